/*
 * Prices and checks a rider whose premium is built from fixed tables. rpAge gives the age bands,
 * amtRate a base rate per band, and pmFact a factor per pay mode. riderPrem and ageRange both map
 * an age to a band through ageIdx. The endowment term is capped at a maximum age chosen by a date
 * threshold. Commission on pay mode "01" becomes "000" when Insure.forbiddenBranch returns 1.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderRp implements RiderPlan {
	static final long serialVersionUID = 25550720001L;

	private String err;
	/**
	 * Upper age bounds of the bands. The index found here also selects the amtRate entry.
	 */
	private static final int[] rpAge = { 29, 39, 49, 59, 65, 69 };
	private static final int[] amtRate = { 200, 250, 310, 390, 490, 590 };
	/**
	 * Indexed by the pay mode's numeric value. Entry 3 is never read, because riderPrem rejects
	 * pay modes starting with '3'.
	 */
	private static final int[] pmFact = { 9, 100, 52, 0, 27 };

	public RiderRp() {
	}

	public String riderType() {
		return M.stou("\u00c3\u00be ");
	}

	public String abbName() {
		return M.stou("\u00c3\u00be ");
	}

	public String fullName() {
		return M.stou("\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9 (\u00c3\u00be.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8      \u00c7\u00d1\u00b9\u00c5\u00d0");
	}

	public String issueDate() {
		return "25200101";
	}

	public String endDate(String date, String riderSum) {
		return "99999999";
	}

	public String minAge() {
		return "00";
	}

	public String maxAge(String riderSum) {
		return "65";
	}

	public String minParentAge() {
		return null;
	}

	public String maxParentAge() {
		return null;
	}

	public String maxSum(String age) {
		return "00004000";
	}

	public boolean adjustPrem() {
		return true;
	}

	public String riderPrem(String age, String sex, String payMode, String plan, String riderAmt, String winner) {
		String prem = "000000";
		String pfact = "000";

		// Pay modes starting with '3', or with anything above '4', are priced at nine zeros before
		// any table is read.
		if (payMode.charAt(0) == '3' || payMode.charAt(0) > '4')
			return "000000000";

		int ai = ageIdx(age);
		// For example, age 35 falls in band 1 (base rate 250), and pay mode 2 takes factor 52.
		pfact = M.setlen(M.itoc(pmFact[M.ctoi(payMode)]), 3);
		prem = M.multiply(M.itoc(amtRate[ai]), M.endot(pfact, 2), 1);

		// A loading is added only up to age 65: 0.5 for pay modes starting with '0', 0.4
		// otherwise.
		if (M.ctoi(age) <= 65) {
			prem = M.addnum(prem, (payMode.charAt(0) != '0') ? "0.4" : "0.5", 1);
		}
		prem = M.rshift(M.undot(prem), 1, '0');
		prem = M.setlen(prem, 6);
		prem = M.lshift(prem, 2, '0');
		prem = M.multiply(M.rshift(riderAmt, 2, '0'), M.endot(prem, 2), 2);
		// Drops the product's last three characters and fits the rest to nine, the same width the
		// rejection path returns.
		prem = M.setlen(prem.substring(0, prem.length() - 3), 9);
		return prem;
	}

	public String riderPrem(String age, String sex, String payMode, String plan, String code, String product,
			String params, String winner) {
		return riderPrem(age, sex, payMode, plan, params, winner);
	}

	public String endowmentYear(String age, String payType, String sex, String riderCode, String maxTerm) {
		// Rider codes from "25500301" on, compared by M.cmps, allow cover to age 70; earlier codes
		// allow cover to 65. The result is the smaller of the remaining span and payType.
		String max_age = (M.cmps(riderCode, "25500301") >= 0) ? "70" : "65";
		String temp = M.subnum(max_age, age, 0);
		return M.setlen((M.cmps(temp, payType) < 0) ? temp : payType, 2);
	}

	public boolean riderEndowment(String age, String sex, String payMode, String plan, String riderCode, String product,
			String winner) {
		return (M.cmps(riderCode, endowmentYear(age, payMode, plan, product, winner)) > 0) ? false : true;
	}

	public String commissionRate(String payMode, String plan, String branch, String winner) {
		if (M.cmps(payMode, "01") != 0)
			return branch;

		if (Insure.forbiddenBranch(plan, winner) == 1)
			return "000";
		return branch;
	}

	public boolean validRiderSum() {
		return true;
	}

	public boolean validRider(String sale, String saleWinner) {
		if (sale.compareTo(issueDate()) < 0 || sale.compareTo(endDate(sale, saleWinner)) > 0) {
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00c3\u00be : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate(sale, saleWinner)));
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

	public boolean ageRange(String transdate, String coolDate) {
		String endT = M.dec(M.addnum(transdate, coolDate, 0));
		String endC = M.dec(endT);
		if (ageIdx(endT) != ageIdx(endC))
			return true;
		return false;
	}

	/**
	 * Returns the first band whose bound the age does not exceed under M.cmps. For example, "35"
	 * is above 29 but not above 39, giving band 1, and any age above 69 falls into the last band,
	 * 5.
	 */
	public int ageIdx(String age) {
		for (int i = 0; i < rpAge.length; i++)
			if (M.cmps(age, M.itoc(rpAge[i])) <= 0)
				return i;

		return rpAge.length - 1;
	}

	public String lastError() {
		return err;
	}
}
