/*
 * Holds fixed rules for rider T19 behind the RiderPlan methods: a sales window, age and sum
 * limits, an all-zero premium and a "0" commission. Nearly every method returns a constant.
 * validRider alone writes state, storing the message read back by lastError, so call lastError
 * only after validRider has returned false.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT19 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;

    /**
     * Written only by a failing validRider and never reset, so it is null until the first failure
     * and keeps an old message after later successes.
     */
    private String err;

    public String riderType() { return M.stou("T19"); }

    public String abbName() { return M.stou("T19"); }

    public String fullName() { return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)"); }

    public String issueDate() { return "25591101"; }

    /**
     * Ignores both arguments. An eight-digit buyDate can never compare above this value, so the
     * end check in validRider always passes for such dates.
     */
    public String endDate( String effectiveDate, String channel) { return "99999999"; }

    public String minAge() { return "00"; }

    public String maxAge( String effDate) { return "65"; }

    public String minParentAge() { return "00"; }

    public String maxParentAge() { return "99"; }

    public String maxSum( String riderSum) { return "999999999"; }

    public boolean adjustPrem() { return false; }

    public String riderPrem( String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {
        return "000000000";
    }

    /**
     * Passes riderSum on as the sum and drops endowmentYear and acTime; the premium stays all
     * zeros regardless.
     */
    public String riderPrem( String insuredAge,
                             String endowmentYear, String mode, String planCode, String sex,
                             String acTime, String riderSum, String payDate) {
        return riderPrem( insuredAge, riderSum, mode, planCode, sex, payDate);
    }

    public String endowmentYear( String insuredAge, String endowmentYear, String payYear, String effectiveDate, String lifeRiderId) {
        return M.setlen( endowmentYear, 2);
    }

    public boolean riderEndowment( String insuredAge, String parentAge, String endowmentYear, String payYear,
                                   String uPayYear, String effectiveDate, String lifeRiderId) {
        // True when M.cmps ranks uPayYear at or below the endowmentYear result, which is the given
        // endowmentYear after M.setlen.
        if( M.cmps( uPayYear, endowmentYear( insuredAge, endowmentYear, payYear, effectiveDate, lifeRiderId)) <= 0)
            return true;
        return false;
    }

    public boolean ageRange( String insuredAge, String uPayYear) { return false; }

    public String commissionRate( String polYear, String effectiveDate, String lifeComms, String branch) { return "0"; }

    public boolean validRiderSum() { return true; }

    public boolean validRider( String buyDate, String branch) {
        // String.compareTo works character by character, so buyDate needs the same fixed-width
        // digit layout as issueDate; a null buyDate throws NullPointerException.
        if( buyDate.compareTo( issueDate()) >= 0 && buyDate.compareTo( endDate( buyDate, branch)) <= 0)
            return true;
        err = M.stou( "สัญญาพิเศษเพิ่มเติม T19  : เริ่มขาย  " + DateInfo.formatDate( 1, issueDate())
            + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate( 1, endDate( buyDate, branch)));
        return false;
    }

    public boolean validSales() { return true; }

    public boolean canVoid() { return true; }

    public boolean canCancel() { return false; }

    public String lastError() { return err; }

}
