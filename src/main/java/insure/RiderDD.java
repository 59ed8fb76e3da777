/*
 * Defines rider plan DD with fixed limits and a sale window made of constant strings instead of a
 * launcher. riderPrem does not price anything: both overloads return the literal "PA" in place of
 * an amount. The term is capped so cover ends by age 76, and commission follows the life
 * commission passed in. validRider fills err, which lastError reports.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderDD implements RiderPlan 
{
	/**
	 * No constructor sets err, so lastError returns null until validRider fails.
	 */
	private String		err;
	
	public String riderType() { return M.stou("DD "); }
	
	public String abbName() { return M.stou("DD "); }
	
	public String fullName() { return M.stou("\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00a1\u00d2\u00c3\u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3"); }
	
	public String issueDate() { return "25460616"; }
	
	public String endDate(String effectiveDate,String branch) { return "99999999"; }
	
	public String minAge() { return "00"; }
	
	public String maxAge(String effectiveDate) { return "75"; }
	
	public String minParentAge() {return null;}
	
	public String maxParentAge() {return null;}
	
	public String maxSum(String riderSum) { return "000000000"; }
	
	public boolean adjustPrem() { return true; }
	
	public String riderPrem(String insuredAge,String endowmentYear,String mode,String occupationType,String riderSum,String payDate) {
		// Returns "PA" whatever the inputs, so callers cannot read the result as a number.
		return "PA";
	}
	
	public String riderPrem(String insuredAge,String endowmentYear,String mode,
	    String occupationType,String sex,String acTime,String riderSum, String payDate) {
	    // Forwards every argument except sex and acTime.
	    return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate);
	}

	public String endowmentYear(String insuredAge,String endowmentYear,String payYear, String effectiveDate,String mode) {
		// Caps the term at 76 minus age. At age 50 a requested 30 becomes 26, while a requested 20
		// stays 20.
		String pYear = M.subnum("76", insuredAge, 0);
		pYear = M.cmps(pYear, endowmentYear) < 0 ? pYear : endowmentYear;
		return M.setlen(pYear,2);
	}
	
	public boolean riderEndowment(String insuredAge,String parentAge, String endowmentYear,String payYear, String uPayYear,String effectiveDate,String mode) {
		// True while uPayYear does not exceed the capped term.
		return M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) > 0 ? false : true;
	}

	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	public String commissionRate(String polYear,String effectiveDate,String lifeComms, String branch) {
		// Commission equals the life commission unchanged.
		return lifeComms;
	}
	
	public boolean validRiderSum() { return true; }
	
	public boolean validRider(String buyDate,String branch) {
		// Because the end date is all nines, in practice only a buyDate before issueDate fails
		// this check.
		if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate(buyDate,branch))>0) {
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 DD : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
			return false;
		}
		return true;
	}
	
	public boolean validSales() { return true; }
	
	public boolean canVoid() { return true; }
	
	public boolean canCancel() { return true; }
	
	public String lastError() { return err; }
}
