/*
 * Describes the LE58 plan as constant answers to TLPlan queries, plus a few checks that compare
 * inputs against those constants. Most getters return hard-coded strings and ignore their
 * arguments, so age, sex, date or occupation never change what they return. The checks minMaxAge,
 * minMaxSum and validPlan read their limits from the getters. On failure each check stores a
 * message in err, which lastError returns, so a caller runs a check first and reads lastError
 * after it fails. No premium or sum formula exists here: premium, sum, minPremium and maxPremium
 * return null.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanLE58  implements TLPlan {
  /**
   * Static, so all instances share one array; riderType() returns this array itself, so a caller
   * writing into it changes what every later caller sees.
   */
  private static final String[] typeOfRider = {"P22", "B34", "M06"};
  /**
   * Holds the message of the latest failed check. It starts empty, and passing checks never reset
   * it, so after a success lastError can still report an older failure.
   */
  private String               err = "";

  /**
   * Package-private, so only code in package insure can create this plan.
   */
  PlanLE58() {}

  public String code() { return "LE58"; }

  public String name() {
    return M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23 Credit Care \u0e41\u0e1c\u0e19\u0e04\u0e27\u0e32\u0e21\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e0a\u0e48\u0e32\u0e0b\u0e37\u0e49\u0e2d\u0e23\u0e16\u0e22\u0e19\u0e15\u0e4c \u0e40\u0e1e\u0e34\u0e48\u0e21\u0e04\u0e48\u0e32\u0e23\u0e31\u0e01\u0e29\u0e32\u0e1e\u0e22\u0e32\u0e1a\u0e32\u0e25\u0e08\u0e32\u0e01\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38");
  }

  public String pPayYear()      { return "01"; }
  public String pEndowmentYear(){ return "07"; }

  public String payType()       { return "0"; }
  public String endowmentType() { return "0"; }
  /**
   * Ignores age, returning the same values as pPayYear and pEndowmentYear.
   */
  public String payYear(String age) { return "01"; }
  public String endowmentYear(String age) { return "07"; }
  public String accident()      { return "0"; }
  public String disable()       { return "1"; }
  public String discount()      { return "0"; }
  public String matureAmount()  { return "0"; }
  /**
   * Delegates with an empty occupation type, and that overload ignores its argument, so the result
   * is always 18.
   */
  public String minAge()        { return minAge(""); }
  public String minAge(String occupationType) { return "18"; }
  /**
   * Both maxAge overloads ignore effective date and occupation, so the age bounds never vary.
   */
  public String maxAge(String effDate) { return "65"; }
  public String maxAge(String effDate, String occupationType)
                { return "65"; }
  
  public String minSum()        { return "000100000"; }
  /**
   * Ignores insuredAge; minMaxSum uses minSum and this value as its bounds.
   */
  public String maxSum(String insuredAge) { return "999999999"; }
  public String lifePay()       { return "0100"; }
  public String accPay()        { return "0100"; }
  public String dividend()      { return "0"; }
  public String surrender()     { return "1"; }
  public String cashAt(String sex,String age) { return "1"; }
  public String apl()           { return "0"; }
  /**
   * Null here means no premium bounds; minMaxPm accepts any premium without consulting these.
   */
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "500"; }
  public String matureInterest() { return "000"; }
  public String loanInterest() { return "000"; }
  public String deVoid()      { return "Y"; }
  public String rider()       { return "1"; }
  public String policyType()  { return "M"; }
  public String approvedBy()   { return "3"; }
  public String issueDate()  { return "25560701"; }
  public String endDate()    { return "99999999"; }
  /**
   * Ignores policy year, age and effective date, so one commission value applies throughout.
   */
  public String commissionRate(String polYear, String age, String effDate)
                              { return "05616"; }
  public String commissionPeriod() { return "01"; }

  /**
   * Neither premium nor sum is derived for this plan; both return null for any input, so callers
   * must handle null.
   */
  public String premium(String sex, String age, String mode, String sum)
                          { return null; }
  public String sum(String sex, String age, String premium)
                          { return null; }
  /**
   * Only forwards sum to M.setlen with width 10.
   */
  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

  /**
   * Returns true only when M.cmps of age against minAge() is not negative and against
   * maxAge(effDate) is not positive. Otherwise it builds a message containing both limits via
   * M.edits and M.stou, stores it in err and returns false.
   */
  public boolean minMaxAge(String age, String effDate)  {
    if ((M.cmps(age, minAge()) >= 0) &&
        (M.cmps(age, maxAge(effDate)) <= 0))
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE58 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                   +M.edits(minAge())
                   +"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  /**
   * occupationType is never consulted, so this gives the same result and message as the
   * two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType)  {
    if ((M.cmps(age, minAge()) >= 0) &&
        (M.cmps(age, maxAge(effDate)) <= 0))
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE58 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                   +M.edits(minAge())
                   +"-"+M.edits(maxAge(effDate))+")");
    return false;
  }

  /**
   * Accepts every premium, null included, and leaves err untouched.
   */
  public boolean minMaxPm(String premium)  {
    return true;
  }

  /**
   * Same pattern as minMaxAge, with minSum() and maxSum(insuredAge) as bounds; the message names
   * both.
   */
  public boolean minMaxSum(String sum, String insuredAge)  {
    if ((M.cmps(sum, minSum()) >= 0) &&
        (M.cmps(sum, maxSum(insuredAge)) <= 0))
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE58 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                   +M.edits(minSum())
                   +"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }

  /**
   * String.compareTo compares character by character, so ordering holds only for digit strings of
   * equal length. With issueDate 25560701, payDate 25560630 fails and 25560701 passes, since both
   * ends are inclusive. Because endDate is all nines, no eight-digit date exceeds the upper bound.
   * A null payDate throws NullPointerException.
   */
  public boolean validPlan(String payDate) {
    if ( (payDate.compareTo(issueDate()) >= 0) &&
         (payDate.compareTo(endDate()) <= 0) )
      return true;
    // Both dates go into the message through DateInfo.formatDate with style 1.
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE58 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "
                  +DateInfo.formatDate(1, issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "
                  +DateInfo.formatDate(1,endDate()));
    return false;
  }

  public String[] riderType(){ return typeOfRider; }
  /**
   * Ignores all arguments and builds a new empty Vector on each call, so callers can modify the
   * result without affecting others.
   */
  public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo)   {
    Vector v = new Vector();
    return v;
  }
  
  /**
   * Returns a fresh empty Vector for any arguments.
   */
  public Vector rider12To3(String op, String insuredAge,String originalOcc,String PAplanNo){
      return new Vector();
  }

  public boolean MFMortality()    { return true; }

  /**
   * Only the first character decides: any mode starting with '9' passes. An empty string throws
   * StringIndexOutOfBoundsException, and null throws NullPointerException.
   */
  public boolean modeOK(String mode)
  {
    return (mode.charAt(0) == '9');
  }

  /**
   * Holds no resources, so there is nothing to release.
   */
  public void close() {}

  /**
   * Returns the latest failure message, or the empty string if no check has failed yet.
   */
  public String lastError() { return err; }
}
