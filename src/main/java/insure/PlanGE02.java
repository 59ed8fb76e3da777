/*
 * Defines the fixed rules of plan GE02 behind the TLPlan interface, mostly as constant strings for
 * terms, age and sum limits, rates and dates. Unlike GE01, it has a flat commission string, a cash
 * value code that does not depend on its arguments, non-null minimum and maximum premium strings,
 * and an age range starting at "00". premium reads a rate record from the Mrecord supplied by
 * RpmRate and clamps an age outside the stored range to its lowest or highest value. It then
 * scales the stored premium by the interest argument. Failing checks put a message in err for
 * lastError, and close ends access to the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE02 implements TLPlan {
    /**
     * Gets GE02 through PlanSpec.getPlan and runs premium for sex "F", age "32" and mode "1". Only
     * the printed trace is visible because the result is not kept.
     */
    public static void main(String[] args) {
        TLPlan pm = PlanSpec.getPlan("GE02");
        pm.premium("F", "32", "1", M.setlen("200000", 9));
    }

    /**
     * Set from RpmRate.err in the constructor and replaced only when a check or premium fails, so
     * a stale message can survive later successful calls.
     */
    private String err;
    /**
     * Each instance takes this from RpmRate.getFile during construction; premium reads it and
     * close closes it.
     */
    private Mrecord file = RpmRate.getFile();
    /**
     * Holds a single entry, returned directly by riderType(), so the same array reaches every
     * caller.
     */
    private static final String[] typeOfRider = {
        M.stou("\u00b7\u00be ")};

    /**
     * Package-private; main reaches an instance through PlanSpec.getPlan rather than calling this
     * directly.
     */
    PlanGE02() {
        err = RpmRate.err;
    }

    public String code() {
        return "GE02";
    }

    public String name() {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d514/7");
    }

    public String pPayYear() {
        return "07";
    }

    public String pEndowmentYear() {
        return "14";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String sex) {
        return "07";
    }

    public String endowmentYear(String sex) {
        return "14";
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
        return "175";
    }

    public String minAge() {
        return "00";
    }

    public String minAge(String sex) {
        return "00";
    }

    public String maxAge(String sex) {
        return "70";
    }

    public String maxAge(String sex, String paySum) {
        return "70";
    }

    public String minSum() {
        return "000100000";
    }

    public String maxSum(String sex) {
        return "999999999";
    }

    public String lifePay() {
        return "0200";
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

    /**
     * Returns "1" whatever sex and payYear are, unlike GE01, which branches on both.
     */
    public String cashAt(String sex, String payYear) {
        return "1";
    }

    public String apl() {
        return "1";
    }

    public String minPremium() {
        return "000000260";
    }

    public String maxPremium() {
        return "000000295";
    }

    public String interestRate() {
        return "450";
    }

    public String matureInterest() {
        return "450";
    }

    public String loanInterest() {
        return "0650";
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
        return "25550301";
    }

    public String endDate() {
        return "99999999";
    }

    /**
     * A fixed four-character string whatever the pay year, sex or age.
     */
    public String commissionRate(String payYear, String sex, String age) {
        return "0000";
    }

    public String commissionPeriod() {
        return "01";
    }

    public String premium(String sex, String age, String mode,
            String interest) {
        System.out.println("CAL GE02 : " + sex + " " + age + " " + mode + " " +
                interest);
        String result = "00", cage = "00";
        boolean flag = false;
        // The lookup key joins "GE02", sex, mode and age as given, so an age in a different width
        // than the stored insuredAge field finds no exact record.
        if (file.equal("GE02" + sex + mode + age)) {
          flag = true;
          cage = age;
        }
        else if (file.equalGreat("GE02" + sex + mode + "00")) {
          String Lage = file.get("insuredAge");
          if (file.equalLess("GE02" + sex + mode + "99")) {
            String Hage = file.get("insuredAge");
            // clamp the age into the range of ages held in the rate table
            if (M.cmps(age, Lage) < 0) {
              age = Lage;
            }
            else if (M.cmps(age, Hage) > 0) {
              age = Hage;
            }
            // The retry can still fail when the clamped age lies between Lage and Hage but has no
            // record of its own.
            flag = file.equal("GE02" + sex + mode + age);
            cage = age;
          }
        }
        System.out.print("OK = " + flag + " " + file.get("premium"));
        if (flag) {
            result = file.get("premium");
            // Scales the stored premium by interest divided by "10000", using M.divide with 4 and
            // M.multiply with 2 as their last arguments.
            result = M.multiply(M.divide(interest, "10000", 4), result, 2);
            // Drops the last three characters of the product, then applies M.setlen with width 9
            // to what remains.
            result = M.setlen(result.substring(0, result.length() - 3), 9);
        }
        else {
            // On failure premium sets err and returns null, which callers must test for before
            // using the value.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE02:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            result = null;
        }
        return result;
    }

    public String sum(String premium, String sex, String age) {
        return null;
    }

    public String AmtOfCoverage(String value) {
        return M.setlen(value, 10);
    }

    /**
     * Bounds are minAge() ("00") and maxAge(sex) ("70"). Outside them, err receives a message with
     * both limits shown via M.edits, and the result is false.
     */
    public boolean minMaxAge(String age, String sex) {
        if (M.cmps(age, minAge()) < 0 ||
                M.cmps(age, maxAge(sex)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                    M.edits(minAge()) +
                    "-" + M.edits(maxAge(sex)) + ")");
            return false;
        }
        return true;
    }

    /**
     * Performs the same test as the two-argument form; insRefCustCode plays no part.
     */
    public boolean minMaxAge(String age, String sex, String insRefCustCode) {
        if (M.cmps(age, minAge()) < 0 ||
                M.cmps(age, maxAge(sex)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                    M.edits(minAge()) +
                    "-" + M.edits(maxAge(sex)) + ")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(String pms) {
        return true;
    }

    /**
     * fpm is tested against minSum() and maxSum(sex), each a nine-character zero-padded string.
     * Failure writes both limits into err and returns false.
     */
    public boolean minMaxSum(String fpm, String sex) {
        if (M.cmps(fpm, minSum()) < 0 ||
                M.cmps(fpm, maxSum(sex)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE02 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                    M.edits(minSum()) +
                    "-" + M.edits(maxSum(sex)) + ")");
            return false;
        }
        return true;
    }

    /**
     * Compares with String.compareTo, which follows date order only when txnDate has the same
     * eight-digit form as the plan dates. A null txnDate throws NullPointerException.
     */
    public boolean validPlan(String txnDate) {
        if (txnDate.compareTo(issueDate()) < 0 ||
                txnDate.compareTo(endDate()) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE02 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
                    DateInfo.formatDate(1, issueDate()) +
                    " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
                    DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType() {
        return typeOfRider;
    }

    public Vector riderType(String sex, String age, String payTyp,
            String sumAssur) {
        return new Vector();
    }

    public Vector rider12To3(String typ, String sex, String age, String pm) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Tests only the first character, so a mode such as "4x" is accepted and "3" is rejected. An
     * empty string throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        if (mode.charAt(0) == '0' ||
                mode.charAt(0) == '1' ||
                mode.charAt(0) == '2' ||
                mode.charAt(0) == '4') {
            return true;
        }
        return false;
    }

    /**
     * Closes the rate file shared with premium, so no premium lookup should follow on this
     * instance.
     */
    public void close() {
        file.close();
    }

    /**
     * Gives the last message stored in err, which may come from an earlier failed call rather than
     * the most recent one.
     */
    public String lastError() {
        return err;
    }
}
