package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderH01 implements RiderPlan {
	private static final int xpAge[] = { 5, 20, 35, 40, 45, 50, 55, 60, 65, 70 };
	private String err;
	Mrecord fnew, fold;

	public RiderH01() {
		Mrecord[] file = RspRate.getFile();
		fnew = file[0];
		fold = file[1];
		err  = RspRate.err;
	}

	public String riderType() {
		// rider code
		return (M.stou("H01"));
	}

	public String abbName() {
		// short name
		return (M.stou("H01"));
	}

	public String fullName() {
		// full name
		return (M.stou("ค่าชดเชยรายวัน กรณีเข้าพักรักษาในโรงพยาบาล(HA)"));
	}

	public String issueDate() {
		return ("25591101");
	}

	public String endDate(String issue, String branch) {
		return ("99999999");
	}

	public String minAge() {
		// minimum age
		return ("00");
	}

	public String maxAge(String idob) {
		// maximum age
		return ("60");
	}

	public String minParentAge() {
		// minimum parent's age
		return ("00");
	}

	public String maxParentAge() {
		// maximum parent's age
		return ("99");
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
		String key = "H01" + sex + cls + age + mode;
		System.out.println("KEY H = " + key);
		// Key layout is rider code, sex, class, two-digit age, mode; e.g. sex "1", class "2", age
		// "7", mode "12" gives "H01" "1" "2" "07" "12", so age must be padded first or the key
		// shifts.
		if (file.equal(key)) {
			prem = file.get("totalPrem");
			return (M.setlen(prem, 9));
		}
		// No matching rate row yields nine zeros rather than null, so callers read a missing rate
		// as a zero premium.
		return (M.clears('0', 9));
	}

	public String riderPrem(String age, String term, String mode, String cls, String ls, String actime, String sex,
			String date) {
		// same premium as the six-argument form
		return (riderPrem(age, term, mode, cls, ls, date));
	}

	public String endowmentYear(String age, String term, String pterm, String issue, String mode) {
		// rider must pay to endowment age 80

		String tRider = M.subnum("80", age, 0);
		String ret = M.cmps(tRider, term) < 0 ? tRider : term;
		return (M.setlen(ret, 2));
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
			// Only first-year policies on a 13-character branch code applied for on or after this
			// date check the sale exception, using the code after its first three characters.
			if ((M.ctoi(polyear) == 1) && (branch.length() == 13) && (M.cmps(appdate, "25570616") >= 0))
				if (SMSaleException.isSaleException(branch.substring(3)))
					return ("00000");
			// Renewal years keep the commission passed in; only year "01" gets the fixed rate
			// below.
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
		// Rider can attach in this date
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate(date, branch)) <= 0)
			return (true);
		err = M.stou("สัญญาพิเศษเพิ่มเติม สพ80 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate(date, branch)));
		return (false);
	}

	public int ageIdx(String age) {
		int i = 0;
		// Returns the first band whose upper bound is at or above the age; e.g. age 36 gives index
		// 3 (bound 40), age 5 gives 0.
		for (; i < xpAge.length; i++)
			if (M.cmps(age, M.itoc(xpAge[i])) <= 0)
				return (i);
		// Ages above 70 fall off the loop with i equal to the table length, so step back to the
		// last band, 9.
		i--;
		return (i);
	}

	public boolean ageRange(String age, String year) {
		// true when the current age falls in a different age band than the previous year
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
