/*
 * Describes a second plan through TLPlan in the same way as the first. Many methods return fixed
 * codes and limits, the sale window is a fixed pair of eight-digit strings, and premiums come from
 * the rate file that RpmRate.getFile gives. A premium lookup builds a key from the four-character
 * code, sex, mode and age; if that key is missing, it clamps the age into the range found on file
 * and tries once more. This plan reports rider support and returns a one-entry rider type list,
 * and its sums are picked from eleven plan types parsed with M.ctoi. Failures set the error string
 * that lastError returns rather than throwing.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDQ implements TLPlan {

    /**
     * Starts as RpmRate.err and holds the last failure message; successful calls do not clear it.
     */
    private String err;
    /**
     * Rate records from RpmRate.getFile, which premium reads by positioning on a key and then
     * reading the insuredAge and premium fields.
     */
    private Mrecord file;
    /**
     * A single rider type entry, built once when the class loads and shared by every instance.
     */
    private final static String[] typeOfRider = { M.stou("\u00b7\u00be ")};

    PlanDQ( ) {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code() {
        return "DQ  ";
    }

    public String name() {
        return M.stou("\u00ca\u00d8\u00a2\u00b7\u00c7\u00d51 15/10");
    }

    public String pPayYear() {
        return "10";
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
        return "10";
    }

    public String endowmentYear(String age) {
        return "15";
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
        return "200";
    }

    public String minAge() {
        return "0";
    }

    public String minAge(String occupationType) {
        return "0";
    }

    public String maxAge(String effDate) {
        return "60";
    }

    public String maxAge(String effDate, String occupationType) {
        return "60";
    }

    public String minSum() {
        return "000030000";
    }

    public String maxSum(String insuredAge) {
        return "000400000";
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
        return "200";
    }

    public String loanInterest() {
        return "0600";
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
        return "25530501";
    }

    /**
     * Eight nines sort at or above any eight-digit string of digits, so validPlan has no working
     * upper bound for such dates.
     */
    public String endDate() {
        return "99999999";
    }

    /**
     * No table lookup happens here: the same value comes back whatever the year, age or effDate.
     */
    public String commissionRate( String polYear, String age, String effDate ) {
        return "00000";
    }

    public String commissionPeriod() {
        return "00";
    }

    /**
     * Tries the exact key first. When it is absent, it reads insuredAge from the record equalGreat
     * finds for age 00 and from the one equalLess finds for age 99, clamps age between them and
     * retries the exact key once.
     */
    public String premium( String sex, String age, String mode, String sum ) {
        String minage = "00";
        String maxage = "00";
        String minAgeRate = "00";
        String maxAgeRate = "00";
        String pmRate;
        boolean ok = false;
        if (!file.equal(code() + sex + mode + age)) {
            if (file.equalGreat(code() + sex + mode + "00")) {
                minAgeRate = file.get("insuredAge");
                if (file.equalLess(code() + sex + mode + "99")) {
                    maxAgeRate = file.get("insuredAge");
                    if (M.cmps(age, minAgeRate) < 0)
                        age = minAgeRate;
                    else if (M.cmps(age, maxAgeRate) > 0)
                        age = maxAgeRate;
                    // Only ages outside the bounds are moved, so an age inside them with no record
                    // of its own still fails at this point.
                    ok = file.equal(code() + sex + mode + age);
                }
            }
        }
        else ok = true;
        // A match multiplies the rate by the sum passed through M.divide with 10000, drops the
        // last three characters and sets the length to 9. With no match, an error is stored and
        // null is returned.
        if (ok) {
            pmRate = file.get("premium");
            String temp = M.multiply(M.divide(sum, "10000", 4), pmRate, 2);
            // temp must hold at least three characters, or substring throws
            // StringIndexOutOfBoundsException.
            return M.setlen(temp.substring(0, temp.length() - 3), 9);
        }
        else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }

    /**
     * Parses the whole planType with M.ctoi, so the two-digit types 10 and 11 reach the top two
     * sums. Any value outside 1 to 11 returns the nine-zero default, and sex and age are ignored.
     */
    public String sum( String sex, String age, String planType ) {
        String sum = "000000000";
        switch (M.ctoi(planType)) {
            case 1:
                sum = "000050000";
                break;
            case 2:
                sum = "000070000";
                break;
            case 3:
                sum = "000100000";
                break;
            case 4:
                sum = "000120000";
                break;
            case 5:
                sum = "000150000";
                break;
            case 6:
                sum = "000170000";
                break;
            case 7:
                sum = "000200000";
                break;
            case 8:
                sum = "000250000";
                break;
            case 9:
                sum = "000300000";
                break;
            case 10:
                sum = "000350000";
                break;
            case 11:
                sum = "000400000";
                break;
        }
        return sum;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    /**
     * effDate only reaches maxAge, which ignores it, so the age bounds stay the same for every
     * date.
     */
    public boolean minMaxAge( String age, String effDate ) {
        if ((M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(effDate)) > 0)) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
            M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        }
        else return true;
    }

    /**
     * occupationType is not used; the result and message are the same as in the two-argument form.
     */
    public boolean minMaxAge( String age, String effDate, String occupationType ) {
        if ((M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(effDate)) > 0)) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
            M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        }
        else return true;
    }

    /**
     * Accepts any premium; minPremium and maxPremium are not consulted here.
     */
    public boolean minMaxPm( String premium ) {
        return true;
    }

    /**
     * maxSum ignores insuredAge, so the upper bound on the sum does not depend on age.
     */
    public boolean minMaxSum( String sum, String insuredAge ) {
        if ((M.cmps(sum, minSum()) < 0) || (M.cmps(sum, maxSum(insuredAge)) > 0)) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
            M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
            return false;
        }
        else return true;
    }

    /**
     * Both ends are inclusive and compared as strings, so buyDate must be in the same zero-padded
     * eight-character form as issueDate for the order to come out right.
     */
    public boolean validPlan( String buyDate ) {
        if ((buyDate.compareTo(issueDate()) >= 0) && (buyDate.compareTo(endDate()) <= 0))
            return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DQ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
            return false;
        }
    }

    /**
     * Returns the same static array on every call, not a copy, so a change one caller makes to it
     * is seen by every later caller.
     */
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Returns a new empty Vector on each call whatever the arguments, so no rider entries come
     * from this method.
     */
    public Vector riderType( String op, String insuredAge, String occupationType, String PAplanNo ) {
        return new Vector();
    }

    public Vector rider12To3( String op, String insuredAge, String originalOcc, String PAplanNo ) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Only the first character is checked: 0, 1, 2 and 4 pass, and an empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return (mode.charAt(0) == '0' ||
                mode.charAt(0) == '1' ||
                 mode.charAt(0) == '2' ||
                    mode.charAt(0) == '4');
    }

    /**
     * Closes the rate file that premium reads, so call it only after the last premium lookup.
     */
    public void close() {
        file.close();
    }

    public String lastError() {
        return err;
    }
}
