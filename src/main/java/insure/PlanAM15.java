/*
 * Describes one pension plan to the rest of the system through the TLPlan methods. Most methods
 * return fixed codes and limits as strings. commissionRate picks a figure from a fixed table by
 * policy year. premium looks up a rate in the record from RpmRate.getFile(), keyed by plan code,
 * sex, pay years and age, and retries with an adjusted age when the exact key is absent. Failing
 * validations and a failed premium lookup write a message into err, which lastError returns, so a
 * caller should read it right after a false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * ทรัพย์บำนาญ 60 (1)
 * รหัสแบบ AM15
 * ระยะเวลาจ่ายเบี้ย 15 ปี
 */
public class PlanAM15 implements TLPlan
{
   /**
    * Indexed directly by policy year: index 0 gives 0, years 1 to 5 each pick their own entry, and
    * commissionRate caps later years at index 6, so 300 applies from year 6 on.
    */
   private static final int[] comms1 =
   { 0, 2500, 1000, 800, 300, 300, 300 };
   /**
    * Rider codes allowed with this plan. riderType() hands out this same array rather than a copy,
    * so callers must not change its elements.
    */
   private static final String[] typeOfRider =
   { 
    M.stou("อ01"),
      M.stou("ฆจ1"),
      M.stou("อ02"),
      M.stou("ฆจ2"),   
      M.stou("อ03"),
      M.stou("ทพ "),
      M.stou("พ09"),
      M.stou("พ12"),
      M.stou("พ17"),
      M.stou("พ22"),
      M.stou("พ28"),
      M.stou("พ35"),
      M.stou("พ45"),
      M.stou("S10"),
      M.stou("S15"),
      M.stou("S20"),
      M.stou("S25"),
      M.stou("S30"),
      M.stou("S40"),
      M.stou("S50"),
      M.stou("S60"),
      M.stou("S80"),
      M.stou("S1K"),
      M.stou("วพ3"),
      M.stou("วพ4"),
      M.stou("วพ5"),
      M.stou("วพ6"),
      M.stou("วพ7"),
      M.stou("วพ8"),
      "V01",
      "V02",
      "V03",
      M.stou("รพ "),
      M.stou("สร1"),
      M.stou("ทร2"),
      M.stou("ทร3"),
      M.stou("ท11"),
      M.stou("ท44"),
      "D01",
      "D02",
      "G02",
      "G04",
      "G06",
      "G08",
      "G10",
      "G11",
      "G12",
      "G13",
      "G14",
      "G15",
      "H10",
      "H15",
      "H20",
      "H25",
      "H30",
      "H40",
      "H50",
      "H60",
      "H80",
      "H1K",
      "A03",
      M.stou("รพG"),
      "HCG",
      M.stou("สร2"),
      "CG1",
      "CG2",
      "CG3",
      "CG4",
      "CG5",
      "D09",
      "D10" };
   /**
    * Starts as RpmRate.err and is overwritten only by a failing check or lookup. It is never
    * cleared on success, so it can still hold an older message after a later call passes.
    */
   private String err;
   /**
    * Rate record taken once at construction. premium moves through it with equal, equalGreat and
    * equalLess and reads its insuredAge and premium fields.
    */
   private Mrecord file;
   
   PlanAM15()
   { file = RpmRate.getFile();
     err = RpmRate.err;
   }


   public String code()
   { return "AM15"; }



   public String name()
   { return M.stou("ทรัพย์บำนาญ 60 (1)"); }


   public String pPayYear()
   { return "15"; }



   public String pEndowmentYear()
   {
     return "90"; }



   public String payType()
   { return "0"; }



   public String endowmentType()
   { return "1"; }


   /**
    * The argument is ignored and the pay period is always "15", while endowmentYear does work from
    * its argument together with pEndowmentYear.
    */
   public String payYear(String payYear)
   { return "15"; }



   public String endowmentYear(String payYear)
   { return M.setlen( M.subnum(pEndowmentYear(), payYear), 2); }


   public String accident()
   { return "0"; } 



   public String disable()
   { return "1"; } 


   public String discount()   // 0.00
   { return "0"; }



   public String matureAmount()  // 000%
   { return "000"; }



   public String minAge()
   { return "20"; }


   public String minAge(String sex)
   { return "20"; }

   public String maxAge(String sex)
   { return "45"; }

   public String maxAge(String sex, String age)
   {
      return "45";
   }



   public String minSum()
   { return "000050000"; }


   public String maxSum(String sex)
   { return "999999999"; }


   public String lifePay()
   { return "0100"; }


   public String accPay()
   { return   "0000"; }


   public String dividend()
   { return "1"; }


   public String surrender()
   { return "1"; }


   /**
    * Gives "2" for every sex and age.
    */
   public String cashAt(String sex, String age)
   {
     return "2";
   }


   public String apl()
   { return "1"; }


   public String  minPremium()
   { return null; }                 // null mean any


   public String  maxPremium()
   { return null; }                 // null mean any


   public String  interestRate()
   { return "300"; }                // ผลตอบแทน 3.00%



