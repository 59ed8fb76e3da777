/*
 * Describes plan GZT through TLPlan: most methods return fixed, zero-padded parameters, and
 * premium prices a policy from the Mrecord rate table taken from RpmRate at construction, keyed by
 * plan code, sex, payment mode and age. The minMaxAge, minMaxSum and validPlan checks compare
 * their input with those constants and, on failure, write a message into err, which lastError
 * returns until another failure replaces it. close closes the rate table.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGZT implements TLPlan {

    private String err;
    private Mrecord file = RpmRate.getFile();

    PlanGZT() {
        // err starts as RpmRate.err, so lastError reports that value until a check here fails.
        err = RpmRate.err;
    }

    public String code() {
        return "GZT ";
    }

    public String name() {
        return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 12");
    }

    public String pPayYear() {
        return "01";
    }

    public String pEndowmentYear() {
        return "06";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    /**
     * The term does not depend on age; the argument is ignored here and in endowmentYear.
     */
    public String payYear(String age) {
        return "06";
    }

    public String endowmentYear(String age) {
        return "06";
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

    public String minAge() {
        return "00";
    }

    /**
     * These overloads return the same limits as the plain forms, so occupation and effective date
     * never change the age range.
     */
    public String minAge(String occupationType) {
        return "00";
    }

    public String maxAge(String effDate) {
        return "75";
    }

    public String maxAge(String effDate, String occupationType) {
        return "75";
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
        return "0";
    }

    public String surrender() {
        return "1";
    }

    public String cashAt(String sex, String age) {
        return "0";
    }

    // apl may be on,off or suspended
    public String apl() {
        return "0";
    }

    // parameter for undetermined plan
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

    // DE VOID statement 'Y' = yes , 'N' = no
    public String deVoid() {
        return "Y";
    }

    public String rider() {
        return "0";
    }

    // 'I' = industrial plan, 'O' = ordinary plan
    public String policyType() {
        return "O";
    }

    public String approvedBy() {
        return "3";
    }

    public String issueDate() {
        return "25530201";
    }

    public String endDate() {
        return "99999999";
    }

    /**
     * Zero for any policy year above 01; in the first year the rate depends only on effDate
     * against the cutoff, and age is unused.
     */
    public String commissionRate(String polYear, String age, String effDate) {
        if (M.cmps(polYear, "01") > 0) {
            return "00000";
        }
        if (M.cmps(effDate, "25511231") <= 0) {
            return "00200"; // effective on or before 25511231
        } else {
            return "00100"; // effective after 25511231
        }
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * The key is "GZT " followed by sex, mode and age, so each argument must already have the
     * width used in the table; PlanInform.planPremiumSum pads age to 2 and maps M/F to 1/2 before
     * calling.
     */
    public String premium(String sex, String age, String mode, String sum) {
        String gsr, msr, yearlyPremium;
        msr = "00";
        gsr = "00";
        boolean found = false;
        // found regular sex, mode, age
        if (file.equal("GZT " + sex + mode + age)) {
            found = true;
        }
        else if (file.equalGreat("GZT " + sex + mode + "00")) {
            gsr = file.get("insuredAge"); // found lowest age

            if (file.equalLess("GZT " + sex + mode + "99")) {
                msr = file.get("insuredAge"); // found max of ages
                if (M.cmps(age, gsr) < 0) {
                    age = gsr; // adjust age
                } else if (M.cmps(age, msr) > 0) {
                    age = msr; // adjust age
                }
                // try to find again
                found = file.equal("GZT " + sex + mode + age);
            }
        }
        if (found) {
            yearlyPremium = file.get("premium");
            // rate is per 10,000 of sum
            yearlyPremium = M.multiply(M.divide(sum, "10000", 4),yearlyPremium,2);
            yearlyPremium = yearlyPremium.substring(0, yearlyPremium.length() - 3);
            return M.setlen(yearlyPremium, 9);
        } else {
            // Still no record after clamping, or no upper record at all: err is set and null
            // returned, so callers must test for null and read lastError.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GZT:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    // value of sum per 10,000
    public String sum(String sex, String age, String premium) {
        return null;
    }

    // return amount of coverage
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    /**
     * Inclusive check; on failure the message carries both bounds, and on success err is left
     * unchanged.
     */
    public boolean minMaxAge(String age, String effDate) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GZT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        }
    }

    /**
     * Same check as above; occupationType is not consulted.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GZT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        }
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * maxSum ignores insuredAge, so the upper bound is the same for every age.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GZT : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge))
                    + ")");
            return false;
        }
    }

    /**
     * String.compareTo orders character by character, so payDate must share the fixed-width digit
     * form of issueDate and endDate for the range test to hold.
     */
    public boolean validPlan(String payDate) {
        if (payDate.compareTo(issueDate()) >= 0
                && payDate.compareTo(endDate()) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GZT : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                    + DateInfo.formatDate(1, issueDate())
                    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                    + DateInfo.formatDate(1, endDate()));
            return false;
        }
    }

    // this plan cannot be riders
    public String[] riderType() {
        // Returns null, unlike the overloads below that return empty Vectors, so callers must
        // check before iterating.
        return null;
    }

    // this plan cannot be riders
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        return new Vector();
    }

    // this plan cannot be riders
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector();
    }

    // this plan use mortality rate
    public boolean MFMortality() {
        return true;
    }

    // only payment mode '9' is accepted
    public boolean modeOK(String mode) {
        // Only the first character counts, so "9" and "9X" both pass; an empty string throws
        // StringIndexOutOfBoundsException.
        return (mode.charAt(0) == '9');
    }

    public void close() {
        file.close();
    }

    public String lastError() {
        return err;
    }
}
