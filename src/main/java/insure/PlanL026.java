/*
 * Defines plan L026, which differs from the other plans shown only in its code, its name and a
 * list of two rider codes. Almost every getter returns a constant, and issue and end dates come
 * from an RproductLauncher built when the object is constructed. minMaxAge, minMaxSum and
 * validPlan compare input with those values and write a message to err on failure. lastError()
 * returns that message, which persists after later passing checks. Premium and sum calculation
 * return null.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanL026 implements TLPlan {

    /**
     * Holds two rider codes, unlike the three in the other plans; the array is static and shared
     * by every instance.
     */
    private static final String[] typeOfRider = {"P85", "B70"};

    /**
     * Failure message from the last check that returned false; passing checks never clear it.
     */
    String err = "";
    private RproductLauncher pl;

    /**
     * code() is called here before any other setup, which works because it only returns a
     * constant; the launcher then fixes the sale window for this instance's lifetime.
     */
    PlanL026() {
        pl = new RproductLauncher(code(), DateInfo.sysDate());
    }

    @Override
    public String code() {
        return "L026";
    }

    @Override
    public String name() {
        return M.stou("Easy Pay-Rider Plan");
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
    public String payYear(String age) {
        return "01";
    }

    @Override
    public String endowmentYear(String age) {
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
    public String minAge(String occupationType) {
        return "18";
    }

    @Override
    public String maxAge(String effDate) {
        return "65";
    }

    @Override
    public String maxAge(String effDate, String occupationType) {
        return "65";
    }

    @Override
    public String minSum() {
        return "000100000";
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
    public String cashAt(String sex, String age) {
        return "0";
    }

    @Override
    public String apl() {
        return "0";
    }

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
        return "05600";
    }

    @Override
    public String commissionPeriod() {
        return "01";
    }

    @Override
    public String premium(String sex, String age, String mode, String sum) {
        // Null for every input; no premium is derived from sum, age, sex or mode.
        return null;
    }

    @Override
    public String sum(String sex, String age, String premium) {
        return null;
    }

    /**
     * Width-10 coverage produced by M.setlen directly from sum, with no factor applied.
     */
    @Override
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    /**
     * Both comparisons must hold, age at or above minAge() and at or below maxAge(effDate);
     * otherwise err receives a message naming L026 and the range via M.edits.
     */
    @Override
    public boolean minMaxAge(String age, String effDate) {
        if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0)) {
            return (true);
        } else {
            err = M.stou("แบบประกัน L026 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return (false);
        }
    }

    @Override
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0)) {
            return (true);
        } else {
            err = M.stou("แบบประกัน L026 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return (false);
        }
    }

    @Override
    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * Inclusive range test on sum; maxSum yields the same constant for every insuredAge, so only
     * minSum() tends to reject sums.
     */
    @Override
    public boolean minMaxSum(String sum, String insuredAge) {
        if ((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(insuredAge)) <= 0)) {
            return (true);
        } else {
            err = M.stou("แบบประกัน L026 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
            return (false);
        }
    }

    /**
     * compareTo is lexicographic, so payDate must be in the same fixed form as issueDate() and
     * endDate(); a value equal to either end compares as 0 and counts as inside.
     */
    @Override
    public boolean validPlan(String payDate) {
        if ((payDate.compareTo(issueDate()) >= 0) && (payDate.compareTo(endDate()) <= 0)) {
            return true;
        } else {
            err = M.stou("แบบประกัน L026 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
                    + DateInfo.formatDate(1, endDate()));
            return false;
        }
    }

    /**
     * Returns the shared static array directly, so any change a caller makes is seen by every
     * instance.
     */
    @Override
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Always a new empty Vector, never null, so one caller's additions never reach another's
     * result.
     */
    @Override
    public Vector riderType(String op, String insuredAge, String occupationType,
            String PAplanNo) {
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
     * True only when the first character is '9'; empty or null modes throw instead of returning
     * false.
     */
    @Override
    public boolean modeOK(String mode) {
        if (mode.charAt(0) == '9') {
            return true;
        }
        return false;
    }

    @Override
    public String lastError() {
        return (err);
    }

    /**
     * Empty; the object stays usable after this call.
     */
    public void close() {
    }
}
