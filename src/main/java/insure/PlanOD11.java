/*
 * Describes one plan by returning fixed coded values through the TLPlan methods, and checks age,
 * sum insured, pay mode and sale date against limits. The sale window is not fixed here: the
 * constructor builds an RproductLauncher for this plan's code and the current system date, and
 * issueDate and endDate read its fields. The range checks and validPlan record a failure message
 * in err and return false. lastError returns the latest such message, because a successful check
 * never clears it.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanOD11 implements TLPlan
{
	static final long serialVersionUID=25550720001L;

	/**
	 * Stays null until a check fails, so lastError returns null on a fresh object.
	 */
	private String err;
	private RproductLauncher pl;
	/**
	 * Rider codes returned as this one shared array by riderType().
	 */
	private static final String[] typeOfRider = {"P55","M19"};
	PlanOD11()
	{
		// code() gives the constant "OD11", so the launcher is keyed by this plan and today's
		// date. validPlan reads the window it holds through issueDate() and endDate().
		pl=new RproductLauncher(code(),DateInfo.sysDate());
	}
	public String AmtOfCoverage(String sumIns)
	{
		return M.setlen(sumIns,10);
	}
	public String accident()
	{
		return "0";
	}
	public String accPay()
	{
		return "0000";
	}
	public String apl()
	{
		return "0";
	}
	public String approvedBy()
	{
		return "3";
	}
	public String cashAt(String sex,String age)
	{
		return "0";
	}
	/**
	 * Holds no resource of its own, so there is nothing to release.
	 */
	public void close()
	{
	}

	public String code()
	{
		return "OD11";
	}
	public String commissionPeriod()
	{
		return "01";
	}
	public String commissionRate(String polYear,String age,String effDate)
	{
		return "00000";
	}
	public String deVoid()
	{
		return "Y";
	}
	public String disable()
	{
		return "1";
	}
	public String discount()
	{
		return "0";
	}

	public String dividend()
	{
		return "0";
	}
	public String endowmentType()
	{
		return "0";
	}
	/**
	 * Returns "03" for every insuredAge.
	 */
	public String endowmentYear(String insuredAge)
	{
		return "03";
	}
	public String endDate()
	{
		// Read on each call from the launcher built in the constructor.
		return pl.endDate;
	}
	public String interestRate()
	{
		return "500";
	}
	public String issueDate()
	{
		return pl.issueDate;
	}
	public String lastError()
	{
	    return err;
	}
	public String lifePay()
	{
		return "0100";
	}
	public String loanInterest()
	{
		return "000";
	}
	public String matureAmount()
	{
		return "0";
	}
	public String matureInterest()
	{
		return "000";
	}
	public String maxAge(String effDate)
	{
		return "65";
	}
	public String maxAge(String effDate, String occ)
	{
		return "65";
	}
	public String maxPremium()
	{
	    return null;
	}
	public String maxSum(String age)
	{
		return "999999999"; // บาท
	}
	public String minAge()
	{
		return "18";
	}
	public String minAge(String occ)
	{
		return "18";
	}


	/**
	 * Passes when M.cmps against minAge() is zero or more and M.cmps against maxAge(effDate) is
	 * zero or less. Otherwise err names both bounds.
	 */
	public boolean minMaxAge(String age,String effDate)
	{
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
			return true;
		else {
			err = M.stou("แบบประกัน OD11 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด" + " ("  + M.edits(minAge()) + "-"
										+ M.edits(maxAge(effDate)) + ")");
			return false;
		}
	}
	/**
	 * occ is ignored and the same bounds as the two-argument form apply.
	 */
	public boolean minMaxAge(String age,String effDate, String occ)
	{
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
			return true;
		else {
			err = M.stou("แบบประกัน OD11 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"+ " ("  + M.edits(minAge()) + "-"
								+ M.edits(maxAge(effDate)) + ")");
			return false;
		}
	}
	public boolean minMaxPm(String premium)
	{
		return true;
	}
	/**
	 * The upper bound does not depend on insuredAge because maxSum ignores it.
	 */
	public boolean minMaxSum(String sum,String insuredAge)
	{
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0)
			return true;
		else {
			err = M.stou("แบบประกัน OD11 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด" + " ("  + M.edits(minSum()) + "-"
						+ M.edits(maxSum(insuredAge)) + ")");
			return false;
		}
	}
	public String minPremium()
	{
	    return null;
	}
	public String minSum()
	{
		return "000100000"; 	// บาท
	}
	public boolean MFMortality()
	{
		return true;
	}
	public String name()
	{
		return M.stou("SME OD,PN (Life+TPD+AME)");
	}
	public String payType()
	{
		return "0";
	}
	public String payYear(String age)
	{
		return "01";
	}
	public String pEndowmentYear()
	{
		return "00";
	}
	public String policyType()
	{
		return "M";
	}
	public String premium(String sex,String age,String mode,String sum)
	{
	    return null;
	}
	public String sum(String sex,String age,String premium)
	{
	    return null;
	}
	/**
	 * Accepts only modes starting with '9'. An empty string or null throws instead of returning
	 * false.
	 */
	public boolean modeOK(String mode)
	{
		if(mode.charAt(0)=='9')
			return true;
		else return false;
	}
	public String pPayYear()
	{
		return "01";
	}
	public String rider()
	{
		return "1";
	}
 	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
	{
		return new Vector ();
	}

	public Vector riderType(String op,String insuredAge, String occupationType,String PAplanNo)
	{
		return new Vector ();
	}
	public String[] riderType()
	{
		return typeOfRider;
	}
	public String surrender()
	{
		return "1";
	}
	public boolean validPlan(String payDate)
	{
		// Both bounds are inclusive. String.compareTo follows numeric order only while payDate and
		// the launcher's dates are digit strings of equal length.
		if(payDate.compareTo(issueDate())<0 ||payDate.compareTo(endDate())>0)
		{
			err = M.stou("แบบประกัน OD11 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " +
								DateInfo.formatDate(1,endDate()));
			return false;
		}
		else
			return true;
	}
}
