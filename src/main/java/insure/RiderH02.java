package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderH02 implements RiderPlan {
	private static final int xpAge[] = { 5, 20, 35, 40, 45, 50, 55, 60, 65, 70 };
	private String err;
	Mrecord fnew, fold;

	public RiderH02() {
		Mrecord ff[] = RspRate.getFile();
		fnew = ff[0];
		fold = ff[1];
		err = RspRate.err;
	}

	public String riderType() {
		// rider code
		return (M.stou("H02"));
	}

	public String abbName() {
		// short name
		return (M.stou("H02"));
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
		// minimum age
		return ("00");
	}

	public String maxAge(String idob) {
		// maximum age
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
		String key = "H02" + sex + cls + age + mode;
		System.out.println("KEY H = " + key);
		// Key is rider code, sex, class, two-digit age and mode; the age is padded first so every
		// field keeps its position.
		if (file.equal(key)) {
			prem = file.get("totalPrem");
			return (M.setlen(prem, 9));
		}
		// No matching rate row gives nine zeros, not null.
		return (M.clears('0', 9));
	}

	public String riderPrem(String age, String term, String mode, String cls, String ls, String actime, String sex,
			String date) {
		// same premium as the six-argument form
		return (riderPrem(age, term, mode, cls, ls, date));
	}

	public String endowmentYear(String age, String term, String pterm, String issue, String mode) {
		// rider runs for the full term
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
			// First-year policies on 13-character branch codes applied for on or after this date
			// check the sale exception on the code after its first three characters.
			if ((M.ctoi(polyear) == 1) && (branch.length() == 13) && (M.cmps(appdate, "25570616") >= 0))
				if (SMSaleException.isSaleException(branch.substring(3)))
					return ("00000");
			// Years other than "01" keep the commission passed in.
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
		// First band whose upper bound is at or above the age; age 36 gives index 3.
		for (; i < xpAge.length; i++)
			if (M.cmps(age, M.itoc(xpAge[i])) <= 0)
				return (i);
		// Ages past 70 leave i at the table length, so step back to the last band.
		i--;
		return (i);
	}

	public boolean ageRange(String age, String year) {
		// true when the current age falls in a different age band than the previous year
		String age1 = M.addnum(age, year, 0);
		age1 = M.dec(age1);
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
