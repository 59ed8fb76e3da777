/*
 * Supplies one insurance plan's settings to callers of TLPlan as constant strings, together with
 * range checks on age, sum, sale date and payment mode. Each failed check writes a message naming
 * the plan and its limits into err, which lastError() returns, so the check must run before the
 * error is read. premium() and sum() return null and minMaxPm accepts everything.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPL16 implements TLPlan {

    /**
     * Message from the most recent failed check; successful checks leave it as it was, and it is
     * null until the first failure.
     */
    private String err;
    private Mrecord file;

    PlanPL16() {}

    public String code() { return "PL16"; }

    public String name() { return M.stou("Gamma Member Fund"); }

    public String pPayYear() { return "01"; }

    public String pEndowmentYear() { return "10"; }

    public String payType() { return "0"; }

    public String endowmentType() { return "0"; }

    public String payYear(String age) { return "01"; }

    public String endowmentYear(String age) { return "10"; }

    public String accident() { return "0"; }

    public String disable() { return "1"; }

    public String discount() { return "0"; }

    public String matureAmount() { return "0"; }

    public String minAge() { return "18"; }

    public String minAge(String name) { return "18"; }

    public String maxAge(String mode) { return "65"; }

    public String maxAge(String term, String age) { return "65"; }

    public String minSum() { return "000100000"; }

    public String maxSum(String mode) { return "999999999"; }

    public String lifePay() { return "0100"; }

    public String accPay() { return "0050"; }

    public String dividend() { return "0"; }

    public String surrender() { return "1"; }

    public String cashAt(String type,String year) { return "0"; }

    public String apl() { return "0"; }

    public String minPremium() { return null; }

    public String maxPremium() { return null; }

    public String interestRate() { return "500"; }

    public String matureInterest() { return "000"; }

    public String loanInterest() { return "000"; }

    public String deVoid() { return "Y"; }

    public String rider() { return "1"; }

    public String policyType() { return "M"; }

    public String approvedBy() { return "3"; }

    public String issueDate() { return "25591201"; }

    public String endDate() { return "25600101"; }

    public String commissionRate(String age, String year, String mode) { return "00000"; }

    public String commissionPeriod() { return "01"; }

    /**
     * Returns null, matching sum(), so no premium is derived from a sum for this plan.
     */
    public String premium(String sum, String age, String sex, String mode) { return null; }

    public String sum(String premium, String age, String sex) { return null; }

    public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

    /**
     * Passes when M.cmps places age within minAge() and maxAge(mode) inclusive; mode does not
     * change the limit.
     */
    public boolean minMaxAge(String age, String mode) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(mode)) <= 0) return true;
        err = M.stou("แบบประกัน PL16 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
        return false;
    }

    /**
     * term plays no part; the check and its message are identical to the two-argument version.
     */
    public boolean minMaxAge(String age, String mode,String term) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(mode)) <= 0) return true;
        err = M.stou("แบบประกัน PL16 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
        return false;
    }

    public boolean minMaxPm(String premium) { return true; }

    public boolean minMaxSum(String sum, String mode) {
        if(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(mode)) <= 0) return true;
        err = M.stou("แบบประกัน PL16 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                +M.edits(minSum())+"-"+M.edits(maxSum(mode))+")");
        return false;
    }

    /**
     * Uses plain String.compareTo, so the date must match the fixed-width digit form of the
     * bounds; a date equal to endDate() compares as 0 and is still accepted.
     */
    public boolean validPlan(String date) {
        if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
        err = M.stou("แบบประกัน PL16 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+
                DateInfo.formatDate(1, endDate()));
        return false;
    }

    /**
     * One static array returned directly by riderType(), shared by all instances and callers.
     */
    private static final String[] typeOfRider = { "P26" };

    public String[] riderType() { return typeOfRider; }

    public Vector riderType(String premium, String sum, String age, String policyYear) { return new Vector(); }

    public Vector rider12To3(String premium, String sum, String age, String policyYear) { return new Vector(); }

    public boolean MFMortality() { return true; }

    /**
     * mode must have at least one character, since charAt(0) throws
     * StringIndexOutOfBoundsException on an empty string.
     */
    public boolean modeOK(String mode) { return (mode.charAt(0) == '9'); }

    public void close() { if (file != null) file.close(); }

    public String lastError() { return err; }
}
