/*
 * Supplies the fixed terms of one plan through TLPlan, and differs from similar plans here mainly
 * in its 25-year endowment period from pEndowmentYear() and endowmentYear(). Every term is a
 * constant string except issueDate() and endDate(), which read a RproductLauncher created at
 * construction for code() and today's system date. The validation methods compare their inputs
 * with these constants or dates. On failure they leave a message in err for lastError. Premium and
 * sum are never calculated and come back as null.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL31 implements TLPlan
{
	/**
	 * Message of the last failed check; it stays null until one fails and survives later
	 * successful checks.
	 */
	private String err;
	private static final String[] typeOfRider = { "P75", "B63" };

	/**
	 * Built once in the constructor; the sale window read through it does not change for the life
	 * of this instance.
	 */
	private RproductLauncher pl;
	
	PlanPL31()
	{
		pl = new RproductLauncher(code(), DateInfo.sysDate());
	}

	public String code()
	{
		return "PL31";
	}

	public String name()
	{
		return M.stou("COOP_Lakeshore Savings Group (SP_8%)");
	}

	public String pPayYear()
	{
		return "01";
	}

	public String pEndowmentYear()
	{
		return "25";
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
		return "25";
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
	 * Inclusive at both ends: M.cmps must rank the age at or above minAge() and at or below
	 * maxAge(effDate), so ages "18" and "65" pass.
	 */
	public boolean minMaxAge(String age, String effDate)
	{
		if((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0)) return true;
		err = M.stou("แบบประกัน PL31 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/**
	 * Same test and message as the two-argument form; the occupation type has no effect.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
		if((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0)) return true;
		err = M.stou("แบบประกัน PL31 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	/**
	 * Checks the sum with M.cmps against "000100000" and maxSum(insuredAge), both inclusive; the
	 * ceiling does not depend on age.
	 */
	public boolean minMaxSum(String sum, String insuredAge)
	{
		if((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(insuredAge)) <= 0)) return true;
		err = M.stou("แบบประกัน PL31 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	/**
	 * Uses String.compareTo, so dates are ordered lexicographically and a payDate equal to either
	 * end passes.
	 */
	public boolean validPlan(String payDate)
	{
		if((payDate.compareTo(issueDate()) >= 0) && (payDate.compareTo(endDate()) <= 0)) return true;
		err = M.stou("แบบประกัน PL31 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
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
	 * Only a mode beginning with '9' is valid; an empty string throws
	 * StringIndexOutOfBoundsException and null throws NullPointerException.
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
