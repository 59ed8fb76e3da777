/*
 * Describes insurance plan ML47 to callers that use the TLPlan interface. Most methods return
 * fixed strings, and a few check a proposal against those values. The checks are minMaxAge,
 * minMaxSum and validPlan; each returns true inside the plan's bounds and otherwise stores a
 * message in err, which lastError later returns. When the object is built it takes err from
 * RmpmRate.err and an Mrecord from RmpmRate.getFile(), and close() releases that record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class  PlanML47  implements TLPlan{
  
  /**
   * Starts as RmpmRate.err and is replaced only when a check fails. A passing check leaves any
   * earlier message in place, so read lastError right after a false result.
   */
  private String err ;
  private Mrecord file=RmpmRate.getFile();
  /**
   * Static, so every instance shares it. riderType() hands out this same array, and writing into
   * it changes it for all callers.
   */
  private final static String[] typeOfRider={"P02"};
  
  PlanML47() {
    err=RmpmRate.err;
  }
  
  public String code() {return "ML47";}
  public String name() {return M.stou("SME CREDIT CARE 3 (Life+TPD)");}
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
  public String maxAge(String effDate) {return "65";}
  public String maxAge(String effDate, String occupationType) {return "65";}
  public String minSum() {return "000100000";}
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
  public String issueDate() {return "25591001";}
  public String endDate() {return "25600101";} 
  public String commissionRate(String polYear,String age,String effDate) {return "04000";}
  public String commissionPeriod() {return "01";}
  /**
   * No premium or sum calculation is done here: callers get null and must handle it. minPremium
   * and maxPremium are null too, and minMaxPm accepts any premium.
   */
  public String premium(String sex,String age,String mode,String sum) {return null;} 
  public String sum(String sex,String age,String premium) {return null;}
  public String AmtOfCoverage(String sum){return M.setlen(sum,10);}
   
  /**
   * Both ends are inclusive. The check passes when M.cmps places age at or above minAge() and at
   * or below maxAge(effDate). effDate is passed on, but maxAge returns the same bound for any
   * date.
   */
  public boolean minMaxAge(String age,String effDate) {
    if ( (M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0)) {
      return true ;
    } else {
      err=M.stou("แบบประกัน ML47 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false ;
    }
  }   

  public boolean minMaxAge(String age,String effDate,String occupationType) {
    if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0)) {
      return true ;
    } else {
      err=M.stou("แบบประกัน ML47 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false ;
    }
  }  
  
  public boolean minMaxPm(String premium) {
    return true ;
  }  
  
  public boolean minMaxSum(String sum,String insuredAge) {
    if ((M.cmps(sum,minSum()) >= 0) && (M.cmps(sum,maxSum(insuredAge)) <= 0)) {
      return true ;
    } else {
      err=M.stou("แบบประกัน ML47 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
      return false ;
    }
  }  
  
  /**
   * String.compareTo is lexicographic, so payDate must use the same fixed-width digit layout as
   * issueDate() and endDate(). Both ends are inclusive, and a null payDate throws
   * NullPointerException.
   */
  public boolean validPlan(String payDate) {
    if ((payDate.compareTo(issueDate()) >= 0) && (payDate.compareTo(endDate()) <= 0)) {
      return true ;
    } else {
      err=M.stou("แบบประกัน ML47 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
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
  
  public Vector rider12To3(String op,String insuredAge,
                          String originalOcc,
                          String PAplanNo){ 
    return new Vector() ;
  }                        
  
  public boolean MFMortality() {return true;}
  
  /**
   * Only the first character is read: "90" passes and "12" fails. An empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
    if (mode.charAt(0)=='9') return true ; else return false ;
  }
  
  public void close() {
   file.close();
  }
  
  public String lastError(){
   return err ;
  }
}
