/*
 * Supplies the fixed settings and input checks for the LE63 plan through the TLPlan interface.
 * Most methods return constant, zero-padded strings: age and sum limits, terms, flags and rates. A
 * few methods test caller input against those constants. Each failing check stores a message in
 * err and returns false, so a caller should read lastError() right after a false result. The
 * constructor takes its starting error text from RmpmRate, and the rider codes sit in one static
 * array shared by every instance.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

// LE63 Credit Care
class PlanLE63 implements TLPlan {

    /**
     * Rider codes handed out by riderType(); the array object itself is returned, so a change made
     * through one caller is seen by every instance.
     */
    private static final String[] typeOfRider
            = {"P22", "B34", "M06"};
    /**
     * Holds the last error message; each failing check overwrites it, and a passing check leaves
     * it unchanged rather than clearing it.
     */
    private String err = "";
    private Mrecord file = null;

    /**
     * Copies RmpmRate's current err, so any message already held there is what lastError() reports
     * until a check in this class fails.
     */
    PlanLE63() {
        file = RmpmRate.getFile();
        err = RmpmRate.err;
    }

    @Override
    public String code() {
        return "LE63";
    }

    @Override
    public String name() {
        return M.stou("โครงการ Credit Care แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ "
                + "เพิ่มค่ารักษาพยาบาลจากอุบัติเหตุ (Sabuy Max)");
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
        return "1";    //Y-accident and death,1-death rate only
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
        // Zero-padded to nine digits like maxSum; minMaxSum rejects a sum below this bound, for
        // example "000050000".
        return "000100000";
    }//1 แสนบาท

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
        return "1"; //0-no,1-cash value rate,C-table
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
     * Both premium bounds are null, and minMaxPm does not read them, so no premium limit is
     * applied for this plan.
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
    public String interestRate() {//premium interest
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
        return "1";//1-have rider
    }

    @Override
    public String policyType() {
        return "M";//M-participating
    }

    @Override
    public String approvedBy() {
        return "3";
    }

    @Override
    public String issueDate() {//yyyymmdd
        // issueDate and endDate return the same value, so validPlan passes only a payDate string
        // equal to it.
        return "25590101";
    }

    @Override
    public String endDate() {
        return "25590101";
    }

    @Override
    public String commissionRate(String polYear, String age, String effDate) {
        return "05616";
    }

    @Override
    public String commissionPeriod() {
        return "01";
    }

    /**
     * No premium is computed here: null comes back whatever the arguments, and sum() does the
     * same, so callers must handle a null result.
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

    @Override
    public boolean minMaxAge(String age, String effDate) {
        // A value below minAge() or above maxAge(effDate), as judged by M.cmps, fails; effDate
        // does not change the upper limit, since maxAge ignores it.
        if ((M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(effDate)) > 0)) {
            err = M.stou("แบบประกัน LE63 : อายุไม่อยู่ในช่วงต่ำสุด"
                    + " และ สูงสุด (" + M.edits(minAge()) + "-"
                    + M.edits(maxAge(effDate)) + ")");
            return false;
        }
        return true;
    }

    @Override
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        // Applies the same test as the two-argument form; occupationType is never consulted, and
        // the lower bound comes from minAge() rather than minAge(occupationType).
        if ((M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(effDate)) > 0)) {
            err = M.stou("แบบประกัน LE63 : อายุไม่อยู่ในช่วงต่ำสุด"
                    + " และ สูงสุด (" + M.edits(minAge()) + "-"
                    + M.edits(maxAge(effDate)) + ")");
            return false;
        }
        return true;
    }

    @Override
    public boolean minMaxPm(String premium) {
        // Accepts every premium, including null.
        return true;
    }

    @Override
    public boolean minMaxSum(String sum, String insuredAge) {
        // Fails below minSum() or above maxSum(insuredAge); insuredAge does not move the ceiling,
        // because maxSum returns the same value for any age.
        if ((M.cmps(sum, minSum()) < 0) || (M.cmps(sum, maxSum(insuredAge)) > 0)) {
            err = M.stou("แบบประกัน LE63 : ทุนประกันไม่อยู่ในช่วงต่ำสุด"
                    + " และ สูงสุด (" + M.edits(minSum()) + "-"
                    + M.edits(maxSum(insuredAge)) + ")");
            return false;
        }
        return true;
    }

    @Override
    public boolean validPlan(String payDate) {
        // Compares as plain text with String.compareTo, so payDate must use the same yyyymmdd form
        // as issueDate to order correctly; a null payDate throws NullPointerException.
        if ((payDate.compareTo(issueDate()) < 0)
                || (payDate.compareTo(endDate()) > 0)) {
            err = M.stou("แบบประกัน LE63 : เริ่มขาย  "
                    + DateInfo.formatDate(1, issueDate())
                    + " วันสุดท้ายที่ขายได้  "
                    + DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    @Override
    public String[] riderType() {
        return typeOfRider;
    }

    @Override
    public Vector riderType(String op, String insuredAge,
            String occupationType, String PAplanNo) {
        // Returns a new empty Vector on each call, whatever the arguments.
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

    @Override
    public boolean modeOK(String mode) {
        // Only the first character of mode is examined, and any mode starting with '9' is
        // accepted; an empty string throws StringIndexOutOfBoundsException and null throws
        // NullPointerException.
        if (mode.charAt(0) == '9') {
            return true;
        }
        return false;
    }

    public void close() {
    }

    @Override
    public String lastError() {
        // Gives the message from the most recent failing check, or the text copied from RmpmRate
        // if no check has failed yet.
        return err;
    }
}
