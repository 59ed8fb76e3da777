/*
 * Prices and validates one rider plan through the RiderPlan interface. riderPrem picks an age band
 * with ageIdx and takes that band's rate from amtRate. It adds loadings for pay year and sex,
 * applies a pmFact mode factor with half-up rounding, then adds the stem-cell amount under the
 * same factor. validRider stores a failure message in err for lastError. ageRange and the
 * endowment methods reuse the same age bands and a cap at age 70.
 */
package insure;

import manit.M;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderSpp22 implements RiderPlan {
   private String err;
   private static final int[] xpAge  = { 5, 20, 35, 40, 45, 50, 55, 60, 65, 70}; // last entry must >= 70
   private static final int[] pmFact = {9,100,  52,  0, 27                     };
   /**
    * Indexed by the same band number as xpAge, so both arrays must stay the same length.
    */
   private static final int[] amtRate= {10338000, 5685900,5169000, 5685900,6202800,7236600,8787300,10338000, 12922500, 18091500}; // rider benefit premium

   private final String stemCellPremium = "500000";

  //---------------------------------------------------------------------------
  public String riderType() { return M.stou("\u00be22"); }
  public String abbName () { return M.stou("\u00ca\u00be2200"); }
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
    // Takes the smaller of coverage and 70 minus riderAge, padded to two characters: riderAge 50
    // with coverage 25 gives 20, and with coverage 15 gives 15.
    return M.setlen(M.cmps(age1,coverage)<0 ? age1 : coverage,2);
  }
  // flag to have endowment
  public boolean riderEndowment(String riderAge, String duration, String coverage, String payyear, String atRiderAge, String payMode, String policyAge) {
    return M.cmps(atRiderAge,endowmentYear(riderAge,coverage,payyear,payMode,policyAge)) <= 0 ? true : false;
  }
//-----------------------------------------------------------------------------
  public boolean ageRange(String riderAge, String range) {
    String ra1,ra2;
    // Tests whether the last year of the range crosses a band boundary: with numeric comparison,
    // riderAge 30 and range 7 give 36 and 35, which sit in bands 3 and 2, so the result is true.
    ra1 = M.dec(M.addnum(riderAge,range,0));
    ra2 = M.dec(ra1);
    System.out.println("age - "+ageIdx(ra1)+" "+ageIdx(ra2));
    if (ageIdx(ra1) != ageIdx(ra2)) return true;
    return false;
  }
//-----------------------------------------------------------------------------
  public String commissionRate(String agType, String saleDate, String agentLic, String policyNo) {
    // The checks run in order and the first match wins; any exception thrown by them falls back to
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
  public boolean validRider(String saleDate, String policyDate) {
    // Both bounds are inclusive, and compareTo needs saleDate in the same fixed-width digit form
    // as issueDate and endDate.
    if (saleDate.compareTo(issueDate()) >= 0 && saleDate.compareTo(endDate(saleDate, policyDate)) <= 0) return true;
    // A passing call does not clear err, so lastError may still hold an earlier failure.
    err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00be22 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate(saleDate, policyDate)));

    return false;
  }
//-----------------------------------------------------------------------------
  public String riderPrem(String riderAge, String riderDate, String payMode, String payYear, String riderSex, String rider) {
    String p1,p2,p3,p4;
    String pad="000";
    // Rejected modes and pay years return nine zeros before pmFact is indexed, so mode 3's zero
    // factor is never read.
    if (payMode.charAt(0) == '3' || payMode.charAt(0) > '4' || payYear.charAt(0) > '3') return "000000000";
    p1 = M.itoc(amtRate[ageIdx(riderAge)]);
    p2 = M.setlen(M.itoc(pmFact[M.ctoi(payMode)]),3);
    switch (payYear.charAt(0)) {
      case '1':
      case '2':   p1 = M.endot(p1,3);
                  break;
      case '3':   p1 = M.endot(p1,3);
                  p1 = M.multiply(p1,"1.30",3);
                  break;
    }
    // Case F has no break: females get a 1.30 loading and then fall into the M case's mode step.
    switch(riderSex.charAt(0)) {
      case 'F'  :
                  p1 = M.multiply(p1,"1.30",3);
      case 'M'  :
                  if (payMode.charAt(0) == '1') break;
                  // Half-up rounding to a whole number: the last three characters are fraction
                  // digits, four characters are dropped along with the separator, and a first
                  // fraction digit of 5 or more adds one.
                  p3 = p1.substring(p1.length()-3,p1.length());
                  p1 = M.setlen(p1.substring(0,p1.length()-4),9);
                  if (p3.charAt(0) >= '5') p1 = M.inc(p1);
                  p1 = M.multiply(p1,M.endot(p2,2),3);
                  break;
      // Other sex codes zero the benefit part, leaving only the stem-cell amount in the result.
      default   : p1 = "00000000";
                  break;
    }
    p3 = p1.substring(p1.length()-3,p1.length());
    p1 = M.setlen(p1.substring(0,p1.length()-4),9);
    if (p3.charAt(0) >= '5') p1 = M.inc(p1);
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
    // Returns the first band whose bound the age does not exceed; with a numeric M.cmps, 38 maps
    // to 3 and ages past 70 map to 9.
    for (int i=0; i< xpAge.length; i++) if (M.cmps(age, M.itoc(xpAge[i])) <= 0) return i;
    return xpAge.length-1;
  }
//-----------------------------------------------------------------------------
  public String lastError() { return err; }
}
//-----------------------------------------------------------------------------
/* End of RiderSpp22.java
*/
