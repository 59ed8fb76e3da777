package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//--
//-- PlanAL55 
//-- 
//-- แบบสัญญา AL55 
//-- 
public class PlanAL55 implements TLPlan {
  private Mrecord file;
  private String err;

  /**
   * Commission rates indexed by policy year, with index 0 unused and index 6 covering year 6
   * onward. The three tables are chosen by the length of the pay period in commissionRate.
   */
  private static final int[] comms1 =  { 0, 1000,  500, 300, 300, 300, 300 };
  private static final int[] comms2 =  { 0, 1500,  600, 400, 300, 300, 300 };
  private static final int[] comms3 =  { 0, 2500, 1000, 800, 300, 300, 300 };

  /**
   * Rider codes are available for this plan; rider() returning "1" states that riders are
   * accepted.
   */
  private static final String[] typeOfRider = {
    M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"),
    M.stou("ทพ "), M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"),  M.stou("พ28"), M.stou("พ35"), M.stou("พ45"), 
    M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
    M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"), M.stou("ว"+"พ3"),
    M.stou("ว"+"พ4"), M.stou("ว"+"พ5"), M.stou("ว"+"พ6"), M.stou("ว"+"พ7"),
    M.stou("ว"+"พ8"), "V01", "V02", "V03", M.stou("ร"+"พ "),  M.stou("ส"+"ร1"),
    M.stou("ท"+"ร2"), M.stou("ท"+"ร3"), M.stou("ท"+"11"), M.stou("ท"+"44"),  
    "D01", "D02", "G02", "G04", "G06", "G08", "G10", "G11", "G12","G13", "G14", "G15",
    "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K", 
    "A03", M.stou("ร"+"พG"), "HCG",  
    M.stou("ส"+"ร2"), "CG1", "CG2", "CG3", "CG4", "CG5", "D09", "D10" };
     
