/*
 * Defines a single-premium-style plan whose fixed rules (ages 05–60, ten payment and ten endowment
 * years, plan dates) are returned as constant strings, while the premium is read from the rate
 * record obtained from RpmRate.getFile(). premium positions that record on a key made of the plan
 * code, a fixed "0", sex and age, clamps the age into the range stored for that sex, scales the
 * rate by the sum assured and subtracts a discount worked out from the pmDiscount table. The age,
 * sum and date checks return booleans and, on failure, leave a message in err that lastError hands
 * back. close releases the rate record, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/** แบบประกัน A5 */
public class PlanA5 implements TLPlan {
	/**
	 * Each get in premium reads the record that the preceding equal, equalGreat or equalLess call
	 * positioned on, so the order of those calls matters.
	 */
	private Mrecord file = RpmRate.getFile(); // เรท
	/**
	 * Holds the most recent failure message; a successful check does not clear it, so lastError
	 * can report an older failure.
	 */
	private String err;
	
	// อัตราค่านายหน้า
	private static final int[] comms1 = { 0, 2000, 800, 600, 600, 600, 300 };
	// ตารางส่วนลดเบี้ยตามทุนประกัน
	private static final int[][] pmDiscount = {
		{  8,  100,  50,  0, 20 },
		{ 12,  150,  70,  0, 30 },
		{ 16,  200, 100,  0, 50 },
	};
	
	// สัญญาเพิ่มเติม
	private static final String[] typeOfRider = {
		M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"),
		M.stou("\u00cd\u00ba1"), M.stou("\u00a6\u00a81"),
		M.stou("\u00cd\u00ba2"), M.stou("\u00a6\u00a82"),
		M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be "),
		M.stou("\u00b7\u00c3 "),
	};
	
