/*
 * Supplies one plan's fixed settings as strings through the TLPlan methods, and works out a
 * premium from a rate table held in the field file. premium() builds a key from the plan code,
 * sex, mode and age, and clamps the age to the ends of the table when there is no exact match. The
 * check methods (minMaxAge, minMaxSum, validPlan) and premium() return false or null on failure
 * and leave a message in err, which lastError() reads back. close() releases the rate table, so it
 * comes after the last premium() call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanES implements TLPlan  {

/**
 * Commission values by policy year. Index 0 is year 0, and every year from 6 on shares the last
 * entry, which is why commissionRate clamps before it indexes.
 */
private static final int comms1[] = { 0,4000,2000,1000,400,400,400 };

/**
 * Starts as RpmRate.err when the object is built. Each failing check or failed premium lookup
 * overwrites it, and nothing here clears it on success, so lastError can return a message left
 * over from an earlier failure.
 */
private String err;
/**
 * Rate table that premium() positions and reads. It is opened when the object is built and
 * released by close().
 */
private Mrecord file = RpmRate.getFile();
	PlanES()		{
	err = RpmRate.err;
}
public String code()		{
	return "ES  ";
}
public String name()		{
	return (M.stou("\u0e18\u0e19\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c30/30 [\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25]"));
	}
public String pPayYear()	{
	return ("30");
	}
public String pEndowmentYear(){
	return ("30");
	}
public String payType()		{
	return ("0"); 
	}
public String endowmentType(){
	return ("0");
	}
public String payYear(String age) { return ("30");
	}
public String endowmentYear(String age){ return ("30");
	}
public String accident()	{
	return ("1");
	}
public String disable()	{ 
	return ("1");
	}
public String discount()	{ 
	return ("0");
	}
public String matureAmount()	{
	return ("100");
	}
public String minAge()		{
	return ("00");
	}
public String minAge(String occupationType)	{
	return ("00");
	}
public String maxAge(String effDate)		{
	return ("60");
	}
public String maxAge(String effDate, String occupationType) {
	return ("60");
	}
public String minSum()		{
	return ("000050000");
	}
public String maxSum(String insuredAge)		{
	return ("999999999");
	}
public String lifePay()		{
	return ("0100");
	}
public String accPay()		{
	return ("0000");
	}
public String dividend()	{
	return ("0");
	}
public String surrender()	{
	return ("1");
	}
public String cashAt(String sex,String age)	{
	return ("2");
	}
public String apl()		{
	return ("1");
	}
public String minPremium()	{
	return (null);
	}
public String maxPremium()	{
	return (null);
	}
public String interestRate()	{
	return ("400");
	}
public String matureInterest()	{
	return("400");
	}
public String loanInterest()	{
	return ("0600");
	}
public String deVoid()		{
	return ("Y");
	}
public String rider()		{
	return ("1");
	}
public String policyType()	{
	return ("O");
	}
public String approvedBy()	{
	return ("3");
	}
public String issueDate()	{
	return ("25460601");
	}
public String endDate()	{
	return ("99999999");
	}
public String commissionRate(String polYear, String age, String effDate)	{
	// Example: polYear "3" gives comms1[3] = 1000, and polYear "12" is clamped to 6 and gives 400.
	// Either value then goes through M.itoc and is fitted to width 5 by M.setlen.
	int i = Integer.parseInt(polYear);
	i = (i>=6)?6:i;
	return (M.setlen(M.itoc(comms1[i]),5));
	}
public String commissionPeriod(){
	return ("01");
	}
/**
 * Keys are "ES  " plus sex, mode and age, so age must have the same width as the table's
 * insuredAge field for the exact match to hit. The rate is applied per 10000 of sum.
 */
public String premium(String sex,String age,String mode,String sum){
	String minage="00";
	String maxage="00";
	boolean ok=false;
	// without an exact entry, clamp the age into the table's age range
	if (file.equal("ES  "+sex+mode+age)) ok=true;
	else if (file.equalGreat("ES  "+sex+mode+"00")) { minage = file.get("insuredAge");
		if (file.equalLess("ES  "+sex+mode+"99")) { maxage = file.get("insuredAge");
			// Example: if the records for this sex and mode run from age "05" to "55", then age
			// "03" becomes "05" and "70" becomes "55". The exact lookup is then retried, so a gap
			// inside the range still leaves ok false.
			if (M.cmps(age,minage) <0) age = minage;
			else if (M.cmps(age,maxage)>0) age =maxage;
			ok = file.equal("ES  "+sex+mode+age);
			}
		}
	if (ok) {
		String pmRate = file.get("premium");
		// Example: sum "100000" divided by 10000 gives 10, which is multiplied by the record's
		// premium rate to two decimals. The last three characters are cut off and the result is
		// fitted to width 9.
		String temp = M.divide(sum,"10000",4);
		temp = M.multiply(temp,pmRate,2);
		return (M.setlen(temp.substring(0,temp.length()-3),9));
		}
	// Reached when no record matches even after clamping, including when the table has no record
	// for this sex and mode at all.
	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ES:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
	return (null);
	}

