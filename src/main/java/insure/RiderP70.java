/*
 * Describes the P70 rider to callers of RiderPlan mostly through fixed values. The only checking
 * is in validRider, which tests a buy date against issueDate and endDate. When the test fails,
 * validRider stores the message that lastError returns. The longer riderPrem forwards to the
 * shorter one, and riderEndowment reuses endowmentYear.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

/*
สัญญาเพิ่มเติม
ทุพพลภาพถาวรสิ้นเชิง
Thai 	Thai
Eng. 	TPD
*/

public class RiderP70 implements RiderPlan{
	static final   long	serialVersionUID = 25550720001L;
	
	public String riderType() { return M.stou("P70") ; }
	public String abbName() { return M.stou("P70") ; }
	public String fullName() { return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)") ; }
	public String issueDate() { return "25600717" ; }
	/**
	 * Ignores its arguments. Every eight-digit date string compares at or below this value, so
	 * validRider never rejects such a date as too late.
	 */
	public String endDate(String effectiveDate,String branch) { return "99999999" ; }
	public String minAge() { return "00" ; }
	public String maxAge(String effDate) { return "65" ; }
	public String minParentAge() { return "00" ; }
	public String maxParentAge() { return "99" ; }
	public String maxSum(String riderSum) { return "999999999" ; }
	public boolean adjustPrem(){ return false ; }
	public String riderPrem(String insuredAge
	                       ,String sum
	                       ,String mode
	                       ,String planCode
	                       ,String sex
	                       ,String payDate) {	return "000000000" ; }
	/**
	 * Passes riderSum as sum and drops endowmentYear and acTime, so this overload also returns
	 * zero.
	 */
	public String riderPrem(String insuredAge
	                       ,String endowmentYear
	                       ,String mode
	                       ,String planCode
	                       ,String sex
	                       ,String acTime
	                       ,String riderSum
	                       ,String payDate) {	return riderPrem(insuredAge,riderSum,mode,planCode,sex,payDate) ; }
	public String endowmentYear(String insuredAge
								,String endowmentYear
								,String payYear
								,String effectiveDate
								,String mode) { return M.setlen(endowmentYear,2) ; }
	public boolean riderEndowment(String insuredAge
	                       ,String parentAge
	                       ,String endowmentYear
	                       ,String payYear
	                       ,String uPayYear
	                       ,String effectiveDate
	                       ,String mode) {
		// parentAge is unused; the result depends only on uPayYear against the two-character
		// endowmentYear.
		return (M.cmps(uPayYear,endowmentYear(insuredAge
										  ,endowmentYear
										  ,payYear
										  ,effectiveDate
										  ,mode))<=0) ;
	}

	  public boolean ageRange(String insuredAge,String uPayYear) {
	    return false;
	  }

	public String commissionRate(String polYear,String effectiveDate, String lifeComms,String branch)  { return "0"; }

	  public boolean validRiderSum()
	  {
		return true;
	  }

	/**
	 * Null until validRider fails; a later successful call does not clear it.
	 */
	private String err;
	public boolean validRider(String buyDate,String branch)
	{
		// Both bounds are inclusive and use String.compareTo, which works only for digit strings
		// of the same length; a null buyDate throws NullPointerException.
		if (((buyDate.compareTo(issueDate())) >= 0) && ((buyDate.compareTo(endDate(buyDate,branch))) <= 0))
		return true;

		// Formats both bounds with DateInfo.formatDate and keeps the text for lastError.
		err = M.stou("สัญญาพิเศษเพิ่มเติม P70 : เริ่มขาย "+" "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้ "+" "+DateInfo.formatDate(1,endDate(buyDate,branch)));

		return false;
	}
	public String lastError() { return err ; }

	public boolean validSales() {
		return true ;
	}

	  public boolean canVoid()
	  {
		return true;
	  }

	public boolean canCancel() {
		return false ;
	}



}
