/*
 * Supplies the fixed rules of one accident rider plan through the RiderPlan interface: its code,
 * name, sales window, age limits, sum ceiling, premium and yes/no flags. Most methods ignore their
 * arguments and return a literal. validRider is the only method that changes state: when it
 * rejects a date it stores a message in err, and lastError hands that message back. A caller
 * should therefore read lastError straight after a false result from validRider.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB80 implements RiderPlan {
    /**
     * Set only on the failure path of validRider and never cleared, so it is null before any
     * failure and keeps the last failure message afterwards.
     */
    private String err;

	/**
	 * constructor
	 */
	public RiderB80() {}

    /*
     * Plan Basic Info
     */
    @Override
	public String riderType() {
        return M.stou("B80");
    }

    @Override
	public String abbName() {
        return M.stou("B80");
    }

    @Override
	public String fullName() {
        return M.stou("อุบัติเหตุ(ADD)");
    }

    @Override
	public String issueDate() {
        return "25600101";
    }

    @Override
	public String endDate(String effectiveDate, String branch) {
        // The effective date and branch are ignored; every string of up to eight digits sorts at
        // or below this value, so validRider's upper check never rejects such a date.
        return "99999999";
    }

    @Override
	public String minAge() {
        return "00";
    }

    @Override
	public String maxAge(String effDate) {
        return "65";
    }

    /*
     *  Premium
     */
    @Override
	public String minParentAge() {
        return "00";
    }

    @Override
	public String maxParentAge() {
        return "99";
    }

    @Override
	public String maxSum(String riderSum) {
        return "999999999";
    }

    @Override
	public boolean adjustPrem() {
        return false;
    }

    @Override
	public String riderPrem(String insuredAge, String sum, String mode, String occupationType, String sex, String payDate ) {
        // The same M.clears('0', 9) value is returned whatever arguments are given.
        return M.clears('0', 9 ) ;
    }

    @Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate ) {
        // Forwards to the six-argument version with riderSum as the sum; endowmentYear and acTime
        // are dropped.
        return riderPrem(insuredAge, riderSum, mode, occupationType, sex, payDate );
    }

    /*
     *  Endowment
     */
    @Override
    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode ) {
        return M.setlen(endowmentYear, 2 );
    }

    @Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode ) {
        // Of all the arguments, only endowmentYear and uPayYear decide the outcome: true when
        // M.cmps returns zero or less.
        if( M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode) ) <= 0 ) {
            return true;
        }
        return false;
    }

    /*
     * Age Range
     */
    @Override
	public boolean ageRange(String insuredAge, String uPayYear ) {
        return false;
    }

    /*
     *  other...
     */
    @Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch ) {
        return lifeComms;
    }

    @Override
	public boolean validRiderSum() {
        return true;
    }

    @Override
	public boolean validRider(String buyDate, String branch ) {
        // Dates are ordered as strings, so buyDate must have the same fixed-width digit layout as
        // issueDate() for the check to be meaningful; a null buyDate throws.
        if( buyDate.compareTo(issueDate()) >= 0
        &&  buyDate.compareTo(endDate(buyDate, branch)) <= 0 ) {
            return true;
        }
        else {
            err = M.stou("สัญญาพิเศษเพิ่มเติม B80: เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate, branch)));
        }

        return false;
    }

    @Override
	public boolean validSales() {
        return true;
    }

    @Override
	public boolean canVoid() {
        return true;
    }

    @Override
	public boolean canCancel() {
        return false;
    }

    @Override
    public String lastError() {
        return err;
    }
}
