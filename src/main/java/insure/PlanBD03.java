/*
 * Defines a second fixed plan for TLPlan, mostly constant coded strings, priced from the Mrecord
 * handed out by RmpmRate. premium builds a key from the plan code, the pay mode, the end year and
 * the age. If that age is missing, it clamps it to the lowest or highest age stored under the key.
 * It then scales the rate by the sum assured, with no discount step. Validation methods set err
 * and return false, premium sets err and returns null, and lastError returns the message. Only pay
 * modes starting with '9' pass modeOK, and close releases the record source.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBD03 implements TLPlan {

  /**
   * Takes its starting message from RmpmRate.err; file is set before this body runs.
   */
  PlanBD03() {
    err = RmpmRate.err;
  }

  private String err;
  /**
   * Rate source from RmpmRate, repositioned by every premium call.
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * Single rider code, returned unchanged by riderType().
   */
  private static final String[] typeOfRider = {
      M.stou("\u00b7\u00b7 "),
  };

  // //////////////////////////////////////////////////////
  // Basic Information
  // //////////////////////////////////////////////////////
  public String code() {
    return "BD03";
  }

  public String name() {
    return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
  }

  // //////////////////////////////////////////////////////
  // Ages Information
  // //////////////////////////////////////////////////////
  public String pPayYear() {
    return "01";
  }

  public String pEndowmentYear() {
    return "03";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String age) {
    return "03";
  }

  public String endowmentYear(String age) {
    return "03";
  }

  // //////////////////////////////////////////////////////
  // Type of Plan
  // //////////////////////////////////////////////////////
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

  // //////////////////////////////////////////////////////
  // Premiums & Sums Assured
  // //////////////////////////////////////////////////////
  public String minAge() {
    return "15";
  }

  /**
   * The validation methods call minAge() instead, so their floor is 15 whatever this returns.
   */
  public String minAge(String endYear) {
    return "00";
  }

  public String maxAge(String endYear) {
    // Reads endowmentYear with an empty age, which returns "03", so endowment is 3 and the result
    // is "60". The 65-minus branch would apply from 5 years up: 10 would give 55.
    int endowment = M.ctoi(endowmentYear(""));
    if (endowment < 5)
      return "60";
    else
      return M.setlen(M.subnum("65", M.itoc(endowment)), 2);
  }

  public String maxAge(String payMode, String endYear) {
    // Same rule as the one-argument form; payMode and endYear are not used.
    int endowment = M.ctoi(endowmentYear(""));
    if (endowment < 5)
      return "60";
    else
      return M.setlen(M.subnum("65", M.itoc(endowment)), 2);
  }

  public String minSum() {
    return "000050000";
  }

  public String maxSum(String age) {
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

  // //////////////////////////////////////////////////////
  // Conditions
  // //////////////////////////////////////////////////////
  public String surrender() {
    return "1";
  }

  public String cashAt(String year, String age) {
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

  // //////////////////////////////////////////////////////
  // Miscellaneous
  // //////////////////////////////////////////////////////
  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() { // date on effect
    return "25521101";
  }

  public String endDate() { // date on cease
    return "25540731";
  }

  // //////////////////////////////////////////////////////
  // Commission
  // //////////////////////////////////////////////////////
  public String commissionRate(String payMode, String age, String endYear) {
    // Flat commission for every mode, age and term.
    return "02500";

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
    // Unlike B5, payMode is part of the key, so each pay mode has its own rate rows: mode 9 with
    // end year 03 gives the prefix BD03903.
    String rateKey = code() + payMode + endYear;

    boolean fError = true;
    // An exact hit clears fError; a miss clamps age into the stored range for this prefix and
    // retries.
    if (!file.equal(rateKey + age)) {
      // age not in the rate table: clamp it to the lowest or highest age found
      if (file.equalGreat(rateKey + age1)) {
        // Youngest age under this prefix, from the first record at or after age 00.
        age1 = file.get("insuredAge");
        if (file.equalLess(rateKey + "99")) {
          // Oldest age, from the last record at or before age 99.
          age2 = file.get("insuredAge");
          // Example: with ages 15 to 60 stored, age 10 is priced as 15 and age 70 as 60.
          if (M.cmps(age, age1) < 0)
            age = age1;
          else if (M.cmps(age, age2) > 0)
            age = age2;
          // Stays true for an in-range age with no row; a failed range search never reaches here,
          // so fError keeps its starting true.
          fError = !file.equal(rateKey + age);
        }
      }
    } else
      fError = false;

    // Null tells the caller to read lastError.
    if (fError) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD03:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }

    // The rate field passes through M.endot with 1 before use, where B5 uses its field as read.
    String premium = M.endot(file.get("premium"), 1);

    // The rate is per 10000 of sum: a sum of 50000 gives a factor of 5.0000, so a rate of 120
    // yields 600.00.
    String pm = M.multiply(M.divide(sum, "10000", 4), premium, 2);

    // Drops the point and two decimals without rounding, then fits the result to nine characters.
    return M.setlen(pm.substring(0, pm.length() - 3), 9);

  }

  public String sum(String payMode, String age, String endYear) {
    return null;
  }

  public String AmtOfCoverage(String sum) {
    // Coverage equals the sum, fitted to ten characters.
    return M.setlen(sum, 10);
  }

  // //////////////////////////////////////////////////////
  // Validation Method
  // //////////////////////////////////////////////////////
  public boolean minMaxAge(String age, String endYear) {
    // With the current constants the bounds are 15 and 60; edits formats them for the message.
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(endYear)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
        M.edits(minAge()) + "-" + M.edits(maxAge(endYear)) + ")");
      return false;
    }

    return true;
  }

  public boolean minMaxAge(String age, String endYear, String payMode) {
    // payMode is not used; same check as the two-argument form.
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(endYear)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
        M.edits(minAge()) + "-" + M.edits(maxAge(endYear)) + ")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String premium) {
    return true;
  }

  public boolean minMaxSum(String sum, String endYear) {
    // The sum must lie between 50000 and 999999999, and the message shows both bounds.
    if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(endYear)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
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
    // Inclusive string comparison; date must share the eight-character digit layout of issueDate
    // and endDate.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
        + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
    return false;

  }

  public String[] riderType() {
    // Shared static array, not a copy, so writes by a caller reach every instance.
    return PlanBD03.typeOfRider;
  }

  /**
   * @see insure.TLPlan#riderType(String, String, String, String)
   */
  public Vector riderType(String payMode, String age, String endYear, String sum) {
    // A new empty Vector on each call.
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
    return true;
  }

  public boolean modeOK(String mode) {
    // Only the first character is checked; an empty mode throws StringIndexOutOfBoundsException.
    return mode.charAt(0) == '9';
  }

  public void close() {
    // Call only after the last premium, since premium reads this source.
    file.close();
  }

  /**
   * @see insure.TLPlan#lastError()
   */
  public String lastError() {
    // Most recent failure message; later successful calls do not clear it.
    return err;
  }

}
