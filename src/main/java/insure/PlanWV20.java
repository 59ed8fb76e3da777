/*
 * Describes the WV20 plan for the TLPlan contract. Most methods return fixed plan settings as
 * fixed-width strings, while premium, commissionRate and the range checks compute their results.
 * On construction it takes a rate record from RpmrateTMO2017 and a RproductLauncher that holds
 * this code's sale window for the system date. Each failed lookup or check stores a message in
 * err, so read lastError right after a false or null result. Call close only after the last
 * premium lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWV20 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Commission amounts by policy year. Index 0 serves year 0, indexes 1 to 5 serve the first
	 * five years, and index 6 serves year 6 and every later year, because commissionRate clamps
	 * the index.
	 */
	private static final int[] comms1 = { 0, 3000, 1500, 1000, 400, 400, 400 };
	/**
	 * Rider codes for this plan, returned as they are by riderType(). Codes with Thai letters pass
	 * through M.stou; pure ASCII codes are plain literals. Unlike PlanWV99, this list includes
	 * D03.
	 */
	private static final String[] typeOfRider = { M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"),
			M.stou("อ03"), M.stou("ทพ "), M.stou("ภ07"), M.stou("ภ10"), M.stou("ภ15"), M.stou("ภ20"), M.stou("ภ25"),
			M.stou("ภ30"), M.stou("ภ40"), M.stou("พ09"),
			M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"), M.stou("พ35"), M.stou("พ45"), M.stou("S10"),
			M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"),
			M.stou("S80"), M.stou("S1K"), M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"),
			M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), "V01", "V02", "V03", M.stou("รพ "), M.stou("สร "),
			M.stou("สร1"), M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"), M.stou("ท44"), "D01", "D02", "D03",
			M.stou("คบ2"), "G02", "G04", "G06", "G08", "G10", "G11", "G12", "G13", "G14", "G15", "H10", "H15", "H20",
			"H25", "H30", "H40", "H50", "H60", "H80", "H1K", "A03", M.stou("รพG"), "HCG", M.stou("สร2"), "CG1", "CG2",
			"CG3", "CG4", "CG5", "J01", "J02", "J03", "D09", "D10", "D11", "F01", "F02", "F03", "F04", "F05",
			M.stou("รพL"), "D12", M.stou("สร4") };

	/**
	 * Starts as RpmrateTMO2017.err and is overwritten by each failed lookup or check. It is never
	 * reset when a check succeeds.
	 */
	private String err;
	/**
	 * Taken during field initialisation, before the constructor body runs. premium positions this
	 * record with equal and reads from it; close releases it.
	 */
	private Mrecord file = RpmrateTMO2017.getFile();
	private RproductLauncher pl;

	PlanWV20() {
		err = RpmrateTMO2017.err;
		// Built from code() and the current system date; issueDate and endDate read its window.
		pl = new RproductLauncher(code(), DateInfo.sysDate());
	}

	public String code() {
		return "WV20";
	}

	public String name() {
		return M.stou("คุ้มธนกิจ 99(N)");
	}

	public String pPayYear() {
		return "20";
	}

	public String pEndowmentYear() {
		return "99";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "1";
	}

	public String payYear(String age) {
		return "20";
	}

	public String endowmentYear(String age) {
		// Coverage years come from the constant 99 and the entry age through M.subnum, while
		// payYear stays fixed at 20 whatever the age.
		return M.setlen(M.subnum("99", age), 2);
	}

	public String accident() {
		return "1";
	}

	public String disable() {
		return "1";
	}

	public String discount() {
		return "1";
	}

	public String matureAmount() {
		return "100";
	}

	public String minAge() {
		return "00";
	}

	public String minAge(String op) {
		return "00";
	}

	public String maxAge(String effDate) {
		return "70";
	}

	public String maxAge(String effDate, String occupationType) {
		return "70";
	}

	public String minSum() {
		return "000200000";
	}

	public String maxSum(String age) {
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
		return "500";
	}

	public String matureInterest() {
		return "500";
	}

	public String loanInterest() {
		return "0700";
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
		return pl.issueDate;
	}

	public String endDate() {
		return pl.endDate;
	}

	public String commissionRate(String polYear, String age, String effDate) {
		// A non-numeric polYear throws NumberFormatException, and a negative one indexes outside
		// comms1.
		int i = Integer.parseInt(polYear);
		// Clamps later years onto the last entry: "09" parses to 9, becomes 6, and yields 400,
		// while "01" yields 3000.
		i = ((i >= 6) ? 6 : i);
		return M.setlen(M.itoc(comms1[i]), 5);
	}

	public String commissionPeriod() {
		return "01";
	}

	@SuppressWarnings("deprecation")
	public String premium(String sex, String age, String mode, String sum) {
		String pmRate;
		// The key order is plan code, sex, mode, then age after M.setlen; it must match the key
		// layout of the rate table.
		age = M.setlen(age, 2);
		if (file.equal("WV20" + sex + mode + age)) {
			pmRate = file.get("premium");
			// The table rate is per 100000 of sum. For a sum of 1000000 the quotient is 10, so a
			// rate of 2500 gives 25000 before the discount and trimming.
			String temp = M.divide(sum, "100000", 4);
			temp = M.multiply(temp, pmRate, 2);

			pmRate = M.setlen(temp.substring(0, temp.length() - 3), 9);
			// The discount is fetched for every sum but subtracted only when M.cmps puts the sum
			// at or above 500000. Below that, temp is used without the discount.
			String d = insure.Insure.planDiscount(null, sum, code(), mode);

			System.out.println("before prem > > > > >  : " + pmRate);
			System.out.println("discount > > > > >  : " + d);
			if (M.cmps(sum, "500000") < 0) {
				pmRate = temp;
			} else {
				pmRate = M.subnum(temp, d);
			}
			System.out.println("after prem > > > > >  : " + pmRate);
			// Applies the same trimming as the logged "before" figure to the chosen figure: it
			// drops the last three characters, then sets the width to 9.
			pmRate = M.setlen(pmRate.substring(0, pmRate.length() - 3), 9);

			return pmRate;
		} else {
			// No rate for this key: stores the not-found message and returns null, so callers must
			// test for null before using the premium.
			err = M.stou("แบบประกัน WV20 : ไม่พบเบี้ยประกัน");
			return null;
		}
	}

	public String sum(String sex, String age, String premium) {
		return null;
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	public boolean minMaxAge(String insuredAge, String effDate) {
		// Both bounds are inclusive, so ages 00 and 70 pass. effDate only reaches maxAge, which
		// returns 70 for any date.
		if ((M.cmps(insuredAge, minAge()) >= 0) && (M.cmps(insuredAge, maxAge(effDate)) <= 0))
			return true;
		err = M.stou("แบบประกัน WV20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
				+ M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxAge(String insuredAge, String effDate, String op) {
		// Same inclusive 00 to 70 check as the two-argument form; op takes no part in it.
		if ((M.cmps(insuredAge, minAge()) >= 0) && (M.cmps(insuredAge, maxAge(effDate)) <= 0)) {
			return true;
		}
		err = M.stou("แบบประกัน WV20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
				+ M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}

	public boolean minMaxSum(String sum, String age) {
		// The range from minSum to maxSum is inclusive and is compared by M.cmps on the strings.
		if ((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(age)) <= 0))
			return true;
		err = M.stou("แบบประกัน WV20 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-"
				+ M.edits(maxSum(age)) + ")");
		return false;
	}

	public boolean validPlan(String now) {
		// Plain string comparison, so now must use the same sortable date format as the launcher's
		// dates. Both ends of the window are inclusive.
		if ((now.compareTo(issueDate()) >= 0) && (now.compareTo(endDate()) <= 0))
			return true;
		err = M.stou("แบบประกัน WV20 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String[] riderType() {
		// Returns the static array itself, not a copy, so a caller writing into it changes the
		// list for every instance.
		return typeOfRider;
	}

	public Vector riderType(String enldrs, String insuredAge, String occupation, String issueType) {
		return new Vector();
	}

	public Vector rider12To3(String enldrs, String insuredAge, String occupation, String issueType) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	public boolean modeOK(String mode) {
		// Only the first character is checked: 0, 1, 2 or 4 passes. An empty mode throws
		// StringIndexOutOfBoundsException.
		if (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4')
			return true;
		return false;
	}

	public void close() {
		// Releases the rate record shared with RpmrateTMO2017.getFile(); premium lookups belong
		// before this call.
		file.close();
	}

	public String lastError() {
		return err;
	}
}
