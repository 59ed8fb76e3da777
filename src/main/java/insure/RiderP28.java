/*
 * Holds rider P28's RiderPlan answers as fixed values: limits, a premium that does not change, no
 * commission, and a sale window with no real end. Every method except validRider ignores its
 * arguments. validRider tests the purchase date and, if the date is out of range, saves a message
 * in err that lastError returns. The message exists only after a failed validRider call.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public  class RiderP28 implements RiderPlan
{
	static final long serialVersionUID=25550720001L;
	/**
	 * Null before any failed validRider call. A successful call afterwards does not erase the
	 * stored message.
	 */
	private String err;
	
	public String riderType() { return M.stou("P28"); }
	public String abbName() { return M.stou("P28"); }
	public String fullName() { return M.stou("\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(TPD)"); }
	public String issueDate() { return "25591201"; }

	public String endDate(String effectiveDate,String branch)
	{
		return "99999999";
	}

	public String minAge() { return "00"; }
	public String maxAge(String effDate) { return "65"; }
	public String minParentAge() { return "00"; }
	public String maxParentAge() { return "99"; }
	public String maxSum(String riderSum) { return "999999999"; }
	public boolean adjustPrem() { return false; }
	public String riderPrem(String insuredAge,String sum,String mode,String planCode,String sex,String payDate) { return "000000000"; }
	/**
	 * Uses riderSum as the sum for the six-argument form and discards sum and acTime. The premium
	 * therefore stays nine zero digits.
	 */
	public String riderPrem(String insuredAge,String sum,String mode,String planCode,String sex,String acTime,String riderSum,String payDate) { return riderPrem(insuredAge,riderSum,mode,planCode,sex,payDate); }
	public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode) { return M.setlen(endowmentYear,2); }
	public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,String payYear,String uPayYear,String effectiveDate,String mode)
	{
		// Of all the arguments, only uPayYear and the caller's endowmentYear reach the comparison
		// with any effect; parentAge is never read.
		if (M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <= 0) return true;
		else return false;
	}

	public boolean ageRange(String insuredAge,String uPayYear) { return false; }
	public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) { return "0"; }
	public boolean validRiderSum() { return true; }

	public boolean validRider(String buyDate,String branch)
	{
		// Lexicographic order equals date order only for eight-digit dates. The upper bound
		// 99999999 accepts any such date, so only issueDate() can reject, and a null buyDate
		// throws.
		if ((buyDate.compareTo(issueDate()) >= 0) && (buyDate.compareTo(endDate(buyDate,branch)) <= 0)) return true;
		err=M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 P28 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
		return false;
	}

	public boolean validSales() { return true; }
	public boolean canVoid() { return true; }
	public boolean canCancel() { return false; }
	
	public String lastError() { return err; }
}
