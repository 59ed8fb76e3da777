/*
 * Supplies the TLPlan answers for a long-term loan-protection life plan. Nearly every answer is a
 * constant string, so the plan's rules sit in these return values. Only the issue and end dates
 * vary: they are read from the pl instance, which is created from code() and the system date when
 * the object is constructed. The age, sum and sale-date checks test an input against these
 * answers. Inside the range they return true; outside it they write a message into err and return
 * false, and lastError then returns that message.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML85 implements TLPlan { 
    /**
     * Null until a check fails. Later passing checks do not clear it, so lastError gives the most
     * recent failure rather than the result of the latest call.
     */
    private String err;
    /**
     * Static and shared. riderType() returns this array directly, so changing an element affects
     * all instances and later callers.
     */
    private static final String[] typeOfRider={"P96"};
    /**
     * Its initializer calls code(), which returns a literal and needs no other field. issueDate()
     * and endDate() read this object's dates on every call.
     */
    private RproductLauncher pl=new RproductLauncher(code(), DateInfo.sysDate());
    PlanML85() { 
        }
	@Override
	public String code() 
	    { return "ML85";}                                                        
	@Override
	public String name()
         {  return  M.stou("โครงการประกันชีวิตคุ้มครองสินเชื่อระยะยาว"); } 
	@Override
	public String pPayYear()
        { return "01";}
	@Override
	public String pEndowmentYear()
        { return "0";}
	@Override
	public String payType()
        { return "0";}
	@Override
	public String endowmentType()
        { return "0";}
	@Override
	public String payYear(String age)
        { return "01";}
	@Override
	public String endowmentYear(String age)
        { return "0";}
	@Override
	public String accident()
        { return "0";}
	@Override
	public String disable()
        { return "1";}
	@Override
	public String discount()
	    { return "0";}
	@Override
	public String matureAmount()
	    { return "0";}
	@Override
	public String minAge(){ return "20";}
    @Override
    public String minAge(String occupationType) { return minAge();}
	@Override
	public String maxAge(String effDate)
	      { return "65"; }
    @Override
    public String maxAge(String effDate,String occupationType)
          { return "65"; }
	/**
	 * The sum bounds are nine characters wide with leading zeros.
	 */
	@Override
	public String minSum()
	            { return "000050000"; }
	@Override
	public String maxSum(String insuredAge)
	    { return "999999999"; }
	@Override
	public String lifePay()
	    { return "0100"; }
	@Override
	public String accPay()
	    { return "0100"; }
	@Override
	public String dividend()
	    { return "0"; }
	@Override
	public String surrender()
	    { return "1"; } 
	@Override
	public String cashAt(String sex,String age)
	    { return "0"; }
	@Override
	public String apl()
	    { return "0"; } 
    /**
     * No premium limits apply: both return null, and minMaxPm accepts any premium.
     */
    @Override
    public String minPremium(){ return null;}
	@Override
	public String maxPremium(){ return null;}
    @Override
    public String interestRate(){ return "200";}
    @Override
    public String matureInterest(){ return "000";} 
    @Override
    public String loanInterest(){ return "000";}	    
	@Override
	public String deVoid()
         {   return "Y";}
	@Override
	public String rider() { return "1";}
	@Override
	public String policyType() { return "M";}
	@Override
	public String approvedBy() { return "3";}
	@Override
	public String issueDate()
	    { return pl.issueDate; } 
	@Override
	public String endDate()
            { return pl.endDate ; }
	/**
	 * The same rate is returned for every policy year, age and effective date.
	 */
	@Override
	public String commissionRate(String polYear,String age,String effDate)
        { return "02800"; }
	@Override
	public String commissionPeriod()
        { return "01";}
	/**
	 * Neither direction is computed: premium and sum return null for any input, so callers must
	 * handle null.
	 */
	@Override
	public String premium(String sex,String age,String mode,String sum)
        {return null; }
	@Override
	public String sum(String sex,String age,String premium)
        {return null; }
	@Override
	public String AmtOfCoverage(String sum)
        {return M.setlen(sum,10); }
	/**
	 * Inclusive range: M.cmps against minAge must be zero or more, and against maxAge(effDate)
	 * zero or less. The failure message puts both bounds through M.edits.
	 */
	@Override
	public boolean minMaxAge(String age,String effDate) {
	    if((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(effDate))<=0))
	        return true;
	    err=M.stou("แบบประกัน ML85 : "+
               "อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด("+
               M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	    return false;
	}
	/**
	 * occupationType is unused, so this behaves exactly like the two-argument form.
	 */
	@Override
	public boolean minMaxAge(String age,String effDate,String occupationType) {
	    if((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(effDate))<=0))
	        return true;
	    err=M.stou("แบบประกัน ML85 : "+
               "อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด("+
               M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	    return false;
	}
    @Override
    public boolean minMaxPm(String premium) { return true;}
	/**
	 * insuredAge only reaches maxSum, which ignores it, so one sum range covers every age.
	 */
	@Override
	public boolean minMaxSum(String sum,String insuredAge) {
	    if((M.cmps(sum,minSum())>=0) && (M.cmps(sum,maxSum(insuredAge))<=0))
	        return true;
	    err=M.stou("แบบประกัน ML85 : "+
               "ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด("+
               M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
	    return false;
	}
	/**
	 * String.compareTo works character by character, so payDate must have the stored dates' format
	 * and width for the order to match date order. Both bounds are inclusive. A null payDate
	 * throws NullPointerException.
	 */
	@Override
	public boolean validPlan(String payDate) {
	    if((payDate.compareTo(issueDate())>=0) && (payDate.compareTo(endDate())<=0))
	        return true;
	    err=M.stou("แบบประกัน ML85 : "+
               "เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
	    return false;
	}
    @Override
    public String [] riderType(){ return typeOfRider; }
	/**
	 * Returns a new empty Vector each time, without reading the arguments.
	 */
	@Override
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
        { return new Vector(); }
	@Override
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
        { return new Vector (); }
	@Override
	public boolean MFMortality() 
	     { return true; }
    /**
     * Only a mode beginning with '9' passes. An empty string throws
     * StringIndexOutOfBoundsException, and null throws NullPointerException.
     */
    @Override
    public boolean modeOK(String mode)
         { if(mode.charAt(0)=='9') return true; else return false; }                
    public void close() {
    }
    @Override
    public String lastError() { return err; }
}
