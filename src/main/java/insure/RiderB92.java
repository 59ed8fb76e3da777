/*
 * Supplies fixed RiderPlan answers for the B92 accident rider: a sale window from 25611123 with an
 * open end, insured ages 18 to 65, a sum cap of 999999999, a premium that does not depend on its
 * inputs, and a commission equal to the life commission passed in. validRider is the only method
 * that writes state, storing a message that lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB92 implements RiderPlan{

	@Override
	public String riderType() {
		return M.stou("B92") ;
	}

	@Override
	public String abbName() {
		return M.stou("B92") ;
	}

	@Override
	public String fullName() {
		return M.stou("อุบัติเหตุ(ADD)") ;
	}

	@Override
	public String issueDate() {
		return "25611123";
	}

	@Override
	public String endDate(String effectiveDate, String branch) {
		return "99999999";
	}

	@Override
	public String minAge() {
		return "18";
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
			// Every argument is ignored, and the result is M.clears('0', 9) for any input.
			return M.clears('0', 9);
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum,
			String payDate) {
			// Passes riderSum through as the sum and drops endowmentYear and acTime.
			return riderPrem(insuredAge, riderSum, mode,occupationType, sex, payDate);
	}

	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {

		return M.setlen(endowmentYear, 2);
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge,String endowmentYear , String payYear, String uPayYear, String effectiveDate, String mode) {
		// True when uPayYear compares at or below the caller's endowmentYear after endowmentYear()
		// passes it through M.setlen with length 2.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear,payYear,effectiveDate,mode)) <= 0) return true;
		else return false;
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
		// The dates are compared as eight-digit strings. With the end date fixed at 99999999, only
		// a buyDate earlier than issueDate, such as 25611122, fails. A null buyDate throws
		// NullPointerException.
		if(buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate(buyDate, branch)) > 0) {
			err = M.stou("สัญญาพิเศษเพิ่มเติม B92: เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate(buyDate, branch))) ;
			return false;
		}

		return true;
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
	/**
	 * Written only when validRider fails and never cleared, so it is null until the first failure
	 * and keeps that message after later successful checks.
	 */
	private String  err ;

	@Override
	public String lastError() {
		return err;
	}

}
