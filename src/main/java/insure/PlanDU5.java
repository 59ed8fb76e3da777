/*
 * Defines one insurance plan for the TLPlan interface. Most methods return fixed coded strings for
 * the plan's terms, limits, rates and dates, while premium, commissionRate and the validators
 * compute their results. premium looks up a rate record in the Mrecord handle taken from RpmRate
 * at construction, keyed by code, sex, term and age. When that key misses, it falls back to the
 * nearest age bound stored for that sex and term. Each failed check or lookup stores a message in
 * err, which lastError returns; a later success leaves the earlier message in place, so callers
 * should read lastError right after a false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDU5 implements TLPlan {
  /**
   * Commission tables indexed by policy year: index 0 holds 0, indexes 1 to 5 hold the early-year
   * amounts, and index 6 serves year 6 and every later year. commissionRate picks one of the three
   * tables by pay term.
   */
  private static final int[] comms1 = {0, 1000, 500, 300, 300, 300, 300};
  private static final int[] comms2 = {0, 1500, 600, 400, 300, 300, 300};
  private static final int[] comms3 = {0, 2500, 1000, 800, 300, 300, 300};
  /**
   * Last error message; it starts as RpmRate.err and is overwritten only by the failing branches
   * of premium, the min/max checks and validPlan.
   */
  private String err;
  /**
   * Rate record handle fetched once in the constructor; premium performs every lookup on it and
   * reads the insuredAge and premium fields from it.
   */
  private Mrecord file;

  PlanDU5() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }
  /**
   * Four characters including the trailing space, the same width as "DU5A", and the same text
   * premium uses as its key prefix.
   */
  public String code() {
    return "DU5 ";
  }
  public String name() {
    return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00adG 60");
  }
  public String pPayYear() {
    return "60";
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
   * Passes pPayYear and the issue age to M.subnum and fits the result to width 2 with M.setlen;
   * commissionRate uses this value as the term that selects a commission table.
   */
  public String payYear(String issueAge) {
    return M.setlen(M.subnum(pPayYear(), issueAge), 2);
  }
  public String endowmentYear(String issueAge) {
    return M.setlen(M.subnum(pEndowmentYear(), issueAge), 2);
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
  public String minAge(String dob) {
    return "20";
  }
  public String maxAge(String dob) {
    return "55";
  }
  public String maxAge(String dob, String mode) {
    return "55";
  }
  public String minSum() {
    return "000050000";
  }
  public String maxSum(String amtOfPrem) {
    return "000500000";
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
   * Returns "1" when M.ctoi gives 46 or more for the age and "2" otherwise; the year argument does
   * not affect the result.
   */
  public String cashAt(String year, String age) {
    return M.ctoi(age) >= 46 ? "1" : "2";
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
    return "25570516";
  }
  public String endDate() {
    return "99999999";
  }
  /**
   * Example: year "3" gives index 3, so the result is 300, 400 or 800 from comms1, comms2 or
   * comms3 depending on the term; year "12" is clamped to index 6 and gives 300 from any table.
   */
  public String commissionRate(String year, String age, String mm) {
    String term = payYear(age);
    // A non-numeric year makes Integer.parseInt throw NumberFormatException, and a negative year
    // indexes outside the tables.
    int yr = Integer.parseInt(year);
    yr = yr >= 6 ? 6 : yr;
    // The term is tested against "9" first and then "14"; the first test whose M.cmps result is
    // zero or below picks the table, and a term passing neither uses comms3.
    if (M.cmps(term, "9") <= 0) {
      return M.setlen(M.itoc(comms1[yr]), 5);
    }
    if (M.cmps(term, "14") <= 0) {
      return M.setlen(M.itoc(comms2[yr]), 5);
    }
    return M.setlen(M.itoc(comms3[yr]), 5);
  }
  public String commissionPeriod() {
    return "01";
  }
  /**
   * Returns the premium as a width-9 string, or null with err set when no rate record matches even
   * after the age is clamped.
   */
  public String premium(String sex, String age, String term, String amtOfSum) {
    String smode = "00";
    String mode = "00";
    boolean found = false;
    // The key is the plan code followed by sex, term and age joined without separators, so each
    // part must already have the fixed width the rate file uses.
    if (!file.equal("DU5 " + sex + term + age)) {
      // clamp the age to the range present in the rate table
      if (file.equalGreat("DU5 " + sex + term + "00")) {
        String minAge = file.get("insuredAge");
        if (file.equalLess("DU5 " + sex + term + "99")) {
          String maxAge = file.get("insuredAge");
          if (M.cmps(age, minAge) < 0) {
            age = minAge;
          } else if (M.cmps(age, maxAge) > 0) {
            age = maxAge;
          }
          // Second lookup with the clamped age; found stays false if this still misses or if
          // either bound lookup failed.
          found = file.equal("DU5 " + sex + term + age);
        }
      }
    } else {
      found = true;
    }
    if (found) {
      String sPrem = file.get("premium");
      // amtOfSum goes through M.divide with "10000" and argument 4, and that outcome goes through
      // M.multiply with the table premium and argument 2.
      String reSult = M.multiply(M.divide(amtOfSum, "10000", 4), sPrem, 2);
      // Drops the last three characters of that result string before M.setlen sets it to length 9.
      reSult = reSult.substring(0, reSult.length() - 3);
      return M.setlen(reSult, 9);
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU5:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }
  public String sum(String amtOfPrem, String year, String age) {
    return null;
  }
  public String AmtOfCoverage(String amtOfPrem) {
    return M.setlen(amtOfPrem, 10);
  }
  /**
   * Bounds come from minAge and maxAge, which return "20" and "55" whatever dob is; on failure the
   * message shows both bounds through M.edits.
   */
  public boolean minMaxAge(String age, String dob) {
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(dob)) > 0) {
      err = M.stou(
          "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) +
           "-" + M.edits(maxAge(dob)) + ")");
      return false;
    }
    return true;
  }
  /**
   * Same check and message as the two-argument form; mode does not change the outcome.
   */
  public boolean minMaxAge(String age, String dob, String mode) {
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(dob)) > 0) {
      err = M.stou(
          "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) +
           "-" + M.edits(maxAge(dob)) + ")");
      return false;
    }
    return true;
  }
  public boolean minMaxPm(String pm) {
    return true;
  }
  /**
   * amtOfSum is compared with M.cmps against the nine-character strings from minSum and maxSum;
   * dob is handed to maxSum, whose result does not depend on it.
   */
  public boolean minMaxSum(String amtOfSum, String dob) {
    if (M.cmps(amtOfSum, minSum()) < 0 || M.cmps(amtOfSum, maxSum(dob)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU5 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                   M.edits(minSum()) + "-" + M.edits(maxSum(dob)) + ")");
      return false;
    }
    return true;
  }
  /**
   * Uses String.compareTo, a character-by-character comparison, so today must be written in the
   * same eight-digit form as issueDate and endDate; for example "25600101" lies between "25570516"
   * and "99999999" and passes.
   */
  public boolean validPlan(String today) {
    if (today.compareTo(issueDate()) < 0 || today.compareTo(endDate()) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU5 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) +
                   " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
      return false;
    }
    return true;
  }
  public String[] riderType() {
    return null;
  }
  public Vector riderType(String age, String plan, String mode, String amtOfSum) {
    return new Vector();
  }

  public Vector rider12To3(String age, String plan, String mode, String amtOfSum) {
    return new Vector();
  }
  public boolean MFMortality() {
    return true;
  }
  /**
   * Only the first character is examined: modes starting with 0, 1, 2 or 4 pass, 3 and anything
   * else fail, and an empty string throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
    return mode.charAt(0) == '0' || mode.charAt(0) == '1' ||
        mode.charAt(0) == '2' || mode.charAt(0) == '4';
  }
  /**
   * Returns whatever err last held, including the initial RpmRate.err if no check has failed.
   */
  public String lastError() {
    return err;
  }
}
