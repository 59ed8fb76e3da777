/*
 * Describes insurance plan 57 for the TLPlan interface, mostly as constant fixed-width strings
 * that callers read as plan parameters. The one table-driven value is the sum, read from the
 * record file that the constructor gets from RsumRate, using a key built from the plan code, sex
 * and insured age. The age, premium and date checks write a message into err and return false, and
 * lastError hands that message back, so a caller reads it right after a false result. No premium
 * is computed here and no riders are offered. close() shuts the record file that sum() reads, so
 * it belongs after the last sum() call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
* Plan 57.
* @see         TLPlan
*/

public class Plan57 implements TLPlan {

    /**
     * Starts as whatever RsumRate.err holds at construction, so a problem reported there can be
     * read through lastError before any check runs; each failed check overwrites it and nothing
     * here resets it on success.
     */
    private String err = null;
    /**
     * Read only by sum() and shut by close().
     */
    private Mrecord file;

    /**
     * Package-private, so only code in package insure creates this plan.
     */
    Plan57() {
        file = RsumRate.getFile();
        err = RsumRate.err;
    }


    public String code() { return "57  "; }
    public String name() { return M.stou("\u00ca\u00d4\u00b9\u00ca\u00c1\u00ba\u00d9\u00c3\u00b3\u00ec (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }

    public String pPayYear() { return "20"; }
    public String pEndowmentYear() { return "20"; }
    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }
    public String payYear(String sex) { return "20"; }
    public String endowmentYear(String sex) { return "20"; }

    public String accident() { return "0"; }
    public String disable() { return "0"; }
    public String discount() { return "0"; }
    public String matureAmount() { return "100"; }
    public String minAge() { return "05"; }
    public String minAge(String s) { return "05"; }
    /**
     * Returns 50 whatever is passed, and minMaxAge uses this value as its upper bound.
     */
    public String maxAge(String s) { return "50"; }
    public String maxAge(String s, String p) { return "50"; }

    public String minSum() { return null; }
    public String maxSum(String s) { return null; }

    public String lifePay() { return "0100"; }
    public String accPay() { return "0000"; }

    public String dividend() { return "1"; }
    public String surrender() { return "1"; }
    public String cashAt(String year, String TLtuxType) { return "3"; }
    public String apl() { return "0"; }
    public String minPremium() { return "0100"; }
    public String maxPremium() { return "0700"; }
    public String interestRate() { return "600"; }  // = 6.00 %
    public String matureInterest() { return "600"; }  // = 6.00 %
    public String loanInterest() { return "1000"; }  // = 10.00 %
    public String deVoid() { return "Y"; }
    public String rider() { return "0"; }
    public String policyType() { return "I"; }
    public String approvedBy() { return "2"; }

    public String issueDate() { return "25290303"; }    //  2529/03/03
    public String endDate() { return "25360630"; }      //  2536/06/30

    /**
     * Commission amounts indexed by the number passed to commissionRate; index 0 holds 0, index 1
     * holds the largest amount, and indices 2 to 6 share one amount.
     */
    private static final int[] comms1 = { 0, 5000, 1000, 1000, 1000, 1000, 1000 };

    // rates from comms1; values of 6 and above use the last entry
    public String commissionRate(String age, String year, String ppPayYear) {

        // Worked through: "01" gives comms1[1] = 5000, "02" gives 1000, and "09" is clamped to 6
        // and also gives 1000; a string that is not an int makes Integer.parseInt throw
        // NumberFormatException.
        int a = Integer.parseInt(age);
        if (a >= 6)
            a = 6;
         return M.setlen(M.itoc(comms1[a]), 5);
    }

    public String commissionPeriod() { return "12"; }

    /**
     * Returns null for every input, so callers get no premium from this plan.
     */
    public String premium(String sum, String age, String sex, String mode) {
        return null;
    }

    // exact match first, otherwise clamp the age into the table's range and retry
    public String sum(String age, String insuredAge, String sex) {
        // age3 receives the lowest insured age found for this sex; its "00" start value is always
        // replaced before it is compared.
        String age3 = "00";
        boolean r = false;

        // The assignment inside the condition keeps the exact-match result, so a hit skips the
        // fallback. The key is "57", three spaces, sex, then insuredAge, and the probe keys below
        // use two-digit ages, so insuredAge needs that same width to match.
        if (r = file.equal("57   "+sex+insuredAge)) {}
        else {
            // The record found with the "00" key supplies the lower age bound and the one found
            // with the "99" key the upper bound.
            if (file.equalGreat("57   "+sex+"00")) {
                age3 = file.get("insuredAge");
                if (file.equalLess("57   "+sex+"99")) {
                    String age3hi = file.get("insuredAge");
                    // Clamping example: if the table holds ages 10 to 45 and insuredAge is "50",
                    // it becomes "45" and the retry reads the row for 45; "07" becomes "10". An
                    // age inside the bounds that has no row of its own stays unchanged, so the
                    // retry misses as well.
                    if (M.cmps(insuredAge, age3) < 0) insuredAge = age3;
                    else if (M.cmps(insuredAge, age3hi) > 0) insuredAge = age3hi;
                    r = file.equal("57   "+sex+insuredAge);
                } else r = false;
            } else r = false;
        }
        // Every miss sets err and returns null, so callers test for null and then read lastError.
        if (r) return file.get("sum");
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 57 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }

    public String AmtOfCoverage(String sum) { return M.setlen(sum, 6); }
    /**
     * Fails when M.cmps places age below minAge() or above maxAge(plan); the message embeds both
     * bounds, and since maxAge ignores its argument the range is 05 to 50 for every plan string.
     */
    public boolean minMaxAge(String age, String plan) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(plan)) >
       0) {err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 57 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(plan))+")"); return false;}
        return true;
    }

    /**
     * Same test and message as the two-argument form; ppPayYear does not change the range.
     */
    public boolean minMaxAge(String age, String plan, String ppPayYear) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(plan)) >
       0) {err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 57 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(plan))+")"); return false;}
        return true;
    }
    public String lastError() {return err;}

    /**
     * Bounds are minPremium() and maxPremium(); on failure err gets a message quoting both, and
     * the return true on the same line runs only when pm is inside them.
     */
    public boolean minMaxPm(String pm) {
        if (M.cmps(pm, minPremium()) < 0 || M.cmps(pm, maxPremium()) >
       0) {err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 57 : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minPremium())+"-"+M.edits(maxPremium())+")"); return false;}        return true;
    }

    /**
     * Accepts every sum, consistent with minSum() and maxSum() returning null.
     */
    public boolean minMaxSum(String plan, String sum) {
        return true;
    }

    public boolean validPlan(String date) {
        // String.compareTo goes character by character, so the window test holds only when date
        // has the same eight-digit year-month-day layout as issueDate() and endDate(); both ends
        // are inclusive.
        if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 57 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate())); return false;}
        return true;
    }

    /**
     * The array form returns null while the Vector forms return empty Vectors, so callers must
     * check the array for null.
     */
    public String[] riderType() { return null; }
    public Vector riderType(String sum, String age, String sex, String mode) {
        return new Vector();
    }
    public Vector rider12To3(String sum, String age, String sex, String mode) {
        return new Vector();
    }
    public boolean MFMortality() { return false; }
    public void close() { file.close(); }

    /**
     * Accepts only modes whose first character is '0'.
     */
    public boolean modeOK(String mode) {
        return (mode.charAt(0) == '0');
    }
}
