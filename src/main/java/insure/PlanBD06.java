/*
 * Describes plan BD06 to callers that use the TLPlan interface. Nearly every method returns a
 * fixed string, and the few methods with logic either check input against those constants or price
 * a policy from a rate record. The Mrecord from RmpmRate.getFile() is the one data source: premium
 * positions it with key lookups and then reads its insuredAge and premium fields. The checks and
 * premium share err, overwriting it on each failure and leaving it untouched on success, so
 * lastError reports the latest failure. close releases the record, so it belongs after the last
 * premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBD06 implements TLPlan {

    /**
     * Assigned once per instance when the object is built; premium and close both act on this same
     * record.
     */
    private Mrecord file = RmpmRate.getFile();
    private String err; // ข้อความบอกความผิดพลาด
    /**
     * Built once per class from M.stou and shared by all BD06 instances; riderType() hands out
     * this array itself.
     */
    private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};

//////////////////////////////////////////////////////

    PlanBD06() {
        // Seeds err from the static RmpmRate.err, so lastError can return a message from RmpmRate
        // before any method here has failed.
        err = RmpmRate.err;
    }

//////////////////////////////////////////////////////

    public String code() {
        return "BD06";
    }

//////////////////////////////////////////////////////

    public String name() {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
    }

//////////////////////////////////////////////////////

    public String pPayYear() {
        return "01";
    }

//////////////////////////////////////////////////////

    public String pEndowmentYear() {
        return "06";
    }

//////////////////////////////////////////////////////

    public String payType() {
        return "0";
    }

//////////////////////////////////////////////////////

    public String endowmentType() {
        return "0";
    }

//////////////////////////////////////////////////////

    public String payYear(String mode) {
        return "06";
    }

//////////////////////////////////////////////////////

    public String endowmentYear(String clas) {
        return "06";
    }

//////////////////////////////////////////////////////

    public String accident() {
        return "0"; // 1  คุ้มครอง
    }

//////////////////////////////////////////////////////

    public String disable() {
        return "1"; // 1  คุ้มครอง
    }

//////////////////////////////////////////////////////

    public String discount() {
        return "0";
    }

//////////////////////////////////////////////////////

    public String matureAmount() {
        return "0";
    }

//////////////////////////////////////////////////////

    public String minAge() {
        return "15"; // ปีเต็ม
    }

//////////////////////////////////////////////////////

    public String minAge(String mode) {
        // Unlike minAge(), which gives 15, this overload returns 00; minMaxAge consults only
        // minAge().
        return "00"; // ปีเต็ม
    }

//////////////////////////////////////////////////////

    public String maxAge(String clas) {
        // endowmentYear ignores its argument and always returns 06, so n is M.ctoi of that
        // constant and the result never depends on clas. The early 60 applies only when n is below
        // 5; otherwise the value comes from 65 and n through M.subnum, passed to M.setlen with 2.
        int n = M.ctoi(endowmentYear(""));
        if (n < 5) return "60";
        return M.setlen(M.subnum("65", M.itoc(n)), 2);
    }

//////////////////////////////////////////////////////

    public String maxAge(String clas, String mode) {
        // Same computation as the one-argument overload; clas and mode are both unused.
        int n = M.ctoi(endowmentYear(""));
        if (n < 5) return "60";
        return M.setlen(M.subnum("65", M.itoc(n)), 2);
    }

//////////////////////////////////////////////////////

    public String minSum() {
        return "000050000";
    }

//////////////////////////////////////////////////////

    public String maxSum(String clas) {
        return "999999999";
    }

//////////////////////////////////////////////////////

    public String lifePay() {
        return "0100";
    }

//////////////////////////////////////////////////////

    public String accPay() {
        return "0000";
    }

//////////////////////////////////////////////////////

    public String dividend() {
        return "0";
    }

//////////////////////////////////////////////////////

    public String surrender() {
        return "1"; // 1. มูลค่าเงิน
    }

//////////////////////////////////////////////////////

    public String cashAt(String issueDate, String nsur) {
        return "0"; // ณ ปีไหน
    }

//////////////////////////////////////////////////////

    public String apl() {
        return "0"; // 0.ไม่หักภาระ 1.หักภาระ
    }

//////////////////////////////////////////////////////

    public String minPremium() {
        return null;
    }

//////////////////////////////////////////////////////

    public String maxPremium() {
        return null;
    }

//////////////////////////////////////////////////////

    public String interestRate() {
        return "500";
    }

//////////////////////////////////////////////////////

    public String matureInterest() {
        return "000";
    }

//////////////////////////////////////////////////////

    public String loanInterest() {
        return "000";
    }

//////////////////////////////////////////////////////

    public String deVoid() {
        return "Y";
    }

//////////////////////////////////////////////////////

    public String rider() {
        return "1"; //  0.ไม่มีสัญญาเพิ่มเติม  1.มีสัญญาเพิ่มเติม
    }

//////////////////////////////////////////////////////

    public String policyType() {
        return "O";
    }

//////////////////////////////////////////////////////

    public String approvedBy() {
        return "3";
    }

//////////////////////////////////////////////////////

    public String issueDate() {
        return "25521101";
    }

//////////////////////////////////////////////////////

    public String endDate() {
        return "25540731";
    }

//////////////////////////////////////////////////////

    public String commissionRate(String mode, String year, String status) {
        return "02500";
    }

//////////////////////////////////////////////////////

    public String commissionPeriod() {
        return "01";
    }

