/*
 * Defines another TLPlan insurance plan. Most methods return fixed, zero-padded attributes, while
 * pay and endowment years are derived from the buying age. premium() finds a per-10000 rate in the
 * RpmRate record file, keyed by the space-padded code, sex, mode and age, clamps an out-of-table
 * age to the nearest age in the table, and scales the rate by the sum insured. Failed checks or
 * lookups leave a message in err for lastError(), and close() closes the record handle that
 * premium() depends on.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGDT implements TLPlan
{

/**
 * The single rider-type label returned by riderType().
 */
private static final String typeOfRider[] = { M.stou("\u00a4\u00ba2") };


/**
 * Holds RpmRate.err until a failing check replaces it; it is never reset on success.
 */
private String err;
private Mrecord file;

PlanGDT() {
	file = RpmRate.getFile();
	err = RpmRate.err;
}

public boolean MFMortality() {
	return true;
}

public String code() {
	return "GDT ";
}

public String name() {
	return M.stou("\u00cd\u00d5\u00ab\u00d5\u00c7\u00d1\u00c2\u00e0\u00c3\u00d5\u00c2\u00b9");
}

public String pPayYear() {
	return "15";
}

public String pEndowmentYear() {
	return "22";
}

public String payType() {
	return "1";
}

public String endowmentType() {
	return "1";
}

public String payYear(String buyAge) {
	// Unlike a fixed pay year, this depends on the buying age and is fixed at two characters.
	String subnum = M.subnum("15",buyAge);
        subnum = M.setlen(subnum,2);
        return subnum;
}

public String endowmentYear(String buyAge) {
        String subnum = M.subnum("22",buyAge);
        subnum = M.setlen(subnum,2);
        return subnum;
}

public String accident() {
	return "0";
}

public String disable() {
	return "0";
}

public String discount() {
	return "1";
}

public String matureAmount() {
	return "100";
}

public String minAge() {
	return "0";
}

public String minAge(String sex) {
	return "0";
}

public String maxAge(String sex) {
	return "10";
}

public String maxAge(String sex, String policyTerm) {
	return "10";
}

public String minSum() {
	return "000050000"; 
}

public String maxSum(String sex) {
	return "000500000";
}

public String lifePay() {
	return "0300";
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

public String cashAt(String sex, String policyYear) {
	// Policy year 0 gives "2"; year 1 and later give "1".
	if(M.ctoi(policyYear)>=1) return "1";
	else return "2";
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
	return "450"; // *100,  4.5%
}

public String matureInterest() {
	return "450"; // *100,  4.5%
}

public String loanInterest() {
	return "0650"; // *100,  6.5%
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
	return "25551231";
}


public String commissionRate(String policyTerm,String buyAge, String sex) {
	// No commission is paid on this plan: the rate is always zero and the period is "00".
	return "00000";
}

public String commissionPeriod() {
	return "00";
}

public String premium(String sex,String buyAge,String pmode,  String sumInsure) {
	String ofAge = "00";
	String toAge = "00";
	boolean found = false;
	// The code is padded with a space to four characters so the key layout matches four-character
	// codes.
	if(file.equal("GDT " + sex + pmode + buyAge)) found = true;
	else
	 if(file.equalGreat("GDT " + sex + pmode + "00")) {
		ofAge = file.get("insuredAge");
		if(file.equalLess("GDT " + sex + pmode + "99")) {
			toAge = file.get("insuredAge");
			// Clamps the age into the table's range, e.g. with ages 00 to 10 in the table a buying
			// age of "12" is priced as "10".
			if(M.cmps(buyAge,ofAge)<0) buyAge = ofAge;
			else
			if(M.cmps(buyAge,toAge)>0) buyAge = toAge;
			if(file.equal("GDT " + sex + pmode + buyAge)) found = true;
		}
 	}

	if(found) {
		String basicPremium = file.get("premium");
        // Divides the sum insured by 10000 to four places, multiplies by the rate to two places,
        // and then cuts the decimals off.
        String prem = M.multiply(M.divide(sumInsure,"10000",4),basicPremium,2);
        prem = prem.substring(0,prem.length() -3);  //..844.39.. to ..844..
        return M.setlen(prem,9);
	} 

	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GDT:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null;
}

public String sum(String sex,String buyAge, String premium) {
	return null;
}

public void close() {
	// After this, premium() cannot be used on this instance, since it reads from the same handle.
	file.close();
}

public String AmtOfCoverage(String sumInsue) {
	// Coverage is set to three characters here, not the wider width used by other plans.
	return M.setlen(sumInsue, 3);
}

public boolean minMaxAge(String buyAge, String sex) {
	// Allowed ages run from 0 to 10 inclusive, whatever the sex.
	if(M.cmps(buyAge,minAge())>=0 && M.cmps(buyAge,maxAge(sex))<=0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GDT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
	return false;
}

public boolean minMaxAge(String buyAge, String sex, String policyTerm) {
	if(M.cmps(buyAge,minAge())>=0 && M.cmps(buyAge,maxAge(sex))<=0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GDT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
	return false;
}

public boolean minMaxPm(String premium) {
	return true;
}

public boolean minMaxSum(String sumInsure, String sex) {
	// The upper bound is fixed here, so a sum of 600000 fails and records the range in err.
	if(M.cmps(sumInsure,minSum())>=0 && M.cmps(sumInsure,maxSum(sex))<=0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GDT : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
	return false; 
}

public boolean validPlan(String date) {
	// The plan is valid only between issueDate() and endDate() inclusive, compared as strings of
	// the same eight-digit form.
	if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GDT : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
		+ DateInfo.formatDate(1,issueDate())
		+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()) );
	return false;
} 


public String[] riderType() {
	// Returns the shared static array, not a copy.
	return typeOfRider; 
}


public Vector riderType(String type,String sex,String buyAge,String pmode) {
	return new Vector(); //empty data
}

public Vector rider12To3(String type,String sex,String buyAge,String pmode) {
	return new Vector(); //empty data
}

public String lastError() {
	// Returns whatever the most recent failure stored, even if later calls succeeded.
	return err;
}

public boolean modeOK(String mode) {
	// Accepts modes 0, 1, 2 and 4 by their first character; an empty mode throws.
	return (mode.charAt(0)=='1' ||
		mode.charAt(0)=='2' ||
		mode.charAt(0)=='4' ||
		mode.charAt(0)=='0') ;
}


} //class
