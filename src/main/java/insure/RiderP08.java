/*
 * Gives constant answers for a rider plan, including a "000000000" premium and limits that ignore
 * their parameters. validRider compares the buy date string against issueDate() and endDate(), and
 * writes a failure message to err for lastError(). riderEndowment depends on endowmentYear for its
 * comparison.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP08 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;

    /**
     * Null until validRider returns false. It is never reset by a passing check.
     */
    private String err;


    public String riderType() { return M.stou("P08"); }

    public String abbName() { return M.stou("P08"); }

    public String fullName() { return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)"); }

    public String issueDate() { return "25591001"; }

    public String endDate(String effectiveDate, String branch) { return "99999999"; }

    public String minAge() { return "00"; }

    public String maxAge(String effDate) { return "65"; }

    public String minParentAge() { return "00"; }

    public String maxParentAge() { return "99"; }

    public String maxSum(String riderSum) { return "999999999"; }

    public boolean adjustPrem() { return false; }

    public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) { return "000000000"; }

    /**
     * Delegates with riderSum as the sum and payDate as the last argument. The six-argument form
     * returns "000000000" whatever it receives.
     */
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime, String riderSum, String payDate) {
            return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
    }

    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
            return M.setlen(endowmentYear, 2);
    }

    /**
     * True when M.cmps of uPayYear against the endowmentYear() result is zero or less. That result
     * uses only the endowmentYear argument.
     */
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
        return ((M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))) <= 0);
    }

    public boolean ageRange(String insuredAge, String uPayYear) {
        return false;
    }

    public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) { return "0"; }

    public boolean validRiderSum() { return true; }

    public boolean validRider(String buyDate, String branch) {
        // The check compares Strings, so buyDate needs the same eight-digit form. For example,
        // "25610301" passes both bounds, while "25590930" fails against "25591001".
        if ((buyDate.compareTo(issueDate()) >= 0) && (buyDate.compareTo(endDate(buyDate, branch)) <= 0)) {
            return true;
        }
        err = M.stou("สัญญาพิเศษเพิ่มเติม P08 : เริ่มขาย  "
          + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
        return false;
    }

    public boolean validSales() { return true; }

    public boolean canVoid() { return true; }

    public boolean canCancel() { return false; }

    public String lastError() {
        return err;
    }

}
