/*
 * Describes another pension plan through the TLPlan methods. Most methods return fixed codes,
 * limits and rates as strings, and the validation methods read those limits back. It pays for a
 * fixed five years and accepts four pay modes. premium looks up the rate for plan code, gsys, sex
 * and age in the record obtained from RpmRate. If there is no exact row, it clamps the age to the
 * lowest or highest age in the table, then scales the rate by the sum insured. Failures set err,
 * which lastError returns and which no success clears.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * กรมธรรม์ประกันชีวิตบำนาญ แบบ DU2
 */

public class PlanDU2 implements TLPlan {

 private static final int[] comms1 = {0, 1000, 500, 300,300,300, 300};           // Rate of Rider

/**
 * Static and shared: riderType() returns this same array instance, so a caller that changes an
 * element changes it for every later caller.
 */
private static final String[] typeOfRider = {                                   // Rider Type
   M.stou("\u00b7\u00be ")
  };
 /**
  * Latest failure message, seeded from RpmRate.err when the plan is constructed.
  */
 private String err;
 /**
  * Rate record that premium positions with keyed lookups and then reads fields from.
  */
 private Mrecord file;

 PlanDU2() {
   file = RpmRate.getFile();
   err = RpmRate.err;
 }

 /**
  * @return plan code
  */
 public String code() {
   // Four characters with the trailing space, because premium prefixes every table key with it.
   return "DU2 ";
  }

 /** @return plan name
  */
 public String name() {
   return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60 \u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2 5 \u00bb\u00d5");
  }

 /**
  * @return payment period
 */
 public String pPayYear() {
     // Premiums are paid over five years, and payYear returns the same "05" for any age.
     return "05";
   }

 /** @return endowment period
 */
 public String pEndowmentYear() {
   return "90";
 }

 /** @return calculation of payment = @payType()
  */
 public String  payType() {
   return "0";
  }

 /** @return calculation of endow = @endowmentType()
  */
 public String  endowmentType() {
    return "1";
   }

 /** @return payment year
  */
 public String payYear(String age) {
     // The age argument is ignored: the payment term stays five years, unlike endowmentYear.
     return "05";
 }

 /** @return endowment year
 */
 public String  endowmentYear(String age) {
    // Endowment runs to age 90, e.g. age "35" gives 55, set to two characters.
    return M.setlen((M.subnum(pEndowmentYear(), age)),2);
  }

 /** @return ความคุ้มภัยอุบัติเหตุ
  */
 public String  accident() {
   return "0";
  }

 /** @return ความคุ้มภัยทุพพลภาพ.
  */
 public String disable() {
   return "1";
  }

 /**
  * @return DISCOUNT = คิดเบี้ยตาม
  */
public String discount() {
   return "0";
}

 /**
  * @return MATUREAMOUNT
  */
 public String matureAmount() {
   return "000";
  }

 /**
  * @return อายุต่ำสุดที่รับประกันได้
  */
 public String minAge() {
   return "20";
  }
/**
 * The pay mode, program and selected-age arguments of these overloads are ignored, so the range
 * stays 20 to 55.
 */
public String minAge(String payMode) {
  return "20";
 }

 /**
  * @return อายุสูงสุดที่รับประกันได้
  */
 public String maxAge(String pgm) {
   return "55";
  }
public String maxAge(String pgm, String ageSelected) {
  return "55";                    
 }

 /**
  * @return รับประกันภัยต่ำสุด
  */
 public String minSum() {
   // Nine-character zero-padded bounds; minMaxSum compares sums against them with M.cmps.
   return "000050000";
  }

 /**
  * @return รับประกันภัยสูงสุด
  */
 public String maxSum(String gsys) {
   return "000600000";
 }

 /**
  * @return รหัสการเวนเบี้ยชีพ
  */
 public String lifePay() {
   return "0100";
 }

 /**
  * @return รหัสการเวนเบี้ยอุบัติเหตุ
  */
 public String accPay() {
   return "0000";
 }

 /**
  * @return ผลประโยชน์เงินปันผล
  */
 public String dividend() {
   return "1";
  }

 /**
  * @return รหัสมูลค่าเวนคืน
  */
public String surrender() {
   return "1";
 }

 /**
  * @return มูลค่าเวนคืนเมื่อ ปี...
  */
 public String cashAt(String year, String mode) {
   // Both arguments are ignored, so the same value comes back for every year and mode.
   return "1";
  }

 /**
  * @return get APL
  */
 public String apl() {
    return "1";
  }

 /**
  *  @return เบี้ยประกันต่ำสุดที่รับได้
  */
 public String minPremium() {
   // null means no premium limit, and callers must handle it.
   return null;
  }

 /**
  *  @return เบี้ยประกันสูงสุดที่รับได้
  */
 public String   maxPremium() {
   return null;
  }

 /**
  *  @return อัตราดอกเบี้ย
  */
 public String   interestRate() {
   return "300";
  }

 /**
  *  @return ดอกเบี้ยที่ใช้คำนวณเงินบำเหน็จบำนาญ
  */
 public String matureInterest() {
   return "300";
 }

 /**
  *  @return ดอกเบี้ยเงินกู้
  */
public String loanInterest() {
   return "0500";
 }

 /**
  * @return  de void
  */
 public String deVoid() {
   return "Y";
  }

 /**
  * @return  rider
  */
public String rider() {
   return "1";
 }

 /**
  * @return Policy Type
  */
 public String policyType() {
    return "O";
  }

 /**
  * @return Authorization for approving
  */
 public String approvedBy() {
   return "3";
 }

