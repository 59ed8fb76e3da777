/*
 * Describes one pension plan to the rest of the insure package through the TLPlan methods: most
 * methods return fixed codes, limits and rates as strings, and the few that compute something read
 * those values back. premium looks up a rate in the record obtained from RpmRate at construction.
 * If no row matches the exact age, it clamps the age to the table's range, then scales the rate by
 * the sum insured. minMaxAge, minMaxSum, validPlan and a failed premium lookup write a message
 * into err, which lastError returns. err is never cleared on success, so read it only after a
 * false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * กรมธรรม์ประกันชีวิตบำนาญ แบบ DU1
 */
public class PlanDU1 implements TLPlan {

 /**
  * Holds the most recent failure message; it starts with whatever RpmRate.err holds at
  * construction.
  */
 private String err;
 /**
  * Rate table record that premium positions with equal, equalGreat and equalLess before reading
  * the insuredAge and premium fields.
  */
 private Mrecord file;

 /**
  * Package-private, so instances can only be created inside the insure package.
  */
 PlanDU1() {
   file = RpmRate.getFile();
   err = RpmRate.err;
 }

 /**
  * plan code
  */
 public String code() {
   // The trailing space makes the code four characters, and premium builds every lookup key by
   // appending gsys, sex and age to it, so the key layout depends on this width.
   return "DU1 ";
  }

 /**
  * plan name
  */
 public String name() {
   return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60 \u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2\u00c7");
  }

 /**
  * plan payment
  */
 public String pPayYear() {
   return "01";
  }

 /**
  * plan endowment
  */
 public String pEndowmentYear() {
   return "90";
  }

 /**
  * calculation of payment = @payType()
  */
 public String  payType() {
   return "1";
  }

 /**
  * calculation of endow = @endowmentType()
  */
 public String  endowmentType() {
   return "1";
  }

 /**
  * get payment year
  */
 public String  payYear(String age) {
   // Payment runs until the endowment age: with age "30" the call subtracts it from "90" to give
   // 60, set to two characters; endowmentYear below returns the same value.
   return M.setlen((M.subnum(pEndowmentYear(), age)),2);
  }

 /**
  * get endowment year
  */
 public String  endowmentYear(String age) {
   return M.setlen((M.subnum(pEndowmentYear(), age)),2);
  }

 /**
  * ความคุ้มภัยอุบัติเหตุ
  */
 public String  accident() {
   return "0";
  }

 /**
  * ความคุ้มภัยทุพพลภาพ.
  */
 public String disable() {
   return "1";
  }

 /**
  * DISCOUNT = คิดเบี้ยตาม
  */
 public String discount() {
   return "0";
  }

 /**
  * MATUREAMOUNT
  */
 public String matureAmount() {
   return "000";
  }

 /**
  * อายุระหว่าง 20 - 55 ปี
  */
public String minAge() {
  return "20";
 }
/**
 * These overloads ignore their extra arguments, so the accepted age range is 20 to 55 whatever pay
 * mode, program or selected age is passed.
 */
public String minAge(String payMode) {
  return "20";
 }
 public String maxAge(String pgm) {
   return "55";
  }
public String maxAge(String pgm, String ageSelected) {
  return "55";
 }

 /**
  * ทุนเอาประกันต่ำสุด 50,000
  */
 public String minSum() {
   // Both sum bounds are nine-character zero-padded strings, and minMaxSum compares the sum
   // against them with M.cmps, so sums should be given in the same form.
   return "000050000";
  }
 public String maxSum(String gsys) {
   return "000600000";    // 600000
  }

 /**
  * รหัสการเวนเบี้ยชีพ
  */
 public String lifePay() {
   return "0100";
  }

 /**
  * รหัสการเวนเบี้ยอุบัติเหตุ
  */
 public String accPay() {
   return "0000";
  }

 /**
  * ผลประโยชน์เงินปันผล
  */
 public String dividend() {
   return "1";
  }

 /**
  * รหัสมูลค่าเวนคืน
  */
 public String surrender() {
   return "1";
  }

 /**
  * มูลค่าเวนคืนเมื่อ ปี...
  */
 public String cashAt(String y, String t) {
   return "0";
  }

 /**
  * get APL
  */
 public String apl() {
    return "0";
  }

 /**
  * เบี้ยประกันต่ำสุดที่รับได้
  */
 public String minPremium() {
   // null here means the plan sets no premium limit, and callers must allow for it.
   return null;
  }

 /**
  * เบี้ยประกันสูงสุดที่รับได้
  */
 public String   maxPremium() {
   return null;
  }

 /**
  * อัตราดอกเบี้ย
  */
 public String   interestRate() {
   return "300";
  }

 /**
  * ดอกเบี้ยที่ใช้คำนวณเงินบำเหน็จบำนาญ
  */
 public String   matureInterest() {
  return "300";
  }

 /**
  * ดอกเบี้ยเงินกู้
  */
 public String  loanInterest() {
   return "0500";
  }

 /**
  * การเสียสิทธิในการทักท้วง
  */
 public String  deVoid() {
   return "Y";
  }

 /**
  * สัญญาเพิ่มเติม
  */
 public String  rider() {
    return "1";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
   return "3";
  }

 public String  issueDate() {
   // issueDate and endDate bound the dates validPlan accepts, and "99999999" leaves the plan
   // open-ended.
   return PlanType.START_PENSION53;
  }

