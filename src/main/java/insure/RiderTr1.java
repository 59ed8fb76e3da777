/*
 * Prices and checks a term rider for terms 10 to 19 from two-dimensional tables chosen by the
 * first character of sex. riderPrem clamps the attained age between 15 and an upper age that drops
 * one year per extra term year, then reads the rate from the row for the term. It scales that rate
 * by a per-mode factor and applies it to the sum assured. endowmentYear and riderEndowment take
 * the smallest of the terms and the years to age 60, capped at 19. validRider checks a date
 * against fixed issue and end dates and stores a message for lastError on failure, while the other
 * methods return constants for RiderPlan.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderTr1 implements RiderPlan
{
	/**
	 * Read by mode digit; riderPrem returns before index 3 or anything above 4 can be used.
	 */
	private static final int[] pmFact = { 9,100,52,0,27 };
	/**
	 * Row t-10 holds rates for term t, one per age from 15 up to 50-(t-10); row 0 has 36 entries
	 * and each following row one fewer, ending at 27 for term 19.
	 */
	private static final int[][] trM ={ 
		{84,90,96,100,104,107,108,110,110,111,111,111,111,111,112,112,113,113,115,116,119,122,125,130,135,142,149,157,166,176,187,198,210,223,238,253},
		{87,93,99,103,106,109,110,112,112,113,113,113,113,113,114,114,115,116,118,120,122,126,130,135,141,148,155,164,174,184,195,207,220,234,249},
		{88,94,99,103,106,108,110,111,112,112,112,112,113,113,114,114,115,117,118,121,124,127,132,137,143,150,158,167,177,187,199,211,224,239},
		{89,94,99,103,106,108,110,111,111,112,112,112,112,113,113,114,116,117,119,122,125,129,134,140,146,153,161,170,180,191,203,215,229},
		{89,95,99,103,106,108,109,110,111,111,112,112,112,113,114,115,116,118,120,123,127,131,136,142,149,156,165,174,184,195,207,220},
		{90,95,99,103,106,108,109,110,111,111,111,112,112,113,114,115,117,119,122,125,129,133,139,145,152,159,168,177,188,199,212},
		{92,97,101,105,107,109,111,112,112,113,113,114,114,115,117,118,120,123,125,129,133,138,144,150,157,165,174,184,195,207},
		{92,97,101,105,107,109,111,112,112,113,113,114,115,116,117,119,121,124,127,131,135,140,146,153,160,168,178,188,199},
		{93,97,101,105,107,109,110,111,112,113,113,114,115,116,118,120,122,125,129,133,138,143,149,156,163,172,181,192},
		{93,98,101,105,107,109,110,111,112,113,114,115,116,117,119,121,124,127,131,135,140,145,151,158,166,175,185}
	};
	/**
	 * Laid out like trM with identical row lengths, so the same clamped index fits both.
	 */
	private static final int[][] trF ={ 
		{34,36,37,39,40,41,42,43,44,45,46,47,48,49,50,52,54,56,58,61,64,68,72,77,82,87,94,101,108,117,126,136,147,159,172,187},
		{35,37,38,40,41,42,43,44,45,46,47,48,49,50,52,54,56,58,61,64,67,71,75,80,86,92,99,106,114,123,133,143,155,168,182},
		{35,37,39,40,41,42,43,44,45,46,47,48,50,51,53,54,56,59,62,65,69,73,77,82,88,94,101,109,117,126,136,148,160,173},
		{36,37,39,40,41,43,44,45,46,47,48,49,50,52,53,55,57,60,63,66,70,75,79,85,91,97,104,112,121,130,141,152,165},
		{36,38,39,40,42,43,44,45,46,47,48,49,51,52,54,56,59,61,64,68,72,76,81,87,93,100,107,115,124,134,145,157},
		{36,38,39,41,42,43,44,45,46,47,48,50,51,53,55,57,60,63,66,70,74,78,84,90,96,103,111,119,128,138,150},
		{37,39,40,41,43,44,45,46,47,48,50,51,53,55,57,59,62,65,69,73,77,82,88,94,100,108,116,125,135,146},
		{38,39,40,42,43,44,45,46,48,49,50,52,54,56,58,60,63,67,70,74,79,84,90,96,103,111,119,129,139},
		{38,39,41,42,43,44,46,47,48,50,51,53,55,57,59,62,65,68,72,76,81,87,93,99,106,114,123,133},
		{38,39,41,42,43,45,46,47,49,50,52,53,55,58,60,63,66,70,74,78,83,89,95,102,109,118,127}
	};
	/**
	 * Set only by a failed validRider and read by lastError; a later passing check does not reset
	 * it.
	 */
	private String err;
	
	public String riderType()
	{
		return M.stou("\u00b7\u00c31"); 
	}
	public String abbName()
	{
		return M.stou("\u00b7\u00c31");
	}
	public String fullName()
	{
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be \u00e1\u00c5\u00d0\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7");
	}
	public String issueDate()
	{
		return "25440801";
	}
	public String endDate(String mode,String term)
	{
		return "25460131";
	}
	public String minAge()
	{
		return "20";
	}
	public String maxAge(String mode)
	{
		return "50";
	}
	public String minParentAge()
	{
		return null;	
	}
	public String maxParentAge()
	{
		return null;	
	}
	public String maxSum(String issd)
	{
		return "001000000";
	}
	public boolean adjustPrem()
	{
		return false;
	}
	/**
	 * Unlike RiderTr, opt1 comes before sex here; both unused options are dropped and the call
	 * delegates to the six-argument form.
	 */
	public String riderPrem(					// rPrem 
		String age,								// Attained age
		String trem,							// Rider term
		String mode,							// Mode
		String opt1,							// not used
		String sex,								// Sex
		String opt2,							// not used
		String sumA,							// sumAssured
		String policyTerm)		
	{
		return riderPrem(age,trem,mode,sex,sumA,policyTerm);
	}						
	public String riderPrem(					// rPrem 
		String age,								// Attained age
		String trem,							// Rider term
		String mode,							// Mode
		String sex,								// Sex
		String sumA,							// sumAssured
		String policyTerm)
	{
		final String zero = "00000000";
		
		if (mode.charAt(0)=='3' ||(mode.charAt(0) > '4')) 
			return "000000000"; 	// no rider premium for mode 3 or modes above 4
		
		int t = M.ctoi(trem);
		int a = M.ctoi(age);
		
		// Upper age for the term's row; e.g. term 12 gives 48.
		int maxAge = 50-(t-10);	// 10 -> 50,11->49,..,19->41
		
		// Clamping keeps a inside the row; e.g. term 12 at age 52 becomes 48, so a=33, the last
		// entry of row 2 (239 in trM).
		if (a < 15 ) a = 15;
		if (a > maxAge) a = maxAge;
		a = a - 15;
		
		String pxf = "0000";
		
		// Only the first character of sex is checked: 'M' reads trM and any other value reads trF;
		// trem must be 10 to 19, since t-10 selects one of the ten rows.
		if(sex.charAt(0)=='M')
			pxf = M.itoc(trM[t-10][a]);
		else 
			pxf = M.itoc(trF[t-10][a]);
			
		String fact = M.setlen(M.itoc(pmFact[M.ctoi(mode)]),3);
		
    	// Unlike RiderTr, the rate is multiplied without endot at two places, and 0.50 is added
    	// before the point is removed, so the two-digit result is rounded.
    	String rPremX = M.lshift(M.rshift(M.undot(M.addnum(M.multiply(pxf,M.endot(fact,2),2),"0.50",2)),2,'0'),2,'0');
    	
		// The sum assured is shifted right four digits and multiplied by the rate; the last three
		// characters are then removed and the result is padded to nine.
		String rPrem = M.multiply(M.rshift(sumA,4,'0'),M.endot(rPremX,2),2);
		rPrem = rPrem.substring(0,rPrem.length()-3);		

		return M.setlen(rPrem,9);						
	}	
	public String endowmentYear(
		String iAge,				// AnnAge
		String prmTerm,				// premium term
		String rTrem,				// rider term
		String starDate,			// not used
		String sumA)				// not used
	{
		// The result is the smallest of premium term, rider term, 60 minus issue age, and 19; e.g.
		// age 50 with both terms 15 gives 10.
		prmTerm = M.cmps(prmTerm,rTrem)<0 ? prmTerm : rTrem;
		rTrem = M.subnum("60",iAge);
		prmTerm = M.cmps(prmTerm,rTrem)<0 ? prmTerm : rTrem;
		prmTerm = M.cmps(prmTerm,"19")<0 ? prmTerm : "19";
		return M.setlen(prmTerm,2);
	}
	
	public boolean riderEndowment(				// return false means No endowment
		String age,								// age= attained age
		String demo,							// demo don't use
		String prmTerm,							// premium term
		String rTrem,							// rider term
		String endotYear,						// policy year to check
		String sumA,					    	// sum assured, not used
		String flag)					    	// not used
	{
		// True while endotYear is at or before the endowment year; sumA and flag go to unused
		// parameters.
		return M.cmps(endotYear,endowmentYear(age,prmTerm,rTrem,sumA,flag))<=0 ?  true : false;
	}
		
	public boolean ageRange(String range,String orage)
	{
		return false;	
	}
	public String commissionRate(String type,String trem,String crate,String prem)	
	{
		return crate;
	}
	public boolean validRiderSum()
	{
		return true;
	}
	public boolean validRider(
		String date,
		String term)
	{
		// Inclusive character comparison against the fixed bounds; endDate ignores both arguments.
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate(date,term))<=0)
			return true;
		// Failure message with both bounds from DateInfo.formatDate, kept in err for lastError.
		err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00b7\u00c31 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(date,term)));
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
		return false;
	}
	public String lastError()
	{
		return err;	
	}
}
