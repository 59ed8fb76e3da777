/*
 * Gives one RiderPlan its fixed sale rules and works out its premium, capped coverage term and
 * age-band changes. riderPrem reads totalPrem from the first record of RspRate.getFile(), using a
 * key built from riderType, sex, occupation class, age and pay mode. endowmentYear caps coverage
 * at an end age of 70 or 80, picked from the start date and an Insure.dueDate result, and
 * riderEndowment tests policyYear against that cap. ageRange relies on ageIdx and the vpAge
 * bounds, and validRider sets the text that lastError returns.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderVp7 implements RiderPlan {
    /**
     * Starts as RspRate.err, copied at construction, and only a failing validRider replaces it; a
     * later success leaves the old text in place.
     */
    private String err;
    private static final int[] vpAge = {5, 20, 35, 40, 45, 50, 55, 60, 64, 70, 75, 79};
    /**
     * Taken from RspRate.getFile() as each instance is created; totalPrem is read from it only
     * after equal(key) reports a match.
     */
    Mrecord fnew = RspRate.getFile()[0];

    public RiderVp7() {
        err = RspRate.err;
    }

    /**
     * ระบุรหัสสัญญาเพิ่มเติม
     */
    public String riderType() {
        return M.stou("\u00c7\u00be7");
    }

    public String abbName() {
        return M.stou("\u00c7\u00be7");
    }

    public String fullName() {
        return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be(\u00ca\u00c0.) \u00c7\u00d5\u00e4\u00cd\u00be\u00d5\u00be\u00d4\u00e0\u00c8\u00c9 \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");
    }

    /**
     * String "25560402"
     */
    public String issueDate() {
        return "25560402";
    }

    /**
     * กำหนดวันสุดท้ายที่สามารถขายได้
     * String "99999999"
     */
    public String endDate(String sp, String code) {
        return "99999999";
    }

    /**
     * บอกอายุขั้นต่ำ -- เป็น String
     * String "16"
     */
    public String minAge() {
        return "16";
    }

    /**
     * บอกอายุขั้นสูง -- เป็น String
     * String "80"
     */
    public String maxAge(String sex) {
        return "80";
    }

    /**
     * บอกอายุพ่อแม่ขั้นต่ำ -- เป็น String
     * null
     */
    public String minParentAge() {
        return null;
    }

    /**
     * บอกอายุพ่อแม่ขั้นสูง -- เป็น String
     * null
     */
    public String maxParentAge() {
        return null;
    }

    /**
     * บอกทุนเอาประกันสูงสุด -- เป็น String
     * String "001000000"
     */
    public String maxSum(String sex) {
        return "001000000";
    }

    public boolean adjustPrem() {
        return true;
    }

    public String riderPrem(String age, String sum, String payMode, String occClass, String sex, String startDate) {
        // Pay mode '3' or above '4', or occupation class above '3', gets a zero premium with no
        // lookup; an empty payMode or occClass makes charAt(0) throw.
        if ((payMode.charAt(0) == '3') || (payMode.charAt(0) > '4') || (occClass.charAt(0) > '3')) {
            return "000000000";
        }
        String age1 = M.setlen(age, 2);
        // The field order must match the rate file's keys; sum and startDate take no part in the
        // premium.
        String key = riderType() + sex + occClass + age1 + payMode;
        System.out.println("KEY SP = " + key);
        if (fnew.equal(key)) return M.setlen(fnew.get("totalPrem"), 9);
        return M.clears('0', 9);
    }

    public String riderPrem(String age, String sum, String payMode, String occClass, String sex, String option1, String option2, String startDate) {
        return riderPrem(age, sum, payMode, occClass, sex, startDate);
    }

    public String endowmentYear(String age, String coverage, String payPeriod, String startDate, String payDate) {
        String maxEndAge = "70";
        String dueDate = "";
        String years = "";
        // policies started before 25560302 end at 70 unless the year after age 70 falls due past that date
        if (M.cmps(startDate, "25560302") < 0) {
            if (M.cmps(M.addnum(age, coverage, 0), maxEndAge) >= 0) {
                years = M.subnum(maxEndAge, age, 0);
                // The third argument is years plus one, set to two characters, followed by "01":
                // for age 60, years "10" gives "1101".
                dueDate = Insure.dueDate(payDate, startDate, M.setlen(M.inc(years), 2) + "01");
                if (M.cmps(dueDate, "25560302") > 0) maxEndAge = "80";
            }
        } else {
            maxEndAge = "80";
        }
        // Coverage is cut so it reaches no further than the end age: age 65, coverage 20 and end
        // age 80 give years 15, so "15" comes back. payPeriod is never read.
        years = M.subnum(maxEndAge, age, 0);
        if (M.cmps(years, coverage) < 0) coverage = years;
        return M.setlen(coverage, 2);
    }

    /**
     * สามารถแนบสัญญาเพิ่มเติมนี้เข้ากับสัญญาหลักได้หรือไม่?
     * true = ได้ ; false = ไม่ได้
     */
    public boolean riderEndowment(String age, String sum, String coverage, String payPeriod, String policyYear, String startDate, String payDate) {
        if (M.cmps(policyYear, endowmentYear(age, coverage, payPeriod, startDate, payDate)) > 0) {
            return false;
        }
        return true;
    }

    public boolean ageRange(String age, String year) {
        // age1 comes from age plus year through M.addnum and M.dec, and age2 comes from age1
        // through M.dec; true means ageIdx puts the two ages in different bands.
        String age1 = M.dec(M.addnum(age, year, 0));
        String age2 = M.dec(age1);
        if (ageIdx(age1) != ageIdx(age2)) return true;
        return false;
    }

    public String commissionRate(String year, String payMode, String rate, String plan) {
        // Year "01" gets "01000"; other years pass the given rate through unchanged, and payMode
        // and plan are unused.
        if (M.cmps(year, "01") == 0) return "01000";
        return rate;
    }

    public boolean validRiderSum() {
        return true;
    }

    /**
     * Tests to see if rider plan can be attached to a policy
     *
     * @param starts
     * @param period
     * @return a boolean
     */
    public boolean validRider(String starts, String period) {
        // String.compareTo orders these dates correctly only when starts has the same eight-digit
        // form; because the end date is all nines, only the issue-date test can fail for such
        // input.
        if ((starts.compareTo(issueDate()) < 0) || (starts.compareTo(endDate(starts, period)) > 0)) {
            err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00c7\u00be7 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                    + DateInfo.formatDate(1, issueDate())
                    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                    + DateInfo.formatDate(1, endDate(starts, period)));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Tests to see if rider plan can be sold
     */
    public boolean validSales() {
        return true;
    }

    /**
     * Can the rider be voided?
     */
    public boolean canVoid() {
        return true;
    }

    public boolean canCancel() {
        return true;
    }

    public int ageIdx(String age) {
        // Returns the index of the first bound the age compares at or below; an age past every
        // bound leaves i at 12, so --i gives 11, the last band.
        int i;
        for (i = 0; i < vpAge.length; i++)
            if (M.cmps(age, M.itoc(vpAge[i])) <= 0) return i;
        return --i;
    }

    public String lastError() {
        return err;
    }
}
