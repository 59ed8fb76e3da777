/*
 * Describes the single-premium plan coded LE53 as a TLPlan with two rider codes. Most getters
 * return constants and ignore their parameters. The range and date checks compare input against
 * those getters and record a failure message in err for lastError. Because the sale window's start
 * and end are the same value, validPlan accepts only one exact payDate. No premium or sum is
 * calculated; both return null.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE53 implements TLPlan {
	/**
	 * riderType() hands out this same array, so a change made by any caller is seen through every
	 * instance.
	 */
	private static final String[] typeOfRider = {"P22","B34"};
	/**
	 * Package-private, so other classes in insure can read or overwrite the message directly as
	 * well as through lastError; a successful check does not clear it.
	 */
	String err = "";

	public String code() {return "LE53";}
	public String name() {return M.stou("โครงการ Credit Care w RA (Hire Purchase)");}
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
	public String minPremium() {return null;}
	public String maxPremium() {return null;}
	public String interestRate() {return "500";}
	public String matureInterest() {return "000";}
	public String loanInterest() {return "000";}
	public String deVoid() {return "Y";}
	public String rider() {return "1";}
	public String policyType() {return "M";}
	public String approvedBy() {return "3";}
	public String issueDate() {return "25590101";}
	public String endDate() {return "25590101";}

	/**
	 * Fixed for every policy year, age and effective date; all three arguments are ignored.
	 */
	public String commissionRate(String polYear, String age, String effDate) {return "05616";}
	public String commissionPeriod() {return "01";}
	public String premium(String sex, String age, String mode, String sum) {return null;}
	public String sum(String sex, String age, String premium) {return null;}
	/**
	 * The given sum is passed through M.setlen with width 10; the sum is not validated here.
	 */
	public String AmtOfCoverage(String sum) {return M.setlen(sum, 10);}

	/**
	 * Passes only when M.cmps places age between minAge() and maxAge(effDate), both ends included;
	 * a failure stores both bounds in err.
	 */
	public boolean minMaxAge(String age, String effDate) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน LE53 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
			M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	/**
	 * Same limits as the two-argument form; occupationType plays no part.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน LE53 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
			M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	/**
	 * Always true: premiums are not bounded for this plan.
	 */
	public boolean minMaxPm(String premium) {return true;}
	public boolean minMaxSum(String sum, String insuredAge) {
		// The empty branch means success falls through to return true; only the else path writes
		// err.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
			;else {
			err = M.stou("แบบประกัน LE53 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
		return true;
	}

	public boolean validPlan(String payDate) { //payDate:วันที่ขอประกัน
		// issueDate() and endDate() are equal, so the two compareTo tests together hold only when
		// compareTo returns 0, that is, when payDate matches that string exactly; a null payDate
		// throws NullPointerException.
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน LE53 : เริ่มขาย  "+DateInfo.formatDate(1, this.issueDate())+ " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, this.endDate()));
		return false;
	}
	public String[] riderType() {return typeOfRider;}
	/**
	 * A new empty Vector on every call, whatever the arguments.
	 */
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {return new Vector();}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {return new Vector();}
	public boolean MFMortality() {return true;}
	/**
	 * Same result as comparing the first character with '9'; an empty string throws
	 * StringIndexOutOfBoundsException and null throws NullPointerException.
	 */
	public boolean modeOK(String mode) {if (mode.charAt(0) == '9') return true; else return false;}
	public void close() {}
	public String lastError() {return err;}
}
