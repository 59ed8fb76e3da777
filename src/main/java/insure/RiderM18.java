/*
 * Describes one rider plan by returning fixed answers: a type code and names, a sale window, age
 * and sum limits, a zero premium and a zero commission. validRider checks a purchase date against
 * issueDate() and endDate(). When the check fails, it stores a message that lastError() returns
 * afterwards. err stays null until a check fails, and a later passing check does not reset it.
 * endowmentYear() caps the term, and riderEndowment() compares against that capped value.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderM18 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;

	private String err;

	@Override
	public String riderType() {
		return M.stou("M18");
	}

	@Override
	public String abbName() {
		return M.stou("M18");
	}

	@Override
	public String fullName() {
		return M.stou("\u0e04\u0e48\u0e32\u0e23\u0e31\u0e01\u0e29\u0e32\u0e1e\u0e22\u0e32\u0e1a\u0e32\u0e25\u0e08\u0e32\u0e01"+
				"\u0e2d\u0e38\u0e1a\u0e31\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38(AME)");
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

	@Override
	public String riderPrem(String insuredAge,String sum,String mode,String planCode,String sex,String payDate) {
		return "000000000";
	}
	@Override
	public String riderPrem(String insuredAge, String endowmentYear,
			String mode, String planCode, String sex,String acTime, String riderSum, String payDate) {
		// Forwards riderSum as the sum argument and drops endowmentYear and acTime, so both
		// overloads give the same fixed result.
		return riderPrem(insuredAge,riderSum,mode,planCode,sex,payDate);
	}

	@Override
	public String endowmentYear(String insuredAge, String endowmentYear,
			String payYear, String effectiveDate, String mode) {
		// Starts from the caller's term and replaces it only when M.cmps ranks it above "7".
		// M.setlen then sizes the result to two characters.
		String edYear = endowmentYear;
		if(M.cmps(endowmentYear, "7") > 0) edYear = "7";
		return M.setlen(edYear,2);
	}

	@Override
	public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,
			String payYear,String uPayYear,String effectiveDate,String mode) {
		// True when uPayYear ranks at or below the capped term from endowmentYear(), so the cap
		// there also bounds this check.
		if(M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))<=0) return true;
		return false;
	}

	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	@Override
	public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) {
		return "0";
	}

	@Override
	public boolean validRiderSum() {
		return true;
	}

	@Override
	public boolean validRider(String buyDate,String branch) {
		// Plain lexicographic String comparison, so buyDate must use the same eight-character
		// layout as issueDate(). A null buyDate throws NullPointerException before err is touched.
		if(buyDate.compareTo(issueDate()) >= 0 &&
				buyDate.compareTo(endDate(buyDate, branch)) <=0) return true;
		// Builds the message from the rider code and both window bounds passed through
		// DateInfo.formatDate. It overwrites any earlier message.
		this.err = M.stou("\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 M18 : "+
		"เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate,branch)));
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
		return this.err;
	}

}
