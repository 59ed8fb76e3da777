/*
 * Defines the fixed LE94 plan for the TLPlan interface. Almost every getter returns a constant
 * string, and the validation methods check caller input against those same getters. When
 * minMaxAge, minMaxSum or validPlan rejects input, it returns false and stores a message in err,
 * which lastError then returns. A passing check never resets err, so callers should read lastError
 * right after a false result. The class keeps no other state, and close has nothing to release.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE94 implements TLPlan
{
 /**
  * This array is static and riderType() returns it as is, so a caller that writes into the
  * returned array changes it for every LE94 object.
  */
 private static final String[] typeOfRider = {"B31"};
 /**
  * Holds the last rejection message. It starts empty and changes only when a later check fails.
  */
 String err;
 PlanLE94() 
 { 
  err = ""; 
 }
 public String code() { return "LE94"; }
 public String name() { return M.stou("แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ (ADD Plan)"); }
 public String pPayYear()  { return "01"; } //จำนวนปีที่ชำระพรีเมี่ยม
 public String pEndowmentYear() { return "07"; } //จำนวนปีครบสัญญา(วันครบกำหนดสัญญา)
 public String payType() { return "0"; }  // รูปแบบการชำระเบี้ย
 public String endowmentType() { return "0"; } // ประเภทของสัญญา
 public String payYear(String age) { return "01"; } // จำนวนปีต่องวดการชำระเบี้ย
 public String endowmentYear(String age) { return "07"; } // ระยะเวลาสัญญา
 public String accident() { return "0"; } 
 public String disable() { return "1"; }
 public String discount() { return "0"; } //ส่วนลดสัญญา
 public String matureAmount() { return "0"; } // เงินครบกำหนดที่ต้องจ่าย
 public String minAge() { return "18"; } // อายุต่ำสุดที่ตกลงจ่ายได้
 public String minAge(String occupationType) { return "18"; } // อายุต่ำสุดที่ตกลงจ่ายได้
 public String maxAge(String effDate) { return "65"; } // อายุสูงสุดที่ตกลงจ่ายได้
 public String maxAge(String effDate,String occupationType) { return "65"; } // อายุสูงสุดที่ตกลงจ่ายได้
 /**
  * Both sum bounds are nine characters wide with leading zeros, and minMaxSum compares the
  * caller's sum against strings of that shape.
  */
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
 /**
  * issueDate and endDate return the same string, so validPlan accepts only a payDate equal to it.
  */
 public String issueDate() { return "25590101"; }
 public String endDate() { return "25590101"; }
 public String premium(String sex, String age, String mode, String sum) { return null; }
 public String commissionRate(String polYear,String age,String effDate) { return "04390"; }
 public String commissionPeriod() { return "01"; }
 public String sum(String sex, String age, String premium) { return null; }
 public String AmtOfCoverage(String sum)  { return M.setlen(sum,10); }
 public boolean MFMortality() { return true; }
 /**
  * Accepts only a mode whose first character is '9'. An empty mode makes charAt(0) throw
  * StringIndexOutOfBoundsException, and a null mode throws NullPointerException.
  */
 public boolean modeOK(String mode)
 {
  if (mode.charAt(0) == '9') return true;
  return false;
 }
 /**
  * The bounds are inclusive, because only a negative result against minAge() or a positive one
  * against maxAge(effDate) rejects. With limits 18 and 65, an age that M.cmps reports as equal to
  * either limit passes.
  */
 public boolean minMaxAge(String age,String effDate)
 {
  if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0)
  {
   err = M.stou("แบบประกัน LE94 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
   return false;
  }
  return true;
 }
 /**
  * Tests the same fixed bounds as the two-argument overload, so the result is the same for any
  * occupationType.
  */
 public boolean minMaxAge(String age,String effDate,String occupationType)
 {
  if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0)
  {
   err = M.stou("แบบประกัน LE94 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
   return false;
  }
  return true;
 }
 /**
  * Always returns true, in line with minPremium() and maxPremium() returning null, so no premium
  * range applies to this plan.
  */
 public boolean minMaxPm(String premium)
 {
  return true;
 }
 public boolean minMaxSum(String sum, String insuredAge)
 {
  if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(insuredAge)) > 0) 
  {
   err = M.stou("แบบประกัน LE94 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
   return false;
  }
  return true;
 }
 /**
  * Uses String.compareTo, which orders by character, so payDate must use the same eight-character
  * layout as issueDate() for that order to follow date order.
  */
 public boolean validPlan(String payDate)
 {
  if (payDate.compareTo(issueDate()) < 0 || payDate.compareTo(endDate()) > 0)
  {
   err = M.stou("แบบประกัน LE94 : เริ่มขาย  "+ DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
   return false;
  }
  return true;
 }
 public String[] riderType() { return typeOfRider; }
 /**
  * Returns a new empty Vector on each call whatever the arguments, so the only rider list this
  * plan gives is the fixed array from riderType().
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
  * Returns the message from the most recent failed check, which may come from an earlier call if
  * later checks passed.
  */
 public String lastError()
 {
  return err;
 }
}
