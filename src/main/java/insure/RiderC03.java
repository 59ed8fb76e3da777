/*
 * Describes a rider that has the same age limits, sum cap, sales window and term rules as the
 * other riders, but whose premium is always zero. endowmentYear, riderEndowment and validRider
 * behave as in the other riders. A failed validRider leaves its message in err for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderC03 implements RiderPlan
{
static final long serialVersionUID = 25550720001L;
private String err;

public String riderType()
	{ return M.stou("C03"); }

public String abbName()
	{ return M.stou("C03"); }

public String fullName()
	{ return M.stou("\u00e2\u00c3\u00a4\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7\u00bc\u00d4\u00c7\u00cb\u00b9\u00d1\u00a7"); }

public String issueDate()
	{ return "25550301"; }

public String endDate( String effectiveDate, String branch )
	{ return "99999999"; }

public String minAge()
	{ return "16"; }

public String maxAge( String effDate )
	{ return "70"; }

public String minParentAge()
	{ return null; }

public String maxParentAge()
	{ return null; }

public String maxSum( String riderSum )
	{ return "000500000"; }

public boolean adjustPrem()
	{ return true; }

/**
 * Returns a fixed 9-character zero premium whatever the age, sum or mode. For that reason this
 * form never sets err and never returns null.
 */
public String riderPrem( String insuredAge,
								String endowmentYear,
								String mode,
								String occupationType,
								String riderSum,
								String payDate )
	{
	return "000000000";
	}

public String riderPrem( String insuredAge,
								String endowmentYear,
								String mode,
								String occupationType,
								String sex,
								String acTime,
								String riderSum,
								String payDate )
	{
 	// Ignores sex and acTime by delegating to the six-argument form.
 	return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate);
 	}

public String endowmentYear( String insuredAge,
									String endowmentYear,
									String payYear,
									String effectiveDate,
									String mode )
	{
 	String	s;

	// Takes the smaller of the M.subnum result and endowmentYear by M.cmps order, then sizes it to
	// 2 characters.
	s = M.subnum("71",insuredAge,0);
	if (M.cmps(s,endowmentYear)>=0) s = endowmentYear;
	return M.setlen(s,2);
 	}

public boolean riderEndowment( String insuredAge,
								String parentAge,
								String endowmentYear,
								String payYear,
								String uPayYear,
								String effectiveDate,
								String mode )
	{
	// True when uPayYear is not above the term that endowmentYear computes.
	if(M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0)
		return true;
	return false;
 	}

public boolean ageRange( String insuredAge,
								String uPayYear )
	{
	return false;
 	}

public String commissionRate( String polYear,
								String effectiveDate,
								String lifeComms,
								String branch )
	{
	return lifeComms;
 	}

public boolean validRiderSum()
	{
	return true;
 	}

/**
 * Dates compare as strings, so both must be 8-digit yyyymmdd values. Because endDate is all nines,
 * only the issue date limits sales in practice.
 */
public boolean validRider( String buyDate, String branch )
	{
	if ((buyDate.compareTo(issueDate())>=0)
				&& (buyDate.compareTo(endDate(buyDate,branch))<=0))
		return true;
	// This is the only place in this class that sets err, so lastError reports the last failed
	// date check.
	err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 C03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
					+ DateInfo.formatDate(1, issueDate())
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
					+ DateInfo.formatDate(1, endDate(buyDate, branch)));
	return false;
 	}

public boolean validSales()
	{
	return true;
 	}

public boolean canVoid()
	{
	return true;
 	}

public boolean canCancel()
	{
	return true;
 	}

/**
 * Returns null until validRider has failed once.
 */
public String lastError()
	{
	return err;
 	}

}
