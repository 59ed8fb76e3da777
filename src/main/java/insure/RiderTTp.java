/*
 * Describes a rider plan that carries no premium of its own: both riderPrem overloads give nine
 * zeros, adjustPrem is false and ageRange always reports false. Endowment years are capped by the
 * smaller of the years left to age 60 and the payment term, and riderEndowment tests a policy year
 * against that cap. validRider checks the effective date against a sale window that starts at the
 * issue date and has an end date of 99999999. On failure it leaves a message in err, which
 * lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderTTp implements RiderPlan {
   static final long serialVersionUID = 25550720001L;

//(riderType)
  public String riderType() { return M.stou("\u00b5\u00b7\u00be"); }
//(abbName)
  public String abbName() { return M.stou("\u00b5\u00b7\u00be"); }
//(fullName)
  public String fullName() { return
      M.stou("\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c7\u00e9\u00b9\u00e0\u00a7\u00d4\u00b9\u00ca\u00c1\u00b7\u00ba\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5 \u00a1\u00c3\u00b3\u00d5\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7"); }
//(issueDate)
  public String issueDate() { return "25550903"; }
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
    // Always the nine-digit zero premium, whatever the arguments.
    return "000000000"; }
//(riderPrem)
  public String riderPrem(
      String riderSum, String payMode, String age, String sex,
      String ageName, String sexName,
      String rdrCode,  String planCode)
    { // riderPrem
    // Forwards to the six-argument overload, which reads none of its inputs, so the result is the
    // same zero premium.
    return riderPrem(riderSum,payMode,age,sex,ageName,planCode);
    } // riderPrem
//(endowmentYear)
  public String endowmentYear(String age, String term, String payTerm,
    String planCode, String rdrCode) {
    // With age 45 and pay term 20, the 15 years left to 60 are smaller and give 15; with age 30,
    // the pay term 20 is smaller and is returned.
    String ageLimit = M.subnum("60", age, 0); // limit by age
    // The chosen value is padded to two characters for the string comparison in riderEndowment.
    return M.setlen(M.cmps(ageLimit, payTerm) < 0 ? ageLimit : payTerm,2);
    } // endowmentYear

//(riderEndowment)
  public boolean riderEndowment(String age, String sex, String term, String payTerm,
    String year, String planCode, String rdrCode)
    { // riderEndowment
    // True for every year up to and including the endowment year, compared as strings by M.cmps.
    if (M.cmps(year,
               endowmentYear(age, term, payTerm, planCode, rdrCode)) <= 0)
      return true;
     return false;
    } // riderEndowment
//(ageRange)

  public boolean ageRange(String age, String page) {
    // Reports no age band change for any input.
    return false; } // ageRange

//(commissionRate)
  public String commissionRate(String bType, String planCode, String nrate, String effDate)
     { // commissionRate
    // Commission is the supplied nrate for every business type.
    return nrate; }
//(validRiderSum)
  public boolean validRiderSum() { return true; }

//(validRider)
  public boolean validRider(String effDate, String payYear) {
    // With an end date of 99999999, only dates before the issue date 25550903 fail; dates are
    // compared by string order as eight-digit values.
    if (effDate.compareTo(issueDate()) < 0 ||
        effDate.compareTo(endDate(effDate, payYear)) > 0) {
      // The failure message joins both dates as formatted by DateInfo and is kept in err.
      err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00b5\u00b7\u00be : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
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
   * Set only by a failing validRider; lastError returns null before that.
   */
  private String err ;
//(lastError)
  public String lastError() { return err; }

} // class RiderTTp
