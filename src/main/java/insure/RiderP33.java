/*
 * Supplies the fixed rules of a single rider to callers of RiderPlan: codes, a full name, age,
 * parent-age and sum limits, and flags for premium adjustment, voiding and cancelling. Premium and
 * commission come back as constant zero strings. The only checks that depend on input are the
 * sale-window test in validRider and the year comparison in riderEndowment. A failed sale-window
 * test leaves a message in err, which lastError reads.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP33 implements RiderPlan
{
    static final long serialVersionUID = 25550720001L;

    /**
     * Starts as null and is written only by validRider on rejection. A later successful call does
     * not clear it.
     */
    private String err = null;

    public RiderP33() {
    }

    @Override
    public String riderType() { return M.stou("P33"); }
    @Override
    public String abbName()   { return M.stou("P33"); }
    @Override
    public String fullName() { return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)"); }

    @Override
    public String issueDate() { return "25600717"; }
    @Override
    public String endDate(String effectiveDate, String branch) { return "99999999"; }

    @Override
    public String minAge() { return "00"; }
    @Override
    public String maxAge(String effDate) { return "65"; }

    @Override
    public String minParentAge() { return "00"; }
    @Override
    public String maxParentAge() { return "99"; }

    @Override
    public String maxSum(String riderSum) { return "999999999"; }
    @Override
    public boolean adjustPrem() { return false; }

    @Override
    public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate)
    {
        // Every argument is ignored. The result is the same nine-zero string for any age, sum,
        // mode, plan, sex or pay date.
        return "000000000";
    }

    @Override
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime, String riderSum, String payDate)
    {
        return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
    }

    @Override
    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode)
    {
        // Only endowmentYear is used. It is passed through M.setlen with length 2, and the other
        // four parameters have no effect.
        return M.setlen(endowmentYear, 2);
    }

    @Override
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode)
    {
        // Gives true exactly when M.cmps returns zero or less for uPayYear against the result of
        // endowmentYear.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean ageRange(String insuredAge, String uPayYear) { return false; }

    @Override
    public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) { return "0"; }

    @Override
    public boolean validRiderSum() { return true; }

    @Override
    public boolean validRider(String buyDate, String branch)
    {
        // The comparison is on strings, not parsed dates. A null buyDate throws
        // NullPointerException here, and an eight-digit value can never exceed the all-nines end
        // bound.
        if (buyDate.compareTo(issueDate()) < 0
                || buyDate.compareTo(endDate(buyDate, branch)) > 0) {
            err = M.stou("สัญญาพิเศษเพิ่มเติม P33 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
                    + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
            return false;
        }
        return true;
    }

    @Override
    public boolean validSales() { return true; }

    @Override
    public boolean canVoid() { return true; }

    @Override
    public boolean canCancel() { return false; }

    /**
     * Returns null if validRider has never rejected a date; otherwise it returns the most recent
     * rejection message.
     */
    @Override
    public String lastError() { return err; }
}
