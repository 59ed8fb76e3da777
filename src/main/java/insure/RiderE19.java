/*
 * Describes the E19 rider to callers of RiderPlan through fixed values: its codes and name, sale
 * window, age and sum limits, a zero premium and a zero commission. Only validRider and
 * riderEndowment compute anything. validRider checks a purchase date against issueDate() and
 * endDate(), and on failure leaves a message in err for lastError() to return.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderE19 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Only validRider writes this, when a date falls outside the window, and it is never cleared.
	 * So lastError() returns null before any failure, and still returns the old message after a
	 * later success.
	 */
	private String err;

	@Override
	public String riderType() {
		return M.stou("E19");
	}

	@Override
	public String abbName() {
		return M.stou("E19");
	}

	@Override
	public String fullName() {
		return M.stou("ทุพพลภาพถาวรสิ้นเชิงชั่วคราว(TD)");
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
	public String riderPrem(String insuredAge, String sum, String mode,
			String planCode, String sex, String payDate) {
		return "000000000";
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode,
			String planCode, String sex, String acTime, String riderSum,
			String payDate) {
		// Drops endowmentYear and acTime and passes riderSum on as the sum, so this overload also
		// always yields the fixed zero premium.
		return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}
	
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
			String mode) {
		
		return M.setlen(endowmentYear, 2);
	}
	
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge,
			String endowmentYear, String payYear, String uPayYear,
			String effectiveDate, String mode) {
		// Only the endowmentYear argument reaches the comparison. insuredAge, payYear,
		// effectiveDate and mode are passed on, but endowmentYear() ignores them.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms,
			String branch) {
		return "0";
	}

	@Override
	public boolean validRiderSum() {
		return true;
	}
	
	@Override
	public boolean validRider(String buyDate, String branch) {
		// Uses plain String.compareTo, so the check is lexicographic and holds only for digit
		// strings the same length as issueDate(). Any eight-digit buyDate passes the endDate()
		// bound, and a null buyDate throws NullPointerException.
		if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate(buyDate, branch))>0) {
			err = M.stou("สัญญาพิเศษเพิ่มเติม E19 : เริ่มขาย  " +DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
			return false;
		}
		else { 
			return true;
		}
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
