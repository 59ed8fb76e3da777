/*
 * Prices a fixed-sum rider and checks whether it can be sold, through the methods of RiderPlan.
 * riderPrem looks up an annual premium in pmrate: the row comes from the insured's age band (16 to
 * 70) and the column from one of four allowed rider sums. endowmentYear and riderEndowment cap the
 * cover term. validRider checks the buy date against the sales window. Failed premium and date
 * checks store a message in err, which lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderC02 implements RiderPlan
{
/**
 * Holds the message from the most recent failed riderPrem or validRider call. Successful calls
 * leave it unchanged, so a caller should read it only right after a failure.
 */
private String err;

public String riderType()
	{ return M.stou("C02"); }

public String abbName()
	{ return M.stou("C02"); }

public String fullName()
	{ return M.stou("\u00e2\u00c3\u00a4\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7\u00e0\u00b5\u00e9\u00d2\u00b9\u00c1(\u00a8\u00e8\u00d2\u00c2\u00e0\u00be\u00d4\u00e8\u00c1)"); }

public String issueDate()
	{ return "25550301"; }

/**
 * Returns an all-nines end date whatever the arguments, so the upper bound in validRider never
 * rejects a well-formed 8-digit date.
 */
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

/**
 * Returns the same cap whatever riderSum is passed in.
 */
public String maxSum( String riderSum )
	{ return "000500000"; }

public boolean adjustPrem()
	{ return true; }

static private final int[] rpAge = {35,40,45,50,55,60,65,70};
/**
 * Row 0 and column 0 are all zeros. Rows 1 to 8 are the age bands noted beside them. Columns 1 to
 * 4 match the sums 100000, 200000, 250000 and 500000 tested in riderPrem.
 */
int[][] pmrate = {
			{ 0, 0, 0, 0, 0 },
			{ 0, 90,180,225,450},			// 16-35
			{ 0, 149,298,372,745},		// 36-40
			{ 0, 263,526,657,1315},		// 41-45
			{ 0, 278,556,695,1390},		// 46-50
			{ 0, 338,676,845,1690},		// 51-55
			{ 0, 383,766,957,1915},		// 56-60
			{ 0, 564,1128,1410,2820},	// 61-65
			{ 0, 633,1266,1582,3165} };	// 66-70

public String riderPrem( String insuredAge,
								String endowmentYear,
								String mode,
								String occupationType,
								String riderSum,
								String payDate )
	{
 	 	int		m, n;
 	 	String	s;
		// Starting at column "0" means that a sum matching none of the four tests selects the
		// all-zero column, so the premium comes back as zero rather than as an error.
		s = "0";
		m = 0;
		
		// column selected by rider sum
		if (M.cmps(riderSum, "000100000") == 0) {
			s = "1";
		} else if (M.cmps(riderSum, "000200000") == 0) {
			s = "2";
		} else if (M.cmps(riderSum, "000250000") == 0) {
			s = "3";
		} else if (M.cmps(riderSum, "000500000") == 0) {
			s = "4";
		}

		// row selected by age band
		if ((M.cmps(insuredAge,"16") >= 0) && (M.cmps(insuredAge,"35")<=0)){
					m = 1;
		} else if ((M.cmps(insuredAge,"36") >= 0) && (M.cmps(insuredAge,"40")<=0)){				
					m = 2;		
		} else if ((M.cmps(insuredAge,"41") >= 0) && (M.cmps(insuredAge,"45")<=0)){				
					m = 3;						
		} else if ((M.cmps(insuredAge,"46") >= 0) && (M.cmps(insuredAge,"50")<=0)){				
					m = 4;
		} else if ((M.cmps(insuredAge,"51") >= 0) && (M.cmps(insuredAge,"55")<=0)){				
					m = 5;			
		} else if ((M.cmps(insuredAge,"56") >= 0) && (M.cmps(insuredAge,"60")<=0)){				
					m = 6;			
		} else if ((M.cmps(insuredAge,"61") >= 0) && (M.cmps(insuredAge,"65")<=0)){				
					m = 7;			
		} else if ((M.cmps(insuredAge,"66") >= 0) && (M.cmps(insuredAge,"70")<=0)){				
					m = 8;			
		} else {
					// An age outside every band sets m to -1, which is the only shown case that
					// leads to the error branch below.
					m = -1;
		}

		n = M.ctoi(s);

		// Example: age "38" falls in 36-40, so m is 2, and sum "000200000" gives n = 2, which
		// selects pmrate[2][2] = 298. M.setlen then sizes the result to 9 characters.
		if ((m>=0) && (n>=0)) {
			System.out.println("getPremium:"+ m + "," + n + " = " + pmrate[m][n]);
			return M.setlen(M.itoc(pmrate[m][n]),9);
		}
		// Records the lookup failure for lastError and returns null. Callers must handle a null
		// premium.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C02:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

/**
 * Drops sex and acTime and delegates to the six-argument form, so the premium does not depend on
 * either.
 */
public String riderPrem( String insuredAge,
								String endowmentYear,
								String mode,
								String occupationType,
								String sex,
								String acTime,
								String riderSum,
								String payDate )
	{
 	return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate);
 	}

/**
 * The M.cmps test keeps endowmentYear whenever the value from M.subnum is not below it, so the
 * term returned is the smaller of the two, sized to 2 characters.
 */
public String endowmentYear( String insuredAge,
									String endowmentYear,
									String payYear,
									String effectiveDate,
									String mode )
	{
 	String	s;

	s = M.subnum("71",insuredAge,0);
	if (M.cmps(s,endowmentYear)>=0) s = endowmentYear;
	return M.setlen(s,2);
 	}

/**
 * Returns true when the requested pay years do not exceed the term worked out by endowmentYear
 * with the same arguments.
 */
public boolean riderEndowment( String insuredAge,
								String parentAge,
								String endowmentYear,
								String payYear,
								String uPayYear,
								String effectiveDate,
								String mode )
	{
	if (M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0)
		return true;
	return false;
 	}

/**
 * Always reports false whatever the age and pay years.
 */
public boolean ageRange( String insuredAge,
								String uPayYear )
	{
	return false;
 	}

/**
 * Passes the life commission through unchanged, so this rider has no rate of its own.
 */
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
 * Plain String.compareTo orders the dates correctly only when both sides are 8-digit yyyymmdd
 * strings. A null buyDate throws NullPointerException.
 */
public boolean validRider( String buyDate, String branch )
	{
	if ((buyDate.compareTo(issueDate())>=0)
				&& (buyDate.compareTo(endDate(buyDate,branch))<=0))
		return true;
	// Builds the sales-window message from the issue and end dates, formatted by
	// DateInfo.formatDate style 1, and keeps it in err.
	err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 C02 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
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

public String lastError()
	{
	return err;
 	}

}
