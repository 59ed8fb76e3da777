/*
 * Gives rider 202 as a set of constant answers to the RiderPlan interface, with two-digit ages,
 * nine-digit sums and eight-digit dates. Premium and commission are zero, and the term is the
 * caller's value reshaped by M.setlen. validRider is the one real check: it tests a purchase date
 * against the sale window and leaves a message in err when the date falls outside. lastError
 * returns that message.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class Rider202 implements RiderPlan
{
	static final long serialVersionUID = 25550720001L;
	/**
	 * Stays null until a failed validRider call. Passing calls leave any earlier message in place.
	 */
	private String err;
	
	@Override
	public String riderType()
	{	return M.stou("202");
	}

	@Override
	public String abbName()
	{	return M.stou("202");
	}

	@Override
	public String fullName()
	{	return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");
	}

	@Override
	public String issueDate()
	{	return "25600101";
	}
	
	@Override
	public String endDate(String effectiveDate,String branch)
	{	return "99999999";
	}
	
	@Override
	public String minAge()
	{	return "00";
	}
	
	@Override
	public String maxAge(String effDate)
	{	return "60";
	}

	@Override
	public String minParentAge()
	{	return "00";
	}

	@Override
	public String maxParentAge()
	{	return "99";
	}

	@Override
	public String maxSum(String riderSum)
	{	return "999999999";
	}

	@Override
	public boolean adjustPrem()
	{	return false;
	}
	
	@Override
	public String riderPrem(String insuredAge,String sum,String mode, String planCode,String sex, String payDate)
	{	return "000000000";
	}

	/**
	 * riderSum is forwarded as the sum of the six-argument form, which always returns "000000000",
	 * so term and timing never change the result.
	 */
	@Override
	public String riderPrem(String insuredAge,String endowmentYear,
			String mode, String planCode, String sex, String acTime,
			String riderSum, String payDate)
	{	return this.riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}

	/**
	 * Only the term value matters here. It is passed to M.setlen with length 2; the other inputs
	 * are unused.
	 */
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear,
			String payYear, String effectiveDate, String mode)
	{	return M.setlen(endowmentYear, 2); 
	}
	
	/**
	 * Returns true when M.cmps of uPayYear against the result of endowmentYear is zero or
	 * negative.
	 */
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge,
			String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode)
	{	if(M.cmps(uPayYear, this.endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))<=0) return true;
		else return false;
	}

	@Override
	public boolean ageRange(String insuredAge, String uPayYear)
	{	return false;
	}

	@Override
	public String commissionRate(String polYear, String effectiveDate,
			String lifeComms, String branch)
	{	return "0";
	}

	
	@Override
	public boolean validRiderSum()
	{	return true;
	}

	@Override
	public boolean validRider(String buyDate,String branch)
	{
		// Lexical comparison orders these equal-length digit strings as numbers. "25600101" itself
		// passes, since both tests are inclusive, and the "99999999" end means no eight-digit date
		// fails the upper test.
		if((buyDate.compareTo(this.issueDate())>=0)&&(buyDate.compareTo(this.endDate(buyDate,branch))<=0)) return true;
		// Builds the rejection text for rider 202 from both window bounds via DateInfo.formatDate.
		// It overwrites any earlier message.
		err = M.stou("สัญญาพิเศษเพิ่มเติม 202 : เริ่มขาย  " + DateInfo.formatDate(1,this.issueDate())+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,this.endDate(buyDate, branch))); 
		return false;
	}
	
	@Override
	public boolean validSales()
	{	return true;
	}

	@Override
	public boolean canVoid()
	{
		return true;
	}

	@Override
	public boolean canCancel()
	{	return false;
	}
	
	@Override
	public String lastError()
	{	return err;
	}

	
}
