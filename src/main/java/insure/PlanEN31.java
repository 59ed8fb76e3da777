/*
 * Answers every TLPlan query for the EN31 plan with a fixed or age-derived value, and works out
 * its premium from a rate table read through the Mrecord that RpmRate supplies when the object is
 * built. The premium lookup falls back to the table's nearest age when the exact age is missing.
 * The rate is scaled by the sum insured, and the discount depends on both the sum and the payment
 * mode. Failed checks store a message in err for lastError. Commission depends on the policy year
 * and on whether the entry age is above 60, and riderType lists the rider codes this plan accepts.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN31 implements TLPlan {
	/**
	 * Commission per policy year for entry ages up to 60, indexed by year with slot 6 serving year
	 * 6 and later; comms2 below is the table for ages above 60.
	 */
	private static final int[] comms1 = { 0, 2000, 800, 500, 200, 200, 200 };
	private static final int[] comms2 = { 0, 1600, 800, 400, 200, 200, 200 };
	/**
	 * riderType returns this static array itself, so any change a caller makes to it is seen by
	 * every instance.
	 */
	private static final String[] typeOfRider = { M.stou("อ01"),
			M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"),
			M.stou("ทพ "), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"),
			M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), "V01", "V02", "V03",
			M.stou("รพ "), M.stou("คบ2"), "G02", "G04", "G06", "G08", "G10",
			"G11", "G12", "G13", "G14", "G15", "H10", "H15", "H20", "H25",
			"H30", "H40", "H50", "H60", "H80", "H1K", "A03", M.stou("รพG"),
			"HCG", M.stou("สร2"), "CG1", "CG2", "CG3", "CG4", "CG5", "J01", "J02",
			"J03", "D11", "F01", "F02", "F03", "F04", "F05", M.stou("รพL"),
			"D12", M.stou("สร4") };

	private String err;
	private Mrecord file;  // to get data from Real Premium file

	PlanEN31() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() {
		return "EN31";
	}

	public String name() {
		return M.stou("ธนทรัพย์ 85/5");
	}

	public String pPayYear() {
		return "05";
	}

	public String pEndowmentYear() {
		return "85";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "1";
	}

	public String payYear(String age) {
		return pPayYear();
	}

	public String endowmentYear(String age) {
		// The term runs up to the plan's end age, so it shrinks as entry age rises: age 30 gives
		// 85 − 30 = 55, padded to 2 characters.
		return M.setlen(M.subnum(pEndowmentYear(), age), 2);
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "1";
	}

	public String discount() {
		return "1";
	}

	public String matureAmount() {
		return "120";

	}

	public String minAge() { // อายุผู้เอาประกันชีวิต น้อยสุด
		return "00";
	}

	public String minAge(String occupationType) {
		return minAge();
	}

	public String maxAge(String effDate) { // อายุผู้เอาประกันชีวิต
											// มากสุด
		return "70";

	}

	public String maxAge(String effDate, String occupationType) {
		return maxAge(effDate);
	}

	public String minSum() { // จำนวนเงินเอาประกันภัย น้อยที่สุด
		return "000300000";
	}

	public String maxSum(String insuredAge) { // จำนวนเงินเอาประกันภัย
												// มากที่สุด
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0100";
	}

	public String dividend() {
		return "0";
	}

	public String surrender() {
		return "1";
	}

	/**
	 * Returns "1" above the threshold age and "2" at or below it. The threshold is 16 when sex
	 * starts with 'M' and 23 otherwise; for example, a 20-year-old gets "1" with 'M' and "2"
	 * otherwise.
	 */
	public String cashAt(String sex, String age) {
		if (sex.charAt(0) == 'M')
			return M.cmps(age, "16") > 0 ? "1" : "2";
		else
			return M.cmps(age, "23") > 0 ? "1" : "2";
	}

	public String apl() { // เงินกู้อัตโนมัติ
		return "1";
	}

	public String minPremium() {
		return null;
	}

	public String maxPremium() {
		return null;
	}

	public String interestRate() { // อัตราดอกเบี้ยผลประโยชน์
		return "350";
	}

	public String matureInterest() { // อัตราดอกเบี้ยผลประโยชน์ เมื่อครบสัญญา
		return "350";
	}

	public String loanInterest() { // อัตราดอกเบี้ยเงินกู้
		return "0550";
	}

	public String deVoid() {
		return "Y";
	}

	public String rider() { // 1 = แนบสัญญาเพิ่มเติมได้
		return "1";
	}

	public String policyType() { // เป็น กรมธรรม์ ธรรมดา
		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() { // วันเริ่มขาย
		return "25581201";
	}

	public String endDate() { // วันสุดท้ายที่ขายได้
		return "99999999";
	}

	public String commissionRate(String polYear, String age, String effDate) {
		int year = Integer.parseInt(polYear);
		if (year >= 6)
			year = 6;
		// Age 60 still uses comms1. For year 1, age 60 gives 2000 and age 61 gives 1600; from year
		// 2 the tables differ only in year 3 (500 against 400).
		if (M.cmps(age, "60") <= 0)
			return M.setlen(M.itoc(comms1[year]), 5);
		else
			return M.setlen(M.itoc(comms2[year]), 5);
	}

	public String commissionPeriod() {
		return "01";
	}

	// ***************************************************
	// หาเบี้ยประกัน .. ลักษณะกรมธรรม์
	// ***************************************************
	public String premium(String sex, String age, String mode, String sum) {
		String minage = "00", maxage = "00", pmRate;
		boolean ok = false;
		// Keys are plan code, sex, mode and age as passed. Without an exact hit, lookups keyed
		// with age 00 and 99 give the table's age bounds, and an out-of-range age is replaced by
		// the nearer bound before a second lookup.
		if (file.equal("EN31" + sex + mode + age))
			ok = true;
		else if (file.equalGreat("EN31" + sex + mode + "00")) {
			minage = file.get("insuredAge"); // อายุต่ำสุดในตาราง
			if (file.equalLess("EN31" + sex + mode + "99")) {
				maxage = file.get("insuredAge"); // อายุสูงสุดในตาราง
				if (M.cmps(age, minage) < 0)
					age = minage;
				else if (M.cmps(age, maxage) > 0)
					age = maxage;
				ok = file.equal("EN31" + sex + mode + age);
			}
		}

		if (ok) {
			pmRate = file.get("premium");
			// Worked example with a hypothetical rate: a sum of 1000000 divided by 10000 gives
			// 100, and 100 times a rate of 30.00 gives 3000.00.
			String result = M.divide(sum, "10000", 4); // Split Sum by 10000
			result = M.multiply(result, pmRate, 2); // Multiply by rate, round to 2 decimals

			System.out.printf("Key : %s%n", "EN31" + sex + mode + age);
			String prem = M.setlen(result.substring(0, result.length() - 3), 9);
			// Unlike EN30, the mode is passed along, so the discount can differ by payment mode.
			// The prem built just above only feeds the log lines.
			String discount = Insure.planDiscount(null, sum, this.code(), mode);
			System.out.println("before prem > > > > >  : "+prem);
			System.out.println("discount > > > > >  : "+discount);

			// Sums below 500000 skip the discount. Larger sums subtract it, and both paths drop
			// the last three characters (point and decimals) and set the result to 9 characters.
			if(M.cmps(sum, "500000") < 0) {
				prem = result;
				return M.setlen(prem.substring(0, prem.length() - 3), 9);
			}else {
				prem = M.subnum(result, discount);
				System.out.println("after prem > > > > >  : "+prem);
				return M.setlen(prem.substring(0, prem.length() - 3), 9);
			}

		}

		// Reached when no rate record fits even after the age is moved onto a table bound. The
		// caller gets null and the reason through lastError.
		err = M.stou("แบบประกัน EN31:  ไม่พบเบี้ยประกัน");
		return null;
	}

	public String sum(String sex, String age, String premium) {
		return null;
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	public boolean minMaxAge(String age, String effDate) {
		// Both bounds are inclusive; the occupationType overload below applies the identical rule.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
			return true;
		}
		err = M.stou("แบบประกัน EN31 : อายุไม่อยู่ในช่วงต่ำสุด" +
				" และ สูงสุด ("
				+ M.edits(minAge())
				+ "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
			return true;
		}
		err = M.stou("แบบประกัน EN31 : อายุไม่อยู่ในช่วงต่ำสุด" +
				" และ สูงสุด ("
				+ M.edits(minAge())
				+ "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}

	public boolean minMaxSum(String sum, String insuredAge) {
		// Sums from 300000 up pass, and maxSum ignores the insured age.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) {
			return true;
		}
		err = M.stou("แบบประกัน EN31 : ทุนประกันไม่อยู่ในช่วงต่ำสุด" +
				" และ สูงสุด ("
				+ M.edits(minSum())
				+ "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	public boolean validPlan(String buyDate) {
		// The dates are compared as strings, so buyDate must match the length and layout of
		// issueDate and endDate for the order to hold.
		if (buyDate.compareTo(issueDate()) >= 0
				&& buyDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน EN31 : เริ่มขาย  "
				+ DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(String op, String insuredAge, String occupationType,
			String PAplanNo) {
		return new Vector();
	}

	public Vector rider12To3(String op, String insuredAge, String originalOcc,
			String PAplanNo) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	public boolean modeOK(String mode) {
		// Accepts a mode only when its first character is '0', '1', '2' or '4'; '3' and anything
		// else fail. An empty mode throws StringIndexOutOfBoundsException.
		return (mode.charAt(0) != '0' && mode.charAt(0) != '1'
				&& mode.charAt(0) != '2' && mode.charAt(0) != '4') ? false
				: true;
	}

	public void close() {
		// Closes the record handle that premium reads through, so call it after the last lookup.
		file.close();
	}

	public String lastError() {
		return err;
	}
}
