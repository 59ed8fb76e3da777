/*
 * Defines one fixed insurance plan for the TLPlan interface: most methods return constant coded
 * strings, and the rest check an applicant or price a policy. premium looks up a rate record in
 * the Mrecord handed out by RpmRate. The key is made from the plan code, a fixed '0', the end year
 * and the age. premium scales that rate by the sum assured and subtracts what Insure.planDiscount
 * works out from pmDiscount. On failure, premium and the validation methods store a message in err
 * and return null or false, and lastError hands that message back. The record source stays in use
 * until close, so pricing must come before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanB5 implements TLPlan {

  /**
   * Starts with whatever message RpmRate.err holds. file is already set here, since field
   * initializers run before the constructor body.
   */
  PlanB5() {
    err = RpmRate.err;
  }

  /**
   * Last failure message, set by premium and the validation methods. It is never cleared on
   * success, so lastError may still show an earlier failure.
   */
  private String err;
  /**
   * Rate source from RpmRate. premium moves its position with equal, equalGreat and equalLess,
   * then reads fields from whichever record it lands on.
   */
  private Mrecord file = RpmRate.getFile();
  /**
   * Commission amounts indexed by the pay mode number. Slot 6 also serves every mode above 6.
   */
  private static final int[] comms1 = new int[] {0, 3000, 1200, 600, 600, 600, 300};

  /**
   * Rows passed whole to Insure.planDiscount with the sum and end year; the amount it returns is
   * taken off the premium.
   */
  private static final int[][] pmDiscount = {
      {8, 100, 50, 0, 20},
      {12, 150, 70, 0, 30},
      {16, 200, 100, 0, 50},
  };

  private static final String[] typeOfRider = {
      M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"),
      M.stou("\u00cd\u00ba1"), M.stou("\u00a6\u00a81"),
      M.stou("\u00cd\u00ba2"), M.stou("\u00a6\u00a82"),
      M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c3 "),
  };

  // //////////////////////////////////////////////////////
  // Basic Information
  // //////////////////////////////////////////////////////
  public String code() {
    return "B5  ";
  }

  public String name() {
    return M.stou("\u00bb\u00c3\u00d0\u00aa\u00d2\u00b9\u00d4\u00c2\u00c1 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
  }

  // //////////////////////////////////////////////////////
  // Ages Information
  // //////////////////////////////////////////////////////
  public String pPayYear() {
    return "15";
  }

  public String pEndowmentYear() {
    return "15";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String age) {
    return "15";
  }

  public String endowmentYear(String age) {
    return "15";
  }

  // //////////////////////////////////////////////////////
  // Type of Plan
  // //////////////////////////////////////////////////////
  public String accident() {
    return "1";
  }

  public String disable() {
    return "1";
  }

  public String discount() {
    return "1";
  }

  public String matureAmount() {
    return "100";
  }

  // //////////////////////////////////////////////////////
  // Premiums & Sums Assured
  // //////////////////////////////////////////////////////
  public String minAge() {
    return "05";
  }

  public String minAge(String endYear) {
    return "05";
  }

  public String maxAge(String endYear) {
    return "55";
  }

  public String maxAge(String payMode, String endYear) {
    return "55";
  }

  public String minSum() {
    return "000020000";
  }

  public String maxSum(String age) {
    // Ages that cmps ranks at or below "05" are capped at a sum of 500000. Any older age gets
    // 999999999, the largest nine-digit value.
    if (M.cmps(age, "05") <= 0)
      return "000500000";
    else
      return "999999999";
  }

  public String lifePay() {
    return "0500";
  }

  public String accPay() {
    return "0100";
  }

  public String dividend() {
    return "0";
  }

  // //////////////////////////////////////////////////////
  // Conditions
  // //////////////////////////////////////////////////////
  public String surrender() {
    return "1";
  }

  public String cashAt(String year, String age) {
    return "2";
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
    return "600";
  }

  public String matureInterest() {
    return "600";
  }

  public String loanInterest() {
    return "0800";
  }

  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "1";
  }

  // //////////////////////////////////////////////////////
  // Miscellaneous
  // //////////////////////////////////////////////////////
  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "1";
  }

  public String issueDate() { // date on effect
    return "25200301";
  }

  public String endDate() { // date on cease
    return "25350831";
  }

  // //////////////////////////////////////////////////////
  // Commission
  // //////////////////////////////////////////////////////
  public String commissionRate(String payMode, String age, String endYear) {
    // A non-numeric payMode throws NumberFormatException, and a negative number would index
    // outside comms1.
    int year = Integer.parseInt(payMode);
    // Clamp to the last slot: payMode 9 becomes 6, giving 300, while payMode 2 stays 2, giving
    // 1200.
    if (year >= 6)
      year = 6;
    return M.setlen(M.itoc(comms1[year]), 5);

  }

  /**
   * @see insure.TLPlan#commissionPeriod()
   */
  public String commissionPeriod() {
    return "01";
  }

  // //////////////////////////////////////////////////////
  // Calculation
  // //////////////////////////////////////////////////////
  public String premium(String payMode, String age, String endYear, String sum) {
    String age1 = "00", age2 = "00";
    // The prefix is the four-character code "B5  ", a fixed "0" where BD03 puts payMode, and
    // endYear, so payMode never changes the rate here.
    String rateKey = code() + "0" + endYear;

    boolean fError = true;
    // An exact hit on prefix plus age clears fError at once. Otherwise the age is pulled into the
    // table's stored range and looked up again.
    if (!file.equal(rateKey + age)) {
      // age not in the rate table: clamp it to the lowest or highest age found
      if (file.equalGreat(rateKey + age1)) {
        // equalGreat from age "00" lands on the first record at or after the prefix, and its age
        // is taken as the youngest.
        age1 = file.get("insuredAge");
        // equalLess from "99" lands on the last record at or before it, and its age is taken as
        // the oldest.
        if (file.equalLess(rateKey + "99")) {
          age2 = file.get("insuredAge");
          // Example: with ages 05 to 55 stored, age 03 becomes 05 and age 60 becomes 55; an age
          // inside the range keeps its value.
          if (M.cmps(age, age1) < 0)
            age = age1;
          else if (M.cmps(age, age2) > 0)
            age = age2;
          // Retry with the clamped age. An in-range age with no row of its own still fails here. A
          // failed equalGreat or equalLess also never reaches this line, so fError stays true.
          fError = !file.equal(rateKey + age);
        }
      }
    } else
      fError = false;

    // The caller gets null and must read the reason through lastError.
    if (fError) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B5:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }

    String premium = file.get("premium");

    // The rate is per 10000 of sum: a sum of 100000 gives a factor of 10.0000, so a rate field of
    // 350 yields 3500.00.
    String pm = M.multiply(M.divide(sum, "10000", 4), premium, 2);

    // logic discount
    pm = M.subnum(pm, Insure.planDiscount(pmDiscount, sum, endYear), 2);

    // Cuts the last three characters, the point and two decimals of a two-place result, without
    // rounding, so 3499.99 becomes 3499; then fits the result to nine characters.
    return M.setlen(pm.substring(0, pm.length() - 3), 9);

  }

  public String sum(String payMode, String age, String endYear) {
    return null;
  }

  public String AmtOfCoverage(String sum) {
    // Coverage is five times the sum, fitted to ten characters: a sum of 20000 gives 100000.
    return M.setlen(M.multiply(sum, "05", 0), 10);
  }

  // //////////////////////////////////////////////////////
  // Validation Method
  // //////////////////////////////////////////////////////
  public boolean minMaxAge(String age, String endYear) {
    // The bounds come from the no-argument minAge and from maxAge, so they are 05 and 55 whatever
    // the end year; edits formats them for the message.
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(endYear)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
        M.edits(minAge()) + "-" + M.edits(maxAge(endYear)) + ")");
      return false;
    }

    return true;
  }

  public boolean minMaxAge(String age, String endYear, String payMode) {
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(endYear)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
        M.edits(minAge()) + "-" + M.edits(maxAge(endYear)) + ")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String premium) {
    return true;
  }

  public boolean minMaxSum(String sum, String endYear) {
    // Fails outside minSum and the maxSum bound, and writes both bounds into err.
    if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(endYear)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B5 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
        M.edits(minSum()) + "-" + M.edits(maxSum(endYear)) + ")");
      return false;
    }

    return true;
  }

  // ////////////////////////////////////////////////////////////
  // Other
  // ////////////////////////////////////////////////////////////
  /**
   * @see insure.TLPlan#validPlan(java.lang.String)
   */
  public boolean validPlan(String date) {
    // Plain string comparison, inclusive at both ends. It orders dates correctly only when date
    // has the same digit layout and length as issueDate and endDate.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 B5 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
        + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
    return false;

  }

  public String[] riderType() {
    // Returns the shared static array itself, so a caller that writes into it changes it for every
    // instance.
    return PlanB5.typeOfRider;
  }

  /**
   * @see insure.TLPlan#riderType(String, String, String, String)
   */
  public Vector riderType(String payMode, String age, String endYear, String sum) {
    return new Vector();
  }

  /**
   * @see insure.TLPlan#rider12To3()
   */
  public Vector rider12To3(String payMode, String age, String endYear, String sum) {
    return new Vector();
  }

  /**
   * @see insure.TLPlan#MFMortality()
   */
  public boolean MFMortality() {
    return false;
  }

  /**
   * @see insure.TLPlan#modeOK()
   */
  public boolean modeOK(String mode) {
    // Only the first character counts, so "1x" passes; an empty mode throws
    // StringIndexOutOfBoundsException.
    return (mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4');
  }

  public void close() {
    // Closes the record source that premium reads, so price before calling this.
    file.close();
  }

  /**
   * @see insure.TLPlan#lastError()
   */
  public String lastError() {
    return err;
  }

}
