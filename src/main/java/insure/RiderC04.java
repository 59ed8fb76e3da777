/*
 * Prices a cancer rider from two premium tables chosen by payment mode, and checks its sales
 * window and cover term through RiderPlan. riderPrem maps the rider sum to one of five columns and
 * the insured's age to one of eight bands. It then reads pmrate, or pmrate_m when mode is "0".
 * Term capping and date checks follow the same pattern as the other riders, with failures stored
 * in err for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderC04 implements RiderPlan
{
private String err;

@Override
public String riderType()
	{ return M.stou("C04"); }

@Override
public String abbName()
	{ return M.stou("C04"); }

@Override
public String fullName()
	{ return M.stou("โรคมะเร็งทุกชนิดทุกระยะ(ยกเว้นมะเร็งผิวหนัง)"); }

@Override
public String issueDate()
	{ return "25610201"; }

@Override
public String endDate( String effectiveDate, String branch )
	{ return "99999999"; }

@Override
public String minAge()
	{ return "16"; }

@Override
public String maxAge( String effDate )
	{ return "70"; }

@Override
public String minParentAge()
	{ return null; }

@Override
public String maxParentAge()
	{ return null; }

@Override
public String maxSum( String riderSum )
	{ return "000500000"; }

@Override
public boolean adjustPrem()
	{ return true; }

static private final int[] rpAge = {35,40,45,50,55,60,65,70};
/**
 * Rows 1 to 8 are the age bands. Columns 1 to 5 match the sums 100000, 200000, 250000, 375000 and
 * 500000 in riderPrem. Row 0 and column 0 are zero.
 */
int[][] pmrate = {
			{ 0, 0, 0, 0, 0, 0 },
			{ 0, 450,900,1125,1687,2250},			// 16-35
			{ 0, 745,1490,1862,2793,3725},		// 36-40
			{ 0, 1315,2630,3287,4931,6575},		// 41-45
			{ 0, 1390,2780,3475,5212,6950},		// 46-50
			{ 0, 1690,3380,4225,6337,8450},	// 51-55
			{ 0, 1915,3830,4787,7181,9575},	// 56-60
			{ 0, 2820,5640,7050,10575,14100},	// 61-65
			{ 0, 3165,6330,7912,11868,15825} };	// 66-70
// rates used when mode is "0"
int[][] pmrate_m = {
			{ 0, 0, 0, 0, 0, 0 },
			{ 0,	 0,81,   0, 152,203 },			// 16-35
			{ 0,	0,134,    0, 251,335},		// 36-40
			{ 0,	0,237,    0, 444,592},		// 41-45
			{ 0,	0,250,    0, 469,626},		// 46-50
			{ 0, 	0,304,    0, 570,761},	// 51-55
			{ 0,  	0,345,    0, 646,862},	// 56-60
			{ 0,  	0,508,    0, 952,1269},	// 61-65
			{ 0,	0,570,    0, 1068,1424} };	// 66-70

/**
 * Example: age "50" is band 46-50, so m is 4, and sum "000375000" gives n = 4. The premium is
 * pmrate[4][4] = 5212, or pmrate_m[4][4] = 469 when mode is "0".
 */
@Override
public String riderPrem( String insuredAge,
								String endowmentYear,
								String mode,
								String occupationType,
								String riderSum,
								String payDate )
	{
 	 	int		m, n;
 	 	String	s;
		// Column "0" is the fallback for any sum not listed, and it yields a zero premium from
		// either table.
		s = "0";
		m = 0;
		
		// column selected by rider sum
		if (M.cmps(riderSum, "000100000") == 0) {
			s = "1";
			
		} else if (M.cmps(riderSum, "000200000") == 0) {
			s = "2";			
		} else if (M.cmps(riderSum, "000250000") == 0) {
			s = "3";
		}
		else if (M.cmps(riderSum, "000375000") == 0) {
			// This fourth sum exists only in this rider and shifts the 500000 sum to column 5.
			s = "4";
		}else if (M.cmps(riderSum, "000500000") == 0) {
			s = "5";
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
					// Ages outside 16 to 70 end in the error branch, because this is the only way
					// m becomes negative.
					m = -1;
		}

		n = M.ctoi(s);

		if ((m>=0) && (n>=0)) {
			System.out.println("getPremium:"+ m + "," + n + " = " + pmrate[m][n]);		
						System.out.println("getPremium:"+ m + "," + n + " = " + pmrate_m[m][n]);			
				// A null mode or any mode other than "0" falls through to pmrate. In pmrate_m,
				// columns 1 and 3 hold zeros, so those sums price at zero under mode "0".
				if (mode != null && mode.compareTo("0") == 0) {
					return M.setlen(M.itoc(pmrate_m[m][n]),9);
				}else{
					return M.setlen(M.itoc(pmrate[m][n]),9);
			}
			
			
		}
		// Sets the message that lastError returns and signals failure with null.
		err = M.stou("แบบประกัน C04:  ไม่พบเบี้ยประกัน");
		return null;
	}

@Override
public String riderPrem( String insuredAge,
								String endowmentYear,
								String mode,
								String occupationType,
								String sex,
								String acTime,
								String riderSum,
								String payDate )
	{
 	// Sex and acTime are not used, and mode is passed on so that table selection still applies.
 	return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate);
 	}

@Override
public String endowmentYear( String insuredAge,
									String endowmentYear,
									String payYear,
									String effectiveDate,
									String mode )
	{
 	String	s;

	// The term is the smaller, by M.cmps order, of the M.subnum result and the requested
	// endowmentYear, sized to 2 characters.
	s = M.subnum("71",insuredAge,0);
	if (M.cmps(s,endowmentYear)>=0) s = endowmentYear;
	return M.setlen(s,2);
 	}

@Override
public boolean riderEndowment( String insuredAge,
								String parentAge,
								String endowmentYear,
								String payYear,
								String uPayYear,
								String effectiveDate,
								String mode )
	{
	// Accepts the pay years only when they are not beyond the capped term.
	if (M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0)
		return true;
	return false;
 	}

@Override
public boolean ageRange( String insuredAge,
								String uPayYear )
	{
	return false;
 	}

@Override
public String commissionRate( String polYear,
								String effectiveDate,
								String lifeComms,
								String branch )
	{
	// The commission is the life commission passed in, unchanged, whatever the policy year, date
	// or branch.
	return lifeComms;
 	}

@Override
public boolean validRiderSum()
	{
	return true;
 	}

@Override
public boolean validRider( String buyDate, String branch )
	{
	// The string comparison is valid only for 8-digit yyyymmdd dates, and a null buyDate throws
	// NullPointerException.
	if ((buyDate.compareTo(issueDate())>=0)
				&& (buyDate.compareTo(endDate(buyDate,branch))<=0))
		return true;
	// Records the sales window, formatted by DateInfo.formatDate style 1, so that lastError can
	// explain the rejection.
	err = M.stou("สัญญาพิเศษเพิ่มเติม C04 : เริ่มขาย  "
					+ DateInfo.formatDate(1, issueDate())
					+ " วันสุดท้ายที่ขายได้  "
					+ DateInfo.formatDate(1, endDate(buyDate, branch)));
	return false;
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

	//	การยกเลิกสัญญา
@Override
public boolean canCancel()
	{
	return true;
 	}

@Override
public String lastError()
	{
	// Returns the message from the last failed riderPrem or validRider call, or null if neither
	// has failed.
	return err;
 	}

}
