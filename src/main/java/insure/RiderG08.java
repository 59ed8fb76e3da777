/*
 * Serves rider G08 through RiderPlan with fixed age limits and a premium read from one of two
 * RspRate tables chosen by policy date. Construction must come first, because it fills fnew, fold,
 * err and the RproductLauncher that supplies issueDate and endDate. After construction only
 * validRider writes err, and lastError reports it.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

 public class RiderG08 implements RiderPlan {
 	Mrecord fnew, fold;
 	
 	/**
 	 * Begins as RspRate.err; a successful validRider call does not clear it.
 	 */
 	private String err;
 	RproductLauncher pl;
 
 	/**
 	 * Band upper bounds, searched in ascending order by ageIdx.
 	 */
 	private final static int xpAge[] = { 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70 };
 
 	/**
 	 * Constructor for RiderG08.
 	 */
 	public RiderG08() {
 		super();
 		Mrecord rs[] = RspRate.getFile();
 		fnew = rs[0]; fold = rs[1];
 		err = RspRate.err;
 		pl = new RproductLauncher(code(),DateInfo.sysDate());
 	}
 	
 	public String code() { return M.stou("G08"); }
 	public String riderType() { return M.stou("G08"); }
 	public String abbName() { return M.stou("G08"); }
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
 		// Policy dates on or after RspRate.CHANGE_RATE_DATE read the new table, and earlier ones
 		// read the old.
 		Mrecord fi = M.cmps(policyDate,RspRate.CHANGE_RATE_DATE) >= 0 ? fnew : fold;
 		plan = M.setlen(sum,2);
 		if(fi.equal("G08"+polTerm+polPlan+plan+age))
 			return M.setlen(fi.get("totalPrem"),9);
 		else
 			return M.clears('0',9);
 	}
 	
 	public String riderPrem(String sum,String planCode,String age,String sex,String mainPlan,String mainTerm,String mainSum,String policyDate) {
 		return riderPrem(sum,planCode,age,sex,mainPlan,policyDate);
 	}
 	
 	public String endowmentYear(String age,String salePeny,String sex,String polPlan,String policyDate) {
 		String ten = M.subnum("80",age,0);
 		ten = M.cmps(ten,salePeny) < 0 ? ten : salePeny;
 		return M.setlen(ten,2);
 	}
 	
 	public boolean riderEndowment(String age,String sex,String salePeny,String plan,String polTerm,String polPlan,String policyDate) {
 		String endY = endowmentYear(age,salePeny,plan,polPlan,policyDate);
 		// The rider is covered when its term is at most the smaller of 80 minus age and salePeny,
 		// as computed by endowmentYear.
 		if(M.cmps(polTerm,endY) <= 0) return true;
 		return false;
 	}
 	
 	public String commissionRate(String polYear,String policyDate,String dft,String idCard) {
 		try {
			System.out.println("PolYear - "+polYear+" "+policyDate+" "+dft+" "+idCard);
 			if(M.ctoi(polYear) == 1 && idCard.length() == 13) {
				if(M.cmps(policyDate,"25570910") >= 0 && SMSaleException.isSaleException(idCard.substring(3))) return "00000";
 			}
 			// Only the first policy year reaches forbiddenBranch: 0 gives "01000", anything else
 			// "00000"; later years keep dft.
 			if(M.cmps(polYear,"01") != 0) return dft;
 			return Insure.forbiddenBranch(policyDate,idCard) == 0 ? "01000" : "00000";
 		} catch(Exception e) {
 			return "00000";
 		}
 	}
 	
 	public boolean validRiderSum() { return true; }

 	public boolean validRider(String policyDate,String peny) { 
 		// String compareTo bounds the window, so policyDate needs the launcher's date format;
 		// outside the window, err names the first and last sale dates.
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
 		// Example: mainAge 30 and mainPmt 6 give 35 and 34, both at index 5, so the result is
 		// false.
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
