/*
 * PlanLE67 gives the TLPlan answers for plan code LE67. It returns literal plan terms and runs
 * range checks for age, sum and sale date, plus a first-character test on the payment mode. Its
 * sale window has no practical upper end, since endDate() is an all-nines string. Failed checks
 * write a Thai message to the private err field, which lastError() exposes. Instances are created
 * only within package insure.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanLE67 implements TLPlan
{
	/**
	 * Static and returned unchanged by riderType(), so all instances and callers see the same
	 * array contents.
	 */
	private static final String[] typeOfRider = {"P23", "B34" };
	/**
	 * Private, so lastError() is the only way to read the message; it is not reset after a
	 * successful check.
	 */
	private String err = "";

	/**
	 * Package-private, so although the class is public, only code in package insure can create
	 * instances.
	 */
	PlanLE67()
	{
	}

	@Override
	public String code()
	{
		return "LE67";
	}

	@Override
	public String name()
	{
		return M.stou("โครงการ Credit Care แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ (Sabuy–D CP1)");
	}

	@Override
	public String pPayYear()
	{
		return "01";
	}

	@Override
	public String pEndowmentYear()
	{
		return "07";
	}

	@Override
	public String payType()
	{
		return "0";
	}

	@Override
	public String endowmentType()
	{
		return "0";
	}

	@Override
	public String payYear(String age)
	{
		return "01";
	}

	@Override
	public String endowmentYear(String age)
	{
		return "07";
	}

	@Override
	public String accident()
	{
		return "0";
	}

	@Override
	public String disable()
	{
		return "1";
	}

	@Override
	public String discount()
	{
		return "0";
	}

	@Override
	public String matureAmount()
	{
		return "0";
	}

	@Override
	public String minAge()
	{
		return "18";
	}

	@Override
	public String minAge(String occupationType)
	{
		return "18";
	}

	@Override
	public String maxAge(String effDate)
	{
		return "65";
	}

	@Override
	public String maxAge(String effDate, String occupationType)
	{
		return "65";
	}

	@Override
	public String minSum()
	{
		return "000100000";
	}

	/**
	 * insuredAge does not affect the cap; it is always the nine-character all-nines string.
	 */
	@Override
	public String maxSum(String insuredAge)
	{
		return "999999999";
	}

	@Override
	public String lifePay()
	{
		return "0000";
	}

	@Override
	public String accPay()
	{
		return "0100";
	}

	@Override
	public String dividend()
	{
		return "0";
	}

	@Override
	public String surrender()
	{
		return "1";
	}

	@Override
	public String cashAt(String sex, String age)
	{
		return "1";
	}

	@Override
	public String apl()
	{
		return "0";
	}

	@Override
	public String minPremium()
	{
		return null;
	}

	@Override
	public String maxPremium()
	{
		return null;
	}

	@Override
	public String interestRate()
	{
		return "500";
	}

	@Override
	public String matureInterest()
	{
		return "000";
	}

	@Override
	public String loanInterest()
	{
		return "000";
	}

	@Override
	public String deVoid()
	{
		return "Y";
	}

	@Override
	public String rider()
	{
		return "1";
	}

	@Override
	public String policyType()
	{
		return "M";
	}

	@Override
	public String approvedBy()
	{
		return "3";
	}

	@Override
	public String issueDate()
	{
		return "25550401";
	}

	/**
	 * The all-nines value compares at or after any eight-digit string, so validPlan's upper test
	 * passes for every such payDate and only issueDate() limits sales.
	 */
	@Override
	public String endDate()
	{
		return "99999999";
	}

	@Override
	public String commissionRate(String polYear, String age, String effDate)
	{
		return "05103";
	}

	@Override
	public String commissionPeriod()
	{
		return "01";
	}

	@Override
	public String premium(String sex, String age, String mode, String sum)
	{
		return null;
	}

	@Override
	public String sum(String sex, String age, String premium)
	{
		return null;
	}

	/**
	 * Result is M.setlen applied to the sum with width 10.
	 */
	@Override
	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum, 10);
	}

	@Override
	public boolean minMaxAge(String age, String effDate)
	{
		// Inclusive on both ends: a zero from M.cmps satisfies both the >= and the <= test.
		if ( M.cmps(age, minAge()) >= 0 &&
				M.cmps(age, maxAge(effDate)) <= 0 )
			return true;
		err = M.stou("แบบประกัน LE67 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minAge())+"-"+
				M.edits(maxAge(effDate))+")");
		return false;
	}

	/**
	 * occupationType is never read; the bounds are the same minAge() and maxAge(effDate) used by
	 * the two-argument overload.
	 */
	@Override
	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
		if ( M.cmps(age, minAge()) >= 0 &&
				M.cmps(age, maxAge(effDate)) <= 0 )
			return true;
		err = M.stou("แบบประกัน LE67 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minAge())+"-"+
				M.edits(maxAge(effDate))+")");
		return false;
	}

	@Override
	public boolean minMaxPm(String premium)
	{
		return true;
	}

	@Override
	public boolean minMaxSum(String sum, String insuredAge)
	{
		// sum passes when M.cmps places it at or above minSum() and at or below
		// maxSum(insuredAge).
		if ( M.cmps(sum, minSum()) >= 0 &&
				M.cmps(sum, maxSum(insuredAge)) <= 0 )
			return true;
		err = M.stou("แบบประกัน LE67 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minSum())+"-"+
				M.edits(maxSum(insuredAge))+")");
		return false;
	}

	@Override
	public boolean validPlan(String payDate)
	{
		// Lexicographic String.compareTo; it matches date order only when payDate has the same
		// eight-digit, year-first form as the bounds. A null payDate throws NullPointerException.
		if ( payDate.compareTo(issueDate()) >= 0 &&
				payDate.compareTo(endDate()) <= 0 )
			return true;
		// Both dates are passed to DateInfo.formatDate with first argument 1 before being joined
		// into the Thai message.
		err = M.stou("แบบประกัน LE67 : เริ่มขาย  "+
				DateInfo.formatDate(1, issueDate())+
			" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
		return false;
	}

	@Override
	public String [] riderType()
	{
		return typeOfRider;
    }

	@Override
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
	{
		return new Vector();
    }

	@Override
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
	{
		return new Vector();
	}

	@Override
	public boolean MFMortality()
	{
		return true;
	}

	@Override
	public boolean modeOK(String mode)
	{
		// True only when the first character is '9'; an empty string throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0) == '9';
	}

	public void close()
	{
	}

	/**
	 * Returns the message from the last failed check, or the initial empty string.
	 */
	@Override
	public String lastError()
	{
		return err;
	}
}
