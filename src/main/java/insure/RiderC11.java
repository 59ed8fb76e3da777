/*
 * Prices the C11 rider from an in-memory table rather than a record lookup, and supplies its fixed
 * sale rules. riderPrem turns sex, an age band and a sum band into the three indexes of pmrate. An
 * age outside every band stores a message in err and returns null, which lastError then reports.
 * The eight-argument overload forwards to riderPrem, riderEndowment builds on endowmentYear, and
 * validRider checks the sale window the same way.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderC11 implements RiderPlan
{
	private String err;

	
	private static final int[] rpAge =  {35,40,45,50,55,60,65,70};	//index 0..7
    
    /**
     * Indexed [sex][age band][sum band]. Row 0 of each sex and column 0 of each row are zero, so
     * an unmatched sum reads a premium of 0. riderPrem never produces age band 0.
     */
    int[][][] pmrate = {
			                { {0,0,0,0,0},   // [sex][age band][sum]
			                  {0,40,80,100,200},
			                  {0,67,134,168,335},
			                  {0,118,236,295,590},
			                  {0,125,250,313,625},
			                  {0,152,304,380,760},
			                  {0,172,344,430,860},
			                  {0,254,508,635,1270},
			                  {0,284,568,710,1420}},
			                   
			                { {0,0,0,0,0},
			                  {0,450,900,1125,2250},
			                  {0,745,1490,1863,3725},
			                  {0,1315,2630,3288,6575},
			                  {0,1390,2780,3475,6950},
			                  {0,1690,3380,4225,8450},
			                  {0,1915,3830,4788,9575},
			                  {0,2820,5640,7050,14100},
			                  {0,3165,6330,7913,15825}}
    						};	
    
  
	
	public String riderType()	{	return M.stou("C11");	}
	public String abbName()		{	return M.stou("C11");	}
	public String fullName()	{	return M.stou("โรคมะเร็งทุกชนิดทุกระยะ(ยกเว้นมะเร็งผิวหนัง)");}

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
		// The four listed sums get bands 1 to 4, and any other sum keeps band 0.
		if  (M.cmps(sum,"000100000")==0)  ss="1";
		else if(M.cmps(sum,"000200000")==0)  ss="2";
		else if(M.cmps(sum,"000250000")==0)  ss="3";
		else if(M.cmps(sum,"000500000")==0)  ss="4";
		
		int s = 0;	int d = M.ctoi(sex);
		// Age bands 1 to 8 cover 16-35, 36-40 and so on up to 66-70, and anything else gives -1.
		// For d 0, age "42" and sum 000200000 the path is s 3, g 2, pmrate[0][3][2] = 236.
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
		System.out.println("GET D = " + d + " " + s + " " + g + " " + age);

		// The first index d gets no check of its own, so sex must yield 0 or 1 for the table read
		// to work.
		if(s<0 || g<0)
		{
			this.err = M.stou("แบบประกัน C11:  ไม่พบเบี้ยประกัน");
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
		// t is replaced only when M.cmps puts the value derived from "71" and age below it, so the
		// returned term is capped by that value.
		if(M.cmps(x,t)<0) t = x;
		return M.setlen(t,2);			// reset to 2 chars
	}
	
	
	public boolean riderEndowment(String age,String sex,String year,String type,String term,String x3,String mode)
	{
		String x =  endowmentYear(age,year,type,x3,mode);
		// The term passes only while it does not exceed the capped term from endowmentYear, which
		// receives x3 in its sum slot.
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
		if(date.compareTo(issueDate())<0 || date.compareTo(endDate(date,term))>0) {
			err =M.stou("สัญญาพิเศษเพิ่มเติม C11 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate(date,term)));
			return false;}
		return true;
	}

	public boolean validSales()		{	return true;	}
	public boolean canVoid()	{	return true;	}
	public boolean canCancel()	{	return true;	}

	/**
	 * Holds the text from the last failed riderPrem or validRider call, or whatever the
	 * constructor left, since success never clears it.
	 */
	public String lastError()	{	return err;	}

}
