/*
 * Describes plan L032 through the TLPlan interface, with rider code T27 and a lower age ceiling of
 * 65, while its other fixed terms match the two sibling plans. The selling window comes from an
 * RproductLauncher made when the instance is built. The check methods return true or false and,
 * only on false, record a message in err for lastError. That message stays until the next failure
 * overwrites it.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class PlanL032 implements TLPlan {
  /**
   * One static array for all instances; riderType returns it without copying, so any change a
   * caller makes is seen everywhere.
   */
  private static final String[] typeOfRider = {"T27"};
  /**
   * Only failing checks assign it, so a later successful check does not clear an older message.
   */
  String err = "";
  /**
   * Initialized with code() and the system date at construction time, and read afterwards by
   * issueDate and endDate.
   */
  private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());

  public String code() { return "L032"; }
  public String name() { return M.stou("Toyota Credit Care Pure Life(Sabuy D-RV)"); }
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
  /**
   * The upper age bound that minMaxAge uses; both overloads ignore their arguments.
   */
  public String maxAge(String effDate) { return "65"; }
  public String maxAge(String effDate, String occupationType) { return "65"; }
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
   * Both limits are inclusive: the age passes when cmps gives zero or more against minAge() and
   * zero or less against maxAge(effDate).
   */
  public boolean minMaxAge(String age, String effDate) {
    if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    err = M.stou("แบบประกัน L032 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }

  /**
   * occupationType plays no part; the result equals the two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    err = M.stou("แบบประกัน L032 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }

  public boolean minMaxPm(String premium) {
    return true;
  }

  public boolean minMaxSum(String sum, String insuredAge) {
    if(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
      return true;
    err = M.stou("แบบประกัน L032 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
    + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
    return false;
  }

  /**
   * Compares strings lexicographically, including both ends, so payDate must match the launcher's
   * date format; a null value on either side throws NullPointerException.
   */
  public boolean validPlan(String payDate) {
    if (payDate.compareTo(this.issueDate()) >= 0 && payDate.compareTo(this.endDate()) <= 0)
      return true;
    err = M.stou("แบบประกัน L032 : เริ่มขาย  "
    + DateInfo.formatDate(1, this.issueDate()) + " วันสุดท้ายที่ขายได้  "
    + DateInfo.formatDate(1, this.endDate()) );
    return false;
  }

  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * Each call returns a new empty Vector regardless of the arguments.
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
   * Checks only the first character, so "9" passes and "2" fails; an empty mode throws
   * StringIndexOutOfBoundsException.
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
