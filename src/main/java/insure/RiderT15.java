/*
 * Prices the T15 rider from two rate tables, picking one by whether the buy date falls before or
 * after RspRate.CHANGE_RATE_DATE. The constructor loads both tables from RspRate.getFile() and
 * copies RspRate.err, so lastError can report a load message before any validation runs. riderPrem
 * builds a lookup key from sex, plan code, age and acTime and reads the totalPrem field of the
 * matching record. The insured age decides both the cover term, capped through y80 in
 * endowmentYear, and the premium bands in ageRange, which reports whether two derived ages fall in
 * different bands of xpAge.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderT15 implements RiderPlan {
	/**
	 * Upper bounds of the age bands; ageIdx returns the first band whose bound the age does not
	 * exceed.
	 */
	private static final int[] xpAge = {5 , 20 , 35 , 40 , 45 , 50 , 55 , 60 , 65 , 70};
	private String err;
	/**
	 * Rate table for buy dates before RspRate.CHANGE_RATE_DATE, taken from element 1 of
	 * RspRate.getFile().
	 */
	Mrecord fold;
	/**
	 * Rate table for buy dates on or after RspRate.CHANGE_RATE_DATE, taken from element 0.
	 */
	Mrecord fnew;

	public RiderT15() {
		super();
		Mrecord[] f = RspRate.getFile();
		fnew = f[0];
		fold = f[1];
		err = RspRate.err;
	}

	public String riderType() {
		return M.stou( "T15" );
	}

	public String abbName() {
		return M.stou( "T15" );
	}

	public String fullName() {
		return M.stou( "\u00ca\u00d1\u00ad\u00ad\u00d2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5 \u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 80" );
	}

	public String issueDate() {
		return "25551102";
	}

	public String endDate( String effectiveDate , String activeTime ) {
		return "99999999";
	}

	public String minAge() {
		return "00";
	}

	public String maxAge( String effDate ) {
		// Effective dates comparing at or after "25550302" raise the age limit from 65 to 70.
		if ( M.cmps( effDate , "25550302" ) >= 0 ) {
			return "70";
		}
		else {
			return "65";
		}
	}

	public String minParentAge() {
		return null;
	}

	public String maxParentAge() {
		return null;
	}

	public String maxSum( String riderSum ) {
		return null;
	}

	public boolean adjustPrem() {
		return true;
	}

	public String riderPrem( String insuredAge , String endowmentYear , String acTime , String planCode , String sex
			, String buyDate ) {
		// rate table depends on the date the rate change took effect
		Mrecord f = ( M.cmps( buyDate , RspRate.CHANGE_RATE_DATE ) >= 0 ) ? fnew : fold;
		String age = M.setlen( insuredAge , 2 );
		// The key is "T15" followed by sex, planCode, the two-character age and acTime; with no
		// matching record the premium falls back to the M.clears value.
		if ( f.equal( "T15" + sex + planCode + age + acTime ) ) {
			return M.setlen( f.get( "totalPrem" ) , 9 );
		}
		else {
			return M.clears( '0' , 9 );
		}
	}

	public String riderPrem( String insuredAge , String endowmentYear , String mode , String planCode , String sex
			, String acTime , String riderSum , String buyDate ) {
		// Passes mode into the acTime slot of the six-argument overload, so mode becomes the last
		// key part; acTime and riderSum are dropped.
		return riderPrem( insuredAge , endowmentYear , mode , planCode , sex , buyDate );
	}

	public String endowmentYear( String insuredAge , String endowmentYear , String payYear , String effectiveDate , String mode ) {
		String y80 = M.subnum( "80" , insuredAge , 0 );
		// Returns y80 when it compares below the requested endowmentYear, so the term never goes
		// past the y80 value.
		return M.setlen( ( M.cmps( y80 , endowmentYear ) < 0 ) ? y80 : endowmentYear , 2 );
	}

	public boolean riderEndowment( String insuredAge , String parentAge , String endowmentYear , String payYear , String uPayYear , String effectiveDate , String mode ) {
		if ( M.cmps( uPayYear , endowmentYear( insuredAge , endowmentYear , payYear , effectiveDate , mode ) ) <= 0 ) {
			return true;
		}
		else {
			return false;
		}
	}

	public String commissionRate( String polYear , String effectiveDate , String lifeComms , String branch ) {
		try {
			// check for saleException date if first year
			if ( M.ctoi( polYear ) == 1 && branch.length() == 13 && M.cmps( effectiveDate , "25570616" ) >= 0 ) {
				if ( SMSaleException.isSaleException( branch.substring( 3 ) ) ) {
					return "00000";
				}
			}
			if ( M.cmps( polYear , "01" ) == 0 ) {
				if ( Insure.forbiddenBranch( effectiveDate , branch ) != 0 ) {
					return "00000";
				}
				// First-year commission is "01500" unless forbiddenBranch returns a nonzero value;
				// later years reuse lifeComms.
				return "01500";
			}
			else {
				return lifeComms;
			}
		}
		catch ( Exception e ) {
			// Any exception gives "00000", including the NullPointerException from a null branch
			// in year 1.
			return "00000";
		}
	}

	public boolean validRiderSum() {
		return true;
	}

	public boolean validRider( String buyDate , String branch ) {
		if ( buyDate.compareTo( issueDate() ) >= 0 && buyDate.compareTo( endDate( buyDate , branch ) ) <= 0 ) {
			return true;
		}
		else {
			err = M.stou( "\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00be80 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate( 1 , issueDate() )
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
					+ DateInfo.formatDate( 1 , endDate( buyDate , branch ) ) );
			return false;
		}
	}

	public int ageIdx( String age ) {
		int ix = 0;
		for ( ix = 0 ; ix < xpAge.length ; ix++ ) {
			if ( M.cmps( age , M.itoc( xpAge[ix] ) ) <= 0 ) {
				return ix;
			}
		}
		// An age above every bound leaves the loop with ix equal to 10, so it is placed in the
		// last band, index 9.
		return ix - 1;
	}

	/**
	 * @see insure.RiderPlan#ageRange(java.lang.String, java.lang.String)
	 */
	public boolean ageRange( String insuredAge , String uPayYear ) {
		String uPattern = M.dec( M.addnum( insuredAge , uPayYear , 0 ) );
		String lPattern = M.dec( uPattern );
		System.out.println( "age - " + ageIdx( uPattern ) + " " + ageIdx( lPattern ) );
		// True exactly when uPattern and lPattern land in different bands, so a band boundary lies
		// between them; each call also prints both indexes to standard output.
		return ( ageIdx( uPattern ) != ageIdx( lPattern ) ) ? true : false;
	}

	public boolean validSales() {
		return true;
	}

	public boolean canVoid() {
		return true;
	}

	public boolean canCancel() {
		return true;
	}

	public String lastError() {
		return err;
	}
}
