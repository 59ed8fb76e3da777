/*
 * Describes the fixed insurance plan LE20 to code that works through the TLPlan interface. Nearly
 * all methods return constant strings and do not read their arguments. Its limits, dates and rates
 * match those of LE18 and LE19, but riderType() returns an empty array. The age, sum and date
 * checks return true inside the plan's bounds; otherwise they store a message in err for
 * lastError() and return false. Premium and sum methods return null, so no amounts are calculated
 * here.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE20 implements TLPlan {
	private static final String[] typeOfRider = {""};
	/**
	 * Changed only by the failing branches of the checks; a later passing check keeps the old
	 * text, so lastError() reflects the most recent failure rather than the most recent call.
	 */
	private String err = "";
	public String code() { return "LE20"; }
	public String name() { return M.stou("Northwind Credit Care Pure Life "); }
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
	public String minAge(String age) { return "18"; }
	public String maxAge(String age) { return "65"; }
	public String maxAge(String age, String mode) { return "65"; }
	public String minSum() { return "000100000"; }
	public String maxSum(String mode) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend() { return "0"; }
	public String surrender() {return "1"; }
	public String cashAt(String year,String sum) { return "0"; }
	public String apl() { return "0"; }
	/**
	 * Null is returned here and by maxPremium(), premium() and sum(), so callers must check for
	 * null before parsing.
	 */
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "500"; }
	public String matureInterest() { return "000"; }
	public String loanInterest() { return "000"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }
	public String policyType() { return "M"; }
	public String approvedBy() { return "3"; }
	public String issueDate() { return "25600101"; }	// วันที่เริ่มต้นของกรมธรรม์นี้
	public String endDate() { return "99999999"; }// วันที่หมดกรมธรรม์นี้
	public String commissionRate(String age,String term,String mode) { return "05616"; }
	public String commissionPeriod() { return "01"; }
	public String premium(String age,String sum,String mode,String term) { return null; }
	public String sum(String age,String term,String mode) { return null; }
	public  String AmtOfCoverage(String amount) { return M.setlen(amount,10); }
	public boolean minMaxAge(String age,String mode) {
		// The upper bound is maxAge(mode), which binds to the one-argument maxAge and always
		// returns "65"; the lower bound is minAge(), "18". The check passes when M.cmps gives zero
		// at either bound.
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(mode)) <= 0) return true;
		// Both bounds go through M.edits into the message, which is saved in err before false is
		// returned.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(mode)) + ")");
		return false;
	}
	public boolean minMaxAge(String age,String mode,String term) {
		// Because term is ignored, this accepts and rejects exactly the same ages as the
		// two-argument form.
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(mode)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(mode)) + ")");
		return false;
	}
	public boolean minMaxPm(String premium) { return true; }
	public boolean minMaxSum(String sum,String mode) {
		// The range is fixed at "000100000" to "999999999", because maxSum returns the same value
		// for every mode.
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(mode)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(mode)) + ")");
		return false;
	}
	public boolean validPlan(String date) {
		// The comparison is lexicographic on strings, so it is meaningful only for eight-character
		// dates like issueDate(). For example, "25620601" passes, and "25" sorts before "25600101"
		// and fails. A null date throws NullPointerException.
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
		// The message is assembled from both plan dates, each formatted by DateInfo.formatDate
		// with 1 as its first argument.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate())
				+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
		return false;
	}
	/**
	 * A new zero-length array is created on every call, so a caller that loops over the rider
	 * types runs no iterations.
	 */
	public String[] riderType() { return new String[0]; }
	public Vector riderType(String age, String sum,String premium,String term) { return new Vector(); }
	public Vector rider12To3(String age, String sum,String premium,String term) { return new Vector(); }
	public boolean MFMortality() { return true; }
	/**
	 * Only the first character is tested: "9" passes, "29" fails. An empty string throws
	 * StringIndexOutOfBoundsException, and null throws NullPointerException.
	 */
	public boolean modeOK(String mode) { return mode.charAt(0) == '9'; }
	public void	close() {}
	public String lastError() { return err; }
}
