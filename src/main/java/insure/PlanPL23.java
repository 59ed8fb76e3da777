/*
 * Supplies the fixed rule set of plan PL23 through the TLPlan methods: nearly every getter returns
 * a constant code string, and the checking methods test caller input against those constants. When
 * input falls outside a limit, minMaxAge, minMaxSum and validPlan return false and store a message
 * in err, which lastError hands back, so a caller should read lastError right after a false
 * result. Here the sale window from issueDate and endDate is also a literal.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPL23 implements TLPlan{

	/**
	 * Message from the most recent failed check. It is null until a check fails and no passing
	 * check resets it, so after a later success lastError still returns the old text.
	 */
	private String err;
	private Mrecord file;

	/**
	 * riderType() returns this array itself, so every instance shares it and a caller that writes
	 * into it changes it for all.
	 */
	static final private String[] typeOfRider = { "B31","E19","P08" };

	PlanPL23()
	{
	}

	public String code()
	{
		return "PL23";
	}

	public String name()
	{
		return M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e04\u0e38\u0e49\u0e21\u0e19\u0e34\u0e23\u0e31\u0e19\u0e14\u0e23\u0e4c");
	}

	public String pPayYear()
	{
		return "01";
	}

	public String pEndowmentYear()
	{
		return "20";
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
		return "20";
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
		return "25590101" ;
	}

	public String endDate()
	{
		return "25590101";
	}

	public String commissionRate(String polYear, String age,
			String effDate)
	{

		return "02200";
	}

	public String commissionPeriod()
	{
		return "01";
	}

	/**
	 * Returns null for any input, as sum, minPremium and maxPremium do, so this plan yields no
	 * computed amount.
	 */
	public String premium(String sex, String age, String mode, String sum)
	{
		return null;


	}

	public String sum(String sex, String age, String premium)
	{
		return null;

	}

	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum,10);
	}

	/**
	 * Passes when M.cmps(age, minAge()) is non-negative and M.cmps(age, maxAge(effDate)) is at
	 * most zero. Both limits are constants, so effDate changes nothing. On failure the message
	 * carries both limits passed through M.edits.
	 */
	public boolean minMaxAge(String age, String effDate)
	{
		if (M.cmps(age,minAge()) >= 0  && M.cmps(age,maxAge(effDate)) <= 0 ) return true;

		err = M.stou("แบบประกัน PL23 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");

		return false;
	}

	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
		if (M.cmps(age,minAge()) >= 0  && M.cmps(age,maxAge(effDate)) <= 0 )  return true;

		err = M.stou("แบบประกัน PL23 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");

		return false;
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	/**
	 * The bounds are the nine-character strings from minSum and maxSum. insuredAge only reaches
	 * maxSum, which ignores it.
	 */
	public boolean minMaxSum(String sum, String insuredAge)
	{
		if (M.cmps(sum,minSum()) >= 0  && M.cmps(sum,maxSum(insuredAge)) <= 0 )  return true;

		err = M.stou("แบบประกัน PL23 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");

		return false;
	}

	/**
	 * String.compareTo works character by character, so payDate must have the same eight-character
	 * form as issueDate and endDate. Both return the same literal, so only a payDate equal to it
	 * passes. Any other string sets err and returns false.
	 */
	public boolean validPlan(String payDate)
	{
		if (payDate.compareTo(issueDate()) >= 0  && payDate.compareTo(endDate()) <= 0) return true;

		err = M.stou("แบบประกัน PL23 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));

		return false;
	}

	public String[] riderType()
	{
		return typeOfRider;
	}

	public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo)
	{
		return new Vector();
	}

	public Vector rider12To3(String op, String insuredAge,
			String originalOcc, String PAplanNo)
	{
		return new Vector();
	}

	public boolean MFMortality()
	{
		return true;
	}
	/**
	 * Only a mode whose first character is '9' is accepted: "9" gives true and "1" gives false. An
	 * empty string throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)
	{
		if( mode.charAt(0) == '9' )
			return true;
		else
			return false;
	}
	public void close()
	{
		if (file != null)
			file.close();
	}

	/**
	 * Returns the text left by the last failing check, or null if none has failed.
	 */
	public String lastError()
	{
		return err;
	}

}
