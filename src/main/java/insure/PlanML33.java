/*
 * Holds the constant rule set for plan ML33 behind TLPlan: fixed strings for terms, age and sum
 * limits, rates and dates, plus checks that compare caller input against those constants. Each
 * check reads its limits through the plan's own getters, so editing a getter changes both what is
 * accepted and the range quoted in the failure message. On failure a check writes err and returns
 * false, and lastError() returns that text afterwards.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML33 implements TLPlan {

	/**
	 * The value starts as a copy of RmpmRate.err and is replaced only when a check fails, never
	 * cleared when one passes, so lastError() reports the latest failure, or the inherited value
	 * if no check has failed yet.
	 */
	private String err;
	private Mrecord file = RmpmRate.getFile();
	/**
	 * A single static array serves all instances; riderType() hands out this same object, so any
	 * change made through the returned reference is seen by every ML33.
	 */
	private static final String typeOfRider[] = { "P02" };
	
	PlanML33() {
		this.err = RmpmRate.err;
	}
	public String code() {
		return "ML33";
	}
	public String name() {
		return M.stou("CREDIT CARE PLUS PLAN 5 (Life+TPD)");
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
	public String payYear(String planTerm) {
		return "01";
	}
	public String endowmentYear(String planTerm) {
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
		return "18";
	}
	public String minAge(String sex) {
		return "18";
	}
	public String maxAge(String planTerm) {
		return "65";
	}
	public String maxAge(String planTerm, String sex) {
		return "65";
	}
	public String minSum() {
		return "000100000";
	}
	public String maxSum(String planTerm) {
		return "999999999";
	}
	public String lifePay() {
		return "0100" ;
	}
	public String accPay() {
		return "0050" ;
	}
	public String dividend() {
		return "0";
	}
	public String surrender() {
		return "1";
	}
	public String cashAt(String planTerm, String payTerm) {
		return "0";
	}
	public String apl() {
		return "0";
	}
	/**
	 * Null here means no premium bound, which matches minMaxPm() returning true for any amount.
	 */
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
		return "25591001";
	}
	public String endDate() {
		return "99999999";
	}

	public String commissionRate(String sex, String age, String planTerm) {
		return "00000";
	}
	public String commissionPeriod() {
		return "01";
	}
	public String premium(String age, String planTerm, String sum, String sex) {
		return null;
	}
	public String sum(String age, String planTerm, String premium) {
		return null;
	}
	public String AmtOfCoverage(String amount) {
		return M.setlen(amount, 10);
	}
	public boolean minMaxAge(String age, String planTerm) {
		// Both limits come from minAge() and maxAge(planTerm), and the latter ignores planTerm, so
		// the accepted range does not depend on the term.
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age, maxAge(planTerm)) <= 0) {
			return true;
		}
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML33 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(planTerm))+")");
			return false;
		}
	}
	/**
	 * This behaves the same as the two-argument check; sex plays no part.
	 */
	public boolean minMaxAge(String age, String planTerm, String sex) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age, maxAge(planTerm)) <= 0) {
			return true;
		}
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML33 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(planTerm))+")");
			return false;
		}
	}

	public boolean minMaxPm(String amount) {
		return true;
	}
	
	public boolean minMaxSum(String sum, String planTerm) {
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum, maxSum(planTerm)) <= 0) {
			return true;
		}
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML33 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(planTerm))+")");
			return false;
		}
	}
	
	public boolean validPlan(String sysdate) {

		// The comparison is lexicographic String.compareTo, so sysdate must match the eight-digit
		// layout of issueDate(). For example, "25591201" is accepted because its sixth character
		// '2' is greater than '0', while "25590101" is rejected at its fifth character. The
		// all-nines endDate() lets any later date of that width through, and a null sysdate throws
		// NullPointerException.
		if (sysdate.compareTo(issueDate()) >= 0 && sysdate.compareTo(endDate()) <= 0) {
			return true;
		}
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML33 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	public String[] riderType() {
		return typeOfRider;
	}
	public Vector riderType(String age, String planTerm, String sum, String sex) {
		return new Vector();
	}
	public Vector rider12To3(String age, String planTerm, String sum, String sex) {
		return new Vector();
	}
	public boolean MFMortality() {
		return true;
	}
    public boolean modeOK(String mode) {
    	// Only the first character decides: a leading '9' is accepted, an empty mode throws
    	// StringIndexOutOfBoundsException and a null mode throws NullPointerException.
    	return mode.charAt(0) == '9';
    }
    /**
     * Releases the Mrecord obtained from RmpmRate.getFile(); this method is the field's only use
     * in the class.
     */
    public void close() {
    	file.close();
    }
	public String lastError() {
		return err;
	}
}
