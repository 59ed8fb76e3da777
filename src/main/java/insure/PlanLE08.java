/*
 * Supplies the fixed parameters of plan LE08 to callers that work through the TLPlan interface,
 * and checks an applicant's age, sum and date against them. Nearly every getter returns a constant
 * string. The overloads that take risk or code arguments ignore them and delegate to the plain
 * versions, so each limit is set in one place. The four check methods read those getters and
 * return a boolean; on failure they store a message in err, which lastError hands back. Read
 * lastError only after a check has returned false, because a passing check leaves any earlier
 * message in place.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE08 implements TLPlan {

   /**
    * Rider codes offered with this plan. riderType() returns this same array object, not a copy,
    * so writing into the returned array changes it for every instance.
    */
   private final static String[] typeOfRider = {
       "P15", "B09", "E07", "M05"
    };

   /**
    * Message from the most recent failed check on this instance. It starts empty and is
    * overwritten by each later failure, but a passing check never clears it.
    */
   String err = "";

    PlanLE08() {
    }

    @Override
    public String code() {
        return "LE08";
    }

    @Override
    public String name() {
        return M.stou("TD Plan");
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
     * Returns 65 whatever is passed in. minMaxAge relies on this when it passes sex as the risk
     * argument.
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
     * Lower and upper bounds used by minMaxSum, both kept as nine-character zero-padded strings.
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
     * No premium bounds are defined, so these return null. minMaxPm accepts every amount and never
     * reads them.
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
     * Start and end of the window checked by validPlan. Both are eight-digit strings, so plain
     * String.compareTo orders them digit by digit.
     */
    @Override
    public String issueDate() {
        return "25600101";
    }

    @Override
    public String endDate() {
        return "99999999";
    }

    @Override
    public String commissionRate(String type, String year, String dur) {
        return "05600";
    }

    @Override
    public String commissionPeriod() {
        return "01";
    }

    /**
     * Neither premium nor sum is computed for this plan; both return null, so callers must handle
     * a null result.
     */
    @Override
    public String premium(String issueDate, String payType, String face, String term) {
        return null;
    }

    @Override
    public String sum(String premium, String payType, String term) {
        return null;
    }

    /**
     * The result depends only on the facdate argument, passed together with width 10; no plan
     * constant is involved.
     */
    @Override
    public String AmtOfCoverage(String facdate) {
        return M.setlen(facdate, 10);
    }

    /**
     * Passes when both M.cmps results place the age between 18 and 65. The sex argument goes to
     * maxAge, which ignores it, so every applicant shares the same range.
     */
    @Override
    public boolean minMaxAge(String age, String sex) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
    }

    /**
     * Same test as the two-argument version. The days argument is never read, so it cannot change
     * the result.
     */
    @Override
    public boolean minMaxAge(String age, String sex, String days) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
    }

    /**
     * Always true, so no premium is ever rejected and err is never set here.
     */
    @Override
    public boolean minMaxPm(String amount) {
        return true;
    }

    /**
     * The day argument goes to maxSum, which ignores it, so the upper bound is always 999999999.
     */
    @Override
    public boolean minMaxSum(String amount, String day) {
        if (M.cmps(amount, minSum()) >= 0
                && M.cmps(amount, maxSum(day)) <= 0) {
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE08 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                + M.edits(minSum()) + "-" + M.edits(maxSum(day)) + ")");
        return false;
    }

    /**
     * Example: day 25601231 is at least 25600101 and at most 99999999, so it passes. Day 25591231
     * sorts before 25600101 and fails, which sets err with both bounds formatted by DateInfo. A
     * null day throws NullPointerException before any comparison is made.
     */
    @Override
    public boolean validPlan(String day) {
        if (day.compareTo(issueDate()) >= 0 && day.compareTo(endDate()) <= 0) {
            return true;
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE08 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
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
     * Each call returns a new empty Vector, so this lookup yields no riders whatever the
     * arguments.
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
     * Only the first character is read, so "9" or "9xx" passes and "1" fails. An empty string
     * throws StringIndexOutOfBoundsException, and null throws NullPointerException.
     */
    @Override
    public boolean modeOK(String period) {
        char p = period.charAt(0);
        return p == '9';
    }

    public void close() {
    }

    /**
     * Returns err as the last failed check left it, or the empty string if no check has failed on
     * this instance.
     */
    @Override
    public String lastError() {
        return err;
    }

}
