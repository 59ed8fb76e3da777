/*
 * Defines a whole-life-style plan for ages 20–50 whose payment term runs to age 60 and whose
 * endowment term runs to age 99; both are derived from the entry age. The commission rate comes
 * from one of three yearly tables, chosen by that derived payment term. premium looks up a rate by
 * plan code, the supplied payment years, sex and age, clamps the age to the stored range as the A5
 * plan does, and scales by the sum assured without any discount. Failed checks store a message in
 * err for lastError, and coverage equals the sum assured.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/** แบบประกัน AA */
public class PlanAA implements TLPlan {
	private Mrecord file = RpmRate.getFile(); // เรท
	private String   err;
	
	// อัตราค่านายหน้า
	private static final int[] comms1  = { 0, 3000, 1200, 1000, 300, 300, 300 };
	/**
	 * Used when the payment term is over 10 and at most 15 years.
	 */
	private static final int[] comms2  = { 0, 3500, 1500, 1000, 300, 300, 300 };
	/**
	 * Used when the payment term is over 15 years.
	 */
	private static final int[] comms3  = { 0, 4000, 2000, 1000, 300, 300, 300 };
	/**
	 * The commission period is fixed at "01".
	 */
	public String commissionPeriod() {return "01";}
	// สัญญาเพิ่มเติม
	private static final String[] typeOfRider = {
		M.stou("\u00cd01"), M.stou("\u00a6\u00a81"),
		M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
		M.stou("\u00cd03"),
		M.stou("\u00b7\u00be "), M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"), M.stou("\u00c020"), 
		M.stou("\u00c025"), M.stou("\u00c030"),
		M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"),
		M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c3 "),
		M.stou("\u00b7\u00c31"),
	};
	