  //
  //-- Constructor
  // 
  PlanAL55() {
    // The shared rate file and the current error text come from RpmRate when the object is
    // created.
    file = RpmRate.getFile();
    err = RpmRate.err;
  }
  //
  //-- code 
  //     แบบประกัน  
  //
  public String code() {
    return "AL55";
  }
  //===============================================================//
  //   P A R A M E T E R S
  //===============================================================//
  //
  //-- name 
  //     ชื่อแบบประกัน  
  //
  public String name() {
    return M.stou("ทรัพย์บำนาญ 55(1)");
  }
  //
  //-- pPayYear 
  //     ค่าสูงสุดของระยะเวลาการชำระเบี้ยประกัน  
  //
  public String pPayYear() {
    return "55";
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
    return "1";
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
    // Premiums are paid until age 55, so the pay period is 55 minus the entry age; entry age 30
    // gives "25".
    return M.setlen(M.subnum("55", age),2);    
  }
  //
  //-- endowmentYear 
  //       ระยะเวลาของสัญญาประกัน  
  //
  public String endowmentYear(String age) {
    // Cover runs to age 90; entry age 30 gives an endowment period of "60".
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
    return "50";  // sex rider
  }
  //
  //-- maxAge   
  //     อายุสูงสุดของผู้เอาประกัน
  //     age  : "SSxxt"  SS = sex,  xx = age, t = payyear
  //
  public String maxAge(String sex, String mode) {  
    return "50";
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
    // Insureds aged 41 or more are offered cash values, and younger insureds get them only at the
    // end of the final year.
    if (M.ctoi(age)>=41) return "1"; 
    else return "2";
  }
  //
  //-- apl
  //      0 = ไม่อนุญาติ
  //      1 = อนุญาติ
  //
  public String apl() {
    return "1";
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
    // Here term is passed as an age, so the pay period is 55 minus the term; for example, term
    // "30" gives "25".
    String payYear= payYear(term);
    int n = Integer.parseInt(policyYear); 
    // Policy years 6 and above all share the last table entry; years 1 to 5 index the tables
    // directly, and year 0 gives rate 0.
    if( n>=6 ) n = 6;
    
    // Pay years up to 9 use comms1, up to 14 use comms2, and longer terms use comms3. The
    // comparison is on strings, so it relies on payYear always being two digits.
    if( M.cmps(payYear,"9")<=0 )       return M.setlen(M.itoc(comms1[n]),5);
    else if( M.cmps(payYear,"14")<=0 ) return M.setlen(M.itoc(comms2[n]),5);
    else                               return M.setlen(M.itoc(comms3[n]),5);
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
    // Only the first character of mode is checked, and the accepted values are 0, 1, 2 and 4. An
    // empty mode throws an exception.
    return mode.charAt(0)=='0' || mode.charAt(0)=='1' || 
           mode.charAt(0)=='2' || mode.charAt(0)=='4';  // 0 1 2 4 only
  }
  //===============================================================//
  //   P R E M I U M
  //===============================================================//
  //
  //-- premium 
  //      หาค่าเบี๊ยประกัน ( sum=00000000sss,  age=SSxxt )
  //      sex=F/M,  age=SSxxt,  sum=000001xxx
  //
  public String premium(String sex, String age, String term, String insured) {
    boolean fnd = false;
    String key, payAge;
    String ez, ec;         
    String key0 = "AL55"+sex+term+"00"; 
    String key9 = "AL55"+sex+term+"99"; 
    
    payAge = "00";
    ez = "00";
 
    //-- key = plan + sex + term + age; age outside the table is clamped to its range
    key = "AL55"+sex+term+age; 
    if( file.equal(key) ) fnd = true;
    else { 
      // When the exact age row is missing, equalGreat on the "00" key finds the lowest age stored
      // for this sex and term, and equalLess on the "99" key then finds the highest.
      if (file.equalGreat(key0)) {
        payAge = file.get("insuredAge");
        if (file.equalLess(key9)) {
          key = file.get("insuredAge");
          // Clamps the age into the table's range, so ages below the first row take the lowest
          // rate and ages above the last row take the highest rate.
          if( M.cmps(age,payAge)<0 ) age = payAge;
          else if( M.cmps(age,key)>0 ) age = key;
          key = "AL55"+sex+term+age;
          // After clamping, the lookup is retried once; if it still misses, fnd stays false and
          // the method falls through to the error.
          fnd = file.equal(key);
        }
      }
    } 
    if( fnd ) {
      ec = file.get("premium");            
      String r;
      // Premium rates are stored per 10000 of sum insured: insured/10000 to 4 places, times the
      // rate, rounded to 2 places. Example: insured 100000 and rate 1234.50 give 10 x 1234.50 =
      // 12345.00.
      r = M.multiply( M.divide(insured,"10000",4), ec, 2);
      // Drops the last three characters, the decimal point and two decimals, so only the whole
      // part is returned, padded to 9 characters; 12345.00 becomes 12345.
      return M.setlen(r.substring(0,r.length()-3),9);
    } 
    // Sets err and returns null when no rate row matches, so callers must check for null and read
    // lastError().
    err = M.stou("แบบประกัน AL55:  ไม่พบเบี้ยประกัน");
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
    // Compares strings, so age must be padded to the same width as "20" and "50" for the bounds to
    // hold.
    if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0 ) return true;
    err = M.stou("แบบประกัน AL55 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
          +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }
  //
  //-- minMaxAge
  //     ตรวจดูอายุสูงต่ำ  insuredYear
  //
  public boolean minMaxAge(String age, String sex, String mode) {
    if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0 ) return true;
    err = M.stou("แบบประกัน AL55 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
            +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }
  //
  //-- minMax
  //     ช่วงค่าเบี๊ยสูงต่ำของแบบนั้น   yearlyPm
  //
  public boolean minMaxPm(String premium) {
    return true;
  }
  //
  //-- minMaxSum
  //       ทุนประกันต่ำสุด และสูงสุด
  //
  public boolean minMaxSum(String sum, String lp) { 
    // Both bounds are 9-digit strings, so sum must be zero-padded to 9 characters for the string
    // comparison to act as a numeric one.
    if( M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(lp))<=0 ) return true;
    err = M.stou("แบบประกัน AL55 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
           +M.edits(minSum())+"-"+M.edits(maxSum(lp))+")");    
    return false;
  }
  //
  //-- validPlan 
  //      ดูการขายกรมธรรม์ ว่าอยู่ในช่วงวันที่ใดบ้าง
  //
  public boolean validPlan(String date) {
     // String comparison works for dates only if they are in year-month-day digit order; the end
     // date "99999999" leaves sales open-ended.
     if( date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0 ) return true;
     err = M.stou("แบบประกัน AL55 : เริ่มขาย  "
           +DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "
           +DateInfo.formatDate(1,endDate()));
     return false;
  } 
  //
  //-- riderType
  //     รายการสัญญาเพิ่มเติม
  //
  public String[] riderType() { 
    return typeOfRider;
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
  //      sex=F/M,  age=SSxxt,  sum=000000nnn,  xterm=payYear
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
