/*
 * Describes one plan by returning fixed coded values through the TLPlan methods, and checks a
 * proposed age, sum insured, pay mode and sale date against fixed limits. The three range checks
 * and validPlan share the err field. A failed check writes a message there and returns false. A
 * passing check leaves err untouched, so lastError returns whatever was written last. A record
 * handle is taken from RmpmRate when the object is built and is held until close() is called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanOD10 implements TLPlan
{
	static final long serialVersionUID=25550720001L;

	/**
	 * Each instance takes its own handle from RmpmRate.getFile() at construction. close() releases
	 * it, and no other method here reads it.
	 */
	private Mrecord file=RmpmRate.getFile();
	private String err;

	/**
	 * Rider codes handed out by riderType(). Every instance and every caller gets this same static
	 * array.
	 */
	private static final String[] typeOfRider = {"P08"};

	PlanOD10()
	{
		// Starts with whatever message RmpmRate.err holds at construction, so lastError can return
		// it before any check here has failed.
		err = RmpmRate.err;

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
	public void close()
	{
		file.close();
	}

	public String code()
	{
		return "OD10";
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
	public String endowmentYear(String age)
	{
		return "00";
	}
	public String endDate()
	{
	    // Fixed eight-digit string that validPlan compares as text against the pay date, as the
	    // upper bound.
	    return "25600101";
	}
	public String interestRate()
	{
		return "500";
	}
	public String issueDate()
	{
	    // Fixed eight-digit string that validPlan compares as text against the pay date, as the
	    // lower bound.
	    return "25591001";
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
	 * Accepts the age when M.cmps against minAge() gives zero or more and M.cmps against
	 * maxAge(effDate) gives zero or less. Otherwise err gets a message carrying both bounds.
	 */
	public boolean minMaxAge(String age,String effDate)
	{
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
			return true;
		else {
			err = M.stou("แบบประกัน OD10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด" + " ("  + M.edits(minAge()) + "-"
										+ M.edits(maxAge(effDate)) + ")");
			return false;
		}
	}
	/**
	 * occ is not read, so the result always matches the two-argument form for the same age and
	 * effDate.
	 */
	public boolean minMaxAge(String age,String effDate, String occ)
	{
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
			return true;
		else {
			err = M.stou("แบบประกัน OD10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"+ " ("  + M.edits(minAge()) + "-"
								+ M.edits(maxAge(effDate)) + ")");
			return false;
		}
	}
	public boolean minMaxPm(String premium)
	{
		return true;
	}
	/**
	 * maxSum ignores insuredAge, so the upper bound is the same for every age. On failure err gets
	 * a message with both bounds.
	 */
	public boolean minMaxSum(String sum,String insuredAge)
	{
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0)
			return true;
		else {
			err = M.stou("แบบประกัน OD10 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด" + " ("  + M.edits(minSum()) + "-"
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
		return M.stou("โอดีโพรเทคชั่น เอสพี(Life+TPD)");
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
	 * Only a mode whose first character is '9' passes. An empty mode throws
	 * StringIndexOutOfBoundsException and a null mode throws NullPointerException before any test.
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
		// String.compareTo orders equal-length digit strings the same way as their numeric values,
		// and both bounds are inclusive. A payDate of another length or format is compared
		// character by character, not by value.
		if(payDate.compareTo(issueDate())<0 ||payDate.compareTo(endDate())>0)
		{
			err = M.stou("แบบประกัน OD10 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " +
								DateInfo.formatDate(1,endDate()));
			return false;
		}
		else
			return true;
	}

}
