/*
 * Supplies the fixed parameters and checks of product 9009 through the TLPlan interface; most
 * methods return constant code strings, such as ages 20–60, sums 100,000–150,000 and one-year pay
 * and endowment terms. The sale window comes from a RproductLauncher built from the product code
 * and the system date when the object is created, and validPlan tests a buy date against it.
 * minMaxAge, minMaxSum and validPlan return false on failure and leave a message in err, so a
 * caller reads lastError() after a false result. Commission rates come from one of two
 * year-indexed tables chosen by effective date, and premium and sum return all-zero strings.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class Plan9009 implements TLPlan {

  /**
   * Indexed by policy year in commissionRate, with slot 6 serving year 6 and every later year; a
   * policy year of zero reads slot 0, which holds 0.
   */
  private static final int[] comms1 =
      new int[] {
        0, 4000, 1200, 600, 600, 600, 300
      };

  /**
   * Same layout as comms1, used from the cutoff date onward; year 2 gives 1400 here against 1200
   * in comms1.
   */
  private static final int[] comms2 =
      new int[] {
        0, 3500, 1400, 1000, 600, 600, 300
      };

  private static final int[][] pmDiscount =
      new int[][] {
        {
          7, 100, 50, 0, 20
        },
        {
          10, 150, 70, 0, 30
        },
        {
          16, 200, 100, 0, 50
        }
      };
  /**
   * Rider codes handed out by riderType(); one array shared by every instance.
   */
  private static final String[] typeOfRider =
      new String[] {
        "206", "302"
      };

  /**
   * Stays null until a check fails; a later passing check does not clear it, so lastError() can
   * still return an older message.
   */
  private String err;

  /**
   * Built during field initialization; code() returns a literal, so it yields "9009" before the
   * constructor body runs, and the issueDate and endDate read later are fixed at that moment.
   */
  private RproductLauncher
      launcher =
      new RproductLauncher(code(), DateInfo.sysDate()); // Parameter = ProductCode,SysDate

  Plan9009() {}

  public String code() {
    return "9009";
  }

  public String name() {
    return M.stou("โครงการ Credit Care");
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
    return "000150000"; // Maximum Sum Insured = 150,000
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
    return "270";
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
    // A non-numeric polYear throws NumberFormatException, and a negative year would index outside
    // the tables.
    int i = Integer.parseInt(polYear);
    // Caps the year at the last slot: "09" gives 9, then 6, so an effective date on or after the
    // cutoff reads comms2[6] = 300.
    i = i >= 6 ? 6 : i;
    // older rate table applies before 2540-01-01 (Buddhist calendar)
    if (effDate.compareTo("25400101") < 0) {
      return M.setlen(M.itoc(comms1[i]), 5);
    } else {
      return M.setlen(M.itoc(comms2[i]), 5);
    }
  }

  public String commissionPeriod() {
    return "01";
  }

  public String premium(String sex, String age, String mode, String sum) {
    String prem = "000000000"; // No Premium Table
    return prem;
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
              "แบบประกัน 9009 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
    return true;
  }

  /**
   * occupationType is ignored, so this gives the same result as the two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if ((M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(effDate)) > 0)) {
      err =
          M.stou(
              "แบบประกัน 9009 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String premium) {
    return true; // No Premium Min-Max
  }

  public boolean minMaxSum(String sum, String insuredAge) {
    // The limits are nine-digit zero-padded strings, so sum is expected in that same width, e.g.
    // "000120000".
    if ((M.cmps(sum, minSum()) < 0) || (M.cmps(sum, maxSum(insuredAge)) > 0)) {
      err =
          M.stou(
              "แบบประกัน 9009 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
      return false;
    }
    return true;
  }

  public boolean validPlan(String buyDate) {
    // Text comparison against the launcher dates; a buyDate equal to issueDate() or endDate()
    // gives 0 and passes.
    if ((buyDate.compareTo(issueDate()) < 0) || (buyDate.compareTo(endDate()) > 0)) {
      err =
          M.stou(
              "แบบประกัน 9009 : เริ่มขาย  " +
                  DateInfo.formatDate(1, issueDate()) +
                  " วันสุดท้ายที่ขายได้  " +
                  DateInfo.formatDate(1, endDate()));
      return false;
    }
    return true;
  }

  public String[] riderType() {
    // Hands out the shared static array itself, so a change made by one caller is seen by all
    // instances.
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
    // Only the first character counts: "4" and "42" pass, "3" fails, and an empty string throws
    // StringIndexOutOfBoundsException.
    if ((mode.charAt(0) == '1') || (mode.charAt(0) == '2') || (mode.charAt(0) == '4')) {
      return true; // 1,2,4 Payment Mode Pass
    }
    return false;
  }

  public void close() {
  }

  public String lastError() {
    // Message of the most recent failed check, or null if none has failed since creation.
    return err;
  }

}
