/*
 * Describes one rider to RiderPlan callers with fixed values for codes, name, ages, sum limit,
 * premium and commission. There are two checks. validRider accepts a buy date inside the issueDate
 * to endDate range, and otherwise stores a message that lastError later hands back. riderEndowment
 * accepts a paid-up year no later than the term that endowmentYear yields. The err field is the
 * only state, and it is set by validRider alone.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP53 implements RiderPlan {

	static final long serialVersionUID = 25550720001L;
	/**
	 * Holds the last failure message from validRider. Successful calls do not overwrite it.
	 */
	private String err = null;

	@Override
	public String riderType() {
		return M.stou("P53");
	}

	@Override
	public String abbName() {
		return M.stou("P53");
	}

	@Override
	public String fullName() {
		return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");
	}

	@Override
	public String issueDate() {
		return "25591001";
	}

	@Override
	public String endDate(String effectiveDate, String branch) {
		return "99999999";
	}

	@Override
	public String minAge() {
		return "00";
	}

	@Override
	public String maxAge(String effDate) {
		return "65";
	}

	@Override
	public String minParentAge() {
		return "00";
	}

	@Override
	public String maxParentAge() {
		return "99";
	}

	@Override
	public String maxSum(String riderSum) {
		return "999999999";
	}

	@Override
	public boolean adjustPrem() {
		return false;
	}

	@Override
	public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {
		return "000000000";
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex,
			String acTime, String riderSum, String payDate) {
		// The eight-argument form maps riderSum onto the six-argument sum. The fixed "000000000"
		// result makes the extra arguments irrelevant.
		return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}

	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
			String mode) {
		return M.setlen(endowmentYear, 2);
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear,
			String uPayYear, String effectiveDate, String mode) {
		// endowmentYear ignores every argument but the term, which it passes through M.setlen(…,
		// 2). True when M.cmps of uPayYear against that result is zero or negative.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		return "0";
	}

	@Override
	public boolean validRiderSum() {
		return true;
	}

	@Override
	public boolean validRider(String buyDate, String branch) {
		// The compareTo ordering is lexical, so a shorter or non-digit buyDate can pass or fail
		// unexpectedly. For eight-digit input, the all-nines endDate means only the issueDate test
		// can reject. A null buyDate throws NullPointerException.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
			return true;
		}
		// Built only on the failing path; shows the rider code with issueDate and endDate
		// formatted by DateInfo.formatDate(1, …).
		err = M.stou("สัญญาพิเศษเพิ่มเติม P53 : เริ่มขาย  "
				+ DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate(buyDate, branch)));
		return false;
	}

	@Override
	public boolean validSales() {
		return true;
	}

	@Override
	public boolean canVoid() {
		return true;
	}

	@Override
	public boolean canCancel() {
		return false;
	}

	@Override
	public String lastError() {
		return err;
	}

}
