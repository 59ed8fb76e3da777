/*
 * Answers the RiderPlan queries for one rider: fixed age, sum and date limits, a premium built
 * from the payment mode, rider sum and pay date, and a term held under age 65. When validRider
 * fails it stores a message in err, and lastError returns that message afterwards.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderKg2 implements RiderPlan{
	static final long serialVersionUID = 25550720001L;

	private String err;

	// premium factor per payment mode
	private static final int[] pmFact = { 9, 100, 52, 0, 27 };

	public String riderType() { return M.stou( "\u00a6\u00a82" ); } 

	public String abbName() { return M.stou( "\u00a6\u00a82" ); } 

	public String fullName() { return M.stou( "\u00a1\u00d2\u00c3\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00e8\u00d2-\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2-\u00a8\u00c5\u00d2\u00a8\u00c5 \u00cf\u00c5\u00cf" ); }

	/**
	 * Dates are fixed-width eight-digit strings, so the String.compareTo checks in validRider
	 * order them chronologically. endDate ignores its arguments, and its all-nines value puts no
	 * upper limit on any eight-digit buy date.
	 */
	public String issueDate()                   { return "25300101"; }
	public String endDate(String effectiveDate,String branch) { return "99999999"; }

	public String minAge()			{ return "05"; }
	public String maxAge( String effDate )	{ return "64"; }
	public String minParentAge()		{ return null; }
	public String maxParentAge()		{ return null; }
	public String maxSum( String riderSum ) { return "002000000"; }
	public boolean adjustPrem()		{ return false; }

	/**
	 * The premium depends only on mode, riderSum and payDate, so every insured age gets the same
	 * rate.
	 */
	public String riderPrem( String insuredAge,String sum,String mode,String planCode,String riderSum,String payDate ) {
		String prem = "0";
		String basic,rate;
		// Pay dates before 25481001 use basic 00015.0 and rate 0.05; later pay dates use 00012.5
		// and 0.00.
		if (M.cmps( payDate,"25481001" ) < 0) {
			basic = "00015.0";
			rate = "0.05";
		} else {
			basic = "00012.5";
			rate = "0.00";
		}
		// pmFact entry 3 is 0 and the array stops at index 4, so these modes return a zero premium
		// before pmFact is read; an empty mode throws StringIndexOutOfBoundsException here.
		if (mode.charAt( 0 ) == '3' || mode.charAt( 0 ) > '4') return "000000000";
		// rate per 10,000 of rider sum for the payment mode
		prem = M.lshift( M.rshift( M.undot( M.addnum( M.multiply( basic,M.endot( M.setlen( M.itoc( pmFact[ M.ctoi( mode ) ]),3),2 ),2 ),rate,2 ) ),1,'0' ),1,'0' ); 
		prem = M.multiply( M.rshift( riderSum,4,'0' ),M.endot( prem,2 ),2 );
		// substring drops the last three characters of the product before the result is fitted to
		// nine characters.
		prem = M.setlen( prem.substring( 0,prem.length() - 3 ),9 );
		return prem;
	}

	/**
	 * Drops sex and acTime and passes endowmentYear in the sum position, so both overloads return
	 * the same premium.
	 */
	public String riderPrem( String insuredAge,String endowmentYear,String mode,String planCode,String sex,String acTime,String riderSum,String payDate ) {
		return riderPrem( insuredAge,endowmentYear,mode,planCode,riderSum,payDate );
	}

	public String endowmentYear( String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode ) {
		String er = M.subnum( "65",insuredAge,0 );	// Lock at age 65
		// The requested term is kept when it ranks at or below er, so the age-65 limit only ever
		// shortens it.
		if (M.cmps( er,endowmentYear ) >= 0) er = endowmentYear;
		return M.setlen( er,2 );
	}

	public boolean riderEndowment( String insuredAge,String parentAge,String endowmentYear,String payYear,String uPayYear,String effectiveDate,String mode ) {
		// True while uPayYear stays within the age-limited term that endowmentYear returns.
		if (M.cmps( uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <= 0) return true;
		return false;
	}

	public boolean ageRange( String insuredAge,String uPayYear ) { return false; }
	public String commissionRate( String polYear,String effectiveDate,String lifeComms,String branch ) { return lifeComms; }
	public boolean validRiderSum( )          { return true; }

	public boolean validRider( String buyDate,String branch ) {
		if ((buyDate.compareTo( issueDate() ) >= 0) && (buyDate.compareTo( endDate( buyDate,branch ) ) <= 0)) return true;
		// err is set only here and never cleared, so lastError keeps this message after later
		// successes and is null before any failure.
		err = M.stou( "\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00a6\u00a82 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate( 1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate( 1,endDate( buyDate,branch )) );
		return false;
	}

	public boolean validSales( )             { return true; }
	public boolean canVoid( )                { return true; }
	public boolean canCancel( )              { return true; }

	public String lastError( ) { return err; }

}
