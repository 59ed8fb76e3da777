/*
 * Supplies the constants and calculations for one rider plan behind the RiderPlan interface. The
 * premium path runs from riderPrem through ageIdx to amtRate. It then applies pay-year and sex
 * loadings, a pmFact mode factor and half-up rounding, and ends by adding a mode-scaled stem-cell
 * amount. validRider and lastError share the err field, and ageRange and endowmentYear reuse the
 * xpAge bands and a ceiling of age 70.
 */
package insure;

import manit.M;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderSpp35 implements RiderPlan {
   private static final int[] xpAge  = { 5, 20, 35, 40, 45, 50, 55, 60, 65, 70}; // last entry must >= 70
   private static final int[] pmFact = {9,100,  52,  0, 27                     };
   /**
    * Aligned by index with xpAge; a band number from ageIdx picks one rate here.
    */
   private static final int[] amtRate= {14644000, 8054200, 7322000, 8054200,8786400, 10250800,12447400,14644000,18305000,  25627000}; // rider benefit premium

   /**
    * Added to every accepted premium after scaling by the same mode factor as the benefit part.
    */
   private final String stemCellPremium = "1000000";

  //---------------------------------------------------------------------------
  public String riderType() { return M.stou("\u00be35"); }
  public String abbName () { return M.stou("\u00ca\u00be3500"); }
  public String fullName() { return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\"\u00be\u00c5\u00d1\u00ca\"(\u00ca\u00be.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8"); }
  public String issueDate() { return "25481201"; }
  public String endDate(String saleDate, String policyDate) { return "25540722"; }
  public String maxAge(String saleDate) { return "65"; }
  public String minAge() { return "00"; }
  public String minParentAge() { return null; }
  public String maxParentAge() { return null; }
  public String maxSum(String saleDate) { return null; } // No unit limit
  public boolean adjustPrem() { return true; }
  public boolean validSales() { return true; }
  public boolean canCancel() { return true; }
  public boolean canVoid() { return true; }
//-----------------------------------------------------------------------------
  // lock to rider age, floor down to endowment year age
  public String endowmentYear(String riderAge, String coverage, String payyear, String payMode, String policyAge) {
    String age1 = M.subnum("70",riderAge,0); // can endowment 70 - actual age
    // The term is capped so it ends by age 70: riderAge 60 with coverage 15 gives 10.
    return M.setlen(M.cmps(age1,coverage)<0 ? age1 : coverage,2);
  }
  // flag to have endowment
  public boolean riderEndowment(String riderAge, String duration, String coverage, String payyear, String atRiderAge, String payMode, String policyAge) {
    return M.cmps(atRiderAge,endowmentYear(riderAge,coverage,payyear,payMode,policyAge)) <= 0 ? true : false;
  }
//-----------------------------------------------------------------------------
  public boolean ageRange(String riderAge, String range) {
    String ra1,ra2;
    // With numeric comparison, riderAge 30 and range 6 give 35 and 34, both in band 2, so the
    // result is false; range 7 crosses into band 3 and returns true.
    ra1 = M.dec(M.addnum(riderAge,range,0));
    ra2 = M.dec(ra1);
    if (ageIdx(ra1) != ageIdx(ra2)) return true;
    return false;
  }
//-----------------------------------------------------------------------------
  public String commissionRate(String agType, String saleDate, String agentLic, String policyNo) {
    // First match wins: flagged type-1 sales earn 00000, other agent types return agentLic as
    // given, forbidden branches earn 00000 and the rest earn 01500; an exception also yields
    // 00000.
    try {
      if (M.ctoi(agType) == 1 && policyNo.length() == 13 && 
          M.cmps(saleDate, "25579999") >= 0 && SMSaleException.isSaleException(policyNo.substring(3))) return "00000";
      if (M.cmps(agType, "01") != 0) return agentLic;
      if (Insure.forbiddenBranch(saleDate, policyNo) != 0) return "00000"; // no loading commission
      return "01500";
    } catch (Exception er) {
      return "00000";
    }
  }
