/*
 * Implements the RiderPlan contract for one rider plan, with fixed names, age limits and a sale
 * window. In riderPrem, ageIdx maps the rider age to a band and amtRate gives the base rate. Pay
 * year 3 and female riders each add a 1.30 loading, and a pmFact factor applies for modes other
 * than 1. The stem-cell amount, scaled by the same factor, is added after half-up rounding. A
 * failed validRider leaves its message in err for lastError.
 */
package insure;

import manit.M;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderSpp28 implements RiderPlan {
   static final long serialVersionUID = 25550720001L;
   private String err;
   private static final int[] xpAge  = { 5, 20, 35, 40, 45, 50, 55, 60, 65, 70}; // last entry must >= 70
   private static final int[] pmFact = {9,100,  52,  0, 27                     };
   /**
    * One rate per xpAge band, reached only through ageIdx, so its length must match xpAge.
    */
   private static final int[] amtRate= {12076000, 6641800,6038000, 6641800,7245600,8453200, 10264600,12076000, 15095000, 21133000}; // rider benefit premium

   private final String stemCellPremium = "500000";

  //---------------------------------------------------------------------------
  public String riderType() { return M.stou("\u00be28"); }
  public String abbName () { return M.stou("\u00ca\u00be2800"); }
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
    return M.setlen(M.cmps(age1,coverage)<0 ? age1 : coverage,2);
  }
  // flag to have endowment
  public boolean riderEndowment(String riderAge, String duration, String coverage, String payyear, String atRiderAge, String payMode, String policyAge) {
    // True while atRiderAge has not passed the capped term; riderAge 50 with coverage 25 caps it
    // at 20, so 20 gives true and 21 gives false.
    return M.cmps(atRiderAge,endowmentYear(riderAge,coverage,payyear,payMode,policyAge)) <= 0 ? true : false;
  }
//-----------------------------------------------------------------------------
  public boolean ageRange(String riderAge, String range) {
    String ra1,ra2;
    // ra1 is riderAge plus range less one, and ra2 is the age before it; the result is true when
    // those two ages fall in different bands.
    ra1 = M.dec(M.addnum(riderAge,range,0));
    ra2 = M.dec(ra1);
    if (ageIdx(ra1) != ageIdx(ra2)) return true;
    return false;
  }
//-----------------------------------------------------------------------------
  public String commissionRate(String agType, String saleDate, String agentLic, String policyNo) {
    // A type-1 sale that SMSaleException flags, on a 13-character policy number from the constant
    // date on, earns nothing; other agent types keep agentLic; any exception falls back to 00000.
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
  public boolean validRider(String saleDate, String policyDate) {
    // The window is inclusive and compared as plain strings, so all three dates must share one
    // fixed-width digit form.
    if (saleDate.compareTo(issueDate()) >= 0 && saleDate.compareTo(endDate(saleDate, policyDate)) <= 0) return true;
    err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00be28 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate(saleDate, policyDate)));

    return false;
  }
//-----------------------------------------------------------------------------
  public String riderPrem(String riderAge, String riderDate, String payMode, String payYear, String riderSex, String rider) {
    String p1,p2,p3,p4;
    String pad="000";
    // Mode 3, modes above 4 and pay years above 3 return nine zeros before any table lookup.
    if (payMode.charAt(0) == '3' || payMode.charAt(0) > '4' || payYear.charAt(0) > '3') return "000000000";
    p1 = M.itoc(amtRate[ageIdx(riderAge)]);
    // Mode factor padded to three characters; it scales the benefit part for modes other than 1,
    // and the stem-cell part for every accepted mode.
    p2 = M.setlen(M.itoc(pmFact[M.ctoi(payMode)]),3);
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
                  p1 = M.multiply(p1,"1.30",3);
      case 'M'  :
                  // Mode 1 leaves the benefit part unscaled here and rounds it only once, after
                  // the switch.
                  if (payMode.charAt(0) == '1') break;
                  p3 = p1.substring(p1.length()-3,p1.length());
                  p1 = M.setlen(p1.substring(0,p1.length()-4),9);
                  if (p3.charAt(0) >= '5') p1 = M.inc(p1);
                  p1 = M.multiply(p1,M.endot(p2,2),3);
                  break;
      // With eight zeros the rounding below still has four characters to drop, so the premium is
      // just the stem-cell part.
      default   : p1 = "00000000";
                  break;
    }
    p3 = p1.substring(p1.length()-3,p1.length());
    p1 = M.setlen(p1.substring(0,p1.length()-4),9);
    if (p3.charAt(0) >= '5') p1 = M.inc(p1);
    // The stem-cell part gets the same factor and half-up rounding before the two whole amounts
    // are summed and padded to nine characters.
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
    // Ages above the last bound leave the loop and fall back to index 9, the top band.
    for (int i=0; i< xpAge.length; i++) if (M.cmps(age, M.itoc(xpAge[i])) <= 0) return i;
    return xpAge.length-1;
  }
//-----------------------------------------------------------------------------
  public String lastError() { return err; }
}
//-----------------------------------------------------------------------------
/* End of RiderSpp28.java
*/
