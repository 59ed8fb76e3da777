/*
 * Returns fixed RiderPlan answers for one accident rider: code, names, a sale start with an
 * all-nines end, age and parent-age bounds, a sum cap and a premium independent of its inputs.
 * Parameters are largely unused. The only stateful step is validRider, which stores a message for
 * lastError when the purchase date fails the window check.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB47 implements RiderPlan{
	

	/**
	 * Empty (null) until validRider rejects a date. It is replaced on each later rejection and
	 * left unchanged by successes.
	 */
	private String err;

	@Override
	public String riderType() {
		return M.stou("B47");
	}


	@Override
	public String abbName() {
		return M.stou("B47");
	}


	@Override
	public String fullName() {
		return M.stou("อุบัติเหตุ(ADD)");
	}

	
	@Override
	public String issueDate() {
		return "25600717";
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
	public String riderPrem(String insuredAge, String sum, String mode, String occupationType, String sex, String payDate) {
		return M.clears('0',9);
	}
	
	
	/**
	 * Delegates to the six-argument riderPrem, with riderSum standing in as sum. endowmentYear and
	 * acTime do not reach the calculation.
	 */
	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) {
		return riderPrem(insuredAge,riderSum,mode,occupationType,sex,payDate);
	}
	
	
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		return M.setlen(endowmentYear,2);
	}
	
	
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
		// The outcome is true when M.cmps gives zero or less for uPayYear against the
		// endowmentYear value, which here is derived from the caller's endowmentYear alone.
		if (M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0) {
			return true;
		} else {
			return false;
		}
	}
	
	
	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {
		// Unconditionally false.
		return false;
	}
	
	
	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		// Returns the supplied lifeComms as is; the other inputs are unused.
		return lifeComms;
	}
	
	
	@Override
	public boolean validRiderSum() {
		return true;
	}


	@Override
	public boolean validRider(String buyDate, String branch) {
		// The ordering is lexicographic, so only eight-digit strings in the same form as
		// issueDate() compare as dates. For example, "256" sorts before "25600717" and fails. Any
		// eight-digit value at or after the start passes the all-nines bound. A null buyDate
		// throws NullPointerException.
		if ((buyDate.compareTo(issueDate())>=0) && (buyDate.compareTo(endDate(buyDate,branch))<=0)) {
			return true;
		} else {
			// On rejection the message names the formatted start and end. It overwrites err, and
			// lastError returns it.
			err = M.stou("สัญญาพิเศษเพิ่มเติม B47: เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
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
