/*
 * Answers RiderPlan queries for rider B34 mostly with fixed values: its codes and name, a sale
 * start date, an open end date, two-digit age limits, a sum cap and a premium built from constant
 * arguments. Only validRider branches. When it fails, it stores a message in err, which lastError
 * returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB34 implements RiderPlan 
{
	/**
	 * Starts null and is written only by a failed validRider call. Nothing clears it, so a later
	 * successful check leaves the old message in place.
	 */
	private String err;
	
	@Override
	public String riderType()
	{
		return M.stou("B34");
	}

	@Override
	public String abbName()
	{
		return M.stou("B34");
	}
	
	@Override
	public String fullName()
	{
		return M.stou("อุบัติเหตุ(ADD)");
	}

	@Override
	public String issueDate()
	{
		return "25591101";
	}

	@Override
	public String endDate(String effectiveDate, String branch)
	{
		return "99999999";
	}

	@Override
	public String minAge()
	{
		return "00";
	}

	@Override
	public String maxAge(String effDate)
	{
		return "65";
	}

	@Override
	public String minParentAge()
	{
		return "00";
	}

	@Override
	public String maxParentAge()
	{
		return "99";
	}

	@Override
	public String maxSum(String riderSum)
	{
		return "999999999";
	}

	@Override
	public boolean adjustPrem()
	{
		return false;
	}

	@Override
	public String riderPrem(String insuredAge, String sum, String mode, String occupationType, String sex, String payDate)
	{
		//Not add, always 0 
		return M.clears('0', 9);
	}

	/**
	 * Ignores endowmentYear and acTime, and forwards riderSum as the sum argument of the
	 * six-argument overload.
	 */
	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime,
			String riderSum, String payDate)
	{		
		//Not add, always 0 ระยะเวลาไม่ยุ่ง
		return riderPrem( insuredAge, riderSum, mode, occupationType, sex,  payDate);
	}

	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode)
	{
		return M.setlen(endowmentYear,2);
	}

	/**
	 * Takes the two-character term that endowmentYear builds from its endowmentYear argument
	 * alone, and returns true when M.cmps gives zero or less for uPayYear against that term.
	 */
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode)
	{
		if(M.cmps(uPayYear,endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))<=0)
			return true;
		return false;
	}
	@Override
	public boolean ageRange(String insuredAge, String uPayYear){ return false;}//ไม่ต้อง

	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch)
	{
		return lifeComms;
	}

	@Override
	public boolean validRiderSum()
	{
		return true;
	}

	@Override
	public boolean validRider(String buyDate, String branch)
	{
		// Dates compare as plain strings, so both sides must be digit strings of equal length. A
		// null buyDate throws NullPointerException. Because endDate is all nines, an eight-digit
		// buyDate reaches the error branch only if it sorts before issueDate().
		if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate(buyDate, branch))<=0)
			return true;
		
		err = M.stou("สัญญาพิเศษเพิ่มเติม B34: "
				+ "เริ่มขาย  "+DateInfo.formatDate(1, issueDate())
				+ " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate, branch)));
		return false;
	}

	@Override
	public boolean validSales()
	{
		return true;
	}

	@Override
	public boolean canVoid()
	{
		return true;
	}
	
	@Override
	public boolean canCancel()
	{
		return false;
	}

	@Override
	public String lastError()
	{
		return err;
	}
}
