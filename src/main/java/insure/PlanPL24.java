/*
 * Describes plan PL24 for TLPlan callers, with constant answers for its age, sum, term and
 * commission codes. The sale window is not a constant: issueDate and endDate read the fields of an
 * RproductLauncher that the constructor builds from code() and DateInfo.sysDate(). The range
 * checks compare input against these values. On failure they record a message in err for lastError
 * to return, and a later success does not clear that message.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL24 implements TLPlan{

	private String err;

	/**
	 * Shared by every instance through riderType(), so changes a caller makes to the returned
	 * array are seen everywhere.
	 */
	static final private String[] typeOfRider = { "P57","E20","B36" };
	/**
	 * Created once in the constructor. An instance kept across days keeps the launcher built with
	 * its creation date.
	 */
	private RproductLauncher pl;

	PlanPL24()
	{
		// code() only returns a literal, so calling it before any field is set still gives "PL24".
		pl = new RproductLauncher(code(), DateInfo.sysDate());
	}

	public String code()
	{
		return "PL24";
	}

	public String name()
	{
		return M.stou("โครงการแผนความคุ้มครองสินเชื่อส่วนบุคคล Acme Cash Protection");
	}

	public String pPayYear()
	{
		return "01";
	}

	public String pEndowmentYear()
	{
		return "07";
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
		return "07";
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
		return "000010000";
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
		return pl.endDate ;
	}

	public String commissionRate(String polYear, String age,
			String effDate)
	{
		return "02450"; // 24.50
	}

	public String commissionPeriod()
	{
		return "01";
	}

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
	 * Age passes when it is not below minAge() and not above maxAge(effDate) under M.cmps. Both
	 * limits are fixed, 18 and 65.
	 */
	public boolean minMaxAge(String age, String effDate)
	{
		if (M.cmps(age,minAge()) >= 0  && M.cmps(age,maxAge(effDate)) <= 0 ) return true;

		err = M.stou("แบบประกัน PL24 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");

		return false;
	}

	/**
	 * occupationType is ignored, so this gives the same result as the two-argument form.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType)
	{
		if (M.cmps(age,minAge()) >= 0  && M.cmps(age,maxAge(effDate)) <= 0 )  return true;

		err = M.stou("แบบประกัน PL24 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");

		return false;
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	/**
	 * The minimum sum is the nine-character "000010000". maxSum does not use insuredAge.
	 */
	public boolean minMaxSum(String sum, String insuredAge)
	{
		if (M.cmps(sum,minSum()) >= 0  && M.cmps(sum,maxSum(insuredAge)) <= 0 )  return true;

		err = M.stou("แบบประกัน PL24 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");

		return false;
	}

	/**
	 * Compares strings lexicographically against the launcher's dates. It passes only when payDate
	 * lies between them inclusive, and otherwise writes both dates, formatted by
	 * DateInfo.formatDate, into err.
	 */
	public boolean validPlan(String payDate)
	{
		if (payDate.compareTo(issueDate()) >= 0  && payDate.compareTo(endDate()) <= 0) return true;

		err = M.stou("แบบประกัน PL24 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));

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
	 * Accepts only modes whose first character is '9'. An empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)
	{
		if( mode.charAt(0) == '9' )
			return true;
		else
			return false;
	}
	/**
	 * This class opens no file, so there is nothing to release.
	 */
	public void close()
	{
	}

	public String lastError()
	{
		return err;
	}

}
