/*
 * Describes the LE15 plan with fixed return values for its terms, limits, rates and dates, and
 * checks an applicant's values against those limits. minMaxAge, minMaxSum and validPlan each
 * compare their input with the plan's own limit methods. On failure they write a message into err,
 * which lastError returns, so a caller should read lastError right after a check returns false.
 * Premium and sum lookups return null, minMaxPm accepts everything, and both Vector-returning
 * rider methods give empty lists.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE15 implements TLPlan {

  /**
   * Rider codes for this plan. riderType() returns this one static array, so every instance and
   * caller shares the same array object.
   */
  private static final String[] typeOfRider = {"P22", "B15", "M06"};

    /**
     * Holds the message from the most recent failed check. A passing check never resets it, so
     * lastError can still show an earlier failure.
     */
    String err = "";

    public String code() {
        return "LE15";
    }

    public String name() {
        return M.stou("Toyota Credit Care ADD 50%(Hire Purchase)");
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

    /**
     * Sex is ignored, so every caller gets the same value.
     */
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
     * This method and the two-argument overload ignore their arguments, so the upper age bound is
     * 65 for any input.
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
     * No premium table exists here. Null is returned for any term, mode, sex or age, and sum below
     * does the same.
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
     * Passes when the first argument lies between minAge() and maxAge(age). maxAge ignores its
     * argument, so the range is fixed at 18 to 65. On failure, err gets a message holding both
     * bounds after M.edits.
     */
    public boolean minMaxAge(String sex, String age) {
        if (M.cmps(sex, minAge()) >= 0 && M.cmps(sex, maxAge(age)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(age)) + ")");
            return false;
        }
    }

    /**
     * The pay argument is never read, so the check and the message match the two-argument form.
     */
    public boolean minMaxAge(String sex, String age, String pay) {
        if (M.cmps(sex, minAge()) >= 0 && M.cmps(sex, maxAge(age)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(age)) + ")");
            return false;
        }
    }

    public boolean minMaxPm(String age) {
        return true;
    }

    /**
     * maxSum ignores age, so the accepted range is fixed by the two 9-character strings from
     * minSum() and maxSum(). On failure, err records both bounds.
     */
    public boolean minMaxSum(String sum, String age) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(age)) <= 0) {
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
        return false;
    }

    /**
     * Plain String comparison orders these dates correctly only when date has the same 8-digit
     * form as issueDate(). For example, "25610315" passes because it sorts after "25600101" and
     * before "99999999". A null date throws NullPointerException.
     */
    public boolean validPlan(String date) {
        if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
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
     * Only the first character is read, so "9" and "95" pass while "19" fails. An empty string
     * throws StringIndexOutOfBoundsException.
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
     * Returns the empty string until some check fails.
     */
    public String lastError() {
        return err;
    }
}
