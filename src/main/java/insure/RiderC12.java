/*
 * Prices the C12 rider with the same banding and table lookup as RiderC11 but with its own rates,
 * and otherwise carries the same fixed sale rules, term cap and sale-window check. riderPrem maps
 * sex, age and sum to indexes into pmrate. When the age falls outside every band, it stores a
 * message in err and returns null. lastError returns whatever validRider or riderPrem last stored.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderC12 implements RiderPlan
{
	private String err;

	
	private static final int[] rpAge =  {35,40,45,50,55,60,65,70};	//index 0..7
    
    /**
     * Indexed [sex][age band][sum band]. Bands 1 to 4, ages 16 to 50, are zero for every sum, so
     * the rider yields a premium of 0 there rather than null. Nonzero rates begin at band 5, ages
     * 51 to 55.
     */
    int[][][] pmrate = {
			                { {0,0,0,0,0},   // [sex][age band][sum]
			                  {0,0,0,0,0},
			                  {0,0,0,0,0},
			                  {0,0,0,0,0},
			                  {0,0,0,0,0},
			                  {0,1,2,3,5},
			                  {0,2,4,5,10},
			                  {0,6,12,15,30},
			                  {0,31,62,78,155}},
			                   
			                { {0,0,0,0,0},
			                  {0,0,0,0,0},
			                  {0,0,0,0,0},
			                  {0,0,0,0,0},
			                  {0,0,0,0,0},
			                  {0,10,20,25,50},
			                  {0,20,40,50,100},
			                  {0,70,140,175,350},
			                  {0,340,680,850,1700}}
    						};	
    
  
	
	public String riderType()	{	return M.stou("C12");	}
	public String abbName()		{	return M.stou("C12");	}
	public String fullName()	{	return M.stou("\u00e2\u00c3\u00a4\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7\u00b5\u00e8\u00cd\u00c1\u00c5\u00d9\u00a1\u00cb\u00c1\u00d2\u00a1(\u00a8\u00e8\u00d2\u00c2\u00e0\u00be\u00d4\u00e8\u00c1)");}

	public String issueDate()					{	return "25550521"; 	}
	public String endDate(String d,String t) 	{	return "99999999";	}
	public String minAge()   					{	return "16";  	}
	public String maxAge(String plan) 			{	return "70";		}
	public String minParentAge()  				{	return null;	}
   	public String maxParentAge() 				{	return null;	}
	public String maxSum(String plan)			{   return "000500000";	}

	public boolean adjustPrem()					{	return true;	}
	
	public String riderPrem(String age,String t,String sex,String plan,String sum,String mode) 
	{
		String ss = "0";
		// Sums other than the four listed keep band 0, whose column is zero in every row.
		if  (M.cmps(sum,"000100000")==0)  ss="1";
		else if(M.cmps(sum,"000200000")==0)  ss="2";
		else if(M.cmps(sum,"000250000")==0)  ss="3";
		else if(M.cmps(sum,"000500000")==0)  ss="4";
		
		int s = 0;	int d = M.ctoi(sex);
		// For d 1, age "67" and sum 000250000 the path is s 8, g 3, pmrate[1][8][3] = 850. Age
		// "15" or "71" gives -1.
		s = (M.cmps(age,"16")>=0 && M.cmps(age,"35")<=0?1:
			 (M.cmps(age,"36")>=0 && M.cmps(age,"40")<=0?2:
			 (M.cmps(age,"41")>=0 && M.cmps(age,"45")<=0?3:
			 (M.cmps(age,"46")>=0 && M.cmps(age,"50")<=0?4:
			 (M.cmps(age,"51")>=0 && M.cmps(age,"55")<=0?5:
			 (M.cmps(age,"56")>=0 && M.cmps(age,"60")<=0?6:
			 (M.cmps(age,"61")>=0 && M.cmps(age,"65")<=0?7:
			 (M.cmps(age,"66")>=0 && M.cmps(age,"70")<=0?8:
			 -1))))))));	

		int g  = M.ctoi(ss);
		// On failure err is overwritten and null is returned. On success err keeps its previous
		// text.
		if(s<0 || g<0)
		{
			this.err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C12:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
		else
		{   System.out.println("getPremium:"+s+","+g + " = " + pmrate[d][s][g]);
			return M.setlen(M.itoc(pmrate[d][s][g]),9);	
		}
	}

	public String riderPrem(String age,String t,String sex,String ptype,String plan,String x1,String sum,String mode)
	{
		// ptype fills the plan slot of the six-argument form, and plan and x1 are dropped.
		return riderPrem(age,t,sex,ptype,sum,mode);
	}
	
	public String endowmentYear(String age,String t,String type,String sum,String pmode)
	{
		String x = "71";
		x = M.subnum(x,age,0);			// default
		// The term t is kept unless M.cmps puts the value derived from "71" and age below it.
		if(M.cmps(x,t)<0) t = x;
		return M.setlen(t,2);			// reset to 2 chars
	}
	
	
	public boolean riderEndowment(String age,String sex,String year,String type,String term,String x3,String mode)
	{
		// x3 is passed where endowmentYear expects sum, and the term passes while it does not
		// exceed the capped term.
		String x =  endowmentYear(age,year,type,x3,mode);
		if(M.cmps(term,x)<=0) return true;	// premium year <= maturity
		return false;
	}

	
	public boolean ageRange(String age,String x)	{	return false;}
	
	public String commissionRate(String age,String term,String t0,String type) 
	{
	   return t0;						
	}

	public boolean validRiderSum()
	{
		 return true;
	}
	
	public boolean validRider(String date,String term)
	{
		// Dates are ordered by String.compareTo character by character, so date must share the
		// eight-digit form of issueDate and endDate for the window test to hold.
		if(date.compareTo(issueDate())<0 || date.compareTo(endDate(date,term))>0) {
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 C12 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
					                          " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(date,term)));
			return false;}
		return true;
	}

	public boolean validSales()		{	return true;	}
	public boolean canVoid()	{	return true;	}
	public boolean canCancel()	{	return true;	}

	public String lastError()	{	return err;	}

}
