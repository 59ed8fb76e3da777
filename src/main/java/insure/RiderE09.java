/*
 * Describes rider plan E09 for RiderPlan, with nearly every answer fixed; maxAge, for instance, is
 * "60" whatever date it is given. err is the only mutable field: validRider stores a message there
 * when the effective date sorts outside the issue-to-end window, and lastError returns it.
 * Premiums from both overloads are "000000000", because the longer one delegates to the constant
 * shorter one. riderEndowment reuses endowmentYear.
 */
package insure;

public class RiderE09 implements RiderPlan
{
	static final long serialVersionUID = 25550720001L;


	private String err;
	
	public RiderE09() {
	}
	public String riderType()	{			return ( manit.M.stou("E09"));	}
	public String abbName()		{			return ( manit.M.stou("E09")) ;	}
	public String fullName()	{			return ( manit.M.stou("\u0e17\u0e38\u0e1e\u0e1e\u0e25\u0e20\u0e32\u0e1e\u0e16\u0e32\u0e27\u0e23\u0e2a\u0e34\u0e49\u0e19\u0e40\u0e0a\u0e34\u0e07\u0e0a\u0e31\u0e48\u0e27\u0e04\u0e23\u0e32\u0e27(TD)"));		}
	/**
	 * Lower bound for validRider's String.compareTo check; "25580930" sorts before it at the sixth
	 * character and fails.
	 */
	public String issueDate()	{			return ( "25581001") ;	}
	/**
	 * No eight-digit string sorts after "99999999", so the upper bound never rejects one.
	 */
	public String endDate(  String effectiveDate , String branch ) 		{			return ( "99999999") ;	}
	public String minAge()		{			return ( "00") ;	}
	public String maxAge(String effectiveDate )		{			return ( "60") ;	}
	public String minParentAge()	{			return ( "00") ;	}
	public String maxParentAge() { return ( "99") ;	}
	
	public String maxSum(String mainSum )	{			return ( "999999999") ;		}
	public boolean adjustPrem() 	{ return ( false);	}
	public String riderPrem(  String mainAge , String mainSum , String mainType , String mainPlan, 
															String mainSex , String effectiveDate )	{			return ( "000000000") ;	}
	/**
	 * The mainDuration argument goes into the mainType slot, while mainEndMonth and acTime are
	 * dropped; the constant "000000000" comes back.
	 */
	public String riderPrem(  String mainAge , String mainEndMonth , String mainDuration , 
															String mainPlan , String mainSex , String acTime , String mainSum , String effectiveDate )	{
		return (	riderPrem( mainAge , mainSum ,  mainDuration , mainPlan ,mainSex , effectiveDate )	);
		}
	// the rider ends with the main policy's end year, padded to two characters
	public String endowmentYear(String mainAge , String mainEndYear , String mainPayYear , String mainStartDate,String mainTime )	{	
		return ( manit.M.setlen( mainEndYear, 2 ))   ;	}

	/**
	 * Returns true when manit.M.cmps of riderEndYear against endowmentYear's result is zero or
	 * below; mainParentAge is not used.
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
		 // Throws NullPointerException when effectiveDate is null; dates equal to either bound are
		 // accepted.
		 if (effectiveDate.compareTo( this.issueDate()) < 0 ||
			 effectiveDate.compareTo( this.endDate(effectiveDate, branch)) > 0) {
				rc = false;
				// err changes only here, so a message from an earlier failure survives later
				// successful calls.
				err = manit.M.stou("\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 E09 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+utility.support.DateInfo.formatDate(1,this.issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+utility.support.DateInfo.formatDate(1,this.endDate(effectiveDate, branch) ));
				}
		 return( rc);
		}
	public boolean validSales() 	{		return( true);	}
	public boolean canVoid() 	{		return( true);	}
	public boolean canCancel() 	{		return( false);	}

	/**
	 * Null if this instance's validRider has never failed.
	 */
	public String lastError(){	return( this.err );		}
}
