/*
 * Describes a rider plan with fixed limits and names whose riderPrem yields the marker "PA" for
 * any input and whose adjustPrem reports true, so no premium amount is computed here.
 * endowmentYear caps coverage against a "76"-based value, riderEndowment checks uPayYear against
 * it, and validRider tests the buy date against issueDate and endDate, leaving a message in err
 * for lastError on failure.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderTM1 implements RiderPlan {
  private String err;

  @Override
  public String riderType() {
    return M.stou("TM1");
  }

  @Override
  public String abbName() {
    return M.stou("TM1");
  }

  @Override
  public String fullName() {
    return M.stou("การก่อการร้าย");
  }

  @Override
  public String issueDate() {
    return "25531201";
  }

  @Override
  public String endDate(String effectiveDate, String branch) {
    return "99999999";
  }

  @Override
  public String minAge() {
    return "00";
  }

  @Override
  public String maxAge(String effDate) {
    return "75";
  }

  @Override
  public String minParentAge() {
    return null;
  }

  @Override
  public String maxParentAge() {
    return null;
  }

  @Override
  public String maxSum(String riderSum) {
    // Returned for any riderSum.
    return "000000000";
  }

  @Override
  public boolean adjustPrem() {
    return true;
  }

  @Override
  public String riderPrem(String insuredAge,String endowmentYear,String mode,
                          String occupationType,String riderSum,String payDate) {
    // Fixed marker, not a digit string; the eight-argument overload returns it too.
    return "PA";
  }

  @Override
  public String riderPrem(String insuredAge,String endowmentYear,String mode,
                          String occupationType,String sex,String acTime,String riderSum,String payDate) {
    return(riderPrem(insuredAge,endowmentYear,mode,occupationType,riderSum,payDate));
  }

  @Override
  public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode) {
    String pYear = M.subnum("76", insuredAge, 0);
    // Keeps pYear only when M.cmps ranks it below endowmentYear; on a tie or above, endowmentYear
    // replaces it.
    pYear = (M.cmps(pYear,endowmentYear)<0) ? pYear : endowmentYear;
    return(M.setlen(pYear, 2));
  }

  @Override
  public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,
                                String payYear,String uPayYear,String effectiveDate,String mode) {
    // True when uPayYear ranks at or below the endowmentYear result; ties count as covered.
    if(M.cmps(uPayYear, endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0) return(true);
    else return(false);
  }
  @Override
  public boolean ageRange(String insuredAge, String uPayYear) {
    return(false);
  }
  @Override
  public String commissionRate(String polYear,String effectiveDate, 
                               String lifeComms,String branch) {
    return(lifeComms);
  }
  @Override
  public boolean validRiderSum() {
    return(true);
  }
  @Override
  public boolean validRider(String buyDate,String branch) {
    // String.compareTo with inclusive bounds; endDate's arguments are not read.
    if(   (buyDate.compareTo(issueDate()) >= 0)
       && (buyDate.compareTo(endDate(buyDate,branch)) <= 0) ) return(true);
    // Embeds the formatted issueDate and endDate in the message; a later successful check does not
    // clear err.
    err = M.stou("สัญญาพิเศษเพิ่มเติม TM1: เริ่มขาย  " +
                         DateInfo.formatDate(1,issueDate() ) +
                         " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate(buyDate,branch)));
    return(false);
  }
  @Override
  public boolean validSales() {
    return(true);
  }
  @Override
  public boolean canVoid() {
    return(true);
  }
  @Override
  public boolean canCancel() {
    return(true);
  }
  @Override
  public String lastError() {
    return(err);
  }


}
