/*
 * Describes one daily hospital-cash rider through the RiderPlan methods. The rider's sale window
 * comes from an RproductLauncher created with the object, and its premium rates come from the
 * first record returned by RpgRate.getFile(). riderPrem builds a key from sex, term, pay mode and
 * age and scales the stored rate by the rider sum. endowmentYear and riderEndowment limit coverage
 * by an age cap chosen by start date.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * RiderClass for :HCL
 *  
 */
public class RiderHCL implements RiderPlan {
	
	static final long serialVersionUID = 25610515001L;
	/**
	 * Shared rate record: riderPrem calls equal(key) on it first and get("premium") only after a
	 * match.
	 */
	Mrecord file = RpgRate.getFile()[0];
	/**
	 * Initial value comes from RpgRate.err; validRider overwrites it on a date failure and
	 * lastError returns it.
	 */
	private String err = RpgRate.err;

	// age
	private static final int[] rpAge = {  29, 39, 49, 59, 65, 69 };

	// amount rate
	private static final int[] amtRate = { 200, 250, 310, 390, 490, 590 };
	// per mile
	private static final int[] pmFact = { 9, 100, 52, 0, 27 };

	/**
	 * Its issueDate and endDate fields give the sale window that validRider checks.
	 */
	RproductLauncher pl = new RproductLauncher(riderType(), DateInfo.sysDate());

	public String riderType() {
		return "HCL";
	}

	public String abbName() {
		return "HCL";
	}

	public String fullName() {
		return M.stou("ค่ารักษาพยาบาลรายวันโกลด์ (รพ.โกลด์)");
	}

	public String issueDate() {

		return pl.issueDate;
	}

	public String endDate(String iAge, String iTerm) {
		return pl.endDate;
	}

	public String minAge() {
		return "20";
	}

	public String maxAge(String iTerm) {
		return "60";
	}

	public String minParentAge() {
		return null;
	}

	public String maxParentAge() {
		return null;
	}

	public String maxSum(String iTerm) {
		return "00004000";
	}

	public boolean adjustPrem() {
		return true;
	}

	public String riderPrem(String iAge, String iPlanCode, String iPayMode,
			String iTerm, String iRiderSum, String channel) {
		// Defaults sex to "M" and occupation to an empty string before delegating.
		return riderPrem(iAge, iPlanCode, iPayMode, iTerm, "M", "", iRiderSum,
				channel);
	}

	public String riderPrem(String iAge, String iPlanCode, String iPayMode,
			String iTerm, String sex, String occupation, String iRiderSum,
			String channel) {
		String sAge = M.setlen(iAge, 2);
		// Key is HCL0 followed by sex, term, pay mode and the two-character age; plan, occupation
		// and channel are not used.
		String key = "HCL0" + sex + iTerm + iPayMode + sAge;
		System.out.println("Key : "+key);
		if (file.equal(key)) {

			String premium = file.get("premium");
			System.out.println("riderSum : " +iRiderSum +"  premium : " + premium);
			
			// Rate times rider sum, divided by 100000 with no decimals, then set to nine
			// characters; without a matching record the result is nine zeros.
			premium = M.divide(M.multiply(premium, iRiderSum, 2),
					"100000", 0);
			return M.setlen(premium, 9);
		}
		return M.clears('0', 9);
	}

	public String endowmentYear(String iAge, String iTerm, String iPayMode, String startDate,
			String gender) {

		String maxAge, dateLimit;
		dateLimit = "25500301";

		// Start dates on or after the limit use an age cap of 80, earlier ones 65; the comparison
		// is on strings.
		if (M.cmps(startDate, dateLimit) >= 0)
			maxAge = "80";
		else
			maxAge = "65";
		String endowDur = M.subnum(maxAge, iAge, 0);
		// Example: age 45, term 40 and cap 65 leave 20 years, which is below 40, so "20" is
		// returned.
		return M.setlen((M.cmps(endowDur, iTerm) < 0 ? endowDur : iTerm), 2);
	}

	public boolean riderEndowment(String iIssueAge, String iLevelPremSum, String iTerm, String iPayMode, String iMyear, String startDate, String sex) {
		
		// Holds true up to and including the endowment year.
		if (M.cmps(iMyear,endowmentYear(iIssueAge,iTerm,iPayMode,startDate,sex )) <= 0)
			return true;
		else
			return false;
	}

	public String commissionRate(String agentType, String branchCode, String rate, String typePay) {
		if (M.cmps(agentType, "01") == 0) {
			// For agent type 01 a forbidden branch and pay type pair sets the rate to "000"; every
			// other case keeps the given rate.
			if (Insure.forbiddenBranch(branchCode, typePay) == 1) {
				return "000";
			}
			return rate;
		}
		return rate;
	}

	public boolean validRiderSum() {
		return true;
	}

	public boolean validRider(String iSumInsured, String iIssueDate) {

		// Both window ends are inclusive; the first argument is the one compared as a date string.
		if	((iSumInsured.compareTo(issueDate()) < 0) || (iSumInsured.compareTo(endDate(iSumInsured,iIssueDate)) > 0)) {
			err = M.stou("สัญญาพิเศษเพิ่มเติม รพ : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(iSumInsured,iIssueDate)) );
			return false;
		}
		return true;

	}

	public boolean validSales() {
		return true;
	}

	public boolean canVoid() {
		return true;
	}

	public boolean canCancel() {
		return false;
	}

	public boolean ageRange(String age, String iTerm) {
		// endAge
		String endAge = M.dec(M.addnum(age, iTerm, 0));
		String startAge = M.dec(endAge);
		if (ageIdx(endAge) != ageIdx(startAge)) {
			return true;
		}
		return false;

	}

	public int ageIdx(String iAge) {
		int i = 0;
		for (i = 0; i < rpAge.length; i++) {
			// Example: 45 passes 29 and 39 and stops at 49, so it returns 2; an age above 69
			// returns 5.
			if (M.cmps(iAge, M.itoc(rpAge[i])) <= 0) {
				return i;
			}
		}
		// above the last bound: stay in the last range
		return i - 1;
	}

	public String lastError() {
		return err;
	}

}
