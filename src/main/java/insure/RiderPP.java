/*
 * Describes one fixed rider plan for the RiderPlan contract: most methods return constants, so its
 * limits, premium and commission involve no table lookup. Sale validity is the only check that
 * keeps state: validRider compares the sale date with issueDate and endDate, and on failure leaves
 * a message in err for lastError to return.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderPP implements RiderPlan {
	/**
	 * Holds the text of the last validRider failure. It stays null until a check fails, and a
	 * later success does not clear it.
	 */
	private String err;

	public String riderType() {
		return M.stou("PP ");
	}

	public String abbName() {
		return M.stou("PP ");
	}

	public String fullName() {
		return M.stou("\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00ca\u00d2\u00b8\u00d2\u00c3\u00b3\u00d0 (\u00a8\u00e8\u00d2\u00c2\u00e0\u00be\u00d4\u00e8\u00c1 \u00cd\u00ba.1)");
	}

	public String issueDate() {
		return "25560912";
	}

	/**
	 * The all-nines value sets no practical end to the sales window, since any eight-digit date
	 * string compares no greater than it.
	 */
	public String endDate(String date, String riderSum) {
		return "99999999";
	}

	public String minAge() {
		return "05";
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
		return "000000000";
	}

	public boolean adjustPrem() {
		return true;
	}

	public String riderPrem(String age, String sex, String payMode, String plan, String code, String product,
			String params, String winner) {
		// Forwards params as the rider amount and drops code and product, so both forms give the
		// same result.
		return riderPrem(age, sex, payMode, plan, params, winner);
	}

	public String riderPrem(String age, String sex, String payMode, String plan, String riderAmt, String winner) {
		return "PA";
	}

	public boolean riderEndowment(String age, String sex, String payMode, String plan, String branch, String product,
			String winner) {
		// Passes plan, product and winner into the sex, marry and maxEndPolicyYear slots of
		// endowmentYear. Returns true when branch ranks no higher than that year under M.cmps.
		return (M.cmps(branch, endowmentYear(age, payMode, plan, product, winner)) > 0) ? false : true;
	}

	public String endowmentYear(String age, String payMode, String sex, String marry, String maxEndPolicyYear) {
		String temp = M.subnum("76", age, 0);
		// Keeps the smaller of temp and payMode under M.cmps, so payMode caps the term.
		return M.setlen((M.cmps(temp, payMode) < 0) ? temp : payMode, 2);
	}

	public String commissionRate(String payMode, String plan, String branch, String winner) {
		return branch;
	}

	public boolean ageRange(String transdate, String coolDate) {
		return false;
	}

	public boolean validRiderSum() {
		return true;
	}

	public boolean validRider(String sale, String saleWinner) {

		if (sale.compareTo(issueDate()) < 0 || sale.compareTo(endDate(sale, saleWinner)) > 0) {
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 PP : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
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
		return true;
	}

	public String lastError() {
		return err;
	}
}
