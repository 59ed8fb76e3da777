/*
 * Describes one insurance plan through the TLPlan methods, mostly as fixed strings for its terms,
 * ages, sums, rates and sale dates. The check methods minMaxAge, minMaxSum and validPlan compare
 * caller input against those same getters. When input falls outside the bounds they return false
 * and store a message in err. lastError hands that message back, so a caller runs a check first
 * and reads lastError after a false result. Rider lookups return empty vectors, and premium and
 * sum calculations return null.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPL20 implements TLPlan {
/**
 * Starts null and is set only by a failing check. A later passing check does not clear it, so
 * lastError returns the earlier message, or null if no check has failed.
 */
private String err;  //ข้อความผิดพลาด
private Mrecord file;
/**
 * Shared by all instances and handed out as is by riderType().
 */
private static final String[] typeOfRider = {"P25","E11","B19"};
 PlanPL20(){
 
  }

 public String code(){
   return "PL20";
 }

 public String name(){
  return  M.stou("Northwind Loan Protection");
 }
 //ระยะเวลาการชำระเบี้ย
 public String pPayYear(){
   return "01";
 }
 //ระยะเวลาสัญญา
 public String pEndowmentYear(){
   return "02";
 }

 //ประเภทการจ่ายเงิน

 public String payType(){
   return "0";
 }

 //ประเภทการจ่ายเงินครบสัญญา

 public String endowmentType(){
   return "0";
 }




  //ระยะเวลาการชำระเบี้ย
 public String payYear(String age) {
   return "01";
 }
 //ระยะเวลาสัญญา
 public String endowmentYear(String age) {
   return "02";
 }

 //ความเสียหายเพิ่มเติมจากอุบัติเหตุ
 public String accident() {
   return "0";
 }


 //ผู้ป่วยทุพพลภาพได้รับเงิน
 public String disable() {
   return "1";
 }


 //เงินปันผล
 public String discount() {
   return "0";
 }


 //เงินเพิ่มพิเศษเมื่อครบสัญญา
 public String matureAmount() {
   return "0";
 }



 // เบี้ยประกันภัยขั้นต่ำ
 public String minPremium(){
   // No premium bounds are set: both getters return null, and minMaxPm accepts any premium.
   return null;
 }

 // เบี้ยประกันภัยขั้นสูง
 public String maxPremium(){
   return null;
 }

 //อายุขั้นต่ำ
 public String minAge() {
   return "18";
 }

 
 
 //อายุขั้นต่ำ ระบุอาชีพ 
 public String minAge(String occupationType) {
   return "18";
 }

 
 // อายุสูงสุด
 public String maxAge(String effDate) {
   return "65";
 }

 // อายุสูงสุด ระบุอาชีพ 
 public String maxAge(String effDate, String occupationType) {
   return "65";
 }


 //จำนวนเงินเอาประกันในชีพ.
 public String lifePay(){
     return "0000";
 }

 //จำนวนเงินเอาประกันอุบัติเหตุ
 public String accPay(){
  return "0100";
 }

 //จำนวนเงินเอาประกันต่ำสุด.
 public String minSum(){
      return "000100000";
 }

 //จำนวนเงินเอาประกันสูงสุด
 public String maxSum(String insuredAge){
   // Ignores insuredAge, so the upper bound is the same for every age.
   return "999999999";
 }

 //อัตราดอกเบี้ยรับจริง

 public String interestRate(){
     return "500";
 }



 //อัตราดอกเบี้ยที่ใช้คำนวณเบี้ยประกัน
 public String matureInterest(){
     return "000";
 }



 //อัตราดอกเบี้ยเงินกู้
 public String loanInterest(){
     return "000";
 }

  public String deVoid(){
  return "Y";
 }

