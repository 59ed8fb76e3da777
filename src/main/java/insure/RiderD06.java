/*
 * Defines one rider plan through RiderPlan: fixed codes, an age band of 50 to 75, a sales window
 * and a sum limit. riderPrem builds a key from sex, mode and age, looks it up in the Mrecord from
 * RpmRate, and derives the premium from riderSum and the stored premium field. validRider checks a
 * buyDate against issueDate and endDate, and on failure it stores the message that lastError
 * returns.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderD06 implements RiderPlan {
	/**
	 * Starts as RpmRate.err and is written only when validRider fails, so a later successful check
	 * leaves the earlier message in place.
	 */
	private String err;

	/**
	 * Fetched once per instance; riderPrem reads premium from it only after equal(key) reports a
	 * match.
	 */
	Mrecord file = RpmRate.getFile();

	public RiderD06() {
		this.err = RpmRate.err;
	}

	public String riderType() //Rider Code
	{
		return M.stou("D06");
	}

	public String abbName() //Rider Abbreviation
	{
		return M.stou("D06");
	}

	public String fullName() //Rider Full Name
	{
		return M.stou("\u00a4\u00c7\u00d2\u00c1\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00c3\u00b3\u00d5\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00cb\u00c3\u00d7\u00cd\u00e0\u00a8\u00e7\u00ba\u00bb\u00e8\u00c7\u00c2\u00b4\u00e9\u00c7\u00c2\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7");

	}

	public String issueDate() //issueDate yyyymmdd
	{
		return "25560503";

	}

	/**
	 * The all-nines value sorts at or above any eight-digit buyDate, so in validRider only the
	 * issueDate bound can reject one.
	 */
	public String endDate(String effectiveDate, String branch) //end Date yyyymmdd
	{
		return "99999999";
	}

	public String minAge() //Min Age to purchase
	{
		return "50";
	}

	public String maxAge(String effDate) //Max Age to purchase
	{
		return "75";
	}

	public String minParentAge() {
		return null;
	}

	public String maxParentAge() {
		return null;
	}

	public String maxSum(String riderSum) //Sum be applied for
	{
		return "00300000";
	}

	public boolean adjustPrem() {
		return false;
	}

	public String riderPrem(String insuredAge, String endowmentYear, String mode, String sex, String riderSum, String payDate) //Get Rider Premium
	{
		// An age outside the minAge to maxAge band returns the same M.clears('0', 9) fallback as
		// an unmatched key.
		if ((M.cmps(insuredAge, minAge()) < 0) || (M.cmps(insuredAge, maxAge(payDate)) > 0))
			return M.clears('0', 9);

		insuredAge = M.setlen(insuredAge, 2);
		int l_year = M.ctoi(endowmentYear);
		// Key layout is code, space, sex, mode, age; sex "F", mode "4" and age "60" give "D06
		// F460".
		String key = "D06 " + sex + mode + insuredAge;

		System.out.println("sex=" + sex + "   mode=" + "   insuredAge=" + insuredAge);
		System.out.println("KEY SP = " + key);
		if (file.equal(key)) {
			//สรุปเบี้ยไม่รวมสัญญาหลัก
			String tempPre = M.multiply(M.divide(riderSum, "10000", 4), file.get("premium"), 2);
			// The product needs at least three characters or substring throws; M.setlen then fits
			// what remains to nine characters.
			return M.setlen(tempPre.substring(0, tempPre.length() - 3), 9);
		}
		return M.clears('0', 9);
	}

	/**
	 * occupationType and acTime never reach the lookup, so both overloads give the same premium
	 * for the same other arguments.
	 */
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) //Get Rider Premium
	{
		return riderPrem(insuredAge, endowmentYear, mode, sex, riderSum, payDate);
	}

	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		return endowmentYear;
	}

	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) //Check Rider EndowmentYear
	{
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {
			return true;
		} else {
			return false;
		}
	}

	public boolean ageRange(String insuredAge, String uPayYear) //Check Rider calculate Range
	{
		return false;
	}

	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		return lifeComms;
	}

	public boolean validRiderSum() //check Rider Sum
	{
		return true;
	}

	public boolean validRider(String buyDate, String branch) //check Rider Date effectiveDate & EndDate
	{
		if ((buyDate.compareTo(issueDate()) >= 0) && (buyDate.compareTo(endDate(buyDate, branch)) <= 0)) {
			return true;
		} else {
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00b7\u00c3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
			return false;
		}

	}

	public boolean validSales() {
		return true;
	}

	public boolean canVoid() //check Rider can void
	{
		return true;
	}

	public boolean canCancel() //check Rider Don't can Cancel
	{
		return false;
	}

	public String lastError() //check Rider Error
	{
		return err;
	}

}
