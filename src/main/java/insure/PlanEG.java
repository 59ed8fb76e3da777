/*
 * Fixed settings for one plan, behind the TLPlan interface. Most methods return constant,
 * fixed-width strings for terms, ages, sums, rates and sale dates. premium() reads a rate from the
 * shared RpmRate record and scales it per 10000 of sum. The range checks store a message in err
 * for lastError(). Commission comes from one of two tables, chosen by date.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEG implements TLPlan {
 /**
  * Commission table used for dates before the switch date in commissionRate.
  */
 private static final int[] comms1 = {0, 2000, 800, 400, 400, 400, 400};
 /**
  * Commission table used from the switch date on; it differs from comms1 only at index 3, 500
  * against 400.
  */
 private static final int[] comms2 = {0, 2000, 800, 500, 400, 400, 400};
 /**
  * Shared rate record from RpmRate; premium lookups move its position and close() closes it, so it
  * must not be used after close().
  */
 private Mrecord file;
 private String err;

 /**
  * Copies RpmRate.err, so any message already set there shows through lastError until a check here
  * overwrites it.
  */
 PlanEG() {
  file = RpmRate.getFile();
  err = RpmRate.err;
 }

 public String code() {return "EG  ";}
 public String name() {return M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d7\u00e8\u00cd\u00a4\u00b9\u00be\u00d4\u00a1\u00d2\u00c3 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}

/**
 *------------------- mature comp.
 */
 public String pPayYear() {return "10";}
 public String pEndowmentYear() {return "20";}
 public String payType() {return "0";}
 public String endowmentType() {return "0";}
 public String payYear(String kind) {return "10";}
 public String endowmentYear(String kind) {return "20";}
 public String accident() {return "1";}
 public String disable() {return "0";}
 public String discount() {return "0";}
 public String matureAmount() {return "100";}

/**
 *-------------------- benefit.
 */
 public String minAge() {return "15";}
 public String minAge(String kind) {return "15";}
 public String maxAge(String kind) {return "55";}
 public String maxAge(String kind, String term) {return "55";}
 /**
  * Zero-padded to nine digits because minMaxSum compares strings; an unpadded sum such as "60000"
  * would sort after "000050000" and before "999999999" only by character order.
  */
 public String minSum() {return "000050000";}
 public String maxSum(String kind) {return "999999999";}
 public String lifePay() {return "0100";}
 public String accPay() {return "0200";}
 public String dividend() {return "1";}
 public String surrender() {return "1";}
 public String cashAt(String kind, String year) {return "2";}
 public String apl() {return "1";}
 public String minPremium() {return null;}
 public String maxPremium() {return null;}
 public String interestRate() {return "500";}
 public String matureInterest() {return "500";}
 public String loanInterest() {return "0700";}
 public String deVoid() {return "Y";}
 public String rider() {return "0";} //rider number
 public String policyType() {return "O";}
 public String approvedBy() {return "1";}

 public String issueDate() {return "25450401";} //Start
 public String endDate() {return "99999999";} // ยกเลิกขาย

 /**
  * Caps the parsed pay type at 6 and picks the table by comparing the eight-digit date string: pay
  * type "03" gives 400 before 25520217 and 500 from that date, and "09" uses index 6 and gives 400
  * either way.
  */
 public String commissionRate(String payType, String kind, String date) {
  int i = Integer.parseInt(payType);
  if (i >= 6) i = 6;
  if (date.compareTo("25520217") < 0)  return M.setlen(M.itoc(comms1[i]), 5);
  else return M.setlen(M.itoc(comms2[i]), 5);
 }

 public String commissionPeriod() {return "01";}

 public String  premium(String sex, String age, String term, String sum) {
   String classI = "00";
   String rateI = "00";
   String key = code() + sex + term;
   boolean isValid = false;

   // An exact hit on code, sex, term and age leaves the record on the row whose premium is read
   // below.
   if (file.equal(key + age)) isValid = true;
   else if (file.equalGreat(key + "00")) {
     // clamp the age into the range held in the rate file
     String minI = file.get("insuredAge");
     // The first and last rows for this key give the stored age range; an out-of-range age is
     // clamped to the nearer end, so with stored ages 15 to 55, age 60 becomes 55, and the lookup
     // is retried.
     if (file.equalLess(key + "99")) {
       String maxI = file.get("insuredAge");
       if (M.cmps(age, minI) < 0) age = minI;
       else if (M.cmps(age, maxI) > 0) age = maxI;
       isValid = file.equal(key + age);
     }
   }
   if (isValid) {
     String rate = file.get("premium");
     // Premium is rate times sum/10000: sum 200000 gives 20.0000, times rate 52.10 gives 1042.00,
     // and dropping the point and two decimals leaves 1042, padded to nine characters.
     String st = M.multiply(M.divide(sum, "10000", 4), rate, 2);
     return M.setlen(st.substring(0, st.length() - 3), 9);
   }
   else {
     // Set when no row matches even after clamping; premium then returns null and the message is
     // read through lastError.
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EG:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
     return null;
   }
 }
 public String  sum(String sex, String age, String premium) {return null;} //premium to sum
 public String AmtOfCoverage(String sum) {return M.setlen(sum, 10);}

 /**
  * The bounds are minAge() and maxAge(sex); maxAge returns "55" for any argument, so both sexes
  * get 15 to 55.
  */
 public boolean minMaxAge(String policy, String sex) {
   if (M.cmps(policy, minAge()) < 0 || M.cmps(policy, maxAge(sex)) > 0) {
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())
          + "-"+M.edits(maxAge(sex)) + ")");
     return false;
   }
   return true;
 }
 /**
  * Uses the same bounds as the two-argument form; the term does not change them.
  */
 public boolean minMaxAge(String policy, String sex, String term) {
   if (M.cmps(policy, minAge()) < 0 || M.cmps(policy, maxAge(sex)) > 0) {
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())
          + "-"+M.edits(maxAge(sex)) + ")");
     return false;
   }
   return true;
 }
 public boolean minMaxPm(String premium) {
         return true;
 }
 public boolean minMaxSum(String sum, String kind) {
   if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(kind)) > 0) {
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EG : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())
          + "-"+M.edits(maxSum(kind)) + ")");
     return false;
   }
   return true;
 }
 public boolean validPlan(String date) {
   // Eight-digit date strings compare in date order; an end date of all nines leaves the plan on
   // sale for any real date from the issue date on.
   if ((date.compareTo(issueDate()) < 0) || (date.compareTo(endDate()) > 0)) {
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EG : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())
      + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
     return false;
   }
   return true;
 }

 public String[] riderType() {return null;} //rider code
 public Vector riderType(String code, String sex, String term, String sum) {return new Vector();}
 public Vector rider12To3(String code, String sex, String term, String sum) {return new Vector();}
 public boolean MFMortality() {return true;}
 /**
  * Looks only at the first character, so 0, 1, 2 and 4 are accepted and an empty mode throws
  * StringIndexOutOfBoundsException.
  */
 public boolean modeOK(String mode) {return ((mode.charAt(0) == '0') || (mode.charAt(0) == '1')
    || (mode.charAt(0) == '2') || (mode.charAt(0) == '4'));}
 /**
  * Closes the rate record; further premium lookups depend on it being open.
  */
 public void close() { file.close(); }
 public String lastError() {return err;}
}
