/*
 * Describes plan "65  " through TLPlan in the same shape as Plan64: mostly fixed settings, plus
 * pay and endowment years derived from age or group, a table-driven commission, and a per-age
 * premium from the RpmRate record. Unlike Plan64, premium subtracts a discount that
 * Insure.planDiscount computes from pmDiscount, and riderType() exposes a fixed list of rider
 * codes. commissionRate derives an endowment year from t2 and picks one of twelve commission
 * tables by that year and by the issue string. Failing checks and lookups leave a message in err
 * for lastError, and the rate file is held from construction until close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan65 implements TLPlan {
  /**
   * First table set, used when issue sorts before the cutoff literal in commissionRate. comms1
   * through comms6 serve endowment years up to "11", "13", "15", "17", "19" and above, and each is
   * indexed by the year clamped to 0..6.
   */
  private static final int[] comms1 = {0,   2500,
      800, 600, 600,
      600, 300};
  private static final int[] comms2 = {0,   3000,
      800, 600, 600,
      600, 300};
  private static final int[] comms3 = {0,   3500,
      1200, 600, 600,
      600, 300};
  private static final int[] comms4 = {0,   4000,
      1200, 600, 600,
      600, 300};
  private static final int[] comms5 = {0,   4500,
      1600, 600, 600,
      600, 300};
  private static final int[] comms6 = {0,   5000,
      1600, 600, 600,
      600, 300};
  /**
   * Second table set, used for issue strings at or after the cutoff, with the same bands. It
   * differs from the first set in the early years; for example, the band up to "11" pays 1000 in
   * year 2 where comms1 pays 800.
   */
  private static final int[] comms11 = {0,   2500,
      1000, 1000, 600,
      600, 300};
  private static final int[] comms22 = {0,   3000,
      1200, 1000, 600,
      600, 300};
  private static final int[] comms33 = {0,   3500,
      1400, 1000, 600,
      600, 300};
  private static final int[] comms44 = {0,   3500,
      1400, 1000, 600,
      600, 300};
  private static final int[] comms55 = {0,   4000,
      1600, 1000, 600,
      600, 300};
  private static final int[] comms66 = {0,   4000,
      2500, 1000, 600,
      600, 300};

  /**
   * Read only in premium, where it is handed to Insure.planDiscount together with the sum and
   * policy; how its columns are used is decided there.
   */
  private static final int pmDiscount[][] = {
      {
      7, 100, 50, 0, 20
      }
      , {
      10, 150, 70, 0, 30
      }
      , {
      16, 200, 100, 0, 50
      }
  };

  /**
   * Built through M.stou when the class loads. riderType() hands out this same array object on
   * every call, so changing an element changes it for all callers.
   */
  private static final String[] typeOfRider = {
      M.stou("\u00cd\u00ba0"),
      M.stou("\u00a6\u00a80"),
      M.stou("\u00cd\u00ba1"),
      M.stou("\u00cd01"),
      M.stou("\u00a6\u00a81"),
      M.stou("\u00cd\u00ba2"),
      M.stou("\u00cd02"),
      M.stou("\u00a6\u00a82"),
      M.stou("\u00cd\u00ba3"),
      M.stou("\u00cd03"),
      M.stou("\u00b7\u00be "),
      M.stou("\u00ca03"),
      M.stou("\u00ca05"),
      M.stou("\u00ca07"),
      M.stou("\u00ca09"),
      M.stou("\u00ca12"),
      M.stou("\u00ca15"),
      M.stou("\u00c007"),
      M.stou("\u00c010"),
      M.stou("\u00c015"),
      M.stou("\u00c020"),
      M.stou("\u00c025"),
      M.stou("\u00c030"),
      M.stou("\u00c7\u00be1"),
      M.stou("\u00c7\u00be2"),
      M.stou("\u00c3\u00be "),
      M.stou("\u00b7\u00c3 "),
      M.stou("\u00a4\u00ba ")
  };

  private String err;
  private Mrecord file;

  /**
   * Takes the rate record and the starting error message from RpmRate; close() later releases this
   * record.
   */
  Plan65() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  public String code() {
    return "65  ";
  }

  public String name() {
    return M.stou(
        "\u00ca\u00d0\u00ca\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00cd\u00d2\u00c2\u00d8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
  }

  public String pPayYear() {
    return "50";
  }

  public String pEndowmentYear() {
    return "50";
  }

  public String payType() {
    return "1";
  }

  public String endowmentType() {
    return "1";
  }

  /**
   * Unlike the fixed "05" of Plan64, the pay period varies with the argument: it is M.subnum of
   * "50" and age, fitted to two characters by M.setlen.
   */
  public String payYear(String age) {
    return M.setlen(M.subnum("50", age), 2);
  }

  /**
   * commissionRate calls this with t2 to choose its commission band, so any change here shifts
   * commission as well.
   */
  public String endowmentYear(String group) {
    return M.setlen(M.subnum("50", group), 2);
  }

  public String accident() {
    return "1";
  }

  public String disable() {
    return "1";
  }

  public String discount() {
    return "1";
  }

  public String matureAmount() {
    return "100";
  }

  public String minAge() {
    return "15";
  }

  public String minAge(String term) {
    return "15";
  }

  public String maxAge(String term) {
    return "40";
  }

  public String maxAge(String term, String premium) {
    return "40";
  }

  public String minSum() {
    return "000050000";
  }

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
    return "1";
  }

  public String surrender() {
    return "1";
  }

  /**
   * prem is ignored. An M.ctoi(age) of 30 or less gives "3", and anything above gives "2".
   */
  public String cashAt(String prem, String age) {
    return (M.ctoi(age) <= 30 ? "3" : "2");
  }

  public String apl() {
    return "1";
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
    return "1";
  }

  public String issueDate() {
    return "25201101";
  }

  public String endDate() {
    return "25441231";
  }

  /**
   * t1 picks the column as in Plan64, clamped to 6. For example, an earlier issue with end "14"
   * and t1 "2" passes the "13" test but not "15", so it returns comms3[2] = 1200. A later issue
   * with the same inputs returns comms33[2] = 1400.
   */
  public String commissionRate(String t1, String t2, String issue) {
    String end = endowmentYear(t2);
    int t = Integer.parseInt(t1);

    if (t >= 6) {
      t = 6;
    }
    // issue must be in the same eight-character form as the cutoff literal for String.compareTo to
    // order it correctly; a null issue throws NullPointerException.
    if (issue.compareTo("25400101") < 0) {
      // Bands are tested from the lowest upper bound upward, so the first bound not exceeded wins,
      // and anything above "19" falls through to the last table.
      if (M.cmps(end, "11") <= 0) {
        return M.setlen(M.itoc(comms1[t]), 5);
      }
      else if (M.cmps(end, "13") <= 0) {
        return M.setlen(M.itoc(comms2[t]), 5);
      }
      else if (M.cmps(end, "15") <= 0) {
        return M.setlen(M.itoc(comms3[t]), 5);
      }
      else if (M.cmps(end, "17") <= 0) {
        return M.setlen(M.itoc(comms4[t]), 5);
      }
      else if (M.cmps(end, "19") <= 0) {
        return M.setlen(M.itoc(comms5[t]), 5);
      }
      return M.setlen(M.itoc(comms6[t]), 5);
    }
    else {
      // Same band order as above, read from the second table set.
      if (M.cmps(end, "11") <= 0) {
        return M.setlen(M.itoc(comms11[t]), 5);
      }
      else if (M.cmps(end, "13") <= 0) {
        return M.setlen(M.itoc(comms22[t]), 5);
      }
      else if (M.cmps(end, "15") <= 0) {
        return M.setlen(M.itoc(comms33[t]), 5);
      }
      else if (M.cmps(end, "17") <= 0) {
        return M.setlen(M.itoc(comms44[t]), 5);
      }
      else if (M.cmps(end, "19") <= 0) {
        return M.setlen(M.itoc(comms55[t]), 5);
      }
      return M.setlen(M.itoc(comms66[t]), 5);

    }
  }

  public String commissionPeriod() {
    return "01";
  }

  /**
   * The lookup and age adjustment match Plan64 step for step; only the discount after scaling
   * differs.
   */
  public String premium(String term, String age, String policy, String sm) {
    String t, l, p;
    boolean s = false;

    if (file.equal(code() + "0" + policy + age)) {
      s = true;
    }
    else {
      // clamp the age into the range found in the rate table
      if (file.equalGreat(code() + "0" + policy + "00")) {
        t = file.get("insuredAge");
        if (file.equalLess(code() + "0" + policy + "99")) {
          l = file.get("insuredAge");
          if (M.cmps(age, t) < 0) {
            age = t;
          }
          else if (M.cmps(age, l) > 0) {
            age = l;
          }
          // A gap in the table at the adjusted age still leaves s false and ends in the error
          // branch.
          s = file.equal(code() + "0" + policy + age);
        }
      }
    }
    if (s) {
      p = file.get("premium");
      t = M.multiply(M.divide(sm, "10000", 4), p, 2);
      // The discount is subtracted through M.subnum before truncation, so it acts on the full
      // product, including the three characters dropped next.
      t = M.subnum(t, Insure.planDiscount(pmDiscount, sm, policy), 2);
      // Dropping the last three characters keeps what precedes them, e.g. "1234.56" becomes
      // "1234", before the width of 9 is applied.
      return M.setlen(t.substring(0, t.length() - 3), 9);
    }
    else {
      // null means no rate record was found even after adjusting the age; the message goes into
      // err.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 65:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  public String sum(String age, String term, String prem) {
    return null;
  }

  public String AmtOfCoverage(String prem) {
    return M.setlen(prem, 10);
  }

  public boolean minMaxAge(String age, String term) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0) {
      return true;
    }
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 65 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
      return false;
    }
  }

  /**
   * rider is ignored, and ages "15" through "40" inclusive pass for any term.
   */
  public boolean minMaxAge(String age, String term, String rider) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0) {
      return true;
    }
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 65 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
      return false;
    }
  }

  public boolean minMaxPm(String term) {
    return true;
  }

  /**
   * Sums in groups at or below "04" must lie between "000050000" and "000300000"; higher groups
   * need only reach "000050000".
   */
  public boolean minMaxSum(String sum, String group) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(group)) <= 0) {
      return true;
    }
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 65 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          + M.edits(minSum()) + "-" + M.edits(maxSum(group)) + ")");
      return false;
    }
  }

  /**
   * The same inclusive eight-character string check as Plan64, against this plan's own issue and
   * end strings.
   */
  public boolean validPlan(String date) {
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
      return true;
    }
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 65 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
                   DateInfo.formatDate(1, endDate()));
      return false;
    }
  }

  /**
   * Unlike Plan64, this never returns null; it returns the shared typeOfRider array.
   */
  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * This method and rider12To3 build a new empty Vector on each call, so one caller's additions
   * never reach another.
   */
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
   * mode must be non-empty, and only its first character is tested against '1', '2' and '4'.
   */
  public boolean modeOK(String mode) {
    char mod = mode.charAt(0);
    return (mod == '1' || mod == '2' || mod == '4');
  }

  /**
   * Closes the record taken in the constructor; premium needs it open.
   */
  public void close() {
    file.close();
  }

  /**
   * Gives the latest failure message, or the RpmRate.err value copied at construction if none has
   * occurred.
   */
  public String lastError() {
    return err;
  }

}
