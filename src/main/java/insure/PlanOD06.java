/*
 * Defines plan OD06 for the rest of the program by answering each TLPlan question with a constant,
 * so the plan's ages, sum limits, sale window, commission and flags are all read straight from the
 * literals below. Caller data is checked only in minMaxAge, minMaxSum and validPlan. Each compares
 * it with the matching getters and, when it falls outside, writes a message into err and returns
 * false. lastError returns that message. The object opens a record handle through
 * RmpmRate.getFile() when built and closes it in close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanOD06 implements TLPlan {
	static final long serialVersionUID = 25550720001l;
	/**
	 * Initialised from RmpmRate.err, then overwritten only by failing checks. Passing checks leave
	 * it as it was, so callers should read lastError only right after a false result.
	 */
	private String err;
	/**
	 * Taken from RmpmRate.getFile() per instance and used here only by close().
	 */
	private Mrecord file = RmpmRate.getFile();

	PlanOD06() {
		err = RmpmRate.err;
	}

	@Override
	public String code() {
		return "OD06";
	}

	@Override
	public String name() {
		return M.stou("Credit Life Product 5 (Life+TPD)");
	}

	@Override
	public String pPayYear() {
		return "01";
	} // 00=Spe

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
	 * The age is ignored; note this returns "03" while pEndowmentYear returns "00".
	 */
	@Override
	public String endowmentYear(String age) {
		return "03";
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
	 * Both maxAge overloads, like both minAge overloads, ignore their arguments, giving one age
	 * range for every date and occupation.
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
	 * Fixed nine-character zero-padded upper sum bound; insuredAge is not read.
	 */
	@Override
	public String maxSum(String insuredAge) {
		return "007000000";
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
	public String premium(String sex, String age, String mode, String sum) {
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
		// True when M.cmps places age from minAge() to maxAge(effDate) inclusive. With bounds "20"
		// and "60", "20" itself passes since the lower bound counts. "65" fails, and err then gets
		// the range as edited by M.edits.
		if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0))
			return true;
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 OD06 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + (M.edits(minAge())) + ("-") + (M.edits(maxAge(effDate))) + ")");
		return false;
	}

	@Override
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		// Same bounds as the two-argument form; occupationType is not used.
		if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0))
			return true;
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 OD06 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + (M.edits(minAge())) + ("-") + (M.edits(maxAge(effDate))) + ")");
		return false;
	}

	@Override
	public boolean minMaxPm(String premium) {
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String insuredAge) {
		// Inclusive range check against minSum() and maxSum(insuredAge). A sum outside it gets
		// both limits written into err and returns false.
		if ((M.cmps(sum, minSum()) >= 0)
				&& (M.cmps(sum, maxSum(insuredAge)) <= 0))
			return true;
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 OD06 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + (M.edits(minSum())) + ("-")
				+ (M.edits(maxSum(insuredAge))) + ")");
		return false;
	}

	@Override
	public boolean validPlan(String payDate) {
		// String.compareTo compares character by character, so payDate needs the same eight-digit
		// form as the bounds. Either bound itself is accepted, and a null payDate throws
		// NullPointerException.
		if ((payDate.compareTo(issueDate()) >= 0)&& (payDate.compareTo(endDate()) <= 0))
			return true;
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 OD06 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  " + (DateInfo.formatDate(1, issueDate())) + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "
				+ (DateInfo.formatDate(1, endDate())));
		return false;
	}

	/**
	 * One array made at class load and returned unchanged by riderType().
	 */
	private final static String typeOfRider[] = { M.stou("\u0e17\u0e17\u0e17") };

	@Override
	public String[] riderType() {
		return typeOfRider;
	}

	/**
	 * Returns a newly created empty Vector regardless of arguments; rider12To3 behaves the same.
	 */
	@Override
	public Vector riderType(String op, String insuredAge, String occupationType,
			String PAplanNo) {
		return new Vector();
	}

	@Override
	public Vector rider12To3(String op, String insuredAge,
			String originalOcc, String PAplanNo) {
		return new Vector();
	}

	@Override
	public boolean MFMortality() {
		return true;
	}

	@Override
	public boolean modeOK(String mode) {
		// Looks only at the first character. A mode starting with '9' passes, an empty string
		// throws StringIndexOutOfBoundsException, and null throws NullPointerException.
		if (mode.charAt(0) == '9')
			return true;
		else
			return false;
	}

	/**
	 * Closes the record handle obtained during construction.
	 */
	public void close() {
		file.close();
	}

	@Override
	public String lastError() {
		return err;
	}

}
