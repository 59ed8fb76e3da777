/*
 * Defines the fixed LE95 plan for TLPlan, with a five-year term, entry ages 18 to 60 and four
 * rider codes. Its getters return constants. The validators compare input against those constants
 * through M.cmps or String.compareTo. On a failure a validator writes a message naming LE95 into
 * err for lastError to return. err is the only mutable state and is never reset by a passing
 * check, so its value describes the last failure, not the last call.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE95 implements TLPlan
{
 /**
  * This shared static array is returned by reference from riderType(). Changing the returned array
  * changes the rider list for every LE95 instance.
  */
 private static final String[] typeOfRider = {
                                             "P11",
                                             "E06",
                                             "B06",
                                             "M04"
                                            };
 /**
  * Starts empty. Only the failure branches of minMaxAge, minMaxSum and validPlan assign it.
  */
 String err;
 PlanLE95() 
 { 
  err = ""; 
 }
 public String code() { return "LE95"; }
 public String name() { return M.stou("โครงการคุ้มครองคุ้มค่าพลัส"); }
 public String pPayYear()  { return "01"; } //จำนวนปีที่ชำระพรีเมี่ยม
 public String pEndowmentYear() { return "05"; } //จำนวนปีครบสัญญา(วันครบกำหนดสัญญา)
 public String payType() { return "0"; }  // รูปแบบการชำระเบี้ย
 public String endowmentType() { return "0"; } // ประเภทของสัญญา
 public String payYear(String age) { return "01"; } // จำนวนปีต่องวดการชำระเบี้ย
 public String endowmentYear(String age) { return "05"; } // ระยะเวลาสัญญา 
 public String accident() { return "0"; } 
 public String disable() { return "1"; }
 public String discount() { return "0"; } //ส่วนลดสัญญา
 public String matureAmount() { return "0"; } // เงินครบกำหนดที่ต้องจ่าย
 public String minAge() { return "18"; } // อายุต่ำสุดที่ตกลงจ่ายได้
 public String minAge(String occupationType) { return "18"; } // อายุต่ำสุดที่ตกลงจ่ายได้
 /**
  * Both maxAge overloads ignore their arguments and return the same ceiling, so every effective
  * date and occupation shares one age limit.
  */
 public String maxAge(String effDate) { return "60"; } // อายุสูงสุดที่ตกลงจ่ายได้
 public String maxAge(String effDate,String occupationType) { return "60"; } // อายุสูงสุดที่ตกลงจ่ายได้
 public String minSum() { return "000100000"; } // จำนวนเงินเอาประกันภัยขั้นต่ำ
 public String maxSum(String insuredAge) { return "999999999"; } // จำนวนเงินเอาประกันภัยสูงสุด
 public String lifePay() { return "0100"; } // ชีวิต
 public String accPay() { return "0000"; } // อุบัติเหตุ
 public String dividend() { return "0"; } // เงินปันผล
 public String surrender() { return "1"; } // รับเงินคืน
 public String cashAt(String sex, String age) { return "0"; } //(ทุนเอาประกันภัยต่อหน่วยของมูลค่ากรมธรรม์ที่มีค่าของเงินสดเท่ากับค่าของเงินสดของกรมธรรม์ที่มีมูลค่าเท่ากับหนึ่งขณะที่เพศ/อายุ)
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
 public String issueDate() { return "25590101"; }
 /**
  * This returns the same string as issueDate(), so validPlan's sale window is a single value.
  */
 public String endDate() { return "25590101"; }
 public String premium(String sex, String age, String mode, String sum) { return null; }
 public String commissionRate(String polYear,String age,String effDate) { return "06135"; }
 public String commissionPeriod() { return "01"; }
 public String sum(String sex, String age, String premium) { return null; }
 public String AmtOfCoverage(String sum)  { return M.setlen(sum,10); }
 public boolean MFMortality() { return true; }
 /**
  * Checks only the first character. For example, "9" or "90" passes and "1" fails. An empty string
  * throws StringIndexOutOfBoundsException before any result is returned.
  */
 public boolean modeOK(String mode)
 {
  if (mode.charAt(0) == '9') return true;
  return false;
 }
 /**
  * Rejects when M.cmps puts age below minAge() or above maxAge(effDate). The message embeds both
  * limits after passing them through M.edits.
  */
 public boolean minMaxAge(String age,String effDate)
 {
  if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0)
  {
   err = M.stou("แบบประกัน LE95 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
   return false;
  }
  return true;
 }
 /**
  * The occupationType argument plays no part in the checks. The method calls minAge() and
  * maxAge(effDate), so it matches the two-argument form exactly.
  */
 public boolean minMaxAge(String age,String effDate,String occupationType)
 {
  if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0)
  {
   err = M.stou("แบบประกัน LE95 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
   return false;
  }
  return true;
 }
 /**
  * Always passes. With minPremium() and maxPremium() both null, this plan has no premium range to
  * enforce.
  */
 public boolean minMaxPm(String premium)
 {
  return true;
 }
 /**
  * Rejects a sum that M.cmps places below minSum() or above maxSum(insuredAge). Because maxSum
  * ignores the age, every insured age gets the same nine-character ceiling.
  */
 public boolean minMaxSum(String sum, String insuredAge)
 {
  if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(insuredAge)) > 0) 
  {
   err = M.stou("แบบประกัน LE95 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
   return false;
  }
  return true;
 }
 /**
  * Accepts payDate only if it sorts between issueDate() and endDate() inclusive under
  * String.compareTo. With equal bounds, any other string fails and writes the sale-window message.
  */
 public boolean validPlan(String payDate)
 {
  if (payDate.compareTo(issueDate()) < 0 || payDate.compareTo(endDate()) > 0)
  {
   err = M.stou("แบบประกัน LE95 : เริ่มขาย  "+ DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
   return false;
  }
  return true;
 }
 public String[] riderType() { return typeOfRider; }
 /**
  * Returns a new empty Vector whatever op, age, occupation or plan number is passed, so callers
  * can add to it without affecting later calls.
  */
 public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
 {
  return new Vector();
 }
 public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
 {
  return new Vector();
 }  
 public void close()
 {
 }
 /**
  * After a sequence of checks, this holds the message of whichever check failed last, or stays
  * empty if none has failed.
  */
 public String lastError()
 {
  return err;
 }
}
