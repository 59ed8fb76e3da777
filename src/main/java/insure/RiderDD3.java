/*
 * Gives the RiderPlan answers for the DD3 rider, nearly all as constant strings and flags.
 * endowmentYear picks the rider's term, and riderEndowment checks a paying year against that term.
 * validRider tests the buy date against issueDate and endDate, and on failure leaves a message in
 * err for lastError. Call validRider first, because lastError returns null until a check has
 * failed.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

/** 
	<li>รหัส DD3
	<li>ชื่อ การเสียชีวิต การสูญเสียอวัยวะ ทุพพลภาพถาวร
*/
class RiderDD3 implements RiderPlan
{
	/**
	 * Set only when validRider fails and never reset, so a later successful check leaves the
	 * earlier message in place.
	 */
	private String err;
	
	public String riderType(){ return M.stou("DD3"); }
	
	public String abbName() {	return M.stou("DD3"); }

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
		// Every call yields "PA", whatever age, mode or sum is passed.
		return "PA";
	}
	
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime, String riderSum, String payDate) {
		// Delegates to the six-argument form, so this overload also yields "PA" and acTime is
		// unused.
		return riderPrem(insuredAge, endowmentYear, mode, planCode, riderSum, payDate);
	}
	
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		// When M.cmps reports the M.subnum result of "76" and the insured age as lower than the
		// requested term, that result is used instead, and the chosen value is then passed to
		// M.setlen with 2.
		String term76 = M.subnum("76", insuredAge, 0);
		if (M.cmps(term76, endowmentYear) < 0) endowmentYear = term76;
		return M.setlen(endowmentYear, 2);
	}
	
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) { 
		// Returns true when M.cmps puts uPayYear at or below this class's endowmentYear.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) return true; 
		else return false; 
	} 

	public boolean ageRange(String insuredAge, String uPayYear) { return false; } 
	
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) { return lifeComms; }
	
	public boolean validRiderSum() { return true; }
	
	public boolean validRider(String buyDate, String branch) { 
		// With an all-nines endDate, only the lower bound can fail for an eight-digit buyDate,
		// because compareTo works character by character.
		if (buyDate.compareTo(issueDate()) < 0 ||  buyDate.compareTo(endDate(buyDate, branch)) > 0 ) {				
			err = M.stou("สัญญาพิเศษเพิ่มเติม DD3: เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,  endDate(buyDate, branch) ));
			return false;
		}
		return true; 
	}	

	public boolean validSales() { return true; }
	
	public boolean canVoid() { return true; }
	
	public boolean canCancel() { return true; }
	
	public String lastError() { return err; }	

}
