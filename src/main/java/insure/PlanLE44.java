/*
 * Supplies the fixed settings of one insurance plan to code that works through TLPlan, and nearly
 * all of its getters return constants whatever arguments they receive. The validation methods
 * minMaxAge, minMaxSum and validPlan read those same constants as their bounds and embed them in
 * the error text. A change to a bound therefore changes both the check and its message. On failure
 * a check writes a Thai message into err and returns false, and lastError hands that message back.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE44 implements TLPlan {
  private static final String[] typeOfRider = { "" };
  /**
   * Shared by every check on this instance and written only on failure. A later successful check
   * leaves the earlier message in place.
   */
  private String err = "";


  @Override
  public String code() {
    return "LE44";
  }

  @Override
  public String name() {
    return M.stou("Toyota Credit Care Pure Life(Sabuy D)");
  }

  @Override
  public String pPayYear() {
    return "01";
  }

  @Override
  public String pEndowmentYear() {
    return "07";
  }

  @Override
  public String payType() {
    return "0";
  }

  @Override
  public String endowmentType() {
    return "0";
  }

  @Override
  public String payYear(String age) {
    return "01";
  }

  @Override
  public String endowmentYear(String age) {
    return "07";
  }

  @Override
  public String accident() {
    return "0";
  }

  @Override
  public String disable() {
    return "1";
  }

  @Override
  public String discount() {
    return "0";
  }

  @Override
  public String matureAmount() {
    return "0";
  }

  @Override
  public String minAge() {
    return "18";
  }

  @Override
  public String minAge(String planCode) {
    // planCode plays no part: the result is always whatever minAge() returns.
    return minAge();
  }

  @Override
  public String maxAge(String mode) {
    // Both maxAge overloads return the same constant for any mode or rider.
    return "65";
  }

  @Override
  public String maxAge(String mode, String rider) {
    return "65";
  }

  @Override
  public String minSum() {
    return "000100000";
  }

  @Override
  public String maxSum(String planNo) {
    return "999999999";
  }

  @Override
  public String lifePay() {
    return "0100";
  }

  @Override
  public String accPay() {
    return "0000";
  }

  @Override
  public String dividend() {
    return "0";
  }

  @Override
  public String surrender() {
    return "1";
  }

  @Override
  public String cashAt(String year1, String year2) {
    return "0";
  }

  @Override
  public String apl() {
    return "0";
  }

  @Override
  public String minPremium() {
    // Returns null, and maxPremium does the same. Code that reads them must expect null, because
    // minMaxPm accepts any premium without using them.
    return null;
  }

  @Override
  public String maxPremium() {
    return null;
  }

  @Override
  public String interestRate() {

    return "500";
  }

  @Override
  public String matureInterest() {

    return "000";
  }

  @Override
  public String loanInterest() {

    return "000";
  }

  @Override
  public String deVoid() {

    return "Y";
  }

  @Override
  public String rider() {

    return "1";
  }

  @Override
  public String policyType() {

    return "M";
  }



  @Override
  public String approvedBy() {

    return "3";
  }

  @Override
  public String issueDate() {

    return "25600101";
  }

  @Override
  public String endDate() {

    return "25600102";
  }

  @Override
  public String commissionRate(String t, String p, String sum) {

    return "05616";
  }

  @Override
  public String commissionPeriod() {

    return "01";
  }

  @Override
  public String premium(String planNo, String year, String mode, String sum) {
    // premium and sum both return null for every input, so these figures must come from elsewhere.
    return null;
  }

  @Override
  public String sum(String planNo, String year, String mode) {
    return null;
  }

  @Override
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }

  @Override
  public boolean minMaxAge(String planNo, String mode) {
    // Passes when M.cmps of the first argument against minAge() is not negative and against
    // maxAge(mode) is not positive. Otherwise it records a message quoting both bounds through
    // M.edits.
    if (M.cmps(planNo, minAge()) >= 0 && M.cmps(planNo, maxAge(mode)) <= 0)
      return true;
    else
      err =
          M.stou("แบบประกัน LE44 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
              + M.edits(maxAge(mode)) + ")");
    return false;
  }

  @Override
  public boolean minMaxAge(String planNo, String mode, String rider) {
    // The rider argument is unused, so the behaviour matches the two-argument overload exactly.
    if (M.cmps(planNo, minAge()) >= 0 && M.cmps(planNo, maxAge(mode)) <= 0)
      return true;
    else
      err =
          M.stou("แบบประกัน LE44 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
              + M.edits(maxAge(mode)) + ")");
    return false;
  }

  @Override
  public boolean minMaxPm(String pm) {
    return true;
  }

  @Override
  public boolean minMaxSum(String planNo, String mode) {
    // maxSum ignores the mode it is given, so the upper bound never varies. A failure stores a
    // message quoting minSum and maxSum.
    if (M.cmps(planNo, minSum()) >= 0 && M.cmps(planNo, maxSum(mode)) <= 0)
      return true;
    else
      err = M.stou("แบบประกัน LE44 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum())
          + "-" + M.edits(maxSum(mode)) + ")");
    return false;
  }

  @Override
  public boolean validPlan(String date) {
    // Lexicographic String.compareTo against the two constant dates, which agrees with numeric
    // order for eight-digit input. For example, "25600102" passes and "25600103" fails. A null
    // date throws NullPointerException.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    else
      err = M.stou("แบบประกัน LE44 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
          + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
    return false;
  }

  @Override
  public String[] riderType() {
    return new String[] {};
  }

  @Override
  public Vector riderType(String plan, String mode, String sum, String age) {
    return new Vector();
  }

  @Override
  public Vector rider12To3(String plan, String age, String sex, String sumRider) {
    return new Vector();
  }

  @Override
  public boolean MFMortality() {
    return true;
  }

  @Override
  public boolean modeOK(String mode) {
    // Looks at the first character only, so "9" passes and "4" fails. An empty mode throws
    // StringIndexOutOfBoundsException.
    return mode.charAt(0) == '9';
  }

  public void close() {}

  @Override
  public String lastError() {
    // Empty until some check fails, then the most recent failure's message.
    return err;
  }

}
