/*
 * Supplies the fixed parameters of plan code LC03 and prices it from the rate record that RmpmRate
 * provides. premium builds a lookup key from code(), pay term, sex and age. If that age is
 * missing, it clamps the age to the lowest or highest age stored for that key. It then scales the
 * stored rate by the sum assured. premium, minMaxAge, minMaxSum and validPlan signal failure with
 * null or false and leave a message in err, which lastError returns. close shuts the record, so it
 * must follow the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * <code>PlanLC03</code> เป็น class ที่เก็บการคำนวณเบี้ยเฉพาะ รหัสแผนประกัน LC03
 * ตามไฟล์ RMPM
 * 
 * @see TLPlan
 * @see RmpmRate
 **/

public class PlanLC03 implements TLPlan {
	/**
	 * Starts as RmpmRate.err and is overwritten by each failure but never cleared on success, so
	 * lastError reports the latest failure even after later calls pass.
	 */
	private String err;
	/**
	 * premium repositions this record on every lookup; close shuts it.
	 */
	private Mrecord file = RmpmRate.getFile();

	/**
	 * Static, so every instance shares it, and riderType() returns the array itself rather than a
	 * copy.
	 */
	private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};

	PlanLC03() {
		err = RmpmRate.err;
	}

	public String code() {
		return "LC03";
	}

	public String name() {
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
	}

	public String pPayYear() {
		return "01";
	}

	public String pEndowmentYear() {
		return "03";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	// return 2 หลักของระยะเวลาที่ต้องส่งเบี้ย
	public String payYear(String riderCode) {
		// Pay term is tied to the coverage term, so both read "03".
		return endowmentYear("");
	}

	// return 2 หลักของระยะเวลาของแบบประกัน
	public String endowmentYear(String riderCode) {
		return "03";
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
		return "0";
	}

	public String minAge() {
		return "15";
	}

	public String minAge(String riderCode) {
		return "00";
	}

	// ระยะเวลาน้อยกว่า 5 ปี อายุสูงสุด 60 ปี มิฉะนั้น 65 ลบระยะเวลา
	public String maxAge(String riderCode) {
		// With the term fixed at 3, which is below 5, this returns "60". The 65-minus-term branch
		// only applies to terms of 5 or more.
		int term = M.ctoi(endowmentYear(""));
		if (term < 5)
			return "60";
		return M.setlen(
			M.subnum(
				"65",
				M.itoc(term)),
			2);
	}

	/**
	 * Same result as the one-argument form; neither argument is read.
	 */
	public String maxAge(String riderCode, String payAge) {
		int term = M.ctoi(endowmentYear(""));
		if (term < 5)
			return "60";
		return M.setlen(
			M.subnum(
				"65",
				M.itoc(term)),
			2);
	}

	public String minSum() {
		return "000050000";
	}

	public String maxSum(String riderCode) {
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

	public String cashAt(String paidPrem, String year) {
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
		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		return "25540801";
	}

	public String endDate() {
		return "99999999";
	}

	public String commissionRate(
		String policyYear,
		String premiumYear,
		String premiumNo) {
		return "02500";
	}

	public String commissionPeriod() {
		return "01";
	}

	public String premium(
		String payTerm,
		String age,
		String sex,
		String sumAssured) {

		String minage = "00", maxage = "00";
		boolean found = false;

		// The key is code + payTerm + sex + age, so callers must pass each part at the width the
		// rate file uses, such as a two-digit age.
		if (file.equal(code() + payTerm + sex + age))
			found = true;
		else if (file.equalGreat(code() + payTerm + sex + "00")) {
			// ถ้าไม่พบอายุในตาราง ให้ใช้อายุต่ำสุดหรือสูงสุดในตารางแทน
			minage = file.get("insuredAge");
			// equalGreat on age "00" found the lowest stored age; equalLess on "99" finds the
			// highest. If the table held ages 20 to 50, age 12 would be priced as 20 and age 55 as
			// 50.
			if (file.equalLess(code() + payTerm + sex + "99")) {
				maxage = file.get("insuredAge");
				if (M.cmps(age, minage) < 0)
					age = minage;
				else if (M.cmps(age, maxage) > 0)
					age = maxage;
				// Repositions the record on the clamped age. If either scan fails, found stays
				// false and the error branch runs.
				found = file.equal(code() + payTerm + sex + age);
			}
		}
		if (found) {
			String basePrem = M.endot(file.get("premium"), 1);
			// Example: sum assured 100000 gives 10.0000 units of 10000; a rate of 12.5 makes
			// 125.00. Dropping the last three characters leaves 125, which is then set to nine
			// characters.
			String prem = M.multiply(M.divide(sumAssured, "10000", 4), basePrem, 2);
			// ตัดทศนิยม 2 ตำแหน่งและจุดออก
			return M.setlen(prem.substring(0, prem.length() - 3), 9);
		}
		// Reached when no row matches even after clamping. Callers must handle the null and read
		// lastError.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC03:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

	public String sum(String paidPrem, String insuredAge, String endoYear) {
		return null;
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	public boolean minMaxAge(String insuredAge, String policyYear) {
		// policyYear is passed as maxAge's riderCode, which maxAge ignores, so the range is "15"
		// to "60". The error message quotes both limits.
		if (M.cmps(insuredAge, minAge()) < 0
			|| M.cmps(insuredAge, maxAge(policyYear)) > 0) {
			err =
				M.stou(
					"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
						+ M.edits(minAge())
						+ "-"
						+ M.edits(maxAge(policyYear))
						+ ")");
			return false;
		}
		return true;
	}

	/**
	 * Same check as the two-argument form; riderCode is not read.
	 */
	public boolean minMaxAge(
		String insuredAge,
		String policyYear,
		String riderCode) {

		if (M.cmps(insuredAge, minAge()) < 0
			|| M.cmps(insuredAge, maxAge(policyYear)) > 0) {
			err =
				M.stou(
					"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
						+ M.edits(minAge())
						+ "-"
						+ M.edits(maxAge(policyYear))
						+ ")");
			return false;
		}
		return true;
	}

	public boolean minMaxPm(String paidPrem) {
		return true;
	}

	public boolean minMaxSum(String sum, String policyYear) {
		// Bounds are the nine-digit strings from minSum and maxSum; policyYear is passed as
		// maxSum's unused riderCode.
		if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(policyYear)) > 0) {
			err =
				M.stou(
					"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
						+ M.edits(minSum())
						+ "-"
						+ M.edits(maxSum(policyYear))
						+ ")");
			return false;
		}
		return true;
	}

	public boolean validPlan(String currentDate) {
		// Plain String.compareTo, so currentDate must use the same eight-digit layout as issueDate
		// and endDate. The all-nines end date leaves no practical upper cut-off.
		if (currentDate.compareTo(issueDate()) < 0
			|| currentDate.compareTo(endDate()) > 0) {
			err =
				M.stou(
					"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
						+ DateInfo.formatDate(1, issueDate())
						+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
						+ DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}

	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(
		String rider0,
		String rider1,
		String rider2,
		String rider3) {
		// Returns a new empty Vector whatever rider codes are given; rider12To3 does the same.
		return new Vector();
	}

	public Vector rider12To3(
		String rider0,
		String rider4,
		String rider5,
		String rider6) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	public boolean modeOK(String mode) {
		// Only modes whose first character is '9' pass. An empty string throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0) == '9';
	}

	public void close() {
		// premium reads through this record, so close it only after the last lookup.
		file.close();
	}

	public String lastError() {
		return err;
	}
}
