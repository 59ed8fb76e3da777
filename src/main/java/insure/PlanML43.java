/*
 * Supplies plan ML43's fixed terms to TLPlan callers; it matches ML42 except for the endowment
 * term, "07" here, and its name. Each constant method ignores any arguments, and the validation
 * methods compare input with those constants, leaving a Thai message in err on failure for
 * lastError. The rate file obtained from RmpmRate when an instance is created stays open until
 * close is called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML43 implements TLPlan {
    private String err;
    /**
     * The initializer runs ahead of the constructor body, so getFile is called before err is
     * copied from RmpmRate.err.
     */
    private Mrecord file = RmpmRate.getFile();
    private static final String[] typeOfRider = {"P02"};

    /**
     * err begins as RmpmRate.err and lastError returns it until a failed check replaces it.
     */
    PlanML43() {
        err = RmpmRate.err;
    }

    public String code() {
        return "ML43";
    }

    public String name() {
        return M.stou("CREDIT CARE PLUS PLAN 5 (Life+TPD)");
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

    public String payYear(String age) {
        return "01";
    }

    public String endowmentYear(String age) {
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

    public String minAge(String occupationType) {
        return "20";
    }

    public String maxAge(String effDate) {
        return "65";
    }

    public String maxAge(String effDate, String occupationType) {
        return "65";
    }

    public String minSum() {
        return "000100000";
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
        return "0";
    }

    public String surrender() {
        return "1";
    }

    public String cashAt(String sex, String age) {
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
        return "25591001";
    }

    public String endDate() {
        return "25600101";
    }

    public String commissionRate(String polYear, String age, String effDate) {
        return "04000";
    }

    public String commissionPeriod() {
        return "01";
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

    /**
     * Accepts ages from "20" to "65" as judged by M.cmps; effDate is passed to maxAge, which
     * ignores it. Passing does not reset err.
     */
    public boolean minMaxAge(String age, String effDate) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
            return true;
        err = M.stou("แบบประกัน ML43 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }

    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
            return true;
        err = M.stou("แบบประกัน ML43 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * Both bounds are nine characters wide, "000100000" and "999999999", and insuredAge does not
     * change maxSum's result.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
            return true;
        err = M.stou("แบบประกัน ML43 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
        return false;
    }

    /**
     * compareTo on equal-length digit strings follows numeric order, so the limits are inclusive:
     * "25600101" passes, "25600102" fails. payDate must be non-null and use the same eight-digit
     * form.
     */
    public boolean validPlan(String payDate) {
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
            return true;
        err = M.stou("แบบประกัน ML43 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
                + DateInfo.formatDate(1, endDate()));
        return false;
    }

    /**
     * Hands back the static array itself, shared by every instance, holding the single code "P02".
     */
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Returns a new empty Vector on every call, ignoring all arguments; rider12To3 does likewise.
     */
    public Vector riderType(String op, String insuredAge, String occupationType, String pAplanNo) {
        return new Vector();
    }

    public Vector rider12To3(String op, String insuredAge, String originalOcc, String pAplanNo) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Only the first character is read, so "9" passes, "1" fails, and an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        if (mode.charAt(0) == '9')
            return true;
        return false;
    }

    public void close() {
        file.close();
    }

    public String lastError() {
        return err;
    }

}
