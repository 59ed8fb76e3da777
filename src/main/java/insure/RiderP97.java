/*
 * Answers the RiderPlan queries for rider P97 almost wholly with constants that ignore their
 * arguments. Its one real check, validRider, compares a buy date with issueDate and endDate, and
 * on failure stores a message in err for lastError to return.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP97 implements RiderPlan{
	
	/**
	 * The code passes one trailing space after the code to M.stou, here and in abbName.
	 */
	@Override public String riderType() {	
		return M.stou("P97 ");
	}
	@Override public String abbName() {	
		return M.stou("P97 ");
	}
	@Override public String fullName() {
		return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");
	}
	@Override public String issueDate() {
		return "25591101";
	}
	@Override public String endDate(String effectiveDate, String branch) {
		return "99999999";
	}
	@Override public String minAge() {
		return "00";
	}	/* Years		*/
	@Override public String maxAge(String effDate) {
		return "65";
	}	
	@Override public String minParentAge() {
		return "00";
	}
	@Override public String maxParentAge() {
		return "99";
	}
	@Override public String maxSum(String riderSum) {
		return "999999999";
	}
	@Override public boolean adjustPrem(){
		return false;
	}
	@Override public String riderPrem(String insuredAge,String sum,String mode,String planCode,String sex,String payDate) {
		return "000000000";
	}
	/**
	 * Passes riderSum into the sum slot of the six-argument form and drops endowmentYear and
	 * acTime, so both overloads give the same constant premium.
	 */
	@Override public String riderPrem(String insuredAge,String endowmentYear,String mode,String planCode,String sex,String acTime,String riderSum,String payDate) {
		return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}
	@Override public String endowmentYear(String insuredAge,String endowmentYear, String payYear, String effectiveDate, String mode) {
		return M.setlen(endowmentYear,2);
	}
	/**
	 * Gets the limit from endowmentYear with riderTerm in its payYear slot, which that method
	 * never reads; true when M.cmps of uPayYear against it is zero or below.
	 */
	@Override public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,String riderTerm,String uPayYear, String effectiveDate, String mode){
		if(M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,riderTerm,effectiveDate,mode)) <= 0) return true;
		return false;
	}
	@Override public boolean ageRange(String insuredAge,String uPayYear){
		return false;
	}
	@Override public String commissionRate(String polYear, String effectiveDate, String lifeComms,String branch) {
		return "0";
	}
	@Override public boolean validRiderSum(){
		return true;
	}
	@Override public boolean validRider(String buyDate,String branch){
		// Both bounds use String.compareTo, character by character; any 8-digit buyDate is at or
		// below "99999999", so only the issueDate() bound can fail, and a null buyDate throws
		// NullPointerException.
		if(!(buyDate.compareTo(issueDate()) >= 0 &&	buyDate.compareTo(endDate(buyDate,branch)) <= 0)){ 
			err = M.stou("สัญญาพิเศษเพิ่มเติม P97  : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate(buyDate,branch)));
			return false;
		}
		return true;
	}
	@Override public boolean validSales(){
		return true;
	}
	@Override public boolean canVoid(){
		return true;
	}
	@Override public boolean canCancel(){
		return false;
	}
	/**
	 * Set only on a failed validRider and never cleared, so lastError keeps an old message after a
	 * later pass.
	 */
	private String err;
	@Override public String lastError(){
		return err;
	}
	static final long serialVersionUID = 25550720001L;
}
