/*
 * Describes a second plan to callers of TLPlan in the same shape as the other plan. Most methods
 * return fixed values, premium looks up rates in the RpmRate record file under the "ZS  " key
 * prefix, and the range checks store a message in err for lastError. Unlike the other plan,
 * commissionRate always returns "00000", ages start at "00", the sum cap and end date are all
 * nines, and only mode 9 is accepted. The constructor must run before premium, and close ends use
 * of the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGZS implements TLPlan {
  /**
   * Starts as RpmRate.err and is replaced only on a failed lookup or check; a later success does
   * not clear it.
   */
  private String err;
  /**
   * Record file from RpmRate.getFile(), read by premium and released by close.
   */
  private Mrecord file;

  PlanGZS() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  @Override
  public String code() {
    return "GZS ";
  }

  @Override
  public String name() {
    return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 14");
  }

  @Override
  public String pPayYear() {
    return "01";
  }

  @Override
  public String pEndowmentYear() {
    return "10";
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
  public String payYear(String t) {
    return "10";
  }

  @Override
  public String endowmentYear(String t) {
    // Constant: t is ignored, unlike the other plan, which derives this from t.
    return "10";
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
    // "00" is the lowest two-digit age, so minMaxAge can only reject an age that compares below it
    // or above the maximum.
    return "00";
  }

  @Override
  public String minAge(String t) {
    return "00";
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
    // All nines, so the upper sum check passes for any nine-digit sum.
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
    return "1";
  }

  @Override
  public String surrender() {
    return "1";
  }

  @Override
  public String cashAt(String t, String y) {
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
    return "450";
  }

  @Override
  public String matureInterest() {
    return "450";
  }

  @Override
  public String loanInterest() {
    return "0650";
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
    return "25530501";
  }

  @Override
  public String endDate() {
    // All nines, so validPlan's upper bound passes for any eight-digit issue date.
    return "99999999";
  }

  @Override
  public String commissionRate(String policyYear, String term, String key) {
    // No commission in any year; policyYear, term and key are ignored, so no parsing can fail
    // here.
    return "00000";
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
    if (file.equal("ZS  " + term + sex + age)) {
      foundPm = true;
    } else {
      // a1 is the insuredAge of the record reached by equalGreat from age "00", and a2 that of the
      // record reached by equalLess from "99", both for the same term and sex.
      if (file.equalGreat("ZS  " + term + sex + "00")) {
        a1 = file.get("insuredAge");
        String a2 = "";
        if (file.equalLess("ZS  " + term + sex + "99")) {
          a2 = file.get("insuredAge");
          // clamp the age into the range found in the rate table
          if (M.cmps(age, a1) < 0) age = a1;
          else if (M.cmps(age, a2) > 0) age = a2;
          // Second lookup with the clamped age; an age inside the range that has no record of its
          // own still fails, so foundPm stays false.
          if (file.equal("ZS  " + term + sex + age))
            foundPm = true;
        }
      }
    }
    if (foundPm) {
      Pm = file.get("premium");
      // The sum goes through M.divide with "10000" at four places, then M.multiply with the stored
      // rate at two places.
      sum = M.divide(sum, "10000", 4);
      Pm = M.multiply(sum, Pm, 2);
      Pm = Pm.substring(0, Pm.length() - 3);   // 2 dec -> 0 dec
      // If the product were written as 1234.56, the cut above leaves 1234, which is then passed
      // through M.setlen with 9.
      return M.setlen(Pm, 9);
    }
    // Reached when neither lookup matched or either bracketing probe failed; the caller gets null
    // and finds the reason in err.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZS:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
    // Inclusive bounds from minAge() and maxAge(term); both are constants, so term does not change
    // the range.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZS : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())+ "-"+ M.edits(maxAge(term)) + ")");
    return false;
  }

  @Override
  public boolean minMaxAge(String age, String term, String sex) {
    // Same check as the two-argument form; sex is not used.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZS : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())+ "-"+ M.edits(maxAge(term)) + ")");
    return false;
  }

  @Override
  public boolean minMaxPm(String pm) {
    // Any premium passes.
    return true;
  }

  @Override
  public boolean minMaxSum(String sum, String term) {
    // Inclusive bounds; with maxSum all nines, only a sum below minSum or one longer than nine
    // digits can fail.
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(term)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZS : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(term)) + ")");
    return false;
  }

  @Override
  public boolean validPlan(String issueDate) {
    // This is the negation of the inclusive range test, compared with String.compareTo. Because
    // endDate is all nines, only the lower bound can reject an eight-digit date.
    if (issueDate.compareTo(issueDate()) < 0 || issueDate.compareTo(endDate()) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZS : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
                   DateInfo.formatDate(1, issueDate()) +
                   " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
      return false;
    }
    return true;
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
    // Only a mode whose first character is '9' passes; an empty mode throws
    // StringIndexOutOfBoundsException.
    return (mode.charAt(0) == '9');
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
