/*
 * Describes one fixed insurance plan, coded LB20, through the TLPlan methods. Most members return
 * constant codes, limits and flags, while premium reads a rate record from the file obtained from
 * RmpmRate. The check methods minMaxAge, minMaxSum and validPlan test an input against those
 * constants, and on failure store a message in err that lastError returns. Because err is
 * overwritten only on failure, read lastError right after the call that returned false or null.
 * close closes the rate file, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLB20 implements TLPlan {
  /**
   * Last error message. It starts as RmpmRate.err and is replaced only by a failing check or
   * lookup; success never clears it.
   */
  private String err;
  /**
   * Rate file taken from RmpmRate when the object is created. premium positions it with its key
   * lookups and reads fields from it, and close closes it.
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * riderType() returns this array itself, so every instance and every caller shares the one
   * array.
   */
  private static final String[] typeOfRider = {
      M.stou("\u00b7\u00b7 ")
  };

  /**
   * Copies RmpmRate.err, so lastError reports that value until a later check or lookup fails.
   */
  PlanLB20() {
    err = RmpmRate.err;
  }

  public String code() {
    return "LB20";
  }

  public String name() {
    return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
  }

  public String pPayYear() {
    return "01";
  }

  public String pEndowmentYear() {
    return "20";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  /**
   * Ignores sex, as endowmentYear does, so maxAge gives the same bound for every sex.
   */
  public String payYear(String sex) {
    return "20";
  }

  public String endowmentYear(String sex) {
    return "20";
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
   * minMaxAge uses this no-argument lower bound, not minAge(sex) below.
   */
  public String minAge() {
    return "15";
  }

  public String minAge(String sex) {
    return "00";
  }

  /**
   * Ignores sex and depends only on endowmentYear, which returns a constant, so every call gives
   * the same result. minMaxAge uses that result as its upper bound.
   */
  public String maxAge(String sex) {
    int n = M.ctoi(endowmentYear(""));
    if(n < 5)
      return "60";
    else
      return M.setlen(M.subnum("65", M.itoc(n)), 2);
  }

  /**
   * Same computation as maxAge(sex); PayMode is not used.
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
   * Ignores all three arguments, so every sex, age and pay year gets the same rate.
   */
  public String commissionRate(String sex, String age, String payYear) {
    return "02500";
  }

  public String commissionPeriod() {
    return "01";
  }

  /**
   * Builds the lookup key from the plan code, sex, term and age joined with no separator, so the
   * width of each part decides how the key reads. If the exact key is missing, the lookups with
   * age "00" and "99" supply fAge and lAge from their insuredAge field. The age is moved into that
   * range and the lookup is tried once more.
   */
  public String premium(String sex, String age, String term, String pmMode) {
    String code = "LB20";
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
    // One exit for all three failure paths: the exact lookup, the range lookups and the retry with
    // the moved age. Callers get null, not an empty string.
    if(!found) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB20:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
    String rate  = M.endot(file.get("premium"), 1);
    String prem   = M.multiply(M.divide(pmMode, "10000", 4), rate , 2);
    // Needs the product string to be at least three characters long; otherwise substring throws.
    prem = prem.substring(0,prem.length()-3);          // premium  9 digits: no decimal
    prem = M.setlen(prem, 9);

    return prem;
  }

  public String sum(String sex, String age, String prem) {
    return null;
  }

  /**
   * Reassigning basic changes only the local reference, so the caller's string is untouched. The
   * setlen result is what is returned.
   */
  public String AmtOfCoverage(String basic) {
    basic = M.setlen(basic, 10);
    
    return basic;
  }

  /**
   * Tests age against minAge() and maxAge(sex). On failure, err gets a message that includes both
   * bounds passed through M.edits, and false is returned.
   */
  public boolean minMaxAge(String age, String sex) {
    if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
              M.edits(minAge()) + '-' + M.edits(maxAge(sex)) + ')');
    return false;
  }
  /**
   * Same test as minMaxAge(age, sex); payMode is not used.
   */
  public boolean minMaxAge(String age, String sex, String payMode) {
    if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
      return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.edits(minAge()) + '-' + M.edits(maxAge(sex)) + ')');
      return false;
  }

  /**
   * Accepts every premium, so minPremium and maxPremium, which return null, play no part here.
   */
  public boolean minMaxPm(String premium) {
    return true;
  }

  public boolean minMaxSum(String sum, String sex) {
    if(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB20 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
              M.edits(minSum()) + '-' + M.edits(maxSum(sex)) + ')');
    return false;
  }

  /**
   * Uses String.compareTo, so date must have the same eight-character form as issueDate and
   * endDate for the order to follow the calendar. Both ends are accepted. Since endDate is all
   * nines, any such date on or after issueDate passes.
   */
  public boolean validPlan(String date) {
    if(date.compareTo(issueDate()) >= 0  &&
       date.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB20 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) +
          " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
    return false;
  }

  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * Builds a new empty Vector on each call, so a caller that adds to it does not affect later
   * calls.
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
   * Only keys whose first character is '9' pass. An empty key throws
   * StringIndexOutOfBoundsException, and a null key throws NullPointerException.
   */
  public boolean modeOK(String key) {
    return (key.charAt(0) == '9');
  }

  public void close() {
    file.close();
  }

  /**
   * Returns err as it was last set; a later success does not reset it.
   */
  public String lastError() {
    return err;
  }
}
