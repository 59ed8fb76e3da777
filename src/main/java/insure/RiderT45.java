/*
 * Gives this rider's RiderPlan answers as constants: names, a sale window, age and sum limits, a
 * zero premium and no commission. validRider and riderEndowment are the only methods that compare
 * anything. validRider checks a buy date against issueDate and endDate and fills err when the date
 * is outside that window. riderEndowment checks a pay term against endowmentYear, and lastError
 * returns err.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT45 implements RiderPlan {

    /**
     * Message left by the last rejected validRider call; null before any rejection and not reset
     * when a later call passes.
     */
    private String err;
    static final long serialVersionUID = 25550720001L;

    @Override
    public String riderType() {return M.stou("T45");}

    @Override
    public String abbName() {return M.stou("T45");}

    @Override
    public String fullName() {return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");}

    @Override
    public String issueDate() {return "25611123";}

    /**
     * Eight nines sort at or above every eight-digit date string, so no such buy date is rejected
     * for being after the end of the sale window.
     */
    @Override
    public String endDate(String effectiveDate, String branch) {return "99999999";}

    @Override
    public String minAge() {return "18";}

    @Override
    public String maxAge(String effDate) {return "65";}

    @Override
    public String minParentAge() {return "00";}

    @Override
    public String maxParentAge() {return "99";}

    @Override
    public String maxSum(String riderSum) {return "999999999";}

    @Override
    public boolean adjustPrem() {return false;}

    @Override
    public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex,	String payDate) {return "000000000";}

    @Override
    public String riderPrem(String insuredAge, String endowmentYear, String mode,	String planCode, String sex, String acTime, String riderSum, String payDate) {
        // Forwards riderSum as the sum and drops endowmentYear and acTime, so this overload also
        // returns the fixed zero premium.
        return riderPrem(insuredAge,  riderSum, mode, planCode, sex, payDate);
    }

    @Override
    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
        return M.setlen(endowmentYear, 2);
    }

    @Override
    public boolean riderEndowment(String insuredAge, String parentAge, String	endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
        // endowmentYear depends only on its endowmentYear argument, so this outcome rests on
        // uPayYear and endowmentYear alone.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {return true;}
        return false;
    }

    @Override
    public boolean ageRange(String insuredAge, String uPayYear) {return false;}

    @Override
    public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {return "0";}

    @Override
    public boolean validRiderSum() { return true; }
    
    @Override
    public boolean validRider(String buyDate, String branch) {
        // Lexicographic comparison equals date order only for equal-length digit strings; a
        // buyDate equal to issueDate passes, and a null buyDate throws NullPointerException.
        if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0) { return true; }
        
        err = M.stou("สัญญาพิเศษเพิ่มเติม T45  : " + "เริ่มขาย  " + DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
        return false;
    }

    @Override
    public boolean validSales() {return true;}

    @Override
    public boolean canVoid() {return true;}

    @Override
    public boolean canCancel() {return false;}

    @Override
    public String lastError() {return err;}
}
