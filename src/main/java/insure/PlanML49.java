/*
 * Answers TLPlan queries for plan ML49 with constant strings and validates a proposal's age, sum
 * and sale date against them. Each failing check stores a message naming ML49 in err for
 * lastError(), and passing checks leave err untouched. The record obtained from RmpmRate.getFile()
 * at construction is released by close(). The rider list holds the single code P38.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class  PlanML49  implements TLPlan{
  
  private String err ;
  private Mrecord file=RmpmRate.getFile();
  /**
   * A single static array shared by all instances. riderType() returns it directly, so a caller
   * that writes into it changes it for every instance.
   */
  private final static String[] typeOfRider={"P38"};
  
  PlanML49() {
    err=RmpmRate.err;
  }
  
  public String code() {return "ML49";}
  public String name() {return M.stou("โครงการ Secured Credit Care");}
  public String pPayYear() {return "01";}
  public String pEndowmentYear() {return "30";}
  public String payType() {return "0";}
  public String endowmentType() {return "0";}
  public String payYear(String age) {return "01";}
  public String endowmentYear(String age) {return "30";}
  public String accident() {return "0";}
  public String disable() {return "1";}
  public String discount() {return "0";}
  public String matureAmount() {return "0";}
  public String minAge() {return "20";}
  public String minAge(String occupationType) {return "20";}
  /**
   * Returned regardless of effDate and occupationType, so both minMaxAge forms accept the same
   * ages.
   */
  public String maxAge(String effDate) {return "60";}
  public String maxAge(String effDate, String occupationType) {return "60";}
  public String minSum() {return "000200000";}
  public String maxSum(String insuredAge) {return "999999999";}
  public String lifePay() {return ("0100");}
  public String accPay() {return ("0050");}
  public String dividend() {return "0";}
  public String surrender() {return "1";}
  public String cashAt(String sex, String age) {return "0";}
  public String apl() {return "0";}
  public String minPremium() {return null;}
  public String maxPremium() {return null;}
  public String interestRate() {return "500";}
  public String matureInterest() {return "000";}
  public String loanInterest() {return "000";}
  public String deVoid() {return "Y";}
  public String rider() {return "1";}
  public String policyType() {return "M";}
  public String approvedBy() {return "3";} 	
  /**
   * issueDate() and endDate() return the same string. Because validPlan requires payDate to be
   * both at or above and at or below it, only a payDate exactly equal to that string passes.
   */
  public String issueDate() {return "25590101";}
  public String endDate() {return "25590101";} 
  public String commissionRate(String polYear,String age,String effDate) {return "02800";}
  public String commissionPeriod() {return "01";}
  public String premium(String sex,String age,String mode,String sum) {return null;} 
  public String sum(String sex,String age,String premium) {return null;}
  public String AmtOfCoverage(String sum){return M.setlen(sum,10);}
   
  public boolean minMaxAge(String age,String effDate) {
    if ( (M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0)) {
      return true ;
    } else {
      err=M.stou("แบบประกัน ML49 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false ;
    }
  }   

  /**
   * occupationType is ignored, so this gives the same result as the two-argument form.
   */
  public boolean minMaxAge(String age,String effDate,String occupationType) {
    if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0)) {
      return true ;
    } else {
      err=M.stou("แบบประกัน ML49 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false ;
    }
  }  
  
  public boolean minMaxPm(String premium) {
    return true ;
  }  
  
  /**
   * Inclusive on both sides. insuredAge reaches maxSum but does not change its value.
   */
  public boolean minMaxSum(String sum,String insuredAge) {
    if ((M.cmps(sum,minSum()) >= 0) && (M.cmps(sum,maxSum(insuredAge)) <= 0)) {
      return true ;
    } else {
      err=M.stou("แบบประกัน ML49 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
      return false ;
    }
  }  
  
  public boolean validPlan(String payDate) {
    if ((payDate.compareTo(issueDate()) >= 0) && (payDate.compareTo(endDate()) <= 0)) {
      return true ;
    } else {
      err=M.stou("แบบประกัน ML49 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
      return false ;
    }
  }
  
  public String[] riderType() {
    return typeOfRider ;
  }

  public Vector riderType(String op,String insuredAge,
                          String occupationType,
                          String PAplanNo){
  return new Vector() ;
  }
  
  /**
   * Returns a new empty Vector on every call, whatever the arguments.
   */
  public Vector rider12To3(String op,String insuredAge,
                          String originalOcc,
                          String PAplanNo){ 
    return new Vector() ;
  }                        
  
  public boolean MFMortality() {return true;}
  
  public boolean modeOK(String mode) {
    if (mode.charAt(0)=='9') return true ; else return false ;
  }
  
  /**
   * Closes the Mrecord taken at construction. Call it once the plan object is no longer needed.
   */
  public void close() {
   file.close();
  }

 /**
  * Returns RmpmRate.err as copied at construction until a check fails, then the latest failure
  * message.
  */
 public String lastError() {
  return err ;
 } 
}
