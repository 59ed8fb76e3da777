/*
 * Prices and validates a rider whose premium comes from two tables: amtRate, indexed by planCode,
 * and pmFact, indexed by mode. The eight-argument riderPrem feeds the six-argument one, where the
 * parameter named sex is the multiplier applied to the table figures. endowmentYear caps the term
 * with s65, and riderEndowment checks uPayYear against that capped term. validRider writes err on
 * rejection for lastError to return, and commissionRate passes lifeComms through.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderTAc02 implements RiderPlan {

	static final long serialVersionUID = 25550720001L;
	/**
	 * Holds the last rejection message from validRider. It is null until the first rejection and
	 * is not reset by a later passing check.
	 */
	private String err;
	/**
	 * Rate per plan digit, with index 0 giving zero. Plan codes above '3' never reach this lookup,
	 * because riderPrem returns zeros first.
	 */
	private static final int[] amtRate = { 0, 500, 600, 700, };
	/**
	 * Factor per mode digit. The entry at index 3 is never read, since riderPrem rejects mode '3';
	 * modes above '4' are rejected too.
	 */
	private static final int[] pmFact = { 9, 100, 52, 0, 27 };

	public String riderType() {
		return M.stou("µÍ2");
	}

	public String abbName() {
		return M.stou("µÍ2");
	}

	public String fullName() {
		return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8 \u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00e1\u00c5\u00d0\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be");
	}

	public String issueDate() {
		return "25550903";
	}

	public String endDate(String effectiveDate, String branch) {
		return "99999999";
	}

	public String minAge() {
		return "05";
	}

	public String maxAge(String effDate) {
		return "64";
	}

	/**
	 * Returns null, so callers that read parent-age bounds must handle a missing value;
	 * maxParentAge does the same.
	 */
	public String minParentAge() {
		return null;
	}

	public String maxParentAge() {
		return null;
	}

	public String maxSum(String riderSum) {
		return "003000000";
	}

	public boolean adjustPrem() {
		return false;
	}

	/**
	 * Only mode, planCode and sex shape the result; insuredAge, sum and payDate are not read.
	 */
	public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {
		String z6 = "000000", z3 = "000";
		// An unsupported mode or plan yields nine zeros, the same width the setlen step gives a
		// computed premium.
		if (mode.charAt(0) == '3' || mode.charAt(0) > '4' || planCode.charAt(0) > '3')
			return z6 + z3;
		// For example, planCode "3" with mode "4" selects 700 and 27 before M.multiply combines
		// them.
		String relatePrem = M.itoc(amtRate[M.ctoi(planCode)]);
		String pmFactor = M.itoc(pmFact[M.ctoi(mode)]);
		String premInPer10 = M.undot(M.addnum(M.multiply(M.endot(relatePrem, 1), M.endot(pmFactor, 2), 2), "0.05", 2));
		String prem = M.lshift(M.rshift(premInPer10, 1, '0'), 1, '0');
		// sex acts as the multiplier here. The eight-argument overload fills this slot with
		// riderSum, so on that path the premium scales with the rider sum.
		String retVal = M.multiply(M.rshift(sex, 4, '0'), M.endot(prem, 2), 2);
		// Drops the last three characters of the product; a product shorter than three characters
		// throws StringIndexOutOfBoundsException.
		retVal = retVal.substring(0, retVal.length() - 3);
		retVal = M.setlen(retVal, 9);
		return retVal;
	}

	/**
	 * Puts endowmentYear into the unread sum slot and riderSum into sex, so the caller's sex and
	 * sivAcTime have no effect.
	 */
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex,
			String sivAcTime, String riderSum, String payDate) {
		return riderPrem(insuredAge, endowmentYear, mode, planCode, riderSum, payDate);
	}

	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
			String mode) {
		// s65 is built from the constant "65" and insuredAge and acts as the upper bound on the
		// term.
		String s65 = M.subnum("65", insuredAge, 0);
		// Keeps s65 only when M.cmps ranks it strictly below endowmentYear; on a tie endowmentYear
		// is kept, which gives the same value.
		String retVal = (M.cmps(s65, endowmentYear) < 0) ? s65 : endowmentYear;
		return M.setlen(retVal, 2);
	}

	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear,
			String uPayYear, String effectiveDate, String mode) {
		if (M.cmps(uPayYear,
				endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {
			return true;
		}
		return false;
	}

	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	/**
	 * Returns the caller's life commission unchanged, so this rider adds no rate of its own.
	 */
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		return lifeComms;
	}

	public boolean validRiderSum() {
		return true;
	}

	/**
	 * buyDate must have the same fixed-width digit layout as issueDate, since String.compareTo
	 * orders by characters. endDate's sentinel places no practical upper bound.
	 */
	public boolean validRider(String buyDate, String branch) {
		if (buyDate.compareTo(issueDate()) >= 0 &&
				buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
			return true;
		}
		else {
			// Each rejection overwrites err with a message holding both sale bounds, each
			// formatted by DateInfo.formatDate with style 1.
			err = M.stou(new StringBuffer()
					.append("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00b5\u00cd2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  ")
					.append(DateInfo.formatDate(1, issueDate()))
					.append(" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  ")
					.append(DateInfo.formatDate(1, endDate(buyDate, branch))).toString());
			return false;
		}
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
