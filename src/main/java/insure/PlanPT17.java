/*
 * Describes one fixed insurance plan, PT17, by answering the TLPlan queries with constant codes
 * and small lookup tables. A plan number taken from before the first colon of a colon-separated
 * string picks a row in the sum, premium and rider tables. Row 0 yields all zeros, and numbers
 * past the end fall back to zeros or an empty result. The checks minMaxAge, minMaxSum and
 * validPlan return false and store a message that lastError then returns, so a caller reads
 * lastError after a failed check. The sale window comes from a RproductLauncher built once in the
 * constructor.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPT17 implements TLPlan {
	private RproductLauncher pl;
	/**
	 * Message of the most recent failed check; a passing check leaves it unchanged, and it stays
	 * null until some check fails.
	 */
	private String err;
	/**
	 * Builds the launcher from this plan's code and the current system date; issueDate and endDate
	 * read its fields, so validPlan relies on this having run.
	 */
	PlanPT17() { pl = new RproductLauncher(code(), DateInfo.sysDate()); }
		
	public String code() 			{ return "PT17"; }
	public String name() 			{ return M.stou("โครงการ New Smart Plan Plus"); }
	public String pPayYear()		{ return "01"; }
	public String pEndowmentYear() 	{ return "01"; }
	public String payType()			{ return "0"; }
	public String endowmentType() 	{ return "0"; }
	public String payYear(String age) 	      { return "01";  }
	public String endowmentYear(String age) { return "01"; }
	public String accident() 		{ return "1"; }
	public String disable()  		{ return "1"; }
	public String discount() 		{ return "1"; }
	public String matureAmount()	{ return "000"; }	
	public String minAge() 			{ return "20"; }
	public String minAge(String occupationType) 		{ return "20"; }
	public String maxAge(String effDate)  	{ return "60"; }
	public String maxAge(String effDate, String occupationType)  	{ return "60"; }
	public String minSum() 			{ return "000100000"; }
	public String maxSum(String insuredAge) { return "000500000"; }
	public String lifePay() 		{ return "0000"; }
	public String accPay() 			{ return "0000"; }
	public String dividend() 		{ return "1"; }
	public String surrender() 		{ return "1"; }
	public String cashAt(String sex, String age) { return "0"; }
	public String apl()				{ return "1"; }
	public String minPremium()		{ return null; }
	public String maxPremium()		{ return null; }
	public String interestRate()	{ return "180"; }
	public String matureInterest()	{ return "000"; }
	public String loanInterest()		{ return "000"; }
	public String deVoid()			{ return "Y"; }
	public String rider()			{ return "1"; }
	public String policyType()				{ return "M"; }
	public String approvedBy()              { return "3"; }
	public String issueDate()               { return pl.issueDate; }
	public String endDate()                 { return pl.endDate; }
	/**
	 * Commission rates indexed by policy year: index 0 is year zero, and index 5 also serves every
	 * later year, so year 1 onward always gets 1000.
	 */
	private static final int[] comms1 = {0, 1000, 1000, 1000, 1000, 1000};

	/**
	 * Clamps the parsed year into the table, so polYear "03" uses index 3 and "12" is cut to index
	 * 5, both giving 1000, which then goes through M.setlen with width 5.
	 */
	public String commissionRate(String polYear, String age, String effDate) {
		int i = Integer.parseInt(polYear);
		// later policy years use the last rate in the table
		i = i >= comms1.length - 1 ? comms1.length - 1 : i;
		return M.setlen(M.itoc(comms1[i]), 5);
	}
	public String commissionPeriod() { return "01"; }
	/**
	 * Prices only mode "0"; any other mode, a plan number M.numeric rejects, or one of 8 or more
	 * keeps the all-zero default. Example: mode "0" with sum "3:1:2" takes "3" and returns
	 * prem0[3], "000000094".
	 */
	public String premium(String sex, String age, String mode, String sum) {
		String prem = "000000000";
		String[] prem0 = { "000000000", "000000032", "000000052", "000000094", "000000125",
							  "000000150", "000000179", "000000203" };
///	sum=typeA:typeB:typeC start with typeA
		if (mode.compareTo("0") == 0) { //ราย 1 ปี
			String planNo = sum.split(":")[0]; // typeA : หมายเลขแผนประกัน
			if (M.numeric(planNo)) {
				int p = Integer.parseInt(planNo);
				if (p < prem0.length) {
					prem = prem0[p];
				}
			}
		}
		return prem;
	}
	/**
	 * Maps a plan number to its sum insured, so "2" gives "000050000"; row 0 and out-of-range
	 * numbers give "000000000", and sex and age do not change the result.
	 */
	public String sum(String sex, String age, String planNo) {
		String sum = "000000000";
		String[] sumAll = { "000000000", "000030000", "000050000", "000150000",
								 "000200000", "000250000", "000300000", "000350000" };
		if (M.numeric(planNo)) {
			int p = Integer.parseInt(planNo);
			if (p < sumAll.length) { sum = sumAll[p]; }
		}
		return sum;
	}
	public String AmtOfCoverage(String sum){ return M.setlen(sum, 10); }
	/**
	 * Both overloads test the same inclusive range, 20 to 60, with M.cmps on the strings;
	 * occupationType in the second one is not read.
	 */
	public boolean minMaxAge(String age, String effDate) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) { return true; }
		err = M.stou("แบบประกัน PT17 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) { return true; }
		err = M.stou("แบบประกัน PT17 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium) { return true; } 
	/**
	 * The range is inclusive, and since maxSum ignores insuredAge the upper bound is "000500000"
	 * for every age.
	 */
	public boolean minMaxSum(String sum, String insuredAge) { 
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) { return true; }
		err = M.stou("แบบประกัน PT17 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}
	/**
	 * Compares dates as strings with compareTo, so buyDate must share the fixed-width format of
	 * the launcher's dates for the order to hold; both ends count as on sale.
	 */
	public boolean validPlan(String buyDate) { 
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) { return true; }			
		err = M.stou("แบบประกัน PT17 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	/**
	 * Rider codes in the order of PT17s's second index; position i here names column i of every
	 * plan row.
	 */
	private static final String[] typeOfRider = {"P64", "E32", "M24", "A07"};
	/**
	 * Indexed [plan number][rider][0 = sum, 1 = premium]; every row holds four entries to match
	 * typeOfRider, and row 0 is all zeros.
	 */
	private static final String[][][] PT17s = {
		{ 	{"000000000", "000000000"},
			{"000000000", "000000000"},
			{"000000000", "000000000"},
			{"000000000", "000000000"},
		},
		{	{"000030000", "000000008"},
			{"000003000", "000000016"},
			{"000008000", "000000046"},
			{"000030000", "000000003"},
		},
		{	{"000050000", "000000012"},
			{"000004000", "000000021"},
			{"000010000", "000000050"},
			{"000100000", "000000010"},
		},
		{	{"000150000", "000000028"},
			{"000005000", "000000021"},
			{"000012000", "000000058"},
			{"000200000", "000000019"},
		},
		{	{"000200000", "000000037"},
			{"000005000", "000000021"},
			{"000012000", "000000058"},
			{"000200000", "000000019"},
		},
		{	{"000250000", "000000045"},
			{"000005000", "000000020"},
			{"000012000", "000000056"},
			{"000200000", "000000019"},
		},
		{	{"000300000", "000000054"},
			{"000005000", "000000020"},
			{"000015000", "000000063"},
			{"000250000", "000000024"},
		},
		{	{"000350000", "000000061"},
			{"000005000", "000000020"},
			{"000015000", "000000062"},
			{"000350000", "000000034"},
		},
	};																			
	/**
	 * Returns the same static array that riderType(...) reads, so writing into it changes the
	 * codes every later call reports.
	 */
	public String[] riderType() { return typeOfRider; }
	/**
	 * Builds one String[] {code, sum, premium} per rider for the chosen plan; "5:1:2" yields
	 * {"P64","000250000","000000045"} first and {"A07","000200000","000000019"} last. op,
	 * insuredAge and occupationType are not read.
	 */
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		String[] planNoSS = PAplanNo.split(":");
		String planNo = planNoSS[0]; // A:B:C; --> plan:B:C --> plan
		Vector vpa = new Vector();
		if (planNo.trim().length() == 0) { return vpa; } // ไม่เลือกแบบ PA ไว้ก่อน
		int p = Integer.parseInt(planNo);
		// A plan number past the table gives no riders rather than indexing out of range.
		if (p >= PT17s.length) { return vpa; }
		for (int i = 0; i < PT17s[p].length; i++) {
			//			code      				sum *** 0 for normal rider		 premium
			vpa.add(new String[] { typeOfRider[i], PT17s[p][i][0],         PT17s[p][i][1] });
		}
		return vpa;
	}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {return new Vector();}
	public boolean MFMortality() { return false; }
	/**
	 * Looks only at the first character, matching premium, which prices only mode "0".
	 */
	public boolean modeOK(String mode) {
		if (mode.charAt(0) == '0') { return true; }
		return false;
	}
	public String lastError() { return err; }
}
