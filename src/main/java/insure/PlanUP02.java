/*
 * Supplies the rule set for plan UP02 through the same TLPlan methods, mostly as constant strings,
 * with both payment and endowment terms derived from the entry age. The validation methods compare
 * inputs to this class's own limit getters. On failure they store a message in err for lastError,
 * and err keeps that message through later successful checks. The plan reports rider support and
 * exposes a fixed table of rider type codes through riderType(), while the overload taking age,
 * sex, term and mode returns an empty Vector.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanUP02 implements TLPlan {
  /**
   * Commission values indexed by integer age that fall as age rises. Ages 1 to 5 give 3500, 1600,
   * 1000, 300 and 100, and index 6 serves every age from 6 up, also at 100.
   */
  private static final int[] comms1 =
    { 0, 3500, 1600, 1000, 300, 100, 100 };
  /**
   * Last failure message; never reset, so it stays until another check fails.
   */
  private String err;
  PlanUP02() {
  }
  public String code() {
    return "UP02 ";
  }
  public String name() {
    return M.stou("\u00e4\u00b7\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5 \u00c2\u00d9\u00b9\u00d4\u00b5\u00c5\u00d4\u00a7\u00a4 (\u00c3\u00d2\u00c2\u00a7\u00c7\u00b4)");
  }
  public String pPayYear() {
    return "99";
  }
  public String pEndowmentYear() {
    return "99";
  }
  public String payType() {
    return "0";
  }
  public String endowmentType() {
    return "0";
  }
  public String payYear(String age) {
    // Payment and endowment terms are built the same way, from "99" and the age through M.subnum,
    // then width 2 via M.setlen. Both therefore end at the same point, while pPayYear and
    // pEndowmentYear return the fixed "99".
    return M.setlen(M.subnum("99", age), 2);
  }
  public String endowmentYear(String age) {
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
    return "999999999";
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
    return "0";
  }
  // Minimum premium
  public String minPremium() {
    // Returns null, and minMaxPm accepts every premium without reading either premium getter.
    return null;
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
    return "1";
  }
  public String policyType() {
    return "U";
  }
  public String approvedBy() {
    return "3";
  }
  public String issueDate() {
    return "25590101";
  }
  public String endDate() {
    return "99999999";
  }
  public String commissionRate(String age, String sex, String term) {
    // Worked cases: "03" parses to 3 and gives comms1[3] = 1000, while "60" is clamped to 6 and
    // gives 100, each fixed to width 5. A non-numeric age throws NumberFormatException, and a
    // negative age indexes outside the array.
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
    // The range is taken from minAge() and maxAge(sex), and maxAge returns the same limit for
    // either sex.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
      return true;
    }
    err =
        M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UP02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
        M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
    return false;
  }
  public boolean minMaxAge(String age, String sex, String term) {
    // Identical to the two-argument form, and term plays no part in the check or the message.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
      return true;
    }
    err =
        M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UP02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
        M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
    return false;
  }
  public boolean minMaxPm(String premium) {
    return true;
  }
  public boolean minMaxSum(String sum, String age) {
    // maxSum ignores the age, so every age shares one ceiling. The failure message embeds both
    // bounds through M.edits.
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(age)) <= 0) {
      return true;
    }
    err =
        M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UP02 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
        M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
    return false;
  }
  public boolean validPlan(String date) {
    // The comparison is lexicographic, so date must match the fixed-width digit layout of
    // issueDate() and endDate(). A null date throws NullPointerException.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
      return true;
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UP02 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
        DateInfo.formatDate(1, issueDate()) +
        " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
        DateInfo.formatDate(1, endDate()));
    return false;
  }
  /**
   * Rider codes shared by every instance. riderType() hands out this same array rather than a
   * copy, so writing to an element changes it for all callers. Some entries pass through M.stou
   * while others are plain literals.
   */
  private static final String[] typeOfRider =
    { M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
      M.stou("\u00cd03"),
      M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"),
      M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"), M.stou("\u00c3\u00be "), "G02",
      "G04", "G06", "G08", "G10", "H10", "H15", "H20", "H25",
      "H30", "H40", "H50", "H60", "H80", "H1K",
      "A03",
    };
  public String[] riderType() {
    return typeOfRider;
  }
  public Vector riderType(String age, String sex, String term, String mode) {
    // Returns a new empty Vector whatever the arguments, so none of the typeOfRider codes come
    // through this overload.
    return new Vector();
  }
  public Vector rider12To3(String age, String sex, String term, String mode) {
    return new Vector();
  }
  public boolean MFMortality() {
    return true;
  }
  public boolean modeOK(String mode) {
    // Accepts modes whose first character is '0', '1', '2' or '4'. An empty string throws
    // StringIndexOutOfBoundsException, and null throws NullPointerException.
    return mode.charAt(0) == '0' || mode.charAt(0) == '1' ||
        mode.charAt(0) == '2' || mode.charAt(0) == '4';
  }
  public void close() {
  }
  public String lastError() {
    return err;
  }
}
