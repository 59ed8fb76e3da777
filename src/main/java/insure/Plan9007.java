/*
 * Defines one fixed insurance plan for the TLPlan interface; most methods return constant codes,
 * limits and zero-padded amounts instead of computing anything. The checks minMaxAge, minMaxSum
 * and validPlan compare input against those constants or against the sale window from pl. On
 * failure they store a message in err for lastError to return. commissionRate picks one of two
 * tables by effective date. premium and sum always return zeros, so no rate lookup happens here.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan9007 implements TLPlan {
  private Mrecord file;
  /**
   * Starts as RpmrateTMO2017.err, copied in the constructor, and is only overwritten when a check
   * fails, so a later passing check leaves the older message in place.
   */
  private String err;
  /**
   * Created while the object is built, using the constant plan code and the system date; issueDate
   * and endDate read its fields, and those two values bound the window in validPlan.
   */
  private RproductLauncher pl=new RproductLauncher(code(),DateInfo.sysDate());
  /**
   * Commission per policy year for effective dates before "25400101"; index 0 stands for year 0
   * and index 6 covers year 6 and every later year.
   */
  private static final int[] comms1={
    0,	// not use;yr 0.
    4000,	// yr1
    1200,	// yr2
    600,	// yr3
    600,	// yr4
    600,	// yr5
    300	// yr6+
  };

  /**
   * Chosen for effective dates equal to or after "25400101", indexed the same way as comms1.
   */
  private static final int[] comms2={
    0,	// not use;yr 0.
    3500,	// yr1
    1400,	// yr2
    1000,	// yr3
    600,	// yr4
    600,	// yr5
    300	// yr6+
  };

  private static final int[][] pmDiscount={ {7,100,50,0,20} , {10,150,70,0,30},{16,200,100,0,50} };

  static private final String typeOfRider[]={"206","502","401"};
  Plan9007() {
    file = RpmrateTMO2017.getFile();
    err = RpmrateTMO2017.err;
  }
  public String code() {
    return "9007";
  }
  public String name() {
    return M.stou("โครงการ Perfect Care");
  }
  public String pPayYear() {
    return "01";
  }
  public String pEndowmentYear() {
    return "01";
  }
  public String payType() {
    return "0";
  }
  public String endowmentType() {
    return "0";
  }
  public String payYear(String age) {
    return "01";
  }
  public String endowmentYear(String age) {
    return "01";
  }
  public String accident() {
    return "1";
  }
  public String disable() {
    return "1";
  }
  public String discount() {
    return "1";
  }
  public String matureAmount() {
    return "000";
  }
  public String minAge() {
    return "20";
  }
  public String minAge(String occupationType) {
    return "20";
  }
  public String maxAge(String effDate) {
    return "60";
  }
  public String maxAge(String effDate,String occupationType) {
    return "60";
  }
  /**
   * The sum limits are nine-character zero-padded strings, so minMaxSum expects sums of the same
   * width.
   */
  public String minSum() {
    return "000100000";
  }
  public String maxSum(String insuredAge) {
    return "000300000";
  }
  public String lifePay() {
    return "0000";
  }
  public String accPay() {
    return "0100";
  }
  public String dividend() {
    return "1";
  }
  public String surrender() {
    return "1";
  }
  public String cashAt(String sex, String age) {
    return "0";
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
    return "000";
  }
  public String matureInterest() {
    return "000";
  }
  public String loanInterest() {
    return "000";
  }
  public String deVoid() {
    return "Y";
  }
  public String rider() {
    return "1";
  }
  public String policyType() {
    return "M";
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
  /**
   * The policy year is capped at 6 and used as an index, then padded to five characters: polYear
   * "9" with effDate "25500101" gives comms2[6]=300. Non-numeric text throws
   * NumberFormatException, and a negative year throws ArrayIndexOutOfBoundsException.
   */
  public String commissionRate(String polYear, String age, String effDate) {
    int i=Integer.parseInt(polYear);
    i= i>=6 ?6:i;
    if (effDate.compareTo("25400101")<0)
      return M.setlen(M.itoc(comms1[i]),5);
    return M.setlen(M.itoc(comms2[i]),5);
  }
  public String commissionPeriod() {
    return "01";
  }
  public String premium(String sex, String age, String mode, String sum) {
    String prem="000000000";
    return  prem;
  }
  public String sum(String sex, String age, String planNo){
    String sum="000000000";
    return  sum;
  }

  public String AmtOfCoverage(String sum){
	  return M.setlen(sum,10);
  }

  /**
   * Both bounds are inclusive, so "20" and "60" pass; the message shows the allowed range.
   */
  public boolean minMaxAge(String age, String effDate){
    if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0) return true;
    err=M.stou("แบบประกัน 9007 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  /**
   * occupationType is ignored, so this gives the same result as the two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType){
    if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0) return true;
    err=M.stou("แบบประกัน 9007 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  public boolean minMaxPm(String premium){
    return true;
  }
  /**
   * A sum of "000250000" lies between "000100000" and "000300000" and passes. "000350000" fails
   * and sets err.
   */
  public boolean minMaxSum(String sum, String insuredAge){
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
    err=M.stou("แบบประกัน 9007 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }
  /**
   * Dates are compared as plain strings, so the inclusive window holds only when buyDate has the
   * same fixed width and field order as the launcher dates.
   */
  public boolean validPlan(String buyDate){
    if (buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0) return true;
    err=M.stou("แบบประกัน 9007 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  public String[] riderType(){
    return typeOfRider;
  }
  /**
   * Returns null, unlike rider12To3, which returns an empty Vector, so callers must test for null
   * here.
   */
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo){
    return null; 
  }
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo){
  	return new Vector();
  }
  public void close() {
  }
  public boolean MFMortality(){
	  return false;	
  }

  /**
   * Only the first character is read; "0" passes, any other leading character fails, and an empty
   * string throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode){
      if (mode.charAt(0)=='0') return true;
      return false;
  }
  public String lastError(){
    return err;
  }
  
}
