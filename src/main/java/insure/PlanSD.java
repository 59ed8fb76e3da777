/*
 * Supplies the fixed rules of one 20-year endowment plan through the TLPlan methods: constant plan
 * terms, limits on age, sum and sale date, a commission for each policy year, and premiums read
 * from a shared rate table. The constructor takes the rate record and the starting error text from
 * RpmRate. premium() positions that record by a key made of plan code, sex, mode and age, and
 * close() closes it, so close() belongs after the last premium() call. Failing checks return false
 * or null and leave a message in err, which lastError() hands back.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
*****************************************
\~English Product SD
 <UL>
 <LI>Plan SD Product
 <LI>Endowment 20 Years. Payment 20 Years
 <LI>Interest rate 6% p.a. Maturity Amount 280%
 <LI>Commission Period 1 Year
 <LI>Sold from 25440801 to 25460131
 <LI>Minimum Age 0 Years Maximum Age 65 Years
 <LI>Minimum SA 50,000 Maximum SA 500,000 up to age 5, otherwise 999,999,999
 </UL>
\~
 *****************************************
*/
public class PlanSD implements TLPlan {
	/**
	 * Commission amounts by policy year. commissionRate caps the year at 6, so index 6 serves
	 * every later year, and index 0 is used only for a year of 0.
	 */
	private static final int[] comms1 = { 0, 3500, 1500, 1000, 400, 400, 400 };
	/**
	 * Rider codes handed back as-is by riderType(). Every caller gets this same array object, so a
	 * caller that writes into it changes it for all PlanSD instances.
	 */
	private static final String[] typeOfRider = { 
			M.stou("\u00cd01"), 
			M.stou("\u00a6\u00a81"), 
			M.stou("\u00cd02"),
			M.stou("\u00a6\u00a82"),
			M.stou("\u00cd03"),
			M.stou("\u00b7\u00be "), 
			M.stou("\u00c007"), 
			M.stou("\u00c010"), 
			M.stou("\u00c015"), 
			M.stou("\u00c020"), 
			M.stou("\u00c025"), 
			M.stou("\u00c030"), 
			M.stou("\u00c7\u00be1"), 
			M.stou("\u00c7\u00be2"), 
			M.stou("\u00c3\u00be "), 
			M.stou("\u00a9\u00be1"), 
			M.stou("\u00b7\u00c31"), 
			M.stou("\u00a4\u00ba1") }; 

	/**
	 * Latest error message. It is set by a failing check or a premium() with no rate, and a later
	 * successful check does not clear it.
	 */
	private String err;
	/**
	 * Rate table record from RpmRate. premium() repositions it on each lookup and reads fields
	 * from whatever record is current.
	 */
	private Mrecord file;

	/**
	 * Package-private, so only code in the insure package can create a plan.
	 */
	PlanSD() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	
	/** @see TLPlan.code */
	public String code() {
		return "SD  ";
	}

	/** @see TLPlan.name */
	public String name() {
		return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00b7\u00c7\u00d5 400 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}
	
	/**@see TLPlan.pPayYear */
	public String pPayYear(){
		return "20";
	}
	
	/** @see TLPlan.pEndowmentYear */
	public String pEndowmentYear() {
		return "20";
	}

	/** @see TLPlan.payType */
	public String payType() {
		return "0";
	}

	/** @see TLPlan.endowmentType */
	public String endowmentType() {
		return "0";
	}

	/** @see TLPlan.payYear */
	public String payYear(String age) {
		return "20";
	}

	/** @see TLPlan.endowmentYear */
	public String endowmentYear(String age) {
		return "20";
	}

	/** @see TLPlan.accident */
	public String accident() {
		return "1";
	}

	/** @see TLPlan.disable */
	public String disable() {
		return "1";
	}

	/** @see TLPlan.discount */
	public String discount() {
		return "0";
	}

	/** @see TLPlan.matureAmount */
	public String matureAmount() {
		return "280";
	}

	/** @see TLPlan.minAge */
	public String minAge() {
		return "00";
	}

	/** @see TLPlan.minAge(String occupationType) */
	public String minAge(String occupationType) {
		return "00";
	}	
	
	/** @see TLPlan.maxAge */
	public String maxAge(String effDate) {
		return "65";
	}

	/** @see TLPlan.maxAge(String effDate, String occupationType) */
	public String maxAge(String effDate, String occupationType) {
		return "65";
	}
	
	/** @see TLPlan.minSum */
	public String minSum() {
		return "000050000";
	}

	/** @see TLPlan.maxSum */
	public String maxSum(String insuredAge) {
		// Ages are compared as strings. With two-digit ages, "03" gets the 500,000 cap and "06"
		// gets 999,999,999.
		if (M.cmps(insuredAge, "05") <= 0)
			return "000500000";
		return "999999999";
	}
	
	/** @see TLPlan.lifePay */
	public String lifePay() {
		return "0100";
	}

	/** @see TLPlan.accPay */
	public String accPay() {
		return "0100";
	}

	/** @see TLPlan.dividend */
	public String dividend() {
		return "1";
	}

	/** @see TLPlan.surrender */
	public String surrender() {
		return "1";
	}

	/** @see TLPlan.cashAt */
	public String cashAt(String sex, String age) {
		return "2";
	}

	/** @see TLPlan.apl */
	public String apl() {
		return "1";
	}

	/** @see TLPlan.minPremium */
	public String minPremium() {
		return null;
	}

	/** @see TLPlan.maxPremium */
	public String maxPremium() {
		return null;
	}

	public String interestRate(){
		return "600";
	}
	
	public String matureInterest(){
		return "600";
	}

