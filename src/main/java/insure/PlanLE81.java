/*
 * Describes the fixed insurance plan coded LE81 through TLPlan, with an age ceiling of 60, a
 * commission rate string of 03500 and its own two rider codes. Every value getter returns a
 * constant and ignores any arguments. The range and date checks compare input with those constants
 * and record a message in err only on failure, for lastError to report. Premiums are not computed,
 * so premium and sum return null and minMaxPm always passes.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanLE81  implements TLPlan {
	
	/**
	 * A passing check leaves this untouched, so a stale message can outlive a later success.
	 */
	private String err="";
	/**
	 * Returned by reference from riderType(), so the array is shared by all instances and any
	 * caller.
	 */
	private static final String[] typeOfRider = new String[]
			{ "P42", "A02"};
	private Mrecord file;
	/**
	 * err is seeded from RmpmRate.err, so lastError can be non-empty before any check runs.
	 */
	PlanLE81() {
		file=RmpmRate.getFile();
		err=RmpmRate.err;
	}
		
	public String code()
	{	return "LE81";
	}
	public String name()		{ return M.stou("โครงการ Thai Smile Car Plan1");
	}
	public String pPayYear()	{ return "01";
	}
	public String pEndowmentYear() { return "07";
	}
	public String payType() 	{ return "0";
	}
	public String endowmentType(){return "0";
	}
	public String payYear(String age)
								{ return "01";
	}
	public String endowmentYear(String age)
								{ return "07";
	}
	public String accident()	{ return "0";
	}
	public String disable()		{ return "1";
	}
	public String discount()	{ return "0";
	}
	public String matureAmount(){ return "0";
	}
	public String minAge()		{ return "20";
	}
	public String minAge(String occupationType)
	{	
		return "20";
	}
	public String maxAge(String effDate)
	{	
		return "60";
	}
	public String maxAge(String effDate, String occupationType)
	{	
		return "60";
	}
	public String minSum()		{ return "000100000";
	}
	public String maxSum(String insuredAge)
								{ return "999999999";
	}
	public String lifePay()		{ return "0100";
  	}
	public String accPay()		{ return "0000"; 
	}
	public String dividend()	{ return "0";
    }                                                  
	public String surrender()	{ return "1";
	}
    public String cashAt(String sex,String age)                                                
								{ return "0";
 	}	
	public String apl()			{ return "0";
	}
	public String minPremium()	{ return null;
	}
	public String maxPremium()	{ return null;
	}
	public String interestRate(){ return "500";
    }                                                  	
	public String matureInterest() {return "000";				// 0 % Mature Interest Rate
    }                                                  
	public String loanInterest(){ return "000";        	// 0 % Loan Interest Rate
	}
	public String deVoid()		{ return "Y";
	}
	public String rider()		{ return "1";
	}									
	public String policyType()	{ 
		return "M";
	}
	public String approvedBy()	{ return "3";
	}
	public String issueDate()	{ return "25590101"; 	// Start date that can issue policy.
	}
	public String endDate()	    { return "25590101"; 	// End date that can issue policy.
	}
	public String commissionRate(String polYear,String age,String effDate)  
								{ return "03500";
	}
	public String commissionPeriod() { 
		return "01";
	}
	/**
	 * Only the first character matters: "9" passes, "4" fails; an empty or null mode throws
	 * instead of returning false.
	 */
	public boolean modeOK(String mode)
	{   if (mode.charAt(0)=='9') return true;
		else return false ;
	}
	public String premium(String sex,String age,String mode,String sum) {
		return null;   
	}
	public String sum(String sex,String age,String premium) 
	{  	return null;
	}
	public boolean MFMortality() { return true;
	}
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,10);
	}
	/**
	 * maxAge returns 60 whatever effDate is, so the accepted range is fixed; the failure message
	 * shows both bounds formatted by M.edits.
	 */
	public boolean minMaxAge(String age,String effDate) 
	{	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		else { err=M.stou("แบบประกัน LE81 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits( maxAge(effDate))+")");
			   return false;
		}
	}
	/**
	 * Same check as the two-argument form; occupationType plays no part.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType) 
	{	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		else { err=M.stou("แบบประกัน LE81 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits( maxAge(effDate))+")");
			   return false;
		}
	}
	public boolean minMaxPm(String premium) { // premium can't be calculated for this plan
		return true; 
	}
	public boolean minMaxSum(String sum,String insuredAge) 
	{   if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0) 
		return true;
		else 
		{ 	err=M.stou("แบบประกัน LE81 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
	}
	/**
	 * Compared as plain strings, so payDate must share issueDate()'s fixed-width digit format for
	 * the order to be meaningful; null throws NullPointerException.
	 */
	public boolean validPlan(String payDate) {
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) 
			return true;
		else {	err=M.stou("แบบประกัน LE81 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	public String[] riderType() {
		return typeOfRider; 
	}
	/**
	 * Returns a fresh empty Vector per call regardless of arguments, as rider12To3 does.
	 */
	public java.util.Vector riderType(String op, String insuredAge,
			String occupationType, String PAplanNo) {
		return new java.util.Vector();
	}
	public java.util.Vector rider12To3(String op, String insuredAge,
			String originalOcc, String PAplanNo) {
		return new java.util.Vector();
	}
	public void close() {}
	public String lastError() {
		return err;
	}
}
