/*
 * Prices a rider without a table. riderPrem accepts only a sumAssured whose text ends in "0000"
 * and scales it through M.divide and M.multiply; any other sum returns null and leaves a message
 * for lastError(). The other answers are constants. validRider checks effDate against issueDate()
 * and the all-nines endDate(). err is null until riderPrem or validRider fails.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderAp2 implements RiderPlan
{
	private Mrecord file;
	private String err;

	public String riderType()	{ return M.stou("\u00cd\u00be2");	}
	public String abbName()		{ return M.stou("\u00cd\u00be ");	}
	public String fullName()	{ return M.stou("\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00e0\u00a7\u00d4\u00b9\u00b7\u00b4\u00e1\u00b7\u00b9\u00a1\u00c3\u00b3\u00d5\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00e2\u00b4\u00c2\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8");
													}
	
	public String issueDate()	{ return "25550301"; }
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

	public String riderPrem(String insuredAge,String sumAssured,
													String plan,String paydur,
													String sex,String prem)
	{
		// Each step prints a trace line to standard output.
		System.out.println("AP2 - 1");
		// sum assured must be a whole multiple of 10000; premium is 100 per 10000
		if (!sumAssured.endsWith("0000")) {
			System.out.println("AP2 - 2");
			err = M.stou("\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2 \u00cd\u00be2:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
		else {
			System.out.println("AP2 - 3");
			sumAssured = M.divide(sumAssured,"10000",4);
			System.out.println("AP2 - 4");
			return M.setlen(M.multiply(sumAssured,"100",0),9);
		}
	}

	public String riderPrem(String s1,String s2,String s3,String s4,String s5,String s6,String s7,String s8)
	{
		// Passes s7 as sumAssured, so the multiple check applies to s7, not s2; s2 and s6 are
		// dropped.
		return riderPrem(s1,s7,s3,s4,s5,s8);
	}

	public String endowmentYear(String s1,String s2,String s3,String s4,String s5)
		{ return s2; }

	public boolean riderEndowment(String age,String sumAssured,String sex,
																String rate,String year,String paydur,
																String planCode)
		{ if (M.cmps(year,endowmentYear(age,sex,
																		rate,paydur,planCode)) <= 0) 
				return true; 
			else return false; }

	public boolean ageRange(String age,String sumAssured)	{ return false; }

	public String commissionRate(String planCode,String effDate,String rate,String sumAssured)
	{
		return rate;
	}

	public boolean validRiderSum()	{ return true; }



	public boolean validRider(String effDate,String sumAssured)
	{

		// Both comparisons are on text, so effDate needs the same fixed-width layout as
		// issueDate(). Any eight-digit string at or after issueDate() passes, because endDate() is
		// all nines.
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
