/*
 * Answers every TLPlan query for a single plan: constant plan terms come from literal strings, and
 * the sale window comes from an RproductLauncher created in the constructor with code() and the
 * system date. It carries two rider codes and a thirty-year endowment term. minMaxAge, minMaxSum
 * and validPlan screen inputs against the bounds and leave a Thai explanation in err on failure.
 * lastError reads that explanation afterwards, so it must be called before another check
 * overwrites it.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML76 implements TLPlan {
	/**
	 * Last failure message; null until the first failed check, and kept through later passing
	 * checks.
	 */
	private String err;
	/**
	 * Two rider codes. riderType() returns this shared static array directly.
	 */
	private static final String[] typeOfRider = { "P58", "B37" };
	private RproductLauncher pl;

	/**
	 * The sale window is fixed at construction from the system date. An instance built before the
	 * window changes keeps reporting the older dates.
	 */
	PlanML76() {
		pl = new RproductLauncher(code(), utility.support.DateInfo.sysDate());
	}

	@Override
	public String code() {
		return "ML76";
	}

	@Override
	public String name() {
		return (M.stou("CIMB THAI Mortgage Protection"));
	}

	@Override
	public String pPayYear() {
		return "01";
	}

	@Override
	public String pEndowmentYear() {
		return "30";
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
		return "30";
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
		return "20";
	}

	@Override
	public String minAge(String occupationType) {
		return "20";
	}

	@Override
	public String maxAge(String effDate) {
		return "62";
	}

	@Override
	public String maxAge(String effDate, String occupationType) {
		return "62";
	}

	/**
	 * Lower sum bound is 000030000 and upper is 999999999, both nine-digit zero-padded strings
	 * that minMaxSum compares with M.cmps.
	 */
	@Override
	public String minSum() {
		return "000030000";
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
		return "0100";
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
		return "200";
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

	/**
	 * Returns "02700" for every policy year, age and effective date; none of the arguments is
	 * read.
	 */
	@Override
	public String commissionRate(String polYear, String age, String effDate) {
		return "02700";
	}

	@Override
	public String commissionPeriod() {
		return "01";
	}

	/**
	 * No premium or sum calculation exists for this plan, and null is returned for any inputs.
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
	 * Passes when M.cmps ranks age between "20" and "62", inclusive. For example, "20" and "62"
	 * pass, while "19" and "63" fail and set err.
	 */
	@Override
	public boolean minMaxAge(String age, String effDate) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน ML76 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด(" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate))
				+ ")");
		return false;
	}

	/**
	 * Ignores occupationType and performs exactly the two-argument check.
	 */
	@Override
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน ML76 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด(" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate))
				+ ")");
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
		err = M.stou("แบบประกัน ML76 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด(" + M.edits(minSum()) + "-"
				+ M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	/**
	 * payDate must fall within issueDate..endDate, inclusive, by lexical String.compareTo. This
	 * requires all three dates in one fixed-width, year-first layout, and a null payDate throws
	 * NullPointerException.
	 */
	@Override
	public boolean validPlan(String payDate) {
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน ML76 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate()));
		return false;
	}

	@Override
	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * Returns a fresh empty Vector for any inputs, so no rider is offered here even though
	 * riderType() lists two codes.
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
	 * Only a mode starting with '9' is accepted. An empty or null mode throws instead of returning
	 * false.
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
