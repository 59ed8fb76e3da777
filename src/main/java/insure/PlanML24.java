/*
 * Gives the TLPlan answers for one plan, mostly as fixed strings, plus range checks on age, sum
 * and sale date. Each check returns false and leaves a message in err when the input falls outside
 * the bounds that the other methods return, and lastError hands that message back. The record
 * handle is taken from RmpmRate when the plan is built and is used only by close(). The rider
 * lists are a static array and empty Vectors, so no data source is consulted for them.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML24 implements TLPlan {
	/**
	 * Seeded from RmpmRate.err at construction and overwritten only by a failing check. A passing
	 * check leaves the previous text in place, so read lastError only right after a false result.
	 */
	private String err;

	private Mrecord file;
	
	/**
	 * One array shared by every instance and returned as is by riderType(), so changes made
	 * through that reference are seen by all callers.
	 */
	private static final String[] typeOfRider =
		{ M.stou("\u00b7\u00b7\u00b7") };

	/**
	 * Package-private constructor. RmpmRate.getFile() and RmpmRate.err are read once, here, and
	 * not again.
	 */
	PlanML24() {
		file = RmpmRate.getFile();
		err = RmpmRate.err;
	}

	public String code() {
		return "ML24";
	}

	public String name() {
			return M.stou("WESTBANK Credit Life Product2");
		}


	public String pPayYear() {
		return "01";
	}

	public String pEndowmentYear() {
		return "00";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String age) {
		return "01";
	}

	public String endowmentYear(String age) {
		return "00";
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
		return "0";
	}

	public String minAge() {
		return "20";
	}

	public String minAge(String occupationType) {
		return "20";
	}

	public String maxAge(String effDate) {
		return "60";
	}
	public String maxAge(String effDate,String occupationType) {
		return "60";
	}

	public String minSum() {
		return "000200000";
	}

	public String maxSum(String insuredAge) {
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0000";
	}

	public String dividend() {
		return "0";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt(String sex, String age) {
		return "0";
	}

	public String apl() {
		return "0";
	}

	public String minPremium() {
		return null;
	}
	public String maxPremium() {
		return null;
	}

	public String interestRate() {
		return "500";
	}

	public String matureInterest() {
		return "000";
	}

	public String loanInterest() {
		return "000";
	}

	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "1";
	}

	public String policyType() {
		return "M";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		return "25570319";
	}

	/**
	 * This is the largest eight-digit string, so for an eight-digit payDate, validPlan can fail
	 * only by sorting before issueDate().
	 */
	public String endDate() {
		return "99999999";
	}

	public String commissionRate(String polYear, String age, String effDate) {
		return "03300";
	}

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Returns null for every input, and sum does the same, so callers cannot rely on this plan for
	 * a premium or sum figure.
	 */
	public String premium(String sex, String age, String mode, String sum) {
		return null;
	}

	public String sum(String sex, String age, String premium) {
		return null;
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	public boolean minMaxAge(String age, String effDate) {
		// M.cmps ranks age against the bounds 20 and 60. For example, age 19 sorts below 20, so
		// err receives the message with both bounds passed through M.edits, and the result is
		// false.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate))+")");
			return false;
		} else
			return true;
	}
	/**
	 * Ignores occupationType and repeats the two-argument test, including its message.
	 */
	public boolean minMaxAge(String age, String effDate,String occupationType) {
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate))+")");
			return false;
		} else
			return true;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}

	public boolean minMaxSum(String sum, String insuredAge) {
		// maxSum ignores insuredAge, so every age faces the same upper sum bound. Only minSum()
		// varies the outcome for ordinary input.
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-" + M.edits( maxSum(insuredAge))+")");
			return false;
		} else
			return true;
	}

	public boolean validPlan(String payDate) {
		// The dates compare as strings with compareTo, which matches date order only when payDate
		// has the same eight-digit layout. A null payDate throws.
		if (payDate.compareTo(issueDate()) < 0
			|| payDate.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
				+ DateInfo.formatDate(1, issueDate())
				+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
				+ DateInfo.formatDate(1, endDate()));
			return false;
		} else
			return true;
	}

	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * Returns a new empty Vector on each call and ignores all four arguments. rider12To3 below
	 * does the same.
	 */
	public Vector riderType(
		String op,
		String insuredAge,
		String occupationType,
		String PAplanNo) {
		return new Vector();
	}

	public Vector rider12To3(
		String op,
		String insuredAge,
		String originalOcc,
		String PAplanNo) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	/**
	 * True only when the first character is '9'. An empty string throws
	 * StringIndexOutOfBoundsException, and null throws NullPointerException.
	 */
	public boolean modeOK(String mode) {
		if (mode.charAt(0) == '9')
			return true;
		else
			return false;
	}

	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}
}
