/*
 * Describes one fixed plan through the TLPlan interface: nearly every accessor returns a constant
 * string, and the check methods compare caller input against those constants. minMaxAge, minMaxSum
 * and validPlan each return true when the input lies inside the range. On a failure they store a
 * message in err, which lastError() returns. A success does not clear err, so a caller should read
 * lastError() right after a false result, before another check overwrites it. An Mrecord is
 * fetched from RmpmRate when an instance is built and is released only by close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanOD07 implements TLPlan {
static final long serialVersionUID = 25550720001L;
  private String err;
  /**
   * Fetched once per instance at construction. close() is the only method here that uses it, so
   * each instance should be closed when finished.
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * riderType() returns this static array itself, not a copy, so any change a caller makes is seen
   * by every instance.
   */
  private static final String typeOfRider[] = { "P05","M02"};

  /**
   * Seeds err from RmpmRate.err, so lastError() reports that value until one of the checks below
   * fails.
   */
  PlanOD07() {
    err = RmpmRate.err;
  }
  public String code()         { return  "OD07"; }
  public String name()         { return  M.stou("SME OD,PN (Life+TPD+AME)"); }

  public String pPayYear()     { return  "01"; }
  public String pEndowmentYear() { return "00"; }

  public String payType()      { return  "0"  ; }  // 0=> Regular Pay
  public String endowmentType(){ return  "0"  ; }  // 0=> Whole life    1=Fixed

  public String payYear(String date)  { return  "01"; }
  public String endowmentYear(String date){ return "00"; }

  public String accident()     { return  "0"  ; }  // 0=> Accident NO   1=Accident YES
  public String disable()      { return  "1"  ; }  // 0=> Disable NO    1=Disable YES
  public String discount()     { return  "0"  ; }  // 0=> Discount NO   1=Discount YES
  public String matureAmount() { return  "0"  ; }  // 0=> Mature Sum NO 1=Mature Sum YES

  public String minAge()       { return  "18"  ; }
  public String minAge(String date)     { return  "18"  ; }
  public String maxAge(String date)     { return  "65"  ; }
  public String maxAge(String date,String plan)     { return  "65"  ; }
  /**
   * Zero-padded to nine digits, the same width as maxSum, so the two bounds line up when minMaxSum
   * compares a sum against them.
   */
  public String minSum()       { return  "000100000"  ; }

  public String maxSum(String date)       { return "999999999"; }
  public String lifePay()                 { return  "0100"; }
  public String accPay()                  { return  "0000"; }
  public String dividend()     { return  "0"; }
  public String surrender()    { return  "1"; }
  public String cashAt(String date,String year) { return "0"; }
  public String apl()          { return  "0"; }
  /**
   * No premium bounds exist here, and minMaxPm accepts every premium without consulting these
   * nulls.
   */
  public String minPremium()   { return  null; }
  public String maxPremium()   { return  null; }
  public String interestRate(){return "500"; }
  public String matureInterest(){return "000"; }
  public String loanInterest(){return "000"; }
  public String deVoid(){return "Y"; }
  public String rider(){return "1"; }
  public String policyType(){return "M"; }
  public String approvedBy(){return "3"; }
  public String issueDate() { return "25591001";  }
  public String endDate() { return "99999999";  }
  public String commissionRate(String plan,String date,String mode){ return "00000"; }
  public String commissionPeriod()     { return  "01"; }
  /**
   * Neither premium nor sum computes a value, so callers must handle a null result.
   */
  public String premium(String age,String sum,String date,String mode) {return null;}
  public String sum(String age,String date,String plan) {return null;}
  public String AmtOfCoverage(String amount) { return  M.setlen(amount,10); }

  /**
   * Both bounds are inclusive: an age that M.cmps ranks equal to minAge() or maxAge(date) is
   * accepted. On failure the message stored in err embeds the range via M.edits, and control falls
   * through to return false.
   */
  public boolean minMaxAge(String age,String date) {
    if (M.cmps(age,minAge())>=0 &&
        M.cmps(age,maxAge(date))<=0) return true;
    else
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            +M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
    return false;
  }
  /**
   * Performs the same test as the two-argument form. The plan argument is not consulted, and
   * maxAge(date) rather than maxAge(date, plan) supplies the upper bound.
   */
  public boolean minMaxAge(String age,String date,String plan) {
    if (M.cmps(age,minAge())>=0 &&
        M.cmps(age,maxAge(date))<=0) return true;
    else
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            +M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
    return false;
  }

  public boolean minMaxPm(String premium) { return true; }
  public boolean minMaxSum(String sum,String date) {
    if (M.cmps(sum,minSum())>=0 &&
        M.cmps(sum,maxSum(date))<=0) return true;
    else
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD07 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            +M.edits(minSum())+"-"+M.edits(maxSum(date))+")");
    return false;
  }

  /**
   * String.compareTo is lexicographic, so it matches date order only when date has the same
   * eight-character form as issueDate() and endDate(). Both ends are inclusive, and a null date
   * throws NullPointerException.
   */
  public boolean validPlan(String date) {
    if (date.compareTo(issueDate())>=0 &&
        date.compareTo(endDate())<=0) return true;
    else
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD07 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
            +DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }

  public String[] riderType() { return typeOfRider; }
  public Vector riderType(String plan,String date,String mode,String year)  {return new Vector();}
  public Vector rider12To3(String plan, String date, String mode, String year) {return new Vector();}

  public boolean MFMortality() {return true; }
  /**
   * Accepts only modes whose first character is '9'. An empty mode string makes charAt throw
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) { return (mode.charAt(0)=='9'); }
  public void close() {file.close(); }
  public String lastError() { return err; }

}
