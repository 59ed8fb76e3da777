/*
 * PlanLE66 supplies the TLPlan answers for plan code LE66: fixed literals for plan terms, plus
 * checks that test age, sum, sale date and payment mode against those literals. A failing check
 * returns false and records a Thai message in err for lastError to return. A passing check leaves
 * err as it was, so an old message can outlive later successful checks. Instances hold no other
 * state, and the methods can be called in any order.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE66 implements TLPlan
{
	/**
	 * The same array object is handed out by every riderType() call on every instance, so its
	 * elements must be treated as read-only.
	 */
	private static final String[] typeOfRider = {"P22", "B34" };
	/**
	 * Package-private and never cleared; only the three range checks write it, each on the false
	 * path only.
	 */
	String err = "";

	@Override
	public String code()
	{
		return "LE66";
	}

	@Override
	public String name()
	{
		return M.stou("โครงการ Credit Care แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ (Hire Purchase)");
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

	/**
	 * Both maxAge overloads return the same bound, whatever effDate or occupationType are passed.
	 */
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
	 * The insuredAge argument has no effect on the cap.
	 */
	@Override
	public String maxSum(String insuredAge)
	{
		return "999999999";
	}

	@Override
	public String lifePay()
	{
		return "0100";
	}

	@Override
	public String accPay()
	{
		return "0000";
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
		return "0";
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
		return "25590101";
	}

	@Override
	public String endDate()
	{
		return "25590101";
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
	 * The sum goes straight to M.setlen with width 10; no other plan value enters the result.
	 */
	@Override
	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum, 10);
	}

	@Override
	public boolean minMaxAge(String age, String effDate)
	{
		// A result of zero from M.cmps counts as inside the range at both ends, so age equal to
		// either bound is accepted.
		if ( M.cmps(age, minAge()) >= 0 &&
				M.cmps(age, maxAge(effDate)) <= 0 )
			return true;
		// Built only after the range test fails; the bounds in the text come from the same getters
		// the test used, so changing a getter keeps the message in step.
		err = M.stou("แบบประกัน LE66 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minAge())+"-"+
				M.edits(maxAge(effDate))+")");
		return false;
	}

	/**
	 * Ignores occupationType and, like the two-argument form, checks against minAge() rather than
	 * minAge(occupationType).
	 */
	@Override
	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
		if ( M.cmps(age, minAge()) >= 0 &&
				M.cmps(age, maxAge(effDate)) <= 0 )
			return true;
		err = M.stou("แบบประกัน LE66 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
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
		// Inclusive range test of sum between minSum() and maxSum(insuredAge), using M.cmps.
		if ( M.cmps(sum, minSum()) >= 0 &&
				M.cmps(sum, maxSum(insuredAge)) <= 0 )
			return true;
		err = M.stou("แบบประกัน LE66 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minSum())+"-"+
				M.edits(maxSum(insuredAge))+")");
		return false;
	}

	@Override
	public boolean validPlan(String payDate)
	{
		// Comparison is lexicographic via String.compareTo. Because issueDate() equals endDate(),
		// a payDate passes only if it is that exact string; any other value, earlier or later,
		// fails.
		if ( payDate.compareTo(issueDate()) >= 0 &&
				payDate.compareTo(endDate()) <= 0 )
			return true;
		// Shows start and last sale dates, each passed through DateInfo.formatDate with a first
		// argument of 1.
		err = M.stou("แบบประกัน LE66 : เริ่มขาย  "+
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
		// Returns a fresh, empty Vector for any arguments.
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
		// Tests only the first character; a null or empty mode throws before any comparison is
		// made.
		if ( mode.charAt(0) == '9' )
			return true;
		return false;
	}

	public void close()
	{
	}

	/**
	 * Returns the empty string if no check on this instance has failed yet.
	 */
	@Override
	public String lastError()
	{
		return err;
	}
}
