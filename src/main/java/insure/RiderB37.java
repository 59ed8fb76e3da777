/*
 * Defines the B37 rider as a fixed RiderPlan. Its ages, sums and dates are constant strings, and
 * riderPrem returns M.clears('0',9) whatever it is given. validRider is the only check that can
 * fail, and it leaves its message in err for lastError to return.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB37 implements RiderPlan {
	
	/**
	 * Set only when validRider fails. It stays null until then, and a later passing call does not
	 * clear it.
	 */
	private String err;
	
	@Override public String riderType() { return M.stou("B37"); }
	@Override public String abbName() { return M.stou("B37"); }
	@Override public String fullName() { return M.stou("อุบัติเหตุ(ADD)"); }
	@Override public String issueDate() { return "25591101"; }
	@Override public String endDate(String effectiveDate, String branch) {
		return "99999999";
	}
	@Override public String minAge() { return "00"; }
	@Override public String maxAge(String effDate) {
		return "65";
	}
	@Override public String minParentAge() { return "00"; }
	@Override public String maxParentAge() { return "99"; }
	@Override public String maxSum(String riderSum) { return "999999999"; }
	@Override public boolean adjustPrem() { return false; }
	
	@Override
	public String riderPrem(String insuredAge, String sum, String mode, String occupationType, String sex, String payDate){
		return M.clears('0',9);
	}
	
	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate){
		return riderPrem(insuredAge, riderSum, mode, occupationType, sex, payDate);
	}
	
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		return M.setlen(endowmentYear,2);
	}
	
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode){
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))<=0) return true;
		return false;
	}
	
	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	@Override public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {return lifeComms; }
	@Override public boolean validRiderSum() {return true; }
	
	@Override
	public boolean validRider(String buyDate, String branch){
		if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate(buyDate, branch))>0 )
		{ err = M.stou("สัญญาพิเศษเพิ่มเติม B37: เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate, branch))); return false; }
		return true;
	}
	@Override public boolean validSales() {return true; }
	@Override public boolean canVoid() {return true; }
	@Override public boolean canCancel() {return false; }
	
	/**
	 * Holds the message from the latest failed validRider call on this instance, or null.
	 */
	@Override public String lastError() {return err;}
}
