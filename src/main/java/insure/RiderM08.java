/*
 * Holds the fixed rule set for rider M08, which differs from its siblings only in its issueDate
 * and a maximum age of 60. validRider accepts a buy date that sorts within issueDate and endDate,
 * and otherwise records a message in err that lastError returns. riderEndowment compares a payment
 * year with endowmentYear.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderM08 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Null until the first rejected buy date.
     */
    private String err;

    public String riderType() { return M.stou("M08"); }
    public String abbName() { return M.stou("M08"); }
    public String fullName() { return M.stou("\u0e04\u0e48\u0e32\u0e23\u0e31\u0e01\u0e29\u0e32\u0e1e\u0e22\u0e32\u0e1a\u0e32\u0e25\u0e08\u0e32\u0e01\u0e2d\u0e38\u0e1a\u0e31\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38(AME)"); }
    public String issueDate() { return "25581001"; }
    public String endDate(String effectiveDate,String branch) { return "99999999"; }
    public String minAge() { return "00"; }
    /**
     * Ignores effDate, so the limit does not change with the effective date.
     */
    public String maxAge(String effDate) { return  "60"; }
    public String minParentAge() { return "00"; }
    public String maxParentAge() { return  "99"; }
    public String maxSum(String riderSum) { return "999999999"; }
    public boolean adjustPrem() { return false; }
    public String riderPrem(String insuredAge, String sum, String mode, String planCode,String sex,String payDate) { return "000000000"; }
    /**
     * Delegates to the six-argument form with riderSum in the sum position, returning its constant
     * nine-zero premium.
     */
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime,String riderSum, String payDate){ return riderPrem(insuredAge,riderSum,mode,planCode,sex,payDate);}
    public String endowmentYear(String insuredAge,  String endowmentYear, String payYear, String effectiveDate, String mode) { return M.setlen(endowmentYear,2); }
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
        // A uPayYear at or below the endowment year, as judged by M.cmps, gives true.
        if (M.cmps(uPayYear, endowmentYear(insuredAge,  endowmentYear, payYear, effectiveDate, mode)) <= 0)
            return true;
        return false;
    }
    public boolean ageRange(String insuredAge, String uPayYear) { return false; }
    public String commissionRate(String polYear, String effectiveDate, String lifeComms,String branch) { return "0"; }
    public boolean validRiderSum() { return true; }
    public boolean validRider(String buyDate,String branch) {
        // The upper bound comes from endDate with buyDate and branch, both ignored there, so the
        // window's upper edge is fixed.
        if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate,branch)) <= 0)
            return true;
        err = M.stou("สัญญาพิเศษเพิ่มเติม M08 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
        return false;
    }
    public boolean validSales() { return true; }
    public boolean canVoid() { return true; }
    public boolean canCancel() { return false; }
    public String lastError() { return err; }
}
