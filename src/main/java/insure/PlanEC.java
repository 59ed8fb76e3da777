/*
 * Holds the fixed rules of the plan keyed "EC  ", whose pay and endowment terms are "20". Most
 * methods return constant strings that callers read as limits, while minMaxAge, minMaxSum and
 * validPlan compare fixed-width input strings with those limits and record a message in err when a
 * check fails. premium finds a rate record in the Mrecord obtained from RpmRate in the
 * constructor, falls back to the nearest age present in the table, and scales the rate by the
 * insured amount. Lookups reposition that shared record before its fields are read, and close()
 * releases it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * PlanEC contains methods which help to determine a policy is conform to the rules of this plan.
 */
public class PlanEC implements TLPlan {

    /**
     * Commission per policy year, used by commissionRate. Index 0 covers year 0, and index 6
     * covers year 6 onward, so seven entries are needed.
     */
    private static final int comms1[] = {0, 4000, 2000, 1000, 400, 400, 400};

    /**
     * Constant rider codes handed out unchanged by riderType(); no other method here reads them.
     */
    private static final String[] typeOfRider = {M.stou("\u00cd01"), M.stou("\u00a6\u00a81"),
                                                 M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
                                                 M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
                                                 M.stou("\u00c007"), M.stou("\u00c010"),
                                                 M.stou("\u00c015"), M.stou("\u00c020"),
                                                 M.stou("\u00c025"), M.stou("\u00c030"),
                                                 M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"),
                                                 M.stou("\u00c3\u00be "), M.stou("\u00a9\u00be1"),
                                                 M.stou("\u00b7\u00c31"), M.stou("\u00a4\u00ba1")    };

    /**
     * Most recent failure text. It is seeded from RpmRate.err, replaced whenever a lookup or range
     * check fails, and left untouched when one succeeds.
     */
    private String err;
    /**
     * Record source from RpmRate that premium positions with equal, equalGreat and equalLess
     * before reading fields; close() closes it.
     */
    private Mrecord file;

    /**
     * Only code in package insure can create this plan; the file and initial error text are read
     * from RpmRate at that moment.
     */
    PlanEC() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    @Override
    public String code () {
        // Fixed four-character code, padded with two spaces, which premium also uses as the prefix
        // of each rate key.
        return "EC  ";
    }

    @Override
    public String name () {
        return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
    }

    @Override
    public String pPayYear () {
        return "20";
    }

    @Override
    public String pEndowmentYear () {
        return "20";
    }

    @Override
    public String payType () {
        return "0";
    }

    @Override
    public String endowmentType () {
        return "0";
    }

    @Override
    public String payYear (String sex) {
        return "20";
    }

    @Override
    public String endowmentYear (String sex) {
        return "20";
    }

    @Override
    public String accident () {
        return "1";
    }

    @Override
    public String disable () {
        return "1";
    }

    @Override
    public String discount () {
        return "0";
    }

    @Override
    public String matureAmount () {
        return "100";
    }

    @Override
    public String minAge () {
        return "00";
    }

    @Override
    public String minAge (String sex) {
        return "00";
    }

    @Override
    public String maxAge (String sex) {
        return "65";
    }

    @Override
    public String maxAge (String sex, String term) {
        return "65";
    }

    @Override
    public String minSum () {
        return "000050000";
    }

    @Override
    public String maxSum (String sex) {
        return "999999999";
    }

    @Override
    public String lifePay () {
        return "0100";
    }

    @Override
    public String accPay () {
        return "0100";
    }

    @Override
    public String dividend () {
        return "1";
    }

    @Override
    public String surrender () {
        return "1";
    }

    @Override
    public String cashAt (String policyYear, String sex) {
        return "2";
    }

    @Override
    public String apl () {
        return "1";
    }

    @Override
    public String minPremium () {
        return null;
    }

    @Override
    public String maxPremium () {
        return null;
    }

    @Override
    public String interestRate () {
        return "600";
    }

    @Override
    public String matureInterest () {
        return "600";
    }

    @Override
    public String loanInterest () {
        return "0800";
    }

    @Override
    public String deVoid () {
        return "Y";
    }

    @Override
    public String rider () {
        return "1";
    }

    @Override
    public String policyType () {
        return "O";
    }

    @Override
    public String approvedBy () {
        return "3";
    }

    @Override
    public String issueDate() {
        return "25440801";
    }

    @Override
    public String endDate () {
        return "25460131";
    }

