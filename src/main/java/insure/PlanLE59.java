/*
 * Describes the LE59 plan through TLPlan, almost entirely as constant strings returned regardless
 * of the arguments passed. lifePay returns "0000" here, where LE58 returns "0100". The only logic
 * lies in the range checks minMaxAge, minMaxSum and validPlan. Each one returns true when its
 * input is within the bounds given by the constant getters; otherwise it stores a message in err
 * for lastError to report and returns false. Premium and sum values are not calculated, so those
 * methods and the premium bounds return null.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanLE59  implements TLPlan {
  /**
   * One static array shared by all instances; riderType() exposes it directly, so any write
   * through that reference is seen by every caller.
   */
  private static final String[] typeOfRider = {"P22", "B34", "M06"};
  /**
   * Written only by failing checks, read only by lastError; a successful check leaves an earlier
   * message in place.
   */
  private String               err = "";

  /**
   * Package-private constructor, so construction is limited to package insure.
   */
  PlanLE59() {}

  public String code() { return "LE59"; }

  public String name() {
    return M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23 Credit Care \u0e41\u0e1c\u0e19\u0e04\u0e27\u0e32\u0e21\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e0a\u0e48\u0e32\u0e0b\u0e37\u0e49\u0e2d\u0e23\u0e16\u0e22\u0e19\u0e15\u0e4c \u0e40\u0e1e\u0e34\u0e48\u0e21\u0e04\u0e48\u0e32\u0e23\u0e31\u0e01\u0e29\u0e32\u0e1e\u0e22\u0e32\u0e1a\u0e32\u0e25\u0e08\u0e32\u0e01\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38 (Sabuy D)");
  }

  public String pPayYear()      { return "01"; }
  public String pEndowmentYear(){ return "07"; }

  public String payType()       { return "0"; }
  public String endowmentType() { return "0"; }
  /**
   * Age is ignored; these return the same values as pPayYear and pEndowmentYear.
   */
  public String payYear(String age) { return "01"; }
  public String endowmentYear(String age) { return "07"; }
  public String accident()      { return "0"; }
  public String disable()       { return "1"; }
  public String discount()      { return "0"; }
  public String matureAmount()  { return "0"; }
  /**
   * Forwards an empty occupation type; minAge(String) disregards it and always gives 18.
   */
  public String minAge()        { return minAge(""); }
  public String minAge(String occupationType) { return "18"; }
  /**
   * Effective date and occupation are ignored by both overloads, so the upper age bound is fixed.
   */
  public String maxAge(String effDate) { return "65"; }
  public String maxAge(String effDate, String occupationType)
                          { return "65"; }
  public String minSum()        { return "000100000"; }
  /**
   * insuredAge is ignored; minMaxSum checks a sum against minSum and this value.
   */
  public String maxSum(String insuredAge) { return "999999999"; }
  public String lifePay()         { return "0000"; }
  public String accPay()          { return "0100"; }
  public String dividend()        { return "0"; }
  public String surrender()       { return "1"; }
  public String cashAt(String sex,String age) { return "1"; }
  public String apl()             { return "0"; }
  /**
   * Null marks the absence of premium limits; minMaxPm does not consult them and passes
   * everything.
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
   * The same commission string is returned whatever policy year, age or effective date is given.
   */
  public String commissionRate(String polYear, String age, String effDate)
                              { return "05616"; }
  public String commissionPeriod() { return "01"; }

  /**
   * No calculation exists for this plan; both premium and sum return null regardless of input.
   */
  public String premium(String sex, String age, String mode, String sum)
                          { return null; }
  public String sum(String sex, String age, String premium)
                          { return null; }
  /**
   * Delegates to M.setlen with width 10 and adds nothing else.
   */
  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

  /**
   * Succeeds when M.cmps of age with minAge() is zero or positive and with maxAge(effDate) is zero
   * or negative. On failure it assembles a message containing both bounds via M.edits, passes it
   * through M.stou, saves it in err and returns false.
   */
  public boolean minMaxAge(String age, String effDate)  {
    if ((M.cmps(age, minAge()) >= 0) &&
        (M.cmps(age, maxAge(effDate)) <= 0))
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE59 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                   +M.edits(minAge())
                   +"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  /**
   * occupationType has no effect, so the outcome matches the two-argument minMaxAge exactly.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType)  {
    if ((M.cmps(age, minAge()) >= 0) &&
        (M.cmps(age, maxAge(effDate)) <= 0))
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE59 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                   +M.edits(minAge())
                   +"-"+M.edits(maxAge(effDate))+")");
    return false;
  }

  /**
   * Always true, even for null, and never writes err.
   */
  public boolean minMaxPm(String premium)  {
    return true;
  }

  /**
   * Mirrors minMaxAge but tests sum against minSum() and maxSum(insuredAge); the message shows
   * those two bounds.
   */
  public boolean minMaxSum(String sum, String insuredAge)  {
    if ((M.cmps(sum, minSum()) >= 0) &&
        (M.cmps(sum, maxSum(insuredAge)) <= 0))
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE59 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                   +M.edits(minSum())
                   +"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }

  /**
   * Lexicographic String.compareTo is used, which is reliable only for equal-length digit strings.
   * For example, 25560630 ranks below issueDate 25560701 and is rejected; 25560701 is accepted
   * because both bounds are inclusive. With endDate all nines, the upper check passes for any
   * eight-digit date. A null payDate raises NullPointerException.
   */
  public boolean validPlan(String payDate) {
    if ( (payDate.compareTo(issueDate()) >= 0) &&
         (payDate.compareTo(endDate()) <= 0) )
      return true;
    // The start and end dates are inserted using DateInfo.formatDate with style 1.
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE59 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "
                  +DateInfo.formatDate(1, issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "
                  +DateInfo.formatDate(1,endDate()));
    return false;
  }

  public String[] riderType(){ return typeOfRider; }

  /**
   * Arguments are unused; each call creates a new empty Vector, so a caller can change it without
   * affecting others.
   */
  public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo)   {
    Vector v = new Vector();
    return v;
  }
  
  /**
   * Creates and returns a new empty Vector whatever is passed.
   */
  public Vector rider12To3(String op, String insuredAge,String originalOcc,String PAplanNo){
      return new Vector();
  }

  public boolean MFMortality()    { return true; }

  /**
   * Accepts a mode only when its first character is '9'; an empty string throws
   * StringIndexOutOfBoundsException and null throws NullPointerException before any test runs.
   */
  public boolean modeOK(String mode)
  {
    if (mode.charAt(0) == '9')
        return true;
    return false;
  }

  /**
   * Nothing is held open, so this does nothing.
   */
  public void close() {}
  
  /**
   * Gives the latest failure text, or the empty string when no check has yet failed.
   */
  public String lastError() { return err; }
}
