/*
 * Describes one credit-life plan by giving fixed answers to the TLPlan queries, so callers read
 * its limits and flags without any lookup. Most answers are constant strings. The sale-window
 * dates come from the pl instance built when the object is created. minMaxAge, minMaxSum and
 * validPlan compare an input with these limits and return true when it lies inside. Otherwise they
 * store a message in err before returning false, and lastError hands that message back.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML83 implements TLPlan { 
    /**
     * Built during field initialization, which already calls code(); that works because code()
     * returns a constant and reads no field. issueDate() and endDate() read its fields on every
     * call.
     */
    private RproductLauncher pl=new RproductLauncher(code(), DateInfo.sysDate());
    /**
     * Null until a check fails. A passing check leaves it unchanged, so lastError reports the most
     * recent failure, not the outcome of the latest call.
     */
    private String err;
    PlanML83() {
        }
	@Override
	public String code() 
		{ return "ML83";}
	@Override
	public String name()
        { return M.stou("Credit Life - MLTA (Life+TPD+AME)"); }
	@Override
	public String pPayYear()
        { return "01";}
	@Override
	public String pEndowmentYear()
        { return "00";}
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
        { return "00";}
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
	 * Both sum bounds are nine characters wide, with leading zeros.
	 */
	@Override
	public String minSum()
	    { return "000200000"; }
	    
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
     * No premium bounds exist for this plan, and minMaxPm accepts any premium.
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
	public String deVoid(){ return "Y";}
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
        { return pl.endDate; }
	@Override
	public String commissionRate(String polYear,String age,String effDate)
        { return "03500"; }                      
	@Override
	public String commissionPeriod()
        { return "01";}
	/**
	 * No premium table: premium and sum both return null whatever the arguments, so callers must
	 * handle a null result.
	 */
	@Override
	public String premium(String sex,String age,String mode,String sum)
        {return null; }
	@Override
	public String sum(String sex,String age,String premium)
        {return null; }
	/**
	 * The sum goes through M.setlen with width 10.
	 */
	@Override
	public String AmtOfCoverage(String sum)
        {return M.setlen(sum,10); }
	/**
	 * Inclusive at both ends: M.cmps against minAge must give zero or more, and against
	 * maxAge(effDate) zero or less. On failure the message embeds both bounds through M.edits.
	 */
	@Override
	public boolean minMaxAge(String age,String effDate) {
	    if((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(effDate))<=0))
	        return true;
	    err=M.stou("แบบประกัน ML83 : "+
               "อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
               M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	    return false;
	}
	/**
	 * occupationType is ignored; the test and the message match the two-argument form.
	 */
	@Override
	public boolean minMaxAge(String age,String effDate,String occupationType) {
	    if((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(effDate))<=0))
	        return true;
	    err=M.stou("แบบประกัน ML83 : "+
               "อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
               M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	    return false;
	}
    @Override
    public boolean minMaxPm(String premium) { return true;}
	/**
	 * insuredAge only reaches maxSum, which ignores it, so every age gets the same sum range.
	 */
	@Override
	public boolean minMaxSum(String sum,String insuredAge) {
	    if((M.cmps(sum,minSum())>=0) && (M.cmps(sum,maxSum(insuredAge))<=0))
	        return true;
	    err=M.stou("แบบประกัน ML83 : "+
               "ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
               M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
	    return false;
	}
	/**
	 * String.compareTo is lexicographic, so payDate must share the stored dates' format and width
	 * for this to follow date order. Both ends are inclusive, so a payDate equal to issueDate()
	 * passes. A null payDate throws NullPointerException.
	 */
	@Override
	public boolean validPlan(String payDate) {
	    if((payDate.compareTo(issueDate())>=0) && (payDate.compareTo(endDate())<=0))
	        return true;
	    err=M.stou("แบบประกัน ML83 : "+
               "เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
	    return false;
	}
	/**
	 * Shared by every instance. riderType() hands out this array itself, so a caller writing into
	 * it changes what later callers see.
	 */
	private static final String[] typeOfRider={"P91","M34"};
    @Override
    public String [] riderType(){ return typeOfRider; }
	/**
	 * Returns a new empty Vector on each call, whatever the arguments.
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
     * Accepts only modes whose first character is '9'. An empty string throws
     * StringIndexOutOfBoundsException, and null throws NullPointerException.
     */
    @Override
    public boolean modeOK(String mode)
         { if(mode.charAt(0)=='9') return true; else return false; }                
    @Override
    public String lastError() { return err; }
}
