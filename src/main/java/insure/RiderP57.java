/*
 * Supplies the fixed rules for rider P57 through the RiderPlan interface. Ages, sum limit,
 * premium, commission and permission flags are constants, and most parameters passed in go unused.
 * validRider is the only method that changes state: it stores a failure message that lastError
 * then returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP57 implements RiderPlan 
{
    static final long serialVersionUID = 25550720001L;
    private String err;

    @Override
    public String riderType() {
        return M.stou("P57");
    }

    @Override
    public String abbName() {
        return M.stou("P57");
    }

    @Override
    public String fullName() {
        return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");
    }

    @Override
    public String issueDate() {
        return "25600717";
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
    public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {
        return "000000000";
    }

    @Override
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime,
            String riderSum, String payDate) {
        // Delegates with riderSum as the sum and drops endowmentYear and acTime, so it returns the
        // same value as the six-argument overload.
        return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
    }

    @Override
    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
        return M.setlen(endowmentYear, 2);
    }

    @Override
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear,
            String effectiveDate, String mode) {
        // The result rests only on uPayYear and the endowmentYear argument, because
        // endowmentYear() ignores its other inputs.
        if (M.cmps(uPayYear,endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0)
            return true;
        return false;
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
    public boolean validRider(String buyDate, String branch) 
    {
        // compareTo orders the strings character by character, which follows date order only for
        // digit strings of the same width as issueDate. For example, buyDate "25600716" is below
        // "25600717", so the check fails. A null buyDate throws NullPointerException.
        if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0)
            return true;
        else
        {
            // err is assigned only here and never cleared. After a later pass, lastError still
            // returns the last failure text, or null if no check has failed yet.
            err = M.stou("สัญญาพิเศษเพิ่มเติม P57 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate,branch)));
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
    public String lastError() {
        return err;
    }
}