	PlanA5() {
		// Starts from RpmRate.err, so lastError reports whatever was recorded there until this
		// plan sets its own message.
		err = RpmRate.err;
	}	// constructor
	public String code() {return "A5  ";}
	public String name() {return M.stou("\u00bb\u00c3\u00d0\u00aa\u00d2\u00b9\u00d4\u00c2\u00c1 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
	public String pPayYear()       {return "10";}       // Payment years
	public String pEndowmentYear() {return "10";}       // Endowment years
	public String payType()        {return "0";}        // Payment type
	public String endowmentType()  {return "0";}        // Endowment Type
	public String payYear(String age) {                 // Payment years by age
		return "10";
	}	// payment year
	public String endowmentYear(String age) {           // Endowment years by age
		return "10";
	}	// endowment year
	public String accident() {return "1";}              // Accident benefit
	public String disable()  {return "1";}              // Accident disable
	public String discount() {return "1";}              // Discount available = 1
	public String matureAmount() {return "100";}        // Matured in % of SI
	public String minAge() {return "05";}               // Minimum age for plan
	// Minimum age for age and plan
	public String minAge(String age) {return "05";}
	public String maxAge(String age) {return "60";}
	// Maximum age for age, plan and paymode
	public String maxAge(String age, String payMode) {return "60";}
	public String minSum() {return "000010000";}		// Minimum sum assured
	public String maxSum(String age) {
		// Ages up to "05" are capped at 500000; every other age gets 999999999.
		if(M.cmps(age, "05")<=0) return "000500000";
		else return "999999999";
	}	// Maximum sum assured for age
	public String lifePay() {return "0500";}	// Payment per life
	public String accPay() {return "0100";}			// Payment per accident
	public String dividend() {return "0";}			// Dividend
	public String surrender(){return "1";}			// Surrender value
	// Cash with interest at given year and Modal
	public String cashAt(String policyYear, String payMode) {return "2";}
	public String apl() {return "1";}				// APL
	public String minPremium() {return null;}		// Minimum premium
	public String maxPremium() {return null;}		// Maximum premium
	public String interestRate()   {return "600";}	// Interest rate for surrender
	public String matureInterest() {return "600";}	// Interest rate for maturity
	public String loanInterest()   {return "0800";}	// Interest rate for loan
	public String deVoid() {return "Y";}			// DeVoid interest on Loan value
	public String rider() {return "1";}				// rider available
	public String policyType() {return "O";}		// Policy type
	public String approvedBy() {return "1";}		// Approved by
	public String issueDate()  {return "25200301";}	// Plan available begin date
	public String endDate()    {return "25350831";}	// Plan available end date
	// commissionRate
	public String commissionRate(String policyYear, String age, String sex) {
		// Throws NumberFormatException when policyYear is not numeric.
		int i = Integer.parseInt(policyYear);
		// Years 6 and later share the last table entry, so policy year 9 pays the same 300 as year
		// 6.
		if(i>=6) i = 6;
		// For example, policyYear "02" gives comms1[2] = 800, which is padded to five characters.
		return M.setlen(M.itoc(comms1[i]), 5);
	}	// commissionRate
	public String commissionPeriod() {return "01";}
	// คำนวณหาเบี้ยประกัน
	public String premium(String payPeriod, String age, 
		String sex, String sumAssured)   // payPeriod = payMode
	{
		String rate = "00";
		String sum, key, tage = "00", premium;
		
		boolean found = false;
		// try to lookup premium table
		key = "A5  0" + sex + age;
		// payPeriod is ignored: the key is always "A5  0" plus sex plus age, so sex "1" and age
		// "30" look up "A5  0130".
		if(file.equal(key)) found = true;
		else if(file.equalGreat("A5  0" + sex + "00")) {
			// With no exact match, equalGreat on age "00" lands on the youngest age stored for
			// this sex, and that record's insuredAge becomes the lower bound.
			String minage = file.get("insuredAge");
			// equalLess on age "99" lands on the oldest stored age for the same sex, which gives
			// the upper bound.
			if(file.equalLess("A5  0" + sex + "99")) {
				String maxage = file.get("insuredAge");
				// If the table holds ages 05 to 60, age "03" becomes "05" and age "65" becomes
				// "60".
				if(M.cmps(age, minage)<0) age = minage;
				else if(M.cmps(age, maxage)>0) age = maxage;
				// The lookup succeeds only if the clamped age has a record of its own; a gap
				// inside the table still fails.
				found = file.equal("A5  0" + sex + age);
			}
		}
		if(found) {
			premium = file.get("premium");
			// Discount
			sum = M.divide(sumAssured, "10000", 4);
			// The stored rate is per 10000 of cover, so a rate of 250 gives 10.0000 × 250 =
			// 2500.00.
			sum = M.multiply(sum, premium, 2);
			// The discount is derived by Insure.planDiscount from the pmDiscount rows for this sum
			// assured and sex.
			rate = Insure.planDiscount(pmDiscount, sumAssured, sex);
			sum = M.subnum(sum, rate, 2);
			// Drops the last three characters (the point and two decimals), so 2450.00 becomes
			// 2450. This truncates rather than rounds, and the result is padded to nine
			// characters.
			return M.setlen(sum.substring(0, sum.length()-3), 9);
		}
		// A missing rate is reported only through null plus err, so callers must test for null
		// before using the result.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A5:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}	// premium
	public String sum(String age, String payMode, String sex) {
		return null;
	}
	public String AmtOfCoverage(String sumAssured) {
		// Coverage is five times the sum assured with no decimals, so 100000 gives 500000, padded
		// to ten characters.
		return M.setlen(M.multiply(sumAssured, "05", 0), 10);
	}	// AmtOfCoverage
	// minAge&maxAge
	public boolean minMaxAge(String age, String payYear) {
		// payYear is passed as maxAge's age argument, which maxAge ignores, so the accepted range
		// is always 05 to 60.
		if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(payYear))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
		M.edits(minAge()) + "-" + M.edits(maxAge(payYear)) + ")");
		return false;
	}	// minMaxAge
	public boolean minMaxAge(String age, String payMode, String sex) {
		// payMode and sex do not affect the bounds; the range is the same 05 to 60.
		if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(payMode))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A5 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
		M.edits(minAge()) + "-" + M.edits(maxAge(payMode)) + ")");
		return false;
	}	// minMaxAge
	public boolean minMaxPm(String premium) {return true;}
	public boolean minMaxSum(String sumAssured, String age) {
		// Accepts sums from 10000 up to the age-dependent cap from maxSum, for example at most
		// 500000 for age "05".
		if(M.cmps(sumAssured, minSum())>=0 && M.cmps(sumAssured, maxSum(age))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A5 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + 
		M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
		return false;
	}	// minMaxSum
	public boolean validPlan(String date) {
		// Uses plain string comparison, so date must have the same eight-digit form as issueDate
		// and endDate for the order to hold.
		if( date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0 )
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A5 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + 
			DateInfo.formatDate(1, issueDate()) +
			" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
		return false;
	}	// validPlan
	public String[] riderType() {
		// Returns the static array itself rather than a copy, so a change made by a caller affects
		// every instance.
		return typeOfRider;
	}	// riderType
	public Vector riderType(String age, String sex, 
		String payType, String sumAssured)
	{
		// A new empty Vector is returned on each call, whatever the arguments are.
		return new Vector();
	}	// riderType
	public Vector rider12To3(String age, String sex, 
		String payType, String sumAssured)
	{
		return new Vector();
	}	// rider12To3
	public boolean MFMortality() {return false;}
	/**
	 * Only the first character is tested, so the modes starting with 1, 2 or 4 pass. An empty
	 * string throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String m) {return m.charAt(0)=='1' || m.charAt(0)=='2' || m.charAt(0)=='4';}
	/**
	 * Closes the rate record that premium reads from, so this must come after the last premium
	 * call.
	 */
	public void close() {file.close();}
	public String lastError() {return err;}
}	// PlanA5
