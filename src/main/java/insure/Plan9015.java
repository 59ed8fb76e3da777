/*
 * Describes insurance plan 9015 through the TLPlan interface, mostly as fixed code strings
 * returned by accessors. The checks minMaxAge, minMaxSum and validPlan compare an input with
 * bounds from those accessors. On failure they store a message in err and return false, and
 * lastError hands that message back, so callers test the boolean first and read lastError only
 * after a false. The sale window comes from an RproductLauncher built once per instance from this
 * plan's code and the system date.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan9015 implements TLPlan
{
	/**
	 * riderType() returns this array itself, so every instance and every caller shares the same
	 * array object.
	 */
	private static final String[] typeOfRider = { "205", "302", "401", "501", "601",
																								"801", "802", "804" };
	/**
	 * Holds the message of the latest failed check. It starts null, and a passing check never
	 * clears it, so lastError can still report an earlier failure.
	 */
	private String err;
	/**
	 * Built when the instance is created, so issueDate and endDate reflect the system date at
	 * construction. code() can be called this early because it returns a constant and reads no
	 * field.
	 */
	private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());

	/**
	 * Package-private, so only code inside the insure package can create this plan.
	 */
	Plan9015() {}

	public String code()
	{
		return "9015";
	}

	public String name()
	{
		return M.stou("โครงการ AEON BETTER LIFE/AUB JAI/VALUE,GOOD LIFE  ");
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

	public String maxSum(String insuredAge)
	{
		return "000600000";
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
		return "0";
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
		return "000";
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
		return "03000";
	}

	public String commissionPeriod()
	{
		return "01";
	}

	public String premium(String sex, String age, String mode, String sum)
	{
		String prem = "000000000";
		return prem;
	}

	/**
	 * Tests the thresholds 18, 20, 30, 40, 45, 50, 55, 60 and 65 in rising order, and the first
	 * matching branch picks a band from 1 to 8. The first and last branches both return 0, so a
	 * result of 0 does not tell which end of the range the age fell outside.
	 */
	public int getGroupAge(String age)
	{
		if(M.cmps(age, "18") < 0)
		{
			return 0;
		}
		else if(M.cmps(age, "20") <= 0)
		{
			return 1;
		}
		else if(M.cmps(age, "30") <= 0)
		{
			return 2;
		}
		else if(M.cmps(age, "40") <= 0)
		{
			return 3;
		}
		else if(M.cmps(age, "45") <= 0)
		{
			return 4;
		}
		else if(M.cmps(age, "50") <= 0)
		{
			return 5;
		}
		else if(M.cmps(age, "55") <= 0)
		{
			return 6;
		}
		else if(M.cmps(age, "60") <= 0)
		{
			return 7;
		}
		else if(M.cmps(age, "65") <= 0)
		{
			return 8;
		}
		else
		{
			return 0;
		}
	}

	public String sum(String sex, String age, String planNo)
	{
		String sum = "000000000";
		return sum;
	}

	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum, 10);
	}

	/**
	 * The message embeds both bounds so the reader sees the allowed range. effDate only reaches
	 * maxAge, which ignores it.
	 */
	public boolean minMaxAge(String age, String effDate)
	{
		if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0)
		{
			err = M.stou("แบบประกัน 9015 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
		return true;
	}

	/**
	 * occupationType is not used, so the check and the message match the two-argument form.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
		if(M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0)
		{
			err = M.stou("แบบประกัน 9015 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
		return true;
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	/**
	 * insuredAge only reaches maxSum, which returns the same ceiling for every age.
	 */
	public boolean minMaxSum(String sum, String insuredAge)
	{
		if(M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0)
		{
			err = M.stou("แบบประกัน 9015 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
			return false;
		}
		return true;
	}

	/**
	 * Dates are compared with String.compareTo, which orders them by time only when both sides
	 * share one fixed-width digit layout. A buyDate equal to either end passes, and a null buyDate
	 * throws NullPointerException.
	 */
	public boolean validPlan(String buyDate)
	{
		if(buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0)
		{
			err = M.stou("แบบประกัน 9015 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
					+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}

	public String[] riderType()
	{
		return typeOfRider;
	}

	/**
	 * Returns null rather than an empty Vector, so callers must check for null before iterating.
	 */
	@Override
	public Vector riderType(String op, String insuredAge, String occupationType,
													String PAplanNo)
	{
		return null;
	}

	@Override
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
	{
		return new Vector();
	}

	public boolean MFMortality()
	{
		return false;
	}

	/**
	 * Only the first character is read, so "1x" is accepted. An empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)
	{
		if(mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4')
		{
			return true;
		}
		return false;
	}

	public void close()
	{
	}

	public String lastError()
	{
		return err;
	}
}
