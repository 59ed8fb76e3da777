/*
 * Gives one rider's fixed terms through the RiderPlan contract: constant age and sum limits, a
 * zero premium and a zero commission. endowmentYear builds its answer from the constant "1" and
 * ignores every parameter, so riderEndowment's outcome rests on uPayYear alone. validRider checks
 * a purchase date as text against issueDate and endDate, and on failure it records a message that
 * lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class Rider304 implements RiderPlan
{
	static final long	serialVersionUID	= 25550720001L;

	/**
	 * Null until a validRider call fails; later passing calls do not reset it.
	 */
	private String	err;

	@Override
	public String riderType()
	{
		return M.stou( "304" );
	}

	@Override
	public String abbName()
	{
		return M.stou( "304" );
	}

	@Override
	public String fullName()
	{
		return M.stou( "ทุพพลภาพถาวรสิ้นเชิงชั่วคราว(TD)" );
	}

	@Override
	public String issueDate()
	{
		return "25600717";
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
		// Forwards riderSum as sum, and endowmentYear and acTime are discarded.
		return riderPrem( insuredAge, riderSum, mode, planCode, sex, payDate );
	}

	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode)
	{
		// All arguments are ignored, so every caller receives the same value built from "1".
		return M.setlen( "1", 2 );
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode)
	{
		// Because endowmentYear is fixed, this test depends only on uPayYear. Any uPayYear that
		// M.cmps ranks above the fixed value makes it false.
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
		// Lexicographic compareTo. For eight-digit dates the all-nines endDate never rejects, so
		// only a buyDate sorting before issueDate fails here.
		if( buyDate.compareTo( issueDate() ) < 0 || buyDate.compareTo( endDate( buyDate, branch ) ) > 0 )
		{
			err = M.stou( "สัญญาพิเศษเพิ่มเติม 304 : เริ่มขาย  "+DateInfo.formatDate( 1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate( 1,endDate( buyDate, branch)) ) ;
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
