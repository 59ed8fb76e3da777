/*
 * Implements RiderPlan for one accident rider purely with constants: code and names, a sale-start
 * string and an all-nines end, age limits, a sum cap and an input-independent premium. Most
 * parameters go unused. validRider decides whether the purchase date lies in the window and, if
 * not, records a message that lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB46 implements RiderPlan{
	

	/**
	 * Null until the first rejection in validRider. Success never clears it, so a caller should
	 * read it only right after a false result.
	 */
	private String err;

	@Override
	public String riderType() {
		return M.stou("B46");
	}


	@Override
	public String abbName() {
		return M.stou("B46");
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
	 * Same result as the six-argument overload for the same insuredAge, riderSum, mode,
	 * occupationType, sex and payDate. endowmentYear and acTime are ignored.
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
		// True when uPayYear compares at or below the endowmentYear result under M.cmps. That
		// result comes only from the caller's endowmentYear.
		if (M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0) {
			return true;
		} else {
			return false;
		}
	}
	
	
	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {
		// Returns false for every input.
		return false;
	}
	
	
	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		// Commission here is simply the lifeComms value supplied, unchanged.
		return lifeComms;
	}
	
	
	@Override
	public boolean validRiderSum() {
		return true;
	}


	@Override
	public boolean validRider(String buyDate, String branch) {
		// The check uses String.compareTo, not date parsing. The start "25600717" accepts
		// "25600717" itself but rejects "2560" or any shorter prefix, because a prefix sorts
		// first. The all-nines end admits every eight-digit value. A null buyDate throws
		// NullPointerException.
		if ((buyDate.compareTo(issueDate())>=0) && (buyDate.compareTo(endDate(buyDate,branch))<=0)) {
			return true;
		} else {
			// Builds the rejection text from the formatted start and end, replacing any earlier
			// message in err.
			err = M.stou("สัญญาพิเศษเพิ่มเติม B46: เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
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
