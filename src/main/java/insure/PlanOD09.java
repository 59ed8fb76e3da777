/*
 * Describes one fixed plan as a TLPlan, answering most queries with constant strings. It differs
 * from its neighbours in its minimum age, its endowment year and a finite endDate(). The check
 * methods test caller input against those constants and return true inside the range. A rejected
 * input leaves a message in err, where lastError() reads it until another failure overwrites it.
 * The Mrecord taken from RmpmRate at construction is released by close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanOD09 implements TLPlan {
static final long serialVersionUID = 25550720001L;
  private String err;
  /**
   * Fetched per instance during construction. It is used only by close().
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * Shared static array that riderType() returns without copying.
   */
  private static final String typeOfRider[] = { "P05","M02"};

  PlanOD09() {
    // Until a check fails, lastError() yields this copy of RmpmRate.err.
    err = RmpmRate.err;
  }
  public String code()         { return  "OD09"; }
  public String name()         { return  M.stou("SME OD,PN (Life+TPD+AME)"); }

  public String pPayYear()     { return  "01"; }
  /**
   * pEndowmentYear() and endowmentYear(date) both return the same constant, which does not vary
   * with the date.
   */
  public String pEndowmentYear() { return "07"; }

  public String payType()      { return  "0"  ; }  // 0=> Regular Pay
  public String endowmentType(){ return  "0"  ; }  // 0=> Whole life    1=Fixed

  public String payYear(String date)  { return  "01"; }
  public String endowmentYear(String date){ return "07"; }

  public String accident()     { return  "0"  ; }  // 0=> Accident NO   1=Accident YES
  public String disable()      { return  "1"  ; }  // 0=> Disable NO    1=Disable YES
  public String discount()     { return  "0"  ; }  // 0=> Discount NO   1=Discount YES
  public String matureAmount() { return  "0"  ; }  // 0=> Mature Sum NO 1=Mature Sum YES

  /**
   * All four age accessors ignore their arguments, so minMaxAge uses the same bounds on every
   * date.
   */
  public String minAge()       { return  "20"  ; }
  public String minAge(String date)     { return  "20"  ; }
  public String maxAge(String date)     { return  "65"  ; }
  public String maxAge(String date,String plan)     { return  "65"  ; }
  public String minSum()       { return  "000100000"  ; }

  public String maxSum(String date)       { return "999999999"; }
  public String lifePay()                 { return  "0100"; }
  public String accPay()                  { return  "0000"; }
  public String dividend()     { return  "0"; }
  public String surrender()    { return  "1"; }
  public String cashAt(String date,String year) { return "0"; }
  public String apl()          { return  "0"; }
  public String minPremium()   { return  null; }
  public String maxPremium()   { return  null; }
  public String interestRate(){return "500"; }
  public String matureInterest(){return "000"; }
  public String loanInterest(){return "000"; }
  public String deVoid(){return "Y"; }
  public String rider(){return "1"; }
  public String policyType(){return "M"; }
  public String approvedBy(){return "3"; }
  public String issueDate() { return "25590801";  }
  public String endDate() { return "25600101";  }
  /**
   * Returns one constant whatever plan, date and mode are passed.
   */
  public String commissionRate(String plan,String date,String mode){ return "04000"; }
  public String commissionPeriod()     { return  "01"; }
  public String premium(String age,String sum,String date,String mode) {return null;}
  public String sum(String age,String date,String plan) {return null;}
  public String AmtOfCoverage(String amount) { return  M.setlen(amount,10); }

  /**
   * Inclusive range check through M.cmps. An age ranked below minAge() or above maxAge(date) sets
   * err, with the range formatted by M.edits, and returns false.
   */
  public boolean minMaxAge(String age,String date) {
    if (M.cmps(age,minAge())>=0 &&
        M.cmps(age,maxAge(date))<=0) return true;
    else
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 OD09 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
            +M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
    return false;
  }
  /**
   * The plan parameter plays no part: the test and the bounds are exactly those of the
   * two-argument form.
   */
  public boolean minMaxAge(String age,String date,String plan) {
    if (M.cmps(age,minAge())>=0 &&
        M.cmps(age,maxAge(date))<=0) return true;
    else
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 OD09 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
            +M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
    return false;
  }

  public boolean minMaxPm(String premium) { return true; }
  /**
   * Any sum that M.cmps places inside the nine-digit window minSum() to maxSum(date) passes;
   * anything else sets err and returns false.
   */
  public boolean minMaxSum(String sum,String date) {
    if (M.cmps(sum,minSum())>=0 &&
        M.cmps(sum,maxSum(date))<=0) return true;
    else
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 OD09 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
            +M.edits(minSum())+"-"+M.edits(maxSum(date))+")");
    return false;
  }

  /**
   * Both bounds are inclusive, and String.compareTo orders the dates character by character. For
   * example, "25600101" equals endDate() and passes, while "25600102" sorts after it and fails.
   * Dates must share the eight-character form of the bounds for this ordering to hold.
   */
  public boolean validPlan(String date) {
    if (date.compareTo(issueDate())>=0 &&
        date.compareTo(endDate())<=0) return true;
    else
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 OD09 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "
            +DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
    return false;
  }

  public String[] riderType() { return typeOfRider; }
  public Vector riderType(String plan,String date,String mode,String year)  {return new Vector();}
  /**
   * Returns a new empty Vector each time.
   */
  public Vector rider12To3(String plan, String date, String mode, String year) {return new Vector();}

  public boolean MFMortality() {return true; }
  /**
   * Only a first character of '9' is accepted, and an empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) { return (mode.charAt(0)=='9'); }
  public void close() {file.close(); }
  public String lastError() { return err; }

}
