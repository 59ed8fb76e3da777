/*
 * Describes plan L030 through the TLPlan interface. Most getters return fixed strings, while
 * issueDate and endDate come from an RproductLauncher built once per instance. minMaxAge,
 * minMaxSum and validPlan each return true on a pass. On a fail they store a message in err, which
 * lastError returns, so lastError is only meaningful right after a check has returned false.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class PlanL030 implements TLPlan {
  /**
   * Shared by every instance; riderType returns this same array, so a caller that writes into it
   * changes it for all instances.
   */
  private static final String[] typeOfRider = {"T24"};
  /**
   * Holds the latest failure message; it starts empty and a passing check leaves it as it was.
   */
  String err = "";
  /**
   * Built during field initialization from code() and the system date taken at construction;
   * issueDate and endDate read its fields.
   */
  private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());

  public String code() { return "L030"; }
  public String name() { return M.stou("Toyota Credit Care Pure Life"); }
  public String pPayYear() { return "01"; }
  public String pEndowmentYear() { return "07"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String age) { return "01"; }
  public String endowmentYear(String age) { return "07"; }
  public String accident() { return "0"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "0"; }
  public String minAge() { return "18"; }
  public String minAge(String occupationType) { return "18"; }
  public String maxAge(String effDate) { return "70"; }
  public String maxAge(String effDate, String occupationType) { return "70"; }
  public String minSum() { return "000100000"; }
  public String maxSum(String insuredAge) { return "999999999"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String sex, String age) { return "0"; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "500"; }
  public String matureInterest() { return "000"; }
  public String loanInterest() { return "000"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "M"; }
  public String approvedBy() { return "3"; }
  public String issueDate() { return pl.issueDate; }
  public String endDate() { return pl.endDate; }
  public String commissionRate(String polYear, String age, String effDate) { return "05600"; }
  public String commissionPeriod() { return "01"; }
  public String premium(String sex, String age, String mode, String sum) { return null; }
  public String sum(String sex, String age, String premium) { return null; }
  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

  /**
   * Both bounds are inclusive, passing when cmps against minAge() is not negative and against
   * maxAge(effDate) is not positive; the failure message shows both limits through edits.
   */
  public boolean minMaxAge(String age, String effDate) {
    if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    err = M.stou("แบบประกัน L030 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }

  /**
   * occupationType is ignored, so this gives the same result and message as the two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    err = M.stou("แบบประกัน L030 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }

  /**
   * Returns true for any input, null included, matching the null minPremium and maxPremium.
   */
  public boolean minMaxPm(String premium) {
    return true;
  }

  public boolean minMaxSum(String sum, String insuredAge) {
    if(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
      return true;
    err = M.stou("แบบประกัน L030 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
    return false;
  }

  /**
   * Uses String.compareTo, so payDate must be in the same text format as the launcher dates for
   * text order to follow date order; both ends are inclusive and a null payDate throws
   * NullPointerException.
   */
  public boolean validPlan(String payDate) {
    if (payDate.compareTo(this.issueDate()) >= 0 && payDate.compareTo(this.endDate()) <= 0)
      return true;
    err = M.stou("แบบประกัน L030 : เริ่มขาย  "
    + DateInfo.formatDate(1, this.issueDate()) + " วันสุดท้ายที่ขายได้  "
    + DateInfo.formatDate(1, this.endDate()) );
    return false;
  }

  public String[] riderType() {
    return typeOfRider;
  }

  public java.util.Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
    return new java.util.Vector();
  }

  public java.util.Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
    return new java.util.Vector();
  }

  public boolean MFMortality() {
    return true;
  }

  /**
   * Only a first character of '9' passes, for example "9" gives true and "12" false; an empty
   * string throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
    if(mode.charAt(0) == '9')
      return true;
    else
      return false;
  }

  public void close() {}

  public String lastError() {
    return err;
  }
}
