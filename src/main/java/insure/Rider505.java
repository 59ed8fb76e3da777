/*
 * Supplies rider 505's RiderPlan rules as constants: codes, names, minAge "00" to maxAge "60", a
 * premium that ignores its inputs, and a term copied from the caller's endowment year. The only
 * state is err, which validRider sets when the purchase date lies outside the sale window and
 * lastError returns, so lastError matters only after validRider returned false.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * สัญญาเพิ่มเติม อุบัติเหตุ (505) : ต่อถึงอายุ 60 
 *	รับประกันอุบัติเหตุ 
 */
public class Rider505 implements RiderPlan
	{
	/**
	 * Null until a validRider call fails; a later passing call leaves the old text in place.
	 */
	private String err;
	
	@Override
	public String riderType()
		{
		return M.stou("505");
		}

	@Override
	public String abbName()
		{
		return M.stou("505");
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
		// Sends riderSum as the sum and ignores endowmentYear and acTime, so the two premium forms
		// return the same value.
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
		// Goes through endowmentYear() instead of the argument, so this check follows whatever
		// term rule that method applies; true when the comparison result is zero or negative.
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
		// Both ends are inclusive and compared as strings, so ordering holds only when buyDate
		// uses the same digit layout as issueDate(); every eight-digit buyDate sorts at or below
		// the all-nines end bound, leaving only the start bound to reject it. A null buyDate
		// throws NullPointerException.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0) 
			return true;
		err = M.stou("สัญญาพิเศษเพิ่มเติม 505: เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate, branch)));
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
