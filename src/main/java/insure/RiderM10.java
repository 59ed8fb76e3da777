/*
 * Defines rider M10 with the same constants and checks as M11. validRider accepts a buy date
 * between issueDate and endDate by string order and otherwise records a message in err, which
 * lastError reads back. riderEndowment compares a payment year with endowmentYear.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderM10 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Set only by validRider on rejection and never reset to null.
     */
    private String err;

    public String riderType() { return M.stou("M10"); }
    public String abbName() { return M.stou("M10"); }
    public String fullName() { return M.stou("\u0e04\u0e48\u0e32\u0e23\u0e31\u0e01\u0e29\u0e32\u0e1e\u0e22\u0e32\u0e1a\u0e32\u0e25\u0e08\u0e32\u0e01\u0e2d\u0e38\u0e1a\u0e31\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38(AME)"); }
    public String issueDate() { return "25600717"; }
    public String endDate(String effectiveDate,String branch) { return "99999999"; }
    public String minAge() { return "00"; }
    public String maxAge(String effDate) { return  "65"; }
    public String minParentAge() { return "00"; }
    public String maxParentAge() { return  "99"; }
    public String maxSum(String riderSum) { return "999999999"; }
    public boolean adjustPrem() { return false; }
    /**
     * Ignores its inputs and always answers nine zeros; the eight-argument form lands here too.
     */
    public String riderPrem(String insuredAge, String sum, String mode, String planCode,String sex,String payDate) { return "000000000"; }
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime,String riderSum, String payDate){ return riderPrem(insuredAge,riderSum,mode,planCode,sex,payDate);}
    public String endowmentYear(String insuredAge,  String endowmentYear, String payYear, String effectiveDate, String mode) { return M.setlen(endowmentYear,2); }
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
        // The comparison goes through M.cmps; a result of zero or less returns true, anything
        // above returns false.
        if (M.cmps(uPayYear, endowmentYear(insuredAge,  endowmentYear, payYear, effectiveDate, mode)) <= 0)
            return true;
        return false;
    }
    public boolean ageRange(String insuredAge, String uPayYear) { return false; }
    public String commissionRate(String polYear, String effectiveDate, String lifeComms,String branch) { return "0"; }
    /**
     * Always true; no sum check happens here.
     */
    public boolean validRiderSum() { return true; }
    public boolean validRider(String buyDate,String branch) {
        // A null buyDate throws NullPointerException from compareTo before any message is built.
        if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate,branch)) <= 0)
            return true;
        // The message joins the rider code with the formatted start and end bounds and is returned
        // later by lastError.
        err = M.stou("สัญญาพิเศษเพิ่มเติม M10 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
        return false;
    }
    public boolean validSales() { return true; }
    public boolean canVoid() { return true; }
    public boolean canCancel() { return false; }
    public String lastError() { return err; }
}
