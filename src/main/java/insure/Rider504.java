/*
 * Gives rider 504 its RiderPlan answers as fixed values: codes, names, minAge "00" to maxAge "60",
 * a premium independent of every argument, and a term taken from the endowment year passed in. The
 * err field links validRider and lastError: a rejected purchase date stores a message there, so
 * lastError should be read only after validRider returned false.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * สัญญาเพิ่มเติม อุบัติเหตุ (504)
 */
public class Rider504 implements RiderPlan
	{
	/**
	 * Starts null and is only ever overwritten on failure, so after a later successful validRider
	 * it still holds the previous message.
	 */
	private String err;

	@Override
	public String riderType()
		{
		return M.stou("504");
		}

	@Override
	public String abbName()
		{
		return M.stou("504");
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
		return "60";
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
		return M.clears('0', 9);
		}
	
	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate)
		{
		// riderSum becomes the sum argument while endowmentYear and acTime are discarded, so both
		// overloads agree.
		return riderPrem(insuredAge, riderSum, mode, occupationType, sex, payDate);
		}
	
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode)
		{
		return M.setlen(endowmentYear, 2);
		}
	
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode)
		{
		// Uses the endowmentYear() result rather than the raw argument, keeping this check in step
		// with the term this plan reports; a comparison result at or below zero means true.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) return true;
		else return false;
		}
	
	@Override
	public boolean ageRange(String insuredAge, String uPayYear)
		{
		return false;
		}
	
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
		// Inclusive bounds compared as strings, correct as date order only for buyDate in the same
		// fixed-width digit form as issueDate(); an eight-digit buyDate can never exceed the
		// all-nines end bound, so only the start bound rejects it. Throws NullPointerException on
		// a null buyDate.
		if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0)
			return true;
		err = M.stou("สัญญาพิเศษเพิ่มเติม 504: เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate, branch)));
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