    /**
     * Indexes comms1 by policy year and caps any year above 6 at 6; sex and pmType are ignored.
     * "1" yields 4000, "2" yields 2000 and "12" falls to slot 6 and yields 400, each set to length
     * 5. A year that is not a number throws NumberFormatException, and a negative one throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public String commissionRate (String policyYear, String sex, String pmType) {
        int pyear = Integer.parseInt(policyYear);
        if (pyear >= 6) pyear = 6;
        return M.setlen(M.itoc(comms1[pyear]), 5);
    }

    @Override
    public String commissionPeriod () {
        return "01";
    }

    /**
     * Builds the key "EC  "+sex+term+age, finds a matching rate record, and turns its premium
     * field into a nine-character amount. It returns null and sets err when no record can be
     * found.
     */
    @Override
    public String premium (String sex, String age, String term, String insuredAmt)
    {
        String start = "00", end = "00";
        boolean found = false;
        // With an exact match, the record is already positioned on the needed row.
        if (file.equal("EC  "+sex+term+age)) {
            found = true;
        } else if (file.equalGreat("EC  "+sex+term+"00")) {                       // try ranges
            // Positioning at or after age "00" lands on the youngest age stored for this sex and
            // term.
            start = file.get("insuredAge");
            // Positioning at or before age "99" lands on the oldest age stored, which becomes end.
            if (file.equalLess("EC  "+sex+term+"99")) {
                end = file.get("insuredAge");
                // An age below start is raised to start, and one above end is lowered to end; with
                // stored ages 20 to 55, "05" becomes "20" and "61" becomes "55". This works as
                // string comparison only while ages are two characters wide.
                if (M.cmps(age, start) < 0) age = start;
                else if (M.cmps(age, end) > 0) age = end;
                // Repeats the exact lookup with the adjusted age. Failure here means the table has
                // no row even at its own boundary age.
                found = file.equal("EC  "+sex+term+age);
            }
        }
        if (found) {
            String rate  = file.get("premium");
            // The insured amount is divided by 10000 to four decimals and multiplied by the rate
            // to two decimals: 200000 gives 20.0000, and with a rate of 45.25 the product is
            // 905.00.
            String premium = M.multiply(M.divide(insuredAmt, "10000", 4), rate, 2);
            // Cutting the last three characters removes the decimal point and cents of the
            // two-decimal product, so 905.00 becomes "905", padded to nine characters.
            return M.setlen(premium.substring(0, premium.length()-3), 9);
        } else {
            // The reason for the null result is left in err for lastError.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EC:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    @Override
    public String sum (String sex, String age, String term)
    {
        return null;
    }

    @Override
    public String AmtOfCoverage (String amtOfCoverage)
    {
        return M.setlen(amtOfCoverage, 10);
    }

    /**
     * Checks minAge() ≤ age ≤ maxAge(sex) by string comparison, so the age must be two characters.
     * "00" and "65" pass, while "70" fails and stores a message holding both limits formatted by
     * M.edits.
     */
    @Override
    public boolean minMaxAge (String age, String sex)
    {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
        }
    }

    /**
     * Behaves exactly like the two-argument check; term plays no part, and the limit is taken from
     * maxAge(sex).
     */
    @Override
    public boolean minMaxAge (String age, String sex, String term)
    {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
        }
    }

    /**
     * Accepts any premium.
     */
    @Override
    public boolean minMaxPm (String premium)
    {
        return true;
    }

    /**
     * Checks the sum against minSum() and maxSum(sex), both inclusive. Since the limits are nine
     * characters, the sum must be zero-padded to nine for the comparison to be numeric:
     * "000050000" passes and "000049999" fails.
     */
    @Override
    public boolean minMaxSum (String sum, String sex)
    {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0) return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EC : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
            return false;
        }
    }

    /**
     * Returns true only when today falls between issueDate() and endDate() inclusive, compared as
     * eight-character strings. Otherwise err records both limits through DateInfo.formatDate.
     */
    @Override
    public boolean validPlan (String today)
    {
        if (today.compareTo(issueDate()) < 0 || today.compareTo(endDate()) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EC : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    /**
     * Hands back the static array shared by all instances rather than a new one.
     */
    @Override
    public String[] riderType ()
    {
        return typeOfRider;
    }

    /**
     * Always a fresh empty Vector, regardless of sex, age, term or sumAssured.
     */
    @Override
    public Vector riderType (String sex, String age, String term, String sumAssured)
    {
        return new Vector();
    }

    /**
     * Always a fresh empty Vector, regardless of the arguments.
     */
    @Override
    public Vector rider12To3 (String sex, String age, String term, String sumAssured)
    {
        return new Vector();
    }

    @Override
    public boolean MFMortality ()
    {
        return true;
    }

    /**
     * Only a first character of 0, 1, 2 or 4 is accepted. An empty mode throws
     * StringIndexOutOfBoundsException.
     */
    @Override
    public boolean modeOK (String mode)
    {
        return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
    }

    /**
     * Closes the rate record obtained in the constructor.
     */
    public void close() {
        file.close();
    }

    /**
     * Gives the text of the last failure, or the initial RpmRate.err value if no check has failed.
     * Successful calls do not reset it.
     */
    @Override
    public String lastError ()
    {
        return err;
    }
}
