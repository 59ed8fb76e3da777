/*
 * Describes one fixed insurance plan, coded L039, through the TLPlan interface. Most methods
 * return constant strings whatever their arguments. The check methods compare given values with
 * those constants; a failed check stores a Thai message in err and returns false, so the caller
 * reads lastError after a false result. The sale window comes from an RproductLauncher built once
 * per instance with the plan code and the system date, and validPlan tests a payment date against
 * it.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanL039 implements TLPlan {
	private String err;
	/**
	 * Static and shared by every instance; riderType() hands out this same array, so changing an
	 * element is seen by all callers.
	 */
	private final static String[] typeOfRider = {"T44", "E39", "M29"};
	/**
	 * Runs as a field initializer before the constructor body; code() returns a constant, so
	 * calling it here depends on no other field being set.
	 */
	private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());

	/**
	 * Package-private, so only classes in the insure package can create this plan.
	 */
	PlanL039() { // internal control only
	}

	public String code() {
		return "L039";
	}

	public String name() {
		return manit.M.stou("แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Orico Smile Care 2"); // orico
	}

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
		return "000100000"; // 1 lac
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
		return pl.issueDate;
	}

	public String endDate() {
		return pl.endDate;
	}

	/**
	 * The same rate comes back for every policy year, age and effective date.
	 */
	public String commissionRate(String polYear, String age, String effDate) {
		return "05564";
	}

	public String commissionPeriod() {
		return "01";
	}

	public String premium(String sex, String age, String mode, String sum) {
		return null;
	}

	public String sum(String sex, String age, String premium) {
		return null;
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	/**
	 * Both ends are inclusive. effDate has no effect because maxAge gives 65 for every date. On
	 * failure the message quotes both bounds passed through M.edits.
	 */
	public boolean minMaxAge(String age, String effDate) { // range
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน L039 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/**
	 * occupationType is not consulted; the bounds and message are those of the two-argument form.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType) { // range
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน L039 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}

	/**
	 * The sum is compared as given with the nine-character bounds; insuredAge does not change the
	 * upper bound.
	 */
	public boolean minMaxSum(String sum, String insuredAge) { // range
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
			return true;
		err = M.stou("แบบประกัน L039 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +	M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	public boolean validPlan(String payDate) {
		// Both bounds are inclusive and compared as text, so payDate must share the launcher's
		// fixed-width layout for text order to follow date order; a null payDate throws
		// NullPointerException.
		if (payDate.compareTo(issueDate()) < 0 || payDate.compareTo(endDate()) > 0) {
			err = M.stou("แบบประกัน L039 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	
	public String[] riderType() {
		return typeOfRider;
	}
	
	/**
	 * Builds a new empty Vector on each call whatever the arguments, separate from the array
	 * riderType() returns.
	 */
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		return new Vector();
	}
	
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}
	
	public boolean MFMortality() {
		return true;
	}

	public boolean modeOK(String mode) { // only mode '9' is accepted
		// Only the first character is read, so any string starting with '9' passes; an empty
		// string throws StringIndexOutOfBoundsException.
		if (mode.charAt(0) == '9')
			return true;
		return false; 	
	}
	
	public void close() {
		
	}
	
	/**
	 * Null until a check fails; a later passing check leaves the earlier message in place.
	 */
	public String lastError() {
		return err;
	}
}
