/*
 * Describes the PT08 plan to callers of TLPlan. Most methods return fixed strings for ages, sums,
 * terms and flags. Sums, premiums, commission rates and rider rows are looked up in tables indexed
 * by plan number. premium and riderType take the plan choice as a "plan:familyType" string, while
 * sum takes the plan number alone. The validation methods check inputs against the fixed limits
 * and the sale window; when a check fails, it leaves a message in err, which lastError returns.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPT08 implements TLPlan {
	/**
	 * Commission tables indexed by policy year, with index 0 unused and index 6 covering every
	 * later year; commissionRate reads comms1 for effective dates before its cutoff string and
	 * comms2 for dates on or after it.
	 */
	private static final int[] comms1 = { 0, 4000, 1200, 600, 600, 600, 300 };
	private static final int[] comms2 = { 0, 3500, 1400, 1000, 600, 600, 300 };
	private static final int[][] pmDiscount = { { 7, 100, 50, 0, 20 }, { 10, 150, 70, 0, 30 }, { 16, 200, 100, 0, 50 } };
	/**
	 * Rider codes in the same order as the rows of each PT08s plan, so riderType pairs
	 * typeOfRider[i] with PT08s[p][i]; PT08s is indexed [plan][rider][0 = sum, 1 = single premium,
	 * 2 = family premium], and plan 0 is all zeros.
	 */
	private static final String[] typeOfRider = { "P60", "B48", "H02", "M21" };

	// per plan: rider { sum, single premium, family premium }
	private static final String[][][] PT08s = {
			{ { "000000000", "000000000", "000000000" }, { "000000000", "000000000", "000000000" },
					{ "000000000", "000000000", "000000000" }, { "000000000", "000000000", "000000000" } }, // plan 0
			{ { "000100000", "000000019", "000000017" }, { "000500000", "000000074", "000000074" },
					{ "000002000", "000000034", "000000031" }, { "000020000", "000000080", "000000072" } }, // plan 1
			{ { "000150000", "000000028", "000000024" }, { "001000000", "000000148", "000000148" },
					{ "000002500", "000000042", "000000036" }, { "000035000", "000000119", "000000100" } }, // plan 2
			{ { "000150000", "000000028", "000000023" }, { "001500000", "000000221", "000000221" },
					{ "000003000", "000000050", "000000042" }, { "000040000", "000000130", "000000108" } }, // plan 3
			{ { "000150000", "000000029", "000000023" }, { "002000000", "000000295", "000000295" },
					{ "000003500", "000000060", "000000048" }, { "000050000", "000000161", "000000128" } } // plan 4
	};

	private RproductLauncher pl;
	/**
	 * Holds the message from the most recent failed check; it is set only on failure and never
	 * cleared, so lastError can report an older failure after later checks pass.
	 */
	private String err;

	/**
	 * issueDate, endDate and validPlan read fields of the object built here from code() and the
	 * system date.
	 */
	PlanPT08() {
		pl = new RproductLauncher(code(), DateInfo.sysDate());
	}

	@Override
	public String code() {
		return "PT08";
	}

	@Override
	public String name() {
		return M.stou("โครงการ New Happy Family Care");
	}

	@Override
	public String pPayYear() {
		return "01";
	}

	@Override
	public String pEndowmentYear() {
		return "01";
	}

	@Override
	public String payType() {
		return "0";
	}

	@Override
	public String endowmentType() {
		return "0";
	}

	@Override
	public String payYear(String age) {
		return "01";
	}

	@Override
	public String endowmentYear(String age) {
		return "01";
	}

	@Override
	public String accident() {
		return "1";
	}

	@Override
	public String disable() {
		return "1";
	}

	@Override
	public String discount() {
		return "1";
	}

	@Override
	public String matureAmount() {
		return "000";
	}

	@Override
	public String minAge() {
		return "01";
	}

	@Override
	public String minAge(String occupationType) {
		return "01";
	}

	@Override
	public String maxAge(String effDate) {
		return "60";
	}

	@Override
	public String maxAge(String effDate, String occupationType) {
		return "60";
	}

	@Override
	public String minSum() {
		// Matches the plan 1 entry of sum(), and maxSum matches plans 2 to 4.
		return "000100000";
	}

	@Override
	public String maxSum(String insuredAge) {
		return "000150000";
	}

	@Override
	public String lifePay() {
		return "0000";
	}

	@Override
	public String accPay() {
		return "0100";
	}

	@Override
	public String dividend() {
		return "1";
	}

	@Override
	public String surrender() {
		return "1";
	}

	@Override
	public String cashAt(String sex, String age) {
		return "0";
	}

	@Override
	public String apl() {
		return "1";
	}

	@Override
	public String minPremium() {
		return null;
	}

	@Override
	public String maxPremium() {
		return null;
	}

	@Override
	public String interestRate() {
		return "270";
	}

	@Override
	public String matureInterest() {
		return "000";
	}

	@Override
	public String loanInterest() {
		return "000";
	}

	@Override
	public String deVoid() {
		return "Y";
	}

	@Override
	public String rider() {
		return "1";
	}

	@Override
	public String policyType() {
		return "M";
	}

	@Override
	public String approvedBy() {
		return "3";
	}

	@Override
	public String issueDate() {
		return pl.issueDate;
	}

	@Override
	public String endDate() {
		return pl.endDate;
	}

	@Override
	public String commissionRate(String polYear, String age, String effDate) {
		// polYear must parse as an int or this throws; for example "09" gives 9, which is capped
		// to 6 and selects 300 from comms1.
		int i = Integer.parseInt(polYear);
		i = i >= 6 ? 6 : i; // >=6
		if (effDate.compareTo("25400101") < 0)
			return M.setlen(M.itoc(comms1[i]), 5);
		else
			return M.setlen(M.itoc(comms2[i]), 5); // rate for effective dates from 25400101
	}

	@Override
	public String commissionPeriod() {
		return "01";
	}

	// -------------------- sum,premium --------------------
	// sum is "planNo:familyType", familyType 1:single / 2:family
	@Override
	public String premium(String sex, String age, String mode, String sum) {

		// prem0 has row 0 for single and row 1 for family, with one column per plan and column 0
		// zero; for example sum "2:1" in mode "0" gives "000000093", and "2:2" gives "000000077".
		String prem = "000000000";
		String[][] prem0 = { { "000000000", "000000063", "000000093", "000000091", "000000095" }, // single
				{ "000000000", "000000056", "000000077", "000000076", "000000076" } // family
		};
		// Only mode "0" is priced; every other mode returns the zero string.
		if (mode.compareTo("0") == 0) {
			// sum must contain a colon, since element 1 of the split is read.
			String planNo = sum.split(":")[0];
			String familyType = sum.split(":")[1];
			System.out.println("planNo:" + planNo + " familyType:" + familyType);
			if (M.numeric(planNo) && M.numeric(familyType)) {
				int p = Integer.parseInt(planNo);
				int f = Integer.parseInt(familyType) - 1;
				// A plan number past the last column keeps the zero premium.
				if (p < prem0[f].length)
					prem = prem0[f][p];
			}
			System.out.println("premium:" + prem);
		}
		return prem;
	}

	@Override
	public String sum(String sex, String age, String planNo /* 01, 02, 03.....in validation */) {
		// Example: planNo "02" becomes 2 and yields "000150000"; non-numeric or too-large numbers
		// yield the zero string.
		String sum = "000000000";
		String[] sumAll = { "000000000", "000100000", "000150000", "000150000", "000150000" };
		if (M.numeric(planNo)) {
			int p = Integer.parseInt(planNo);
			if (p < sumAll.length)
				sum = sumAll[p];
		}
		return sum;
	}

	// ---------------------------------------------
	@Override
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	// ---------------------------------------------
	@Override
	public boolean minMaxAge(String age, String effDate) {
		// On failure, stores a message showing the minAge and maxAge bounds in err for lastError.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน PT08 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate))
				+ ")");
		return false;
	}

	@Override
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		// occupationType is not used; this runs the same check as the two-argument version.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน PT08 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate))
				+ ")");
		return false;
	}

	@Override
	public boolean minMaxPm(String premium) {
		// No premium limit applies, so every premium passes.
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String insuredAge) {
		// On failure, stores a message with both sum bounds in err.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
			return true;
		err = M.stou("แบบประกัน PT08 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge))
				+ ")");
		return false;
	}

	// ---------------------------------------------
	@Override
	public boolean validPlan(String buyDate) {
		// The sale window is inclusive at both ends; the string compare orders correctly only when
		// all dates are digit strings of equal length.
		if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0) {
			err = M.stou("แบบประกัน PT08 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
					+ DateInfo.formatDate(1, endDate()));
			return false;
		} else
			return true;
	}

	// ---------------------------------------------
	@Override
	public String[] riderType() {
		return typeOfRider;
	}

	@Override
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		// Example: "3:2" gives four rows such as {"P60", "000150000", "000000023"}, using column 2
		// (family) of plan 3 for each rider.
		String[] planNoSS = PAplanNo.split(":");
		String planNo = planNoSS[0];
		String familyType = planNoSS[1]; // 1/2
		Vector vpa = new Vector();
		// A blank plan field yields an empty Vector rather than a parse error.
		if (planNo.trim().length() == 0)
			return vpa;
		int p = Integer.parseInt(planNo);
		int family = Integer.parseInt(familyType);
		// Any family type above 1 is folded to 2, so the premium column is the family column.
		family = family > 1 ? 2 : family;
		// Plan numbers beyond the table return no riders.
		if (p >= PT08s.length)
			return vpa;
		for (int i = 0; i < PT08s[p].length; i++)
			vpa.add(new String[] { typeOfRider[i], PT08s[p][i][0], PT08s[p][i][family] });
		return vpa;
	}

	@Override
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}

	// ---------------------------------------------
	@Override
	public boolean MFMortality() {
		return false;
	}

	// ---------------------------------------------
	@Override
	public boolean modeOK(String mode) {
		// Accepts a mode whose first character is '0' or '1'; only mode "0" has a non-zero premium
		// in premium().
		if (mode.charAt(0) != '1' && mode.charAt(0) != '0')
			return false;
		return true;
	}

	public void close() {
	}

	@Override
	public String lastError() {
		return err;
	}
}
