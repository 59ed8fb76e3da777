/*
 * Supplies the RiderPlan answers for the rider coded "DM ", mostly as literals passed through
 * M.stou. Its full name and error text are written as escaped characters rather than plain Thai.
 * endowmentYear decides the term, and riderEndowment measures a paying year against it. validRider
 * checks the buy date against issueDate and endDate, and it stores any failure text in err, which
 * lastError returns afterwards.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderDM implements RiderPlan
{
	/**
	 * Holds the text of the latest failed validRider call and is null until one fails; a
	 * successful call does not clear it.
	 */
	private String err;
	
	/**
	 * The code string carries a trailing space, so it is three characters long; any lookup or
	 * comparison must include that space.
	 */
	public String riderType(){ return M.stou("DM "); }
	
	public String abbName() { return M.stou("DM ");	}

	public String fullName() { return M.stou("\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00a1\u00d2\u00c3\u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7 (\u00cd.\u00ba.1)"); }
	
	public String issueDate() { return "25530924"; }

	public String endDate(String effectiveDate, String branch) { return "99999999"; }
	
	public String minAge() { return "00"; }
	
	public String maxAge(String effDate) { return "75"; }
	
	public String minParentAge() { return null; }

	public String maxParentAge() { return null; }
	
	public String maxSum(String riderSum) { return "000000000"; }
		
	public boolean adjustPrem() { return true; }

	public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {
		// Returns the literal "PA" for every input rather than a digit string.
		return "PA";
	}
	
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime, String riderSum, String payDate) {
		// Hands off to the six-argument overload and so also returns "PA".
		return riderPrem(insuredAge, endowmentYear, mode, planCode, riderSum, payDate);
	}
	
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		// The term is the M.subnum result of "76" and the insured age whenever M.cmps finds that
		// below the requested term; otherwise the request stands, and both paths end in M.setlen
		// with 2.
		String term76 = M.subnum("76", insuredAge, 0);
		if (M.cmps(term76, endowmentYear) < 0) endowmentYear = term76;
		return M.setlen(endowmentYear, 2);
	}
	
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) { 
		// Relies on endowmentYear above for its limit, so the two methods must change together;
		// parentAge and payYear are only forwarded.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) return true; 
		else return false; 
	} 

	public boolean ageRange(String insuredAge, String uPayYear) { return false; } 
	
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) { return lifeComms; }
	
	public boolean validRiderSum() { return true; }
	
	public boolean validRider(String buyDate, String branch) { 
		// Lexicographic compareTo matches date order only for same-length digit strings; a null
		// buyDate throws NullPointerException before err is set.
		if (buyDate.compareTo(issueDate()) < 0 ||  buyDate.compareTo(endDate(buyDate, branch)) > 0 ) {				
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 DM : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,  endDate(buyDate, branch) ));
			return false;
		}
		return true; 
	}	

	public boolean validSales() { return true; }
	
	public boolean canVoid() { return true; }
	
	public boolean canCancel() { return true; }
	
	public String lastError() { return err; }
	
}
