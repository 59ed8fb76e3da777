/*
 * Supplies rider G10's premium, coverage term, commission rate and sale-window check to RiderPlan
 * callers. Premiums come from whichever RspRate table the policy date selects, keyed by rider
 * code, term, main plan, sum and age. The age bands in xpAge let ageRange tell whether the last
 * payment year crosses a band edge.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

 public class RiderG10 implements RiderPlan {
 	/**
 	 * Rate records from RspRate.getFile(), kept per instance; riderPrem reads totalPrem from
 	 * whichever one the policy date picks.
 	 */
 	Mrecord fnew, fold;
 	
 	private String err;
 	/**
 	 * Built with code() and today's date; its issueDate and endDate fields feed issueDate(),
 	 * endDate() and validRider.
 	 */
 	RproductLauncher pl;
 
 	private final static int xpAge[] = { 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70 };
 
 	/**
 	 * Constructor for RiderG10.
 	 */
 	public RiderG10() {
 		super();
 		Mrecord rs[] = RspRate.getFile();
 		fnew = rs[0]; fold = rs[1];
 		err = RspRate.err;
 		pl = new RproductLauncher(code(),DateInfo.sysDate());
 	}
 	
 	public String code() { return M.stou("G10"); }
 	public String riderType() { return M.stou("G10"); }
 	public String abbName() { return M.stou("G10"); }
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
 		// sum, set to two characters, takes the place of plan in the lookup key.
 		plan = M.setlen(sum,2);
 		// A hit returns totalPrem set to nine characters; a miss returns nine '0' characters.
 		if(fi.equal("G10"+polTerm+polPlan+plan+age))
 			return M.setlen(fi.get("totalPrem"),9);
 		else
 			return M.clears('0',9);
 	}
 	
 	public String riderPrem(String sum,String planCode,String age,String sex,String mainPlan,String mainTerm,String mainSum,String policyDate) {
 		return riderPrem(sum,planCode,age,sex,mainPlan,policyDate);
 	}
 	
 	public String endowmentYear(String age,String salePeny,String sex,String polPlan,String policyDate) {
 		// Caps the term at 80 minus age and then at salePeny, returned as a two-character string.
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
 			// The exception check needs year 1, a 13-character idCard and a policyDate at or after
 			// the cutoff, and it looks up the ID from index 3 on.
 			if(M.ctoi(polYear) == 1 && idCard.length() == 13) {
				if(M.cmps(policyDate,"25570910") >= 0 && SMSaleException.isSaleException(idCard.substring(3))) return "00000";
 			}
 			if(M.cmps(polYear,"01") != 0) return dft;
 			return Insure.forbiddenBranch(policyDate,idCard) == 0 ? "01000" : "00000";
 		} catch(Exception e) {
 			return "00000";
 		}
 	}
 	
 	public boolean validRiderSum() { return true; }

 	public boolean validRider(String policyDate,String peny) { 
 		if( policyDate.compareTo(issueDate()) < 0 || policyDate.compareTo(endDate(policyDate,peny) ) > 0 ) {
 			err = M.stou("สัญญาพิเศษเพิ่มเติม สพ.โกลด์ : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
 				" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(policyDate,peny)));
 			return false;
 		}
 		return true;
 	}
 	
 	public int ageIdx(String age) {
 		int i;
 		// Example: "48" stops at bound 50, index 8; an age past 70 returns 12.
 		for(i=0;i<xpAge.length;i++) if(M.cmps(age,M.itoc(xpAge[i])) <= 0) return i;
 		return i-1;
 	}
 	
 	public boolean ageRange(String mainAge,String mainPmt) {
 		String maxAge = M.dec(M.addnum(mainAge,mainPmt,0));
 		String minAge = M.dec(maxAge);
 		System.out.println("age - "+ageIdx(maxAge)+" "+ageIdx(minAge));
 		// A true result means the last two payment ages fall in different bands.
 		if(ageIdx(maxAge) != ageIdx(minAge)) return true;
 		return false;
 	}
 	public boolean validSales() { return true; }
 	public boolean canVoid() { return true; }
 	public boolean canCancel() { return true; }
 	public String lastError() { return err; }
 }
