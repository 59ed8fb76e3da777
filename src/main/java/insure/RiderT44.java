/*
 * Implements RiderPlan for one rider by returning fixed values: display names, a sale window, age
 * and sum limits, a zero premium and a zero commission rate. Most methods ignore their parameters.
 * validRider checks a buy date against issueDate and endDate and records a message in err on
 * failure. riderEndowment checks a pay term against endowmentYear, and lastError exposes err after
 * a rejection.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT44 implements RiderPlan {

    /**
     * Only validRider assigns this, and only on rejection, so it is null until a date fails and
     * keeps the old text after later successes.
     */
    private String err;
    static final long serialVersionUID = 25550720001L;

    @Override
    public String riderType() {return M.stou("T44");}

    @Override
    public String abbName() {return M.stou("T44");}

    @Override
    public String fullName() {return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");}

    @Override
    public String issueDate() {return "25611123";}

    /**
     * Any eight-digit date string compares at or below eight nines, so the upper bound of the sale
     * window does not reject such a date.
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
    public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String	payDate) {return "000000000";}

    @Override
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String	acTime, String riderSum, String payDate) {
        // endowmentYear and acTime are not used; riderSum becomes the sum, giving the same zero
        // premium as the six-argument form.
        return riderPrem(insuredAge,riderSum,mode,planCode,sex, payDate);
    }

    @Override
    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
        return M.setlen(endowmentYear, 2);
    }

    @Override
    public boolean riderEndowment(String insuredAge, String parentAge, String	endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
        // Only uPayYear and the endowmentYear argument influence this test; insuredAge, parentAge,
        // payYear, effectiveDate and mode do not.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {return true;}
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
        // String.compareTo is lexicographic, so this is a date test only when both sides are digit
        // strings of equal length; buyDate equal to issueDate is accepted and a null buyDate
        // throws NullPointerException.
        if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0) {return true;}
        err = M.stou("สัญญาพิเศษเพิ่มเติม T44  : " + "เริ่มขาย  " + DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate(buyDate, branch)));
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
