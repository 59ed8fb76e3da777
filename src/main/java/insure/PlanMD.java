/*
 * Supplies the fixed settings of one plan through the TLPlan interface, returning almost every
 * value as a constant string. The one table lookup is sum(), which reads a sum from the rate
 * record handle taken from RsumRate, keyed by the plan code, sex, premium and age. The check
 * methods (minMaxAge, minMaxPm, validPlan) store a message in err when they fail, and lastError()
 * returns it. close() closes the shared handle, so sum() has to be called before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanMD implements TLPlan {

    /**
     * Commission values indexed by policy year: index 0 is 0 and index 6 serves every year from 6
     * on. The two tables differ only at year 1 (4000 against 3500), and commissionRate picks one
     * by effective date.
     */
    private static final int comms1[] = {0, 4000, 2000, 1000, 1000, 1000, 1000};
    private static final int comms2[] = {0, 3500, 2000, 1000, 1000, 1000, 1000};
    /**
     * Holds the last failure message. It starts as RsumRate.err and is only written on a failure,
     * never cleared on a success, so lastError() can return an older message.
     */
    private String err;
    /**
     * The rate record handle from RsumRate.getFile(). sum() positions it by key and reads fields,
     * and close() closes it.
     */
    private Mrecord file;

    PlanMD() {
        file = RsumRate.getFile();
        err = RsumRate.err;
    }

    public String code() {
        return "MD  ";
    }

    public String name() {
        return M.stou("เพิ่มสิน  [มีเงินปันผล]");
    }

    public String pPayYear() {
        return "20";
    }

    public String pEndowmentYear() {
        return "20";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String age) {
        return "20";
    }

    public String endowmentYear(String age) {
        return "20";
    }

    public String accident() {
        return "1";
    }

    public String disable() {
        return "1";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "200";
    }

    public String minAge() {
        return "05";
    }

    public String minAge(String occupationType) {
        return "05";
    }

    public String maxAge(String effDate) {
        return "55";
    }

    public String maxAge(String effDate, String occupationType) {
        return "55";
    }

    /**
     * minSum and maxSum return null and minMaxSum returns true, so this plan sets no limit on the
     * sum.
     */
    public String minSum() {
        return null;
    }

    public String maxSum(String insuredAge) {
        return null;
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0100";
    }

    public String dividend() {
        return "0";
    }

    public String surrender() {
        return "1";
    }

    public String cashAt(String sex, String age) {
        return "2";
    }

    public String apl() {
        return "0";
    }

    public String minPremium() {
        return "0100";
    }

    public String maxPremium() {
        return "1000";
    }

    public String interestRate() {
        return "400";
    }

    public String matureInterest() {
        return "400";
    }

    public String loanInterest() {
        return "0800";
    }

    public String deVoid() {
        return "Y";
    }

    public String rider() {
        return "0";
    }

    public String policyType() {
        return "I";
    }

    public String approvedBy() {
        return "2";
    }

    public String issueDate() {
        return "25460201";
    }

    public String endDate() {
        return "99999999";
    }

    public String commissionRate(String polYear, String age, String effDate) {
        // A non-numeric polYear throws NumberFormatException, and a negative year indexes before
        // the array and throws ArrayIndexOutOfBoundsException.
        int i = Integer.parseInt(polYear);
        // Years past 6 share the last entry. For example, polYear "09" gives 9, which is capped at
        // 6 and yields 1000.
        i = (i >= 6) ? 6 : i;
        // This is a plain String.compareTo, so effDate and PlanType.CHANGE_COMMS_60 must share one
        // fixed-width form. A first-year commission is 4000 before that value and 3500 from it on.
        if (effDate.compareTo(PlanType.CHANGE_COMMS_60) < 0) {
            return M.setlen(M.itoc(comms1[i]), 5);
        } else {
            return M.setlen(M.itoc(comms2[i]), 5);
        }
    }

    public String commissionPeriod() {
        return "12";
    }

    /**
     * No premium is derived from a sum here; sum() goes the other way, from a premium to a sum.
     */
    public String premium(String sex, String age, String mode, String sum) {
        return null;
    }

    public String sum(String sex, String age, String premium) {
        String minage = "00", maxage = "00";
        boolean ok = false;
        // The key is built without resizing and with no nearest-age fallback, unlike PlanME.
        // Premium and age must already have the widths stored in the record key.
        if (!file.equal("MD  " + sex + premium + age)) {
            err = M.stou("แบบประกัน MD :  ไม่พบทุนประกัน");
            return null;
        } else {
            return file.get("sum");
        }

    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 6);
    }

    public boolean minMaxAge(String age, String effDate) {
        // Both overloads ignore occupationType, and maxAge ignores effDate, so the allowed range
        // is fixed at "05" to "55" as compared by M.cmps.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            err = M.stou("แบบประกัน MD : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        } else {
            return true;
        }
    }

    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            err = M.stou("แบบประกัน MD : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        } else {
            return true;
        }
    }

    public boolean minMaxPm(String premium) {
        // Both bounds are four-digit strings ("0100" and "1000").
        if (M.cmps(premium, minPremium()) < 0 || M.cmps(premium, maxPremium()) > 0) {
            err = M.stou("แบบประกัน MD : เบี้ยประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                    + M.edits(minPremium()) + "-" + M.edits(maxPremium()) + ")");
            return false;
        } else {
            return true;
        }
    }

    public boolean minMaxSum(String sum, String insuredAge) {
        return true;
    }

    public boolean validPlan(String buyDate) {
        // This compares 8-character strings lexicographically. Because endDate is all nines, any
        // 8-digit buyDate passes the upper test, and only dates before issueDate fail.
        if (buyDate.compareTo(issueDate()) < 0
                || buyDate.compareTo(endDate()) > 0) {
            err = M.stou("แบบประกัน MD : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
                    + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    /**
     * riderType() returns null while rider12To3 returns an empty Vector, so callers must
     * null-check only the former.
     */
    public String[] riderType() {
        return null;
    }

    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        return null;
    }

    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String mode) {
        // Only a mode starting with '0' is accepted. An empty mode throws
        // StringIndexOutOfBoundsException.
        if (mode.charAt(0) == '0') {
            return true;
        }
        return false;
    }

    /**
     * Closes the handle that sum() reads from, so this belongs after the last lookup.
     */
    public void close() {
        file.close();
    }

    public String lastError() {
        return err;
    }
}
