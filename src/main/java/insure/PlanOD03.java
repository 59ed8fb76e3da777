/*
 * Describes one fixed insurance plan through TLPlan: parameter methods return constants whatever
 * their arguments, and the check methods test age, sum assured, sale date and payment mode against
 * them. A failed check stores a message in err and returns false, and lastError hands that message
 * to the caller. The Mrecord taken from RmpmRate when the plan is built is released by close. Its
 * sale window has no practical upper bound, because endDate is eight nines.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanOD03 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Holds the last failure message. The constructor seeds it from RmpmRate.err, and only failing
	 * checks replace it.
	 */
	private String err;
	private Mrecord file;

	/**
	 * Package-private, so only classes in package insure can create this plan. It keeps the
	 * RmpmRate file for close.
	 */
	PlanOD03() {
		file = RmpmRate.getFile();
		err = RmpmRate.err;
	}

	/**
	 * One-element array shared by every instance. riderType returns this same object, not a copy.
	 */
	private final static String typeOfRider[] = { M.stou("\u00b7\u00b7\u00b7") };

	public String code() {
		return "OD03";
	}

	public String name() {
		return M.stou("Credit Life Product4(Life+TPD)");
	}

	public String pPayYear() {
		return "01";
	}

	public String pEndowmentYear() {
		return "01";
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
		// Here the endowment term, 01, equals pEndowmentYear, and age has no effect.
		return "01";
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

	public String matureAmount() { // จำนวนเงินทุนรับ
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

	public String maxAge(String effDate, String occupationType) {
		return "60";
	}

	public String minSum() {
		return "000200000";
	}

	/**
	 * insuredAge is ignored. Together with minSum, the accepted range is 000200000 to 999999999
	 * for every insured age.
	 */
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
		return "25570701";
	}

	public String endDate() {
		// Eight nines sort after every other eight-digit string, so validPlan rejects a payDate
		// only when it is earlier than issueDate.
		return "99999999";
	}

	public String commissionRate(String polYear, String age, String effDate) {
		return "02300";
	}

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Returns null for any input, as sum does, so this plan computes neither premium nor sum
	 * assured.
	 */
	public String premium(String sex, String age, String mode, String sum) {
		return null;
	}

	public String sum(String sex, String age, String premium) {
		return null;
	}

	public String AmtOfCoverage(String sum) {
		return (M.setlen(sum, 10));
	}

	/**
	 * Fails when M.cmps puts age before minAge or after maxAge(effDate), which are 20 and 60
	 * regardless of effDate. The message is built from both bounds via M.edits and passed through
	 * M.stou.
	 */
	public boolean minMaxAge(String age, String effDate) {
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou(new StringBuffer().append("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (").append(M.edits(minAge())).append("-")
					.append(M.edits(maxAge(effDate))).append(")").toString());

			return false;

		}
		return true;
	}

	/**
	 * occupationType plays no part. Bounds and message are identical to the two-argument version.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou(new StringBuffer().append("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (").append(M.edits(minAge())).append("-")
					.append(M.edits(maxAge(effDate))).append(")").toString());

			return false;

		}
		return true;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}

	/**
	 * Checks sum against minSum and maxSum(insuredAge) using M.cmps. On failure err names the
	 * range and false is returned.
	 */
	public boolean minMaxSum(String sum, String insuredAge) {
		if ((M.cmps(sum, minSum()) < 0) || (M.cmps(sum, maxSum(insuredAge)) > 0)) {
			err = M.stou(new StringBuffer().append("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (").append(M.edits(minSum())).append("-")
					.append(M.edits(maxSum(insuredAge))).append(")").toString());
			return false;
		}
		return true;
	}

	/**
	 * String.compareTo matches numeric order only for equal-length strings, so payDate should use
	 * the eight-digit form of issueDate. Equal values pass.
	 */
	public boolean validPlan(String payDate) {
		if ((payDate.compareTo(issueDate()) < 0) || (payDate.compareTo(endDate()) > 0)) {
			err = M.stou(new StringBuffer().append("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  ").append(DateInfo.formatDate(1, issueDate()))
					.append(" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  ").append(DateInfo.formatDate(1, endDate())).toString());
			return false;
		}
		return true;
	}

	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * Every call builds a new empty Vector and ignores its arguments, so no riders are offered
	 * through either lookup.
	 */
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		return new Vector();
	}

	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	/**
	 * Accepts only modes starting with 9. An empty string throws StringIndexOutOfBoundsException
	 * and null throws NullPointerException.
	 */
	public boolean modeOK(String mode) {
		if (mode.charAt(0) == '9') {
			return true;
		}
		return false;
	}

	/**
	 * Releases the Mrecord obtained in the constructor. Call it when the plan is done.
	 */
	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}
}
