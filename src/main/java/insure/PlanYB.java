/*
 * Defines plan "YB  " for TLPlan with the same age, sum, commission and premium-lookup rules as
 * plan YA. It differs in lower interest figures, cash-value code "1" and acceptance of payment
 * mode 0. Its sale window comes from an RproductLauncher built at construction instead of fixed
 * strings. premium reads the RpmRate record file, and failed checks leave a message in err for
 * lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanYB implements TLPlan {
  /**
   * Commission per payment year; years past 5 share the last entry.
   */
  private static final int[] comms1 = new int[] {
                                      0, 2500, 1000, 1000, 400, 400, 400};

  /**
   * Latest failure message, seeded from RpmRate.err and replaced only when a check or lookup
   * fails.
   */
  private String err;
  private Mrecord file;
  /**
   * Launcher whose issueDate and endDate fields bound validPlan.
   */
  private RproductLauncher pl;

  /**
   * Constractor
   */
  PlanYB() {
    file = RpmRate.getFile();
    err = RpmRate.err;
    // code() runs during construction, so the launcher key is "YB  " with its trailing spaces,
    // paired with the system date at creation time.
    pl = new RproductLauncher(code(), DateInfo.sysDate());
  }

  public String code() {
    return "YB  ";
  }

  public String name() {
    return M.stou("\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c\u0e21\u0e34\u0e48\u0e07\u0e02\u0e27\u0e31\u0e0d  [\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25]");
  }

  public String pPayYear() {
    return "10";
  }

  public String pEndowmentYear() {
    return "90";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "1";
  }

  public String payYear(String sex) {
    return "10";
  }

  public String endowmentYear(String age) {
    // For age "70", "90" minus "70" gives 20, set to two characters.
    return M.setlen(M.subnum("90", age), 2);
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
    return "100";
  }

  public String minAge() {
    return "60";
  }

  public String minAge(String sex) {
    return "60";
  }

  public String maxAge(String sex) {
    return "75";
  }

  public String maxAge(String sex, String plan) {
    return "75";
  }

  public String minSum() {
    return "000050000";
  }

  public String maxSum(String sex) {
    return "000500000";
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
    return "1";
  }

  public String cashAt(String plan, String age) {
      return "1";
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
    return "400";
  }

  public String matureInterest() {
    return "400";
  }

  public String loanInterest() {
    return "0600";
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
    return "3";
  }

  public String issueDate() {
    return pl.issueDate;
  }

  public String endDate() {
    return pl.endDate;
  }

  public String commissionRate(String pp, String sex, String age) {
    // A non-numeric pp throws NumberFormatException; "01" gives 2500, and "09" is clamped to index
    // 6, giving 400.
    int n = Integer.parseInt(pp);
    if (n >= 6) n = 6;
    return M.setlen(M.itoc(comms1[n]), 5);
  }

  public String commissionPeriod() {
    return "01";
  }

  /**
   * Exact-age rate lookup with a fallback: the age is clamped between the lowest and highest
   * insuredAge stored for this code, sex and plan, and the lookup is retried once.
   */
  public String premium(String sex, String age, String plan, String seq) {
    String code = "YB  ";
    String minage = "00";
    String maxage = "00";
    boolean bOK = false;
    if (file.equal(code + sex + plan + age))
      bOK = true;
    else if (!file.equalGreat(code + sex + plan + "00"))
      bOK = false;
    else {
      // no exact rate: clamp the age to the range found in the rate table
      minage = file.get("insuredAge");
      // The "99" upper key positions on the last record for this plan, so insuredAge here is the
      // top stored age.
      if (!file.equalLess(code + sex + plan + "99"))
        bOK = false;
      else {
        maxage = file.get("insuredAge");
        if (M.cmps(age, minage) < 0)
          age = minage;
        else if (M.cmps(age, maxage) > 0)
          age = maxage;
        // An age within range that has no row of its own still ends in failure.
        bOK = file.equal(code + sex + plan + age);
      }
    }
    if (bOK) {
      String pm = file.get("premium");
      // seq over 10000 kept to 4 places, times the rate kept to 2: seq 100000 and a rate of 42.50
      // give 425.00.
      String amt = M.multiply(M.divide(seq, "10000", 4), pm, 2);
      // Removing the last three characters truncates to whole units, so 425.00 gives "425", set to
      // nine characters.
      return M.setlen(amt.substring(0, amt.length() - 3), 9);
    }
    else {
      // Failure after the retry: the message is stored and null is returned, so callers must check
      // lastError.
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 YB :  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
      return null;
    }
  }

  /**
   * sum
   *
   * @param sex String
   * @param age String
   * @param plan String
   * @return String
   */
  public String sum(String sex, String age, String plan) {
    return null;
  }

  /**
   * AmtOfCoverage
   *
   * @param seq String
   * @return String
   */
  public String AmtOfCoverage(String seq) {
    // Coverage equals the sum, widened to ten characters.
    return M.setlen(seq, 10);
  }

  /**
   * minMaxAge
   *
   * @param age String
   * @return boolean
   */
  public boolean minMaxAge(String age, String sex) {
    // Age must lie between 60 and 75 inclusive by M.cmps string comparison, so two-digit ages are
    // expected.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 YB : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
                 M.edits(minAge())+"-"+ M.edits(maxAge(sex))+")");
    return false;
  }

  /**
   * Identical to the two-argument form; plan is ignored.
   */
  public boolean minMaxAge(String age, String sex, String plan) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 YB : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
                 M.edits(minAge())+"-"+ M.edits(maxAge(sex))+")");
    return false;
  }

  /**
   * minMaxPm
   *
   * @param seq String
   * @return boolean
   */
  public boolean minMaxPm(String seq) {
    // Premium is never bounded here.
    return true;
  }

  /**
   * minMaxSum
   *
   * @param seq String
   * @param sex String
   * @return boolean
   */
  public boolean minMaxSum(String seq, String sex) {
    // Inclusive check against the nine-character bounds; seq should be zero-padded the same way.
    if (M.cmps(seq, minSum()) >= 0 && M.cmps(seq, maxSum(sex)) <= 0)
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 YB : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
                 M.edits(minSum())+"-"+ M.edits(maxSum(sex))+")");
    return false;
  }

  /**
   * valid time to sell this plan
   *
   * @param d inputdate
   * @return boolean
   */
  public boolean validPlan(String d) {
    // The bounds come from the launcher loaded at construction; compareTo follows date order only
    // for same-width digit strings.
    if (d.compareTo(issueDate()) >= 0 && d.compareTo(endDate()) <= 0)
      return true;
    else {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 YB : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+
                   DateInfo.formatDate(1,issueDate())+
                   " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+
                   DateInfo.formatDate(1,endDate()));
      return false;
    }
  }

  /**
   * riderType
   *
   * @return String[]
   */
  public String[] riderType() {
    return null;
  }

  /**
   * riderType
   *
   * @param sex String
   * @param age String
   * @param plan String
   * @param seq String
   * @return Vector
   */
  public Vector riderType(String sex, String age, String plan, String seq) {
    // No riders, returned as an empty Vector.
    return new Vector();
  }

  /**
   * rider12To3
   *
   * @param sex String
   * @param age String
   * @param plan String
   * @param seq String
   * @return Vector
   */
  public Vector rider12To3(String sex, String age, String plan, String seq) {
    return new Vector();
  }

  /**
   * MF will be used (true) or Mortality list (false)
   *
   * @return boolean
   */
  public boolean MFMortality() {
    return true;
  }

  /**
   * is the Payment Mode accepted?
   *
   * @param mode String
   * @return boolean
   */
  public boolean modeOK(String mode){
    // First character only: modes 0, 1, 2 and 4 pass, and an empty string throws
    // StringIndexOutOfBoundsException.
    return
    	mode.charAt(0) == '0' || 
    	mode.charAt(0) == '1' || 
        mode.charAt(0) == '2' || 
        mode.charAt(0) == '4';
  }

  /**
   * close
   */
  public void close() {
    // Releases the record file that premium reads.
    file.close();
  }

  /**
   * GetError
   *
   * @return String
   */
  public String lastError() {
    // The latest failure message, or RpmRate.err if none has occurred.
    return err;
  }
}
