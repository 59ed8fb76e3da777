/*
 * Answers the RiderPlan queries for one rider with fixed values: names, a sale window, age and sum
 * limits, a zero premium and a zero commission rate. Nearly every method ignores its arguments.
 * validRider tests a buy date against issueDate and endDate, riderEndowment tests a pay term
 * against endowmentYear, and lastError returns whatever validRider last stored in err.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT42 implements RiderPlan{
    
    /**
     * Written only when validRider rejects a date, so it stays null until the first rejection, and
     * a later passing call does not clear it.
     */
    private String err;
    static final long serialVersionUID = 25550720001L;

    @Override
    public String riderType() {return M.stou("T42");}

    @Override
    public String abbName() {return	M.stou("T42");}

    @Override
    public String fullName() {return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");}

    @Override
    public String issueDate() {return "25591101";}

    /**
     * Eight nines sort at or above any eight-digit date string, so validRider never rejects such a
     * date for being too late.
     */
    @Override
    public String endDate(String effectiveDate, String branch) {return "99999999";}

    @Override
    public String minAge() {return "20";}

    @Override
    public String maxAge(String effDate) {return "60";}

    @Override
    public String minParentAge() {return "00";}

    @Override
    public String maxParentAge() {return "99";}

    @Override
    public String maxSum(String riderSum) {return "999999999";}

    @Override
    public boolean adjustPrem() {return false;}

    @Override
    public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {return "000000000";}

    /**
     * acTime and endowmentYear are dropped and riderSum is passed as sum, so both overloads return
     * the same fixed zeros.
     */
    @Override
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime, String riderSum, String payDate) {return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);}

    @Override
    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {return M.setlen(endowmentYear, 2);}

    @Override
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
        // Only uPayYear and the endowmentYear argument reach this comparison; the other parameters
        // cannot change the result.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean ageRange(String insuredAge, String uPayYear) {return false;}

    @Override
    public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {return "0";}

    @Override
    public boolean validRiderSum() {return true;}

    @Override
    public boolean validRider(String buyDate, String branch) {
        // String.compareTo orders lexicographically, so this works as a date test only for
        // equal-length digit strings; a buyDate equal to issueDate passes, and a null buyDate
        // throws NullPointerException.
        if (buyDate.compareTo(this.issueDate()) >= 0 && buyDate.compareTo(this.endDate(buyDate, branch)) <= 0) {
            return true;		
        }		
        err = M.stou("สัญญาพิเศษเพิ่มเติม T42  : " + "เริ่มขาย  " + DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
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