   public String matureInterest()
   { return "300"; }


   public String loanInterest()
   { return "0500"; }               // ดอกเบี้ย เงินกู้ 5.00%


   public String deVoid()
   { return "Y"; }


   public String rider()
   { return "1"; }


   public String policyType()
   { return "O"; }


   public String approvedBy()
   { return "3"; }

   public String issueDate()
   { return PlanType.START_PENSION54; }

   public String endDate()
   { return "99999999"; }



   public String commissionRate(String policyYear, String age, String coverage)
   {
      String payYear = payYear(age);
      // policyYear must be a non-negative whole number: parseInt throws NumberFormatException
      // otherwise, and a negative index falls outside comms1. For example, "3" gives comms1[3] =
      // 800, and "9" is capped to 6 and gives 300.
      int i = Integer.parseInt(policyYear);
      if (i >= 6)
         i = 6;
      return M.setlen(M.itoc(comms1[i]), 5);
   }

   public String commissionPeriod()
   { return "01"; }


   public String premium(String sex, String age, String payYear, String coverageAmount)
   {
     String minl = "00";
     String maxl = "00";
     boolean found = false;
     // The key is plain concatenation with no padding added here, so for example the arguments
     // "1", "15", "30" give "AM151530".
     String key = "AM15" + sex + payYear + age;
     if (file.equal(key))
        found = true;
     else if (file.equalGreat("AM15" + sex + payYear + "00"))
     { // clamp the age to the range found in the rate table
       minl = file.get("insuredAge");
       // Trace: if the two reads give insuredAge "20" and "45", an age of "50" becomes "45" and
       // "18" becomes "20" before the key is rebuilt and retried. An age between them is kept
       // unchanged, so a hole in the table still leaves found false.
       if (file.equalLess("AM15" + sex + payYear + "99"))
       { maxl = file.get("insuredAge");
         if (M.cmps(age, minl) < 0)
             age = minl;
         else if (M.cmps(age, maxl) > 0)
             age = maxl;
         key = "AM15" + sex + payYear + age;
         if (file.equal(key))
            found = true;
       }
     }
     // found is set only after an exact equal on the original or adjusted key, so the premium
     // field read next belongs to that key.
     if (found)
     {
       String rate = file.get("premium");
       String coverage = coverageAmount;
       coverage = M.divide(coverage, "10000", 4);
       coverage = M.multiply(coverage, rate, 2);
       // The last three characters of the product are dropped before fitting the text to 9
       // characters.
       return M.setlen(coverage.substring(0, coverage.length()-3), 9); // remove cent
     }
     else
     { err = M.stou("แบบประกัน AM15:  ไม่พบเบี้ยประกัน");
       // A missing rate is signalled by null rather than an exception, so callers must test for
       // null and then read lastError().
       return null;
     }
   }

   public String sum(String sex, String age, String pyear)
   { return null; }                // null for not supported


   public String AmtOfCoverage(String amt)
   { return M.setlen(amt, 10); }


   /**
    * Passes only when age compares at or above minAge() and at or below maxAge(sex), so both ends,
    * 20 and 45, are accepted. Otherwise the range message goes into err.
    */
   public boolean minMaxAge(String age, String sex)
   {   if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
         return true;
       err = M.stou("แบบประกัน AM15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                    +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
       return false;
   }


   /**
    * Applies exactly the same bounds as the two-argument form, so the extra argument does not
    * change the outcome.
    */
   public boolean minMaxAge(String age, String sex, String fyear)
   {   if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
         return true;
       err = M.stou("แบบประกัน AM15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                    +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
       return false;
   }


   /**
    * Accepts every premium, in line with minPremium and maxPremium returning null.
    */
   public boolean minMaxPm(String pm)
   {
        return true;
   }



   /**
    * Uses the same inclusive comparison against minSum and maxSum(sex), with its own message left
    * in err on failure.
    */
   public boolean minMaxSum(String sum, String sex)
   {   if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0)
         return true;
       err = M.stou("แบบประกัน AM15 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                     +M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
       return false;
   }


   public boolean validPlan(String issueDate)
   { if (issueDate.compareTo(issueDate()) >= 0 && issueDate.compareTo(endDate()) <= 0)
        return true;
     err = M.stou("แบบประกัน AM15 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "
                     +DateInfo.formatDate(1, endDate()));
     return false;
   }


   public String[] riderType()
   { return typeOfRider; }


   public Vector riderType(String sex, String age, String payYr, String coverage)
   { return  new Vector();}

   public Vector rider12To3(String sex, String age, String payYr, String coverage)
   { return new Vector(); }

   public boolean MFMortality()
   { return true; }


   /**
    * Only the first character is tested: "0", "1", "2" and "4", or longer strings starting with
    * them, pass, and "3" fails. An empty string throws StringIndexOutOfBoundsException and null
    * throws NullPointerException.
    */
   public boolean modeOK(String mode)
   { return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4'; }

   /**
    * Returns the most recent failure message, or the value copied from RpmRate.err if nothing has
    * failed yet.
    */
   public String lastError()
   { return err; }

}
