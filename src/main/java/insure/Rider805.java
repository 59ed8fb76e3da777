/*
 * Answers the RiderPlan queries for one rider plan, with premiums read from a rate table and most
 * other answers fixed. The constructor takes the new and old rate files from RspRate. riderPrem
 * chooses between them by pay date, then reads the record keyed on plan code, sex, occupation
 * type, two-digit age and mode. ageRange uses ageIdx to report when a policy year crosses one of
 * the age bands in xpAge.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class Rider805 implements RiderPlan {
  
  private final static int xpAge[] = {5,20,35,40,45,50,55,60,65,70};
  private String err;
  /**
   * Elements 0 and 1 of RspRate.getFile(). riderPrem uses fnew for pay dates on or after
   * RspRate.CHANGE_RATE_DATE and fold for earlier ones.
   */
  Mrecord fnew , fold;
  
  public  Rider805() {
    Mrecord ff[] = RspRate.getFile();
    fnew = ff[0];
    fold = ff[1];
    // err starts as RspRate's error text, which lastError returns until validRider sets its own
    // message.
    err = RspRate.err;
  }
  public String riderType(){ return M.stou("805"); }
  
  public String abbName(){  return M.stou("805"); }
  public String fullName(){ return M.stou("ค่าชดเชยรายวัน กรณีเข้าพักรักษาในโรงพยาบาล(HA)"); }
  
  public String issueDate(){ return "25580601"; }
  public String endDate(String effectiveDate, String branch){ return "99999999"; }
  
  public String minAge(){ return "00"; }
  public String maxAge(String effDate){ return "60"; }
  
  public String minParentAge(){ return null; }
  public String maxParentAge(){ return null; }
  
  public String maxSum(String riderSum){ return null; }
  
  public boolean adjustPrem(){ return true; }
  
  public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String payDate){
    // rate table in force on the pay date
    Mrecord file = M.cmps(payDate,RspRate.CHANGE_RATE_DATE)>=0 ?fnew:fold;
    insuredAge = M.setlen(insuredAge, 2);
    String key ="805"+sex+occupationType+insuredAge+mode;
    System.out.println("KEY H = "+key);
    // A key that is not in the table yields nine zeros, so callers get a zero premium rather than
    // an error.
    if(file.equal(key)) return M.setlen(file.get("totalPrem"), 9); 
    else{
      return M.clears('0',9);
    }
  }
  
public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime,String riderSum, String payDate){
    return riderPrem(insuredAge, endowmentYear,  mode, occupationType, sex, payDate);
  }
  
  public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode){ return M.setlen(endowmentYear, 2); }
  public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear
      , String uPayYear, String effectiveDate, String mode){
    return M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))<=0 ? true:false;
  }
  
  public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch){ 
    try {
      // Checked before anything else: a first-year policy on a 13-character branch, effective on
      // or after the cutoff, whose branch code from position 3 is a sale exception, gets zero.
      // Other policy years pass lifeComms through.
      if ((M.ctoi(polYear) == 1) 
          && (branch.length() == 13) 
          && (M.cmps(effectiveDate, "25570616") >= 0) 
          && SMSaleException.isSaleException(branch.substring(3))) return "00000"; 
      if ((M.cmps(polYear, "01") != 0) ) return lifeComms;
      if (Insure.forbiddenBranch(effectiveDate, branch) != 0) return "00000"; 
      return "01500";
    } catch (Exception e) {
      // Any failure, such as a null branch reaching branch.length(), gives zero commission.
      return "00000";
    }
  }
  
  public boolean validRiderSum() { return true; }
  public boolean validRider(String buyDate, String branch){
    if(buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate(buyDate,branch))>0){
      err = M.stou("สัญญาพิเศษเพิ่มเติม สพ80 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate,branch)));
      return false;
    }
    return true;
  }
  public int ageIdx(String age) {
    int i;
    for (i = 0; i < xpAge.length; i++) {
      if (M.cmps(age, M.itoc(xpAge[i])) <= 0) return i;
    }
    // The loop ends with i equal to xpAge.length, so an age past every bound lands in the last
    // band, index 9.
    i--;
    return i;
  }
  public boolean ageRange(String insuredAge, String uPayYear) {
    // The age in year uPayYear, less one, is set against the age a year earlier; true means the
    // two fall in different bands.
    String currentAge = M.addnum(insuredAge, uPayYear, 0);
    currentAge = M.dec(currentAge);
    String previousAge = M.dec(currentAge);
    System.out.println("age11 - "+ageIdx(currentAge)+" "+ageIdx(previousAge));
    if(ageIdx(currentAge)!=ageIdx(previousAge))
      return true;
    return false;
  }
  public boolean validSales(){ return true; }
  
  public boolean canVoid(){ return true; }
  public boolean canCancel(){ return true; }
  
  public String lastError(){ return err; }  
  
}
