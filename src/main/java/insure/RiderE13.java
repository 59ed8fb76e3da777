/*
 * Describes rider E13 with constant answers to the RiderPlan queries: code, names, sale window,
 * age limits, sum cap, a zero premium and a zero commission. validRider tests a purchase date
 * against issueDate() and endDate() and stores a failure message for lastError(). riderEndowment
 * compares a paying year with the endowment year, and every other method returns a literal.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderE13 implements RiderPlan {
	static final long serialVersionUID=25550720001L;
	
	public String riderType() {   //plan code 
		return M.stou("E13");
	}
	public String abbName() {
		return M.stou("E13");
	}
	public String fullName() {
		return M.stou("ทุพพลภาพถาวรสิ้นเชิงชั่วคราว(TD)");
	}
	public String issueDate() {
		return "25600910";
	}
	public String endDate(String effectiveDate, String branch) {  
		return "99999999";
	}
	public String minAge() {
		return "00";
	}
	public String maxAge(String effDate) {
		return "65";
	}
	public String minParentAge() {
		return "00";
	}
	public String maxParentAge() {
		return"99";
	}
	public String maxSum(String riderSum) {
		return "999999999";
	}
	public boolean adjustPrem() {
		return false;
	}
	public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {
		return "000000000";
	}
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime,
			String riderSum, String payDate) {
		// Forwards riderSum as the sum and discards endowmentYear and acTime, so it returns nine
		// zeros.
		return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
			String mode) {
		return M.setlen(endowmentYear, 2);
	}
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear,
			String uPayYear, String effectiveDate, String mode) {
		// True when M.cmps(uPayYear, M.setlen(endowmentYear, 2)) is at most zero; no other
		// argument affects the outcome.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0)
			return true;
		else
			return false;
	}
	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		return "0";
	}
	public boolean validRiderSum() {
		return true;
	}
	
	
	public boolean validRider(String buyDate, String branch) {
	   // Compares strings, not dates, so buyDate must share the eight-digit form of issueDate()
	   // for the order to hold. The all-nines endDate() leaves the window open. A null buyDate
	   // throws NullPointerException.
	   if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0)
            return true;
        err=M.stou("สัญญาพิเศษเพิ่มเติม E13 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate, branch)));
        return false;
	}
	
	
	public boolean validSales() {
		return true;
	}
	public boolean canVoid() {
		return true;
	}
	public boolean canCancel() {
		return false;
	}
	
	
	/**
	 * Null until validRider first fails, and kept unchanged by any later passing call.
	 */
	private String err;
	public String lastError() {
		return err;
	}
}
