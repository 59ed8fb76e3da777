/*
 * Defines the plan code AI60 for the rate and validation code that works through TLPlan. Most
 * methods return fixed plan settings as strings. A few compute values: payYear derives the payment
 * term from the entry age, commissionRate uses that term to pick one of three commission tables,
 * and premium looks the rate up in the record shared through RpmRate. The check methods return a
 * boolean and write a message into err only when they fail. Nothing resets err, so lastError can
 * still show an old message after later checks have passed.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAI60 implements TLPlan {
	/**
	 * Rate record taken from RpmRate when the plan is built. premium moves it with equal,
	 * equalGreat and equalLess, then reads fields from the record it lands on, so lookups on this
	 * object and on any other holder of the same record move the same position.
	 */
	private Mrecord file;
	private String err;
	/**
	 * Commission for policy years 0 to 6. commissionRate caps the year at 6, so every year after
	 * the sixth reuses the last entry. The three tables are chosen by payment term.
	 */
	private static final int comms1[] = { 0, 1000, 500, 300, 300, 300, 300 };
	private static final int comms2[] = { 0, 1500, 600, 400, 300, 300, 300 };
	private static final int comms3[] = { 0, 2500, 1000, 800, 300, 300, 300 };
	/**
	 * Rider codes allowed with this plan. riderType() hands out this static array itself, so a
	 * caller that changed it would change it for every instance.
	 */
	private static final String typeOfRider[] = { M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"),
	M.stou("ฆจ2"), M.stou("อ03"), M.stou("ทพ "), M.stou("พ09"),
	M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"),
	M.stou("พ35"), M.stou("พ45"), M.stou("S10"), M.stou("S15"),
	M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"),
	M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
	M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"),
	M.stou("วพ7"), M.stou("วพ8"), "V01", "V02", "V03" ,
	M.stou("รพ "), M.stou("สร1"), M.stou("ทร2"), M.stou("ทร3"),
	M.stou("ท11"), M.stou("ท44"), "D01", "D02", "G02", "G04", "G06",
	"G08", "G10", "G11", "G12", "G13", "G14", "G15", "H10", "H15",
	"H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K", "A03",
	M.stou("รพG"), "HCG", M.stou("สร2"), "CG1", "CG2", "CG3", "CG4", "CG5",
	"D09", "D10" };

	PlanAI60() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() {
		return "AI60";
	}

	public String name() {
		return M.stou("ทรัพย์บำนาญ 65");
	}

	public String pPayYear() { // payment year for policy
		return "60";
	}

	public String pEndowmentYear() {
		return "90";
	}

	public String payType() {
		return "1";
	}

	public String endowmentType() {
		return "1";
	}

	/**
	 * The payment term is 60 minus the entry age, so an entry age of 40 gives 20 years.
	 */
	public String payYear(String age) { // return payment year
		return M.setlen(M.subnum("60", age), 2);
	}

	public String endowmentYear(String age) {
		return M.setlen(M.subnum("90", age), 2);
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

	public String minAge(String bType) {
		return "20";
	}

	public String maxAge(String bType) {
		return "55";
	}

	public String maxAge(String sex, String bType) {
		return "55";
	}

	public String minSum() {
		return "000050000";
	}

	public String maxSum(String sex) {
		return "999999999";
	}

	public String lifePay() { // return 0000 if not applicable
		return "0100";
	}

	public String accPay() { // return 0000 if not applicable
		return "0000";
	}

	public String dividend() {
		return "1";
	}

	public String surrender() {
		return "1";
	}

	/**
	 * The cut-off 46 is the age at which 60 minus the age falls to 14, the same term value
	 * commissionRate compares against.
	 */
	public String cashAt(String fu, String age) {
		return (M.ctoi(age) >= 46 ? "1" : "2");
	}

	public String apl() { // automatic pay premium loan
		return "1";
	}

	public String minPremium() {
		return null;
	}

	public String maxPremium() {
		return null;
	}

	public String interestRate() { // = return 3%
		return "300";
	}

	public String matureInterest() { // = return 3%
		return "300";
	}

	public String loanInterest() { // = return 5%
		return "0500";
	}

	public String deVoid() { // discount void, "N" = not give discount, "Y"
								// void
		return "Y";
	}

	public String rider() { // return "1" if have rider
		return "1";
	}

	public String policyType() { // O = Ordinary, G = Group
		return "O";
	}
	
	public String approvedBy(){
		return "3";
	}

	public String issueDate() {
		return PlanType.START_PENSION53;
	}

	public String endDate() {
		return "99999999";
	}

	public String commissionRate(String py, String age, String sumAssured) {
		int idx;
		String pPayYr;
		// Integer.parseInt throws NumberFormatException when py is not numeric. A negative year
		// gets past the cap and makes the array access throw.
		idx = Integer.parseInt(py);
		pPayYr = payYear(age);
		if (idx >= 6)
			idx = 6;
		// The table depends on payYear(age), compared through M.cmps with "9" and then "14". For
		// example, py "8" is capped to 6, and every table holds 300 at that index.
		if (M.cmps(pPayYr, "9") <= 0)
			return M.setlen(M.itoc(comms1[idx]), 5);
		if (M.cmps(pPayYr, "14") <= 0)
			return M.setlen(M.itoc(comms2[idx]), 5);
		return M.setlen(M.itoc(comms3[idx]), 5);
	}

	public String commissionPeriod() {
		return "01";
	}

	public String premium(String sex, String ageStr, String ppyStr,
			String sumAssuredStr) {
		String agent, ppya, agea;
		String premAge, buff;
		boolean good = false;
		agent = "00";
		ppya = "00";
		// The first lookup needs an exact match on plan code + sex + term + age.
		if (file.equal(code() + sex + ppyStr + ageStr))
			good = true;
		else if (file.equalGreat(code() + sex + ppyStr + "00")) {
			// clamp the age into the range of ages present in the rate file
			buff = agea = file.get("insuredAge");
			// buff holds the lowest stored age, found by equalGreat from "00", and agea holds the
			// highest, found by equalLess from "99". If the stored ages ran from 20 to 55, an age
			// of 18 would become "20" before the exact lookup is tried again.
			if (file.equalLess(code() + sex + ppyStr + "99")) {
				agea = file.get("insuredAge");
				if (M.cmps(ageStr, buff) < 0)
					ageStr = buff;
				else if (M.cmps(ageStr, agea) > 0)
					ageStr = agea;
				good = file.equal(code() + sex + ppyStr + ageStr);
			}
		}
		// When any lookup fails, err is set and null is returned, so callers must check for null.
		if (good) {
			premAge = file.get("premium");
			// The rate applies per 10000 of sum assured. The last three characters of the product
			// are dropped, so a product of 2500.00 leaves 2500 before the width is set to 9.
			buff = M.multiply(M.divide(sumAssuredStr, "10000", 4), premAge, 2);
			return M.setlen(buff.substring(0, buff.length() - 3), 9);
		} else
			err = M.stou("แบบประกัน AI60:  ไม่พบเบี้ยประกัน");
		return null;
	}

	public String sum(String sex, String age, String payYr) {
		return null;
	}

	public String AmtOfCoverage(String amt) {
		return M.setlen(amt, 10);
	}

	/**
	 * Accepts ages from minAge() to maxAge(body), both ends included. On failure err gets a
	 * message that names both bounds.
	 */
	public boolean minMaxAge(String age, String body) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(body)) <= 0)
			return true;
		err = M.stou("แบบประกัน AI60 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(body)) + ")");
		return false;
	}

	/**
	 * Applies the same inclusive age test as the two-argument overload.
	 */
	public boolean minMaxAge(String age, String body, String bnType) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(body)) <= 0)
			return true;
		err = M.stou("แบบประกัน AI60 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(body)) + ")");
		return false;
	}

	public boolean minMaxPm(String pm) {
		return true;
	}

	/**
	 * Accepts sums from minSum() to maxSum(age), both ends included, compared with M.cmps.
	 */
	public boolean minMaxSum(String pm, String age) {
		if (M.cmps(pm, minSum()) >= 0 && M.cmps(pm, maxSum(age)) <= 0)
			return true;
		err = M.stou("แบบประกัน AI60 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
		return false;
	}

	/**
	 * Uses plain String.compareTo, so the date must have the same fixed width as issueDate() and
	 * the eight-character endDate() for the order to hold. A null date throws
	 * NullPointerException.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน AI60 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
				+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String[] riderType() { /* riders which suitable for plan */
		return typeOfRider;
	}

	/**
	 * Returns a new empty Vector on every call, never null.
	 */
	public Vector riderType(String fu, String age, String year, String sumStr) {
		Vector buff = new Vector();
		return buff;
	}

	public Vector rider12To3(String fu, String age, String year, String sumStr) {
		Vector buff = new Vector();
		return buff;
	}

	/**
	 * Returns the most recent failure message. A later successful check does not clear it.
	 */
	public String lastError() {
		return err;
	}
	public boolean MFMortality() { //return true if plan use mortality for male and female
		return true;
	}
	/**
	 * Accepts modes whose first character is 0, 1, 2 or 4. An empty string throws
	 * StringIndexOutOfBoundsException, and null throws NullPointerException.
	 */
	public boolean modeOK(String mode){
		return (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2'
				 || mode.charAt(0) == '4');
	}
}
