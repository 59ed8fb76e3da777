/*
 * Describes one fixed plan, code ML61, to callers working through the TLPlan interface. Most
 * getters return constant strings. It differs from the thirty-year plans in its cover period of
 * "05", ages "18" to "65" and commission "04680". The checks minMaxAge, minMaxSum and validPlan
 * compare input with the getters and write a message into err only on failure. lastError returns
 * err, which starts as RmpmRate.err copied in the constructor. Premium and sum return null and the
 * per-call rider lists are empty.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * โครงการแผนความคุ้มครองเงินกู้
 */
class PlanML61 implements TLPlan {
	/**
	 * riderType() returns this same static array rather than a copy, so all ML61 instances share
	 * it.
	 */
	private static final String[] typeOfRider = {"P26"};

	/**
	 * Never reset by a successful check, so a stale message can remain after later checks pass.
	 */
	private String err = "";
	private Mrecord file = RmpmRate.getFile();
	PlanML61() {
		// Copies the error text RmpmRate holds at construction, making an earlier failure visible
		// through lastError.
		err = RmpmRate.err;
	}

	public String code() {
		return "ML61";
	}
	public String name() {
		return M.stou("โครงการแผนความคุ้มครองเงินกู้องค์กรตัวอย่าง");
	}
	public String pPayYear() {
		return "01";	// ระยะเวลาชำระเบี้ย
	}
	public String pEndowmentYear() {
		// Both this and endowmentYear give "05", whatever the age.
		return "05"; // ระยะเวลาคุ้มครอง
	}
	public String payType() {
		return "0";
	}
	public String endowmentType() {
		return "0";
	}
	public String payYear(String age) {
		return "01";
	}
	public String endowmentYear(String age) {
		return "05";	// ระยะเวลาคุ้มครอง
	}
	public String accident() {
		return "0";			// อุบัติเหตุ
	}
	public String disable() {
		return  "1";		// ทุพพลภาพ
	}
	public String discount() {
		return "0"; 		// ส่วนลด
	}
	public String matureAmount() {
		return "0";  		// กรณีครบสัญญา
	}

	public String minAge() {
		return "18";
	}
	public String minAge(String occupationType) {
		return "18";
	}
	/**
	 * effDate has no effect; the maximum is "65" on any date.
	 */
	public String maxAge(String effDate) {
		return "65";
	}
	public String maxAge(String effDate, String occupationType) {
		return "65";
	}
	public String minSum() {
		return "000100000";
	}
	public String maxSum(String insuredAge) {
		return "999999999";
	}
	public String lifePay() {
		return "0100";
	}
	public String accPay() {
		return "0000";
	}

	public String dividend() {
		return "0";
	}
	public String surrender() {
		return "1";
	}
	public String cashAt(String sex, String age) {
		return "0";
	}
	public String apl() {
		return "0";
	}
	public String minPremium() {
		return null;
	}
	public String maxPremium() {
		return null;
	}
	public String interestRate() {
		return "500";
	}
	public String matureInterest() {
		return "000";
	}
	public String loanInterest() {
		return "000";
	}
	public String deVoid() {
		return "Y";
	}
	public String rider() {
		return "1";
	}
	public String policyType() {
		return "M";
	}
	public String approvedBy() {
		return "3";
	}
	public String issueDate() {
		return "25590101";
	}
	public String endDate() {
		return "25590101";
	}
	public String commissionRate(String polYear, String age, String effDate) {
		// The same "04680" is returned for every policy year, age and effective date.
		return  "04680";
	}
	public String commissionPeriod() {
		return "01";
	}

	public String premium(String sex, String age, String mode, String sum) {
		return null;
	}
	public String sum(String sex, String age, String premium) {
		return null;
	}
	public String AmtOfCoverage(String sum) {
  	return M.setlen(sum, 10);
  }

 /**
  * Inclusive range from "18" to "65": an age comparing equal to either bound passes.
  */
 public boolean minMaxAge(String age, String effDate) {
		if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0))
			return true;
		else {
			err = M.stou("แบบประกัน ML61 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"+" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
	}
	/**
	 * occupationType is accepted but unused; the bounds match the two-argument check.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0))
			return true;
		else {
			err = M.stou("แบบประกัน ML61 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"+" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
	}
	public boolean minMaxPm(String premium) {
		return true;
	}
	/**
	 * Lower bound "000100000", upper bound "999999999" for every insuredAge. On failure the
	 * message shows both bounds.
	 */
	public boolean minMaxSum(String sum, String insuredAge) {
		if ((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(insuredAge)) <= 0))
			return true;
		else {
			err = M.stou("แบบประกัน ML61 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด"+" ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
	}
	/**
	 * Because issueDate and endDate are both "25590101", the lexicographic test accepts only
	 * payDate "25590101"; any other date sets err and returns false.
	 */
	public boolean validPlan(String payDate) {
		if ((payDate.compareTo(issueDate()) >= 0) && (payDate.compareTo(endDate()) <= 0))
			return true;
		else {
			err = M.stou("แบบประกัน ML61 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
									+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}

	public String[] riderType() {
		return typeOfRider;
	}
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		Vector vc = new Vector();
		return vc;
	}
	/**
	 * Every argument is ignored and a fresh empty Vector comes back on each call.
	 */
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		Vector vc = new Vector();
		return vc;
	}
	public boolean MFMortality() {
		return true;
	}

	/**
	 * An empty mode throws, since charAt(0) is read first; only a leading '9' returns true.
	 */
	public boolean modeOK(String mode) {
		switch(mode.charAt(0)) {
			case '9':
				return true;
			default: return false;
		}
	}

	public void close() { }
	/**
	 * Gives the last failure message, or RmpmRate's error from construction if no check has failed
	 * yet.
	 */
	public String lastError() {
		return err;
	}
}
