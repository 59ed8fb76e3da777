/*
 * Supplies the fixed attributes of plan LE31 to callers of TLPlan, with each getter returning a
 * constant string, and validates an application's age, sum and sale date against those constants.
 * The range checks read their bounds through this class's own getters, so editing a getter changes
 * both the check and its error text. A failed check writes a message into err for lastError(), and
 * a passing check leaves err untouched. The rate file is obtained when the object is built and
 * released by close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLE31 implements TLPlan	{
	private String err;
	/**
	 * Obtained in the field initializer, which runs before the constructor body; close() releases
	 * it.
	 */
	private Mrecord file = RmpmRate.getFile();
	/**
	 * Static and shared by all instances; riderType() returns this same array, not a copy, so
	 * writes to it affect every caller.
	 */
	private static final String[] typeOfRider = new String[] { "P09", "B04", "M03" };

	PlanLE31() {
		// lastError() reports this value copied from RmpmRate.err until one of the checks below
		// fails.
		err = RmpmRate.err;
	}

	public String code() {
		return "LE31";
	}

	public String name() {
		return M.stou("สินเชื่อเช่าซื้อจักรยานยนต์");
	}

	// Field 2
	public String pPayYear() {
		return "01";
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

	public String payYear(String age) {
		return "01";
	}

	public String endowmentYear(String age) {
		return "05";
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
		return "000008000";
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
		return "25591201";
	}

	public String endDate() {
		return "25600101";
	}

	// Field 8
	public String commissionRate(String polYear, String age, String effDate) {
		return "04200";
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

	// Field 12
	public boolean minMaxAge(String age, String effDate) {
		// Both bounds are inclusive: the age passes when M.cmps gives >= 0 against minAge() and <=
		// 0 against maxAge(effDate).
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน LE31 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
				+ M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/**
	 * occupationType is never read, so the result and message match the two-argument version.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน LE31 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
				+ M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}

	public boolean minMaxSum(String sum, String insuredAge) {
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
			return true;
		err = M.stou("แบบประกัน LE31 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-"
				+ M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	public boolean validPlan(String payDate) {
		// String.compareTo compares character by character, so the inclusive range only works when
		// payDate uses the same fixed-width digit form as issueDate() and endDate().
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน LE31 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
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
		// Only the first character counts: "9" and "90" pass and "12" fails, while an empty string
		// makes charAt(0) throw StringIndexOutOfBoundsException.
		return (mode.charAt(0) == '9');
	}

	public void close() {
		file.close();
	}

	public String lastError() {
		// A passing check does not reset err, so this may still hold the message of an earlier
		// failure.
		return err;
	}

}
