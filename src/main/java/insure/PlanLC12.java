/*
 * Describes plan LC12 through the TLPlan methods: mostly constant strings for its terms, a premium
 * looked up in the rate file from RmpmRate and scaled by FM, and range checks on issue age, sum
 * and sale date. Each check that fails records a message in err and returns false, and a failed
 * premium lookup returns null, so a caller pairs any such result with lastError. The file is taken
 * when the object is constructed and must stay open until close is called after the last premium
 * lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLC12 implements TLPlan {
    /**
     * Starts as the RmpmRate.err value seen at construction; only failing checks replace it, so
     * after a success it may still hold an older message.
     */
    private String err;
    /**
     * The Mrecord this instance searches in premium; each LC12 object gets it once from
     * RmpmRate.getFile.
     */
    private Mrecord file = RmpmRate.getFile();
    /**
     * Static and returned as-is by riderType(), so changing an element affects every LC12
     * instance.
     */
    private final static String[] typeOfRider =  {M.stou("·· ")};

    PlanLC12() {
        err = RmpmRate.err;
    }

    public String code() {
        return "LC12";
    }

    public String name() {
        return M.stou("ä·Â¸¹¾Ô·Ñ¡Éì2");
    }

    public String pPayYear() {
        return "01";
    }

    public String pEndowmentYear() {
        return "12";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String pad) {
        return "12";
    }

    public String endowmentYear(String pad) {
        return pEndowmentYear();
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
        return "15";
    }

    public String minAge(String pad) {
        return "00";
    }

    public String maxAge(String pad) {
        // The term comes from the constant "12" regardless of the argument; 12 is not below 5, so
        // the else branch combines "65" and 12 through M.subnum and sizes the result to two
        // characters.
        int year = M.ctoi(endowmentYear(""));
        if(year < 5)
            return "60";
        else
            return M.setlen(M.subnum("65",M.itoc(year)),2);
    }

    /**
     * Neither argument is used; the result matches maxAge(pad).
     */
    public String maxAge(String age, String pad) {
        int year = M.ctoi(endowmentYear(""));
        if(year < 5)
            return "60";
        else
            return M.setlen(M.subnum("65",M.itoc(year)),2);
    }

    public String minSum() {
        return "000050000";
    }

    public String maxSum(String pad) {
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

    public String cashAt(String pad1, String pad2) {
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
        return "O";
    }

    public String approvedBy() {
        return "3";
    }

    public String issueDate() {
        return "25540801";
    }

    public String endDate() {
        return "99999999";
    }

    public String commissionRate(String planCode, String age, String gen) {
        return "02500";
    }

    public String commissionPeriod() {
        return "01";
    }

    public String premium(String coverage, String issAge, String sex, String FM) {
        String lowAge = "00";
        String highAge = "00";
        boolean ok = false;
        // Direct lookup with the caller's issAge under the key plan code, coverage, sex, age.
        if(file.equal("LC12"+coverage+sex+issAge))
            ok = true;
        else if(file.equalGreat("LC12"+coverage+sex+"00")) {
            // If the exact age is missing, the record found from age "00" gives lowAge and the
            // record found from "99" gives highAge; if either search fails, ok stays false.
            lowAge = file.get("insuredAge");
            if(file.equalLess("LC12"+coverage+sex+"99")) {
                highAge = file.get("insuredAge");
                // Clamping keeps an issue age below or above the stored ages on the edge row; gaps
                // inside the range are not filled, so the second exact lookup can still fail.
                if(M.cmps(issAge, lowAge) < 0)
                    issAge = lowAge;
                else if(M.cmps(issAge, highAge) > 0)
                    issAge = highAge;
                if(file.equal("LC12"+coverage+sex+issAge))
                    ok = true;
            }
        }
        if(ok) {
            // The stored premium passes through M.endot with 1 before use.
            String pm = M.endot(file.get("premium"),1);
            // FM is divided by "10000" to four places and that factor multiplies the rate to two
            // places.
            String result = M.multiply(M.divide(FM,"10000",4),pm,2);
            // Removes three trailing characters from the product and sizes what is left to nine; a
            // product shorter than three characters would make substring throw.
            return M.setlen(result.substring(0,result.length()-3),9);
        } else {
            // The only place premium sets err; on success err is left untouched.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC12:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    public String sum(String coverage, String issAge, String sex) {
        return null;
    }

    public String AmtOfCoverage(String premium) {
        // The coverage amount is the given premium string sized to ten characters, with no
        // calculation.
        return M.setlen(premium,10);
    }

    public boolean minMaxAge(String issAge, String pad) {
        // Lower bound is minAge() ("15") rather than minAge(pad), upper bound is maxAge(pad); both
        // ends pass, and issAge is compared as a string, so it should be two digits wide.
        if(M.cmps(issAge,minAge()) >= 0 && M.cmps(issAge,maxAge(pad)) <= 0)
            return true;
        // The message is built from the same bounds that were tested, each formatted through
        // M.edits.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.edits(minAge()) + "-" + M.edits(maxAge(pad)) + ")");
        return false;
    }

    public boolean minMaxAge(String issAge, String pad1, String pad2) {
        // Identical to the two-argument check, using pad1; pad2 is ignored.
        if(M.cmps(issAge,minAge()) >= 0 && M.cmps(issAge,maxAge(pad1)) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.edits(minAge()) + "-" + M.edits(maxAge(pad1)) + ")");
        return false;
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String pad) {
        // minSum and maxSum are nine-character strings and both ends pass, so a sum of another
        // width may be ranked out of numeric order.
        if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(pad)) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC12 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.edits(minSum()) + "-" + M.edits(maxSum(pad)) + ")");
        return false;
    }

    public boolean validPlan(String date) {
        // Lexical comparison of eight-digit date strings; date must be non-null, and the upper
        // limit of all nines means only the issue date can reject a date of that width.
        if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
            return true;
        // Both limits are formatted through DateInfo.formatDate with style 1 for the message.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC12 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate())
                + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
        return false;
    }

    public String[] riderType() {
        return typeOfRider;
    }

    public Vector riderType(String planCode, String issAge,
                            String face, String FM) {
        // Always a fresh empty Vector; no riders are derived from these arguments.
        return new Vector();
    }

    public Vector rider12To3(String planCode, String year,
                             String issAge, String problem) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String mode) {
        // Only a mode whose first character is '9' is accepted; an empty string throws
        // StringIndexOutOfBoundsException.
        return mode.charAt(0) == '9';
    }

    public void close() {
        // Closes the rate file; premium reads it, so close only after the last premium call.
        file.close();
    }

    public String lastError() {
        // Returns the latest failure message, or the value copied from RmpmRate.err if no check
        // has failed yet.
        return err;
    }
}
