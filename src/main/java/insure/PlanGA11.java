/*
 * Supplies the fixed parameters and checks of plan GA11 through the TLPlan interface, and prices
 * it from the rate record that RpmRate provides. Most methods return constant strings. premium
 * builds a key from code, plan, pay year and age, and when that key misses it clamps age to the
 * range the record holds and looks up again. premium, minMaxAge, minMaxSum and validPlan write a
 * message into err on failure, which lastError returns; no method clears err, so an old message
 * survives later successful calls.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGA11 implements TLPlan {
  private static final int[] comms1 = { 0, 1000, 400, 250 };
  private static final int[] comms2 = { 0, 1500, 600, 400 };
  /**
   * Last failure message, seeded from RpmRate.err in the constructor and overwritten by each
   * failing check.
   */
  private String err;
  /**
   * Rate record taken once from RpmRate.getFile(); premium reads fields with get straight after
   * its lookups, so keep each lookup ahead of its get.
   */
  private Mrecord file;

  PlanGA11() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  public String code() {
    return "GA11";
  }

  public String name() {
    return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00adG 55");
  }

  public String pPayYear() {
    return "55";
  }

  public String pEndowmentYear() {
    return "90";
  }

  public String payType() {
    return "1";
  }

  public String endowmentType() {
    return "1";
  }

  /**
   * The result of M.subnum on pPayYear() and age goes through M.setlen with 2; endowmentYear does
   * the same with pEndowmentYear().
   */
  public String payYear(String age) {
    return M.setlen(M.subnum(pPayYear(), age), 2);
  }

  public String endowmentYear(String age) {
    return M.setlen(M.subnum(pEndowmentYear(), age), 2);
  }

  public String accident() {
    return "0";
  }

  public String disable() {
    return "1";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "000";
  }

  public String minAge() {
    return "20";
  }

  public String minAge(String plan) {
    return minAge();
  }

  /**
   * plan is ignored, so every plan shares the same upper age bound.
   */
  public String maxAge(String plan) {
    return "50";
  }

  public String maxAge(String plan, String pwd) {
    return maxAge(plan);
  }

  public String minSum() {
    return "000050000";
  }

  public String maxSum(String plan) {
    return "999999999";
  }

  public String lifePay() {
    return "0105";
  }

  public String accPay() {
    return "0000";
  }

  public String dividend() {
    return "0";
  }

  public String surrender() {
    return "1";
  }

  /**
   * Only age is read. The int that M.ctoi gives for age splits at 41: 41 and above give "1",
   * anything lower gives "2".
   */
  public String cashAt(String plan, String age) {
    if (M.ctoi(age) >= 41)
      return "1";
    return "2";
  }

  public String apl() {
    return "1";
  }

  public String minPremium() {
    // Returns null rather than a string, so callers must test for it.
    return null;
  }

  public String maxPremium() {
    return "005000000";
  }

  public String interestRate() {
    return "275";
  }

  public String matureInterest() {
    return "275";
  }

  public String loanInterest() {
    return "0475";
  }

  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "1";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return "25571103";
  }

  public String endDate() {
    return "99999999";
  }

  /**
   * Every plan, age and payYear get the same five-character value, as no argument is read.
   */
  public String commissionRate(String plan, String age, String payYear) {
    return M.setlen("0", 5);
  }

  public String commissionPeriod() {
    return "01";
  }

  /**
   * The rate row is keyed by code()+plan+payYear+age. On a miss, the insuredAge read after
   * equalGreat on the "00" key becomes minage and the one read after equalLess on the "99" key
   * becomes maxage, age is moved to whichever bound M.cmps says it passes, and the exact lookup is
   * retried.
   */
  public String premium(String plan, String age, String payYear, String insValue) {
    boolean avail = false;
    String minage = "00";
    String maxage = "00";
    if (!file.equal(code() + plan + payYear + age)) {
      if (file.equalGreat(code() + plan + payYear + "00")) {
        minage = file.get("insuredAge");
        if (file.equalLess(code() + plan + payYear + "99")) {
          maxage = file.get("insuredAge");
          if (M.cmps(age, minage) < 0)
            age = minage;
          else 
          if (M.cmps(age, maxage) > 0)
            age = maxage;
          // An age that lies between the bounds keeps its value, so if its key was missing the
          // retry misses again and avail stays false.
          avail = file.equal(code() + plan + payYear + age);
        }
      }
    } else {
      avail = true;
    }
    if (avail) {
      String pm = file.get("premium");
      String rv = M.divide(insValue, "10000", 4);
      String mnp = M.multiply(rv, pm, 2);
      // insValue goes through M.divide with "10000" and 4, and that result through M.multiply with
      // the record's premium and 2. The last three characters of the product are cut off, so a
      // product shorter than three characters makes substring throw
      // StringIndexOutOfBoundsException.
      return M.setlen(mnp.substring(0, mnp.length() - 3), 9);
    } else {
      // A miss returns null; callers get the reason from lastError.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA11:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  public String sum(String plan, String age, String payYear) {
    // Returns null for every input.
    return null;
  }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }

  /**
   * The value tested against the bounds is the first parameter, plan; a is only handed to maxAge,
   * which ignores it and returns "50".
   */
  public boolean minMaxAge(String plan, String a) {
    if (M.cmps(plan, minAge()) >= 0
        && M.cmps(plan, maxAge(a)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + M.edits(minAge()) + "-" + M.edits(maxAge(a)) + ")");
    return false;
  }

  /**
   * Same test and message as the two-argument overload; s is not read.
   */
  public boolean minMaxAge(String plan, String a, String s) {
    if (M.cmps(plan, minAge()) >= 0
        && M.cmps(plan, maxAge(a)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + M.edits(minAge()) + "-" + M.edits(maxAge(a)) + ")");
    return false;
  }

  public boolean minMaxPm(String plan) {
    return true;
  }

  public boolean minMaxSum(String sum, String s) {
    if (M.cmps(sum, minSum()) >= 0
        && M.cmps(sum, maxSum(s)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA11 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + M.edits(minSum()) + "-" + M.edits(maxSum(s)) + ")");
    return false;
  }

  /**
   * String.compareTo orders by character, which follows date order only when date has the same
   * eight-character shape as issueDate() and endDate(). A shorter string that is a prefix of
   * issueDate() ranks below it and fails, and a null date throws NullPointerException.
   */
  public boolean validPlan(String date) {
    if (date.compareTo(issueDate()) >= 0
        && date.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA11 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
        + DateInfo.formatDate(1, issueDate())
        + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
        + DateInfo.formatDate(1, endDate()));
    return false;
  }

  public String[] riderType() {
    return null;
  }

  public Vector riderType(String s, String a, String a1, String yr) {
    // A fresh empty Vector is returned on each call, so callers can fill it without affecting
    // later calls.
    Vector v = new Vector();
    return v;
  }

  public Vector rider12To3(String s, String a, String a1, String yr) {
    return new Vector();
  }

  public boolean MFMortality() {
    return true;
  }

  public boolean modeOK(String s) {
    // Only the first character is tested, so "12" passes and "3" fails. An empty s makes charAt
    // throw StringIndexOutOfBoundsException.
    return s.charAt(0) == '0' || s.charAt(0) == '1'
        || s.charAt(0) == '2' || s.charAt(0) == '4';
  }

  /**
   * Returns the latest failure message, or the value copied from RpmRate.err if nothing here has
   * failed yet.
   */
  public String lastError() {
    return err;
  }
}
