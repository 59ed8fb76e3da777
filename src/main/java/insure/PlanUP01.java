/*
 * Supplies the fixed rule set for plan UP01 through the TLPlan methods. Most methods return
 * constant strings for terms, limits, rates and flags, and a few derive a value from the age or
 * check an input. The checks minMaxAge, minMaxSum and validPlan compare their input against this
 * class's own limit getters. On failure they store a message in err, which lastError returns.
 * Because err is never cleared on success, lastError reports the latest failure, or null if no
 * check has failed on this instance.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanUP01 implements TLPlan {
  /**
   * Commission values indexed by integer age, with index 6 serving every age from 6 up. Only index
   * 1 is non-zero, so age 1 yields 150 and every other age yields 0.
   */
  private static final int[] comms1 =
    { 0, 150, 0, 0, 0, 0, 0 };
  /**
   * Message from the last failed check, written only by the validation methods and read by
   * lastError.
   */
  private String err;
  /**
   * Package-private, so only code in package insure can create instances.
   */
  PlanUP01() {
  }
  public String code() {
    return "UP01";
  }
  public String name() {
    return M.stou("\u00c2\u00d9\u00b9\u00d4\u00b5\u00c5\u00d4\u00a7\u00a1\u00ec \u00aa\u00d3\u00c3\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2\u00c7");
  }
  public String pPayYear() {
    return "01";
  }
  public String pEndowmentYear() {
    return "10";
  }
  public String payType() {
    return "0";
  }
  public String endowmentType() {
    return "0";
  }
  /**
   * Ignores the age, so the single payment year applies at every entry age, as pPayYear also
   * reports.
   */
  public String payYear(String age) {
    return "01";
  }
  public String endowmentYear(String age) {
    // Built from "99" and the age through M.subnum, then fixed to width 2 by M.setlen, so the
    // result depends on entry age while pEndowmentYear stays fixed.
    return M.setlen(M.subnum("99", age), 2);
  }
  public String accident() {
    return "1";
  }
  public String disable() {
    return "1";
  }
  public String discount() {
    return "0";
  }
  public String matureAmount() {
    return "100";
  }
  // Age Limit
  public String minAge() {
    return "00";
  }
  public String minAge(String age) {
    return "00";
  }
  public String maxAge(String sex) {
    return "70";
  }
  public String maxAge(String sex, String term) {
    return "70";
  }
  // Minimum Sum Limit
  public String minSum() {
    return "000100000";
  }
  // Maximum Sum Limit
  public String maxSum(String age) {
    return "30000000";
  }
  public String lifePay() {
    return "0100";
  }
  public String accPay() {
    return "0100";
  }
  // Dividends
  public String dividend() {
    return "1";
  }
  public String surrender() {
    return "1";
  }
  public String cashAt(String year, String term) {
    return "1";
  }
  public String apl() {
    return "1";
  }
  // Minimum premium
  public String minPremium() {
    return "100000";
  }
  public String maxPremium() {
    return null;
  }
  public String interestRate() {
    return "400";
  }
  public String matureInterest() {
    return "400";
  }
  // Loan interest rate
  public String loanInterest() {
    return "0600";
  }
  public String deVoid() {
    return "Y";
  }
  // Rider
  public String rider() {
    return "0";
  }
  public String policyType() {
    return "L";
  }
  public String approvedBy() {
    return "3";
  }
  public String issueDate() {
    return "25590601";
  }
  public String endDate() {
    return "99999999";
  }
  public String commissionRate(String age, String sex, String term) {
    // A non-numeric age throws NumberFormatException, and a negative age indexes outside comms1.
    // Worked cases: "45" parses to 45, is clamped to 6 and gives comms1[6] = 0, while "01" gives
    // comms1[1] = 150, fixed to width 5.
    int i = Integer.parseInt(age);
    if (i >= 6) {
      i = 6;
    }
    return M.setlen(M.itoc(comms1[i]), 5);
  }
  public String commissionPeriod() {
    return "01";
  }
  public String premium(String age, String sex, String term, String sum) {
    return null;
  }
  public String sum(String age, String sex, String term) {
    return null;
  }
  public String AmtOfCoverage(String amount) {
    // Note 10 digits
    return M.setlen(amount, 10);
  }
  public boolean minMaxAge(String age, String sex) {
    // Accepts when M.cmps gives a non-negative result against minAge() and a non-positive one
    // against maxAge(sex). The message embeds the same getters, so changing them updates both the
    // check and the text.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
      return true;
    }
    err =
        M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UP01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
        M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
    return false;
  }
  public boolean minMaxAge(String age, String sex, String term) {
    // Same check and message as the two-argument form, and term is not read.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
      return true;
    }
    err =
        M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UP01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
        M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
    return false;
  }
  public boolean minMaxPm(String premium) {
    return true;
  }
  public boolean minMaxSum(String sum, String age) {
    // Both bounds come from the getters, and maxSum ignores its age argument, so every age gets
    // the same ceiling.
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(age)) <= 0) {
      return true;
    }
    err =
        M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UP01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
        M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
    return false;
  }
  public boolean validPlan(String date) {
    // String.compareTo is lexicographic, so date must use the same fixed-width digit layout as
    // issueDate() and endDate(). A null date throws NullPointerException.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
      return true;
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UP01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
        DateInfo.formatDate(1, issueDate()) +
        " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
        DateInfo.formatDate(1, endDate()));
    return false;
  }
  public String[] riderType() {
    return null;
  }
  public Vector riderType(String age, String sex, String term, String mode) {
    return new Vector();
  }
  public Vector rider12To3(String age, String sex, String term, String mode) {
    return new Vector();
  }
  public boolean MFMortality() {
    return true;
  }
  public boolean modeOK(String mode) {
    // Accepts only modes whose first character is '9'. An empty string throws
    // StringIndexOutOfBoundsException.
    return mode.charAt(0) == '9';
  }
  public void close() {
  }
  public String lastError() {
    return err;
  }
}
