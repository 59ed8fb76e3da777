/*
 * Defines optional rider 40 as a RiderPlan with the same rate tables and the same premium,
 * age-bracket, commission and sale-window logic as rider 30. Unlike rider 30, its cover limit is
 * always 70, whatever the issue dates. riderPrem goes from an amtRate entry chosen by ageIdx,
 * through the loadings for fixed and sex, to a mode factor from pmFact and a final rounding.
 * validRider sets err when a date falls outside issueDate to endDate, and lastError returns that
 * message.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

/**
* This class to keep a define of OPTIONAL RIDER (40)
* 
* 
*/
public class RiderXp40 implements RiderPlan {

	private String err;
	/**
	 * Upper bounds of the age brackets that ageIdx searches.
	 */
	private static final int xpAge[] = { 5, 20, 35, 40, 45, 50, 55, 60, 65, 70 };
	/**
	 * Mode factors indexed by the mode value; they are used only for modes whose first character
	 * is at most '4' and is not '3'.
	 */
	private static final int pmFact[] = { 9, 100, 52, 0, 27 };
	/**
	 * Ten base rates, one per xpAge bracket, so any ageIdx result indexes this array.
	 */
	private static final int amtRate[] = { 16588000, 9123400, 8294000, 9123400, 9952800, 11611600, 14099800, 16588000,
			20735000, 29029000 };

	@Override
	public String riderType() {
		return M.stou("\u00c040");
	}

	@Override
	public String abbName() {
		return M.stou("\u00ca\u00c04000");
	}

	@Override
	public String fullName() {
		return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be(\u00ca\u00c0.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");
	}

	@Override
	public String issueDate() {
		return "25461001";
	}

	@Override
	public String endDate(String date, String b) {
		// The end date depends on what Insure.xSpBranch returns for the date and b.
		return Insure.xSpBranch(date, b) ? "25451031" : "25481130";
	}

	@Override
	public String minAge() {
		return "00";
	}

	@Override
	public String maxAge(String term) {
		return "65";
	}

	@Override
	public String minParentAge() {
		return null;
	}

	@Override
	public String maxParentAge() {
		return null;
	}

	@Override
	public String maxSum(String term) {
		return null;
	}

	@Override
	public boolean adjustPrem() {
		return true;
	}

	@Override
	public String riderPrem(String age, String pt, String mode, String fixed, String sex, String smok) {
		String prem = "000000000";
		// Other modes, and any fixed value above '3', skip the calculation and return nine zeros.
		if (mode.charAt(0) != '3' && mode.charAt(0) <= '4') {
			if (fixed.charAt(0) <= '3') {
				String base = M.itoc(amtRate[ageIdx(age)]);
				String modefact = M.setlen(M.itoc(pmFact[M.ctoi(mode)]), 3);
				// fixed '3' adds a 1.30 loading; a fixed value matching no case keeps the raw
				// table figure.
				switch (fixed.charAt(0)) {
				case '1':
				case '2':
					base = M.endot(base, 3);
					break;
				case '3':
					base = M.multiply(M.endot(base, 3), "1.30", 3);
					break;
				}
				// 'F' takes a 1.30 factor and then falls through to the 'M' steps; an unknown sex
				// becomes eight zeros, which the final rounding never increments.
				switch (sex.charAt(0)) {
				case 'F':
					base = M.multiply(base, "1.30", 3);
				case 'M':
					// Any mode except '1' rounds base to a whole amount before it is multiplied by
					// the mode factor.
					if (mode.charAt(0) != '1') {
						String sat = base.substring(base.length() - 3, base.length());
						base = M.setlen(base.substring(0, base.length() - 4), 9);
						if (sat.charAt(0) >= '5')
							base = M.inc(base);
						base = M.multiply(base, M.endot(modefact, 2), 3);
					}
					break;
				default: // not valid
					base = "00000000";
				}
				// round the three decimals to a whole amount
				String sat = base.substring(base.length() - 3, base.length());
				base = M.setlen(base.substring(0, base.length() - 4), 9);
				if (sat.charAt(0) >= '5')
					base = M.inc(base);
				prem = base;
			}
		}
		return prem;
	}

	@Override
	public String riderPrem(String age, String pt, String mode, String fixed, String sex, String smok, String rclass,
			String conYear) {
		// rclass is not passed on, and the six-argument form never reads pt or smok.
		return riderPrem(age, pt, mode, fixed, sex, conYear);
	}

	@Override
	public String endowmentYear(String age, String rt, String mainpt, String issueDate, String beforeIssueDate) {
		// The limit is fixed at 70; rt, mainpt and both dates play no part in it.
		String endYear = "70";
		// cover ends at the earlier of the age limit and the rider term
		String due = M.subnum(endYear, age, 0);
		if (M.cmps(due, rt) >= 0)
			due = rt;
		return M.setlen(due, 2);
	}

	@Override
	public boolean riderEndowment(String age, String planCode, String rt, String mainpt, String duYear, String issueDate, String beforeIssueDate) {
		String endowmentYear = endowmentYear(age, rt, mainpt, issueDate, beforeIssueDate);
		// True while duYear does not pass the endowment year that endowmentYear gives.
		return M.cmps(duYear, endowmentYear) <= 0 ? true : false;
	}

	@Override
	public boolean ageRange(String age, String term) {
		// True when end and the value just before it fall into different xpAge brackets.
		String end = M.dec(M.addnum(age, term, 0));
		String initial = M.dec(end);
		return ageIdx(end) != ageIdx(initial);
	}

	@Override
	public String commissionRate(String pt, String occ, String rate, String suboccupation) {
		// pt '01' gives '01500', or '00000' when Insure.forbiddenBranch is nonzero; other pt
		// values keep the rate passed in.
		return (M.cmps(pt, "01") == 0) ? Insure.forbiddenBranch(occ, suboccupation) == 0 ? "01500" : "00000" : rate;
	}

	@Override
	public boolean validRiderSum() {
		return true;
	}

	@Override
	public boolean validRider(String date, String b) {
		// Fixed-width digit dates let String.compareTo order them; both ends of the window are
		// accepted.
		boolean result = date.compareTo(issueDate()) >= 0 && date.compareTo(endDate(date, b)) <= 0;
		// Only failures write err, so lastError keeps the last failure message, or null before
		// any.
		if (!result) {
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00c040 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate(date, b)));
		}
		return result;
	}

	@Override
	public boolean validSales() { return true; }

	@Override
	public boolean canVoid() { return true; }
	@Override
	public boolean canCancel() { return true; }
	
	@Override
	public String lastError() {
		return err;
	}

	/**
	 * Returns the first index whose xpAge entry M.cmps finds not below age; when none matches, the
	 * loop reaches ten and the result falls back to 9.
	 */
	public int ageIdx(String age) {
		int index = 0;
		for (index = 0; index < xpAge.length; index++)
			if (M.cmps(age, M.itoc(xpAge[index])) <= 0)
				break;
		return (index <= (xpAge.length - 1)) ? index : (index - 1);
	}
}
