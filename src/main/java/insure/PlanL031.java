/*
 * Describes plan L031 through the TLPlan interface, using rider code T26 and ages 18 to 70. Fixed
 * getters supply the plan terms, and an RproductLauncher created with the instance supplies the
 * selling window. Each check returns a boolean and, only when it fails, leaves a message in err.
 * lastError returns that message, which no later passing check clears.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class PlanL031 implements TLPlan {
  /**
   * Static and shared, and riderType returns this array itself rather than a copy, so edits by a
   * caller reach every instance.
   */
  private static final String[] typeOfRider = {"T26"};
  /**
   * Written only by a failing check; it is never reset, so it may still hold an earlier failure
   * after a later pass.
   */
  String err = "";
  /**
   * Receives code() and the system date once, when the plan object is built, before any getter or
   * check runs.
   */
  private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());

  public String code() { return "L031"; }
  public String name() { return M.stou("Toyota Credit Care Pure Life(Sabuy D)"); }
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
   * Inclusive range: age passes when cmps with minAge() is zero or more and cmps with
   * maxAge(effDate) is zero or less.
   */
  public boolean minMaxAge(String age, String effDate) {
    if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    err = M.stou("แบบประกัน L031 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }

  /**
   * Ignores occupationType and applies the same bounds as the two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    err = M.stou("แบบประกัน L031 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }

  /**
   * Always true, since this plan sets no premium limits.
   */
  public boolean minMaxPm(String premium) {
    return true;
  }

  public boolean minMaxSum(String sum, String insuredAge) {
    if(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
      return true;
    err = M.stou("แบบประกัน L031 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
    return false;
  }

  /**
   * A text comparison, inclusive at both ends, so payDate needs the same format as issueDate() and
   * endDate(); a null payDate or null launcher date throws NullPointerException.
   */
  public boolean validPlan(String payDate) {
    if (payDate.compareTo(this.issueDate()) >= 0 && payDate.compareTo(this.endDate()) <= 0)
      return true;
    err = M.stou("แบบประกัน L031 : เริ่มขาย  "
    + DateInfo.formatDate(1, this.issueDate()) + " วันสุดท้ายที่ขายได้  "
    + DateInfo.formatDate(1, this.endDate()) );
    return false;
  }

  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * Returns a fresh empty Vector on every call, whatever the arguments.
   */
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
   * True only when the first character is '9'; "9" passes and "4" fails, while an empty mode
   * throws StringIndexOutOfBoundsException.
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
