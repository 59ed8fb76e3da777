/*
 * Describes the C13 rider through the RiderPlan methods: fixed names, a sale window, ages 16 to
 * 70, a sum cap of 000500000, and premiums read from the in-memory pmrate table. riderPrem turns
 * the sum code, age and payment mode into the three table indexes, and the eight-argument form
 * delegates to it. endowmentYear caps the term, and riderEndowment checks a requested end against
 * that cap. When riderPrem or validRider fails, it stores a message in err, and lastError returns
 * it.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderC13 implements RiderPlan {
	
	/**
	 * Message from the latest failed riderPrem or validRider call. Successful calls leave it
	 * unchanged, so lastError can return an older message.
	 */
	private String err;
	/**
	 * Upper ends of the eight age bands, matching the limits riderPrem checks for rows 1 to 8.
	 */
	private static final int rpAge[]={35, 40, 45, 50, 55, 60, 65, 70};

	// premium table indexed by [mode][age band][sum plan]
	int pmrate[][][]={{ {0,0,0,0,0,0 }
		,{ 0,40,81,100,152,200 }
		,{ 0,67,134,168,251,335}
		,{ 0,118,237,295,444,590}
		,{ 0,125,250,313,469,625}
		,{ 0,152,304,380,570,760}
		,{ 0,172,345,430,676,860}
		,{ 0,254,508,635,952,1270 }
		,{ 0,284,570,710,1068,1420 } },
		
		{ {0,0,0,0,0 }
		,{ 0,450,900,1125,1687,2250 }
		,{ 0,745,1490,1863,2793,3725}
		,{ 0,1315,2630,3288,4931,6575}
		,{ 0,1390,2780,3475,5212,6950}
		,{ 0,1690,3380,4225,6337,8450}
		,{ 0,1915,3830,4788,7181,9575}
		,{ 0,2820,5640,7050,10575,14100 }
		,{ 0,3165,6330,7913,11868,15825 } },
		
		{ {0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 } },
		
		{ {0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 } },
		
		{ {0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 }
		,{ 0,0,0,0,0 } } };
	@Override
	public String riderType() {
		 return M.stou("C13");
	}

	@Override
	public String abbName() {
		return M.stou("C13");
	}

	@Override
	public String fullName() {
		return M.stou("โรคมะเร็งทุกชนิดทุกระยะ(ยกเว้นมะเร็งผิวหนัง)");
	}

	@Override
	public String issueDate() {
		return "25610201";
	}

	@Override
	public String endDate(String today, String agentCode) {
		return "99999999";
	}
	
	@Override
	public String minAge() {
		return "16";
	}

	@Override
	public String maxAge(String today) {
		return "70";	
	}

	@Override
	public String minParentAge() {
		return null;
	}

	@Override
	public String maxParentAge() {
		return null;
	}

	@Override
	public String maxSum(String planType) {
		return "000500000";
	}

	@Override
	public boolean adjustPrem() {
		return true;
	}

	@Override
	public String riderPrem(String age, String endAge, String mode, String occ, String MGcode, 
			String entryDate) {
		String s="0";
		// Each known sum code picks a column from 1 to 5. Any other code keeps column 0, and every
		// entry in column 0 is 0, so the premium comes back as zero rather than as an error.
		if(M.cmps(MGcode, "000100000")==0){s="1";}
		else if(M.cmps(MGcode, "000200000")==0){s="2";}
		else if(M.cmps(MGcode, "000250000")==0){s="3";}
		else if(M.cmps(MGcode, "000375000")==0){s="4";}
		else if(M.cmps(MGcode, "000500000")==0){s="5";}
				
		// d0, derived from mode, selects the outer table. Only the first two outer tables hold
		// nonzero rates; the remaining three are all zero.
		int d0=M.ctoi(mode);
		int d1=0;
		// Row 0 is never chosen. Ages 16 to 35 give row 1, and each later five-year band gives the
		// next row, up to row 8 for 66 to 70. Example: d0 = 0, age 42 and sum 000250000 give
		// pmrate[0][3][3] = 295. With d0 = 1 and sum 000500000, the same age gives pmrate[1][3][5]
		// = 6575.
		if (M.cmps(age, "16")>=0 && M.cmps(age, "35")<=0){d1=1;}
		else if (M.cmps(age, "36")>=0 && M.cmps(age, "40")<=0){d1=2;}
		else if (M.cmps(age, "41")>=0 && M.cmps(age, "45")<=0){d1=3;}
		else if (M.cmps(age, "46")>=0 && M.cmps(age, "50")<=0){d1=4;}
		else if (M.cmps(age, "51")>=0 && M.cmps(age, "55")<=0){d1=5;}
		else if (M.cmps(age, "56")>=0 && M.cmps(age, "60")<=0){d1=6;}
		else if (M.cmps(age, "61")>=0 && M.cmps(age, "65")<=0){d1=7;}
		else if (M.cmps(age, "66")>=0 && M.cmps(age, "70")<=0){d1=8;}
		else{d1=-1;}
		int d2=M.ctoi(s);
		
		System.out.println("GET D === "+d0+" "+d1+" "+d2+" "+age);
		// An age in none of the bands leaves d1 at -1. The method then records the not-found
		// message in err and returns null instead of indexing the table.
		if(d1<0 || d2<0){
			err = M.stou("แบบประกัน C13:  ไม่พบเบี้ยประกัน");
			return null;
		}else{
			System.out.println("getPremium:"+d1+","+d2+" = "+pmrate[d0][d1][d2]);
			return M.setlen(M.itoc(pmrate[d0][d1][d2]), 9);
		}
	}

	@Override
	public String riderPrem(String age, String endAge, String mode, String occ, String sex, 
			String acc, String MGcode, String entryDate) {
		return riderPrem(age, endAge, mode, occ, MGcode, entryDate);
	}

	@Override
	public String endowmentYear(String age, String endAge, String lifeEnd, String effectiveDate, String payType) {
		// The term is limited by a value worked out from 71 and the entry age. When that value
		// ranks below endAge, it replaces endAge; otherwise endAge is kept. lifeEnd, effectiveDate
		// and payType are not read.
		String maxEndAge=M.subnum("71", age, 0);
		String yr=M.cmps(maxEndAge, endAge)<0?maxEndAge:endAge;
		return M.setlen(yr, 2);
	}
	
	@Override 
	public boolean riderEndowment(String age, String parentAge, String lifeEnd, String riderEnd, 
			String riderRamaEnd, String effectiveDate, String payType) {
		// lifeEnd is passed in the endAge slot and riderEnd in the lifeEnd slot, which
		// endowmentYear ignores. So riderRamaEnd is accepted when it ranks at or below the capped
		// lifeEnd term.
		String n=endowmentYear(age, lifeEnd, riderEnd, effectiveDate, payType);
		if(M.cmps(riderRamaEnd, n)<=0){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public boolean ageRange(String age, String str) {
		return false;
	}

	@Override
	public String commissionRate(String mode, String age, String life, String riderBranch) {
		// The life value passes through unchanged as the rate, whatever the mode, age or branch.
		return life;
	}

	@Override
	public boolean validRiderSum() {
		return true;
	}
	
	@Override
	public boolean validRider(String sellerType, String sellerCode) {
		// sellerType is compared as a plain string against issueDate() and endDate(), so it must
		// use the same eight-digit form. Because the end date is all nines, only a value before
		// issueDate() can fail for an eight-digit input. On failure, err gets a message quoting
		// both formatted dates.
		if(sellerType.compareTo(issueDate())<0 || sellerType.compareTo(endDate(sellerType, sellerCode))>0){
			err = M.stou("สัญญาพิเศษเพิ่มเติม C13 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(sellerType, sellerCode)));
			return false;
		}else{
			return true;
		}
	}
	

	@Override
	public boolean validSales() {
		return true;
	}

	@Override
	public boolean canVoid() {
		return true;
	}
	
	@Override
	public boolean canCancel() {
		return true;
	}

	@Override
	public String lastError() {
		return err;
	}
}
