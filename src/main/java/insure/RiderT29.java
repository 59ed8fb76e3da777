/*
 * Rider T29 enforces only its sale window and its fixed age and sum limits. Its premium is always
 * nine zeros, its commission is "0", and its term is whatever endowmentYear is passed in. ageRange
 * never reports a band change. It loads no rate records, so err stays null until validRider fails.
 * canCancel returns false, so this rider refuses cancellation.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT29 implements RiderPlan {
	
	static final long serialVersionUID = 25550720001L;

	public String riderType() {
		return M.stou("T29");
	}

	public String abbName() {
		return M.stou("T29");
	}

	public String fullName() {
		return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");
	}

	public String issueDate() {
		return "25591101";
	}

	public String endDate(String effectiveDate, String branch) {
		return "99999999";
	}

	public String minAge() {
		return "20";
	}

	public String maxAge(String effDate) {
		return "65";
	}

	public String minParentAge() {
		return "00";
	} // Minimum parent age

	public String maxParentAge() {
		return "99";
	} // Maximum parent age

	public String maxSum(String riderSum) {
		return "999999999";
	}

	public boolean adjustPrem() {
		return false;
	}

	private String err;

	public RiderT29() {
	}

	public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {
		return "000000000";
	}

	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex,
			String acTime, String riderSum, String payDate) {
		// riderSum goes into the sum position while endowmentYear and acTime are dropped; the
		// result is nine zeros either way.
		return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}

	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
			String mode) {
		// There is no age cap here: the term is the requested endowmentYear trimmed to two
		// characters, and riderEndowment holds while uPayYear does not exceed it.
		return M.setlen(endowmentYear, 2);
	}

	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear,
			String uPayYear, String effectiveDate, String mode) {
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0)
			return true;
		return false;
	}
	
	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	public String commissionRate(String duration, String policyDate, String comm, String branch) {
		return "0";
	}

	public boolean validRiderSum() {
		return true;
	}

	public boolean validRider(String effDate, String branch) {
		// String compareTo works as a date test because both sides are eight-digit strings. With
		// endDate fixed at 99999999, only the issue date can make this fail.
		if ((effDate.compareTo(issueDate()) >= 0) &&
				(effDate.compareTo(endDate(effDate, branch)) <= 0))
			return true;
		err = M.stou("สัญญาพิเศษเพิ่มเติม T29 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + // BE notation
				" วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(effDate, branch)));
		return false;
	}

	public boolean validSales() {
		return true;
	}

	public boolean canVoid() {
		return true;
	}

	public boolean canCancel() {
		return false;
	}

	public String lastError() {
		return err;
	}
}
