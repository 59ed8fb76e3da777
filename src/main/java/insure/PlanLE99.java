/*
 * Describes a third fixed plan through TLPlan with LE97's constants and three rider codes. Unlike
 * the other plans, its constructor first calls RmpmRate.getFile() and then copies RmpmRate.err
 * into err, so lastError can return text before any check has run. minMaxAge, minMaxSum and
 * validPlan overwrite err only when they fail, and premium and sum return null. modeOK accepts
 * only a mode that begins with '9'.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanLE99 implements TLPlan {

 /**
  * Three rider codes, returned by riderType() as this shared static array rather than as a copy.
  */
 private static final String typeOfRider[] = new String[]{"P16","B10","M07"};
 private String err = "";
 /**
  * The record object that RmpmRate.getFile() returns when this plan is constructed.
  */
 private Mrecord file;

 /**
  * getFile() runs before err is read, so err starts with whatever RmpmRate.err holds after that
  * call rather than an empty string.
  */
 PlanLE99() {
    file = RmpmRate.getFile();
    err = RmpmRate.err;
 }

 public String code() {
    return "LE99";
 }
 public String name() {
    return M.stou("โครงการเซ็นเตอร์ ออโต้ แคร์ พรีเมียร์ ");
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
  * Returns null for any input, so this plan supplies no premium figure.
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
    // Inclusive bounds: ages "18" and "65" both pass. On failure the message is built from
    // minAge() and maxAge(effDate).
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <=0) return true;
    err = M.stou("แบบประกัน LE99 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                +M.edits(minAge())
                +"-"
                +M.edits(maxAge(effDate))
                +")" );
    return false;
 }

 public boolean minMaxAge( String age, String effDate, String occupationType ) {
    // occupationType is not used, so the result matches the two-argument overload for the same
    // age.
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <=0) return true;
    err = M.stou("แบบประกัน LE99 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                +M.edits(minAge())
                +"-"
                +M.edits(maxAge(effDate))
                +")" );
    return false;
 }

 public boolean minMaxPm( String premium ) {
    return true;
 }

 public boolean minMaxSum( String sum, String insuredAge ) {
    // Because maxSum ignores insuredAge, the ceiling is the same at every age, and a sum equal to
    // either bound is accepted.
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
    err = M.stou("แบบประกัน LE99 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                 +M.edits(minSum())
                 +"-"
                 +M.edits(maxSum(insuredAge))
                 +")" );
    return false;
 }

 public boolean validPlan( String payDate ) {
    // issueDate() and endDate() are equal, so under String.compareTo only an exactly matching
    // payDate passes; a null payDate throws NullPointerException.
    if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true;

    err = M.stou("แบบประกัน LE99 : เริ่มขาย  "
                 +DateInfo.formatDate(1,issueDate())
                 +" วันสุดท้ายที่ขายได้  "
                 +DateInfo.formatDate(1,endDate()) );
    return false;
 }

 public String[] riderType() {
    return typeOfRider;
 }

 public Vector riderType( String op, String insuredAge, String occupationType, String PAplanNo ) {
    // Returns a new empty Vector regardless of age, occupation or plan number.
    return new Vector();
 }

 public Vector rider12To3( String op, String insuredAge, String originalOcc, String PAplanNo ) {
    return new Vector();
 }

 public boolean MFMortality() {
    return true;
 }

 public boolean modeOK( String mode ) {
    // Empty input throws StringIndexOutOfBoundsException, and a null mode throws
    // NullPointerException.
    if (mode.charAt(0) == '9') return true;
    return false;
 }

 public void close() {
 }

 public String lastError() {
    // May return text copied from RmpmRate.err at construction if no check has failed since then.
    return err;
 }

}
