/*
 * Implements RiderPlan for the B03 rider using constant limits: a fixed issue date, an all-nines
 * end date, ages 00 to 65, parent ages 00 to 99, and a premium that does not vary with input.
 * Apart from validRider, which writes a message to err when the buy date is outside the window,
 * every method returns a constant or one of its own arguments. lastError exposes that message.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB03 implements RiderPlan {

	/**
	 * Holds null until validRider first fails; passing calls never reset it.
	 */
	private String    err;

	@Override
	public String riderType() {

		return M.stou("B03");
	}

	@Override
	public String abbName() {

		return M.stou("B03");
	}

	@Override
	public String fullName() {

		return M.stou("ÍØºÑµÔàËµØ(ADD)");
	}

	@Override
	public String issueDate() {

		return "25591001";
	}

	@Override
	public String endDate(String effectiveDate,String branch) {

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

	/**
	 * No argument is read; the result is always M.clears('0', 9).
	 */
	@Override
	public String riderPrem(String insuredAge, String sum, String mode,String occupationType, String sex, String payDate) {

		return M.clears('0', 9);
	}

	/**
	 * endowmentYear and acTime are discarded, and riderSum takes the sum position in the call
	 * below.
	 */
	@Override
	public String riderPrem(String insuredAge, String endowmentYear,String mode, String occupationType, String sex,String acTime, String riderSum,String payDate) {

		return riderPrem ( insuredAge, riderSum, mode, occupationType, sex,payDate );
	}

	/**
	 * The result depends only on endowmentYear, passed through M.setlen with length 2.
	 */
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear,String payYear, String effectiveDate, String mode) {

		return M.setlen(endowmentYear, 2);
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge,String endowmentYear, String payYear, String uPayYear,String effectiveDate, String mode) {

		// Compares uPayYear with the M.setlen form of endowmentYear, and accepts when M.cmps gives
		// zero or less.
		if ( M.cmps ( uPayYear, endowmentYear ( insuredAge, endowmentYear, payYear, effectiveDate, mode ) ) <= 0 ) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {

		return false;
	}

	/**
	 * Passes the caller's lifeComms straight back; policy year, date and branch are not used.
	 */
	@Override
	public String commissionRate(String polYear, String effectiveDate,String lifeComms,String branch) {

		return lifeComms;
	}

	@Override
	public boolean validRiderSum() {

		return true;
	}

	@Override
	public boolean validRider(String buyDate,String branch) {

		// Inclusive String.compareTo bounds; against the all-nines end date, only a buy date
		// ordering before the issue date is rejected when both are eight digits.
		if ( buyDate.compareTo ( issueDate () ) >= 0 && buyDate.compareTo ( endDate ( buyDate,branch ) ) <= 0 ) {
			return true;
		}
		else {

			// The formatted issue and end dates are appended to the message, and only this branch
			// writes err.
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 B03: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate(buyDate,branch)));
			return false;
		}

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
