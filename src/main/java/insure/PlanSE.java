/*
 * Supplies the rules of a 20-year endowment plan through the TLPlan methods: constant terms, age,
 * sum and sale-date limits, commission by policy year, and premiums from a shared rate table. Both
 * the age ceiling and the commission table are chosen by comparing an effective-date string with a
 * fixed threshold. The constructor takes the rate record and the starting error text from RpmRate,
 * and premium() looks up rows by plan code, sex, mode and age. Failing checks store a message in
 * err for lastError(), and close() releases the record once pricing is done.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
*****************************************
 * 
\~ English Product SE
 * <UL> 
 * <LI> Plan SE Product 
 * <LI> Endowment 20 Years. Payment 20 Years
 * <LI> Interest rate 4% p.a. Maturity Amount 110%
 * <LI> Commission Period 1 Year
 * <LI> Sold from 25460201
 * <LI> Minimum Age 0 Years Maximum Age 65 Years, 70 Years for effective dates after 25460331
 * <LI> Minimum SA 50,000 Maximum SA 999,999,999 </UL>
\~
 *****************************************
*/
public class PlanSE implements TLPlan {
	/**
	 * Commission per policy year for effective dates before the cutover in commissionRate. Index 6
	 * covers year 6 and every later year.
	 */
	private static final int[] comms1 = { 0, 4000, 2000, 1000, 400, 400, 400 };
	/**
	 * Used from the cutover date on. It differs from comms1 only in year 1, with 3500 against
	 * 4000.
	 */
	private static final int[] comms2 = { 0, 3500, 2000, 1000, 400, 400, 400 };

	/**
	 * Rider codes that mix strings built with M.stou and plain literals. riderType() returns this
	 * same array to every caller.
	 */
	private static final String[] typeOfRider = { 
			M.stou("\u0e2d01"), M.stou("\u0e06\u0e081"), M.stou("\u0e2d02"),
			M.stou("\u0e06\u0e082"), M.stou("\u0e2d03"), M.stou("\u0e17\u0e1e "), M.stou("\u0e2007"),
			M.stou("\u0e2010"), M.stou("\u0e2015"), M.stou("\u0e2020"), M.stou("\u0e2025"), M.stou("\u0e2030"),
			M.stou("\u0e2040"), M.stou("\u0e1e09"), M.stou("\u0e1e12"), M.stou("\u0e1e17"), M.stou("\u0e1e22"),
			M.stou("\u0e1e28"), M.stou("\u0e1e35"), M.stou("\u0e1e45"), M.stou("S10"), M.stou("S15"), M.stou("S20"),
			M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
			M.stou("\u0e27\u0e1e1"), M.stou("\u0e27\u0e1e2"), M.stou("\u0e27\u0e1e3"), M.stou("\u0e27\u0e1e4"),
			M.stou("\u0e27\u0e1e5"), M.stou("\u0e27\u0e1e6"), M.stou("\u0e27\u0e1e7"), M.stou("\u0e27\u0e1e8"),
			"V01", "V02", "V03", M.stou("\u0e23\u0e1e "), M.stou("\u0e2a\u0e23 "), M.stou("\u0e2a\u0e231"),
			M.stou("\u0e09\u0e1e2"), M.stou("\u0e09\u0e1e3"), M.stou("\u0e09\u0e1e4"), M.stou("\u0e17\u0e232"),
			M.stou("\u0e17\u0e233"), M.stou("\u0e1711"), M.stou("\u0e1744"), "D01", "D02", M.stou("\u0e04\u0e1a2"),
			"G02", "G04", "G06", "G08", "G10", "G11", "G12", "G13", "G14", "G15", "H10", "H15", "H20", "H25", "H30",
			"H40", "H50", "H60", "H80", "H1K", "A03", M.stou("\u0e23\u0e1eG"), "HCG", M.stou("\u0e2a\u0e232"),
			"CG1", "CG2", "CG3", "CG4", "CG5", "J01", "J02", "J03", "D09", "D10", "D11", "F01", "F02", "F03", "F04",
			"F05", M.stou("\u0e23\u0e1eL"), "D12", M.stou("\u0e2a\u0e234")}; 

	/**
	 * Latest error message, overwritten by each failing check or by a premium() that finds no
	 * rate.
	 */
	private String err;
	/**
	 * Shared rate record. Each premium() call repositions it before reading the premium field.
	 */
	private Mrecord file;

	PlanSE() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	
	/** @see TLPlan.code */
	public String code() {
		return "SE  ";
	}

	/** @see TLPlan.name */
	public String name() {
		return M.stou("ทรัพย์ทวี 150  [มีเงินปันผล]");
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
		return "110";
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
		// Example: an effective date equal to the threshold still gets 65, and any later date gets
		// 70. minMaxAge uses this bound.
		if (M.cmps(effDate, "25460331") <= 0)
			return "65";
		else
			return "70";
	}

	/** @see TLPlan.maxAge(String effDate, String occupationType) */
	public String maxAge(String effDate, String occupationType) {
		// occupationType has no effect, so this gives the same result as maxAge(effDate).
		if (M.cmps(effDate, "25460331") <= 0)
			return "65";
		else
			return "70";
	}
	
