/*
 * Supplies fixed settings for the DS6 plan through the TLPlan methods, and prices it from the rate
 * file returned by RpmRate.getFile(). premium builds a key from the plan code, sex, plan and age.
 * When that exact row is missing, it pulls the age to the nearest end of the table and scales the
 * stored rate by the amount. premium and the range checks (minMaxAge, minMaxSum, validPlan) store
 * a message in err on failure, which lastError returns. A success never clears err, so lastError
 * is only meaningful right after a false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDS6 implements TLPlan {
  /**
   * Commission per plan index 0 to 6, used by commissionRate for dates before the cutoff; index 6
   * also serves every higher plan.
   */
  private static final int[] comms1 = { 0, 2000, 800, 500, 300, 300, 300 };
  /**
   * Commission table used from the cutoff date on, with the same indexing as comms1.
   */
  private static final int[] comms2 = { 0, 500, 500, 300, 300, 300, 300 };
  /**
   * The rate file is taken once per instance; premium moves its current record and reads fields
   * from whichever record it lands on.
   */
  private Mrecord  file = RpmRate.getFile();
  private String       err;
  private final static String[] typeOfRider = {"D07",M.stou("\u00cd\u00be6")};

  /**
   * err starts as whatever RpmRate.err holds when the plan object is built.
   */
  PlanDS6() {
    err = RpmRate.err;
  }

  public String code() { return "DS6 "; }
  public String name() {
    return M.stou("\u00ca\u00c1\u00d2\u00c3\u00ec\u00b7 \u00ab\u00d5\u00e0\u00b9\u00d5\u00c2\u00c3\u00ec ");
  }
  public String pPayYear() { return "15"; }
  public String pEndowmentYear() { return "90"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "1"; }
  public String payYear(String plan) { return "15"; }
  /**
   * Years to endowment are 90 minus plan, set to two characters, so plan "60" gives "30".
   */
  public String endowmentYear(String plan) { return M.setlen(M.subnum("90",plan),2); }
  public String accident() { return "0"; }
  public String disable() { return "0"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "100"; }
  public String minAge() { return "50"; }
  public String minAge(String sex) { return "50"; }
  public String maxAge(String sex) { return "75"; }
  public String maxAge(String sex,String line) { return "75"; }
  public String minSum() { return "000040000"; }
  public String maxSum(String sex) { return "000300000"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0100"; }
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String plan,String year) { return "1"; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "300"; }
  public String matureInterest() { return "300"; }
  public String loanInterest() { return "0500"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }
  public String issueDate() { return "25581026"; }
  public String endDate() { return "99999999"; }

  /**
   * Picks a commission by plan index and date. The plan is parsed as an int, so non-numeric text
   * throws NumberFormatException, and any value of 6 or more shares the last slot. Dates compare
   * as fixed-width digit strings. Plan "9" before the cutoff uses comms1[6]=300, and plan "1" on
   * or after it uses comms2[1]=500, each set to five characters.
   */
  public String commissionRate(String plan,String year,String date) {
    int index;
    index = Integer.parseInt(plan);
    if (index >= 6) index = 6;
    if (date.compareTo("25570501") < 0)
      return M.setlen(M.itoc(comms1[index]),5);
    else
      return M.setlen(M.itoc(comms2[index]),5);
  }

  public String commissionPeriod() { return "01"; }

  /**
   * Returns the premium for amount pm, or null with err set when no rate row fits. Record keys are
   * the padded code, then sex, plan and the age in line.
   */
  public String premium(String sex, String line, String plan, String pm) {
    String from,to,temp,age;
    boolean found;

    temp = "DS6  "+sex+plan+line;
    found = false;
    if (file.equal(temp)) found = true;
    else if (file.equalGreat("DS6  "+sex+plan+"00")) {
      from = file.get("insuredAge");
      // equalLess on "99" lands on the highest age, so an age outside the table is pulled to its
      // nearest end; with a table of 50 to 75, line "45" becomes "50".
      if (file.equalLess("DS6  "+sex+plan+"99")) {
        to = file.get("insuredAge");
        // clamp the age to the lowest/highest age in the rate table
        age = line;
        if (M.cmps(age,from) < 0) age = from;
        else if (M.cmps(age,to) > 0) age = to;
        if (file.equal("DS6  "+sex+plan+age)) found = true;
      }
    }
    if (found) {
      temp = file.get("premium");
      // The rate is per 10000 of the amount. pm "200000" with rate "1234" gives 20.0000 × 1234 =
      // 24680.00, and cutting the last three characters drops the point and decimals, leaving
      // "24680" set to nine characters.
      temp = M.multiply(M.divide(pm,"10000",4),temp,2);
      return M.setlen(temp.substring(0,temp.length() - 3),9);
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS6 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  public String sum(String sex,String line,String plan) { return null; }
  public String AmtOfCoverage(String amount) { return M.setlen(amount,10); }

  /**
   * Both age checks compare the first argument against minAge() and maxAge(plan) as strings
   * through M.cmps; the three-argument form ignores line.
   */
  public boolean minMaxAge(String sex, String plan) {
    if (M.cmps(sex,minAge()) >= 0 && M.cmps(sex,maxAge(plan)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS6 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(plan))+")");
    return false;
  }

  public boolean minMaxAge(String sex, String plan, String line) {
    if (M.cmps(sex,minAge()) >= 0 && M.cmps(sex,maxAge(plan)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS6 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(plan))+")");
    return false;
  }

  public boolean minMaxPm(String pm) { return true; }

  /**
   * The limits are zero-padded nine-digit strings, so sum must have the same width for the string
   * comparison to hold.
   */
  public boolean minMaxSum(String sum, String plan) {
    if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(plan)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS6 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(plan))+")");
    return false;
  }

  /**
   * now is compared as a string against issueDate and endDate, both eight digits, so it must be in
   * that same form.
   */
  public boolean validPlan(String now) {
    if (now.compareTo(issueDate()) >= 0 && now.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS6 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }

  public String[] riderType() { return typeOfRider; }
  public Vector   riderType(String sex,String line,String plan,String pm) { return new Vector(); }
  public Vector   rider12To3(String sex,String line,String plan,String pm) { return new Vector(); }

  public boolean MFMortality() { return true; }
  /**
   * Accepts modes whose first character is 0, 1, 2 or 4; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
    return (mode.charAt(0) == '0' || mode.charAt(0) == '1'
      || mode.charAt(0) == '2' || mode.charAt(0) == '4');
  }
  public void close() { file.close(); }
  public String lastError() { return err; }
}
