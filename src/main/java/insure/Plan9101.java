/*
 * Describes plan 9101 through the TLPlan methods, mostly as fixed coded strings. Unlike the
 * neighbouring plans it carries a non-zero interestRate, a zero accPay, a 500000 sum ceiling and a
 * per-year commission table. Validation methods set err on failure and leave it alone on success,
 * so lastError returns the most recent failure or null. Issue and end dates come from a
 * RproductLauncher built in the constructor for this code and the system date.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan9101 implements TLPlan {
  /**
   * Indexed by policy year: index 0 gives 0 and indexes 1 through 5 give 1000.
   */
  private static final int[] comms1 = { 0, 1000, 1000, 1000, 1000, 1000 };

  /**
   * Returned as the same array object by riderType(), so changes a caller makes to it are seen
   * everywhere.
   */
  private static final String[] typeOfRider = { "203", "301", "302", "601", "201", "202", "206" };

  private RproductLauncher pl;

  private String err;

  /**
   * Package-private; creates the launcher that issueDate and endDate read, keyed by code() and
   * DateInfo.sysDate().
   */
  Plan9101() {
    pl = new RproductLauncher(code(), DateInfo.sysDate());
  }

  public String code() {
    return "9101";
  }

  public String name() {
    return M.stou("First Choice Care");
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
    return "000500000";
  }

  public String lifePay() {
    return "0000";
  }

  public String accPay() {
    return "0000";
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
    return "180";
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

  /**
   * Integer.parseInt makes a non-numeric year throw NumberFormatException, and a negative year
   * throws ArrayIndexOutOfBoundsException; age and effDate are not used. Example: polYear "03"
   * gives index 3 and 1000, "12" is clamped to 5 and also gives 1000, before M.itoc and M.setlen
   * with width 5 shape the result.
   */
  public String commissionRate(String polYear, String age, String effDate) {
    int i = Integer.parseInt(polYear);
    // later policy years use the last rate in the table
    i = i >= comms1.length ? comms1.length - 1 : i;
    return M.setlen(M.itoc(comms1[i]), 5);
  }

  public String commissionPeriod() {
    return "01";
  }

  public String premium(String sex, String age, String mode, String sum) {
    String prem = "000000000";
    return prem;
  }

  public String sum(String sex, String age, String planNo) {
    String sum = "000000000";
    return sum;
  }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }

  /**
   * Inclusive from minAge to maxAge; maxAge ignores effDate, so the check is the same on every
   * date.
   */
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;

    err = M.stou("แบบประกัน 9101 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }

  /**
   * occupationType plays no part; result and message match the two-argument overload.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;

    err = M.stou("แบบประกัน 9101 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }

  public boolean minMaxPm(String premium) {
    return true;
  }

  /**
   * Inclusive from minSum to maxSum, with the same ceiling for every insuredAge.
   */
  public boolean minMaxSum(String sum, String insuredAge) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
      return true;

    err = M.stou("แบบประกัน 9101 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
    return false;
  }

  /**
   * compareTo orders the dates as text, inclusive at both ends, which matches calendar order only
   * for one shared fixed-width layout; a null buyDate throws NullPointerException.
   */
  public boolean validPlan(String buyDate) {
    if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
      return true;

    err = M.stou("แบบประกัน 9101 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
    return false;
  }

  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * Returns null, not the empty Vector that rider12To3 gives, so callers must check for null here.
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
   * Accepts only a mode whose first character is 0, unlike plans 9017 and 9018, which take 1, 2 or
   * 4; an empty string throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
    if (mode.charAt(0) != '0') return false;

    return true;
  }

  public String lastError() {
    return err;
  }
}
