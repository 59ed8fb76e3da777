/*
 * Defines the LE16 plan as fixed strings for its terms, age and sum limits, rates and validity
 * dates, plus checks that test input against those limits. Each failing check stores a message in
 * err, and lastError hands that message back. Calling lastError therefore only makes sense after a
 * check has returned false. Premium and sum lookups give null, and the rider Vectors are always
 * empty.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE16 implements TLPlan {
  /**
   * Shared static array returned by riderType(). Each instance and caller receives the same
   * object.
   */
  private static final String[] typeOfRider = {"P22", "B15", "M06"};
  /**
   * Written only on failed checks and never cleared, so it keeps the last failure message across
   * later passes.
   */
  private String err = "";

  public String code() {
    return "LE16";
  }

  public String name() {
    return M.stou("Toyota Credit Care ADD 50%(Sabuy D)");
  }

  public String pPayYear() {
    return "01";
  }

  public String pEndowmentYear() {
    return "07";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String sex) {
    return "01";
  }

  public String endowmentYear(String sex) {
    return "07";
  }

  public String accident() {
    return "0";
  }

  public String disable() {
    return "1";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "0";
  }

  public String minAge() {
    return "18";
  }

  public String minAge(String sex) {
    return "18";
  }

  /**
   * Sex is ignored, as is every argument of the overload below, so the ceiling is always 65.
   */
  public String maxAge(String sex) {
    return "65";
  }

  public String maxAge(String sex, String date) {
    return "65";
  }

  public String minSum() {
    return "000100000";
  }

  public String maxSum(String age) {
    return "999999999";
  }

  public String lifePay() {
    return "0100";
  }

  public String accPay() {
    return "0000";
  }

  public String dividend() {
    return "0";
  }

  public String surrender() {
    return "1";
  }

  public String cashAt(String numberOfTime, String begin) {
    return "0";
  }

  public String apl() {
    return "0";
  }

  /**
   * Neither premium bound is defined. Both methods return null instead of a limit string.
   */
  public String minPremium() {
    return null;
  }

  public String maxPremium() {
    return null;
  }

  public String interestRate() {
    return "500";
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
    return "25600101";
  }

  public String endDate() {
    return "99999999";
  }

  public String commissionRate(String profession, String age, String sex) {
    return "05616";
  }

  public String commissionPeriod() {
    return "01";
  }

  /**
   * Null for every input. sum below behaves the same way, so this plan supplies no premium or sum
   * figures.
   */
  public String premium(String term, String mode, String sex, String age) {
    return null;
  }

  public String sum(String term, String pay, String sex) {
    return null;
  }

  public String AmtOfCoverage(String sumIns) {
    return M.setlen(sumIns, 10);
  }

  /**
   * The first argument is compared with minAge() and maxAge(age). maxAge returns 65 regardless, so
   * the accepted span is 18 through 65. A failure stores both bounds, after M.edits, in err.
   */
  public boolean minMaxAge(String sex, String age) {
    if (M.cmps(sex, minAge()) >= 0 && M.cmps(sex, maxAge(age)) <= 0) {
      return true;
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
          M.edits(minAge()) + "-" + M.edits(maxAge(age)) + ")");
      return false;
    }
  }

  /**
   * pay is unused, so this behaves exactly like the two-argument check.
   */
  public boolean minMaxAge(String sex, String age, String pay) {
    if (M.cmps(sex, minAge()) >= 0 && M.cmps(sex, maxAge(age)) <= 0) {
      return true;
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
          M.edits(minAge()) + "-" + M.edits(maxAge(age)) + ")");
      return false;
    }
  }

  public boolean minMaxPm(String age) {
    return true;
  }

  /**
   * The age argument does not change the upper limit, because maxSum ignores it. A failing sum
   * leaves err holding both bounds.
   */
  public boolean minMaxSum(String sum, String age) {
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(age)) <= 0) {
      return true;
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
        M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
    return false;
  }

  /**
   * String compareTo works as a date check only for same-width digit strings like issueDate(). For
   * example, "25591231" fails because it sorts before "25600101". A null date throws
   * NullPointerException.
   */
  public boolean validPlan(String date) {
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
      return true;
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
          DateInfo.formatDate(1, endDate()));
      return false;
    }
  }

  public String[] riderType() {
    return typeOfRider;
  }

  public Vector riderType(String sumIns, String sex, String age, String occ) {
    return new Vector();
  }

  public Vector rider12To3(String sumIns, String sex, String pay, String age) {
    return new Vector();
  }

  /**
   * Reads only the first character: "9" passes and "09" fails. An empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String pay) {
    return pay.charAt(0) == '9';
  }

  public void close() {
  }

  public boolean MFMortality() {
    return true;
  }

  /**
   * Empty until a check fails.
   */
  public String lastError() {
    return err;
  }
}
