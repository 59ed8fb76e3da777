/*
 * Defines one plan behind the TLPlan interface: most methods return fixed coded values, and
 * premium() looks up a rate in a record obtained from RpmRate. premium() builds a key from plan
 * code, sex, pay years and age. If there is no exact match, it clamps the age into the lowest and
 * highest ages stored for that key prefix and tries again. The checks minMaxAge, minMaxSum and
 * validPlan, and a failed premium lookup, write a message into err and return false or null, so
 * callers read lastError() after such a result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAM55 implements TLPlan {
   static final long serialVersionUID = 25550720001l;
   /**
    * Commission tables indexed by policy year, with index 0 for year zero and 1 to 6 for later
    * years; commissionRate picks one table by the number of pay years.
    */
   private final static int comms1[] = {0,1000,500,300,300,300,300};
   private final static int comms2[] = {0,1500,600,400,300,300,300};
   private final static int comms3[] = {0,2500,1000,800,300,300,300};
   /**
    * Rider codes offered with this plan; riderType() returns this array itself, not a copy.
    */
   private final static String typeOfRider[]= {
      M.stou("\u0e2d01"),M.stou("\u0e06\u0e081"),M.stou("\u0e2d02"),M.stou("\u0e06\u0e082"),M.stou("\u0e2d03"),M.stou("\u0e17\u0e1e "),
      M.stou("\u0e1e09"),M.stou("\u0e1e12"),M.stou("\u0e1e17"),M.stou("\u0e1e22"),M.stou("\u0e1e28"),M.stou("\u0e1e35"),M.stou("\u0e1e45"),
      M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
      M.stou("\u0e27\u0e1e3"),M.stou("\u0e27\u0e1e4"),M.stou("\u0e27\u0e1e5"),
      M.stou("\u0e27\u0e1e6"),M.stou("\u0e27\u0e1e7"),M.stou("\u0e27\u0e1e8"),"V01","V02","V03",M.stou("\u0e23\u0e1e "),M.stou("\u0e2a\u0e231"),M.stou("\u0e17\u0e232"),
      M.stou("\u0e17\u0e233"),M.stou("\u0e1711"),M.stou("\u0e1744"),"D01","D02","G02","G04","G06","G08","G10","G11","G12","G13","G14","G15",
      "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K","A03",M.stou("\u0e23\u0e1eG"),"HCG",
      M.stou("\u0e2a\u0e232"),"CG1","CG2","CG3","CG4","CG5","D09","D10"
   };
   private String err;
   /**
    * Record cursor that premium() positions with equal, equalGreat and equalLess before reading
    * its fields, so each lookup depends on the position left by the previous call.
    */
   private Mrecord file = RpmRate.getFile();
   PlanAM55() {
      // lastError() returns this inherited RpmRate.err value until a check in this class replaces
      // it.
      err = RpmRate.err;
   }
   public String code() {
      return "AM55";
   }
   public String name() {
      return M.stou("\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c\u0e1a\u0e33\u0e19\u0e32\u0e0d 60 (1)");
   }
   public String pPayYear() {
      return "55";
   }
   public String pEndowmentYear() {
      return "90";
   }
   public String payType() {
      return "1";
   }
   public String endowmentType() {
      return "1";
   }
   /**
    * Pay years are 55 minus the entry age, kept at two characters; age 30 gives 25.
    */
   public String payYear(String age) {
      return M.setlen(M.subnum(pPayYear(),age),2);
   }
   /**
    * Endowment years are 90 minus the entry age; age 30 gives 60.
    */
   public String endowmentYear(String age) {
      return M.setlen(M.subnum(pEndowmentYear(),age),2);
   }
   public String accident() {
      return "0";
   }
   public String disable() {
      return "1";
   }
   public String discount() {
      return "0";
   }
   public String matureAmount() {
      return "000";
   }
   public String minAge() {
      return "20";
   }
   public String minAge(String sex) {
      return minAge();
   }
   public String maxAge(String sex) {
      return "50";
   }
   public String maxAge(String sex,String age) {
      return maxAge(sex);
   }
   public String minSum() {
      return "000050000";
   }
   public String maxSum(String sex) {
      return "999999999";
   }
   public String lifePay() {
      return "0100";
   }
   public String accPay() {
      return "0000";
   }
   public String dividend() {
      return "1";
   }
   public String surrender() {
      return "1";
   }
   /**
    * Age is read as an integer, so 41 and above give "1" and 40 gives "2".
    */
   public String cashAt(String sex,String age) {
      if (M.ctoi(age) >= 41)
         return "1";
      else
         return "2";
   }
   public String apl() {
      return "1";
   }
   public String minPremium() {
      return null;
   }
   public String maxPremium() {
      return null;
   }
   public String interestRate() {
      return "300";
   }
   public String matureInterest() {
      return "300";
   }
   public String loanInterest() {
      return "0500";
   }
   public String deVoid() {
      return "Y";
   }
   public String rider() {
      return "1";
   }
   public String policyType() {
      return "O";
   }
   public String approvedBy() {
      return "3";
   }
   public String issueDate() {
      return PlanType.START_PENSION54;
   }
   public String endDate() {
      return "99999999";
   }

   /**
    * years goes through Integer.parseInt, so a non-numeric value throws NumberFormatException, and
    * a negative value gives a negative array index.
    */
   public String commissionRate(String years,String age,String sex) {
      String payyear = payYear(age);
      int a = Integer.parseInt(years);
      // Every year from 6 on shares the last entry; years "8" reads index 6, which holds 300 in
      // all three tables.
      if (a >= 6) a = 6;
      if (M.cmps(payyear,"9") <= 0)
         return M.setlen(M.itoc(comms1[a]),5);
      else if (M.cmps(payyear,"14") <= 0)
         return M.setlen(M.itoc(comms2[a]),5);
      else
         return M.setlen(M.itoc(comms3[a]),5);
   }
   public String commissionPeriod() {
      return "01";
   }
   public String premium(String sex,String age,String payYear,
         String sumAt) {
      String maxage = "00";
      String minage = "00";
      boolean can = false;
      // The first attempt is an exact match on the caller's age.
      String key = code() + sex + payYear + age;
      String rate = null;
      if (file.equal(key))
         can = true;
      else if (file.equalGreat(code() + sex + payYear + "00")) {
         minage = file.get("insuredAge");
         // equalLess on age "99" lands on the last stored age, which is taken as the table's
         // maximum age.
         key = code() + sex + payYear + "99";
         if (file.equalLess(key)) {
            maxage = file.get("insuredAge");
            // clamp the age into the range of the rate table
            if (M.cmps(age,minage) < 0)
               age = minage;
            else if (M.cmps(age,maxage) > 0)
               age = maxage;
            key = code() + sex + payYear + age;
            // After clamping, the lookup is exact again; if the clamped age is absent, can stays
            // false and the error path runs.
            can = file.equal(key);
         }
      }
      if (can) {
         rate = file.get("premium");
         // The stored rate applies per 10,000 of sum: sum 000100000 becomes 10.0000, and with rate
         // 25 the result is 250.00.
         rate = M.multiply(M.divide(sumAt,"10000",4),rate,2);
         // Cutting the last three characters drops the point and two decimals, truncating rather
         // than rounding, so 250.00 becomes 250 and is then set to nine characters.
         rate = M.setlen(rate.substring(0,rate.length()-3),9);
         return rate;
      } else {
         // On failure the message goes into err and null is returned, so callers must test for
         // null before using the premium.
         err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 AM55: ");
         err += M.stou(" ") + M.stou("\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
         return null;
      }
   }
   /**
    * Sum is never derived from a premium here; every call returns null.
    */
   public String sum(String sex,String age,String payYear) {
      return null;
   }
   /**
    * The premium is passed through M.setlen with length 10 and returned as the coverage amount.
    */
   public String AmtOfCoverage(String pm) {
      return M.setlen(pm, 10);
   }

   public boolean minMaxAge(String age,String sex) {
      // Bounds come from minAge() and maxAge(sex), 20 and 50, so the message's range matches the
      // limits tested.
      if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0) {
         err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 AM55 : ");
         err += M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14");
         err += " (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")";
         return false;
      } else
         return true;
   }
   /**
    * The pay-year argument has no effect; the age range is the same for every term.
    */
   public boolean minMaxAge(String age,String sex,String py) {
      return minMaxAge(age,sex);
   }
   /**
    * Every premium passes, which fits minPremium() and maxPremium() both returning null.
    */
   public boolean minMaxPm(String pm) {
      return true;
   }
   public boolean minMaxSum(String sum,String sex) {
      // Limits are nine-character strings, so sum is expected in the same nine-digit form for
      // M.cmps to compare it correctly.
      if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(sex)) > 0) {
         err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 AM55 : ");
         err += M.stou("\u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14");
         err += " (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")";
         return false;
      } else
         return true;
   }
   public boolean validPlan(String eDate) {
      // Dates are compared with String.compareTo, which orders them correctly only when all are
      // eight-digit strings; the end date 99999999 leaves the issue date as the only working
      // bound.
      if (eDate.compareTo(issueDate()) < 0 ||
          eDate.compareTo(endDate()) > 0) {
         err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 AM55 : ");
         err += M.stou("\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  ") + DateInfo.formatDate(1,issueDate());
         err += " ";
         err += M.stou("\u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17");
         err += M.stou("\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  ") + DateInfo.formatDate(1,endDate());
         return false;
      } else
         return true;
   }
   /**
    * Callers share this single array, so changing an element changes it for every plan instance.
    */
   public String[] riderType() {
      return typeOfRider;
   }
   public Vector riderType(String sex,
                           String age,
                           String payYear,
                           String sumAt) {
      // A new empty Vector on each call, so no rider list is computed for any input.
      return new Vector();
   }
   public Vector rider12To3(String sex,
                            String age,
                            String payYear,
                            String sumAt) {
      // A new empty Vector on each call, whatever the inputs.
      return new Vector();
   }

   public boolean MFMortality() {
      return true;
   }
   public boolean modeOK(String mode) {
      // Only the first character is tested: modes starting with 0, 1, 2 or 4 pass, 3 fails, and an
      // empty string throws StringIndexOutOfBoundsException.
      return mode.charAt(0) == '0' ||
             mode.charAt(0) == '1' ||
             mode.charAt(0) == '2' ||
             mode.charAt(0) == '4';
   }
   /**
    * Successful checks never reset err, so this may return a message from an earlier failed call.
    */
   public String lastError() {
      return err;
   }
}
