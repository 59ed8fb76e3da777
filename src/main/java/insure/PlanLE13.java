/*
 * Holds the constant parameters of plan LE13 behind the TLPlan interface and validates an
 * applicant's age, sum and date against them. Apart from its rider codes, its name and the value
 * returned by commissionRate, each getter returns the same constant as the LE08 plan class.
 * Overloads that take risk or code arguments discard them and call the plain getter. minMaxAge,
 * minMaxSum and validPlan compare their input with those getters and, when it falls outside, store
 * a message in err for lastError to return. Because success does not reset err, lastError is
 * meaningful only right after a check has returned false.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE13 implements TLPlan {

    /**
     * Four rider codes for this plan. riderType() returns this array itself, so a caller that
     * changes an element changes it for all instances.
     */
    private final static String[] typeOfRider = {
        "P20", "B14", "E10", "M07"
    };

  /**
   * Holds the message of the latest failed check. Instances do not share it, and it is only ever
   * replaced, never emptied.
   */
  String err = "";

    PlanLE13() {
    }

    @Override
    public String code() {
        return "LE13";
    }

    @Override
    public String name() {
        return M.stou("\u00e2\u00a4\u00c3\u00a7\u00a1\u00d2\u00c3\u00e1\u00bc\u00b9\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00ca\u00d4\u00b9\u00e0\u00aa\u00d7\u00e8\u00cd\u00e0\u00aa\u00e8\u00d2\u00ab\u00d7\u00e9\u00cd\u00c3\u00b6\u00c2\u00b9\u00b5\u00ec");
    }

    @Override
    public String pPayYear() {
        return "01";
    }

    @Override
    public String pEndowmentYear() {
        return "07";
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
    public String payYear(String risk) {
        return "01";
    }

    @Override
    public String endowmentYear(String risk) {
        return "07";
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
    public String minAge(String risk) {
        return minAge();
    }

    /**
     * The same value, 65, is returned for every risk argument, including the sex value that
     * minMaxAge passes in.
     */
    @Override
    public String maxAge(String risk) {
        return "65";
    }

    @Override
    public String maxAge(String risk, String code) {
        return maxAge(risk);
    }

    /**
     * Bounds used by minMaxSum. Both are nine characters wide, with the minimum zero-padded.
     */
    @Override
    public String minSum() {
        return "000100000";
    }

    @Override
    public String maxSum(String risk) {
        return "999999999";
    }

    @Override
    public String lifePay() {
        return "0100";
    }

    @Override
    public String accPay() {
        return "0000";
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
    public String cashAt(String co, String pp) {
        return "0";
    }

    @Override
    public String apl() {
        return "0";
    }

    /**
     * Both bounds are null; minMaxPm returns true without consulting them.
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

    /**
     * Validity window for validPlan, written as eight-digit strings so that String.compareTo gives
     * the right order.
     */
    @Override
    public String issueDate() {
        return "25600101";
    }

    @Override
    public String endDate() {
        return "99999999";
    }

    /**
     * The type, year and dur arguments are ignored, so every call returns the same rate string.
     */
    @Override
    public String commissionRate(String type, String year, String dur) {
        return "05616";
    }

    @Override
    public String commissionPeriod() {
        return "01";
    }

    /**
     * No premium or sum calculation exists for this plan, so both return null and callers must
     * expect it.
     */
    @Override
    public String premium(String issueDate, String payType, String face, String term) {
        return null;
    }

    @Override
    public String sum(String premium, String payType, String term) {
        return null;
    }

    @Override
    public String AmtOfCoverage(String facdate) {
        return M.setlen(facdate, 10);
    }

    /**
     * Accepts an age that M.cmps places at or above minAge() and at or below maxAge(sex). Since
     * maxAge ignores sex, the limit is 65 for everyone. On rejection, err gets the plan code and
     * both limits.
     */
    @Override
    public boolean minMaxAge(String age, String sex) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
    }

    /**
     * Identical to the two-argument check; days is accepted but unused.
     */
    @Override
    public boolean minMaxAge(String age, String sex, String days) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
    }

    @Override
    public boolean minMaxPm(String amount) {
        return true;
    }

    /**
     * Example: an amount below 000100000 fails the first comparison, sets err with both bounds and
     * returns false. The day argument does not change the 999999999 ceiling.
     */
    @Override
    public boolean minMaxSum(String amount, String day) {
        if (M.cmps(amount, minSum()) >= 0
                && M.cmps(amount, maxSum(day)) <= 0) {
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE13 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                + M.edits(minSum()) + "-" + M.edits(maxSum(day)) + ")");
        return false;
    }

    /**
     * Compares day lexicographically with 25600101 and 99999999, inclusive at both ends. A day
     * outside the window gets a message listing both dates formatted by DateInfo. A null day
     * throws NullPointerException.
     */
    @Override
    public boolean validPlan(String day) {
        if (day.compareTo(issueDate()) >= 0 && day.compareTo(endDate()) <= 0) {
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE13 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                + DateInfo.formatDate(1, issueDate())
                + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                + DateInfo.formatDate(1, endDate()));
        return false;
    }

    @Override
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Returns a fresh empty Vector on every call, whatever the arguments.
     */
    @Override
    public Vector riderType(String plan, String premium, String face, String rpd) {
        return new Vector();
    }

    @Override
    public Vector rider12To3(String plan, String premium, String face, String rpd) {
        return new Vector();
    }

    @Override
    public boolean MFMortality() {
        return true;
    }

    /**
     * True only when the first character is '9'. Empty input throws
     * StringIndexOutOfBoundsException and null throws NullPointerException, because charAt(0) runs
     * unguarded.
     */
    @Override
    public boolean modeOK(String period) {
        char p = period.charAt(0);
        return p == '9';
    }


    public void close() {
    }

    /**
     * Returns the message from the most recent failed check, or the empty string if none has
     * failed yet.
     */
    @Override
    public String lastError() {
        return err;
    }
}
