/*
 * Describes the DT plan to TLPlan callers: most methods return fixed strings, pay and endowment
 * years shrink as plan grows, and cash value depends on the policy year. premium looks up a rate
 * row keyed by code, sex, plan and age in the file from RpmRate.getFile. It clamps out-of-range
 * ages to the table's ends and scales the rate per 10000 of the amount. premium and the range
 * checks put a message in err on failure for lastError; a later success leaves that old message in
 * place.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDT implements TLPlan {
  /**
   * Each instance keeps the file from RpmRate.getFile. premium moves its current record, so each
   * field read must follow the seek it belongs to.
   */
  private Mrecord  file = RpmRate.getFile();
  private String    err;
  private final static String[] typeOfRider = {M.stou("\u00a4\u00ba2")};

  PlanDT() { err = RpmRate.err; }

  public String code() { return "DT  "; }
  public String name() { return M.stou("\u00cd\u00d5\u00ab\u00d5\u00c7\u00d1\u00c2\u00e0\u00c3\u00d5\u00c2\u00b9"); }
  public String pPayYear() { return "15"; }
  public String pEndowmentYear() { return "22"; }
  public String payType() { return "1"; }
  public String endowmentType() { return "1"; }
  /**
   * Years of payment are 15 minus plan, two characters wide, so plan "05" gives "10".
   */
  public String payYear(String plan) { return M.setlen(M.subnum("15",plan),2); }
  /**
   * Endowment follows the same pattern from 22, so plan "05" gives "17".
   */
  public String endowmentYear(String plan) { return M.setlen(M.subnum("22",plan),2); }
  public String accident() { return "0"; }
  public String disable() { return "0"; }
  public String discount() { return "1"; }
  public String matureAmount() { return "100"; }
  public String minAge() { return "0"; }
  public String minAge(String sex) { return "0"; }
  public String maxAge(String sex) { return "10"; }
  public String maxAge(String sex,String line) { return "10"; }
  public String minSum() { return "000050000"; }
  public String maxSum(String sex) { return "000300000"; }
  public String lifePay() { return "0300"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  /**
   * M.ctoi turns the year into a number: year "00" returns "2", and any year of 1 or more returns
   * "1".
   */
  public String cashAt(String plan,String year) {
    if (M.ctoi(year) >= 1) return "1";
    else return "2";
  }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "450"; }
  public String matureInterest() { return "450"; }
  public String loanInterest() { return "0650"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }
  public String issueDate() { return "25531101"; }
  public String endDate() { return "99999999"; }
  /**
   * This plan pays no commission, with rate "00000" and period "00".
   */
  public String commissionRate(String plan,String year,String date) { return "00000"; }
  public String commissionPeriod() { return "00"; }

  /**
   * Uses the same lookup as DS6, with the prefix "DT  " padded to four characters so that sex,
   * plan and age sit at fixed positions in the key.
   */
  public String premium(String sex,String line,String plan,String pm) {
    String from,to,temp,age;
    boolean        found;

    temp = "DT  "+sex+plan+line;
    found = false;
    if (file.equal(temp)) found = true;
    else if (file.equalGreat("DT  "+sex+plan+"00")) {
      from = file.get("insuredAge");
      if (file.equalLess("DT  "+sex+plan+"99")) {
        to = file.get("insuredAge");
        // clamp the age to the lowest/highest age in the rate table
        age = line;
        // Ages are compared as strings, so line must share the table's width; with ages "00" to
        // "10", line "12" becomes "10".
        if (M.cmps(age,from) < 0) age = from;
        else if (M.cmps(age,to) > 0) age = to;
        if (file.equal("DT  "+sex+plan+age)) found = true;
      }
    }
    if (found) {
      temp = file.get("premium");
      temp = M.multiply(M.divide(pm,"10000",4),temp,2);
      // Dropping the last three characters cuts the point and two decimals from the product. pm
      // "100000" with rate "500" gives 10.0000 × 500 = 5000.00, returned as "5000" in nine
      // characters.
      return M.setlen(temp.substring(0,temp.length() - 3),9);
    }
    else {
      // On failure err is set and null is returned, so callers must check for null before using
      // the premium.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DT:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  public String sum(String sex, String line, String plan) { return null; }
  /**
   * Unlike the nine-digit sums, coverage is set to three characters.
   */
  public String AmtOfCoverage(String amount) { 
    return M.setlen(amount,3);
  }

  /**
   * Passes when the first argument lies from minAge() to maxAge(plan) by M.cmps; the failure
   * message shows both limits through M.edits.
   */
  public boolean minMaxAge(String sex, String plan) {
    if (M.cmps(sex,minAge()) >= 0 && M.cmps(sex,maxAge(plan)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(plan))+")");
    return false;
  }

  public boolean minMaxAge(String sex, String plan, String line) {
    if (M.cmps(sex,minAge()) >= 0 && M.cmps(sex,maxAge(plan)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(plan))+")");
    return false;
  }

  public boolean minMaxPm(String pm) { return true; }

  /**
   * Accepts sums from 50000 to 300000, written as nine-digit strings.
   */
  public boolean minMaxSum(String sum, String plan) {
    if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(plan)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DT : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(plan))+")");
    return false;
  }

  /**
   * Because endDate is all nines, any eight-digit now at or after issueDate passes.
   */
  public boolean validPlan(String now) {
    if (now.compareTo(issueDate()) >= 0 && now.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DT : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }

  public String[] riderType() { return typeOfRider; }
  public Vector   riderType(String sex,String line,String plan,String pm) { return new Vector(); }
  public Vector   rider12To3(String sex, String line, String plan, String amount) { return new Vector(); }

  public boolean MFMortality() { return true; }
  /**
   * Mode 3 and any other first character are refused.
   */
  public boolean modeOK(String mode) {
    return (mode.charAt(0) == '0' || mode.charAt(0) == '1'
      || mode.charAt(0) == '2' || mode.charAt(0) == '4');
  }
  public void close() { file.close(); }
  public String lastError() { return err; }
}
