/*
 * Describes one fixed insurance plan through the TLPlan methods. Most methods return constant
 * strings. premium looks up a per-10,000 rate in a record file, commissionRate picks from two
 * per-year tables, and the check methods test age, sum, sale date and payment mode. premium and
 * the check methods write a message into err when they fail, and lastError reads it back. The file
 * comes from RpmRate.getFile() and is only released by close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

// SG: PLAN--------------------------------------------------------
public class PlanSG implements TLPlan {

	/**
	 * Commission per policy year, index 0 unused; years 6 and later share the last entry. Used for
	 * effective dates before the cutoff in commissionRate.
	 */
	private static final int[] comms1 = {0,
			3500, 1500, 1000, 400, 400, 400
	};
	/**
	 * Same layout as comms1 and used from the cutoff on; only the first-year value differs (3000
	 * against 3500).
	 */
	private static final int[] comms2 = {0,
			3000, 1500, 1000, 400, 400, 400
		};

	/**
	 * riderType() returns this same array instance, so any change a caller makes to it is seen by
	 * every later caller.
	 */
	private static final String[] typeOfRider = {
		M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), 
		M.stou("อ03"), M.stou("ทพ "), M.stou("ภ07"), M.stou("ภ10"), 
		M.stou("ภ15"), M.stou("ภ20"), M.stou("ภ25"), M.stou("ภ30"), 
		M.stou("ภ40"), M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), 
		M.stou("พ22"), M.stou("พ28"), M.stou("พ35"), M.stou("พ45"),
		M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"),
		M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), 
		M.stou("S80"), M.stou("S1K"), 
		M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), 
		M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), 
		"V01", "V02", "V03", 
		M.stou("รพ "), M.stou("สร "), M.stou("สร1"), 
		M.stou("ฉพ2"), M.stou("ฉพ3"), M.stou("ฉพ4"), 
		M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"), M.stou("ท44"), 
		"D01", "D02", M.stou("คบ2"), "G02", "G04", "G06", "G08", "G10", 
		"G11", "G12", "G13", "G14", "G15", 
		"H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K", 
		"A03", M.stou("รพG"), "HCG", M.stou("สร2"), "CG1", "CG2", "CG3", "CG4", "CG5", 
		"J01", "J02", "J03",
		"D09", "D10", "D11",
		"F01", "F02", "F03", "F04", "F05", M.stou("รพL"), "D12",
		M.stou("สร4")
	};

	PlanSG() {
		// Field initializers, including file, run before this body, so err starts from RpmRate.err
		// once file is already set.
		err = RpmRate.err;
	}
	private Mrecord  file = RpmRate.getFile();
	private String   err;

	public String code() {
		return "SG  ";
	}
	public  String name() {
		return M.stou("ทรัพย์ทวี 300  [มีเงินปันผล]");
	}
	public  String pPayYear() {
		return "20";
	}
	public  String pEndowmentYear() {
		return "20";
	}
	public  String payType() {
		return "0";
	}
	public  String endowmentType() {
		return "0";
	}
	public  String payYear(String age) {
		return "20";
	}
	public  String endowmentYear(String age) {
		return "20";
	}
	public  String accident() {
		return "1";
	}
	public  String disable() {
		return "1";
	}
	public  String discount() {
		return "0";
	}
	public  String matureAmount() {
		return "180";
	}
	public  String minAge() {
		return "00";
	}
	public  String minAge(String occupationType) {
		return "00";
	}
	// case 1
	public  String maxAge(String effDate) {
		// Effective dates on or before the cutoff allow age 65, later ones 70.
		if (M.cmps(effDate,"25460331") <= 0) return "65";
		return "70";
	}
	// case 2
	public  String maxAge(String effDate, String occupationType) {
		// occupationType is ignored, so this gives the same result as the one-argument form.
		if (M.cmps(effDate,"25460331") <= 0) return "65";
		return "70";
	}
	// min / max each contract
	public  String minSum() {
		return "000050000";
	}
	public  String maxSum(String insuredAge) {
		return "999999999";
	}
	public  String lifePay() {
		return "0100";
	}
	public  String accPay() {
		return "0100";
	}
	public  String dividend() {
		return "1";
	}
	public  String surrender() {
		return "1";
	}
	public  String cashAt(String sex, String age) {
		return "2";
	}
	public  String apl() {
		return "1";
	}
	public  String minPremium() {
		return null;
	}
	public  String maxPremium() {
		return null;
	}
	public  String interestRate() {
		return "400";
	}
	public  String matureInterest() {
		return "400";
	}
	public  String loanInterest() {
		return "0600";
	}
	public  String deVoid() {
		return "Y";
	}
	public  String rider() {
		return "1";
	}
	public  String policyType() {
		return "O";
	}
	public  String approvedBy() {
		return "3"; 
	}
	public  String issueDate() {
		return "25460201";
	}
	public  String endDate() {
		return "99999999";
	}
	public  String commissionRate(String polYear, String age, String effDate) {
		// A non-numeric polYear throws NumberFormatException. A year past 6 is clamped, so year 9
		// reads index 6 (400), while year 0 reads the unused 0.
		int i = Integer.parseInt(polYear);
		i = (i >= 6) ? 6: i;
		// Plain lexicographic comparison, which orders equal-length digit dates correctly; e.g.
		// year 1 before the cutoff gives 3500, after it 3000.
		if (effDate.compareTo("25461101") < 0)
			return M.setlen(M.itoc(comms1[i]),5);
		return M.setlen(M.itoc(comms2[i]),5);
	}
	public  String commissionPeriod() {
		return "01";
	}
	public  String premium(String sex, String age, String mode, String sum) {
		String minage = "00";
		String maxage = "00";
		boolean ok = false;
		// ages outside the rate table are clamped to its lowest / highest age
		if (!file.equal("SG  " + sex + mode + age)) {
			if (file.equalGreat("SG  " + sex + mode + "00")) {
				minage = file.get("insuredAge");
				if (file.equalLess("SG  " + sex + mode + "99")) {
					maxage = file.get("insuredAge");
					if (M.cmps(age, minage) < 0)
						age = minage;
					else if (M.cmps(age, maxage) > 0)
							age = maxage;
					// E.g. age "02" with a table starting at "05" retries the lookup with "05".
					// The clamped age must itself exist as a record.
					ok = file.equal("SG  " + sex + mode + age);
				}
			}
		} else ok = true;
			
		if (ok) {
			String pmRate = file.get("premium");
			// The rate is per 10,000 of sum: sum 100000 with rate 280 gives 10 × 280 = 2800. The
			// last three characters are dropped before padding to nine, so a result such as
			// "2800.00" becomes "2800".
			String temp = M.divide(sum, "10000", 4);
			temp = M.multiply(temp, pmRate, 2);
			return M.setlen(temp.substring(0,temp.length() - 3), 9);
		}
		// Callers get null and must read lastError() for the reason.
		err = M.stou("แบบประกัน SG:  ไม่พบเบี้ยประกัน");
		return null;
	}
	public  String sum(String sex, String age, String premium) {
		return null;
	}
	public  String AmtOfCoverage(String sum) {
		return M.setlen(sum,10);
	}
	public  boolean minMaxAge(String age, String effDate) {
		// Both bounds are inclusive, and the message quotes the limits for this effective date.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
		err = M.stou("แบบประกัน SG : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + 
				     "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	public  boolean minMaxAge(String age, String effDate, String occupationType) {
		// Same as the two-argument check; occupationType plays no part.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true;
		err = M.stou("แบบประกัน SG : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + 
				     "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	public  boolean minMaxPm(String premium) {
		return true;
	}
	public  boolean minMaxSum(String sum, String insuredAge) {
		// Inclusive range check against the zero-padded bounds from minSum and maxSum.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) return true;
		err = M.stou("แบบประกัน SG : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + 
			     "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}
	public  boolean validPlan(String buyDate) {
		// The sale date must fall between issueDate and endDate inclusive; the all-nines endDate
		// leaves the upper bound open.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) return true;
		err = M.stou("แบบประกัน SG : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  "
			 + DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType() {
		return typeOfRider;
	}
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		// A new empty Vector is returned on each call.
		return new Vector();
	}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}
	public boolean MFMortality() {
		return true;
	}
	// allowed modes: 0, 1, 2 or 4
	public boolean modeOK(String mode) {
		// Only the first character is tested, so "12" passes; an empty mode throws
		// StringIndexOutOfBoundsException.
		if (mode.charAt(0) == '0'
			|| mode.charAt(0) == '1'
			|| mode.charAt(0) == '2'
			|| mode.charAt(0) == '4'
		)
			return true;
		else
			return false;
	}
	public void close() {
		// Closes the shared rate file; premium cannot look up rates afterwards.
		file.close();
	}
	public String lastError() {
		// err is never cleared on success, so this may hold an earlier failure's message.
		return err;
	}
}
