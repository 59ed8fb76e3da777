/*
 * Describes one rider plan through fixed limits, names and a sale window, and prices it from
 * riderSum, a fixed rate and a per-mode factor. A failed validRider stores a message in err, which
 * lastError returns until a later failure overwrites it; a success does not clear it. The
 * eight-argument riderPrem drops sex and acTime and delegates to the six-argument one, and
 * riderEndowment uses endowmentYear as its cut-off.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderTKg1 implements RiderPlan {
  static final long serialVersionUID = 25550720001L;

  private String err;
  
  /**
   * Per-mode factors; riderPrem picks one by M.ctoi(mode) and passes it through M.itoc, M.setlen
   * and M.endot before multiplying it by rate.
   */
  private static final int[] pmFact = {9,100,52,0,27};
  
  public String riderType() {
    return M.stou("\u00b5\u00a61");
  }
  public String abbName() {
    return M.stou("\u00b5\u00a61");
  }
  public String fullName() {
    return M.stou("\u00a1\u00d2\u00c3\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00e8\u00d2-\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2-\u00a8\u00c5\u00d2\u00a8\u00c5 \u00cf\u00c5\u00cf");
  }
  public String issueDate() {
    return "25550903";
  }
  public String endDate(String effectiveDate, String branch) {
    return "99999999";
  }
  public String minAge() {
    return "00";
  }
  public String maxAge(String effDate) {
    return "64";
  }
  public String minParentAge() {
    return null;
  }
  public String maxParentAge() {
    return null;
  }
  public String maxSum(String riderSum) {
    return "002000000";
  }
  public boolean adjustPrem() {
    return false;
  }
  public String riderPrem(String insuredAge,String endowmentYear,String mode,
                          String occupationType,String riderSum,String payDate) {

    // Same rate for any age, occupation or pay date; this method reads only mode and riderSum.
    String rate = "00007.5";
    
    // No premium for pay mode 3 or modes beyond the factor table.
    if((mode.charAt(0)=='3') ||
       (mode.charAt(0)>'4')) return("000000000");

    // Reached only when mode's first character is not '3' and is at most '4'; "0.05" is added to
    // the scaled rate through M.addnum before M.undot, M.rshift and M.lshift reshape it.
    String rxPrem = M.lshift(M.rshift( // Calculate rider premium amount.
      M.undot(M.addnum(
        M.multiply(rate, M.endot(M.setlen(            // Rate scaled by the pay-mode factor.
          M.itoc(pmFact[M.ctoi(mode)]),3),2), 2),
        "0.05", 2)), 1,'0'),1,'0');
    String prem = M.multiply(M.rshift(riderSum, 4, '0'), M.endot(rxPrem,2), 2);
    // Drops the last three characters of prem before M.setlen with width 9; a product shorter than
    // three characters would throw StringIndexOutOfBoundsException here.
    return(M.setlen(prem.substring(0, prem.length()-3),
      9));
  }

  public String riderPrem(String insuredAge,String endowmentYear,String mode,
                          String occupationType,String sex,String acTime,String riderSum,String payDate) {
    return(riderPrem(insuredAge,endowmentYear,mode,occupationType,riderSum,payDate));
  }

  /**
   * Keeps endowmentYear unless M.cmps ranks the value M.subnum gives from "65" and insuredAge
   * below it; a tie keeps endowmentYear.
   */
  public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode) {
    String pYear = M.subnum("65", insuredAge, 0);
    return(M.setlen( (M.cmps(pYear,endowmentYear)<0) ? pYear : endowmentYear, 2));
  }

  public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,
                                String payYear,String uPayYear,String effectiveDate,String mode) {
    if(M.cmps(uPayYear, endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0) return(true);
    else return(false);
  }
  
  public boolean ageRange(String insuredAge, String uPayYear) {
    return(false);
  }
  public String commissionRate(String polYear,String effectiveDate, 
                               String lifeComms, String branch) {
    return(lifeComms);
  }

  public boolean validRiderSum() {
    return(true);
  }
  
  public boolean validRider(String buyDate,String branch) {
    // Both bounds are inclusive and compared as text with String.compareTo, which orders
    // equal-length digit strings numerically.
    if(   (buyDate.compareTo(issueDate()) >= 0)
       && (buyDate.compareTo(endDate(buyDate,branch)) <= 0) ) return(true);
    err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00b5\u00a61 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
                         DateInfo.formatDate(1,issueDate()) +
                         " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
                         DateInfo.formatDate(1,endDate(buyDate,branch)));
    return(false);
  }

  public boolean validSales() {
    return(true);
  }
  public boolean canVoid() {
    return(true);
  }
  public boolean canCancel() {
    return(true);
  }
  public String lastError() {
    return(err);
  }

}
