/*
 * Stands in for a plan that has no data behind it. code() gives "XX00" and the four period and
 * type getters give "0". All other String, array and Vector methods return null, and every boolean
 * check returns false, so validPlan, modeOK and the range checks reject all input. Callers must
 * handle null from premium, sum and the limit getters. It holds no rate record and no error state.
 */
package insure;

import java.util.Vector;

public class PlanDummy implements TLPlan
{
	/**
	 * Built as "XX" + "00", which gives the four-character code "XX00".
	 */
	public String code()
	{
		return "XX" + "00";
	}

	public String name()
	{
		return "Dummy Plan";
	}

	public String pPayYear()
	{
		return "0";
	}

	public String pEndowmentYear()
	{
		return "0";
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
		return null;
	}

	public String endowmentYear(String efectiveDate)
	{
		return null;
	}

	public String accident()
	{
		return null;
	}

	public String disable()
	{
		return null;
	}

	public String discount()
	{
		return null;
	}

	public String matureAmount()
	{
		return null;
	}

	public String minAge()
	{
		return null;
	}

	public String minAge(String occType)
	{
		return null;
	}

	public String maxAge(String effDate)
	{
		return null;
	}

	public String maxAge(String effDate, String occType)
	{
		return null;
	}

	public String minSum()
	{
		return null;
	}

	public String maxSum(String insAge)
	{
		return null;
	}

	public String lifePay()
	{
		return null;
	}

	public String accPay()
	{
		return null;
	}

	public String dividend()
	{
		return null;
	}

	public String surrender()
	{
		return null;
	}

	public String cashAt(String sex, String insAge)
	{
		return null;
	}

	public String apl()
	{
		return null;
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
		return null;
	}

	public String matureInterest()
	{
		return null;
	}

	public String loanInterest()
	{
		return null;
	}

	public String deVoid()
	{
		return null;
	}

	public String rider()
	{
		return null;
	}

	public String policyType()
	{
		return null;
	}

	public String approvedBy()
	{
		return null;
	}

	public String issueDate()
	{
		return null;
	}

	public String endDate()
	{
		return null;
	}

	public String commissionRate(String polYear, String insAge, String effDate)
	{
		return null;
	}

	public String commissionPeriod()
	{
		return null;
	}

	/**
	 * Returns null without a lookup; there is no rate table for this plan.
	 */
	public String premium(String sex, String insAge, String paymentMode, String sum)
	{
		return null;
	}

	public String sum(String sex, String insAge, String premium)
	{
		return null;
	}

	public String AmtOfCoverage(String sum)
	{
		return null;
	}

	/**
	 * Rejects every age; the three-argument form below does the same.
	 */
	public boolean minMaxAge(String age, String effDate)
	{
		return false;
	}

	public boolean minMaxAge(String insAge, String effDate, String occType)
	{
		return false;
	}

	public boolean minMaxPm(String pm)
	{
		return false;
	}

	public boolean minMaxSum(String sum, String insAge)
	{
		return false;
	}

	/**
	 * Returns false for every effDate and sets no message, so lastError() cannot explain the
	 * rejection.
	 */
	public boolean validPlan(String effDate)
	{
		return false;
	}

	public String[] riderType()
	{
		return null;
	}

	public Vector riderType(String firm, String newAge, String newOcc, String originalPlan)
	{
		return null;
	}

	public Vector rider12To3(String firm, String newAge, String newOcc, String originalPlan)
	{
		return null;
	}

	public boolean MFMortality()
	{
		return false;
	}

	public boolean modeOK(String mode)
	{
		return false;
	}

	/**
	 * Always null, since no check here records a message.
	 */
	public String lastError()
	{
		return null;
	}

}
