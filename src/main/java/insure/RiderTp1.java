/*
 * Describes a rider plan sold from 25510501 onward with no fixed end, as endDate is 99999999, that
 * contributes no premium: both riderPrem overloads yield nine zeros and adjustPrem is false.
 * Endowment years are bounded by age 60 and by the payment term, whichever gives fewer years.
 * riderEndowment checks a policy year against that bound. A failed effective-date check in
 * validRider stores a message that lastError then returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderTp1 implements RiderPlan {

//(riderType)
  public String riderType() { return M.stou("\u00b7\u00be1"); }
//(abbName)
  public String abbName() { return M.stou("\u00b7\u00be1"); }
//(fullName)
  public String fullName() { return
      M.stou("\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c7\u00e9\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00a1\u00c3\u00b3\u00d5\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7"); }
//(issueDate)
  public String issueDate() { return "25540501"; }
//(endDate)
  public String endDate(String riderSum, String payMode) { return "99999999"; }
//(minAge)
  public String minAge() { return "00"; }      // age range of insureds
//(maxAge)
  public String maxAge(String riderSum) { return "60"; }

//(minParentAge)
  public String minParentAge() { return "00"; }
//(maxParentAge)
  public String maxParentAge() { return "99"; }
//(maxSum)
  public String maxSum(String payAge) { return "999999999"; }
//(adjustPrem)
  public boolean adjustPrem() { return false; }
//(riderPrem)
  public String riderPrem(String riderSum, String payMode, String age, String sex,
  	                              String rdrCode, String planCode) {
    // Always returns the nine-digit zero premium.
    return "000000000"; }
//(riderPrem)
  public String riderPrem(
      String riderSum, String payMode, String age, String sex,
      String ageName, String sexName,
      String rdrCode,  String planCode)
    { // riderPrem
    // Calls the six-argument overload, which ignores every input, so the same zeros come back.
    return riderPrem(riderSum,payMode,age,sex,ageName,planCode);
    } // riderPrem

//(endowmentYear)
  public String endowmentYear(String age, String term, String payTerm,
    String planCode, String rdrCode) {
    // Age 48 with pay term 15 leaves 12 years to 60, fewer than 15, so the limit is 12.
    String ageLimit = M.subnum("60", age, 0); // limit by age
    // The smaller of the two values by M.cmps is padded to two characters for riderEndowment.
    return M.setlen(M.cmps(ageLimit, payTerm) < 0 ? ageLimit : payTerm,2);
    } // endowmentYear

//(riderEndowment)
  public boolean riderEndowment(String age, String sex, String term, String payTerm,
    String year, String planCode, String rdrCode)
    { // riderEndowment
    // Covered for any year not greater than the endowment year, so with a limit of 12, year 13
    // returns false.
    if (M.cmps(year,
               endowmentYear(age, term, payTerm, planCode, rdrCode)) <= 0)
      return true;
     return false;
    } // riderEndowment
//(ageRange)

  public boolean ageRange(String age, String page) {
    // Age band changes are never reported for this plan.
    return false; } // ageRange

//(commissionRate)
  public String commissionRate(String bType, String planCode, String nrate, String effDate)
     { // commissionRate
    // The caller's rate nrate is returned unchanged for any business type.
    return nrate; }

//(validRiderSum)
  public boolean validRiderSum() { return true; }

//(validRider)
  public boolean validRider(String effDate, String payYear) {
    // An effective date fails only when it sorts before 25540501, as no eight-digit date sorts
    // after 99999999.
    if (effDate.compareTo(issueDate()) < 0 ||
        effDate.compareTo(endDate(effDate, payYear)) > 0) {
      // Keeps a message combining both dates, formatted by DateInfo, in err.
      err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00b7\u00be1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
                   + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate(effDate, payYear)));
      return false; }
    return true; }

//(validSales)
  public boolean validSales() { return true; }

//(canVoid)
  public boolean canVoid() { return true; }
//(canCancel)
  public boolean canCancel() { return false; }

  /**
   * Holds the last validRider failure message and is null before any failure.
   */
  private String err ;
//(lastError)
  public String lastError() { return err; }

} // class RiderTp1
