package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan LE91: one year of premium, a seven-year term, mode '9' only, ages 18 to 65, and only rider
 * P23.
 */
class PlanLE91 implements TLPlan {
	private static final String[] typeOfRider = { "P23" };
	private String err = "";
	/**
	 * Set from RmpmRate.getFile() as each instance is created; no method shown here reads it.
	 */
	private Mrecord file = RmpmRate.getFile();

	PlanLE91() {
		// The error text starts as whatever RmpmRate held when this plan was built; a failed check
		// replaces it.
		err = RmpmRate.err;
	}

	/**
	 * Code of plan
	 */
	public String code() {
		return "LE91";
	}

	/**
	 * Name of plan
	 */
	public String name() {
		return M.stou("โครงการ Credit Care แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ "
				+ "เพิ่มรักษาพยาบาลจากอุบัติเหตุ (Sabuy D-SS)");
	}

	/**
	 * Years to pay Life premium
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
		// Null means no premium bound; minMaxPm accepts any premium.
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
    // Fixed five-digit rate with the same value for every policy year, age and effective date.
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
		// Null here means this plan does not derive premium from sum or sum from premium.
		return null;
	}

	/**
	 * Sum assured by plan
	 */
	public String sum(final String sex, final String age, final String premium) {
		return null;
	}

	/**
	 * Fits the sum to ten characters by M.setlen, one more than the nine-digit sum bounds.
	 */
	public String AmtOfCoverage(final String sum) {
		return M.setlen(sum, 10);
	}

	/**
	 * Check maximum and minimum age
	 */
	public boolean minMaxAge(final String age, final String effDate) {
		// M.cmps compares the strings; the bounds are two-digit, so ages should be given at the
		// same width for the range check to hold.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		// The message is kept in err for lastError(); a successful check leaves any earlier
		// message unchanged.
		err = M.stou("แบบประกัน LE91 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())
				+ "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/**
	 * Check maximum and minimum age (extra parameter)
	 */
	public boolean minMaxAge(final String age, final String effDate,
			final String occupationType) {
		// The occupation type is ignored, so this gives the same result as the two-argument check.
		if (M.cmps(age, minAge()) >= 0
				&& M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน LE91 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())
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
		// Sum bounds are nine-digit zero-padded strings, so a sum passed at another width may
		// compare out of order.
		if (M.cmps(sum, minSum()) >= 0
				&& M.cmps(sum, maxSum(insuredAge)) <= 0)
			return true;
		err = M.stou("แบบประกัน LE91 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	/**
	 * Valid plan on date ?
	 */
	public boolean validPlan(final String payDate) {
		// Dates compare as plain strings, which orders correctly only because both sides are
		// fixed-width yyyymmdd. Since issueDate and endDate are equal, only that one exact date
		// passes.
		if (payDate.compareTo(issueDate()) >= 0
				&& payDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน LE91 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate())
				+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
		return false;
	}

	/**
	 * Rider type allowed (static)
	 */
	public String[] riderType() {
		// Returns the shared static array itself, so a caller that writes into it changes the
		// riders for every instance.
		return typeOfRider;
	}

	/**
	 * Rider type allowed
	 */
	public Vector riderType(final String op, final String insuredAge,
			final String occupationType, final String PAplanNo) {
		// Always a new empty Vector, so no occupation-based riders come from this plan.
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
		// Only the first character is tested; an empty mode throws StringIndexOutOfBoundsException
		// and a null mode throws NullPointerException.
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
