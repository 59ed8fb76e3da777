/*
 * Describes one insurance plan, LB04, to callers that use it through TLPlan. Most methods return
 * fixed-width string constants for the plan's terms, limits, dates and commission. premium looks
 * up a rate in the record file obtained from RmpmRate, and clamps an out-of-range age to the
 * lowest or highest age stored for that sex and pay period. minMaxAge, minMaxSum and validPlan
 * return false and put a message in err, which lastError reports. A success never clears an
 * earlier message, and close should follow the last premium call because premium reads the same
 * file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLB04 implements TLPlan {
	private String err;
	/**
	 * Assigned as the object is created, before the constructor body runs; premium reads it and
	 * close closes it.
	 */
	private Mrecord file = RmpmRate.getFile();

	PlanLB04() {
		// Starts from the message RmpmRate left, so lastError can report a rate-file problem
		// before any check has run.
		err = RmpmRate.err;
	}

	public String code() {
		return "LB04";
	}

	public String name() {
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
	}

	public String pPayYear() {
		return "01";
	}

	public String pEndowmentYear() {
		return "04";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String expiryDate) {
		return "04";
	}

	public String endowmentYear(String expiryDate) {
		return "04";
	}

	public String accident() {  //extra benefit
		return "0";
	}

	public String disable() {  //extra benefit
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

	public String minAge(String payPeriod) {
		return "00";
	}

	public String maxAge(String payPeriod) {
		// The term comes from endowmentYear, which is fixed at "04", so end is 4 and the first
		// branch returns "60" whatever payPeriod is.
		int end = M.ctoi(endowmentYear(""));
		if (end < 5) return "60";
		return M.setlen(M.subnum("65", M.itoc(end)),2);
	}

	public String maxAge(String payPeriod, String endowmentYear) {
		int end = M.ctoi(endowmentYear(""));
		if (end < 5) return "60";
		return M.setlen(M.subnum("65", M.itoc(end)),2);
	}

	public String minSum() {
		return "000100000";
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

	public String cashAt(String year, String sum) {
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
		return "25540801";
	}

	public String endDate() {
		return "99999999";
	}

	public String commissionRate(String payPeriod, String endowmentYear, String mode) {
		return "02500";
	}

	public String commissionPeriod() {
		return "01";
	}

	public String premium(String sex, String age, String payPeriod, String sum) {
		String payRate = "00", endRate = "00";
		boolean found = false;
		// Keys join plan code, sex, pay period and age with no separator, so each part must
		// already have the width the table uses. Age is two characters, matching the "00" and "99"
		// bounds below.
		if (file.equal("LB04" + sex + payPeriod + age)) found = true;
		else {
			// clamp the age to the range present in the rate table
			if (file.equalGreat("LB04" + sex + payPeriod + "00")) {
				// equalGreat lands on the first record at or after the age-00 key, which gives the
				// lowest stored age.
				String minAge = file.get("insuredAge");
				if (file.equalLess("LB04" + sex + payPeriod + "99")) {
					String maxAge = file.get("insuredAge");
					// If the stored ages are 20 to 55, an age of "10" becomes "20" and "70"
					// becomes "55". An age inside that range but missing from the table stays
					// unchanged, and the lookup below fails.
					if (M.cmps(age, minAge) < 0) age = minAge;
					else if (M.cmps(age, maxAge) > 0) age = maxAge;
					found = file.equal("LB04" + sex + payPeriod + age);
				}
			}
		}
		if (found) {
			// The rate applies per 10000 of sum. With sum 100000, aRate is 10 at four decimals,
			// and that is multiplied by the rate at two decimals. The last three characters of the
			// product are then removed, and the rest is set to nine characters.
			String rate = M.endot(file.get("premium"), 1);
			String aRate = M.divide(sum, "10000", 4);
			String premium = M.multiply(aRate, rate, 2);
			return M.setlen(premium.substring(0, premium.length()-3),9);
		}
		// Reached when neither the exact key nor the clamped key finds a record, including when no
		// rows exist for this sex and pay period. The caller gets null, and the reason is
		// available through lastError.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB04:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	
	public String sum(String age, String pPayYear, String pEndowmentYear) {
		return null;
	}

	public String AmtOfCoverage(String Amt){
		return M.setlen(Amt ,10);
	}

	public boolean minMaxAge(String age, String term) {
		// The allowed range here runs from minAge() to maxAge(term), which is 15 to 60 for this
		// plan.
		if (M.cmps(age, minAge()) < 0 ||
			M.cmps(age, maxAge(term)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+
				M.edits(maxAge(term))+")");
			return false;
		}
		return true;
	}

	public boolean minMaxAge(String age, String pPayYear, String pEndowmentYear) {
		if (M.cmps(age, minAge()) < 0 ||
			M.cmps(age, maxAge(pPayYear)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+
				M.edits(maxAge(pPayYear))+")");
			return false;
		}
		return true;
	}

	public boolean minMaxPm(String installment) {
		return true;
	}

	public boolean minMaxSum(String Amt,String pPayYear){
		// The bounds are 000100000 and 999999999. maxSum ignores its argument, so pPayYear does
		// not change the result.
		if (M.cmps(Amt ,minSum()) < 0 ||
			M.cmps(Amt ,maxSum(pPayYear)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB04 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+
				M.edits(maxSum(pPayYear))+")");
			return false;
		}
		return true;
	}

	public boolean validPlan(String saleDate) {
		// Dates are compared as strings, which orders them correctly only for digit strings of the
		// same eight-character width. An endDate of all nines puts no upper limit on such dates.
		if (saleDate.compareTo(issueDate()) < 0 ||
			saleDate.compareTo(endDate()) > 0){
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB04 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
				DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	
	/**
	 * This array is static and shared. riderType returns this same array, so a change made by one
	 * caller is seen by every instance.
	 */
	private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};

	public String[] riderType() {
		return typeOfRider;
	};

	public Vector riderType(String pDate, String age, String payPeriod, 
				String sum) {
		return new Vector();
	}
	
	public Vector rider12To3(String pDate, String age, String payPeriod, String sum) {
		return new Vector();
	};
	
	public boolean MFMortality() {
		return true;
	}
	
	public boolean modeOK(String mode) {
		// Only a mode starting with '9' passes. An empty string throws
		// StringIndexOutOfBoundsException, and null throws NullPointerException.
		return (mode.charAt(0) == '9');
	}
	
	public void close() {
		// Call this after the last premium lookup, since premium reads this file.
		file.close();
	}

	public String lastError() {
		// Holds the message from the last failed check or lookup, or the RmpmRate message if
		// nothing has failed. A successful call leaves it unchanged.
		return err;
	}
}
