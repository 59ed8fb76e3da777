/*
 * Presents plan ML37 through TLPlan, returning mostly fixed strings that ignore the arguments they
 * receive. It lists a single rider code, where ML35 and ML36 list three. minMaxAge, minMaxSum and
 * validPlan compare an input with the fixed bounds. Only on failure do they write a message into
 * err, which lastError exposes. err starts as RmpmRate.err. The record from RmpmRate.getFile()
 * serves no method but close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML37 implements TLPlan {

	/**
	 * Last failure message. It is set only when a check fails and is never cleared by a later
	 * success.
	 */
	private String err;
	/**
	 * Taken at construction, one per instance, and only closed by close().
	 */
	private Mrecord file = RmpmRate.getFile();

	/**
	 * Copies RmpmRate.err so lastError is defined before any check.
	 */
	PlanML37() {
		err = RmpmRate.err;
	}

	@Override
	public String code() {
		return "ML37";
	}

	@Override
	public String name() {
		return M.stou("SME CREDIT CARE 3 (Life+TPD)");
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
		return "000100000";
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
	 * Both premium bounds are null; minMaxPm does not read them.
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
	 * Returns null for every argument set; results need a null check.
	 */
	@Override
	public String premium(String born,
			String sex,
			String category,
			String nvdr) {
		return null;
	}

	/**
	 * Returns null for any input, as premium does.
	 */
	@Override
	public String sum(String premium,
			String occupation,
			String code1) {
		return null;
	}

	/**
	 * Passes when M.cmps places age between minAge() and maxAge(date), inclusive at both ends. On
	 * failure it records a message built from the plan code and the M.edits forms of both bounds,
	 * then returns false.
	 */
	@Override
	public boolean minMaxAge(String age, String date) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(date)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML37 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge()) + "-" +
									M.edits(maxAge(date)) + ")");
		return false;
	}

	/**
	 * planDate is unused; the result matches the two-argument overload.
	 */
	@Override
	public boolean minMaxAge(String age, String date, String planDate) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(date)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML37 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge()) + "-" +
									M.edits(maxAge(date)) + ")");
		return false;
	}

	/**
	 * Every value passes, and err is left alone.
	 */
	@Override
	public boolean minMaxPm(String value) {
		return true;
	}

	/**
	 * Same inclusive test, against minSum() and maxSum(date), with a matching message on failure.
	 */
	@Override
	public boolean minMaxSum(String value, String date) {
		if (M.cmps(value, minSum()) >= 0 && M.cmps(value, maxSum(date)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML37 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum()) + "-" +
									M.edits(maxSum(date)) + ")");
		return false;
	}

	/**
	 * Uses String.compareTo ordering, which matches numeric order only for equal-length digit
	 * strings. For example, "25600315" passes because its third character '6' exceeds '5'. A null
	 * date throws NullPointerException.
	 */
	@Override
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML37 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
					DateInfo.formatDate(1, issueDate()) +
					" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
					DateInfo.formatDate(1, endDate()));
		return false;
	}
	
	/**
	 * One shared array; riderType() returns it directly, so any edit by a caller affects every
	 * instance.
	 */
	private static final String[] typeOfRider={"P02"};

	@Override
	public String[] riderType() {
		return typeOfRider;
	}
	
	/**
	 * Always a new empty Vector, regardless of arguments.
	 */
	@Override
	public Vector riderType(String birthDate, String gender, String category, String nonVdr) {
		Vector retn = new Vector();
		return retn;
	}

	/**
	 * Builds and returns an empty Vector on each call.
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
	 * Decides on the first character only. An empty string throws StringIndexOutOfBoundsException,
	 * and a null throws NullPointerException.
	 */
	@Override
	public boolean modeOK(String mode) {
		return mode.charAt(0)=='9';
	}

	/**
	 * Closes the record obtained at construction.
	 */
	public void close() {
		file.close();
	}

	/**
	 * Returns err: the latest failure message, or the initial RmpmRate.err value.
	 */
	@Override
	public String lastError() {
		return err;
	}
}
