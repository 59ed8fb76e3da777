/*
 * Describes the H07 rider for RiderPlan callers with constant codes, names, ages and a fixed sale
 * window, and passes the commission through unchanged. validRider tests a purchase date against
 * issueDate and endDate and records a message for lastError when the date falls outside.
 * riderEndowment bounds the paying years by the endowmentYear result.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderH07 implements RiderPlan {
  private String err;

  public String riderType() {
    return M.stou("H07");
  }

  public String abbName() {
    return M.stou("H07");
  }

  public String fullName() {
    return M.stou("ค่าชดเชยรายวัน กรณีเข้าพักรักษาในโรงพยาบาล (HB)");
  }

  public String issueDate() {
    return "25610601";
  }

  /**
   * Ignores both parameters. Under compareTo, "99999999" sorts at or after any eight-digit
   * buyDate, so for such input validRider can fail only on the start side.
   */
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
    return "000000000";
  }

  public boolean adjustPrem() {
    return true;
  }

  public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String riderSum, String payDate) {
    return "PA";
  }

  public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) {
    return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate);
  }

  public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
    // Unlike H06, the first operand is the constant "76" rather than the supplied endowmentYear.
    // The supplied value serves only as the alternative on the next line.
    String pYear = M.subnum("76", insuredAge, 0);
    pYear = M.cmps(pYear, endowmentYear) < 0 ? pYear : endowmentYear;
    return M.setlen(pYear, 2);
  }

  public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
    // True when M.cmps does not rank uPayYear above the endowmentYear result; parentAge is not
    // used.
    if(M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0)
      return true;
    return false;
  }
  @Override
  public boolean ageRange(String insuredAge,String uPayYear) {

    return false;
  }
  public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
    return lifeComms;
  }

  public boolean validRiderSum() {
    return true;
  }

  public boolean validRider(String buyDate, String branch) {
    // Both bounds are inclusive and compared with String.compareTo, so buyDate needs the same
    // digit format as the constant dates.
    if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0)
      return true;
    // err stays null until the first failure and is not reset by a later success.
    err = M.stou("สัญญาพิเศษเพิ่มเติม H07: เริ่มขาย  " +  DateInfo.formatDate(1, issueDate())+ 
        " วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1, endDate(buyDate, branch)));
    return false;
  }

  /**
   * Verifies the insured can purchase the rider.
   * @return true if there is no problem
   */ public boolean validSales() {
    return true;
  }

  /**
   * can Rider be voided?
   * @return true if agent can give VOID to client,  
   *         false not to allow VOID
   */
  public boolean canVoid() {
    return true;
  }

  /**
   * can rider be canceled?
   * @return true if agent can give lapse period cancel to client,  
   *         false not to allow lapse period cancel
   */
  public boolean canCancel() {
    return true;
  }

  public String lastError() {
    return err;
  }
}
