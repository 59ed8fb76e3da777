/*
 * Describes plan ML62 through the TLPlan interface. Most methods return fixed strings for terms,
 * age and sum limits, commission and sale dates. minMaxAge, minMaxSum and validPlan check a
 * caller's values against those constants. Each failed check stores a Thai message in err, which
 * lastError returns. A passing check leaves err as it was, so lastError is only meaningful right
 * after a false result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML62 implements TLPlan {
	
  /**
   * Seeded from RmpmRate.err in the constructor, then overwritten by each failing check; nothing
   * clears it on success.
   */
  private String err ;
  /**
   * Obtained from RmpmRate when the instance is built, before the constructor body runs; in this
   * class only close() touches it.
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * One array shared by all instances; riderType() returns this same array, so writing into the
   * result changes it for every later caller.
   */
  private static final String[] typeOfRider= { "P38" } ;
  
  PlanML62() {
    err = RmpmRate.err;
  }

  public String code()
  {
	  return "ML62";
  }
  
  public String name()
  {
	  return M.stou("โครงการ Secured Credit Care") ;			      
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
	  return "20" ;
  }
  public String minAge(String occupationType) {
	  return "20" ;
  }
  public String maxAge(String effDate) { 
	  return "60" ;
  }
  public String maxAge(String effDate, String occupationType) {
	  return "60" ;
  }
  public String minSum() //  จำนวนเงินเอาประกันภัย ต่ำสุด
  {
	  return "000200000" ;
  }
  /**
   * insuredAge is not used, so the ceiling is the same at every age.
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
  public String issueDate() // วันเริ่มขาย
  {
	  // issueDate and endDate return the same value, so validPlan's window is a single date.
	  return "25590101" ; 
  }
  public String endDate() // วันสุดท้ายที่ขายได้
  {
      return "25590101" ;
  }
  public String commissionRate(String polYear, String age, String effDate)
  {
	  return "02800" ;
  }
  public String commissionPeriod() 
  {
  	  return "01" ; 
  }
  
  /**
   * No rate lookup here: both premium and sum return null for any input.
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
   * Both bounds are inclusive: age passes when M.cmps gives >= 0 against minAge() and <= 0 against
   * maxAge(effDate). The if returns early, so the trailing return false runs only after the
   * message naming both limits is stored.
   */
  public boolean minMaxAge(String age, String effDate)
  {
	  if ((M.cmps(age, minAge()) >= 0)
		&&(M.cmps(age, maxAge(effDate)) <= 0))
	  return true ;
	  else
      err = M.stou("แบบประกัน ML62 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด" 
	      +" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
	  return false ;
  }
  
  /**
   * Same test as the two-argument overload; occupationType plays no part.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) 
  {
	  if ((M.cmps(age, minAge()) >= 0)
	    &&(M.cmps(age, maxAge(effDate)) <= 0))
	  return true ;
	  else
      err = M.stou("แบบประกัน ML62 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด" 
	      +" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
	  return false ;
  }
  public boolean minMaxPm(String premium) 
  {
	  return true ;
  }
  public boolean minMaxSum(String sum, String insuredAge)
  {
	  if ((M.cmps(sum, minSum()) >= 0)
	   &&(M.cmps(sum, maxSum(insuredAge)) <= 0))
	  return true ;
	  else
      err = M.stou("แบบประกัน ML62 : "
            +"ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด" 
            +" "+("("+M.edits(minSum())+"-")
                   +(M.edits(maxSum(insuredAge))+")")) ;
	  return false ;
  } 
  /**
   * String.compareTo orders equal-length digit strings numerically. With both bounds "25590101",
   * "25590102" compares greater than endDate() and fails, so only that one value passes. A null
   * payDate throws NullPointerException before err is set.
   */
  public boolean validPlan(String payDate) 
  {
	  if ((payDate.compareTo(issueDate()) >= 0)
			 &&(payDate.compareTo(endDate()) <= 0))
			  return true ;
			  else
	      { 
			err = M.stou("แบบประกัน ML62 : "+"เริ่มขาย  " 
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
   * Only the first character counts, so "9" and "90" both pass; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  {
    if (mode.charAt(0) == '9')
      return true ;  
   return false ;
  }
  /**
   * Closes the file taken in the field initializer; call it after any other use of this instance.
   */
  public void close() {
	 file.close() ;  
  } 
  /**
   * Gives the latest failure text, or the RmpmRate.err value copied at construction if no check
   * has failed yet.
   */
  public String lastError() {
    return err ;	  
  }
}