// ริเดอร์
  public String rider() {
    return "1";
  }

 // ประเภทกรมธรรม์
  public String policyType() {
    return "M";
  }

  // อนุมัติโดย
  public String approvedBy() {
    return "3";
  }

 // คอมมิชชั่น
 public String commissionRate(String polYear,String age, String effDate) {
   return "04160";
 }

 public String commissionPeriod() {
    return "01";
 }

 // เริ่มใช้งาน
 public String issueDate(){
   // validPlan compares dates as plain strings. This value and endDate() need to stay eight
   // characters wide for that comparison to follow date order.
   return  "25570102";
 }

 // สิ้นสุด
 public String endDate(){
   return  "99999999";
 }

 // ลดหย่อนสำหรับเศษ
 public String dividend(){
   return "0";
 }

 // เวนคืน
 public String surrender(){
   return "1";
 }
 public String cashAt(String sex, String age){
   return "1";
 }

 // APL
 public String apl(){
   return "0";
 }

 /**
  * No rate calculation is done here: premium and sum both return null whatever the inputs.
  */
 public String premium(String sex,String age, String mode,String sum){
   return null;
 }

 public String sum(String sex, String age, String premium) {
   return null;
 }

 /**
  * Passes the sum to M.setlen with a width of 10.
  */
 public String AmtOfCoverage(String sum) {
    return M.setlen(sum,10);
 }

 /**
  * Both bounds are inclusive, so an age equal to minAge() "18" or maxAge(effDate) "65" passes. On
  * failure the message shows both bounds run through M.edits.
  */
 public boolean minMaxAge( String age ,String effDate){ //ตรวจสอบอายุ  มากต่ำสุด
   if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
   err = M.stou("แบบประกัน PL20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
   return false;
 }
 
 
 /**
  * occupationType is ignored. This uses the same minAge() and maxAge(effDate) bounds as the
  * two-argument form, not the occupation overloads.
  */
 public boolean minMaxAge( String age ,String effDate, String occupationType){ //ตรวจสอบอายุ  มากต่ำสุด
   if(M.cmps(age,minAge())>=0   &&    M.cmps(age,maxAge(effDate))<=0) return true;
   err = M.stou("แบบประกัน PL20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
   return false;
 }
 
 
 public boolean minMaxPm( String premium ){ //ตรวจสอบเบี้ยประกัน  มากต่ำสุด
   return true;
 }

 /**
  * Rejects a sum that compares below minSum() or above maxSum(insuredAge). A sum equal to either
  * bound, such as "000100000", passes.
  */
 public boolean minMaxSum( String sum ,String insuredAge ){ //ตรวจสอบจำนวนเงินเอาประกัน มากต่ำสุด
   if(M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0 ) {
      err= M.stou("แบบประกัน PL20 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
      return false;
   }
   return true;
 }

 public boolean validPlan( String payDate) {   
	// String.compareTo goes character by character. For example, payDate "25600101" is above
	// "25570102" and below "99999999", so it passes. A null payDate throws NullPointerException
	// before err is set.
	if ( payDate.compareTo(issueDate())<0  ||  payDate.compareTo(endDate()) >0 ){
		err = M.stou("แบบประกัน PL20 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
		      +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
		return false;
	}
   return true;
 }

 // Rider
 public String[] riderType() {
   // Returns the static array itself, so writing into the result changes it for every instance.
   return typeOfRider;
 }
 /**
  * Both rider lookups ignore their arguments and return a new empty Vector on each call.
  */
 public Vector   riderType(String op, String insuredAge, String occupationType, String PAplanNo){
   Vector rt = new Vector();
   return rt;
 }
 public Vector    rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo){
   Vector rt = new Vector();
   return rt;
 }


 // Mortality Rate Flag
 public boolean MFMortality() {
   return true;
 }
//งวดการชำระที่รับได้: เฉพาะงวด 9

 public boolean modeOK(String mode){
   // Only the first character counts: "9" and "91" pass, "12" fails. An empty string throws
   // StringIndexOutOfBoundsException.
   if(mode.charAt(0) == '9'){
    return true;
   }
   else return false;
 }



 public void  close(){
  // Skips the close when no record file has been set.
  if (file != null) file.close();
 }

 public String    lastError(){
   return err;
 }

}
