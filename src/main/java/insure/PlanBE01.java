/*
 * Defines one endowment plan's product rules for the TLPlan interface, mostly as fixed strings for
 * terms, age limits, sum limits and commission rates. The constructor takes a shared rate file and
 * an initial message from RpmRate. premium searches that file by a key built from the plan code,
 * sex, mode and age, then scales the rate found by the sum. The check methods compare their inputs
 * with the plan's own getters and on failure store a message in err, which lastError returns.
 * close closes the file, so no premium lookup should follow it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBE01 implements TLPlan{
static final long serialVersionUID = 25550720001L;
  
  /**
   * Commission amounts indexed by policy year; index 0 is used for year 0, and every year from 6
   * on uses the last entry.
   */
  private static final int[] comms1 = {0, 3000, 1200, 800, 400, 400, 400};
  /**
   * riderType() returns this same array instance, so a caller that changes it changes it for every
   * later caller.
   */
  private static final String[] typeOfRider = {M.stou("\u00b5\u00b7\u00be")};

  /**
   * Starts as RpmRate.err and is overwritten only by a failing check or lookup; successful calls
   * leave the previous message in place.
   */
  private String err;
  /**
   * Rate file from RpmRate; premium reads it, and close() closes it.
   */
  private Mrecord file;
  
  PlanBE01() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }
  
  /*****************   Plan information ***********************************/
  public String code() { return "BE01"; }
  public String name() { return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5 20/20"); }
  public String pPayYear() { return "20"; }
  public String pEndowmentYear() { return "20"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String age) { return "20"; }
  public String endowmentYear(String age) { return "20"; }
  public String accident() { return "1"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "110"; }
  public String minAge() { return "00"; }
  public String minAge(String occupationType) { return "00"; }
  public String maxAge(String effDate) { return "70"; }
  public String maxAge(String effDate, String occupationType) { return "70"; }
  // amount
  public String minSum() { return "000050000"; }
  /**
   * The insuredAge argument is ignored, so every age has the same upper limit.
   */
  public String maxSum(String insuredAge) { return "003000000"; }
  // coverage rule
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String sex, String age) { return "2"; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "350";}
  public String matureInterest() { return "400";}
  public String loanInterest() { return "0000"; }
  public String deVoid() { return "Y";}
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "1"; }
  public String issueDate() { return "25570401"; }
  public String endDate() { return "99999999"; }
  /**
   * Parses polYear as an int, so a non-numeric year throws NumberFormatException and a negative
   * one gives an array index out of range. Example: "09" parses to 9, is clamped to 6, gives 400,
   * and is returned through M.setlen with width 5.
   */
  public String commissionRate(String polYear, String age, String effDate) {
    int i = Integer.parseInt(polYear); i = (i>=6 ? 6 : i);
    return M.setlen(M.itoc(comms1[i]),5);
  }
  public String commissionPeriod() { return "01"; }
  
  /*****************   Compute premium ********************************/
  /**
    @return null if no premium rate is found
  */
  public String premium(String sex, String age, String mode, String sum) {
    boolean found = false;
    String premiumRate, product;
    String startAge = "00", endAge = "00";
    // The key joins the plan code, sex, mode and age, so age must be written in the same form as
    // the table's keys, such as two digits.
    if (file.equal("BE01"+sex+mode+age))
      found = true;
    else if (file.equalGreat("BE01"+sex+mode+"00")) {
      startAge = file.get("insuredAge");
      // A search at or below "99" finds the last record, whose age becomes the upper bound.
      if (file.equalLess("BE01"+sex+mode+"99")) {
        endAge = file.get("insuredAge");
        // clamp the age into the range covered by the rate table
        age = (M.cmps(age, startAge)<0 ? startAge : 
                  (M.cmps(age, endAge)>0 ? endAge : age));
        // found stays false if the clamped age still has no record, for example when the table has
        // gaps.
        found = file.equal("BE01"+sex+mode+age);
      }
    }
    if (found) {
      premiumRate = file.get("premium") ;
      // The rate applies per 10000 of sum. Example: sum 100000 becomes 10.0000, and times a rate
      // of 500 gives 5000.00.
      product = M.multiply(M.divide(sum,"10000",4),
                              premiumRate, 2);
      // With two decimals, the last three characters are the point and the decimals, so this keeps
      // whole units only, such as 5000, at width 9.
      return M.setlen(product.substring(0, product.length()-3), 9);
    }
    else { 
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BE01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }
  
  /**
   * Deriving a sum from a premium is not supported for this plan; callers always get null.
   */
  public String sum(String sex, String age, String premium) {
    return null;
  }
  
  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }
  
  /**
   * The bounds are compared as strings through M.cmps, and the message shows them through M.edits.
   */
  public boolean minMaxAge(String age, String effDate) {
    if(M.cmps(age, minAge())<0 || M.cmps(age, maxAge(effDate))>0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BE01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                 + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
    return true;
  }
  
  /**
   * occupationType is ignored; the check is the same as the two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if(M.cmps(age, minAge())<0 || M.cmps(age, maxAge(effDate))>0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BE01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                 + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
    return true;
  }
  
  /**
   * Every premium passes, which matches minPremium and maxPremium returning null.
   */
  public boolean minMaxPm(String premium) {
    return true;
  }
  
  public boolean minMaxSum(String sum, String insuredAge) {
    if((M.cmps(sum, minSum())<0) || (M.cmps(sum, maxSum(insuredAge))>0)) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BE01: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
               + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
      return false;
    }
    return true;
  }
 
  /**
   * This uses plain lexical String.compareTo, so payDate must have the same eight-digit form as
   * issueDate and endDate.
   */
  public boolean validPlan(String payDate) {
    if(payDate.compareTo(issueDate())<0 || payDate.compareTo(endDate())>0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BE01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate())
                  + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }
  
  /*******************   Riders  ***********************************/
  
  public String[] riderType() { return typeOfRider; }
  
  /**
   * Each call returns a new empty Vector, so no riders are offered through this method or
   * rider12To3.
   */
  public Vector riderType(String op, String insuredAge, String occupationType,
                 String PAplanNo) { return new Vector(); }

  public Vector rider12To3(String op, String insuredAge, String originalOcc,
                 String PAplanNo) { return new Vector(); }
  
  public boolean MFMortality() { return true;}
  /**
   * Only modes whose first character is '1' are accepted; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) { return mode.charAt(0)=='1'; }
  
  /******************** Misc ***********************************************/
  public void close() { file.close(); }
  
  public String lastError() { return err; }
    
}