 public String  endDate() {
   return "99999999";
  }

 /**
  * กำหนดค่าคอมมิชชั่น
  */
 public  String  commissionRate(String sumInsu, String gsys, String sex) {
   // Ignores all three arguments, so every sum, system and sex gets the same commission value.
   return  M.clears('0', 5);
  }

 /** กำหนดระยะเวลาจ่ายค่าคอมมิชชั่น
  * NO. OF PAID YEAR OF COMMISSION
  */
 public String commissionPeriod() {
   return  "00";
 }

 /**
  * get rate ..
  * ถ้าไม่พบอายุตรง ใช้อายุต่ำสุดหรือสูงสุดในตาราง
  */
 public String  premium(String gsys, String age, String sex, String sumIn) {
   String insuredAge, maxAge;
   insuredAge = "00";
   maxAge = "00";

   // Stays true when the exact key is found on the first try; otherwise it records whether each
   // fallback lookup succeeded.
   boolean i = true;
   // On a miss, equalGreat with age "00" lands on the lowest-age row for this code, gsys and sex,
   // and equalLess with "99" lands on the highest, which gives the table's age range.
   if (!file.equal(code()+gsys+sex+age)) {
     if (i=file.equalGreat(code()+gsys+sex+"00")) {
       insuredAge = file.get("insuredAge");
       if (i=file.equalLess(code()+gsys+sex+"99")) {
         maxAge = file.get("insuredAge");
         // Clamps the age: with table ages 20 to 55, "18" becomes "20" and "60" becomes "55". An
         // age inside the range that has no row stays unchanged, so the repeated lookup misses
         // again and null is returned.
         if (M.cmps(age,insuredAge) < 0) age = insuredAge;
         else if (M.cmps(age,maxAge) > 0) age = maxAge;
         i = file.equal(code()+gsys+sex+age);
       }
     }
   }
   if (i) {
     String premium = file.get("premium");
     // sumIn is divided by 10000 to four places, then multiplied by the row's premium to two
     // places.
     String z = M.multiply(M.divide(sumIn,"10000",4),premium,2);
     // Dropping the last three characters removes the point and both decimals, e.g. "1234.50"
     // becomes "1234". Then 3000 is added and the result set to nine characters.
     return M.setlen(M.addnum(z.substring(0,z.length()-3),"3000"),9);
   }
   else
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU1 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
   // A null premium means no rate row was found, and the reason is in err.
   return null;
  }

 public String  sum(String code, String gsys, String sex) {
   return null;
  }

 public  String  AmtOfCoverage(String s) {
   // Only sets the length of s to 10 characters; nothing is computed.
   return  M.setlen(s, 10);
  }

 /** minMaxAge   -------------
  * @param age
  * @param gsys
  */
public boolean  minMaxAge(String age, String gsys) {
  // Ages are compared with M.cmps against 20 and 55, and the message shows that range.
  if (M.cmps(age, minAge()) < 0      ||
      M.cmps(age, maxAge(gsys)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU1  : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
            M.edits(minAge()) + "-" + M.edits(maxAge(gsys)) +")");
    return  false;
   }
  return  true;
 }
 /**
  * sex is ignored, so this overload runs the same check as the two-argument form.
  */
 public boolean  minMaxAge(String age, String gsys, String sex) {
   if (M.cmps(age, minAge()) < 0        ||
       M.cmps(age, maxAge(gsys)) > 0)  {
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU1  : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
             M.edits(minAge()) + "-" + M.edits(maxAge(gsys)) +")");
     return  false;
   }
   return  true;
  }
  
  public boolean minMaxPm(String planMode) {
    // Every plan mode is accepted.
    return true;
  }

 /** minMaxSum  -------------
  */
public boolean minMaxSum(String sum, String gsys) {
  // Rejects sums below 50000 or above 600000, and the message shows both bounds.
  if (M.cmps(sum, minSum()) < 0      ||
      M.cmps(sum, maxSum(gsys)) > 0) {
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU1  : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
             M.edits(minSum())+"-"+M.edits(maxSum(gsys)) +")");
    return  false;
  }
  return  true;
 }

 /** validPlan  ---------------------
  */
 public boolean  validPlan(String gsysDate) {
   // String.compareTo is lexicographic, so it matches date order only when gsysDate has the same
   // eight-digit form as issueDate.
   if (gsysDate.compareTo(issueDate()) <0 ||
       gsysDate.compareTo(endDate())   >0) {
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU1  : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate())
                           + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
     return  false;
   }
   return  true;
  }

 /**
  * typeOfRider
  */
 public String[] riderType() {
   // Returns null rather than an array, while the two Vector methods below each return a new empty
   // Vector.
   return  null;
  }
 public Vector   riderType(String gsysDate, String age, String rushDoc, String occu) {
   Vector v  = new Vector();
   return v;
  }
 public Vector  rider12To3(String age, String gsys, String code1, String rider1To3Term) {
   Vector  v = new Vector();
   return v;
  }


 public boolean  MFMortality() {
   return true;
  }

 /**
  *
  * @param mode
  * @return
  */
public boolean modeOK(String mode) {
  // Only a mode starting with '9' is accepted, and an empty mode throws
  // StringIndexOutOfBoundsException.
  return (mode.charAt(0) == '9');
 }


 /**
  * string error message
  */
 public String lastError() {
    // May return a message left by an earlier failed call, because successful checks never reset
    // err.
    return err;
  }

 }
