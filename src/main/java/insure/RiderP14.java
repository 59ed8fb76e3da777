/*
 * Supplies fixed P14 rider rules through RiderPlan, returning zero premium and commission, ages 00
 * to 65 and a sum limit of "999999999". validRider is the only check. It accepts buy dates from
 * issueDate onward and, for an earlier date, stores a message in err that lastError returns until
 * another failure replaces it.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP14 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Null until a failed validRider call sets it; a passing call does not reset it, so lastError
	 * can repeat an old message.
	 */
	private String err;
	
	public String riderType() { return M.stou ("P14"); }
	public String abbName() { return M.stou ("P14"); }
	public String fullName() { return M.stou ("\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(TPD)"); }
	
	public String issueDate() { return "25600101"; }
	public String endDate(String effectiveDate,String branch) { return "99999999"; }
	public String minAge() { return "00"; }
	public String maxAge(String effDate) { return "65"; }
	public String minParentAge() { return "00"; }
	public String maxParentAge() { return "99"; }
	public String maxSum(String riderSum) { return "999999999"; }
	public boolean adjustPrem() { return false; }
	
	public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) { 
		return "000000000";
	}
	
	public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String acTime, String riderSum, String payDate) { 
		// Passes riderSum in place of sum and ignores acTime, so the result equals the
		// six-argument form's "000000000".
		return riderPrem(insuredAge,riderSum,mode,planCode,sex,payDate);
	}
	
	public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode) {
		return M.setlen(endowmentYear, 2);
	}
	
	public boolean riderEndowment(String insuredAge,String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
		// M.cmps compares uPayYear with M.setlen(endowmentYear, 2); a result of 0 or less means
		// true, and all other arguments are ignored.
		if(M.cmps(uPayYear, endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0) return (true);
		return false;
	}
	
	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) { 
		return "0";	
	}
	
	public boolean validRiderSum() { return true; }
	// Buy date must fall within the sales period
	public boolean validRider(String buyDate,String branch) { 
		// Works as date order only because both sides are 8-digit strings: "25600101" passes on
		// equality, and "25591231" fails. The "99999999" end bound never rejects an 8-digit date,
		// and a null buyDate throws NullPointerException.
		if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate(buyDate,branch))<=0) return true; 
		err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 P12 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
				+DateInfo.formatDate(1, endDate(buyDate,branch)));
		return false;
	}
	public boolean validSales() { return true; }
	
	//Cancel verify
	public boolean canVoid() { return true; }
	public boolean canCancel() { return false; }
	//Last error message
	public String lastError() { return err; }
}
