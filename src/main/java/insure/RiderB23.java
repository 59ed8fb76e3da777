/*
 * Holds the fixed sale rules for rider B23 behind RiderPlan: identity strings, age and sum limits,
 * premium, endowment year and commission are constants or forwards of caller arguments. The only
 * state is err, which validRider sets when a buy date falls outside the sale window and lastError
 * then returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

//-------------------------------------------------------------------------
// Rider For ADD
//-------------------------------------------------------------------------
public class RiderB23 implements RiderPlan {
	private String err;
	public String riderType() { return M.stou("B23"); }
	public String abbName() { return M.stou("B23"); }
	public String fullName() { return M.stou("อุบัติเหตุ(ADD)"); }
	public String issueDate() { return "25600717"; }
	/**
	 * Returned for every effectiveDate and branch; under character-by-character comparison no
	 * eight-digit buyDate sorts above it, so only issueDate() can reject a sale.
	 */
	public String endDate(String effectiveDate, String branch) { return "99999999"; }

	public String minAge() { return "00"; }
	public String maxAge(String effDate) {	return "65"; }
	public String minParentAge() { return "00"; }
	public String maxParentAge() { return "99"; }

	public String maxSum(String riderSum) {	return "999999999"; }
	public boolean adjustPrem() { return false; }
	public String riderPrem(String insuredAge, String sum, String mode, String occupationType, String sex, String payDate) {
		return M.clears('0',9);
	}
	/**
	 * Routes riderSum into the sum slot of the six-argument overload, so both give the same
	 * premium.
	 */
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) {
		return riderPrem(insuredAge, riderSum, mode, occupationType, sex, payDate);
	}
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		return M.setlen(endowmentYear, 2);
	}
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear,
				String uPayYear, String effectiveDate, String mode) {
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))<=0) return true;
		return false;
	}
	public boolean ageRange(String insuredAge, String uPayYear) { return false; }
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) { return lifeComms; }
	public boolean validRiderSum() { return true; }
	public boolean validRider(String buyDate, String branch) {
		// Lexical compareTo matches date order only when buyDate has the same eight-digit
		// zero-padded form as issueDate(); err is not cleared on success, so it keeps the last
		// failure or stays null.
		if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate(buyDate, branch))>0) {
			err = M.stou("สัญญาพิเศษเพิ่มเติม B23: เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+
									" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate, branch)));
			return false;
		}
		return true;
	}
	public boolean validSales() { return true; }
	public boolean canVoid() { return true; }
	public boolean canCancel() { return false; }
	public String lastError() { return err; }
}
