/*
 * Defines the insurance plan coded "YA  " through the TLPlan methods, most of which return fixed
 * codes and limits as strings. premium is the only method that reads data: it looks up a per-age
 * rate in the record file supplied by RpmRate and scales it to the sum insured. minMaxAge,
 * minMaxSum and validPlan return false on failure and store a message in err, which lastError
 * reports. A successful check leaves the earlier message in place. close releases the record file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanYA implements TLPlan {
  /**
   * Commission rates indexed by the payment-year value given to commissionRate; index 6 also
   * covers every later year.
   */
  private static final int[] comms1 = new int[] {
                                      0, 2500, 1000, 1000, 400, 400, 400};

  /**
   * Message from the latest failed check or lookup; it starts as RpmRate.err and is only ever
   * overwritten on failure.
   */
  private String err;
  /**
   * Rate file from RpmRate; each premium call repositions it and reads its insuredAge and premium
   * fields.
   */
  private Mrecord file;
  /**
   * Constractor
   */
  PlanYA() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  public String code() {
    return "YA  ";
  }

  public String name() {
    return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00c1\u00d4\u00e8\u00a7\u00a2\u00c7\u00d1\u00ad (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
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
    // Years left until the plan's end age: for age "65", "90" minus "65" gives 25, set to two
    // characters.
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
    return "2";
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
    return "0";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return "25450101";
  }

  public String endDate() {
    return "25460131";
  }

  public String commissionRate(String pp, String sex, String age) {
    // pp is parsed as an int, so it must be numeric; "03" selects 1000, and any year from 6
    // upward, such as "12", is clamped to the last rate, 400.
    int n = Integer.parseInt(pp);
    if (n >= 6) n = 6;
    return M.setlen(M.itoc(comms1[n]), 5);
  }

  public String commissionPeriod() {
    return "01";
  }

  /**
   * Looks up the rate keyed by code, sex, plan and age. If that exact age is missing, it finds the
   * lowest and highest ages stored for the same code, sex and plan, clamps age into that range and
   * tries again. With stored ages 60..75, age "58" becomes "60" and "80" becomes "75".
   */
  public String premium(String sex, String age, String plan, String seq) {
    String code = "YA  ";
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
      // equalLess with "99" lands on the last record at or below the top of this plan's key range,
      // which gives the highest stored age.
      if (!file.equalLess(code + sex + plan + "99"))
        bOK = false;
      else {
        maxage = file.get("insuredAge");
        if (M.cmps(age, minage) < 0)
          age = minage;
        else if (M.cmps(age, maxage) > 0)
          age = maxage;
        // Clamping only changes ages outside the range, so an age inside it that has no row still
        // fails here.
        bOK = file.equal(code + sex + plan + age);
      }
    }
    if (bOK) {
      String pm = file.get("premium");
      // The rate is per 10000 of sum: seq 200000 gives 20.0000, and a rate of 35.00 turns that
      // into 700.00.
      String amt = M.multiply(M.divide(seq, "10000", 4), pm, 2);
      // Dropping the last three characters, the point and two decimals at scale 2, truncates
      // rather than rounds, so 700.00 becomes "700" before it is set to nine characters.
      return M.setlen(amt.substring(0, amt.length() - 3), 9);
    }
    else {
      // No rate even after clamping: the message is kept for lastError and the caller gets null.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YA:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
    // Coverage is the sum itself, widened to ten characters.
    return M.setlen(seq, 10);
  }

  /**
   * minMaxAge
   *
   * @param age String
   * @return boolean
   */
  public boolean minMaxAge(String age, String sex) {
    // Inclusive range 60 to 75, compared as strings with M.cmps, so age is expected as two digits
    // like the bounds.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
      return true;
    // The message ends with the edited bounds in brackets, for example (60-75).
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                 M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
    return false;
  }

  /**
   * Same check as the two-argument form; plan has no effect on the limits.
   */
  public boolean minMaxAge(String age, String sex, String plan) {
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                 M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
    return false;
  }

  /**
   * minMaxPm
   *
   * @param seq String
   * @return boolean
   */
  public boolean minMaxPm(String seq) {
    // No premium bound is enforced, which matches the null minPremium and maxPremium.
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
    // The sum must lie within the nine-character bounds, inclusive; seq should be zero-padded the
    // same way so the string order matches numeric order.
    if (M.cmps(seq, minSum()) >= 0 && M.cmps(seq, maxSum(sex)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                 M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
    return false;
  }

  /**
   * valid time to sell this plan
   *
   * @param d inputdate
   * @return boolean
   */
  public boolean validPlan(String d) {
    // Plain String.compareTo, inclusive at both ends; it orders correctly only for digit strings
    // of the same width as the two bounds.
    if (d.compareTo(issueDate()) >= 0 && d.compareTo(endDate()) <= 0)
      return true;
    else {
      // Both bounds are shown through DateInfo.formatDate with style 1.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
                   DateInfo.formatDate(1, issueDate()) +
                   " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
                   DateInfo.formatDate(1, endDate()));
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
    // No riders: the result is an empty Vector, not null as riderType() returns.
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
    // Only the first character is tested, so modes 1, 2 and 4 are accepted; an empty string throws
    // StringIndexOutOfBoundsException.
    return 
      mode.charAt(0) == '1' || 
      mode.charAt(0) == '2' || 
      mode.charAt(0) == '4';
  }
  /**
   * close
   */
  public void close() {
    file.close();
  }

  /**
   * GetError
   *
   * @return String
   */
  public String lastError() {
    // The latest failure message, or the initial RpmRate.err if nothing has failed yet.
    return err;
  }
}
