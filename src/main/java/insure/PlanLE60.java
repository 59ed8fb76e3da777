/*
 * Describes the LE60 plan for the TLPlan interface. Its rider list holds P23 and B34, in place of
 * the three codes in LE58 and LE59. Nearly every getter returns a constant and disregards its
 * parameters. The checks minMaxAge, minMaxSum and validPlan test an input against bounds taken
 * from those getters; a failed check writes a message to err, and lastError returns it afterwards.
 * No premium or sum is ever computed: those methods and the premium limits return null.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanLE60  implements TLPlan {
  /**
   * Static and shared across instances; riderType() returns this same array, so writes through it
   * persist for all callers.
   */
  private static final String[] typeOfRider = {"P23", "B34"};
  /**
   * Set only when a check fails; successes leave it as it was, so lastError may return an earlier
   * failure after a later success.
   */
  private String               err = "";

  /**
   * Package-private, so only classes in package insure can instantiate this plan.
   */
  PlanLE60() {}

  public String code()         { return "LE60"; }

  public String name()         
  {   return M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23 Credit Care \u0e41\u0e1c\u0e19\u0e04\u0e27\u0e32\u0e21\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e0a\u0e48\u0e32\u0e0b\u0e37\u0e49\u0e2d\u0e23\u0e16\u0e22\u0e19\u0e15\u0e4c Sabuy D-RV"); }

  public String pPayYear()      { return "01"; }
  public String pEndowmentYear(){ return "07"; }

  public String payType()       { return "0"; }
  public String endowmentType() { return "0"; }
  /**
   * The age argument is not used; results equal pPayYear and pEndowmentYear.
   */
  public String payYear(String age) { return "01"; }
  public String endowmentYear(String age) { return "07"; }
  public String accident()      { return "0"; }
  public String disable()       { return "1"; }
  public String discount()      { return "0"; }
  public String matureAmount()  { return "0"; }
  /**
   * Calls the occupation overload with an empty string, which ignores it and returns 18.
   */
  public String minAge()        { return minAge(""); }
  public String minAge(String occupationType) { return "18"; }
  /**
   * Neither overload uses its arguments, so the upper age bound never changes.
   */
  public String maxAge(String effDate) { return "65"; }
  public String maxAge(String effDate, String occupationType)
                          { return "65"; }
  public String minSum()        { return "000100000"; }
  /**
   * insuredAge is not consulted; minMaxSum takes minSum and this value as its bounds.
   */
  public String maxSum(String insuredAge) { return "999999999"; }
  public String lifePay()       { return "0000"; }
  public String accPay()        { return "0100"; }
  public String dividend()      { return "0"; }
  public String surrender()     { return "1"; }
  public String cashAt(String sex,String age) { return "1"; }
  public String apl()           { return "0"; }
  /**
   * Null indicates no premium bounds; minMaxPm passes every premium without reading these.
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
   * The arguments are ignored, so every caller gets the same commission string.
   */
  public String commissionRate(String polYear, String age, String effDate)
                              { return "05616"; }
  public String commissionPeriod() { return "01"; }

  /**
   * Nothing is derived for this plan; premium and sum both hand back null whatever the input.
   */
  public String premium(String sex, String age, String mode, String sum)
                          { return null; }
  public String sum(String sex, String age, String premium)
                          { return null; }
  /**
   * Passes sum straight to M.setlen with width 10.
   */
  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

  /**
   * Succeeds only if M.cmps of age versus minAge() is non-negative and versus maxAge(effDate) is
   * non-positive. Otherwise it stores in err a message that embeds both bounds via M.edits and
   * M.stou, then returns false.
   */
  public boolean minMaxAge(String age, String effDate)  {
    if ((M.cmps(age, minAge()) >= 0) &&
        (M.cmps(age, maxAge(effDate)) <= 0))
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE60 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                   +M.edits(minAge())
                   +"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  /**
   * occupationType plays no part, so the result and message match the two-argument version.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType)  {
    if ((M.cmps(age, minAge()) >= 0) &&
        (M.cmps(age, maxAge(effDate)) <= 0))
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE60 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                   +M.edits(minAge())
                   +"-"+M.edits(maxAge(effDate))+")");
    return false;
  }

  /**
   * Any premium, null included, passes, and err is left as it was.
   */
  public boolean minMaxPm(String premium)  {
    return true;
  }

  /**
   * Follows the minMaxAge pattern with minSum() and maxSum(insuredAge) as the bounds, quoting both
   * in the message.
   */
  public boolean minMaxSum(String sum, String insuredAge)  {
    if ((M.cmps(sum, minSum()) >= 0) &&
        (M.cmps(sum, maxSum(insuredAge)) <= 0))
      return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE60 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                   +M.edits(minSum())
                   +"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }

  /**
   * compareTo orders strings character by character, so the test is only meaningful for digit
   * strings of equal length. With issueDate 25560701, 25560630 is rejected and 25560701 itself is
   * accepted, since both ends are inclusive. endDate's all-nines value lets any eight-digit date
   * pass the upper test. A null payDate throws NullPointerException.
   */
  public boolean validPlan(String payDate) {
    if ( (payDate.compareTo(issueDate()) >= 0) &&
         (payDate.compareTo(endDate()) <= 0) )
      return true;
    // The message shows both dates as formatted by DateInfo.formatDate with style 1.
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE60 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "
                  +DateInfo.formatDate(1, issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "
                  +DateInfo.formatDate(1,endDate()));
    return false;
  }

  public String[] riderType(){ return typeOfRider; }
  /**
   * Arguments are disregarded; a new empty Vector comes back each time.
   */
  public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo)   {
    Vector v = new Vector();
    return v;
  }
  
  /**
   * Yields a fresh empty Vector for any arguments.
   */
  public Vector rider12To3(String op, String insuredAge,String originalOcc,String PAplanNo){
      return new Vector();
  }

  public boolean MFMortality()    { return true; }

  /**
   * The first character alone decides acceptance ('9' passes). An empty mode throws
   * StringIndexOutOfBoundsException, and a null mode throws NullPointerException.
   */
  public boolean modeOK(String mode)
  {
    return (mode.charAt(0) == '9');
  }

  /**
   * No resources are held, so closing has no effect.
   */
  public void close() {}
  
  /**
   * Returns err: the empty string until some check fails, then the text of the most recent
   * failure.
   */
  public String lastError() { return err; }
}
