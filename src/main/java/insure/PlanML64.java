/*
 * Supplies plan ML64's fixed parameters to code using TLPlan. These include a one-year pay term, a
 * thirty-year endowment term, ages 16 to 60, a minimum sum, a commission rate of "00000" and a
 * single sale date. minMaxAge, minMaxSum and validPlan compare caller input against those
 * constants. When a check fails it writes a Thai reason into err, read back through lastError. The
 * rate file fetched from RmpmRate stays open until close() is called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML64 implements TLPlan {
	
  /**
   * Starts as the constructor's copy of RmpmRate.err; only failing checks change it afterwards.
   */
  private String err ;
  /**
   * Initialized before the constructor body runs; used here by close() alone.
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * Static and returned by reference from riderType(), so every instance and caller sees the same
   * array.
   */
  private static final String[] typeOfRider= { "P41" } ;
  
  PlanML64() {
    err = RmpmRate.err;
  }

  public String code()
  {
	  return "ML64";
  }
  
  public String name()
  {
	  return M.stou("Northwind Partner Loan") ;			      
  }
  
  public String pPayYear()  // ระยะเวลาการส่งเบี้ยประกันของกรมธรรม์
  {
	  return "01" ;
  }
  public String pEndowmentYear() // ระยะเวลาครบสัญญา
  {
	  return "30" ;
  }
  
  public String payType() // รูปแบบการชำระเบี้ย
  {
	  return "0" ;
  }
  public String endowmentType() // รูปแบบการครบสัญญา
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
  public String accident() // เงินทดแทนอุบัติเหตุ
  {
	  return "0" ;
  }
  public String disable()
  {
	  return "1" ;
  }
  public String discount() // ส่วนลดเบี้ย
  {
	  return "0" ;
  }
  public String matureAmount() // จำนวนเงินมีชีวิต
  {
	  return "0" ;
  }
  public String minAge() // อายุต่ำสุด
  {
	  return "16" ;
  }
  /**
   * occupationType does not change the minimum, which is "16" in both overloads.
   */
  public String minAge(String occupationType) {
	  return "16" ;
  }
  public String maxAge(String effDate) { 
	  return "60" ;
  }
  public String maxAge(String effDate, String occupationType) {
	  return "60" ;
  }
  public String minSum() // 	จำนวนเงินเอาประกันภัย ต่ำสุด
  {
	  return "000200000" ;
  }
  /**
   * insuredAge is unused, so every age gets the same ceiling.
   */
  public String maxSum(String insuredAge) // จำนวนเงินเอาประกันภัย สูงสุด
  {
	  return "999999999" ;
  }
  public String lifePay()
  {
	  return "0100" ;
  }
  public String accPay()
  {
	  return "0050" ;
  }
  public String dividend()
  {
	  return "0" ;
  }
  public String surrender()
  {
	  return "1" ;
  }
  public String cashAt(String sex, String age) // เงินสด
  {
	  return "0" ;
  }
  public String apl() // Auto Premium Loan
  {
	  return "0" ;
  }
  public String minPremium() // เบี้ยประกันภัย ต่ำสุด
  {
	  return null ;
  }
  /**
   * With both premium limits null and minMaxPm always true, no premium range applies to this plan.
   */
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
  public String rider() // สมุดแนบท้าย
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
   * Equal to endDate(), so the sale window spans one date only.
   */
  public String issueDate() // วันเริ่มขาย
  {
	  return "25590101" ; 
  }
  public String endDate() // วันสุดท้ายที่ขายได้
  {
      return "25590101" ;
  }
  public String commissionRate(String polYear, String age, String effDate)
  {
	  return "00000" ;
  }
  public String commissionPeriod() 
  {
  	  return "01" ; 
  }
  
  /**
   * No premium or sum is derived for this plan; both return null.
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
   * Inclusive range: passes when M.cmps gives >= 0 versus minAge() and <= 0 versus
   * maxAge(effDate). The early return true means the closing return false is reached only after
   * the message is set.
   */
  public boolean minMaxAge(String age, String effDate)
  {
	  if ((M.cmps(age, minAge()) >= 0)
		&&(M.cmps(age, maxAge(effDate)) <= 0))
	  return true ;
	  else
      err = M.stou("แบบประกัน ML64 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด" 
	      +" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
	  return false ;
  }
  
  /**
   * Repeats the two-argument check; occupationType has no effect.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) 
  {
	  if ((M.cmps(age, minAge()) >= 0)
	    &&(M.cmps(age, maxAge(effDate)) <= 0))
	  return true ;
	  else
      err = M.stou("แบบประกัน ML64 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด" 
	      +" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
	  return false ;
  }
  public boolean minMaxPm(String premium) 
  {
	  return true ;
  }
  /**
   * Inclusive check of sum against "000200000" and maxSum(insuredAge); the upper bound is
   * identical for any age.
   */
  public boolean minMaxSum(String sum, String insuredAge)
  {
	  if ((M.cmps(sum, minSum()) >= 0)
	   &&(M.cmps(sum, maxSum(insuredAge)) <= 0))
	  return true ;
	  else
      err = M.stou("แบบประกัน ML64 : "
            +"ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด" 
            +" "+("("+M.edits(minSum())+"-")
                   +(M.edits(maxSum(insuredAge))+")")) ;
	  return false ;
  } 
  /**
   * Eight-digit date strings compare correctly with String.compareTo. Since issueDate() equals
   * endDate(), "25590102" exceeds the end and is rejected, and only "25590101" is accepted. A null
   * payDate throws NullPointerException.
   */
  public boolean validPlan(String payDate) 
  {
	  if ((payDate.compareTo(issueDate()) >= 0)
			 &&(payDate.compareTo(endDate()) <= 0))
			  return true ;
			  else
	      { 
			err = M.stou("แบบประกัน ML64 : "+"เริ่มขาย  " 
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
   * Looks only at the first character, so any mode starting with '9' passes; an empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  {
    if (mode.charAt(0) == '9')
      return true ;  
   return false ;
  }
  /**
   * Closes the field-initialized rate file; call it only after the instance is no longer needed.
   */
  public void close() {
	 file.close() ;  
  } 
  /**
   * Returns the most recent failure message, or the constructor-time RmpmRate.err if no check has
   * failed.
   */
  public String lastError() {
    return err ;	  
  }
}
