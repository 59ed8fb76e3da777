/*
 * Describes plan 62 through the TLPlan methods, most of which return fixed codes, limits and dates
 * as fixed-width strings. commissionRate, premium and the range checks compute their answers from
 * those values. premium reads the rate record file that the constructor takes from RpmRate, using
 * keys built from the plan code, sex and age. Each failing check, and a failed premium lookup,
 * stores a message in err, which lastError returns. The file stays open until close() is called,
 * so premium must run before close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan62 implements TLPlan {
  static final long serialVersionUID = 25550720001L;

  /**
   * Commission per policy year for issue dates before "25400101": index 0 is 0, and years 6 and
   * later share the last entry.
   */
  private static final int[] comms1 = {0, 2500, 1000, 500, 500, 500, 500};
  /**
   * Used for issue dates from "25400101" on; it differs from comms1 only at year 3 (1000 instead
   * of 500).
   */
  private static final int[] comms2 = {0, 2500, 1000, 1000, 500, 500, 500};

  /**
   * Twelve rider codes, each built once by M.stou from fixed text; riderType() hands out this same
   * array.
   */
  private static final String[] typeOfRider = {
      M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"), M.stou("\u00cd\u00ba1"), M.stou("\u00cd01"),
      M.stou("\u00a6\u00a81"), M.stou("\u00cd\u00ba2"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
      M.stou("\u00cd\u00ba3"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be ")};

  /**
   * Starts as RpmRate.err; failing checks overwrite it and successful ones leave it unchanged, so
   * it holds the latest failure.
   */
  private String err;

  private Mrecord file;

  Plan62() {
    // Every later premium call and close() use this record file.
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  public String code() {
    return "62  ";
  }

  public String name() {
    return M.stou("\u00e0\u00a9\u00be\u00d2\u00d0\u00a1\u00d2\u00c5 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
  }

  public String pPayYear() {
    return "05";
  }

  public String pEndowmentYear() {
    return "05";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String startage) {
    return "05";
  }

  public String endowmentYear(String startage) {
    return "05";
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
    return "000";
  }

  public String minAge() {
    return "20";
  }

  public String minAge(String sex) {
    return "20";
  }

  public String maxAge(String payyear) {
    return "60";
  }

  public String maxAge(String payyear, String sex) {
    return "60";
  }

  public String minSum() {
    return "000200000";
  }

  /**
   * Returns 000300000 when M.cmps(age, "04") is zero or negative, otherwise 999999999; minMaxSum
   * passes its second argument here.
   */
  public String maxSum(String age) {
    return (M.cmps(age, "04") <= 0) ? "000300000" : "999999999";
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
    return "1";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "1";
  }

  public String issueDate() {
    return "25320116";
  }

  public String endDate() {
    return "25441231";
  }

  public String commissionRate(String policyYear, String sex, String issueDate) {
    // policyYear must be a non-negative integer string: text that is not a number throws
    // NumberFormatException, and a negative value throws ArrayIndexOutOfBoundsException. For
    // example, "09" becomes 9 and is capped to 6, giving 500.
    int yearIndex = Integer.parseInt(policyYear);
    yearIndex = yearIndex >= 6 ? 6 : yearIndex;

    // Both dates are eight-digit text, so String.compareTo orders them like numbers. Year 3 issued
    // on "25391231" gives 500, and on "25400101" gives 1000.
    if (issueDate.compareTo("25400101") < 0) {
      return M.setlen(M.itoc(comms1[yearIndex]), 5);
    } else {
      return M.setlen(M.itoc(comms2[yearIndex]), 5);
    }
  }

  public String commissionPeriod() {
    return "01";
  }

  public String premium(String payyear, String age, String sex, String amtOfCoverage) {

    String benefit = "00";
    String insrAge = "00";
    boolean found = true;
    // Keys are the four-character plan code, "0", the sex and the age. An exact match skips the
    // range search below.
    if (!file.equal("62  0" + sex + age)) {
      found = false;
      // Looks up the first record at or after age "00" and the last at or before "99" for this
      // sex, and reads their insuredAge values as the table's bounds.
      if (file.equalGreat("62  0" + sex + "00")) {
        String minage = file.get("insuredAge");
        if (file.equalLess("62  0" + sex + "99")) {
          String maxage = file.get("insuredAge");
          // clamp the age to the range available in the rate table
          if (M.cmps(age, minage) < 0) {
            age = minage;
          } else if (M.cmps(age, maxage) > 0) {
            age = maxage;
          }

          // The retry can still fail if the table has a gap at the clamped age, or if either
          // boundary lookup above failed; found then stays false.
          if (file.equal("62  0" + sex + age)) {
            found = true;
          }
        }
      }
    }

    if (found) {
      String rate = file.get("premium");
      // The coverage goes through M.divide with "10000" and scale 4, then through M.multiply with
      // the record's rate and scale 2. The last three characters of that result are cut off, and
      // the remainder is fitted to nine characters by M.setlen.
      String persoum = M.divide(amtOfCoverage, "10000", 4);
      persoum = M.multiply(persoum, rate, 2);
      persoum = M.setlen(persoum.substring(0, persoum.length() - 3), 9);
      return persoum;
    } else {
      // On failure the caller receives null and must read lastError() for the reason.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 62:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
    // Both limits are inclusive, so ages "20" and "60" pass. The same bounds are formatted with
    // M.edits into the message.
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 62 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }

    return true;
  }

  /**
   * modeOfPay does not change the outcome; this behaves exactly like the two-argument form.
   */
  public boolean minMaxAge(String age, String sex, String modeOfPay) {
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 62 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }

    return true;
  }

  public boolean minMaxPm(String pm) {
    return true;
  }

  public boolean minMaxSum(String sum, String payYear) {
    // sum is checked against 000200000 and against maxSum of the second argument; the message
    // shows both limits.
    if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(payYear)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 62 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(payYear)) + ")");
      return false;
    }

    return true;
  }

  public boolean validPlan(String effdate) {
    // The range is inclusive at both ends: "25441231" passes and "25450101" fails. Both limits go
    // through DateInfo.formatDate for the message.
    if (effdate.compareTo(issueDate()) < 0 || effdate.compareTo(endDate()) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 62 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
      return false;
    }

    return true;
  }

  public String[] riderType() {
    // Callers get the static array itself, so changing an element changes it for every Plan62.
    return typeOfRider;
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
    // Only the first character is checked, and it must be '1', '2' or '4'; an empty string throws
    // StringIndexOutOfBoundsException.
    return (date.charAt(0) == '1' || date.charAt(0) == '2' || date.charAt(0) == '4');
  }

  public void close() {
    // Closes the shared rate file; premium must not be called afterwards.
    file.close();
  }

  public String lastError() {
    return err;
  }
}
