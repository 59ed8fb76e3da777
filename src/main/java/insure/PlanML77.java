/*
 * Describes the ML77 loan-protection plan as fixed answers to the TLPlan interface, and checks an
 * application's age, sum and sale date against those answers. Most getters return constant
 * strings. Only issueDate() and endDate() read values, taken from an RproductLauncher built for
 * this plan code and the system date when the object is made. The check methods minMaxAge,
 * minMaxSum and validPlan return false on failure and store a message in err. A caller should read
 * lastError() right after a false result to get that message.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML77 implements TLPlan {
	/**
	 * Holds the message of the most recent failed check. It starts null and no method clears it,
	 * so after a later passing check lastError() still returns the old message.
	 */
	private String err;
	/**
	 * Rider codes handed out by riderType() as this same array. It is static and shared by every
	 * instance, so a caller that writes into the returned array changes it for all of them.
	 */
	private static final String[] typeOfRider = { "P63", "B50" };
	/**
	 * Built per instance during construction from this plan's code and the current system date.
	 * issueDate() and endDate() read its fields, and validPlan() depends on both.
	 */
	private RproductLauncher pl = new RproductLauncher(this.code(), DateInfo.sysDate());

	PlanML77() {
	}

	public String code() {
		return "ML77";
	}

	public String name() {
		return M.stou("KRUNGSRI SAFETY LOAN PLAN 1	");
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

	/**
	 * The effective date does not change the limit, so every date gives the same upper age.
	 */
	public String maxAge(String effDate) {
		return "60";
	}

	public String maxAge(String effDate, String occupationType) {
		return "60";
	}

	public String minSum() {
		// Nine characters, zero-padded, the same width as maxSum(), since minMaxSum() passes both
		// to M.cmps.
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
		return pl.issueDate;
	}

	public String endDate() {
		return pl.endDate;
	}

	public String commissionRate(String polYear, String age, String effDate) {
		return "03500";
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
	 * Passes when the M.cmps result against minAge() is at least zero and against maxAge(effDate)
	 * at most zero, so both ends are inclusive. On failure the message is built from the same two
	 * calls, so it always shows the bounds that were tested.
	 */
	public boolean minMaxAge(String age, String effDate) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน ML77 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	} // minMaxAge

	/**
	 * Runs the same test and message as the two-argument form. occupationType is not read, so
	 * every occupation gets one range.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน ML77 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	} // minMaxAge

	public boolean minMaxPm(String premium) {
		return true;
	}

	/**
	 * insuredAge reaches maxSum(), but that method ignores it, so the bounds are the same at every
	 * age.
	 */
	public boolean minMaxSum(String sum, String insuredAge) {
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
			return true;
		err = M.stou("แบบประกัน ML77 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	} // minMaxSum

	/**
	 * Uses String.compareTo, which orders character by character, so both dates are inclusive and
	 * payDate must share the layout of issueDate() and endDate() for the order to hold. A null
	 * payDate throws NullPointerException.
	 */
	public boolean validPlan(String payDate) {
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou(
				"แบบประกัน ML77 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		return new Vector();
	}

	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	/**
	 * Only a mode whose first character is '9' is accepted. An empty string throws
	 * StringIndexOutOfBoundsException and null throws NullPointerException.
	 */
	public boolean modeOK(String mode) {
		if (mode.charAt(0) == '9')
			return true;
		return false;
	}

	/**
	 * Returns null until some check has failed.
	 */
	public String lastError() {
		return err;
	}
}
