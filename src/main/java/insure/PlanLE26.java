/*
 * Describes one fixed plan, code LE26, through TLPlan, using constant-returning getters; premium,
 * sum, minPremium and maxPremium return null. The validity methods compare their input against
 * limits fetched from the same getters. On failure they write a message naming the plan and the
 * limits into err and return false, and lastError() hands that message back. The four rider codes
 * are exposed as a shared static array, while the parameterised rider lookups always produce empty
 * Vectors.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE26 implements TLPlan {
	/**
	 * The single array instance is handed out by riderType() with no copy, so its four entries
	 * must not be altered by callers.
	 */
	private static final String typeOfRider[] = {"P31", "B21", "E12", "M07"};
	/**
	 * The message from the latest failing check. It is replaced on each failure and left alone on
	 * success, so it may describe an earlier call.
	 */
	String err = "";

	public String code() { return "LE26"; }
	public String name() { return M.stou("\u00e2\u00a4\u00c3\u00a7\u00a1\u00d2\u00c3\u00e1\u00bc\u00b9\u00a4\u00c7\u00d2\u00c1\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00ca\u00d4\u00b9\u00e0\u00aa\u00d7\u00e8\u00cd\u00e0\u00aa\u00e8\u00d2\u00ab\u00d7\u00e9\u00cd\u00c3\u00b6\u00c2\u00b9\u00b5\u00ec"); }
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
	 * The minimum sum is kept as a zero-padded nine-character string, matching the width of
	 * maxSum, and is passed unchanged to M.cmps in minMaxSum.
	 */
	public String minSum() { return "000080000"; }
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
	public String issueDate() { return "25600201"; }
	public String endDate() { return "99999999"; }
	public String commissionRate(String polYear, String age, String effDate) { return "04600"; }
	public String commissionPeriod() { return "01"; }
	// calculate
	public String premium(String sex, String age, String mode, String sum) { return null; }
	/**
	 * Gives null for any input, so a caller that needs a sum for this plan must check for null
	 * before using the result.
	 */
	public String sum(String sex, String age, String premium) { return null; }
	public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
	// check validity
	public boolean minMaxAge(String age, String effDate) { // check age range
		// An age is accepted when M.cmps against minAge() is not negative and against
		// maxAge(effDate) is not positive. A 0 result at either bound therefore counts as inside
		// the range.
		if(M.cmps(age,this.minAge())>=0 && M.cmps(age,this.maxAge(effDate))<=0) 
			return true;
		// Builds the failure text from the current getter values through M.edits, so the message
		// always shows the same bounds the test just used.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE26 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
		return false;
	}
	
	public boolean minMaxAge(String age, String effDate, String occupationType) { // check age range
		// Checks against the same minAge() and maxAge(effDate) as the two-argument version and
		// writes the same message, so both overloads give identical results for the same age and
		// date.
		if(M.cmps(age,this.minAge())>=0 && M.cmps(age,this.maxAge(effDate))<=0) 
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE26 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium) { return true; } // always true
	public boolean minMaxSum(String sum, String insuredAge) { // check sum insured range
		// The accept rule mirrors the age check: not below minSum() and not above
		// maxSum(insuredAge) according to M.cmps.
		if(M.cmps(sum,this.minSum())>=0 && M.cmps(sum,this.maxSum(insuredAge))<=0) return true;
		
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE26 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(this.minSum())+"-"+M.edits(this.maxSum(insuredAge))+")" );

		return false;
	}
	public boolean validPlan(String payDate) {
		// A lexicographic String.compareTo test, which matches date order only when payDate has
		// the same fixed-width digit layout as issueDate(). With endDate() all nines, every
		// eight-digit payDate clears the upper bound, and null throws NullPointerException.
		if(payDate.compareTo(this.issueDate())>=0 && payDate.compareTo(this.endDate())<=0) return true;
		// The message includes issueDate() and endDate() after DateInfo.formatDate, and is stored
		// in err before false is returned.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE26 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,this.issueDate())+
				" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, this.endDate()));
		return false;
	}
	public String[] riderType() { return typeOfRider; }
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		// Every call yields a new empty Vector regardless of the arguments, so no rider list is
		// derived here.
		return new Vector(); }
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector(); }
	public boolean MFMortality() { return true; }
	/**
	 * Only modes starting with '9' are valid: "9" gives true, "4" gives false. An empty mode
	 * throws StringIndexOutOfBoundsException and null throws NullPointerException.
	 */
	public boolean modeOK(String mode) { return mode.charAt(0)=='9'; }
	public void close(){}
	/**
	 * Returns the text left by the most recent failed check, or the empty string if none has
	 * failed.
	 */
	public String lastError() { return err; }
}
