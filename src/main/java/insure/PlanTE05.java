/*
 * Describes plan TE05 to callers of TLPlan, returning fixed plan attributes as constant strings,
 * premiums from a keyed lookup in the shared Mrecord, and a sale window from an RproductLauncher.
 * The constructor takes the record and the starting error text from Rpremiumpackage, then creates
 * the launcher from code() and the system date, and issueDate and endDate read straight from it.
 * Unlike the fixed single-sum plans, this one accepts a range of sums. Failing checks write a
 * message to err, which lastError returns, and premium and validPlan also print trace lines to
 * standard output.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE05 implements TLPlan {
	/**
	 * Commission per policy year; index 0 and the clamped index 6 are both 0, so durations of 6 or
	 * more earn nothing.
	 */
	private static final int[] comms1 = { 0, 1500, 600, 400, 400, 400, 0 };
	/**
	 * Rider codes returned directly by riderType(); the array is shared by every instance.
	 */
	private static final String[] typeOfRider = { "D08", M.stou("HD") };
	private String err;
	private Mrecord file;
	/**
	 * Supplies issueDate and endDate for the sale window; it is created once per instance, using
	 * the system date at construction.
	 */
	private RproductLauncher pl;

	PlanTE05() {
		file = Rpremiumpackage.getFile();
		err = Rpremiumpackage.err;
		// code() only returns a constant, so it can be used before construction finishes.
		pl = new RproductLauncher(code(), DateInfo.sysDate());
	}

	@Override
	public String code() {
		return "TE05";
	}

	@Override
	public String name() {
		return M.stou("โรคร้ายแรง รีฟันด์");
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
		return "000100000";
	}

	@Override
	public String maxSum(String s) {
		// Unlike minSum, this bound is higher, so minMaxSum accepts any sum between the two
		// values, inclusive, compared as nine-digit strings.
		return "001000000";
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
		return pl.issueDate; 
	}

	@Override
	public String endDate() { 
		return pl.endDate; 
	}

	@Override
	public String commissionRate(String duration, String year, String s2) {
		// Durations at or above 6 fall into the last slot. For example, "01" gives 1500, and "07"
		// is clamped to 6, which gives 0. M.setlen then applies width 5.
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
		// Prints the requested mode before the mode check, so calls that are rejected are also
		// traced.
		System.out.println("MODE : " + "TE05  " + mode);
		// A mode whose first character is not '1' has no premium and returns null, the same rule
		// modeOK applies.
		if (mode.charAt(0) != '1') {
			return null;
		}
		System.out.println("KEY : TE05" + insuredAge + mode + insuredSex + term);
		// The key is the plan code followed by age, mode, sex and term in that order. A missing
		// row returns "0", so callers cannot tell an unknown key from a zero premium.
		if (file.equal("TE05" + insuredAge + mode + insuredSex + term))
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
		// Both ends are inclusive, and the comparison uses M.cmps on strings, so ages must have
		// the same two-digit width as the bounds.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(issueDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน TE05: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(issueDate)) + ")");
		return false;
	}

	@Override
	public boolean minMaxAge(String age, String issueDate, String riderDate) {
		// riderDate is unused; the result is identical to the two-argument check.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(issueDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน TE05: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(issueDate)) + ")");
		return false;
	}

	@Override
	public boolean minMaxPm(String pm) {
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String issueDate) {
		// For example, "000500000" passes, while "002000000" compares above "001000000", fails,
		// and sets err.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(issueDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน TE05: ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(issueDate)) + ")");
		return false;
	}

	@Override
	public boolean validPlan(String date) {
		// Traces the window and the requested date on every call, whether or not the check passes.
		System.out.println("issueDate=" + issueDate() + "    buyDate=" + date+ "    endDate()" + endDate() );
		// This lexicographic check gives calendar order only when date uses the same fixed-width
		// digit form as the launcher's dates.
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน TE05: เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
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
	public boolean modeOK(String st) {
		// Same first-character test as premium(), so true means premium() will attempt the lookup.
		return (st.charAt(0) == '1');
	}

	public void close() {
		file.close();
	}

	@Override
	public String lastError() {
		// Returns the last failure text; passing checks never reset it.
		return err;
	}

}
