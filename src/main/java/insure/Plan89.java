/*
 * Describes one fixed insurance plan, code "89  ", through the TLPlan interface. Most methods
 * return constant plan parameters as fixed-width text, and a few compute values. premium looks up
 * a per-age rate in the record from RpmRate.getFile(), scales it by the sum and subtracts a
 * discount from Insure.planDiscount. The range checks and validPlan return false after storing a
 * message in err, which lastError hands back, so a caller reads lastError right after a failed
 * check. close releases the rate record, so it comes after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan89 implements insure.TLPlan {
	final static long serialVersionUID = 25550720001L;

	/**
	 * Indexed directly by policy year in commissionRate, with every year past 5 folded onto the
	 * last entry.
	 */
	private static final int comms1[] = new int[] {
		0,		// year 0
		5000,	// year 1
		1600,	// year 2
		600,
		600,
		600,
		300		// 6 or more years
	};
	// discount table passed to Insure.planDiscount
	private static final int pmDiscount[][] = new int[][] {
		{  7, 100, 50, 0, 20},
		{ 10, 150, 70, 0, 30},
		{ 16, 200, 100, 0, 50}
	};
	// rider type codes
	private static final String typeOfRider[] = new String[] {
		M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"), M.stou("\u00cd\u00ba1"), M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd\u00ba2"),
		    M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd\u00ba3"), M.stou("\u00cd03"),  M.stou("\u00b7\u00be "),  M.stou("\u00c3\u00be "),
		     M.stou("\u00a9\u00be "), M.stou("\u00b7\u00c3 "), M.stou("\u00a4\u00ba ")
	};
	private String err;
	/**
	 * Rate record that premium positions with equal, equalGreat and equalLess, using keys built
	 * from the plan code, a "0", the std value and a two-digit age.
	 */
	private manit.Mrecord file = RpmRate.getFile();
	Plan89() {
		// Starts with RpmRate's current message, so lastError returns it until a check of this
		// plan overwrites err.
		err=RpmRate.err;
	}

	public String	code()			{return "89  ";}
	public String	name()			{return M.stou("\u00ca\u00d0\u00ca\u00c1\u00bb\u00d1\u00b9\u00bc\u00c5 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
	public String	pPayYear()		{return "20";}
	public String	pEndowmentYear()	{return "20";}
	public String	payType()		{return "0";}
	public String	endowmentType()		{return "0";}
	public String	payYear(String sum)	{return "20";}
	public String	endowmentYear(String sum){return "20";}
	public String	accident()		{return "1";}
	public String	disable()		{return "1";}
	public String	discount()		{return "1";}
	public String	matureAmount()		{return "100";}
	public String	minAge()		{return "05";}
	public String	minAge(String std)	{return minAge();}
	public String	maxAge(String std)	{return "50";}
	public String	maxAge(String std, String fusion){return "50";}
	public String	minSum()		{return "000050000";}
	/**
	 * Ages compare as text, so an age up to "04" is capped at 300000 and any older age gets the
	 * nine-digit ceiling, e.g. "03" gives "000300000" and "30" gives "999999999". The age must be
	 * two-digit text for this order to match numeric order.
	 */
	public String	maxSum(String age)	{return M.cmps(age, "04")<=0 ? "000300000":"999999999";}
	public String	lifePay()		{return "0100";}
	public String	accPay()		{return "0100";}
	public String	dividend()		{return "1";}
	public String	surrender()		{return "1";}
	public String	cashAt(String pm, String year){return "3";}
	public String	apl()			{return "1";}
	public String	minPremium()		{return null;}
	public String	maxPremium()		{return null;}
	public String	interestRate()		{return "600";}
	public String	matureInterest()	{return "600";}
	public String	loanInterest()		{return "0800";}
	public String	deVoid()		{return "Y";}
	public String	rider()			{return "1";}
	public String	policyType()		{return "O";}
	public String	approvedBy()		{return "3";}
	public String	issueDate()		{return "25181001";}
	public String	endDate()		{return "25350831";}
	public String	commissionRate(String year, String std, String issueDate)
	{
		// year must be numeric text of zero or more: parseInt throws on other text, and a negative
		// value indexes outside comms1. Year 9 is capped to 6 and yields 300, padded by setlen to
		// five characters.
		int y = Integer.parseInt(year);
		if (y>=6) y = 6;
		return M.setlen(M.itoc(comms1[y]), 5);
	}
	public String	commissionPeriod()	{return "01";}
	public String	premium(String dob, String age, String std, String sum)
	{
		String plan="89  ";
		boolean find = false;
		String mAge = "00", plAge = "00";
		// An exact hit on the row for this std and age ends the search; otherwise the age is
		// clamped into the range stored for this std.
		if (file.equal(plan+"0"+std+age))
		{
			find = true;
		}
		else
		{
			// The first row at or after age "00" gives the youngest age on file for this std; if
			// there is none, find stays false.
			if (file.equalGreat(plan+"0"+std+"00"))
			{
				String stage = file.get("insuredAge");
				// The last row at or before age "99" gives the oldest age. An age below the
				// youngest is raised to it and one above the oldest is lowered to it, so with rows
				// 05 to 50 an age of 60 is priced as 50. An age inside the range but absent from
				// the table still fails the second lookup.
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
			// The row rate applies per 10000 of sum: a sum of 100000 gives 10 units, and a rate of
			// 25.30 would give 253.00 before the discount for this sum and std is subtracted.
			String pm = file.get("premium");
			String premium = M.divide(sum, "10000", 4);
			premium = M.multiply(premium, pm, 2);
			premium = M.subnum(premium, Insure.planDiscount(pmDiscount, sum, std), 2);
			// Cutting the last three characters drops the two-decimal fraction and its point,
			// leaving whole units that setlen fits to nine characters.
			premium = premium.substring(0, premium.length()-3);
			return M.setlen(premium, 9);
		}
		else
		{
			// On a miss err holds the message and null is returned, so callers must test for null
			// before using the premium.
			err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 89:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		}
		return null;
	}
	public String	sum(String dob, String age, String premium)	{return null;}
	public String	AmtOfCoverage(String sum)	{return M.setlen(sum, 10);}
	public boolean minMaxAge(String dob, String age)
	{
		// Both bounds are compared as text by M.cmps, the upper one coming from maxAge, which
		// ignores its argument in this plan.
		if (M.cmps(dob, minAge())>=0 && M.cmps(dob, maxAge(age))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 89 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(age))+")");
		return false;
	}
	/**
	 * Same test as the two-argument form; sex does not change the bounds.
	 */
	public boolean minMaxAge(String dob, String age, String sex)
	{
		if (M.cmps(dob, minAge())>=0 && M.cmps(dob, maxAge(age))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 89 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(age))+")");
		return false;
	}
	public boolean minMaxPm(String pm)	{return true;}
	public boolean minMaxSum(String sum, String age)
	{
		if (M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(age))<=0) return true;
		// The message shows minSum and maxSum for this age, so it reports the same cap the test
		// used.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 89 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
		return false;
	}
	public boolean validPlan(String issueDate)
	{
		// Digit strings of equal length compare in numeric order, so this keeps issueDate within
		// the inclusive range from issueDate() to endDate(). An argument of another length breaks
		// that order.
		if (issueDate.compareTo(issueDate())>=0 && issueDate.compareTo(endDate())<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 89 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
		return false;
	}
	/**
	 * Returns the static array itself, so a caller that writes into it changes the codes for every
	 * Plan89.
	 */
	public String[]	riderType()		{ return typeOfRider; }
	public Vector	riderType(String pl, String std, String issueDate, String inc) {return new Vector();}
	public Vector	rider12To3(String pl, String std, String issueDate, String inc) {return new Vector();}
	public boolean	MFMortality()		{return false;}
	public boolean	modeOK(String mode)    {
       // Only the first character is tested, so any mode starting with 1, 2 or 4 passes whatever
       // follows it, and an empty mode throws from charAt.
       if (mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4') return true;
       return false;
   }
	/**
	 * premium reads from this record, so call close only after the last lookup.
	 */
	public void	close()			{file.close();}
	public String	lastError()		{return err;}
}
