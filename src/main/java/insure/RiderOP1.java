/*
 * Describes the OP1 outpatient rider to the RiderPlan contract. Unlike the fixed-date riders, its
 * sale window comes from an RproductLauncher built once per instance for this rider code and the
 * system date, so the dates are fixed when the object is created. The remaining answers are
 * constants, apart from the term cap shared by endowmentYear and riderEndowment and the window
 * check in validRider, which stores a message for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderOP1 implements RiderPlan {

  private String err;
  /**
   * Built in the field initializer, before the empty constructor body, using riderType(), which
   * needs no instance state, and the system date at creation.
   */
  private RproductLauncher pl = new RproductLauncher(riderType(), DateInfo.sysDate());

  public RiderOP1() {
  }

  public String riderType() {
    return M.stou("OP1");
  }

  public String abbName() {
    return M.stou("OP1");
  }

  public String fullName() {
    return M.stou("ค่ารักษาพยาบาลผู้ป่วยนอก (OPD)");
  }

  /**
   * Read from pl on each call, so issueDate and endDate reflect the launcher built with this
   * object.
   */
  public String issueDate() {
    return pl.issueDate;
  }

  public String endDate(String effectiveDate, String branch) {
    return pl.endDate;
  }

  public String minAge() {
    return "18";
  }

  /**
   * Insured ages accepted run from 18 to 64, both ignoring effDate.
   */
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
    return "000000000";
  }

  public boolean adjustPrem() {
    return true;
  }

  public String riderPrem(String insuredAge, String endowmentYear,
                          String mode, String occupationType,
                          String riderSum, String payDate) {
    return "PA";
  }

  public String riderPrem(String insuredAge, String endowmentYear,
                          String mode, String occupationType,
                          String sex, String acTime,
                          String riderSum, String payDate) {
    return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate);
  }

  public String endowmentYear(String insuredAge, String endowmentYear,
                              String payYear, String effectiveDate,
                              String mode) {
    // Unlike ME1 and ME2, the candidate is M.subnum of endowmentYear and insuredAge; the ternary
    // keeps it only when M.cmps ranks it below endowmentYear, and setlen makes it two characters.
    String pYear = M.subnum(endowmentYear, insuredAge, 0);
    pYear = M.cmps(pYear, endowmentYear) < 0 ? pYear : endowmentYear;
    return M.setlen(pYear, 2);
  }

  public boolean riderEndowment(String insuredAge, String parentAge,
                                String endowmentYear, String payYear,
                                String uPayYear, String effectiveDate,
                                String mode) {
    // true when uPayYear ranks at or below that capped term; parentAge and payYear play no part.
    if (M.cmps(uPayYear,
               this.endowmentYear(insuredAge, endowmentYear, payYear,
                                  effectiveDate, mode)) <= 0) {
      return true;
    }
    return false;
  }

  public boolean ageRange(String insuredAge, String uPayYear) {
    return false;
  }

  public String commissionRate(String polYear, String effectiveDate,
                               String lifeComms, String branch) {
    return lifeComms;
  }

  public boolean validRiderSum() {
    return true;
  }

  public boolean validRider(String buyDate, String branch) {
    // Both bounds are inclusive through String.compareTo; a failure writes err with the launcher
    // dates formatted by DateInfo style 1.
    if (buyDate.compareTo(issueDate()) >= 0 &&
        buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
      return true;
    }
    err = M.stou("สัญญาพิเศษเพิ่มเติม OP1: เริ่มขาย  " +
                   DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " +
                   DateInfo.formatDate(1, endDate(buyDate, branch)));
    return false;
  }

  public boolean validSales() {
    return true;
  }

  public boolean canVoid() {
    return true;
  }

  public boolean canCancel() {
    return true;
  }

  public String lastError() {
    return err;
  }

}//class define
