/*
 * Describes the GA04 plan through TLPlan, following the same pattern as the other plan classes.
 * Fixed strings give limits, rates and codes, premium reads a per-10000 rate from the record
 * shared through RpmRate, and failed checks leave a message in err for lastError. This plan's own
 * values are: maximum age 50, dividend type "1", a higher commission table, no premium bounds, and
 * an end date that never closes.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGA04  implements TLPlan {
	static final long   serialVersionUID = 25550720001L;
	
    /**
     * Pay year 1 gives 1500, year 2 gives 600, year 3 gives 400, and years 4 and up give 300;
     * index 0 is for year 0.
     */
    private static final int	comms1[] = { 0, 1500, 600, 400,300,300,300 };
    private static final String typeOfRider[] = { M.stou("\u00b7\u00be ") };

    /**
     * Rate record shared through RpmRate; premium moves its position.
     */
    private Mrecord file;
	/**
	 * Last failure message; it starts from RpmRate.err and is not reset on success.
	 */
	private String err;

	PlanGA04() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}


	public String code() { /* plan code or coverage code */
		return "GA04";
	}

	public String name() { /* plan description or coverage description */
		return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 55");
	}
	
	public String pPayYear() { /* primery pay year */
		return "05";
	}

	public String pEndowmentYear() { /* primery endowment year */
		return "90";
	}

	public String payType() { /* passive pay */
		return "0";
	}
	
	public String endowmentType() { /* A_driven endowment */
		return "1";
	}

	public String payYear(String age) { /* actual pay year */
		// Returns one digit, while pPayYear() returns two.
		return "5";
	}

	public String endowmentYear(String age) { /* actual endowment year */
		// Combines pEndowmentYear() with the age through M.subnum, at width 2.
		return M.setlen(M.subnum(pEndowmentYear(), age), 2);
	}
	
	public String accident() { /* accident rider */	
		return "0";
	}
 
	public String disable() { /* disable rider */	
		return "1";
	}

	public String discount() { /* discount in one hole */	
		return "0";
	}
		
	public String matureAmount() { /* amount of matured policy */
		return "000";
	}
	
	public String minAge() { /* minimum age */
		return "20";
	}

	public String minAge(String sex) { /* minimum age */
		return "20";
	}

	public String maxAge(String sex) { /* maximum age */
		return "50";
	}
	
	
	public String maxAge(String sex,String term) { /* maximum age by term*/
		return "50";
	}
	
	public String minSum() { /* minimum sum assured */
		return "000050000";
	}
	
	public String maxSum(String sex) { /* maximum sum assured */
		return "999999999";
	}
	
	public String lifePay() { /* Death benifit */
		return "0100";
	}

	public String accPay() {  /* Accident Benifit */
		return "0000";
	}
	
	public String dividend() { /* dividend type */
		return "1";
	}
	
	public String surrender() { /* surrender type */
		return "1";
	}

	public String cashAt(String pay, String year) { /* cash value tyep */
		return "1";
	}
	
	public String apl() { /* policy loan type */
		return "1";
	}
	
	public String minPremium() {  /* modal premium*/
		// Both premium bounds are null, so callers must handle a missing value.
		return null;
	}

	public String maxPremium() {  /* modal premium*/
		return null;
	}
	
	public String interestRate() { /* Interest Rate */
		return "300";
	}
	
	public String matureInterest() { /* Interest Rate After matured */
		return "300";
	}
	
	public String loanInterest() { /* Loan Interest Rate */
		return "0500";
	}

	public String deVoid() { /* Devoidance type */
		return "Y";
	}
		
	public String rider() { /* Riders */
		return "1";
	}
	
	public String policyType() {
		return "O";
	}
		
	public String approvedBy() { /* approved by */
		return "3";
	}
	
	
	public String issueDate() { /* Valid Date */
		return "25551001";
	}

	public String endDate() { /* End Date */
		// An all-nines upper bound lets validPlan accept any eight-digit date from issueDate() on.
		return "99999999";
	}
	
	
	/**
	 * Parses pay, caps it at 6 and formats comms1 at that index to width 5. For example, pay "2"
	 * gives 600 and pay "8" gives 300. A non-numeric pay throws NumberFormatException, and a
	 * negative pay falls outside comms1.
	 */
	public String commissionRate(String pay, String age, String ridercode) { /* commission rate */
		String cr;
		String res;
		int y;
		int ay;
		payYear(age);
		y = Integer.parseInt(pay);
		ay = y >= 6? 6: y;
		cr = M.itoc(comms1[ay]);
		res = M.setlen(cr, 5);
		return res;
	}

	public String commissionPeriod() {  /* commission pay period */
		return "01";
	}

	
	/**
	 * Tries the exact key "GA04" + sex + pyear + age first. On a miss it reads the lowest and
	 * highest ages on file and retries with the age moved to the nearer edge.
	 */
	public String premium(String sex, String age, String pyear, String sumAssured) {
		String key;
		String a1 = "00", a2 = "00";
		String u1, s;
		boolean found;
		found = false;
		key = "GA04" + sex + pyear + age;
		if ( file.equal(key))
			found = true;
		else {
			key = "GA04" + sex + pyear + a1;
			if ( file.equalGreat(key)) {
				a1 = file.get("insuredAge");
				key = "GA04" + sex + pyear + "99";
				if ( file.equalLess(key)) {
					a2 = file.get("insuredAge");
					// Only out-of-range ages are moved, so a gap inside the range still fails.
					if( M.cmps(age, a1) < 0) age = a1;
					else if(M.cmps(age,a2) > 0) age = a2;
					key = "GA04" + sex + pyear + age;
					found = file.equal(key);
				}
			} 
		}
		if( found) {
			u1 = file.get("premium");
			// Divides the sum assured by 10000 to four places, then multiplies by the stored rate
			// to two places.
			u1 = M.multiply( M.divide( sumAssured, "10000",4), u1, 2);
			// Removing the last three characters turns "1234.56" into "1234", dropping the
			// decimals without rounding.
			u1 = u1.substring(0, u1.length() -3);
			s = M.setlen(u1, 9);
			return s;
		}
		else
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA04:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	
	public String sum(String sex, String age, String pyear) {
		return null;
	}


	public String AmtOfCoverage(String sumAssured) {
		return M.setlen(sumAssured, 10);
	}
	
	/**
	 * Age must lie between 20 and 50 inclusive by M.cmps. pyear goes to maxAge, which ignores it.
	 */
	public boolean minMaxAge(String age, String pyear) {
		if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(pyear)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" 
			 + M.edits(minAge()) + "-" + M.edits(maxAge(pyear)) + ")");
		return false;
	}

	/**
	 * Same rule as the two-argument form; sex is unused.
	 */
	public boolean minMaxAge(String age, String pyear, String sex) {
		if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(pyear)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" 
			 + M.edits(minAge()) + "-" + M.edits(maxAge(pyear)) + ")");
		return false;
	}

	public boolean minMaxPm(String pm) { /* modal premium */
		return true;
	}

	/**
	 * Sum is checked against minSum() and maxSum() inclusive; on failure the message shows both
	 * bounds.
	 */
	public boolean minMaxSum(String sum, String sex) { /* sum assured */
		if( M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA04 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
				M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
		return false;
	}

	/**
	 * Plain string comparison that is correct only for eight-digit dates of the same form; a null
	 * d throws NullPointerException.
	 */
	public boolean validPlan(String d) {
		if(d.compareTo(issueDate()) >= 0 && d.compareTo(endDate())<= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA04 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) +
				" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate())); 
		return false;
	}
	

	public String[]  riderType() { 
		return typeOfRider;
	}

	public Vector  riderType(String sex, String age, String pyear,String rider){
		return new Vector();
	}

	public Vector  rider12To3(String sex, String age, String pyear,String rider){
		return new Vector();
	}


	public boolean  MFMortality() {
		return true;
	}
	
	/**
	 * Mode must start with 0, 1, 2 or 4; an empty string throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String s) {
		return (s.charAt(0) == '0' || s.charAt(0) == '1' || s.charAt(0) == '2' || s.charAt(0) == '4');
	}
	
	public String lastError() {
		return err;
	}
}
