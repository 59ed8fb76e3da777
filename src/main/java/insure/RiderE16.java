/*
 * Describes rider E16 with constant answers to the RiderPlan queries, and with narrower limits
 * than the sibling classes. Insured ages run from 01 to 03, and issueDate() and endDate() return
 * the same string. validRider therefore accepts a single purchase date and stores a message for
 * lastError() otherwise. riderEndowment compares a paying year with the endowment year, and the
 * premium and commission are zero.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderE16 implements RiderPlan {
	static final long serialVersionUID=25550720001L;
	
	public String riderType() {   //plan code 
		return M.stou("E16");
	}
	public String abbName() {
		return M.stou("E16");
	}
	public String fullName() {
		return M.stou("ทุพพลภาพสิ้นเชิงชั่วคราว(TD)");
	}
	public String issueDate() {
		return "25590101";
	}
	public String endDate(String effectiveDate, String branch) {  
		return "25590101";
	}
	public String minAge() {
		return "01";
	}
	public String maxAge(String effDate) {
		return "03";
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
		// Drops endowmentYear and acTime and passes riderSum as the sum, so the result is the
		// nine-zero constant.
		return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
			String mode) {
		return M.setlen(endowmentYear, 2);
	}
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear,
			String uPayYear, String effectiveDate, String mode) {
		// True when M.cmps(uPayYear, M.setlen(endowmentYear, 2)) is zero or negative.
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
	   // Since issueDate() equals endDate(), both tests hold only when compareTo returns zero,
	   // which means buyDate must equal that string exactly. Any other value, even a one-day
	   // difference, fails. A null buyDate throws NullPointerException.
	   if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0)
            return true;
        err=M.stou("สัญญาพิเศษเพิ่มเติม E16 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate, branch)));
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
	 * Null until validRider first rejects a date, and never reset by a later accepted one.
	 */
	private String err;
	public String lastError() {
		return err;
	}
}
