/*
 * Defines plan PL35 as constant TLPlan answers, with its sale window read from a RproductLauncher
 * created per instance from code() and DateInfo.sysDate(). Range checks on age, sum and pay date
 * compare against those answers, write a message to err when they fail and return false, and
 * lastError returns it. The endowment term is the one-character "0" rather than a two-digit year
 * like pPayYear's "01", and premium and sum derivation return null.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL35 implements TLPlan {

    /**
     * Keeps the last failure message; a later successful check does not reset it, so read
     * lastError right after the check that returned false.
     */
    private String err;
    /**
     * One static array shared by every instance and returned directly by riderType().
     */
    private static final String[] typeOfRider = {"P98", "B76"};
    /**
     * Built when the object is constructed, so the sale window stays fixed for the life of the
     * instance; code() only returns a constant, so calling it during field initialisation is
     * harmless.
     */
    private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());


    PlanPL35() {}

    public String code() {
        return "PL35";
    }

    public String name() {
        return M.stou("แผนคุ้มครอง A (4) อัตราดอกเบี้ย 8%");
    }

    public String pPayYear() {
        return /*year2: */"01";
    }

    /**
     * A single "0", unlike the two-digit "01" of pPayYear(); the same value comes from
     * endowmentYear for any age.
     */
    public String pEndowmentYear() {
        return "0";
    }

    public String payType() {
        return /*flag:(0)*/ "0";
    }

    public String endowmentType() {
        return /*flag*/ "0";
    }


    public String payYear(String age) {
        return "01";
    }

    public String endowmentYear(String age) {
        return "0";
    }


    public String accident() {
        return /*flag*/ "0";
    }

    public String disable() {
        return /*flag*/ "1";
    }

    public String discount() {
        return /*flag*/ "0";
    }

    public String matureAmount() {
        return /*flag*/ "0";
    }

    public String minAge() {
        return "18";
    }

    public String minAge(String occupationType) {
        return /*year2*/ "18";
    }

    public String maxAge(String effDate) {
        return "65";
    }

    public String maxAge(String effDate, String occupationType) {
        return /*year2*/ "65";
    }

    public String minSum() {
        // Lowest sum accepted by minMaxSum; with maxSum the accepted range is "000050000" to
        // "999999999" for every age.
        return /*num9*/ "000050000";
    }

    public String maxSum(String insuredAge) {
        return "999999999";
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0050";
    }

    public String dividend() {
        return /*flag*/ "0";
    }

    public String surrender() {
        return /*flag*/ "1";
    }

    public String cashAt(String sex, String age) {
        return "0";
    }

    public String apl() {
        return /*flag*/ "0";
    }

    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
    }

    public String interestRate() {
        return /*num3*/ "500";
    }

    public String matureInterest() {
        return /*num3*/ "000";
    }

    public String loanInterest() {
        return /*num3*/ "000";
    }

    public String deVoid() {
        return /*flag*/ "Y";
    }

    public String rider() {
        return /*flag*/ "1";
    }

    public String policyType() {
        return "M";
    }

    public String approvedBy() {
        return "3";
    }


    /**
     * Read from the launcher on each call, so validPlan and its error message use the same two
     * dates.
     */
    public String issueDate() {
        return /*date8*/ pl.issueDate;
    }

    public String endDate() {
        return /*date8*/ pl.endDate;
    }

    public String commissionRate(String polYear, String age, String effDate) {
        return /*num5*/ "04160";
    }

    public String commissionPeriod() {
        return /*year2*/ "01";
    }

    public String premium(String sex, String age, String mode, String sum) {
        return null;
    }

    public String sum(String sex, String age, String premium) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }


    public boolean minMaxAge(String age, String effDate) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            // The message includes both bounds taken from minAge() and maxAge(effDate), so it
            // stays in step with those getters.
            err = M.stou("แบบประกัน PL35   "+": อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }

    /**
     * The occupation type is not used; this applies the same bounds as the two-argument version.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            err = M.stou("แบบประกัน PL35   "+": อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String insuredAge) {
        if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0) {
            err = M.stou("แบบประกัน PL35   "+": ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
            return false;
        }
        return true;
    }

    public boolean validPlan(String payDate) {
        // Plain String.compareTo is used, so payDate must share the eight-digit layout of the
        // launcher dates for the ordering to hold; both ends of the window are inclusive.
        if(payDate.compareTo(issueDate()) < 0 || payDate.compareTo(endDate()) > 0){
            err = M.stou("แบบประกัน PL35   : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Returns a new empty Vector on every call, independent of all four arguments.
     */
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        return new Vector<>();
    }

    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector<>();
    }

    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String mode) {
        // A mode passes only if its first character is '9'; an empty mode throws
        // StringIndexOutOfBoundsException and a null one throws NullPointerException.
        if (mode.charAt(0) == '9') {
            return true;
        }
        return false;
    }

    /**
     * Returns null until some check has failed, and after that the most recent failure message.
     */
    public String lastError() {
        return err;
    }

}
