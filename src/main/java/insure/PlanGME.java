/*
 * Describes the GME plan through the TLPlan methods, working from the table to the sum: premium()
 * returns null, and sum() looks up a sum by sex, mode and age in the Mrecord supplied by RsumRate.
 * Most other methods return fixed codes, and commissionRate() reads a per-year array. minMaxAge,
 * minMaxPm and validPlan set err and return false on failure, and sum() sets err and returns null,
 * so callers read lastError() afterwards. No sum bounds apply: minSum and maxSum return null, and
 * minMaxSum never consults them.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGME implements TLPlan {

    /**
     * Seeded from RsumRate.err in the constructor and replaced by each failing check; success
     * never clears it.
     */
    private String err;
    /**
     * Sum table that sum() reads with keys built as "ME  " + sex + mode + age.
     */
    private Mrecord file = RsumRate.getFile();
    /**
     * Indexed by policy year from 0 to 6, where index 6 covers every year from six onward.
     */
    private static final int[] comms1 = {0, 2000, 1000, 1000, 0, 0, 0};

    PlanGME() {
        err = RsumRate.err;
    }

    public String code() {
        return "GME ";
    }

    public String name() {
        return M.stou("\u00B7\u00D8\u00B9\u00B7\u00C7\u00D5 15/15") ;
    }

    public String pPayYear() {
        return "15";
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
        return "15";
    }

    public String endowmentYear(String age) {
        return "15";
    }

    public String accident() {
        return "1";
    }

    public String disable() {
        return "1";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "400";
    }

    public String minAge() {
        return "05";
    }

    public String minAge(String occupationType) {
        return minAge();
    }

    public String maxAge(String effDate) {
        return "60";
    }

    public String maxAge(String effDate, String occupationType) {
        return maxAge(effDate);
    }

    public String minSum() {
        // minMaxSum() never calls this, so the null never reaches M.cmps through that path.
        return null;
    }

    public String maxSum(String insuredAge) {
        return null;
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0100";
    }

    public String dividend() {
        return "0";
    }

    public String surrender() {
        return "1";
    }

    public String cashAt(String sex, String age) {
        return "2";
    }

    public String apl() {
        return "0";
    }

    public String minPremium() {
        return "0300";
    }

    public String maxPremium() {
        return "1000";
    }

    public String interestRate() {
        return "500";
    }

    public String matureInterest() {
        return "500";
    }

    public String loanInterest() {
        return "0900";
    }

    public String deVoid() {
        return "Y";
    }

    public String rider() {
        return "0";
    }

    public String policyType() {
        return "I";
    }

    public String approvedBy() {
        return "2";
    }

    public String issueDate() {
        // issueDate() and endDate() are fixed eight-digit strings that validPlan() compares as
        // text.
        return "25510101";
    }

    public String endDate() {
        return "25550930";
    }

    public String commissionRate(String polYear,String age, String effDate)
    {
      // polYear must parse as a decimal integer, otherwise NumberFormatException is thrown. A
      // negative value would index outside comms1. Example: "01" gives 2000, "03" gives 1000, and
      // "09" is capped to 6, giving 0.
      int  j = Integer.parseInt(polYear) ;
      j = j >=6 ? 6 : j ;
      // age and effDate play no part; the array entry goes through M.itoc and then M.setlen with
      // 5.
      return M.setlen(M.itoc(comms1[j]),5) ;
    }

    public String commissionPeriod() {
        return "12";
    }

    /**
     * Returns null for every input; sum() is the lookup this plan provides.
     */
    public String premium(String sex, String age, String mode, String sum) {
        return null;
    }

    public String sum(String sex, String age, String mode) {
        String minage = "00", maxage = "00";
        boolean ok = false;

        // The exact key is tried first; if it is missing, the "insuredAge" values read after
        // equalGreat on "00" and equalLess on "99" become minage and maxage.
        if (!file.equal("ME  " + sex + mode + age)) {

            //  find nearest age ..

            if (file.equalGreat("ME  " + sex + mode + "00")) {
                minage = file.get("insuredAge");
                if (file.equalLess("ME  " + sex + mode + "99")) {
                    maxage = file.get("insuredAge");
                    // Only ages outside minage..maxage are moved to the nearer boundary. An
                    // in-range age with no record is left unchanged, so the retry fails and ok
                    // stays false.
                    if (M.cmps(age, minage) < 0) {
                        age = minage;
                    } else {
                        if (M.cmps(age, maxage) > 0) {
                            age = maxage;
                        }
                    }
                    ok = file.equal("ME  " + sex + mode + age);
                }
            }
        } else {
            ok = true;
        }
        if (ok) {
            // Returns the stored field as it is, possibly for a clamped age rather than the
            // requested one.
            return file.get("sum");
        } else {
            // Also reached when no boundary record exists for this sex and mode; callers must
            // check for null and then read lastError().
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ME :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 6);
    }

    public boolean minMaxAge(String age, String effDate) {
        // Equal values pass, because only a negative M.cmps against minAge() or a positive one
        // against maxAge(effDate) fails; the message embeds both bounds through M.edits.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ME : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge())
                    + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        }
        return true;
    }

    /**
     * Same check as the two-argument form; occupationType is ignored, just as the minAge and
     * maxAge overloads that take it delegate without using it.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ME : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge())
                    + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(String premium) {
        // premium is checked against the four-character bounds from minPremium() and maxPremium();
        // a value equal to either bound passes.
        if (M.cmps(premium, minPremium()) < 0 || M.cmps(premium, maxPremium()) > 0) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ME : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minPremium())
                    + "-" + M.edits(maxPremium()) + ")");
            return false;
        }
        return true;
    }

    /**
     * Always true, because no sum limits apply to this plan.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
        return true;
    }

    public boolean validPlan(String buyDate) {
        // The comparison is inclusive at both ends but textual, so it follows date order only for
        // the same eight-digit form; a null buyDate throws NullPointerException.
        if (!(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)) {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ME : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                    + DateInfo.formatDate(1, issueDate())
                    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                    + DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType() {
        return null;
    }

    /**
     * Returns null, unlike rider12To3(), which returns an empty Vector, so callers need a null
     * check here.
     */
    public Vector riderType(String op,String insuredAge,String occupationType,
    String PAplanNo) {
        return null;
    }

    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String mode) {
        // Only a first character of '0' is accepted; an empty mode throws
        // StringIndexOutOfBoundsException.
        if (mode.charAt(0) == '0') {
            return true;
        } else {
            return false;
        }
    }

    public void close() {
        // Closes the table that sum() reads, so this belongs after the last lookup.
        file.close();
    }

    public String lastError() {
        return err;
    }

}
