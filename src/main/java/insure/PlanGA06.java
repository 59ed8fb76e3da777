/*
 * Gives callers of TLPlan the settings and calculations for the plan with code GA06. Fixed values
 * come back as constant digit strings. commissionRate picks a rate by policy year, premium looks
 * up per-age rates in the record taken from RpmRate at construction, and validPlan and the minMax
 * methods check a proposal. A check that fails records its message in err for lastError to report,
 * and a later success does not clear it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGA06 implements TLPlan {

	/**
	 * Commission per policy year, indexed by circle in commissionRate; index 6 covers year 6 and
	 * beyond, and circle 0 reads index 0.
	 */
	private static final int[] comms1 = { 0, 1000, 500, 300, 300, 300, 300 };
	/**
	 * One rider type; riderType() returns this same shared array to every caller.
	 */
	private final static String[] typeOfRider = { M.stou("\u00b7\u00be ") };
	/**
	 * Error text returned by lastError: starts as RpmRate.err and is replaced by premium and by
	 * any failing check.
	 */
	private String err;
	/**
	 * Record handle taken from RpmRate.getFile() in the constructor and used only by premium.
	 */
	private Mrecord file;

	PlanGA06() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() {
		return "GA06";
	}

	public String name() {

		return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60(1)");
	}

	public String pPayYear() {
		return "05";
	}

	public String pEndowmentYear() {
		return "90";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "1";
	}

	public String payYear(String policyCode) {
		return "05";
	}

	public String endowmentYear(String issueAge) {
		return M.setlen(M.subnum("90", issueAge), 2);
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "1";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "000";
	}

	public String minAge() {
		return "20";
	}

	public String minAge(String Code) {
		return "20";
	}

	public String maxAge(String Code) {
		return "55";
	}

	public String maxAge(String Code, String rpmCode){
		return "55";
	}

	public String minSum() {
		return "000050000";
	}

	public String maxSum(String Code) {
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0000";
	}

	public String dividend() {
		return "1";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt(String age, String policyNumber) {
		return "1";
	}

	public String apl() {
		return "1";
	}

	public String minPremium() {
		return null;
	}

	public String maxPremium() {
		return null;
	}

	public String interestRate() {
		return "300";
	}

	public String matureInterest() {
		return "300";
	}

	public String loanInterest() {
		return "0500";
	}

	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "1";
	}

	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		return "25561001";
	}

	public String endDate() {
		return "99999999";
	}

	/**
	 * The result depends only on circle; term and msr_word are not used for the value. For
	 * example, circle "1" gives 1000, circle "2" gives 500, and circle "7" is clamped to 6 and
	 * gives 300, formatted with M.itoc and M.setlen width 5. A non-numeric circle throws
	 * NumberFormatException.
	 */
	public String commissionRate(String circle, String term, String msr_word) {
		String next;
		int c;
		String s;

		payYear(term);

		// rates by policy year, the last entry applies from year 6 on
		c = Integer.parseInt(circle);
		if (c >= 6)
			c = 6;
		s = M.itoc(comms1[c]);
		next = M.setlen(s, 5);

		return next;

	}

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * First tries the exact key "GA06" + sex + term + age. If that misses, it finds the lowest and
	 * highest insuredAge for the sex/term group, moves age into that range, and tries once more. A
	 * hit scales the record's premium by sum and "10000" through M.divide and M.multiply. A miss
	 * sets err and returns null.
	 */
	public String premium(String sex, String age, String term, String sum) {
		String productCode = "GA06", sex1 = "00", age1 = "00";
		boolean get = false;

		if (file.equal(productCode + sex + term + age))
			get = true;
		else if (file
				.equalGreat(productCode + sex + term + "00")) {
			// clamp the age to the range present in the rate table
			String min = file.get("insuredAge");
			// min is read after equalGreat with age "00", and max after equalLess with age "99".
			// If equalLess fails, the lookup ends with get still false.
			if (file.equalLess(productCode + sex + term + "99")) {
				String max = file.get("insuredAge");
				// With stored ages 20 to 55, say, age 19 is looked up as 20 and age 58 as 55. An
				// age inside the range without its own record still ends in null.
				if (M.cmps(age, min) < 0)
					age1 = min;
				else if (M.cmps(age, max) > 0)
					age1 = max;
				else
					age1 = age;
				if (file.equal(productCode + sex + term + age1))
					get = true;
			}
		}
		if (get) {
			String p = file.get("premium");
			// Three trailing characters of the product are removed before it is sized to 9 by
			// M.setlen.
			String premium = M.multiply(M.divide(sum, "10000", 4), p, 2);
			return M
					.setlen(premium.substring(0, premium.length() - 3), 9);
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA06:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String sum(String sex, String age, String term) {
		return null;
	}

	public String AmtOfCoverage(String Cod) {
		return M.setlen(Cod, 10);

	}

	/**
	 * Accepts age when the M.cmps results place it within minAge() and maxAge(Code) inclusive.
	 * Otherwise it sets err to a message showing both bounds and returns false.
	 */
	public boolean minMaxAge(String age, String Code) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(Code)) <= 0)
			return true;
		else
			err = M
					.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
							+ "-" + M.edits(maxAge(Code)) + ")");
		return false;
	}

	/**
	 * Identical check to the two-argument form; rpmcode is ignored.
	 */
	public boolean minMaxAge(String age, String Code, String rpmcode) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(Code)) <= 0)
			return true;
		else
			err = M
					.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
							+ "-" + M.edits(maxAge(Code)) + ")");
		return false;
	}

	public boolean minMaxPm(String sum) {
		return true;
	}

	/**
	 * Bounds sum by minSum() and maxSum(Code) with M.cmps, and puts both bounds in the error
	 * message.
	 */
	public boolean minMaxSum(String sum, String Code) {
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(Code)) <= 0)
			return true;
		else
			err = M
					.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA06 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum())
							+ "-" + M.edits(maxSum(Code)) + ")");
		return false;
	}

	/**
	 * Plain String.compareTo is used, so date must match the eight-digit layout of issueDate() and
	 * endDate() for that order to follow the calendar. A null date throws NullPointerException.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0
				&& date.compareTo(endDate()) <= 0)
			return true;
		else
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA06 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
					+ DateInfo.formatDate(1, issueDate())
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
		return false;

	}

	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * Always yields a new empty Vector.
	 */
	public Vector riderType(String age, String sex, String term, String sum) {
		Vector v = new Vector();
		return v;
	}

	/**
	 * Always yields a new empty Vector.
	 */
	public Vector rider12To3(String age, String sex, String term, String sum) {
		Vector v = new Vector();
		return v;
	}

	public boolean MFMortality() {
		return true;
	}

	/**
	 * Looks only at the first character and accepts 0, 1, 2 or 4. An empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {

		if ((mode.charAt(0) == '0') || (mode.charAt(0) == '1')
				|| (mode.charAt(0) == '2') || (mode.charAt(0) == '4'))
			return true;
		else
			return false;

	}

	/**
	 * Returns the latest failure message; with no failure yet, it is the RpmRate.err value copied
	 * by the constructor.
	 */
	public String lastError() {
		return err;
	}

}
