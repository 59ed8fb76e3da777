/*
 * Describes rider B07 by constants behind RiderPlan: its code, an escaped name string, an
 * issueDate of "25600101` with the end "99999999", ages "00" to "65", and a premium that ignores
 * all inputs. validRider is the only method with a side effect, and lastError reads what it leaves
 * in err.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB07 implements RiderPlan {

	/** Application Error */
	private String err;

	@Override
	public String riderType() {
		return M.stou( "B07" );
	}

	@Override
	public String abbName() {
		return M.stou( "B07" );
	}

	@Override
	public String fullName() {
		return M.stou( "\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(ADD)" );
	}

	@Override
	public String issueDate() {
		return "25600101";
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
		return "65";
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
		return M.clears( '0', 9 );
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) {
		// Reuses the six-argument overload with riderSum as the sum; endowmentYear and acTime
		// never reach the premium.
		return riderPrem( insuredAge, riderSum, mode, occupationType, sex, payDate );
	}

	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		return M.setlen( endowmentYear, 2 );
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
		// True when M.cmps of uPayYear against endowmentYear's result is zero or less.
		// endowmentYear only passes its endowmentYear argument through M.setlen with 2, so age,
		// parent age, pay year, date and mode change nothing.
		if ((M.cmps( uPayYear, endowmentYear( insuredAge, endowmentYear, payYear, effectiveDate, mode ) ) <= 0)) { return true;}
		return false;

	}

	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		// Hands back the caller's lifeComms unchanged, so this rider takes the base plan's rate.
		return lifeComms;
	}

	@Override
	public boolean validRiderSum() {
		return true;
	}

	@Override
	public boolean validRider(String buyDate, String branch) {
		// Lexicographic compareTo on equal-length digit strings: "25591231" fails because "2559"
		// sorts before "2560", and the open end "99999999" admits any eight-digit date.
		if (buyDate.compareTo( issueDate() ) >= 0 && buyDate.compareTo( endDate( buyDate,branch ) ) <= 0) { return true;}
		// The message places the rider code and both dates, formatted by DateInfo.formatDate with
		// first argument 1, inside escaped text passed through M.stou. It stays in err until
		// another failure overwrites it.
		err = M.stou( "\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 B07: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate( 1 , issueDate() ) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate( 1 , endDate( buyDate,branch ) ) );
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
