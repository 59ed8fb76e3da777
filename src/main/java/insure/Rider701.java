/*
 * Gives rider 701 its RiderPlan answers as fixed values: codes, names, minAge "00" to maxAge "70",
 * a premium of "0" regardless of inputs, and a term fixed at "1" instead of the endowment year
 * passed in. err is the shared state: validRider stores a message there when the purchase date is
 * outside the sale window, and lastError returns it, so read it only after validRider returned
 * false.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * สัญญาเพิ่มเติม ความคุ้มครองอุบัติเหตุ ADB (701)
 */
public class Rider701 implements RiderPlan
	{
	private Mrecord file;
	/**
	 * Begins null and is overwritten only on failure, so a passing validRider leaves any earlier
	 * message.
	 */
	private String err;
	
	@Override
	public String riderType()
		{
		return M.stou("701");
		}

	@Override
	public String abbName()
		{
		return M.stou("ADB");
		}

	@Override
	public String fullName()
		{
		return M.stou("ความคุ้มครองอุบัติเหตุ (ADB)");
		}

	@Override
	public String issueDate()
		{
		return "25590101";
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
		return "70";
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
		return "0";
		}
	
	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate)
		{
		// Forwards riderSum as the sum and ignores endowmentYear and acTime, so this overload
		// returns "0" as well.
		return riderPrem(insuredAge, riderSum, mode, occupationType, sex, payDate);
		}
	
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode)
		{
		// Fixed at "1" for every input, so riderEndowment checks uPayYear against this value,
		// never the endowment year supplied.
		return "1";
		}
	
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode)
		{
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
		// Inclusive string comparisons, correct as date order only for buyDate in issueDate()'s
		// fixed-width digit form; any eight-digit buyDate sorts at or below the all-nines end
		// bound, so only the start bound rejects. A null buyDate throws NullPointerException.
		if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0)
			return true;
		err = M.stou("สัญญาพิเศษเพิ่มเติม ADB : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate, branch)));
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
