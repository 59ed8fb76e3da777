/*
 * Describes one fixed insurance plan, GI14, to code that works through the TLPlan interface. Most
 * methods return constant fixed-width strings for plan terms, limits, rates and dates, and the
 * check methods compare inputs against those constants. The premium is the one computed value,
 * read from the rate record that RpmRate hands out when the object is built. Each failing check or
 * lookup writes a message into err, which lastError() returns. close() closes the rate record, so
 * it belongs after the last premium lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI14 implements TLPlan {
  static final long serialVersionUID = 25550720001L;
  /**
   * Holds the latest error text. It starts as RpmRate.err and is overwritten by each failing
   * check, but no success path clears it, so lastError() may report an older failure.
   */
  private String err;
  /**
   * Rate record shared through RpmRate.getFile(). premium() positions it by key and reads its
   * fields, and close() closes it.
   */
  private Mrecord file = RpmRate.getFile();

  PlanGI14() {
    err = RpmRate.err;
  }

  public String code() {
    return "GI14";
  }

  public String name() {
    return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 10/5(5)");
  }

  public String pPayYear() {
    return "05";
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
    return "05";
  }
  public String endowmentYear(String rider) {
    return "10";
  }

  public String accident() {
    return "1";
  }

  public String disable() {
    return "0";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "500";
  }

  public String minAge() {
    return "00";
  }

  public String minAge(String rider) {
    return "00";
  }

  public String maxAge(String rider) {
    return "70";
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
    return "0100";
  }

  public String dividend() {
    return "0";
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
     return "1";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy()
  {
    return "3";
  }

  public String issueDate() {
    return "25570101";
  }

  public String endDate() {
    return "99999999";
  }

  public String commissionRate(String rider, String payPeriod,String payYear) {
    return "00000";
  }

  public String commissionPeriod() {
    return "01";
  }

  /**
   * Returns the premium for sum at the rate keyed by plan code, sex, year and age. It returns null
   * with err set when no rate row is found, even after the age is clamped.
   */
  public String premium(String sex, String age, String year, String sum) {
    System.out.println("GI14 premium - 1");
    String payYear = "00";
    String endowmentYear = "00";

    // Passes age through M.setlen with width 2 before it becomes the last part of the key, lining
    // it up with the two-character 00 and 99 bounds used below.
    age = M.setlen(age, 2);
    boolean ok = false;

    // The first lookup uses the plan code, sex, year and age. The fallback below uses the same key
    // after clamping the age.
    if (file.equal("GI14" + sex + year + age))
      ok = true;
    else {
      // clamp the age into the range present in the rate table
      if (file.equalGreat("GI14" + sex + year + "00")) {
        // The record found by equalGreat on the key ending in 00 supplies the lowest insuredAge
        // stored for this sex and year.
        String min = file.get("insuredAge");
        // Likewise, equalLess on the key ending in 99 supplies the highest stored age. If either
        // lookup fails, ok stays false.
        if (file.equalLess("GI14" + sex + year + "99")) {
          String max = file.get("insuredAge");
          // An age below the lowest stored age is raised to it, and one above the highest is
          // lowered to it. An age in between that has no row of its own stays unchanged, so the
          // retry below still fails.
          if (M.cmps(age, min) < 0)
            age = min;
          else if (M.cmps(age, max) > 0)
            age = max;
          ok = file.equal("GI14" + sex + year + age);
        }
      }
    }

    if (ok) {
      // The rate of the matched row is applied per 10000 of sum: sum and 10000 go to M.divide with
      // 4, and that result and the rate go to M.multiply with 2.
      String rate = file.get("premium");
      System.out.println("GI14 sum =  " + sum);

      String sumRate = M.divide(sum, "10000", 4);
      System.out.println("GI14 premium - 4 " + sumRate + "*" + rate);
      rate = M.multiply(sumRate, rate, 2);
      System.out.println("GI14 premium - 4 =" + rate);
      // Drops the last three characters of the product before fitting it to width 9. For a product
      // string such as 1250.00, that removes the dot and both decimals, leaving 1250.
      return M.setlen(rate.substring(0, rate.length() - 3), 9);
    }
    else {
      System.out.println("GI14 premium - 2");

      // err is set only on this path. The caller learns of the failure from the null return and
      // reads the text through lastError().
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI14:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      System.out.println("GI14 premium - 3");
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
    // Inclusive bounds: the check passes when M.cmps places age at or above minAge() and at or
    // below maxAge(rider). Otherwise err gets a message holding both bounds.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(rider)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(rider)) + ")");
    return false;
  }
  public boolean minMaxAge(String age, String rider, String allrider)
  {
    // Same test as the two-argument form; allrider takes no part in it.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(rider)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(rider)) + ")");
    return false;
  }

  public boolean minMaxPm(String pm)
  {
    // Premium bounds are not checked for this plan, matching minPremium() and maxPremium()
    // returning null.
    return true;
  }

  public boolean minMaxSum(String sum, String rider) {
    // The rider argument is passed on as the allRider of maxSum, which returns the same upper
    // bound whatever it gets.
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(rider)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI14 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(rider)) + ")");
    return false;
  }

  public boolean validPlan(String date) {
    // String.compareTo compares character by character, so date must use the same eight-digit form
    // as issueDate() and endDate(). Both ends are inclusive, and an end date of all nines accepts
    // every such date at the top.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI14 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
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
    // Only a mode whose first character is 1 is accepted. An empty mode throws
    // StringIndexOutOfBoundsException and a null one throws NullPointerException.
    return mode.charAt(0) == '1';
  }
  public void close() {
    // Closes the shared rate record that premium() reads, so call it only after the last premium
    // lookup.
    file.close();
  }
  public String lastError() {
    return err;
  }
}