	/** @see TLPlan.minSum */
	public String minSum() {
		return "000050000";
	}

	/** @see TLPlan.maxSum */
	public String maxSum(String insuredAge) {
		// The same cap applies at every age, so insuredAge is not used.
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
		return "400";
	}
	
	public String matureInterest(){
		return "400";
	}

	public String loanInterest(){
		return "0600";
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
		return "25460201";
	}

	/** @see TLPlan.endDate */
	public String endDate() {
		// With an all-nines end date, any eight-digit buy date passes the upper bound in
		// validPlan, so only the start of sale limits it.
		return "99999999";
	}

	/** @see TLPlan.commissionRate */
	public String commissionRate(String polYear, String age, String effDate) {
		// polYear must be a numeric string, and a negative year would index outside both tables.
		int i = Integer.parseInt(polYear);
		i = i >= 6 ? 6 : i;
		// Example: polYear "01" gives 4000 for an effective date before the cutover and 3500 on or
		// after it. Year 2 and later get the same amount from either table.
		if (effDate.compareTo("25520401") < 0)
			return M.setlen (M.itoc(comms1[i]), 5);
		return M.setlen (M.itoc(comms2[i]), 5);
	}

	/** @see TLPlan.commissionPeriod */
	public String commissionPeriod() {
		return "01";
	}

	/** @see TLPlan.premium */
	public String premium(String sex, String age, String mode, String sum) {
	  	String minage="00", maxage="00";
	  	boolean ok=false;
		// Exact match on plan code, sex, mode and the caller's age.
		if (file.equal ("SE  " +sex+mode+age)) {
			ok=true;
		} else {
			// clamp the age to the range found in the rate table
			if (file.equalGreat("SE  " +sex+mode+"00")) {
				minage = file.get("insuredAge");
				// The last record up to age "99" gives the highest tabulated age. An age outside
				// that range is moved to the nearer end and looked up again.
				if (file.equalLess("SE  " +sex+mode+"99")) {
					maxage = file.get("insuredAge");
	                if (M.cmps(age, minage) < 0) age=minage; else 
	                if (M.cmps(age, maxage) > 0) age=maxage;
					ok= file.equal("SE  " +sex+mode+age);
				}
			}
		}
    	if (ok) {
			String pmRate = file.get("premium");
			// The rate is applied per 10,000 of sum: for example, a sum of 50000 becomes 5 at
			// scale 4 before it is multiplied by the rate.
			String temp = M.divide (sum, "10000", 4);
			temp= M.multiply (temp, pmRate, 2);
			// The last three characters of the scale-2 product are removed before M.setlen formats
			// the result to width 9.
			return M.setlen (  temp.substring(0, temp.length() - 3), 9);
    	}
		// Reached when no row matches even after clamping. The caller gets null and the message
		// goes into err.
		err=M.stou("แบบประกัน SE:  ไม่พบเบี้ยประกัน");
		return null;
	}

	public String sum(String sex, String age, String premium){
		return null;
	}

	/**
	 * @see TLPlan.AmtOfCoverage
	 */
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}
	
	/**
	 * @see TLPlan.minMaxAge(String,String)
	 */
	public boolean minMaxAge(String age, String effDate) {
		// Because the upper bound is maxAge(effDate), the result depends on the date: age "68"
		// fails on or before the threshold and passes after it.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M
				.stou("แบบประกัน SE : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
						+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/**
	 * @see TLPlan.minMaxAge(String, String, String)
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		// occupationType is ignored, so this overload gives the same result as the two-argument
		// version.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M
				.stou("แบบประกัน SE : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
						+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	
	public boolean minMaxPm (String premium){
		return true; // premium is not validated
	}

	public boolean minMaxSum(String sum, String insuredAge) {
		// maxSum returns the same cap for every age, so with nine-digit sums only values below
		// 50,000 fail.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
			return true;
		err = M
				.stou("แบบประกัน SE : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
						+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}
	
	/**
	 * @see TLPlan.validPlan
	 */
	public boolean validPlan(String buyDate) {
		// String comparison of eight-digit dates gives chronological order. A null buyDate throws
		// NullPointerException.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
			return true;
		err = M
				.stou("แบบประกัน SE : เริ่มขาย  "
						+ DateInfo.formatDate(1, issueDate())
						+ " วันสุดท้ายที่ขายได้  "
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
		// A new empty Vector each call, so no rider is ever offered by age or occupation here.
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
		// Modes whose first character is 0, 1, 2 or 4 are accepted. An empty mode string throws
		// StringIndexOutOfBoundsException.
		if (mode.charAt(0) == '0' || 
				mode.charAt(0) == '1' ||
				mode.charAt(0) == '2' ||
				mode.charAt(0) == '4')
			return true;
		return false;
	}
	
	/**
	 * Releases the record from RpmRate. Any premium() call after this works on a closed record.
	 */
	public void close () { file.close(); } 
	
	public String lastError() { return err; }
	
	final static long serialVersionUID = 25550720001L;
}
