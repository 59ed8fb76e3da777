/*
 * Supplies the fixed parameters of plan L005 through the TLPlan interface. Limits, rates and flags
 * come back as constant digit strings, and the check methods compare caller input against them. A
 * failing check writes a message into err that names the allowed range or sale period, and
 * lastError then returns it; a passing check leaves the previous message in place. The rate file
 * is taken from RmpmRate on construction, but it is never read here and close has an empty body.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanL005 implements TLPlan {
    /**
     * Lists three rider codes. riderType() hands out this array itself rather than a copy, so a
     * caller that writes into it changes the list for every instance.
     */
    private static final String[] typeOfRider = {"P11", "E19", "B31"};
    /**
     * The empty starting value is replaced by RmpmRate.err in the constructor, so lastError
     * returns null if that field is null.
     */
    private String err = "";
    /**
     * Fetched at construction, although no method here reads it and close() does not touch it.
     */
    private Mrecord file = RmpmRate.getFile();

    PlanL005() {
        err = RmpmRate.err;
    }

    @Override
    public String code() {
        return "L005";
    }

    @Override
    public String name() {
        return M.stou("โครงการคุ้มครองสินเชื่อเช่าซื้อจักรยานยนต์สมาย แคร์ เซฟตี้ 2");
    }

    @Override
    public String pPayYear() {
        return "01";
    }

    @Override
    public String pEndowmentYear() {
        return "03";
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
        return "03";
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

    /**
     * The upper age limit is the same for every effDate and occupation, and both minMaxAge forms
     * use this one-argument version.
     */
    @Override
    public String maxAge(String effDate) {
        return "60";
    }

    @Override
    public String maxAge(String effDate, String occupationType) {
        return "60";
    }

    /**
     * Both sum bounds are nine-digit zero-padded strings, so minMaxSum compares a sum against
     * values of that width.
     */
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
        return "25590101";
    }

    @Override
    public String endDate() {
        return "25590101";
    }

    @Override
    public String commissionRate(String polYear, String age, String effDate) {
        return "04200";
    }

    @Override
    public String commissionPeriod() {
        return "01";
    }

    /**
     * No premium table is used for this plan; premium and sum both return null, and callers must
     * check for that.
     */
    @Override
    public String premium(String sex, String age, String mode, String sum) {
        return null;
    }

    @Override
    public String sum(String sex, String age, String premium) {
        return null;
    }

    /**
     * Passes sum through M.setlen with width 10; no other check or conversion is applied.
     */
    @Override
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    @Override
    public boolean minMaxAge(String age, String effDate) {
        // Passes when M.cmps puts age at or above minAge and at or below maxAge(effDate). On
        // failure, err gets a message that shows both limits.
        if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0))
            return true;
        err = M.stou("แบบประกัน L005 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }

    @Override
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        // Applies the same bounds as the two-argument form; occupationType is not consulted.
        if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0))
            return true;
        err = M.stou("แบบประกัน L005 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }

    @Override
    public boolean minMaxPm(String premium) {
        return true;
    }

    @Override
    public boolean minMaxSum(String sum, String insuredAge) {
        // A sum that M.cmps ranks below minSum, or above maxSum(insuredAge), fails, and err
        // receives a message with both bounds.
        if ((M.cmps(sum, minSum())) >= 0 && (M.cmps(sum, maxSum(insuredAge)) <= 0)) {
            return true;
        } else {
            err = M.stou("แบบประกัน L005 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด" + " (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
            return false;
        }
    }

    @Override
    public boolean validPlan(String payDate) {
        String issueDate = issueDate();
        String expDate = endDate();
        // String.compareTo is lexicographic, so the range test is correct only for strings of
        // equal length; for example "12" sorts before "9". Because issueDate and endDate return
        // the same string, only a payDate equal to it passes.
        if ((payDate.compareTo(issueDate) >= 0) && (payDate.compareTo(expDate) <= 0)) {
            return true;
        } else {
            err = M.stou("แบบประกัน L005 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
            return false;
        }
    }

    /**
     * Returns the shared static array, not a copy.
     */
    @Override
    public String[] riderType() {
        return typeOfRider;
    }

    @Override
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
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

    @Override
    public boolean modeOK(String mode) {
        // Only a mode whose first character is '9' is accepted; an empty string throws
        // StringIndexOutOfBoundsException, and null throws NullPointerException.
        if ((mode.charAt(0) == '9'))
            return true;
        else return false;
    }

    /**
     * Empty body, so calling close has no effect on this object or on the rate file taken in the
     * constructor.
     */
    public void close() {
    }

    /**
     * Returns the most recent failure message, or the value copied from RmpmRate.err if no check
     * has failed yet.
     */
    @Override
    public String lastError() {
        return err;
    }
}
