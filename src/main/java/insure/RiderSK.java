/*
 * Defines the SK rider plan for RiderPlan without any rate table: both riderPrem overloads return
 * the marker "PA" in place of an amount, and maxSum returns a fixed string of zeros. Sales open on
 * a fixed start date with "99999999" as the end, entry ages run from 00 to 75, and cover runs to
 * age 76 capped by the rider end year. Commission passes through unchanged, and validRider is the
 * only method that sets err.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderSK implements RiderPlan {
  private String err;
//-----------------------------------------------------------------------------
  public String riderType() { return M.stou("SK "); }
  public String abbName() { return M.stou("SK "); }
  public String fullName() { return M.stou("\u00a1\u00d2\u00c3\u00b9\u00d1\u00b4\u00cb\u00c2\u00d8\u00b4\u00a7\u00d2\u00b9 \u00a1\u00d2\u00c3\u00a8\u00c5\u00d2\u00a8\u00c5 \u00a1\u00d2\u00c3\u00b7\u00d5\u00e8\u00bb\u00c3\u00d0\u00aa\u00d2\u00aa\u00b9\u00a1\u00e8\u00cd\u00a4\u00c7\u00d2\u00c1\u00c7\u00d8\u00e8\u00b9\u00c7\u00d2\u00c2\u00b6\u00d6\u00a7\u00a2\u00b9\u00d2\u00b4\u00c5\u00d8\u00a1\u00ce\u00d7\u00cd\u00b5\u00e8\u00cd\u00b5\u00e9\u00d2\u00b9\u00c3\u00d1\u00b0\u00ba\u00d2\u00c5"); }
  public String issueDate() { return "25531201"; }
  public String endDate(String effDate, String branch) { return "99999999"; }
  public String minAge() { return "00"; }
  public String maxAge(String effDate) { return "75"; }
  public String minParentAge() { return null; }
  public String maxParentAge() { return null; }
  public String maxSum(String riderSum) { return "000000000"; } 
  public boolean adjustPrem() { return true; }
  public String riderPrem(String age, String endYear, String payOpt, String clas, String rSum, String polDate) {
    // Returns the literal "PA" whatever the input, so callers cannot read the result as a
    // nine-character premium figure.
    return "PA";
  }
  public String riderPrem(String age, String endYear, String payOpt, String clas, String sex, String acCond, String rSum, String polDate) {
    return riderPrem(age, endYear, payOpt, clas, rSum, polDate);
  }
  public String endowmentYear(String age, String riderEndYear, String mainEndYear, String effDate, String payOpt)
  {
  String endYear;
    String coverAge = "76";
    // The term is M.subnum of cover age 76 and the entry age, replaced by riderEndYear when it
    // compares equal or greater; e.g. 26 against riderEndYear 15 returns 15.
    endYear = M.subnum(coverAge,age,0);

    String calcYear = endYear;
    String limitYear = riderEndYear;
    int cmp = M.cmps(calcYear,limitYear);
    if(cmp >= 0)
    {
        endYear = riderEndYear;
    }
    String result = endYear;
    return M.setlen(result,2);
  }
  public boolean riderEndowment(String age, String parentAge, String riderEndYear, String mainEndYear, String polYear, String effDate, String payOpt) {
    // True while polYear compares at or below the capped term, including the final year.
    return (M.cmps(polYear, endowmentYear(age , riderEndYear, mainEndYear, effDate, payOpt)) <= 0) ? true : false;
  }
  /**
   * Always false, so no age-band crossing is ever reported for this plan.
   */
  public boolean ageRange(String  age, String ryear) { return false; }
  /**
   * Commission is the commRate given, for any year, date or branch.
   */
  public String commissionRate(String polYear, String effDate, String commRate,String branch) {return commRate;}
  public boolean validRiderSum() { return true; }
  public boolean validRider(String sysDate, String branch) {
    // With "99999999" as the end, any eight-digit sysDate passes the upper bound, so only the
    // start date can reject a sale; comparison uses String.compareTo.
    if ((sysDate.compareTo(issueDate()) >= 0) && (sysDate.compareTo(endDate(sysDate,branch)) <=0)) return true; 
    // On failure err gets a message embedding both window dates formatted by DateInfo.formatDate,
    // which lastError then returns.
    err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 SK : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,endDate(sysDate,branch))); 
    return false;
  }
//-----------------------------------------------------------------------------
   public boolean validSales() { return true; }
   public boolean canVoid() { return true; }
   public boolean canCancel() { return true; }
  //-----------------------------------------------------------------------------
  public String lastError() { return err; }
}
