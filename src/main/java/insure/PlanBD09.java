/*
 * Describes one insurance plan, BD09, through constant answers for its term, ages, sums, dates and
 * flags, plus a premium calculation. premium() finds a rate record keyed by plan, term, gender and
 * age in the rate file from RmpmRate and scales it by the sum insured. The check methods compare
 * inputs with the plan's limits and record a message in err on failure, which lastError() exposes.
 * close() closes the rate file and must come after all premium() calls.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBD09 implements TLPlan
{
	private String err;
	/**
	 * Rate record source taken from RmpmRate at construction; lookups in premium() change which
	 * record is current.
	 */
	private Mrecord file = RmpmRate.getFile();

	PlanBD09()
	{
		// Seeds err from RmpmRate so a rate-file error can be seen through lastError() before any
		// check runs.
		err = RmpmRate.err;
	}

	public String code()
	{
		return "BD09";
	}

	public String name()
	{
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
	}

	public String pPayYear()
	{
		return "01";
	}

	public String pEndowmentYear()
	{
		return "09";
	}

	public String payType()
	{
		return "0";
	}

	public String endowmentType()
	{
		return "0";
	}

	public String payYear(String age)
	{
		return "09";
	}

	public String endowmentYear(String age)
	{
		return "09";
	}

	public String accident()
	{
		return "0";
	}

	public String disable()
	{
		return "1";
	}

	public String discount()
	{
		return "0";
	}

	public String matureAmount()
	{
		return "0";
	}

	public String minAge()
	{
		return "15";
	}

	public String minAge(String term)
	{
		return "00";
	}

	public String maxAge(String term)
	{
		// With the term fixed at 9 the under-5 branch is never taken; the result is M.subnum of
		// "65" and the term, held to two characters.
		int payAge = M.ctoi(endowmentYear(""));
		if (payAge < 5)
			return "60";
		else
			return M.setlen(M.subnum("65", M.itoc(payAge)), 2);
	}

	public String maxAge(String term, String gender)
	{
		int payAge = M.ctoi(endowmentYear(""));
		if (payAge < 5)
			return "60";
		else
			return M.setlen(M.subnum("65", M.itoc(payAge)), 2);
	}

	public String minSum()
	{
		return "000050000";
	}

	public String maxSum(String term)
	{
		return "999999999";
	}

	public String lifePay()
	{
		return "0100";
	}

	public String accPay()
	{
		return "0000";
	}

	public String dividend()
	{
		return "0";
	}

	public String surrender()
	{
		return "1";
	}

	public String cashAt(String dur, String sumins)
	{
		return "0";
	}

	public String apl()
	{
		return "0";
	}

	public String minPremium()
	{
		return null;
	}

	public String maxPremium()
	{
		return null;
	}

	public String interestRate()
	{
		return "500";
	}

	public String matureInterest()
	{
		return "000";
	}

	public String loanInterest()
	{
		return "000";
	}

	public String deVoid()
	{
		return "Y";
	}

	public String rider()
	{
		return "1";
	}

	public String policyType()
	{
		return "O";
	}

	public String approvedBy()
	{
		return "3";
	}

	public String issueDate()
	{
		return "25521101";
	}

	public String endDate()
	{
		return "25540731";
	}

	public String commissionRate(String pTerm_, String issueAge_, String gender_)
	{
		return "02500";
	}

	public String commissionPeriod()
	{
		return "01";
	}

	public String premium(String term_, String issueAge_, String gender_, String sumins_)
	{
		String tempAge;
		String tempTerm;
		tempAge = "00";
		tempTerm = "00";
		String tempRate;
		boolean found = false;
		// Key layout is plan code, term, gender and age concatenated, so each argument needs the
		// exact width used in the rate file.
		if (file.equal("BD09" + term_ + gender_ + issueAge_) == true)
		{
			found = true;
		}
		else
		{
			// no exact rate: clamp the age to the range held in the rate table
			if (file.equalGreat("BD09" + term_ + gender_ + "00"))
			{
				// The first record at or after age "00" for this term and gender supplies the
				// youngest age the table covers.
				String minKeyAge = file.get("insuredAge");
				if (file.equalLess("BD09" + term_ + gender_ + "99"))
				{
					String maxKeyAge = file.get("insuredAge");
					// For example, with table ages 20 to 50, age 10 is raised to 20 and age 60
					// lowered to 50; an in-range age with no record is left as is and the second
					// lookup fails.
					if (M.cmps(issueAge_, minKeyAge) < 0)
						issueAge_ = minKeyAge;
					else
						if (M.cmps(issueAge_, maxKeyAge) > 0)
							issueAge_ = maxKeyAge;
					// Looked up again so the current record matches the clamped age before its
					// premium field is read.
					if (file.equal("BD09" + term_ + gender_ + issueAge_) == true)
					{
						found = true;
					}
				}
			}
		}
		if (found)
		{
			// The premium field comes from the record the last successful equal() made current.
			tempRate = file.get("premium");
			tempRate = M.endot(tempRate, 1);
			// Divides the sum insured by 10000, to four decimals, to get the count of rate units.
			String temp = M.divide(sumins_, "10000", 4);
			temp = M.multiply(temp, tempRate, 2);
			// Cuts the last three characters from the product; a product shorter than three
			// characters would throw StringIndexOutOfBoundsException.
			temp = temp.substring(0, temp.length() - 3);
			// Fixed at nine characters, the same width as the sum limits.
			temp = M.setlen(temp, 9);
			return temp;
		}
		else
		{
			// null tells the caller no rate was found; lastError() carries the message.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD09:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String sum(String pTerm, String issueAge, String permium)
	{
		return null;
	}

	public String AmtOfCoverage(String sumins)
	{
		// Returns the sum insured held to ten characters as the coverage amount.
		return M.setlen(sumins, 10);
	}

	public boolean minMaxAge(String issueAge, String pEndowmentYear)
	{
		// Inclusive age range checked with string comparison, so issueAge must be two digits to
		// order correctly.
		if (M.cmps(issueAge, minAge()) < 0 || M.cmps(issueAge, maxAge(pEndowmentYear)) > 0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(pEndowmentYear)) + ")");
			return false;
		}
		else
			return true;
	}

	public boolean minMaxAge(String issueAge, String pEndowmentYear, String payType)
	{
		if (M.cmps(issueAge, minAge()) < 0 || M.cmps(issueAge, maxAge(pEndowmentYear)) > 0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(pEndowmentYear)) + ")");
			return false;
		}
		else
			return true;
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	public boolean minMaxSum(String sumins, String pEndowmentYear)
	{
		// Inclusive range on the sum insured; both sides should be nine characters for the string
		// comparison to match numeric order.
		if (M.cmps(sumins, minSum()) < 0 || M.cmps(sumins, maxSum(pEndowmentYear)) > 0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD09 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(pEndowmentYear)) + ")");
			return false;
		}
		else
			return true;
	}

	public boolean validPlan(String date)
	{
		// compareTo orders dates correctly only when the date has the same eight-digit form as
		// issueDate() and endDate(); the boundary dates are accepted.
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD09 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}

	/**
	 * Shared static array returned directly by riderType(), so edits by any caller are seen by
	 * every instance.
	 */
	private static final String[] typeOfRider =
	{ M.stou("\u00b7\u00b7 ")};

	public String[] riderType()
	{
		return typeOfRider;
	}

	public Vector riderType(String pTerm, String issueAge, String premium, String sumins)
	{
		return new Vector();
	}

	public Vector rider12To3(String pTerm, String issueAge, String premium, String sumins)
	{
		return new Vector();
	}

	public boolean MFMortality()
	{
		return true;
	}

	public boolean modeOK(String mode)
	{
		// Accepts only a mode starting with '9'; an empty string throws
		// StringIndexOutOfBoundsException.
		if (mode.charAt(0) == '9')
			return true;
		else
			return false;
	}

	public void close()
	{
		// Closes the rate file; premium() must not be called after this.
		file.close();
	}

	public String lastError()
	{
		// Returns the latest failure message; a later successful call leaves an earlier message in
		// place.
		return err;
	}
}
// PlanBD09
