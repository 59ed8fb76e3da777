/*
 * Describes one fixed plan to the TLPlan interface. Most methods return constant codes and limits.
 * premium instead reads a rate record from the Mrecord taken in the constructor and scales it by
 * the payment mode. The minMax and validPlan checks compare inputs against those constants. On
 * failure they store a message in err and return false or null rather than throwing, so callers
 * test the result first and then read lastError(). close() closes that same Mrecord, so premium
 * lookups belong before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBL20 implements TLPlan {
	private String err;
	private Mrecord file;
	/**
	 * riderType() returns this static array without copying it, so a caller that changes an
	 * element changes it for every instance.
	 */
	private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};
	/**
	 * err starts as RmpmRate.err, so lastError() returns that value until a failed check here
	 * overwrites it.
	 */
	PlanBL20() {
		file = RmpmRate.getFile();
		err = RmpmRate.err;
	}
	public String code() {
		return "BL20";
	}

	public String name() {
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec1");
	}

	public String pPayYear(){
		return "01";
	}

	public String pEndowmentYear(){
		return "20";
	}

	public String payType(){
		return "0";
	}

	public String endowmentType(){
		return "0";
	}

	public String payYear(String month){
		return "20";
	}

	public String endowmentYear(String month){
		return "20";
	}

	public String accident(){
		return "0";
	}

	public String disable(){
		return "1";
	}

	public String discount(){
		return "0";
	}

	public String matureAmount(){
		return "0";
	}

	public String minAge(){
		return "15";
	}

	public String minAge(String month){
		return "00";
	}

	/**
	 * The bound comes from the term. endowmentYear gives 20, which is not below 5, so 65 - 20 = 45
	 * and setlen makes it "45". The month argument is ignored.
	 */
	public String maxAge(String month){
		int y = M.ctoi(endowmentYear(""));
		if (y < 5) {
			return "60";
		} else {
			return M.setlen(M.subnum("65", M.itoc(y)), 2);
		}
	}

	/**
	 * Uses the same rule as the one-argument form, and payMode takes no part, so the result is
	 * also "45".
	 */
	public String maxAge(String month,String payMode){	
		int y = M.ctoi(endowmentYear(""));
		if (y < 5) {
			return "60";
		} else {
			return M.setlen(M.subnum("65", M.itoc(y)), 2);
		}
	}
	/**
	 * The sum bounds are nine-digit zero-padded strings that minMaxSum compares against.
	 */
	public String minSum(){
		return "000050000";
	}

	public String maxSum(String month){
		return "999999999";
	}

	public String lifePay(){
		return "0100";
	}

	public String accPay(){
		return "0000";
	}

	public String dividend(){
		return "0";
	}

	public String surrender(){
		return "1";
	}

	public String cashAt(String month, String increase){
		return "0";
	}

	public String apl(){
		return "0";
	}

	public String minPremium(){
		return null;
	}

	public String maxPremium(){
		return null;
	}

	public String interestRate(){
		return "500";
	}

	public String matureInterest(){
		return "000";
	}

	public String loanInterest(){
		return "000";
	}

	public String deVoid(){
		return "Y";
	}

	public String rider(){
		return "1";
	}

	public String policyType(){
		return "O";
	}

	public String approvedBy(){
		return "3";
	}

	/**
	 * issueDate and endDate are the inclusive bounds for validPlan, which orders them with
	 * String.compareTo, so both must share one fixed width and field order.
	 */
	public String issueDate() {
		return "25521101";
	}

	public String endDate() {
		return "25540731";
	}

	public String commissionRate(String term, String sex, String age) {
		return "02500";
	}
	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Looks up the rate row for sex, term and age and returns the premium padded to nine
	 * characters, or null with err set.
	 */
	public String premium(String sex, String age, String term, String payMode) {
		String s;
		String minage="00", maxage="00";
		boolean found = false;

		// The key is "BL20" + sex + term + age, so each part must already have the width the rate
		// table uses.
		if (file.equal("BL20" + sex + term + age) == true)
		     found = true;
		else if (file.equalGreat("BL20" + sex + term + "00") == true) {
			minage = file.get("insuredAge");
			if (file.equalLess("BL20" + sex + term + "99") == true) {
				maxage = file.get("insuredAge");
				// Clamps age into the table's range. For example, with rows for ages 20 to 45, an
				// age of "18" becomes "20" and the retry reads that row.
				if (M.cmps(age, minage) < 0)
					age = minage;
				else if (M.cmps(age, maxage) > 0)
					age = maxage;
			     found = file.equal("BL20" + sex + term + age) == true;
			}
		}
		if (found == true) {
			// The factor is payMode / 10000 at four decimals, so payMode "10000" gives 1 and the
			// stored premium is kept. The last three characters of the two-decimal product are cut
			// before padding.
			s = M.endot(file.get("premium"), 1);
			s = M.multiply(M.divide(payMode, "10000", 4), s, 2);
			return M.setlen(s.substring(0,s.length()-3),9);
		} else {
			// A row that is still missing leaves found false, so the message goes to err and null
			// is returned.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL20:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

 	public String sum(String age, String term, String payMode) {
 		return null;
 	}

	/**
	 * The premium is used as the coverage amount, padded to ten characters.
	 */
	public String AmtOfCoverage(String prem) {
		return M.setlen(prem, 10);
	}
	/**
	 * Accepts ages from "15" to maxAge(term). term is passed as the month that maxAge ignores, so
	 * the upper bound is "45" for any term.
	 */
	public boolean minMaxAge(String age, String term) {
		if (M.cmps(age, this.minAge()) >= 0 && M.cmps(age, this.maxAge(term)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
					M.edits(this.minAge()) + "-" + M.edits(this.maxAge(term)) + ")");
		return false;
	}

	/**
	 * The premium argument is not used, so this gives the same result and message as the
	 * two-argument check.
	 */
	public boolean minMaxAge(String age, String term, String premium) {
		if (M.cmps(age, this.minAge()) >= 0 && M.cmps(age, this.maxAge(term)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
					M.edits(this.minAge()) + "-" + M.edits(this.maxAge(term)) + ")");
		return false;
	}

	/**
	 * This plan has no premium limit, so every premium passes.
	 */
	public boolean minMaxPm(String premium) {
		return true;
	}


	/**
	 * sum must fall inclusively between "000050000" and "999999999". On failure the message quotes
	 * both bounds through M.edits.
	 */
	public boolean minMaxSum(String sum, String term) {
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(term)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL20 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
							M.edits(minSum()) + "-" +
							M.edits(maxSum(term)) + ")");
		return false;
	}

	/**
	 * Both ends of the range are inclusive. A null issue throws NullPointerException at compareTo.
	 */
	public boolean validPlan(String issue) {
		if (issue.compareTo(issueDate()) >= 0 && issue.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL20 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
					+ DateInfo.formatDate(1, issueDate()) +
					" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
					DateInfo.formatDate(1, endDate()));
		return false;
	}


	public String[] riderType() {
		return typeOfRider;
	}

 	public Vector riderType(String plan, String minPrem, String maxPrem, String table) {
 		return new Vector();
 	}

 	public Vector rider12To3(String riderCode, String age, String basePrem, String table) {
 		return new Vector();
 	}

 	public boolean MFMortality() {
 		return true;
 	}

	/**
	 * Only modes whose first character is '9' are accepted. An empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		return mode.charAt(0) == '9';
	}

	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}
}
