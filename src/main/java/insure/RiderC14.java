/*
 * Describes the C14 rider with the same shape as C13: fixed names, a sale window, ages 16 to 70, a
 * sum cap of 000500000, and premiums from its own pmrate table. riderPrem maps the sum code, age
 * and payment mode to table indexes, and the eight-argument form delegates to it after dropping
 * sex and acc. endowmentYear caps the term, and riderEndowment compares a requested end against
 * that cap. Failures in riderPrem and validRider leave a message in err for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderC14 implements RiderPlan {
	
	/**
	 * Holds the message from the latest failed riderPrem or validRider call. Successful calls do
	 * not clear it.
	 */
	private String err;
	/**
	 * Upper ends of the eight age bands, mirroring the band limits in riderPrem.
	 */
	private static final int rpAge[]={35, 40, 45, 50, 55, 60, 65, 70};

	// premium table indexed by [mode][age band][sum plan]
	int pmrate[][][]={{ {0,0,0,0,0,0 }
		,{ 0,0,0,0,0,0 }
		,{ 0,0,0,0,0,0}
		,{ 0,0,0,0,0,0}
		,{ 0,0,0,0,0,0}
		,{ 0,1,2,3,3,5 }
		,{ 0,2,4,5,7,10}
		,{ 0,6,12,15,24,30}
		,{ 0,31,62,78,115,155}  },
		
		{ {0,0,0,0,0,0 }
		,{ 0,0,0,0,0,0 }
		,{ 0,0,0,0,0,0}
		,{ 0,0,0,0,0,0}
		,{ 0,0,0,0,0,0}
		,{ 0,10,20,25,37,50 }
		,{ 0,20,40,50,75,100}
		,{ 0,70,140,175,262,350}
		,{ 0,340,680,850,1275,1700} },
		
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
		 return M.stou("C14");
	}

	@Override
	public String abbName() {
		return M.stou("C14");
	}

	@Override
	public String fullName() {
		return M.stou("โรคมะเร็งต่อมลูกหมาก(จ่ายเพิ่ม)");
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
		// Known sum codes map to columns 1 to 5. Any other code leaves column 0, whose entries are
		// all 0, so the result is a zero premium, not null.
		if(M.cmps(MGcode, "000100000")==0){s="1";}
		else if(M.cmps(MGcode, "000200000")==0){s="2";}
		else if(M.cmps(MGcode, "000250000")==0){s="3";}
		else if(M.cmps(MGcode, "000375000")==0){s="4";}
		else if(M.cmps(MGcode, "000500000")==0){s="5";}
				
		int d1=0;
		// Rows 1 to 4 are all zero in both rated mode tables, so ages 16 to 50 are priced at 0 and
		// rates start at row 5 (ages 51 to 55). Example: d0 = 1, age 67 and sum 000200000 give
		// pmrate[1][8][2] = 680. The last three mode tables are all zero.
		int d0=M.ctoi(mode);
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
		// Only an age outside every band reaches this branch. It sets err and returns null before
		// any array access.
		if(d1<0 || d2<0){
			err = M.stou("แบบประกัน C14:  ไม่พบเบี้ยประกัน");
			return null;
		}else{
			System.out.println("getPremium:"+d1+","+d2+" = "+pmrate[d0][d1][d2]);
			return M.setlen(M.itoc(pmrate[d0][d1][d2]), 9);
		}
	}

	@Override
	public String riderPrem(String age, String endAge, String mode, String occ, String sex, 
			String acc, String MGcode, String entryDate) {
		// sex and acc are dropped, so the premium depends only on age, mode and the sum code.
		return riderPrem(age, endAge, mode, occ, MGcode, entryDate);
	}

	@Override
	public String endowmentYear(String age, String endAge, String lifeEnd, String effectiveDate, String payType) {
		// The cap comes from 71 and age. It replaces endAge only when it ranks below endAge, and
		// the other three parameters are ignored.
		String maxEndAge=M.subnum("71", age, 0);
		String yr=M.cmps(maxEndAge, endAge)<0?maxEndAge:endAge;
		return M.setlen(yr, 2);
	}
	
	@Override 
	public boolean riderEndowment(String age, String parentAge, String lifeEnd, String riderEnd, 
			String riderRamaEnd, String effectiveDate, String payType) {
		// Arguments shift by one slot: lifeEnd becomes endAge, and riderEnd lands in the unused
		// lifeEnd position. The check therefore passes when riderRamaEnd ranks at or below the
		// capped lifeEnd term.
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
		// Returns the given life value as is.
		return life;
	}

	@Override
	public boolean validRiderSum() {
		return true;
	}
	
	@Override
	public boolean validRider(String sellerType, String sellerCode) {
		// The string comparison relies on sellerType having the same eight-digit shape as the
		// issue and end dates. A failure builds a message with both dates through
		// DateInfo.formatDate.
		if(sellerType.compareTo(issueDate())<0 || sellerType.compareTo(endDate(sellerType, sellerCode))>0){
			err = M.stou("สัญญาพิเศษเพิ่มเติม C14 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(sellerType, sellerCode)));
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
