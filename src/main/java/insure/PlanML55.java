/*
 * Describes the fixed insurance plan ML55 as constant answers to the TLPlan queries, plus checks
 * that test an applicant's age, sum assured, payment mode and sale date against those constants.
 * Each check reads its bounds through this class's own getters, so changing a getter moves both
 * the test and the message built when the check fails. A failed check stores a message in err,
 * which lastError returns. A passing check leaves err as it was, so lastError is only meaningful
 * right after a false result. No premium or sum is computed here: premium, sum, minPremium and
 * maxPremium all return null.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanML55 implements TLPlan {
  /**
   * Returned as is by riderType(), so a caller that writes into the array changes it for every
   * instance of this plan.
   */
  private static final String typeOfRider[] = { "P01", "B35" };
  private String err = "";
  private Mrecord file = RmpmRate.getFile();

  PlanML55() {
    // Field initializers run first, so the "" above is replaced here by whatever RmpmRate.err
    // holds when the plan is constructed.
    err = RmpmRate.err;
  }

  @Override
  public String code() {
    return "ML55";
  }

  /** Plan's Thai name */
  @Override
  public String name() {
    return M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e18\u0e38\u0e23\u0e01\u0e34\u0e08 SME Credit Care 7");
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
    // The age argument is ignored; every age gets the same value, and endowmentYear below does the
    // same.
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

  /** @return the minimum entry age */
  @Override
  public String minAge() {
    return "20";
  }

  @Override
  public String minAge(String occupationType) {
    return "20";
  }

  /** @return the maximum entry age */
  @Override
  public String maxAge(String effDate) {
    return "65";
  }

  @Override
  public String maxAge(String effDate, String occupationType) {
    return "65";
  }

  /** @return the Minimum Sum Assured */
  @Override
  public String minSum() {
    return "000100000";
  }

  /** @return the Maximum Sum Assured */
  @Override
  public String maxSum(String insuredAge) {
    // insuredAge is ignored, so minMaxSum applies the same upper bound at every age.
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
  public String cashAt(String sex, String age) {
    return "0";
  }

  @Override
  public String apl() {
    return "0";
  }

  @Override
  public String minPremium() {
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

  /** @return string format = CCYYMMDD = "25590101" */
  @Override
  public String issueDate() {
    return "25590101";
  }

  /** @return string format = CCYYMMDD = "25590101" */
  @Override
  public String endDate() {
    // Equal to issueDate, so validPlan accepts only a payDate that is exactly "25590101".
    return "25590101";
  }

  /**
   * @return the commission rate
   */
  @Override
  public String commissionRate(String polYear, String age, String effDate) {
    // None of the three arguments affect the result; every policy year, age and date gets this
    // rate.
    return "04200";
  }

  /** @return the maximum Payment Year for Commissions */
  @Override
  public String commissionPeriod() {
    return "01";
  }

  @Override
  public String premium(String sex, String age, String mode, String sum) {
    // Callers must handle a null premium, since this plan computes none; sum below also returns
    // null.
    return null;
  }

  @Override
  public String sum(String sex, String age, String premium) {
    return null;
  }

  /** @return the sum set to a length of 10 */
  @Override
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }

  /** verify if age is within age perimeter */
  @Override
  public boolean minMaxAge(String age, String effDate) {
    // The test is inclusive at both ends: a result of zero against minAge "20" or maxAge "65"
    // passes.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    // The message embeds both bounds taken from the getters, so it stays in step if minAge or
    // maxAge change.
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ML55 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }

  /** verify if age is within age perimeter; occupationType is not used */
  @Override
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    // Uses the no-argument minAge() rather than minAge(occupationType); both return "20" here, so
    // the results agree.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ML55 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }

  /** verify if premium is within perimeter */
  @Override
  public boolean minMaxPm(String premium) {
    // Every premium passes, including null, because the argument is never read.
    return true;
  }

  /** verify if sum is valid */
  @Override
  public boolean minMaxSum(String sum, String insuredAge) {
    // Both bounds are nine-character zero-padded digit strings, the lower one 000100000, and the
    // test is inclusive at both ends.
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ML55 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
    return false;
  }

  /** valid Plan at payDate */
  @Override
  public boolean validPlan(String payDate) {
    // String.compareTo compares CCYYMMDD strings character by character, so payDate must use the
    // same eight-character form; for example "25590102" is greater than endDate and fails, and a
    // null payDate throws NullPointerException.
    if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ML55 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  " + DateInfo.formatDate(1, issueDate()) + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  " + DateInfo.formatDate(1, endDate()));
    return false;
  }

  /** return riders type valid for this plan */
  @Override
  public String[] riderType() {
    return typeOfRider;
  }

  /** @return the vector of riders ok for the given insuredAge */
  @Override
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
    return new Vector();
  }

  /** check rider for 12 to 3 months */
  @Override
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
    return new Vector();
  }

  /** return true if plan uses MF mortality */
  @Override
  public boolean MFMortality() {
    return true;
  }

  /** check if mode ok */
  @Override
  public boolean modeOK(String mode) {
    // Only modes whose first character is '9' are accepted: "9" gives true, "12" gives false. An
    // empty string throws StringIndexOutOfBoundsException and null throws NullPointerException.
    if (mode.charAt(0) == '9')
      return true;
    return false;
  }

  public void close() {
  }

  @Override
  public String lastError() {
    // Holds the constructor value until a check fails, and after that the most recent failure
    // message.
    return err;
  }

}
