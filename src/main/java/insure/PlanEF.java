/*
 * Fixed settings for one plan, behind the TLPlan interface. Most methods return constant,
 * fixed-width strings: terms, ages, sum limits, rates and sale dates. premium() looks up a rate in
 * the rate record from RpmRate and scales it by the sum per 10000. The check methods compare
 * inputs with those constants and write a message into err on failure, which lastError() returns.
 * Every lookup depends on the shared record, so close() should come last.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEF implements TLPlan {
 /**
  * Commission table indexed by the numeric pay type; index 0 holds 0 and every pay type of 6 or
  * more uses the last entry.
  */
 private static final int[] comms1 = {0, 1500, 600, 400, 400, 400, 400};
 /**
  * Rate record taken from RpmRate at construction; each lookup in premium moves its position, and
  * close() closes it, so no lookup should follow close().
  */
 private Mrecord file;
 private String err;

 /**
  * err starts as RpmRate.err, so a message already set there is what lastError returns until a
  * check in this class replaces it.
  */
 PlanEF() {
  file = RpmRate.getFile();
  err = RpmRate.err;
 }


 public String code() {return "EF  ";}
 public String name() {return M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d7\u00e8\u00cd\u00a4\u00b9\u00be\u00d4\u00a1\u00d2\u00c3 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
  
/**
 *------------------- mature comp.
 */
 public String pPayYear() {return "07";}
 public String pEndowmentYear() {return "15";}
 public String payType() {return "0";}
 public String endowmentType() {return "0";}
 public String payYear(String kind) {return "07";}
 public String endowmentYear(String kind) {return "15";}
 public String accident() {return "1";}
 public String disable() {return "0";}
 public String discount() {return "0";}
 public String matureAmount() {return "100";}

/**
 *-------------------- benefit.
 */
 public String minAge() {return "15";}
 public String minAge(String kind) {return "15";}
 public String maxAge(String kind) {return "60";}
 public String maxAge(String kind, String term) {return "60";}
 /**
  * Nine-digit zero-padded limits; minMaxSum compares them as strings, so a sum must be padded to
  * the same width for string order to match numeric order.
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
 public String endDate() {return "99999999";} //ยกเลิกขาย

 /**
  * Parses payType, caps it at 6 and returns that entry padded to five characters: "02" gives 600,
  * and "08" is capped to index 6 and gives 400; kind and date play no part.
  */
 public String commissionRate(String payType, String kind, String date) {
  int i = Integer.parseInt(payType);
  if (i >= 6) i = 6;
  return M.setlen(M.itoc(comms1[i]), 5);
 }


 public String commissionPeriod() {return "01";}

 public String  premium(String sex, String age, String term, String sum) {
   String classI = "00";
   String rateI = "00";
   String key = code() + sex + term;
   boolean isValid = false;

   // An exact match on code, sex, term and age leaves the record positioned on the row whose
   // premium field is read below.
   if (file.equal(key + age)) isValid = true;
   else if (file.equalGreat(key + "00")) {
     // clamp the age into the range held in the rate file
     String minI = file.get("insuredAge");
     // equalGreat from key+"00" found the lowest stored age and equalLess from key+"99" the
     // highest; with stored ages 15 to 60, age 12 becomes 15 and age 70 becomes 60 before the
     // exact lookup is retried.
     if (file.equalLess(key + "99")) {
       String maxI = file.get("insuredAge");
       if (M.cmps(age, minI) < 0) age = minI;
       else if (M.cmps(age, maxI) > 0) age = maxI;
       isValid = file.equal(key + age);
     }
   }
   if (isValid) {
     String rate = file.get("premium");
        // The rate is per 10000 of sum: 100000 / 10000 = 10.0000, times rate 45.50 gives 455.00;
        // cutting the last three characters, the point and two decimals, leaves 455, padded to
        // nine.
        String st = M.multiply(M.divide(sum, "10000", 4), rate, 2);
        return M.setlen(st.substring(0, st.length() - 3), 9);
   }
   else {
     // Reached when neither the given age nor the clamped age has a row; the caller gets null and
     // reads this message through lastError.
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EF:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
     return null;
   }
 }
 public String  sum(String sex, String age, String premium) {return null;} //premium to sum
 public String AmtOfCoverage(String sum) {return M.setlen(sum, 10);}

 /**
  * The age is checked against minAge() and maxAge(sex); maxAge returns "60" whatever its argument,
  * so the range is 15 to 60 for either sex.
  */
 public boolean minMaxAge(String policy, String sex) {
   if (M.cmps(policy, minAge()) < 0 || M.cmps(policy, maxAge(sex)) > 0) {
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())
          + "-"+M.edits(maxAge(sex)) + ")");
     return false;
   }
   return true;
 }
 /**
  * Applies the same bounds as the two-argument form; the term plays no part in this plan's age
  * limits.
  */
 public boolean minMaxAge(String policy, String sex, String term) {
   if (M.cmps(policy, minAge()) < 0 || M.cmps(policy, maxAge(sex)) > 0) {
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())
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
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EF : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())
          + "-"+M.edits(maxSum(kind)) + ")");
     return false;
   }
   return true;
 }
 public boolean validPlan(String date) {
   // Dates are fixed-width digit strings, so compareTo gives date order; the end date of all nines
   // sets no practical upper limit.
   if ((date.compareTo(issueDate()) < 0) || (date.compareTo(endDate()) > 0)) {
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EF : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())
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
  * Only the first character is checked: modes starting with 0, 1, 2 or 4 pass, and an empty string
  * throws StringIndexOutOfBoundsException.
  */
 public boolean modeOK(String mode) {return ((mode.charAt(0) == '0') || (mode.charAt(0) == '1')
    || (mode.charAt(0) == '2') || (mode.charAt(0) == '4'));}
 public void close() { file.close(); }
 public String lastError() {return err;}

}
