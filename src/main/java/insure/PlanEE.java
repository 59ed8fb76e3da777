/*
 * Describes a fixed-term plan through TLPlan, mostly as constant strings, with five payment years
 * and ten endowment years whatever the age. premium uses the same keyed lookup with age clamping
 * as PlanED, reading the record from RpmRate, and the limit checks record a message in err for
 * lastError. The age and sum checks use String.compareTo, and riderType() returns null rather than
 * a list.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEE implements TLPlan {

  private String err;
  /**
   * Commission by policy year 0 to 6. Every year from 6 on uses entry 6, and only year 1 differs
   * from 400.
   */
  private static final int[] comms1 = {0,1000,400,400,400,400,400};
  /**
   * Record from RpmRate.getFile(), read by premium and closed by close(), so premium must run
   * before close.
   */
  private Mrecord file;

  PlanEE() {
    file = RpmRate.getFile();
    err  = RpmRate.err;
  }

  public void close() {
    file.close();
  }

  // code & name of plan
  public String code() { return "EE  "; }

  public String name() {
    return M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d7\u00e8\u00cd\u00a4\u00b9\u00be\u00d4\u00a1\u00d2\u00c3 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
  }

  // Payment period
  public String pPayYear() { return "05"; }
  public String pEndowmentYear() { return "10"; }

  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }

  /**
   * The age argument is ignored: every insured pays for five years, and the endowment runs ten.
   */
  public String payYear(String age) { return "05"; }
  public String endowmentYear(String age) { return "10"; }

  public String accident() { return "1"; }
  public String disable() { return "0"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "100"; }

  // Minimum & Maximum age of insured
  public String minAge() { return "15"; }
  public String minAge(String term) { return "15"; }
  public String maxAge(String term) { return "65"; }
  public String maxAge(String term,String mode) { return maxAge(term); }

  // Minimum & Maximum premium
  public String minPremium() { return null; }
  public String maxPremium() { return null; }

  // Minimum & Maximum Sum
  public String minSum() { return "000050000"; }
  /**
   * Both bounds are nine-character, zero-padded strings because minMaxSum compares them as text.
   */
  public String maxSum(String term) { return "000500000"; }

  // LifePay & AccPay
  public String lifePay() { return "0100"; }
  public String accPay() { return "0200"; }

  // Dividend option
  public String dividend() { return "1"; }
  public String surrender() { return "1"; }

  // Interest rate
  public String interestRate() { return "500"; }
  public String matureInterest() { return "500"; }
  public String loanInterest() { return "0700"; }

  // deVoid flag
  public String deVoid() { return "Y"; }
  public String rider() { return "0"; }
  public String cashAt(String age, String term) {
    return "2";
  }
  public String apl(){ return "1"; }

  public String policyType() { return "O"; }
  public String approvedBy() { return "1"; }

  // Issue and end date of plan
  public String issueDate(){  return "25450401"; }
  public String endDate(){  return "99999999"; }

  // commission
  public String commissionRate(String year, String age, String term) {
    // There is a single table, so age and term do not matter. A negative year indexes outside it,
    // and a non-numeric year throws NumberFormatException. Example: year "1" gives 1000, and year
    // "7" becomes 6 and gives 400.
    int y = Integer.parseInt(year);
    if(y >= 6) y = 6;
    return M.setlen(M.itoc(comms1[y]),5);
  }

  public String commissionPeriod() {
    return "01";
  }

  // premium
  public String premium(String sex, String age, String term, String sum) {
    String p,my="00",ay="00";
    boolean success = false;
    // Same key layout and edge clamping as PlanED.premium. An exact hit is used directly;
    // otherwise the age moves to the lowest or highest stored insuredAge for this sex and term and
    // is looked up once more.
    if(file.equal("EE  "+sex+term+age))
      success = true;
    else {
      // clamp the age into the range held in the rate file
      if(file.equalGreat("EE  "+sex+term+"00")) {
        ay = file.get("insuredAge");
        if(file.equalLess("EE  "+sex+term+"99")) {
          my = file.get("insuredAge");
          if(M.cmps(age,ay) < 0) age = ay;
          else if(M.cmps(age,my) > 0) age = my;
          success = file.equal("EE  "+sex+term+age);
        }
      }
    }
    if(success) {
      p = file.get("premium");
      // The age variable is reused for the result, whose last three characters are cut off before
      // padding to nine.
      age = M.multiply(M.divide(sum,"10000",4),p,2);
      return M.setlen(age.substring(0,age.length()-3),9);
    }
    // Failure leaves a message for lastError and returns null.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EE:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  public String sum(String age, String term, String premium) { return null; }
  public String AmtOfCoverage(String sum) { return M.setlen(sum,10);  }

  public boolean minMaxAge(String age, String term) {
    // String.compareTo orders text, not numbers, so age must be two digits. "07" sorts below "15"
    // and is rejected as too young, but "7" sorts above "65" and is rejected as too old.
    if(age.compareTo(minAge()) < 0 || age.compareTo(maxAge(term)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
        M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
      return false;
    }
    return true;
  }

  public boolean minMaxAge(String age, String term, String mode) {
    if(age.compareTo(minAge()) < 0 || age.compareTo(maxAge(term)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
        M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String pm) {
    return true; // no limit
  }

  public boolean minMaxSum(String sum,String term) {
    // This is also a text comparison, so sum must be nine digits with leading zeros, like
    // minSum(). For example, "000100000" passes, while "100000" sorts above "000500000" and fails.
    if(sum.compareTo(minSum()) < 0 || sum.compareTo(maxSum(term)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EE : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
        M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
      return false;
    }
    return true;
  }

  public boolean validPlan(String date){
    // endDate() is all nines, so any eight-character date at or after issueDate() passes.
    if(date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0){
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EE : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
                   DateInfo.formatDate(1,issueDate())+
                   " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
                   DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }

  // Rider Plans
  public String[] riderType() { return null; }

  /**
   * Always a fresh empty Vector, while riderType() with no arguments returns null, so callers must
   * handle both.
   */
  public Vector riderType(String age,String term,String sex,String sum) {
    return new Vector();
  }

  public Vector rider12To3(String age,String term,String sex,String sum) {
    return new Vector();
  }

  public boolean MFMortality() { return true; }

  public boolean modeOK(String mode) {
    // Only the first character is checked, and an empty mode throws
    // StringIndexOutOfBoundsException.
    return mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4';
  }

  /**
   * Holds the last failure message, or the initial RpmRate.err if no check has failed; successful
   * checks leave it unchanged.
   */
  public String lastError() {
    return err;
  }
}
