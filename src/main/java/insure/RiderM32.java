package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderM32
            implements RiderPlan {

  static final long serialVersionUID = 25550720001L;
  /**
   * Null until validRider fails once. It is never reset on success, so an old message can remain
   * after a later valid call.
   */
  private String err;

  public String riderType() {
    return M.stou("M32");
  }

  public String abbName() {
    return M.stou("M32");
  }

  public String fullName() {
    return M.stou("ค่ารักษาพยาบาลจากอุบััติเหตุ(AME)");
  }

  public String issueDate() {
    return "25600101";
  }

  public String endDate(String effectiveDate, String group) {
    return "99999999";
  }

  public String minAge() {
    return "00";
  }

  public String maxAge(String effDate) {
    return "65";
  }

  public String minParentAge() {
    return "00";
  }

  public String maxParentAge() {
    return "99";
  }

  public String maxSum(String insuredSum) {
    return "999999999";
  }

  public boolean adjustPrem() {
    return false;
  }

  public String riderPrem(String issueAge, String riderSum, String paymentMode, String planCode, String channel, String effectiveDate) {
    return "000000000";
  }

  public String riderPrem(String issueAge, String riderSum, String paymentMode, String planCode, String sex, String plcTime, String insuredSum, String effectiveDate) {
    // Sends insuredSum where the six-argument form expects riderSum, and sex where it expects
    // channel, while riderSum and plcTime go unused. The result is "000000000" whatever the
    // inputs.
    return riderPrem(issueAge, insuredSum, paymentMode, planCode, sex, effectiveDate);
  }

  public String endowmentYear(String issueAge, String planYear, String riderYear, String effectiveDate, String paymentMode) {
    // Returns M.setlen(planYear, 2) and ignores the other four parameters.
    return M.setlen(planYear, 2);
  }

  public boolean riderEndowment(String insuredAge, String parentAge, String polYear, String riderYear, String planYear, String uEffectiveDate, String paymentMode) {
    // endowmentYear is called with polYear as its planYear argument, and the caller's planYear is
    // checked against the result. The method is true unless M.cmps returns a positive value.
    return (M.cmps(planYear, endowmentYear(insuredAge, polYear, riderYear, uEffectiveDate, paymentMode)) > 0) ? false : true;
  }

  public boolean ageRange(String age, String riderYear) {
    return false;
  }

  public boolean validRiderSum() {
    return true;
  }

  public String commissionRate(String polYear, String effectiveDate, String lifeComms, String group) {
    return "0";
  }

  public boolean validRider(String effectiveDate, String group) {
    // compareTo works on text, so effectiveDate has to share the eight-digit layout of issueDate,
    // and a null effectiveDate throws NullPointerException. No eight-digit value is greater than
    // "99999999", so in practice only the lower bound can fail.
    if (effectiveDate.compareTo(issueDate()) < 0 || effectiveDate.compareTo(endDate(effectiveDate, group)) > 0) {
      err = M.stou("สัญญาพิเศษเพิ่มเติม M32 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "
              +DateInfo.formatDate(1, endDate(effectiveDate, group)));
      return false;
    }
    return true;
  }

  public boolean canVoid() {
    return true;
  }

  public boolean canCancel() {
    return false;
  }

  public boolean validSales() {
    return true;
  }

  public String lastError() {
    return err;
  }

}
