/*
 * Gives rider code B72 its fixed RiderPlan rules: constant dates, age and sum limits, and yes/no
 * flags. validRider checks a purchase date against issueDate and endDate. On failure it stores a
 * message in err, which lastError returns, so lastError has meaning only after validRider.
 * riderEndowment builds on endowmentYear, and the longer riderPrem overload forwards to the
 * shorter one.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB72 implements RiderPlan {
    /**
     * Null until validRider fails; each failure overwrites it, and successful calls leave it as it
     * was.
     */
    private String err;

    @Override
    public String riderType() {
        return M.stou("B72");
    }

    @Override
    public String abbName() {
        return M.stou("B72");
    }

    @Override
    public String fullName() {
        return M.stou("อุบัติเหตุ(ADD)");
    }

    @Override
    public String issueDate() {
        // Must share buyDate's 8-digit form so that String.compareTo order in validRider follows
        // date order.
        return "25600101";
    }

    @Override
    public String endDate(String effectiveDate, String branch) {
        return "99999999";
    }

    @Override
    public String minAge() {
        return "00";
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
    public String riderPrem(String insuredAge, String sum, String mode,
            String occupationType, String sex, String payDate) {
        // Ignores every argument and returns the same M.clears('0', 9) value on each call.
        return M.clears('0', 9);
    }

    @Override
    public String riderPrem(String insuredAge, String endowmentYear,
            String mode, String occupationType, String sex, String acTime,
            String riderSum, String payDate) {
        // Passes riderSum as the sum argument; endowmentYear and acTime are dropped.
        return riderPrem(insuredAge,riderSum,mode,occupationType,sex,payDate);
    }

    @Override
    public String endowmentYear(String insuredAge, String endowmentYear, String payYear,
            String effectiveDate, String mode) {
        return M.setlen(endowmentYear, 2);
    }

    @Override
    public boolean riderEndowment(String insuredAge,
            String parentAge, String endowmentYear,
            String payYear, String uPayYear,
            String effectiveDate, String mode) {

        // The other arguments have no effect, since endowmentYear reads only its endowmentYear
        // argument.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0)
            return true;
        return false;
    }

    @Override
    public boolean ageRange(String insuredAge,String uPayYear) {
        return false;
    }
    @Override
    public String commissionRate(String polYear, String effectiveDate,String lifeComms,
            String branch) {
        // Returns lifeComms unchanged; polYear, effectiveDate and branch are not read.
        return lifeComms;
    }

    @Override
    public boolean validRiderSum() {
        return true;
    }

    @Override
    public boolean validRider(String buyDate,String branch) {
        // Example: "25610315" lies between "25600101" and "99999999" and passes, while "25591231"
        // fails. A null buyDate throws NullPointerException.
        if ((buyDate.compareTo(issueDate()) >= 0)
                && (buyDate.compareTo(endDate(buyDate, branch)) <= 0))
            return true;
        err = M.stou("สัญญาพิเศษเพิ่มเติม B72: เริ่มขาย  "
                + DateInfo.formatDate(1, issueDate())
                + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));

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
        // Null if validRider has not yet failed on this instance.
        return err;
    }

}
