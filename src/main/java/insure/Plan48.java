/*
 * Plan48 answers the TLPlan queries for plan code "48  " with fixed values: one-year pay and
 * endowment terms, ages 15 to 64, and a sum that must equal 30000 because minSum and maxSum return
 * the same string. It computes neither premium nor sum, returning null from both, and offers no
 * rider types. The check methods compare inputs with the plan's own limit methods and leave a
 * message in err when they fail, which lastError returns. A rate record is fetched from
 * RpmRate.getFile() at construction and released by close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan48  implements TLPlan
{
  /**
   * Last failure message; starts from RpmRate.err and changes only when a check fails, so a later
   * success leaves an older message in place.
   */
  private String err;
  /**
   * Record obtained from RpmRate.getFile() at construction; close() closes it.
   */
  private Mrecord file = RpmRate.getFile();

  Plan48() { err = RpmRate.err; }

  public String code() { return "48  "; }

  public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00c0\u00d1\u00c2"); }

  public String pPayYear() {return "01"; }

  public String pEndowmentYear() { return "01"; }

  public String payType() { return "1"; }

  public String endowmentType() { return "1"; }

  /**
   * Ignores the age, so every applicant gets a one-year term; endowmentYear behaves the same.
   */
  public String payYear(String age) { return "01"; }

  public String endowmentYear(String age) { return "01"; }

  public String accident() { return "1"; }

  public String disable() { return "1"; }

  public String discount() { return "0"; }

  public String matureAmount() { return "000"; }

  public String minAge() { return "15"; }

  public String minAge(String date) { return "15"; }

  public String maxAge(String date) { return "64"; }

  public String maxAge(String date, String date1) { return "64"; }

  /**
   * Equal to maxSum, so minMaxSum accepts only a sum that compares equal to 30000.
   */
  public String minSum() { return "000030000"; }

  public String maxSum(String age) { return "000030000"; }

  public String lifePay() { return "0100"; }

  public String accPay() { return "0000"; }

  public String dividend() { return "0"; }

  public String surrender() { return "0"; }

  public String cashAt(String sum, String year) { return "0"; }

  public String apl() { return "0"; }

  public String minPremium()
  { return null; }

  public String maxPremium()
  { return null; }

  public String interestRate() { return "600"; }

  public String matureInterest() { return "600"; }

  public String loanInterest() { return "0800"; }

  public String deVoid() { return "Y"; }

  public String rider() { return "0"; }

  public String policyType() { return "O"; }

  public String approvedBy() { return "1"; }

  public String issueDate() { return "25391101"; }

  public String endDate() { return "25441231"; }

  /**
   * Fixed rate whatever the age, sex or year.
   */
  public String commissionRate(String age, String sex, String year) { return "2000"; }

  public String commissionPeriod() { return "20"; }

  /**
   * Always null, so callers must not rely on this plan for a premium figure.
   */
  public String premium(String age, String sex, String plan, String sum)
  { return null; }

  public String sum(String age, String term, String premium) { return null; }

  public String AmtOfCoverage(String sumAssured) { return M.setlen(sumAssured, 10); }

  public boolean minMaxAge(String age, String effDate)
  {
    // Inclusive range from minAge() to maxAge(effDate), here 15 to 64, compared as strings through
    // M.cmps.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
    // The message carries both bounds formatted by M.edits.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 48 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
      + '-' + M.edits(maxAge(effDate)) + ')');
    return false;
  }

  public boolean minMaxAge(String age, String effDate, String IAge)
  {
    // Same bounds as the two-argument form; IAge takes no part.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 48 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
      + '-' + M.edits(maxAge(effDate)) + ')');
    return false;
  }

  public boolean minMaxPm(String pm)
  { return true; }

  public boolean minMaxSum(String sum, String age)
  {
    // Passes only when sum compares equal to "000030000", since both bounds are that value; any
    // other amount sets err.
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(age)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 48 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum())
      + '-' + M.edits(maxSum(age)) + ')');
    return false;
  }

  public boolean validPlan(String effDate)
  {
    // Equal-length eight-digit strings compare as numbers under String.compareTo, so both
    // issueDate and endDate are inside the window.
    if (!(effDate.compareTo(issueDate()) >= 0 && effDate.compareTo(endDate()) <= 0))
    { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 48 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
        + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
        + DateInfo.formatDate(1, endDate()));
      return false;
    }
    return true;
  }

  /**
   * Null rather than an empty array, so callers must check before reading it.
   */
  public String[] riderType()
  { return null; }

  public Vector riderType(String age, String term, String IAge, String plan)
  { return new Vector<>(); }

  public Vector rider12To3(String age, String term, String IAge, String plan)
  { return new Vector<>(); }

  public boolean MFMortality()
  { return false; }

  /**
   * Only a mode starting with '1' passes; an empty string throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) { return mode.charAt(0) == '1'; }

  public void close()
  { file.close(); }

  /**
   * Most recent failure message, or the RpmRate.err value if nothing has failed.
   */
  public String lastError()
  { return err; }

}
