/*
 * Describes one insurance plan through the TLPlan methods. Many methods return fixed code strings
 * for its terms, limits and flags, while premium, sum, commissionRate and the check methods work
 * out or test values for each applicant. Premiums come from the rate file that
 * RpmrateTMO2017.getFile hands out, looked up by a key of the four-character plan code, sex, mode
 * and age. The sale window comes from a RproductLauncher built for this plan code and the current
 * system date. Failed checks and lookups set an error string that lastError returns instead of
 * throwing, so callers test for false or null and then read it; close releases the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDP8 implements TLPlan {

    /**
     * Holds the last failure message, starting as RpmRate.err; each failed check or lookup
     * overwrites it, and a successful call leaves the old text in place.
     */
    private String err;
    /**
     * Rate records keyed by code, sex, mode and age; premium moves the position within them and
     * reads the insuredAge and premium fields.
     */
    private Mrecord file;
    /**
     * Supplies the issueDate and endDate fields that validPlan compares against.
     */
    private RproductLauncher launcher;
    /**
     * Commission rates indexed by policy year from 0 to 6; being static, the array is shared by
     * every instance of this class.
     */
    private final static int[] comms1 = new int[7];

    PlanDP8( ) {
        file = RpmrateTMO2017.getFile();
        err = RpmRate.err;
        // The launcher receives this plan's code and the system date once, at construction, so the
        // sale window is fixed for the life of the object.
        launcher = new RproductLauncher(code(), DateInfo.sysDate());
    }

    public String code() {
        return "DP8 ";
    }

    public String name() {
        return M.stou("ธนทวี 10/6");
    }

    public String pPayYear() {
        return "06";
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

    public String payYear(String age) {
        return "06";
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
        return "600";
    }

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
        return "000030000";
    }

    public String maxSum(String insuredAge) {
        return "000200000";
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
        return "1";
    }

    public String apl() {
        return "1";
    }

    public String minPremium() {
        return "08300";
    }

    public String maxPremium() {
        return "98500";
    }

    public String interestRate() {
        return "375";
    }

    public String matureInterest() {
        return "375";
    }

    public String loanInterest() {
        return "0575";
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
        return "3";
    }

    public String issueDate() {
        return launcher.issueDate;
    }

    public String endDate() {
        return launcher.endDate;
    }

    /**
     * Parses polYear as an int, so a non-numeric year throws NumberFormatException, and polYear
     * must be 0 or more. Years of 6 and above all read the last slot, which keeps the index inside
     * the seven-entry array. Age and effDate are ignored.
     */
    public String commissionRate( String polYear, String age, String effDate ) {
        int i = Integer.parseInt(polYear);
        i = i >= 6 ? 6 : i;
        return M.setlen(M.itoc(comms1[i]), 5);
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * Tries the exact key first. If that record is missing, it reads insuredAge from the record
     * that equalGreat finds for age 00 and from the one equalLess finds for age 99, clamps age
     * between those two values and retries the exact key once.
     */
    public String premium( String sex, String age, String mode, String sum ) {
        String minage = "00";
        String maxage = "00";

        boolean ok = false;
        if (!file.equal(code() + sex + mode+ age)) {
            if (file.equalGreat(code() + sex + mode + "00")) {
                minage = file.get("insuredAge");
                if (file.equalLess(code() + sex + mode + "99")) {
                    maxage = file.get("insuredAge");
                    // An age that already lies between the bounds is left unchanged, so if it has
                    // no record of its own the retry below still fails.
                    if (M.cmps(age, minage) < 0)
                        age = minage; 
                    else
                    if (M.cmps(age, maxage) > 0)
                        age = maxage; 

                    ok = file.equal(code() + sex + mode + age);
                }
            }
        }
        else ok = true;
        // On a match, the sum goes through M.divide with 100000 and the result is multiplied by
        // the rate. The last three characters are dropped and the length is set to 9. With no
        // match, an error is stored and null is returned.
        if (ok) {
            String pmRate = file.get("premium");
            String temp = M.divide(sum, "100000", 4);
            temp = M.multiply(temp, pmRate, 2);
            // temp must hold at least three characters, or substring throws
            // StringIndexOutOfBoundsException.
            return M.setlen(temp.substring(0, temp.length() - 3), 9);
        }
        else err = M.stou("แบบประกัน DP8:  ไม่พบเบี้ยประกัน");
        return null;
    }

    /**
     * Only the first character of planType is mapped, from 1 to 9, to a fixed sum. Any other first
     * character returns the nine-zero default, and an empty planType throws from charAt. Sex and
     * age are ignored.
     */
    public String sum( String sex, String age, String planType ) {
        String sum = "000000000";
        switch (planType.charAt(0)) {
            case '1':
                sum = "000030000";
                break;
            case '2':
                sum = "000040000";
                break;
            case '3':
                sum = "000050000";
                break;
            case '4':
                sum = "000060000";
                break;
            case '5':
                sum = "000080000";
                break;
            case '6':
                sum = "000100000";
                break;
            case '7':
                sum = "000120000";
                break;
            case '8':
                sum = "000150000";
                break;
            case '9':
                sum = "000200000";
                break;
        }
        return sum;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    /**
     * effDate only passes through to maxAge, which ignores it, so the age bounds are the same for
     * every date.
     */
    public boolean minMaxAge( String age, String effDate ) {
        if ((M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(effDate)) > 0)) {
            err = M.stou("แบบประกัน DP8: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
            M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        }
        else return true;
    }

    /**
     * occupationType is not used, so this gives the same result and message as the two-argument
     * form.
     */
    public boolean minMaxAge( String age, String effDate, String occupationType ) {
        if ((M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(effDate)) > 0)) {
            err = M.stou("แบบประกัน DP8 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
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
     * maxSum ignores insuredAge, so the upper bound on the sum is the same for every age.
     */
    public boolean minMaxSum( String sum, String insuredAge ) {
        if ((M.cmps(sum, minSum()) < 0) || (M.cmps(sum, maxSum(insuredAge)) > 0)) {
            err = M.stou("แบบประกัน DP8 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
            M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
            return false;
        }
        else return true;
    }

    /**
     * Both ends of the window are inclusive and compared as strings. For the order to hold,
     * buyDate must use the same fixed-width, zero-padded form as the launcher's dates.
     */
    public boolean validPlan( String buyDate ) {
        if ((buyDate.compareTo(issueDate()) >= 0) && (buyDate.compareTo(endDate()) <= 0))
            return true;
        else {
            err = M.stou("แบบประกัน DP8 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
            return false;
        }
    }

    /**
     * Returns null rather than an empty array, so callers must check the result before iterating.
     */
    public String[] riderType() {
        return null;
    }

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
     * Only the first character of mode is checked: 0, 1, 2 and 4 pass, and an empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        if (mode.charAt(0) == '0' ||
                mode.charAt(0) == '1' ||
                 mode.charAt(0) == '2' ||
                    mode.charAt(0) == '4')
            return true;
        else
            return false;
    }

    /**
     * Closes the rate file that premium reads, so call this only after the last premium lookup.
     */
    public void close() {
        file.close();
    }

    public String lastError() {
        return err;
    }
}
