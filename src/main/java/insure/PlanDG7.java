/*
 * Describes the DG7 insurance plan to callers of the TLPlan interface. Most methods return
 * constant plan settings as fixed-width digit strings. premium() reads a rate from the premium
 * record supplied by Rpremiumpackage. The check methods test age, sum, sale date and payment mode;
 * each failed check writes a message into err, which lastError() returns, and a passing check
 * leaves the earlier message in place.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDG7 implements TLPlan {
	/**
	 * Starts as the package-wide error text from Rpremiumpackage. Each failed check replaces it,
	 * and no method clears it.
	 */
	private String err;

	private static final int[] comms1 = { 0, 1500, 600, 400, 400, 400, 0 };

	/**
	 * Record handle from Rpremiumpackage.getFile(). premium() reads it and close() closes it.
	 */
	private Mrecord file = Rpremiumpackage.getFile();

	/**
	 * Rider codes returned as-is by riderType().
	 */
	private static final String[] typeOfRider = new String[] { "D08", M.stou("HD") };

	PlanDG7() {
		err = Rpremiumpackage.err;
	}

	public String code() {
		return "DG7";
	}

	public String name() {
		return M.stou("โรคร้ายแรง รีฟันด์");
	}

	public String pPayYear() {
		return "05";
	}

	public String pEndowmentYear() {
		return "05";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String dummy) {
		return "05";
	}

	public String endowmentYear(String dummy) {
		return "05";
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "0";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "000";
	}

	public String minAge() {
		return "16";
	}
	public String minAge(String dummy) {
		return "16";
	}

	public String maxAge(String dummy) {
		return "60";
	}
	public String maxAge(String dummy1, String dummy2) {
		return "60";
	}

	public String minSum() {
		// Nine digits with zero padding, the same width as maxSum. minMaxSum compares the sum
		// against both limits.
		return "000100000";
	}

	public String maxSum(String dummy) {
		return "001000000";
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
		return "0";
	}

	public String cashAt(String dummy1, String dummy2) {
		return "";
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
		return "200";
	}

	public String matureInterest() {
		return "200";
	}

	public String loanInterest() {
		return "0000";
	}

	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "1";
	}

	public String policyType() {
		return "O";
	}

	public String endDate() {
		return "25610507";
	}

	public String issueDate() {
		return "25561001";
	}

	public String approvedBy() {
		return "3";
	}

	public String commissionRate(String polYear, String dummy1, String dummy2) {
		return "0";
	}

	public String commissionPeriod() {
		return "01";
	}

	// premium table key: plan code, sex, mode, age, plan number
	public String premium(String sex, String age, String mode, String planNo) {
		// The parameters arrive as sex, age, mode, but the key puts mode before age. The space
		// pads "DG7" to four characters. For example, sex "1", mode "0", age "35" and planNo "01"
		// give "DG7 103501".
		System.out.println("KEY : DG7 " + sex + mode + age + planNo);
		// When no record matches the key, the method returns "0" instead of a premium.
		if (file.equal("DG7 " + sex + mode + age + planNo))
			return file.get("premium");
		else
			return "0";
	}

	public String sum(String dummy1, String dummy2, String premium)
	{
		return null;
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	public boolean minMaxAge(String age, String dummy) {
		// Both bounds are inclusive, so "16" and "60" pass. The second argument only reaches
		// maxAge, which ignores it. An age of "61" fails and stores a message with both limits.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(dummy)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน DG7 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
					+ M.edits(maxAge(dummy)) + ")");
			return false;
		}
	}

	public boolean minMaxAge(String age, String dummy1, String dummy2) {
		// Same test as the two-argument form; dummy2 is not used.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(dummy1)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน DG7 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
					+ M.edits(maxAge(dummy1)) + ")");
			return false;
		}
	}

	public boolean minMaxPm(String dummy) {
		return true;
	}

	public boolean minMaxSum(String sum, String age) {
		// Both limits are inclusive. A sum of "000500000" passes, while "001000001" is above
		// maxSum, so err gets the formatted limits.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(age)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน DG7 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-"
					+ M.edits(maxSum(age)) + ")");
			return false;
		}
	}

	public boolean validPlan(String buyDate) {
		System.out.println("issueDate=" + issueDate() + "    buyDate=" + buyDate + "    endDate()" + endDate());
		// Uses plain String.compareTo, so the order is only right when buyDate has the same
		// eight-digit layout as issueDate and endDate. Both ends of the window are inclusive.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน DG7 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) +
					" วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
	}

	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(String op, String age, String oc, String plan) {
		return new Vector();
	}

	public Vector rider12To3(String op, String age, String oc, String plan) {
		return new Vector();
	}

	// if return true==MF false==FM
	public boolean MFMortality() {
		return true;
	}

	public boolean modeOK(String mode) {
		// Only the first character is tested, and an empty mode throws from charAt. Codes '0',
		// '1', '2' and '4' pass; '3' and any other code fail without setting err.
		if (mode.charAt(0) == '1' || mode.charAt(0) == '0' || mode.charAt(0) == '2' ||
				mode.charAt(0) == '4')
			return true;
		return false;
	}

	public void close() {
		// Passes straight through to the shared premium record.
		file.close();
	}

	public String lastError() {
		return err;
	}
}
