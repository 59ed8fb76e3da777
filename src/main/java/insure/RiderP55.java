/*
 * Provides fixed rider answers to RiderPlan callers: code, name, age and parent-age bounds, a wide
 * sum cap, a zero premium and a "0" commission. validRider is the sales-window check, and it
 * stores a message for lastError when it rejects. riderEndowment accepts a paid-up year up to the
 * term from endowmentYear. No method reads the premium, age or sum values internally; they are
 * only returned.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP55 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * The only mutable state. validRider writes it on rejection and lastError reads it.
	 */
	private String err = null;

	@Override
	public String riderType() {
		return M.stou("P55");
	}

	@Override
	public String abbName() {
		return M.stou("P55");
	}

	@Override
	public String fullName() {
		return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");
	}

	@Override
	public String issueDate() {
		return "25591001";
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
		return "000000000";
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex,
			String acTime, String riderSum, String payDate) {
		// Maps riderSum into the sum slot and discards the term and acTime, so the result is the
		// fixed zero premium.
		return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}

	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
			String mode) {
		return M.setlen(endowmentYear, 2);
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear,
			String uPayYear, String effectiveDate, String mode) {
		// The term used is endowmentYear passed through M.setlen(…, 2), with no mode cap; M.cmps
		// of uPayYear against it must be zero or less.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		return "0";
	}

	@Override
	public boolean validRiderSum() {
		return true;
	}

	@Override
	public boolean validRider(String buyDate, String branch) {
		// Lexical compareTo against issueDate and an all-nines endDate. Equal strings pass both
		// tests, so buyDate equal to issueDate is accepted. A null buyDate throws
		// NullPointerException.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
			return true;
		}
		// The message names the rider and shows both bounds via DateInfo.formatDate(1, …).
		err = M.stou("สัญญาพิเศษเพิ่มเติม P55 : เริ่มขาย  "
				+ DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate(buyDate, branch)));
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
