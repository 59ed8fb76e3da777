package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan LE92 matches LE91 except for its name and the riders it allows, P23 and B34.
 */
class PlanLE92 implements TLPlan {
	private static final String[] typeOfRider = { "P23", "B34" };
	private String err = "";
	/**
	 * Fetched from RmpmRate each time an instance is built and not read by any method here.
	 */
	private Mrecord file = RmpmRate.getFile();

	PlanLE92() {
		// err starts with RmpmRate's current text until a check here fails and overwrites it.
		err = RmpmRate.err;
	}

	/**
	 * Code of plan
	 */
	public String code() {
		return "LE92";
	}

	/**
	 * Name of plan
	 */
	public String name() {
		return M.stou("โครงการ Credit Care แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ "
				+ "เพิ่มรักษาพยาบาลจากอุบัติเหตุ(Sabuy D-SS-RV)");
	}

	/**
	 * Years to pay annual premium
	 */
	public String pPayYear() {
		return "01";
	}

	/**
	 * Years to pay Endowment premium
	 */
	public String pEndowmentYear() {
		return "07";
	}

	/**
	 * Premium payment type
	 */
	public String payType() {
		return "0";
	}

	/**
	 * Endowment type
	 */
	public String endowmentType() {
		return "0";
	}

	/**
	 * Years to pay premium
	 */
	public String payYear(final String age) {
		return "01";
	}

	/**
	 * Years of endowment
	 */
	public String endowmentYear(final String age) {
		return "07";
	}

	/**
	 * Pay double if die by accident
	 */
	public String accident() {
		return "0";
	}

	/**
	 * Able to apply program
	 */
	public String disable() {
		return "1";
	}

	/**
	 * can discount ?
	 */
	public String discount() {
		return "0";
	}

	/**
	 * mature Amount
	 */
	public String matureAmount() {
		return "0";
	}

	/**
	 * Minimum age
	 */
	public String minAge() {
		return "18";
	}

	/**
	 * Minimum age (occupation parameter)
	 */
	public String minAge(final String occupationType) {
		return "18";
	}

	/**
	 * Maximum age
	 */
	public String maxAge(final String effDate) {
		return "65";
	}

	/**
	 * Maximum age (occupation parameter)
	 */
	public String maxAge(final String effDate, final String occupationType) {
		return "65";
	}

	/**
	 * Minimum sum assured
	 */
	public String minSum() {
		return "000100000";
	}

	/**
	 * Maximum sum assured
	 */
	public String maxSum(final String insuredAge) {
		return "999999999";
	}

	/**
	 * Life pay ratio
	 */
	public String lifePay() {
		return "0100";
	}

	/**
	 * Accident pay ratio
	 */
	public String accPay() {
		return "0000";
	}

	/**
	 * can receive devidend ?
	 */
	public String dividend() {
		return "0";
	}

	/**
	 * can we have surrender ?
	 */
	public String surrender() {
		return "1";
	}

	/**
	 * cash value at year, period like sum assured
	 */
	public String cashAt(final String sex, final String age) {
		return "0";
	}

	/**
	 * Auto Premium Loan (0, 1)
	 */
	public String apl() {
		return "0";
	}

	/**
	 * Minimum premium per mode
	 */
	public String minPremium() {
		// Null bounds leave the premium unchecked, and minMaxPm always returns true.
		return null;
	}

	/**
	 * Maximum premium per mode
	 */
	public String maxPremium() {
		return null;
	}

	/**
	 * Reserve interest rate
	 */
	public String interestRate() {
		return "500";
	}

	/**
	 * Saving interest
	 */
	public String matureInterest() {
		return "000";
	}

	/**
	 * loan interest rate
	 */
	public String loanInterest() {
		return "000";
	}

	/**
	 * can plan become void ? "Y" or "N".
	 */
	public String deVoid() {
		return "Y";
	}

	/**
	 * can rider be attached ? "1" = all type, "2" = able only, "3" = disable
	 * only, otherwise do not allowed for rider.
	 */
	public String rider() {
		return "1";
	}

