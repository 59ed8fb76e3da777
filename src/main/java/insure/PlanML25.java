/*
 * Supplies the fixed parameters of one plan to TLPlan callers and checks age, sum and sale date
 * against them. Its class, unlike the two plans above it, is package-private, so it can only be
 * reached from inside the insure package, typically through the interface. A failing check stores
 * a message in err and returns false, and lastError returns whatever message was stored most
 * recently. The record handle comes from RmpmRate at construction and is closed only through
 * close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanML25 implements TLPlan {
	/**
	 * Begins with the text of RmpmRate.err. Only a failed check changes it, and success never
	 * resets it, so a stale message can outlive a passing check.
	 */
	private String err;

	private Mrecord file;
	
	/**
	 * Holds two entries, unlike the single-entry arrays of the plans above. riderType() returns
	 * this shared static array itself, so modifying it affects every instance.
	 */
	private static final String[] typeOfRider =
		{ M.stou("\u00b7\u00b7\u00b7"), M.stou("\u00cd\u00cd\u00cd") };

	/**
	 * Reads the record handle and initial error text from RmpmRate once. The constructor is
	 * package-private.
	 */
	PlanML25() {
		file = RmpmRate.getFile();
		err = RmpmRate.err;
	}

	public String code() {
		return "ML25";
	}

	public String name() {
			return M.stou("Credit Life Product 1 (Life+TPD+ADD)");
		}


	public String pPayYear() {
		return "01";
	}

	public String pEndowmentYear() {
		return "00";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String age) {
		return "01";
	}

	public String endowmentYear(String age) {
		return "00";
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
		return "20";
	}

	public String minAge(String occupationType) {
		return "20";
	}

	public String maxAge(String effDate) {
		return "60";
	}
	public String maxAge(String effDate,String occupationType) {
		return "60";
	}

	public String minSum() {
		return "000200000";
	}

	public String maxSum(String insuredAge) {
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0050";
	}

	public String dividend() {
		return "0";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt(String sex, String age) {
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
		return "M";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		return "99999999";
	}

	public String endDate() {
		return "99999999";
	}

	public String commissionRate(String polYear, String age, String effDate) {
		return "00000";
	}

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Returns null whatever the arguments, and sum below does too, so callers must handle null
	 * rather than a figure.
	 */
	public String premium(String sex, String age, String mode, String sum) {
		return null;
	}

	public String sum(String sex, String age, String premium) {
		return null;
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	public boolean minMaxAge(String age, String effDate) {
		// Uses M.cmps with the bounds from minAge() and maxAge(effDate), which are 20 and 60 for
		// any effDate. An age of 61 sorts above 60, so err is set and false comes back.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML25 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate))+")");
			return false;
		} else
			return true;
	}
	/**
	 * occupationType plays no part here; the result and message match the two-argument overload.
	 */
	public boolean minMaxAge(String age, String effDate,String occupationType) {
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML25 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate))+")");
			return false;
		} else
			return true;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}

	public boolean minMaxSum(String sum, String insuredAge) {
		// The sum is tested against minSum() and maxSum(insuredAge). Because maxSum ignores the
		// age, only the lower bound differs in practice, and a sum ranking below it sets err.
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML25 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-" + M.edits( maxSum(insuredAge))+")");
			return false;
		} else
			return true;
	}

	public boolean validPlan(String payDate) {
		// Compares plain strings with compareTo, so the order is only meaningful for eight-digit
		// values laid out like issueDate() and endDate(). A null payDate throws
		// NullPointerException before any message is set.
		if (payDate.compareTo(issueDate()) < 0
			|| payDate.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML25 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
				+ DateInfo.formatDate(1, issueDate())
				+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
				+ DateInfo.formatDate(1, endDate()));
			return false;
		} else
			return true;
	}

	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(
		String op,
		String insuredAge,
		String occupationType,
		String PAplanNo) {
		return new Vector();
	}

	/**
	 * Ignores every argument and returns a newly created empty Vector each time, like the
	 * riderType overload above.
	 */
	public Vector rider12To3(
		String op,
		String insuredAge,
		String originalOcc,
		String PAplanNo) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	public boolean modeOK(String mode) {
		// Reads only the first character and accepts '9'. An empty mode throws
		// StringIndexOutOfBoundsException, and a null mode throws NullPointerException.
		if (mode.charAt(0) == '9')
			return true;
		else
			return false;
	}

	public void close() {
		// Calls close on the handle obtained from RmpmRate.getFile() in the constructor. This is
		// the only place the handle is used.
		file.close();
	}

	public String lastError() {
		return err;
	}
}
