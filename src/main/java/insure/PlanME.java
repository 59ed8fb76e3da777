/*
 * Supplies the fixed settings of another plan through TLPlan, with constants for ages, premiums,
 * rates and dates. sum() turns a premium, sex and age into a sum by reading the rate record handle
 * from RsumRate. It first normalises the premium, and if the exact key is missing it clamps the
 * age into the range the table holds for that sex and premium. The check methods write err on
 * failure and lastError() returns it. close() closes the handle, so lookups must come first.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanME implements TLPlan {

    /**
     * Commission values indexed by policy year: year 1 pays 2500, years 2 to 5 pay 1000, and index
     * 6 serves every later year.
     */
    private static final int comms1[] = {0, 2500, 1000, 1000, 1000, 1000, 1000};
    /**
     * Last failure message. It starts as RsumRate.err and is not cleared when a later check
     * succeeds.
     */
    private String err;
    /**
     * The rate record handle from RsumRate.getFile(), positioned and read by sum() and closed by
     * close().
     */
    private Mrecord file;

    PlanME() {
        file = RsumRate.getFile();
        err = RsumRate.err;
    }

    public String code() {
        return "ME  ";
    }

    public String name() {
        return M.stou("\u00b7\u00d8\u00b9\u00b7\u00c7\u00d5 15/15");
    }

    public String pPayYear() {
        return "15";
    }

    public String pEndowmentYear() {
        return "15";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String age) {
        return "15";
    }

    public String endowmentYear(String age) {
        return "15";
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
        return "400";
    }

    public String minAge() {
        return "05";
    }

    public String minAge(String occupationType) {
        return "05";
    }

    public String maxAge(String effDate) {
        return "60";
    }

    public String maxAge(String effDate, String occupationType) {
        return "60";
    }

    /**
     * There are no sum limits: minSum and maxSum return null and minMaxSum returns true.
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
        return "0300";
    }

    public String maxPremium() {
        return "1000";
    }

    public String interestRate() {
        return "500";
    }

    public String matureInterest() {
        return "500";
    }

    public String loanInterest() {
        return "0900";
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
        return "25510101";
    }

    public String endDate() {
        return "99999999";
    }

    public String commissionRate(String polYear, String age, String effDate) {
        // A non-numeric polYear throws NumberFormatException, and a negative one throws
        // ArrayIndexOutOfBoundsException.
        int i = Integer.parseInt(polYear);
        i = (i >= 6) ? 6 : i;
        // This has a single table with no effective-date branch, so effDate and age do not affect
        // the result. For example, "01" gives 2500 and "12" is capped to 6 and gives 1000.
        return M.setlen(M.itoc(comms1[i]), 5);
    }

    public String commissionPeriod() {
        return "12";
    }

    /**
     * Returns null; this plan only maps a premium to a sum, in sum().
     */
    public String premium(String sex, String age, String mode, String sum) {
        return null;
    }

    public String sum(String sex, String age, String premium) {
        String minage = "00", maxage = "00";
        boolean ok = false;
        String minInsured;
        String maxInsured;
        // The premium's last two characters are tested with M.itis against '0'. If the test fails,
        // M.addnum adds "80" before the lookup. A premium shorter than two characters throws
        // StringIndexOutOfBoundsException from substring.
        if (!M.itis(premium.substring(premium.length() - 2), '0')) {
            premium = M.addnum(premium, "80");
        }
        // Resizing to 4 gives the premium part of the key a fixed width, the same four-digit form
        // as minPremium and maxPremium.
        premium = M.setlen(premium, 4);
        // Exact key "ME  " + sex + premium + age. A hit sets ok directly and skips the age
        // adjustment.
        if (!file.equal("ME  " + sex + premium + age)) {
            // On a miss, the handle is positioned with equalGreat on age "00", and that record's
            // insuredAge becomes the lower bound.
            if (file.equalGreat("ME  " + sex + premium + "00")) {
                minInsured = file.get("insuredAge");
                // Positioning with equalLess on age "99" supplies the upper bound.
                if (file.equalLess("ME  " + sex + premium + "99")) {
                    maxInsured = file.get("insuredAge");
                    // clamp the age into the range the rate table has for this premium
                    if (M.cmps(age, minInsured) < 0) {
                        age = minInsured;
                    } else if (M.cmps(age, maxInsured) > 0) {
                        age = maxInsured;
                    }
                    // The lookup is retried with the clamped age. For example, with table ages
                    // "10" to "50", age "05" becomes "10". An age already inside the range but
                    // missing from the table still fails.
                    ok = file.equal("ME  " + sex + premium + age);
                }
            }
        } else {
            ok = true;
        }

        // ok stays false if any of the lookups failed. In that case err is set and null is
        // returned, so callers must null-check.
        if (!ok) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ME :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
        // Reads the sum field of the record the handle is positioned on after a successful exact
        // lookup.
        return file.get("sum");
    }

    /**
     * Passes the sum through M.setlen with width 6.
     */
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 6);
    }

    public boolean minMaxAge(String age, String effDate) {
        // occupationType is ignored in both overloads and maxAge ignores effDate, so the range is
        // fixed at "05" to "60".
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ME : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        } else {
            return true;
        }
    }

    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ME : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        } else {
            return true;
        }
    }

    public boolean minMaxPm(String premium) {
        // The bounds "0300" and "1000" are four-digit strings compared with M.cmps.
        if (M.cmps(premium, minPremium()) < 0 || M.cmps(premium, maxPremium()) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ME : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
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
        // Compares 8-character strings lexicographically. The all-nines endDate lets any 8-digit
        // buyDate pass the upper test.
        if (buyDate.compareTo(issueDate()) < 0
                || buyDate.compareTo(endDate()) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ME : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
                    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    /**
     * Returns null where rider12To3 returns an empty Vector, so only this one needs a null check.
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
        // Only modes starting with '0' pass. An empty string throws
        // StringIndexOutOfBoundsException.
        if (mode.charAt(0) == '0') {
            return true;
        }
        return false;
    }

    public void close() {
        // sum() reads from this handle, so close only after the last lookup.
        file.close();
    }

    public String lastError() {
        // Returns the message from the most recent failure, or the initial RsumRate.err if no
        // check has failed yet.
        return err;
    }
}
