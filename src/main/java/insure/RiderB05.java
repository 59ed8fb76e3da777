/*
 * Implements RiderPlan for the B05 rider with hard-coded values: a fixed issue date, an all-nines
 * end date, ages 00 to 65, parent ages 00 to 99, and an unvarying premium. validRider sets err
 * when the buy date is outside the window, and lastError reads it back. Every other method returns
 * a constant or passes an argument through.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB05 implements RiderPlan {

	/**
	 * null until the first rejected buy date; accepted dates do not reset it.
	 */
	private String    err;

	@Override
	public String riderType() {

		return M.stou("B05");
	}

	@Override
	public String abbName() {

		return M.stou("B05");
	}

	@Override
	public String fullName() {

		return M.stou("อุบัติเหตุ(ADD)");
	}

	@Override
	public String issueDate() {
		return "25591201"; 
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
	 * The same M.clears('0', 9) result is returned regardless of any argument.
	 */
	@Override
	public String riderPrem(String insuredAge, String sum, String mode,String occupationType, String sex, String payDate) {

		return M.clears('0', 9);
	}

	/**
	 * Discards endowmentYear and acTime and forwards riderSum into the sum slot.
	 */
	@Override
	public String riderPrem(String insuredAge, String endowmentYear,String mode, String occupationType, String sex,String acTime, String riderSum,String payDate) {

		return riderPrem ( insuredAge, riderSum, mode, occupationType, sex,payDate );
	}

	/**
	 * Returns endowmentYear passed through M.setlen with length 2, ignoring the other inputs.
	 */
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear,String payYear, String effectiveDate, String mode) {

		return M.setlen(endowmentYear, 2);
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge,
			String endowmentYear, String payYear, String uPayYear,
			String effectiveDate, String mode) {

		// True only when M.cmps(uPayYear, endowmentYear result) is zero or less.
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

		// Inclusive String order on both bounds; with the all-nines end date, only the issue-date
		// bound can reject an eight-digit buy date.
		if ( buyDate.compareTo ( issueDate () ) >= 0 && buyDate.compareTo ( endDate ( buyDate,branch ) ) <= 0 ) {
			return true;
		}
		else {

			// err is written only here, with both limits formatted by DateInfo.formatDate.
			err = M.stou("สัญญาพิเศษเพิ่มเติม B05: เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate,branch)));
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
