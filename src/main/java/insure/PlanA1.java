package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanA1 implements TLPlan {
	// data used for this plan
	private static final int[] comms1 = { 0, 2000, 800, 600, 600, 600, 300 };
	/**
	 * Each row is passed whole to Insure.planDiscount together with the sum insured and sex, so
	 * row order and width must match what that method reads.
	 */
	private static final int[][] pmDiscount = { { 8, 100, 50, 0, 20 },
			{ 12, 150, 70, 0, 30 },
			{ 16, 200, 100, 0, 50 } };

	private static final String[] typeOfRider = { M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"),
			M.stou("\u00cd\u00ba1"), M.stou("\u00a6\u00a81"), M.stou("\u00cd\u00ba2"), M.stou("\u00a6\u00a82"), M.stou("\u00b7\u00be "),
			M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c3 ") };

	/**
	 * The rate record comes from RpmRate, and close() closes it for this plan object.
	 */
	private Mrecord file = RpmRate.getFile();
	private String err;

	PlanA1() {
		// This starts from any error RpmRate recorded while opening the rate file, so lastError()
		// can report it before any check has run.
		err = RpmRate.err;
	}

	public String code() {
		return "A1  ";
	}

	public String name() {
		return M.stou("\u00bb\u00c3\u00d0\u00aa\u00d2\u00b9\u00d4\u00c2\u00c1 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}

	public String pPayYear() {
		return "10";
	}

	public String pEndowmentYear() {
		return "10";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String sex) {
		// for male and female both
		return "10";
	}

	public String endowmentYear(String sex) {
		// for male and female both
		return "10";
	}

	public String accident() {
		return "1";
	}

	public String disable() {
		return "1";
	}

	public String discount() {
		return "1";
	}

	// maturity amount
	public String matureAmount() {
		return "100";
	}

	// age of insured >= minAge()
	public String minAge() {
		return "05";
	}

	public String minAge(String sex) {
		return "05";
	}

	// age of insured <= maxAge()
	public String maxAge(String sex, String job) {
		return "60";
	}

	public String maxAge(String job) {
		return "60";
	}

	// insure amount >= minSum()
	public String minSum() {
		return "000010000";
	}

	// insure amount <= maxSum()
	public String maxSum(String sex) {
		// The limit is compared against the sex argument as a string: a value of "05" or lower
		// caps the sum at 500000. Any higher value allows up to 999999999.
		if (M.cmps(sex, "05") <= 0)
			return "000500000";
		return "999999999";
	}

	// life benefit
	public String lifePay() {
		return "0100";
	}

	// accident benefit
	public String accPay() {
		return "0100";
	}

	// Dividend receiving type
	public String dividend() {
		return "0";
	}

	// cash surrender
	public String surrender() {
		return "1";
	}

	// cash return at endowment year
	public String cashAt(String payYear, String endowYear) {
		return "2";
	}

	// automatic premium loan
	public String apl() {
		return "1";
	}

	// minimum premium
	public String minPremium() {
		return null;
	}

	// maximum premium
	public String maxPremium() {
		return null;
	}

	// interest rate
	public String interestRate() {
		return "600";
	}

	// interest rate at maturity
	public String matureInterest() {
		return "600";
	}

	// loan's interest rate
	public String loanInterest() {
		return "0800";
	}

	// de-voided policy
	public String deVoid() {
		return "Y";
	}

	// allow rider 1:yes other:no
	public String rider() {
		return "1";
	}

	// type of policy
	public String policyType() {
		return "O";
	}

	// approved by
	public String approvedBy() {
		return "1";
	}

	// first date the plan is sold (yyyymmdd)
	public String issueDate() {
		return "25200301";
	}

	// last date the plan is sold (yyyymmdd)
	public String endDate() {
		return "25350831";
	}

	// Commission rate by policy year, flat from the 6th year on
	public String commissionRate(String year, String group, String code) {
		int i = Integer.parseInt(year);
		// Year "1" gives 2000, "3" gives 600, and "9" gives 300. A non-numeric year throws
		// NumberFormatException.
		return M.setlen(M.itoc((i <= 6 ? comms1[i] : comms1[6])), 5);
	}

	// duration for commission period
	public String commissionPeriod() {
		return "01";
	}

	// Premium paying calculation
	public String premium(String type, String age, String sex, String theme) {
		String value = "00";
		boolean ok = false;
		// the table exists
		if (file.equal(code() + "0" + sex + age)) {
			ok = true;
		} else {
			// When there is no exact row, these seek the lowest and highest ages stored for this
			// sex, and the age is clamped into that range before a second lookup.
			if (file.equalGreat(code() + "0" + sex + "00")) { // min age
				String min = file.get("insuredAge");
				if (file.equalLess(code() + "0" + sex + "99")) { // max age
					String max = file.get("insuredAge");
					// out of range
					if (M.cmps(age, min) < 0) {
						age = min;
					} else if (M.cmps(age, max) > 0) {
						age = max;
					}
					if (file.equal(code() + "0" + sex + age)) {
						ok = true;
					}
				}
			}
		}
		if (ok) {
			value = file.get("premium");

			// The stored premium is a rate per 10000 of sum insured. For example, a sum of 50000
			// at rate 123.45 gives 5 × 123.45 = 617.25, and the plan discount is then subtracted.
			value = M.multiply(M.divide(theme, "10000", 4), value, 2);
			value = M.subnum(value, Insure.planDiscount(pmDiscount, theme, sex),
					2);

			// This drops the last three characters (the point and two decimals), truncating rather
			// than rounding, and pads the whole amount to 9 characters.
			value = M.setlen(value.substring(0, value.length() - 3), 9);
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			// null means no rate row was found for this sex; lastError() holds the message.
			return null;
		}
		return value;
	}

	// sum assured depend on premium
	public String sum(String type, String age, String sex) {
		return null;
	}

	// amount of coverage
	public String AmtOfCoverage(String premium) {
		return M.setlen(premium, 10);
	}

	// check minimum and maximum age
	public boolean minMaxAge(String age, String sex) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
			return true;
		err = M
				.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
						+ M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
		return false;
	}

	// check minimum and maximum age
	public boolean minMaxAge(String age, String sex, String sub) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
			return true;
		err = M
				.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
						+ M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
		return false;
	}

	// check minimum and maximum premium
	public boolean minMaxPm(String theme) {
		return true;
	}

	// check minimum and maximum insure amount
	public boolean minMaxSum(String theme, String sex) {
		if (M.cmps(theme, minSum()) >= 0 && M.cmps(theme, maxSum(sex)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
		return false;
	}

	// check plan is on sale at the given date
	public boolean validPlan(String date) {
		// This is a plain string compare, so dates must be eight-digit yyyymmdd values in the same
		// calendar as issueDate and endDate.
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
				+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
		return false;
	}

	// type of riders
	public String[] riderType() {
		// This returns the shared static array itself, so a caller that writes into it changes the
		// list for every instance of the plan.
		return typeOfRider;
	}

	// riders allowed
	public Vector riderType(String type, String age, String sex, String theme) {
		Vector v = new Vector();
		return v;
	}

	public Vector rider12To3(String type, String age, String sex, String theme) {
		Vector v = new Vector();
		return v;
	}

	public boolean MFMortality() {
		return false;
	}

	// check allowed mode
	public boolean modeOK(String mode) {
		// Only modes starting with '1', '2' or '4' are accepted. An empty mode throws
		// StringIndexOutOfBoundsException.
		return (mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4');
	}

	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}

}
