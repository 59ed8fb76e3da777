/*
 * Describes the fixed plan LB19 through TLPlan, returning mostly constant codes and limits, and
 * computes premiums from the record file supplied by RmpmRate. Failing checks and lookups return
 * false or null and leave a message in err for lastError. Successful calls leave any older message
 * in place, so read lastError right after the failure. Call close once no more lookups are needed.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLB19 	implements TLPlan {
	/**
	 * Copied from RmpmRate.err in the constructor and changed only when a check or premium lookup
	 * fails.
	 */
	private String err;
	/**
	 * Lookups reposition this file, and premium reads the current record's fields right after
	 * positioning it.
	 */
	private Mrecord file = RmpmRate.getFile();
	/**
	 * A single static array handed out by riderType(), so changes made through it reach every
	 * instance.
	 */
	private final static String[] typeOfRider = {M.stou("·· ")};

	PlanLB19() {
		err = RmpmRate.err;
	}

	public String code() {
		return "LB19";
	}

	public String name() {
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
	}

	public String pPayYear() {
		return "01";
	}

	public String pEndowmentYear() {
		return "19";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String term) {
		return "19";
	}

	public String endowmentYear(String term) {
		return "19";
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

	public String minAge(String sex) {
		return "00";
	}

	public String maxAge(String sex) {
		// endowmentYear always yields 19, so y < 5 is never true and the result is always built
		// from 65 and 19; sex plays no part.
		int y = M.ctoi(endowmentYear(""));
		if (y < 5) return "60";
		else return M.setlen(M.subnum("65",M.itoc(y)),2);
	}

	public String maxAge(String sex, String term) {
		// Same as the one-argument overload; neither sex nor term affects the result.
		int y = M.ctoi(endowmentYear(""));
		if (y < 5) return "60";
		else return M.setlen(M.subnum("65",M.itoc(y)),2);
	}

	public String minSum() {
		return "000100000";
	}

	public String maxSum(String sex) {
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

	public String cashAt(String y, String sex) {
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

	public String commissionRate(String sex, String age, String term) {
		return "02500";
	}

	public String commissionPeriod() {
		return "01";
	}

	public String premium(String sex, String age, String term, String sum) {
		String minAge = "00";
		String maxAge = "00";
		boolean ok = false;

		// Exact match on code, sex, term and age; the arguments must match the key layout's field
		// widths.
		if (file.equal("LB19"+sex+term+age)) {
			ok = true; 
		}
		else if (file.equalGreat("LB19"+sex+term+"00")) {
	 		// Without an exact row, the ages of the records found from the 00 and 99 keys give the
	 		// table's smallest and largest age for this sex and term.
	 		minAge = file.get("insuredAge"); 
			if (file.equalLess("LB19"+sex+term+"99")) {
				maxAge = file.get("insuredAge");
				// clamp the age to the range present in the rate table
				if (M.cmps(age,minAge) < 0) age = minAge;
				else if (M.cmps(age,maxAge) > 0) age = maxAge;
				// A gap in the table at the clamped age still leaves ok false.
				ok = file.equal("LB19"+sex+term+age); }
		}
		if (ok) {
			// The premium field belongs to the record located by the last equal call; any lookup
			// inserted before this would read a different row.
			String PM = M.endot(file.get("premium"),1);
			PM = M.multiply(M.divide(sum,"10000",4),PM,2);
			// Cuts the final three characters from the scaled figure, then pads to nine.
			return(M.setlen(PM.substring(0,PM.length()-3),9));
		}
		else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB19:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		// err is always set before this null, so callers can rely on lastError.
		return null;
	}

	public String sum(String sex, String age, String term) {
		return null;
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,10);
	}

	public boolean minMaxAge(String age, String sex) {
		// Uses minAge() (15) as the lower bound rather than minAge(sex) (00); the upper bound
		// maxAge(sex) ignores sex.
		if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"
				+M.edits(maxAge(sex))+")");
			return false;
		}
		return true;
	}

	public boolean minMaxAge(String age, String sex, String term) {
		// term is not used; the check and message equal the two-argument version.
		if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"
				+M.edits(maxAge(sex))+")");
			return false;
		}
		return true;
	}

	public boolean minMaxPm(String pm) {
		return true;
	}

	public boolean minMaxSum(String sum, String sex) {
		// The range runs from minSum() to maxSum(sex), and the upper limit is the same for every
		// sex.
		if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB19 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"
				+M.edits(maxSum(sex))+")");
			return false;
		}
		return true;
	}

	public boolean validPlan(String date) {
		// String order matches date order only for 8-digit dates in the same form as issueDate().
		// Because endDate() is all nines, only strings sorting after it fail the upper test.
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB19 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
				+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
				+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}

	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(String sex, String age, String term, String sum) {
		return new Vector();
	}

	public Vector rider12To3(String sex, String age, String term, String sum) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	public boolean modeOK(String mode) {
		// Passes only modes starting with '9'. An empty string throws
		// StringIndexOutOfBoundsException.
		return(mode.charAt(0)=='9');
	}

	public void close() {
		// Closes the rate file, so no premium lookups should follow on this object.
		file.close();
	}

	public String lastError() {
		return err;
	}
}
