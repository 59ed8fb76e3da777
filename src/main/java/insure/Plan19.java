/*
 * Describes plan "19  " to a TLPlan caller. Most methods return fixed-width constant strings, and
 * the rest check inputs or compute commission and premium from them. The constructor takes a rate
 * record and a starting error text from RpmRate. premium() moves that record's position before it
 * reads the "premium" field. Each check that can fail writes a message into err and returns false
 * or null, so a caller reads lastError() right after such a result. close() closes the record,
 * after which premium() has nothing to look up.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan19 implements TLPlan {

	/**
	 * Commission values indexed by the parsed pay year, which commissionRate clamps to 6; used
	 * when the pay date sorts before "25400101".
	 */
	private static final int[] comms1 = {
		0, 3000, 1200, 600, 600, 600, 300
	};

	/**
	 * Used instead of comms1 from pay date "25400101" on; the two tables differ only at index 3,
	 * 1000 against 600.
	 */
	private static final int[] comms2 = {
		0, 3000, 1200, 1000, 600, 600, 300
	};

	/**
	 * Passed unchanged to Insure.planDiscount in premium(), and the amount it returns is
	 * subtracted from the computed premium.
	 */
	private static final int[][] pmDiscount = {
		{ 7, 100, 50, 0, 20},
		{10, 150, 70, 0, 30 },
		{16, 200, 100,  0, 50 }
	};


	/**
	 * riderType() returns this same static array object, so a caller that writes into it changes
	 * it for every later call.
	 */
	private static final String[] typeOfRider = {
		M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),
	    M.stou("\u00cd\u00ba1"),M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
	    M.stou("\u00cd\u00ba2"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),
	    M.stou("\u00cd\u00ba3"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00ca03"),
		M.stou("\u00ca05"),M.stou("\u00ca07"),M.stou("\u00ca09"),M.stou("\u00ca12"),M.stou("\u00ca15"),
	    M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),
	    M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c3\u00be "),M.stou("\u00a9\u00be "),M.stou("\u00b7\u00c3 "),M.stou("\u00a4\u00ba ")
	};

	private Mrecord file;
	private String  err;

	/**
	 * Copies the current RpmRate.err reference once, so a later reassignment of RpmRate.err is not
	 * seen here.
	 */
	Plan19()
	{
		file = RpmRate.getFile();
		err  = RpmRate.err;
	}

	public String code()            { return "19  "; }

	public String name() { return M.stou("\u00a1\u00e9\u00d2\u00c7\u00cb\u00b9\u00e9\u00d2 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }
	public String pPayYear() { return "21"; }
	public String pEndowmentYear() { return "21"; }
	public String apl() { return "1"; }

	public String payType()         { return "0"; }
	public String endowmentType()   { return "0"; }
	public String payYear(String sex) { return "21"; }
	public String endowmentYear(String sex) { return "21"; }

	public String accident()        { return "1"; }
	public String disable()         { return "1"; }
	public String discount()        { return "1"; }       // 0 - No discount 1 - Discount
	public String matureAmount()    { return "100"; }

	public String minAge()          { return "00"; }
	public String minAge(String sex){ return "00"; }
	public String maxAge(String sex){ return "60"; }
	public String maxAge(String sex, String pay)
	{
		 return "60";
	}
	public String minSum()          { return "000050000"; }
	public String maxSum(String sex)
	{
		// Compares the sex code as a string. Codes up to "04" are capped at 300000 and any larger
		// code gets 999999999, which minMaxSum uses as its upper bound.
		if (M.cmps(sex,"04") <= 0)
			return "000300000";
		else
			return "999999999";
	}
	public String lifePay()         { return "0100"; }
	public String accPay()          { return "0100"; }

	public String dividend() { return "1"; }

	public String surrender() { return "1"; }

	public String cashAt(String sex, String year) { return "2"; }

	public String minPremium() { return null; }
	public String maxPremium() { return null; }

	public String interestRate() { return "600"; }
	public String matureInterest() { return "600"; }
	public String loanInterest() { return "0800"; }

	public String deVoid() { return "Y";  }

	public String rider()  { return "1"; }
	public String policyType()  { return "O"; }
	public String approvedBy()   { return "3"; }

	public String issueDate() { return "25300209"; }
	public String endDate()   { return "25360731"; }

	/**
	 * Years above 6 share the index-6 value. For example, payYear "03" with payDate "25391231"
	 * picks comms1[3] = 600, while "03" with "25400101" picks comms2[3] = 1000. A non-numeric
	 * payYear makes Integer.parseInt throw, and a negative one indexes outside the array.
	 */
	public String commissionRate(String payYear, String sex, String payDate) {
		int i = Integer.parseInt(payYear);
		if (i > 6) i = 6;
		if (payDate.compareTo("25400101") < 0)
			return M.setlen(M.itoc(comms1[i]),5);
		else
			return M.setlen(M.itoc(comms2[i]),5);
	}
	public String commissionPeriod() { return "01"; }

	public String premium(String payYear, String sex,
						   String payType, String sumInsure) {
		String premium;
		String insuredAge, lastAge;
		boolean found = false;
		// The key is the plan code, "0", payType and the sex argument, and the last part is
		// matched against the table's insuredAge values.
		if (!file.equal("19  0" + payType + sex)) {
			// clamp the age to the range present in the rate table
			if (file.equalGreat("19  0" + payType + "00")) {
				insuredAge = file.get("insuredAge");
				if (file.equalLess("19  0" + payType + "99")) {
					lastAge = file.get("insuredAge");
					if (M.cmps(sex, insuredAge) < 0)
						sex = insuredAge;
					else
					if (M.cmps(sex, lastAge) > 0)
						sex = lastAge;
					// After clamping, an argument below the lowest age uses the lowest row and one
					// above the highest uses the highest row. One inside the range but absent from
					// the table still fails here.
					found = file.equal("19  0" + payType + sex);
				}
			}
		} else
			found = true;
		if (!found) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 19:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
		// Reads from the record position left by the last successful equal() call above.
		premium = file.get("premium");
		// The rate applies per 10000 of sum insured. A sumInsure of "000100000" gives 10 at four
		// decimals, and a rate of 45.50 then gives 455.00 before the discount.
		insuredAge = M.multiply(M.divide(sumInsure, "10000", 4), premium, 2);
		insuredAge = M.subnum(insuredAge,Insure.planDiscount(pmDiscount,sumInsure,payType),2);
		// Cuts the last three characters off the two-decimal result, so 455.00 becomes 455, then
		// fits it to 9 characters.
		return M.setlen(insuredAge.substring(0, insuredAge.length()-3), 9);
	}

	public String sum(String payYear, String sex, String premium) {
		return null;
	}

	public String AmtOfCoverage(String face) {
		return M.setlen(face,10); }

	/**
	 * Both bounds are inclusive and compared as strings with M.cmps, so an age of "60" passes and
	 * "61" fails.
	 */
	public boolean minMaxAge(String age, String sex)
	{
		if (M.cmps(age, minAge()) >= 0 &&
			M.cmps(age, maxAge(sex)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			         M.edits(minAge())+"-"+
					 M.edits(maxAge(sex))+")");
		return false;
	}

	public boolean minMaxAge(String age, String sex,String riderType)
	{
		if (M.cmps(age, minAge()) >= 0 &&
			M.cmps(age, maxAge(sex)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			         M.edits(minAge())+"-"+
					 M.edits(maxAge(sex))+")");
		return false;
	}

	public boolean minMaxPm(String premium) { return true; }

	/**
	 * Inclusive range from minSum() to maxSum(sex); the error text shows both limits through
	 * M.edits.
	 */
	public boolean minMaxSum(String sumInsure, String sex)
	{
		if (M.cmps(sumInsure, minSum()) >= 0 &&
			M.cmps(sumInsure, maxSum(sex)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 19 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			         M.edits(minSum())+"-"+
					 M.edits(maxSum(sex))+")");
		return false;
	}

	/**
	 * The date must sort between issueDate() and endDate() by String.compareTo, with both ends
	 * included. The error text shows both limits through DateInfo.formatDate.
	 */
	public boolean validPlan(String issueDate)
	{
		if (issueDate.compareTo(issueDate()) >= 0 &&
			issueDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 19 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate()) +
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
	 * Accepts only modes whose first character is 1, 2 or 4; an empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		return mode.charAt(0) == '1' || mode.charAt(0) == '2' ||
			   mode.charAt(0) == '4';
	}

	/**
	 * Closes the record taken from RpmRate.getFile(); premium() needs it open, so this call comes
	 * last.
	 */
	public void close() {
		file.close();
	}

	/**
	 * Holds the text of the latest failed check or lookup, or the value copied from RpmRate.err if
	 * none has failed yet.
	 */
	public String lastError() { return err; }

}
