package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * This class represents the `PlanPL19` component.
 */
public class PlanPL19 implements TLPlan {

  /**
   * Holds the message from the most recent failed check; it is not cleared when a later check
   * passes.
   */
  private String err;
  private Mrecord file;
  /**
   * The two rider codes this plan lists; riderType() returns this shared array itself.
   */
  private static final String[] typeOfRider = {"P39","E16"};
  /**
   * Handles PL19.
   */
  PlanPL19() {
    // do nothing
  }

  /**
   * Handles code.
   *
   * @return The code.
   */
  @Override
  public String code() {
    return "PL19";
  }

  /**
   * Handles name.
   *
   * @return The name.
   */
  @Override
  public String name() {
    return M.stou("โครงการประกันคุ้มครองสินเชื่อสวัสดิการพนักงาน (Welfare Loan)");
  }

  /**
   * Handles p pay year.
   *
   * @return The p pay year.
   */
  @Override
  public String pPayYear() {
    return "01";
  }

  /**
   * Handles p endowment year.
   *
   * @return The p endowment year.
   */
  @Override
  public String pEndowmentYear() {
    return "05";
  }

  /**
   * Handles pay type.
   *
   * @return The pay type.
   */
  @Override
  public String payType() {
    return "0";
  }

  /**
   * Handles endowment type.
   *
   * @return The endowment type.
   */
  @Override
  public String endowmentType() {
    return "0";
  }

  /**
   * Handles pay year.
   *
   * @param age The age.
   *
   * @return The pay year.
   */
  @Override
  public String payYear(String age) {
    return "01";
  }

  /**
   * Handles endowment year.
   *
   * @param age The age.
   *
   * @return The endowment year.
   */
  @Override
  public String endowmentYear(String age) {
    return "05";
  }

  /**
   * Handles accident.
   *
   * @return The accident.
   */
  @Override
  public String accident() {
    return "0";
  }

  /**
   * Handles disable.
   *
   * @return The disable.
   */
  @Override
  public String disable() {
    return "1";
  }

  /**
   * Handles discount.
   *
   * @return The discount.
   */
  @Override
  public String discount() {
    return "0";
  }

  /**
   * Handles mature amount.
   *
   * @return The mature amount.
   */
  @Override
  public String matureAmount() {
    return "0";
  }

  /**
   * Handles min age.
   *
   * @return The min age.
   */
  @Override
  public String minAge() {
    // Both minAge overloads return the same lower bound, so any change must be made to both.
    return "20";
  }

  /**
   * Handles min age.
   *
   * @param occupationType The occupation type.
   *
   * @return The min age.
   */
  @Override
  public String minAge(String occupationType) {
    return "20";
  }

  /**
   * Handles max age.
   *
   * @param effDate The eff date.
   *
   * @return The max age.
   */
  @Override
  public String maxAge(String effDate) {
    return "60";
  }

  /**
   * Handles max age.
   *
   * @param effDate The eff date.
   * @param occupationType The occupation type.
   *
   * @return The max age.
   */
  @Override
  public String maxAge(String effDate, String occupationType) {
    return "60";
  }

  /**
   * Handles min sum.
   *
   * @return The min sum.
   */
  @Override
  public String minSum() {
    // The minimum sum is a fixed-width digit string that M.cmps compares as text.
    return "000100000";
  }

  /**
   * Handles max sum.
   *
   * @param insuredAge The insured age.
   *
   * @return The max sum.
   */
  @Override
  public String maxSum(String insuredAge) {
    return "999999999";
  }

  /**
   * Handles life pay.
   *
   * @return The life pay.
   */
  @Override
  public String lifePay() {
    return "0100";
  }

  /**
   * Handles acc pay.
   *
   * @return The acc pay.
   */
  @Override
  public String accPay() {
    return "0050";
  }

  /**
   * Handles dividend.
   *
   * @return The dividend.
   */
  @Override
  public String dividend() {
    return "0";
  }

  /**
   * Handles surrender.
   *
   * @return The surrender.
   */
  @Override
  public String surrender() {
    return "1";
  }

  /**
   * Handles cash at.
   *
   * @param sex The sex.
   * @param age The age.
   *
   * @return The cash at.
   */
  @Override
  public String cashAt(String sex, String age) {
    return "0";
  }

  /**
   * Handles apl.
   *
   * @return The apl.
   */
  @Override
  public String apl() {
    return "0";
  }

  /**
   * Handles min premium.
   *
   * @return The min premium.
   */
  @Override
  public String minPremium() {
    return null;
  }

  /**
   * Handles max premium.
   *
   * @return The max premium.
   */
  @Override
  public String maxPremium() {
    return null;
  }

  /**
   * Handles interest rate.
   *
   * @return The interest rate.
   */
  @Override
  public String interestRate() {
    return "500";
  }

  /**
   * Handles mature interest.
   *
   * @return The mature interest.
   */
  @Override
  public String matureInterest() {
    return "000";
  }

