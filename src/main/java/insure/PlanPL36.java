/*
 * Supplies fixed settings for product code PL36 through the TLPlan methods and checks a proposal's
 * age, sum, payment date and payment mode against them. Nearly every getter returns a constant
 * string. Only issueDate() and endDate() read state, taken from the RproductLauncher built in the
 * constructor. Each check returns a boolean and, only on failure, stores a message in err, so a
 * caller runs a check and then reads lastError() for the reason.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL36 implements TLPlan
{
  /**
   * Holds the message of the most recent failed check. It starts null and no passing check resets
   * it, so lastError() can still return an older failure after a later success.
   */
  private String err;
  /**
   * Static, so every instance shares it, and riderType() hands out this same array rather than a
   * copy.
   */
  private static final String[] typeOfRider = {"P99", "B77"};
  private RproductLauncher pl;
  
  /**
   * The launcher is built once, from code() and DateInfo.sysDate(), and nothing here replaces it,
   * so issueDate() and endDate() always read this one object's fields.
   */
  PlanPL36() {
    pl = new RproductLauncher(code(), DateInfo.sysDate());
  }

  public String code() { return "PL36"; }
  public String name() { return M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 A \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 10%");  }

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
  public String apl() {  return "0";   }
  public String minPremium() {  return null; }
  public String maxPremium() {  return null; }
  public String interestRate()  { return "500"; }
  public String matureInterest(){ return "000"; }
  public String loanInterest()  { return "000"; }
  public String deVoid()        { return "Y"; }

  public String rider() {  return "1"; }
  public String policyType() { return "M"; }
  public String approvedBy() { return "3"; }
  public String issueDate() { return pl.issueDate; }
  public String endDate()   { return pl.endDate;   }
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
    // The width of 10 given to M.setlen is one more than the nine characters of the minSum() and
    // maxSum() strings.
    return M.setlen(sum, 10);
  }


  /**
   * Passes only when M.cmps against minAge() gives at least zero and against maxAge(effDate) gives
   * at most zero. Both ends are therefore inclusive: an age that M.cmps finds equal to "18" or
   * "65" is accepted.
   */
  public boolean minMaxAge(String age, String effDate) {
    if( M.cmps(age, minAge()) >= 0 &&
        M.cmps(age, maxAge(effDate)) <= 0 ) return true;
    // The message embeds both bounds after M.edits, and it calls maxAge with the same effDate the
    // test used.
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 PL36  : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
        .concat(M.edits(minAge())).concat("-")
        .concat(M.edits(maxAge(effDate))).concat(")"));
    return false;
  }

  /**
   * occupationType is never read, so the result and message match the two-argument form exactly.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if( M.cmps(age, minAge()) >= 0 &&
        M.cmps(age, maxAge(effDate)) <= 0 ) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 PL36  : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
        .concat(M.edits(minAge())).concat("-")
        .concat(M.edits(maxAge(effDate))).concat(")"));
    return false;
  }

  public boolean minMaxPm(String premium) {
    return true;
  }

  public boolean minMaxSum(String sum, String insuredAge) {
    // Uses the same inclusive pattern against "000050000" and maxSum(insuredAge), which ignores
    // its argument and always gives "999999999".
    if( M.cmps(sum, minSum()) >= 0 &&
        M.cmps(sum, maxSum(insuredAge)) <= 0 ) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 PL36  : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
        .concat(M.edits(minSum())).concat("-")
        .concat(M.edits(maxSum(insuredAge))).concat(")"));
    return false;
  }

  public boolean validPlan(String payDate) {
    // String.compareTo orders text character by character, so this window test follows calendar
    // order only when payDate has the same fixed-width layout as issueDate() and endDate(). Both
    // ends are inclusive. A null payDate, or a null date from the launcher, throws
    // NullPointerException.
    if(payDate.compareTo(issueDate()) >= 0 &&
       payDate.compareTo(endDate()) <= 0) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 PL36  : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  ".concat(DateInfo.formatDate(1, issueDate()))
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
    // Only the first character is examined, so "9" and "90" pass while "12" fails. An empty string
    // throws StringIndexOutOfBoundsException.
    if( mode.charAt(0) == '9' ) return true;
    return false;
  }

  public String lastError() { return err; }
}
