/*
 * Declares plan ML63 to the rest of the package through TLPlan, as a package-private class. Nearly
 * every answer is a constant string: pay and endowment terms, ages 20 to 65, a minimum sum, rates
 * and one sale date. The check methods compare caller input with those constants. On failure they
 * leave a Thai explanation in err for lastError and return false. Success neither returns nor
 * resets a message, so a stale text can remain from an earlier failure.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanML63 implements TLPlan
{
	/**
	 * A static array shared across instances and handed out as-is by riderType(), so callers
	 * should not modify it.
	 */
	private static final String[] typeOfRider = { "P26" } ;			
	/**
	 * The "" initializer is replaced at once by the constructor's copy of RmpmRate.err, so before
	 * any failed check lastError returns that copy, not "".
	 */
	private String err = "" ;
	private Mrecord file = RmpmRate.getFile();
	
    PlanML63(){
      err = RmpmRate.err ;
    }	
    
    public String code()
    {
  	   return "ML63" ;
    }
    
    public String name()
    {
  	   return M.stou("โครงการ ”แผนความคุ้มครองสินเชื่อที่อยู่อาศัย”") ;		     		
    }
    
    public String pPayYear()  
    {
  	  return "01" ;
    }
    public String pEndowmentYear() 
    {
  	  return "30" ;
    }
    public String payType() 
    {
  	  return "0" ;
    }
    public String endowmentType() 
    {
  	  return "0" ;
    }
    public String payYear(String age)
    {
  	  return "01" ;
    }
    public String endowmentYear(String age)
    {
  	  return "30" ;
    }
    public String accident() 
    {
  	  return "0" ;
    }
    public String disable() 
    {
  	  return "1" ;
    }
    public String discount() 
    {
  	  return "0" ;
    }
    public String matureAmount() 
    {
  	  return "0" ;
    }
    public String minAge() 
    {
  	  return "20" ;
    }
    public String minAge(String occupationType) {
  	  return "20" ;
    }
    public String maxAge(String effDate) { 
  	  // The effDate argument has no effect; the maximum is "65" for any date, and the occupation
  	  // overload agrees.
  	  return "65" ;
    }
    public String maxAge(String effDate, String occupationType) {
  	  return "65" ;
    }
    public String minSum() 
    {
  	  return "000100000" ;
    }
    /**
     * Upper limit does not depend on insuredAge.
     */
    public String maxSum(String insuredAge) 
    {
  	  return "999999999" ;
    }
    public String lifePay()
    {
  	  return "0100" ;
    }
    public String accPay()
    {
  	  return "0000" ;
    }
    public String dividend()
    {
  	  return "0" ;
    }
    public String surrender()
    {
  	  return "1" ;
    }
    public String cashAt(String sex, String age) 
    {
  	  return "0" ;
    }
    public String apl() // Auto Premium Loan
    {
  	  return "0" ;
    }
    /**
     * Both premium limits are null, and minMaxPm returns true for any premium, so no premium bound
     * is enforced in this class.
     */
    public String minPremium() // เบี้ยประกันภัย ต่ำสุด
    {
  	  return null ;
    }
    public String maxPremium() // เบี้ยประกันภัย สูงสุด
    {
  	  return null ;
    }
    public String interestRate()
    {
  	  return "500" ;
    }
    public String matureInterest()
    {
  	  return "000" ;
    }
    public String loanInterest()
    {
  	  return "000" ;
    }
    public String deVoid()
    {
  	  return "Y" ;
    }
    public String rider() 
    {
  	  return "1" ; // 1 ใส่สมุดแนบท้าย
    }
    public String policyType()
    {
  	  return "M" ;
    }
    public String approvedBy()
    {
  	  return "3" ;
    }
    /**
     * Start and end of sale are the same string, which narrows validPlan to exactly that date.
     */
    public String issueDate() 
    {
  	  return "25590101" ; 
    }
    public String endDate() 
    {
        return "25590101" ;
    }
    public String commissionRate(String polYear, String age, String effDate) 
    {
  	  return "04200";
    }
    public String commissionPeriod() 
    {
    	  return "01" ; 
    }
    /**
     * Premium and sum are not computed here; any arguments give null.
     */
    public String premium(String sex, String age, String mode, String sum)
    {
  	  return null ;
    }
    public String sum(String sex, String age, String premium) 
    {
      return null ;
    }
    public String  AmtOfCoverage(String sum)
    {
  	  return M.setlen(sum, 10) ;
    }
    /**
     * Inclusive at both ends: M.cmps must be >= 0 against minAge() and <= 0 against
     * maxAge(effDate). Only the failing path reaches the final return false, after recording a
     * message that quotes both limits through M.edits.
     */
    public boolean minMaxAge(String age, String effDate)
    {
  	  if ((M.cmps(age, minAge()) >= 0)
  		&&(M.cmps(age, maxAge(effDate)) <= 0))
  	  return true ;
  	  else
        err = M.stou("แบบประกัน ML63 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด" 
  	      +" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
  	  return false ;
    }
    
    /**
     * Identical check to the two-argument form; occupationType is accepted but ignored.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) 
    {
  	  if ((M.cmps(age, minAge()) >= 0)
  	    &&(M.cmps(age, maxAge(effDate)) <= 0))
  	  return true ;
  	  else
        err = M.stou("แบบประกัน ML63 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด" 
  	      +" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
  	  return false ;
    }
    public boolean minMaxPm(String premium) 
    {
  	  return true ;
    }
    /**
     * Sum must lie between minSum() and maxSum(insuredAge) inclusive; because maxSum ignores age,
     * insuredAge only feeds the error text.
     */
    public boolean minMaxSum(String sum, String insuredAge)
    {
  	  if ((M.cmps(sum, minSum()) >= 0)
  	   &&(M.cmps(sum, maxSum(insuredAge)) <= 0))
  	  return true ;
  	  else
        err = M.stou("แบบประกัน ML63 : "
              +"ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด" 
              +" "+("("+M.edits(minSum())+"-")
                     +(M.edits(maxSum(insuredAge))+")")) ;
  	  return false ;
    } 
    /**
     * Lexicographic String.compareTo matches date order here because both sides are eight-digit
     * strings. Example: "25581231" is below issueDate() and fails, while "25590101" equals both
     * bounds and passes. A null payDate throws NullPointerException.
     */
    public boolean validPlan(String payDate) 
    {
  	  if ((payDate.compareTo(issueDate()) >= 0)
  			 &&(payDate.compareTo(endDate()) <= 0))
  			  return true ;
  			  else
  	      { 
  			err = M.stou("แบบประกัน ML63 : "+"เริ่มขาย  " 
  			     +DateInfo.formatDate(1, issueDate())
  			     +" วันสุดท้ายที่ขายได้  " 
        		     +DateInfo.formatDate(1, endDate())) ;
  			  }
  	  return false ;
    }
      
    public String[] riderType()
    { 
      return typeOfRider ;  
    }   
    
    /**
     * Returns a new empty Vector each call whatever the arguments, independent of the static rider
     * list.
     */
    public Vector riderType(String op, String insuredAge, 
                String occupationType, String PAplanNo)
    {
  	  return new Vector() ;
    }
    
    public Vector rider12To3(String op, String insuredAge, 
                String originalOcc, String PAplanNo)
    {
      return new Vector() ; 
    }      

    public boolean MFMortality() // Male Female Mortality
    {
  	  return true ;
    }
    
    /**
     * Tests only mode's first character against '9'; an empty string throws
     * StringIndexOutOfBoundsException, a null one NullPointerException.
     */
    public boolean modeOK(String mode)
    {
      if (mode.charAt(0) == '9')
        return true ;  
     return false ;
    }
    public void close() {
    } 
    /**
     * Holds the last failing check's message or, if none failed, the constructor's copy of
     * RmpmRate.err.
     */
    public String lastError() {
      return err ;	  
    }
}
