/*
 * Describes one fixed insurance plan, TE03, to callers that work through TLPlan: nearly every
 * getter returns a constant string, premiums come from a keyed record lookup, and the sale window
 * comes from an RproductLauncher. The constructor takes the shared Mrecord and the starting error
 * text from Rpremiumpackage, then builds the launcher from code() and the system date, so
 * issueDate, endDate and validPlan rely on that construction. The checks minMaxAge, minMaxSum and
 * validPlan return a boolean and, on failure, store a message in err for lastError to return; a
 * passing check leaves err as it was.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE03 implements TLPlan {
	static final long serialVersionUID = 2555_0720_0001L;
	/**
	 * Returned directly by riderType(), so every instance and caller shares this one array.
	 */
	private static final String[] typeOfRider = { "C00", "C03", "HA"};
	/**
	 * Commission per policy year, indexed by the duration given to commissionRate; slot 0 and the
	 * clamped slot 6 both hold 0.
	 */
	private static final int[] comms1 = {0, 1500, 600, 400, 400, 400, 0};
	/**
	 * Holds the most recent failure message; it starts as Rpremiumpackage.err and changes only
	 * when a check fails.
	 */
	private String err;
	/**
	 * Premium table obtained from Rpremiumpackage; premium() positions it by key and close()
	 * closes it.
	 */
	private Mrecord file;

	private RproductLauncher pl;

	PlanTE03() {
		file = Rpremiumpackage.getFile();
		err = Rpremiumpackage.err;
		// code() only returns a constant, so it can be called here; the sale window is taken once,
		// from the system date at construction.
		pl = new RproductLauncher(code(), DateInfo.sysDate());
	}

	@Override
	public String code() {
		return "TE03";
	}

	@Override
	public String name() {
		return M.stou("มะเร็ง รีฟันด์");
	}

	@Override
	public String pPayYear() {
		return "05";
	}

	@Override
	public String pEndowmentYear() {
		return "05";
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
		return "05";
	}

	@Override
	public String endowmentYear(String s) {
		return "05";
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

	@Override
	public String minSum() {
		// minSum and maxSum return the same value, so minMaxSum passes only a sum that compares
		// equal to it.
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
		return "O";
	}

	@Override
	public String approvedBy() {
		return "3";
	}

	@Override
	public String issueDate() { 
		return pl.issueDate; 
	}

	@Override
	public String endDate() { 
		return pl.endDate; 
	}

	@Override
	public String commissionRate(String duration, String year, String s2) {
		// Durations of 6 or more share the last slot. For example, "03" gives comms1[3] = 400, and
		// "09" is clamped to 6, which gives 0. The value then goes through M.setlen with width 5.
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
		// Only a mode whose first character is '1' has a premium; any other mode yields null, the
		// same rule modeOK applies.
		if (mode.charAt(0) != '1') {
			return null;
		}
		// The key is the plan code followed by age, mode, sex and term in that order, so each part
		// must match the form used in the table's keys. A key that is not found gives "0" rather
		// than null.
		if (file.equal("TE03" + insuredAge + mode + insuredSex + term))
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
		// Both bounds are inclusive and are compared as strings with M.cmps, so age is expected in
		// the same two-digit form as "16" and "60".
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(issueDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน TE03 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(issueDate)) + ")");
		return false;
	}

	@Override
	public boolean minMaxAge(String age, String issueDate, String riderDate) {
		// riderDate plays no part; this overload runs the same check as the two-argument version.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(issueDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน TE03 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(issueDate)) + ")");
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
		err = M.stou("แบบประกัน TE03 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(issueDate)) + ")");
		return false;
	}

	@Override
	public boolean validPlan(String date) {
		// String.compareTo compares character by character, so this inclusive window holds only
		// when date is in the same fixed-width digit form as the launcher's dates.
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน TE03 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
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
		// Uses the same first-character test as premium(), so a mode accepted here is one that
		// premium() will look up.
		return (mode.charAt(0) == '1');
	}

	public void close() {
		file.close();
	}

	@Override
	public String lastError() {
		// Returns the last failure message, or the value copied from Rpremiumpackage.err if no
		// check has failed since construction.
		return err;
	}

}
