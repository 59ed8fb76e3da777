/*
 * Describes the GI12 plan to callers through TLPlan. Most methods return fixed-width constant
 * strings for terms, limits, rates and flags. premium instead reads a rate from the shared rate
 * record held in file. minMaxAge, minMaxSum and validPlan compare caller values with those
 * constants, and on failure they store a message in err for lastError to return. err starts as
 * RpmRate.err, so lastError reports that value until a check here fails.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI12 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Rate-table record from RpmRate.getFile(). premium moves its cursor with equal, equalGreat
	 * and equalLess, then reads fields from the record it lands on.
	 */
	private Mrecord file;
	private String err;

	PlanGI12() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() {
		return "GI12";
	}

	public String name() {
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 10/5(4)");
	}

	public String pPayYear() {
		return "05";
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
		return "05";
	}

	public String endowmentYear(String age) {
		return "10";
	}

	public String accident() {
		return "1";
	}

	public String disable() {
		return "0";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "500";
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

	/**
	 * Nine digits wide, the same width as maxSum.
	 */
	public String minSum() {
		return "000050000";
	}

	public String maxSum(String gender) {
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0100";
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
		return "1";
	}

	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		return "25560808";
	}

	public String endDate() {
		return "99999999";
	}
	
	public String commissionRate(String year,String gender,String term){
		return "00000";
	}
	
	public String commissionPeriod(){
		return "01";
	}

	/**
	 * Looks up the rate row keyed by "GI12", gender, term and a two-character age, then scales
	 * that rate by sumAssured / 10000. Returns null and sets err when no row can be found.
	 */
	public String premium(String gender, String age, String term, String sumAssured) {
		System.out.println("GI12 premium - 1");
		String premium, result;
		String policyYear = "00";
		String gen = "00";
		// Forces the age part of the key to two characters, so it has the same width as the "00"
		// and "99" bounds used below.
		age = M.setlen(age, 2);
		boolean found = false;
		if(file.equal("GI12" + gender + term + age)) found = true;
		else{
			// clamp the age into the range covered by the rate table
			if(file.equalGreat("GI12" + gender + term + gen)){
				// equalGreat from age "00" lands on the lowest age stored for this gender and
				// term, and equalLess from "99" lands on the highest. Example: with rows for ages
				// 20 to 60, age 15 becomes 20 and age 65 becomes 60.
				String lowAge = file.get("insuredAge");
				if(file.equalLess("GI12" + gender + term + "99")){
					String highAge = file.get("insuredAge");
					if(M.cmps(age, lowAge)<0) age = lowAge;
					else if(M.cmps(age, highAge)>0) age = highAge;
					// An age inside the range that has no row of its own is left unchanged, so
					// this lookup fails and found stays false.
					found = file.equal("GI12" + gender + term + age);
				}
			}
		}
		if(found){
			premium = file.get("premium");
			// Example: sumAssured 100000 gives 10.0000, and times a rate of 250 that gives
			// 2500.00. The substring drops the last three characters of this scale-2 product,
			// leaving 2500, which is then set to width 9.
			result = M.multiply(M.divide(sumAssured, "10000", 4), premium, 2);
			System.out.println("GI12 premium - 4 "+result+" "+premium);
			return M.setlen(result.substring(0, result.length() - 3) , 9);
		}else{
			System.out.println("GI12 premium - 2");
			// Only the message is stored; the caller gets null and reads the reason through
			// lastError.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI12:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		}
		System.out.println("GI12 premium - 3");
		return null;
	}

	public String sum(String gender, String age, String term) {
		return null;
	}

	public String AmtOfCoverage(String amount) {
		return M.setlen(amount, 10);
	}

	/**
	 * Both bounds ignore gender, so every gender gets the same age range of 00 to 70.
	 */
	public boolean minMaxAge(String age, String gender) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(gender)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
		return false;
	}
	
	/**
	 * term is not used; the check is the same as the two-argument version.
	 */
	public boolean minMaxAge(String age, String gender,String term){
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(gender)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI12 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(gender)) + ")");
		return false;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}

	public boolean minMaxSum(String sumAssured, String gender) {
		if (M.cmps(sumAssured, minSum()) >= 0
				&& M.cmps(sumAssured, maxSum(gender)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI12 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(gender)) + ")");
		return false;
	}

	/**
	 * Dates in eight-digit form compare correctly as plain strings, and the end date 99999999
	 * places no upper limit on the plan.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0
				&& date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI12 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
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
	 * Accepts only modes that start with '1'. An empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		return mode.charAt(0) == '1';
	}

	/**
	 * Call this only after the last premium lookup, since premium reads from this record.
	 */
	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}
}
