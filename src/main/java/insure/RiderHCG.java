/*
 * Describes one daily hospital-cash rider through the RiderPlan methods. Sale dates come from an
 * RproductLauncher built with the object, and premiums come from the rate record returned by
 * RpgRate.getFile(). riderPrem looks up a rate by sex, term, pay mode and age and scales it by the
 * rider sum. endowmentYear limits the term by an age cap that depends on the start date, and
 * riderEndowment checks a policy year against that limit.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * RiderClass for :HCG
 *  
 */
public class RiderHCG implements RiderPlan {
	
	static final long serialVersionUID = 25550720001L;
	/**
	 * First record of the array from RpgRate.getFile(); riderPrem positions it with equal(key)
	 * before reading its premium field.
	 */
	Mrecord file = RpgRate.getFile()[0];
	/**
	 * Takes RpgRate.err at construction; only validRider replaces it, and lastError returns
	 * whatever it holds.
	 */
	private String err = RpgRate.err;

	// age
	private static final int[] rpAge = { 20, 29, 39, 49, 59, 65, 69 };

	// amount rate
	private static final int[] amtRate = { 200, 250, 310, 390, 490, 590 };
	// per mile
	private static final int[] pmFact = { 9, 100, 52, 0, 27 };

	/**
	 * Created with the object from this rider type and the system date; issueDate and endDate only
	 * read its fields.
	 */
	RproductLauncher pl = new RproductLauncher(riderType(), DateInfo.sysDate());

	public String riderType() {
		return "HCG";
	}

	public String abbName() {
		return "HCG";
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
		return "00";
	}

	public String maxAge(String iTerm) {
		return "70";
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
		// Short form fills sex with "M" and occupation with an empty string.
		return riderPrem(iAge, iPlanCode, iPayMode, iTerm, "M", "", iRiderSum,
				channel);
	}

	public String riderPrem(String iAge, String iPlanCode, String iPayMode,
			String iTerm, String sex, String occupation, String iRiderSum,
			String channel) {
		String sAge = M.setlen(iAge, 2);
		// Example: sex "F", term "10", pay mode "1" and age "35" give the key HCG0F10135; plan
		// code, occupation and channel play no part.
		String key = "HCG0" + sex + iTerm + iPayMode + sAge;
		System.out.println("Key : "+key);
		if (file.equal(key)) {

			String premium = file.get("premium");
			System.out.println("riderSum : " +iRiderSum +"  premium : " + premium);
			
			// The stored rate is multiplied by the rider sum and divided by 10000 with no
			// decimals, then set to nine characters; a key with no record yields nine zeros.
			premium = M.divide(M.multiply(premium, iRiderSum, 2),
					"10000", 0);
			return M.setlen(premium, 9);
		}
		return M.clears('0', 9);
	}

	public String endowmentYear(String iAge, String iTerm, String iPayMode, String startDate,
			String gender) {

		String maxAge, dateLimit;
		dateLimit = "25500301";

		// Compared as strings, so startDate must use the same eight-digit form; on or after the
		// limit the cap is 80, before it 65.
		if (M.cmps(startDate, dateLimit) >= 0)
			maxAge = "80";
		else
			maxAge = "65";
		String endowDur = M.subnum(maxAge, iAge, 0);
		// Keeps the smaller of the years left to the cap and the term, e.g. age 50 with term 40
		// and the 80 cap gives 30.
		return M.setlen((M.cmps(endowDur, iTerm) < 0 ? endowDur : iTerm), 2);
	}

	public boolean riderEndowment(String iIssueAge, String iLevelPremSum, String iTerm, String iPayMode, String iMyear, String startDate, String sex) {
		
		if (M.cmps(iMyear,endowmentYear(iIssueAge,iTerm,iPayMode,startDate,sex )) <= 0)
			return true;
		else
			return false;
	}

	public String commissionRate(String agentType, String branchCode, String rate, String typePay) {
		if (M.cmps(agentType, "01") == 0) {
			// Only agent type 01 can lose commission, and only when Insure.forbiddenBranch returns
			// 1; the rate then becomes "000".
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

		// The first argument is compared against the sale window, with both bounds inclusive; on
		// failure err gets a message with both dates.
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
		// True when the two ages fall in different bands: 30 maps to index 2 and 29 to index 1.
		if (ageIdx(endAge) != ageIdx(startAge)) {
			return true;
		}
		return false;

	}

	public int ageIdx(String iAge) {
		int i = 0;
		for (i = 0; i < rpAge.length; i++) {
			// Example: 45 is above 20, 29 and 39 but not above 49, so it returns 3.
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
