/*
 * Describes the H06 rider to RiderPlan callers through fixed codes, names and age limits, and
 * passes the commission through unchanged. Its sale window comes from a RproductLauncher that the
 * constructor builds once. validRider checks a purchase date against that window and, on failure,
 * stores a message that lastError returns. riderEndowment takes its limit from endowmentYear.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderH06 implements RiderPlan {
	private String err;
	/**
	 * Built with this rider's own type code and DateInfo.sysDate(), so issueDate and endDate come
	 * from its fields rather than from constants.
	 */
	private RproductLauncher pl;

	public RiderH06() {
		pl = new RproductLauncher(riderType(), DateInfo.sysDate());
	}

	public String riderType() {
		return M.stou("H06");
	}

	public String abbName() {
		return M.stou("H06");
	}

	public String fullName() {
		return M.stou("ค่ารักษาพยาบาลผู้ป่วยใน (IPD)");
	}

	public String issueDate() {
		return pl.issueDate;
	}

	/**
	 * Both parameters are ignored; every call returns the same pl.endDate.
	 */
	public String endDate(String effectiveDate, String branch) {
		return pl.endDate;
	}

	public String minAge() {
		return "18";
	}

	public String maxAge(String effDate) {
		return "64";
	}

	public String minParentAge() {
		return null;
	}

	public String maxParentAge() {
		return null;
	}

	public String maxSum(String riderSum) {
		return "000000000";
	}

	public boolean adjustPrem() {
		return true;
	}

	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String riderSum,
			String payDate) {
		return "PA";
	}

	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex,
			String acTime, String riderSum, String payDate) {
		return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate);
	}

	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
			String mode) {
		// Starts from M.subnum of the supplied endowmentYear and insuredAge. The next line keeps
		// pYear only when M.cmps ranks it below endowmentYear.
		String pYear = M.subnum(endowmentYear, insuredAge, 0);
		pYear = M.cmps(pYear, endowmentYear) < 0 ? pYear : endowmentYear;
		return M.setlen(pYear, 2);
	}

	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear,
			String uPayYear, String effectiveDate, String mode) {
		// Accepts a uPayYear up to and including the endowmentYear result, so a change to
		// endowmentYear changes this check too; parentAge is unused.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0)
			return true;
		return false;
	}

	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {

		return false;
	}

	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		return lifeComms;
	}

	public boolean validRiderSum() {
		return true;
	}

	public boolean validRider(String buyDate, String branch) {
		// String.compareTo compares character by character, so buyDate must use the same
		// fixed-width digit format as issueDate and endDate for the test to follow date order.
		// Both ends are inclusive.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0)
			return true;
		// err is written only on failure, so a later successful call leaves the earlier message in
		// place for lastError.
		err = M.stou("สัญญาพิเศษเพิ่มเติม H06: เริ่มขาย  " 
				+ DateInfo.formatDate(1, issueDate())
				+ " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate, branch)));
		return false;
	}

	/**
	 * Verifies the insured can purchase the rider.
	 * 
	 * @return true if there is no problem
	 */
	public boolean validSales() {
		return true;
	}

	/**
	 * can Rider be voided?
	 * 
	 * @return true if agent can give VOID / false not to allow VOID
	 */
	public boolean canVoid() {
		return true;
	}

	/**
	 * can rider be canceled?
	 * 
	 * @return true if agent can give lapse period cancel / false not to allow
	 *         lapse period cancel
	 */
	public boolean canCancel() {
		return true;
	}

	public String lastError() {
		return err;
	}

}
