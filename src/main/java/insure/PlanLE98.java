/*
 * Describes a second fixed plan through TLPlan with the same age, sum, term and date constants as
 * LE97. Its differences are lifePay "0000" against accPay "0100", cashAt returning "1", and a
 * single rider code. minMaxAge, minMaxSum and validPlan record a failure message in err for
 * lastError to return, and a passing check does not clear an earlier message. The class is public
 * but its constructor is package-private, so instances can only be created from inside package
 * insure.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanLE98 implements TLPlan {

 /**
  * Holds only one rider code, B31. riderType() returns this static array itself, so every PlanLE98
  * instance shares it.
  */
 private static final String typeOfRider[] = {"B31"};

 /**
  * Most recent failure message; it starts empty and stays unchanged after a successful check.
  */
 private String err = "";

 /**
  * Package-private, so code outside insure can refer to PlanLE98 but cannot construct it.
  */
 PlanLE98() {
 }

 public String code() {
    return "LE98";
 }
 public String name() {
    return M.stou("โครงการเซ็นเตอร์ ออโต้ แคร์ พลัส");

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
    return "0000";
 }
 public String accPay() {
    return "0100";
 }
 public String dividend() {
    return "0";
 }
 public String surrender() {
    return "1";
 }
 /**
  * Returns "1" for every sex and age, while LE97 and LE99 return "0".
  */
 public String cashAt( String sex, String age ) {
    return "1";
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
  * Null for every input, so no premium can be derived from this plan, and sum() below likewise
  * returns null.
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
    // Both ends are inclusive: an age equal to minAge() or maxAge(effDate) passes, and the message
    // on failure quotes those same bounds.
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <=0) return true;
    err = M.stou("แบบประกัน LE98 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                +M.edits(minAge())
                +"-"
                +M.edits(maxAge(effDate))
                +")" );
    return false;
 }

 /**
  * occupationType does not change the bounds; the result is always the same as the two-argument
  * overload.
  */
 public boolean minMaxAge( String age, String effDate, String occupationType ) {
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <=0) return true;
    err = M.stou("แบบประกัน LE98 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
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
    // maxSum ignores insuredAge, so every age shares the same ceiling, and a sum equal to either
    // bound passes.
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
    err = M.stou("แบบประกัน LE98 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                 +M.edits(minSum())
                 +"-"
                 +M.edits(maxSum(insuredAge))
                 +")" );
    return false;
 }

 /**
  * payDate must fall on or after issueDate() and on or before endDate(). Both bounds are compared
  * as eight-digit strings. Here both bounds are equal, so only that single date passes.
  */
 public boolean validPlan( String payDate ) {
    // The failure text formats the same issueDate() and endDate() used in the test, so changing
    // either method updates both the check and the message.
    if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true;
    err = M.stou("แบบประกัน LE98 : เริ่มขาย  "
                 +DateInfo.formatDate(1,issueDate())
                 +" วันสุดท้ายที่ขายได้  "
                 +DateInfo.formatDate(1,endDate()) );
    return false;
 }

 public String[] riderType() {
    return typeOfRider;
 }

 public Vector riderType( String op, String insuredAge, String occupationType, String PAplanNo ) {
    // A fresh empty Vector on every call, whatever the arguments.
    return new Vector();
 }

 public Vector rider12To3( String op, String insuredAge, String originalOcc, String PAplanNo ) {
    return new Vector();
 }

 public boolean MFMortality() {
    return true;
 }

 public boolean modeOK( String mode ) {
    // An empty mode throws StringIndexOutOfBoundsException before any comparison is made.
    if (mode.charAt(0) == '9') return true;
    return false;
 }

 public void close() {
 }

 public String lastError() {
    // Returns the message from the last failed check, or an empty string if no check has failed
    // yet.
    return err;
 }

}
