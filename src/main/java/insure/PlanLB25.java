/*
 * Describes one fixed insurance plan, coded LB25, through the TLPlan methods. Most members return
 * constant codes, limits and flags, and premium is the one that reads a rate record from the file
 * given by RmpmRate. minMaxAge, minMaxSum and validPlan each test an input against those constants
 * and leave a message in err when the test fails; lastError reads it back. err is never reset on
 * success, so read it right after a false or null result. Call close only after the last premium
 * lookup, since it closes the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLB25 implements TLPlan {
  static final long serialVersionUID = 25550720001L;

  /**
   * Error text that lastError returns. It is set first from RmpmRate.err and afterwards only by
   * failed checks or lookups.
   */
  private String err;
  /**
   * Rate file obtained from RmpmRate when the object is built. premium uses it for keyed lookups
   * and field reads, and close closes it.
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * Shared by every instance; riderType() hands out this same array rather than a copy.
   */
  private static final String[] typeOfRider = {
      M.stou("\u00b7\u00b7 ")
  };

  /**
   * Starts err from RmpmRate.err, which lastError returns until a check or lookup fails.
   */
  PlanLB25() {
    err = RmpmRate.err;
  }

  public String code() {
    return "LB25";
  }

  public String name() {
    return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
  }

  public String pPayYear() {
    return "01";
  }

  public String pEndowmentYear() {
    return "25";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  /**
   * sex is ignored here and in endowmentYear, so the age ceiling from maxAge is the same for both
   * sexes.
   */
  public String payYear(String sex) {
    return "25";
  }

  public String endowmentYear(String sex) {
    return "25";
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
    return "0";
  }

  /**
   * This is the lower age bound minMaxAge tests against; minAge(sex) returns a different value and
   * is not used there.
   */
  public String minAge() {
    return "15";
  }

  public String minAge(String sex) {
    return "00";
  }

  /**
   * Reads only endowmentYear, a constant, so every call returns the same value; minMaxAge tests
   * age against it as the upper bound.
   */
  public String maxAge(String sex) {
    int n = M.ctoi(endowmentYear(""));
    if(n < 5)
      return "60";
    else
      return M.setlen(M.subnum("65", M.itoc(n)), 2);
  }

  /**
   * Repeats maxAge(sex) exactly, with PayMode unused.
   */
  public String maxAge(String sex, String PayMode) {
      int n = M.ctoi(endowmentYear(""));
      if(n < 5)
        return "60";
      else
        return M.setlen(M.subnum("65", M.itoc(n)), 2);
    }

  public String minSum() {
    return "000100000";
  }

  public String maxSum(String sex) {
    return "999999999";
  }

  public String lifePay() {
    return "0100";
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

  public String cashAt(String year, String sex) {
    return "0";
  }

  public String apl() {
    return "0";
  }

  public String minPremium() {
    return null;
  }

  public String maxPremium() {
    return null;
  }

  public String interestRate() {
    return "500";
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
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return "25540801";
  }

  public String endDate() {
    return "99999999";
  }

  /**
   * Returns one rate whatever sex, age and payYear are passed.
   */
  public String commissionRate(String sex, String age, String payYear) {
    return "02500";
  }

  public String commissionPeriod() {
    return "01";
  }

  /**
   * The key is the plan code followed by sex, term and age, with no separators, so each part's
   * width decides where the next begins. When the exact key fails, the lookups with age "00" and
   * "99" give fAge and lAge from insuredAge. age is then moved into that range, and the key is
   * looked up again.
   */
  public String premium(String sex, String age, String term, String pmMode) {
    String code = "LB25";
    boolean found = false;
    if(file.equal(code + sex + term + age)) {
      found = true;
    } else if(file.equalGreat(code + sex + term + "00")) {
      String fAge = file.get("insuredAge");
      if(file.equalLess(code + sex + term + "99")) {
        String lAge = file.get("insuredAge");
        // adjust insured age to 1st or last age if not in range
        if(M.cmps(age, fAge) < 0)
          age = fAge;
        else if(M.cmps(age, lAge) > 0)
          age = lAge;
        // try get the record
        found = file.equal(code + sex + term + age);
      }
    }
    // Catches every failure path: the exact key, either range lookup, and the retry after the age
    // was moved. null is returned, never an empty string.
    if(!found) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB25:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
    String rate  = M.endot(file.get("premium"), 1);
    String prem   = M.multiply(M.divide(pmMode, "10000", 4), rate , 2);
    // substring throws if the product string has fewer than three characters.
    prem = prem.substring(0,prem.length()-3);          // premium  9 digits: no decimal
    prem = M.setlen(prem, 9);

    return prem;
  }

  public String sum(String sex, String age, String prem) {
    return null;
  }

  /**
   * Only the local parameter is reassigned; the caller's string stays as it was, and the setlen
   * result is returned.
   */
  public String AmtOfCoverage(String basic) {
    basic = M.setlen(basic, 10);
    
    return basic;
  }

  /**
   * Passes when age sits between minAge() and maxAge(sex). Otherwise err receives a message with
   * both bounds formatted by M.edits, and the result is false.
   */
  public boolean minMaxAge(String age, String sex) {
    if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB25 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
              M.edits(minAge()) + '-' + M.edits(maxAge(sex)) + ')');
    return false;
  }
  /**
   * Behaves as minMaxAge(age, sex); payMode plays no part.
   */
  public boolean minMaxAge(String age, String sex, String payMode) {
    if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
      return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB25 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.edits(minAge()) + '-' + M.edits(maxAge(sex)) + ')');
      return false;
  }

  /**
   * Every premium passes, so the null minPremium and maxPremium values are never consulted.
   */
  public boolean minMaxPm(String premium) {
    return true;
  }

  public boolean minMaxSum(String sum, String sex) {
    if(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB25 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
              M.edits(minSum()) + '-' + M.edits(maxSum(sex)) + ')');
    return false;
  }

  /**
   * The bounds are compared with String.compareTo, so date must share the eight-character form of
   * issueDate and endDate for the order to follow the calendar. Equal dates pass. With endDate all
   * nines, any such date from issueDate onward is accepted.
   */
  public boolean validPlan(String date) {
    if(date.compareTo(issueDate()) >= 0  &&
       date.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB25 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) +
          " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
    return false;
  }

  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * Each call returns its own new empty Vector, so filling one has no effect on later results.
   */
  public Vector riderType(String sex, String age, String payMode, String payPeriod) {
    return new Vector();
  }

  public Vector rider12To3(String sex, String age, String payMode, String payPeriod) {
    return new Vector();
  }

  public boolean MFMortality() {
    return true;
  }

  /**
   * Passes only when the key starts with '9'. An empty key throws StringIndexOutOfBoundsException,
   * and a null key throws NullPointerException.
   */
  public boolean modeOK(String key) {
    return (key.charAt(0) == '9');
  }

  /**
   * Closes the rate file that premium reads, so call it after the last premium.
   */
  public void close() {
    file.close();
  }

  /**
   * Gives the most recently stored err; a success after a failure leaves the old message in place.
   */
  public String lastError() {
    return err;
  }
}
