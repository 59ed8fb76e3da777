/*
 * Describes the endowment plan coded "EU  " for the TLPlan interface. Most methods return fixed
 * plan attributes as strings, while premium, commissionRate and the minMax and validPlan checks
 * compute results. Premium rates come from a record handle taken from RpmRate.getFile when the
 * object is built: premium positions that handle by key and then reads fields from the record it
 * lands on. Each failing check or lookup stores a message in err, which lastError returns. err is
 * written only on failure, so it holds the latest failure or the RpmRate.err value copied at
 * construction.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * <p/>
 * Description: แบบข้อมูล และ ผลประโยชน์ของ แบบประกัน EU</p/>
 */
public class PlanEU implements TLPlan {
    /**
     * Rate table handle. Its current position links each lookup in premium to the following get
     * calls, so nothing may move it between a successful equal and the reads.
     */
    private Mrecord file = RpmRate.getFile();
    private String err;

    /**
     * Copies RpmRate.err so that lastError returns that value until a check of this class fails.
     */
    PlanEU() {
        err = RpmRate.err;
    }

    public String code() {
        return "EU  ";
    }

    public String name() {
        return M.stou("ธนทรัพย์ 120 [มีเงินปันผล]");
    }

    public String pPayYear() {
        return "04";
    }

    public String pEndowmentYear() {
        return "10";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String age) {
        return "04";
    }

    public String endowmentYear(String age) {
        return "10";
    }

    public String accident() {
        return "0";
    }

    public String disable() {
        return "0";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "120";
    }

    public String minAge() {
        return "00";
    }

    public String minAge(String occupationType) {
        return "00";
    }

    public String maxAge(String effDate) {
        return "70";
    }

    public String maxAge(String effectDate, String occupationType) {
        return "70";
    }

    public String minSum() {
        return "000050000";
    }

    public String maxSum(String insuredAge) {
        return "999999999";
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0000";
    }

    public String dividend() {
        return "1";
    }

    public String surrender() {
        return "1";
    }

    public String cashAt(String sex, String age) {
        return "1";
    }

    public String apl() {
        return "1";
    }

    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
    }

    public String interestRate() {
        return "400";
    }

    public String matureInterest() {
        return "400";
    }

    public String loanInterest() {
        return "0600";
    }

    public String deVoid() {
        return "Y";
    }

    public String rider() {
        return "0";
    }

    public String policyType() {
        return "O";
    }

    public String approvedBy() {
        return "3";
    }

    public String issueDate() {
        return "25470301";
    }

    public String endDate() {
        return "25600630";
    }

    /**
     * Commission rates indexed by policy year, where index 6 covers year six and every later year.
     * comms1 applies when effDate is before the cutoff in commissionRate, and comms2 applies from
     * the cutoff on.
     */
    private static final int[] comms1 = {0, 800, 400, 300, 100, 0, 0};

    private static final int[] comms2 = {0, 600, 400, 200, 100, 0, 0};

    /**
     * Clamps the year to at most 6 and picks the table by comparing effDate with a fixed cutoff
     * string. For example, polYear "02" with an earlier effDate gives comms1[2] = 400, which
     * M.itoc converts and M.setlen fits to 5 characters. age is not used.
     */
    public String commissionRate(String polYear, String age, String effDate) {
        int i = Integer.parseInt(polYear);
        i = (i >= 6) ? 6 : i;
        if (M.cmps(effDate, "25590901") < 0) {
            return M.setlen(M.itoc(comms1[i]), 5);
        } else {
            return M.setlen(M.itoc(comms2[i]), 5);
        }
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * Rate records are keyed by the four-character plan code plus sex, mode and age. A key matches
     * only when each part has the width the table uses, such as a two-character age.
     */
    public String premium(String sex, String age, String mode, String sum) {
        boolean ok = false;
        String minage = "00", maxage = "00";
        // If the exact age has no record, finds the lowest stored age (first key at or above 00)
        // and the highest (last key at or below 99) for this sex and mode. It then clamps age into
        // that range and retries the exact lookup, so an age below the table's range gets the
        // youngest rate.
        if (!file.equal("EU  " + sex + mode + age)) {
            if (file.equalGreat("EU  " + sex + mode + "00")) {
                minage = file.get("insuredAge");
                if (file.equalLess("EU  " + sex + mode + "99")) {
                    maxage = file.get("insuredAge");
                    if (M.cmps(age, minage) < 0)
                        age = minage;
                    else if (M.cmps(age, maxage) > 0)
                        age = maxage;
                    ok = file.equal("EU  " + sex + mode + age);
                }
            }
        } else
            ok = true;
        if (ok) {
            // Reads from the record that the last successful equal positioned on.
            String pmRate = file.get("premium");
            // The rate is per 10000 of sum. For example, sum 100000 with rate 500 gives 10.0000 ×
            // 500 = 5000.00. With a two-decimal product, cutting the last three characters drops
            // the point and decimals, leaving 5000, which is then fitted to 9 characters.
            String temp = M.divide(sum, "10000", 4);
            temp = M.multiply(temp, pmRate, 2);
            return M.setlen(temp.substring(0, temp.length() - 3), 9);
        }
        // Reached when either range lookup fails or the retried exact lookup still finds nothing.
        // The caller gets null and the message stays in err.
        err = M.stou("แบบประกัน EU:  ไม่พบเบี้ยประกัน");
        return null; // error
    }

    public String sum(String sex, String age, String premium) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    public boolean minMaxAge(String age, String effDate) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            err = M.stou("แบบประกัน EU : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        }
        return true;
    }

    /**
     * occupationType is ignored, so the bounds are the same as in the two-argument form.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            err = M.stou("แบบประกัน EU : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        }
        return true;
    }


    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String insuredAge) {
        // The bounds are 9-digit strings compared with M.cmps, so sum is expected in the same
        // width.
        if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0) {
            err = M.stou("แบบประกัน EU : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                    + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
            return false;
        }
        return true;
    }

    public boolean validPlan(String payDate) {
        // Both ends of the sale window are inclusive. String.compareTo follows date order only
        // when payDate has the same fixed digit layout as issueDate and endDate.
        if (payDate.compareTo(issueDate()) < 0 || payDate.compareTo(endDate()) > 0) {
            err = M.stou("แบบประกัน EU : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) +
                    " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType() {
        return null;
    }

    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        return new Vector();
    }

    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Only the first character is checked, and it must be 0, 1, 2 or 4.
     */
    public boolean modeOK(String mode) {
        if (mode.charAt(0) != '0' && mode.charAt(0) != '1' && mode.charAt(0) != '2' && mode.charAt(0) != '4')
            return false;
        return true;
    }

    /**
     * Closes the rate record handle, after which premium can no longer look up rates.
     */
    public void close() {
        file.close();
    }

    public String lastError() {
        return err;
    }

}
