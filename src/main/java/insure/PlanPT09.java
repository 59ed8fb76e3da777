/*
 * Describes the PT09 plan to callers of TLPlan. Most members return fixed strings. Sums, premiums
 * and rider rows come from tables indexed by plan number. premium reads the plan number from the
 * part of sum before the colon and has separate tables for modes "0" and "1". riderType reads the
 * plan from PAplanNo but picks the premium column from the insuredAge argument. Failed checks
 * store a message in err, which lastError returns.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPT09 implements TLPlan
{
	/**
	 * Rider codes, listed in the same order as the rows of each PT09s plan.
	 */
	private static final String[] typeOfRider = { "P64", "E32", "B51", "M24" };

	/**
	 * Indexed [plan][rider][0 = sum, 1 and later = premium columns]; riderType chooses the premium
	 * column, and plan 0 is all zeros.
	 */
	private static final String[][][] PT09s =
	{   { { "000000000", "000000000", "000000000" }, { "000000000", "000000000", "000000000" },
         { "000000000", "000000000", "000000000" }, { "000000000", "000000000", "000000000" } },// plan 0
        { { "000050000", "000000009", "000000098" }, { "000005000", "000000020", "000000220" },
         { "000100000", "000000015", "000000164" }, { "000005000", "000000037", "000000415" } },// plan 1
        { { "000075000", "000000014", "000000151" }, { "000007500", "000000031", "000000340" },
         { "000150000", "000000022", "000000246" }, { "000005000", "000000038", "000000427" } },// plan 2
        { { "000100000", "000000017", "000000192" }, { "000010000", "000000039", "000000433" },
         { "000200000", "000000030", "000000328" }, { "000005000", "000000037", "000000408" } },// plan 3
        { { "000300000", "000000056", "000000620" }, { "000030000", "000000125", "000001394" },
         { "000300000", "000000044", "000000492" }, { "000005000", "000000039", "000000437" } }// plan 4
    };

    private RproductLauncher pl;
	/**
	 * Set only when a check fails and never cleared.
	 */
	private String			 err;

	/**
	 * issueDate and endDate read fields of the object built here from code() and the system date.
	 */
	PlanPT09()
	{
		pl = new RproductLauncher(code(), DateInfo.sysDate());
	}

	public String code()
	{
		return "PT09";
	}

	public String name()
	{
		return M.stou("โครงการ Credit Care ");
	}

	public String pPayYear()
	{
		return "01";
	}

	public String pEndowmentYear()
	{
		return "01";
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
		return "01";
	}

	public String endowmentYear(String age)
	{
		return "01";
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
		return "1";
	}

	public String matureAmount()
	{
		return "000";
	}

	public String minAge()
	{
		return "20";
	}

	public String minAge(String occupationType)
	{
		return "20";
	}

	public String maxAge(String effDate)
	{
		return "60";
	}

	public String maxAge(String effDate, String occupationType)
	{
		return "60";
	}

	public String minSum()
	{
		return "000100000";
	}

	/**
	 * minSum and maxSum are the same value, so minMaxSum accepts only that one sum.
	 */
	public String maxSum(String insuredAge)
	{
		return "000100000";
	}

	public String lifePay()
	{
		return "0000";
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

	public String cashAt(String sex, String age)
	{
		return "";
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
		return "250";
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
		return "M";
	}

	public String approvedBy()
	{
		return "3";
	}

	public String issueDate()
	{
		return pl.issueDate;
	}

	public String endDate()
	{
		return pl.endDate;
	}

	public String commissionRate(String polYear, String age, String effDate)
	{
		// This plan pays no commission in any policy year.
		return "0";
	}

	public String commissionPeriod()
	{
		return "01";
	}

	// -------------------- sum,premium --------------------
	// sum is "planNo:..."; only the plan number is used
	public String premium(String sex, String age, String mode, String sum)
	{
		String prem = "000000000";
		String[] prem0 = { "000000000", "000000029", "000000045", "000000057", "000000186" };
		// Example: plan "03" gives "000000057" in mode "0" and "000000639" in mode "1"; any other
		// mode, or a plan past index 4, returns the zero string.
		if (mode.compareTo("0") == 0)
		{
			String planNo = sum.split(":")[0];
			if (M.numeric(planNo))
			{
				int p = Integer.parseInt(planNo);
				if (p < prem0.length)
					prem = prem0[p];
			}
        } else if (mode.compareTo("1") == 0)
        {
			String[] prem1 = { "000000000", "000000325", "000000502", "000000639", "000002057" };
			String planNo = sum.split(":")[0];
			if (M.numeric(planNo))
			{
				int p = Integer.parseInt(planNo);
				if (p < prem1.length)
					prem = prem1[p];
			}
		}
		return prem;
	}

	/**
	 * Example: planNo "04" becomes 4 and gives "000300000".
	 */
	public String sum(String sex, String age, String planNo/* 01, 02, 03.....in validation */)
	{
		String sum = "000000000";
		String[] sumAll =
		{ "000000000", "000050000", "000075000", "000100000", "000300000" };
		if (M.numeric(planNo))
		{
			int p = Integer.parseInt(planNo);
			if (p < sumAll.length)
				sum = sumAll[p];
		}
		return sum;
	}

	// ---------------------------------------------
	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum, 10);
	}

	// ---------------------------------------------
	public boolean minMaxAge(String age, String effDate)
	{
		// On failure, stores a message showing the bounds 20 to 60 in err.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน PT09 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
		// occupationType is ignored; the check is the same as the two-argument version.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน PT09 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	public boolean minMaxSum(String sum, String insuredAge)
	{
		// On failure, stores a message with both sum bounds in err.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
			return true;
		err = M.stou("แบบประกัน PT09 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	// ---------------------------------------------
	public boolean validPlan(String buyDate)
	{
		// The sale window is inclusive; the dates are compared as strings.
		if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0)
		{
			err = M.stou("แบบประกัน PT09 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
			return false;
		} else
			return true;
	}

	// ---------------------------------------------
	public String[] riderType()
	{
		return typeOfRider;
	}

	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
	{
		// Only the text before the colon is used; anything after it is ignored here.
		String planNo = PAplanNo.split(":")[0];
		String familyType = insuredAge; // single digit, selects premium column 1 + value
		Vector vpa = new Vector();
		if (planNo.trim().length() == 0)
			return vpa;
		int p = Integer.parseInt(planNo);
		
        if (p >= PT09s.length)
			return vpa;
        // The insuredAge argument must be exactly one non-blank character after trimming, or no
        // riders are returned.
        if (familyType.trim().length() != 1)
			return vpa;
        for (int i = 0; i < PT09s[p].length; i++)
			vpa.add(new String[] { typeOfRider[i], PT09s[p][i][0], PT09s[p][i][1 + M.ctoi(familyType)] });
		return vpa;
	}

	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
	{
			return new Vector();
	}

	// ---------------------------------------------
	public boolean MFMortality()
	{
		return false;
	}

	// ---------------------------------------------
	public boolean modeOK(String mode)
	{
        // Only modes starting with '0' pass, even though premium() also prices mode "1".
        return mode.charAt(0) == '0';
	}
	public void close()
	{}
	
	public String lastError()
	{
		// Returns the latest failure message, or null if no check has failed yet.
		return err;
	}
}
