/*
 * Describes a single plan through the TLPlan interface, with its terms held as constant strings
 * such as a one-year pay period, a ten-year endowment period and fixed sum and age limits. The
 * constructor creates a RproductLauncher for code() and the system date, and that object supplies
 * the issue and end dates used by validPlan. Each range check either returns true or records a
 * localized message in err and returns false. That message is then available from lastError.
 * Premium and sum lookups return null because no calculation is done.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL30 implements TLPlan
{
	/**
	 * Holds the message from the most recent failed check. It starts as null and no successful
	 * check resets it.
	 */
	private String err;
	private static final String[] typeOfRider = { "P74", "B62" };

	/**
	 * Created in the constructor; issueDate() and endDate() return its fields unchanged.
	 */
	private RproductLauncher pl;
	
	PlanPL30()
	{
		pl = new RproductLauncher(code(), DateInfo.sysDate());
	}

	public String code()
	{
		return "PL30";
	}

	public String name()
	{
		return M.stou("Co-op RiverbendProtection - SP");
	}

	public String pPayYear()
	{
		return "01";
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

	public String payYear(String age)
	{
		return "01";
	}

	public String endowmentYear(String age)
	{
		return "10";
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
		return "18";
	}

	public String minAge(String occupationType)
	{
		return "18";
	}

	public String maxAge(String effDate)
	{
		return "65";
	}

	public String maxAge(String effDate, String occupationType)
	{
		return "65";
	}

	public String minSum()
	{
		return "000100000";
	}

	public String maxSum(String insuredAge)
	{
		return "999999999";
	}

	public String lifePay()
	{
		return "0100";
	}

	public String accPay()
	{
		return "0050";
	}

	public String dividend()
	{
		return "0";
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
		return "04680";
	}

	public String commissionPeriod()
	{
		return "01";
	}

	public String premium(String sex, String age, String mode, String sum)
	{
		return null; // Do not need premium calculation
	}

	public String sum(String sex, String age, String premium)
	{
		return null; // Do not need premium calculation
	}

	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum, 10); // base on given amt
	}

	/**
	 * Inclusive range: the age passes when M.cmps ranks it no lower than minAge() and no higher
	 * than maxAge(effDate), so both "18" and "65" are accepted.
	 */
	public boolean minMaxAge(String age, String effDate)
	{
		if((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0)) return true;
		err = M.stou("แบบประกัน PL30 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/**
	 * occupationType is not consulted, so this behaves exactly like minMaxAge(age, effDate).
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
		if((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0)) return true;
		err = M.stou("แบบประกัน PL30 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	/**
	 * Sum limits come from minSum() and maxSum(insuredAge); maxSum ignores the age, so every
	 * insured faces the same "999999999" ceiling.
	 */
	public boolean minMaxSum(String sum, String insuredAge)
	{
		if((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(insuredAge)) <= 0)) return true;
		err = M.stou("แบบประกัน PL30 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	/**
	 * Comparison is by String.compareTo, lexicographic and inclusive at both ends; the failure
	 * message shows both dates through DateInfo.formatDate.
	 */
	public boolean validPlan(String payDate)
	{
		if((payDate.compareTo(issueDate()) >= 0) && (payDate.compareTo(endDate()) <= 0)) return true;
		err = M.stou("แบบประกัน PL30 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String[] riderType()
	{
		return typeOfRider;
	}

	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
	{
		return new Vector();
	}

	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
	{
		return new Vector();
	}

	public boolean MFMortality()
	{
		return true;
	}

	/**
	 * Accepts a mode only when its first character is '9'; an empty string makes charAt(0) throw
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)
	{
		if(mode.charAt(0) == '9') return true;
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
