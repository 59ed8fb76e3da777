/*
 * Constant product definition for plan LE47, used through TLPlan. Apart from the plan code and
 * name, its limits and codes match the other plan classes here. The main difference is the
 * three-entry rider list. Each validator compares its input with the constant bounds. On failure
 * it records a Thai message in the instance field err and returns false, and lastError exposes
 * that message. The premium and sum lookups return null, and the parameterised rider lookups
 * return empty Vectors.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE47 implements TLPlan {
/**
 * Three rider codes in one static array shared across instances; riderType() returns the array
 * itself rather than a copy.
 */
private static final String [] typeOfRider={"P20","B31","M07"};
/**
 * Package-private, so other classes in the insure package can read or reset it without going
 * through lastError(). It is only written on a failed check and is never cleared on success.
 */
String err = "";  // for error message
public String code() { return "LE47"; }
public String name() { return (M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ แผน 4")); }
public String pPayYear() { return "01"; }
public String pEndowmentYear() { return "07"; }
public String payType() { return "0"; }
public String endowmentType() { return "0"; }
public String payYear(String date) { return "01"; }
public String endowmentYear(String date) { return "07"; }
public String accident() { return "0"; }
public String disable() { return "1"; }
public String discount() { return "0"; }
public String matureAmount() { return "0"; }
public String minAge() { return "18"; }
public String minAge(String date) { return "18"; }
public String maxAge (String date) { return "65"; }
public String maxAge(String date,String plan) { return "65"; }
public String minSum() { return "000100000"; }
public String maxSum(String date) { return "999999999"; }
public String lifePay () { return "0100"; }
public String accPay () { return "0000"; }
public String dividend() { return "0"; }
public String surrender() { return "1"; }
public String cashAt(String year,String term) { return "0"; }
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
public String issueDate() { return "25600101"; }
/**
 * Same string as issueDate(), so the sale window in validPlan is a single date.
 */
public String endDate() { return "25600101"; }
public String commissionRate(String age,String term,String mode) { return "05616"; }
public String commissionPeriod() { return "01"; }
public String premium(String sum,String age,String term,String mode) { return null; }
public String sum(String age,String term,String mode) { return null; }
public String AmtOfCoverage(String sum) { return (M.setlen(sum,10)); }
public boolean minMaxAge(String age,String date) {
  // Inclusive at both ends: an age for which cmps returns zero against minAge() or maxAge(date) is
  // accepted.
  if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(date))<=0) return true;
  err = M.stou("แบบประกัน LE47 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
  return false; }
public boolean minMaxAge(String age,String date,String plan) {
  // The plan argument plays no part in this overload; it behaves exactly like minMaxAge(age,
  // date).
  if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(date))<=0) return true;
  err = M.stou("แบบประกัน LE47 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
  return false; }
public boolean minMaxPm(String premium) {return true;}
public boolean minMaxSum(String sum,String date) {
  if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(date))<=0) return true;
  err = M.stou("แบบประกัน LE47 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(date))+")");
  return false; }
public boolean validPlan(String date) {
  // Because both bounds are "25600101", only a date string equal to it passes. Any other string,
  // including a shorter prefix such as "2560", fails and sets err.
  if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
  err = M.stou("แบบประกัน LE47 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
  return false;
}
public String[] riderType() { return typeOfRider; }
/**
 * Ignores every argument and returns a new empty Vector on each call.
 */
public Vector riderType(String planCode,String age,String term,String mode) { return new Vector(); }
public Vector rider12To3(String planCode,String age,String term,String mode) { return new Vector(); }
public boolean MFMortality() { return true; }
public boolean modeOK(String mode) { // accepts only mode codes starting with '9'
  // Throws on an empty string (charAt(0)) or on null, rather than returning false.
  return (mode.charAt(0)=='9')?true:false; }
public void close() { }
public String lastError() { return err; }
}
