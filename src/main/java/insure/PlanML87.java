/*
 * Supplies the fixed parameter strings of plan ML87 through TLPlan and validates age, sum and pay
 * date against fixed bounds. The sale start and end come from an RproductLauncher created per
 * instance with code() and DateInfo.sysDate(). A failed check stores a Thai message in err for
 * lastError, and a passing check leaves err untouched. The class also holds an Mrecord, which
 * close() releases when it is set.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML87 implements TLPlan {

	private String err;
	/**
	 * Record handle released by close(); close() skips it while it is null.
	 */
	private Mrecord file;

	/**
	 * Two rider codes; riderType() hands back this shared array directly.
	 */
	private static final String[] typeOfRider =
		{"T29", "B86"};
	private RproductLauncher pl = new RproductLauncher( code(), DateInfo.sysDate());

	PlanML87() {

	}

	@Override
	public String code() {
		return "ML87";
	}

	@Override
	public String name() {
		return M.stou("Northwind Bank Credit Life product 1");
	}

	@Override
	public String pPayYear() {
		return "09";
	}

	@Override
	public String pEndowmentYear() {

		return "0";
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
	public String payYear(String age) {
		return "09";
	}

	@Override
	public String endowmentYear(String age) {
		return "0";
	}

	@Override
	public String accident() {
		return "0";
	}

	@Override
	public String disable() {
		return "1";
	}

	@Override
	public String discount() {
		return "0";
	}

	@Override
	public String matureAmount() {
		return "0";
	}

	@Override
	public String minAge() {
		return "20";
	}

	@Override
	public String minAge(String occupationType) {

		return "20";
	}

	@Override
	public String maxAge(String effDate) {
		return "65";
	}

	@Override
	public String maxAge(String effDate, String occupationType) {
		return "65";
	}

	@Override
	public String minSum() {
		// Minimum sum, nine digits zero-padded; the maximum from maxSum is the all-nines value of
		// the same width.
		return "000200000";
	}

	@Override
	public String maxSum(String insuredAge) {
		return "999999999";
	}

	@Override
	public String lifePay() {
		return "0100";
	}

	@Override
	public String accPay() {
		return "0050";
	}

	@Override
	public String dividend() {
		return "0";
	}

	@Override
	public String surrender() {
		return "1";
	}

	@Override
	public String cashAt(String sex, String age) {

		return "0";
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
		return "500";

	}

	@Override
	public String matureInterest() {
		return "000";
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
		return "M";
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
	public String commissionRate(String polYear, String age, String effDate) {
		return "03000";

	}

	@Override
	public String commissionPeriod() {
		return "01";

	}

	@Override
	public String premium(String sex, String age, String mode, String sum) {

		return null;
	}

	@Override
	public String sum(String sex, String age, String premium) {

		return null;
	}

	@Override
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}

	@Override
	public boolean minMaxAge(String age, String effDate) {
		// Inclusive range of 20 to 65 from minAge() and maxAge(effDate); effDate is passed on, but
		// maxAge returns 65 for any value.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
			return true;
		}
		err =
		M.stou("แบบประกัน ML87 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	@Override
	public boolean minMaxAge(String age, String effDate, String occupationType) {


		// Same test as the two-argument overload; the occupation type plays no part.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
			return true;
		}
		err =
		M.stou("แบบประกัน ML87 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;


	}

	@Override
	public boolean minMaxPm(String premium) {

		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String insuredAge) {

		// Passes when M.cmps places the sum at or above minSum() and at or below
		// maxSum(insuredAge); otherwise err is set.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) {
			return true;
		}

		err =
			M.stou("แบบประกัน ML87 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;


	}



	@Override
	public boolean validPlan(String payDate) {
		// Both bounds are inclusive under String.compareTo, which orders characters rather than
		// dates; a payDate equal to issueDate() or endDate() is accepted.
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) {

			return true;
		}
		err =
			M.stou("แบบประกัน ML87 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
		return false;
	}

	@Override
	public String[] riderType() {

		return typeOfRider;
	}

	@Override
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		// Returns a fresh empty Vector on each call, so callers may add to it without affecting
		// this plan.
		return new Vector();
	}

	@Override
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}

	@Override
	public boolean MFMortality() {
		return true;
	}

	@Override
	public boolean modeOK(String mode) {
		// The mode is accepted only when its first character is '9'; it must be non-null and
		// non-empty, or charAt throws.
		if (mode.charAt(0) == '9') {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Closes the record only if one is held; err and pl are not reset.
	 */
	public void close() {
		if (file != null) {
			file.close();
		}
	}

	@Override
	public String lastError() {
		// Returns the message of the most recent failed check, or null if no check has failed.
		return err;
	}

}
