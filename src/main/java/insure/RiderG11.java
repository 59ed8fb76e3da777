/*
 * Handles rider G11 for RiderPlan: premium lookup by policy date and key, coverage term capped by
 * age 80, first-year commission and the launcher's sale window. code() returns the plain "G11",
 * and riderPrem builds its lookup key from code() and prints it. Its age bands start at 5, which
 * shifts every band index up by one compared with a table that starts at 10.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

 public class RiderG11 implements RiderPlan {
 	Mrecord fnew, fold;
 	
 	private String err;
 	RproductLauncher pl;
 
 	/**
 	 * Fourteen bounds starting at 5, so the last index is 13 and an age of 33 lands at index 6
 	 * (bound 35).
 	 */
 	private final static int xpAge[] = { 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70 };
 
 	/**
 	 * Loads both rate tables and the launcher; issueDate, endDate and riderPrem all need this
 	 * state.
 	 */
 	public RiderG11() {
 		super();
 		Mrecord rs[] = RspRate.getFile();
 		fnew = rs[0]; fold = rs[1];
 		err = RspRate.err;
 		pl = new RproductLauncher(code(),DateInfo.sysDate());
 	}
 	
 	public String code() { return "G11"; }
 	public String riderType() { return M.stou("G11"); }
 	public String abbName() { return M.stou("G11"); }
 	public String fullName() { return M.stou("สัญญาประกันสุขภาพโกลด์ (สพ.โกลด์) เบี้ยประกันปรับตามอายุ"); }
 	public String issueDate() { return pl.issueDate; }
 	public String endDate(String sysDate,String peny) { return pl.endDate; }
 	public String minAge() { return "06"; }
 	public String maxAge(String sex) { return "70"; }
 	public String minParentAge() { return null; }
 	public String maxParentAge() { return null; }
 	public String maxSum(String plan) { return null; }
 	public boolean adjustPrem() { return true; }
 	
 	public String riderPrem(String sum,String plan,String age,String polPlan,String polTerm,String policyDate) {
 		Mrecord fi = M.cmps(policyDate,RspRate.CHANGE_RATE_DATE) >= 0 ? fnew : fold;
 		plan = M.setlen(sum,2);
 		// The key is code(), term, main plan, two-character sum and age, and it is printed before
 		// the lookup.
 		String key = code()+polTerm+polPlan+plan+age;
 		System.out.println(code()+" : "+key);
 		if(fi.equal(key))
 			return M.setlen(fi.get("totalPrem"),9);
 		else
 			return M.clears('0',9);
 	}
 	
 	public String riderPrem(String sum,String planCode,String age,String sex,String mainPlan,String mainTerm,String mainSum,String policyDate) {
 		return riderPrem(sum,planCode,age,sex,mainPlan,policyDate);
 	}
 	
 	public String endowmentYear(String age,String salePeny,String sex,String polPlan,String policyDate) {
 		// Age 60 with salePeny "15" compares 20 with 15 and keeps "15".
 		String ten = M.subnum("80",age,0);
 		ten = M.cmps(ten,salePeny) < 0 ? ten : salePeny;
 		return M.setlen(ten,2);
 	}
 	
 	public boolean riderEndowment(String age,String sex,String salePeny,String plan,String polTerm,String polPlan,String policyDate) {
 		String endY = endowmentYear(age,salePeny,plan,polPlan,policyDate);
 		if(M.cmps(polTerm,endY) <= 0) return true;
 		return false;
 	}
 	
 	public String commissionRate(String polYear,String policyDate,String dft,String idCard) {
 		try {
			System.out.println("PolYear - "+polYear+" "+policyDate+" "+dft+" "+idCard);
 			if(M.ctoi(polYear) == 1 && idCard.length() == 13) {
				if(M.cmps(policyDate,"25570910") >= 0 && SMSaleException.isSaleException(idCard.substring(3))) return "00000";
 			}
 			// Years other than the first return dft untouched; year one asks forbiddenBranch,
 			// where 0 means "01000".
 			if(M.cmps(polYear,"01") != 0) return dft;
 			return Insure.forbiddenBranch(policyDate,idCard) == 0 ? "01000" : "00000";
 		} catch(Exception e) {
 			return "00000";
 		}
 	}
 	public boolean validRiderSum() { return true; }

 	public boolean validRider(String policyDate,String peny) { 
 		// On failure err holds a message with both sale-window dates, which lastError then
 		// returns.
 		if( policyDate.compareTo(issueDate()) < 0 || policyDate.compareTo(endDate(policyDate,peny) ) > 0 ) {
 			err = M.stou("สัญญาพิเศษเพิ่มเติม สพ.โกลด์ : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
 				" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(policyDate,peny)));
 			return false;
 		}
 		return true;
 	}
 	
 	public int ageIdx(String age) {
 		int i;
 		for(i=0;i<xpAge.length;i++) if(M.cmps(age,M.itoc(xpAge[i])) <= 0) return i;
 		return i-1;
 	}
 	
 	public boolean ageRange(String mainAge,String mainPmt) {
 		// Example: mainAge 40 with mainPmt 6 gives 45 and 44, both index 8, so false; with mainPmt
 		// 7 it gives 46 (index 9) and 45 (index 8), so true.
 		String maxAge = M.dec(M.addnum(mainAge,mainPmt,0));
 		String minAge = M.dec(maxAge);
 		System.out.println("age - "+ageIdx(maxAge)+" "+ageIdx(minAge));
 		if(ageIdx(maxAge) != ageIdx(minAge)) return true;
 		return false;
 	}
 	public boolean validSales() { return true; }
 	public boolean canVoid() { return true; }
 	public boolean canCancel() { return true; }
 	public String lastError() { return err; }
 }
