/*
 * Supplies the fixed terms of plan ML48 through the TLPlan interface and checks proposals against
 * them. The age, sum and sale-date checks return true inside the plan's inclusive bounds.
 * Otherwise they write a message naming ML48 and the allowed range into err, which lastError()
 * returns. An Mrecord comes from RmpmRate.getFile() when the object is built and is released by
 * close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class  PlanML48  implements TLPlan{
  
  private String err ;
  /**
   * Fetched by the field initializer, before the constructor body copies RmpmRate.err. close() is
   * the only method in this class that touches it.
   */
  private Mrecord file=RmpmRate.getFile();
  private final static String[] typeOfRider={"P02"};
  
  PlanML48() {
    err=RmpmRate.err;
  }
  
  public String code() {return "ML48";}
  public String name() {return M.stou("SME CREDIT CARE 6 (Life+TPD)");}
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
  public String issueDate() {return "25591001";}
  public String endDate() {return "25600101";} 
  public String commissionRate(String polYear,String age,String effDate) {return "04000";}
  public String commissionPeriod() {return "01";}
  /**
   * Both return null, so any caller that needs a premium or a sum for ML48 must handle null rather
   * than a computed value.
   */
  public String premium(String sex,String age,String mode,String sum) {return null;} 
  public String sum(String sex,String age,String premium) {return null;}
  public String AmtOfCoverage(String sum){return M.setlen(sum,10);}
   
  /**
   * Passes only when age is at or above minAge() and at or below maxAge(effDate) by M.cmps. On
   * failure the message shows both bounds, each passed through M.edits.
   */
  public boolean minMaxAge(String age,String effDate) {
    if ( (M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0)) {
      return true ;
    } else {
      err=M.stou("แบบประกัน ML48 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false ;
    }
  }   

  /**
   * occupationType takes no part, so this gives the same result and message as the two-argument
   * form.
   */
  public boolean minMaxAge(String age,String effDate,String occupationType) {
    if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0)) {
      return true ;
    } else {
      err=M.stou("แบบประกัน ML48 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false ;
    }
  }  
  
  public boolean minMaxPm(String premium) {
    return true ;
  }  
  
  /**
   * insuredAge only feeds maxSum, which returns one value for every age, so the upper bound never
   * changes.
   */
  public boolean minMaxSum(String sum,String insuredAge) {
    if ((M.cmps(sum,minSum()) >= 0) && (M.cmps(sum,maxSum(insuredAge)) <= 0)) {
      return true ;
    } else {
      err=M.stou("แบบประกัน ML48 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
      return false ;
    }
  }  
  
  /**
   * The comparison is plain lexicographic, so payDate needs the same digit layout as issueDate()
   * and endDate(). Dates equal to either bound pass.
   */
  public boolean validPlan(String payDate) {
    if ((payDate.compareTo(issueDate()) >= 0) && (payDate.compareTo(endDate()) <= 0)) {
      return true ;
    } else {
      err=M.stou("แบบประกัน ML48 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
      return false ;
    }
  }
  
  public String[] riderType() {
    return typeOfRider ;
  }

  /**
   * The arguments are not consulted. Each call returns a new empty Vector, so callers may add to
   * it without affecting this plan.
   */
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
   * A null mode throws NullPointerException. Any mode whose first character is '9', such as "9" or
   * "95", is accepted.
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
