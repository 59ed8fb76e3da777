/*
 * Describes one insurance plan through the TLPlan interface, with nearly every method returning a
 * fixed string: age bounds "18" and "65", a minimum sum, one pay year, seven endowment years and
 * equal issue and end dates. minMaxAge, minMaxSum and validPlan compare their input against those
 * constants and, on failure, write a message into err, which lastError returns. A passing check
 * leaves err as it was, so lastError is only meaningful straight after a check returns false.
 * Premium and sum calculation return null, and modeOK accepts only a mode whose first character is
 * '9'.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE97 implements TLPlan {

 /**
  * This static array is shared by every instance and riderType() returns it as is, so a caller
  * that writes into the returned array changes it for all LE97 objects.
  */
 private static final String typeOfRider[] = {"P16","B31"};
 /**
  * Holds the message from the most recent failed check; it starts empty and no passing check
  * clears it.
  */
 String err = "";

 public String code() {
    return "LE97";
 }
 public String name() {
    return M.stou("โครงการเซ็นเตอร์ ออโต้ แคร์");
 }
 public String pPayYear() {
    return "01";
 }
 public String pEndowmentYear() {
    return "07";
 }
 public String payType() {
    return "0";
 }
 public String endowmentType() {
    return "0";
 }
 public String payYear( String age ) {
    return "01";
 }
 public String endowmentYear( String age ) {
    return "07";
 }
 public String accident() {
    return "0";
 }
 public String disable() {
    return "1";
 }
 public String discount() {
    return "0";
 }
 public String matureAmount() {
    return "0";
 }
 public String minAge() {
    return "18";
 }
 public String minAge( String occupationType ) {
    return "18";
 }
 public String maxAge( String effDate ) {
    return "65";
 }
 public String maxAge( String effDate, String occupationType ) {
    return "65";
 }
 public String minSum() {
    return "000100000";
 }
 public String maxSum( String insuredAge ) {
    return "999999999";
 }
 public String lifePay() {
    return "0100";
 }
 public String accPay() {
    return "0000";
 }
 public String dividend() {
    return "0";
 }
 public String surrender() {
    return "1";
 }
 public String cashAt( String sex, String age ) {
    return "0";
 }
 public String apl() {
    return "0";
 }
 public String minPremium() {
    return null;
 }
 public String maxPremium() {
    return null;
 }
 public String interestRate() {
    return "500";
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
    return "25590101";
 }
 public String endDate() {
    return "25590101";
 }
 public String commissionRate( String polYear, String age, String effDate ) {
    return "05200";
 }
 public String commissionPeriod() {
    return "01";
 }
 /**
  * Returns null for every input, and sum() below does the same, so callers get no figure from this
  * plan.
  */
 public String premium( String sex, String age, String mode, String sum ) {
    return null;
 }
 public String sum( String sex, String age, String premium ) {
    return null;
 }
 public String AmtOfCoverage( String sum ) {
    return M.setlen(sum,10);
 }

 public boolean minMaxAge( String age, String effDate ) {
    // Both bounds are inclusive, so an age equal to minAge() or maxAge(effDate) passes. The
    // failure message is built from those same two bounds.
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <=0) return true;
    err = M.stou("แบบประกัน LE97 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                +M.edits(minAge())
                +"-"
                +M.edits(maxAge(effDate))
                +")" );
    return false;
 }

 public boolean minMaxAge( String age, String effDate, String occupationType ) {
    // occupationType plays no part; the bounds and the message are the same as in the two-argument
    // overload.
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <=0) return true;
    err = M.stou("แบบประกัน LE97 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                +M.edits(minAge())
                +"-"
                +M.edits(maxAge(effDate))
                +")" );
    return false;
 }

 /**
  * Accepts any premium, in line with minPremium() and maxPremium() both returning null.
  */
 public boolean minMaxPm( String premium ) {
    return true;
 }

 public boolean minMaxSum( String sum, String insuredAge ) {
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
    err = M.stou("แบบประกัน LE97 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                 +M.edits(minSum())
                 +"-"
                 +M.edits(maxSum(insuredAge))
                 +")" );
    return false;
 }

 public boolean validPlan( String payDate ) {
    // String.compareTo is used, and issueDate() equals endDate(), so payDate passes only when it
    // is exactly that string; a null payDate throws NullPointerException.
    if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true;

    err = M.stou("แบบประกัน LE97 : เริ่มขาย  "
                 +DateInfo.formatDate(1,issueDate())
                 +" วันสุดท้ายที่ขายได้  "
                 +DateInfo.formatDate(1,endDate()) );
    return false;
 }

 public String[] riderType() {
    return typeOfRider;
 }

 public Vector riderType( String op, String insuredAge, String occupationType, String PAplanNo ) {
    // Each call returns a new empty Vector whatever the arguments, while riderType() with no
    // arguments lists two codes.
    return new Vector();
 }

 public Vector rider12To3( String op, String insuredAge, String originalOcc, String PAplanNo ) {
    return new Vector();
 }

 public boolean MFMortality() {
    return true;
 }

 public boolean modeOK( String mode ) {
    // Only the first character is tested; an empty mode throws StringIndexOutOfBoundsException and
    // a null mode throws NullPointerException.
    if (mode.charAt(0) == '9') return true;
    return false;
 }

 public void close() {
 }

 public String lastError() {
    return err;
 }
}
