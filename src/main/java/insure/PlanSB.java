/*
 * Describes one insurance plan through the TLPlan methods. Most methods return fixed codes, limits
 * and rates as strings. premium is the one method that reads data: it looks up a rate record in
 * the Mrecord obtained from RpmRate at construction. minMaxAge, minMaxSum and validPlan compare
 * their inputs against the fixed limits, and on failure they store a message in err, which
 * lastError returns. premium stores a message and returns null when no rate record is found, and
 * close releases the record handle after the last lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanSB implements TLPlan{
  /**
   * Last error message. It starts as RpmRate.err from the constructor and is overwritten by any
   * failed check or lookup, while a passing check leaves the earlier text in place.
   */
  private String err;
  /**
   * Rate record handle, read only by premium and released by close.
   */
  private Mrecord file;
  /**
   * Commission amounts indexed by policy year: index 0 serves year zero and index 6 serves every
   * year from 6 up.
   */
  private static final int []comms1 = {
    0, 3500, 1500, 1000, 400, 400, 400
  };
  private static final String Code    = "SB  "; // plan Code, prefix of the rate key

  /**
   * Fixed list of rider codes, returned as this same array by riderType().
   */
  private static final String[] typeOfRider = {
    M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00c007"),
    M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),
    M.stou("\u00c3\u00be "),M.stou("\u00a9\u00be1"),M.stou("\u00b7\u00c31"),M.stou("\u00a4\u00ba1")
  };

  PlanSB()
  {
      file = RpmRate.getFile();
      err = RpmRate.err; // Check result from RpmRate
  }

  public String code() {
    return Code; // plan Code
  }

  public String name() {
    return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00b7\u00c7\u00d5 200 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
  }

  public String pPayYear() {
    return "20";
  }

  public String pEndowmentYear() {
    return "20";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String InsurePeriod) {
    return "20";
  }

  public String endowmentYear(String InsurePeriod) {
      return "20";
  }

  public String accident() {
    return "1";
  }

  public String disable() {
    return "1";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "120";
  }

  public String minAge() {
    return "00";
  }

  public String minAge(String sex) {
    return "00";
  }

  public String maxAge(String sex) {
    return "65";
  }

  public String maxAge(String age, String term) {
    return "65";
  }

  public String minSum() {
    return "000050000";
  }

  /**
   * M.cmps compares the two-digit term: "03" or "05" gives a cap of 500000, while "10" gives
   * 999999999.
   */
  public String maxSum(String term) {
    return
        (M.cmps(term, "05") <= 0) ? "000500000" : "999999999";
  }

  public String lifePay() {
    return "0100";
  }

  public String accPay() {
    return "0100";
  }

  public String dividend() {
    return "1";
  }

  public String surrender() {
    return "1";
  }

  public String cashAt(String branch, String date) {
    return "2";
  }

  public String apl() {
    return "1";
  }

  public String minPremium() {
    return null; // no constraint
  }

  public String maxPremium() {
    return null; // no constraint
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

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return "25440801"; // Eff date
  }

  public String endDate() {
    return "25460131"; // Exp Date
  }

  /**
   * Only year affects the result; level and period are ignored. For year "01" it takes comms1[1],
   * 3500, converts it with M.itoc and sizes it to 5 characters with M.setlen.
   */
  public String commissionRate(String year, String level, String period) {
    int y = Integer.parseInt(year);
    // Clamp so that year 9, for example, reads index 6.
    if (y >= 6) {
      y = 6;
    }
    return M.setlen(M.itoc(comms1[y]), 5);
  }

  public String commissionPeriod() {
    return "01";
  }

  /* premium: rate per 10,000 of sum, age clamped to the table's age range */
  public String premium(String sex, String age, String time, String sum) {
    // Keys are the 4-character Code followed by sex, time and age, so the records for one sex and
    // time sit together in age order.
    boolean search = false;
    String minAge = "00", maxAge = "00";
    // An exact hit means the age is tabled and needs no clamping.
    if (file.equal(Code+sex+time+age) == true) {
      search = true;
    } else {
      // Position at the first key at or after age "00" to learn the lowest tabled age for this sex
      // and time.
      if (file.equalGreat(Code+sex+time+"00") == true) {
        minAge = file.get("insuredAge");
        // The last key at or before age "99" gives the highest tabled age.
        if (file.equalLess(Code+sex+time+"99") == true) {
          maxAge = file.get("insuredAge");
          // An age below the lowest, e.g. "00" when the table starts at "15", is raised to "15";
          // an age above the highest is lowered to it.
          if (M.cmps(age, minAge) < 0) {
            age = minAge;
          } else if (M.cmps(age, maxAge) > 0) {
            age = maxAge;
          }
          search = file.equal(Code+sex+time+age);
        }
      }
    }
    if (search == true) {
      String prem = file.get("premium");
      // Scale the rate by sum/10000 at 4 places, then multiply at 2 places: a sum of 200000 and a
      // rate of 30.50 give 20 × 30.50 = 610.00.
      prem = M.multiply(M.divide(sum, "10000",4),prem,2);
      // Cutting the last three characters drops the point and the two decimals requested above,
      // leaving "610", which M.setlen sizes to 9.
      return M.setlen(prem.substring(0, prem.length()-3),9);
    } else {
      // Reached when either bound lookup fails or the clamped age still has no record; the caller
      // gets null and reads the message through lastError.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SB:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  /**
   * No sum is derived from a premium for this plan, so callers always get null.
   */
  public String sum(String pm, String sex, String age) {
    return null;
  }

  public String AmtOfCoverage(String premium) {
    return M.setlen(premium, 10);
  }

  /**
   * Bounds are inclusive, "00" to "65", compared by M.cmps, so ages are expected in the same
   * two-digit form as the limits.
   */
  public boolean minMaxAge(String age, String sex) {
    if (M.cmps(age, minAge()) < 0 ||
        M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                   +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
    }
    return true;
  }

  /**
   * The time argument is not consulted, so this gives the same result as the two-argument form.
   */
  public boolean minMaxAge(String age, String sex, String time) {
    if (M.cmps(age, minAge()) < 0 ||
        M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                   +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String premium) {
    return true;
  }

  /**
   * The upper limit follows time through maxSum, so 000600000 fails for time "05" but passes for
   * "10"; the limits are 9-digit zero-padded strings.
   */
  public boolean minMaxSum(String sum, String time) {
    if (M.cmps(sum, minSum()) < 0 ||
        M.cmps(sum, maxSum(time)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SB : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                   +M.edits(minSum())+"-"+M.edits(maxSum(time))+")");
      return false;
    }
    return true;
  }

  /**
   * String.compareTo on the 8-digit date strings, so today must use the same fixed-width layout;
   * the two end dates themselves pass.
   */
  public boolean validPlan(String today) {
    if (today.compareTo(issueDate()) < 0 ||
        today.compareTo(endDate() ) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SB : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }

  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * Returns a fresh empty Vector on every call, as rider12To3 below does.
   */
  public Vector riderType(String sex,
                          String age,
                          String time,
                          String sum) {
    Vector v = new Vector();

    return v;
  }

  public Vector rider12To3(String sex,
                          String age,
                          String time,
                          String sum) {
    Vector v = new Vector();

    return v;
  }

  public boolean MFMortality() {
    return true;
  }

  /**
   * Only the first character counts, so "4x" passes and "3" fails; an empty m throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String m) {
    return ((m.charAt(0) == '0') ||
        (m.charAt(0) == '1') ||
        (m.charAt(0) == '2') ||
        (m.charAt(0) == '4'));
  }

  /**
   * Closes the handle taken from RpmRate, so call it after the last premium lookup.
   */
  public void close() {
    file.close();
  }

  public String lastError() {
    return err;
  }

}
