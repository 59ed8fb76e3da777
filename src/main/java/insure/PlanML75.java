/*
 * Supplies the constant terms of one insurance plan to callers of TLPlan, together with a sale
 * window that an RproductLauncher computes at construction from code() and the system date.
 * Callers query the getters for plan data and use minMaxAge, minMaxSum and validPlan to screen an
 * application. On a false result they read lastError, which returns the text written by the latest
 * failed check. The object keeps no other state, so a single instance can answer any number of
 * queries.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML75 implements TLPlan {
	/**
	 * Written only by a failing check and returned unchanged by lastError. A null value means no
	 * check has failed yet, not that the last check passed.
	 */
	private String err;
	/**
	 * The single rider code is returned by reference from riderType(), so the array is effectively
	 * owned by every caller that receives it.
	 */
	private static final String[] typeOfRider = {"P54"};
	private RproductLauncher pl;

	/**
	 * code() is safe to call from here because it only returns a constant. pl must be set before
	 * issueDate, endDate or validPlan are used.
	 */
	PlanML75() {
		pl = new RproductLauncher(code(), utility.support.DateInfo.sysDate());
	}

	@Override
	public String code() {
		return "ML75";
	}

	@Override
	public String name() {
		return (M.stou("SME CREDIT CARE 6 (Life+TPD)"));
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
	 * No premium limits apply, and these return null rather than a bound string. Callers comparing
	 * against them must check for null first.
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
	 * Returns null for any inputs, since this plan computes neither premium from sum nor sum from
	 * premium.
	 */
	@Override
	public String premium(String sex, String age, String mode, String sum) {
		return null;
	}

	@Override
	public String sum(String sex, String age, String premium) {
		return null;
	}

	/**
	 * Sizes the given sum to ten characters through M.setlen.
	 */
	@Override
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	/**
	 * The age string is compared with M.cmps against "18" and "65", inclusive at both ends. The
	 * effDate argument has no effect because maxAge returns "65" for every date.
	 */
	@Override
	public boolean minMaxAge(String age, String effDate) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน ML75 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
				+ M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/**
	 * occupationType is accepted but ignored, so the result always matches the two-argument form.
	 */
	@Override
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน ML75 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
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
		err = M.stou("แบบประกัน ML75 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-"
				+ M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	/**
	 * Inclusive window check using lexical compareTo. It is meaningful only when payDate has the
	 * same fixed-width, year-first form as issueDate and endDate. The failure message shows both
	 * ends formatted by DateInfo.formatDate.
	 */
	@Override
	public boolean validPlan(String payDate) {
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน ML75 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate()));
		return false;
	}

	@Override
	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * A new empty Vector is returned for any op, age, occupation or plan number, so no riders are
	 * listed.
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
	 * Reads only the first character and accepts '9' alone. Empty or null mode throws rather than
	 * returning false.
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
