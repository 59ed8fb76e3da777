/*
 * Defines the S60 rider plan for the RiderPlan interface: a fixed sale window, an entry-age limit,
 * a premium lookup in rate records and first-year commission rules. The constructor takes a new
 * and an old rate record from RspRate, and riderPrem chooses between them by policy date before it
 * looks up a keyed row. endowmentYear caps the cover term at the rider end year, and
 * riderEndowment uses that cap to test a policy year. err is set by the constructor and by a
 * failed validRider, and lastError returns it.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderS60 implements RiderPlan {
  /**
   * Upper bounds of the age bands used by ageIdx, in ascending order; an age above the last bound
   * maps to the last index, 9.
   */
  private static final int xpAge[] = {5, 20, 35, 40, 45, 50, 55, 60, 65, 70};
  private String err;
  /**
   * Rate records fetched once in the constructor: fnew is element 0 and fold is element 1 of
   * RspRate.getFile().
   */
  Mrecord fnew, fold;

  public RiderS60() {
    Mrecord f[] = RspRate.getFile(); 
    this.fnew = f[0];
    this.fold = f[1];
    // err starts with whatever RspRate.err holds at construction, so lastError can report it
    // before validRider has run.
    this.err = RspRate.err;
  }
//-----------------------------------------------------------------------------
  public String riderType() { return M.stou("S60"); }
  public String abbName() { return M.stou("S60"); }
  public String fullName() { return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 80 (\u00ca\u00c0.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8"); }
  public String issueDate() { return "25560402"; }
  public String endDate(String effDate, String branch) { return "25580531"; }
  public String minAge() { return "00"; }
  public String maxAge(String effDate) { 
    String ageLimitDate = "25550302";
    // The entry-age limit depends on effDate: 65 before the fixed cut-off, 70 on or after it.
    return (M.cmps(effDate, ageLimitDate) < 0) ? "65" : "70"; }
  public String minParentAge() { return null; }
  public String maxParentAge() { return null; }
  public String maxSum(String riderSum) { return null; } 
  public boolean adjustPrem() { return true; }
  public String riderPrem(String age, String endYear, String payOpt, String clas, String rSum, String polDate) {
    Mrecord fmr;
    fmr = (M.cmps(polDate, RspRate.CHANGE_RATE_DATE) >= 0) ? fnew : fold;
    String sage = M.setlen(age, 2);
    // The row key joins the plan code, rSum, clas, the two-character age and payOpt with no
    // separators; an unmatched key returns the M.clears('0', 9) value instead of a premium.
    if (fmr.equal("S60"+rSum+clas+sage+payOpt)) {
      String totalPrem = fmr.get("totalPrem");
      return M.setlen(totalPrem, 9);
    } else
      return M.clears('0', 9);
  }
  public String riderPrem(String age, String endYear, String payOpt, String clas, String sex, String acCond, String rSum, String polDate) {
    return riderPrem(age, endYear, payOpt, clas, sex, polDate);
  }
  public String endowmentYear(String age, String riderEndYear, String mainEndYear, String effDate, String payOpt)
  {
    String endYear;
    String coverAge = "80";
    // The term starts as M.subnum of cover age 80 and the entry age, and is replaced by
    // riderEndYear when it compares equal or greater; e.g. a result of 35 against riderEndYear 20
    // returns 20.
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
    // True while polYear compares at or below the capped term, so the last covered year still
    // counts.
    return (M.cmps(polYear, endowmentYear(age , riderEndYear, mainEndYear, effDate, payOpt)) <= 0) ? true : false;
  }
  public String commissionRate(String polYear, String effDate, String commRate, String branch) {
    try {
      // Applies only to policy year 1, 13-character branches and effective dates from the fixed
      // cut-off; the sale-exception check uses the branch text after its first three characters.
      if(M.ctoi(polYear)==1 && branch.length()==13 && M.cmps(effDate,"25570616")>=0){
          if(SMSaleException.isSaleException(branch.substring(3)))
              return "00000";
          else if(M.cmps(polYear,"01")==0){
               if(Insure.forbiddenBranch(effDate, branch) != 0)
                 return "00000";
               else
                 return "01500";
          }else
              return commRate;
        }else if(M.cmps(polYear,"01")==0){
                // First-year cases outside that path, such as other branch lengths or earlier
                // dates, follow the same forbidden-branch rule: nonzero gives no commission,
                // otherwise 01500.
                if(Insure.forbiddenBranch(effDate, branch) != 0)
                    return "00000";
                else
                    return "01500";
        }else
                return commRate;
    } catch (Exception e) {
      // Any exception, for example from a null branch, yields no commission.
      return "00000";
    }
  }
  public boolean validRiderSum() { return true; }
  public boolean validRider(String sysDate, String branch) {
    // The window is inclusive at both ends and compared with String.compareTo, which orders these
    // fixed-width digit dates correctly only when sysDate uses the same form.
    if ((sysDate.compareTo(issueDate()) >= 0) && (sysDate.compareTo(endDate(sysDate,branch)) <=0)) return true; 
    err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00be80 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate(sysDate,branch))); 
    return false;
  }
//-----------------------------------------------------------------------------
  public int ageIdx(String age) {
    int i = 0;
    for(i=0; i < xpAge.length ; i++){
      // Returns the first band whose bound the age compares at or below; if none does, the loop
      // leaves i at the array length and i-1 selects the last band.
      if (M.cmps(age, M.itoc(xpAge[i])) <= 0)
        return i;
    }
    return i-1;
  }
  
  public boolean ageRange(String age, String ryear){
        // Derives one age from age plus ryear through M.addnum and M.dec, and a second by applying
        // M.dec again; the result is true when they fall in different xpAge bands, and both
        // indexes are printed to standard output.
        String hAge = M.dec(M.addnum(age, ryear, 0));
        String lAge = M.dec(hAge);
        System.out.println("age - "+ ageIdx(hAge)+" "+ageIdx(lAge));
        if(ageIdx(hAge) != ageIdx(lAge)) return true;
        else return false;
    }
  
   public boolean validSales() { return true; }
   public boolean canVoid() { return true; }
   public boolean canCancel() { return true; }
  //-----------------------------------------------------------------------------
  public String lastError() { return err; }
}
