/*
 * Describes plan UA01 for the TLPlan interface through fixed codes and limits, with no rider rows.
 * minMaxAge, minMaxSum and validPlan compare their input with the limit getters and store a
 * message in err for lastError when a check fails. err starts as null, so lastError returns null
 * until a check has failed, and a later success does not clear it. commissionRate reads a per-year
 * table. riderType and rider12To3 return empty Vectors.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanUA01 implements TLPlan {
  /**
   * Commission by policy year. Only year 1 pays 100; year 0, years 2 to 6, and every later year
   * (which clamps to index 6) pay 0.
   */
  private static final int    comms1[] = {0,100,0,0,0,0,0};
  /**
   * The single rider code returned by riderType(), three characters wide.
   */
  private static final String typeOfRider[] = {"A00"};
  /**
   * Not set by the constructor, so it stays null until the first failed check writes a message.
   */
  private String err;
  PlanUA01() {}
  public String  code() { return "UA01";  }
  public String  name() { return M.stou("\u00b7\u00d5\u00e1\u00cd\u00c5 \u00e4\u00c5\u00bf\u00ec \u00e2\u00ab\u00c5\u00d9\u00aa\u00d1\u00e8\u00b9 99/1 (\u00c2\u00d9\u00b9\u00d4\u00b5\u00c5\u00d4\u00a7\u00a4\u00ec)"); }
  public String  pPayYear() { return "01";}
  public String  pEndowmentYear() { return "10"; }
  public String  payType() { return "0"; }
  public String  endowmentType() { return "0"; }
  public String  payYear(String issue) { return "01"; }
  /**
   * Passes the literal "99" and issue to M.subnum and fits the result to two characters with
   * M.setlen. Unlike payYear, the result depends on issue.
   */
  public String  endowmentYear(String issue) { return M.setlen(M.subnum("99",issue),2);}
  public String  accident() { return "1"; }
  public String  disable() { return "1"; }
  public String  discount() { return "0"; }
  public String  matureAmount() { return "100"; }
  public String  minAge() { return "00"; }
  public String  minAge(String hsex) { return "00"; }
  public String  maxAge(String sex) { return "70";}
  public String  maxAge(String sex,String plan3) { return "70";}
  public String  minSum() { return "000100000";}
  public String  maxSum(String plan3) { return "30000000"; }
  public String  lifePay() { return "0100"; }
  public String  accPay() { return "0100"; }
  public String  dividend() { return "1"; }
  public String  surrender() { return "1"; }
  public String  cashAt(String endyear,String peryear) { return "1"; }
  public String  apl() { return "1"; }
  public String	minPremium() { return "100000"; }
  public String maxPremium() { return null; }
  public String  interestRate() { return "400"; }
  public String	matureInterest() { return "400"; }
  public String  loanInterest() { return "0600"; }
  public String  deVoid() { return "Y"; }
  public String  rider() { return "0"; }
  public String  policyType() { return "L"; }
  public String  approvedBy() { return "3"; }
  public String  issueDate() { return "25591214"; }
  public String  endDate() { return "99999999"; }
  /**
   * yearno "1" gives comms1[1] = 100, passed through M.itoc and M.setlen to five characters. "3"
   * gives 0, and "12" clamps to index 6, also 0. A yearno that is not an integer makes
   * Integer.parseInt throw NumberFormatException. plan3 and issueDate are not read.
   */
  public String  commissionRate(String yearno,String plan3,String issueDate){
    int n = Integer.parseInt(yearno);
    n = (n >= comms1.length ? comms1.length-1 : n);
    return(M.setlen(M.itoc(comms1[n]),5));
  }
  public String  commissionPeriod() { return "01";}
public String  premium(String sum,String age,String mode,String plan3) { return null; }
  public String  sum(String premium,String age,String mode)  { return null; }
  public String  AmtOfCoverage(String sum) { return M.setlen(sum,10); }
  /**
   * plan3 is passed as the sex argument of maxAge, which ignores it, so the range is always
   * minAge() to "70". Both failing sides set the same message, which includes that range.
   */
  public boolean minMaxAge(String age,String plan3) {
    boolean f = false;
    if (M.cmps(age,minAge())  >= 0) {
      if (M.cmps(age,maxAge(plan3)) <= 0) {
        f = true;
      } else {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UA01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                   + M.edits(minAge())+ "-" + M.edits(maxAge(plan3)) + ")");
      }
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UA01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                 + M.edits(minAge())+ "-" + M.edits(maxAge(plan3)) + ")");
    }
    return(f);
  }
  /**
   * Performs the same check as the two-argument form. SP_riderName is not read.
   */
  public boolean minMaxAge(String age,String plan3,String SP_riderName) {
    boolean f = false;
    if (M.cmps(age,minAge())  >= 0) {
      if (M.cmps(age,maxAge(plan3)) <= 0) {
        f = true;
      } else {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UA01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                   + M.edits(minAge())+ "-" + M.edits(maxAge(plan3)) + ")");
      }
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UA01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                 + M.edits(minAge())+ "-" + M.edits(maxAge(plan3)) + ")");
    }
    return(f);
  }
  public boolean minMaxPm(String pm){ return true; }
  /**
   * Accepts sum when M.cmps places it between minSum() and maxSum(plan3). Either failing side
   * writes both bounds into err.
   */
  public boolean minMaxSum(String sum,String plan3) {
    boolean f = false;
    if (M.cmps(sum,minSum())  >= 0) {
      if (M.cmps(sum,maxSum(plan3)) <= 0) {
        f = true;
      } else {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UA01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                   + M.edits(minSum())+ "-" + M.edits(maxSum(plan3)) + ")");
      }
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UA01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                 + M.edits(minSum())+ "-" + M.edits(maxSum(plan3)) + ")");
    }
    return(f);
  }
  /**
   * issue is compared as a string with issueDate() and endDate(). Because endDate() is all nines,
   * any eight-digit issue on or after the start passes, and only an earlier issue sets err.
   */
  public boolean validPlan(String issue) {
   boolean f = false;
   if (issue.compareTo(issueDate()) >= 0) {
     if (issue.compareTo(endDate()) <= 0) {
       f = true;
     } else {
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UA01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
     }
   } else {
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 UA01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
   }
   return(f);
  }
  public void    close() {}
  public String  lastError() { return err; }

  public String[] riderType() { return(typeOfRider); }
  /**
   * Returns an empty Vector for every input, whereas PlanTZ.riderType reports no rows with a
   * single null element.
   */
  public Vector   riderType(String typeOfRider,String buy_sex,String plan3,String sp_name){
    return(new Vector());
  }

  public Vector rider12To3(String typeOfDisease,String plan1,String plan2,String plan3){
          return(new Vector());
  }
    public boolean MFMortality() {
      return true;  
  }
  /**
   * Accepts only a mode whose first character is '9'. An empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean   modeOK(String mode) {
    return(mode.charAt(0)=='9');
  }

}
