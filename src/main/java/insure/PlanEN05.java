/*
 * Supplies the EN05 plan's fixed terms through TLPlan: codes, year counts, age and sum limits, a
 * sale window and a commission table. It also computes a premium from records in the rate file
 * taken from RpmRate in the constructor. premium, minMaxAge, minMaxSum and validPlan report
 * failure by returning null or false and storing a message in err, which lastError hands back. No
 * success path resets err, so an old message stays readable after a later call succeeds. The file
 * stays open across calls until close is called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN05 implements TLPlan {
  @SuppressWarnings("unused")
  static final long serialVersionUID = 25550720001L;

  /**
   * Last failure message, seeded from RpmRate.err when the plan is built and overwritten by each
   * failing check; it is returned by lastError.
   */
  private String err;
  /**
   * Rate records that premium searches by key; closed by close.
   */
  private Mrecord file;
  /**
   * Commission per policy year, with five entries, so years 1 to 3 carry a rate and year 4 onward
   * reads the trailing 0.
   */
  private static final int[] comms1 = {0, 100, 50, 50, 0};

  PlanEN05() {
    // The file must be obtained before any premium lookup, since premium uses it without a null
    // check.
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  @Override
  public String code() {
    return "EN05";
  }

  @Override
  public String name() {
    return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d53 5/3");
  }

  @Override
  public String pPayYear() {
    return "03";
  }

  @Override
  public String pEndowmentYear() {
    return "05";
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
  public String payYear(String payMode) {
    return "03";
  }

  @Override
  public String endowmentYear(String payMode) {
    return "05";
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
    return "300";
  }

  @Override
  public String minAge() {
    return "00";
  }

  @Override
  public String minAge(String sex) {
    return "00";
  }

  @Override
  public String maxAge(String sex) {
    return "70";
  }

  @Override
  public String maxAge(String sex, String term) {
    return "70";
  }

  @Override
  public String minSum() {
    return "000020000";
  }

  @Override
  public String maxSum(String sex) {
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
    return "0";
  }

  @Override
  public String surrender() {
    return "1";
  }

  @Override
  public String cashAt(String policyYear, String mode) {
    return "1";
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
    return "25551217";
  }

  @Override
  public String endDate() {
    return "25590804";
  }

  @Override
  public String commissionRate(String year, String payMode, String sex) {
    // payMode and sex do not affect the result. A non-numeric year throws NumberFormatException,
    // and a negative one indexes outside comms1.
    int y = Integer.parseInt(year);
    // Capping keeps the index inside the five-entry table. For example, year 3 gives 50, and year
    // 7 becomes 4 and gives 0.
    if (y >= 4)
      y = 4;
    return M.setlen(M.itoc(comms1[y]), 5);
  }

  @Override
  public String commissionPeriod() {
    return "01";
  }

  @Override
  public String premium(String sex, String age, String term, String rate) {
    String ageFrom = "00";
    String ageTo = "00";
    boolean found = false;
    // Keys join the plan code, sex, term and age. An exact hit uses the record directly with the
    // caller's age.
    if (file.equal("EN05" + sex + term + age)) {
      found = true;
    } else if (file.equalGreat("EN05" + sex + term + "00")) {
      ageFrom = file.get("insuredAge"); // Minimum age
      if (file.equalLess("EN05" + sex + term + "99")) {
        ageTo = file.get("insuredAge"); // Maximum age
        // An age outside the table's range is moved to the nearest end before the second lookup.
        // For example, with table ages 15 to 60, age 65 is looked up as 60.
        if (M.cmps(age, ageFrom) < 0)
          age = ageFrom;
        else if (M.cmps(age, ageTo) > 0)
          age = ageTo;
        // If this lookup still misses, found stays false and the error branch runs.
        found = file.equal("EN05" + sex + term + age);
      }
    }
    if (found) {
      String premium = file.get("premium");
      // The rate is divided by 10000 to 4 places, then multiplied by the table premium to 2
      // places. A rate of 5000 gives factor 0.5000, halving the table premium.
      premium = M.multiply(M.divide(rate, "10000", 4), premium, 2);
      // Drops the last three characters of the 2-place product before fitting it to 9 characters
      // with M.setlen.
      return M.setlen(premium.substring(0, premium.length() - 3), 9);
    } else {
      // No record matched even after clamping, so the method stores the message and returns null.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  @Override
  public String sum(String sex, String age, String term) {
    return null;
  }

  @Override
  public String AmtOfCoverage(String amount) {
    return M.setlen(amount, 10);
  }

  /**
   * Fails when age sorts below minAge or above maxAge(sex) according to M.cmps. The message
   * carries both bounds as produced by M.edits.
   */
  @Override
  public boolean minMaxAge(String age, String sex) {
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
    return true;
  }

  /**
   * term does not change the check; it matches the two-argument form.
   */
  @Override
  public boolean minMaxAge(String age, String sex, String term) {
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
    return true;
  }

  @Override
  public boolean minMaxPm(String premium) {
    return true;
  }

  /**
   * Compares the sum against the nine-character bounds from minSum and maxSum, so sums are
   * expected in the same fixed-width form.
   */
  @Override
  public boolean minMaxSum(String sum, String sex) {
    if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
      return false;
    }
    return true;
  }

  @Override
  public boolean validPlan(String date) {
    // Both ends are inclusive, and ordering relies on String.compareTo. This holds for dates
    // written as same-length digit strings like issueDate and endDate.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          + DateInfo.formatDate(1, issueDate())
          + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
          + DateInfo.formatDate(1, endDate()));
      return false;
    }
  }

  @Override
  public String[] riderType() {
    return null;
  }

  /**
   * Returns an empty Vector while the no-argument riderType returns null, so callers handle both
   * forms.
   */
  @Override
  public Vector riderType(String sex, String age, String term, String sum) {
    return new Vector();
  }

  @Override
  public Vector rider12To3(String sex, String age, String term, String sum) {
    return new Vector();
  }

  @Override
  public boolean MFMortality() {
    return true;
  } // Female use female rate

  @Override
  public boolean modeOK(String mode) {
    // An empty mode string throws StringIndexOutOfBoundsException because charAt(0) is read
    // unchecked.
    return mode.charAt(0) == '1';
  } // only yearly

  /**
   * Call only after the last premium lookup, since premium reads file.
   */
  public void close() {
    file.close();
  }

  /**
   * Returns null only if RpmRate.err was null at construction and no check has failed since.
   */
  @Override
  public String lastError() {
    return err;
  }

} // PlanEN05
