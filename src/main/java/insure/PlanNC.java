/*
 * Describes a ten-year plan for the TLPlan interface in the same shape as PlanNB. It has fixed
 * strings for terms, limits and rates, one flat commission table, and a rate-file premium lookup
 * keyed by "NC  ", sex, mode and age with age clamping. Its range and date checks report failures
 * through err and lastError. Pay and endowment terms are both ten years whatever the age, and the
 * plan lists no riders, so riderType returns null.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNC implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Starts as RpmRate.err at construction; each failing check or lookup overwrites it, and
     * success leaves it unchanged.
     */
    private String err;
    /**
     * Record file from RpmRate. premium moves its position, so field reads are valid only after a
     * successful equal.
     */
    private Mrecord file = RpmRate.getFile();

    PlanNC() {
        err = RpmRate.err;
    }

    // Commission rates by policy year (index 1..6)
    private static final int[] comms1 = { 0, 1500, 600, 400, 400, 400, 400 };

    public String code() {
        return "NC  ";
    }

    public String name() {
        return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5(\u00aa\u00d3\u00c3\u00d0\u00e0\u00a7\u00d4\u00b9\u00ca\u00c1\u00b7\u00ba 10\u00bb\u00d5)");
    }

    public String pPayYear() {
        return "10";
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

    /**
     * Fixed at ten years whatever the age, so the age argument is ignored; endowmentYear does the
     * same.
     */
    public String payYear(String age) {
        return "10";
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
        return "100";
    }

    /**
     * Entry is allowed from "00". Together with maxAge "65", minMaxAge accepts any age string from
     * 00 to 65.
     */
    public String minAge() {
        return "00";
    }

    public String minAge(String occupationType) {
        return "00";
    }

    public String maxAge(String effDate) {
        return "65";
    }

    public String maxAge(String effDate, String occupationType) {
        return "65";
    }

    public String minSum() {
        return "000" + "050000";
    }

    /**
     * Caps the sum at 500000 in the same nine-digit form as minSum.
     */
    public String maxSum(String insuredAge) {
        return "000" + "500000";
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
        return "0";
    }

    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
    }

    public String interestRate() {
        return "350";
    }

    public String matureInterest() {
        return "350";
    }

    public String loanInterest() {
        return "0000";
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
        return "1";
    }

    public String issueDate() {
        return "25510501";
    }

    /**
     * Last sales date. validPlan rejects any buyDate after it and accepts one equal to it.
     */
    public String endDate() {
        return "25550903";
    }

    /**
     * Uses one table only: the policy year, capped at 6, indexes comms1. Year 1 gives 1500 and
     * years 3 and later give 400, padded to five characters. age and effDate do not affect the
     * rate.
     */
    public String commissionRate(String polYear, String age, String effDate) {
        // A non-numeric polYear throws NumberFormatException, and a negative one fails on the
        // array index.
        int i = Integer.parseInt(polYear);
        i = (i >= 6) ? 6 : i;
        return M.setlen(M.itoc(comms1[i]), 5);
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * Same lookup as PlanNB.premium, but under the "NC  " prefix. It tries the exact key, then
     * clamps age between the lowest and highest stored ages for this sex and mode and retries. It
     * returns null with err set if nothing matches.
     */
    public String premium(String sex, String age, String mode, String sum) {
    String minage = "00", maxage = "00";
        boolean ok = false;

        if(!file.equal("NC  " + sex + mode + age)) {
            if(file.equalGreat("NC  " + sex + mode + "00")) {
                minage = file.get("insuredAge");
                if(file.equalLess("NC  " + sex + mode + "99")) {
                    maxage = file.get("insuredAge");
                    if(M.cmps(age, minage) < 0) {
                        age = minage;
                    } else if(M.cmps(age, maxage) > 0) {
                        age = maxage;
                    }
                    ok = file.equal("NC  " + sex + mode + age);
                }
            }
        } else {
            ok = true;
        }
        if(ok) {
            // Must follow the successful equal so the rate comes from the matched record.
            String pmRate = file.get("premium");
            // The sum is taken per 10000, times the rate, with the last three characters of the
            // two-decimal product removed before padding to nine. For a sum of 200000 at rate 300
            // the result is 6000.
            String premiumAmount = M.multiply(M.divide(sum, "10000", 4), pmRate, 2);
            return M.setlen(premiumAmount.substring(0, premiumAmount.length()-3), 9);
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }

    public String sum(String sex, String age, String premium) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    /**
     * Inclusive age check through M.cmps. On failure err carries both bounds as formatted by
     * M.edits.
     */
    public boolean minMaxAge(String age, String effDate) {
        if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
    }

    /**
     * Identical to the two-argument form, because occupationType does not change the limits.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * Accepts sums from 50000 to 500000 inclusive. insuredAge does not change either bound.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
        if(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
            return false;
        }
    }

    /**
     * Eight-digit date strings compare in date order, so both ends of the sales window are
     * inclusive. On failure err lists the start and end dates formatted by DateInfo.
     */
    public boolean validPlan(String buyDate) {
        if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NC : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
                " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
            return false;
        }
    }

    /**
     * Returns null rather than an empty array, so callers must check before iterating.
     */
    public String[] riderType() {
        return null;
    }

    /**
     * Returns a fresh empty Vector whatever the arguments, as does rider12To3.
     */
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
     * Accepts a mode starting with 0, 1, 2 or 4. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        if(mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' ||
            mode.charAt(0) == '4') {
            return true;
        } else {
            return false;
        }
    }


    public void close() {
        file.close();
    }

    /**
     * Returns the latest failure message, or the RpmRate.err value captured at construction if no
     * check has failed.
     */
    public String lastError() {
        return err;
    }
}