	public String loanInterest(){
		return "0800";
	}

	/** @see TLPlan.deVoid */
	public String deVoid() {
		return "Y";
	}

	/** @see TLPlan.rider */
	public String rider() {
		return "1";
	}

	/** @see TLPlan.policyType */
	public String policyType() {
		return "O";
	}

	/** @see TLPlan.approvedBy */
	public String approvedBy() {
		return "3";
	}

	/** @see TLPlan.issueDate */
	public String issueDate() {
		return "25440801";
	}

	/** @see TLPlan.endDate */
	public String endDate() {
		return "25460131";
	}

	/** @see TLPlan.commissionRate */
	public String commissionRate(String polYear, String age, String effDate) {
		// polYear must parse as an int. A non-numeric value throws NumberFormatException, and a
		// negative one indexes outside comms1.
		int year = Integer.parseInt(polYear);
		// Example: polYear "09" becomes 6 and gives comms1[6] = 400, while "01" gives 3500.
		year = year >= 6 ? 6 : year;
		return M.setlen (M.itoc(comms1[year]), 5);
	}

	/** @see TLPlan.commissionPeriod */
	public String commissionPeriod() {
		return "01";
	}

	/** @see TLPlan.premium */
	public String premium(String sex, String age, String mode, String sum) {
	  	String minage="00", maxage="00";
	  	boolean ok=false;
		// First tries the caller's exact age under the key of the four-character plan code
		// followed by sex, mode and age.
		if (file.equal ("SD  " +sex+mode+age)) {
			ok=true;
		} else {
			// clamp the age to the range found in the rate table
			if (file.equalGreat("SD  " +sex+mode+"00")) {
				minage = file.get("insuredAge");
				// The last record at or before "99" gives the highest tabulated age. Example: with
				// ages 01 to 60 in the table, age "00" is priced as "01" and age "65" as "60".
				if (file.equalLess("SD  " +sex+mode+"99")) {
					maxage = file.get("insuredAge");
	                if (M.cmps(age, minage) < 0) age=minage; else 
	                if (M.cmps(age, maxage) > 0) age=maxage;
					// The clamped age only chooses the rate row and does not change the caller's
					// age.
					ok= file.equal("SD  " +sex+mode+age);
				}
			}
		}
    	if (ok) {
			// The rate is applied per 10,000 of sum: the sum is divided by 10000 at scale 4, then
			// multiplied by the rate at scale 2. Example: a sum of 200000 gives 20, so the premium
			// is 20 times the rate.
			String pmRate = file.get("premium");
			String temp = M.divide (sum, "10000", 4);
			temp= M.multiply (temp, pmRate, 2);
			// Drops the last three characters of the scale-2 product, then formats the rest to
			// width 9 with M.setlen.
			return M.setlen (  temp.substring(0, temp.length() - 3), 9);
    	}
		// Reached when both the exact lookup and the clamped lookup fail. The caller gets null and
		// reads this message through lastError().
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SD:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

	public String sum(String sex, String age, String premium){
		// There is no reverse calculation from premium to sum, so this always returns null.
		return null;
	}

	/**
	 * @see TLPlan.AmtOfCoverage
	 */
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}
	
	public boolean minMaxAge(String age, String effDate) {
		// Checks the age against minAge() and the date-dependent maxAge(effDate), and puts both
		// bounds into the message built below.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M
				.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
						+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/** @see TLPlan.minMaxAge(String age, String effDate, String occupationType) */
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		// occupationType is ignored, so the result is the same as the two-argument check.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M
				.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
						+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	
	public boolean minMaxPm (String premium){
	  	// The premium is never checked, so every value passes.
	  	return true;
	}

	public boolean minMaxSum(String sum, String insuredAge) {
		// The upper bound comes from maxSum(insuredAge), so an insured aged 5 or under is limited
		// to 500,000.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
			return true;
		err = M
				.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SD : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
						+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}
	
	/**
	 * @see TLPlan.validPlan
	 */
	public boolean validPlan(String buyDate) {
		// Dates are compared as plain strings, which orders them correctly only for eight-digit
		// year-month-day values like issueDate(). A null buyDate throws NullPointerException.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
			return true;
		err = M
				.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 SD : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
						+ DateInfo.formatDate(1, issueDate())
						+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
						+ DateInfo.formatDate(1, endDate()));
		return false;
	}
	
	/**
	 * @see TLPlan.riderType
	 */
	public String[] riderType() {
		return typeOfRider;
	}
	
	/**
	 * @see TLPlan.riderType(String, String, String, String)
	 */
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		// Returns a new empty Vector on every call, so no riders depend on age, occupation or PA
		// plan.
		return new Vector();
	}	

	/**
	 * @see TLPlan.rider12To3
	 */
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}	
	
	/**
	 * @see TLPlan.MFMortality()
	 */
	public boolean MFMortality() {
		return true;
	}
	
	/**
	 * @see TLPlan.modeOK
	 */
	public boolean modeOK(String mode) {
		// Only the first character is examined: modes starting with 0, 1, 2 or 4 pass, and an
		// empty string throws StringIndexOutOfBoundsException.
		if (mode.charAt(0) == '0' || 
				mode.charAt(0) == '1' ||
				mode.charAt(0) == '2' ||
				mode.charAt(0) == '4')
			return true;
		return false;
	}
	
	/**
	 * Closes the record taken in the constructor. premium() depends on that record, so it cannot
	 * be used after this call.
	 */
	public void close () { file.close(); }
	
	/**
	 * Returns the text copied from RpmRate.err until a check or premium() overwrites it.
	 */
	public String lastError() { return err; }
}
