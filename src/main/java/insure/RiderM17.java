/*
 * Answers RiderPlan for rider M17, returning fixed strings and flags for its limits, premium,
 * commission and permissions regardless of arguments. validRider checks a buying date against
 * issueDate() and endDate() and, on failure, puts a message into err. lastError() returns that
 * stored message. riderEndowment weighs uPayYear against the endowmentYear result.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderM17 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Only validRider writes it, and only on failure; it is never cleared, so lastError() can
	 * return a message from an earlier failed call.
	 */
	private String err;

	@Override
	public String riderType() {
		return M.stou("M17");
	}

	@Override
	public String abbName() {
		return M.stou("M17");
	}

	@Override
	public String fullName() {
		return M.stou("ค่ารักษาพยาบาลจากอุบััติเหตุ(AME)");
	}

	@Override
	public String issueDate() {
		return "25600717";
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
		// Every input gives the same nine-zero string, so the eight-argument overload also yields
		// zero.
		return "000000000";
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex,
			String acTime, String riderSum, String payDate) {
		// riderSum goes in as the sum; endowmentYear and acTime are left out of the delegated
		// call.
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
		// Gives true when M.cmps returns zero or a negative number; endowmentYear builds its value
		// only from its endowmentYear argument.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0)
			return true;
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
		// Lexicographic compareTo tracks date order only for digit strings the same width as
		// issueDate(). With endDate() all nines, any eight-digit buyDate from issueDate() on
		// passes. A null buyDate throws NullPointerException.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0)
			return true;
		else
			err = M.stou("สัญญาพิเศษเพิ่มเติม M17 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
					+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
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
