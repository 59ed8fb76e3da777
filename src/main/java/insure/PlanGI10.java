/*
 * Describes the fixed insurance plan GI10 through the TLPlan interface: most methods return
 * constant codes and limits, premium reads a rate table, and the minMax and validPlan checks test
 * inputs against those constants. A failed check, or a premium with no matching rate row, stores a
 * message in err, which lastError returns, so callers read it right after a false or null result.
 * The rate record comes from RpmRate when the object is built and every premium call shares it
 * until close releases it, so close must come last.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI10 implements TLPlan {
	/**
	 * Message from the latest failed check or lookup; it starts as RpmRate.err and is only
	 * overwritten, never cleared, so it means something only right after a false or null result.
	 */
	private String err;
	/**
	 * Rate record shared by every lookup in premium; close releases it.
	 */
	private Mrecord file = RpmRate.getFile();

	PlanGI10() {
		err = RpmRate.err;
	}

	public String code() {
		return "GI10";
	}

	public String name() {
		return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d53 5/2");
	}

	public String pPayYear() {
		return "02";
	}

	public String pEndowmentYear() {
		return "05";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String payTerm) {
		return "02";
	}

	public String endowmentYear(String term) {
		return "05";
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "0";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "200";
	}

	public String minAge() {
		return "00";
	}

	public String minAge(String sex) {
		return "00";
	}

	public String maxAge(String sex) {
		return "70";
	}

	public String maxAge(String sex, String term) {
		return "70";
	}

	public String minSum() {
		return "000050000";
	}

	public String maxSum(String sex) {
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0000";
	}

	public String dividend() {
		return "0";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt(String pPay, String pType) {
		return "1";
	}

	public String apl() {
		return "0";
	}

	public String minPremium() {
		return null;
	}

	public String maxPremium() {
		return null;
	}

	public String interestRate() {
		return "450";
	}

	public String matureInterest() {
		return "400";
	}

	public String loanInterest() {
		return "0650";
	}

	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "0";
	}

	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		return "25560522";
	}

	public String endDate() {
		return "25560630";
	}

	/**
	 * No commission in any policy year, whatever the arguments.
	 */
	public String commissionRate(String policyYear, String premiumPaid, String polYrCom) {
		return "00000";
	}

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Builds the key from plan code, sex, payment term and age, reads the rate, and scales it by
	 * the sum assured; returns a nine-character premium, or null with err set when no row fits.
	 */
	public String premium(String sex, String age, String pPay, String sumAssured) {
		String pre = "00";
		String age1 = "00", age2 = "00";
		boolean found = false;
		// The age is sized to two characters so it lines up with the age part of the key, whose
		// bounds below are written as 00 and 99.
		age = M.setlen(age, 2);

		// exact age not in the rate table: clamp to the table's lowest/highest age
		if (file.equal("GI10" + sex + pPay + age)) {
			found = true;
		} else if (file.equalGreat("GI10" + sex + pPay + "00")) {
			age1 = file.get("insuredAge");
			if (file.equalLess("GI10" + sex + pPay + "99")) {
				age2 = file.get("insuredAge");
				if (M.cmps(age, age1) < 0)
					age = age1;
				else if (M.cmps(age, age2) > 0)
					age = age2;
				found = file.equal("GI10" + sex + pPay + age);
			}
		}
		if (found) {
			String rate = file.get("premium");
			// The sum assured is divided by 10000 before the rate is multiplied in, so the rate is
			// read per 10000 of cover.
			pre = M.divide(sumAssured, "10000", 4);
			pre = M.multiply(pre, rate, 2);
			// Cutting the last three characters drops the point and the two decimals asked of
			// M.multiply, leaving whole units before M.setlen sets the width to nine.
			pre = pre.substring(0, pre.length() - 3);
			pre = M.setlen(pre, 9);
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI10:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			pre = null;
		}
		return pre;
	}

	public String sum(String sex, String age, String prem) {
		return null;
	}

	public String AmtOfCoverage(String sumAssured) {
		return M.setlen(sumAssured, 10);
	}

	public boolean minMaxAge(String age, String sex) {
		// Both bounds are inclusive, so ages 00 and 70 pass; the message shows the allowed range.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
		return true;
	}

	public boolean minMaxAge(String age, String sex, String term) {
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
		return true;
	}

	public boolean minMaxPm(String mode) {
		return true;
	}

	public boolean minMaxSum(String sumAssured, String sex) {
		// The bounds are inclusive, and the message quotes both limits.
		if (M.cmps(sumAssured, minSum()) < 0 || M.cmps(sumAssured, maxSum(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI10 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
			return false;
		}
		return true;
	}

	public boolean validPlan(String date) {
		// Dates are compared as strings, which orders same-length year-month-day digits correctly;
		// both ends are inclusive.
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
					+ DateInfo.formatDate(1, issueDate())
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
					+ DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}

	public String[] riderType() {
		return null;
	}

	public Vector riderType(String sex, String age, String term, String sum) {
		return new Vector();
	}

	public Vector rider12To3(String sex, String age, String term, String sum) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	/**
	 * Only a mode whose first character is 1 is accepted; an empty mode string throws.
	 */
	public boolean modeOK(String mode) {
		if (mode.charAt(0) == '1')
			return true;
		return false;
	}

	/**
	 * Once this runs, premium can no longer look anything up.
	 */
	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}
}
