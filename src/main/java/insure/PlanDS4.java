/*
 * Defines one insurance plan: fixed plan parameters as padded strings, checks on age, sum, sale
 * date and payment mode, a premium looked up in a rate table, and a commission rate chosen by
 * policy year. Premium lookups go through the Mrecord taken from RpmRate when the object is built,
 * and close() closes that same record, so premium() must be called before close(). Each check that
 * fails, and each failed premium lookup, writes a message into err, which lastError() returns. A
 * passing call does not reset err, so lastError() can still return an older message.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDS4 implements TLPlan {

    /**
     * Commission per policy year. Index 0 is used only when policyYear is "0", and every year from
     * 6 on shares the last entry.
     */
    private static final int[] comms1 = {0, 2500, 1000, 800, 400, 400, 400};
    /**
     * The one rider code offered with this plan. riderType() returns this static array itself, not
     * a copy.
     */
    private static final String[] typeOfRider = {"D07"};

    /**
     * Last error message. It starts with whatever RpmRate.err holds at construction and is
     * overwritten only on failure.
     */
    private String err;
    /**
     * Rate record shared by premium() and close(). premium() leaves it positioned on the last
     * record it found.
     */
    private Mrecord file = RpmRate.getFile();

    PlanDS4() {
        err = RpmRate.err;
    }

    @Override
    public String code() {
        return "DS4 ";
    }

    @Override
    public String name() {
        return M.stou("\u00ca\u00c1\u00d2\u00c3\u00ec\u00b7 \u00ab\u00d5\u00e0\u00b9\u00d5\u00c2\u00c3\u00ec (Smart Senior)");
    }

    @Override
    public String pPayYear() {
        return "15";
    }

    @Override
    public String pEndowmentYear() {
        return "90";
    }

    @Override
    public String payType() {
        return "0";
    }

    @Override
    public String endowmentType() {
        return "1";
    }

    @Override
    public String payYear(String sex) {
        return "15";
    }

    @Override
    public String endowmentYear(String payYear) {
        // Subtracts the pay years from the fixed value "90" and sets the result to two characters,
        // so a payYear of "15" gives "75".
        return M.setlen(M.subnum("90", payYear), 2);
    }

    @Override
    public String accident() {
        return "0";
    }

    @Override
    public String disable() {
        return "0";
    }

    @Override
    public String discount() {
        return "0";
    }

    @Override
    public String matureAmount() {
        return "100";
    }

    @Override
    public String minAge() {
        return "50";
    }

    @Override
    public String minAge(String sex) {
        return "50";
    }

    @Override
    public String maxAge(String sex) {
        return "75";
    }

    @Override
    public String maxAge(String sex, String term) {
        return "75";
    }

    @Override
    public String minSum() {
        return "000050000";
    }

    @Override
    public String maxSum(String sex) {
        return "000600000";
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
    public String cashAt(String sex, String term) {
        return "1";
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
        return "300";
    }

    @Override
    public String matureInterest() {
        return "300";
    }

    @Override
    public String loanInterest() {
        return "0500";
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
        return "25560527";
    }

    @Override
    public String endDate() {
        return "25590301";
    }

    @Override
    public String commissionRate(String policyYear, String sex, String issueDate) {
        // Integer.parseInt throws NumberFormatException on blank or non-numeric input, and a
        // negative year makes the array index out of range.
        int yearNum = Integer.parseInt(policyYear);
        // Caps the year at 6. For example, policyYear "9" reads comms1[6] = 400, and M.setlen sets
        // that to five characters.
        int index = yearNum >= 6 ? 6 : yearNum;
        return M.setlen(M.itoc(comms1[index]), 5);
    }

    @Override
    public String commissionPeriod() {
        return "01";
    }

    @Override
    public String premium(String sex, String age, String term, String rate) {
        String pad1 = "00";
        String pad2 = "00";
        boolean found = false;
        // The key is the plan code (with its trailing space), then sex, term and age joined with
        // no separators, so each part must already have the width the table keys use.
        if (file.equal("DS4 " + sex + term + age)) {
            found = true;
        } else if (file.equalGreat("DS4 " + sex + term + "00")) {
            // clamp the age into the range covered by the rate table
            String insuredAgeMin = file.get("insuredAge");
            // The search from age "00" upward gave the lowest age stored for this sex and term.
            // The search from "99" downward gives the highest, so an age outside that span is
            // moved to the nearer end.
            if (file.equalLess("DS4 " + sex + term + "99")) {
                String insuredAgeMax = file.get("insuredAge");
                if (M.cmps(age, insuredAgeMin) < 0) {
                    age = insuredAgeMin;
                } else if (M.cmps(age, insuredAgeMax) > 0) {
                    age = insuredAgeMax;
                }
                // Searches again with the clamped age. If either range search fails, found stays
                // false and the error branch runs.
                found = file.equal("DS4 " + sex + term + age);
            }
        }
        if (found) {
            String premium = file.get("premium");
            // Divides rate by 10000 to four decimals, then multiplies by the table premium to two
            // decimals. For example, rate "5000" and premium "1234" give 0.5000 × 1234 = "617.00".
            String product = M.multiply(M.divide(rate, "10000", 4), premium, 2);
            // Cuts off the last three characters, which with two decimals are the point and the
            // fraction, so "617.00" becomes "617" before it is set to nine characters.
            return M.setlen(product.substring(0, product.length() - 3), 9);
        } else {
            // Returns null and records the message. Callers must check for null and then read
            // lastError().
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS4 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    @Override
    public String sum(String sex, String age, String term) {
        return null;
    }

    @Override
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    @Override
    public boolean minMaxAge(String age, String sex) {
        // Both bounds are inclusive. The sex argument is passed to maxAge but does not change the
        // result.
        if ((M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS4 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
        }
    }

    @Override
    public boolean minMaxAge(String age, String sex, String term) {
        // Applies the same check as the two-argument overload. term is ignored.
        if ((M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS4 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
        }
    }

    @Override
    public boolean minMaxPm(String premium) {
        return true;
    }

    @Override
    public boolean minMaxSum(String sum, String sex) {
        // Compares the sum with the zero-padded nine-digit limits using M.cmps. Both ends are
        // inclusive.
        if ((M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0)) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS4 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
            return false;
        }
    }

    @Override
    public boolean validPlan(String date) {
        // Compares as plain strings, so date must use the same eight-digit form as issueDate() and
        // endDate(). Both ends are inclusive.
        if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DS4 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
            return false;
        }
    }

    @Override
    public String[] riderType() {
        return typeOfRider;
    }

    @Override
    public Vector riderType(String sex, String age, String term, String sum) {
        // Returns a new empty Vector on every call, whatever the arguments.
        return new Vector();
    }

    @Override
    public Vector rider12To3(String sex, String age, String term, String sum) {
        return new Vector();
    }

    @Override
    public boolean MFMortality() {
        return true;
    }

    @Override
    public boolean modeOK(String mode) {
        // Only the first character is tested. An empty mode throws
        // StringIndexOutOfBoundsException, and a null mode throws NullPointerException.
        return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
    }

    public void close() {
        // Closes the record obtained from RpmRate. Any premium() call after this uses a closed
        // record.
        file.close();
    }

    @Override
    public String lastError() {
        return err;
    }

}
