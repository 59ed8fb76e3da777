/*
 * Describes plan 9014 through the TLPlan methods, mostly as fixed zero-padded strings and flags.
 * The checks minMaxAge, minMaxSum and validPlan test input against those constants. A failing
 * check returns false and leaves its message in err for lastError; err is not cleared on success.
 * The sale window comes from the RproductLauncher created with the plan code and the system date.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan9014 implements TLPlan {
  /**
   * Rider codes returned by riderType(); the static array is shared, so changes to it reach every
   * instance.
   */
  private static final String typeOfRider[] = { "504", "401", "805", };
  /**
   * Message from the last failed check, null until one fails and never reset afterwards.
   */
  private String err;
  /**
   * Initialised before the constructor body, calling code() early; this relies on code() returning
   * a constant.
   */
  private RproductLauncher pl = new RproductLauncher(code(),
      DateInfo.sysDate());

  Plan9014() {
  }

  public String code() {
    return "9014";
  }

  public String name() {
    return M.stou("โครงการ AEON WINBACK ");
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
    return "000"; // mature amount
  }

  public String minAge() {
    return "20";
  }

  public String minAge(String occupationType) {
    return minAge();
  }

  public String maxAge(String effDate) {
    return "60";
  }

  public String maxAge(String effDate, String occupationType) {
    return maxAge(effDate);
  }

  public String minSum() {
    return "000100000";
  }

  /**
   * The sum bounds for minMaxSum are 100000 to 600000 as nine-digit strings, and the insured age
   * is ignored.
   */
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
    return this.interestRate();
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
  public String approvedBy(){
	  return "3";
  }

  public String issueDate() {
    // Sale dates come from the launcher and stay fixed for this object's lifetime.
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
    // Always zero, whatever the inputs.
    String prem = "000000000";
    return prem;
  }

  /**
   * Bands ages by M.cmps against rising bounds, first match wins: "45" gives 4, "18" gives 1. Ages
   * below 18 and above 65 both give 0.
   */
  public int getGroupAge(String age) {
    if (M.cmps(age, "18") < 0)
      return 0;
    if (M.cmps(age, "20") <= 0)
      return 1;
    if (M.cmps(age, "30") <= 0)
      return 2;
    if (M.cmps(age, "40") <= 0)
      return 3;
    if (M.cmps(age, "45") <= 0)
      return 4;
    if (M.cmps(age, "50") <= 0)
      return 5;
    if (M.cmps(age, "55") <= 0)
      return 6;
    if (M.cmps(age, "60") <= 0)
      return 7;
    if (M.cmps(age, "65") <= 0)
      return 8;
    return 0;
  }

  public String sum(String sex, String age, String planNo) {
    // Always zero for any plan number; zero lies below minSum, so a sum taken from here fails
    // minMaxSum.
    String sum = "000000000";

    return sum;
  }

  public String AmtOfCoverage(String sum) {
    // Sets the sum to a width of 10 through M.setlen.
    return M.setlen(sum, 10);
  }

  /**
   * Inclusive on both ends: 20 and 60 pass, and the message quotes both bounds.
   */
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    err = M.stou("แบบประกัน 9014 : "
        + "อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
        + M.edits(minAge())
        + "-"
        + M.edits(maxAge(effDate))
        + ")");
    return false;
  }

  /**
   * occupationType is unused, so this matches the two-argument check.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    err = M.stou("แบบประกัน 9014 : "
        + "อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
        + M.edits(minAge())
        + "-"
        + M.edits(maxAge(effDate))
        + ")");
    return false;
  }

  public boolean minMaxPm(String premium) {
    return true;
  }

  public boolean minMaxSum(String sum, String insuredAge) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
      return true;
    err = M.stou("แบบประกัน 9014 : "
        + "ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
        + M.edits(minSum())
        + "-"
        + M.edits(maxSum(insuredAge))
        + ")");
    return false;
  }

  /**
   * Lexicographic String comparison, so buyDate must use the same date format as the launcher's
   * fields; both ends are inclusive and a null buyDate throws.
   */
  public boolean validPlan(String buyDate) {
    if (buyDate.compareTo(issueDate()) >= 0
        && buyDate.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("แบบประกัน 9014 : "
        + "เริ่มขาย  "
        + DateInfo.formatDate(1, issueDate())
        + " วันสุดท้ายที่ขายได้  "
        + DateInfo.formatDate(1, endDate()));
    return false;
  }

  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * Null here but an empty Vector from rider12To3; callers must handle both.
   */
  public Vector riderType(String op,
                          String insuredAge,
                          String occupationType,
                          String PAplanNo) {
    return null;
  }

  public Vector rider12To3(String op,
                           String insuredAge,
                           String originalOcc,
                           String PAplanNo) {
    return new Vector();
  }

  public boolean MFMortality() {
    return false;
  }

  /**
   * Checks only the first character, so "1", "2", "4" and "41" pass; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
    if (mode.charAt(0) != '1'
        && mode.charAt(0) != '2'
        && mode.charAt(0) != '4')
      return false;
    else
      return true;
  }

  public void close() {
  }

  /**
   * Message from the most recent failed check, or null if none has failed.
   */
  public String lastError() {
    return err;
  }
}
