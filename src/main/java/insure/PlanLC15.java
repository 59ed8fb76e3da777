/*
 * Describes one insurance plan through the TLPlan methods: most methods return fixed coded
 * strings, and premium looks up a rate in the record that RmpmRate.getFile() supplies when the
 * object is built. The checking methods compare an input against those fixed limits. On failure
 * they store a message in err, which lastError returns; premium does the same when no rate record
 * matches. Callers read lastError after a false or null result, and close releases the record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLC15 implements TLPlan {

/**
 * Set from RmpmRate.err in the constructor and overwritten only by a failing check or lookup;
 * successful calls never clear it, so it describes the latest failure, not the latest call.
 */
private String err;
	/**
	 * Read only by premium and closed by close().
	 */
	private Mrecord file = RmpmRate.getFile();

	/**
	 * riderType() returns this array itself, so a caller that changes an element changes it for
	 * every instance of this class.
	 */
	private static final String[] typeOfRider = { M.stou("\u00b7\u00b7 ") };

	/**
	 * lastError returns whatever RmpmRate.err held at construction until some check here fails.
	 */
	PlanLC15() {
		err = RmpmRate.err;
	}

	public String code() {

		return "LC15";
	}

	public String name() {

		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
	}

	public String pPayYear() {

		return "01";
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

	public String payYear(java.lang.String code) {

		return "15";
	}

	public String endowmentYear(String code) {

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

		return "0";
	}

	public String minAge() {

		return "15";
	}

	public String minAge(String sex) {

		return "00";

	}

	/**
	 * endowmentYear always gives "15", so year is 15, the "60" branch for terms under 5 is never
	 * taken, and the result comes from M.subnum on "65" and "15" passed through M.setlen with
	 * length 2; code is unused.
	 */
	public String maxAge(String code) {

		int year = M.ctoi(endowmentYear(""));

		return (year < 5) ? "60" : M.setlen(M.subnum("65", M.itoc(year)), 2);
	}

	/**
	 * sex has no effect, so this returns the same value as maxAge(code).
	 */
	public String maxAge(String code, String sex) {

		// 65 minus the endowment term
		int year = M.ctoi(endowmentYear(""));

		return (year < 5) ? "60" : M.setlen(M.subnum("65", M.itoc(year)), 2);
	}

	public String minSum() {

		return "000050000";
	}

	public String maxSum(String age) {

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

	public String cashAt(String sex, String year) {

		return "0";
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
		return "500";
	}

	public String matureInterest() {

		return "000";
	}

	public String loanInterest() {

		return "000";
	}

	public String deVoid() {

		return "Y";
	}

	public String rider() {

		return "1";
	}

	public String policyType() {

		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {

		return "25540801";
	}

	public String endDate() {

		return "99999999";
	}

	public String commissionRate(String premCode, String year,
			String sumInsured) {

		return "02500";
	}

	public String commissionPeriod() {

		return "01";
	}

	/**
	 * Rate keys are "LC15" followed by code, sex and the age, so year must have the same width as
	 * the stored ages for the exact lookup to hit.
	 */
	public String premium(String code, String year, String sex, String sum) {

		String paypre = "00";
		String std = "00";
		boolean finded = false;

		// An exact hit skips the range search entirely.
		if (file.equal("LC15" + code + sex + year))
			finded = true;
		else if (file.equalGreat("LC15" + code + sex + std)) {
			// clamp the age to the range covered by the rate table
			String minAge = file.get("insuredAge");
			// Keys ending in "00" and "99" bracket every two-digit age, giving the lowest and
			// highest insuredAge stored for this code and sex.
			if (file.equalLess("LC15" + code + sex + "99")) {
				String maxAge = file.get("insuredAge");
				// An age below the lowest is raised to it and one above the highest is lowered to
				// it. A missing age that falls between them stays as given, so the lookup below
				// still fails.
				if (M.cmps(year, minAge) < 0)
					year = minAge;
				else if (M.cmps(year, maxAge) > 0)
					year = maxAge;
				finded = file.equal("LC15" + code + sex + year);
			}
		}

		if (finded) {
			// The result is the table rate times sum divided by "10000".
			String pm = M.endot(file.get("premium"), 1);
			pm = M.multiply(M.divide(sum, "10000", 4), pm, 2);
			// Drops the last three characters of the product text before M.setlen fixes the width
			// at nine.
			pm = pm.substring(0, pm.length() - 3);
			return M.setlen(pm, 9);
		}

		// Reached when neither the exact nor the clamped age matches, including when the "00"
		// search finds nothing at all.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC15:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

	public String sum(String prem, String year, String sex) {

		return null;
	}

	public String AmtOfCoverage(String sum) {

		// Width 10 here, one more than the nine used by premium and the sum limits.
		return M.setlen(sum, 10);
	}

	/**
	 * Both bounds are inclusive, and the message shows them through M.edits.
	 */
	public boolean minMaxAge(String year, String sex) {

		if (M.cmps(year, minAge()) < 0 || M.cmps(year, maxAge(sex)) > 0) {

			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-"
					+ M.edits(maxAge(sex)) + ")");

			return false;
		} else {

			return true;
		}
	}

	/**
	 * retAge is ignored; annuityAge gets the same check as year in minMaxAge(year, sex).
	 */
	public boolean minMaxAge(String annuityAge, String sex, String retAge) {

		if (M.cmps(annuityAge, minAge()) < 0
				|| M.cmps(annuityAge, maxAge(sex)) > 0) {

			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-"
					+ M.edits(maxAge(sex)) + ")");

			return false;
		}

		return true;
	}

	public boolean minMaxPm(String pm) {

		return true;
	}

	/**
	 * pm goes to maxSum, which ignores it, so the upper limit is always "999999999".
	 */
	public boolean minMaxSum(String sum, String pm) {

		if (M.cmps(sum, minSum()) < 0
				|| M.cmps(sum, maxSum(pm)) > 0) {

			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC15 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(pm)) + ")");

			return false;
		} else {

			return true;
		}
	}

	/**
	 * String.compareTo works character by character, so todate must use the same eight-digit form
	 * as issueDate(). With endDate() all nines, no eight-digit date fails the upper check.
	 */
	public boolean validPlan(String todate) {

		if (todate.compareTo(issueDate()) < 0
				|| todate.compareTo(endDate()) > 0) {

			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC15 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
					+ DateInfo.formatDate(1, issueDate())
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
					+ DateInfo.formatDate(1, endDate()));

			return false;
		} else {

			return true;
		}
	}

	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * Returns a new empty Vector on each call, as rider12To3 does.
	 */
	public Vector riderType(String typeRider, String mainSum, String prem,
			String year) {
		Vector<Object> vRider = new Vector<Object>();
		return vRider;
	}

	public Vector rider12To3(String typeRider, String mainSum, String prem,
			String year) {

		Vector<Object> vRider = new Vector<Object>();

		return vRider;

	}

	public boolean MFMortality() {

		return true;

	}
	public boolean modeOK(String mode) {

		// Only modes starting with '9' pass; an empty string throws
		// StringIndexOutOfBoundsException and null throws NullPointerException.
		return mode.charAt(0) == '9';
	}
	public void close() {

		file.close();
	}

	public String lastError() {

		return err;
	}

}
