/*
 * Answers the RiderPlan queries for rider M01: wide age and sum limits, a premium of nine zeros
 * for any input, a term capped at 7 years, zero commission and no cancellation. validRider accepts
 * buy dates from issueDate on; otherwise it leaves a message for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderM01 implements RiderPlan
{
	static final long serialVersionUID = 25550720001L;

	private String err;

	public String riderType( )  { return M.stou( "M01" ); }

	public String abbName( )    { return M.stou( "M01" ); }

	public String fullName( )   { return M.stou( "\u0e04\u0e48\u0e32\u0e23\u0e31\u0e01\u0e29\u0e32\u0e1e\u0e22\u0e32\u0e1a\u0e32\u0e25\u0e08\u0e32\u0e01\u0e2d\u0e38\u0e1a\u0e31\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38(AME)" ); }

	public String issueDate( )           { return "25591001"; }
	public String endDate( String effectiveDate,String branch ) { return "99999999"; }

	public String minAge( )		{ return "00"; }
	public String maxAge( String effDate )	{ return "65"; }
	public String minParentAge( ) { return "00"; }
	public String maxParentAge( ) { return "99"; }
	public String maxSum( String riderSum ) { return "999999999"; }
	public boolean adjustPrem( )		{ return false; }

	/**
	 * Every argument is ignored and the premium is always nine zeros, so the eight-argument
	 * overload, which passes riderSum as sum, gives the same result.
	 */
	public String riderPrem(String insuredAge,String sum,String mode,String planCode,String sex,String payDate )
	{

		String prem ="000000000";
		return prem;
	}

	public String riderPrem( String insuredAge,String endowmentYear,String mode,String planCode,String sex,String acTime,String riderSum,String payDate )
	{
		return riderPrem( insuredAge,riderSum,mode,planCode,sex,payDate );
	}

	public String endowmentYear( String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode )
	{
		String edYear = endowmentYear;
		// at most 7 years
        if (M.cmps( endowmentYear, "7") > 0) edYear = "7";
		return M.setlen( edYear,2 );
	}

	public boolean riderEndowment( String insuredAge,String parentAge,String endowmentYear,String payYear,String uPayYear,String effectiveDate,String mode )
	{
		// Because the 7-year cap applies here too, a uPayYear that ranks above the capped term
		// returns false.
		if (M.cmps( uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <= 0) return true;
		return false;
	}

	public boolean ageRange( String insuredAge,String uPayYear ) { return false; }
	/**
	 * Commission is fixed at "0" for every policy year, date and branch.
	 */
	public String commissionRate( String polYear,String effectiveDate,String lifeComms,String branch ) { return "0"; }
	public boolean validRiderSum( )           { return true; }

	public boolean validRider( String buyDate,String branch )
	{
		// The window is inclusive from 25591001, and the all-nines endDate sets no practical upper
		// limit. For example, 25590930 fails and 25591001 passes.
		if ((buyDate.compareTo( issueDate() ) >= 0) && (buyDate.compareTo(endDate( buyDate,branch ) ) <= 0)) return true;
		// err keeps the last failure message and is not cleared by a later success; lastError
		// returns null before any failure.
		err = M.stou( "\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 M01 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  " + DateInfo.formatDate( 1,issueDate()) + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  " +
								DateInfo.formatDate( 1,endDate( buyDate,branch )));
		return false;
	}

	public boolean validSales( )              { return true; }
	public boolean canVoid( )                 { return true; }
	public boolean canCancel( )               { return false; }

	public String lastError( ) { return err; }

}
