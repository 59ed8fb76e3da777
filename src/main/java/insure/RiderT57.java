/*
 * Describes rider T57 to RiderPlan callers through constant answers: entry ages 00 to 65, a zero
 * premium, a "0" commission and a sum ceiling of all nines. Sale dates run from issueDate with no
 * practical end, and validRider is the one method that checks input, leaving a message in err for
 * lastError when rDate falls outside that window.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT57 implements RiderPlan {
  static final long serialVersionUID=25550720001L;
  public String riderType() { return M.stou("T57"); }
  public String abbName() { return M.stou("T57"); }
  public String fullName() { return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");  }
  public String issueDate() {return "25591101";}
  /**
   * The all-nines end sorts after any eight-digit date starting below 9, so only the issueDate
   * bound can fail in validRider.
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
    // Ignores parentAge and acTime; the premium is the same fixed string as the six-argument form.
    return riderPrem(age,riderSum,mode,insrTime,addrState,rDate);
  }
  public String endowmentYear(String age,String maxAge,String maxRiderPaytime,String rDate,String mode) {
    return M.setlen(maxAge,2);
  } 
  public boolean riderEndowment(
           String age,String parentAge,String maxAge,String maxRiderPaytime,
           String mainPaytime,String rDate,String mode) {
    // True when M.cmps of mainPaytime against the maxAge-based value from endowmentYear is zero or
    // less; the other arguments are not used.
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
    if ((rDate.compareTo(issueDate()) >= 0) && (rDate.compareTo(endDate(rDate,addrState)) <=0) ) return true;
    // Built only on the failure path, with issueDate and endDate each passed through
    // DateInfo.formatDate(1, ...) so the message carries both bounds of the sale window.
    err = M.stou("สัญญาพิเศษเพิ่มเติม T57  : "
                  +"เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
                  +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(rDate,addrState)));
    return false;
  }
  public boolean validSales() {
    return true;
  }
  /**
   * Voiding is allowed for this rider, cancelling is not.
   */
  public boolean canVoid() {return true;}
  public boolean canCancel() { return false; }
  public String lastError() { return err; }
  private String err;
}
