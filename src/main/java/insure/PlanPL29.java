/*
 * Defines one fixed insurance plan as a TLPlan, where nearly every method returns a constant code
 * string, so the plan's terms live in these literals. The sale window comes from a
 * RproductLauncher built in the constructor from this plan's code and the system date. The age,
 * sum and pay-date checks return a boolean and, on failure, store a message in err. A caller
 * should run a check and read lastError only after it returns false. Premium and sum calculation
 * are not done here and return null.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL29 implements TLPlan
{
	/**
	 * Last validation message. It is null until a check fails and is never cleared by a later
	 * passing check, so lastError may report an earlier failure.
	 */
	private String err;
	private static final String[] typeOfRider = { "P73", "B61" };

	/**
	 * Created once per instance; issueDate() and endDate() read its fields, so every validPlan
	 * call uses the same sale window.
	 */
	private RproductLauncher pl;
	
	PlanPL29()
	{
		pl = new RproductLauncher(code(), DateInfo.sysDate());
	}

	public String code()
	{
		return "PL29";
	}

	public String name()
	{
		return M.stou("โครงการแผนความคุ้มครองเงินกู้ Co-op Northwind Protection");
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
	 * Both bounds are inclusive: M.cmps must give at least zero against minAge() and at most zero
	 * against maxAge(effDate), so an age equal to "18" or "65" passes.
	 */
	public boolean minMaxAge(String age, String effDate)
	{
		if((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0)) return true;
		err = M.stou("แบบประกัน PL29 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	/**
	 * The occupation type plays no part here; the result and message are the same as the
	 * two-argument form.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
		if((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(effDate)) <= 0)) return true;
		err = M.stou("แบบประกัน PL29 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	/**
	 * The sum is compared as a string through M.cmps against "000100000" and "999999999",
	 * inclusive at both ends; on failure the message shows both limits formatted by M.edits.
	 */
	public boolean minMaxSum(String sum, String insuredAge)
	{
		if((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(insuredAge)) <= 0)) return true;
		err = M.stou("แบบประกัน PL29 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
	}

	public boolean validPlan(String payDate)
	{
		// String.compareTo makes this a lexicographic, inclusive test, so a payDate equal to
		// issueDate() or endDate() passes.
		if((payDate.compareTo(issueDate()) >= 0) && (payDate.compareTo(endDate()) <= 0)) return true;
		err = M.stou("แบบประกัน PL29 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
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
	 * Only modes whose first character is '9' are accepted; an empty mode throws
	 * StringIndexOutOfBoundsException from charAt(0), and a null one throws NullPointerException.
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
