/*
 * Describes rider B10, total permanent disability (TPD), through RiderPlan: constant names, a sale
 * window from "25590101", ages "00" to "65", a premium of literal zeros, and a commission of "0".
 * Only validRider writes state, storing a Thai message in err that lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB10 implements RiderPlan {

	static final long serialVersionUID = 25550720001L;

	/** Application Error */
	private String err;

	@Override
	public String riderType() {
		return M.stou( "B10" );
	}

	@Override
	public String abbName() {
		return M.stou( "B10" );
	}

	@Override
	public String fullName() {
		// The Thai label reads "total permanent disability (TPD)".
		return M.stou( "ทุพพลภาพถาวรสิ้นเชิง(TPD)" );
	}

	@Override
	public String issueDate() {
		return "25590101";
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
	public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {
		// Returns nine literal zeros; planCode and the other inputs are ignored.
		return "000000000";
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime, String riderSum, String payDate) {
		// Delegates with riderSum as the sum, so endowmentYear and acTime have no effect.
		return riderPrem( insuredAge, riderSum, mode, planCode, sex, payDate );
	}

	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		return M.setlen( endowmentYear, 2 );
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
		if ((M.cmps( uPayYear, endowmentYear( insuredAge, endowmentYear, payYear, effectiveDate, mode ) ) <= 0)) { return true;}
		return false;

	}

	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		// Returns "0" and ignores lifeComms, so nothing carries over from the base plan's rate.
		return "0";
	}

	@Override
	public boolean validRiderSum() {
		return true;
	}

	@Override
	public boolean validRider(String buyDate, String branch) {
		// Lexicographic compareTo: "25581231" fails because "2558" sorts before "2559", and any
		// later eight-digit date passes against "99999999".
		if (buyDate.compareTo( issueDate() ) >= 0 && buyDate.compareTo( endDate( buyDate,branch ) ) <= 0) { return true;}
		// The Thai message names the rider and gives the first sale date and the last date it can
		// be sold. It is never cleared on success.
		err = M.stou( "สัญญาพิเศษเพิ่มเติม B10 : เริ่มขาย  " + DateInfo.formatDate( 1 , issueDate() ) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate( 1 , endDate( buyDate,branch ) ) );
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
