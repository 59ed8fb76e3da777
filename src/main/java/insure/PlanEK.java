/*
 * Describes the EK plan through the TLPlan interface, mostly as fixed strings, and computes
 * premiums from the rate file that the constructor takes from RpmRate. The failing checks and a
 * failed premium lookup store a message in err and return false or null. Callers should check the
 * result first and then call lastError. Commission rates come from one of two tables, chosen by
 * buy date. close releases the rate file once lookups are done.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEK implements TLPlan {

	// commission rates indexed by policy year (year 6 onwards uses the last entry)
	private static final int[] comms1 = {0, 3500, 1500, 1000, 400, 400, 400};
	/**
	 * comms2 applies to buy dates on or after the cutoff tested in commissionRate, and comms1 to
	 * earlier ones.
	 */
	private static final int[] comms2 = {0, 3000, 1500, 1000, 400, 400, 400};

	/**
	 * riderType() hands out this same array, so a caller that changes an element changes it for
	 * every later caller.
	 */
	private static final String[] typeOfRider =
		new String[] {
			(M.stou("อ01")),
			(M.stou("ฆจ1")),
			(M.stou("อ02")),
			(M.stou("ฆจ2")),
			(M.stou("อ03")),
			(M.stou("ทพ ")),
			(M.stou("ภ07")),
			(M.stou("ภ10")),
			(M.stou("ภ15")),
			(M.stou("ภ20")),
			(M.stou("ภ25")),
			(M.stou("ภ30")),
			(M.stou("ภ40")),
			(M.stou("พ09")),
			(M.stou("พ12")),
			(M.stou("พ17")),
			(M.stou("พ22")),
			(M.stou("พ28")),
			(M.stou("พ35")),
			(M.stou("พ45")),
			(M.stou("S10")),
			(M.stou("S15")),
			(M.stou("S20")),
			(M.stou("S25")),
			(M.stou("S30")),
			(M.stou("S40")),
			(M.stou("S50")),
			(M.stou("S60")),
			(M.stou("S80")),
			(M.stou("S1K")),
			(M.stou("วพ1")),
			(M.stou("วพ2")),
			(M.stou("วพ3")),
			(M.stou("วพ4")),
			(M.stou("วพ5")),
			(M.stou("วพ6")),
			(M.stou("วพ7")),
			(M.stou("วพ8")),
			"V01",
			"V02",
			"V03",
			(M.stou("รพ ")),
			(M.stou("สร ")),
			(M.stou("สร1")),
			(M.stou("ฉพ2")),
			(M.stou("ฉพ3")),
			(M.stou("ฉพ4")),
			(M.stou("ทร2")),
			(M.stou("ทร3")),
			(M.stou("ท11")),
			(M.stou("ท44")),
			"D01",
			"D02",
			(M.stou("คบ2")),
			"G02",
			"G04",
			"G06",
			"G08",
			"G10",
			"G11",
			"G12",
			"G13",
			"G14",
			"G15",
			"H10",
			"H15",
			"H20",
			"H25",
			"H30",
			"H40",
			"H50",
			"H60",
			"H80",
			"H1K",
			"A03",
			(M.stou("รพG")),
			"HCG",
			(M.stou("สร2")),
			"CG1",
			"CG2",
			"CG3",
			"CG4",
			"CG5",
			"J01",
			"J02",
			"J03",
			"D09",
			"D10",
			"D11",
			"F01",
			"F02",
			"F03",
			"F04",
			"F05",
			(M.stou("รพL")),
			"D12",
			(M.stou("สร4")),
		};

	/**
	 * Starts with RpmRate's error text and is replaced by each failing check or premium lookup.
	 */
	private String err;
	/**
	 * premium moves this record's position with equal, equalGreat and equalLess, so every lookup
	 * changes its current record.
	 */
	private Mrecord file;

	PlanEK() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() {
		return "EK  ";
	}

	public String name() {
		return M.stou("ทรัพย์ปันผล  [มีเงินปันผล]");
	}

	public String pPayYear() {
		return "15";
	}

	public String pEndowmentYear() {
		return "15";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String age) {
		return "15";
	}

	public String endowmentYear(String age) {
		return "15";
	}

	public String accident() {
		return "1";
	}

	public String disable() {
		return "1";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "100";
	}

	public String minAge() {
		return "00";
	}

	public String minAge(String occupation) {
		return "00";
	}

	public String maxAge(String buyDate) {
		// Dates are fixed-width digit strings, so string order matches date order; buy dates up to
		// and including the cutoff allow age 65, later ones 70.
		if (M.cmps(buyDate, "25460331") <= 0)
			return "65";
		else
			return "70";
	}

	public String maxAge(String buyDate, String occupation) {
		if (M.cmps(buyDate, "25460331") <= 0)
			return "65";
		else
			return "70";
	}

	public String minSum() {
		return "000050000";
	}

	public String maxSum(String age) {
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0100";
	}

	public String dividend() {
		return "1";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt(String sex, String age) {
		return "1";
	}

	public String apl() {
		return "1";
	}

	public String minPremium() {
		return null;
	}

	public String maxPremium() {
		return null;
	}

	public String interestRate() {
		return "400";
	}

	public String matureInterest() {
		return "400";
	}

	public String loanInterest() {
		return "0600";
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
		return "25460201"; //1 ก.พ. 2546
	}

	public String endDate() {
		return "99999999";
	}

	public String commissionRate(String polYear, String age, String buyDate) {
		// Years 6 and up share the last rate. For example, polYear "09" clamps to 6, giving 400
		// padded to five characters. The age argument is not used.
		int y = Integer.parseInt(polYear);
		y = (y >= 6) ? 6 : y;
		if (buyDate.compareTo("25520601") < 0)
			return M.setlen(M.itoc(comms1[y]), 5);
		else
			return M.setlen(M.itoc(comms2[y]), 5);
	}

	// จำนวนปีที่เก็บค่าคอมมิชชั่น ค.ท.
	public String commissionPeriod() {
		return "01";
	}

	public String premium(String sex, String age, String mode, String sum) {

		String startAge = "00", endAge = "00", temp;
		boolean hasTheAge = false;

		// ages outside the rate table are clamped to its first/last age
		if (file.equal("EK  " + sex + mode + age)) {
			hasTheAge = true;
		} else if (file.equalGreat("EK  " + sex + mode + "00")) {
			startAge = file.get("insuredAge");
			if (file.equalLess("EK  " + sex + mode + "99")) {
				endAge = file.get("insuredAge");
				if (M.cmps(age, startAge) < 0)
					age = startAge;
				else if (M.cmps(age, endAge) > 0)
					age = endAge;
				hasTheAge = file.equal("EK  " + sex + mode + age);
			}
		}

		if (hasTheAge) {

			String pmRate = file.get("premium");
			// The rate is per 10,000 of sum. For example, sum 100000 gives 10.0000, and rate
			// 123.45 gives 1234.50. Cutting the last three characters truncates this to "1234",
			// which is then padded to nine characters.
			temp = M.divide(sum, "10000", 4);
			temp = M.multiply(temp, pmRate, 2);
			return M.setlen(temp.substring(0, temp.length() - 3), 9);

		} else {
			// A null result tells the caller to read lastError.
			err = M.stou("แบบประกัน EK:  ไม่พบเบี้ยประกัน");
			return null;
		}
	}

	public String sum(String sex, String age, String premium) {

		// Deriving the sum from a premium is not supported for this plan.
		return null;
	}

	public String AmtOfCoverage(String sum) {

		return M.setlen(sum, 10);
	}

	public boolean minMaxAge(String age, String buyDate) {

		// Ages are compared as strings, which orders them correctly only when they have the same
		// two-digit width as minAge.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(buyDate)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน EK : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minAge())
				+ "-"
				+ M.edits(maxAge(buyDate))
				+ ")");
			return false;
		}
	}

	public boolean minMaxAge(
		String age,
		String buyDate,
		String occupation) {

		// The occupation is ignored, so this gives the same result as the two-argument form.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(buyDate)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน EK : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minAge())
				+ "-"
				+ M.edits(maxAge(buyDate))
				+ ")");
			return false;
		}
	}

	/**
	 * No premium limits apply, which matches the null values from minPremium and maxPremium.
	 */
	public boolean minMaxPm(String premium) {

		return true;
	}

	public boolean minMaxSum(String sum, String age) {

		// The sum must be nine digits wide, like minSum, for this string comparison to order
		// values numerically.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(age)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน EK : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
				+ M.edits(minSum())
				+ "-"
				+ M.edits(maxSum(age))
				+ ")");
			return false;
		}
	}

	public boolean validPlan(String buyDate) {

		// Because endDate is all nines, any buy date from issueDate onward passes.
		if (buyDate.compareTo(issueDate()) >= 0
			&& buyDate.compareTo(endDate()) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน EK : เริ่มขาย  "
				+ DateInfo.formatDate(1, issueDate())
				+ " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate()));
			return false;
		}
	}

	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(
		String mode,
		String age,
		String occupation,
		String PAplanNo) {
		// Always empty, so these filtered queries offer no riders for this plan.
		Vector v = new Vector();
		return v;
	}

	public Vector rider12To3(
		String mode,
		String age,
		String occupation,
		String PAplanNo) {
		Vector v = new Vector();
		return v;
	}

	public boolean MFMortality() {
		return true;
	}

	//เช็ค mode
	public boolean modeOK(String mode) {
		// Only the first character is checked, and modes 0, 1, 2 and 4 are accepted. An empty
		// string throws StringIndexOutOfBoundsException.
		if (mode.charAt(0) != '0'
			&& mode.charAt(0) != '1'
			&& mode.charAt(0) != '2'
			&& mode.charAt(0) != '4')

			return false;
		return true;
	}

	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}
}
