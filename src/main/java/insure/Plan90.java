/*
 * Describes plan "90  " through the TLPlan interface, mostly as constant parameters in fixed-width
 * text. premium finds a per-age rate in the RpmRate record and scales it by the sum, with no
 * discount. commissionRate picks one of two year tables by issue date. Failed checks store a
 * message in err for lastError and return false, and close ends use of the rate record, so it
 * follows the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan90 implements TLPlan {
	/**
	 * Commission schedule that commissionRate uses for issue dates sorting before its cutoff.
	 */
	private static final int comms1[] = new int[] {
		0,		// year 0
		2500,	// year 1
		500,	// year 2
		300,
		300,
		300,
		300		// 6 or more years
	};
	/**
	 * Schedule for issue dates on or after that cutoff; it differs from comms1 only in years 2 and
	 * 3.
	 */
	private static final int comms2[] = new int[] {
		0,		// year 0
		2500,	// year 1
		1000,
		1000,
		300,
		300,
		300		// 6 or more years
	};
	private String err;
	private manit.Mrecord file = RpmRate.getFile();

	/**
	 * Starts with RpmRate's current message until a check here overwrites err.
	 */
	Plan90() {err=RpmRate.err;}

	public String	code()			{return "90  ";}
	public String	name()			{return M.stou("\u00ca\u00d0\u00ca\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bc\u00d9\u00e9\u00ca\u00d9\u00a7\u00cd\u00d2\u00c2\u00d8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
	public String	pPayYear()		{return "10";}
	public String	pEndowmentYear()	{return "90";}
	public String	payType()		{return "0";}
	public String	endowmentType()		{return "1";}
	public String	payYear(String issueAge)	{return "10";}
	/**
	 * The endowment runs to age 90: an issue age of 65 gives 90 - 65 = 25, padded to two
	 * characters by setlen.
	 */
	public String	endowmentYear(String issueAge)	{return M.setlen(M.subnum("90",issueAge),2);}
	public String	accident()		{return "0";}
	public String	disable()		{return "0";}
	public String	discount()		{return "0";}
	public String	matureAmount()		{return "100";}
	public String	minAge()		{return "60";}
	public String minAge(String us) {return "60";}
	public String	maxAge(String std)	{return "75";}
	public String	maxAge(String std, String us)	{return "75";}
	public String	minSum()		{return "000010000";}
	public String	maxSum(String age)	{return "000300000";}
	public String	lifePay()		{return "0100";}
	public String	accPay()		{return "0000";}
	public String	dividend()		{return "0";}
	public String	surrender()		{return "1";}
	public String	cashAt(String pm, String year){return "2";}
	public String	apl()			{return "0";}
	public String	minPremium()		{return null;}
	public String	maxPremium()		{return null;}
	public String	interestRate()		{return "600";}
	public String	matureInterest()	{return "600";}
	public String	loanInterest()		{return "0800";}
	public String	deVoid()		{return "Y";}
	public String	rider()			{return "0";}
	public String	policyType()		{return "W";}
	public String	approvedBy()		{return "2";}
	public String	issueDate()		{return "25300701";}
	public String	endDate()		{return "25441231";}
	public String	commissionRate(String year, String std, String issueDate)
	{
		// year must be numeric text of zero or more; any year from 6 up is capped to 6, e.g. 12
		// yields 300 from either table.
		int y = Integer.parseInt(year);
		if (y>=6) y = 6;
		// Issue dates compare as text, so year 3 pays 300 before the cutoff and 1000 on or after
		// it.
		if (issueDate.compareTo("25400101")<0)
			return M.setlen(M.itoc(comms1[y]), 5);
		else
			return M.setlen(M.itoc(comms2[y]), 5);
	}
	public String	commissionPeriod()	{return "01";}

	public String	premium(String dob, String age, String std, String sum)
	{
		String plan="90  ";
		boolean find = false;
		String mAge = "00", plAge= "00";
		// An exact hit on this std and age ends the search; otherwise the age is clamped into the
		// stored range for this std.
		if (file.equal(plan+"0"+std+age))
		{
			find = true;
		}
		else
		{
			// The first row at or after age "00" gives the youngest age on file; with no row, find
			// stays false.
			if (file.equalGreat(plan+"0"+std+"00"))
			{
				String stage = file.get("insuredAge");
				// The last row at or before "99" gives the oldest age; the age is then raised or
				// lowered into that range, so 80 is priced as the oldest row.
				if (file.equalLess(plan+"0"+std+"99"))
				{
					String endage = file.get("insuredAge");
					if (M.cmps(age, stage)<0) age = stage;
					else if (M.cmps(age, endage)>0) age = endage;
					if (file.equal(plan+"0"+std+age))
					{
						find = true;
					}
				}
			}
		}
		if (find)
		{
			// The rate applies per 10000 of sum, e.g. sum 50000 is 5 units times the row rate,
			// with no discount step.
			String pm = file.get("premium");
			String premium = M.divide(sum, "10000", 4);
			premium = M.multiply(premium, pm, 2);

			// Dropping three trailing characters removes the two-decimal fraction and its point
			// before setlen pads to nine.
			premium = premium.substring(0, premium.length()-3);
			return M.setlen(premium, 9);
		}
		else
		{
			// The message is kept in err and null returned, so callers test for null.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 90:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		}
		return null;
	}
	public String sum(String dob, String age, String premium)	{return null;}
	public String AmtOfCoverage(String sum)	{return M.setlen(sum, 10);}
	public boolean minMaxAge(String dob, String age)
	{
		// Both bounds come from constant methods and are compared as text by M.cmps.
		if (M.cmps(dob, minAge())>=0 && M.cmps(dob, maxAge(age))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 90 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(age))+")");
		return false;
	}
	public boolean minMaxAge(String dob, String age, String sex)
	{
		if (M.cmps(dob, minAge())>=0 && M.cmps(dob, maxAge(age))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 90 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(age))+")");
		return false;
	}
	public boolean minMaxPm(String pm)	{return true;}
	public boolean minMaxSum(String sum, String age)
	{
		// Sums compare as nine-digit text against 10000 and 300000 for every age.
		if (M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(age))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 90 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
		return false;
	}
	public boolean validPlan(String issueDate)
	{
		// Equal-length digit strings keep numeric order, so the inclusive range test holds only
		// for arguments of that length.
		if (issueDate.compareTo(issueDate())>=0 && issueDate.compareTo(endDate())<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 90 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
		return false;
	}
	/**
	 * Returns null, not an empty array, so callers must check before iterating.
	 */
	public String[]	riderType()		{ return null; }
	public Vector	riderType(String pl, String std, String issueDate, String inc) {return new Vector();}
	public Vector	rider12To3(String pl, String std, String issueDate, String inc) {return new Vector();}
    public boolean  MFMortality()   {return false;}
	public boolean	modeOK(String mode)    {
       // Only the first character is tested, and an empty mode throws from charAt.
       if (mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4') return true;
       return false;
   }
	/**
	 * premium reads this record, so close only after the last lookup.
	 */
	public void	close()			{file.close();}
	public String	lastError()		{return err;}
}
