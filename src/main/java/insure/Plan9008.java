/*
 * Defines another fixed insurance plan for TLPlan, built like the other plan class but with no
 * rate file. Most getters return constant codes and zero-padded limits. The age, sum and sale-date
 * checks compare input with those limits and with the sale window from pl, and on failure write a
 * message to err that lastError reports. Commission comes from one of two yearly tables chosen by
 * effective date. premium and sum always return zero strings.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan9008 implements TLPlan {
  /**
   * Stays null until a check fails, because the constructor sets nothing, and a later passing
   * check does not clear it.
   */
  private String err;
  /**
   * Built with the plan code and system date while the object is constructed; issueDate and
   * endDate read its fields.
   */
  private RproductLauncher pl=new RproductLauncher(code(),DateInfo.sysDate());
  /**
   * Commission per policy year when the effective date sorts before "25400101"; slot 6 serves year
   * 6 onward.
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
   * Used for effective dates on or after "25400101".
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

  static private final String typeOfRider[]={"205","501","401","801"};
  Plan9008() {
  }
  public String code() {
    return "9008";
  }
  public String name() {
    return M.stou("โครงการ Happy Family Care");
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
  public String minSum() {
    return "000100000";
  }
  /**
   * The upper limit here is "000150000", so minMaxSum accepts only "000100000" to "000150000"
   * inclusive.
   */
  public String maxSum(String insuredAge) {
    return "000150000";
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

  /**
   * Unlike the other constant rates in this class, this one is not zero.
   */
  public String interestRate() {
    return "270";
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
   * The year is capped at 6 before indexing: polYear "2" with effDate "25300101" gives
   * comms1[2]=1200, padded to five characters. Non-numeric input throws NumberFormatException.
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
   * The range is inclusive at both ends; on failure the message includes both limits.
   */
  public boolean minMaxAge(String age, String effDate){
    if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0) return true;
    err=M.stou("แบบประกัน 9008 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  /**
   * The occupation argument plays no part in the result.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType){
    if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0) return true;
    err=M.stou("แบบประกัน 9008 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  public boolean minMaxPm(String premium){
    return true;
  }
  /**
   * Example: "000120000" passes, while "000200000" is above the limit, so err is set and false
   * returned.
   */
  public boolean minMaxSum(String sum, String insuredAge){
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
    err=M.stou("แบบประกัน 9008 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }
  /**
   * This is an inclusive string comparison of dates, which is correct only when all three dates
   * share one fixed-width format.
   */
  public boolean validPlan(String buyDate){
    if (buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0) return true;
    err=M.stou("แบบประกัน 9008 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  public String[] riderType(){
    return typeOfRider;
  }
  /**
   * Returns null, while rider12To3 returns an empty Vector.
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
   * Accepts a mode only if its first character is 1, 2 or 4, so "0" is rejected; an empty string
   * throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode){
  if (mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4') return true;
  return false;
  }
  public String lastError(){
    return err;
  }
}
