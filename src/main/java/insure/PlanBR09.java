/*
 * Describes one plan through the TLPlan methods. Most methods return fixed strings, and the rest
 * look up a rate record or check a value against those fixed limits. The constructor takes a
 * record handle and an initial error text from RmpmRate. premium reads through that handle until
 * close releases it. Failed lookups and checks store a message in err for lastError, and successes
 * leave err untouched, so an older message can remain.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBR09 implements insure.TLPlan {

	/**
	 * Starts as RmpmRate.err and is replaced only on the failure paths of premium, minMaxAge,
	 * minMaxSum and validPlan; nothing here clears it.
	 */
	private String err;
	private Mrecord file;

	/**
	 * One array is shared by all instances, and riderType() hands it out directly, so any change a
	 * caller makes to it is seen by every later caller.
	 */
	private final static String[] typeOfRider =
	{ 
		M.stou("\u00b7\u00b7 ") };

	PlanBR09() {
		file = RmpmRate.getFile();
		err = RmpmRate.err;
	}

	public String code() {
		return "BR09";
	}

	public String name() {
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
	}

	public String pPayYear() {
		return "01";
		}

	public String pEndowmentYear() { 
			return "09";
	}			

	public String payType() {
		return "0";
		}			

	public String endowmentType() {
		return "0";
		}			

	public String payYear(String value) {
		return "09";
		}

	public String endowmentYear(String value) {
		return "09";
		}

	public String accident() {
		return "0";
		}

	public String disable() {
		return "1";
		}

	public String discount() {
		return "0";
		}

	public String matureAmount() {
		return "0";
		}

	public String minAge() {
		return "15";
		}

	public String minAge(String prem) {
		return "00";
		}

	public String maxAge(String prem) {
		// prem is not used; the limit comes from the fixed endowmentYear string, and "60" is
		// returned only if M.ctoi gives less than 5 for it.
		int aa= M.ctoi(endowmentYear(""));
		if(aa<5)return "60";
		return M.setlen(M.subnum("65",M.itoc(aa)),2);

		}
		/**
		 * Returns the same value as maxAge(prem) and ignores payment.
		 */
		public String maxAge(String prem, String payment) {
			int aa= M.ctoi(endowmentYear(""));
			if(aa<5)return "60";
			return M.setlen(M.subnum("65",M.itoc(aa)),2);
			}

	public String minSum() {
		return "000050000";
		}

	
	public String maxSum(String payment) {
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

	public String cashAt(String year, String plan) {
		return "0";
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
		return "500";
		}

	public String matureInterest() {
		return "000";
		}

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
		return "O";
		}

	public String approvedBy() {
		return "3";
		}

	public String issueDate() {
		return "25521101";
		}

	public String endDate() {
		return "25540731";
		}

	public String commissionRate(String sex, String issueAge, String period) {
		return "02500";
		}

	public String commissionPeriod() {
			return "01";
		}
		
	/**
	 * The key is built by concatenating code(), sex, period and issueAge, so each part needs the
	 * width stored in the rate records; sex "F", period "09" and age "25" give "BR09F0925".
	 */
	public String premium(String sex, String issueAge, String period, String payment) {
		String aa = "00";
		String oj = "00";

		boolean found = false;

		// no exact rate: clamp the age into the table's age range and retry
		if (!file.equal(code() + sex + period + issueAge)) {
			// oj comes from the record reached from the key ending in "00" and aa from the key
			// ending in "99"; a failed lookup leaves found false.
			if (file.equalGreat(code() + sex + period + "00")) {
				oj = file.get("insuredAge");
				if (file.equalLess(code() + sex + period + "99")) {
					aa = file.get("insuredAge");
					// Only an out-of-range age is moved to oj or aa; an in-range age without its
					// own record makes the retry fail, so null is returned with err set.
					if (M.cmps(issueAge, oj) < 0) {
						issueAge = oj;
					} else if (M.cmps(issueAge, aa) > 0) {
						issueAge = aa;
					}
					found = file.equal(code() + sex + period + issueAge);
				}
			}
		} else
			found = true;

		if (found) {
			// The premium field is read while file still holds the matched record; payment then
			// goes through M.divide with "10000" and M.multiply with this rate.
			String bb = M.endot(file.get("premium"), 1);
			String b = M.divide(payment, "10000",4);
			b = M.multiply(b,bb,2);
			// drop the last three digits
			String c = b.substring(0, b.length() - 3);
			// If b had fewer than three characters, the substring above would throw
			// StringIndexOutOfBoundsException; the rest is set to nine characters, the width of
			// minSum and maxSum.
			return M.setlen(c,9);
			
		} else {
			err =
				M.stou(
					"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR09:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String sum(String payment, String prem, String period) {
		return null;
		}

	public String AmtOfCoverage(String payment) {
		// payment is given width 10 through M.setlen, with no record lookup.
		return M.setlen(payment,10);
	}

	public boolean minMaxAge(String age, String prem) {
		// age must lie between minAge() "15" and maxAge(prem) by M.cmps; the failure message shows
		// both limits through M.edits.
		if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(prem)) <= 0))
			return true;
		err =
			M.stou(
				"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge())
					+ "-"
					+ M.edits(maxAge(prem))
					+ ")");
		return false;
	}

public boolean minMaxAge(String age, String prem, String payment) {
	// Same check and message as the two-argument form, with payment ignored.
	if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(prem)) <= 0))
		return true;
	err =
		M.stou(
			"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge())
				+ "-"
				+ M.edits(maxAge(prem))
				+ ")");
	return false;
}

	public boolean minMaxPm(String pm) {
		return true;
	}

	public boolean minMaxSum(String sum, String payment) {
		
		// The bounds are nine-character strings, so sum should use the same width for M.cmps.
		if ((M.cmps(sum, minSum()) >= 0)
			&& (M.cmps(sum, maxSum(payment)) <= 0))
			return true;
		else {
			err =
				M.stou(
					"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR09 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
						+ M.edits(minSum())
						+ "-"
						+ M.edits(maxSum(payment))
						+ ")");
			return false;
		}
	}

	public boolean validPlan(String date) {
		// String.compareTo compares characters left to right, so the eight-character bounds act
		// numerically only for an eight-digit date; "25531215" passes, and null throws
		// NullPointerException.
		if ((date.compareTo(issueDate()) >= 0)
			&& (date.compareTo(endDate()) <= 0))
			return true;
		err =
			M.stou(
				"\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR09 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
					+ DateInfo.formatDate(1, issueDate())
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
					+ DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String[] riderType() {
		return typeOfRider;
	}


	public java.util.Vector riderType(String Sex,String Risk,String Period,String Age) 
	{
		return new java.util.Vector();
	}

	public Vector rider12To3(String Sex, String Age, String Period, String Amt) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	public boolean modeOK(String mode) {
		// Only modes starting with '9' pass; an empty string throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0) == '9';
	}

	public void close() {
		// Closes the constructor's handle, which premium depends on, so no premium call should
		// follow.
		file.close();
	}

	public String lastError() {
		return err;
	}

}
