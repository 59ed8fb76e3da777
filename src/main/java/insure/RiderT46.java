/*
 * Returns fixed RiderPlan answers for one rider: name strings, a sale window, age and sum limits,
 * a zero premium and a zero commission rate. The method arguments are ignored except in two
 * places. validRider checks a buy date against issueDate and endDate and writes a message to err
 * on failure, and riderEndowment checks a pay term against endowmentYear. lastError returns err.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT46 implements RiderPlan {

    /**
     * Written by validRider only on a rejection; null until then, and a later accepted date leaves
     * the earlier message in place.
     */
    private String err;
    static final long serialVersionUID = 25550720001L;

    @Override
    public String riderType() {return M.stou("T46");}

    @Override
    public String abbName() {return M.stou("T46");}

    @Override
    public String fullName() {return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");}

    @Override
    public String issueDate() {return "25591101";}

    /**
     * Eight nines are never below an eight-digit date string, so the end of the sale window does
     * not reject such a buy date.
     */
    @Override
    public String endDate(String effectiveDate, String branch) {return "99999999";}

    @Override
    public String minAge() {return "00";}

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
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String	acTime, String riderSum, String payDate) {
        // Passes riderSum as the sum and ignores endowmentYear and acTime, so both overloads yield
        // the same fixed zeros.
        return riderPrem(insuredAge,  riderSum, mode, planCode, sex, payDate);
    }

    @Override
    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
        return M.setlen(endowmentYear, 2);
    }

    @Override
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
        // Of all the parameters, only uPayYear and endowmentYear reach this comparison, because
        // endowmentYear uses nothing else.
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
        // String.compareTo compares character by character, so the window test holds only for
        // equal-length digit strings; a date equal to issueDate is accepted and a null buyDate
        // throws NullPointerException.
        if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0) { return true; }
        err = M.stou("สัญญาพิเศษเพิ่มเติม T46  : " + "เริ่มขาย  " + DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "	+ DateInfo.formatDate(1, endDate(buyDate, branch)));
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
