/*
 * Implements RiderPlan for rider P66 with hard-coded answers: its own sale start date, an upper
 * age of 65, a zero premium and a zero commission. Only validRider and riderEndowment evaluate
 * their inputs. A rejected purchase date leaves a message in err, and lastError reads it back.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP66  implements RiderPlan {
	
	/**
	 * Starts as null. Only a failed validRider assigns it, and a successful call leaves the
	 * previous message untouched.
	 */
	private String err ;
	static final long serialVersionUID = 25550720001L;
	@Override
	public String riderType() {
		return M.stou("P66"); 
	}

	@Override
	public String abbName() {
		return M.stou("P66"); 
	}

	@Override
	public String fullName() {
		return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");  
	}

	@Override
	public String issueDate() {

		return "25600717" ;
	}

	@Override
	public String endDate(String effectiveDate, String branch) {

		// effectiveDate and branch do not matter. This value is at or above any eight-digit date
		// string, so no buyDate is refused as too late.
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
			String planCode, String sex,String payDate) {
		
		return "000000000"; 
		
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear,
			String mode, String planCode, String sex,String acTime, String riderSum,String payDate) {

		// The sum passed on is riderSum. endowmentYear and acTime are ignored, so callers get the
		// same fixed premium as the shorter overload.
		return riderPrem(insuredAge , riderSum , mode ,planCode ,sex ,payDate );

	}
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear,
			String payYear, String effectiveDate, String mode) {
		
		return M.setlen(endowmentYear, 2);
	}
	
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge,
			String endowmentYear, String payYear, String uPayYear, String effectiveDate,
			String mode) {

		// Returns true when M.cmps puts uPayYear at or below endowmentYear(...) evaluated with the
		// same parameters.
		if(( M.cmps(uPayYear,(endowmentYear( insuredAge,  endowmentYear,  payYear,  effectiveDate,  mode))))<=0)
			return true;
		return false;

	}

	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {

		return false;
	}

	@Override
	public String commissionRate(String polYear, String effectiveDate,
			String lifecomms, String branch) {
		
		return "0";
	}

	@Override
	public boolean validRiderSum() {

		return true; 
	}

	@Override
	public boolean validRider(String buyDate, String branch) {
		// With equal-length digit strings, compareTo agrees with numeric order, so buyDate values
		// equal to issueDate or endDate pass. A null buyDate throws NullPointerException.
		if(buyDate.compareTo(this.issueDate())>=0&&
				buyDate.compareTo(this.endDate(buyDate, branch))<=0)
			return true ;
		err = M.stou("สัญญาพิเศษเพิ่มเติม P66 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate, branch)));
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

		return err ;
	}

}
