/*
 * Describes one insurance plan through the TLPlan interface. Most methods return fixed strings for
 * ages, sums, rates, dates and flags, and a few derive values from their arguments. The checks
 * minMaxAge, minMaxSum and validPlan test input against those fixed limits. On a failed check they
 * store a message in err, which lastError returns. A passing check leaves err as it was, so
 * lastError reports the latest failure, or null if no check has failed yet. commissionRate reads
 * the comms1 table by policy year.
 */
package insure;

import java.util.Vector;

import manit.M;

@SuppressWarnings("rawtypes")
public class PlanUA02 implements TLPlan {
    /**
     * commission by policy year, indexed by the year as clamped in commissionRate: slot 0 serves
     * year 0, and slot 6 serves year 6 and every later year
     */
    private static final int[] comms1 = { 0, 2500, 1000, 700, 200, 100, 100 };
    /**
     * rider codes offered with this plan; riderType() returns this same static array, so a caller
     * that changes an element changes it for every instance
     */
    private static final String[] typeOfRider =
    { M.stou("\u0e2d01"), M.stou("\u0e06\u0e081"), M.stou("\u0e2d02"), M.stou("\u0e06\u0e082"), M.stou("\u0e2d03"),
        M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"),
        M.stou("S60"), M.stou("S80"), M.stou("S1K"), M.stou("\u0e23\u0e1e "), "G02", "G04", "G06",
        "G08", "G10", "G11", "G12", "G13", "G14", "G15", "H10", "H15", "H20", "H25", "H30", "H40",
        "H50", "H60", "H80", "H1K", "A03", M.stou("\u0e23\u0e1eG"), "HCG", M.stou("\u0e2a\u0e232"), "J01", "J02",
        "J03", M.stou("\u0e27\u0e1e3"), M.stou("\u0e27\u0e1e4"), M.stou("\u0e27\u0e1e5"), M.stou("\u0e27\u0e1e6"),
        M.stou("\u0e27\u0e1e7"), M.stou("\u0e27\u0e1e8") };
    /**
     * message of the most recent failed check; it stays null until a check fails and is never
     * cleared by a passing check
     */
    private String err;
    /**
     * package-private, so only code in package insure can create this plan
     */
    PlanUA02() {
    }

    public void close() {
    }

    public String code() {
        return "UA02 ";
    }

    public String name() {
        return M.stou("\u0e17\u0e35\u0e41\u0e2d\u0e25 \u0e44\u0e25\u0e1f\u0e4c \u0e42\u0e0b\u0e25\u0e39\u0e0a\u0e31\u0e48\u0e19 99/99 (\u0e22\u0e39\u0e19\u0e34\u0e15\u0e25\u0e34\u0e07\u0e04\u0e4c)");
    }

    public String pPayYear() { // max premium paid year
        return "99";
    }

    public String pEndowmentYear() { // max endowment year
        return "99";
    }

    public String payType() { // constant premium
        return "0";
    }

    public String endowmentType() {
        return "0"; // endowment insurance
    }

    /**
     * payYear and endowmentYear use the same expression, so for any term both return the same
     * value
     */
    public String payYear(String term) {
        return M.setlen((M.subnum("99", term)), 2);
    }

    public String endowmentYear(String term) {
        return M.setlen((M.subnum("99", term)), 2);
    }

    public String accident() {
        return "1";
    } // accident death coverage

    public String disable() {
        return "1";
    } // total & permanent disable coverage

    public String discount() {
        return "0";
    } // reduce base on sum

    public String matureAmount() {
        return "100"; // 1*100 % of sum insured
    }

    public String minAge() { //********************* min age *********************************
        return "00"; // 0 year old
    }

    public String minAge(String pterm) { //********************* min age depend on term *********************************
        return "00"; // 0 year old
    }

    /**
     * the term is ignored; every term gets the same maximum
     */
    public String maxAge(String pterm) { //********************* max age depend on term only *********************************
        return "70"; // 70 year old
    }

    public String maxAge(String pterm, String sex) {//********************* max age depend on term and sex *********************************
        return "70"; // 70 year old
    }



    public String minSum() {
        return "000100000"; // 100,000 baht
    }

    /**
     * the age is ignored; every age gets the same maximum
     */
    public String maxSum(String age) {
        return "999999999"; // 999,999,999 baht
    }


    public String lifePay() {
        return "0100"; // 100% of sum insured
    }

    public String accPay() {
        return "0100"; // 100% of sum insured
    }

    public String dividend() {
        return "1"; // dividend coverage
    }

