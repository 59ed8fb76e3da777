/*
 * Describes plan 63 through the TLPlan methods, returning fixed codes, age and sum limits, and a
 * date window. It computes a commission per policy year and a premium read from the RpmRate record
 * file. The premium lookup clamps an age that has no record to the ages the table holds for that
 * sex before retrying. Failing checks leave a message in err for lastError, and close() releases
 * the file, which premium must not use afterwards.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan63 implements TLPlan {
  /**
   * Indexed by policy year: years 0 and 1 earn 0, year 2 earns 1500, and year 6 and later share
   * the final 500.
   */
  private static final int[] comms1 = {0, 0, 1500, 500, 500, 500, 500};

  /**
   * Initialised from RpmRate.err and replaced only when a check or the premium lookup fails.
   */
  private String err;

  private Mrecord file;

  Plan63() {
    // The constructor takes the file that premium reads and close() closes.
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  public String code() {
    return "63  ";
  }

  public String name() {
    return M.stou("\u00e0\u00a9\u00be\u00d2\u00d0\u00a1\u00d2\u00c5 \u00c3\u00c7\u00c1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8");
  }

  public String pPayYear() {
    return "10";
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

  public String payYear(String startage) {
    return "10";
  }

  public String endowmentYear(String startage) {
    return "10";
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

  public String minAge(String sex) {
    return "20";
  }

  public String maxAge(String payyear) {
    return "55";
  }

  public String maxAge(String payyear, String sex) {
    return "55";
  }

  public String minSum() {
    return "000100000";
  }

  public String maxSum(String age) {
    // Below or at "04" by M.cmps the cap is 000300000; anything else allows 999999999.
    return (M.cmps(age, "04") <= 0) ? "000300000" : "999999999";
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
    return "0";
  }

  public String cashAt(String policy, String age) {
    return "";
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
    return "600";
  }

  public String matureInterest() {
    return "600";
  }

  public String loanInterest() {
    return "0000";
  }

  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "0-";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return "25181101";
  }

  public String endDate() {
    return "25340731";
  }

  public String commissionRate(String policyYear, String sex, String issueDate) {
    // Unlike plan 62, the rate ignores sex and issueDate. A policyYear of "02" gives 1500, while
    // "12" is capped to 6 and gives 500. A negative year throws ArrayIndexOutOfBoundsException.
    int yearIndex = Integer.parseInt(policyYear);
    yearIndex = yearIndex >= 6 ? 6 : yearIndex;
    return M.setlen(M.itoc(comms1[yearIndex]), 5);
  }

  public String commissionPeriod() {
    return "01";
  }

  public String premium(String payyear, String age, String sex, String amtOfCoverage) {
    String benefit = "00";
    String insrAge = "00";
    boolean found = true;

    // The key is "63  ", then "0", the sex and the age; the range search below runs only if this
    // exact key is missing.
    if (!file.equal("63  0" + sex + age)) {
      found = false;
      // The insuredAge values of the records found from "00" upward and from "99" downward become
      // the clamp bounds for this sex.
      if (file.equalGreat("63  0" + sex + "00")) {
        String minage = file.get("insuredAge");
        if (file.equalLess("63  0" + sex + "99")) {
          String maxage = file.get("insuredAge");
          // clamp the age to the range available in the rate table
          if (M.cmps(age, minage) < 0) {
            age = minage;
          } else if (M.cmps(age, maxage) > 0) {
            age = maxage;
          }

          // If the clamped age still has no record, found stays false and the error branch runs.
          if (file.equal("63  0" + sex + age)) {
            found = true;
          }
        }
      }
    }

    if (found) {
      String rate = file.get("premium");
      // The amount passes through M.divide with "10000" at scale 4 and then M.multiply with the
      // rate at scale 2. Three trailing characters are dropped, and M.setlen sets the result to
      // nine characters.
      String persoum = M.divide(amtOfCoverage, "10000", 4);
      persoum = M.multiply(persoum, rate, 2);
      persoum = M.setlen(persoum.substring(0, persoum.length() - 3), 9);
      return persoum;
    } else {
      // Returns null; the caller must check for it and use lastError() for the reason.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 63:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }

  }

  public String sum(String policy, String age, String premp) {
    return null;
  }

  public String AmtOfCoverage(String inputamt) {
    return M.setlen(inputamt, 10);
  }

  public boolean minMaxAge(String age, String sex) {
    // Ages from "20" to "55" inclusive pass; otherwise the message quotes both limits.
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 63 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }

    return true;
  }

  public boolean minMaxAge(String age, String sex, String modeOfPay) {
    // modeOfPay is ignored, giving the same result as the two-argument check.
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 63 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }

    return true;
  }

  public boolean minMaxPm(String pm) {
    return true;
  }

  public boolean minMaxSum(String sum, String premPayYear) {
    // Accepts sums from 000100000 up to the cap that maxSum derives from premPayYear.
    if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(premPayYear)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 63 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(premPayYear)) + ")");
      return false;
    }
    return true;
  }

  public boolean validPlan(String effdate) {
    // Accepts effdate from "25181101" to "25340731" inclusive, compared as text.
    if (effdate.compareTo(issueDate()) < 0 || effdate.compareTo(endDate()) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 63 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
      return false;
    }

    return true;
  }

  public String[] riderType() {
    // This plan returns null here rather than an array, so callers must check before iterating.
    return null;
  }

  public Vector riderType(String sex, String age, String payYear, String sumPlan) {
    return new Vector();
  }

  public Vector rider12To3(String sex, String age, String payYear, String sumPlan) {
    return new Vector();
  }

  public boolean MFMortality() {
    return false;
  }

  public boolean modeOK(String date) {
    // The first character decides: '1', '2' or '4' is accepted; an empty string throws.
    return (date.charAt(0) == '1' || date.charAt(0) == '2' || date.charAt(0) == '4');
  }

  public void close() {
    // After this call the record file must not be used by premium.
    file.close();
  }

  public String lastError() {
    // Returns the latest failure message or the initial RpmRate.err value.
    return err;
  }
}
