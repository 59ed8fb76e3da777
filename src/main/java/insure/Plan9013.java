/*
 * Describes plan 9013 through the TLPlan methods, mostly as fixed zero-padded strings and flags.
 * The checks minMaxAge, minMaxSum and validPlan compare caller input against those same constants.
 * On failure a check returns false and stores a message in err, which lastError returns. Because
 * err is never cleared on success, read lastError only right after a failed check. The sale window
 * comes from the RproductLauncher built at construction with the plan code and the system date.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan9013 implements TLPlan {
  /**
   * Rider codes returned by riderType(); the shared static array itself is handed out, so writing
   * into it changes it for every instance.
   */
  private static final String typeOfRider[] = { "501", "401", "801", };
  /**
   * Message from the last failed check; null until one fails, and kept through later successful
   * checks.
   */
  private String err;
  /**
   * Built during field initialisation, before the constructor body runs, so code() is called
   * early; that works only because code() returns a constant.
   */
  private RproductLauncher pl = new RproductLauncher(code(),
      DateInfo.sysDate());

  Plan9013() {
  }

  public String code() {
    return "9013";
  }

  public String name() {
    return M.stou("โครงการ Happy Care ");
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
    // Equals entry 1 of the sumAll table in sum(), as maxSum equals entry 6, so plan numbers 1 to
    // 6 fall inside minMaxSum's range and plan 0 does not.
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
    // issueDate and endDate read the launcher's fields, so the sale window is fixed when the
    // object is created.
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
    // Always zero, whatever sex, age, mode or sum is passed.
    String prem = "000000000";
    return prem;
  }

  /**
   * Maps an age to a band by M.cmps comparisons; the first bound reached wins, so age "35" stops
   * at "40" and gives 3. Zero covers both ends: ages below 18 and ages above 65.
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
    String sum = "000000000";
    // the plan number indexes the sum insured
    String[]
        sumAll = {"000000000",
                  "000100000",
                  "000200000",
                  "000300000",
                  "000400000",
                  "000500000",
                  "000600000"
                  };
    // A non-numeric plan number keeps the zero default, and a value of 7 or more misses the table
    // and also gives zero; plan "3" gives "000300000".
    if(M.numeric(planNo)){
      int p = Integer.parseInt(planNo);
      if(p < sumAll.length)
        sum = sumAll[p];
    }
    return sum;
  }

  public String AmtOfCoverage(String sum) {
    // Sets the sum to a width of 10 through M.setlen.
    return M.setlen(sum, 10);
  }
  
  /**
   * Inclusive on both ends, so ages 20 and 60 pass; the failure message lists both bounds.
   */
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    err = M.stou("แบบประกัน 9013 : "
        + "อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
        + M.edits(minAge())
        + "-"
        + M.edits(maxAge(effDate))
        + ")");
    return false;
  }

  /**
   * occupationType is ignored, so this gives the same result as the two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    err = M.stou("แบบประกัน 9013 : "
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

  /**
   * Inclusive range test; insuredAge only reaches maxSum, which ignores it.
   */
  public boolean minMaxSum(String sum, String insuredAge) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
      return true;
    err = M.stou("แบบประกัน 9013 : "
        + "ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
        + M.edits(minSum())
        + "-"
        + M.edits(maxSum(insuredAge))
        + ")");
    return false;
  }

  /**
   * String.compareTo orders lexicographically, so buyDate must share the format of the launcher's
   * dates for this to order by date; both ends are inclusive and a null buyDate throws.
   */
  public boolean validPlan(String buyDate) {
    if (buyDate.compareTo(issueDate()) >= 0
        && buyDate.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("แบบประกัน 9013 : "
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
   * Returns null, while rider12To3 returns an empty Vector, so callers must handle both shapes.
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
   * Only the first character is tested, so "1", "2", "4" and also "12" pass; an empty string
   * throws StringIndexOutOfBoundsException.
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
   * Holds the message from the most recent failed check, or null if none has failed.
   */
  public String lastError() {
    return err;
  }
}
