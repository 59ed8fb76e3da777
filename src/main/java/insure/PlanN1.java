/*
 * Describes one plan for the TLPlan interface whose premium comes from a rate file opened in the
 * constructor through RpmRate.getFile(). premium builds a key from the plan code, mode and age.
 * When that key is missing, it clamps the age to the lowest or highest age stored for the mode,
 * scales the stored rate by the sum and subtracts a discount taken from pmDiscount. commissionRate
 * selects one of two tables by effective date and policy year. Failed checks and failed lookups
 * store a message in err. close() closes the rate file, so it must come after the last premium
 * call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanN1 implements TLPlan {
	/**
	 * commissionRate indexes these arrays by policy year, with year 6 and above sharing the last
	 * entry. comms1 applies to effDate values that sort before its cutoff string, and comms2 to
	 * all others.
	 */
	private static final int[] comms1 = { 0, 5000, 1600, 600, 600, 600, 300 };
	private static final int[] comms2 = { 0, 4000, 2500, 1000, 600, 600, 300 };
	/**
	 * Read only through Insure.planDiscount, together with the sum and the mode.
	 */
	private static final int[][] pmDiscount = { { 7, 100, 50, 0, 20 },
			{ 10, 150, 70, 0, 30 }, { 16, 200, 100, 0, 50 } };

	/**
	 * Built once when the class loads. riderType() returns this same array instance to every
	 * caller.
	 */
	private static final String[] typeOfRider = { M.stou("\u00cd\u00ba0"),
			M.stou("\u00a6\u00a80"), M.stou("\u00cd\u00ba1"), M.stou("\u00cd01"), M.stou("\u00a6\u00a81"),
			M.stou("\u00cd\u00ba2"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd\u00ba3"),
			M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00ca03"), M.stou("\u00ca05"),
			M.stou("\u00ca07"), M.stou("\u00ca09"), M.stou("\u00ca12"), M.stou("\u00ca15"),
			M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"), M.stou("\u00c020"),
			M.stou("\u00c025"), M.stou("\u00c030"), M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"),
			M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c3 ") };

	private String err;

	/**
	 * premium repositions this record with equal, equalGreat and equalLess, then reads fields from
	 * the current record. close() closes it.
	 */
	private Mrecord file;

	PlanN1() {
		file = RpmRate.getFile();
		// Copies any message RpmRate left while opening the file, so lastError() can report it
		// before a check has run.
		err = RpmRate.err;
	}

	/** รหัสแบบ */
	public String code() {
		return "N1  ";
	}

	/** ชื่อแบบ */
	public String name() {
		return M
				.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00b8\u00d8\u00c3\u00a1\u00d4\u00a8 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}

	/** ระยะเวลาชำระเบี้ยประกัน */
	public String pPayYear() {
		return "20";
	}

	/** ระยะเวลาคุ้มครอง แบบสะสม */
	public String pEndowmentYear() {
		return "99";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "1";
	}

	/** ระยะเวลาชำระเบี้ยประกัน minAge <= age <= maxAge */
	public String payYear(String age) {
		return "20";
	}

	/** ระยะเวลาคุ้มครอง แบบสะสม minAge <= age <= maxAge */
	public String endowmentYear(String age) {
		// Unlike payYear, this depends on age: it is derived from "99" and age through M.subnum,
		// then M.setlen with length 2.
		return M.setlen(M.subnum("99", age), 2);
	}

	/** อุบัติเหตุ */
	public String accident() {
		return "1";
	}

	/** ทุพพลภาพ */
	public String disable() {
		return "1";
	}

	/** ส่วนลดเบี้ย */
	public String discount() {
		return "1";
	}

	/** ยอดครบสัญญา */
	public String matureAmount() {
		return "100";
	}

	/** อายุต่ำสุด */
	public String minAge() {
		return "15";
	}

	/** อายุต่ำสุด */
	public String minAge(String occupationType) {
		return "15";
	}

	/** อายุสูงสุด */
	public String maxAge(String effDate) {
		return "55";
	}

	/** อายุสูงสุด */
	public String maxAge(String effDate, String occupationType) {
		return "55";
	}

	/** ทุนเอาประกันต่ำสุด */
	public String minSum() {
		return "000200000";
	}

	/** ทุนเอาประกันสูงสุด */
	public String maxSum(String insuredAge) {
		// Returns a smaller cap only where M.cmps ranks insuredAge at or below "05". For example,
		// "03" gets "000500000" and "30" gets "999999999".
		if (M.cmps(insuredAge, "05") <= 0) {
			return "000500000";
		} else {
			return "999999999";
		}
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0100";
	}

	/** เงินปันผล */
	public String dividend() {
		return "0";
	}

	/** เงินสด */
	public String surrender() {
		return "1";
	}

	/** เงินสดที่อายุ xx ปี */
	public String cashAt(String sex, String age) {
		return "3";
	}

	/** A.P.L. */
	public String apl() {
		return "1";
	}

	/** เบี้ยประกัน ต่ำสุด */
	public String minPremium() {
		return null;
	}

	/** เบี้ยประกัน สูงสุด */
	public String maxPremium() {
		return null;
	}

	/** อัตราดอกเบี้ย */
	public String interestRate() {
		return "600";
	}

	/** อัตราดอกเบี้ยเงินครบสัญญา */
	public String matureInterest() {
		return "600";
	}

	/** อัตราดอกเบี้ยเงินกู้ */
	public String loanInterest() {
		return "0800";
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

	/** ผู้อนุมัติแบบตามระบบประมวลผล */
	public String approvedBy() {
		return "3";
	}

	/** วันที่เริ่มออกขายแบบประกันภัย */
	public String issueDate() {
		return "25270801";
	}

	/** วันที่สุดท้ายที่ยังขายแบบประกันภัยนี้อยู่ */
	public String endDate() {
		return "25441231";
	}

	/** อัตราค่าคอม */
	public String commissionRate(String polYear, String age, String effDate) {
		// Throws NumberFormatException on non-numeric input. A negative year throws
		// ArrayIndexOutOfBoundsException, and year 0 selects entry 0 of either table. For example,
		// polYear "03" with a later effDate gives comms2[3] = 1000, and "10" is capped to 6 and
		// gives 300.
		int year = Integer.parseInt(polYear);
		if (year >= 6) {
			year = 6;
		}
		// Lexicographic comparison, so effDate must use the same fixed-width digit layout as the
		// cutoff.
		if (effDate.compareTo("25400101") < 0) {
			return M.setlen(M.itoc(comms1[year]), 5);
		} else {
			return M.setlen(M.itoc(comms2[year]), 5);
		}
	}

	public String commissionPeriod() {
		return "01";
	}

	/** เบี้ยประกัน */
	public String premium(String sex, String age, String mode, String sum) {
		String premium;
		// Filled only on the fallback path.
		String age1 = "00";
		String age2 = "00";
		boolean found = false;

		// ถ้าไม่พบอายุในตาราง ให้ใช้อายุต่ำสุดหรือสูงสุดที่มีในตารางของงวดนั้น
		if (file.equal("N1  0" + mode + age)) {
			found = true;
		} else {
			// age1 and age2 take insuredAge from the records reached by equalGreat with suffix
			// "00" and equalLess with suffix "99". An age that M.cmps puts below age1 or above
			// age2 is replaced by that bound.
			if (file.equalGreat("N1  0" + mode + "00")) {
				age1 = file.get("insuredAge");
				if (file.equalLess("N1  0" + mode + "99")) {
					age2 = file.get("insuredAge");
					if (M.cmps(age, age1) < 0) {
						age = age1;
					} else if (M.cmps(age, age2) > 0) {
						age = age2;
					}
					// If either positioning call fails, or the clamped key is still missing, found
					// stays false.
					found = file.equal("N1  0" + mode + age);
				}
			}
		}

		if (found) {
			// Read from the record that the last successful equal call positioned on.
			premium = file.get("premium");
			// The stored rate is scaled by sum divided by 10000, then the discount that
			// Insure.planDiscount gives for this sum and mode is subtracted.
			premium = M.subnum(M.multiply(M.divide(sum, "10000", 4), premium,
					2), Insure.planDiscount(pmDiscount, sum, mode), 2);
			// Drops the last three characters before M.setlen with length 9. For example,
			// "1234.50" would keep "1234". A result shorter than three characters throws
			// StringIndexOutOfBoundsException.
			premium = M.setlen(premium.substring(0, premium.length() - 3), 9);
			return premium;
		} else {
			// The caller gets null and must read lastError() for the reason.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	/** ทุนเอาประกัน */
	public String sum(String sex, String age, String premium) {
		return null;
	}

	/** ทุนเอาประกัน */
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	/** อายุ(จำนวนเต็มปี) */
	public boolean minMaxAge(String age, String effDate) {
		// The bounds ignore effDate because maxAge returns a constant.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
			return true;
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
	}

	public boolean minMaxAge(String age, String effDate, String occupationType) {
		// occupationType is not used, so this behaves the same as the two-argument overload.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
			return true;
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
	}

	/** เบี้ยประกัน ต่ำสุด, สูงสุด */
	public boolean minMaxPm(String premium) {
		return true;
	}

	/** ทุนเอาประกัน ต่ำสุด, สูงสุด */
	public boolean minMaxSum(String sum, String insuredAge) {
		// The upper bound depends on insuredAge through maxSum, so the same sum can pass at one
		// age and fail at another.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) {
			return true;
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge))
					+ ")");
			return false;
		}
	}

	/** วันที่ขายช่วงแบบประกันภัยนี้อยู่ */
	public boolean validPlan(String payDate) {
		// Lexicographic comparison against the fixed issue and end strings. A null payDate throws
		// NullPointerException.
		if (payDate.compareTo(issueDate()) >= 0
				&& payDate.compareTo(endDate()) <= 0) {
			return true;
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
					+ DateInfo.formatDate(1, issueDate())
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
					+ DateInfo.formatDate(1, endDate()));
			return false;
		}
	}

	/** ความคุ้มครองเพิ่มเติม */
	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(String op, String insuredAge, String occupationType,
			String PAplanNo) {
		return new Vector();
	}

	public Vector rider12To3(String op, String insuredAge,
			String originalOcc, String PAplanNo) {
		return new Vector();
	}

	public boolean MFMortality() {
		return false;
	}

	public boolean modeOK(String mode) {
		// Only first characters '1', '2' and '4' pass. An empty mode throws
		// StringIndexOutOfBoundsException.
		if (mode.charAt(0) == '1' || mode.charAt(0) == '2'
				|| mode.charAt(0) == '4') {
			return true;
		} else {
			return false;
		}
	}

	public void close() {
		// premium needs file, so no premium call may follow this.
		file.close();
	}

	/** บอกว่า ผิดพลาดเกี่ยวกับอะไร, debugging */
	public String lastError() {
		// May hold the message copied from RpmRate in the constructor if no check has failed
		// since.
		return err;
	}
}
