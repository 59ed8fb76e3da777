/*
 * Describes one fixed rider plan: constant names, a sale window, age limits and a maximum sum,
 * plus the rules that price it, bound its endowment years, check its effective date and choose its
 * commission. The premium starts from one of two rate tables, indexed by the age band that ageIdx
 * finds. It is scaled by a pay mode factor, rounded to whole units and multiplied by the rider
 * sum. validRider leaves its message in err, and lastError returns it, so lastError holds the
 * message from the most recent failing date-range check, or null before any.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderTSr1 implements RiderPlan {

//(riderType)
  @Override
  public String riderType() { return M.stou("\u00b5\u00ca\u00c3"); }
//(abbName)
  @Override
  public String abbName() { return M.stou("\u00b5\u00ca\u00c3"); }
//(fullName)
  @Override
  public String fullName() { return
      M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00b5\u00d2\u00a1\u00d0\u00bf\u00d8\u00c5 \u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00e1\u00c5\u00d0\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9\u00a8\u00d2\u00a1\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7");
      } // fullName
//(issueDate)
  @Override
  public String issueDate() { return "25551102"; }
//(endDate)
  @Override
  public String endDate(String riderSum, String payMode) { return "25580731"; }
//(minAge)
  @Override
  public String minAge() { return "20"; }      // age range of insureds
//(maxAge)
  @Override
  public String maxAge(String riderSum) { return "64"; }

//(minParentAge)
  @Override
  public String minParentAge() { return null; }
//(maxParentAge)
  @Override
  public String maxParentAge() { return null; }

//(maxSum)
  @Override
  public String maxSum(String payAge) { return "00003000"; }
//(adjustPrem)
  @Override
  public boolean adjustPrem() { return true; }
//(riderPrem)
  @Override
  public String riderPrem(String age, String sex, String payMode, String planCode,
  	                              String riderSum, String rdrCode) {

    // prm and amt start as zero-filled strings; prm plus three more zeros gives the nine-digit
    // zero premium returned for the excluded pay modes.
    String prm = "000000", amt = "000";
    // Pay modes whose first character is 3 or above 4 carry no premium, so only modes 0, 1, 2 and
    // 4 reach the pmFact lookup below.
    if (payMode.charAt(0) == '3' || payMode.charAt(0) > '4') return prm + "000";
    // Plan codes starting with 1 or 2 use amtRate12, and every other plan uses amtRate3; for
    // example, age 45 falls in band 2 and gets rate 500 or 650.
    if (planCode.charAt(0) == '1' || planCode.charAt(0) == '2') {
      amt = M.itoc(amtRate12[ageIdx(age)]); }
     else {
      amt = M.itoc(amtRate3[ageIdx(age)]); }
    // apply the pay mode factor, then round to the nearest unit by the dropped digit
    amt = M.multiply(amt, M.endot(M.setlen(M.itoc(pmFact[M.ctoi(payMode)]),3),2),1);
    // The product keeps one fraction digit after a separator, so the last character is the
    // rounding digit and two characters are cut off: 650 times factor 27, read as 0.27, gives
    // 175.5, which becomes 175 and then rounds up to 176, while 260 times 0.27 gives 70.2 and
    // stays 70.
    String lastDigit = amt.substring(amt.length()-1,amt.length());
    amt = amt.substring(0,amt.length()-2);
    // Padding to nine digits fixes the width before M.inc adds one when the dropped digit is 5 or
    // more.
    amt = M.setlen(amt,9);
    if (lastDigit.charAt(0) >= '5') amt = M.inc(amt);
    // The rounded unit rate is multiplied by the rider sum with no decimals: rate 104 (200 times
    // 0.52 for mode 2) with a sum of 3 gives 312, padded to nine digits.
    amt = M.multiply(riderSum,amt,0);
    return M.setlen(amt,9);
    } // riderPrem

//(riderPrem)
  @Override
  public String riderPrem(
      String age, String sex, String payMode, String planCode,
      String ageName, String sexName,
      String riderSum,  String rdrCode)
    { // riderPrem
    // Drops the age and sex names and prices with the six-argument overload, so both overloads
    // give the same premium.
    return riderPrem(age,sex,payMode,planCode,riderSum,rdrCode);
    } // riderPrem

//(endowmentYear)
  @Override
  public String endowmentYear(String age, String term, String payerAge,
    String planCode, String rdrCode) {
    // Only rider codes found inside the string ISC, such as I, S or C, have endowment years; an
    // empty code or any other code yields 00.
    if (rdrCode.length() == 0 || "ISC".indexOf(rdrCode) < 0) return "00";
    String ageLimit = M.subnum("65", age, 0); // limit by age
    // Keeps the smaller, by M.cmps, of the years left to age 65 and the term; for example, age 40
    // with term 30 keeps 25.
    String endYear = M.cmps(ageLimit, term) < 0 ? ageLimit : term;
    if (rdrCode.charAt(0) == 'S' || rdrCode.charAt(0) == 'C') {
      // for S and C riders, also limit by the payer's age
      String payerLimit = rdrCode.charAt(0) == 'S' ?
        M.subnum("65", payerAge, 0) :
        M.subnum("18", payerAge, 0);
      // An S rider also stops when the payer reaches 65, and a C rider when the payer reaches 18;
      // age 40, term 30 and payer 50 on an S rider gives the smaller of 25 and 15, which is 15.
      endYear = M.cmps(endYear, payerLimit) < 0 ? endYear : payerLimit; }
    // The result is padded to two characters, the width riderEndowment compares the policy year
    // against.
    return M.setlen(endYear,2);
    } // endowmentYear

//(riderEndowment)
  @Override
  public boolean riderEndowment(String age, String sex, String term, String payerAge,
    String year, String planCode, String rdrCode)
    { // riderEndowment
    // A year is covered while it does not exceed the endowment year, so a code outside ISC, which
    // gets 00, covers no year above 00.
    if (M.cmps(year,
               endowmentYear(age, term, payerAge, planCode, rdrCode)) <= 0)
      return true;
     return false;
    } // riderEndowment


//(commissionRate)
  @Override
  public String commissionRate(String bType, String planCode, String nrate, String effDate)
     { // commissionRate
    // Business type 01 gets the fixed rate 01500; any other type keeps the supplied nrate.
    return M.cmps(bType, "01") == 0 ? "01500" : nrate;
    } // commissionRate
//(validRiderSum)
  @Override
  public boolean validRiderSum() { return true; }

//(validRider)
  @Override
  public boolean validRider(String effDate, String payYear) {
    // Dates are eight-digit strings ordered by String.compareTo, which holds only while every date
    // keeps that fixed width; endDate ignores its arguments here and always gives 25580731.
    if (effDate.compareTo(issueDate()) < 0 ||
        effDate.compareTo(endDate(effDate, payYear)) > 0) {
      // The message joins the issue and end dates formatted by DateInfo and is stored in err for
      // lastError.
      err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00c31 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
                   + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate(effDate, payYear)));
      return false; }
    // This window is rejected without setting err, so lastError may still hold an older message or
    // null.
    if (effDate.compareTo("25530810") >= 0 &&
        effDate.compareTo("25530816") <= 0) return false; // closed period
    return true; }

//(validSales)
  @Override
  public boolean validSales() { return true; }

//(canVoid)
  @Override
  public boolean canVoid() { return true; }
//(canCancel)
  @Override
  public boolean canCancel() { return false; }

//(ageRange)
  // true if the last two ages of the term fall into different age bands
  @Override
  public boolean ageRange(String age, String page) {
    // Start age plus term, less one, is the last age reached in the term, and page becomes the age
    // before it: age 28 with term 3 gives 30 and 29.
    age = M.dec(M.addnum(age, page, 0));
    page = M.dec(age);
    // Ages 30 and 29 fall in bands 1 and 0, so that example returns true.
    return (ageIdx(age) != ageIdx(page));
    } // ageRange

  // index of the first age band covering the age
  public int ageIdx(String age) {
    // Scans the band upper limits in rpAge in order and stops at the first one the age does not
    // exceed; age 40 passes 29 and 39 and stops at 49, index 2.
    int i = 0;
    for (i = 0; i < rpAge.length; i++)
      if (M.cmps(age, M.itoc(rpAge[i])) <= 0) break;
    // An age above 64 runs the loop out to 5, which is clamped to 4 so the rate tables are never
    // read past their end.
    return (i == rpAge.length) ? i - 1 : i; // cannot return more than max
    } // ageIdx

  //**************  constant tables  *******************

//(tables)
  private static final int[] rpAge = { 29, 39, 49, 59, 64 };
  /**
   * Rates for plan codes 1 and 2, one per band; each entry matches the rpAge limit at the same
   * index.
   */
  private static final int[] amtRate12 = {  200,  300,  500,  800, 1200 };
  /**
   * Rates for all other plan codes, each 1.3 times the matching amtRate12 entry, such as 200 to
   * 260.
   */
  private static final int[] amtRate3  = {  260,  390,  650, 1040, 1560 };
  /**
   * Pay mode factors indexed by the pay mode digit and read with two decimals, so mode 1 gives
   * 1.00 and mode 2 gives 0.52; mode 3 holds 0 but is turned away before the lookup.
   */
  private static final int[] pmFact = {  9, 100, 52,  0,  27 };

  /**
   * The last validation message, written only by the failing date-range check in validRider and
   * null until then.
   */
  private String err ;
//(lastError)
  @Override
  public String lastError() { return err; }


} // class RiderTSr1
