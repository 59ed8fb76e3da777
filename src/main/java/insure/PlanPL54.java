/*
 * Describes one insurance plan as fixed values returned through the TLPlan interface, plus checks
 * that judge an application against them. The checks minMaxAge, minMaxSum and validPlan return
 * only a boolean. On failure they store a message in err, so a caller must call lastError()
 * afterwards to get the reason. The sale window used by validPlan comes from a RproductLauncher
 * built once, when the object is created, from code() and the system date at that moment.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL54 implements TLPlan {

  /**
   * Null until a check fails, and a passing check does not clear it, so after a mix of calls it
   * may still hold text from an earlier failure.
   */
  private String err;
  /**
   * Static, so shared by every instance; riderType() hands out this very array, not a copy, and a
   * caller writing into it changes it for all PlanPL54 objects.
   */
  private static final String[] typeOfRider = {"T21", "B83"};
  /**
   * Runs during field initialization, before the constructor body, and calls code() then; that is
   * fine only because code() reads no instance state.
   */
  private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());

  PlanPL54() {
  }

  @Override
  public String code() {
    return "PL54";
  }

  @Override
  public String name() {
    return M.stou("แผนคุ้มครอง E (4)");
  }

  @Override
  public String pPayYear() {
    return "01";
  }

  @Override
  public String pEndowmentYear() {
    return "0";
  }

  @Override
  public String payType() {
    return "0";
  }

  @Override
  public String endowmentType() {
    return "0";
  }

  @Override
  public String payYear(String age) {
    return "01";
  }

  @Override
  public String endowmentYear(String age) {
    return "0";
  }

  @Override
  public String accident() {
    return "0";
  }

  @Override
  public String disable() {
    return "1";
  }

  @Override
  public String discount() {
    return "0";
  }

  @Override
  public String matureAmount() {
    return "0";
  }

  @Override
  public String minAge() {
    return "18";
  }

  @Override
  public String minAge(String occupationType) {
    return "18";
  }

  @Override
  public String maxAge(String effDate) {
    return "60";
  }

  @Override
  public String maxAge(String effDate, String occupationType) {
    return "60";
  }

  @Override
  public String minSum() {
    return "000050000";
  }

  @Override
  public String maxSum(String insuredAge) {
    return "999999999";
  }

  @Override
  public String lifePay() {
    return "0100";
  }

  @Override
  public String accPay() {
    return "0050";
  }

  @Override
  public String dividend() {
    return "0";
  }

  @Override
  public String surrender() {
    return "1";
  }

  @Override
  public String cashAt(String sex, String age) {

    return "0";
  }

  @Override
  public String apl() {
    return "0";
  }

  /**
   * The plan sets no premium bounds: minPremium and maxPremium both return null and minMaxPm
   * accepts any value, so callers must not parse these results as numbers.
   */
  @Override
  public String minPremium() {
    return null;
  }

  @Override
  public String maxPremium() {
    return null;
  }

  @Override
  public String interestRate() {
    return "500";
  }

  @Override
  public String matureInterest() {
    return "000";
  }

  @Override
  public String loanInterest() {
    return "000";
  }

  @Override
  public String deVoid() {
    return "Y";
  }

  @Override
  public String rider() {
    return "1";
  }

  @Override
  public String policyType() {
    return "M";
  }

  @Override
  public String approvedBy() {
    return "3";
  }

  @Override
  public String issueDate() {
    return pl.issueDate;
  }

  @Override
  public String endDate() {
    return pl.endDate;
  }

  @Override
  public String commissionRate(String polYear, String age, String effDate) {
    return "04160";
  }

  @Override
  public String commissionPeriod() {
    return "01";
  }

  /**
   * Neither premium nor sum computes anything here; both return null for every input, so callers
   * need a null check before using the figure.
   */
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
    return M.setlen(sum, 10);
  }

  /**
   * Both ends are inclusive: the check fails only when age compares below minAge() or above
   * maxAge(effDate), so "18" and "60" themselves pass; on failure both limits are put into the
   * message through M.edits.
   */
  @Override
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate))
        > 0) {
      err = M.stou("แบบประกัน PL54    : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
          + M.edits(minAge()) + "-"
          + M.edits(maxAge(effDate)) + ")");
      return false;
    }
    return true;
  }

  /**
   * Same bounds as the two-argument form; occupationType is never read, and minAge() is used in
   * place of minAge(occupationType), which returns the same "18" here.
   */
  @Override
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate))
        > 0) {
      err = M.stou("แบบประกัน PL54    : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
          + M.edits(minAge()) + "-"
          + M.edits(maxAge(effDate)) + ")");
      return false;
    }
    return true;
  }

  @Override
  public boolean minMaxPm(String premium) {
    return true;
  }

  /**
   * Same pattern with minSum() and maxSum(insuredAge), whose argument is unused; with equal-width
   * zero-padded text, "000040000" compared with "000050000" falls below the minimum and sets err,
   * while "000050000" passes.
   */
  @Override
  public boolean minMaxSum(String sum, String insuredAge) {
    if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge))
        > 0) {
      err = M.stou("แบบประกัน PL54    : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
          + M.edits(minSum()) + "-"
          + M.edits(maxSum(insuredAge)) + ")");
      return false;
    }
    return true;
  }

  /**
   * String.compareTo orders character by character, so payDate must share the fixed-width layout
   * of issueDate() and endDate() for this to follow the calendar; both ends are inclusive, and a
   * null payDate or window date throws NullPointerException.
   */
  @Override
  public boolean validPlan(String payDate) {
    if (payDate.compareTo(issueDate()) < 0 || payDate.compareTo(endDate()) > 0) {
      err = M.stou("แบบประกัน PL54    : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
          + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));

      return false;
    }
    return true;
  }

  @Override
  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * A new empty Vector on every call whatever the arguments, so this lookup yields no riders even
   * though riderType() lists two codes.
   */
  @Override
  public Vector riderType(String op, String insuredAge,
      String occupationType, String PAplanNo) {
    return new Vector();
  }

  @Override
  public Vector rider12To3(String op, String insuredAge,
      String originalOcc, String PAplanNo) {
    return new Vector();
  }

  @Override
  public boolean MFMortality() {
    return true;
  }

  // Only modes starting with '9' are accepted
  @Override
  public boolean modeOK(String mode) {
    // The first character is read with no length check, so an empty mode throws
    // StringIndexOutOfBoundsException and a null mode throws NullPointerException.
    if (mode.charAt(0) == '9') {
      return true;
    }
    return false;
  }

  /**
   * Gives the text from the latest failed check on this instance, or null if no check has failed
   * yet.
   */
  @Override
  public String lastError() {
    return err;
  }

}
