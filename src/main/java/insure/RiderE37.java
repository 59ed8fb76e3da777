/*
 * Supplies the fixed sale rules for rider E37 through the RiderPlan methods: ages 20 to 60, a sum
 * cap, a zero premium, a zero commission, and voiding allowed but cancelling refused. Nearly every
 * method returns a constant and ignores its arguments. validRider is the only method that changes
 * state: when the buy date falls outside issueDate to endDate, it stores a message in err, which
 * lastError returns. riderEndowment and the eight-argument riderPrem delegate to endowmentYear and
 * the six-argument riderPrem, so edits to those two carry through.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderE37 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Set only by a failed validRider call; it is null before any failure and is not cleared when
     * a later check passes.
     */
    private String err;

    @Override
    public String riderType() {
        return M.stou("E37");
    }

    @Override
    public String abbName() {
        return M.stou("E37");
    }

    @Override
    public String fullName() {
        return M.stou("ทุพพลภาพถาวรสิ้นเชิงชั่วคราว(TD)");
    }

    @Override
    public String issueDate() {
        return "25600101";
    }

    @Override
    public String endDate(String effectiveDate, String branch) {
        return "99999999";
    }

    @Override
    public String minAge() {
        return "20";
    }

    @Override
    public String maxAge(String effDate) {
        return "60";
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
    public String maxSum(String riderSum) {
        return "999999999";
    }

    @Override
    public boolean adjustPrem() {
        return false;
    }

    @Override
    public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {
        // Nine zeros whatever the inputs, which also makes the eight-argument overload below
        // return zero.
        return "000000000";
    }

    @Override
    public String riderPrem(String insuredAge, String endowmentYear,
            String mode, String planCode, String sex, String acTime, String riderSum, String payDate) {
        // riderSum becomes the sum argument, while endowmentYear and acTime are dropped.
        return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
    }

    @Override
    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
            String mode) {
        return M.setlen(endowmentYear, 2);
    }

    @Override
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear,
            String uPayYear, String effectiveDate, String mode) {
        // True when M.cmps of uPayYear against the term from endowmentYear is zero or negative.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean ageRange(String insuredAge, String uPayYear) {
        return false;
    }

    @Override
    public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
        return "0";
    }

    @Override
    public boolean validRiderSum() {
        return true;
    }

    @Override
    public boolean validRider(String buyDate, String branch) {
        // compareTo orders the strings character by character, so "25600615" lies between
        // "25600101" and "99999999" and passes. No eight-digit buy date sorts after "99999999", so
        // only the start date can reject here. A null buyDate throws NullPointerException.
        if (buyDate.compareTo(this.issueDate()) < 0 || buyDate.compareTo(this.endDate(buyDate, branch)) > 0) {
            err = M.stou("สัญญาพิเศษเพิ่มเติม E37 : เริ่มขาย  "
                    + DateInfo.formatDate(1, this.issueDate()) + " วันสุดท้ายที่ขายได้  "
                    + DateInfo.formatDate(1, this.endDate(buyDate, branch)));
            return false;
        }
        return true;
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
        return err;
    }
}
