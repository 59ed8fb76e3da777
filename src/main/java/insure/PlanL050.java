/*
 * Describes plan L050 for TLPlan callers: constant getters give its terms, including a seven-year
 * endowment period from pEndowmentYear() and endowmentYear(). issueDate() and endDate() come from
 * a RproductLauncher made once in the constructor. Each check method tests its input against these
 * values; on failure it writes a message to err and returns false. lastError() returns that
 * message until a later failure replaces it, since success never resets err.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanL050 implements TLPlan {
  /**
   * Static and returned directly by riderType(), so all instances share one array and a change
   * made by one caller is seen by every other.
   */
  private static final String[] typeOfRider={"T60","B88","M39"};
  String err="";
  private RproductLauncher pl;
  PlanL050() {
    // Calling code() here ties the launcher to "L050" and to the system date when the plan object
    // is created; later date checks use the launcher built at that moment.
    pl=new RproductLauncher(code(),DateInfo.sysDate());
  }
  public String code() { return "L050"; }
  public String name() { return M.stou("แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์(Taxi OK) Plan 1"); }
  public String pPayYear() { return "01"; }
  public String pEndowmentYear() { return "07"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String age) { return "01"; }
  public String endowmentYear(String age) { return "07"; }
  public String accident() { return "0"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "0"; }
  public String minAge() { return "18"; }
  public String minAge(String occupationType) { return "18"; }
  public String maxAge(String effDate) { return "65"; }
  public String maxAge(String effDate,String occupationType) { return "65"; }
  public String minSum() { return "0000100000"; }
  public String maxSum(String insuredAge) { return "999999999"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String sex,String age) { return "0"; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "500"; }
  public String matureInterest() { return "000"; }
  public String loanInterest() { return "000"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "M"; }
  public String approvedBy() { return "3"; }
  public String issueDate() { return pl.issueDate; }
  public String endDate() { return pl.endDate; }
  public String commissionRate(String polYear,String age,String effDate) {
    return "05600"; }
  public String commissionPeriod() { return "01"; }
  public String premium(String sex,String age,String mode,String sum) {
    return null; }
  public String sum(String sex,String age,String premium) { return null; }
  public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
  public boolean minMaxAge(String age,String effDate) {
    // Bounds come from minAge() and maxAge(effDate), both constant here, and a value equal to
    // either bound passes.
    if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0) {
      err=M.stou("แบบประกัน L050 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
        M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false; }
    return true; }
  /**
   * Gives the same result as the two-argument form, since occupationType is not passed on to
   * minAge or maxAge.
   */
  public boolean minMaxAge(String age,String effDate,String occupationType) {
    if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0) {
      err=M.stou("แบบประกัน L050 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
        M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
      return false; }
    return true; }
  public boolean minMaxPm(String premium) { return true; }
  public boolean minMaxSum(String sum,String insuredAge) {
    // A sum equal to minSum() or maxSum(insuredAge) passes; the message shows both bounds through
    // M.edits.
    if (M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0) {
      err=M.stou("แบบประกัน L050 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
        M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
      return false; }
    return true; }
  public boolean validPlan(String payDate) {
    // String.compareTo gives a character-by-character comparison, so payDate needs the same layout
    // as issueDate() and endDate(). Both end dates count as inside the allowed window.
    if (payDate.compareTo(issueDate())<0 || payDate.compareTo(endDate())>0) {
      err=
        M.stou("แบบประกัน L050 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
               " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
      return false; }
    return true; }
  public String[] riderType() {return typeOfRider; }
  public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
    return new Vector(); }
  public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) {
    return new Vector(); }
  public boolean MFMortality() { return true; }
  public boolean modeOK(String mode) {
    // Accepts any mode whose first character is '9'; a null or empty mode throws before returning.
    if (mode.charAt(0)=='9') {
      return true;
      }
    return false; }
  public void close() {}
  public String lastError() { return err; }
} //end of class
