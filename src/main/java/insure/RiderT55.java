/*
 * Supplies the T55 rider's rules through RiderPlan as fixed values: entry ages 18 to 65, parent
 * ages 00 to 99, a zero premium, a "0" commission and a sum ceiling that ignore their arguments.
 * validRider is the one check that can fail, and it writes a message to err that lastError then
 * returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT55 implements RiderPlan {
  static final long serialVersionUID=25611203L;

  public String riderType() { return M.stou("T55"); }
  public String abbName() { return M.stou("T55"); }
  public String fullName() { return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");  }
  public String issueDate() {return "25620101";}
  /**
   * Any eight-digit rDate that starts below 9 sorts before this all-nines string, so the upper
   * bound in validRider never rejects it; effectiveDate and branch are not read.
   */
  public String endDate(String effectiveDate,String branch) { return "99999999"; }
  public String minAge() { return "18"; }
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
    // Drops parentAge and acTime and delegates, so both overloads return the same all-zero premium
    // string.
    return riderPrem(age,riderSum,mode,insrTime,addrState,rDate);
  }
  public String endowmentYear(String age,String maxAge,String maxRiderPaytime,String rDate,String mode) {
    return M.setlen(maxAge,2);
  } 
  public boolean riderEndowment(
           String age,String parentAge,String maxAge,String maxRiderPaytime,
           String mainPaytime,String rDate,String mode) {
    // endowmentYear here uses only maxAge, so age, parentAge, maxRiderPaytime, rDate and mode do
    // not change the outcome.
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
    // Uses plain string order, so rDate must have the same eight-digit form as issueDate for this
    // to follow calendar order; a null rDate throws here.
    if ((rDate.compareTo(issueDate()) >= 0) && (rDate.compareTo(endDate(rDate,addrState)) <=0) ) return true;
    err = M.stou("สัญญาพิเศษเพิ่มเติม T55  : "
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
   * Stays null until validRider fails, and only that failure path writes it.
   */
  private String err;
}
