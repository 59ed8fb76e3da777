/*
 * Describes one fixed insurance plan through the TLPlan contract. Most methods return constant
 * strings, while issueDate and endDate come from an RproductLauncher built once in the constructor
 * from the plan code and the system date. The checks minMaxAge, minMaxSum and validPlan compare a
 * caller's value against these bounds and, only on failure, store a Thai message in err that
 * lastError returns. Call lastError right after a check returns false, because a later passing
 * check leaves the earlier message in place.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML74 implements TLPlan {
	/**
	 * Holds the message of the most recent failed check. It is null until some check fails, and no
	 * passing check clears it.
	 */
	private String err;
	/**
	 * Shared by every instance. riderType() hands out this array itself, so a caller that writes
	 * into it changes it for all instances of this class.
	 */
	private static final String[] typeOfRider = {"P54"};
	private RproductLauncher pl;

	/**
	 * Package-private, so only code in insure creates instances. The sale window is fixed here
	 * from the system date at construction, so a long-lived instance keeps the window it was built
	 * with.
	 */
	PlanML74() {
		pl = new RproductLauncher(code(), utility.support.DateInfo.sysDate());
	}

	@Override
	public String code() {
		return "ML74";
	}

	@Override
	public String name() {
		return (M.stou("SME CREDIT CARE 3 (Life+TPD)"));
	}

	@Override
	public String pPayYear() {
		return "01";
	}

	@Override
	public String pEndowmentYear() {
		return "00";
	}

	@Override
	public String payType() {
		return "0";
	}

	@Override
	public String endowmentType() {
		return "0";
	}

	@Override
	public String payYear(String age) {
		return "01";
	}

	@Override
	public String endowmentYear(String age) {
		return "00";
	}

	@Override
	public String accident() {
		return "0";
	}

	@Override
	public String disable() {
		return "1";
	}

	@Override
	public String discount() {
		return "0";
	}

	@Override
	public String matureAmount() {
		return ("0");
	}

	@Override
	public String minAge() {
		return "18";
	}

	@Override
	public String minAge(String occupationType) {
		return "18";
	}

	@Override
	public String maxAge(String effDate) {
		return "65";
	}

	@Override
	public String maxAge(String effDate, String occupationType) {
		return "65";
	}

	@Override
	public String minSum() {
		// Both sum bounds are nine-digit zero-padded strings. minMaxSum compares the sum against
		// them as strings through M.cmps, e.g. 000100000 for the lower bound.
		return "000100000";
	}

	@Override
	public String maxSum(String insuredAge) {
		return "999999999";
	}

	@Override
	public String lifePay() {
		return "0100";
	}

	@Override
	public String accPay() {
		return "0050";
	}

	@Override
	public String dividend() {
		return "0";
	}

	@Override
	public String surrender() {
		return "1";
	}

	@Override
	public String cashAt(String sex, String age) {
		return "0";
	}

	@Override
	public String apl() {
		return "0";
	}

	/**
	 * This plan has no premium bounds, so both return null. minMaxPm accepts any premium without
	 * consulting them.
	 */
	@Override
	public String minPremium() {
		return null;
	}

	@Override
	public String maxPremium() {
		return null;
	}

	@Override
	public String interestRate() {
		return "500";
	}

	@Override
	public String matureInterest() {
		return "000";
	}

	@Override
	public String loanInterest() {
		return "000";
	}

	@Override
	public String deVoid() {
		return "Y";
	}

	@Override
	public String rider() {
		return "1";
	}

	@Override
	public String policyType() {
		return "M";
	}

	@Override
	public String approvedBy() {
		return "3";
	}

	@Override
	public String issueDate() {
		return pl.issueDate;
	}

	@Override
	public String endDate() {
		return pl.endDate;
	}

	@Override
	public String commissionRate(String polYear, String age, String effDate) {
		return "00000";
	}

	@Override
	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Neither premium nor sum is computed here. Both return null, so callers must handle a null
	 * result for this plan.
	 */
	@Override
	public String premium(String sex, String age, String mode, String sum) {
		return null;
	}

	@Override
	public String sum(String sex, String age, String premium) {
		return null;
	}

	@Override
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	/**
	 * Passes when M.cmps places age at or above minAge ("18") and at or below maxAge ("65").
	 * effDate is only forwarded to maxAge, which ignores it. On failure the stored message quotes
	 * both bounds.
	 */
	@Override
	public boolean minMaxAge(String age, String effDate) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน ML74 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
				+ M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/**
	 * Same test and message as the two-argument form; occupationType is never read.
	 */
	@Override
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน ML74 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
				+ M.edits(maxAge(effDate)) + ")");
		return false;
	}

	@Override
	public boolean minMaxPm(String premium) {
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String insuredAge) {
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
			return true;
		err = M.stou("แบบประกัน ML74 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-"
				+ M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	/**
	 * Uses lexical String.compareTo, with both ends inclusive. That orders dates correctly only
	 * when payDate, issueDate and endDate share one fixed-width, year-first layout. A null payDate
	 * throws NullPointerException.
	 */
	@Override
	public boolean validPlan(String payDate) {
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน ML74 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate()));
		return false;
	}

	@Override
	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * Builds a new empty Vector on every call, so no rider is offered here whatever the inputs.
	 */
	@Override
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		return new Vector();

	}

	@Override
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}

	@Override
	public boolean MFMortality() {
		return true;
	}

	/**
	 * Accepts only modes whose first character is '9'. An empty string throws
	 * StringIndexOutOfBoundsException, and null throws NullPointerException.
	 */
	@Override
	public boolean modeOK(String mode) {
		if (mode.charAt(0) == '9')
			return true;
		return false;
	}

	@Override
	public String lastError() {
		return err;
	}

	public void close() {
	}

}