    public String surrender() {
        return "1"; // surrender coverage
    }

    public String cashAt(String year, String mode) {
        return "1"; // cashable policy
    }
    public String apl() {
        return "0"; // automatic premium loan coverage
    }

    public String minPremium() {
        return null; // no minimum premium
    }
    public String maxPremium() {
        return null; // no maximum premium
    }

    public String interestRate() { // interest for policy reserve calc.
        // for standard policy reserve.
        return "400";
    }

    public String matureInterest() { // interest for mature time calc.
        return "400";
    }

    public String loanInterest() { // interest for loan
        return "0600";
    }

    public String deVoid() { // VOID if policy holder die
        // without beneficiary in any insured
        return "Y";
    }

    public String rider() {
        return "1"; // rider coverage
    }

    public String policyType() {
        return "L"; // Life Only
    }

    public String approvedBy() { // Approved by ASN or GO
        return "3";
    }

    public String issueDate() {
        return "25591214";
    }

    public String endDate() {
        return "99999999";
    }

    /**
     * years 1 to 5 read their own slot and later years read slot 6, e.g. policyYear "03" gives 3
     * and returns the value built from 700, "10" clamps to 6 and uses 100; policyTerm and
     * issueDate do not affect the result
     */
    public String commissionRate(String policyYear,
            String policyTerm, String issueDate) {
        // non-numeric text throws NumberFormatException; a negative year would fall outside comms1
        int year = Integer.parseInt(policyYear);
        // clamping keeps the index inside comms1, whose last slot is 6; without it year 7 would
        // throw ArrayIndexOutOfBoundsException
        year = (year) >= 6 ? 6 : (year);
        return M.setlen(M.itoc(comms1[year]), 5);
    }

    public String commissionPeriod() {
        return "01";
    }

    public String premium(String BDate, String Sum, String Term, String mode) {
        return null;
    }

    public String sum(String BDate, String Premium, String Term) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10); // 1 times of sum insured
    }

    /**
     * both bounds are inclusive, so ages "00" and "70" pass; the lower bound comes from minAge()
     * rather than minAge(term), and on failure the message lists both limits through M.edits
     */
    public boolean minMaxAge(String age, String term) {
        if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(term)) <= 0)) {
            return true;
        } else {
            err = M
            .stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UA02 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                    + M.edits(minAge()) + "-"
                    + M.edits(maxAge(term)) + ")");
            return false;
        }
    }

    /**
     * sex is not used, so this gives the same result as the two-argument overload
     */
    public boolean minMaxAge(String age, String term, String sex) {
        if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(term)) <= 0)) {
            return true;
        } else {
            err = M
            .stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UA02 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                    + M.edits(minAge()) + "-"
                    + M.edits(maxAge(term)) + ")");
            return false;
        }
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * inclusive range check against minSum() and maxSum(age); with this plan's limits, "000100000"
     * passes and any smaller value fails and sets err
     */
    public boolean minMaxSum(String sum, String age) {
        if ((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(age)) <= 0)) {
            return true;
        } else {
            err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UA02 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                    + M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
            return false;
        }
    }

    /**
     * String.compareTo compares character by character, so issue must be a digit string the same
     * length as issueDate() and endDate() for the range test to work; a null issue throws
     * NullPointerException
     */
    public boolean validPlan(String issue) {
        if ((issue.compareTo(issueDate()) >= 0)
                && (issue.compareTo(endDate()) <= 0)) {
            return true;
        } else {
            err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UA02 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "
                    + utility.support.DateInfo.formatDate(1,
                            issueDate()) + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "
                            + utility.support.DateInfo.formatDate(1, endDate()));
            return false;
        }
    }

    /**
     * returns the shared typeOfRider array itself, not a copy
     */
    public String[] riderType() { // อ 1,2,3 ส 1,2
        return typeOfRider;
    }

    /**
     * always a new empty Vector, whatever the arguments
     */
    public Vector riderType(String BDate, String Sum, String Term, String mode) {
        return new Vector();
    }

    public Vector rider12To3(String BDate, String Sum, String Term,
            String mode) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * only the first character is tested: "4" passes and "3" fails; an empty string throws
     * StringIndexOutOfBoundsException
     */
    public boolean modeOK(String mode) {
        return ((mode.charAt(0) == '0') || (mode.charAt(0) == '1')
                || (mode.charAt(0) == '2') || (mode.charAt(0) == '4'));

    }

    /**
     * null until some check fails; afterwards it keeps the latest failure message even after later
     * checks pass
     */
    public String lastError() {
        return err;
    }
}
