/*
 * Describes an insurance plan through TLPlan, mostly as fixed strings for its terms, ages, sums,
 * rates and sale dates. Construction takes a record file from RmpmRate.getFile() and copies
 * RmpmRate.err into err. Any message left in RmpmRate is therefore visible through lastError
 * before a check has run. The check methods compare caller input with the getters and overwrite
 * err on failure. close has no body, so the file taken at construction is not closed by this
 * class.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanPL21 implements TLPlan {
/**
 * Shared by all instances; riderType() returns this array itself, so writes through the result
 * reach every instance.
 */
private static final String[] typeOfRider = {"P26"};
/**
 * Begins as an empty string and is then replaced in the constructor by RmpmRate.err. Failing
 * checks overwrite it, and passing ones leave it unchanged.
 */
private String err ="";
/**
 * Field initializers run before the constructor body, so getFile() is called on each construction
 * before err is copied from RmpmRate.
 */
private Mrecord file = RmpmRate.getFile();
 PlanPL21(){
  err = RmpmRate.err;
 }
  public String code(){
   return "PL21";
 }

 public String name(){
  return  M.stou("แผนความคุ้มครองเงินกู้ชมรมตัวอย่าง");
 }


 //ระยะเวลาการชำระเบี้ย
 public String pPayYear(){
   return "01";
 }
 //ระยะเวลาสัญญา
 public String pEndowmentYear(){
   return "10";
 }



 //ประเภทการจ่ายเงิน

 public String payType(){
   return "0";
 }

 //ประเภทการจ่ายเงินครบสัญญา

 public String endowmentType(){
   return "0";
 }

 //ความเสียหายเพิ่มเติมจากอุบัติเหตุ

 public String accident(){
   return "0";
 }






  //ระยะเวลาการชำระเบี้ย
 public String payYear(String age) {
   return "01";
 }

 //ระยะเวลาสัญญา

 public String endowmentYear(String age) {
   return "10";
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

 
 // อายุขั้นต่ำ ระบุอาชีพ 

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
   return "0100";
 }

 //จำนวนเงินเอาประกันอุบัติเหตุ

 public String accPay(){
   return "0000";
 }


 //จำนวนเงินเอาประกันต่ำสุด.

 public String minSum(){
   return "000100000";
 }

 //จำนวนเงินเอาประกันสูงสุด

 public String maxSum(String insuredAge){
   // Gives the same upper bound for every insuredAge.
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

 public String commissionRate(String polYear, String age, String effDate) {
  return "04680";
 }

 public String commissionPeriod() {
  return "01";
 }

 // เริ่มใช้งาน

 public String issueDate(){
   // Start and end are the same string, so validPlan accepts only a payDate exactly equal to
   // "25590101". Any other string compares either below or above it.
   return  "25590101";
 }


 // สิ้นสุด

 public String endDate(){
     return  "25590101";


 }

 // ลดหย่อนสำหรับเบี้ยเศษ

 public String dividend(){
   return "0";
 }


 // เวนคืน

 public String surrender(){
  return "1";

 }
 /**
  * Returns "0" for any sex and age.
  */
 public String cashAt(String sex,String age){
  return "0";

 }

 // APL

 public String apl(){

 return "0";

 }





 /**
  * premium and sum return null, and minMaxPm accepts anything, so this plan enforces no premium
  * rule.
  */
 public String premium(String sex,String age, String mode,String sum){
    return null;
 }


 public String sum(String sex, String age, String premium) {
    return null;
 }

 public String AmtOfCoverage(String sum) {
    return M.setlen(sum,10);
 }


 public boolean minMaxAge( String age ,String effDate) {

  // Both bounds are inclusive: "18" and "65" pass, while an age comparing outside them sets err to
  // a message built from both bounds.
  if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
    return true;
  err = M.stou("แบบประกัน PL21 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
  return false;
 }
 
 
 /**
  * occupationType is ignored, and the bounds are those of minAge() and maxAge(effDate).
  */
 public boolean minMaxAge( String age ,String effDate, String occupationType){ //ตรวจสอบอายุ  มากต่ำสุด
  if(M.cmps(age,minAge())>=0   &&    M.cmps(age,maxAge(effDate))<=0) return true;
  err = M.stou("แบบประกัน PL21 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
  return false;
 }
 
 
 public boolean minMaxPm( String premium ) {
    return true;
 }



 public boolean minMaxSum( String sum ,String insuredAge ){

  // Only sums that compare outside "000100000" to "999999999" set err. A sum equal to either end
  // passes.
  if(M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0 ) {
    err= M.stou("แบบประกัน PL21 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
    return false;
  }
  return true;
 }

 public boolean validPlan( String payDate) {

	// A null payDate throws NullPointerException from compareTo before any message is stored.
	if ( payDate.compareTo(issueDate())<0  ||  payDate.compareTo(endDate()) >0 ){
		err = M.stou("แบบประกัน PL21 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
		      +" วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1, endDate()));
		return false;
	}
    return true;
 }

 // Rider
 public String[] riderType() {
   return typeOfRider;
 }


 /**
  * Arguments are ignored; each call returns a new empty Vector, as does rider12To3.
  */
 public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo){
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
   // Only the first character is read: "9" passes, "12" fails. An empty string throws
   // StringIndexOutOfBoundsException.
   if(mode.charAt(0) == '9'){
    return true;
   }
   else return false;
 }



 /**
  * Has no body, so the file taken from RmpmRate is left open by this class.
  */
 public void  close(){
 }

 public String    lastError(){
   return err;
 }


}
