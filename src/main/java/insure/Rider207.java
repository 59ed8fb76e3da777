/*
 * Describes one rider plan through the RiderPlan contract, and most of its answers are fixed
 * strings, flags or limits. validRider tests a purchase date, compared as text, against the sale
 * window set by issueDate and endDate, and when the date falls outside it stores a message for
 * lastError. riderEndowment compares a caller's year with what endowmentYear derives from the
 * given endowmentYear. Both premium methods end in the six-argument form, which returns a fixed
 * zero string.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class Rider207 implements RiderPlan
{
	static final long	serialVersionUID	= 25550720001L;

	/**
	 * Null until validRider first fails, and nothing clears it, so lastError keeps the last
	 * failure message even after later checks pass.
	 */
	private String	err;

	@Override
	public String riderType()
	{
		return M.stou( "207" );
	}

	@Override
	public String abbName()
	{
		return M.stou( "207" );
	}

	@Override
	public String fullName()
	{
		return M.stou( "ทุพพลภาพถาวรสิ้นเชิง(TPD)" );
	}

	@Override
	public String issueDate()
	{
		return "25600101";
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
	public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate)
	{
		return "000000000";
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime, String riderSum, String payDate)
	{
		return riderPrem( insuredAge, riderSum, mode, planCode, sex, payDate );
	}

	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode)
	{
		return M.setlen( endowmentYear, 2 );
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode)
	{
		// True when M.cmps of uPayYear against endowmentYear's result is zero or less. Here that
		// result comes straight from the caller's endowmentYear argument.
		if( M.cmps( uPayYear, endowmentYear( insuredAge, endowmentYear, payYear, effectiveDate, mode ) ) <= 0 )
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean ageRange(String insuredAge, String uPayYear)
	{
		return false;
	}

	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch)
	{
		return "0";
	}

	@Override
	public boolean validRiderSum()
	{
		return true;
	}

	@Override
	public boolean validRider(String buyDate, String branch)
	{
		// compareTo is lexicographic, so the order is right only for digit strings of equal
		// length. With endDate all nines, an eight-digit buyDate such as 25591231 fails only by
		// sorting before issueDate 25600101.
		if( buyDate.compareTo( issueDate() ) < 0 || buyDate.compareTo( endDate( buyDate, branch ) ) > 0 )
		{
			err = M.stou("สัญญาพิเศษเพิ่มเติม 207 : เริ่มขาย  "+ DateInfo.formatDate( 1,issueDate())+" วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate( 1,endDate( buyDate, branch)));
			return false;
		}
		return true;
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
