/*
 * Holds the constant settings of product code PL37 behind the TLPlan interface and validates age,
 * sum insured, payment date and payment mode against them. Apart from issueDate() and endDate(),
 * which read fields of the RproductLauncher created at construction, the getters return literals.
 * A failed check writes a message into err and returns false, and lastError() exposes that
 * message. The check must therefore run before lastError() is read.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL37 implements TLPlan
{
  /**
   * Written only by a failing check and never cleared. It is null until the first failure, and
   * afterwards it keeps the latest failure even when later checks pass.
   */
  private String err;
  /**
   * One array shared across all instances, returned as-is by riderType().
   */
  private static final String[] typeOfRider = {"T01", "B78"};
  private RproductLauncher pl;

  PlanPL37() {
    // code() is evaluated here, so the launcher receives exactly the string it returns, trailing
    // space included.
    pl = new RproductLauncher(code(), DateInfo.sysDate());
  }

  /**
   * Returns five characters, "PL37" followed by a space. Editing this value changes what
   * RproductLauncher is given in the constructor.
   */
  public String code() {
  	return "PL37 "; }
  public String name() { return M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e27\u0e32\u0e21\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 A \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e01\u0e33\u0e44\u0e23 12%");  }
    
  public String pPayYear()       { return "01"; }
  public String pEndowmentYear() { return "0";  }
  public String payType()        { return "0";  }
  public String endowmentType()  { return "0";  }
  
  public String payYear(String age)       {  return "01";  }
  public String endowmentYear(String age) {  return "0";   }

  public String accident()       {  return "0";   }
  public String disable()        {  return "1";   }
  public String discount()       {  return "0";   }
  public String matureAmount()   {  return "0";   }

  public String minAge() { return "18"; }
  public String minAge(String occupationType) { return "18"; }

  public String maxAge(String effDate) { return "65"; }
  public String maxAge(String effDate, String occupationType) { return "65"; }

  public String minSum() { return "000050000"; }
  public String maxSum(String insuredAge) { return "999999999"; }

  public String lifePay()        {  return "0100";  }
  public String accPay()         {  return "0050";  }
  public String dividend()       {  return "0";   }
  public String surrender()      {  return "1";   }
  public String cashAt(String sex, String age) {  return "0";  }
  public String apl()            {  return "0";   }
  public String minPremium()     {  return null; }
  public String maxPremium()     {  return null; }
  public String interestRate()   { return "500"; }
  public String matureInterest() { return "000"; }
  public String loanInterest()   { return "000"; }
  public String deVoid()         { return "Y"; }

  public String rider()          {  return "1"; }
  public String policyType()     { return "M"; }
  public String approvedBy()     { return "3"; }
  public String issueDate()      { return pl.issueDate; }
  public String endDate()        { return pl.endDate;   }
  public String commissionRate(String polYear, String age, String effDate)
                                 { return "04160"; }
  public String commissionPeriod()  { return "01"; }

  public String premium(String sex, String age, String mode, String sum) {
    return null;
  }

  public String sum(String sex, String age, String premium) {
    return null;
  }
  
  public String AmtOfCoverage(String sum) {
    // M.setlen is given a width of 10, while the sum bounds in minSum() and maxSum() are nine
    // characters long.
    return M.setlen(sum, 10);
  }

  /**
   * Both comparisons through M.cmps must hold: at least zero against minAge() "18" and at most
   * zero against maxAge(effDate) "65". Equality at either end is accepted.
   */
  public boolean minMaxAge(String age, String effDate) {
    if( M.cmps(age, minAge()) >= 0 &&
        M.cmps(age, maxAge(effDate)) <= 0 ) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 PL37  : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
        .concat(M.edits(minAge())).concat("-")
        .concat(M.edits(maxAge(effDate))).concat(")"));
    return false;
  }

  /**
   * Ignores occupationType entirely, so it behaves the same as the two-argument overload.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    
    if( M.cmps(age, minAge()) >= 0 &&
        M.cmps(age, maxAge(effDate)) <= 0 ) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 PL37  : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
        .concat(M.edits(minAge())).concat("-")
        .concat(M.edits(maxAge(effDate))).concat(")"));
    return false;
  }

  /**
   * Accepts any premium and never touches err.
   */
  public boolean minMaxPm(String premium) {
    return true;
  }

  public boolean minMaxSum(String sum, String insuredAge) {
    // The lower bound is "000050000" and the upper bound is maxSum(insuredAge), which returns
    // "999999999" for every age. Equality at either bound is accepted.
    if( M.cmps(sum, minSum()) >= 0 &&
        M.cmps(sum, maxSum(insuredAge)) <= 0 ) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 PL37  : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
        .concat(M.edits(minSum())).concat("-")
        .concat(M.edits(maxSum(insuredAge))).concat(")"));
    return false;
  }

  public boolean validPlan(String payDate) {
    // Lexicographic String.compareTo is used, so payDate must share the format and width of
    // issueDate() and endDate() for the ordering to be meaningful. The window includes both ends,
    // and a null on either side raises NullPointerException.
    if(payDate.compareTo(issueDate()) >= 0 &&
       payDate.compareTo(endDate()) <= 0) return true;
    // Both window ends are rendered with DateInfo.formatDate using style 1 before being joined
    // into the message.
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 PL37  : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  ".concat(DateInfo.formatDate(1, issueDate()))
        .concat(" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  ").concat(DateInfo.formatDate(1, endDate())));
    return false;
  }

  public String[] riderType() { return typeOfRider; }

  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
    return new Vector();
  }
  
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
    return new Vector();
  }

  public boolean MFMortality()
  { 
    return true; 
  }
  
  public boolean modeOK(String mode) {
    // Looks only at the first character: "9" and "91" return true, "4" returns false. A null mode
    // throws NullPointerException and an empty one throws StringIndexOutOfBoundsException.
    if( mode.charAt(0) == '9' ) return true;
    return false;
  }

  public String lastError() { return err; }
}
