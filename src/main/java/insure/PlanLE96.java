/*
 * Defines the fixed LE96 plan for TLPlan. It shares LE95's rider codes, term and commission
 * constants but narrows entry age to 20 through 40. Callers read plan data from constant getters
 * and screen input with modeOK, minMaxAge, minMaxSum and validPlan. On a false result, the three
 * checks that build messages leave the reason in err, exposed by lastError. err persists until
 * another failure overwrites it, and close does nothing, so instances can be reused without setup.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE96 implements TLPlan
{
 /**
  * This static array is handed out directly by riderType(). Every LE96 object sees any change a
  * caller makes to the returned array.
  */
 private static final String[] typeOfRider = {
                                             "P11",
                                             "E06",
                                             "B06",
                                             "M04"
                                            };
 /**
  * Set only when a check fails, and overwritten by each later failure. No method clears it back to
  * empty.
  */
 String err;
 PlanLE96() 
 { 
  err = ""; 
 }
 public String code() { return "LE96"; }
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
 /**
  * Both minAge overloads return the same floor regardless of occupation, and minMaxAge uses the
  * no-argument one.
  */
 public String minAge() { return "20"; } // อายุต่ำสุดที่ตกลงจ่ายได้
 public String minAge(String occupationType) { return "20"; } // อายุต่ำสุดที่ตกลงจ่ายได้
 public String maxAge(String effDate) { return "40"; } // อายุสูงสุดที่ตกลงจ่ายได้
 public String maxAge(String effDate,String occupationType) { return "40"; } // อายุสูงสุดที่ตกลงจ่ายได้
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
  * Equal to issueDate(), so validPlan's accepted range holds only that one string.
  */
 public String endDate() { return "25590101"; }
 public String premium(String sex, String age, String mode, String sum) { return null; }
 public String commissionRate(String polYear,String age,String effDate) { return "06135"; }
 public String commissionPeriod() { return "01"; }
 public String sum(String sex, String age, String premium) { return null; }
 public String AmtOfCoverage(String sum)  { return M.setlen(sum,10); }
 public boolean MFMortality() { return true; }
 /**
  * Accepts a mode only when its first character is '9'. A null mode throws NullPointerException
  * and an empty one throws StringIndexOutOfBoundsException.
  */
 public boolean modeOK(String mode)
 {
  if (mode.charAt(0) == '9') return true;
  return false;
 }
 /**
  * The checks are inclusive at both ends, because rejection needs a strictly negative or strictly
  * positive M.cmps result. An age that M.cmps reports as equal to 20 or 40 therefore passes, while
  * one it orders outside that range fails.
  */
 public boolean minMaxAge(String age,String effDate)
 {
  if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0)
  {
   err = M.stou("แบบประกัน LE96 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
   return false;
  }
  return true;
 }
 /**
  * Gives the same answer as the two-argument overload for any occupationType, since only minAge()
  * and maxAge(effDate) are consulted.
  */
 public boolean minMaxAge(String age,String effDate,String occupationType)
 {
  if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0)
  {
   err = M.stou("แบบประกัน LE96 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
   return false;
  }
  return true;
 }
 /**
  * Always returns true, consistent with minPremium() and maxPremium() returning null.
  */
 public boolean minMaxPm(String premium)
 {
  return true;
 }
 /**
  * The sum must lie between minSum() and maxSum(insuredAge) under M.cmps. For example, a sum that
  * M.cmps orders below minSum() fails and stores a message listing both bounds.
  */
 public boolean minMaxSum(String sum, String insuredAge)
 {
  if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(insuredAge)) > 0) 
  {
   err = M.stou("แบบประกัน LE96 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
   return false;
  }
  return true;
 }
 /**
  * The dates are compared as plain strings, so payDate must match issueDate()'s eight-character
  * layout for the range test to follow calendar order.
  */
 public boolean validPlan(String payDate)
 {
  if (payDate.compareTo(issueDate()) < 0 || payDate.compareTo(endDate()) > 0)
  {
   err = M.stou("แบบประกัน LE96 : เริ่มขาย  "+ DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
   return false;
  }
  return true;
 }
 public String[] riderType() { return typeOfRider; }
 /**
  * Returns a fresh empty Vector each time, whatever the arguments, so this plan gives no rider
  * list that depends on age, occupation or plan number.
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
  * Only meaningful right after a check returns false, because a later pass leaves the earlier
  * message in place.
  */
 public String lastError()
 {
  return err;
 }
}
