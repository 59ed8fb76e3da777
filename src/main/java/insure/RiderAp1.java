/*
 * Prices a rider from a rate table. riderPrem builds a key from h1, s5, s3 and the age s1. If that
 * exact key is absent, it clamps the age and retries. It then derives the premium from the
 * record's premium field and s2. The table and the starting error text are taken from RpmRate when
 * the object is built. Failures return null and store a message for lastError(). validRider does
 * the same for an effDate outside issueDate() to endDate().
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderAp1 implements RiderPlan
{
	/**
	 * Both fields are read from RpmRate once per instance. Later assignments to err change only
	 * this field, not RpmRate.err.
	 */
	private Mrecord file = RpmRate.getFile();
	private String err  = RpmRate.err;

	public String riderType()	{ return M.stou("\u00cd\u00be1");	}
	public String abbName()		{ return M.stou("\u00cd\u00be ");	}
	public String fullName()	{ return M.stou("\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00e0\u00a7\u00d4\u00b9\u00b7\u00b4\u00e1\u00b7\u00b9\u00a1\u00c3\u00b3\u00d5\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00e2\u00b4\u00c2\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8");
													}
	
	public String issueDate()	{ return "25540901"; }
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

	public String riderPrem(String s1,String s2,String s3,String s4,String s5,String s6)
	{
		String key;
		String loa		= "00";
		String hialoa	= "00";
		boolean foundGreat = false;
		String h1 = M.stou("\u00cd\u00be1 ");

		key = h1+s5+s3+s1;
		if (!file.equal(key))
		{
			// no exact age: clamp the age into the range found in the rate table
			key = h1+s5+s3+loa;
			// The equalGreat probe uses loa, still "00", and the equalLess probe uses "99"; these
			// two probes supply loa and hialoa. If either probe fails, foundGreat stays false and
			// the method returns null.
			if (file.equalGreat(key))
			{
				loa = file.get("insuredAge");
				key = h1+s5+s3+"99";
				if (file.equalLess(key))
				{
					hialoa = file.get("insuredAge");
					// s1 becomes loa when M.cmps ranks it below loa, or hialoa when it ranks
					// above; otherwise it is unchanged, so the retry finds a record only for that
					// exact age.
					if 			(M.cmps(s1,loa) < 0)	s1 = loa;
					else if (M.cmps(s1,hialoa) > 0)	s1 = hialoa;

					foundGreat = file.equal(h1+s5+s3+s1);
				}

			}
		}
		else
		{
			foundGreat = true;
		}

		if (foundGreat == true)
		{
			String p = file.get("premium");
			String s = (M.multiply(M.divide(s2,"10000",4),p,2));
			// Cutting the last three characters throws StringIndexOutOfBoundsException if s is
			// shorter than three; for "1234.56" it would keep "1234".
			return M.setlen((s.substring(0,(s.length()-3))),9);
		}
		else
		{
			err = M.stou("\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2 \u00cd\u00be1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String riderPrem(String s1,String s2,String s3,String s4,String s5,String s6,String s7,String s8)
	{
		// Passes s7, not s2, as the sum and s8 as the last argument; s2 and s6 are dropped.
		return riderPrem(s1,s7,s3,s4,s5,s8);
	}

	public String endowmentYear(String s1,String s2,String s3,String s4,String s5)
		{ return s3; }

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