	/**
	 * Type of policy (major, minor ?) only "M" allowed
	 */
	public String policyType() {
		return "M";
	}

	/**
	 * 1 = Senior, 2 = Principle, 3 = Assistant Manager
	 */
	public String approvedBy() {
		return "3";
	}

	/**
	 * Plan's issue date in format yyyymmdd
	 */
	public String issueDate() {
		return "25590101";
	}

	/**
	 * Plan's maximum issue date till now in format yyyymmdd
	 */
	public String endDate() {
		return "25590101";
	}

	/**
	 * Commission rate
	 */
	public String commissionRate(final String polYear, final String age,
			final String effDate) {
    // Constant five-digit rate that is the same whatever the year, age or date.
		return "05616";
	}

	/**
	 * Commission period
	 */
	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Premium by plan
	 */
	public String premium(final String sex, final String age,
			final String mode, final String sum) {
		// Null signals that this plan does not compute premium from sum.
		return null;
	}

	/**
	 * Sum assured by plan
	 */
	public String sum(final String sex, final String age, final String premium) {
		return null;
	}

	/**
	 * Pads or cuts the sum to ten characters with M.setlen.
	 */
	public String AmtOfCoverage(final String sum) {
		return M.setlen(sum, 10);
	}

	/**
	 * Check maximum and minimum age
	 */
	public boolean minMaxAge(final String age, final String effDate) {
		// A string comparison against two-digit bounds; an age given at another width can be
		// ordered wrongly.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		// Saved in err for lastError(); a passing check leaves the previous message in place.
		err = M.stou("แบบประกัน LE92 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())
				+ "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/**
	 * Check maximum and minimum age (extra parameter)
	 */
	public boolean minMaxAge(final String age, final String effDate,
			final String occupationType) {
		// occupationType has no effect; this behaves the same as the two-argument form.
		if (M.cmps(age, minAge()) >= 0
				&& M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน LE92 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())
				+ "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/**
	 * Check maximum and minimum annual premium
	 */
	public boolean minMaxPm(final String premium) {
		return true;
	}

	/**
	 * Check maximum and minimum summ assured
	 */
	public boolean minMaxSum(final String sum, final String insuredAge) {
		// Bounds are zero-padded to nine digits and M.cmps compares strings, so the sum must use
		// that width.
		if (M.cmps(sum, minSum()) >= 0
				&& M.cmps(sum, maxSum(insuredAge)) <= 0)
			return true;
		err = M.stou("แบบประกัน LE92 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	/**
	 * Valid plan on date ?
	 */
	public boolean validPlan(final String payDate) {
		// Plain string comparison of fixed-width yyyymmdd dates; issueDate and endDate are equal
		// here, so only that single date is valid.
		if (payDate.compareTo(issueDate()) >= 0
				&& payDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน LE92 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate())
				+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
		return false;
	}

	/**
	 * Rider type allowed (static)
	 */
	public String[] riderType() {
		// Gives out the static array itself, so changing its elements affects every LE92 instance.
		return typeOfRider;
	}

	/**
	 * Rider type allowed
	 */
	public Vector riderType(final String op, final String insuredAge,
			final String occupationType, final String PAplanNo) {
		return new Vector();
	}

	/**
	 * which non-trad rider can be attached to non-trad rider group 1 or 2 ?
	 */
	public Vector rider12To3(final String op, final String insuredAge,
			final String originalOcc, final String PAplanNo) {
		return new Vector();
	}

	/**
	 * mortality code
	 */
	public boolean MFMortality() {
		return true;
	}

	/**
	 * mode premium ? only mode '9' is allowed
	 */
	public boolean modeOK(final String mode) {
		// Only the first character matters; an empty or null mode throws instead of returning
		// false.
		if (mode.charAt(0) == '9')
			return true;
		return false;
	}

	public void close() {
	}

	public String lastError() {
		return err;
	}
}
