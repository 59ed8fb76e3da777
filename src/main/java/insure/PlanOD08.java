/*
 * Defines a single fixed plan as a TLPlan: accessors return constants, and the range checks test
 * caller input against them. When minMaxAge, minMaxSum or validPlan rejects an input, it writes a
 * message into err and returns false. lastError() hands that message back and keeps it until the
 * next failure replaces it, because successes leave err untouched. Its rider list holds one code.
 * The Mrecord fetched from RmpmRate at construction is used only to be closed by close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanOD08 implements TLPlan {
static final long serialVersionUID = 25550720001L;
  private String err;
  /**
   * Taken from RmpmRate.getFile() as the instance is created. close() is the only method here that
   * uses it.
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * One rider code only. riderType() returns this same static array on every call.
   */
  private static final String typeOfRider[] = { "P08" };

  PlanOD08() {
    // lastError() returns this copied RmpmRate.err value until a check fails and replaces it.
    err = RmpmRate.err;
  }
  public String code()         { return  "OD08"; }
  public String name()         { return  M.stou("\u00e2\u00cd\u00b4\u00d5\u00e2\u00be\u00c3\u00e0\u00b7\u00a4\u00aa\u00d1\u00e8\u00b9 \u00e0\u00cd\u00ca\u00be\u00d5(Life+TPD)"); }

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
   * With maxSum this gives an inclusive window of nine-digit strings for minMaxSum.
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
   * No premium bounds are defined, and minMaxPm returns true for any premium.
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
  public String premium(String age,String sum,String date,String mode) {return null;}
  public String sum(String age,String date,String plan) {return null;}
  /**
   * Only calls M.setlen(amount, 10), with no other change to the amount.
   */
  public String AmtOfCoverage(String amount) { return  M.setlen(amount,10); }

  /**
   * A pass needs M.cmps to rank age at or above minAge() and at or below maxAge(date). Otherwise
   * the message written to err shows the range through M.edits, and the method returns false.
   */
  public boolean minMaxAge(String age,String date) {
    if (M.cmps(age,minAge())>=0 &&
        M.cmps(age,maxAge(date))<=0) return true;
    else
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            +M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
    return false;
  }
  /**
   * Identical to the two-argument check: plan is ignored, and the upper bound comes from
   * maxAge(date).
   */
  public boolean minMaxAge(String age,String date,String plan) {
    if (M.cmps(age,minAge())>=0 &&
        M.cmps(age,maxAge(date))<=0) return true;
    else
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            +M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
    return false;
  }

  public boolean minMaxPm(String premium) { return true; }
  /**
   * The date reaches only maxSum, which ignores it, so the accepted range is the same for every
   * date.
   */
  public boolean minMaxSum(String sum,String date) {
    if (M.cmps(sum,minSum())>=0 &&
        M.cmps(sum,maxSum(date))<=0) return true;
    else
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD08 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            +M.edits(minSum())+"-"+M.edits(maxSum(date))+")");
    return false;
  }

  /**
   * Compares with String.compareTo, so results follow character order. With endDate() at all
   * nines, only dates sorting before issueDate() fail. On rejection, both bounds are formatted
   * through DateInfo.formatDate(1, ...) for the error text.
   */
  public boolean validPlan(String date) {
    if (date.compareTo(issueDate())>=0 &&
        date.compareTo(endDate())<=0) return true;
    else
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD08 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
            +DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }

  public String[] riderType() { return typeOfRider; }
  /**
   * Both overloads build a fresh empty Vector per call, so a caller's edits never carry over to
   * later calls.
   */
  public Vector riderType(String plan,String date,String mode,String year)  {return new Vector();}
  public Vector rider12To3(String plan, String date, String mode, String year) {return new Vector();}

  public boolean MFMortality() {return true; }
  /**
   * Only a leading '9' passes. An empty string makes charAt throw StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) { return (mode.charAt(0)=='9'); }
  public void close() {file.close(); }
  /**
   * Returns either the message from the latest failed check or the constructor's copy of
   * RmpmRate.err.
   */
  public String lastError() { return err; }

}
