/*
 * Defines the SK1 rider plan for RiderPlan with the same rules as SK: the marker "PA" as premium,
 * a fixed zero maxSum, entry ages 00 to 75, cover to age 76 capped by the rider end year,
 * pass-through commission, and an open-ended sale window. validRider sets err only when sysDate
 * falls before the start date or after the end value.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderSK1 implements RiderPlan {
	private String err;

	@Override
	public String riderType() {
		return M.stou("SK1");
	}

	public String abbName() {
		return M.stou("SK1");
	}

	public String fullName() {
		return M.stou("การนัดหยุดงาน การจลาจล การที่ประชาชนก่อความวุ่นวายถึง" + "ขนาดลุกฮือต่อต้านรัฐบาล");
	}

	public String issueDate() {
		return "25531201";
	}

	public String endDate(String effectiveDate, String branch) {
		return "99999999";
	}

	public String minAge() {
		return "00";
	}

	public String maxAge(String effDate) {
		return "75";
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

	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String riderSum, String payDate) {
		// Returns "PA" for every input instead of an amount.
		return "PA";
	}

	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex,
			String acTime, String riderSum, String payDate) {
		return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate);
	}

	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		String pYear;
		String coverAge = "76";
		// The term is M.subnum of 76 and insuredAge, replaced by the endowmentYear argument when
		// it compares equal or greater; e.g. 40 against 10 returns 10.
		pYear = M.subnum(coverAge, insuredAge, 0);

		String calcYear = pYear;
		String limitYear = endowmentYear;
		int cmp = M.cmps(calcYear, limitYear);
		if (cmp >= 0) {
			pYear = endowmentYear;
		}
		String result = pYear;
		return M.setlen(result, 2);
	}

	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate,
			String mode) {
		// uPayYear is compared with the capped term; equal still counts as covered.
		return (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) ? true : false;
	}

	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	public String commissionRate(String polYear, String effectiveDate, String commRate, String branch) {
		return commRate;
	}

	public boolean validRiderSum() {
		return true;
	}

	public boolean validRider(String sysDate, String branch) {
		// Inclusive String.compareTo window; "99999999" as the end means only the start date can
		// reject an eight-digit sysDate.
		if ((sysDate.compareTo(issueDate()) >= 0) && (sysDate.compareTo(endDate(sysDate, branch)) <= 0))
			return true;
		// The failure message embeds both dates formatted by DateInfo and stays in err for
		// lastError.
		err = M.stou("สัญญาพิเศษเพิ่มเติม SK1: เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate(sysDate, branch)));
		return false;
	}

	public boolean validSales() {
		return true;
	}

	public boolean canVoid() {
		return true;
	}

	public boolean canCancel() {
		return true;
	}

	// -----------------------------------------------------------------------------
	public String lastError() {
		return err;
	}
}
