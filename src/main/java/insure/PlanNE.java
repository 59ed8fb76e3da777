package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNE implements TLPlan {
	/**
	 * Commission rates by period; slot 0 is unused and periods past 6 reuse 400.
	 */
	private static final int[] comms1 = {0,2500,1000,800,400,400,400};
	/**
	 * Single rider code returned as-is by riderType(); callers share this array.
	 */
	private static final String[] typeOfRider = new String[]{M.stou("\u00cd\u00be ")};
	private String err;
	/**
	 * Rate file is shared from RpmRate and closed through close().
	 */
	private Mrecord file = RpmRate.getFile();

/**
 * This Plan NE
 */
PlanNE() {
	// Carries over any error RpmRate already recorded, so lastError() can show it.
	err = RpmRate.err;
}

	/* Plan Basic Facts */

	// plan code
	public String code() {
		// The code is padded to four characters, so rate keys built from it in premium() keep the
		// same fixed layout as four-letter plan codes.
		return "NE  ";
	}

	// plan name
	public String name() {
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00d8\u00b9");
	}

	// pay period
	public String pPayYear() {
		return "07";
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
	public String payYear(String sex) {
		return "07";
	}

	// endowment period
	public String endowmentYear(String sex) {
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

	// mature policy holder as percentage of face amount
	public String matureAmount() {
		return "750";
	}

	// minimum issue age
	public String minAge() {
		return "15";
	}

	// minimum issue age
	public String minAge(String sex) {
		return "15";
	}

	// maximum issue age
	public String maxAge(String sex) {
		return "50";
	}

	// maximum issue age
	public String maxAge(String sex, String alsoCheckAge) {
		return "50";
	}

	// minimum face amount
	public String minSum() {
		return "000005000";
	}

	// maximum face amount
	public String maxSum(String sex) {
		return "000050000";
	}

	// life time payment
	public String lifePay() {
		return "0140";
	}

	// accidental payment
	public String accPay() {
		return "2000";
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
	public String cashAt(String issue, String maturity) {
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

	/**
	 *	<pre>interest rate</pre>
	 */
	public String interestRate() {
		return "300";
	}

	/**
	 *	<pre>return interest at maturity</pre>
	 */
	public String matureInterest() {
		return "300";
	}

	/**
	 *	<pre>return loan interest</pre>
	 */
	public String loanInterest() {
		return "0500";
	}

	/**
	 *	<pre>return default voidability</pre>
	 */
	public String deVoid() {
		return "Y";
	}

public String rider() {
		return "1";
}
/**
* <pre>return doc symbols of Policy type</pre>
*/
public String policyType() {
	return "O";
}
/**
* <pre>return doc symbols of approval criteria</pre>
*/
public String approvedBy() {
	return "3";
}
/**
* <pre>return doc symbols of policy issue date</pre>
*/
public String issueDate() {
	return "25510601";
}
/**
* <pre>return doc symbols of policy termination date</pre>
*/
public String endDate() {
	return "99999999";
}
/**
* <pre>commission rate based on payment year</pre>
*/
public String commissionRate(String pPay, String sex, String term) {
	// pPay must be numeric or parseInt throws; values of 6 and above all map to 400.
	int pr = Integer.parseInt(pPay); // commission period
	if(pr >= comms1.length)
		{pr = comms1.length-1;}
	return M.setlen(M.itoc(comms1[pr]),5);
}
/**
* <pre>period to pay commission</pre>
*/
public String commissionPeriod() {
	return "01";
}

	public String premium(String sex, String age, String title, String prem) {
		String minage = "00";
		String maxage = "00";
		boolean base = false;
		// Keys are "NE  " + sex + title + age; here the third argument fills the key slot that the
		// parameter list calls title.
		if(!file.equal("NE  "+sex+title+age)) { // age not enough
			if(file.equalGreat("NE  "+sex+title+"00")) { // not less
				minage = file.get("insuredAge");
				// The highest stored age for this key prefix sets the upper clamp.
				if(file.equalLess("NE  "+sex+title+"99")) {  // not great
					maxage = file.get("insuredAge");
					// now in range- minage,maxage
					if(M.cmps(age, minage) < 0) {
						age = minage;
					} else if(M.cmps(age, maxage) > 0) {
						age = maxage;
					}
					// An age outside the table range is priced at the nearest stored end; a
					// missing age inside the range leaves base false.
					base = file.equal("NE  "+sex+title+age);
				}
			}
		} else {
			base = true;  // age was there
		}
		if(base) { // applicable
			String premium = file.get("premium");
			// calc final premium
			String pm = M.multiply(M.divide(prem, "10000", 4),premium,2);
			// Strips the two decimals and the point, keeping whole units padded to 9.
			return M.setlen(pm.substring(0, pm.length()-3), 9);
		} else {
			// Sets the error and returns null when the lookup fails; callers must handle null.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NE:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	// no sum calculation for this plan
	public String sum(String age, String term, String prem) {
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
		// String comparison against "15" and "50" needs a two-digit zero-padded age.
		if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
					M.edits(minAge()) +
					"-"+ M.edits(maxAge(sex)) +")");
		return false;
	}


	public boolean minMaxAge(String age, String sex, String peri) {
		// The period is ignored; the check is the same as the two-argument form.
		if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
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
		// The sum must be zero-padded to 9 digits to compare correctly against "000005000" and
		// "000050000".
		if( M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(term)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NE : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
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
		// A 25XXMMDD date string compares correctly in date order only when it is exactly 8
		// digits.
		if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NE : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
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
	 */
	public boolean modeOK(String mode) {
		// Only mode 1 is accepted; an empty mode throws StringIndexOutOfBoundsException.
		return mode.charAt(0)=='1';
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