//////////////////////////////////////////////////////

    public String premium(String sex, String age, String mode, String sumAssured) {
        // Looks up the rate for this sex, mode and age and scales it by sumAssured. When no record
        // matches it returns null with err set, so callers must test for null before using the
        // result and then read lastError.
        String f1A = "00";
        String f2A = "00";
        String s, result = null;
        String primekey, temppk, minage, maxage, rangepk;
        boolean b = false;

        // The key is the plan code followed directly by the three arguments with no separators;
        // for example, sex 1, mode 9 and age 30 give BD061930. The arguments must already have the
        // widths used in the rate file, or the key will not line up.
        primekey = "BD06" + sex + mode + age;    //เบี้ยตามอายุ
        if (file.equal(primekey)) {
            b = true;
        } else {
            // clamp the age into the range found in the rate file
            minage = "00";
            maxage = "99";
            // On a miss, the key range for this sex and mode is probed: 00 and 99 are appended to
            // form the lowest and highest age keys. The records reached by equalGreat from the 00
            // key and by equalLess from the 99 key supply the insuredAge values f1A and f2A.
            temppk = "BD06" + sex + mode;
            rangepk = temppk + minage;
            if (file.equalGreat(rangepk)) {
                f1A = file.get("insuredAge");
                rangepk = temppk + maxage;
                // The upper bound is read only when the lower lookup succeeded; if either lookup
                // fails, b stays false and the error branch runs.
                if (file.equalLess(rangepk)) {
                    f2A = file.get("insuredAge");
                    // An age that M.cmps orders before f1A is raised to f1A, and one ordered after
                    // f2A is lowered to f2A; an age inside the range is kept. The rebuilt key can
                    // still miss, which leaves b false.
                    if (M.cmps(age, f1A) < 0) age = f1A;
                    else if (M.cmps(age, f2A) > 0) age = f2A;
                    primekey = temppk + age;
                    b = file.equal(primekey);
                }
            }
        }
        if (b) {
            // file still holds the record found by the last successful equal call, so the premium
            // field comes from the matched or clamped age.
            String rate = M.endot(file.get("premium"), 1);   //เบี้ยต่อ 1 หมื่น
            s = M.divide(sumAssured, "10000", 4);
            s = M.multiply(s, rate, 2);
            // String.substring drops the last three characters of the product and throws if s has
            // fewer than three. The rest is passed to M.setlen with 9 to form the returned string.
            s = M.setlen(s.substring(0, s.length() - 3), 9);
            result = s;
        } else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD06:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return result;
    }

//////////////////////////////////////////////////////

    public String sum(String clas, String mode, String premium) {
        // Returns null for every input; no sum is derived from a premium for this plan.
        return null; // จำนวนเงินเอาประกัน
    }

//////////////////////////////////////////////////////

    public String AmtOfCoverage(String amt) {
        String s = "";
        // The empty initial value is always replaced; the result is M.setlen of amt with 10.
        s = M.setlen(amt, 10);
        return s;
    }

//////////////////////////////////////////////////////

    public boolean minMaxAge(String age, String clas) {
        // Both bounds are inclusive and are compared with M.cmps against minAge() and
        // maxAge(clas). The message embeds both bounds through M.edits and replaces any earlier
        // err.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(clas)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(clas)) + ")");
        return false;
    }

//////////////////////////////////////////////////////

    public boolean minMaxAge(String age, String clas, String sex) {
        // sex is not consulted; the check and the message match the two-argument overload.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(clas)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(clas)) + ")");
        return false;
    }

//////////////////////////////////////////////////////

    public boolean minMaxPm(String pm) {
        return true;
    }

//////////////////////////////////////////////////////

    public boolean minMaxSum(String sum, String clas) {
        // This is an inclusive check against minSum() and maxSum(clas), which are both
        // nine-character strings, so sum should be in the same nine-character form. clas does not
        // change the bounds.
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(clas)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD06 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(clas)) + ")");
        return false;
    }

//////////////////////////////////////////////////////

    public boolean validPlan(String startDate) {
        // String.compareTo orders character by character, so with startDate in the same
        // eight-digit form as issueDate() and endDate() this is an inclusive range test. A null
        // startDate throws NullPointerException. On failure, the message includes both bounds
        // passed through DateInfo.formatDate with 1.
        if (startDate.compareTo(issueDate()) >= 0 && startDate.compareTo(endDate()) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD06 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,
                issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
        return false;
    }

//////////////////////////////////////////////////////

    public String[] riderType() {
        // Returns the shared static array, not a copy, so a caller that writes into it changes it
        // for every instance.
        return typeOfRider;
    }

//////////////////////////////////////////////////////

    public Vector riderType(String rId, String plan, String clas, String mode) {
        // Each call returns a new empty Vector and ignores all four arguments; rider12To3 below
        // behaves the same.
        return new Vector();
    }

//////////////////////////////////////////////////////

    public Vector rider12To3(String rId, String plan, String clas, String mode) {
        return new Vector();
    }

//////////////////////////////////////////////////////

    public boolean MFMortality() {
        return true;
    }

//////////////////////////////////////////////////////

    public boolean modeOK(String mode) {
        // Accepts only modes whose first character is 9. An empty string throws
        // StringIndexOutOfBoundsException, and null throws NullPointerException.
        return (mode.charAt(0) == '9');
    }

//////////////////////////////////////////////////////

    public void close() {
        // Closes the record held in file; premium reads from that record, so call this after the
        // last premium lookup.
        file.close();
    }

//////////////////////////////////////////////////////

    public String lastError() {
        // Can return the value copied from RmpmRate.err when no check here has failed; a later
        // success never clears an earlier message.
        return err;
    }

}
