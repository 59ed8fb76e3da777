/*
 * Presents a plan through TLPlan, with most answers being fixed strings for limits, rates and
 * flags. premium reads a per-age rate from the Mrecord that the constructor takes from RpmRate,
 * clamping the age to the range the table holds for the given sex and time. The bound checks and
 * validPlan set err when an input falls outside the fixed limits, and lastError exposes that
 * message. premium does the same when no rate is found and returns null. close ends use of the
 * record handle.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanSC implements TLPlan{
  /**
   * Holds the most recent failure text. It is seeded from RpmRate.err and replaced only when a
   * check or lookup fails, so a later success does not clear it.
   */
  private String err;
  /**
   * Record handle for the rate table; used by premium and closed by close.
   */
  private Mrecord file;
  /**
   * Commission by policy year, where index 6 covers year 6 and all later years.
   */
  private static final int []comms1 = {0,3500,1500,1000,400,400,400};
  private static final String Code    = "SC  "; // plan Code, prefix of the rate key

  /**
   * Rider codes returned by reference from riderType().
   */
  private static final String[] typeOfRider = {
    M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00c007"),
    M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),
    M.stou("\u00c3\u00be "),M.stou("\u00a9\u00be1"),M.stou("\u00b7\u00c31"),M.stou("\u00a4\u00ba1")
  };

  /**
   * Takes the handle and any setup error from RpmRate before any lookup is made.
   */
  PlanSC() {
    file = RpmRate.getFile();
    err = RpmRate.err; // Check result from RpmRate
  }

  public String code() {
    return Code; // plan Code
  }

  public String name() {
    return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00b7\u00c7\u00d5 300 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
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
    return "180";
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
   * Terms compared as strings up to "05" cap the sum at 500000; longer terms such as "20" allow up
   * to 999999999.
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
   * Ignores level and period. For example, year "03" reads comms1[3] = 1000 and M.setlen sizes it
   * to 5 characters.
   */
  public String commissionRate(String year, String level, String period) {
    int y = Integer.parseInt(year);
    // Years past 6 share the last table entry.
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
    // Rate keys join Code, sex, time and age, so each sex and time group is ordered by age.
    boolean search = false;
    String minAge = "00", maxAge = "00";
    // When the exact age is tabled, no bounds need to be read.
    if (file.equal(Code+sex+time+age) == true) {
      search = true;
    } else {
      // The first record at or after age "00" supplies the group's lowest age.
      if (file.equalGreat(Code+sex+time+"00") == true) {
        minAge = file.get("insuredAge");
        // The last record at or before age "99" supplies the highest age.
        if (file.equalLess(Code+sex+time+"99") == true) {
          maxAge = file.get("insuredAge");
          // With tabled ages "05" to "60", an age of "62" becomes "60" before the second lookup.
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
      // sum/10000 at 4 places times the rate at 2 places: a sum of 50000 at a rate of 41.20 gives
      // 5 × 41.20 = 206.00.
      prem = M.multiply(M.divide(sum, "10000",4),prem,2);
      // Removing three trailing characters strips ".00" from that result, leaving "206", padded to
      // 9 by M.setlen.
      return M.setlen(prem.substring(0, prem.length()-3),9);
    } else {
      // Any failed lookup on the way ends here with a message and a null premium.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SC:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  /**
   * This plan offers no premium-to-sum conversion and always returns null.
   */
  public String sum(String pm, String sex, String age) {
    return null;
  }
  public String AmtOfCoverage(String premium) {
    return M.setlen(premium, 10);
  }

  /**
   * Accepts ages from "00" to "65" inclusive, compared by M.cmps in the same two-digit form.
   */
  public boolean minMaxAge(String age, String sex) {
    if (M.cmps(age, minAge()) < 0 ||
        M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                   +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
    }
    return true;
  }

  /**
   * time is ignored, so the result matches the two-argument check.
   */
  public boolean minMaxAge(String age, String sex, String time) {
    if (M.cmps(age, minAge()) < 0 ||
        M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                   +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String premium) {
    return true;
  }

  /**
   * Both limits are 9-digit strings; maxSum(time) lowers the ceiling to 500000 for terms up to
   * "05".
   */
  public boolean minMaxSum(String sum, String time) {
    if (M.cmps(sum, minSum()) < 0 ||
        M.cmps(sum, maxSum(time)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SC : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                   +M.edits(minSum())+"-"+M.edits(maxSum(time))+")");
      return false;
    }
    return true;
  }

  /**
   * Lexical comparison of 8-digit date strings, inclusive at both ends, so today needs the same
   * layout.
   */
  public boolean validPlan(String today) {
    if (today.compareTo(issueDate()) < 0 ||
        today.compareTo(endDate() ) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SC : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }

  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * Gives a new empty Vector on each call; rider12To3 below behaves the same way.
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
   * Accepts modes whose first character is 0, 1, 2 or 4; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String m) {
    return ((m.charAt(0) == '0') ||
            (m.charAt(0) == '1') ||
            (m.charAt(0) == '2') ||
            (m.charAt(0) == '4'));
  }

  /**
   * Releases the RpmRate handle, which premium reads, so call it once lookups are finished.
   */
  public void close() {
    file.close();
  }

  public String lastError() {
    return err;
  }
}