  /**
   * Handles loan interest.
   *
   * @return The loan interest.
   */
  @Override
  public String loanInterest() {
    return "000";
  }

  /**
   * Handles de void.
   *
   * @return The de void.
   */
  @Override
  public String deVoid() {
    return "Y";
  }

  /**
   * Handles rider.
   *
   * @return The rider.
   */
  @Override
  public String rider() {
    return "1";
  }

  /**
   * Handles policy type.
   *
   * @return The policy type.
   */
  @Override
  public String policyType() {
    return "M";
  }

  /**
   * Handles approved by.
   *
   * @return The approved by.
   */
  @Override
  public String approvedBy() {
    return "3";
  }

  /**
   * Handles issue date.
   *
   * @return The issue date.
   */
  @Override
  public String issueDate() {
    // The issue date and end date are the same day here. Because both bounds are inclusive,
    // validPlan accepts only a pay date of exactly "25590101".
    return "25590101";
  }

  /**
   * Handles end date.
   *
   * @return The end date.
   */
  @Override
  public String endDate() {
    return "25590101";
  }

  /**
   * Handles commission rate.
   *
   * @param polYear The policy year.
   * @param age The age.
   * @param effDate The eff date.
   *
   * @return The commission rate.
   */
  @Override
  public String commissionRate(String polYear, String age, String effDate) {
    // A fixed commission rate string returned for every policy year, age and date.
    return "03500";
  }

  @Override
  public String commissionPeriod() {
    return "01";
  }

  @Override
  public String premium(String sex, String age, String mode, String sum) {
    return null;
  }

  @Override
  public String sum(String sex, String age, String premium) {
    return null;
  }

  @Override
  public String AmtOfCoverage(String sum) {
    // Pads or cuts the sum to the ten-character width this method returns.
    return M.setlen(sum, 10);
  }

  /**
   * Accepts an age between minAge() and maxAge(effDate), both inclusive. For example, "20" and
   * "60" pass and "61" fails. On failure it stores a message quoting the two limits.
   */
  @Override
  public boolean minMaxAge(String age, String effDate) {

    if (M.cmps(age, this.minAge()) >= 0 && M.cmps(age, this.maxAge(effDate)) <= 0) {
      return true;
    }
    err
        = M.stou("แบบประกัน PL19 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
            + M.edits(this.minAge())
            + "-" + M.edits(this.maxAge(effDate))
            + ")");
    return false;
  }

  /**
   * The occupation type is ignored; the limits are the same as in the two-argument form.
   */
  @Override
  public boolean minMaxAge(String age, String effDate, String occupationType) {

    if (M.cmps(age, this.minAge()) >= 0 && M.cmps(age, this.maxAge(effDate)) <= 0) {
      return true;
    }
    err
        = M.stou("แบบประกัน PL19 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
            + M.edits(this.minAge())
            + "-" + M.edits(this.maxAge(effDate))
            + ")");
    return false;
  }

  /**
   * Premium is not bounded for this plan.
   */
  @Override
  public boolean minMaxPm(String premium) {
    return true;
  }

  /**
   * Accepts a sum between minSum() and maxSum(insuredAge), both inclusive. On failure it records a
   * message quoting both limits.
   */
  @Override
  public boolean minMaxSum(String sum, String insuredAge) {

    if (M.cmps(sum, this.minSum()) >= 0 && M.cmps(sum, this.maxSum(insuredAge)) <= 0) {
      return true;
    }
    err
        = M.stou("แบบประกัน PL19 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
            + M.edits(this.minSum())
            + "-" + M.edits(this.maxSum(insuredAge))
            + ")");
    return false;
  }

  /**
   * Accepts a pay date only when it falls in the inclusive window from issueDate() to endDate(),
   * compared as text. A null pay date throws.
   */
  @Override
  public boolean validPlan(String payDate) {

    if (payDate.compareTo(this.issueDate()) >= 0 && payDate.compareTo(this.endDate()) <= 0) {
      return true;
    }
    err
        = M.stou("แบบประกัน PL19 : เริ่มขาย  "
            + DateInfo.formatDate(1, this.issueDate())
            + " วันสุดท้ายที่ขายได้  "
            + DateInfo.formatDate(1, this.endDate()));
    return false;
  }

  @Override
  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * No riders are offered through this form for any input.
   */
  @Override
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
    return new Vector();
  }

  @Override
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
    return new Vector();
  }

  @Override
  public boolean MFMortality() {
    return true;
  }

  /**
   * Only a mode starting with '9' is allowed. An empty string throws instead of returning false.
   */
  @Override
  public boolean modeOK(String mode) {
    if (mode.charAt(0) == '9') {
      return true;
    }
    return false;
  }

  public void close() {
    if (file != null) {
      file.close();
    }
  }

  /**
   * Returns the message from the latest failed check, or null if no check has failed.
   */
  @Override
  public String lastError() {
    return err;
  }
}
