/*
 * Supplies the fixed settings of plan ML71 through the TLPlan interface, mostly as constant coded
 * strings, and checks a proposal against them. The constructor builds an RproductLauncher from the
 * plan code and the current system date, and issueDate and endDate read the sale window from it.
 * Each range check returns true on success. On failure it stores a message in err, which lastError
 * returns, so a caller should read lastError right after a false result.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML71 implements TLPlan {
    /**
     * Holds the last failure message. Only failing checks assign it, so a later passing check
     * leaves an older message in place. It stays null until some check fails.
     */
    private String err ;
	/**
	 * Static, so every instance shares it. riderType() hands out this same array, so writing into
	 * the returned array changes it for all ML71 objects.
	 */
	private static final String [] typeOfRider = {"P52", "E27", "B44"};
	private RproductLauncher pl ;
	
	/**
	 * Package-private, so only classes in insure can create the plan. Calling code() here is fine
	 * because it returns a constant and reads no fields.
	 */
	PlanML71() {
	    pl = new RproductLauncher(code(), DateInfo.sysDate()) ;
	}
	
    public String  code()                       { return "ML71" ;} 
    public String  name()                       { return M.stou("SME CREDIT CARE 1 (Life+TPD+TD+ADD)")   ; } 
	public String  pPayYear()  					{ return "01" ;}
	public String  pEndowmentYear()				{ return "00" ;}
	public String  payType() 					{ return "0" ; }
	public String  endowmentType()				{ return "0" ;}
	public String  payYear(String age) 			{ return "01" ;}
	public String  endowmentYear(String age) 	{ return "00" ;}
	public String  accident()					{ return "0" ;}
	public String  disable()					{ return "1" ;} 
	public String  discount()					{ return "0" ;} 
    public String  matureAmount()               { return "0" ;}
	public String  minAge()						{ return "18";}
	public String  minAge(String occupationType){ return "18";}
	public String  maxAge(String effDate)       { return "65";}
	public String  maxAge(String effDate, String occupationType)  { return "65";}
	/**
	 * Both sum bounds are nine characters, zero-padded to the same width.
	 */
	public String  minSum()					    { return "000100000";}
	public String  maxSum(String insuredAge)	{ return "999999999";}
	public String  lifePay()					{ return "0100";}
	public String  accPay()						{ return "0050";}
	public String  dividend()					{ return "0"   ;}
	public String  surrender() 					{ return "1"   ;}
	public String  cashAt(String sex, String age) { return "0" ;} 
	public String  apl()						{ return "0" ;} 
    public String  minPremium()                 { return null; }
    public String  maxPremium()                 { return null; }
	public String  interestRate()				{ return "500" ; } 
	public String  matureInterest()				{ return "000" ; } 
	public String  loanInterest()				{ return "000" ; } 		
	public String  deVoid()						{ return "Y" ; } 
	public String  rider()						{ return "1" ;} 
	public String  policyType() 				{ return "M" ; } 
	public String  approvedBy()                 { return "3" ;}
	public String  issueDate()                  { return pl.issueDate ;}
	public String  endDate()                    { return pl.endDate ;}
	public String  commissionRate(String polYear, String age, String effDate)     { return "00000" ; } 
	public String  commissionPeriod()     		{ return "01" ; }

	public String  premium(String sex, String age, String mode, String sum) {
	    return  null;
    }
	public String  sum(String sex, String age, String premium) {
        return null ;
    } 
	public String AmtOfCoverage(String sum) { return M.setlen(sum, 10) ; }
    /**
     * Both bounds are inclusive, so an age equal to minAge or maxAge passes. The failure message
     * embeds both bounds.
     */
    public boolean minMaxAge(String age, String effDate) {
        if (M.cmps(age, minAge()) >= 0  &&  M.cmps(age, maxAge(effDate)) <= 0) return true ;
        err = (M.stou("แบบประกัน ML71 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
                          M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")" )) ;
        return false ;
    }
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) >= 0  &&  M.cmps(age, maxAge(effDate)) <= 0) return true ;
        err = (M.stou("แบบประกัน ML71 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
                M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")" )) ;
        return false ;
    }
    public boolean minMaxPm(String premium)     { return true ; }
    public boolean minMaxSum(String sum, String insuredAge) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0 ) return true ;
        err =( M.stou("แบบประกัน ML71 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
                      M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")" )) ;
        return false ;
    }
    public boolean validPlan(String payDate) {
        // Uses plain String.compareTo, so the order is lexicographic. Both ends of the window are
        // inclusive, and a null payDate throws NullPointerException.
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true ;
        err = (M.stou("แบบประกัน ML71 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate())));
        return false ;
    }
    public String [] riderType() { return typeOfRider ; }
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)   { return new Vector() ; }
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)  { return new Vector() ; }
 
    public boolean MFMortality()               { return true ; }
    public boolean modeOK(String mode) {
        // Only a mode whose first character is '9' is accepted. An empty mode throws
        // StringIndexOutOfBoundsException and a null one throws NullPointerException.
        if (mode.charAt(0)=='9') return true ;
        return false ;
    }
    
    public void    close()      { ; }
    public String  lastError()  { return err ;}
}
