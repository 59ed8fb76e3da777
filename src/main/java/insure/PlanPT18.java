/*
 * Describes the fixed plan PT18 through the TLPlan queries, using constant answers and lookup
 * tables keyed by a plan number. That number comes from before the first colon of a
 * colon-separated string and selects a row of the premium, sum and rider tables, with row 0 all
 * zeros and numbers past the end giving zeros or an empty Vector. Failed checks store a message in
 * err for lastError, and the sale window for validPlan comes from a RproductLauncher built in the
 * constructor.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPT18 implements TLPlan {
	private RproductLauncher pl;
	/**
	 * Last failure message from minMaxAge, minMaxSum or validPlan; it is not reset when a later
	 * check passes.
	 */
	private String err;
	/**
	 * The launcher is built from code() and today's system date, and issueDate and endDate read
	 * its fields.
	 */
	PlanPT18() { pl = new RproductLauncher(code(), DateInfo.sysDate()); }
		
	public String code() 			{ return "PT18"; }
	public String name() 			{ return M.stou("โครงการ New Credit Care"); }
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
	 * Rates by policy year, with the last slot reused for every year past 5.
	 */
	private static final int[] comms1 = {0, 1000, 1000, 1000, 1000, 1000};

	/**
	 * Example: polYear "1" reads index 1 and gives 1000, "20" is clamped to index 5 and also gives
	 * 1000, and "0" gives 0 before M.setlen pads it to width 5.
	 */
	public String commissionRate(String polYear, String age, String effDate) {
		int i = Integer.parseInt(polYear);
		// later policy years use the last rate in the table
		i = i >= comms1.length - 1 ? comms1.length - 1 : i;
		return M.setlen(M.itoc(comms1[i]), 5);
	}
	public String commissionPeriod() { return "01"; }
	/**
	 * Only mode "0" has prices; otherwise, or for a plan number M.numeric rejects or of 8 or more,
	 * the result stays "000000000". Example: sum "4:2:1" reads "4" and returns "000000159".
	 */
	public String premium(String sex, String age, String mode, String sum) {
		String prem = "000000000";
		String[] prem0 = { "000000000", "000000047", "000000080", "000000127", "000000159",
				"000000193", "000000195", "000000206" };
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
	 * Plan number "2" gives "000100000"; plans 6 and 7 repeat the sums of plans 4 and 5, and sex
	 * and age are ignored.
	 */
	public String sum(String sex, String age, String planNo) {
		String sum = "000000000";
		String[] sumAll = { "000000000", "000050000", "000100000", "000150000",
								"000200000", "000250000", "000200000", "000250000"};
		if (M.numeric(planNo)) {
			int p = Integer.parseInt(planNo);
			if (p < sumAll.length) { sum = sumAll[p]; }
		}
		return sum;
	}
	public String AmtOfCoverage(String sum){ return M.setlen(sum, 10); }
	/**
	 * Inclusive age range 20 to 60 compared with M.cmps; the overload taking occupationType
	 * applies the same bounds.
	 */
	public boolean minMaxAge(String age, String effDate) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) { return true; }
		err = M.stou("แบบประกัน PT18 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) { return true; }
		err = M.stou("แบบประกัน PT18 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium) { return true; } 
	/**
	 * Inclusive range from minSum to maxSum; maxSum returns "000500000" whatever insuredAge is.
	 */
	public boolean minMaxSum(String sum, String insuredAge) { 
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) { return true; }
		err = M.stou("แบบประกัน PT18 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}
	/**
	 * String comparison of dates only orders them correctly when buyDate has the same fixed-width
	 * layout as issueDate and endDate; both bounds are inclusive.
	 */
	public boolean validPlan(String buyDate) { 
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) { return true; }			
		err = M.stou("แบบประกัน PT18 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	/**
	 * Five rider codes; code i pairs with column i of each PT18s row.
	 */
	private static final String[] typeOfRider = { "P64", "E32", "B51", "H03", "M24" };
	/**
	 * Indexed [plan number][rider][0 = sum, 1 = premium]; every row has five entries so the loop
	 * in riderType(...) can index typeOfRider with the same i.
	 */
	private static final String[][][] PT18s = {
			{ 	{"000000000", "000000000"},
				{"000000000", "000000000"},
				{"000000000", "000000000"},
				{"000000000", "000000000"},
				{"000000000", "000000000"},
			},
			{	{"000050000", "000000012"},
				{"000003000", "000000015"},
				{"000050000", "000000007"},
				{"000001600", "000000029"},
				{"000005000", "000000040"},
			},
			{	{"000100000", "000000022"},
				{"000005000", "000000024"},
				{"000200000", "000000030"},
				{"000002000", "000000034"},
				{"000005000", "000000040"},
			},
			{	{"000150000", "000000033"},
				{"000005000", "000000024"},
				{"000250000", "000000037"},
				{"000002000", "000000036"},
				{"000010000", "000000053"},
			},
			{	{"000200000", "000000043"},
				{"000005000", "000000024"},
				{"000250000", "000000037"},
				{"000002000", "000000034"},
				{"000010000", "000000053"},
			},
			{	{"000250000", "000000052"},
				{"000005000", "000000023"},
				{"000250000", "000000037"},
				{"000002000", "000000033"},
				{"000010000", "000000052"},
			},
			{	{"000200000", "000000048"},
				{"000010000", "000000051"},
				{"000250000", "000000037"},
				{"000002000", "000000036"},
				{"000010000", "000000053"},
			},
			{	{"000250000", "000000054"},
				{"000015000", "000000071"},
				{"000350000", "000000052"},
				{"000002000", "000000035"},
				{"000010000", "000000052"},
			},
	};																			
	/**
	 * Hands back the static array itself, which riderType(...) also reads.
	 */
	public String[] riderType() { return typeOfRider; }
	/**
	 * For "7:1:1" the result starts with {"P64","000250000","000000054"} and ends with
	 * {"M24","000010000","000000052"}; a blank plan number or one of 8 or more returns an empty
	 * Vector, and op, insuredAge and occupationType are unused.
	 */
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		String[] planNoSS = PAplanNo.split(":");
		String planNo = planNoSS[0]; // A:B:C; --> plan:B:C --> plan
		Vector vpa = new Vector();
		if (planNo.trim().length() == 0) { return vpa; } // ไม่เลือกแบบ PA ไว้ก่อน
		int p = Integer.parseInt(planNo);
		if (p >= PT18s.length) { return vpa; }
		for (int i = 0; i < PT18s[p].length; i++) {
			//			code      				sum *** 0 for normal rider		 premium
			vpa.add(new String[] { typeOfRider[i], PT18s[p][i][0],         PT18s[p][i][1] });
		}
		return vpa;
	}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {return new Vector();}
	public boolean MFMortality() { return false; }
	/**
	 * Accepts a mode whose first character is '0', the only mode premium prices.
	 */
	public boolean modeOK(String mode) {
		if (mode.charAt(0) == '0') { return true; }
		return false;
	}
	public String lastError() { return err; }
}
