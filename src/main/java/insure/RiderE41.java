/*
 * Supplies the sale rules for rider E41 through the RiderPlan methods: ages 18 to 65, a sum cap, a
 * zero premium and commission, and voiding allowed but cancelling refused. Unlike a plain rider,
 * endowmentYear here depends on the mode: four mode codes cap the term, and riderEndowment then
 * checks uPayYear against that capped term. validRider compares the buy date with issueDate and
 * endDate, and on failure it records a message in err for lastError. Other methods return
 * constants, and the eight-argument riderPrem forwards to the six-argument one.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderE41 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Set only when validRider fails; it is null until then and is not cleared by a later pass.
     */
    private String err;

    @Override
    public String riderType() {
        return M.stou("E41");
    }

    @Override
    public String abbName() {
        return M.stou("E41");
    }

    @Override
    public String fullName() {
        return M.stou("ทุพพลภาพถาวรสิ้นเชิงชั่วคราว(TD)");
    }

    @Override
    public String issueDate() {
        return "25611123";
    }

    @Override
    public String endDate(String effectiveDate, String branch) {
        return "99999999";
    }

    @Override
    public String minAge() {
        return "18";
    }

    @Override
    public String maxAge(String effDate) {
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
    public String maxSum(String riderSum) {
        return "999999999";
    }

    @Override
    public boolean adjustPrem() {
        return false;
    }

    @Override
    public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {
        // Nine zeros for every input, so neither overload produces a premium.
        return "000000000";
    }

    @Override
    public String riderPrem(String insuredAge, String endowmentYear,
            String mode, String planCode, String sex, String acTime, String riderSum, String payDate) {
        // riderSum fills the sum slot, while endowmentYear and acTime are unused.
        return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
    }
    
    // ML93/ML95 cap the term at 10 years, ML94/ML96 at 7 years
    @Override
    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
            String mode) {
        // Modes match by compareTo == 0, so only these four exact, case-sensitive codes are
        // capped, and a null mode throws NullPointerException. Any other mode goes straight to
        // M.setlen below.
        if (mode.compareTo("ML93") == 0) {
            if (M.cmps(endowmentYear, "10") > 0) {
                return "10";
            }
        } else if (mode.compareTo("ML94") == 0) {
            // The bound is written "7" but the return value is "07", which keeps the two-character
            // width of the other returns. For example, mode ML94 with an endowmentYear that M.cmps
            // ranks above "7" yields "07".
            if (M.cmps(endowmentYear, "7") > 0) {
                return "07";
            }
        } else if (mode.compareTo("ML95") == 0) {
            if (M.cmps(endowmentYear, "10") > 0) {
                return "10";
            }
        } else if (mode.compareTo("ML96") == 0) {
            if (M.cmps(endowmentYear, "7") > 0) {
                return "07";
            }
        }
        // Reached when the mode has no cap or the year does not exceed its cap.
        return M.setlen(endowmentYear, 2);
    }

    @Override
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear,
            String uPayYear, String effectiveDate, String mode) {
        // Calls this class's endowmentYear, so for ML93 to ML96 uPayYear is measured against the
        // capped term rather than the raw endowmentYear argument.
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
        // Plain string ordering on the dates. A buy date from "25611123" onward passes, since no
        // eight-digit date sorts after "99999999". A null buyDate throws NullPointerException.
        if (buyDate.compareTo(this.issueDate()) < 0 || buyDate.compareTo(this.endDate(buyDate, branch)) > 0) {
            err = M.stou("สัญญาพิเศษเพิ่มเติม E41 : เริ่มขาย  "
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
