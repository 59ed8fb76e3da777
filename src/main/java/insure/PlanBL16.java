/*
 * Describes one fixed plan, BL16, by returning constant parameter strings, and checks an
 * application against them. The constructor takes a rate record and a starting error text from
 * RmpmRate. premium() reads the rate from that record, using a key built from plan code, sex, pay
 * year and age, and close() closes the record, so close() belongs after the last premium() call.
 * minMaxAge, minMaxSum, validPlan and premium() return false or null on failure and store a
 * message in err, which lastError() returns.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//======================================================================
//Package :
//  insure   
//Class :
//  PlanBL16
//-----------------------------------------------------------------
public class PlanBL16 implements TLPlan {
	/**
	 * Starts as RmpmRate.err and is only overwritten by a failing check or premium lookup; a later
	 * success never clears it, so lastError() can still show an older failure.
	 */
	private String err;
	private Mrecord file;
	
	/**
	 * Static, so every instance shares it, and riderType() returns this array itself, so a caller
	 * that changes an element changes it for all instances.
	 */
	private static final String[] typeOfRider = new String[] {M.stou("\u00b7\u00b7 ")};
	PlanBL16() {
		file = RmpmRate.getFile();
		err = RmpmRate.err;
	}
	public String code() {
		return "BL16";
	}
	public String name() {
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec1");
	}
	
	public String pPayYear() {
		return "01";
	}
	public String pEndowmentYear() {
		return "16";
	}
	public String payType() {
		return "0";
	}
	
	public String endowmentType() {
		
		return "0";
	}
	
	public String payYear(String age) {
		return "16";
	}
	public String endowmentYear(String age) {
		return "16";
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
	
	public String minAge(String payYear) {
		return "00";
	}
	
	/**
	 * payYear is ignored. endowmentYear("") always returns "16", so y1 is 16 and the y1<5 branch
	 * is never taken; the limit always comes from M.subnum on "65" and "16", given two characters
	 * by M.setlen.
	 */
	public String maxAge(String payYear) {
		int y1 = M.ctoi(endowmentYear(""));
		if (y1<5)
			return "60";
		else
			return M.setlen(M.subnum("65",M.itoc(y1)),2);
	}
	
	/**
	 * Gives the same result as the one-argument form; payYear and planCode are both unused.
	 */
	public String maxAge(String payYear, String planCode) {
		int y1 = M.ctoi(endowmentYear(""));
		if (y1<5)
			return "60";
		else
			return M.setlen(M.subnum("65",M.itoc(y1)),2);
	}
	
	public String minSum() {
		return "000050000";
	}
	public String maxSum(String payYear) {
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

	public String cashAt(String payYear, String endowYear) {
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
	public String rider(){return "1";}
	
	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "3";
	}
	
	public String issueDate() {	// min. issue date
		return "25521101"; 
	}
	
	public String endDate() {
		return "25540731"; 
	}
	
	public String commissionRate(String planCode, String sex, String endowYear) {
		return "02500";
	}
	public String commissionPeriod() {
		return "01";
	}
	
	/**
	 * sex, payYear and age are joined to "BL16" with no padding, so they must already be in the
	 * form the rate table keys use.
	 */
	public String premium(String sex, String age, String payYear, String insureCode) {
		boolean result = false;
		String y1, age1;
		if (!file.equal("BL16" + sex + payYear + age)) {
			// no exact rate: clamp the age to the range found in the rate table
			if (file.equalGreat("BL16" + sex + payYear + "00")) {
				// y1 holds the first table age for this sex and pay year and age1 the last. For
				// example, if rows run from 15 to 49, a request for "10" is looked up as "15" and
				// "60" as "49". An age inside that range that has no row still fails the final
				// lookup.
				y1 = file.get("insuredAge");
				if (file.equalLess("BL16" + sex + payYear + "99")) {
					age1 = file.get("insuredAge");
					if (M.cmps(age, y1) < 0)
						age = y1;
					else if (M.cmps(age, age1) > 0)
						age = age1;
					result = file.equal("BL16" + sex + payYear + age);
				}
			}
		} else
			result = true;
		if (result) {
			// The table field "premium" goes through M.endot with 1. insureCode and "10000" go
			// through M.divide with 4, and that result is combined with the rate by M.multiply
			// with 2.
			String premium = M.endot(file.get("premium"),1);
			String d0 = M.multiply(M.divide(insureCode,"10000",4),premium,2);
			
			// Drops the last three characters of the product before M.setlen gives it nine
			// characters.
			return M.setlen(d0.substring(0,d0.length()-3),9);

		} else
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL16:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	
	/**
	 * Always null, so a sum is never derived from a premium for this plan.
	 */
	public String sum(String payYear, String sex, String premium) {
		return null;
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10);
	}
	
	/**
	 * The lower bound is minAge(), "15", not minAge(payYear), "00". Both bounds are inclusive, and
	 * payYear only reaches maxAge, which ignores it.
	 */
	public boolean minMaxAge(String age, String payYear) {
		if ((M.cmps(age, minAge()) >=0) && (M.cmps(age, maxAge(payYear)) <= 0))
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(payYear)) + ")");
		return false;
	}
	
	/**
	 * planCode is unused; the check and its message match the two-argument form.
	 */
	public boolean minMaxAge(String age, String payYear, String planCode) {
		if ((M.cmps(age, minAge()) >=0) && (M.cmps(age, maxAge(payYear)) <= 0))
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(payYear)) + ")");
		return false;
	}
	
	/**
	 * Always true and never sets err, matching minPremium() and maxPremium(), which both return
	 * null.
	 */
	public boolean minMaxPm(String premium) {
		return true;
	}
	
	/**
	 * Both bounds are inclusive: amount is compared with the nine-character strings from minSum()
	 * and maxSum().
	 */
	public boolean minMaxSum(String amount, String payYear) {
		if ((M.cmps(amount, minSum()) >=0) && (M.cmps(amount, maxSum(payYear)) <= 0))
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL16 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" 
				+ M.edits(minSum()) + "-" + M.edits(maxSum(payYear)) + ")");
		return false;	
	}
	
	/**
	 * String.compareTo orders the strings by character, so date must have the same eight-digit
	 * form as issueDate() and endDate(). Both ends are inclusive, and a null date throws
	 * NullPointerException.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL16 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
		return false;
	}
	
	/**
	 * Only the first character is checked; an empty payMode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String payMode) {
		return (payMode.charAt(0) == '9');
	}
	
	public String[] riderType() {
		return typeOfRider;
	}
	
	/**
	 * A new empty Vector on each call, whatever the age or sum.
	 */
	public Vector riderType(String payYear, String sex, String age, String insureCode) {
		return new Vector();
	}
	
  public Vector rider12To3(String planCode, String payYear, String age, String riskMode) {
  	return new Vector();
  }
	
	public boolean MFMortality() {
		return true;
	}
	
	public void close() {
		file.close();
	}
	
	public String lastError () {
		return err;
	}
}
