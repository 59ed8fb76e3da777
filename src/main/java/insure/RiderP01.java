/*
 * Describes the P01 permanent-disability rider to the RiderPlan contract with fixed dates, ages
 * and limits. Its answers differ from the ME and OP riders: the premium is a zero-filled value,
 * commission is 0, premiums are not adjustable and cancellation is refused. The rider term equals
 * the policy term, so riderEndowment compares paid years directly against it, and validRider
 * leaves a message for lastError when the buy date is outside the window.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP01 implements RiderPlan {
  static final long serialVersionUID = 25550720001L;

  private String err;

  public String riderType() {
    return M.stou("P01");
  }

  public String abbName() {
    return M.stou("P01");
  }

  public String fullName() {
    return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");
  }

  public String issueDate() {
    return "25591001";
  }

  public String endDate(String effectiveDate, String branch) {
    return "99999999";
  }

  public String minAge() {
    return "00";
  }

  public String maxAge(String effDate) {
    // Insured age runs from 00 to 65, and parent age from 00 to 99.
    return "65";
  }

  public String minParentAge() {
    return "00";
  }

  public String maxParentAge() {
    return "99";
  }

  public String maxSum(String riderSum) {
    return "999999999";
  }

  public boolean adjustPrem() {
    return false;
  }

  /**
   * Returns the zero-filled nine-character value whatever the inputs.
   */
  public String riderPrem(String insuredAge, String sum, String mode,
                          String planCode, String sex, String payDate) {
    return "000000000";
  }

  public String riderPrem(String insuredAge, String endowmentYear,
                          String mode, String planCode, String sex,
                          String acTime, String riderSum, String payDate) {
    // Maps riderSum into the sum slot and drops endowmentYear and acTime before delegating.
    return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
  }

  public String endowmentYear(String insuredAge, String endowmentYear,
                              String payYear, String effectiveDate,
                              String mode) {
    // No cap is applied; the passed term is only forced to two characters.
    return M.setlen(endowmentYear, 2);
  }

  public boolean riderEndowment(String insuredAge, String parentAge,
                                String endowmentYear, String payYear,
                                String uPayYear, String effectiveDate,
                                String mode) {
    // With no cap, true means uPayYear ranks at or below the policy term itself.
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
    // Ignores lifeComms and every other argument.
    return "0";
  }

  public boolean validRiderSum() {
    return true;
  }

  public boolean validRider(String buyDate, String branch) {
    if (buyDate.compareTo(issueDate()) >= 0 &&
        buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
      return true;
    }
    // The message is built only on failure, with both dates formatted by DateInfo style 1.
    err = M.stou("สัญญาพิเศษเพิ่มเติม P01 : เริ่มขาย  " +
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
    // Refuses cancellation, while voiding is still allowed.
    return false;
  }

  public String lastError() {
    return err;
  }

}//class define
