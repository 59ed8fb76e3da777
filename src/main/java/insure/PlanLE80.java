/*
 * Describes the fixed insurance plan coded LE80 to callers working through TLPlan. Every value
 * getter returns a constant string, including those that take arguments and ignore them.
 * minMaxAge, minMaxSum and validPlan compare their input with those constants and, on failure,
 * store a message in err for lastError to return. Premium and sum are not derived here: premium
 * and sum return null, and minMaxPm accepts anything.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanLE80 implements TLPlan {

	/**
	 * Only ever assigned, never cleared, so after a failed check followed by a passing one
	 * lastError still reports the earlier failure.
	 */
	private String err="";
	/**
	 * riderType() hands out this shared static array itself, so a caller writing into it changes
	 * the rider list for every instance.
	 */
	private static final String[] typeOfRider = new String[]
			{ "P40", "B35"};
	private Mrecord file;
	/**
	 * err starts as whatever RmpmRate.err held at construction, so a fresh instance's lastError
	 * may already be non-empty.
	 */
	PlanLE80() {
		file=RmpmRate.getFile();
		err=RmpmRate.err;
	}
		
	public String code()
	{	return "LE80";
	}
	public String name()		{ return M.stou("โครงการคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Thai Smile Car Plus");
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
		return "65";
	}
	public String maxAge(String effDate, String occupationType)
	{	
		return "65";//default max age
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
								{ return "05616";
	}
	public String commissionPeriod() { 
		return "01";
	}
	/**
	 * Only the first character is checked: "9" and "91" pass, "12" fails; an empty mode throws
	 * StringIndexOutOfBoundsException and a null one throws NullPointerException.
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
	 * Both bounds are constants because maxAge ignores effDate; on failure err gets a message
	 * carrying both bounds passed through M.edits.
	 */
	public boolean minMaxAge(String age,String effDate) 
	{	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		else { err=M.stou("แบบประกัน LE80 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits( maxAge(effDate))+")");
			   return false;
		}
	}
	/**
	 * occupationType is ignored, so this gives the same result as the two-argument form.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType) 
	{	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		else { err=M.stou("แบบประกัน LE80 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits( maxAge(effDate))+")");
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
		{ 	err=M.stou("แบบประกัน LE80 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
	}
	/**
	 * String.compareTo is lexicographic, so payDate must use the same fixed-width digit form as
	 * issueDate() for this to follow date order; a null payDate throws NullPointerException.
	 */
	public boolean validPlan(String payDate) {
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) 
			return true;
		else {	err=M.stou("แบบประกัน LE80 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	public String[] riderType() {
		return typeOfRider; 
	}
	/**
	 * Both vector methods build a new empty Vector on every call, whatever the arguments.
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
