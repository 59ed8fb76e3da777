/*
 * Supplies the fixed parameters and checks of product 9010 through the TLPlan interface: constant
 * codes for ages 20–60, sums 100,000–600,000, one-year terms and five rider codes. The sale window
 * comes from a RproductLauncher built at object creation from the product code and system date,
 * and validPlan compares a buy date with it. Failing checks return false and store a message in
 * err for lastError(), so callers read it after a false result. Commission is a single flat rate,
 * premium and sum return all-zero strings, and getGroupAge maps an age to a group index by a chain
 * of cut-offs.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class Plan9010 implements TLPlan {

  /**
   * Returned as-is by riderType(), so all instances share this one array.
   */
  private static final String[] typeOfRider =
      new String[] {
        "206", "501", "401", "802", "804"
      };

  /**
   * Null until a check fails and never reset by a passing check, so lastError() reflects the
   * latest failure.
   */
  private String err;
  /**
   * Created during field initialization; code() returns a literal, so the product code is
   * available before the constructor body runs, and the window dates stay as read then.
   */
  private RproductLauncher
      launcher =
      new RproductLauncher(code(), DateInfo.sysDate()); // Parameter = ProductCode,SysDate

  Plan9010() {}

  public String code() {
    return "9010";
  }

  public String name() {
    return M.stou("โครงการ Credit Care/Smart Protection/Super Care");
  }

  public String pPayYear() {
    return "01";
  }

  public String pEndowmentYear() {
    return "01";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String age) {
    return "01";
  }

  public String endowmentYear(String age) {
    return "01";
  }

  public String accident() {
    return "1";
  }

  public String disable() {
    return "1";
  }

  public String discount() {
    return "1";
  }

  public String matureAmount() {
    return "000";
  }

  public String minAge() {
    return "20";
  }

  public String minAge(String occupationType) {
    return "20";
  }

  public String maxAge(String effDate) {
    return "60";
  }

  public String maxAge(String effDate, String occupationType) {
    return "60";
  }

  public String minSum() {
    return "000100000"; // Minimum Sum Insured = 100,000
  }

  public String maxSum(String insuredAge) {
    return "000600000"; // Maximum Sum Insured = 600,000
  }

  public String lifePay() {
    return "0000";
  }

  public String accPay() {
    return "0100";
  }

  public String dividend() {
    return "1";
  }

  public String surrender() {
    return "1";
  }

  public String cashAt(String sex, String age) {
    return "0";
  }

  public String apl() {
    return "1";
  }

  public String minPremium() {
    return null; // no minimum Premium
  }

  public String maxPremium() {
    return null; // no maximum Premium
  }

  public String interestRate() {
    return "000";
  }

  public String matureInterest() {
    return "000";
  }

  public String loanInterest() {
    return "000";
  }

  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "1";
  }

  public String policyType() {
    return "M";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return launcher.issueDate;
  }

  public String endDate() {
    return launcher.endDate;
  }

  public String commissionRate(String polYear, String age, String effDate) {
    // Same value for every policy year, age and effective date, unlike the year table of plan
    // 9009.
    return "03000";
  }

  public String commissionPeriod() {
    return "01";
  }

  public String premium(String sex, String age, String mode, String sum) {
    String prem = "000000000"; // No Premium Table
    return prem;
  }

  //
  // Age Groups: 0=-17, 1= 18-20, 2= 21-30, 3= 31-40, 4= 41-45
  //             5= 46-50, 6= 51-55, 7= 56-60, 8= 61-65, 0= 66-UP
  public int getGroupAge(String age) {
    // Tests run in rising order, so the first bound met decides: "25" passes none of the first two
    // tests and returns 2 at the "30" test, while "70" passes none and falls through to the final
    // 0, the same group as under 18.
    if (M.cmps(age, "18") < 0) {
      return 0;
    }
    if (M.cmps(age, "20") <= 0) {
      return 1;
    }
    if (M.cmps(age, "30") <= 0) {
      return 2;
    }
    if (M.cmps(age, "40") <= 0) {
      return 3;
    }
    if (M.cmps(age, "45") <= 0) {
      return 4;
    }
    if (M.cmps(age, "50") <= 0) {
      return 5;
    }
    if (M.cmps(age, "55") <= 0) {
      return 6;
    }
    if (M.cmps(age, "60") <= 0) {
      return 7;
    }
    if (M.cmps(age, "65") <= 0) {
      return 8;
    }
    return 0;
  }

  public String sum(String sex, String age, String planNo) {
    String sum = "000000000"; // No Sum Table
    return sum;
  }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }

  /** Life Insurance Plan Rules * */
  public boolean minMaxAge(String age, String effDate) {
    // Fails when M.cmps of age against minAge() is negative or against maxAge(effDate) is
    // positive; a zero result at either bound passes.
    if ((M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(effDate)) > 0)) {
      err =
          M.stou(
              "แบบประกัน 9010 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
    return true;
  }

  /**
   * occupationType plays no part; the result matches the two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if ((M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(effDate)) > 0)) {
      err =
          M.stou(
              "แบบประกัน 9010 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String premium) {
    return true; // No Min-Max
  }

  public boolean minMaxSum(String sum, String insuredAge) {
    // Bounds are nine-digit zero-padded strings, so a sum such as "000500000" must use the same
    // width.
    if ((M.cmps(sum, minSum()) < 0) || (M.cmps(sum, maxSum(insuredAge)) > 0)) {
      err =
          M.stou(
              "แบบประกัน 9010 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
      return false;
    }
    return true;
  }

  public boolean validPlan(String buyDate) {
    // String comparison with the launcher dates, inclusive at both ends, because compareTo returns
    // 0 on equal dates.
    if ((buyDate.compareTo(issueDate()) < 0) || (buyDate.compareTo(endDate()) > 0)) {
      err =
          M.stou(
              "แบบประกัน 9010 : เริ่มขาย  " +
                  DateInfo.formatDate(1, issueDate()) +
                  " วันสุดท้ายที่ขายได้  " +
                  DateInfo.formatDate(1, endDate()));
      return false;
    }
    return true;
  }

  public String[] riderType() {
    return typeOfRider;
  }

  public java.util.Vector riderType(
      String op, String insuredAge, String occupationType, String PAplanNo) {
    return null;
  }

  public java.util.Vector rider12To3(
      String op, String insuredAge, String originalOcc, String PAplanNo) {
    return new java.util.Vector();
  }

  public boolean MFMortality() {
    return false;
  }

  public boolean modeOK(String mode) {
    // Only the first character is read: "2" and "21" pass, "3" fails, and an empty mode throws
    // StringIndexOutOfBoundsException.
    if ((mode.charAt(0) == '1') || (mode.charAt(0) == '2') || (mode.charAt(0) == '4')) {
      return true;
    }
    return false;
  }

  public void close() {
  }

  public String lastError() {
    // Holds the latest failure message, or null if no check has failed yet.
    return err;
  }

}
