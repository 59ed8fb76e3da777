/*
 * Supplies rider B13's accident-rider rules through RiderPlan: constant names, sales from
 * "25581001" with end "99999999", ages "00" to "60", and a premium that ignores its inputs.
 * validRider is the only method with a side effect, leaving a Thai failure message in err for
 * lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB13 implements RiderPlan {

	/** Application Error */
	private String err;

	@Override
	public String riderType() {
		return M.stou( "B13" );
	}

	@Override
	public String abbName() {
		return M.stou( "B13" );
	}

	@Override
	public String fullName() {
		return M.stou( "อุบัติเหตุ(ADD)" );
	}

	@Override
	public String issueDate() {
		return "25581001";
	}

	@Override
	public String endDate(String effectiveDate, String branch) {
		return "99999999";
	}

	@Override
	public String minAge() {
		return "00";
	}

	@Override
	public String maxAge(String effDate) {
		// effDate is ignored, so the cap is "60" on every date.
		return "60";
	}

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
	public String riderPrem(String insuredAge, String sum, String mode, String occupationType, String sex, String payDate) {
		// The premium does not depend on any argument; it is whatever M.clears yields for '0' and
		// 9.
		return M.clears( '0', 9 );
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) {
		// riderSum fills the sum slot, and endowmentYear and acTime are dropped.
		return riderPrem( insuredAge, riderSum, mode, occupationType, sex, payDate );
	}

	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		return M.setlen( endowmentYear, 2 );
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
		// True when M.cmps of uPayYear against the two-character endowmentYear value is zero or
		// less.
		if ((M.cmps( uPayYear, endowmentYear( insuredAge, endowmentYear, payYear, effectiveDate, mode ) ) <= 0)) { return true;}
		return false;

	}

	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		return lifeComms;
	}

	@Override
	public boolean validRiderSum() {
		return true;
	}

	@Override
	public boolean validRider(String buyDate, String branch) {
		// "25581001" itself passes because compareTo gives 0. "25580930" fails because "09" sorts
		// before "10" at the fifth and sixth characters. A null buyDate throws
		// NullPointerException.
		if (buyDate.compareTo( issueDate() ) >= 0 && buyDate.compareTo( endDate( buyDate,branch ) ) <= 0) { return true;}
		// The Thai message names B13 with its sale start date and last sale date. It persists in
		// err after later successful calls.
		err = M.stou( "สัญญาพิเศษเพิ่มเติม B13: เริ่มขาย  " + DateInfo.formatDate( 1 , issueDate() ) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate( 1 , endDate( buyDate,branch ) ) );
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
