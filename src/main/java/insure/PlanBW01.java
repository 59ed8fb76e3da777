/*
 * Supplies the fixed parameters of the BW01 plan through the TLPlan methods, and works out its
 * premium and commission. Nearly every method returns a constant. premium reads a rate record from
 * the Mrecord obtained from RpmRate, and if the exact age is missing it first moves the age into
 * the range of ages held in the table. minMaxAge, minMaxSum and validPlan return false on failure
 * and leave a message in err, which lastError returns; premium does the same when no rate is
 * found. close closes the rate file that premium depends on.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//======================================================================
public class PlanBW01 implements TLPlan {
  static final long serialVersionUID = 25550720001L;

  /**
   * Commission by policy year, indexed by the year number; index 0 covers year zero, and years 6
   * and later all use the last entry, 400.
   */
  private static final int comms1[] = { 0, 3000, 1200, 800, 400, 400, 400 };
  /**
   * Static and returned as is by riderType, so a caller that changes an element changes it for
   * every instance.
   */
  private static final String[] typeOfRider = { M.stou("\u00b5\u00b7\u00be"), };
  /**
   * Starts as RpmRate.err and is overwritten by each failed check or lookup; a successful call
   * never clears it.
   */
  private String err;
  private Mrecord file;

  //-----------------------------.
  PlanBW01() {
    // Rate table handle; premium moves its cursor with equal, equalGreat and equalLess, and reads
    // fields from the current record.
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  //-----------------------------.
  public String code() {
    return "BW01";
  }

  //-----------------------------.
  public String name() {
    return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5 90/20");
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
    // Years left until the end age of 90: for pYear "35", 90 - 35 = 55, sized to two characters.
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
    // Together with maxSum this bounds the sum to 100000 through 3000000; minMaxSum checks against
    // both as nine-digit strings.
    return "000100000";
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
    return "1";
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
    // First sale date as an eight-digit string; validPlan compares dates to it as strings, so
    // callers must pass the same eight-digit form.
    return "25570401";
  }

  //-----------------------------.
  public String endDate() {
    // An all-nines bound admits any eight-digit date from issueDate onward.
    return "99999999";
  }

  //-----------------------------.
  public String commissionRate(String year, String term, String sex) {
    // A non-numeric year throws NumberFormatException, and a negative year throws
    // ArrayIndexOutOfBoundsException at the array lookup.
    int yr = Integer.parseInt(year);
    if (yr >= 6)
      yr = 6;
    // Year "01" gives 3000 and year "03" gives 800; year "10" is clamped to 6 and gives 400, which
    // is then sized to five characters.
    int r = comms1[yr];
    return M.setlen(M.itoc(r), 5);
  }

  //-----------------------------.
  public String commissionPeriod() {
    return "01";
  }

  //-----------------------------.
  public String premium(String sex, String age, String term, String sum) {
    String k, rate = "00", dat = "00";
    boolean found = false;
    // The rate key is the plan code followed by sex, term and age, so the age must already be in
    // the width the table uses.
    k = "BW01" + sex + term + age;
    if (file.equal(k))
      found = true;
    else {
      // clamp the age to the youngest/oldest age in the rate table
      dat = "BW01" + sex + term + "00";
      // equalGreat on age "00" lands on the first record at or after that key, which gives the
      // lowest age for this sex and term.
      if (file.equalGreat(dat)) {
        // dat is reused to hold that lowest age.
        dat = file.get("insuredAge");
        k = "BW01" + sex + term + "99";
        // equalLess on age "99" lands on the highest age. For example, if the table held ages 01
        // to 65, age "70" becomes "65" and age "00" becomes "01".
        if (file.equalLess(k)) {
          k = file.get("insuredAge");
          if (M.cmps(age, dat) < 0)
            age = dat;
          else if (M.cmps(age, k) > 0)
            age = k;
          k = "BW01" + sex + term + age;
          // found is true only if the clamped key exists; if either positioning call fails, found
          // stays false and the error branch runs.
          found = file.equal(k);
        }
      }
    }
    if (found) {
      rate = file.get("premium");
      // The sum is taken per 10,000 and multiplied by the rate. For example, sum 000250000 gives
      // 25.0000, and with a rate of 12.40 that makes 310.00.
      k = M.multiply(M.divide(sum, "10000", 4), rate, 2);
      // Cutting the last three characters drops the point and the cents, so 310.00 becomes "310".
      // The value is truncated, not rounded, then sized to nine characters.
      return M.setlen(k.substring(0, k.length() - 3), 9);
    } else {
      // err is set only here; the method returns null, so callers must check for null and then
      // read lastError.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BW01: \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  //-----------------------------. sum by age term sex = null
  public String sum(String age, String term, String sex) {
    return null;
  }

  //-----------------------------.
  public String AmtOfCoverage(String amount) {
    // The amount is only resized to ten characters and is not otherwise checked.
    return M.setlen(amount, 10);
  }

  //-----------------------------.
  public boolean minMaxAge(String age, String term) {
    // The age must lie between minAge and maxAge, both ends included. maxAge receives term as its
    // argument but returns 70 whatever it is given.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0)
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BW01: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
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
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BW01: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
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
    // Both bounds are inclusive, so exactly 000100000 or 003000000 passes.
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(term)) <= 0)
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BW01: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minSum()) + "-" + M.edits(maxSum(term)) + ")");
      return false;
    }
  }

  //-----------------------------.
  public boolean validPlan(String date) {
    // compareTo on equal-width digit strings follows date order, so the window runs from issueDate
    // to endDate inclusive.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    else {
      // The message shows both bounds as formatted by DateInfo.formatDate with style 1.
      err = M
          .stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BW01: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          + DateInfo.formatDate(1, issueDate())
          + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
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
    // Each call returns a new empty Vector, so callers may change it freely.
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
    // Only a mode starting with '1' is accepted; an empty string throws
    // StringIndexOutOfBoundsException.
    return mode.charAt(0) == '1';
  }

  //-----------------------------.
  public void close() {
    // After this, premium reads from a closed file.
    file.close();
  }

  //-----------------------------.
  public String lastError() {
    // Returns the message from the most recent failure, or the value copied from RpmRate.err if
    // nothing has failed yet.
    return err;
  }

}
