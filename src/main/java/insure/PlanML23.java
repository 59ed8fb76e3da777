/*
 * Describes one insurance plan to callers through the TLPlan interface. Most methods return fixed
 * codes, limits and rates as strings, and the minMax and validPlan checks compare caller input
 * against those same values. When a check fails, it writes a message into err and returns false,
 * so a caller runs the checks first and reads lastError afterwards. The constructor takes a record
 * handle and a starting error text from RmpmRate, and close() passes the close call on to that
 * handle.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML23 implements TLPlan {
	/**
	 * Starts as RmpmRate.err and is replaced only when a check fails. It is never cleared when a
	 * check passes, so lastError can still return an older message after a later check succeeds.
	 */
	private String err;

	private Mrecord file;
	
	/**
	 * A single static array shared by all instances. riderType() returns this same reference, so a
	 * caller that writes into it changes it for every plan object.
	 */
	private static final String[] typeOfRider =
		{ M.stou("อออ") };

	/**
	 * Package-private, so only code in the insure package can create the plan. Both fields are
	 * read from RmpmRate once, here.
	 */
	PlanML23() {
		file = RmpmRate.getFile();
		err = RmpmRate.err;
	}

	@Override
	public String code() {
		return "ML23";
	}

	@Override
	public String name() {
			return M.stou("EASTBANK SAFETY LOAN PLAN 3");
		}


	@Override
	public String pPayYear() {
		return "01";
	}

	@Override
	public String pEndowmentYear() {
		return "00";
	}

	@Override
	public String payType() {
		return "0";
	}

	@Override
	public String endowmentType() {
		return "0";
	}

	@Override
	public String payYear(String age) {
		return "01";
	}

	@Override
	public String endowmentYear(String age) {
		return "00";
	}

	@Override
	public String accident() {
		return "0";
	}

	@Override
	public String disable() {
		return "1";
	}

	@Override
	public String discount() {
		return "0";
	}

	@Override
	public String matureAmount() {
		return "0";
	}

	@Override
	public String minAge() {
		return "20";
	}

	@Override
	public String minAge(String occupationType) {
		return "20";
	}

	@Override
	public String maxAge(String effDate) {
		return "60";
	}
	@Override
	public String maxAge(String effDate,String occupationType) {
		return "60";
	}

	@Override
	public String minSum() {
		return "000200000";
	}

	@Override
	public String maxSum(String insuredAge) {
		return "999999999";
	}

	@Override
	public String lifePay() {
		return "0100";
	}

	@Override
	public String accPay() {
		return "0100";
	}

	@Override
	public String dividend() {
		return "0";
	}

	@Override
	public String surrender() {
		return "1";
	}

	@Override
	public String cashAt(String sex, String age) {
		return "0";
	}

	@Override
	public String apl() {
		return "0";
	}

	@Override
	public String minPremium() {
		return null;
	}
	@Override
	public String maxPremium() {
		return null;
	}

	@Override
	public String interestRate() {
		return "500";
	}

	@Override
	public String matureInterest() {
		return "000";
	}

	@Override
	public String loanInterest() {
		return "000";
	}

	@Override
	public String deVoid() {
		return "Y";
	}

	@Override
	public String rider() {
		return "1";
	}

	@Override
	public String policyType() {
		return "M";
	}

	@Override
	public String approvedBy() {
		return "3";
	}

	@Override
	public String issueDate() {
		return "25540901";
	}

	@Override
	public String endDate() {
		return "25610531";
	}

	@Override
	public String commissionRate(String polYear, String age, String effDate) {
		return "03500";
	}

	@Override
	public String commissionPeriod() {
		return "01";
	}

	/**
	 * No calculation is done here: both premium and sum return null for any input, so callers must
	 * handle a null result.
	 */
	@Override
	public String premium(String sex, String age, String mode, String sum) {
		return null;
	}

	@Override
	public String sum(String sex, String age, String premium) {
		return null;
	}

	@Override
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	@Override
	public boolean minMaxAge(String age, String effDate) {
		// Compares age with M.cmps against minAge() and maxAge(effDate). With the fixed bounds 20
		// and 60, an age of 61 ranks above 60, so err gets the range message built from both
		// bounds and the method returns false.
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou("แบบประกัน BD03 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minAge()) + "-" + M.edits( maxAge(effDate))+")");
			return false;
		} else
			return true;
	}
	@Override
	public boolean minMaxAge(String age, String effDate,String occupationType) {
		if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou("แบบประกัน BD03 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minAge()) + "-" + M.edits( maxAge(effDate))+")");
			return false;
		} else
			return true;
	}

	@Override
	public boolean minMaxPm(String premium) {
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String insuredAge) {
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0) {
			err = M.stou("แบบประกัน BD03 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minSum()) + "-" + M.edits( maxSum(insuredAge))+")");
			return false;
		} else
			return true;
	}

	@Override
	public boolean validPlan(String payDate) {
		// Uses plain String.compareTo on the eight-digit date strings, so the order holds only
		// while payDate has the same length and digit layout as issueDate() and endDate(). A null
		// payDate throws NullPointerException.
		if (payDate.compareTo(issueDate()) < 0
			|| payDate.compareTo(endDate()) > 0) {
			err = M.stou("แบบประกัน BD03 : เริ่มขาย  "
				+ DateInfo.formatDate(1, issueDate())
				+ " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate()));
			return false;
		} else
			return true;
	}

	@Override
	public String[] riderType() {
		return typeOfRider;
	}

	@Override
	public Vector riderType(
		String op,
		String insuredAge,
		String occupationType,
		String PAplanNo) {
		return new Vector();
	}

	@Override
	public Vector rider12To3(
		String op,
		String insuredAge,
		String originalOcc,
		String PAplanNo) {
		return new Vector();
	}

	@Override
	public boolean MFMortality() {
		return true;
	}

	@Override
	public boolean modeOK(String mode) {
		// Accepts only a mode whose first character is '9'. An empty mode throws
		// StringIndexOutOfBoundsException, and a null one throws NullPointerException.
		if (mode.charAt(0) == '9')
			return true;
		else
			return false;
	}

	public void close() {
		file.close();
	}

	@Override
	public String lastError() {
		return err;
	}
}
