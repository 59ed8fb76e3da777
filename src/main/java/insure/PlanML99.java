/*
 * Describes one fixed plan for the TLPlan interface, where nearly every property is a constant
 * string. The sale window is read from a RproductLauncher built in the constructor from code() and
 * the system date. minMaxAge, minMaxSum and validPlan return false and store a message in err when
 * they fail, and lastError() returns it. err is never cleared on success, so lastError() keeps the
 * text of the latest failure. premium and sum return null, and modeOK accepts only modes that
 * start with '9'.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML99 implements TLPlan {
	/**
	 * Created once per instance, and issueDate() and endDate() read its fields on every call.
	 */
	private RproductLauncher pl;

	/**
	 * Null until a check fails, then overwritten by each later failure.
	 */
	private String err;

	/**
	 * Static and returned as-is by riderType(), so a caller that changes an element changes it for
	 * every instance.
	 */
	private static final String[] typeOfRider = { "T70", "B94" };

	PlanML99() {
		// code() returns a constant, so calling it here does not depend on any other field being
		// set.
		pl = new RproductLauncher(code(), DateInfo.sysDate());
	}

	/** รหัสแบบ */
	public String code() {
		return "ML99";
	}

	/** ชื่อแบบ */
	public String name() {
		return M.stou("Credit Care Super Plus Plan4 (Secured)");
	}

	/** ระยะเวลาชำระเบี้ยประกัน */
	public String pPayYear() {
		return "01";
	}

	/** ระยะเวลาคุ้มครอง แบบสะสม */
	public String pEndowmentYear() {
		return "00";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	/** ระยะเวลาชำระเบี้ยประกัน minAge <= age <= maxAge */
	public String payYear(String age) {
		return "01";
	}

	/** ระยะเวลาคุ้มครอง แบบสะสม minAge <= age <= maxAge */
	public String endowmentYear(String age) {
		return "00";
	}

	/** อุบัติเหตุ */
	public String accident() {
		return "0";
	}

	/** ทุพพลภาพ */
	public String disable() {
		return "1";
	}

	/** ส่วนลดเบี้ย */
	public String discount() {
		return "0";
	}

	/** ยอดครบสัญญา */
	public String matureAmount() {
		return "0";
	}

	/** อายุต่ำสุด */
	public String minAge() {
		return "21";
	}

	/** อายุต่ำสุด */
	public String minAge(String occupationType) {
		return "21";
	}

	/** อายุสูงสุด */
	public String maxAge(String effDate) {
		return "65";
	}

	/** อายุสูงสุด */
	public String maxAge(String effDate, String occupationType) {
		return "65";
	}

	/** ทุนเอาประกันต่ำสุด */
	public String minSum() {
		return "000100000";
	}

	/** ทุนเอาประกันสูงสุด */
	public String maxSum(String insuredAge) {
		return "999999999";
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
		return "0";
	}

	/** A.P.L. */
	public String apl() {
		return "0";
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
		return "200";
	}

	/** อัตราดอกเบี้ยเงินครบสัญญา */
	public String matureInterest() {
		return "000";
	}

	/** อัตราดอกเบี้ยเงินกู้ */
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
		return "M";
	}

	/** ผู้อนุมัติแบบตามระบบประมวลผล */
	public String approvedBy() {
		return "3";
	}

	/** วันที่เริ่มออกขายแบบประกันภัย */
	public String issueDate() {
		return pl.issueDate;
	}

	/** วันที่สุดท้ายที่ยังขายแบบประกันภัยนี้อยู่ */
	public String endDate() {
		return pl.endDate;
	}

	/** อัตราค่าคอม */
	public String commissionRate(String polYear, String age, String effDate) {
		return "02800";
	}

	public String commissionPeriod() {
		return "01";
	}

	/** เบี้ยประกัน */
	public String premium(String sex, String age, String mode, String sum) {
		return null;
	}

	/** ทุนเอาประกัน */
	public String sum(String sex, String age, String premium) {
		return null;
	}

	/** ทุนเอาประกัน */
	public String AmtOfCoverage(String sum) {
		// Passes sum to M.setlen with length 10, while the bounds in minSum and maxSum are
		// nine-character strings.
		return M.setlen(sum, 10);
	}

	/** อายุ(จำนวนเต็มปี) */
	public boolean minMaxAge(String age, String effDate) {
		// The bounds come from minAge() and maxAge(effDate), which both return constants, so
		// effDate has no effect on the outcome.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
			return true;
		}
		err = M.stou("แบบประกัน ML99 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/**
	 * occupationType is not used, so this behaves the same as the two-argument overload.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
			return true;
		}
		err = M.stou("แบบประกัน ML99 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/** เบี้ยประกัน ต่ำสุด, สูงสุด */
	public boolean minMaxPm(String premium) {
		return true;
	}

	/** ทุนเอาประกัน ต่ำสุด, สูงสุด */
	public boolean minMaxSum(String sum, String insuredAge) {
		// maxSum ignores insuredAge, so the upper bound is "999999999" for every age.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) {
			return true;
		} else {
			err = M.stou("แบบประกัน ML99 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge))
					+ ")");
			return false;
		}
	}

	/** วันที่ขายช่วงแบบประกันภัยนี้อยู่ */
	public boolean validPlan(String payDate) {
		// String.compareTo is lexicographic, so this follows date order only when payDate has the
		// same fixed-width digit layout as the two bounds. A null payDate throws
		// NullPointerException.
		if (payDate.compareTo(issueDate()) >= 0
				&& payDate.compareTo(endDate()) <= 0) {
			return true;
		}
		err = M.stou("แบบประกัน ML99 : เริ่มขาย  "
				+ DateInfo.formatDate(1, issueDate())
				+ " วันสุดท้ายที่ขายได้  "
				+ DateInfo.formatDate(1, endDate()));
		return false;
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
		return true;
	}

	public boolean modeOK(String mode) {
		// Throws StringIndexOutOfBoundsException on an empty mode. Any first character other than
		// '9' is rejected.
		if (mode.charAt(0) == '9') {
			return true;
		} else {
			return false;
		}
	}

	public void close() {
	}

	/** บอกว่า ผิดพลาดเกี่ยวกับอะไร, debugging */
	public String lastError() {
		// Returns null until one of the checks has failed.
		return err;
	}
}
