/*
 * Describes plan TE04 to callers of TLPlan, mostly as constant strings, with premiums read from
 * the shared Mrecord that the constructor takes from Rpremiumpackage. Unlike the sibling plans,
 * its sale window is two literal strings, not an RproductLauncher, so validPlan does not depend on
 * the system date. The checks minMaxAge, minMaxSum and validPlan set err only when they fail, and
 * lastError returns whatever err last held.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE04 implements TLPlan {
	/**
	 * Commission per policy year for commissionRate; the last slot is 400, so every duration of 6
	 * or more keeps paying 400.
	 */
	private static final int[] comms1 = { 0, 1500, 600, 400, 400, 400, 400 };
	/**
	 * A single rider code, returned as this shared array by riderType().
	 */
	private static final String[] typeOfRider = { M.stou("HC") };
	private String err;
	/**
	 * Shared premium table; premium() looks rows up by key and close() closes it.
	 */
	private Mrecord file;

	PlanTE04() {
		file = Rpremiumpackage.getFile();
		err = Rpremiumpackage.err;
	}

	@Override
	public String code() {
		return "TE04";
	}

	@Override
	public String name() {

		return M.stou("ค่ารักษาพยาบาลรายวัน รีฟันด์");
	}

	@Override
	public String pPayYear() {
		return "03";
	}

	@Override
	public String pEndowmentYear() {
		return "03";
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
	public String payYear(String s) {
		return "03";
	}

	@Override
	public String endowmentYear(String s) {
		return "03";
	}

	@Override
	public String accident() {
		return "0";
	}

	@Override
	public String disable() {
		return "0";
	}

	@Override
	public String discount() {
		return "0";
	}

	@Override
	public String matureAmount() {
		return "000";
	}

	@Override
	public String minAge() {
		return "16";
	}

	@Override
	public String minAge(String s) {
		return "16";
	}

	@Override
	public String maxAge(String s) {
		return "60";
	}

	@Override
	public String maxAge(String s, String s2) {
		return "60";
	}

	/**
	 * minSum and maxSum are identical, so only that one sum passes minMaxSum.
	 */
	@Override
	public String minSum() {
		return "000100000";
	}

	@Override
	public String maxSum(String s) {
		return "000100000";
	}

	@Override
	public String lifePay() {
		return "0100";
	}

	@Override
	public String accPay() {
		return "0000";
	}

	@Override
	public String dividend() {
		return "0";
	}

	@Override
	public String surrender() {
		return "0";
	}

	@Override
	public String cashAt(String s, String s2) {
		return "";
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
		return "200";
	}

	@Override
	public String matureInterest() {
		return "200";
	}

	@Override
	public String loanInterest() {
		return "0000";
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
		return "O";
	}

	@Override
	public String approvedBy() {
		return "3";
	}

	@Override
	public String issueDate() {

		// A fixed string; validPlan compares dates against it lexicographically, so callers must
		// supply dates in this same eight-digit form.
		return "25560715";
	}

	@Override
	public String endDate() {
		return "25580228";
	}

	@Override
	public String commissionRate(String duration, String year, String s2) {
		// Durations of 6 or more are clamped to slot 6. For example, "02" gives 600 and "12" gives
		// 400. The result goes through M.setlen with width 5.
		int d = Integer.parseInt(duration);
		if (d >= 6) {
			d = 6;
		}
		return M.setlen(M.itoc(comms1[d]), 5);
	}

	@Override
	public String commissionPeriod() {
		return "01";
	}

	@Override
	public String premium(String insuredAge, String insuredSex, String mode, String term) {
		// Only a mode starting with '1' is priced; any other mode yields null, the same rule
		// modeOK applies.
		if (mode.charAt(0) != '1') {
			return null;
		}
		// Writes the lookup key to standard output on every priced call.
		System.out.println("KEY : TE04" + insuredAge + mode + insuredSex + term);
		// The key concatenates the plan code, age, mode, sex and term in that order; if no row
		// matches, the method returns "0", not null.
		if (file.equal("TE04" + insuredAge + mode + insuredSex + term))
			return file.get("premium");
		else
			return "0";
	}

	@Override
	public String sum(String insuredAge, String insuredSex, String premium) {
		return null;
	}

	@Override
	public String AmtOfCoverage(String pm) {
		return M.setlen(pm, 10);
	}

	@Override
	public boolean minMaxAge(String age, String issueDate) {
		// Inclusive range "16" to "60", compared as strings with M.cmps, so ages must be passed in
		// two-digit form.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(issueDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน TE04: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(issueDate)) + ")");
		return false;
	}

	@Override
	public boolean minMaxAge(String age, String issueDate, String riderDate) {
		// Ignores riderDate and applies exactly the same age range as the two-argument overload.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(issueDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน TE04: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(issueDate)) + ")");
		return false;
	}

	@Override
	public boolean minMaxPm(String pm) {
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String issueDate) {
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(issueDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน TE04: ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(issueDate)) + ")");
		return false;
	}

	@Override
	public boolean validPlan(String date) {
		// The window includes both ends and is compared with String.compareTo, which matches
		// calendar order only for equal-width digit strings.
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน TE04: เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
		return false;
	}

	@Override
	public String[] riderType() {
		return typeOfRider;
	}

	@Override
	public Vector riderType(String age, String mode, String premium, String insuredDate) {
		return new Vector();
	}

	@Override
	public Vector rider12To3(String age, String mode, String premium, String insuredDate) {
		return new Vector();

	}

	@Override
	public boolean MFMortality() {
		return true;
	}

	@Override
	public boolean modeOK(String mode) {
		// Mirrors the gate in premium(), so modeOK tells callers in advance whether premium() will
		// return a value.
		return (mode.charAt(0) == '1');
	}

	public void close() {
		file.close();
	}

	@Override
	public String lastError() {
		// A successful check does not clear err, so this can still return an earlier failure
		// message.
		return err;
	}

}
