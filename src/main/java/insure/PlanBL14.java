/*
 * Describes one fixed plan, keyed "BL14", through the TLPlan interface. Most methods return
 * constant codes. premium looks up a rate row in the record from RmpmRate.getFile(), and the
 * checks compare inputs against the plan's own limits. A failing check, or a premium lookup that
 * finds no row, stores a message in err and returns false or null, so callers read lastError()
 * right after a failure. close() releases the record, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBL14 implements TLPlan {
  /**
   * Starts as RmpmRate.err at construction and is overwritten only by failing calls, never
   * cleared.
   */
  private String err;
  /**
   * Obtained once in the constructor and used only by premium and close.
   */
  private Mrecord file;
  /**
   * Static, so every instance shares this one array, and riderType() hands out that same array
   * rather than a copy.
   */
  private static final String[] typeOfRider = { M.stou("\u00b7\u00b7 ") };
  /**
   * Package-private, so only code in the insure package can create this plan.
   */
  PlanBL14() {
    file=RmpmRate.getFile();
    err=RmpmRate.err;
  }
  public String code() {return "BL14";}
  public String name() {return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec1");}
  public String pPayYear() {return "01";}
  public String pEndowmentYear() {return "14";}
  public String payType() {return "0";}
  public String endowmentType() {return "0";}
  public String payYear(String issueDate) {return "14";}
  public String endowmentYear(String issueDate) {return "14";}
  public String accident() {return "0";}
  public String disable() {return "1";}
  public String discount() {return "0";}
  public String matureAmount() {return "0";}
  public String minAge() {return "15";}
  public String minAge(String date) {return "00";}
  /**
   * endowmentYear ignores its argument and returns "14", so eyear is 14 and the eyear<5 branch is
   * never taken here; the result comes from the M calls on "65" and 14, and date is unused.
   */
  public String maxAge(String date) {
    int eyear=M.ctoi(endowmentYear(""));
    if (eyear<5) return "60";
    else return M.setlen(M.subnum("65",M.itoc(eyear)),2);
  }
  /**
   * Same computation as maxAge(String), with date and week both ignored, so the two overloads
   * agree.
   */
  public String maxAge(String date,String week) {
    int eyear=M.ctoi(endowmentYear(""));
    if (eyear<5) return "60";
    else return M.setlen(M.subnum("65",M.itoc(eyear)),2);
  }
  public String minSum() {return "000050000";}
  public String maxSum(String date) {return "999999999";}
  public String lifePay() {return "0100";}
  public String accPay() {return "0000";}
  public String dividend() {return "0";}
  public String surrender() {return "1";}
  public String cashAt(String date,String withdraw) {return "0";}
  public String apl() {return "0";}
  /**
   * minPremium, maxPremium and sum give null, so callers must handle null instead of a numeric
   * string.
   */
  public String minPremium() {return null;}
  public String maxPremium() {return null;}
  public String interestRate() {return "500";}
  public String matureInterest() {return "000";}
  public String loanInterest() {return "000";}
  public String deVoid() {return "Y";}
  public String rider() {return "1";}
  public String policyType() {return "O";}
  public String approvedBy() {return "3";}
  public String issueDate() {return "25521101";}
  public String endDate() {return "25540731";}
  public String commissionRate(String sex,String payPeriod, String fypType) {return "02500";}
  public String commissionPeriod() {return "01";}
  public String premium(String sex,String age,String payPeriod,String sumInsured) {
    String year="00",maxage="00";
    boolean found=false;
    // The key is plan code, sex, payPeriod and age joined with no separators, so each part must
    // come in at the width the stored keys use; an exact hit skips the fallback.
    if (file.equal("BL14"+sex+payPeriod+age))  found=true;
    else if (file.equalGreat("BL14"+sex+payPeriod+"00")) {
      // no exact rate row: clamp the age to the lowest/highest age in the table
      String minage=file.get("insuredAge");
      // Pairs with the search from "00" to read both ends of this sex and payPeriod group; if
      // either search fails, found stays false and the error branch runs.
      if (file.equalLess("BL14"+sex+payPeriod+"99")) {
        maxage=file.get("insuredAge");
        if (M.cmps(age,minage)<0) age=minage;
        else if (M.cmps(age,maxage)>0) age=maxage;
        // The lookup can still miss after clamping, for example for an age between minage and
        // maxage that has no row of its own, which also ends in the error branch.
        found=file.equal("BL14"+sex+payPeriod+age);
      }
    }
    if (found) {
      // The amount comes from the row's premium field and sumInsured with the literal 10000;
      // substring then drops the last three characters of amt, which needs amt to hold at least
      // three, before M.setlen(...,9).
      String baseRate=M.endot(file.get("premium"),1);
      String baseSum=M.divide(sumInsured,"10000",4);
      String amt=M.multiply(baseSum,baseRate,2);
      return M.setlen(amt.substring(0,amt.length()-3),9);
    } else {
      // Returns null rather than throwing, so callers check for null and then read lastError().
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL14:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }
  public String sum(String sex,String age,String payPeriod) {return null;}
  public String AmtOfCoverage(String i) {return M.setlen(i,10);}
  /**
   * Uses the dateless minAge() and maxAge(issueDate), which ignores its date, so the bounds do not
   * change with issueDate.
   */
  public boolean minMaxAge(String age,String issueDate) {
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(issueDate))<=0) return true;
    else {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(issueDate))+")");
      return false;
    }
  }
  /**
   * payPeriod is unused, so this gives the same result as the two-argument overload.
   */
  public boolean minMaxAge(String age,String issueDate,String payPeriod) {
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(issueDate))<=0) return true;
    else {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(issueDate))+")");
      return false;
    }
  }
  /**
   * No premium limits apply: always true, in line with the null minPremium and maxPremium.
   */
  public boolean minMaxPm(String premium) {
    return true;
  }
  public boolean minMaxSum(String sumInsuredCode,String issueDate) {
    // maxSum ignores issueDate, so the bounds are fixed at minSum() and maxSum().
    if (M.cmps(sumInsuredCode,minSum())>=0 && M.cmps(sumInsuredCode,maxSum(issueDate))<=0) return true;
    else {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL14 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(issueDate))+")");
      return false;
    }
  }
  public boolean validPlan(String incept) {
    // String.compareTo compares character by character, so incept must use the same digit layout
    // and width as issueDate() and endDate(); both ends are inclusive.
    if (incept.compareTo(issueDate())>=0 && incept.compareTo(endDate())<=0) return true;
    else {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL14 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
      return false;
    }
  }
  public String[] riderType() { return typeOfRider; }
  /**
   * A new empty Vector on each call, so no riders are offered through this overload or rider12To3.
   */
  public Vector riderType(String sex,String issueDate,String payPeriod,String sumInsured) {
    return new Vector();
  }
  public Vector rider12To3(String sex,String issueDate,String payPeriod,String sumInsured) {
    return new Vector();
  }
  public boolean MFMortality() { return true; }
  /**
   * Only a mode whose first character is '9' passes; an empty mode throws
   * StringIndexOutOfBoundsException and a null one NullPointerException.
   */
  public boolean modeOK(String mode) { return mode.charAt(0)=='9'; }
  public void close() { file.close(); }
  /**
   * Can return an older failure or the initial RmpmRate.err value, because success never resets
   * err.
   */
  public String lastError() { return err; }
}
