/*
 * Gives one accident rider's RiderPlan answers as constants: code, names, a sale start, an
 * all-nines end, a lower maximum age than the other riders, a sum cap and an input-independent
 * premium. Unlike those riders, endowmentYear ignores its argument and always derives its value
 * from "1". riderEndowment therefore compares uPayYear with a constant. validRider records a
 * message in err for lastError whenever it rejects a date.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB48 implements RiderPlan{
	

	/**
	 * Null until the first failed validRider call. It then keeps the newest rejection message;
	 * successful calls do not reset it.
	 */
	private String err;

	@Override
	public String riderType() {
		return M.stou("B48");
	}


	@Override
	public String abbName() {
		return M.stou("B48");
	}


	@Override
	public String fullName() {
		return M.stou("อุบัติเหตุ(ADD)");
	}

	
	@Override
	public String issueDate() {
		return "25591101";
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
		return "60";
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
	 * Forwards to the six-argument riderPrem with riderSum as sum, ignoring endowmentYear and
	 * acTime.
	 */
	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) {
		return riderPrem(insuredAge,riderSum,mode,occupationType,sex,payDate);
	}
	
	
	/**
	 * Every argument is ignored, including endowmentYear, so each call returns the same value
	 * built from "1". riderEndowment relies on this fixed value.
	 */
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		return M.setlen("1",2);
	}
	
	
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
		// Because endowmentYear is constant here, the result depends only on uPayYear: it is true
		// when M.cmps of uPayYear against that fixed value is zero or negative.
		if (M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * Returns false for any ages given.
	 */
	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}
	
	
	/**
	 * Passes lifeComms straight back; polYear, effectiveDate and branch are unused.
	 */
	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		return lifeComms;
	}
	
	
	@Override
	public boolean validRiderSum() {
		return true;
	}


	@Override
	public boolean validRider(String buyDate, String branch) {
		// This is lexicographic String.compareTo, so buyDate must be eight digits in the same form
		// as issueDate(). "2559" sorts before "25591101" and is rejected. Any eight-digit value
		// from the start upward passes the all-nines end. A null buyDate throws
		// NullPointerException.
		if ((buyDate.compareTo(issueDate())>=0) && (buyDate.compareTo(endDate(buyDate,branch))<=0)) {
			return true;
		} else {
			// Only this branch formats the bounds with DateInfo.formatDate. The result replaces
			// err for lastError.
			err = M.stou("สัญญาพิเศษเพิ่มเติม B48: เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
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