public String sum(String sex,String age,String premium)	     { return (null); }
public String AmtOfCoverage(String sum){ return (M.setlen(sum,10)); }
public boolean minMaxAge(String age,String effDate){
	// Bounds come from minAge() and maxAge(effDate), which are compared with M.cmps. The same
	// bounds go into the message, so the message and the check stay in step.
	if ((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(effDate))<=0))   return (true);
	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ES : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	return (false);
	}
public boolean minMaxAge(String age,String effDate, String occupationType){
	// occupationType is not used, so this behaves exactly like the two-argument overload.
	if ((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(effDate))<=0))   return (true);
	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ES : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	return (false);
	}
public boolean minMaxPm(String premium)       		    { 
	return (true); }
public boolean minMaxSum(String sum,String insuredAge){
	// Compared with M.cmps against the 9-character bounds from minSum() and maxSum(), which
	// ignores insuredAge here.
	if ((M.cmps(sum,minSum())>=0) && (M.cmps(sum,maxSum(insuredAge))<=0))
		return (true);
	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ES: \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
	return (false);
	}
public boolean validPlan(String payDate){
	// Compared as plain strings, so payDate must use the same fixed-width digit form as
	// issueDate() and endDate() for the order to hold.
	if ((payDate.compareTo(issueDate())>=0)&&(payDate.compareTo(endDate())<=0)) return (true);
	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ES : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
	return (false);
	}
public	String[]	riderType(){ 
	// Returns the static array itself, not a copy.
	return (typeOfRider);
	}
public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {return (new Vector());}
public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo){return (new Vector());}
public boolean MFMortality() {return (true);}
public boolean modeOK(String mode) {
	// Only the first character of mode is checked: '0', '1', '2' or '4'.
	if ((mode.charAt(0)=='0') || (mode.charAt(0)=='1') || (mode.charAt(0)=='2') || (mode.charAt(0)=='4')) return (true);
	else return (false);
	}

public void close() {
	// After this, premium() can no longer read the table.
	file.close();
	}
public String lastError()	     { 
	return (err); }

/**
 * Rider codes offered by this plan through riderType(). Most entries pass through M.stou, and some
 * are plain literals.
 */
private static final String typeOfRider[] = {
M.stou("\u0e2d01"),
M.stou("\u0e06\u0e081"),
M.stou("\u0e2d02"),
M.stou("\u0e06\u0e082"),
M.stou("\u0e2d03"),
M.stou("\u0e17\u0e1e "),
M.stou("\u0e2007"),
M.stou("\u0e2010"),
M.stou("\u0e2015"),
M.stou("\u0e2020"),
M.stou("\u0e2025"),
M.stou("\u0e2030"),
M.stou("\u0e2040"),
M.stou("\u0e1e09"),
M.stou("\u0e1e12"),
M.stou("\u0e1e17"),
M.stou("\u0e1e22"),
M.stou("\u0e1e28"),
M.stou("\u0e1e35"),
M.stou("\u0e1e45"),
M.stou("S10"),
M.stou("S15"),
M.stou("S20"),
M.stou("S25"),
M.stou("S30"),
M.stou("S40"),
M.stou("S50"),
M.stou("S60"),
M.stou("S80"),
M.stou("S1K"),
M.stou("\u0e27\u0e1e1"),
M.stou("\u0e27\u0e1e2"),
M.stou("\u0e27\u0e1e3"),
M.stou("\u0e27\u0e1e4"),
M.stou("\u0e27\u0e1e5"),
M.stou("\u0e27\u0e1e6"),
M.stou("\u0e27\u0e1e7"),
M.stou("\u0e27\u0e1e8"),
"V01",
"V02",
"V03",
M.stou("\u0e23\u0e1e "),
M.stou("\u0e2a\u0e23 "),
M.stou("\u0e2a\u0e231"),
M.stou("\u0e09\u0e1e2"),
M.stou("\u0e09\u0e1e3"),
M.stou("\u0e09\u0e1e4"),
M.stou("\u0e17\u0e232"),
M.stou("\u0e17\u0e233"),
M.stou("\u0e1711"),
M.stou("\u0e1744"),
"D01",
"D02",
M.stou("\u0e04\u0e1a2"),
"G02",
"G04",
"G06",
"G08",
"G10",
"G11",
"G12",
"G13",
"G14",
"G15",
"H10",
"H15",
"H20",
"H25",
"H30",
"H40",
"H50",
"H60",
"H80",
"H1K",
"A03",
M.stou("\u0e23\u0e1eG"),
"HCG",
M.stou("\u0e2a\u0e232"),
"CG1",
"CG2",
"CG3",
"CG4",
"CG5",
"J01",
"J02",
"J03",
"D09",
"D10",
"D11",
"F01",
"F02",
"F03",
"F04",
"F05",
M.stou("\u0e23\u0e1eL"),
"D12",
M.stou("\u0e2a\u0e234")
};


}
