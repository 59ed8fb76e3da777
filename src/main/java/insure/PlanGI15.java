/*
 * Describes the plan GI15 through the TLPlan interface in the same way: fixed-width constant
 * strings for terms, limits, rates and dates, bounds checks against those constants, and one
 * computed premium read from the rate record handed out by RpmRate. The premium key is built from
 * the plan code, sex, term and age, with a fallback that clamps the age into the range stored for
 * that sex and term. Failures are reported through a null or false result plus a message in err,
 * read back by lastError(). close() releases the rate record used by premium().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI15 implements TLPlan {
  /**
   * Last error text. It begins as RpmRate.err and changes only when a check or lookup fails, never
   * on success.
   */
  private String err;
  private Mrecord file = RpmRate.getFile();
  private static final int[] comms1 = null;

  PlanGI15() {
    err = RpmRate.err;
  }

  public String code() {
    return "GI15";
  }

  public String name() {
    return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d52 10/2");
  }

  public String pPayYear() {
    return "02";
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

  public String payYear(String rider) {
    return "02";
  }
  public String endowmentYear(String rider) {
    return "10";
  }

  public String accident() {
    return "0";
  }

  public String disable() {
    return "0";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "200";
  }

  public String minAge() {
    return "00";
  }

  public String minAge(String rider) {
    return "00";
  }

  public String maxAge(String rider) {
    return  "70";
  }

  public String maxAge(String rider, String allRider) {
    return "70";
  }

  public String minSum() {
    return "000050000";
  }

  public String maxSum(String allRider) {
    return "999999999";
  }

  public String lifePay() {
    return "0100";
  }

  public String accPay() {
    return "0000";
  }

  public String dividend() {
    return "1";
  }

  public String surrender() {
    return "1";
  }

  public String cashAt(String rider, String allRider) {
    return "1";
  }

  public String apl() {     // auto premium loan
    return "0";
  }

  public String minPremium() {
    return null;
  }

  public String maxPremium() {
    return null;
  }

  public String interestRate() {
    return "450";
  }

  public String matureInterest() {
    return "450";
  }

  public String loanInterest() {
    return "0650";
  }

  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "0";
  }

  public String policyType() {
    return "O";
  }

  public String issueDate() {
    return "25570905";
  }

  public String approvedBy()
  {
    return "3";
  }
  public String endDate() {
    return "99999999";
  }

  public String commissionRate(String rider, String payPeriod,String payYear) {
    return "0000";
  }

  public String commissionPeriod() {
    return "01";
  }

  /**
   * The third argument is the term that forms part of the rate key. Age goes into the key exactly
   * as passed, so it must already be two characters to line up with the 00 and 99 bounds below.
   */
  public String premium(String sex, String age, String term, String sum) {
    String payYear = "00";
    String endowmentYear = "00";

    boolean ok = false;

    // An exact match on the full key needs no clamping.
    if (file.equal("GI15" + sex + term + age))
      ok = true;
    else {
      // clamp the age into the range present in the rate table
      if (file.equalGreat("GI15" + sex + term + "00")) {
        // Lowest stored insuredAge for this sex and term, from the record found by equalGreat on
        // the key ending in 00.
        String min = file.get("insuredAge");
        if (file.equalLess("GI15" + sex + term + "99")) {
          // Highest stored insuredAge, from equalLess on the key ending in 99. This lookup runs
          // only when the lower one succeeded.
          String max = file.get("insuredAge");
          // Worked case: if the stored ages run from 01 to 60, an age of 00 becomes 01 and 65
          // becomes 60 before the retry. An age inside that range with no row stays as it is, and
          // the retry fails.
          if (M.cmps(age, min) < 0)
            age = min;
          else if (M.cmps(age, max) > 0)
            age = max;
          ok = file.equal("GI15" + sex + term + age);
        }
      }
    }

    if (ok) {
      String rate = file.get("premium");
      // Sum and 10000 go to M.divide with 4, and that result and the row's rate go to M.multiply
      // with 2, so the rate is applied per 10000 of sum.
      String sumRate = M.divide(sum, "10000", 4);
      rate = M.multiply(sumRate, rate, 2);
      // Removes the last three characters of the product, which are the dot and two decimals when
      // it has that form, so 840.50 becomes 840. The result is then fitted to width 9.
      return M.setlen(rate.substring(0, rate.length() - 3), 9);
    }
    else {
      // Only failure path of premium(). Callers see null and read this text through lastError().
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI15:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  public String sum(String rider, String payPeriod,String payYear) {
    return null;
  }

  public String AmtOfCoverage(String Premium)
  {
    return M.setlen(Premium,10);
  }

  public boolean minMaxAge(String age, String rider) {
    // Age passes when M.cmps places it between minAge() and maxAge(rider), inclusive. The rider
    // value does not change either bound.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(rider)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(rider)) + ")");
    return false;
  }
  public boolean minMaxAge(String age, String rider, String allrider)
  {
    // Same bounds as the two-argument form; allrider is ignored.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(rider)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(rider)) + ")");
    return false;
  }

  public boolean minMaxPm(String pm)
  {
    return true;
  }

  public boolean minMaxSum(String sum, String rider) {
    // minSum() and maxSum(rider) are both nine-character strings, and both bounds are inclusive.
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(rider)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI15 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(rider)) + ")");
    return false;
  }

  public boolean validPlan(String date) {
    // Lexicographic comparison of eight-character dates, inclusive at both ends. With an end date
    // of all nines, only the issue date limits acceptance.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI15 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
    return false;
  }

  public String[] riderType() {
    return null;
  }

  public Vector riderType(String allRider, String rider, String planCode,String shortOrby) {
    return new Vector();
  }

  public Vector rider12To3(String allRider, String rider, String planCode, String shortOrby)
  {
     return new Vector();
  }

  public boolean MFMortality()
  {
    return true;
  }
  public boolean  modeOK(String mode) {
    // Accepts only a mode whose first character is 1. An empty string throws
    // StringIndexOutOfBoundsException.
    return mode.charAt(0) == '1';
  }
  public void close() {
    // Closes the shared record that premium() reads, so no premium lookup should follow it.
    file.close();
  }
  public String lastError() {
    return err;
  }
}
