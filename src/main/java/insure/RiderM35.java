package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderM35
            implements RiderPlan {

  static final long serialVersionUID = 25550720001L;
  /**
   * Null until validRider fails for the first time. A successful call does not reset it, so the
   * message can be outdated unless it is read right after a failure.
   */
  private String err;

  public String riderType() {
    return M.stou("M35");
  }

  public String abbName() {
    return M.stou("M35");
  }

  public String fullName() {
    return M.stou("ค่ารักษาพยาบาลจากอุบััติเหตุ(AME)");
  }

  public String issueDate() {
    return "25600717";
  }

  public String endDate(String effectiveDate, String group) {
    return "99999999";
  }

  public String minAge() {
    return "00";
  }

  public String maxAge(String effDate) {
    return "60";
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
    // Routes insuredSum into riderSum and sex into channel of the six-argument form, and riderSum
    // and plcTime are lost. The six-argument form returns "000000000" for any input.
    return riderPrem(issueAge, insuredSum, paymentMode, planCode, sex, effectiveDate);
  }

  public String endowmentYear(String issueAge, String planYear, String riderYear, String effectiveDate, String paymentMode) {
    // The result depends only on planYear, through M.setlen(planYear, 2).
    return M.setlen(planYear, 2);
  }

  public boolean riderEndowment(String insuredAge, String parentAge, String polYear, String riderYear, String planYear, String uEffectiveDate, String paymentMode) {
    // polYear is given to endowmentYear as its planYear, and the caller's planYear is compared
    // with what comes back. The method returns false only when M.cmps is positive.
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
    // Because compareTo compares text, effectiveDate must be an eight-digit string in the same
    // form as issueDate, and null input throws NullPointerException. The "99999999" end bound
    // means no eight-digit date fails the upper check.
    if (effectiveDate.compareTo(issueDate()) < 0 || effectiveDate.compareTo(endDate(effectiveDate, group)) > 0) {
      err = M.stou("สัญญาพิเศษเพิ่มเติม M35 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "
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
