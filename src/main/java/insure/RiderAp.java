/*
 * Describes one rider plan through RiderPlan using fixed answers: age, sum and date limits are
 * constants, both riderPrem overloads give "000000000", and commissionRate returns the rate it is
 * given. Only endowmentYear, which riderEndowment compares against, and validRider, which checks
 * effDate against issueDate() and endDate() and leaves a message in err for lastError(), depend on
 * their inputs.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderAp implements RiderPlan
{
	/**
	 * Null until validRider fails, so lastError() returns null before that; nothing here clears
	 * it, so a later passing check keeps the old message.
	 */
	private String err;

	public String riderType()	{ return M.stou("\u00cd\u00be ");	}
	public String abbName()		{ return M.stou("\u00cd\u00be ");	}
	public String fullName()	{ return M.stou("\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00be.)\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00e1\u00c5\u00d0\u00a1\u00d2\u00c3\u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0"); }
	
	public String issueDate()	{ return "25510601"; }
	public String endDate(String planCode,String sumAssured)
	{
		return "99999999";
	}

	public String minAge()				{ return "00"; }
	public String maxAge(String planCode)		{ return "65"; }
	public String minParentAge()	{ return "00"; }
	public String maxParentAge()	{ return "99"; }
	public String maxSum(String planCode)	{ return "999999999"; }

	public boolean adjustPrem()	{ return false; }

	public String riderPrem(String age,String sumAssured,String plan,String rtype,String sex,String prem)
	{return "000000000";}

	public String riderPrem(String s1,String s2,String s3,String s4,String s5,String s6,String s7,String s8)
	{
		// Drops s6 and s7 and passes s8 as prem, so the result is the same zero string.
		return riderPrem(s1,s2,s3,s4,s5,s8);
	}

	public String endowmentYear(String s1,String s2,String s3,String s4,String s5)
	{
		// years left until age 65, capped by s3
		String loa = M.subnum("65",s1,0);
		// loa is returned when M.cmps ranks it below s3, otherwise s3; either one goes through
		// M.setlen with 2.
		return M.setlen((M.cmps(loa,s3) < 0 ? loa : s3),2);
	}

	public boolean riderEndowment(String age,String sumAssured,String sex,String rate,String year,String paydur,String planCode)
		{ if (M.cmps(year,endowmentYear(age,sex,rate,paydur,planCode)) <= 0) return true; else return false; }

	public boolean ageRange(String age,String sumAssured)	{ return false; }

	public String commissionRate(String planCode,String effDate,String rate,String sumAssured)
	{
		return rate;
	}

	public boolean validRiderSum()	{ return true; }



	public boolean validRider(String effDate,String sumAssured)
	{

		// compareTo orders strings character by character, so effDate must use the same
		// fixed-width digit layout as issueDate(). endDate() ignores its arguments and returns all
		// nines, which no eight-digit string exceeds.
		if ((effDate.compareTo(issueDate()) >= 0) &&
			  (effDate.compareTo(endDate(effDate,sumAssured)) <= 0))
			return true;

		err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00cd\u00be : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
				DateInfo.formatDate(1,issueDate())+
				" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(effDate,sumAssured)));
		return false;
	}

	public boolean validSales()	{ return true; }

	public boolean canVoid()	{ return true; }

	public boolean canCancel()	{ return false; }

	public String lastError()	{ return err; }
}