 public String  issueDate() {
   // Together with endDate, sets the window of dates validPlan accepts.
   return PlanType.START_PENSION53;
  }

public String  endDate() {
   return "99999999";
  }

  /**
   * comrate
   */
 public String  commissionRate(String sumInsu, String gsys, String sex) {
    // Ignores its arguments and returns the same commission value every time.
    return  M.clears('0', 5);
  }

  public  String  AmtOfCoverage(String s) {
   // Only fits s to ten characters.
   return  M.setlen(s, 10);
  }
  
 /** @return  period of paid commission
  * NO. OF PAID YEAR OF COMMISSION
  */
 public String  commissionPeriod() {
   return  "00";
 }

 /**
  * @return get rate ..
  * ถ้าไม่พบอายุตรง ใช้อายุต่ำสุดหรือสูงสุดในตาราง
  */
 public String  premium(String gsys, String age, String sex, String sumIn) {
   String insuredAge, maxAge;
   insuredAge = "00";
   maxAge = "00";

   // Stays true on an exact first hit; otherwise it takes the result of each fallback lookup in
   // turn.
   boolean i = true;
   if (!file.equal(code()+gsys+sex+age)) {
     // After an exact miss, equalGreat with "00" positions on the lowest age for this code, gsys
     // and sex, and equalLess with "99" on the highest.
     if (i=file.equalGreat(code()+gsys+sex+"00")) {
       insuredAge = file.get("insuredAge");
       if (i=file.equalLess(code()+gsys+sex+"99")) {
         maxAge = file.get("insuredAge");
         // With table ages 20 to 55, an age "17" becomes "20" and "58" becomes "55". An age
         // between them that has no row is left as is, so the final equal misses and null results.
         if (M.cmps(age,insuredAge) < 0) age = insuredAge;
         else if (M.cmps(age,maxAge) > 0) age = maxAge;
         i = file.equal(code()+gsys+sex+age);
       }
     }
   }
   if (i) {
     String premium = file.get("premium");
     // sumIn is divided by 10000 to four places and multiplied by the row's premium rate to two
     // places.
     String z = M.multiply(M.divide(sumIn,"10000",4),premium,2);
     // Cutting three characters drops the point and both decimals, e.g. "842.75" becomes "842",
     // which is then set to nine characters with nothing added.
     return M.setlen(z.substring(0,z.length()-3),9);
   }
   else
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU2 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
   // null signals a missing rate row, and err holds the message.
   return null;
  }

  
 /** @return rate calculate
  */
 public String  sum(String code, String gsys, String sex) {
   // No sum is computed for this plan; the result is always null.
   return null;
  }

 /** minMaxAge   -------------
  * @param age
  * @param gsys
  */
public boolean  minMaxAge(String age, String gsys) {
  // Compares the age as a string against 20 and 55, and the message shows that range.
  if (M.cmps(age, minAge()) < 0      ||
      M.cmps(age, maxAge(gsys)) > 0) {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU2  : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
            M.edits(minAge()) + "-" + M.edits(maxAge(gsys)) +")");
    return  false;
   }
  return  true;
 }
 /**
  * sex plays no part; this overload repeats the two-argument check.
  */
 public boolean  minMaxAge(String age, String gsys, String sex) {
   if (M.cmps(age, minAge()) < 0        ||
       M.cmps(age, maxAge(gsys)) > 0)  {
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU2  : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
             M.edits(minAge()) + "-" + M.edits(maxAge(gsys)) +")");
     return  false;
   }
   return  true;
  }

/**
 * Every plan mode passes this check.
 */
public boolean minMaxPm(String planMode) {
  return true;
}

 /** minMaxSum  -------------
  */
public boolean minMaxSum(String sum, String gsys) {
  // Fails for sums under 50000 or over 600000.
  if (M.cmps(sum, minSum()) < 0      ||
      M.cmps(sum, maxSum(gsys)) > 0) {
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU2  : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
             M.edits(minSum())+"-"+M.edits(maxSum(gsys)) +")");
    return  false;
  }
  return  true;
 }

 /** validPlan  ---------------------
  */
 public boolean  validPlan(String gsysDate) {
   // gsysDate is compared lexicographically, which agrees with date order only for the same
   // eight-digit form that issueDate uses.
   if (gsysDate.compareTo(issueDate()) <0 ||
       gsysDate.compareTo(endDate())   >0) {
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU2  : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate())
                           + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
     return  false;
   }
   return  true;
  }

 /** riderType ---------------------------------
  * @return array of string
  */
 public String[] riderType() {
   return  typeOfRider;
  }
 /**
  * Both overloads here ignore their arguments and return a new empty Vector.
  */
 public Vector   riderType(String age, String sex, String gsys, String rider1To3Term) {
   Vector v  = new Vector();
   return v;
  }
 public Vector  rider12To3(String age,  String sex, String gsys, String rider1To3Term) {
   Vector  v = new Vector();
   return v;
  }


 /** MFMortality --------------------------------
  * @return boolean
  */
 public boolean  MFMortality() {
   return true;
  }

 /**
  * modeOK
  * @param mode
  */
public  boolean modeOK(String mode) {
   // Accepts modes starting with '0', '1', '2' or '4', and an empty mode throws
   // StringIndexOutOfBoundsException at charAt(0).
   return mode.charAt(0) == '0' || mode.charAt(0) == '1' ||
          mode.charAt(0) == '2' || mode.charAt(0) == '4';
 }

 /** lastError
   * @return String
   */
  public String lastError() {
    // Returns the last recorded message, which may come from an earlier call.
    return err;
  }

}