//-----------------------------------------------------------------------------
  public boolean validRiderSum() { return true; } // Can be either < or > life sum
//-----------------------------------------------------------------------------
  private String err;
  public boolean validRider(String saleDate, String policyDate) {
    // Inclusive on both ends and compared with String.compareTo, so saleDate must have the same
    // fixed width as the constant dates.
    if (saleDate.compareTo(issueDate()) >= 0 && saleDate.compareTo(endDate(saleDate, policyDate)) <= 0) return true;
    err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00be35 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate(saleDate, policyDate)));

    return false;
  }
//-----------------------------------------------------------------------------
  public String riderPrem(String riderAge, String riderDate, String payMode, String payYear, String riderSex, String rider) {
    String p1,p2,p3,p4;
    String pad="000";
    // This guard runs first so that pmFact is never read at mode 3's zero entry or past its end.
    if (payMode.charAt(0) == '3' || payMode.charAt(0) > '4' || payYear.charAt(0) > '3') return "000000000";
    p1 = M.itoc(amtRate[ageIdx(riderAge)]);
    p2 = M.setlen(M.itoc(pmFact[M.ctoi(payMode)]),3);
    // Pay years 1 and 2 take the base rate as it is, while pay year 3 adds a 1.30 loading.
    switch (payYear.charAt(0)) {
      case '1':
      case '2':   p1 = M.endot(p1,3);
                  break;
      case '3':   p1 = M.endot(p1,3);
                  p1 = M.multiply(p1,"1.30",3);
                  break;
    }
    switch(riderSex.charAt(0)) {
      case 'F'  :
                  // There is no break after this loading, so female premiums also pass through the
                  // M case.
                  p1 = M.multiply(p1,"1.30",3);
      case 'M'  :
                  if (payMode.charAt(0) == '1') break;
                  // Rounds half-up to a whole amount by dropping the last four characters,
                  // separator included, and adding one when the first dropped digit is 5 or more.
                  p3 = p1.substring(p1.length()-3,p1.length());
                  p1 = M.setlen(p1.substring(0,p1.length()-4),9);
                  if (p3.charAt(0) >= '5') p1 = M.inc(p1);
                  p1 = M.multiply(p1,M.endot(p2,2),3);
                  break;
      default   : p1 = "00000000";
                  break;
    }
    // The same half-up rounding is applied again to the benefit part, now after the mode factor.
    p3 = p1.substring(p1.length()-3,p1.length());
    p1 = M.setlen(p1.substring(0,p1.length()-4),9);
    if (p3.charAt(0) >= '5') p1 = M.inc(p1);
    // The stem-cell part is computed and rounded on its own before being added to the rounded
    // benefit part.
    p4 = M.multiply(M.endot(stemCellPremium,3),M.endot(p2,2),3);
    p3 = p4.substring(p4.length()-3,p4.length());
    p4 = M.setlen(p4.substring(0,p4.length()-4),9);
    if (p3.charAt(0) >= '5') p4 = M.inc(p4);
    p1 = M.addnum(p1,p4);
    return M.setlen(p1,9);
  }
  public String riderPrem(String riderAge, String riderDate, String payMode, String payYear, String riderSex, String rider, String policyAge, String baseCode) {
    return riderPrem(riderAge, riderDate, payMode, payYear, riderSex, baseCode);
  }
//-----------------------------------------------------------------------------
  public int ageIdx(String age) {
    // The bounds ascend, so the first bound not below the age marks its band; any age past 70
    // lands in the last band.
    for (int i=0; i< xpAge.length; i++) if (M.cmps(age, M.itoc(xpAge[i])) <= 0) return i;
    return xpAge.length-1;
  }
//-----------------------------------------------------------------------------
  public String lastError() { return err; }
}
//-----------------------------------------------------------------------------
/* End of RiderSpp35.java
*/
