/*
 * Describes an open plan for the TLPlan interface whose code and name come from the constructor
 * argument. Every check (minMaxAge, minMaxPm, minMaxSum, validPlan, modeOK) returns true without
 * looking at its input, so no input is rejected and lastError() returns null. Most other
 * properties are constants. The period fields, premium, sum and riderType() return null, so
 * callers must handle null for these.
 */
package insure;

import java.util.Vector;

import manit.M;

public class PlanMRTA implements TLPlan {
	private static final int[] comms1 = { 0, 3000, 1200, 1000, 400, 400, 400 };
	private static final int[] comms2 = { 0, 2500, 1200, 1000, 400, 400, 400 };
	/**
	 * code and name belong to each instance; the no-arg constructor leaves them null.
	 */
	private String code, name;

	private String err;

	PlanMRTA() {
	}

	/**
	 * name is set to the same string as code, so name() and code() return the same value.
	 */
	PlanMRTA(String code) {
		// Sets the code for this instance only.
		this.code = code;
		this.name = code;
	}

	/** รหัสแบบ */
	public String code() {
		return code;
	}

	/** ชื่อแบบ */
	public String name() {
		return name;
	}

	/** ระยะเวลาชำระเบี้ยประกัน */
	public String pPayYear() {
		// The pay and endowment period methods here all return null rather than a digit string, so
		// callers must handle null.
		return null;
	}

	/** ระยะเวลาคุ้มครอง แบบสะสม */
	public String pEndowmentYear() {
		return null;
	}

	public String payType() {
		return null;
	}

	public String endowmentType() {
		return null;
	}

	/** ระยะเวลาชำระเบี้ยประกัน minAge <= age <= maxAge */
	public String payYear(String age) {
		return null;
	}

	/** ระยะเวลาคุ้มครอง แบบสะสม minAge <= age <= maxAge */
	public String endowmentYear(String age) {
		return null;
	}

	/** อุบัติเหตุ */
	public String accident() {
		return "0";
	}

	/** ทุพพลภาพ */
	public String disable() {
		return "0";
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
		return "00";
	}

	/** อายุต่ำสุด */
	public String minAge(String occupationType) {
		return "00";
	}

	/** อายุสูงสุด */
	public String maxAge(String effDate) {
		return "99";
	}

	/** อายุสูงสุด */
	public String maxAge(String effDate, String occupationType) {
		return "99";
	}

	/** ทุนเอาประกันต่ำสุด */
	public String minSum() {
		return "000000000";
	}

	/** ทุนเอาประกันสูงสุด */
	public String maxSum(String insuredAge) {
		return "999999999";
	}

	public String lifePay() {
		return "0000";
	}

	public String accPay() {
		return "0000";
	}

	/** เงินปันผล */
	public String dividend() {
		return "0";
	}

	/** เงินสด */
	public String surrender() {
		return "0";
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
		return "000";
	}

	/** อัตราดอกเบี้ยเงินครบสัญญา */
	public String matureInterest() {
		return "000";
	}

	/** อัตราดอกเบี้ยเงินกู้ */
	public String loanInterest() {
		return "0000";
	}

	public String deVoid() {
		return "0";
	}

	public String rider() {
		return "0";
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
		// Fixed bounds, but validPlan never compares against them.
		return "25460201";
	}

	/** วันที่สุดท้ายที่ยังขายแบบประกันภัยนี้อยู่ */
	public String endDate() {
		return "99999999";
	}

	/** อัตราค่าคอม */
	public String commissionRate(String polYear, String age, String effDate) {
		return "00000";
	}

	public String commissionPeriod() {
		return "00";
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
		// Passes sum to M.setlen with length 10, as the other plans do.
		return M.setlen(sum, 10);
	}

	/** อายุ(จำนวนเต็มปี) */
	public boolean minMaxAge(String age, String effDate) {
		// Accepts every age, including null, because nothing is read.
		return true;
	}

	public boolean minMaxAge(String age, String effDate, String occupationType) {
		return true;
	}

	/** เบี้ยประกัน ต่ำสุด, สูงสุด */
	public boolean minMaxPm(String premium) {
		return true;
	}

	/** ทุนเอาประกัน ต่ำสุด, สูงสุด */
	public boolean minMaxSum(String sum, String insuredAge) {
		return true;
	}

	/** วันที่ขายช่วงแบบประกันภัยนี้อยู่ */
	public boolean validPlan(String payDate) {
		return true;
	}

	/** ความคุ้มครองเพิ่มเติม */
	public String[] riderType() {
		// Returns null, unlike the four-argument riderType, which returns a new empty Vector on
		// each call.
		return null;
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
		// Accepts any mode, including an empty or null string, because mode is never read.
		return true;
	}

	public void close() {
	}

	/** บอกว่า ผิดพลาดเกี่ยวกับอะไร, debugging */
	public String lastError() {
		// Always null, because no check here ever fails.
		return null;
	}
}
