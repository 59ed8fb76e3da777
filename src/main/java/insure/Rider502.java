/*
 * Implements RiderPlan for one rider with constant names, limits and flags. commissionRate echoes
 * the caller's lifeComms, and both riderPrem forms end in a zero string from M.clears.
 * riderEndowment compares uPayYear with the value endowmentYear produces from its endowmentYear
 * argument. validRider is the only writer of err, which it sets when the purchase date compares
 * outside the issueDate to endDate window, and lastError reads it.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class Rider502 implements RiderPlan
{
	/**
	 * Starts null; validRider's failing branch is its only writer, and a later pass leaves the old
	 * message in place.
	 */
	private String	err;

	@Override
	public String riderType()
	{
		return M.stou( "502" );
	}

	@Override
	public String abbName()
	{
		return M.stou( "502" );
	}

	@Override
	public String fullName()
	{
		return M.stou( "อุบัติเหตุ(ADD)" );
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
		// Fixed result; no argument affects it.
		return M.clears( '0', 9 );
	}

	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate)
	{
		// Maps riderSum to sum and discards endowmentYear and acTime.
		return riderPrem( insuredAge, riderSum, mode, occupationType, sex, payDate );
	}
	
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode)
	{
		return M.setlen( endowmentYear, 2 );
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode)
	{
		// Returns true when M.cmps of uPayYear against endowmentYear's result is zero or below.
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
		// Passes lifeComms through untouched, whatever polYear, effectiveDate or branch hold.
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
		// The issueDate test runs first and short-circuits. String.compareTo is lexicographic, so
		// an eight-digit buyDate fails only by sorting before issueDate, because endDate is all
		// nines.
		if( buyDate.compareTo( issueDate() ) < 0 || buyDate.compareTo( endDate( buyDate, branch ) ) > 0 )
		{
			err = M.stou( "สัญญาพิเศษเพิ่มเติม 502: เริ่มขาย  "+DateInfo.formatDate( 1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate( 1,endDate( buyDate, branch)) ) ;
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
