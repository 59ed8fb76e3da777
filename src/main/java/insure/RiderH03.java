/*
 * Describes rider H03 for RiderPlan: a fixed sale window, age limits, a premium read from one of
 * two rate records chosen by date, a term equal to the policy term, and first-year commission
 * rules. The constructor copies both records and the starting error text from RspRate; validRider
 * overwrites err only on failure, and lastError returns whatever err last held.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderH03 implements RiderPlan {
	private static final int xpAge[] = { 5, 20, 35, 40, 45, 50, 55, 60, 65, 70 };
	private String err;
	Mrecord fnew, fold;

	/**
	 * Index 0 serves riderPrem when the date comparison with RspRate.CHANGE_RATE_DATE is
	 * non-negative, index 1 otherwise.
	 */
	public RiderH03() {
		Mrecord[] file = RspRate.getFile();
		fnew = file[0];
		fold = file[1];
		err = RspRate.err;
	}

	public String riderType() {
		// rider code
		return (M.stou("H03"));
	}

	public String abbName() {
		// short name
		return (M.stou("H03"));
	}

	public String fullName() {
		// full name
		return (M.stou("ค่าชดเชยรายวัน กรณีเข้าพักรักษาในโรงพยาบาล(HA)"));
	}

	public String issueDate() {
		return ("25580601");
	}

	public String endDate(String issue, String branch) {
		return ("99999999");
	}

	public String minAge() {
		return ("00");
	}

	public String maxAge(String idob) {
		return ("60");
	}

	public String minParentAge() {
		// minimum parent's age
		return (null);
	}

	public String maxParentAge() {
		// maximum parent's age
		return (null);
	}

	public String maxSum(String sumin) {
		// maximum rider SumInsured
		return (null);
	}

	public boolean adjustPrem() {
		// if need to adjust Rider Premium by module
		// then return true and use RiderPlan.riderPrem()
		return (true);
	}

	public String riderPrem(String age, String term, String mode, String cls, String sex, String date) {
		// look up premium in the rate record valid for the pay date
		Mrecord file = M.cmps(date, RspRate.CHANGE_RATE_DATE) >= 0 ? fnew : fold;
		age = M.setlen(age, 2);
		String prem;
		// The key joins code, sex, class, age and mode in that order; when file.equal misses, the
		// M.clears value is returned, so an unknown combination raises no error.
		String key = "H03" + sex + cls + age + mode;
		System.out.println("KEY H = " + key);
		if (file.equal(key)) {
			prem = file.get("totalPrem");
			return (M.setlen(prem, 9));
		}
		return (M.clears('0', 9));
	}

	public String riderPrem(String age, String term, String mode, String cls, String ls, String actime, String sex,
			String date) {

		return (riderPrem(age, term, mode, cls, ls, date));
	}

	public String endowmentYear(String age, String term, String pterm, String issue, String mode) {

		return (M.setlen(term, 2));
	}

	public boolean riderEndowment(String age, String mage, String term, String pterm, String uside, String issue,
			String mode) {
		// valid rider termination
		if (M.cmps(uside, endowmentYear(age, term, pterm, issue, mode)) <= 0)
			return (true);
		return (false);
	}

	public String commissionRate(String polyear, String appdate, String cm0, String branch) {
		// policy 1st-year commission rate
		try {
			// In year one, a 13-character branch whose text from index 3 is a sale exception earns
			// "00000" once appdate reaches the threshold; a null branch here throws at
			// branch.length(), and the catch yields "00000".
			if ((M.ctoi(polyear) == 1) && (branch.length() == 13) && (M.cmps(appdate, "25570616") >= 0))
				if (SMSaleException.isSaleException(branch.substring(3)))
					return ("00000");
			// Later years keep the caller's cm0; a first-year branch flagged by
			// Insure.forbiddenBranch gets "00000", and any other gets "01500".
			if (M.cmps(polyear, "01") != 0)
				return (cm0);
			if (Insure.forbiddenBranch(appdate, branch) != 0)
				return ("00000");
			return ("01500");
		} catch (Exception e) {
		}
		return ("00000");
	}

	public boolean validRiderSum() {
		return (true);
	}

	public boolean validRider(String date, String branch) {
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate(date, branch)) <= 0)
			return (true);
		err = M.stou("สัญญาพิเศษเพิ่มเติม สพ80 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate(date, branch)));
		return (false);
	}

	/**
	 * Returns the first xpAge index whose bound passes the comparison with age; if none does, the
	 * loop ends at 10 and the decrement gives 9, so the result always lies in 0 to 9.
	 */
	public int ageIdx(String age) {
		int i = 0;
		for (; i < xpAge.length; i++)
			if (M.cmps(age, M.itoc(xpAge[i])) <= 0)
				return (i);
		i--;
		return (i);
	}

	public boolean ageRange(String age, String year) {
		// age2 comes from age1 by the same M.dec step, and the result says whether ageIdx puts
		// them in different bands.
		String age1 = M.dec(M.addnum(age, year, 0));
		String age2 = M.dec(age1); 
		System.out.println("age11 - " + ageIdx(age1) + " " + ageIdx(age2));
		if (ageIdx(age1) != ageIdx(age2))
			return (true);
		return (false);
	}

	public boolean validSales() {
		// rider purchase on every sales rules
		return (true);
	}

	public boolean canVoid() {
		return (true);
	}

	public boolean canCancel() {
		return (true);
	}

	public String lastError() {
		return (err);
	}
}
