/*
 * Describes an insurance plan through TLPlan, with fixed strings for terms, ages, sums and rates.
 * Its sale window comes from an RproductLauncher built for this plan's code and the system date.
 * issueDate and endDate read that launcher's fields on each call, so validPlan checks payDate
 * against the window loaded when the object was created. The other checks compare input with the
 * fixed getters and store a message in err when it falls outside. lastError returns that message.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL22 implements TLPlan {
/**
 * Starts null and is only set by a failing check; a later passing check leaves the old message in
 * place.
 */
private String err;  //ข้อความผิดพลาด
/**
 * Shared by all instances and handed out as is by riderType().
 */
private static final String[] typeOfRider =  {"P59","B47"};
/**
 * Built during field initialization, before the constructor body, and calls code() on the object
 * under construction. This works because code() returns a constant. The system date is read once,
 * at construction.
 */
private 	RproductLauncher pl =   new RproductLauncher(code(),DateInfo.sysDate());; 
 
 PlanPL22(){
    
    
 }


 public String code(){
   return "PL22";
 }

 public String name(){
  return  M.stou("Westbrook Protection");
 }
 
 
 //ระยะเวลาการชำระเบี้ย
 public String pPayYear(){
   return "01";
 }
 //ระยะเวลาสัญญา
 public String pEndowmentYear(){
   return "25";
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
   return "25";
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
   return "0100";
 }
 //จำนวนเงินเอาประกันอุบัติเหตุ
 public String accPay(){
   return "0050";
 }
 //จำนวนเงินเอาประกันต่ำสุด.
 public String minSum(){
   return "000100000";
 }
 //จำนวนเงินเอาประกันสูงสุด
 public String maxSum(String insuredAge){
   // Ignores insuredAge, so every age gets the same upper bound.
   return "999999999";
 }

 // เบี้ยประกันภัยขั้นต่ำ
 public String minPremium(){
   return null;
 }
 // เบี้ยประกันภัยขั้นสูง
 public String maxPremium(){
   return null;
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
  return "04680";
 }
 public String commissionPeriod() {
  return "01";
 }
 
 // เริ่มใช้งาน
 public String issueDate(){
	// Read from the launcher on every call rather than copied, so validPlan sees the launcher's
	// current field values.
	return pl.issueDate;
 }
 // สิ้นสุด
 public String endDate(){
	return pl.endDate;
 }
 // ลดหย่อนสำหรับเบี้ยเศษ
 public String dividend(){
   return "0";
 }
 // เวนคืน
 public String surrender(){
  return "1";
 }
 public String cashAt(String sex,String age){
  return "0";
 }
 // APL
 public String apl(){
 return "0";
 }

 /**
  * Returns null, as sum does, so this plan computes neither value.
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
  // Both bounds are inclusive: "18" and "65" pass, while an age outside them sets err to a message
  // built from both bounds.
  if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
  err = M.stou("แบบประกัน PL22 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
  return false;
 }

  public boolean minMaxAge( String age ,String effDate, String occupationType){ //ตรวจสอบอายุ  มากต่ำสุด
	   // occupationType is ignored, and the bounds are those of minAge() and maxAge(effDate).
	   if(M.cmps(age,minAge())>=0   &&    M.cmps(age,maxAge(effDate))<=0) return true;
	   err = M.stou("แบบประกัน PL22 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
	   return false;
	 }
 
 public boolean minMaxPm( String premium ) {
    return true;
 }

 public boolean minMaxSum( String sum ,String insuredAge ){

  // A sum equal to "000100000" or "999999999" passes; only a sum comparing outside that range sets
  // err.
  if(M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0 ) {
    err= M.stou("แบบประกัน PL22 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
    return false;
  }
  return true;
 }

 public boolean validPlan( String payDate) {
	// compareTo runs on payDate, so a null payDate throws NullPointerException. For equal-width
	// dates a value equal to either end of the launcher's window passes.
	if ( payDate.compareTo(issueDate())<0  ||  payDate.compareTo(endDate()) >0 ){
		err = M.stou("แบบประกัน PL22 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
		      +" วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1, endDate()));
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
  * Has no body: this plan holds no file of its own.
  */
 public void  close(){
 }

 public String    lastError(){
   return err;
 }

}
