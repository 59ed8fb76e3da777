/*
 * Defines the fixed rules of plan GE01 behind the TLPlan interface: most methods return constant
 * strings for terms, limits, rates and dates, and a few derive a value from their arguments.
 * premium looks up a rate record in the Mrecord obtained from RpmRate, clamping an unmatched age
 * to the lowest or highest age stored for that sex and mode, and then scales the stored premium by
 * the interest argument. The checks minMaxAge, minMaxSum and validPlan return false and put a
 * message in err, which callers read through lastError. close releases the record file, so premium
 * lookups must happen before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE01 implements TLPlan {
  /**
   * Gets the GE01 plan through PlanSpec.getPlan and runs premium for sex "F", age "32" and mode
   * "1", so only the trace lines printed by premium show; the returned value is discarded.
   */
  public static void main(String[] args) {
    TLPlan pm1 = PlanSpec.getPlan("GE01");
    pm1.premium("F", "32", "1", M.setlen("200000", 9));
  }

  /**
   * Indexed by pay year in commissionRate. Index 1 holds 400, index 2 holds 200, and every other
   * slot from 0 to 6 holds 0.
   */
  private static final int comms1[] = {0, 400, 200, 0, 0, 0, 0};
  /**
   * Starts as RpmRate.err and is overwritten only by failing branches, never cleared on success,
   * so lastError can return a message left by an earlier call.
   */
  private String err;
  /**
   * Each instance takes this from RpmRate.getFile when it is constructed; premium moves through it
   * and close closes it.
   */
  private Mrecord file = RpmRate.getFile();
  /**
   * riderType() returns this array itself, so it is shared by all instances and by every caller.
   */
  private static final String[] typeOfRider = {
      M.stou("\u00b7\u00be "),
      M.stou("\u00cd\u00be1")};

  /**
   * Package-private, so instances are made inside package insure; main obtains one through
   * PlanSpec.getPlan.
   */
  PlanGE01() {
    err = RpmRate.err;
  }

  public String code() {
    return "GE01";
  }

  public String name() {
    return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00d8\u00b9 15/5");
  }

  public String pPayYear() {
    return "05";
  }

  public String pEndowmentYear() {
    return "15";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String sex) {
    return "05";
  }

  public String endowmentYear(String sex) {
    return "15";
  }

  public String accident() {
    return "0";
  }

  public String disable() {
    return "0";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "110";
  }

  public String minAge() {
    return "20";
  }

  public String minAge(String sex) {
    return "20";
  }

  public String maxAge(String sex) {
    return "60";
  }

  public String maxAge(String sex, String paySum) {
    return "60";
  }

  public String minSum() {
    return "000100000";
  }

  public String maxSum(String sex) {
    return "999999999";
  }

  public String lifePay() {
    return "0100";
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

  /**
   * A sex of exactly "M" gives "1". Any other sex gives "2" when M.cmps(payYear, "39") is zero or
   * below, and "1" otherwise. A null sex throws NullPointerException because equals is called on
   * it.
   */
  public String cashAt(String sex, String payYear) {
    String obj = null;
    if (sex.equals("M")) {
      obj = "1";
    } else {
      if (M.cmps(payYear, "39") <= 0) {
        obj = "2";
      } else {
        obj = "1";
      }
    }
    return obj;
  }

  public String apl() {
    return "1";
  }

  public String minPremium() {
    return null;
  }

  public String maxPremium() {
    return null;
  }

  public String interestRate() {
    return "450";
  }

  public String matureInterest() {
    return "450";
  }

  public String loanInterest() {
    return "0650";
  }

  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "1";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return "25541001";
  }

  public String endDate() {
    return "99999999";
  }

  public String commissionRate(String payYear, String sex, String age) {
    // Integer.parseInt throws NumberFormatException for a non-numeric payYear; "02" parses to 2.
    int greatYear = Integer.parseInt(payYear);
    // Pay years of 6 and above share the last slot: "09" reads comms1[6], which is 0, while "01"
    // reads 400 and "02" reads 200. sex and age never change the result.
    if (greatYear >= 6) {
      greatYear = 6;
    }
    return M.setlen(M.itoc(comms1[greatYear]), 5);
  }

  public String commissionPeriod() {
    return "01";
  }

  public String premium(String sex, String age, String mode,
                        String interest) {
    System.out.println("CAL GE01 : " + sex + " " + age + " " + mode + " " +
                       interest);
    String result = "00", cage = "00";
    boolean flag = false;
    // The key is plain concatenation of plan code, sex, mode and age, so age is matched exactly as
    // passed, with no padding added.
    if (file.equal("GE01" + sex + mode + age)) {
      flag = true;
      cage = age;
    }
    else if (file.equalGreat("GE01" + sex + mode + "00")) {
      String Lage = file.get("insuredAge");
      if (file.equalLess("GE01" + sex + mode + "99")) {
        String Hage = file.get("insuredAge");
        // clamp the age into the range of ages held in the rate table
        if (M.cmps(age, Lage) < 0) {
          age = Lage;
        }
        else if (M.cmps(age, Hage) > 0) {
          age = Hage;
        }
        // The retry succeeds only if a record exists for the clamped age. An age inside Lage to
        // Hage that has no record of its own still leaves flag false.
        flag = file.equal("GE01" + sex + mode + age);
        cage = age;
      }
    }
    System.out.print("OK = " + flag + " " + file.get("premium"));
    if (flag) {
      result = file.get("premium");
      // The stored premium is multiplied by interest divided by "10000", using M.divide with 4 and
      // M.multiply with 2 as their last arguments.
      result = M.multiply(M.divide(interest, "10000", 4), result, 2);
      // Keeps all but the last three characters of the product, then applies M.setlen with width
      // 9.
      result = M.setlen(result.substring(0, result.length() - 3), 9);
    }
    else {
      // On failure premium returns null and sets err, so callers must check for null before using
      // the result.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      result = null;
    }
    return result;
  }

  public String sum(String premium, String sex, String age) {
    return null;
  }

  public String AmtOfCoverage(String value) {
    return M.setlen(value, 10);
  }

  /**
   * Uses minAge() and maxAge(sex) as bounds. Out of range, it stores a message naming both limits,
   * formatted by M.edits, and returns false.
   */
  public boolean minMaxAge(String age, String sex) {
    if (M.cmps(age, minAge()) < 0
        || M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                   M.edits(minAge()) +
                   "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
    return true;
  }

  /**
   * Applies the same range test as the two-argument form; insRefCustCode does not affect the
   * outcome.
   */
  public boolean minMaxAge(String age, String sex,
                           String insRefCustCode) {
    if (M.cmps(age, minAge()) < 0
        || M.cmps(age, maxAge(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                   M.edits(minAge()) +
                   "-" + M.edits(maxAge(sex)) + ")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String pms) {
    return true;
  }

  /**
   * fpm is compared with minSum() and maxSum(sex), which are both given as nine-character
   * zero-padded strings.
   */
  public boolean minMaxSum(String fpm, String sex) {
    if (M.cmps(fpm, minSum()) < 0
        || M.cmps(fpm, maxSum(sex)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                   M.edits(minSum()) +
                   "-" + M.edits(maxSum(sex)) + ")");
      return false;
    }
    return true;
  }

  /**
   * String.compareTo orders by characters, so this matches date order only when txnDate has the
   * same eight-digit form as issueDate and endDate. A null txnDate throws NullPointerException.
   */
  public boolean validPlan(String txnDate) {
    if (txnDate.compareTo(issueDate()) < 0
        || txnDate.compareTo(endDate()) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
                   DateInfo.formatDate(1, issueDate()) +
                   " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
                   DateInfo.formatDate(1, endDate()));
      return false;
    }
    return true;
  }

  public String[] riderType() {
    return typeOfRider;
  }

  public Vector riderType(String sex, String age, String payTyp,
                          String sumAssur) {
    return new Vector();
  }

  public Vector rider12To3(String typ, String sex, String age, String pm) {
    return new Vector();
  }

  public boolean MFMortality() {
    return true;
  }

  /**
   * Only the first character is examined, so "0", "1", "2" and "4" pass and "3" fails. An empty
   * mode throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
    if (mode.charAt(0) == '0' ||
        mode.charAt(0) == '1' ||
        mode.charAt(0) == '2' ||
        mode.charAt(0) == '4') {
      return true;
    }
    return false;
  }

  /**
   * Closes the file that premium reads through the same field, so premium should not be called on
   * this instance afterwards.
   */
  public void close() {
    file.close();
  }

  /**
   * Returns whatever err last held, which may be older than the most recent successful call.
   */
  public String lastError() {
    return err;
  }
}
