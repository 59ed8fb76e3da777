/*
 * Answers TLPlan queries for one plan with constant strings that do not depend on their arguments.
 * The checks for age, sum and sale date use inclusive bounds drawn from those constants. Each
 * failure records a Thai message naming LE36 in err, which lastError() returns. No premium or sum
 * is computed, and the rider queries return empty vectors.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

/** TD Plan */
class PlanLE36 implements TLPlan {
    /**
     * These are the four rider codes. riderType() returns this shared static array itself, not a
     * copy.
     */
    private static final String typeOfRider[] = { "P15", "B09", "E07", "M05" };

    /**
     * Written only on a failed check and never reset, so lastError() can return a message from an
     * earlier call.
     */
    String err = "";

    public String code() { return "LE36"; }
    public String name() { return M.stou("TD Plan"); }
    public String pPayYear() { return "01"; }
    public String pEndowmentYear() { return "07"; }
    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }
    public String payYear(String issueDate) { return "01"; }
    public String endowmentYear(String issueDate) { return "07"; }
    public String accident() { return "0"; }
    public String disable() { return "1"; }
    public String discount() { return "0"; }
    public String matureAmount() { return "0"; }
    public String minAge() { return "18"; }
    public String minAge(String issueDate) { return "18"; }
    public String maxAge(String issueDate) { return "65"; }
    public String maxAge(String issueDate, String sex) { return "65"; }
    public String minSum() { return "000100000"; }
    public String maxSum(String issueDate) { return "999999999"; }
    public String lifePay() { return "0100"; }
    public String accPay() { return "0000"; }
    public String dividend() { return "0"; }
    public String surrender() { return "1"; }
    public String cashAt(String issueDate, String year) { return "0"; }
    public String apl() { return "0"; }
    /**
     * Null premium limits; minMaxPm always returns true without reading them.
     */
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate() { return "500"; }
    public String matureInterest() { return "000"; }
    public String loanInterest() { return "000"; }
    public String deVoid() { return "Y"; }
    public String rider() { return "1"; }
    public String policyType() { return "M"; }
    public String approvedBy() { return "3"; }
    public String issueDate() { return "25581001"; }
    public String endDate() { return "25600101"; }
    public String commissionRate(String issueDate, String year, String mode) { return "05500"; }
    public String commissionPeriod() { return "01"; }
    /**
     * Both lookups return null for all inputs.
     */
    public String premium(String issueDate, String sum, String year, String mode) { return null; }
    public String sum(String issueDate, String year, String mode) { return null; }
    public String AmtOfCoverage(String amount) { return M.setlen(amount, 10); }
    /**
     * Both bounds are inclusive via M.cmps against minAge() and maxAge(issueDate). The failure
     * text quotes the same two getters.
     */
    public boolean minMaxAge(String age, String issueDate) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(issueDate)) <= 0) return true;
        err = M.stou("แบบประกัน LE36 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(issueDate))+")");
        return false;
    }
    /**
     * The sex argument plays no part; the result matches the two-argument form.
     */
    public boolean minMaxAge(String age, String issueDate, String sex) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(issueDate)) <= 0) return true;
        err = M.stou("แบบประกัน LE36 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(issueDate))+")");
        return false;
    }
    public boolean minMaxPm(String premium) { return true; }
    public boolean minMaxSum(String sum, String issueDate) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(issueDate)) <= 0) return true;
        err = M.stou("แบบประกัน LE36 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(issueDate))+")");
        return false;
    }
    /**
     * Both bounds are inclusive. The character-wise compareTo gives numeric order only when date
     * is eight digits like issueDate() and endDate(). A null date throws.
     */
    public boolean validPlan(String date) {
        if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
        err = M.stou("แบบประกัน LE36 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
        return false;
    }
    public String[] riderType() { return typeOfRider; }
    /**
     * Each call builds a new empty Vector, ignoring all four arguments.
     */
    public Vector   riderType(String issueDate, String year, String mode, String sum) { return new Vector(); }
    public Vector   rider12To3(String issueDate, String year, String mode, String sum) { return new Vector(); }
    public boolean  MFMortality() { return true; }  // Male-Female Mortality
    /**
     * Only the first character is tested. A null mode throws NullPointerException and an empty one
     * throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return (mode.charAt(0) == '9');  // only modes starting with 9 are accepted
    }
    public void close() { }
    public String lastError() { return err; }
}
