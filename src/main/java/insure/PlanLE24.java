/*
 * Describes one fixed plan, code LE24, through the TLPlan interface: nearly every getter returns a
 * constant string, and premium, sum and the premium limits return null. The check methods
 * minMaxAge, minMaxSum and validPlan read their limits through this class's own getters. Each
 * returns true when the input is within those limits, and otherwise stores a message in err and
 * returns false. A caller reads the reason for a false result through lastError(). The instance
 * holds no other state, and close() does nothing.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE24 implements TLPlan {
	/**
	 * A static array shared by every instance and returned as-is by riderType(), so a caller that
	 * writes into the returned array changes it for all later callers.
	 */
	private static final String typeOfRider[] = { "B18" };
	/**
	 * Holds the message from the most recent failed check. It starts empty and is written only on
	 * failure, and a passing check never clears it, so lastError() after a success can still
	 * return an older message.
	 */
	String err = "";

	public String code() { return "LE24"; }
	public String name() { return M.stou("ADD Plan"); }
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "07"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String age) { return "01"; }
	public String endowmentYear(String age) { return "07"; }
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "0"; }
	public String minAge() { return "18"; }
	public String minAge(String occupationType) { return "18"; }
	public String maxAge(String effDate) { return "65"; }
	public String maxAge(String effDate, String occupationType) { return "65"; }
	/**
	 * Both sum limits are nine-character zero-padded strings, and minMaxSum hands them to M.cmps
	 * exactly as written here.
	 */
	public String minSum() { return "000100000"; }
	public String maxSum(String insuredAge) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend() { return "0"; }
	public String surrender() { return "1"; }
	public String cashAt(String sex, String age) { return "0"; }
	public String apl() { return "0"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "500"; }
	public String matureInterest() { return "000"; }
	public String loanInterest() { return "000"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }
	public String policyType() { return "M"; }
	public String approvedBy() { return "3"; }
	public String issueDate() { return "25600101"; }
	public String endDate() { return "99999999"; }
	public String commissionRate(String polYear, String age, String effDate) { return "05600"; }
	public String commissionPeriod() { return "01"; }
	// calculate
	public String premium(String sex, String age, String mode, String sum) { return null; }
	/**
	 * Returns null for every input, as premium does, so callers must handle a null result instead
	 * of a computed sum.
	 */
	public String sum(String sex, String age, String premium) { return null; }
	public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
	// check validity
	public boolean minMaxAge(String age, String effDate) { // check age range
		// Passes when M.cmps gives at least 0 against minAge() and at most 0 against
		// maxAge(effDate), so a result of 0 at either end is accepted. Because the limits come
		// from the getters above, editing a getter moves both the check and the message.
		if(M.cmps(age,this.minAge())>=0 && M.cmps(age,this.maxAge(effDate))<=0) 
			return true;
		// On failure the message embeds both bounds after M.edits, is kept in err for lastError(),
		// and false is returned.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE24 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxAge(String age, String effDate, String occupationType) { // check age range
		// Applies exactly the same minAge() and maxAge(effDate) bounds and the same message as the
		// two-argument overload.
		if(M.cmps(age,this.minAge())>=0 && M.cmps(age,this.maxAge(effDate))<=0) 
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE24 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium) {
		return true; // always true
	}
	public boolean minMaxSum(String sum, String insuredAge) { // check sum insured range
		// Uses the same accept-on-0-at-either-end pattern as the age check, with minSum() and
		// maxSum(insuredAge) as the bounds.
		if(M.cmps(sum,this.minSum())>=0 && M.cmps(sum,this.maxSum(insuredAge))<=0) return true;
		
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE24 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(this.minSum())+"-"+M.edits(this.maxSum(insuredAge))+")" );

		return false;
	}
	public boolean validPlan(String payDate) {
		// Uses plain String.compareTo, which orders character by character, so payDate must use
		// the same fixed-width digit layout as issueDate(). endDate() is all nines, so any
		// eight-digit payDate passes the upper test, and a null payDate throws
		// NullPointerException.
		if(payDate.compareTo(this.issueDate())>=0 && payDate.compareTo(this.endDate())<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE24 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,this.issueDate())+
				" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, this.endDate()));
		return false;
	}
	public String[] riderType() { return typeOfRider; }
	/**
	 * Returns a new empty Vector on every call, whatever the arguments, so callers may add to it
	 * freely.
	 */
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		return new Vector(); }
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector(); }
	public boolean MFMortality() { return true; }
	/**
	 * Accepts only a mode whose first character is '9', so "9" passes and "12" fails. An empty
	 * string throws StringIndexOutOfBoundsException and null throws NullPointerException.
	 */
	public boolean modeOK(String mode) { return mode.charAt(0)=='9'; }
	public void close(){}
	/**
	 * Returns whatever the last failed check stored, or the empty string if no check has failed
	 * yet.
	 */
	public String lastError() { return err; }
}