	PlanAA() {
		// Inherits any message already in RpmRate.err until this plan records its own failure.
		err = RpmRate.err;
	}	// constructor
	public String code()           {return "AA  ";}       // Code
	public String name()           {return M.stou("\u00ba\u00d3\u00b9\u00d2\u00ad (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}    // Name
	public String pPayYear()       {return "60";}         // Payment years
	public String pEndowmentYear() {return "99";}         // Endowment years
	public String payType()        {return "1";}          // Payment type
	public String endowmentType()  {return "1";}          // Endowment Type
	/**
	 * Payment years are 60 minus the age, so age 30 gives "30", and ages 20 to 50 give 40 down to
	 * 10.
	 */
	public String payYear(String age) {return M.setlen(M.subnum("60", age), 2);}	// payment year
	/**
	 * Endowment years are 99 minus the age, so age 30 gives "69".
	 */
	public String endowmentYear(String age) {return M.setlen(M.subnum("99", age), 2);}	// endowment year
	public String accident()       {return "0";}          // Accident benefit
	public String disable()        {return "0";}          // Accident disable
	public String discount()       {return "0";}       	  // Discount available = 1
	public String matureAmount()   {return "000";}        // Matured in % of SI
	public String minAge()         {return "20";}         // Minimum age for plan
	public String minAge(String age)         {return "20";}         // Minimum age for plan
	public String maxAge(String age)         {return "50";}         // Maximum age for plan
	// Maximum age for age, plan and paymode
	public String maxAge(String age, String payMode) {return "50";}
	public String minSum()         {return "000050000";}  // Minimum sum assured
	// Maximum sum assured
	public String maxSum(String age) {
		// Only ages up to "05" get the 500000 cap. Because minAge is 20, ages that pass minMaxAge
		// always fall to 999999999.
		if(M.cmps(age, "05")<=0) return "000500000";
		else return "999999999";
	}
	public String lifePay()        {return "0100";}       // Payment per life
	public String accPay()         {return "0000";}       // Payment per accident
	public String dividend()       {return "0";}          // Dividend
	public String surrender()      {return "1";}          // Surrender value
	// Cash with interest at given year and Modal
	public String cashAt(String policyYear, String payMode) {return "2";}	
	public String apl()            {return "1";}          // APL
	public String minPremium()     {return null;}         // Minimum premium
	public String maxPremium()     {return null;}         // Maximum premium
	public String interestRate()   {return "600";}	      // Interest rate for surrender
	public String matureInterest() {return "600";}
	public String loanInterest()   {return "0800";}
	public String deVoid()         {return "Y";}		  // DeVoid interest on Loan value
	public String rider()          {return "1";}          // rider available
	public String policyType()     {return "O";}          // Policy type
	public String approvedBy()     {return "3";}          // Approved by
	public String issueDate()      {return "25431101";}
	public String endDate()        {return "25460131";}
	// commissionRate
	public String commissionRate(String policyYear, String age, String sex) {
		// Derives the term from the age rather than taking it from the caller, so age 50 gives 10,
		// age 45 gives 15 and age 30 gives 30.
		String payYear = payYear(age);
		int i = Integer.parseInt(policyYear);
		if(i>=6) i = 6;
		// For example, age 50 and policy year "01" give 3000 from comms1, age 45 gives 3500 from
		// comms2 and age 30 gives 4000 from comms3. Years from 6 onwards use the last entry, 300.
		if(M.cmps(payYear, "10")<=0) return M.setlen(M.itoc(comms1[i]), 5);
		else if(M.cmps(payYear, "15")<=0) return M.setlen(M.itoc(comms2[i]), 5);
		else return M.setlen(M.itoc(comms3[i]), 5);
	}	// commissionRate
	// คำนวณหาเบี้ยประกัน
	public String premium(String payYear, String age, String sex, String sumAssured)
	{
		String rate = "00";
		String sum, key, tage = "00", premium;
		
		boolean found = false;
		// try to lookup premium table
		key = "AA  " + payYear + sex + age;
		// The key contains the payYear argument, for example "AA  " + "30" + "1" + "30", so a rate
		// exists only for payment terms that the table holds.
		if(file.equal(key)) found = true;
		else if(file.equalGreat("AA  " + payYear + sex + "00")) {
			// Falls back to the youngest age stored for this term and sex when there is no exact
			// match.
			String minage = file.get("insuredAge");
			if(file.equalLess("AA  " + payYear + sex + "99")) {
				String maxage = file.get("insuredAge");
				// Clamps the age between the stored minimum and maximum before the final exact
				// lookup, which may still fail on a gap.
				if(M.cmps(age, minage)<0) age = minage;
				else if(M.cmps(age, maxage)>0) age = maxage;
				found = file.equal("AA  " + payYear + sex + age);
			}
		}
		if(found) {
			premium = file.get("premium");
			// No Discount here
			sum = M.divide(sumAssured, "10000", 4);
			premium = M.multiply(sum, premium, 2);
			// Truncates the two decimals and the point, then pads to nine characters.
			return M.setlen(premium.substring(0, premium.length()-3), 9);
		}
		// The caller gets null and must read lastError for the reason.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AA:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}	// premium
	public String sum(String age, String payMode, String sex) {
		return null;
	}
	public String AmtOfCoverage(String sumAssured) {
		// Coverage here is the sum assured itself, padded to ten characters.
		return M.setlen(sumAssured, 10);
	}	// AmtOfCoverage
	public boolean minMaxAge(String age, String payYear) {
		// maxAge ignores its argument, so the range is always 20 to 50 whatever payYear holds.
		if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(payYear))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
		M.edits(minAge()) + "-" + M.edits(maxAge(payYear)) + ")");
		return false;
	}	// minMaxAge
	public boolean minMaxAge(String age, String payMode, String sex) {
		// The bounds do not depend on payMode or sex.
		if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(payMode))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
		M.edits(minAge()) + "-" + M.edits(maxAge(payMode)) + ")");
		return false;
	}	// minMaxAge
	public boolean minMaxPm(String premium) {return true;}
	public boolean minMaxSum(String sumAssured, String age) {
		// Sums from 50000 up to maxSum(age) pass.
		if(M.cmps(sumAssured, minSum())>=0 && M.cmps(sumAssured, maxSum(age))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
		M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
		return false;
	}	// minMaxSum
	public boolean validPlan(String date) {
		// Plain string comparison against eight-digit bounds, so date must use the same form.
		if( date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0 )
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 AA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + 
			DateInfo.formatDate(1, issueDate()) +
			" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
		return false;
	}	// validPlan
	public String[] riderType() {
		// Returns the shared static array, not a copy.
		return typeOfRider;
	}	// riderType
	public Vector riderType(String age, String sex, 
		String payType, String sumAssured)
	{
		// Always returns a new empty Vector.
		return new Vector();
	}	// riderType
	public Vector rider12To3(String age, String sex, 
		String payYear, String sumAssured)
	{
		// Always returns a new empty Vector, whatever the arguments are.
		return new Vector();
	}	// rider12To3
	/**
	 * Returns true, where the A5 plan returns false.
	 */
	public boolean MFMortality() {return true;}
	/**
	 * Accepts modes whose first character is 0, 1, 2 or 4. An empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String m) {return m.charAt(0)=='0' || m.charAt(0)=='1' || m.charAt(0)=='2' || m.charAt(0)=='4';}
	// last error
	public String lastError() {return err;}
}	// PlanAA
