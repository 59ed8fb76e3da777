/*
 * Models rider P21 as a RiderPlan made mostly of constants: ages 00 to 65, zero premium, zero
 * commission and a sale window from 25591101 with no practical end. validRider is the only method
 * that decides anything. When the buy date falls outside the window, it records a message in err,
 * which lastError() returns afterwards. Callers should consult lastError only after validRider has
 * returned false.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

/** <h2>ทุพพลภาพถาวรสิ้นเชิง (TPD)</h2>
 */
public class RiderP21 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;    
    /**
     * Null until the first failed validRider call, and it keeps that message even if a later call
     * passes.
     */
    private String err;
    @Override public String riderType() { return M.stou("P21"); }
    @Override public String abbName() { return M.stou("P21"); }
    @Override public String fullName() {
        return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");
    }
    @Override public String issueDate() { return "25591101"; }
    @Override public String endDate(String effectiveDate, String branch)
    { return "99999999"; }
    @Override public String minAge() { return "00"; }
    @Override public String maxAge(String effDate) { return "65"; }
    @Override public String minParentAge() { return "00"; }
    @Override public String maxParentAge() { return "99"; }
    @Override public String maxSum(String riderSum) { return "999999999"; }
    @Override public boolean adjustPrem() { return false; }
    /**
     * Gives "000000000" for every input, so no premium is charged for this rider.
     */
    @Override public String riderPrem(String insuredAge,
                                      String sum, String mode,String planCode,String sex, String payDate) { 
                                        return "000000000"; 
                                      }
    /**
     * Passes riderSum where sum is expected and ignores endowmentYear and acTime, so it also
     * returns zero.
     */
    @Override public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode,String sex, String acTime,
            String riderSum, String payDate) {
        return riderPrem(insuredAge,riderSum,mode,planCode,sex,payDate);
    }
    @Override public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode)
    { return M.setlen(endowmentYear,2); }
    /**
     * Because endowmentYear() ignores insuredAge, payYear, effectiveDate and mode, only uPayYear
     * and endowmentYear decide the result; parentAge is unused.
     */
    @Override public boolean riderEndowment(String insuredAge, String parentAge,
                                            String endowmentYear, String payYear,String uPayYear,
                                            String effectiveDate, String mode) {
        if (M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0) return true;
        return false;
    }
    @Override
    public boolean ageRange(String insuredAge, String uPayYear) {
        return false;
    }    
    @Override
    public String commissionRate(String polYear,String effectiveDate,String lifeComms
                                ,String branch) {
        return "0";
    }
    @Override
    public boolean validRiderSum() { return true; }
    @Override
    public boolean validRider(String buyDate,String branch) {
        // This is a string comparison, inclusive at both ends, that orders correctly for
        // eight-digit values. For example, "25600101" passes, and "25591031" fails the lower
        // bound.
        if (buyDate.compareTo(issueDate())>=0 &&
            buyDate.compareTo(endDate(buyDate,branch))<=0)
            return true;
        // Runs only on failure; the saved text shows the start and last sale dates.
        err = M.stou("สัญญาพิเศษเพิ่มเติม P21 : เริ่มขาย  "+
                DateInfo.formatDate(1, issueDate())+
                " วันสุดท้ายที่ขายได้  "+
                DateInfo.formatDate(1, endDate(buyDate,branch)));
        return false;
    }    
    @Override
    public boolean validSales() { return true; }
    @Override
    public boolean canVoid() { return true; }
    @Override
    public boolean canCancel() { return false; }
    @Override
    public String lastError() { return err; }
}
