/*
 * Holds the B61 rider's plan rules behind the RiderPlan interface, mostly as constants that ignore
 * their arguments: insured age 00 to 65, parent age 00 to 99, a fixed premium and an open-ended
 * sales window. The only state, err, is written by a failing validRider and read back by
 * lastError, so lastError returns null until validRider has failed once.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB61 implements RiderPlan{
	
	/**
	 * Set only on failure; a later passing validRider leaves the old message in place.
	 */
	private String err;

	public String riderType() {
		return M.stou("B61"); //$NON-NLS-1$
	}

	public String abbName() {
		return M.stou("B61"); //$NON-NLS-1$
	}

	public String fullName() {
		return M.stou("อุบัติเหตุ(ADD)"); //$NON-NLS-1$
	}

	public String issueDate() {
		return "25600717"; //$NON-NLS-1$
	}

	public String endDate(String effectiveDate, String branch) {
		return "99999999"; //$NON-NLS-1$
	}

	public String minAge() {
		return "00"; //$NON-NLS-1$
	}

	public String maxAge(String effDate) {
		return "65"; //$NON-NLS-1$
	}

	public String minParentAge() {
		return "00"; //$NON-NLS-1$
	}

	public String maxParentAge() {
		return "99"; //$NON-NLS-1$
	}

	public String maxSum(String riderSum) {
		return "999999999"; //$NON-NLS-1$
	}

	public boolean adjustPrem() {
		return false;
	}

	/**
	 * Returns the same M.clears result whatever the age, sum, mode, occupation, sex or pay date.
	 */
	@Override
	public String riderPrem(String insuredAge, String sum, String mode,
			String occupationType, String sex, String payDate) {
		return M.clears('0', 9);
	}

	/**
	 * Forwards riderSum as the sum argument; endowmentYear and acTime are dropped.
	 */
	@Override
	public String riderPrem(String insuredAge, String endowmentYear,
			String mode, String occupationType, String sex, String acTime,
			String riderSum, String payDate) {
		return riderPrem(insuredAge, riderSum, mode, occupationType, sex, payDate);
	}
	
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear,
			String payYear, String effectiveDate, String mode) {
		return M.setlen(endowmentYear, 2);
	}

	/**
	 * True when M.cmps of uPayYear against the endowmentYear result is zero or negative; ages are
	 * unused.
	 */
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge,
			String endowmentYear, String payYear, String uPayYear,
			String effectiveDate, String mode) {
		if(M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) return true;
		return false;
	}
	/**
	 * เช็คอายุว่าอยู่ภายใต้ข้อบังคับหรือไม่ ?
	 */
	public boolean ageRange(String insuredAge, String uPayYear) {return false;}


	public String commissionRate(String polYear, String effectiveDate,
			String lifeComms, String branch) {
		return lifeComms;
	}

	public boolean validRiderSum() {
		return true;
	}

	/**
	 * Both bounds are String comparisons, so buyDate needs issueDate's eight-digit layout. No
	 * eight-digit numeric buyDate sorts above endDate, so only one before issueDate fails. A null
	 * buyDate throws NullPointerException.
	 */
	public boolean validRider(String buyDate, String branch) {
		if(buyDate.compareTo(issueDate()) >= 0 &&
				buyDate.compareTo(endDate(buyDate, branch)) <= 0) return true;
		err = M.stou("สัญญาพิเศษเพิ่มเติม B61: เริ่มขาย  "+ DateInfo.formatDate(1, issueDate()) +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate, branch))); //$NON-NLS-1$ //$NON-NLS-2$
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
