/*
 * Describes the EN15 endowment plan through TLPlan and follows the same pattern as EN14. Its sales
 * window comes from a RproductLauncher built for this plan code at construction, not from fixed
 * dates. Its commission table also switches at the PlanType.CHANGE_COMMS_60 cutoff. premium scales
 * a rate per 10,000 of sum insured read from the RpmRate file, clamping ages to those the file
 * holds for the term and sex. Failed checks store a message in err for lastError, and close
 * releases the rate file after all lookups.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN15 implements TLPlan {

	static final	long	serialVersionUID	= 25550720001L;

	/**
	 * commission rates by policy year, before PlanType.CHANGE_COMMS_60
	 */
	private static final int comms1[] = {0,100,50,25,0,0,0};

	/**
	 * Rates used from PlanType.CHANGE_COMMS_60 onward: year 1 gives 50, years 2 and 3 give 20, and
	 * later years give 0.
	 */
	private static final int comms2[] = {0,50,20,20,0,0,0};

	/**
	 * Last failure message, not cleared when a later check succeeds.
	 */
	private String err ;

	/**
	 * Supplies issueDate and endDate, so validPlan depends on what it loads for "EN15" and the
	 * current system date.
	 */
	RproductLauncher pl ;

	private Mrecord file = RpmRate.getFile();

	PlanEN15() {
		super();
		// Inherits RpmRate's current error so lastError shows it until this plan fails on its own.
		err = RpmRate.err;
		// code() returns a constant, so calling it inside the constructor is fine.
		pl = new RproductLauncher(code(),DateInfo.sysDate());
	}

	public String code() {
		return "EN15";
	}

	public String name() {
		return M.stou("ธนทวี 3 10/3");
	}

	public String pPayYear() {
		return "03";
	}

	public String pEndowmentYear() {
		return "10";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String age) {
		return "03";
	}

	public String endowmentYear(String age) {
		return "10";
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
		return "310";
	}

	public String minAge() {
		return "00";
	}


	public String minAge(String term) {
		return "00";
	}

	/**
	 * The argument is ignored; the upper age is the same for every term.
	 */
	public String maxAge(String age) {
		return "80";
	}


	public String maxAge(String age, String endowYear) {
		return "80";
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
		return "0000";
	}

	public String dividend() {
		return "0";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt(String term, String cashYear) {
		return "1";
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
		return "450";
	}

	public String matureInterest() {
		return "450";
	}


	public String loanInterest() {
		return "0650";
	}


	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "0";
	}

	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		// These fields bound the inclusive window checked by validPlan.
		return pl.issueDate;
	}


	public String endDate() {
		return pl.endDate;
	}


	/**
	 * duration must be a non-negative integer; years of 6 or more map to the last slot.
	 */
	public String commissionRate(String duration, String initAge, String issueDate) {
		int dur = Integer.parseInt(duration);
		int idx = dur >= 6 ? 6 : dur;
		// Issue dates before the cutoff use comms1. For example, duration "1" gives 100 before the
		// cutoff and 50 on or after it, each set to length 5.
		if (issueDate.compareTo(PlanType.CHANGE_COMMS_60) < 0) {
			return M.setlen(M.itoc(comms1[idx]),5);
		}
		else {
			return M.setlen(M.itoc(comms2[idx]),5);
		}
	}

	public String commissionPeriod() {
		return "01";
	}


	/**
	 * The key is "EN15" followed by endowYear, sex and the age, in that order.
	 */
	public String premium(String endowYear, String age, String sex, String sum) {

		String minage = "00";
		String maxage = "00";
		boolean ok = false;

		// out-of-table ages are clamped to the lowest/highest age in the rate file
		if (!file.equal("EN15"+endowYear+sex+age)) {
			// On an exact miss, the lowest stored age is read from the first record at or above
			// "00".
			if (file.equalGreat("EN15"+endowYear+sex+"00")) {
				minage = file.get("insuredAge");
				// The highest stored age is read from the last record at or below "99", and the
				// age is then clamped into that range.
				if (file.equalLess("EN15"+endowYear+sex+"99")) {
					maxage = file.get("insuredAge");
					if (M.cmps(age,minage) < 0) {
						age = minage;
					}
					else if (M.cmps(age,maxage) > 0) {
						age = maxage;
					}
					// The clamped age is retried. A gap inside the range still leaves ok false.
					ok = file.equal("EN15"+endowYear+sex+age);
				}
			}
		}
		else {
			ok = true;
		}

		if (ok) {
			String yPremium = file.get("premium");
			// The sum is divided by 10000 and multiplied by the yearly rate. For example, a
			// product of "1500.00" has its last three characters removed and becomes "1500", then
			// is set to width 9.
			String pm = M.multiply(M.divide(sum,"10000",4),yPremium,2);
			// drop last 3
			return M.setlen(pm.substring(0,pm.length()-3),9);
		}
		// Reached only when no rate record matched, even after clamping.
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN15:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
		return null;
	}

	public String sum(String premium, String age, String endowYear) {
		return null;
	}

	/**
	 * Coverage equals the premium, only set to width 10.
	 */
	public String AmtOfCoverage(String premium) {
		return M.setlen(premium,10);
	}

	public boolean minMaxAge(String age, String endowYear) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(endowYear)) <= 0) {
			return true;
		}
		else {
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN15 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
					+M.edits(minAge())+"-"+M.edits(maxAge(endowYear))+")");
		}
		return false;
	}

	/**
	 * sex is ignored; the result matches the two-argument form.
	 */
	public boolean minMaxAge(String age, String endowYear, String sex) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(endowYear)) <= 0) {
			return true;
		}
		else {
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN15 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
					+M.edits(minAge())+"-"+M.edits(maxAge(endowYear))+")");
		}
		return false;
	}

	public boolean minMaxPm(String sum) {
		return true ;
	}

	/**
	 * Both limits are inclusive; maxSum ignores its argument.
	 */
	public boolean minMaxSum(String sum, String endowYear) {
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(endowYear)) <= 0) {
			return true;
		}
		else {
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN15 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
					+M.edits(minSum())+"-"+M.edits(maxSum(endowYear))+")");
		}
		return false;
	}

	public boolean validPlan(String issueDate) {
		// Compares the date strings as text against the launcher's dates, with both ends
		// inclusive.
		if (issueDate.compareTo(issueDate()) >= 0 && issueDate.compareTo(endDate()) <= 0) {
			return true;
		}
		else {
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN15 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())
				+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
		}
		return false;
	}

	public String[] riderType() {
		return null;
	}

	public Vector riderType(String planCode, String endYear, String polYear, String insAge) {
		Vector v = new Vector();
		return v;
	}

	public Vector rider12To3(String planCode, String endYear, String polYear, String insAge) {
		Vector v = new Vector();
		return v;
	}

	public boolean MFMortality() {
		return true;
	}

	/**
	 * mode must be non-empty; only modes starting with '1' pass.
	 */
	public boolean modeOK(String mode) {
		return mode.charAt(0) == '1';
	}

	/**
	 * Closes the shared rate record; call it only after the last premium lookup.
	 */
	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}
}
