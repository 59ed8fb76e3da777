/*
 * Describes the single-premium plan coded LE52 as a TLPlan. Most getters return fixed strings and
 * ignore their arguments such as age, sex or effective date. The checks minMaxAge, minMaxSum and
 * validPlan test input against those same getters. When a check fails it stores a message in err,
 * which lastError later returns. premium and sum return null, so this class supplies limits and
 * flags but no amounts.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE52 implements TLPlan {
	/**
	 * riderType() returns this array itself, so every caller and every instance shares it; writing
	 * into it changes the rider list for all of them.
	 */
	private static final String[] typeOfRider = {"B30"};
	/**
	 * Holds the message of the latest failed check and starts empty; a passing check leaves it as
	 * it was, so lastError reports the last failure, not the last call.
	 */
	String err = "";

	public String code() {return "LE52";}
	public String name() {return M.stou("ADD Plan");}
	public String pPayYear() {return "01";}
	public String pEndowmentYear() {return "07";}
	public String payType() {return "0";}		//Single Premium
	public String endowmentType() {return "0";}
	public String payYear(String age) {return "01";}
	public String endowmentYear(String age) {return "07";}
	public String accident() {return "0";}
	public String disable() {return "1";}
	public String discount() {return "0";}
	public String matureAmount() {return "0";}
	public String minAge() {return "18";}
	public String minAge(String occupationType) {return "18";}
	/**
	 * The limit is the same for every effDate; the argument is ignored.
	 */
	public String maxAge(String effDate) {return "65";}
	public String maxAge(String effDate, String occupationType) {return "65";}
	public String minSum() {return "000100000";}
	public String maxSum(String insuredAge) {return "999999999";}
	public String lifePay() {return "0100";}
	public String accPay() {return "0000";}
	public String dividend() {return "0";}		//ไม่ได้รับเงินปันผล
	public String surrender() {return "1";}
	public String cashAt(String sex, String age) {return "0";}
	public String apl() {return "0";}		//ไม่กำหนด
	/**
	 * Null rather than a number: no premium bound is set here, and minMaxPm accepts any premium.
	 */
	public String minPremium() {return null;}
	public String maxPremium() {return null;}
	public String interestRate() {return "500";}
	public String matureInterest() {return "000";}
	public String loanInterest() {return "000";}
	public String deVoid() {return "Y";}
	public String rider() {return "1";}
	public String policyType() {return "M";}
	public String approvedBy() {return "3";}
	public String issueDate() {return "25600101";}
	public String endDate() {return "25600102";}

	public String commissionRate(String polYear, String age, String effDate) {return "04900";}	//อัตราค่าคอมฯ 4.9%
	public String commissionPeriod() {return "01";}
	/**
	 * Neither direction is calculated; callers get null for both premium and sum.
	 */
	public String premium(String sex, String age, String mode, String sum) {return null;}
	public String sum(String sex, String age, String premium) {return null;}
	public String AmtOfCoverage(String sum) {return M.setlen(sum, 10);}

	/**
	 * Passes only when M.cmps puts age at or above minAge() and at or below maxAge(effDate);
	 * otherwise both bounds go into the message.
	 */
	public boolean minMaxAge(String age, String effDate) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน LE52 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
			M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	/**
	 * occupationType is not used, so this returns the same answer as the two-argument form.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน LE52 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
			M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	public boolean minMaxPm(String premium) {return true;}
	/**
	 * The empty then-branch lets an in-range sum fall through to return true; only an out-of-range
	 * sum sets err.
	 */
	public boolean minMaxSum(String sum, String insuredAge) {
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
			;else {
			err = M.stou("แบบประกัน LE52 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
		return true;
	}

	/**
	 * String.compareTo orders character by character, so payDate must use the same fixed-width
	 * digit form as issueDate() and endDate() for the window to hold; a null payDate throws
	 * NullPointerException.
	 */
	public boolean validPlan(String payDate) { //payDate:วันที่ขอประกัน
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน LE52 : เริ่มขาย  "+DateInfo.formatDate(1, this.issueDate())+ " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, this.endDate()));
		return false;
	}
	public String[] riderType() {return typeOfRider;}
	/**
	 * Each call builds a fresh empty Vector whatever the arguments; the fixed rider codes come
	 * only from riderType().
	 */
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {return new Vector();}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {return new Vector();}
	public boolean MFMortality() {return true;}
	/**
	 * Only the first character is read, so "9" and "9X" both pass; an empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {return mode.charAt(0) == '9';}
	/**
	 * Nothing to release; the instance holds only err.
	 */
	public void close() {}
	public String lastError() {return err;}
}
