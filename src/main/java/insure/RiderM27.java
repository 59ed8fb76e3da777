package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * Answers the RiderPlan queries for one rider with fixed values: constant names and limits, and
 * zero premium and commission for any input. Most methods ignore their arguments. validRider is
 * the one method that writes err, storing a Thai message when the buy date falls outside the sale
 * window, and lastError returns that text.
 */
public class RiderM27 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Text of the last failed validRider check; null until one fails, and a later pass leaves it
     * unchanged.
     */
    private String err;

    @Override
    public String riderType() {
        return M.stou("M27");
    }

    @Override
    public String abbName() {
        return M.stou("M27");
    }

    @Override
    public String fullName() {
        return M.stou("ค่ารักษาพยาบาลจากอุบััติเหตุ(AME)");
    }

    @Override
    public String issueDate() {
        return "25600717";
    }

    @Override
    public String endDate(String effectiveDate, String branch) {
        // Ignores both arguments; no eight-digit string sorts after this value, so only the
        // issueDate bound limits sales.
        return "99999999";
    }

    @Override
    public String minAge() {
        return "00";
    }

    @Override
    public String maxAge(String effDate) {
        // The same upper age for every effDate, as a two-digit string.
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
    public String riderPrem(String insuredAge, String sum, String mode,
            String planCode, String sex, String payDate) {
        return "000000000";
    }

    @Override
    public String riderPrem(String insuredAge, String endowmentYear,
            String mode, String planCode, String sex, String acTime,
            String riderSum, String payDate) {
        // Puts riderSum in the sum slot and drops endowmentYear and acTime, so the overloads
        // agree.
        return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
    }

    @Override
    public String endowmentYear(String insuredAge, String endowmentYear,
            String payYear, String effectiveDate, String mode) {
        return M.setlen(endowmentYear, 2);
    }

    @Override
    public boolean riderEndowment(String insuredAge, String parentAge,
            String endowmentYear, String payYear, String uPayYear,
            String effectiveDate, String mode) {
        // True when M.cmps of uPayYear against the endowmentYear result is zero or less.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean ageRange(String insuredAge, String uPayYear) {
        return false;
    }

    @Override
    public String commissionRate(String polYear, String effectiveDate,
            String lifeComms, String branch) {
    	return "0";
    }

    @Override
    public boolean validRiderSum() {
        return true;
    }

    @Override
    public boolean validRider(String buyDate, String branch) {
        // String.compareTo on fixed-width digits: "25600800" passes the lower test since its sixth
        // character '8' beats '7'. A null buyDate throws.
        if (buyDate.compareTo(issueDate()) >= 0
                && buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
            return true;
        }
        // Built only when the check fails; branch does not change the dates shown.
        err = M.stou("สัญญาพิเศษเพิ่มเติม M27 : เริ่มขาย  "
                + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
                + DateInfo.formatDate(1, endDate(buyDate, branch)));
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
        return err;
    }

}
