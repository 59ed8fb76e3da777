/*
 * Gives RiderPlan callers constant rider data (code, name, age bounds, sum cap, zero premium and
 * zero commission), with one variable rule: the term that endowmentYear reports is capped for four
 * mode values. riderEndowment compares a paid-up year against that capped term. validRider checks
 * a buy date against issueDate and endDate, and on failure stores a message in err for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP54 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Set only by a failing validRider call; null before then and unchanged by passing calls.
	 */
	private String err = null;

	@Override
	public String riderType() {
		return M.stou("P54");
	}

	@Override
	public String abbName() {
		return M.stou("P54");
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
		// Reuses the six-argument form with riderSum as the sum, so the zero premium comes back
		// unchanged.
		return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}

	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
			String mode) {
		// Modes ML93 and ML95 cap the term at "30", and ML94 and ML96 cap it at "07". A cap
		// applies when M.cmps ranks endowmentYear above the limit. For example, mode ML94 with a
		// term ranked above "7" returns "07". Any other mode, or a term within its cap, falls
		// through to M.setlen(…, 2). A null mode throws NullPointerException.
		if (mode.compareTo("ML93") == 0 && M.cmps(endowmentYear, "30") > 0) {
			return "30";
		}
		if (mode.compareTo("ML94") == 0 && M.cmps(endowmentYear, "7") > 0) {
			return "07";
		}
		if (mode.compareTo("ML95") == 0 && M.cmps(endowmentYear, "30") > 0) {
			return "30";
		}
		if (mode.compareTo("ML96") == 0 && M.cmps(endowmentYear, "7") > 0) {
			return "07";
		}
		return M.setlen(endowmentYear, 2);
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear,
			String uPayYear, String effectiveDate, String mode) {
		// Because endowmentYear applies the mode caps, under ML93 a uPayYear is checked against at
		// most "30", not the raw term.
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
		// Lexical String.compareTo bounds; eight-digit buyDate values can only fail the issueDate
		// side, since endDate is all nines.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
			return true;
		}
		// Reports the rider code and the two bounds, each passed through DateInfo.formatDate with
		// argument 1.
		err = M.stou("สัญญาพิเศษเพิ่มเติม P54 : เริ่มขาย  "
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
