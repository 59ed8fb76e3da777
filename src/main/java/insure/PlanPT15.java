/*
 * Describes the PT15 plan through the TLPlan interface: most methods return fixed codes and limits
 * as strings, and the rest look values up by plan number. sum, premium and riderType each turn a
 * plan index into a value. For premium and riderType, that index is the text before the first
 * colon of the argument. Each falls back to zeros or an empty Vector when the index is out of
 * range. The minMaxAge, minMaxSum and validPlan checks return false and leave a message in err,
 * which lastError hands back. The sale window comes from pl, built once per instance from the plan
 * code and the system date.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPT15 implements TLPlan {

	/**
	 * Rider codes in the order of the second index of PT15s; riderType pairs typeOfRider[i] with
	 * row i, so both must keep five entries in the same order.
	 */
	private static final String typeOfRider[] = { "E32", "B51", "H04", "M24",
			"H05" };

	/**
	 * Indexed [plan number][rider][column], and row 0 is all zeros so plan 0 yields zero values.
	 * riderType sends column 0 out as the second element of each row, and column 1 or 2 as the
	 * third, chosen by the first character of the insured age.
	 */
	private static final String[][][] PT15s = {
			{ { "000000000", "000000000", "000000000" },
					{ "000000000", "000000000", "000000000" },
					{ "000000000", "000000000", "000000000" },
					{ "000000000", "000000000", "000000000" },
					{ "000000000", "000000000", "000000000" },

			},/* 0 */

			{ { "000001500", "000000006", "000000070" },
					{ "000100000", "000000015", "000000164" },
					{ "000000200", "000000027", "000000297" },
					{ "000005000", "000000040", "000000440" },
					{ "000000200", "000000002", "000000018" },

			},
			{ { "000004000", "000000017", "000000189" },
					{ "000200000", "000000030", "000000328" },
					{ "000000300", "000000040", "000000450" },
					{ "000008000", "000000048", "000000533" },
					{ "000000300", "000000002", "000000027" },

			},
			{ { "000050000", "000000021", "000000235" },
					{ "000400000", "000000059", "000000656" },
					{ "000000500", "000000067", "000000749" },
					{ "000010000", "000000053", "000000591" },
					{ "000000500", "000000004", "000000045" },

			},
			{ { "000008000", "000000034", "000000379" },
					{ "000600000", "000000089", "000000984" },
					{ "000000800", "000000108", "000001205" },
					{ "000010000", "000000054", "000000595" },
					{ "000000800", "000000007", "000000073" },

			},
			{ { "000010000", "000000043", "000000476" },
					{ "001000000", "000000148", "000001640" },
					{ "000009000", "000000123", "000001361" },
					{ "000010000", "000000054", "000000597" },
					{ "000000900", "000000007", "000000082" },

			} };

	/**
	 * Package-private, so instances can be created only from within the insure package.
	 */
	PlanPT15() {
	}

	/**
	 * Created when the object is constructed, from the plan code and the system date; issueDate
	 * and endDate read its fields, so the sale window seen by validPlan is the one fixed at that
	 * moment.
	 */
	private RproductLauncher pl = new RproductLauncher(code(),
			DateInfo.sysDate());
	/**
	 * Holds the message of the most recent failed check; it is null until a check fails, and a
	 * later passing check leaves it unchanged.
	 */
	private String err;

	@Override
	public String code() {
		return "PT15";
	}

	@Override
	public String name() {
		return M.stou("โครงการ New Precious Care");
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
		return "20";
	}

	@Override
	public String minAge(String occupationType) {
		return minAge();
	}

	@Override
	public String maxAge(String effDate) {
		// effDate is not consulted; the maximum is "60" for every date.
		return "60";
	}

	@Override
	public String maxAge(String effDate, String occupationType) {
		return maxAge(effDate);
	}

	@Override
	public String minSum() {
		return "000100000";
	}

	@Override
	public String maxSum(String insuredAge) {
		return "000500000";
	}

	@Override
	public String lifePay() {
		return "0000";
	}

	@Override
	public String accPay() {
		return lifePay();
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
		return "180";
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
		return "0";
	}

	@Override
	public String commissionPeriod() {
		return "01";
	}

	@Override
	public String premium(String sex, String age, String mode, String sum) {

		// Stays zero when mode is neither "0" nor "1", when the plan part is not numeric, or when
		// the index is past the end of the table.
		String prem = "000000000";
		// Premiums by plan number for mode "0"; for example sum "2:x" with mode "0" gives p = 2
		// and returns "000000063".
		String prem0[] = {/* mode ==0 */"000000000", "000000030", "000000063",
				"000000126", "000000188", "000000315", };

		// Same indexing for mode "1"; plan 5 returns "000003510".
		String prem1[] = {/* mode ==1 */"000000000", "000000344", "000000695",
				"000001390", "000002097", "000003510", };
		if (mode.compareTo("0") == 0) {
			// Only the text before the first colon is used, so this argument carries a plan number
			// rather than an amount.
			String planNo = sum.split(":")[0];
			if (M.numeric(planNo)) {
				int p = Integer.parseInt(planNo);
				if (p < prem0.length)
					prem = prem0[p];
			}
		} else if (mode.compareTo("1") == 0) {
			String planNo = sum.split(":")[0];
			if (M.numeric(planNo)) {
				int p = Integer.parseInt(planNo);
				if (p < prem1.length)
					prem = prem1[p];
			}
		}

		return prem;
	}

	@Override
	public String sum(String sex, String age, String planNo) {
		String sum = "000000000";
		// Sum insured by plan number: planNo "3" returns "000200000", while "6" or a non-numeric
		// value keeps the zero default.
		String sumAll[] = { "000000000", "000050000", "000100000", "000200000",
				"000300000", "000500000" };
		if (M.numeric(planNo)) {
			int p = Integer.parseInt(planNo);
			if (p < sumAll.length)
				sum = sumAll[p];
		}
		return sum;
	}

	@Override
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	@Override
	public boolean minMaxAge(String age, String effDate) {
		// Both bounds are inclusive, so ages "20" and "60" pass. The message shows the range taken
		// from minAge and maxAge.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou("แบบประกัน PT15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		} else
			return true;
	}

	@Override
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		// Same test as the two-argument form; occupationType does not enter it.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou("แบบประกัน PT15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		} else
			return true;
	}

	@Override
	public boolean minMaxPm(String premium) {
		// Any premium is accepted, matching minPremium and maxPremium returning null.
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String insuredAge) {
		// Inclusive range from minSum to maxSum, "000100000" to "000500000"; the insured age does
		// not change the upper limit.
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0) {
			err = M.stou("แบบประกัน PT15 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge))
					+ ")");
			return false;
		}

		else
			return true;
	}

	@Override
	public boolean validPlan(String buyDate) {
		// String comparison, so buyDate must share the fixed-width format of pl's dates for the
		// order to hold; dates equal to either end pass.
		if (buyDate.compareTo(issueDate()) < 0
				|| buyDate.compareTo(endDate()) > 0) {
			err = M.stou("แบบประกัน PT15 : เริ่มขาย  "
					+ DateInfo.formatDate(1, issueDate())
					+ " วันสุดท้ายที่ขายได้  "
					+ DateInfo.formatDate(1, endDate()));
			return false;
		} else
			return true;
	}

	@Override
	public String[] riderType() {
		return typeOfRider;
	}

	@Override
	public Vector riderType(String op, String insuredAge, String occupationType,
			String PAplanNo) {
		// Only the part before the first colon names the plan.
		String planNoSS[] = PAplanNo.split(":");
		String planNo = planNoSS[0];

		Vector vpa = new Vector();
		// A blank plan number yields an empty Vector, not an error.
		if (planNo.trim().length() == 0)
			return vpa;

		int p = Integer.parseInt(planNo);
		// A plan number past the table also yields an empty Vector.
		if (p >= PT15s.length)
			return vpa;
		for (int i = 0; i < PT15s[p].length; i++) {
			// An age whose first character is '0' picks column 1, any other picks column 2. For
			// example plan 2 with age "05" adds {"E32", "000004000", "000000017"}, and with age
			// "35" the third element is "000000189".
			if (insuredAge.charAt(0) == '0')
				vpa.add(new String[] { typeOfRider[i], PT15s[p][i][0],
						PT15s[p][i][1] });
			else
				vpa.add(new String[] { typeOfRider[i], PT15s[p][i][0],
						PT15s[p][i][2] });
		}
		return vpa;
	}

	@Override
	public Vector rider12To3(String op, String insuredAge, String originalOcc,
			String PAplanNo) {
		// No riders are produced for this plan.
		return new Vector();
	}

	@Override
	public boolean MFMortality() {
		return false;
	}

	@Override
	public boolean modeOK(String mode) {
		// Only the first character is checked, so "0" and "01" both pass.
		if (mode.charAt(0) == '0') {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String lastError() {
		return err;
	}

}
