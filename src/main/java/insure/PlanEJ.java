/*
 * Describes the EJ plan for the TLPlan interface. Most methods return fixed plan attributes as
 * padded strings. premium reads rates from a record obtained from RpmRate in the constructor, and
 * close releases that same record, so premium must not be called after close. The validation
 * methods write a message into err when they fail, and lastError returns it, so callers should
 * read lastError right after a check returns false or premium returns null.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEJ implements TLPlan {

   /**
    * Commission rates indexed by policy year, where slot 6 covers year 6 and every later year.
    * comms1 applies before the effDate cutoff in commissionRate and comms2 from then on; the two
    * differ only in year 1.
    */
   private static final int comms1[] = { 0, 3000, 1200, 1000, 400, 400, 400};
   private static final int comms2[] = { 0, 2500, 1200, 1000, 400, 400, 400};

   /**
    * Codes returned as-is by riderType(). Entries not wrapped in M.stou are used as plain
    * literals.
    */
   private static final String typeOfRider[] = {
      M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"),
      M.stou("ฆจ2"), M.stou("อ03"), M.stou("ทพ "),
      M.stou("ภ07"), M.stou("ภ10"), M.stou("ภ15"),
      M.stou("ภ20"), M.stou("ภ25"), M.stou("ภ30"),
      M.stou("ภ40"), M.stou("พ09"), M.stou("พ12"),
      M.stou("พ17"), M.stou("พ22"), M.stou("พ28"),
      M.stou("พ35"), M.stou("พ45"), M.stou("S10"),
      M.stou("S15"), M.stou("S20"), M.stou("S25"),
      M.stou("S30"), M.stou("S40"), M.stou("S50"),
      M.stou("S60"), M.stou("S80"), M.stou("S1K"),
      M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"),
      M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"),
      M.stou("วพ7"), M.stou("วพ8"), M.stou("รพ "),
      M.stou("สร "), M.stou("สร1"), M.stou("ฉพ2"),
      M.stou("ฉพ3"), M.stou("ฉพ4"), "V01",
      "V02", "V03", M.stou("ทร2"), M.stou("ทร3"),
      M.stou("ท11"), M.stou("ท44"), "D01",
      "D02", M.stou("คบ2"), "G02",
      "G04", "G06", "G08", "G10",
      "G11", "G12", "G13", "G14",
      "G15", "H10", "H15", "H20",
      "H25", "H30", "H40", "H50",
      "H60", "H80", "H1K", "A03",
      M.stou("รพG"), "HCG", M.stou("สร2"), "CG1",
      "CG2", "CG3", "CG4", "CG5",
      "J01", "J02", "J03", "D09",
      "D10", "D11", "F01", "F02",
      "F03", "F04", "F05", M.stou("รพL"),
      "D12", M.stou("สร4")
   };

   /**
    * Starts as RpmRate.err and is overwritten by each failing check or failed premium lookup; no
    * method clears it on success.
    */
   private String err;
   /**
    * Rate record shared with RpmRate; its current position is moved by each premium lookup.
    */
   private Mrecord file;

   PlanEJ() {
      file = RpmRate.getFile();
      err = RpmRate.err;
   }

   public String code() { return "EJ  "; }

   public String name() { return M.stou("ทรัพย์ปันผล  [มีเงินปันผล]"); }

   public String pPayYear() { return "10";}

   public String pEndowmentYear() { return "10";}

   public String payType() { return "0";}

   public String endowmentType() { return "0";}

   public String payYear(String age) { return "10";}

   public String endowmentYear(String age) { return "10";}

   public String accident() { return "1";}

   public String disable() { return "1";}

   public String discount() { return "0";}

   public String matureAmount() { return "100";}

   public String minAge() { return "00";}

   public String minAge(String occupationType) { return "00";}

   /**
    * effDate is compared as a string against the cutoff, inclusive. An effDate equal to the cutoff
    * gives "65" and any later one gives "70".
    */
   public String maxAge(String effDate) {
      if (M.cmps(effDate, "25460331") <= 0) return "65";
      else return "70";
   }

   public String maxAge(String effDate, String occupationType) {
      if (M.cmps(effDate, "25460331") <= 0) return "65";
      else return "70";
   }

   public String minSum() { return "000050000";}

   public String maxSum(String insuredAge) { return "999999999";}

   public String lifePay() { return "0100";}

   public String accPay() { return "0100";}

   public String dividend() { return "1";}

   public String surrender() { return "1";}

   public String cashAt(String sex, String age) {return "1"; }

   public String apl() { return "1"; }

   public String minPremium() { return null; }

   public String maxPremium() { return null; }

   public String interestRate() { return "400"; }

   public String matureInterest() { return "400"; }

   public String loanInterest() { return "0600"; }

   public String deVoid() { return "Y"; }

   public String rider() { return "1"; }

   public String policyType() { return "O"; }

   public String approvedBy() { return "3"; }

   public String issueDate() { return "25460201"; }

   public String endDate() { return "99999999"; }

   /**
    * polYear must parse as an int; the result is the table value as digits padded to 5 characters.
    */
   public String commissionRate(String polYear, String age, String effDate) {
      int i = Integer.parseInt(polYear);
      // Clamps the year to the last table slot. For example "3" with an early effDate gives
      // comms1[3] = 1000, and "9" becomes 6, giving 400.
      i = (i >= 6) ? 6 : i;
      if (effDate.compareTo("25520601") < 0)
         return M.setlen(M.itoc(comms1[i]), 5);
      else
         return M.setlen(M.itoc(comms2[i]), 5);
   }

   public String commissionPeriod() { return "01"; }

   /**
    * Looks up the rate under the key "EJ  " + sex + mode + age. If there is no exact match, age is
    * clamped into the range found in the table and the lookup is retried. Returns null and sets
    * err if no rate is found.
    */
   public String premium(String sex, String age, String mode, String sum) {
      String pmRate;
      String minage = "00";
      String maxage = "00";
      String temp;
      boolean ok = false;

      if (!file.equal(new StringBuilder("EJ  ")
                                   .append(sex)
                                   .append(mode)
                                   .append(age)
                                   .toString())) {
         // no exact rate for this age: clamp age into the table's age range
         if (file.equalGreat(new StringBuilder("EJ  ")
                                           .append(sex)
                                           .append(mode)
                                           .append("00")
                                           .toString())) {
            // The first key at or above age "00" gives the smallest age in the table.
            minage = file.get("insuredAge");
            if (file.equalLess(new StringBuilder("EJ  ")
                                            .append(sex)
                                            .append(mode)
                                            .append("99")
                                            .toString())) {
               // The last key at or below age "99" gives the largest age.
               maxage = file.get("insuredAge");
               // An age outside the range is moved to the nearer end. For example, "02" with a
               // minimum of "05" becomes "05".
               if (M.cmps(age, minage) < 0) age = minage;
               else if (M.cmps(age, maxage) > 0) age = maxage;
               ok = file.equal(new StringBuilder("EJ  ")
                                             .append(sex)
                                             .append(mode)
                                             .append(age)
                                             .toString());
            }
         }
      } else {
         ok = true;
      }
      if (ok) {
         pmRate = file.get("premium");
         // The rate is per 10000 of sum, so sum is scaled first. For example, sum 100000 gives
         // 10.0000, and a rate of 850.50 then gives 8505.00.
         temp = M.divide(sum, "10000", 4);
         temp = M.multiply(temp, pmRate, 2);
         // Drops the last three characters, the point and two decimals, so 8505.00 becomes "8505",
         // padded to 9.
         return M.setlen(temp.substring(0, temp.length() - 3), 9);
      } else {
         err = M.stou("แบบประกัน EJ:  ไม่พบเบี้ยประกัน");
         return null;
      }
   }

   public String sum(String sex, String age, String premium) {
      return null;
   }

   public String AmtOfCoverage(String sum) {
      return M.setlen(sum, 10);
   }

   /**
    * Checks minAge inclusive up to the effDate-dependent maxAge inclusive; for example, age "68"
    * passes only after the cutoff date.
    */
   public boolean minMaxAge(String age, String effDate) {
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
         return true;
      err = M.stou("แบบประกัน EJ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
            + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
   }

   /**
    * occupationType is not consulted; the check matches the two-argument form.
    */
   public boolean minMaxAge(String age, String effDate, String occupationType) {
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
         return true;
      err = M.stou("แบบประกัน EJ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
            + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
   }

   public boolean minMaxPm(String premium) {
      return true;
   }

   public boolean minMaxSum(String sum, String insuredAge) {
      if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
         return true;
      err = M.stou("แบบประกัน EJ : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
            + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
      return false;
   }

   /**
    * Dates are compared as strings, so both sides must use the same fixed-width digit form; the
    * bounds are inclusive.
    */
   public boolean validPlan(String buyDate) {
      if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
         return true;
      err = M.stou("แบบประกัน EJ : เริ่มขาย  "
            + DateInfo.formatDate(1, issueDate())
            + " วันสุดท้ายที่ขายได้  "
            + DateInfo.formatDate(1, endDate()));
      return false;
   }

   /**
    * Returns the static array itself, so a change made by a caller is seen by every later caller.
    */
   public String[] riderType() { return typeOfRider; }

   /**
    * Each call returns a new empty Vector.
    */
   public Vector riderType(String op,
                           String insuredAge,
                           String occupationType,
                           String PAplanNo) {
      return new java.util.Vector();
   }

   public Vector rider12To3(String op,
                            String insuredAge,
                            String originalOcc,
                            String PAplanNo) {
      return new java.util.Vector();
   }

   public boolean MFMortality() { return true; }

   /**
    * Only the first character is checked, so an empty mode throws StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String mode) {
      if ( mode.charAt(0) == '0'
          || mode.charAt(0) == '1'
          || mode.charAt(0) == '2'
          || mode.charAt(0) == '4' )
         return true;
      else
         return false;
   }

   /**
    * Closes the record shared with RpmRate; premium cannot look up rates afterwards.
    */
   public void close() {
      file.close();
   }

   /**
    * Returns the message from the most recent failure, or the value taken from RpmRate if nothing
    * has failed yet.
    */
   public String lastError() {
      return err;
   }
}
