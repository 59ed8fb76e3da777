/*
 * Describes another insurance plan through TLPlan with fixed getters, a table of rider codes and a
 * commission table indexed by policy year. premium() looks up a rate from the Mrecord obtained
 * from RpmRate and scales it by the sum. Failing checks and failed lookups leave a message in err
 * for lastError(). Unlike the plan above, this one accepts riders, payment modes '0', '1', '2' and
 * '4', and a bounded issue window.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEA implements TLPlan
{
	/**
	 * Four characters wide, two of them spaces, so that sex, payment mode and age land at fixed
	 * offsets in the keys built by premium, e.g. "EA  " + "1" + "0" + "40" gives "EA  1040".
	 */
	private static final String	PLAN_CODE = "EA  ";
	/**
	 * Last failure message, returned by lastError(); it is copied from RpmRate.err at
	 * construction.
	 */
	private String					err;
	private Mrecord				file;
	/**
	 * Eighteen rider codes, each converted by M.stou once when the class loads and shared by every
	 * PlanEA instance.
	 */
	private static final String[] typeOfRider =
	{
		M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
		M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00c007"), M.stou("\u00c010"),
		M.stou("\u00c015"), M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030"),
		M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c3\u00be "),  M.stou("\u00a9\u00be1"), M.stou("\u00b7\u00c31"), M.stou("\u00a4\u00ba1")
	};
	/**
	 * Commission per policy year: index 1 gives 3000, 2 gives 1200, 3 gives 1000, and index 6
	 * gives 400, which also covers every later year.
	 */
	private static final int	comms1[] =
	{
		0, 3000, 1200, 1000, 400, 400, 400
	};


	/**
	 * Takes the record from RpmRate.getFile() and the current RpmRate.err reference; later changes
	 * to RpmRate.err do not reach err.
	 */
	PlanEA()
	{
		file = RpmRate.getFile ();
		err  = RpmRate.err;
	}

	public String code()
	{
		return PLAN_CODE;
	}

	public String name()
	{
		return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}

	public String pPayYear()
	{
		return "10";
	}

	public String pEndowmentYear()
	{
		return "10";
	}

	public String payType()
	{
		return "0";
	}

	public String endowmentType()
	{
		return "0";
	}

	public String payYear(String efectiveDate)
	{
		return "10";
	}

	public String endowmentYear(String efectiveDate)
	{
		return "10";
	}

	public String accident()
	{
		return "1";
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
		return "100";
	}

	public String minAge()
	{
		return "00";
	}

	public String minAge(String occType)
	{
		return "00";
	}

	public String maxAge(String effDate)
	{
		return "65";
	}

	public String maxAge(String effDate, String occType)
	{
		return "65";
	}

	public String minSum()
	{
		return "000050000";
	}

	public String maxSum(String insAge)
	{
		return "999999999";
	}

	public String lifePay()
	{
		return "0100";
	}

	public String accPay()
	{
		return "0100";
	}

	public String dividend()
	{
		return "1";
	}

	public String surrender()
	{
		return "1";
	}

	public String cashAt(String sex, String insAge)
	{
		return "2";
	}

	public String apl()
	{
		return "1";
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
		return "600";
	}

	public String matureInterest()
	{
		return "600";
	}

	public String loanInterest()
	{
		return "0800";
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
		return "25440801";
	}

	public String endDate()
	{
		return "25460131";
	}

	/**
	 * Parses polYear, caps it at 6 and formats the table entry to width 5. For example "03" gives
	 * comms1[3] = 1000, while "09" is capped to 6 and gives 400. A non-numeric polYear makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	public String commissionRate(String polYear, String insAge, String effDate)
	{
		int		year;
		year = Integer.parseInt(polYear);
		if (year >= 6)
			year = 6;
		return M.setlen( M.itoc( comms1[year] ), 5);
	}

	public String commissionPeriod()
	{
		return "01";
	}

	/**
	 * Uses the same lookup and scaling as the DZ plan, with keys built from this plan's code. If
	 * the exact key is missing, the table bounds found for that sex and mode pull an out-of-range
	 * age onto the nearer bound, and the key is tried once more. On failure err is set and null is
	 * returned.
	 */
	public String premium(String sex, String insAge, String paymentMode, String sum)
	{
		String	keyi, keyst, keyen;
		String	Estart, Eend;
		String	Path;
		boolean	result;
		String	res_str;

		Eend  = Estart = "00";
		result = false;
		keyi = PLAN_CODE + sex + paymentMode + insAge;
		if (!file.equal (keyi))
		{
			// clamp the age into the range present in the rate table
			keyst = PLAN_CODE + sex + paymentMode + "00";
			if (file.equalGreat (keyst))
			{
				Estart = file.get ("insuredAge");
				keyen = PLAN_CODE + sex + paymentMode + "99";
				if (file.equalLess (keyen))
				{
					Eend = file.get ("insuredAge");
					// Only ages outside the bounds are changed; an in-range age that has no row
					// fails again in the next lookup.
					if (M.cmps(insAge, Estart) < 0)
						insAge = Estart;
					else if (M.cmps(insAge, Eend) > 0)
						insAge = Eend;
					result = file.equal (PLAN_CODE + sex + paymentMode + insAge);
				}
			}
		}
		else
			result = true;

		if (result)
		{
			res_str = file.get ("premium");
			Path = M.divide (sum, "10000", 4);
			Path = M.multiply (Path, res_str, 2);
			// The last three characters of the product are dropped before M.setlen pads the result
			// to nine.
			res_str = M.setlen (Path.substring(0, Path.length() - 3), 9);
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EA:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			res_str = null;
		}

		return res_str;
	}

	public String sum(String sex, String insAge, String premium)
	{
		return null;
	}

	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum, 10);
	}

	/**
	 * effDate does not change the outcome, because maxAge returns "65" for any date.
	 */
	public boolean minMaxAge(String age, String effDate)
	{
		if ( (M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0) )
			return true;

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("				+
				M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");

		return false;
	}

	/**
	 * occType is ignored, so this gives the same result as the two-argument check.
	 */
	public boolean minMaxAge(String insAge, String effDate, String occType)
	{
		if ( (M.cmps(insAge, minAge()) >= 0) && (M.cmps(insAge, maxAge(effDate)) <= 0) )
			return true;

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("				+
				M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");

		return false;
	}

	public boolean minMaxPm(String pm)
	{
	    return true;
    }

    /**
     * maxSum returns the same value for every age, so insAge plays no part in the upper limit.
     */
    public boolean minMaxSum(String sum, String insAge)
	{
		if ( (M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(insAge)) <= 0) )
			return true;

		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("	+
				M.edits(minSum()) + "-" + M.edits(maxSum(insAge)) + ")");

		return false;
	}

	/**
	 * effDate is rejected when it sorts before issueDate() or after endDate() under
	 * String.compareTo; both limits are inclusive.
	 */
	public boolean validPlan(String effDate)
	{
		if (effDate.compareTo(issueDate()) < 0 || effDate.compareTo(endDate()) > 0)
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) +
					  " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
			return false;
		}
		else
			return true;
	}

	/**
	 * Returns the shared static array itself, so any caller that writes into it changes it for all
	 * PlanEA instances.
	 */
	public String[] riderType()
	{
		return typeOfRider;
	}

	public Vector riderType(String firm, String newAge, String newOcc, String originalPlan)
	{
		return (new Vector());
	}

	public Vector rider12To3(String firm, String newAge, String newOcc, String originalPlan)
	{
		return (new Vector());
	}

	public boolean MFMortality()
	{
		return true;
	}

	/**
	 * Accepts a mode whose first character is '0', '1', '2' or '4'; an empty string makes charAt
	 * throw.
	 */
	public boolean modeOK(String mode)
	{
		if( mode.charAt(0) != '0'	&& mode.charAt(0) != '1'
		&&  mode.charAt(0) != '2'	&& mode.charAt(0) != '4')
				return false;
		else
				return true;
	}

	public void close()
	{
		file.close();
	}

	/**
	 * A later successful check does not clear err, so an older failure message can still be
	 * returned.
	 */
	public String lastError()
	{
		return err;
	}

}
