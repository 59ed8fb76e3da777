/*
 * Models a fixed plan: each accessor returns a constant, so term, age and pay mode given as
 * arguments make no difference. Three checks, on age, sum and application date, compare input with
 * those constants, return false when it falls outside and record why in err. lastError exposes
 * that message, while close closes the record file fetched from RmpmRate during construction. The
 * expected order is build, check, read lastError on failure, then close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLE04 implements TLPlan {
	/**
	 * Written only on a failed check; a check that passes keeps the previous message, so lastError
	 * may describe an earlier failure.
	 */
	private String err;
	/**
	 * The initializer runs before the constructor body; within this class the file is used only by
	 * close.
	 */
	private Mrecord file = RmpmRate.getFile();
	/**
	 * err starts as RmpmRate.err, which lastError returns if no check has failed yet.
	 */
	PlanLE04() { this.err = RmpmRate.err; }
	public String code() { return "LE04"; }
	public String name() { return M.stou("Orico Smile Care 2"); }
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "06"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String term) { return "01"; }
	public String endowmentYear(String term) { return "06"; }
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "0"; }
	public String minAge() { return "18"; }
	public String minAge(String term) { return "18"; }
	public String maxAge(String term) { return "65"; }
	public String maxAge(String term, String payMode) { return "65"; }
	public String minSum() { return "000100000"; }
	public String maxSum(String term) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0050"; }
	public String dividend() { return "0"; }
	public String surrender() { return "1"; }
	public String cashAt(String term, String payMode) { return "0"; }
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
	public String issueDate() { return "25591201"; }
	public String endDate() { return "99999999"; }
	public String commissionRate(String age, String term, String payMode) { return "04200"; }
	public String commissionPeriod() { return "01"; }
	public String premium(String age, String sum, String term, String payMode) { return null; }
	public String sum(String age, String term, String payMode) { return null; }
	public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }
	/**
	 * Inclusive bounds "18" and "65" apply to every term; an age passes only if M.cmps puts it at
	 * or above the minimum and at or below the maximum.
	 */
	public boolean minMaxAge(String age, String term) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
		return false;
	}
	/**
	 * Reuses the two-argument bounds; payMode is taken but not examined.
	 */
	public boolean minMaxAge(String age, String term, String payMode) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
		return false;
	}
	public boolean minMaxPm(String premium) { return true; }
	/**
	 * With bounds "000100000" and "999999999" written as nine-digit zero-padded strings, sums are
	 * expected in that same width.
	 */
	public boolean minMaxSum(String sum, String term) {
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(term)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE04 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
		return false;
	}
	/**
	 * Relies on String.compareTo, so date must match the eight-character width of the bounds;
	 * "25600115" sits between "25591201" and "99999999" and passes, and a null date throws
	 * NullPointerException.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LE04 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
		return false;
	}
	/**
	 * Static single-element array shared by all instances; riderType returns this reference, so a
	 * write through it changes what every caller sees.
	 */
	private static final String[] typeOfRider = { "P12" };
	public String[] riderType() { return typeOfRider; }
	public Vector riderType(String age, String term, String payMode, String sum) { return new Vector(); }
	public Vector rider12To3(String age, String term, String payMode, String sum) { return new Vector(); }
	public boolean MFMortality() { return true; }
	/**
	 * Accepts only modes beginning with '9'; an empty payMode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String payMode) { return (payMode.charAt(0) == '9'); }
	public void close() { this.file.close(); }
	public String lastError() { return this.err; }
}
