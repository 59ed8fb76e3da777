package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//--
//-- PlanAM01 
//-- 
//-- แบบสัญญา AM01 
//-- 
public class PlanAM01 implements TLPlan {
  private Mrecord file;
  private String err;
  //
  //-- Constructor
  // 
  PlanAM01() {
    file = RpmRate.getFile();
    err = RpmRate.err;
  }
  //
  //-- code 
  //     แบบประกัน  
  //
  public String code() {
    return "AM01";
  }
  //===============================================================//
  //   P A R A M E T E R S
  //===============================================================//
  //
  //-- name 
  //     ชื่อแบบประกัน  
  //
  public String name() {
    return M.stou("ทรัพย์บำนาญ 60(1)");
  }
  //
  //-- pPayYear 
  //     ค่าสูงสุดของระยะเวลาการชำระเบี้ยประกัน  
  //
  public String pPayYear() {
    return "01";
  }
  //
  //-- pEndowmentYear
  //     ค่าสูงสุดของระยะเวลาของสัญญาประกัน  
  //
  public String pEndowmentYear() {
    return "90";
  }
  //
  //-- payType 
  //      ปกติ = 1  or   จด = 2  
  //
  public String payType() {
    return "0";
  }
  //
  //-- endowmentType 
  //      ระยะยาว = 1  or   ระยะสั้น = 2  
  //
  public String endowmentType() {
    return "1";
  }
  //
  //-- payYear 
  //       ระยะเวลาการชำระเบี้ยประกัน  
  //
  public String payYear(String age) {
    // Both the pay period and the cover run to age 90; entry age 30 gives "60".
    return M.setlen(M.subnum("90", age),2);    
  }
  //
  //-- endowmentYear 
  //       ระยะเวลาของสัญญาประกัน  
  //
  public String endowmentYear(String age) {
    return M.setlen(M.subnum("90", age),2);    
  }
  //
  //-- accident 
  //        เพิ่มความคุ้มครองกรณีอุบัติเหตุ ( 0=no,  1=yes )
  //
  public String accident() {
    return "0";  //-- ไม่มีกรณีอุบัติเหตุ  
  }
  //
  //-- disable
  //     เพิ่มความคุ้มครองกรณีสูญเสียสิ่งเสียอวัยวะ ( 0=no,  1=yes )
  //
  public String disable() {
    return "1";  //-- มีกรณีอุบัติเหตุ 
  }
  //
  //-- discount
  //    ส่วนลดอุบัติเหตุ  5-10   หรือ 00
  //
  public String discount() { 
    return "0";   //-- ไม่มีส่วนลดอุบัติเหตุ
  }    
  //
  //-- matureAmount
  //     จำนวนเงินที่ครบสัญญา  000-990 
  //
  public String matureAmount() {
    return "000"; 
  }
  //
  //-- minAge 
  //       อายุต่ำสุดของผู้เอาประกันภัย 
  //  
  public String minAge() {
    return "20"; 
  }
  //
  //-- minAge
  //      อายุต่ำสุดของผู้เอาประกัน 
  //
  public String minAge(String sex) { 
    return "20"; // sex rider
  }
  //
  //-- maxAge 
  //        อายุสูงสุดของผู้เอาประกัน
  //
  public String maxAge(String sex) { 
    return "55";  
  }
  //
  //-- maxAge   
  //     อายุสูงสุดของผู้เอาประกัน
  //     age  : "SSxxt"  SS = sex,  xx = age, t = payyear
  //
  public String maxAge(String sex, String mode) {  
    return "55";
  } 
  //
  //-- minSum
  //        ทุนประกันต่ำสุด 
  //
  public String minSum() {  
    return "000050000";
  } 
  //
  //-- maxSum  ( age = SSxxt )
  //         ทุนประกันสูงสุด 
  //
  public String maxSum(String mode) {  
    return "999999999";
  } 
  //
  //-- lifePay
  //   ค่าสูงสุดของจำนวนการชำระเบี้ยประกันสำหรับเสี่ยงชีวิต  
  //
  public String lifePay() {   // 00mm  00=await  mm=month
    return "0100";
  }
  //
  //-- accPay
  //    ค่าสูงสุดของจำนวนการชำระเบี้ยประกันสำหรับอุบัติเหตุ  
  //
  public String accPay() {    // 00mm  00=await  mm=month
    return "0000";
  }
  //
  //-- dividend
  //       ปันผลสำหรับกรมธรรม์
  //
  public String dividend() {
    return "1";
  }
  //
  //-- surrender 
  //       0 = สิทธิของสัญญาหมดไป  1=สิทธิของสัญญายังอยู่
  //
  public String surrender() {
    return "1";
  }
  //
  //-- cashAt
  //       ค่าแป็นเงินสด
  //      0 = ไม่เสนอ  
  //      1 = เสนอ 
  //      2 = เมื่อสิ้นปีสุดท้าย  
  //
  public String cashAt(String year, String age) { 
    return "0"; 
  }
  //
  //-- apl
  //      0 = ไม่อนุญาติ
  //      1 = อนุญาติ
  //
  public String apl() {
    return "0";
  }
  //===============================================================//
  //   C O M M I S S I O N
  //===============================================================//
  //
  //-- minPremium
  //       เบี้ยประกันต่ำสุด 
  //
  public String minPremium() {
    return null; 
  }
  //
  //-- maxPremium
  //       เบี้ยประกันสูงสุด
  //
  public String maxPremium() {
    return null;  
  }
  //
  //--interestRate
  //      ดอกเปี้ยเงินปันผล
  //
  public String interestRate() {
    return "300";
  }  
  //
  //-- matureInterest
  //    ดอกเบี้ย เมื่อสิ้นสุดสัญญา
  //
  public String matureInterest() {
    return "300";
  }  
  //
  //-- loanInterest
  //      ดอกเบี้ยเงินกู้
  //
  public String loanInterest() {
    return "0500";
  }  
  //
  //-- deVoid
  //    อนุญาตโทษแบบนี้การเริ่มต้นมีกรมธรรม์หรือมี
  //    วันที่คุ้มครองผลประโยชน์เพื่อ
  //    เงินชดเชย
  //      ( =Y ให้โทษ,  =N ไม่ให้โทษ)
  //
  public String deVoid() {
    return "Y";
  }  
  //===============================================================//
  //   C O M M I S S I O N
  //===============================================================//
  //
  //-- rider
  //      riderType :  รายการสัญญาเพิ่มเติม โดยระบุ
  //      ลำดับที่ด้วย array ใน property-riders 
  //    ( 0=ไม่รับได้, 1=รับได้) 
  //
  public String rider() {
    return "1"; 
  }
  //
  //-- polictyType 
  //       O = บุคคล
  //       G = กล
  //
  public String policyType() {
    return "O";
  }
  //
  //-- approvedBy
  //     0 = ไม่ต้องการ 
  //     1 = ชานาญพิเศษ 
  //     2 = ต่ำกว่ามาตรฐาน 
  //     3 = มาตรฐานการประกันภัย  
  //
  public String approvedBy() {
    return "3"; 
  }
  //
  //-- commission
  //       ค่านาย่หน้าอัตราร้อยละ 
  //
  public String commissionRate(String policyYear, String term, String sc) {
    // Commission is paid only in policy year 01, at "00100"; every later year gets zero.
    // policyYear must be two digits for the string comparison to hold.
    if( M.cmps(policyYear,"01")>0 ) return "00000"; 
    else                            return "00100";       
  }
  //
  //-- commissionPeriod
  //     ค่านาย่หน้าอัตราร้อยละ 
  //
  public String commissionPeriod() { 
    return "01";
  }  
  //
  //-- issueDate
  //     วันเริ่มต้นขายประกัน  
  //
  public String issueDate() { 
    return PlanType.START_PENSION54;
  }
  //
  //-- endDate
  //     วันสุดท้ายขายกรมธรรม
  //
  public String endDate() {
    return "99999999";
  }
  //
  //-- modeOK 
  //       ตรวจดูโหมดการชำระเบี๊ย
  //
  public boolean modeOK(String mode) {
   // Only mode 9 is accepted here, judged by the first character; an empty string throws an
   // exception.
   return mode.charAt(0)=='9'; 	
  }
  //===============================================================//
  //   P R E M I U M
  //===============================================================//
  //
  //-- premium 
  //      หาค่าเบี๊ยประกัน ( sum=00000000sss,  age=SSxxt )
  //
  public String premium(String sex, String age, String term, String insured) {
    boolean fnd = false;
    String key, payAge;
    String ez, ec;         
    String key0 = "AM01"+sex+term+"00"; 
    String key9 = "AM01"+sex+term+"99"; 
    
    payAge = "00";
    ez = "00";
    
    //-- key = plan + sex + term + age; age outside the table is clamped to its range
    key = "AM01"+sex+term+age; 
    if( file.equal(key) ) fnd = true;
    else { 
      // When the exact age is missing, the first and last rows for this sex and term give the
      // lowest and highest ages stored.
      if (file.equalGreat(key0)) {
        payAge = file.get("insuredAge");
        if (file.equalLess(key9)) {
          key = file.get("insuredAge");
          // Clamps the age into the table's range so out-of-range ages take the edge rate, and the
          // lookup is then retried once.
          if( M.cmps(age,payAge)<0 ) age = payAge;
          else if( M.cmps(age,key)>0 ) age = key;
          key = "AM01"+sex+term+age;
          fnd = file.equal(key);
        }
      }
    } 
    if( fnd ) {
      ec = file.get("premium");          
      String r;
      // The rate is per 10000 of sum insured: insured/10000 to 4 places, times the rate, rounded
      // to 2 places. The last three characters are then cut off to keep the whole part.
      r = M.multiply( M.divide(insured,"10000",4), ec, 2);
      // A fixed 3000 is added to the computed whole premium before padding to 9 characters.
      // Example: insured 100000 with rate 1234.50 gives 12345 + 3000 = 15345.
      return M.setlen( M.addnum(r.substring(0,r.length()-3),"3000"), 9);  
    } 
    // Returns null with err set if no row matches even after clamping.
    err = M.stou("แบบประกัน AM01:  ไม่พบเบี้ยประกัน");
    return null;
  }
  //
  //-- sum
  //      ค่าประกันจากอายุ, เบี้ยประกัน
  //
  public String sum(String sex, String age, String term) {
    return null;
  }
  //
  //-- AmtOfCoverage
  //      จำนวนความคุ้มครอง/จำนวนเงิน  
  //
  public String AmtOfCoverage(String amount) { 
    return M.setlen(amount,10);
  }
  //
  //-- minMaxAge
  //       ตรวจดูอายุต่ำสุดของผู้เอาประกันภัย
  //
  public boolean minMaxAge(String age, String sex) {
    // Ages are compared as strings against "20" and "55", so age must have the same two-digit
    // width.
    if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0 ) return true;
    err = M.stou("แบบประกัน AM01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
          +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");    
    return false;
  }  
  //
  //-- minMaxAge
  //     ตรวจดูอายุสูงต่ำ insuredYear
  //
  public boolean minMaxAge(String age, String sex, String mode) {
    if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0 ) return true;
    err = M.stou("แบบประกัน AM01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
          +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");    
    return false;
  }
  //
  //-- minMax
  //       ช่วงค่าเบี๊ยสูงต่ำของแบบนั้น yearlyPm
  //
  public boolean minMaxPm(String premium) {
    return true;
  }
  //
  //-- minMax
  //       ทุนประกันต่ำสุด และสูงสุด
  //
  public boolean minMaxSum(String sum, String lp) { 
    // The sum must be zero-padded to 9 digits for the string bounds to compare numerically.
    if( M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(lp))<=0 ) return true;
    err = M.stou("แบบประกัน AM01 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
           +M.edits(minSum())+"-"+M.edits(maxSum(lp))+")");    
    return false;
  }
  //
  //-- validPlan 
  //      ดูการขายกรมธรรม์ ว่าอยู่ในช่วงวันที่ใดบ้าง
  //
  public boolean validPlan(String date) {
     // Dates are compared as strings, so they must be in fixed-width year-month-day order; the end
     // date "99999999" never closes sales.
     if( date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0 ) return true;
     err = M.stou("แบบประกัน AM01 : เริ่มขาย  "
           +DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "
           +DateInfo.formatDate(1,endDate()));
     return false;
  } 
  //------------------------------------------------------------
  //     riderType
  //
  public String[] riderType() { 
    // No rider list is provided for this plan, so callers receive null rather than an empty array.
    return null;
  }
  //
  //-- riderType  
  //     Riders 1:N  riders 
  //
  public Vector riderType(String sex, String age, String xterm, String sumInsured) {
    return new Vector();
  }
  //
  //-- rider12To3 
  //      Riders 1:1  riders    
  //      Riders 1:1  riders  when call premium-mainRider 
  //      age=SSxxt  xterm=ttt
  //      sex=F/M,  age=SSxxt,  sum=00000000sss,  xterm=payYear
  //
  public Vector rider12To3(String sex, String age, String xterm, String sumInsured) {
    return new Vector(); 
  }
  //
  //-- MFMorality 
  //     M = Mortality (Malefemale) แยกชาย หญิง อัตราค่าเบี้ยประกัน
  //     F = only Female อัตราค่าเบี้ยประกันเท่ากัน นง้าเท่ากับ ชาย
  //
  public boolean MFMortality() {
    return true;
  } 
  //===============================================================//
  //   optional error
  //===============================================================//
  //
  //-- lastError 
  //       ส่งคืนข้อความ error
  //
  public String lastError() {
    return err;
  }
}
