/*
 * Describes plan 9017 through the TLPlan methods, most of which return fixed coded strings. The
 * sale window comes from a RproductLauncher built once per instance for this plan code and the
 * system date. The check methods minMaxAge, minMaxSum and validPlan return false on failure and
 * store a Thai message in err, which lastError hands back. A passing check leaves err untouched,
 * so lastError gives the latest failure, or null before any failure.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan9017 implements TLPlan {
  /**
   * Shared by every instance; riderType() returns this array itself, so a caller that writes into
   * it changes the list for every later caller.
   */
  private static final String[] typeOfRider = { "206", "302", "401", "601" };

  private RproductLauncher pl;

  private String err;

  /**
   * Package-private, so only code in package insure can create the plan; the launcher is keyed by
   * code() and today's date from DateInfo.sysDate().
   */
  Plan9017() {
    pl = new RproductLauncher(code(), DateInfo.sysDate());
  }

  public String code() {
    return "9017";
  }

  public String name() {
    return M.stou("โครงการ Smart Plan Plus ");
  }

  public String pPayYear() {
    return "01";
  }

  public String pEndowmentYear() {
    return "01";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String age) {
    return "01";
  }

  public String endowmentYear(String age) {
    return "01";
  }

  public String accident() {
    return "1";
  }

  public String disable() {
    return "1";
  }

  public String discount() {
    return "1";
  }

  public String matureAmount() {
    return "000";
  }

  public String minAge() {
    return "20";
  }

  public String minAge(String occupationType) {
    return "20";
  }

  public String maxAge(String effDate) {
    return "60";
  }

  public String maxAge(String effDate, String occupationType) {
    return "60";
  }

  public String minSum() {
    return "000100000";
  }

  public String maxSum(String insuredAge) {
    return "000600000";
  }

  public String lifePay() {
    return "0000";
  }

  public String accPay() {
    return "0100";
  }

  public String dividend() {
    return "1";
  }

  public String surrender() {
    return "1";
  }

  public String cashAt(String sex, String age) {
    return "0";
  }

  public String apl() {
    return "1";
  }

  public String minPremium() {
    return null;
  }

  public String maxPremium() {
    return null;
  }

  public String interestRate() {
    return "000";
  }

  public String matureInterest() {
    return "000";
  }

  public String loanInterest() {
    return "000";
  }

  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "1";
  }

  public String policyType() {
    return "M";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return pl.issueDate;
  }

  public String endDate() {
    return pl.endDate;
  }

  public String commissionRate(String polYear, String age, String effDate) {
    return "03000";
  }

  public String commissionPeriod() {
    return "01";
  }

  public String premium(String sex, String age, String mode, String sum) {
    String prem = "000000000";
    return prem;
  }

  /**
   * Tests M.cmps against thresholds in rising order, so the first threshold the age does not pass
   * decides the band: below "18" gives 0, then up to "20", "30", "40", "45", "50", "55", "60" and
   * "65" give 1 through 8, and anything past "65" falls back to 0, the same value as the lowest
   * band.
   */
  public int getGroupAge(String age) {
    if (M.cmps(age, "18") < 0)
      return 0;
    else if (M.cmps(age, "20") <= 0)
      return 1;
    else if (M.cmps(age, "30") <= 0)
      return 2;
    else if (M.cmps(age, "40") <= 0)
      return 3;
    else if (M.cmps(age, "45") <= 0)
      return 4;
    else if (M.cmps(age, "50") <= 0)
      return 5;
    else if (M.cmps(age, "55") <= 0)
      return 6;
    else if (M.cmps(age, "60") <= 0)
      return 7;
    else if (M.cmps(age, "65") <= 0)
      return 8;
    else
      return 0;
  }

  public String sum(String sex, String age, String planNo) {
    String sum = "000000000";
    return sum;
  }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }

  /**
   * Both bounds are inclusive; effDate only reaches maxAge, which ignores it, so the limits are 20
   * and 60 on any date.
   */
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;

    err = M.stou("แบบประกัน 9017 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }

  /**
   * occupationType is accepted but not read, so this gives the same result and message as the
   * two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;

    err = M.stou("แบบประกัน 9017 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }

  public boolean minMaxPm(String premium) {
    return true;
  }

  public boolean minMaxSum(String sum, String insuredAge) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
      return true;

    err = M.stou("แบบประกัน 9017 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
    return false;
  }

  /**
   * Uses String.compareTo, so the dates are ordered as text and the window includes both ends;
   * this matches calendar order only when all three strings share one fixed-width layout. A null
   * buyDate throws NullPointerException rather than returning false.
   */
  public boolean validPlan(String buyDate) {
    if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
      return true;

    err = M.stou("แบบประกัน 9017 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
    return false;
  }

  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * Returns null, while rider12To3 returns an empty Vector, so callers of this overload must test
   * for null.
   */
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
    return null;
  }

  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
    return new Vector();
  }

  public boolean MFMortality() {
    return false;
  }

  /**
   * Only the first character is tested, so any string starting with 1, 2 or 4 passes; an empty
   * string throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
    if (mode.charAt(0) != '1' && mode.charAt(0) != '2' && mode.charAt(0) != '4') return false;

    return true;
  }

  public void close() {
  }

  public String lastError() {
    return err;
  }
}
