/*
 * Describes the GA03 plan through the TLPlan interface. Most methods return fixed codes, age and
 * sum limits, and rates as strings, while premium looks up a rate record and scales it by the sum
 * assured. The constructor takes the rate record shared through RpmRate, so each premium call
 * moves that shared record and reads its "insuredAge" and "premium" fields. The checks minMaxAge,
 * minMaxSum and validPlan, and premium itself, write a message into err when they fail, and
 * lastError returns it. A successful call never clears err, so callers should read lastError only
 * right after a false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGA03 implements TLPlan {
    /**
     * Commission per pay year, indexed by the year number: slot 0 is for year 0, and every year
     * from 6 on shares the last slot.
     */
    private static final int comms1[] = {0, 1000, 500, 300, 300, 300, 300};
    /**
     * One-element array that riderType() returns as the same instance each time, so writing into
     * it changes it for every caller.
     */
    private static final String typeOfRider[] = {M.stou("\u00b7\u00be ")};

    /**
     * Rate record shared through RpmRate rather than owned here; lookups in premium change its
     * current position.
     */
    private Mrecord file;
    /**
     * Most recent failure message; it starts from RpmRate.err and each failed check overwrites it.
     */
    private String err;

    PlanGA03() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }


    @Override
    public String code() { /* plan code or coverage code */
        return "GA03";
    }

    @Override
    public String name() { /* plan description or coverage description */
        return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 65");
    }

    @Override
    public String pPayYear() { /* primery pay year */
        return "05";
    }

    @Override
    public String pEndowmentYear() { /* primery endowment year */
        return "90";
    }

    @Override
    public String payType() { /* passive pay */
        return "0";
    }

    @Override
    public String endowmentType() { /* A_driven endowment */
        return "1";
    }

    @Override
    public String payYear(String age) { /* actual pay year */
        return "05";
    }

    @Override
    public String endowmentYear(String age) { /* actual endowment year */
        // Combines pEndowmentYear() with the given age through M.subnum, then sets the result to
        // width 2 with M.setlen.
        return M.setlen(M.subnum(pEndowmentYear(), age), 2);
    }

    @Override
    public String accident() { /* accident rider */
        return "0";
    }

    @Override
    public String disable() { /* disable rider */
        return "1";
    }

    @Override
    public String discount() { /* discount in one hole */
        return "0";
    }


    @Override
    public String matureAmount() { /* amount of matured policy */
        return "000";
    }

    @Override
    public String minAge() { /* minimum age */
        return "20";
    }

    @Override
    public String minAge(String sexCode) { /* minimum age */
        return "20";
    }

    @Override
    public String maxAge(String sexCode) { /* maximum age */
        return "60";
    }


    @Override
    public String maxAge(String sexCode, String term) { /* maximum age by term*/
        return "60";
    }

    @Override
    public String minSum() { /* minimum sum assured */
        return "000050000";
    }

    @Override
    public String maxSum(String sexCode) { /* maximum sum assured */
        return "999999999";
    }

    @Override
    public String lifePay() { /* Death benifit */
        return "0100";
    }

    @Override
    public String accPay() {  /* Accident Benifit */
        return "0000";
    }

    @Override
    public String dividend() { /* dividend type */
        return "0";
    }

    @Override
    public String surrender() { /* surrender type */
        return "1";
    }

    @Override
    public String cashAt(String term, String year) { /* cash value tyep */
        return "1";
    }

    @Override
    public String apl() { /* policy loan type */
        return "1";
    }

    @Override
    public String minPremium() {  /* modal premium*/
        return "110.2";
    }

    @Override
    public String maxPremium() {  /* modal premium*/
        return "352.8";
    }

    @Override
    public String interestRate() { /* Interest Rate */
        return "300";
    }

    @Override
    public String matureInterest() { /* Interest Rate After matured */
        return "300";
    }

    @Override
    public String loanInterest() { /* Loan Interest Rate */
        return "0500";
    }

    @Override
    public String deVoid() { /* Devoidance type */
        return "Y";
    }

    @Override
    public String rider() { /* Riders */
        return "1";
    }

    @Override
    public String policyType() {
        return "O";
    }

    @Override
    public String approvedBy() { /* approved by */
        return "3";
    }


    @Override
    public String issueDate() { /* Valid Date */
        return "25550501";
    }

    @Override
    public String endDate() { /* End Date */
        return "25580630";
    }


    /**
     * Parses pay as an int, caps it at 6 and returns that comms1 entry through M.setlen with width
     * 5. For example, pay "1" gives 1000, pay "3" gives 300, and pay "12" is capped to 6 and gives
     * 300. A non-numeric pay throws NumberFormatException, and a negative pay falls outside
     * comms1.
     */
    @Override
    public String commissionRate(String pay, String age, String ridercode) { /* commission rate */
        String cr;
        String res;
        int y;
        int ay;
        payYear(age);
        y = Integer.parseInt(pay);
        // The cap keeps the index inside comms1, whose last slot is index 6.
        ay = y >= 6 ? 6 : y;
        cr = M.itoc(comms1[ay]);
        res = M.setlen(cr, 5);
        return res;
    }

    @Override
    public String commissionPeriod() {  /* commission pay period */
        return "01";
    }


    /**
     * Rate keys are "GA03" + sex + pyear + age. An exact match is tried first, and only on a miss
     * does the method look up the table's age range and pull the age into it.
     */
    @Override
    public String premium(String sex, String age, String pyear, String sumAssured) {
        String key;
        String a1 = "00", a2 = "00";
        String u1, s;
        boolean found;
        found = false;
        key = "GA03" + sex + pyear + age;
        if (file.equal(key))
            found = true;
        else {
            // Finds the lowest age in the table: it seeks the first record at or after the key
            // with age "00" and reads that record's insuredAge.
            key = "GA03" + sex + pyear + a1;
            if (file.equalGreat(key)) {
                a1 = file.get("insuredAge");
                // Finds the highest age: it seeks the last record at or before the key with age
                // "99".
                key = "GA03" + sex + pyear + "99";
                if (file.equalLess(key)) {
                    a2 = file.get("insuredAge");
                    // Only an age below a1 or above a2 is moved to that edge. With a table
                    // covering 20 to 60, age "65" becomes "60". An age inside the range that has
                    // no record keeps its value, so the retry misses again and premium returns
                    // null.
                    if (M.cmps(age, a1) < 0) age = a1;
                    else if (M.cmps(age, a2) > 0) age = a2;
                    key = "GA03" + sex + pyear + age;
                    found = file.equal(key);
                }
            }
        }
        if (found) {
            u1 = file.get("premium");
            // The stored rate applies per 10000 of sum assured. A sum of 100000 divides to
            // 10.0000, which is then multiplied by the rate to two decimals.
            u1 = M.multiply(M.divide(sumAssured, "10000", 4), u1, 2);
            // Cuts the last three characters, so a product written as "1234.56" leaves "1234":
            // decimals are dropped, not rounded.
            u1 = u1.substring(0, u1.length() - 3);
            s = M.setlen(u1, 9);
            return s;
        } else
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA03:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        // Null means no rate was found, and err now holds the message for lastError.
        return null;
    }

    /**
     * This plan derives no sum from a premium; callers always get null.
     */
    @Override
    public String sum(String sex, String age, String pyear) {
        return null;
    }


    @Override
    public String AmtOfCoverage(String sumAssured) {
        return M.setlen(sumAssured, 10);
    }

    /**
     * Accepts an age from minAge() to maxAge() inclusive, compared with M.cmps. maxAge ignores its
     * argument, so pyear has no effect and the limits are 20 and 60. On failure err gets a message
     * with both bounds formatted by M.edits.
     */
    @Override
    public boolean minMaxAge(String age, String pyear) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(pyear)) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(pyear)) + ")");
        return false;
    }

    /**
     * Same check as the two-argument form; sex is not used.
     */
    @Override
    public boolean minMaxAge(String age, String pyear, String sex) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(pyear)) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(pyear)) + ")");
        return false;
    }

    /**
     * No premium limit is applied; every value passes.
     */
    @Override
    public boolean minMaxPm(String pm) { /* modal premium */
        return true;
    }

    /**
     * Sum must lie between minSum() and maxSum() inclusive by M.cmps; both bounds are nine-digit
     * strings.
     */
    @Override
    public boolean minMaxSum(String sum, String sex) { /* sum assured */
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
        return false;
    }

    /**
     * Compares d as a plain string against issueDate() and endDate(), both inclusive. This orders
     * correctly only when d has the same eight-digit form, and a null d throws
     * NullPointerException.
     */
    @Override
    public boolean validPlan(String d) {
        if (d.compareTo(issueDate()) >= 0 && d.compareTo(endDate()) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) +
                " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
        return false;
    }


    @Override
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Returns a new empty Vector on each call, whatever the arguments.
     */
    @Override
    public Vector riderType(String sex, String age, String pyear, String rider) {
        return new Vector();
    }

    @Override
    public Vector rider12To3(String sex, String age, String pyear, String rider) {
        return new Vector();
    }


    @Override
    public boolean MFMortality() {
        return true;
    }

    /**
     * Accepts modes whose first character is 0, 1, 2 or 4 and rejects everything else, including
     * 3. An empty string throws StringIndexOutOfBoundsException.
     */
    @Override
    public boolean modeOK(String s) {
        return (s.charAt(0) == '0' || s.charAt(0) == '1' || s.charAt(0) == '2' || s.charAt(0) == '4');
    }

    /**
     * Returns the last failure message, which may be from an earlier call.
     */
    @Override
    public String lastError() {
        return err;
    }
}
