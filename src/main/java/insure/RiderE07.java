/*
 * Describes rider plan E07 through the RiderPlan methods, nearly all of them returning constants.
 * Its only per-object state is err, written by validRider when the effective date sorts before the
 * issue date or after the end date, and returned by lastError. Both riderPrem overloads resolve to
 * the six-argument form, which always answers "000000000". riderEndowment calls endowmentYear, so
 * editing one affects the other.
 */
package insure;

public class RiderE07 implements RiderPlan
{
	static final long serialVersionUID = 25550720001L;
	private String err;
	
	public RiderE07() {
	}
	public String riderType()	{			return ( manit.M.stou("E07"));	}
	public String abbName()		{			return ( manit.M.stou("E07")) ;	}
	public String fullName()	{			return (
            manit.M.stou("\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7(TD)"));
		}
	/**
	 * validRider uses String.compareTo against this, so "25591231" fails (the fourth character '9'
	 * sorts after '0', making "2559…" less) and "25600101" passes.
	 */
	public String issueDate()	{			return ( "25600101") ;	}
	/**
	 * "99999999" sorts after every eight-digit effective date, so validRider's upper check only
	 * matters for longer strings.
	 */
	public String endDate(  String effectiveDate , String branch ) 		{			return ( "99999999") ;	}
	public String minAge()		{			return ( "00") ;	}
	public String maxAge(String effectiveDate )		{			return ( "65") ;	}
	public String minParentAge()	{			return ( "00") ;	}
	public String maxParentAge() { return ( "99") ;	}
	
	public String maxSum(String mainSum )	{			return ( "999999999") ;		}
	public boolean adjustPrem() 	{ return ( false);	}
	public String riderPrem(  String mainAge , String mainSum , String mainType , String mainPlan, 
															String mainSex , String effectiveDate )	{			return ( "000000000") ;	}
	/**
	 * Hands mainDuration to the mainType parameter and discards mainEndMonth and acTime; the
	 * result is always "000000000".
	 */
	public String riderPrem(  String mainAge , String mainEndMonth , String mainDuration , 
															String mainPlan , String mainSex , String acTime , String mainSum , String effectiveDate )	{
		return (	riderPrem( mainAge , mainSum ,  mainDuration , mainPlan ,mainSex , effectiveDate )	);
		}
	// the rider ends with the main policy's end year, padded to two characters
	public String endowmentYear(String mainAge , String mainEndYear , String mainPayYear , String mainStartDate,String mainTime )	{	
		return ( manit.M.setlen( mainEndYear, 2 ))   ;	}

	/**
	 * True exactly when manit.M.cmps(riderEndYear, endowmentYear(...)) is zero or negative;
	 * mainParentAge is never read.
	 */
	public boolean riderEndowment(String mainAge,String mainParentAge , String mainEndMonth , String mainEndYear ,	String riderEndYear, String mainStartDate,String mainTime )	{
    boolean rc = false;
    if (
       manit.M.cmps( riderEndYear, endowmentYear( mainAge,  mainEndMonth , mainEndYear ,
                                                               mainStartDate,mainTime )) <= 0
       ) {
      rc = true;
    }
    return ( rc);
	}
	
	public boolean ageRange(String mainAge,String effectiveDate )		{		return( false); 	}
	public String commissionRate(String policyYear, String effectiveDate, String parentAge ,String riderEndYear)		{		return ( "0");	}
	public boolean validRiderSum() 	{		return( true);	}
	public boolean validRider( String effectiveDate , String branch)	{
		 boolean rc = true;
		 // effectiveDate must not be null, since compareTo is called on it; both bounds count as
		 // inside the window.
		 if (effectiveDate.compareTo( this.issueDate()) < 0 ||
			 effectiveDate.compareTo( this.endDate(effectiveDate, branch)) > 0) {
				rc = false;
				// Built only on failure and never cleared, so lastError can return this message
				// after a later passing call.
				err = manit.M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 E07 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
						+ utility.support.DateInfo.formatDate(1,this.issueDate())
						+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+utility.support.DateInfo.formatDate(1,this.endDate(effectiveDate, branch) ));
				}
		 return( rc);
		}
	public boolean validSales() 	{		return( true);	}
	public boolean canVoid() 	{		return( true);	}
	public boolean canCancel() 	{		return( false);	}

	/**
	 * Null until validRider has rejected a date on this instance.
	 */
	public String lastError(){	return( this.err );		}
}
