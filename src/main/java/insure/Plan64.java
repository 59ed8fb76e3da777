/*
 * Describes plan "64  " to callers through TLPlan. Most methods return fixed string settings,
 * premium reads a per-age rate record from the Mrecord taken from RpmRate and scales it by the
 * sum, and commissionRate picks a value from a small table by year. The age, sum and date checks
 * compare their inputs with the fixed settings. Like a failed premium lookup, a failing check
 * leaves a message in err, so callers test for false or null and then read lastError. The rate
 * file is held from construction until close(), so premium lookups belong between the two.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan64 implements TLPlan {
  /**
   * Commission values indexed by the year number in commissionRate; every year from 6 up shares
   * index 6, and indexes 0 and 1 both give 0.
   */
  private static final int[] comms1 = {0,   0,
      1000, 500, 500,
      500,  500};
  /**
   * Starts as RpmRate.err and is overwritten only by a failing check or premium lookup, never
   * cleared on success, so it describes the latest failure rather than the latest call.
   */
  private String err;
  /**
   * premium relies on get returning fields of the record found by the lookup call just before it,
   * so no other lookup may run between them.
   */
  private Mrecord file;

  Plan64() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  public String code() {
    return "64  ";
  }

  public String name() {
    return M.stou(
        "\u00e0\u00a9\u00be\u00d2\u00d0\u00a1\u00d2\u00c5 \u00c3\u00c7\u00c1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8");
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

  /**
   * Both periods ignore their argument and give "05", the same as pPayYear and pEndowmentYear.
   */
  public String payYear(String age) {
    return "05";
  }

  public String endowmentYear(String group) {
    return "05";
  }

  public String accident() {
    return "0";
  }

  public String disable() {
    return "\u00e5";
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

  public String minAge(String term) {
    return "20";
  }

  public String maxAge(String term) {
    return "60";
  }

  public String maxAge(String term, String premium) {
    return "60";
  }

  public String minSum() {
    return "000100000";
  }

  /**
   * Groups comparing at or below "04" are capped at "000300000", in the same nine-character
   * zero-padded form as minSum; any higher group gets the all-nines limit.
   */
  public String maxSum(String group) {
    if (M.cmps(group, "04") <= 0) {
      return "000300000";
    }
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
    return "0";
  }

  public String cashAt(String prem, String age) {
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
    return "0";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "1";
  }

  public String issueDate() {
    return "25180501";
  }

  public String endDate() {
    return "25340731";
  }

  /**
   * Only t1 affects the result; t2 and mode are ignored. t1 must parse as an integer, otherwise
   * Integer.parseInt throws NumberFormatException.
   */
  public String commissionRate(String t1, String t2, String mode) {
    int t = Integer.parseInt(t1);

    // For example, t1 "9" becomes index 6 and yields comms1[6] = 500, while t1 "2" yields
    // comms1[2] = 1000.
    if (t >= 6) {
      t = 6;
    }
    return M.setlen(M.itoc(comms1[t]), 5);
  }

  public String commissionPeriod() {
    return "01";
  }

  /**
   * The rate key is code() + "0" + policy + age, so policy and age must have the widths the file's
   * keys were built with, or even the exact lookup cannot match.
   */
  public String premium(String term, String age, String policy, String sm) {
    String t, l, p;
    boolean s = false;

    // An exact hit on the given age skips the range search entirely.
    if (file.equal(code() + "0" + policy + age)) {
      s = true;
    }
    else {
      // clamp the age into the range found in the rate table
      if (file.equalGreat(code() + "0" + policy + "00")) {
        // t is the insuredAge of the record reached from the "00" key, and l the one reached from
        // the "99" key. With table ages "20" to "60", an age of "18" becomes "20" and "65" becomes
        // "60", then the lookup is repeated.
        t = file.get("insuredAge");
        if (file.equalLess(code() + "0" + policy + "99")) {
          l = file.get("insuredAge");
          if (M.cmps(age, t) < 0) {
            age = t;
          }
          else if (M.cmps(age, l) > 0) {
            age = l;
          }
          // If the policy has no record at either end, or the adjusted age still has no record of
          // its own, s stays false and the error branch runs.
          s = file.equal(code() + "0" + policy + age);
        }
      }
    }
    if (s) {
      p = file.get("premium");
      t = M.multiply(M.divide(sm, "10000", 4), p, 2);
      // The sum goes through M.divide with "10000" and then M.multiply with the record's premium.
      // Dropping the last three characters of that product keeps only what precedes them, e.g.
      // "1234.56" becomes "1234", before the width of 9 is applied.
      return M.setlen(t.substring(0, t.length() - 3), 9);
    }
    else {
      // null tells the caller no rate was found; the reason is left in err for lastError.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 64:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  public String sum(String age, String term, String prem) {
    return null;
  }

  public String AmtOfCoverage(String prem) {
    return M.setlen(prem, 10);
  }

  /**
   * Both bounds are inclusive, and maxAge ignores term, so ages from minAge() to "60" pass for
   * every term.
   */
  public boolean minMaxAge(String age, String term) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0) {
      return true;
    }
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 64 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
      return false;
    }
  }

  /**
   * The rider argument is unused; this overload behaves exactly like the two-argument one.
   */
  public boolean minMaxAge(String age, String term, String rider) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0) {
      return true;
    }
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 64 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
      return false;
    }
  }

  public boolean minMaxPm(String term) {
    return true;
  }

  /**
   * sum is compared with the nine-character zero-padded strings from minSum and maxSum(group), so
   * it is expected in that same form.
   */
  public boolean minMaxSum(String sum, String group) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(group)) <= 0) {
      return true;
    }
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 64 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minSum()) + "-" + M.edits(maxSum(group)) + ")");
      return false;
    }
  }

  /**
   * String.compareTo orders lexicographically, so date must be an eight-digit string in the same
   * form as issueDate() and endDate() for this inclusive range test to hold. A null date throws
   * NullPointerException.
   */
  public boolean validPlan(String date) {
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
      return true;
    }
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 64 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
                   DateInfo.formatDate(1, endDate()));
      return false;
    }
  }

  /**
   * This plan offers no rider types, and it returns null rather than an empty array, so callers
   * must test for null before iterating.
   */
  public String[] riderType() {
    return null;
  }

  public Vector riderType(String age, String term, String premium, String prem) {
    return new Vector();
  }

  public Vector rider12To3(String age1, String term, String prem1, String premi) {
    return new Vector();
  }

  public boolean MFMortality() {
    return false;
  }

  /**
   * mode must be non-empty, since charAt(0) throws StringIndexOutOfBoundsException on "". Only the
   * first character is tested, so any string starting with '1', '2' or '4' passes.
   */
  public boolean modeOK(String mode) {
    char mod = mode.charAt(0);
    return (mod == '1' || mod == '2' || mod == '4');
  }

  /**
   * Closes the record obtained from RpmRate.getFile() in the constructor; premium needs it open.
   */
  public void close() {
    file.close();
  }

  /**
   * Gives the latest failure message, or the RpmRate.err value copied at construction if nothing
   * has failed since.
   */
  public String lastError() {
    return err;
  }

}
