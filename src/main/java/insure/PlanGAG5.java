/*
 * Defines one insurance plan for the TLPlan interface: most methods return fixed, zero-padded
 * string attributes, and a few compute values from their arguments. premium() looks up a per-10000
 * rate in the RpmRate record file by plan code, sex, payment mode and age, then scales it by the
 * sum insured. The validation methods minMaxAge, minMaxSum and validPlan return false and store a
 * message in err when a check fails, and premium() does the same when no rate is found. Callers
 * read that message through lastError(), so it should be read right after the failing call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGAG5 implements TLPlan
{
//============================================================================
// Rate information for commission
//============================================================================

private static final int comms1[] = {0, 1000, 500, 300, 300, 300, 300};


/**
 * The single rider-type label returned by riderType().
 */
private static final String typeOfRider[] = { M.stou("\u00b7\u00be ") };


/**
 * Last error message; it starts as RpmRate.err and is overwritten only by failing checks or
 * lookups, never cleared on success.
 */
private String err;
/**
 * Rate record handle from RpmRate; each premium() lookup moves its position.
 */
private Mrecord file;

PlanGAG5() {
	file = RpmRate.getFile();
	err = RpmRate.err;
}

public String code() {
	return "GAG5";
}

public String name() {
	return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 55");
}

public String pPayYear() {
	return "05";
}

public String pEndowmentYear() {
	return "90";
}

public String payType() {
	return "0";
}

public String endowmentType() {
	return "1";
}

public String payYear(String buyAge) {
	return "05";
}

public String endowmentYear(String buyAge) {
        // The result is derived from 90 and the buying age, then fixed at two characters.
        String subnum = M.subnum("90",buyAge);
        subnum = M.setlen(subnum,2);
        return subnum;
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
	return "000";
}

public String minAge() {
	return "20";
}

public String minAge(String sex) {
	return "20";
}

public String maxAge(String sex) {
	return "50";
}

public String maxAge(String sex, String policyTerm) {
	return "50";
}

public String minSum() {
	return "000050000"; 
}

public String maxSum(String sex) {
	return "999999999";
}

public String lifePay() {
	return "0100";
}

public String accPay() {
	return "0000";
}

public String dividend() {
	return "1";
}

public String surrender() {
	return "1";
}

public String cashAt(String sex, String policyYear) {
	return "1";
}

public String apl() {
	return "1";
}

public String minPremium() {
	return null;
}

public String maxPremium() {
	return null;
}

public String interestRate() {
	return "300"; //3%
}

public String matureInterest() {
	return "300";// 3%
}

public String loanInterest() {
	return "0500";// 5%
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
	return "25531212";
}

public String endDate() {
	return "99999999";
}

public String commissionRate(String policyTerm,String buyAge, String sex) {
	String payYear = payYear(buyAge); 
	// policyTerm must parse as an integer, or parseInt throws NumberFormatException.
	int year = Integer.parseInt(policyTerm);
	// Caps the year so terms past 6 reuse the final rate, e.g. term "09" reads comms1[6] = 300 and
	// term "01" reads 1000, each padded to five characters.
	if(year>=6) year=6;
	return M.setlen(M.itoc(comms1[year]),5);
}

public String commissionPeriod() {
	return "01";
}

public String premium(String sex,String buyAge,String pmode,String sumInsure) {
	String ofAge = "00";
	String toAge = "00";
	boolean found = false;
	// Tries an exact key first: the four-character code, then sex, mode and the age string.
	if(file.equal("GAG5" + sex + pmode + buyAge)) found = true;
	else
	 if(file.equalGreat("GAG5" + sex + pmode + "00")) {
		ofAge = file.get("insuredAge");
		if(file.equalLess("GAG5" + sex + pmode + "99")) {
			toAge = file.get("insuredAge");
			// Clamps the age into that range before retrying, e.g. with table ages 20 to 50 a
			// buying age of "55" is looked up as "50".
			if(M.cmps(buyAge,ofAge)<0) buyAge = ofAge;
			else
			if(M.cmps(buyAge,toAge)>0) buyAge = toAge;
			if(file.equal("GAG5" + sex + pmode + buyAge)) found = true;
		}
 	}

	if(found) {
		String basicPremium = file.get("premium");
        // Rates are per 10000 of sum insured, so the sum is divided by 10000 to four places before
        // multiplying.
        String prem = M.multiply(M.divide(sumInsure,"10000",4),basicPremium,2);
        // This relies on the product having exactly two decimals, so the decimals are dropped, not
        // rounded.
        prem = prem.substring(0,prem.length() -3);  //..844.39.. to ..844..
        return M.setlen(prem,9);
	} 

	// Reached when even the clamped lookup fails; the caller gets null and the message is kept in
	// err.
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GAG5:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null;
}

public String sum(String sex,String buyAge, String premium) {
	return null;
}

public String AmtOfCoverage(String sumInsue) {
	return M.setlen(sumInsue, 10);
}

public boolean minMaxAge(String buyAge, String sex) {
	// Both bounds are inclusive.
	if(M.cmps(buyAge,minAge())>=0 && M.cmps(buyAge,maxAge(sex))<=0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GAG5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
	return false;
}

public boolean minMaxAge(String buyAge, String sex, String policyTerm) {
	// policyTerm is not used, so this gives the same result as the two-argument form.
	if(M.cmps(buyAge,minAge())>=0 && M.cmps(buyAge,maxAge(sex))<=0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GAG5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
	return false;
}

public boolean minMaxPm(String premium) {
	return true;
}

public boolean minMaxSum(String sumInsure, String sex) {
	// A sum below minSum() or above maxSum(sex) fails and records the allowed range in err.
	if(M.cmps(sumInsure,minSum())>=0 && M.cmps(sumInsure,maxSum(sex))<=0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GAG5 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
	return false; 
}

public boolean validPlan(String date) {
	// The comparison is lexicographic, which matches date order only when the date has the same
	// eight-digit form as issueDate() and endDate(); a null date throws.
	if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GAG5 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
		+ DateInfo.formatDate(1,issueDate())
		+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()) );
	return false;
} 

public String[] riderType() {
	// Returns the static array itself, so any change a caller makes to it persists for every later
	// call.
	return typeOfRider; 
}

public Vector riderType(String type,String sex,String buyAge,String pmode) {
	return new Vector(); //empty data
}

public Vector rider12To3(String type,String sex,String buyAge,String pmode) {
	return new Vector(); //empty data
}

public boolean MFMortality() {
	return true;
}

public boolean modeOK(String mode) {
	// Accepts modes starting with 0, 1, 2 or 4; an empty string throws
	// StringIndexOutOfBoundsException.
	return (mode.charAt(0)=='0' ||
		mode.charAt(0)=='1' ||
		mode.charAt(0)=='2' ||
		mode.charAt(0)=='4') ;
}

public String lastError() {
	return err;
}

} //class
