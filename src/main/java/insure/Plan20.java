/*
 * Gives a TLPlan caller the fixed terms of plan "20  " and computes its commission and premium.
 * Constant members return fixed-width strings. premium() positions the rate record obtained from
 * RpmRate and reads its "premium" field, while the range checks compare strings with M.cmps or
 * compareTo. A failed check or lookup stores a message in err for lastError() and returns false or
 * null. close() closes the shared record, so it belongs after all lookups.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan20 implements TLPlan {

	/**
	 * Indexed by pay year clamped to 6. Years 0 and 1 both give 0, year 2 gives 600, and year 6 or
	 * more gives 300.
	 */
	private static final int[] comms1 = {
		0, 0, 600, 500, 400, 400, 300
	};

	/**
	 * riderType() hands out this same static array object, so writes by a caller persist for all
	 * later calls.
	 */
	private static final String[] typeOfRider = {
		M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),
	    M.stou("\u00cd\u00ba1"),M.stou("\u00a6\u00a81"),
	    M.stou("\u00cd\u00ba2"),M.stou("\u00a6\u00a82"),
		M.stou("\u00b7\u00be "),M.stou("\u00c3\u00be ")
	};
	private Mrecord file;
	private String  err;

	/**
	 * Copies the current RpmRate.err reference once; later reassignments of RpmRate.err do not
	 * reach this instance.
	 */
	Plan20()
	{
		file = RpmRate.getFile();
		err  = RpmRate.err;
	}

	public String code()            { return "20  "; }

	public String name() { return M.stou("\u00ca\u00d4\u00b9\u00e4\u00be\u00ba\u00d9\u00c5\u00c2\u00ec (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }
	public String pPayYear() { return "10"; }
	public String pEndowmentYear() { return "15"; }
	public String apl() { return "1"; }

	public String payType()         { return "0"; }
	public String endowmentType()   { return "0"; }
	public String payYear(String sex) { return "10"; }
	public String endowmentYear(String sex) { return "15"; }

	public String accident()        { return "1"; }
	public String disable()         { return "1"; }
	public String discount()        { return "0"; }       // 0 - No discount 1 - Discount
	public String matureAmount()    { return "110"; }

	public String minAge()          { return "05"; }
    public String minAge(String sex){ return "05"; }

	public String maxAge(String sex){ return "55"; }
	public String maxAge(String sex, String pay)
	{
		 return "55";
	}

	public String minSum()          { return "000020000"; }

	public String maxSum(String sex)
	{
		// String comparison of the sex code: up to "04" caps the sum at 300000, anything larger
		// allows 999999999.
		if (M.cmps(sex,"04") <= 0)
			return "000300000";
		else
			return "999999999";
	}

	public String lifePay()         { return "0100"; }
	public String accPay()          { return "0100"; }

	public String dividend() { return "0"; }

	public String surrender() { return "1"; }

	public String cashAt(String sex, String year) { return "3"; }

	public String minPremium() { return null; }
	public String maxPremium() { return null; }

	public String interestRate() { return "600"; }
	public String matureInterest() { return "600"; }
	public String loanInterest() { return "0800"; }

	public String deVoid() { return "Y";  }

	public String rider()  { return "1"; }
	public String policyType()  { return "O"; }
	public String approvedBy()   { return "3"; }

	public String issueDate() { return "25131101"; }
	public String endDate()   { return "25340731"; }

	/**
	 * payYear "04" gives comms1[4] = 400, and "09" is clamped to 6, giving 300. A non-numeric
	 * payYear makes Integer.parseInt throw, and a negative one falls outside the array.
	 */
	public String commissionRate(String payYear, String sex, String payDate) {
		int i = Integer.parseInt(payYear);
		if (i > 6) i = 6;

		return M.setlen(M.itoc(comms1[i]),5);

	}
	public String commissionPeriod() { return "01"; }

	public String premium(String payYear, String sex,
						   String payType, String sumInsure) {
		String premium;
		String insuredAge, lastAge;
		boolean found = false;
		// The key joins the plan code, "0", payType and the sex argument, whose value is matched
		// against the insuredAge values in the table.
		if (!file.equal("20  0" + payType + sex)) {
			// clamp the age to the range present in the rate table
			if (file.equalGreat("20  0" + payType + "00")) {
				insuredAge = file.get("insuredAge");
				if (file.equalLess("20  0" + payType + "99")) {
					lastAge = file.get("insuredAge");
					if (M.cmps(sex, insuredAge) < 0)
						sex = insuredAge;
					else
					if (M.cmps(sex, lastAge) > 0)
						sex = lastAge;
					// Retries with the clamped value; an in-range value with no row of its own
					// still fails.
					found = file.equal("20  0" + payType + sex);
				}
			}
		} else
			found = true;
		if (!found) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 20:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
		// Reads the field at the position left by the successful equal() call.
		premium = file.get("premium");
		// Rate per 10000 of sum insured: "000020000" gives 2 at four decimals, and a rate of 80.00
		// gives 160.00.
		insuredAge  = M.multiply(M.divide(sumInsure, "10000", 4), premium, 2);
		// Drops the last three characters of the two-decimal result, so 160.00 becomes 160, then
		// fits it to 9 characters.
		return M.setlen(insuredAge.substring(0, insuredAge.length()-3), 9);
	}

	public String sum(String payYear, String sex, String premium) {
		return null;
	}

	public String AmtOfCoverage(String face) {
		return M.setlen(face,10); }

	/**
	 * Inclusive string bounds "05" to "55" via M.cmps; "04" and "56" both fail and set err.
	 */
	public boolean minMaxAge(String age, String sex)
	{
		if (M.cmps(age, minAge()) >= 0 &&
			M.cmps(age, maxAge(sex)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			         M.edits(minAge())+"-"+
					 M.edits(maxAge(sex))+")");
		return false;
	}

	public boolean minMaxAge(String age, String sex, String riderType)
	{
		if (M.cmps(age, minAge()) >= 0 &&
			M.cmps(age, maxAge(sex)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			         M.edits(minAge())+"-"+
					 M.edits(maxAge(sex))+")");
		return false;
	}

	public boolean minMaxPm(String premium) { return true; }

	/**
	 * Inclusive range from minSum() to maxSum(sex); the message lists both limits through M.edits.
	 */
	public boolean minMaxSum(String sumInsure, String sex)
	{
		if (M.cmps(sumInsure, minSum()) >= 0 &&
			M.cmps(sumInsure, maxSum(sex)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 20 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			         M.edits(minSum())+"-"+
					 M.edits(maxSum(sex))+")");
		return false;
	}

	/**
	 * Accepts dates sorting from issueDate() to endDate() inclusive under String.compareTo;
	 * otherwise the message shows both limits formatted by DateInfo.formatDate.
	 */
	public boolean validPlan(String issueDate)
	{
		if (issueDate.compareTo(issueDate()) >= 0 &&
			issueDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 20 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate()) +
					 " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()) );
		return false;
	}


	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(String fcode, String sex, String paym,String paype) {
		return new Vector();
	}

	public Vector rider12To3(String fcode, String sex, String rider5,String paype)
	{
		return new Vector();
	}

	public boolean MFMortality() { return false; }

	/**
	 * Only a first character of 1, 2 or 4 passes; an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		return mode.charAt(0) == '1' || mode.charAt(0) == '2' ||
			   mode.charAt(0) == '4';
	}

	/**
	 * Closes the rate record; any premium() call after this has no record to search.
	 */
	public void close() {
		file.close();
	}

	/**
	 * Returns the latest failure message, or the RpmRate.err value copied at construction if
	 * nothing has failed.
	 */
	public String lastError() { return err; }

}
