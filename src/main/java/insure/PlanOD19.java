/*
 * Holds the fixed rules for plan OD19 behind the TLPlan interface, where almost every query
 * returns a constant. Only the sale window comes from outside: an RproductLauncher is built once
 * in the constructor, and issueDate, endDate and validPlan read it. The checks minMaxAge,
 * minMaxSum and validPlan return false on failure and store a message in err, which lastError
 * returns. Premium and sum calculation return null, and modeOK accepts only modes whose first
 * character is '9'.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

/**
 * Credit protection plan OD19 (CIMB THAI OD Protection).
 */
class PlanOD19 implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Set only in the constructor, so the sale window is fixed when the object is created and does
     * not move while it lives.
     */
    private RproductLauncher pl;

	/**
	 * riderType() returns this shared static array itself, so every caller gets the same
	 * single-entry instance.
	 */
	private static final String typeOfRider[] = {"T38"};		
	/**
	 * Starts empty and is overwritten only by a failing check; a later passing check does not
	 * clear it, so lastError can still report an earlier failure.
	 */
	String err = "";

    PlanOD19(){
    	// The launcher gets this plan's code and today's system date; its issueDate and endDate
    	// fields then serve as the sale window.
    	pl = new RproductLauncher(code(), DateInfo.sysDate());		    
    }
    public String code()	{ return "OD19";		}
    public String name()	{ return M.stou("โครงการแผนความคุ้มครองสินเชื่อส่วนบุคคล CIMB THAI OD Protection"); }
    public String pPayYear(){ return "01"; }
    public String pEndowmentYear(){ return "00"; }
    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }
    public String payYear(String age) {return "01";}
    public String endowmentYear(String age) {return "00";}
    public String accident() { return "0"; }
    public String disable() { return "1"; }
    public String discount(){ return "0"; }//ไม่คิดส่วนลด
    public String matureAmount() { return "0"; }
    public String minAge() { return "18"; }
    public String minAge(String occupationType) { return "18"; }
    public String maxAge(String effDate) { return "65"; }
    public String maxAge(String effDate, String occupationType) { return "65"; }
    /**
     * Both limits are nine-digit, zero-padded strings, and maxSum ignores the insured age.
     */
    public String minSum() { return "000100000"; }
    public String maxSum(String insuredAge) {return "150000000"; } 
    public String lifePay() { return "0100"; }
    public String accPay() { return "0000"; }
    public String dividend() { return "0"; }
    public String surrender() { return "1"; }
    public String cashAt(String sex, String age) { return "0"; }
    public String apl() { return "0"; }
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate() { return "500"; }
    public String matureInterest() { return "000"; }
    public String loanInterest() { return "000"; }
    public String deVoid() { return "Y"; }
    public String rider() { return "1"; } 
    public String policyType() { return "M"; }
	public String approvedBy(){ return "3"; }
	public String issueDate() { return pl.issueDate; }
	public String endDate() { return pl.endDate; }
	public String commissionRate(String polYear, String age, String effDate) { return "00000"; }
	public String commissionPeriod() { return "01"; }
    public String premium(String sex, String age, String mode, String sum)  { return null; }
    public String sum(String sex, String age, String premium)  { return null; }
    public String AmtOfCoverage(String sum){ return M.setlen(sum,10); }	
 
    /**
     * Both bounds are inclusive, so ages "18" and "65" pass; the effDate argument only reaches
     * maxAge, which ignores it.
     */
    public boolean	minMaxAge( String age, String effDate)	 {
    	if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
    	err = M.stou("แบบประกัน OD19 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
    }
    /**
     * The occupation type is not used, so this gives the same result as the two-argument version.
     */
    public boolean	minMaxAge( String age, String effDate, String occupationType)	 {
    	if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
    	err = M.stou("แบบประกัน OD19 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
    }
    public boolean	minMaxPm( String premium)	 {
		return true;
    }

    public boolean	minMaxSum( String sum, String insuredAge)	{
    	if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
    	err = M.stou("แบบประกัน OD19 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    	return false;
    }

    public boolean validPlan(String payDate) {
System.out.println("payDate = "+payDate);
System.out.println("issueDate = "+issueDate());
System.out.println("endDate = "+endDate());
    	
    	// Dates are compared as strings, both ends inclusive, so payDate must use the same
    	// fixed-width digit format as the launcher's dates for the order to hold.
    	if (payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0) {
    		return true;
    	}
    	// The message shows both window dates through DateInfo.formatDate with style 1.
    	err = M.stou("แบบประกัน OD19 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
    	return false;
    }
   	public String[] riderType(){ return typeOfRider; }
   	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo){ return new Vector(); }
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return new Vector(); }
	public boolean MFMortality(){ return true;	}
	public boolean modeOK(String mode){
		// Only the first character is checked, so any mode starting with '9' passes; an empty mode
		// string makes charAt throw.
		if (mode.charAt(0)=='9') return true;
		return false;
	}
    public void close() {	}
    public String lastError(){ return err; }

}
