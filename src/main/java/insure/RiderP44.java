/*
 * Answers RiderPlan queries for one rider, mostly with fixed strings for ages, sum limit,
 * commission and a zero premium. The date window lives in validRider, which compares a buy date
 * with issueDate() and endDate() and, on failure, stores the message that lastError() returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP44 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;

	/**
	 * Set only when validRider fails and never reset on success, so lastError() is null until the
	 * first failure and then keeps the latest message.
	 */
	private String err;

	public String riderType() {
		return M.stou("P44");
	}

	public String abbName() {
		return M.stou("P44");
	}

	public String fullName() {
		return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");
	}

	public String issueDate() {
		return "25610210";

	}

	/**
	 * Ignores both arguments; the all-nines string sorts after any other eight-digit string, so
	 * the upper bound in validRider passes every such buy date.
	 */
	public String endDate(String effectiveDate, String branch) {
		return "99999999";

	}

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
		String prem = "000000000";
		return prem;
	}

	/**
	 * Drops endowmentYear and acTime and passes riderSum as the sum, so both overloads return the
	 * same fixed string.
	 */
	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex,
			String acTime, String riderSum, String payDate) {
		return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}

	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
			String mode) {
		return M.setlen(endowmentYear, 2);
	}

	/**
	 * Goes through this class's endowmentYear rather than the raw argument, so overriding that
	 * method changes this check too.
	 */
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear,
			String uPayYear, String effectiveDate, String mode) {
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0)
			return true;
		else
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
		// Both tests compare strings, not parsed dates, so they order dates correctly only for
		// same-length digit strings; a null buyDate throws NullPointerException here.
		if (buyDate.compareTo(this.issueDate()) >= 0 && (buyDate.compareTo(this.endDate(buyDate, branch)) <= 0)) {
			return true;
		}
		this.err = M
				.stou("สัญญาพิเศษเพิ่มเติม P44 : เริ่มขาย " + " " + DateInfo.formatDate(1, this.issueDate()) + " วันสุดท้ายที่ขายได้ "
						+ " " + DateInfo.formatDate(1, this.endDate(buyDate, branch)));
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
		return this.err;

	}

}
