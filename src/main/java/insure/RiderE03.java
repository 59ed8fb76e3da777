/*
 * Gives RiderPlan answers for the E03 rider, which carries no premium and yields zero commission.
 * Age limits, parent-age limits and maxSum are fixed strings. endowmentYear returns the requested
 * term unchanged apart from M.setlen, and riderEndowment tests uPayYear against that term.
 * validRider rejects a buy date outside the issueDate and endDate window and leaves the message in
 * err, so callers should read lastError only after validRider returns false.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

/** <li>รหัส E03
 * <li>ไม่ต้องเสียเบี้ย
*/

public class RiderE03 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;
	
	/**
	 * Stores the message from the most recent failed validRider call; it stays null before any
	 * failure and is never cleared afterwards.
	 */
	private String err;
	
	
	public String riderType() { return M.stou("E03"); }
	
	public String abbName() { return M.stou("E03"); }

	public String fullName() { return M.stou("\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7(TD)"); }
	
	public String issueDate() { return "25591001"; }
	
	public String endDate(String effectiveDate, String branch) { return "99999999"; }
	
	public String minAge() { return "00"; }	// 0 days
	
	public String maxAge(String effDate) { return "65";	}
	
	public String minParentAge() { return "00"; }

	public String maxParentAge() { return "99"; }
	
	public String maxSum(String riderSum) { return "999999999";	}
		
	public boolean adjustPrem() { return false; }

	public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {
		return "000000000";	// ไม่ต้องเสียค่าเบี้ย
	}
	
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime, String riderSum, String payDate) {
		// Forwards riderSum as the sum to the six-argument form, which answers with zeros no
		// matter what it receives.
		return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}
	
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		// No upper bound is applied, so a long requested term stays long; only M.setlen with 2
		// acts on it.
		return M.setlen(endowmentYear, 2);
	}
	
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
		// Coverage holds while M.cmps places uPayYear at or below the term from endowmentYear, and
		// the insured and parent ages play no part.
		if (M.cmps(uPayYear, endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <= 0) return true;
		else return false;
	}

	public boolean ageRange(String insuredAge, String uPayYear) { return false; }
	
	public String commissionRate(String i_PolYear, String effectiveDate, String lifeComms, String branch) { 
		// The commission is "0" for every policy year, and lifeComms is ignored.
		return "0";
	}
	
	public boolean validRiderSum() { return true; }
	
	public boolean validRider(String buyDate, String branch) {
		// Because compareTo is character-based, the check holds only for buyDate strings shaped
		// like issueDate; a null buyDate throws NullPointerException before err changes.
		if (buyDate.compareTo(issueDate()) < 0 ||  buyDate.compareTo(endDate(buyDate, branch)) > 0 ) {				
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 E03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,  endDate(buyDate, branch) ));
			return false;
		}
		return true;
	}

	public boolean validSales() { return true; }
	
	public boolean canVoid() { return true; }

	/**
	 * Cancellation is refused, although canVoid allows voiding.
	 */
	public boolean canCancel() { return false; }
	
	public String lastError() { return err; }
	
}
