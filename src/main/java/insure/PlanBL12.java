/*
 * Describes the BL12 insurance plan to code that works through TLPlan. Most methods return fixed,
 * zero-padded strings for plan attributes, and the rest check an applicant or price a policy.
 * premium() looks up rates in the record file taken from RmpmRate when the object is built, and
 * moves an age outside the table to the youngest or oldest rated age. A failed check stores a
 * message in err, so after a false or null result a caller should read lastError(). close()
 * releases the record file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBL12 implements TLPlan {

    static final long serialVersionUID = 25550720001L;

    /**
     * Holds the latest failure message. It starts as whatever RmpmRate.err holds at construction
     * and is only overwritten by a later failed check, never cleared.
     */
    private String err;

    /**
     * Rate file for this instance. premium() moves its position with equal, equalGreat and
     * equalLess, then reads fields from the current record.
     */
    private Mrecord file = RmpmRate.getFile();

    /**
     * Single rider label shared by every instance. riderType() returns this same array, so a
     * change made by a caller is seen everywhere.
     */
    private static final String typeOfRider[] = {
            M.stou("\u00b7\u00b7 ")
    };

    PlanBL12() {
        err = RmpmRate.err;
    }

    @Override
    public String code() {
        return "BL12";
    }

    @Override
    public String name() {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec1");
    }

    @Override
    public String pPayYear() {
        return "01";
    }

    @Override
    public String pEndowmentYear() {
        return "12";
    }

    @Override
    public String payType() {
        return "0";
    }

    @Override
    public String endowmentType() {
        return "0";
    }

    @Override
    public String payYear(String paymentTerm) {
        return "12";
    }

    @Override
    public String endowmentYear(String paymentTerm) {
        return "12";
    }

    @Override
    public String accident() {
        return "0";
    }

    @Override
    public String disable() {
        return "1";
    }

    @Override
    public String discount() {
        return "0";
    }

    @Override
    public String matureAmount() {
        return "0";
    }

    @Override
    public String minAge() {
        return "15";
    }

    @Override
    public String minAge(String paymentTerm) {
        return "00";
    }

    /**
     * endowmentYear() is "12", which is not below 5, so the result is 65 minus 12 set to two
     * characters: "53". paymentTerm has no effect. Only a term under 5 would give the fixed cap
     * "60".
     */
    @Override
    public String maxAge(String paymentTerm) {
        // cover has to end by age 65
        int term = M.ctoi(endowmentYear(""));
        if (term < 5) {
            return "60";
        } else {
            return M.setlen(M.subnum("65", M.itoc(term)), 2);
        }
    }

    @Override
    public String maxAge(String paymentTerm, String term) {
        // Same rule as maxAge(String). Neither argument is read, so this also yields "53".
        int iterm = M.ctoi(endowmentYear(""));
        if (iterm < 5) {
            return "60";
        } else {
            return M.setlen(M.subnum("65", M.itoc(iterm)), 2);
        }
    }

    @Override
    public String minSum() {
        return "000050000";
    }

    @Override
    public String maxSum(String paymentTerm) {
        return "999999999";
    }

    @Override
    public String lifePay() {
        return "0100";
    }

    @Override
    public String accPay() {
        return "0000";
    }

    @Override
    public String dividend() {
        return "0";
    }

    @Override
    public String surrender() {
        return "1";
    }

    @Override
    public String cashAt(String paymentTerm, String year) {
        return "0";
    }

    @Override
    public String apl() {
        return "0";
    }

    @Override
    public String minPremium() {
        return null;
    }

    @Override
    public String maxPremium() {
        return null;
    }

    @Override
    public String interestRate() {
        return "500";
    }

    @Override
    public String matureInterest() {
        return "000";
    }

    @Override
    public String loanInterest() {
        return "000";
    }

    @Override
    public String deVoid() {
        return "Y";
    }

    @Override
    public String rider() {
        return "1";
    }

    @Override
    public String policyType() {
        return "O";
    }

    @Override
    public String approvedBy() {
        return "3";
    }

    @Override
    public String issueDate() {
        return "25521101";
    }

    @Override
    public String endDate() {
        return "25540731";
    }

    @Override
    public String commissionRate(String sex, String age, String paymentTerm) {
        return "02500";
    }

    @Override
    public String commissionPeriod() {
        return "01";
    }

    @Override
    public String premium(String sex, String age, String paymentTerm, String sumInsured) {
        // Every rate key is head, then sex, paymentTerm and the two-character age joined in that
        // order. With age "30" the key ends in "30".
        String head = "BL12";
        String premium;
        String insuredAge_S = "00";
        String insuredAge_L = "00";

        boolean ok = false;
        // An exact key is tried first. Otherwise equalGreat on age "00" reads the lowest rated
        // age, equalLess on "99" reads the highest, and an age outside that span is moved to the
        // nearer end before one more exact lookup. If rated ages run 20 to 53, "15" becomes "20"
        // and "60" becomes "53". An age inside the span but absent from the table is left as it
        // is, so the retry fails.
        if (file.equal(head + sex + paymentTerm + age)) {
            ok = true;
        } else if (file.equalGreat(head + sex + paymentTerm + "00")) {
            // age not in the table: clamp it to the youngest or oldest rated age
            insuredAge_S = file.get("insuredAge");
            if (file.equalLess(head + sex + paymentTerm + "99")) {
                insuredAge_L = file.get("insuredAge");
                if (M.cmps(age, insuredAge_S) < 0) {
                    age = insuredAge_S;
                } else if (M.cmps(age, insuredAge_L) > 0) {
                    age = insuredAge_L;
                }
                ok = file.equal(head + sex + paymentTerm + age);
            }
        }
        if (ok) {
            // rate is per 10000 of sum insured
            premium = M.endot(file.get("premium"), 1);
            // The sum is scaled per 10000 at four decimals and then multiplied by the rate at two
            // decimals. With a sum of 100000 and a rate of 25.0: 10.0000 times 25.0 gives 250.00.
            // The next line drops the last three characters, leaving "250", which is then set to
            // nine characters.
            premium = M.multiply(M.divide(sumInsured, "10000", 4), premium, 2);
            premium = premium.substring(0, premium.length() - 3);
            return M.setlen(premium, 9);
        } else {
            // No usable rate record was found: set err and return null, so callers must test for
            // null.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL12:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    @Override
    public String sum(String sex, String age, String paymentTerm) {
        return null;
    }

    @Override
    public String AmtOfCoverage(String premium) {
        // Only sets the width of the given premium string to ten characters; no rate is applied.
        return M.setlen(premium, 10);
    }

    @Override
    public boolean minMaxAge(String age, String paymentTerm) {
        // Passes when minAge() "15" ≤ age ≤ maxAge "53" by M.cmps. Otherwise err gets a message
        // quoting both limits and the method returns false.
        if (!(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(paymentTerm)) <= 0)) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(paymentTerm)) + ")");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public boolean minMaxAge(String age, String paymentTerm, String ip) {
        // ip is not read, so this acts exactly like the two-argument form.
        if (!(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(paymentTerm)) <= 0)) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(paymentTerm)) + ")");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public boolean minMaxPm(String premium) {
        // Accepts any premium, consistent with minPremium() and maxPremium() returning null.
        return true;
    }

    @Override
    public boolean minMaxSum(String sum, String paymentTerm) {
        // Both limits are nine-digit zero-padded strings, so sum should use the same width. For
        // example, a sum below "000050000" fails with a message quoting both limits.
        if (!(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(paymentTerm)) <= 0)) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL12 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(paymentTerm)) + ")");
            return false;
        }
        return true;
    }

    @Override
    public boolean validPlan(String dateOfApp) {
        // String.compareTo orders equal-length digit strings numerically, so the window includes
        // both ends. An input of another length or format is compared character by character only.
        if (dateOfApp.compareTo(issueDate()) >= 0 && dateOfApp.compareTo(endDate()) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL12 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                    + DateInfo.formatDate(1, issueDate())
                    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                    + DateInfo.formatDate(1, endDate()));
            return false;
        }
    }

    @Override
    public String[] riderType() {
        return typeOfRider;
    }

    @Override
    public Vector riderType(String paymentTerm, String sex, String age, String sum) {
        // Each call returns a new empty Vector, whatever the term, sex, age or sum.
        Vector r = new Vector();
        return r;
    }

    @Override
    public Vector rider12To3(String paymentTerm, String sex, String age, String sum) {
        Vector r = new Vector();
        return r;
    }

    @Override
    public boolean MFMortality() {
        return true;
    }

    @Override
    public boolean modeOK(String mode) {
        // Only a mode starting with '9' passes. An empty string throws
        // StringIndexOutOfBoundsException from charAt.
        return mode.charAt(0) == '9';
    }

    public void close() {
        // Closes the record file obtained from RmpmRate.getFile() at construction.
        file.close();
    }

    @Override
    public String lastError() {
        // May return a message from an earlier failure even after later checks passed, since err
        // is never reset.
        return err;
    }

}
