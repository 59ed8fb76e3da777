/*
 * Describes one plan to callers of TLPlan. Most methods return fixed code strings and limits,
 * while premium, commissionRate and the range checks compute their results. The constructor takes
 * a record file and a starting error text from RpmRate; premium reads rates from that file under
 * the "YB  " key prefix, and close releases it, so pricing must happen before close. Every failed
 * check or lookup stores a message in err for lastError, and passing checks leave the old message
 * in place, so read lastError only after a false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGYB implements TLPlan {
  /**
   * Indexed directly by policy year: index 0 is year 0, indices 1 to 3 hold the nonzero entries,
   * and index 6 is the slot that every later year shares.
   */
  private static final int comms1[] = new int[] {0,
      2000, 1000, 1000, 0, 0, 0 };

  /**
   * Starts as RpmRate.err and is replaced only on a failed lookup or check, never on success.
   */
  private String err;
  /**
   * Record file from RpmRate.getFile(), read by premium and released by close.
   */
  private Mrecord file;

  PlanGYB() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  @Override
  public String code() {
    return "GYB ";
  }

  @Override
  public String name() {
    return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00c1\u00d4\u00e8\u00a7\u00a2\u00c7\u00d1\u00ad  [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
  }

  @Override
  public String pPayYear() {
    return "10";
  }

  @Override
  public String pEndowmentYear() {
    return "90";
  }

  @Override
  public String payType() {
    return "0";
  }

  @Override
  public String endowmentType() {
    return "1";
  }

  @Override
  public String payYear(String t) {
    return "10";
  }

  @Override
  public String endowmentYear(String t) {
    // Unlike payYear, this depends on t: it is M.subnum applied to "90" and t, passed through
    // M.setlen with 2.
    return M.setlen(M.subnum("90", t), 2);
  }

  @Override
  public String accident() {
    return "0";
  }

  @Override
  public String disable() {
    return "0";
  }

  @Override
  public String discount() {
    return "0";
  }

  @Override
  public String matureAmount() {
    return "100";
  }

  @Override
  public String minAge() {
    return "60";
  }

  @Override
  public String minAge(String t) {
    return "60";
  }

  @Override
  public String maxAge(String t) {
    return "75";
  }

  @Override
  public String maxAge(String t, String s) {
    return "75";
  }

  @Override
  public String minSum() {
    return "000050000";
  }

  @Override
  public String maxSum(String t) {
    return "000500000";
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
  public String cashAt(String t, String y) {
    return "1";
  }

  @Override
  public String apl() {
    return "1";
  }

  @Override
  public String minPremium() {
    // minMaxPm does not consult this bound and accepts any premium.
    return null;
  }

  @Override
  public String maxPremium() {
    return null;
  }

  @Override
  public String interestRate() {
    return "400";
  }

  @Override
  public String matureInterest() {
    return "400";
  }

  @Override
  public String loanInterest() {
    return "0600";
  }

  @Override
  public String deVoid() {
    return "Y";
  }

  @Override
  public String rider() {
    return "0";
  }

  @Override
  public String policyType() {
    return "O";
  }

  @Override
  public String approvedBy() {
    return "3";
  }

  @Override
  public String issueDate() {
    return "25460201";
  }

  @Override
  public String endDate() {
    return "25550930";
  }

  @Override
  public String commissionRate(String policyYear, String term, String key) {
    // A non-numeric year throws NumberFormatException, and a negative year fails the array index
    // below; term and key do not affect the rate.
    int py = Integer.parseInt(policyYear);
    // Example: year 1 reads comms1[1] = 2000, year 2 reads 1000, and year 9 is capped to 6 and
    // reads 0.
    if (py >= 6)
      py = 6;
    // The int goes through M.itoc and then M.setlen with 5, the same five-character form the other
    // plan returns as "00000".
    return M.setlen(M.itoc(comms1[py]), 5);
  }

  @Override
  public String commissionPeriod() {
    return "01";
  }

  @Override
  public String premium(String term, String age, String sex, String sum) {
    // Pm and a1 are only read after being overwritten; foundPm alone decides whether a rate record
    // was reached.
    String Pm = "00";
    String a1 = "00";
    boolean foundPm = false;
    // Exact key first: the prefix, term, sex and age are joined with no separators.
    if (file.equal("YB  " + term + sex + age)) {
      foundPm = true;
    } else {
      // a1 is the insuredAge of the record reached by equalGreat from age "00", and a2 that of the
      // record reached by equalLess from "99", both for the same term and sex.
      if (file.equalGreat("YB  " + term + sex + "00")) {
        a1 = file.get("insuredAge");
        String a2 = "";
        if (file.equalLess("YB  " + term + sex + "99")) {
          a2 = file.get("insuredAge");
          // clamp the age into the range found in the rate table
          if (M.cmps(age, a1) < 0) age = a1;
          else if (M.cmps(age, a2) > 0) age = a2;
          // Second lookup with the clamped age; an age between a1 and a2 that has no record of its
          // own still fails, so foundPm stays false.
          if (file.equal("YB  " + term + sex + age))
            foundPm = true;
        }
      }
    }
    if (foundPm) {
      Pm = file.get("premium");
      // The sum goes through M.divide with "10000" at four places, then M.multiply with the stored
      // rate at two places, so the rate is scaled against the sum divided by 10000.
      sum = M.divide(sum, "10000", 4);
      Pm = M.multiply(sum, Pm, 2);
      Pm = Pm.substring(0, Pm.length() - 3);   // 2 dec -> 0 dec
      // If the product were written as 1234.56, the cut above leaves 1234, which is then passed
      // through M.setlen with 9.
      return M.setlen(Pm, 9);
    }
    // Reached when neither the exact nor the clamped lookup matched, including when either
    // bracketing probe failed; the caller gets null and finds the reason in err.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YB :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  @Override
  public String sum(String term, String age, String sex) {
    return null;
  }

  @Override
  public String AmtOfCoverage(String sum) {
    // Coverage is the sum itself, passed through M.setlen with 10.
    return M.setlen(sum, 10);
  }

  @Override
  public boolean minMaxAge(String age, String term) {
    // Inclusive bounds from minAge() and maxAge(term); both are constants here, so term does not
    // change the range.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
    return false;
  }

  @Override
  public boolean minMaxAge(String age, String term, String sex) {
    // Same check as the two-argument form; sex is not used.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
    return false;
  }

  @Override
  public boolean minMaxPm(String pm) {
    // Any premium passes.
    return true;
  }

  @Override
  public boolean minMaxSum(String sum, String term) {
    // Inclusive bounds; minSum and maxSum are nine-character zero-padded strings, and maxSum
    // ignores term.
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(term)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YB : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum())+"-" + M.edits(maxSum(term)) + ")");
    return false;
  }

  @Override
  public boolean validPlan(String issueDate) {
    // Uses plain String.compareTo. For digit strings of equal length, text order matches numeric
    // order, so with eight-digit input both bounds are inclusive. Input of another length can
    // compare differently.
    if (issueDate.compareTo(issueDate()) >= 0 && issueDate.compareTo(endDate()) <= 0)
      return true;
    // The message includes both bounds, formatted by DateInfo.formatDate with style 1.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YB : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
        +DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
    return false;
  }

  @Override
  public String[] riderType() {
    return null;
  }

  @Override
  public Vector riderType(String t, String a, String s, String su) {
    // A new empty Vector on each call, so one caller's additions never reach another call.
    return new Vector();
  }

  @Override
  public Vector rider12To3(String t, String a, String s, String su) {
    return new Vector();
  }

  @Override
  public boolean MFMortality() {
    return true;
  }

  @Override
  public boolean modeOK(String mode) {
    // Only the first character is checked: modes starting with 0, 1, 2 or 4 pass, and an empty
    // mode throws StringIndexOutOfBoundsException.
    return (mode.charAt(0) == '0' ||
        mode.charAt(0) == '1' ||
        mode.charAt(0) == '2' ||
        mode.charAt(0) == '4');
  }

  public void close() {
    // Releases the record file that premium reads, so call it only after this plan has finished
    // pricing.
    file.close();
  }

  @Override
  public String lastError() {
    return err;
  }
}
