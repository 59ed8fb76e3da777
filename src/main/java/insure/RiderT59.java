/*
 * Holds rider T59's answers to RiderPlan as constants: entry ages 00 to 65, a zero premium, a "0"
 * commission and open-ended limits. The age, sum and mode arguments passed in are not read by any
 * method except validRider, which compares rDate against issueDate and endDate and leaves a
 * formatted message in err for lastError when that check fails.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT59 implements RiderPlan {
  static final long serialVersionUID=25550720001L;
  public String riderType() { return M.stou("T59"); }
  public String abbName() { return M.stou("T59"); }
  public String fullName() { return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");  }
  public String issueDate() {return "25591101";}
  /**
   * The all-nines value sorts after any eight-digit date starting below 9, so validRider's upper
   * bound does not reject such dates.
   */
  public String endDate(String effectiveDate,String branch) { return "99999999"; }
  public String minAge() { return "00"; }
  public String maxAge(String effDate) { return "65"; }
  public String minParentAge() { return "00"; }
  public String maxParentAge() { return "99"; }
  public String maxSum(String riderSum) { return "999999999" ; }
  public boolean adjustPrem() { return false; }
  public String riderPrem(String age,String riderSum,String mode,String insrTime,String addrState,String rDate) {
    return "000000000";
  }
  public String riderPrem(
         String age,String parentAge,String mode,String insrTime,String addrState,String acTime,String riderSum,String rDate) {
    // Delegates without parentAge and acTime; both overloads return the same all-zero premium.
    return riderPrem(age,riderSum,mode,insrTime,addrState,rDate);
  }
  public String endowmentYear(String age,String maxAge,String maxRiderPaytime,String rDate,String mode) {
    return M.setlen(maxAge,2);
  } 
  public boolean riderEndowment(
           String age,String parentAge,String maxAge,String maxRiderPaytime,
           String mainPaytime,String rDate,String mode) {
    // endowmentYear depends only on maxAge, so age, rDate and mode have no effect on this result.
    if (M.cmps(mainPaytime,endowmentYear(age,maxAge,maxRiderPaytime,rDate,mode)) <= 0) return true;
    return false;
  }
  public boolean ageRange(String age,String mainPaytime) { return false; }
  public String commissionRate(
          String month,String rDate,String FYC_income,String completedYear) { return "0"; }
  public boolean validRiderSum() {
    return true;
  }
  public boolean validRider(String rDate,String addrState) { 
    // rDate must match issueDate's eight-digit form, since String.compareTo orders characters, not
    // dates; a null rDate throws here.
    if ((rDate.compareTo(issueDate()) >= 0) && (rDate.compareTo(endDate(rDate,addrState)) <=0) ) return true;
    err = M.stou("สัญญาพิเศษเพิ่มเติม T59  : "
                  +"เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
                  +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(rDate,addrState)));
    return false;
  }
  public boolean validSales() {
    return true;
  }
  public boolean canVoid() {return true;}
  public boolean canCancel() { return false; }
  public String lastError() { return err; }
  /**
   * Null until the first failing validRider call on this instance.
   */
  private String err;
}
