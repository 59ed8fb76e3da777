/*
 * Describes the GI13 plan through TLPlan in the same way as GI12. Constant methods give its terms
 * and limits, and premium prices from the shared rate record with the same age clamping. Unlike
 * GI12, it also has an end date, so validPlan rejects dates after it. commissionRate pays a
 * commission only in the early policy years, taken from comms1. Failed checks store a message in
 * err, which lastError returns; until then it returns the value copied from RpmRate.err.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI13 implements TLPlan {
	// 10/3
	static final long serialVersionUID = 25550720001L;
	private Mrecord file;
	private String err;
	/**
	 * Indexed directly by policy year after commissionRate caps the year at 6. Years 1 and 2 pay
	 * 400 and 200; index 0 and years 3 to 6 pay 0.
	 */
	private static final int comms1[] = { 0, 400, 200, 0, 0, 0, 0 };

	PlanGI13() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() {
		return "GI13";
	}

	public String name() {
		return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d53 10/3");
	}

	public String pPayYear() {
		return "03";
	}

	public String pEndowmentYear() {
		return "10";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String age) {
		return "03";
	}

	public String endowmentYear(String age) {
		return "10";
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "0";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "310";
	}

	public String minAge() {
		return "00";
	}

	public String minAge(String gender) {
		return "00";
	}

	public String maxAge(String gender) {
		return "70";
	}
	
	public String maxAge(String gender,String term){
		return "70";
	}

	public String minSum() {
		return "000100000";
	}

	public String maxSum(String gender) {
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

	public String cashAt(String year, String term) {
		return "1";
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
		return "450";
	}

	public String matureInterest() {
		return "450";
	}

	public String loanInterest() {
		return "0650";
	}

	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "0";
	}

	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		return "25561001";
	}

	public String endDate() {
		return "25570331";
	}
	
	public String commissionRate(String year,String gender,String term){
		// A non-numeric year throws NumberFormatException, and a negative year falls outside the
		// array bounds.
		int y = Integer.parseInt(year);
		if(y>=6)
			y = 6;
		// Example: year "01" gives 400, while year "09" is capped to 6 and gives 0. The result is
		// set to width 5, the same width as GI12's constant "00000".
		return M.setlen(M.itoc(comms1[y]), 5);
	}
	
	public String commissionPeriod(){
		return "01";
	}

	/**
	 * Prices by the same key layout and formula as GI12 and returns null with err set when no rate
	 * row is found.
	 */
	public String premium(String gender, String age, String term, String sumAssured) {
		String premium, result;
		String policyYear = "00";
		String gen = "00";
		boolean found = false;
		// Age goes into the key exactly as passed, because there is no step here that sets it to
		// two characters first.
		if(file.equal("GI13" + gender + term + age)) found = true;
		else{
			// clamp the age into the range covered by the rate table
			if(file.equalGreat("GI13" + gender + term + gen)){
				// The lowest stored age for this gender and term is found from "00" and the
				// highest from "99". Example: with rows 20 to 60, age 70 becomes 60.
				String lowAge = file.get("insuredAge");
				if(file.equalLess("GI13" + gender + term + "99")){
					String highAge = file.get("insuredAge");
					if(M.cmps(age, lowAge)<0) age = lowAge;
					else if(M.cmps(age, highAge)>0) age = highAge;
					// An in-range age with no row of its own stays unchanged, so this lookup
					// fails.
					found = file.equal("GI13" + gender + term + age);
				}
			}
		}
		if(found){
			premium = file.get("premium");
			// Example: sumAssured 200000 gives 20.0000, and times a rate of 300 that gives
			// 6000.00. Dropping the last three characters leaves 6000, which is set to width 9.
			result = M.multiply(M.divide(sumAssured, "10000", 4), premium, 2);
			return M.setlen(result.substring(0, result.length() - 3) , 9);
		}else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI13:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

	public String sum(String gender, String age, String term) {
		return null;
	}

	public String AmtOfCoverage(String amount) {
		return M.setlen(amount, 10);
	}

	/**
	 * Gender does not change the bounds, so the range is 00 to 70 for everyone.
	 */
	public boolean minMaxAge(String age, String gender) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(gender)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
		return false;
	}
	
	public boolean minMaxAge(String age, String gender,String term){
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(gender)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
		return false;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}

	/**
	 * The lower bound here is twice GI12's, while the upper bound is the same.
	 */
	public boolean minMaxSum(String sumAssured, String gender) {
		if (M.cmps(sumAssured, minSum()) >= 0
				&& M.cmps(sumAssured, maxSum(gender)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI13 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(gender)) + ")");
		return false;
	}

	/**
	 * The plan is valid only between its issue and end dates, both inclusive. Eight-digit strings
	 * order the same way as the dates they hold.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0
				&& date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI13 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
				+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String[] riderType() {
		return null;
	}
	
	public Vector riderType(String gender, String age, String mode, String sum) {
		Vector v = new Vector();
		return v;
	}

	public Vector rider12To3(String gender, String age, String yearPay, String sum){
		Vector v = new Vector();
		return v;
	}
	public boolean MFMortality() {
		return true;
	}

	/**
	 * Only modes starting with '1' pass, and an empty mode throws.
	 */
	public boolean modeOK(String mode) {
		return mode.charAt(0) == '1';
	}

	/**
	 * premium depends on this record, so close it only after the last premium call.
	 */
	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}
}
