/*
 * Answers the RiderPlan queries for rider M03, sold from 25591201 with no practical end date. Its
 * premium is nine zeros for any input, its term is the requested endowmentYear, and commission is
 * zero. Voiding is allowed and cancellation refused, and a failed validRider leaves a message that
 * lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderM03 implements RiderPlan
{
	static final long serialVersionUID = 25550720001L;

	private String err;

	public String riderType( )  { return M.stou( "M03" ); }

	public String abbName( )    { return M.stou( "M03" ); }

	public String fullName( )   { return M.stou( "\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(AME)" ); }

	public String issueDate( )           { return "25591201"; }
	public String endDate( String effectiveDate,String branch ) { return "99999999"; }

	public String minAge( )		{ return "00"; }
	public String maxAge( String effDate )	{ return "65"; }
	public String minParentAge( ) { return "00"; }
	public String maxParentAge( ) { return "99"; }
	public String maxSum( String riderSum ) { return "999999999"; }
	public boolean adjustPrem( )		{ return false; }

	/**
	 * None of the arguments affect the premium; callers get the same nine-zero string for every
	 * mode and sum.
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
		return M.setlen( edYear,2 );
	}

	public boolean riderEndowment( String insuredAge,String parentAge,String endowmentYear,String payYear,String uPayYear,String effectiveDate,String mode )
	{
		// True while uPayYear does not rank above the term from endowmentYear, which here is the
		// requested term with no cap.
		if (M.cmps( uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <= 0) return true;
		return false;
	}

	public boolean ageRange( String insuredAge,String uPayYear ) { return false; }
	/**
	 * Commission is "0" regardless of policy year, date or branch.
	 */
	public String commissionRate( String polYear,String effectiveDate,String lifeComms,String branch ) { return "0"; }
	public boolean validRiderSum( )           { return true; }

	public boolean validRider( String buyDate,String branch )
	{
		// For example, 25591201 passes as the first selling day, while 25591130 fails and sets
		// err; a null buyDate throws NullPointerException.
		if ((buyDate.compareTo( issueDate() ) >= 0) && (buyDate.compareTo(endDate( buyDate,branch ) ) <= 0)) return true;
		// The message embeds both bounds formatted through DateInfo.formatDate; err is not cleared
		// on a later success.
		err = M.stou( "\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 M03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate( 1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
								DateInfo.formatDate( 1,endDate( buyDate,branch )));
		return false;
	}

	public boolean validSales( )              { return true; }
	public boolean canVoid( )                 { return true; }
	public boolean canCancel( )               { return false; }

	public String lastError( ) { return err; }

}
