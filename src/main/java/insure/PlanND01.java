package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanND01 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Commission rates indexed by commission period; index 0 is unused and any period past the
	 * last slot reuses the final rate of 400.
	 */
	private static final int[] comms1 = {0,2000,800,400,400,400,400};
	/**
	 * Rider codes offered with this plan, returned as-is by riderType(); callers receive this
	 * shared array itself, so changing an element changes it for every caller.
	 */
	private static final String[] typeOfRider = new String[]{M.stou("\u00b5\u00cd1"),
	                                                   M.stou("\u00b5\u00a61"),
	                                                   M.stou("\u00b5\u00cd2"),
	                                                   M.stou("\u00b5\u00a62"),
	                                                   M.stou("\u00b5\u00b7\u00be"),
	                                                   M.stou("\u00b5\u00c3\u00be"),
	                                                   M.stou("\u00b5\u00ca\u00c3"),
			                                   "D04", "D05",
			                                   "T10", "T15", "T20",
			                                   "T25", "T30", "T40",
			                                   "T50"};
	private String err;
	/**
	 * The rate file comes from RpmRate and is shared by lookups in premium(); close() closes it.
	 */
	private Mrecord file = RpmRate.getFile();

	PlanND01() {
		// Starts with whatever error text RpmRate holds, so lastError() can report a failure from
		// loading rates before any check runs here.
		err = RpmRate.err;
	}

		/* Plan Basic Facts */

	// plan code
	public String code() {
		return "ND01";
	}

	// plan name
	public String name() {
		return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5(\u00aa\u00d3\u00c3\u00d0\u00e0\u00a7\u00d4\u00b9\u00ca\u00c1\u00b7\u00ba 15\u00bb\u00d5)");
	}

	// pay period
	public String pPayYear() {
		return "15";
	}

	// endowment period
	public String pEndowmentYear() {
		return "15";
	}

	// pay type
	public String payType() {
		return "0";
	}

	// endowment type
	public String endowmentType() {
		return "0";
	}

	// pay period
	public String payYear(String age) {
		return "15";
	}

	// endowment period
	public String endowmentYear(String age) {
		return "15";
	}

	// accident benefit
	public String accident() {
		return "0";
	}

	// disability benefit
	public String disable() {
		return "0";
	}

	// discount
	public String discount() {
		return "0";
	}

	// mature policy holder amount as a percentage of face amount
	public String matureAmount() {
		return "100";
	}

	// minimum issue age
	public String minAge() {
		return "00";
	}

	// minimum issue age
	public String minAge(String sex) {
		return "00";
	}

	// maximum issue age
	public String maxAge(String sex) {
		return "70";
	}

	// maximum issue age
	public String maxAge(String sex, String term) {
		return "70";
	}

	// minimum face amount
	public String minSum() {
		return "000050000";
	}

	// maximum face amount
	public String maxSum(String sex) {
		return "001000000";
	}

	// life time payment
	public String lifePay() {
		return "0100";
	}

	// accidental payment
	public String accPay() {
		return "0000";
	}

	// dividend type
	public String dividend() {
		return "0";
	}

	// surrender value type
	public String surrender() {
		return "1";
	}
	
	// surrender value from year 2
	public String cashAt(String sex, String age) {
		return "2";
	}

	// automatic premium loan
	public String apl() {
		return "0";
	}

	// minimum premium
	public String minPremium() {
		return null;
	}

	// maximum premium
	public String maxPremium() {
		return null;
	}

	//	interest rate
	public String interestRate() {
		return "350";
	}

	//	return interest at maturity
	public String matureInterest() {
		return "000";
	}

	//	return loan interest
	public String loanInterest() {
		return "0000";
	}

	//	return default voidability
	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "1";
	}

	//	 return doc symbols of Policy type
	public String policyType() {
		return "O";
	}

	//	 return doc symbols of approval criteria
	public String approvedBy() {
		return "1";
	}

	//	 return doc symbols of policy issue date
	public String issueDate() {
		return "25550903";
	}

	//	 return doc symbols of policy termination date
	public String endDate() {
		return "99999999";
	}

	public String
	commissionRate(String period, String sex, String age) {
		// A non-numeric period throws NumberFormatException; period 0 yields 0, and period 9
		// clamps to index 6, giving "  400" padded to 5.
		int pr = Integer.parseInt(period); // commission period
		if(pr >= comms1.length)
			pr = comms1.length-1;
		return M.setlen(M.itoc(comms1[pr]),5);
	}

	// period to pay commission
	public String commissionPeriod() {
		return "01";
	}

	public String premium(String sex, String age, String term, String title) {
		String minage = "00";
		String maxage = "00";
		boolean base = false;
		// Record keys are "ND01" + sex + term + age, so sex, term and age must already be
		// fixed-width for the keys to line up.
		if(!file.equal("ND01"+sex+term+age)) { // age not enough
			// Finds the lowest age stored for this sex and term, used as the floor for clamping.
			if(file.equalGreat("ND01"+sex+term+"00")) { // not less
				minage = file.get("insuredAge");
				// Finds the highest age stored for this sex and term, used as the ceiling for
				// clamping.
				if(file.equalLess("ND01"+sex+term+"99")) {  // not great
					maxage = file.get("insuredAge");
					// now in range- minage,maxage
					if(M.cmps(age, minage) < 0)
						age = minage;
					else if(M.cmps(age, maxage) > 0)
						age = maxage;
					// After clamping, an age outside the table's range is priced at the nearest
					// end age; a gap inside the range still fails here.
					base = file.equal("ND01"+sex+term+age);
				}
			}
		}
		else
			base = true;  // age was there
		if(base) { // applicable
			// Reads the rate from whichever record the last successful lookup positioned on.
			String premium = file.get("premium");
			// calc final premium
			String prem = M.multiply(M.divide(title, "10000", 4),premium,2);
			// Drops the last three characters (the point and two decimals) so only whole units
			// remain, then pads to 9; this assumes multiply returns exactly two decimals.
			return M.setlen(prem.substring(0, prem.length()-3), 9);
		}
		else {
			// Sets the error text and returns null when no rate row matches sex and term; callers
			// must check for null.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	// no sum calculation for this plan
	public String sum(String sex, String age, String prem) {
		return null;
	}

	// return amount of coverage, padded to 10 characters
	public String AmtOfCoverage(String prem) {
		return M.setlen(prem, 10);
	}

	/**
	 *	<pre>Came out with acceptable status in age</pre>
	 *
	 *	<pre>@param age String in aus</pre>
	 *	<pre>@param sex</pre>
	 *	
	 *	<pre>@return true -- acceptable with no message set error</pre>
	 *	<pre>false -- not acceptable and error state set</pre>
	 */
	public boolean minMaxAge(String age, String sex) {
		// Age bounds are compared as strings, so age must have the same zero-padded width as "00"
		// and "70".
		if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
					M.edits(minAge()) +
					"-"+ M.edits(maxAge(sex)) +")");
		return false;
	}


	public boolean minMaxAge(String age, String sex, String peri) {
		// The period argument is ignored, and the bounds are the same as in the two-argument form.
		if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
					M.edits(minAge()) +
					"-"+ M.edits(maxAge(sex)) +")");
		return false;
	}

	// every premium is accepted
	public boolean minMaxPm(String prem) {
		return true;
	}

	/**
	 *	<pre>Came out with acceptable status in face sum amount and period</pre>
	 *
	 *	<pre>@param sum String in aus</pre>
	 *	<pre>@param term period in String aus text</pre>
	 *
	 *	<pre>@return true -- acceptable with no message set error</pre>
	 *	<pre>false -- not acceptable and error state set</pre>
	 */
	public boolean minMaxSum(String sum, String term) {
		// Sum is compared as a string against 9-digit limits, so it must be zero-padded to 9
		// characters to compare correctly.
		if(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(term)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
					M.edits(minSum()) +
					"-"+ M.edits(maxSum(term)) +")");
		return false;
	}

	/**
	 * This is for checking is plan valid at given date.
	 * @param date 25XXMMDD
	 * @return true if date in range of plan dates
	 */
	public boolean validPlan(String date) {
		// Dates are compared as strings in 25XXMMDD form; endDate "99999999" means the plan has no
		// end.
		if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ND01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
				DateInfo.formatDate(1, issueDate())+
				" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
		return false;
	}

	/**
	 *	<pre>Return rider types</pre>
	 */
	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(String sex, String age, String term, String sum){
		return new Vector();
	}
	public Vector rider12To3(String sex, String age, String term, String sum){
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}

	/**
	 *	Came out with specified modal factor is applicable or not.
	 *	return true for modes 0, 1, 2 and 4
	 */
	public boolean modeOK(String mode) {
		// Only the first character is checked; an empty mode throws
		// StringIndexOutOfBoundsException.
		return (mode.charAt(0)=='0')||(mode.charAt(0)=='1')
				||(mode.charAt(0)=='2')||(mode.charAt(0)=='4');
	}

	// call to close the rate file
	public void close() {
		file.close();
	}

	// last error report
	public String lastError() {
		return err;
	}

}
