/*
 * Supplies the fixed terms of plan OD05 through the TLPlan interface: nearly every method returns
 * a constant string, so changing the plan means changing those literals. The checks minMaxAge,
 * minMaxSum and validPlan compare caller values with the getters and, when a value is out of
 * range, record a message in err before returning false. lastError exposes that message. A record
 * handle from RmpmRate.getFile() is taken at construction and released by close(), so callers
 * should close the plan when done.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanOD05 implements TLPlan {	
	static final long serialVersionUID = 25550720001l;
	/**
	 * Starts as RmpmRate.err and is replaced only when a check fails. Nothing resets it on
	 * success, so lastError can report a message from an earlier failed call.
	 */
	private String err;
	/**
	 * Fetched from RmpmRate.getFile() as each instance is created; close() is the only member here
	 * that touches it.
	 */
	private Mrecord file = RmpmRate.getFile();

	PlanOD05() {
		err = RmpmRate.err;
	}

	@Override
	public String code() {
		return "OD05";
	}

	@Override
	public String name() {
		return M.stou("ACME SAFETY CREDIT");
	}

	@Override
	public String pPayYear() {
		return "01";
	} 
	@Override
	public String pEndowmentYear() {
		return "00";
	} // 00=Spe

	@Override
	public String payType() {
		return "0";
	} // 0=earlier, 1=same

	@Override
	public String endowmentType() {
		return "0";
	} // 0=following, 1=match

	@Override
	public String payYear(String age) {
		return "01";
	}

	/**
	 * Ignores age and returns "00", the same value pEndowmentYear gives.
	 */
	@Override
	public String endowmentYear(String age) {
		return "00";
	}

	@Override
	public String accident() {
		return "0";
	} // 1=included

	@Override
	public String disable() {
		return "1";
	} // 1=included

	@Override
	public String discount() {
		return "0";
	} // 1=allowed

	@Override
	public String matureAmount() {
		return "0";
	} // 1=From maturiy

	@Override
	public String minAge() {
		return "20";
	}

	@Override
	public String minAge(String occupationType) {
		return "20";
	}

	/**
	 * Neither maxAge overload nor either minAge overload reads its arguments, so every effective
	 * date and occupation gets the same age range.
	 */
	@Override
	public String maxAge(String effDate) {
		return "60";
	} 
	@Override
	public String maxAge(String effDate, String occupationType) {
		return "60";
	}

	@Override
	public String minSum() {
		return "000200000";
	}

	/**
	 * The age argument is not read. Nine nines make the upper sum bound the largest nine-digit
	 * value, so in practice only minSum limits the sum.
	 */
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
		return "0000";
	}

	@Override
	public String dividend() {
		return "0";
	}// 0=no return

	@Override
	public String surrender() {
		return "1";
	}// 0=cannot, 1=can

	@Override
	public String cashAt(String sex, String age) {
		return "0";
	}// optional paid

	@Override
	public String apl() {
		return "0";
	}// 0=cannot, 1=can

	@Override
	public String minPremium() {
		return null;
	}// null = no

	@Override
	public String maxPremium() {
		return null;
	}// null = no

	@Override
	public String interestRate() {
		return "500";
	}

	@Override
	public String matureInterest() {
		return "000";
	}// interest before maturity

	@Override
	public String loanInterest() {
		return "000";
	}// interest for loan

	@Override
	public String deVoid() {
		return "Y";
	}// =n cannot, =y can

	@Override
	public String rider() {
		return "1";
	}// =1 riderable, = 0 cannot

	@Override
	public String policyType() {
		return "M";
	}// Mortality

	@Override
	public String approvedBy() {
		return "3";
	}// = 1=OAGuard, 2=DOI, 3=no

	@Override
	public String issueDate() {
		return "25571219";
	} 
	@Override
	public String endDate() {
		return "25610531";
	}

	@Override
	public String commissionRate(String polYear, String age, String effDate) {
		return "00000";
	}

	@Override
	public String commissionPeriod() {
		return "01";
	} 
	@Override
	public String premium(String sex, String age, String mode, String sum){
		return null;
	} // /na = not used
	@Override
	public String sum(String sex, String age, String premium) {
		return null;
	} // /na = not used

	@Override
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}// String is right justified

	@Override
	public boolean minMaxAge(String age, String effDate) {
		// Accepts an age that M.cmps places from minAge() through maxAge(effDate) inclusive.
		// Taking "35" against "20" and "60" returns true. "19" instead stores a message carrying
		// both bounds, formatted by M.edits, and returns false.
		if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0))
			return true;
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 OD05 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + (M.edits(minAge())) + ("-") + (M.edits(maxAge(effDate))) + ")");
		return false;
	}

	@Override
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		// Applies the same bounds as the two-argument version; occupationType plays no part.
		if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0))
			return true;
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 OD05 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + (M.edits(minAge())) + ("-") + (M.edits(maxAge(effDate))) + ")");
		return false;
	}

	@Override
	public boolean minMaxPm(String premium) {
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String insuredAge) {
		// Inclusive range check of sum against minSum() and maxSum(insuredAge). On failure err
		// records both bounds before false is returned.
		if ((M.cmps(sum, minSum()) >= 0)
				&& (M.cmps(sum, maxSum(insuredAge)) <= 0))
			return true;
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 OD05 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + (M.edits(minSum())) + ("-")
				+ (M.edits(maxSum(insuredAge))) + ")");
		return false;
	}

	@Override
	public boolean validPlan(String payDate) {
		// Uses String.compareTo, so payDate must follow the eight-digit layout of issueDate() and
		// endDate() to compare correctly. A date equal to either end is accepted, and null throws
		// NullPointerException. Because endDate() is finite, dates past it fail and err shows both
		// limits through DateInfo.formatDate.
		if ((payDate.compareTo(issueDate()) >= 0)&& (payDate.compareTo(endDate()) <= 0))
			return true;
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 OD05 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  " + (DateInfo.formatDate(1, issueDate())) + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "
				+ (DateInfo.formatDate(1, endDate())));
		return false;
	}

	/**
	 * Created once per class load; riderType() returns this one array each time.
	 */
	private final static String typeOfRider[] = { M.stou("\u0e17\u0e17\u0e17") };

	@Override
	public String[] riderType() {
		return typeOfRider;
	}

	@Override
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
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
		// Accepts any mode whose first character is '9'. An empty string throws
		// StringIndexOutOfBoundsException.
		if (mode.charAt(0) == '9')
			return true;
		else
			return false;
	}

	/**
	 * Closes the handle obtained at construction; nothing here reopens it.
	 */
	public void close() {
		file.close();
	}

	@Override
	public String lastError() {
		return err;
	}

}
