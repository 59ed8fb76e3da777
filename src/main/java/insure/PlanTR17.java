/*
 * Describes the fixed plan TR17. Most of its methods return constant coded strings. The rest are a
 * premium lookup and several range checks. premium reads the record obtained from RmpmRate, keyed
 * by plan code, sex, sum assured and age, and scales the stored figure by the caller's payYear.
 * Failed checks and lookups put a message in err for lastError; success never clears it. The sale
 * window comes from the RproductLauncher built in the constructor.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR17 implements TLPlan {
	static final long serialVersionUID = 25550720001L;

	private String err;
	private Mrecord file = RmpmRate.getFile();

	private RproductLauncher pl;
	/**
	 * One shared static array: riderType returns this same object on every call, so a caller that
	 * changes an element changes it for all instances.
	 */
	private static final String[] typeOfRider = {
		M.stou("ทท ")
	};

	PlanTR17() {
		// err starts with whatever RmpmRate.err holds now, so lastError may return that value
		// before any check here has failed.
		err = RmpmRate.err;
		// The sale window is fixed from the plan code and the system date when the object is
		// built; issueDate and endDate only read its fields back.
		pl = new RproductLauncher(code(), DateInfo.sysDate());
	}

	/**
	 * {@inheritDoc}
	 * @return "TR17"
	 */
	public String code() {
		return "TR17";
	}

	/**
	 * {@inheritDoc}
	 * @return "ไทยธนพิทักษ์2"
	 */
	public String name() {
		return M.stou("ไทยธนพิทักษ์2");
	}

	/**
	 * {@inheritDoc}
	 * @return "01"
	 */
	public String pPayYear() {
		return "01";
	}

	/**
	 * {@inheritDoc}
	 * @return "17"
	 */
	public String pEndowmentYear() {
		return "17";
	}

	/**
	 * {@inheritDoc}
	 * @return "0"
	 */
	public String payType() {
		return "0";
	}

	/**
	 * {@inheritDoc}
	 * @return "0"
	 */
	public String endowmentType() {
		return "0";
	}

	/**
	 * {@inheritDoc}
	 * @return "01"
	 */
	public String payYear(String sumAssured) {
		return "01";
	}

	/**
	 * {@inheritDoc}
	 * @return "17"
	 */
	public String endowmentYear(String sumAssured) {
		return "17";
	}

	/**
	 * {@inheritDoc}
	 * @return "0"
	 */
	public String accident() {
		return "0";
	}

	/**
	 * {@inheritDoc}
	 * @return "1"
	 */
	public String disable() {
		return "1";
	}

	/**
	 * {@inheritDoc}
	 * @return "0"
	 */
	public String discount() {
		return "0";
	}

	/**
	 * {@inheritDoc}
	 * @return "0"
	 */
	public String matureAmount() {
		return "0";
	}

	/**
	 * {@inheritDoc}
	 * @return "15"
	 */
	public String minAge() {
		return "15";
	}

	/**
	 * {@inheritDoc}
	 * @return "15"
	 */
	public String minAge(String sex) {
		return "15";
	}

	/**
	 * {@inheritDoc}
	 */
	public String maxAge(String sex) {
		// pEndowmentYear is the constant "17", so it is 17 and the branch below 5 is never taken;
		// the result is built from "65" and "17" by M.subnum and set to length 2.
		int it = M.ctoi(pEndowmentYear());
		if (it < 5) {
			return "60";
		}
		else {
			return M.setlen(M.subnum("65", M.itoc(it)), 2);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public String maxAge(String sex, String level) {
		int it = M.ctoi(pEndowmentYear());
		if (it < 5) {
			return "60";
		}
		else {
			return M.setlen(M.subnum("65", M.itoc(it)), 2);
		}
	}

	/**
	 * {@inheritDoc}
	 * @return "000100000"
	 */
	public String minSum() {
		return "000100000";
	}

	/**
	 * {@inheritDoc}
	 * @return "999999999"
	 */
	public String maxSum(String sex) {
		return "999999999";
	}

	/**
	 * {@inheritDoc}
	 * @return "0100"
	 */
	public String lifePay() {
		return "0100";
	}

	/**
	 * {@inheritDoc}
	 * @return "0000"
	 */
	public String accPay() {
		return "0000";
	}

	/**
	 * {@inheritDoc}
	 * @return "0"
	 */
	public String dividend() {
		return "0";
	}

	/**
	 * {@inheritDoc}
	 * @return "1"
	 */
	public String surrender() {
		return "1";
	}

	/**
	 * {@inheritDoc}
	 * @return "0"
	 */
	public String cashAt(String year, String excess) {
		return "0";
	}

	/**
	 * {@inheritDoc}
	 * @return "0"
	 */
	public String apl() {
		return "0";
	}

	/**
	 * {@inheritDoc}
	 * @return null
	 */
	public String minPremium() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 * @return null
	 */
	public String maxPremium() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 * @return "200"
	 */
	public String interestRate() {
		return "200";
	}

	/**
	 * {@inheritDoc}
	 * @return "000"
	 */
	public String matureInterest() {
		return "000";
	}

	/**
	 * {@inheritDoc}
	 * @return "000"
	 */
	public String loanInterest() {
		return "000";
	}

	/**
	 * {@inheritDoc}
	 * @return "Y"
	 */
	public String deVoid() {
		return "Y";
	}

	/**
	 * {@inheritDoc}
	 * @return "1"
	 */
	public String rider() {
		return "1";
	}

	/**
	 * {@inheritDoc}
	 * @return "O"
	 */
	public String policyType() {
		return "O";
	}

	/**
	 * {@inheritDoc}
	 * @return "3"
	 */
	public String approvedBy() {
		return "3";
	}

	/**
	 * {@inheritDoc}
	 * @return value ตั้งต้น
	 */
	public String issueDate() {
		return pl.issueDate;
	}

	/**
	 * {@inheritDoc}
	 * @return value ตั้งต้น
	 */
	public String endDate() {
		return pl.endDate;
	}

	/**
	 * {@inheritDoc}
	 * @return "01500" before 25590901, otherwise "01000"
	 */
	public String commissionRate(String sex, String age, String effectiveDate) {
		// An effectiveDate equal to "25590901" falls to the else branch and gets "01000"; sex and
		// age never change the rate.
		if (M.cmps(effectiveDate, "25590901") < 0) {
			return "01500";
		} else {
			return "01000";
		}
	}

	/**
	 * {@inheritDoc}
	 * @return "01"
	 */
	public String commissionPeriod() {
		return "01";
	}

	/**
	 * {@inheritDoc}
	 */
	public String premium(String sex, String age, String sumAssured, String payYear) {
		boolean found = false;
		String aa = "00";
		String ab = "00";

		// The key is plan code, sex, sumAssured and age joined with no separators, so its parts
		// are matched only by position.
		if (file.equal("TR17" + sex + sumAssured + age)) {
			found = true;
		}
		else if (file.equalGreat("TR17" + sex + sumAssured + aa)) {
			aa = file.get("insuredAge");
			if (file.equalLess("TR17" + sex + sumAssured + "99")) {
				ab = file.get("insuredAge");
				if (M.cmps(age, aa) < 0) {
					age = aa;
				}
				else if (M.cmps(age, ab) > 0) {
					age = ab;
				}
				found = file.equal("TR17" + sex + sumAssured + age);
			}
		}

		if (found) {
			String aPm = M.endot(file.get("premium"), 1);
			// The caller's payYear, not the payYear() constant, is divided by 10000 and multiplied
			// by the stored premium. The last three characters of the product are cut off and the
			// rest set to length 9.
			String pm = M.multiply(M.divide(payYear, "10000", 4), aPm, 2);
			return M.setlen(pm.substring(0, pm.length() - 3), 9);
		}
		else {
			// A miss leaves this message for lastError and returns null, so callers must handle
			// null.
			err = M.stou("แบบประกัน TR17:  ไม่พบเบี้ยประกัน");
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 * @return null
	 */
	public String sum(String sex, String age, String premium) {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public String AmtOfCoverage(String premium) {
		return M.setlen(premium, 10);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean minMaxAge(String age, String sex) {
		// Both bounds are inclusive, and minAge() is used rather than minAge(sex).
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
			return true;
		}
		err = M.stou("แบบประกัน TR17 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
			M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
		return false;
	}

	public boolean minMaxAge(String age, String sex, String level) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
			return true;
		}
		err = M.stou("แบบประกัน TR17 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
			M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
		return false;
	}

	/**
	 * {@inheritDoc}
	 * @return true
	 */
	public boolean minMaxPm(String premium) {
		return true;
	}

	/**
	 * edits not minimum or maximum
	 */
	public boolean minMaxSum(String sum, String sex) {
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0) {
			return true;
		}
		err = M.stou("แบบประกัน TR17 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
			M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
		return false;
	}

	/**
	 * Checks that the effective date lies within the sale period.
	 */
	public boolean validPlan(String effectiveDate) {
		// String.compareTo is lexicographic, so dates order correctly only when all three share
		// one fixed-width digit format. Both window ends are inclusive.
		if (effectiveDate.compareTo(issueDate()) >= 0 &&
			effectiveDate.compareTo(endDate()) <= 0) {
			return true;
		}
		else {
			err = M.stou("แบบประกัน TR17 : เริ่มขาย  " +
				DateInfo.formatDate(1, issueDate()) +
				" วันสุดท้ายที่ขายได้  " +
				DateInfo.formatDate(1, endDate()));
			return false;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * {@inheritDoc}
	 * @return new Vector();
	 */
	public Vector riderType(String sumAssured, String age, String premium, String sex) {
		return new Vector();
	}

	/**
	 * {@inheritDoc}
	 * @return new Vector();
	 */
	public Vector rider12To3(String sumAssured, String age, String premium, String sex) {
		return new Vector();
	}

	/**
	 * {@inheritDoc}
	 * @return true
	 */
	public boolean MFMortality() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean modeOK(String mode) {
		// Only the first character is tested, so any mode starting with '9' passes; an empty mode
		// makes charAt throw StringIndexOutOfBoundsException.
		return ((mode.charAt(0) == '9') ? true : false);
	}

	public void close() {
		file.close();
	}

	/**
	 * {@inheritDoc}
	 */
	public String lastError() {
		// Returns the latest failure message or the constructor's starting value. A later
		// successful call does not reset it.
		return err;
	}
}
