/*
 * Describes the fixed insurance plan coded LE82 to callers that use TLPlan. Every value getter
 * returns a constant string, including those that take ages, dates or occupation types and ignore
 * them. minMaxAge, minMaxSum and validPlan test their input against those constants; each failure
 * overwrites err with a message built from the plan code and the bounds, which lastError then
 * returns. There is no explicit constructor, so err starts empty. Premium and sum return null, and
 * minMaxPm accepts every premium.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE82 implements TLPlan
{
    /**
     * The single rider code for this plan; riderType() returns this static array itself, so writes
     * by a caller affect every instance.
     */
    private static final String[]   typeOfRider = { "P42"};
    /**
     * Package-private, so other classes in the package can read or overwrite it directly. No
     * passing check resets it, so it keeps the latest failure message.
     */
    String err = "";
    public String code() { return "LE82"; }
    public String name() { return M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23 Thai Smile Car Plan2"); }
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
    public String payYear(final String age) {
        return "01";
    }
    public String endowmentYear(final String age) {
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
        return "20";
    }
    public String minAge(final String occupationType) {
        return "20";
    }
    public String maxAge(final String effDate) {
        return "60";
    }
    public String maxAge(final String effDate, final String occupationType) {
        return "60";
    }
    public String minSum() {
        return "000100000";
    }
    public String maxSum(final String insuredAge) {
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
    public String cashAt(final String sex, final String age) {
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
        return "25590101";
    }
    public String endDate() {
        return "25590101";
    }
    public String commissionRate(final String polYear, final String age, final String effDate) {
        return "03500";
    }
    public String commissionPeriod() {
        return "01";
    }
    /**
     * Decided by the first character alone: "9" and "95" pass, "1" fails. An empty string throws
     * StringIndexOutOfBoundsException and null throws NullPointerException.
     */
    public boolean modeOK(final String mode) {
        return mode.charAt(0) == '9';
    }
    public String premium(final String sex, final String age, final String mode, final String sum) {
        return null;
    }
    public String sum(final String sex, final String age, final String premium) {
        return null;
    }
    /**
     * Passes sum and the length 10 to M.setlen and returns its result unchanged.
     */
    public String AmtOfCoverage(final String sum) {
        return M.setlen(sum, 10);
    }
    /**
     * The upper bound does not depend on effDate, since maxAge always returns 60. On failure both
     * bounds are run through M.edits into the message.
     */
    public boolean minMaxAge(final String age, final String effDate) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        }
        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE82 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }
    /**
     * occupationType is not used, so this matches the two-argument form exactly.
     */
    public boolean minMaxAge(final String age, final String effDate, final String occupationType) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        }
        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE82 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }
    /**
     * Always true, so no premium is rejected here; minPremium and maxPremium return null.
     */
    public boolean minMaxPm(final String premium) {
        return true;
    }
    /**
     * Both bounds are nine-character zero-padded strings; maxSum ignores insuredAge. A failed
     * comparison stores a message carrying both bounds via M.edits.
     */
    public boolean minMaxSum(final String sum, final String insuredAge) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) {
            return true;
        }
        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE82 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
        return false;
    }
    /**
     * String.compareTo orders by characters, so payDate must use the same fixed-width digit layout
     * as issueDate() and endDate(). A null payDate throws NullPointerException.
     */
    public boolean validPlan(final String payDate) {
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) {
            return true;
        }
        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE82 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  " + DateInfo.formatDate(1, issueDate()) + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  " + DateInfo.formatDate(1, endDate()));
        return false;
    }
    /**
     * Returns the shared array rather than a copy.
     */
    public String[] riderType() {
        return PlanLE82.typeOfRider;
    }
    /**
     * A new empty Vector is built on every call whatever the arguments, and rider12To3 below does
     * the same.
     */
    public Vector riderType(final String op, final String insuredAge, final String occupationType, final String PAplanNo) {
        return new Vector();
    }
    public Vector rider12To3(final String op, final String insuredAge, final String originalOcc, final String PAplanNo) {
        return new Vector();
    }
    public boolean MFMortality() { return true; }
    public void close() {
    }
    /**
     * May return an empty string before any failure, or a message from an earlier failed check.
     */
    public String lastError() {
        return this.err;
    }
}
