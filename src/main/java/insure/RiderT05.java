/*
 * Returns fixed RiderPlan answers for rider T05: a premium of zero, commission 0, ages 00 to 65
 * and no premium adjustment across age bands. The only state is err, assigned by validRider when
 * the effective date lies outside the sales window and exposed by lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT05 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Keeps the most recent validRider failure message; null until a call fails.
	 */
	private String err;
	
	@Override
	public String riderType() {	return M.stou("T05"); }

	@Override
	public String abbName() { return M.stou("T05") ;}
	
	@Override
	public String fullName() { return M.stou("\u0e17\u0e38\u0e1e\u0e1e\u0e25\u0e20\u0e32\u0e1e\u0e16\u0e32\u0e27\u0e23\u0e2a\u0e34\u0e49\u0e19\u0e40\u0e0a\u0e34\u0e07(TPD)");}

	@Override
	public String issueDate() { return "25591101";}

	@Override
	public String endDate(String effDate, String branch) { return "99999999";}

	@Override
	public String minAge() { return "00";}

	@Override
	public String maxAge(String effDate) { return "65";	}

	@Override
	public String minParentAge() { return "00";}

	@Override
	public String maxParentAge() { return "99";}

	@Override
	public String maxSum(String riderSum) {	
		return "999999999";
	}

	@Override
	public boolean adjustPrem() { return false;	}

	/**
	 * Nine zeros whatever is passed, the same 9-character premium length RiderSr2 returns.
	 */
	@Override
	public String riderPrem(String insuredAge, String sum, String mode, String genSecd, String sex, String effDate) {
		return "000000000";
	}

	/**
	 * riderSum is passed on as sum, and sum and riderYear are not used; the reply is still
	 * 000000000.
	 */
	@Override
	public String riderPrem(String insuredAge, String sum, String mode, String genSecd, String sex, String riderYear, String riderSum, String effDate) 
	{
		return riderPrem(insuredAge, riderSum, mode, genSecd, sex, effDate);
	}

	/**
	 * Only endowYear matters; it is fixed to two characters so riderEndowment compares like-sized
	 * values.
	 */
	@Override
	public String endowmentYear(String insuredAge, String endowYear, String mainYear, String riderYear, String effDate) 
	{
		return M.setlen(endowYear, 2);
	}

	/**
	 * Taking endowYear 30: uPayYear 29 or 30 gives true, 31 gives false. mode stands in the
	 * effDate slot, which endowmentYear leaves unread.
	 */
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowYear, String mainYear, String uPayYear, String riderYear, String mode) 
	{
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowYear, mainYear, riderYear, mode)) <= 0)
			return true;
		return false;
	}

	@Override
	public boolean ageRange(String insuredAge, String uPayYear) { return false;	}

	@Override
	public String commissionRate(String polYear, String effDate, String genSecd, String riderYear) {
		return "0";
	}

	@Override
	public boolean validRiderSum() { return true; }

	/**
	 * Since both values are 8-digit dates, string order equals date order: 25591101 passes,
	 * 25591031 fails. endDate returns 99999999, so only dates before issueDate fail. On failure
	 * err receives a message with both dates formatted by DateInfo, and later successful calls
	 * leave it unchanged.
	 */
	@Override
	public boolean validRider(String effDate, String branch) 
	{
		if (effDate.compareTo(issueDate()) >= 0 && effDate.compareTo(endDate(effDate, branch)) <= 0)
			return true;
		err = M.stou("\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 T05  : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate(effDate, branch)));
		return false;
	}

	@Override
	public boolean validSales() { return true; }

	@Override
	public boolean canVoid() { return true; }

	@Override
	public boolean canCancel() { return false; }

	@Override
	public String lastError(){ return err; }

}
