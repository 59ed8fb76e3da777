/*
 * Answers every TLPlan question for a single plan with fixed values, and adds range checks and a
 * table lookup for the sum. The constructor takes a record handle and an initial error text from
 * RsumRate. sum() reads that record by key and close() releases it, so every lookup must come
 * before close(). Failed checks and failed lookups store a message in err for lastError(), and
 * successful ones never clear it, so lastError() is only meaningful right after a false or null
 * result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan50 implements TLPlan {

	private Mrecord file;

	private String err;

	Plan50() {
		file = RsumRate.getFile();
		// err starts as whatever RsumRate.err holds at construction, so lastError() reports that
		// text until a check here fails.
		err = RsumRate.err;
	}

	public String code() {
		return "50  ";
	}

	public String name() {
		return M.stou("\u00ca\u00d4\u00b9\u00be\u00d9\u00b9\u00b7\u00c3\u00d1\u00be\u00c2\u00ec");
	}

	public String pPayYear() {
		return "10";
	}

	public String pEndowmentYear() {
		return "15";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String lifePay) {
		return "10";
	}

	public String endowmentYear(String lifePay) {
		return "15";
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "1";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "120";
	}

	public String minAge() {
		return "05";
	}

	public String minAge(String pPay) {
		return "05";
	}

	public String maxAge(String pPay) {
		return "60";
	}

	public String maxAge(String pPay, String mode) {
		return "60";
	}

	public String minSum() {
		return null;
	}

	public String maxSum(String pPay) {
		return null;
	}

	public String lifePay() {
		return "0115";
	}

	public String accPay() {
		return "0100";
	}

	public String dividend() {
		return "0";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt(String year, String cashPer) {
		return "2";
	}

	public String apl() {
		return "0";
	}

	public String loanInterest() {
		return "1000";
	}

	public String matureInterest() {
		return "600";
	}

	public String interestRate() {
		return "600";
	}

	public String minPremium() {
		return "0050";
	}

	public String maxPremium() {
		return "0500";
	}

	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "0";
	}

	public String approvedBy() {
		return "2";
	}

	public String policyType() {
		return "I";
	}

	public String issueDate() {
		return "25161201";
	}

	public String endDate() {
		return "25340731";
	}

	/**
	 * The index is the policy year, with index 6 standing for year 6 and every later year.
	 */
	static private int[] comms1 = {0, 4000, 1000, 1000, 1000, 1000, 1000};

	public String commissionRate(String year, String pPay, String issueDate) {
		// A non-numeric year throws NumberFormatException and a negative one throws
		// ArrayIndexOutOfBoundsException. Year "1" picks 4000, and year "9" is capped to 6 and
		// picks 1000.
		int y = Integer.parseInt(year);
		if (y >= 6) {
			y = 6;
		}

		return M.setlen(M.itoc(comms1[y]), 5);
	}

	public String commissionPeriod() {
		return "15";
	}

	public String premium(String SA, String age, String sex, String mode) {
		return null;
	}

	public String sum(String pm, String age, String sex) {
		String h = "00", l = "00";
		String key = "";
		boolean have = false;
		// The key is the plan code, three spaces, the sex, then the age unchanged, so the age must
		// already have two characters, like the "00" and "99" probes below.
		key = "50   " + sex + age;
		if (file.equal(key)) {
			have = true;
		} else {
			// no exact entry: clamp the age into the table's lowest/highest age and retry
			key = "50   " + sex + "00";
			// If either probe finds nothing, have stays false and the method ends on the error
			// branch.
			if (file.equalGreat(key)) {
				l = file.get("insuredAge");
				key = "50   " + sex + "99";
				if (file.equalLess(key)) {
					h = file.get("insuredAge");
					// Example: with stored ages 05 to 60, age 03 retries as 05 and age 70 retries
					// as 60. An in-range age with no row is retried unchanged and fails again.
					if (M.cmps(age, l) < 0)
						age = l;
					else if (M.cmps(age, h) > 0)
						age = h;
					key = "50   " + sex + age;
					have = file.equal(key);
				}
			}
		}
		if (have) {
			return file.get("sum");
		} else {
			// Callers must test for null, since this branch returns no sum.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 50 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 6);
	}

	public boolean minMaxAge(String age, String pPay) {
		// pPay does not change the outcome here because maxAge ignores it. The failure message
		// embeds both limits.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(pPay)) <= 0)
			return true;

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 50 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-"
		        + M.edits(maxAge(pPay)) + ")");
		return false;
	}

	/**
	 * This is the same check as the two-argument form, and sex is not used.
	 */
	public boolean minMaxAge(String age, String pPay, String sex) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(pPay)) <= 0)
			return true;

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 50 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-"
		        + M.edits(maxAge(pPay)) + ")");
		return false;
	}

	public boolean minMaxPm(String pm) {
		if (M.cmps(pm, minPremium()) >= 0 && M.cmps(pm, maxPremium()) <= 0)
			return true;

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 50 : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		        + M.edits(minPremium()) + "-" + M.edits(maxPremium()) + ")");
		return false;
	}

	public boolean minMaxSum(String sum, String age) {
		// Every sum is accepted for this plan.
		return true;
	}

	public boolean validPlan(String date) {
		// String ordering makes this an inclusive range test only when date has the same
		// eight-digit layout as the bounds. A null date throws NullPointerException.
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 50 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
		        + DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String[] riderType() {
		return null;
	}

	public Vector riderType(String sum, String age, String imode, String sex) {
		// Each call returns a new empty Vector, so nothing is shared between callers.
		return new Vector();
	}

	public Vector rider12To3(String sum, String age, String imode, String sex) {
		return new Vector();
	}

	public boolean MFMortality() {
		return false;
	}

	public boolean modeOK(String imode) {
		// Only modes starting with '0' pass, and an empty string throws
		// StringIndexOutOfBoundsException.
		return imode.charAt(0) == '0';
	}

	public void close() {
		// This releases the handle that sum() reads, so it belongs after the last lookup.
		file.close();
	}

	public String lastError() {
		return err;
	}
}
