/*
 * Presents plan ML36 through TLPlan, mostly as constants that do not depend on the arguments
 * passed in. Its minimum sum differs from ML35 and ML37, and its rider list is its own. Age, sum
 * and date checks compare inputs against these constants. On failure they write a message into err
 * for lastError to return, and on success they leave err unchanged. The constructor copies
 * RmpmRate.err into err. The record from RmpmRate.getFile() is kept only so close() can close it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML36 implements TLPlan {

	/**
	 * Message from the latest failed check. Successful checks do not reset it, so it can be stale.
	 */
	private String err;
	/**
	 * Fetched per instance at construction and used only by close().
	 */
	private Mrecord file = RmpmRate.getFile();
	/**
	 * Seeds err so lastError returns RmpmRate.err until some check fails.
	 */
	PlanML36() {
		err = RmpmRate.err; 
	}

	@Override
	public String code() {
		return "ML36";
	}

	@Override
	public String name() {
		return M.stou("SME CREDIT CARE 2 (Life+TPD+TD+ADD");
	}

	@Override
	public String pPayYear() {
		return "01";
	}

	@Override
	public String pEndowmentYear() {
		return "00";
	}

	@Override
	public String payType() {
		return "0";
	}

	@Override
	public String endowmentType() {
		return "0";
	}

	@Override
	public String payYear(String birthDate) {
		return "01";
	}

	@Override
	public String endowmentYear(String birthDate) {
		return "00";
	}

	@Override
	public String accident() {
		return "0";
	}

	@Override
	public String disable() {
		return "1";
	}

	@Override
	public String discount() {
		return "0";
	}

	@Override
	public String matureAmount() {
		return "0";
	}

	@Override
	public String minAge() {
		return "18";
	}

	@Override
	public String minAge(String planDate) {
		return "18";
	}

	@Override
	public String maxAge(String planDate) {
		return "65";
	}

	@Override
	public String maxAge(String planDate,String birthDate) {
		return "65";
	}

	@Override
	public String minSum() {
		return "020000000";
	}

	@Override
	public String maxSum(String planDate) {
		return "999999999";
	}

	@Override
	public String lifePay() {
		return "0100";
	}

	@Override
	public String accPay() {
		return "0050";
	}

	@Override
	public String dividend() {
		return "0";
	}

	@Override
	public String surrender() {
		return "1";
	}

	@Override
	public String cashAt(String lastPay,String last) {
		return "0";
	}

	@Override
	public String apl() {
		return "0";
	}

	/**
	 * Null premium bounds; minMaxPm ignores them and accepts any value.
	 */
	@Override
	public String minPremium() {
		return null;
	}

	@Override
	public String maxPremium() {
		return null;
	}

	@Override
	public String interestRate() {
		return "500";
	}

	@Override
	public String matureInterest() {
		return "000";
	}

	@Override
	public String loanInterest() {
		return "000";
	}

	@Override
	public String deVoid() {
		return "Y";
	}

	@Override
	public String rider() {
		return "1";
	}
	
	@Override
	public String policyType() {
		return "M";
	}

	@Override
	public String approvedBy() {
		return "3";
	}

	@Override
	public String issueDate() {
		return "25591001";
	}

	@Override
	public String endDate() {
		return "99999999";
	}

	@Override
	public String commissionRate(String planDate,String agentDate,String policyDate) {
		return "00000";
	}

	@Override
	public String commissionPeriod() {
		return "01";
	}
	@Override
	public String AmtOfCoverage(String sum){
	     return M.setlen(sum,10);
	}

	/**
	 * Always null, whatever the arguments, so callers need a null check.
	 */
	@Override
	public String premium(String born,
			String sex,
			String category,
			String nvdr) {
		return null;
	}

	/**
	 * Always returns null, like premium.
	 */
	@Override
	public String sum(String premium,
			String occupation,
			String code1) {
		return null;
	}

	/**
	 * True only when M.cmps puts age within minAge() and maxAge(date), both ends inclusive.
	 * Otherwise err gets a message with the plan code and both bounds formatted by M.edits, and
	 * the method returns false.
	 */
	@Override
	public boolean minMaxAge(String age, String date) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(date)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML36 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge()) + "-" +
									M.edits(maxAge(date)) + ")");
		return false;
	}

	/**
	 * Ignores planDate and behaves exactly like the two-argument form.
	 */
	@Override
	public boolean minMaxAge(String age, String date, String planDate) {
		if (M.cmps(age, minAge()) >= 0 && 
				M.cmps(age, maxAge(date)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML36 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge()) + "-" +
									M.edits(maxAge(date)) + ")");
		return false;
	}

	/**
	 * Returns true for any input and never sets err.
	 */
	@Override
	public boolean minMaxPm(String value) {
		return true;
	}

	/**
	 * Same pattern as the age check. Here minSum() is "020000000", so values that M.cmps ranks
	 * below it fail.
	 */
	@Override
	public boolean minMaxSum(String value, String date) {
		if (M.cmps(value, minSum()) >= 0 && M.cmps(value, maxSum(date)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML36 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum()) + "-" +
									M.edits(maxSum(date)) + ")");
		return false;
	}

	/**
	 * Compares with String.compareTo, so ordering holds only for digit strings of equal length.
	 * "25591001" passes as the lower bound itself, while "25590930" fails. A null date throws.
	 */
	@Override
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML36 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ 
		DateInfo.formatDate(1, issueDate()) 
		+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
		DateInfo.formatDate(1, endDate()));
		return false;
	}
	
	/**
	 * Static and shared; riderType() returns this array itself, not a copy.
	 */
	private static final String[] typeOfRider={"P04","E03","B03"};

	@Override
	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * Each call returns a new, empty Vector.
	 */
	@Override
	public Vector riderType(String birthDate, String gender, String category, String nonVdr) {
		Vector retn = new Vector();
		return retn;
	}

	/**
	 * Returns a new empty Vector without reading any argument.
	 */
	@Override
	public Vector rider12To3(String planDate, String riderDate, String category, String abc) {
		Vector retn = new Vector();
		return retn;
	}

	@Override
	public boolean MFMortality() {
		return true;
	}

	/**
	 * Looks only at the first character. An empty mode throws StringIndexOutOfBoundsException, and
	 * a null throws NullPointerException.
	 */
	@Override
	public boolean modeOK(String mode) {
		return mode.charAt(0)=='9';
	}

	/**
	 * Closes the record fetched at construction.
	 */
	public void close() {
		file.close();
	}

	/**
	 * The stored message of the most recent failure, or RmpmRate.err's value if none has failed.
	 */
	@Override
	public String lastError() {
		return err;
	}
}
