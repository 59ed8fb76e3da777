/*
 * Supplies this rider's RiderPlan answers as constants: name strings, a sale window, age and sum
 * limits, a zero premium and no commission. Only two methods compute anything. validRider compares
 * a buy date with issueDate and endDate and stores a message in err when it fails, and
 * riderEndowment compares a pay term with endowmentYear. lastError reads err, so call it after
 * validRider returns false.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT43 implements RiderPlan {

    /**
     * Holds the message from the latest failed validRider call; null before any failure and left
     * unchanged by a passing call.
     */
    private String err;
    static final long serialVersionUID = 25550720001L;

    @Override
    public String riderType() {return M.stou("T43");}

    @Override
    public String abbName() {return M.stou("T43");}

    @Override
    public String fullName() {return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");}

    @Override
    public String issueDate() {return "25611217";}

    /**
     * Eight nines are at or above every eight-digit date string, so the upper bound of the sale
     * window never rejects such a buy date.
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
    public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {return "000000000";}

    @Override
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime,	String riderSum, String payDate) {
        // The eight-argument form discards endowmentYear and acTime and forwards riderSum as sum,
        // so it returns the same fixed zeros.
        return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
    }

    @Override
    public String endowmentYear( String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
        return M.setlen(endowmentYear, 2);
    }

    @Override
    public boolean riderEndowment(String insuredAge, String parentAge, String	endowmentYear, String payYear, String uPayYear,	String effectiveDate, String mode) {
        // endowmentYear uses only its endowmentYear argument, so uPayYear and endowmentYear alone
        // decide this result.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {return true;}
        return false;
    }

    @Override
    public boolean ageRange(String insuredAge, String uPayYear) {return false;}

    @Override
    public String commissionRate(String polYear, String effectiveDate, String	lifeComms, String branch) {return "0";}

    @Override
    public boolean validRiderSum() {return true;}

    @Override
    public boolean validRider(String buyDate, String branch) {
        // Lexicographic String.compareTo matches date order only for equal-length digit strings; a
        // date equal to issueDate is accepted, and a null buyDate throws NullPointerException.
        if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate,	branch)) <= 0) {return true;}
        err = M.stou("สัญญาพิเศษเพิ่มเติม T43  : " + "เริ่มขาย  "	+ DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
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
