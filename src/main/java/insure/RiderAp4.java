/*
 * Prices a rider from a rate table keyed by h1, s5, s3 and the age. If the exact age is missing,
 * it reads the lowest and highest table ages with two probes, clamps s1 between them, and retries.
 * A found record's premium field is scaled by s2; the result has its last three characters cut off
 * and is passed through M.setlen with 9. The table and the starting err come from RpmRate at
 * construction. Misses return null and set a message for lastError(). validRider checks effDate
 * against issueDate() and an all-nines endDate(). Keys and results are printed to standard output.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderAp4
implements RiderPlan
{
    /**
     * Each instance reads these once when built; later writes to err stay in this object and do
     * not reach RpmRate.err.
     */
    private Mrecord file = RpmRate.getFile();
    private String err = RpmRate.err;

    @Override
    public String riderType() {
        return M.stou("\u00cd\u00be4");
    }

    @Override
    public String abbName() {
        return M.stou("\u00cd\u00be ");
    }

    @Override
    public String fullName() {
        return M.stou("\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00e0\u00a7\u00d4\u00b9\u00b7\u00b4\u00e1\u00b7\u00b9\u00a1\u00c3\u00b3\u00d5\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00e2\u00b4\u00c2\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8");
    }

    @Override
    public String issueDate() {
        return "25570201";
    }

    @Override
    public String endDate(String planCode, String sumAssured) {
        return "99999999";
    }

    @Override
    public String minAge() {
        return "00";
    }

    @Override
    public String maxAge(String planCode) {
        return "65";
    }

    @Override
    public String minParentAge() {
        return "00";
    }

    @Override
    public String maxParentAge() {
        return "99";
    }

    @Override
    public String maxSum(String planCode) {
        return "999999999";
    }

    @Override
    public boolean adjustPrem() {
        return false;
    }

    @Override
    public String riderPrem(String s1, String s2, String s3, String s4, String s5, String s6) {
        String loa = "00";
        String maxage = "00";
        boolean foundGreat = false;
        String h1 = M.stou("\u00cd\u00be4 ");
        String key = h1 + s5 + s3 + s1;
        // Prints the exact-age key before probing.
        System.out.println("AP4==:" + key);
        if (!this.file.equal(key)) {
            // no exact age: clamp the age into the range found in the rate table
            key = h1 + s5 + s3 + loa;
            // The lower probe uses loa at "00" and the upper probe uses "99". If either probe
            // fails, loa or maxage stays at "00", foundGreat stays false, and the method returns
            // null.
            if (this.file.equalGreat(key)) {
                loa = this.file.get("insuredAge");
                key = h1 + s5 + s3 + "99";
                if (this.file.equalLess(key)) {
                    maxage = this.file.get("insuredAge");
                    // s1 becomes loa when M.cmps ranks it below loa, or maxage when it ranks
                    // above; an age in between is unchanged, so the retry succeeds only if that
                    // exact age has a record.
                    if (M.cmps(s1, loa) < 0) {
                        s1 = loa;
                    } else if (M.cmps(s1, maxage) > 0) {
                        s1 = maxage;
                    }
                    foundGreat = this.file.equal(h1 + s5 + s3 + s1);
                }
            }
        } else {
            foundGreat = true;
        }
        if (foundGreat) {
            String p = this.file.get("premium");
            String s = M.multiply(M.divide(s2, "10000", 4), p, 2);
            // The trimmed and sized string is built twice, for the trace and for the return; the
            // two expressions must stay identical.
            System.out.println("Return Prem AP4==:" + M.setlen(s.substring(0, s.length() - 3), 9));
            // For a product string like "1234.56" the substring keeps "1234"; a string shorter
            // than three characters throws StringIndexOutOfBoundsException.
            return M.setlen(s.substring(0, s.length() - 3), 9);
        }
        // Reached only when foundGreat is false; callers must check for null before using the
        // premium.
        this.err = M.stou("\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2 \u00cd\u00be4:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        System.out.println("Return Prem AP4==:null");
        return null;
    }

    @Override
    public String riderPrem(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8) {
        // Uses s7, not s2, as the sum and s8 as the last argument; s2 and s6 are dropped.
        return this.riderPrem(s1, s7, s3, s4, s5, s8);
    }

    @Override
    public String endowmentYear(String s1, String s2, String s3, String s4, String s5) {
        // riderEndowment passes rate in this third position, so year is compared against rate.
        return s3;
    }

    @Override
    public boolean riderEndowment(String age, String sumAssured, String sex, String rate, String year, String paydur, String planCode) {
        if (M.cmps(year, this.endowmentYear(age, sex, rate, paydur, planCode)) <= 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean ageRange(String age, String sumAssured) {
        return false;
    }

    @Override
    public String commissionRate(String planCode, String effDate, String rate, String sumAssured) {
        return rate;
    }

    @Override
    public boolean validRiderSum() {
        return true;
    }

    @Override
    public boolean validRider(String effDate, String sumAssured) {
        // The comparisons are textual, so effDate needs the same fixed-width layout as
        // issueDate(). endDate() ignores its arguments, so only the lower bound can fail.
        if (effDate.compareTo(this.issueDate()) >= 0 && effDate.compareTo(this.endDate(effDate, sumAssured)) <= 0) {
            return true;
        }
        this.err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00cd\u00be : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, this.issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, this.endDate(effDate, sumAssured)));
        return false;
    }

    @Override
    public boolean validSales() {
        return true;
    }

    @Override
    public boolean canVoid() {
        return true;
    }

    @Override
    public boolean canCancel() {
        return false;
    }

    @Override
    public String lastError() {
        return this.err;
    }
}
