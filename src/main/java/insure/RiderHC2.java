/*
 * Implements RiderPlan for the HC2 rider with fixed names, limits, endowment year "05" and its own
 * issue date. The premium comes from one keyed row in the table handle returned by
 * Rpremiumpackage.getFile(). Sale-window checking, the first-year commission rule and age banding
 * work as in the other HC riders. err is the only mutable state, written by validRider and read by
 * lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderHC2 implements RiderPlan {
    private String err;
    /**
     * This is the table handle used by riderPrem. It is obtained once at construction and kept for
     * the instance's lifetime.
     */
    private Mrecord file = Rpremiumpackage.getFile();
    /**
     * These are the bounds ageIdx compares against in order. With two of them, ageIdx returns 0 or
     * 1.
     */
    private static final int [] rpAge = {39, 55};

    public RiderHC2 () {
        // err is copied from Rpremiumpackage.err at construction. lastError shows this value until
        // validRider records a failure.
        err = Rpremiumpackage.err;
    }

    @Override
    public String riderType() {
        return M.stou("HC2");
    }
    @Override
    public String abbName() {
        return M.stou("HC2");
    }
    @Override
    public String fullName() {
        return M.stou("\u00e0\u00a7\u00d4\u00b9\u00aa\u00b4\u00e0\u00aa\u00c2\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9 (\u00c7\u00d1\u00b9\u00c5\u00d0)");
    }
    @Override
    public String issueDate() {
        return "25591014";
    }
    @Override
    public String endDate(String effectiveDate,String branch) {
        return "99999999";
    }
    @Override
    public String minAge() {
        return "16";
    }
    @Override
    public String maxAge(String effDate) {
        return "60";
    }
    @Override
    public String minParentAge() {
        return null;
    }
    @Override
    public String maxParentAge() {
        return null;
    }
    @Override
    public String maxSum(String riderSum) {
        return "000100000";
    }
    @Override
    public boolean adjustPrem() {
        return true;
    }
    @Override
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String sex, String riderSum, String payDate) {
        // The printed length is of the untrimmed riderSum, while the guard below trims first. For
        // example, "  5 " prints length 4 but still passes, because trim leaves "5".
        System.out.println("riderSum : "+riderSum+" length : "+riderSum.length());
        // A riderSum longer than one character after trim is rejected with null.
        if (riderSum.trim().length() > 1) {
            return null;
        }
        System.out.println("KEY : HC2 "+sex+mode+insuredAge+riderSum);
        // The key is "HC2 " followed by sex, mode, insuredAge and riderSum with no separators, so
        // each piece must match the table's fixed widths. A miss returns null and sets no err.
        if (file.equal("HC2 "+sex+mode+insuredAge+riderSum)) {
            return file.get("premium");
        } else {
            return null;
        }
    }

    @Override
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) {
        // occupationType and acTime are not part of the HC2 key.
        return riderPrem(insuredAge,endowmentYear,mode,sex,riderSum,payDate);
    }

    @Override
    public String endowmentYear(String insuredAge, String issueDate, String buyDate, String effectiveDate, String mode) {
        return "05";
    }

    /**
     * Compares uPayYear through M.cmps against the "05" that endowmentYear always returns. A zero
     * or negative result means true.
     */
    @Override
    public boolean riderEndowment(String insuredAge, String sex, String issueDate, String buyDate, String uPayYear, String effectiveDate, String mode) {
        if (M.cmps(uPayYear,endowmentYear(insuredAge, issueDate, buyDate, effectiveDate, mode)) <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only when polYear compares equal to "01" and Insure.forbiddenBranch returns 1 is "000"
     * returned. Otherwise lifeComms comes back unchanged.
     */
    @Override
    public String commissionRate(String polYear, String effectiveDate,String lifeComms, String branch) {
        if (M.cmps(polYear,"01") == 0) {
            if (Insure.forbiddenBranch(effectiveDate,branch) == 1)
                return "000";
            else
                return lifeComms;
        } else
            return lifeComms;
    }

    @Override
    public boolean validRiderSum() {
        return true;
    }

    @Override
    public boolean validRider(String buyDate, String branch) {
        // compareTo is character-by-character, which agrees with numeric order for equal-width
        // digit strings. endDate is fixed at "99999999", so an eight-digit buyDate can fail only
        // by sorting before issueDate().
        if ((buyDate.compareTo(issueDate()) >= 0) &&  (buyDate.compareTo(endDate(buyDate, branch)) <= 0))
            return true;
        else {
            // The failure message embeds both bounds formatted by DateInfo.formatDate. It stays in
            // err for lastError.
            err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 HC2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
            return false;
        }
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

    /**
     * Returns true when age and dec1yr, the value M.dec derives from age, get different ageIdx
     * results. That can only be a 0 on one side and a 1 on the other.
     */
    @Override
    public boolean ageRange(String insuredAge, String uPayYear) {
        String age = M.dec(M.addnum(insuredAge,uPayYear,0));
        String dec1yr = M.dec(age);

        if (ageIdx(age) != ageIdx(dec1yr))
            return true;
        else
            return false;
    }

    // index of the rpAge band the age falls into; ages above the last bound stay in the last band
    public int ageIdx(String age) {
        int idx;
        for (idx=0;idx<rpAge.length;idx++) {
            if (M.cmps(age,M.itoc(rpAge[idx])) <= 0)
                return idx;
        }
        // This line runs only after every bound failed, with idx left at 2. --idx turns that into
        // 1, the same index the last bound returns.
        return --idx;
    }

    @Override
    public String lastError() {
        return err;
    }

}
