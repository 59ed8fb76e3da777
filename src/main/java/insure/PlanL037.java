/*
 * Defines the credit-care plan coded L037 as a TLPlan of fixed attributes. Its sale window is read
 * from a RproductLauncher created with code() and the system date when the object is constructed.
 * The age, sum and date checks each return a boolean, and on failure they put an explanatory
 * message in err. Callers read that message through lastError() after a false result.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

//Credit Care ADD 75%(Sompong)
class PlanL037 implements TLPlan {

	/**
	 * This static array is shared by all instances. riderType() returns it directly rather than a
	 * copy, so a caller that alters an element changes it for everyone.
	 */
	private static final String[] typeOfRider = new String[] { "T35", "B57",
			"M35" };
	/**
	 * Only failed checks write here, and successes leave it untouched. Read lastError()
	 * immediately after a false result to get the matching message.
	 */
	String err = "";

	//Credit Care ADD 75%(Sompong)
	
	private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());

	public String code() 			{	return "L037";	}
	public String name() 			{	return M.stou("Northwind Credit Care ADD 75%(Sompong)"); }
	public String pPayYear() 		{   return "01"; 	}
	public String pEndowmentYear()  {   return "07"; 	}
	public String payType() 		{   return "0"; 	}
	public String endowmentType() 	{   return "0"; 	}
	public String payYear(String age) {   return "01"; 	}
	public String endowmentYear(String age) {   return "07"; 	}
	public String accident() 		{	return "0";		}
	public String disable() 		{	return "1";		}
	public String discount() 		{	return "0";		}
	public String matureAmount() 	{	return "0";		}
	public String minAge() 			{   return "18";   	} 	// หน้ากรอกอายุ
	public String minAge(String occupationType){	return "18";	}
	public String maxAge(String effDate)  		  {   return "65";  }
	public String maxAge(String effDate,String occupationType) {	  return "65";	}
	public String minSum() 			{  		return "0000100000";   		}
	public String maxSum(String insuredAge){   	 	return "999999999";  		}
	public String lifePay() 		{	return "0100";  	}
	public String accPay() 			{	return "0000";  	}
	public String dividend()		{	return "0";     	}	// ---0 ไม่มีเงินปันผล    ---1 มีเงินปันผล
	public String surrender() 		{	return "1";			}		// 2 ไม่มี aplite,  1 มี nonforfeiture option --- 0 ไม่มี nonforfeiture option
	public String cashAt(String sex,String age){ return "0";}
	public String apl() 			{	return "0";			}
	public String minPremium() 	{   return null; } // ถ้ามี ให้บอกด้วย  ว่าอะไร ใช้ no จากกล่อง lifpa
	public String maxPremium() 	{   return null; }             // ถ้ามี ให้บอกด้วย  ว่าอะไร ใช้ no จากกล่อง lifpa
	public String interestRate() 	{   return "500"; 	} // อัตราดอกเบี้ย
	public String matureInterest(){   return "000"; 	}
	public String loanInterest() 	{   return "000"; 	}
	public String deVoid() 			{	return "Y"; 		}
	public String rider() 			{	return "1";			}  	//  0 - ไม่มี rider  //  1 - มี rider  แยก invoice ต่างหาก  //  2 - มี rider แต่ไม่ต้องแยก invoice  //  3- มี  backdate
	public String policyType() 		{	return "M";			}  // "M" - Mortality ---   "T" - Term
	public String approvedBy() 		{	return "3";			}
	/**
	 * issueDate and endDate come from the launcher fields, which are fixed when this instance is
	 * built. They feed validPlan and its error text.
	 */
	public String issueDate() 		{	return pl.issueDate;  	}
	public String endDate()			{	return pl.endDate;  	}
	/**
	 * The rate is constant for every year, age and effective date, and the arguments play no part.
	 */
	public String commissionRate(String polYear, String age, String effDate) { return "05600";}
	public String commissionPeriod() { return "01";} 	// ปีค่าคอมฯ

	/**
	 * No premium or sum calculation exists here. Both methods return null, so callers need a null
	 * check.
	 */
	public String premium(String sex, String age, String mode, String sum){	return null;	}
	public String sum(String sex, String age, String premium){				return null;	}
	public String AmtOfCoverage(String sum){ return M.setlen(sum, 10);  		}

	public boolean minMaxAge(String age, String effDate) {
		// A failure here rebuilds the message from minAge() and maxAge(effDate), so the text
		// always shows the bounds actually applied. Ages equal to a bound pass.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0){
			err = M.stou("แบบประกัน L037 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
		return true;
	}
	/**
	 * This overload ignores occupationType and enforces the same limits as the two-argument check.
	 */
	public boolean minMaxAge(String age, String effDate,String occupationType) {
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0){
			err = M.stou("แบบประกัน L037 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String premium) {
		// The premium is never tested against limits, so this always returns true.
		return true;
	}
	public boolean minMaxSum(String sum, String insuredAge) {
		// The insuredAge argument is passed on to maxSum, which disregards it, so the ceiling does
		// not vary with age.
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge))>0){
			err = M.stou("แบบประกัน L037 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
			return false;
		}

		return true;
	}
	public boolean validPlan(String payDate)
	{
		// This is a lexicographic string comparison, valid only for date strings of one
		// fixed-width layout. A payDate equal to either end passes, and a null payDate throws
		// NullPointerException.
		if(payDate.compareTo(issueDate())<0 || payDate.compareTo(endDate())>0) {
			err = M.stou("แบบประกัน L037 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate()) +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}

	public String[] riderType() { return typeOfRider; }

	public Vector riderType(String op, String insuredAge,String occupationType,String PAplanNo){
		// The arguments are ignored, and a new empty Vector is built per call. rider12To3 below
		// returns the same.
		return new Vector<Object>();
	}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo){
		return new Vector<Object>();
	}

	public boolean MFMortality()	{	return true; }	// true - มมี MF Mortality
	public boolean modeOK(String mode){
		// Only the first character decides the result, so "9" passes and "1" fails. An empty mode
		// string makes charAt(0) throw.
		if ( mode.charAt(0) =='9') return true;	// 1 รายปี, .. , 9 ชำระครั้งเดียว
		return false;
	}
	public void close()				{					}
	/**
	 * Returns the message from the latest failed check on this object, or "" if none has failed
	 * yet.
	 */
	public String lastError()		{					return err;}
}
