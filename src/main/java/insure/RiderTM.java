/*
 * Describes a rider plan with fixed limits and names whose premium is not computed here: riderPrem
 * returns the marker "PA" for any input and adjustPrem reports true. endowmentYear caps coverage
 * against a "76"-based value, riderEndowment compares uPayYear with that result, and a failed
 * validRider stores a message in err that lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderTM implements RiderPlan {
  private String err;
  public String riderType() {
    return M.stou("TM ");
  }
  public String abbName() {
    return M.stou("TM ");
  }
  public String fullName() {
    return M.stou("\u00a1\u00d2\u00c3\u00a1\u00e8\u00cd\u00a1\u00d2\u00c3\u00c3\u00e9\u00d2\u00c2");
  }
  public String issueDate() {
    return "25531201";
  }
  public String endDate(String effectiveDate, String branch) {
    return "99999999";
  }
  public String minAge() {
    return "00";
  }
  public String maxAge(String effDate) {
    return "75";
  }
  public String minParentAge() {
    return null;
  }
  public String maxParentAge() {
    return null;
  }
  public String maxSum(String riderSum) {
    // Same literal whatever riderSum is.
    return "000000000";
  }
  public boolean adjustPrem() {
    return true;
  }
  public String riderPrem(String insuredAge,String endowmentYear,String mode,
                          String occupationType,String riderSum,String payDate) {
    // Fixed marker, not a digit string; the other riderPrem overload returns the same value
    // because it delegates here.
    return "PA";
  }

  public String riderPrem(String insuredAge,String endowmentYear,String mode,
                          String occupationType,String sex,String acTime,String riderSum,String payDate) {
    return(riderPrem(insuredAge,endowmentYear,mode,occupationType,riderSum,payDate));
  }

  public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode) {
    // endowmentYear is kept unless M.cmps ranks the M.subnum result from "76" and insuredAge below
    // it; either way M.setlen is applied with width 2.
    String pYear = M.subnum("76", insuredAge, 0);
    return(M.setlen( (M.cmps(pYear,endowmentYear)<0) ? pYear : endowmentYear, 2));
  }

  public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,
                                String payYear,String uPayYear,String effectiveDate,String mode) {
    // An equal uPayYear counts as within coverage.
    if(M.cmps(uPayYear, endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0) return(true);
    else return(false);
  }
  public boolean ageRange(String insuredAge, String uPayYear) {
    return(false);
  }
  public String commissionRate(String polYear,String effectiveDate, 
                               String lifeComms,String branch) {
    return(lifeComms);
  }
  public boolean validRiderSum() {
    return(true);
  }
  public boolean validRider(String buyDate,String branch) {
    // Both bounds are inclusive, compared as text with String.compareTo; endDate ignores its
    // arguments.
    if(   (buyDate.compareTo(issueDate()) >= 0)
       && (buyDate.compareTo(endDate(buyDate,branch)) <= 0) ) return(true);
    // Only the failure path sets err, so lastError keeps an earlier message after a later success.
    err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 TM : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
                         DateInfo.formatDate(1,issueDate() ) +
                         " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate(buyDate,branch)));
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
