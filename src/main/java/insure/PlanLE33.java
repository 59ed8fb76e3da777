/*
 * Returns the fixed settings of plan LE33 as constant strings for TLPlan callers and validates an
 * application's age, sum and sale date against them. Each check takes its bounds from the getters
 * in this class and, on failure, stores a message in err for lastError(). This class holds no
 * file, so close() has nothing to release and err begins as an empty string.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

/**
 * Package-private with the default constructor, so err is "" until a check fails.
 */
class PlanLE33 implements TLPlan {
	/**
	 * A shared static array returned as-is by riderType(), so changing an element affects every
	 * instance.
	 */
	private static final String[] typeOfRider = new String[] { "P13", "B26", "M05" };
	/**
	 * Package-private rather than private, so code in the insure package can read or overwrite it,
	 * not only lastError().
	 */
	String err = "";

	public String code() {
		return "LE33";
	}

	public String name() {
		return M.stou("Hire Purchase Plan");
	}

	// Field 2
	public String pPayYear() {
		return "01";
	}

	public String pEndowmentYear() {
		return "07";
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
		return "07";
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

	// Field 3
	public String minAge() {
		return "18";
	}

	public String minAge(String occupationType) {
		return "18";
	}

	public String maxAge(String effDate) {
		return "65";
	}

	public String maxAge(String effDate, String occupationType) {
		return "65";
	}

	public String minSum() {
		return "000100000";
	}

	public String maxSum(String insuredAge) {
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

	// Field 4
	public String surrender() {
		return "1";
	}

	public String cashAt(String sex, String age) {
		return "0";
	}

	public String apl() {
		return "0";
	}

	// Field 5 Skip
	// Field 6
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

	// Field 7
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
		return "25591001";
	}

	public String endDate() {
		return "25600101";
	}

	// Field 8
	public String commissionRate(String polYear, String age, String effDate) {
		return "05500";
	}

	public String commissionPeriod() {
		return "01";
	}

	// Field 9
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
		// Inclusive range: the age is accepted when M.cmps yields >= 0 against minAge() and <= 0
		// against maxAge(effDate); effDate does not change the bound since maxAge ignores it.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน LE33 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
				+ M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/**
	 * occupationType goes unused, so this matches the two-argument check exactly.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน LE33 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
				+ M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}

	public boolean minMaxSum(String sum, String insuredAge) {
		// Both ends are inclusive, with bounds read from minSum() and maxSum(insuredAge); the
		// failure message shows each bound after M.edits.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
			return true;
		err = M.stou("แบบประกัน LE33 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-"
				+ M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	public boolean validPlan(String payDate) {
		// String.compareTo orders character by character, so this inclusive window only holds for
		// a payDate in the same fixed-width digit form as issueDate() and endDate().
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน LE33 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		return new Vector();
	}

	/**
	 * convert rider op 1 or 2 to op 3
	 * 
	 * @param originalOcc occupation type of the original application
	 */
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	// only payment mode '9' is accepted
	public boolean modeOK(String mode) {
		// First character only: "9" passes and "3" fails, and an empty string throws
		// StringIndexOutOfBoundsException from charAt(0).
		return (mode.charAt(0) == '9');
	}

	/**
	 * Does nothing because this plan acquires no file.
	 */
	public void close() {
	}

	public String lastError() {
		return err;
	}

}
