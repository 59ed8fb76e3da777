/*
 * Describes the PT16 plan through the TLPlan interface in the same shape as the other plans: fixed
 * codes and limits, plus lookups keyed by plan number. sum, premium and riderType map a plan
 * index, the text before the first colon for premium and riderType, to a fixed-width string or
 * rider rows, with zeros or an empty Vector when the index falls outside the tables. Failed age,
 * sum or sale-date checks return false and store a message in err for lastError. Issue and end
 * dates come from pl, created once per instance from the plan code and the system date.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPT16 implements TLPlan {

	/**
	 * Rider codes in the order of the second index of PT16s; row i of a plan is labelled
	 * typeOfRider[i], so the five codes and five rows must stay aligned.
	 */
	private static final String typeOfRider[] = { "P61", "E31", "B49", "H01",
			"M22" };

	/**
	 * Indexed [plan number][rider][column] with two columns per rider; plan 0 is all zeros, and
	 * plans run 0 to 8, matching the sizes of prem0 and sumAll.
	 */
	private static final String[][][] PT16s = {
			{ { "000000000", "000000000" }, { "000000000", "000000000" },
					{ "000000000", "000000000" }, { "000000000", "000000000" },
					{ "000000000", "000000000" },

			},/* 0 */

			{ { "000050000", "000000012" }, { "000003000", "000000015" },
					{ "000050000", "000000007" }, { "000001600", "000000029" },
					{ "000005000", "000000040" },

			},/* 1 */
			{ { "000050000", "000000013" }, { "000004000", "000000021" },
					{ "000150000", "000000022" }, { "000001600", "000000029" },
					{ "000010000", "000000053" },

			},/* 2 */
			{ { "000100000", "000000022" }, { "000005000", "000000024" },
					{ "000200000", "000000030" }, { "000002000", "000000034" },
					{ "000005000", "000000040" }, },/* 3 */
			{ { "000150000", "000000033" }, { "000005000", "000000024" },
					{ "000250000", "000000037" }, { "000002000", "000000036" },
					{ "000010000", "000000053" }, },/* 4 */
			{ { "000200000", "000000043" }, { "000005000", "000000024" },
					{ "000250000", "000000037" }, { "000002000", "000000034" },
					{ "000010000", "000000053" }, },/* 5 */
			{ { "000250000", "000000052" }, { "000005000", "000000023" },
					{ "000250000", "000000037" }, { "000002000", "000000033" },
					{ "000010000", "000000052" }, },/* 6 */
			{ { "000200000", "000000048" }, { "000010000", "000000051" },
					{ "000250000", "000000037" }, { "000002000", "000000036" },
					{ "000010000", "000000053" }, },/* 7 */
			{ { "000250000", "000000054" }, { "000015000", "000000071" },
					{ "000350000", "000000052" }, { "000002000", "000000035" },
					{ "000010000", "000000052" }, }/* 8 */
	};

	/**
	 * Package-private, so only code in the insure package can create instances.
	 */
	PlanPT16() {
	}

	/**
	 * Constructed together with the object, so issueDate and endDate stay fixed for the life of
	 * this instance.
	 */
	private RproductLauncher pl = new RproductLauncher(code(),
			DateInfo.sysDate());
	/**
	 * Last failure message; null before any check fails and not reset by a check that passes.
	 */
	private String err;

	@Override
	public String code() {
		return "PT16";
	}

	@Override
	public String name() {
		return M.stou("โครงการ New Smart Care");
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
		// effDate is ignored; every date gets "60".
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
		// Only mode "0" has a table here, so any other mode returns this zero default.
		String prem = "000000000";
		// Premium by plan number; sum "4:x" with mode "0" gives p = 4 and returns "000000127", and
		// p = 9 or more keeps the zero default.
		String prem0[] = {
				/* mode == 0 */"000000000", "000000047", "000000052",
				"000000080", "000000127", "000000159", "000000193",
				"000000195", "000000206" };

		if (mode.compareTo("0") == 0) {
			// The plan number is the text before the first colon; the rest of the argument is not
			// read.
			String planNo = sum.split(":")[0];
			if (M.numeric(planNo)) {
				int p = Integer.parseInt(planNo);
				if (p < prem0.length)
					prem = prem0[p];
			}
		}

		return prem;
	}

	@Override
	public String sum(String sex, String age, String planNo) {
		String sum = "000000000";
		// Plans 1 and 2 share "000050000", and plans 5 and 7 share "000200000"; planNo "6" returns
		// "000250000".
		String sumAll[] = { "000000000", "000050000", "000050000", "000100000",
				"000150000", "000200000", "000250000", "000200000", "000250000" };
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
		// Inclusive bounds: ages "20" through "60" pass, and the message quotes both limits.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou("แบบประกัน PT16 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		} else
			return true;
	}

	@Override
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		// Same test as the two-argument form; occupationType is not consulted.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou("แบบประกัน PT16 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		} else
			return true;
	}

	@Override
	public boolean minMaxPm(String premium) {
		// Every premium passes; minPremium and maxPremium return null.
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String insuredAge) {
		// Inclusive range "000100000" to "000500000"; insuredAge does not change the upper limit.
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0) {
			err = M.stou("แบบประกัน PT16 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge))
					+ ")");
			return false;
		}

		else
			return true;
	}

	@Override
	public boolean validPlan(String buyDate) {
		// Plain string comparison against pl's dates, so both sides must use the same fixed-width
		// date format; a buyDate equal to either end passes.
		if (buyDate.compareTo(issueDate()) < 0
				|| buyDate.compareTo(endDate()) > 0) {
			err = M.stou("แบบประกัน PT16 : เริ่มขาย  "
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
		// Everything after the first colon is ignored.
		String planNoSS[] = PAplanNo.split(":");
		String planNo = planNoSS[0];

		Vector vpa = new Vector();
		// A blank plan number returns an empty Vector.
		if (planNo.trim().length() == 0)
			return vpa;

		int p = Integer.parseInt(planNo);
		// A plan number past the table returns an empty Vector.
		if (p >= PT16s.length)
			return vpa;
		// Unlike PT15, the age does not select a column. Plan 3 adds, for example, {"P61",
		// "000100000", "000000022"} first and {"M22", "000005000", "000000040"} last.
		for (int i = 0; i < PT16s[p].length; i++) {
			vpa.add(new String[] { typeOfRider[i], PT16s[p][i][0],
					PT16s[p][i][1] });
		}
		return vpa;
	}

	@Override
	public Vector rider12To3(String op, String insuredAge, String originalOcc,
			String PAplanNo) {
		// This plan produces no riders here.
		return new Vector();
	}

	@Override
	public boolean MFMortality() {
		return false;
	}

	@Override
	public boolean modeOK(String mode) {
		// Looks at the first character only, so "0" and "01" are both accepted.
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
