/*
 * Describes the DD2 rider through the RiderPlan interface, mostly as fixed strings for its codes,
 * name, sale start, age limits and sum. The real logic is in endowmentYear, which riderEndowment
 * reuses to judge a paying year, and in validRider, which stores a message in err for lastError to
 * return. Read lastError only after validRider has returned false.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

/** 
	<li>รหัส DD2
	<li>ชื่อ การเสียชีวิต การสูญเสียอวัยวะ ทุพพลภาพถาวร
*/
class RiderDD2 implements RiderPlan
{
	/**
	 * Only a failing validRider writes this and nothing clears it, so it is null before any
	 * failure and keeps the old message after a later pass.
	 */
	private String err;
	
	public String riderType(){return M.stou("DD2"); }
	
	public String abbName() {	return M.stou("DD2"); }
	
	public String fullName() { return M.stou("การเสียชีวิต การสูญเสียอวัยวะ ทุพพลภาพถาวร"); }
		
	public String issueDate() { return "25570101"; }

	public String endDate(String effectiveDate, String branch) { return "99999999"; }
	
	public String minAge() { return "00"; }
	
	public String maxAge(String effDate) { return "75"; }
	
	public String minParentAge() { return null; }

	public String maxParentAge() { return null; }
	
	public String maxSum(String riderSum) { return "000000000"; }
		
	public boolean adjustPrem() { return true; }

	public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {
		// Returns the same literal for every argument set, so no amount is computed here.
		return "PA";
	}
	
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime, String riderSum, String payDate) {
		return riderPrem(insuredAge, endowmentYear, mode, planCode, riderSum, payDate);
	}
	
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		// The M.subnum result built from "76" and the insured age replaces the requested term when
		// M.cmps ranks it lower; either way, M.setlen with 2 shapes the value returned.
		String term76 = M.subnum("76", insuredAge, 0);
		if (M.cmps(term76, endowmentYear) < 0) endowmentYear = term76;
		return M.setlen(endowmentYear, 2);
	}
	
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) { 
		// The limit comes from this class's own endowmentYear, so changing that method moves this
		// test too; parentAge is never read.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) return true; 
		else return false; 
	} 

	public boolean ageRange(String insuredAge, String uPayYear) { return false; } 
	
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) { return lifeComms; }
	
	public boolean validRiderSum() { return true; }
	
	public boolean validRider(String buyDate, String branch) { 
		// String.compareTo orders digit strings correctly only when buyDate has the same
		// eight-digit form as issueDate; a null buyDate throws NullPointerException.
		if (buyDate.compareTo(issueDate()) < 0 ||  buyDate.compareTo(endDate(buyDate, branch)) > 0 ) {				
			err = M.stou("สัญญาพิเศษเพิ่มเติม DD2: เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,  endDate(buyDate, branch) ));
			return false;
		}
		return true; 
	}	

	public boolean validSales() { return true; }
	
	public boolean canVoid() { return true; }
	
	public boolean canCancel() { return true; }
	
	public String lastError() { return err; }
	
}
