/*
 * Describes one insurance plan as constant attribute strings, with the same age, sum and sale-date
 * checks as PlanLE89, each writing a message to err on failure for lastError to return. Unlike
 * PlanLE89, its sale window is two fixed strings rather than values read from a launcher. The
 * constructor takes a record handle and the current error text from RmpmRate.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanLE90 implements TLPlan {
  /**
   * Rider codes for this plan; riderType() hands out this same static array, so every instance
   * shares it.
   */
  private static final String[] typeOfRider = { "P22","B34","M09" };
  private Mrecord file;
  private String err;
  PlanLE90() {
	  file = RmpmRate.getFile();
	  // err starts as whatever RmpmRate.err holds at construction, so lastError can report that
	  // text before any check of this plan has failed.
	  err = RmpmRate.err;
  }
  public String  code() { return "LE90"; }
  public String  name() { return M.stou("โครงการ Credit Care แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ เพิ่มรักษาพยาบาลจากอุบัติเหตุ (Sabuy D-SS)"); }
  public String  pPayYear() { return("01"); }
  public String  pEndowmentYear() { return("07"); }
  public String  payType() { return "0"; }
  public String  endowmentType() { return "0"; }
  public String  payYear(String age) { return("01"); }
  public String  endowmentYear(String age) { return("07"); }
  public String  accident() { return "0"; }
  public String  disable() { return "1"; }
  public String  discount() { return("0"); }
  public String  matureAmount() { return("0"); }
  public String  minAge() { return "18"; }
  @Override
  public String  minAge(String occupationType) {
  	return minAge();
  }
  public String  maxAge(String effDate) { return "65"; }
  @Override
  public String  maxAge(String effDate, String occupationType) {
    return maxAge(effDate);
  }
  /**
   * Minimum sum is 100000 in nine-character zero-padded form, compared with M.cmps in minMaxSum.
   */
  public String  minSum() { return("000100000"); }
  public String  maxSum(String insuredAge) { return("999999999"); }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String  dividend() { return("0"); }
  public String  surrender() { return("1"); }
  public String  cashAt(String sex, String age) { return("0"); }
  public String  apl() { return("0"); }
  public String  minPremium() { return(null); }
  public String  maxPremium() { return(null); }
  public String  interestRate() { return("500"); }
  public String  matureInterest() { return("000"); }
  public String  loanInterest() { return("000"); }
  public String  deVoid() { return("Y"); }
  public String  rider() { return("1"); }
  public String  policyType() { return("M"); }
  public String  approvedBy() { return("3"); }
  /**
   * issueDate and endDate are the same string, so validPlan passes only a payDate exactly equal to
   * "25590101"; any value sorting before or after it fails.
   */
  public String  issueDate() { return ("25590101"); }
  public String  endDate() { return ("25590101"); }
  public String  commissionRate(String polYear, String age, String effDate) { return("05616"); }
  public String  commissionPeriod() { return("01"); }
  public String  premium(String sex, String age, String mode, String sum) {
    return(null);
  }
  public String  sum(String sex, String age, String premium) {
    return(null);
  }
  public String  AmtOfCoverage(String sum) { return(M.setlen(sum, 10)); }
  public boolean minMaxAge(String age, String effDate) {
    // Passes when M.cmps places age from "18" up to "65" inclusive; effDate and occupationType do
    // not change these bounds.
    if ((M.cmps(age, minAge()) >= 0) &&
        (M.cmps(age, maxAge(effDate)) <= 0)) return true;
    err = M.stou("แบบประกัน LE92 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
        M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    return minMaxAge(age, effDate);
  }
  public boolean minMaxPm(String premium) { return true; }
  public boolean minMaxSum(String sum, String insuredAge) {
    // Bounds are minSum() and maxSum(); insuredAge does not alter maxSum, which is always
    // "999999999".
    if ((M.cmps(sum, minSum()) >= 0) &&
        (M.cmps(sum, maxSum(insuredAge)) <= 0)) return true;
    err = M.stou("แบบประกัน LE92 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
        M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
    return false;
  }
  public boolean validPlan(String payDate) {
    // Lexicographic String.compareTo, so payDate needs the same width and layout as the fixed
    // window strings; a null payDate throws NullPointerException.
    if ((payDate.compareTo(issueDate()) >= 0) &&
        (payDate.compareTo(endDate()) <= 0)) return true;
    err = M.stou("แบบประกัน LE92 : เริ่มขาย  " +
        DateInfo.formatDate(1,issueDate())+
        " วันสุดท้ายที่ขายได้  "+
        DateInfo.formatDate(1,endDate()));
    return false;
  }
  public String[]  riderType() {
    return typeOfRider;
  }
  /**
   * Both rider lookups return a fresh empty Vector regardless of arguments.
   */
  public Vector  riderType (String op, String insuredAge, String occupationType, String PAplanNo) {
    return new Vector();
  }
  public Vector rider12To3 (String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector();
  }
  public boolean MFMortality() {
    return true;
  }
   public boolean modeOK(String mode){
	    // Accepts only a mode starting with '9'; empty input throws
	    // StringIndexOutOfBoundsException, null throws NullPointerException.
	    return (mode.charAt(0)=='9')?true:false;
   }

  public void close() {
  }
  /**
   * Returns the last failure message, or the text copied from RmpmRate.err if no check has failed.
   */
  public String lastError() { return err; }
}
