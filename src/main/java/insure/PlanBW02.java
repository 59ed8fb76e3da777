/*
 * Supplies the fixed parameters of the BW02 plan through TLPlan. Rate records are read from the
 * Mrecord given by RpmrateTMO2017, and the sale window comes from an RproductLauncher built for
 * this plan's code and the current system date. Most methods return constants; premium looks up a
 * rate by sex, term and age and scales it by the sum, and commissionRate picks a rate per policy
 * year. Checks that fail store a message in err, which lastError returns. The launcher is created
 * first in the constructor, so issueDate, endDate and validPlan can read its fields.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//======================================================================
public class PlanBW02 implements TLPlan {
  static final long serialVersionUID = 25550720001L;

  /**
   * Year zero plus four year rates; years 4 and later all use 400.
   */
  private static final int comms1[] = { 0, 3000, 1200, 800, 400 };
  /**
   * Static and returned as is by riderType, so changing an element affects every instance.
   */
  private static final String[] typeOfRider = { M.stou("\u0e15\u0e17\u0e1e"), };
  private String err;
  private Mrecord file;
  /**
   * Source of issueDate and endDate; set once in the constructor.
   */
  private RproductLauncher pl;

  //-----------------------------.
  PlanBW02() {
    // Built from code() and today's system date, so the sale window is fixed when the instance is
    // created.
    pl = new RproductLauncher(code(), DateInfo.sysDate());
    file = RpmrateTMO2017.getFile();
    err = RpmrateTMO2017.err;
  }

  //-----------------------------.
  public String code() {
    return "BW02";
  }

  //-----------------------------.
  public String name() {
    return M.stou("\u0e15\u0e30\u0e01\u0e32\u0e1f\u0e38\u0e25 90/20");
  }

  //-----------------------------.
  public String pPayYear() {
    return "20";
  }

  //-----------------------------.
  public String pEndowmentYear() {
    return "90";
  }

  //-----------------------------.
  public String payType() {
    return "0";
  }

  //-----------------------------.
  public String endowmentType() {
    return "1";
  }

  //-----------------------------.
  public String payYear(String type) {
    return "20";
  }

  //-----------------------------.
  public String endowmentYear(String pYear) {
    return (M.setlen(M.subnum("90", pYear), 2));
  }

  //-----------------------------.
  public String accident() {
    return "1";
  }

  //-----------------------------.
  public String disable() {
    return "1";
  }

  //-----------------------------.
  public String discount() {
    return "0";
  }

  //-----------------------------.
  public String matureAmount() {
    return "110";
  }

  //-----------------------------.
  public String minAge() {
    return "00";
  }

  //-----------------------------.
  public String minAge(String sex) {
    return "00";
  }

  //-----------------------------.
  public String maxAge(String sex) {
    return "70";
  }

  //-----------------------------.
  public String maxAge(String sex, String term) {
    return "70";
  }

  //-----------------------------.
  public String minSum() {
    // Together with maxSum this bounds the sum to 200000 through 3000000 for minMaxSum.
    return "000200000";
  }

  //-----------------------------.
  public String maxSum(String term) {
    return "003000000";
  }

  //-----------------------------.
  public String lifePay() {
    return "0100";
  }

  //-----------------------------.
  public String accPay() {
    return "0000";
  }

  //-----------------------------.
  public String dividend() {
    return "0";
  }

  //-----------------------------.
  public String surrender() {
    return "1";
  }

  //-----------------------------.
  public String cashAt(String year, String term) {
    return "2";
  }

  //-----------------------------.
  public String apl() {
    return "0";
  }

  //-----------------------------.
  public String minPremium() {
    return null;
  }

  //-----------------------------.
  public String maxPremium() {
    return null;
  }

  //-----------------------------.
  public String interestRate() {
    return "350";
  }

  //-----------------------------.
  public String matureInterest() {
    return "350";
  }

  //-----------------------------.
  public String loanInterest() {
    return "000";
  }

  //-----------------------------.
  public String deVoid() {
    return "Y";
  }

  //-----------------------------.
  public String rider() {
    // Reports no rider, although riderType still returns a one-element array.
    return "0";
  }

  //-----------------------------.
  public String policyType() {
    return "O";
  }

  //-----------------------------.
  public String approvedBy() {
    return "1";
  }

  //-----------------------------.
  public String issueDate() {
    // Read from the launcher; validPlan compares it as a string with compareTo, so dates must use
    // the same format.
    return pl.issueDate;
  }

  //-----------------------------.
  public String endDate() {
    return pl.endDate;
  }

  //-----------------------------.
  public String commissionRate(String year, String term, String sex) {
    // Year "02" gives 1200, and year "07" is clamped to index 4 and gives 400. A non-numeric year
    // throws NumberFormatException, and a negative year throws an index exception.
    int yr = Integer.parseInt(year);
    // later years use the last rate in the table
    if (yr >= comms1.length)
      yr = comms1.length - 1;
    int r = comms1[yr];
    return M.setlen(M.itoc(r), 5);
  }

  //-----------------------------.
  public String commissionPeriod() {
    return "01";
  }

  //-----------------------------.
  public String premium(String sex, String age, String term, String sum) {
    // Only an exact key match is used here, with no clamping of the age to the ages held in the
    // table.
    String k, rate = "00", dat = "00";
    boolean found = false;
    k = "BW02" + sex + term + age;
    if (file.equal(k))
      found = true;
    else {
      dat = "BW02" + sex + term + "00";
      // This moves the file cursor only; found stays false, so a missing key always ends in the
      // error branch.
      file.equalGreat(dat);
    }
    if (found) {
      rate = file.get("premium");
      // The sum is taken per 100,000 here. For example, sum 000500000 gives 5.0000, and with a
      // rate of 310.00 that makes 1550.00, which becomes "1550".
      k = M.multiply(M.divide(sum, "100000", 4), rate, 2);
      // drop the decimal point and the two decimals
      return M.setlen(k.substring(0, k.length() - 3), 9);
    } else {
      // The method returns null with err set; callers must check for null before using the result.
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BW02: \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
      return null;
    }
  }

  //-----------------------------. sum by age term sex = null
  public String sum(String age, String term, String sex) {
    return null;
  }

  //-----------------------------.
  public String AmtOfCoverage(String amount) {
    // The amount is only resized to ten characters.
    return M.setlen(amount, 10);
  }

  //-----------------------------.
  public boolean minMaxAge(String age, String term) {
    // Inclusive range from 00 to 70; maxAge returns 70 whatever argument it receives.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0)
      return true;
    else {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BW02: \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
      return false;
    }
  }

  //----------------------------------------
  public boolean minMaxAge(String age, String term, String sex) {
    // sex is not used; this gives the same result as the two-argument form.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0)
      return true;
    else {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BW02: \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
      return false;
    }
  }

  //-----------------------------.
  public boolean minMaxPm(String premium) {
    // There are no premium limits, which matches minPremium and maxPremium returning null.
    return true;
  }

  //-----------------------------.
  public boolean minMaxSum(String sum, String term) {
    // Both ends are inclusive.
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(term)) <= 0)
      return true;
    else {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BW02: \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
          + M.edits(minSum()) + "-" + M.edits(maxSum(term)) + ")");
      return false;
    }
  }

  //-----------------------------.
  public boolean validPlan(String date) {
    // Both bounds come from the launcher, so whether a date falls in the sale window depends on
    // the date used to build it.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    else {
      // The message shows both launcher dates formatted by DateInfo.formatDate with style 1.
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BW02: \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "
          + DateInfo.formatDate(1, issueDate())
          + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "
          + DateInfo.formatDate(1, endDate()));
      return false;
    }
  }

  //-----------------------------.
  public String[] riderType() {
    return typeOfRider;
  }

  //-----------------------------.
  public Vector riderType(String age, String term, String sex, String sum) {
    // A new empty Vector on each call.
    return new Vector();
  }

  //-----------------------------.
  public Vector rider12To3(String age, String term, String sex, String sum) {
    return new Vector();
  }

  //-----------------------------.
  public boolean MFMortality() {
    return true;
  }

  //-----------------------------.
  public boolean modeOK(String mode) {
    // Accepts modes starting with 0, 1, 2 or 4, so a mode such as "3" is rejected; an empty string
    // throws StringIndexOutOfBoundsException.
    return mode.charAt(0) == '1' || mode.charAt(0) == '2'
        || mode.charAt(0) == '4' || mode.charAt(0) == '0';
  }

  //-----------------------------.
  public void close() {
    // Closes the rate file that premium reads.
    file.close();
  }

  //-----------------------------.
  public String lastError() {
    // Returns the most recent failure message, or the value taken from RpmrateTMO2017.err if
    // nothing has failed.
    return err;
  }
}
