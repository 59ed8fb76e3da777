/*
 * Implements RiderPlan for the HC4 rider. Its sale window comes from an RproductLauncher built for
 * this rider type and the system date, not from constants. Premiums are single-row lookups in the
 * Rpremiumpackage table keyed by sex, mode, age and riderSum. The commission rule, endowment check
 * and age banding match the other HC riders. validRider writes err and lastError reads it.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderHC4 implements RiderPlan {
    /**
     * This field initializer runs before the constructor body. It calls riderType(), which is safe
     * only because riderType reads no instance fields. The system date is taken once per instance,
     * when it is built.
     */
    private RproductLauncher pl = new RproductLauncher(riderType(),DateInfo.sysDate());
    private String err;
    /**
     * This table handle, fetched at construction, is where riderPrem looks up and reads the
     * premium.
     */
    private Mrecord file = Rpremiumpackage.getFile();
    /**
     * These are the bounds checked in order by ageIdx. Two values mean ageIdx returns only 0 or 1.
     */
    private static final int [] rpAge = {39, 55};

    public RiderHC4() {
        // err starts with Rpremiumpackage.err's value. A failed validRider replaces it.
        err = Rpremiumpackage.err;
    }

    @Override
    public String riderType() {
        return M.stou("HC4");
    }

    @Override
    public String abbName() {
        return M.stou("HC4");
    }

    @Override
    public String fullName() {
        return M.stou("เงินชดเชยค่ารักษาพยาบาลรายวัน (วันละ)");
    }

    @Override
    public String issueDate() {
        return pl.issueDate;
    }

    @Override
    public String endDate(String effectiveDate, String branch) {
        // Both arguments are ignored. Every call returns the same pl.endDate for this instance.
        return pl.endDate;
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
        // This prints the raw length, while the guard trims first. For example, " 5 " prints 3 but
        // passes as "5".
        System.out.println("riderSum : "+riderSum+" length : "+riderSum.length());
        if (riderSum.trim().length() > 1)
            return null;
        System.out.println("KEY : HC4 "+sex+mode+insuredAge+riderSum);
        // The key is "HC4 " plus sex, mode, insuredAge and riderSum with no separators. A missing
        // row gives null and leaves err unchanged.
        if (file.equal("HC4 "+sex+mode+insuredAge+riderSum))
            return file.get("premium");
        else
            return null;
    }

    @Override
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) {
        // occupationType and acTime are not used.
        return riderPrem(insuredAge,endowmentYear,mode,sex,riderSum,payDate);
    }

    @Override
    public String endowmentYear(String insuredAge, String issueDate, String buyDate, String effectiveDate, String mode) {
        return "05";
    }

    /**
     * endowmentYear always returns "05". True means M.cmps of uPayYear against "05" is zero or
     * negative.
     */
    @Override
    public boolean riderEndowment(String insuredAge, String sex, String issueDate, String buyDate, String uPayYear, String effectiveDate, String mode) {
        if (M.cmps(uPayYear,endowmentYear(insuredAge,issueDate,buyDate,effectiveDate,mode)) <= 0)
            return true;
        else
            return false;
    }

    /**
     * "000" is returned only when polYear compares equal to "01" and Insure.forbiddenBranch
     * returns 1. Otherwise lifeComms passes through.
     */
    @Override
    public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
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
        // Both bounds come from pl, so the sale window is whatever the launcher supplied when the
        // instance was built. compareTo is lexicographic, which orders equal-width digit strings
        // correctly.
        if ((buyDate.compareTo(issueDate()) >= 0) &&  (buyDate.compareTo(endDate(buyDate,branch)) <= 0))
            return true;
        else {
            // The message embeds the launcher's bounds formatted by DateInfo.formatDate. lastError
            // returns it.
            err = M.stou("สัญญาพิเศษเพิ่มเติม HC4 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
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

    @Override
    public boolean ageRange(String insuredAge, String uPayYear) {
        // Returns true when ageIdx gives different results for age and for dec1yr, the value M.dec
        // derives from age. That can only be 0 against 1.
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
        // After a full loop idx equals rpAge.length, 2, and --idx returns 1. An age past both
        // bounds gets the last bound's index.
        return --idx;
    }

    @Override
    public String lastError() {
        return err;
    }    
}
