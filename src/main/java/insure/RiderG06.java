/*
 * Answers the RiderPlan questions for rider G06: premium lookup, coverage term, first-year
 * commission, sale window and age bands. The constructor loads the new and old rate records from
 * RspRate and builds an RproductLauncher whose issue and end dates bound the sale window.
 * riderPrem chooses a rate table by policy date, and validRider leaves its message in err for
 * lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderG06 implements RiderPlan {
	/**
	 * Index 0 of RspRate.getFile() serves policy dates on or after RspRate.CHANGE_RATE_DATE, and
	 * index 1 serves earlier ones.
	 */
	Mrecord fnew, fold;
	private String err;
	RproductLauncher pl;

	private final static int xpAge[] = { 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70 };

	/**
	 * Constructor for RiderG06.
	 */
	public RiderG06() {
		super();
		Mrecord rs[] = RspRate.getFile();
		fnew = rs[0]; fold = rs[1];
		err = RspRate.err;
		pl = new RproductLauncher(code(),DateInfo.sysDate());
	}
	
	public String code() { return M.stou("G06"); }
	public String riderType() { return M.stou("G06"); }
	public String abbName() { return M.stou("G06"); }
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
		// The plan argument is overwritten by the two-character sum, so the key is G06, term, main
		// plan, sum and age joined together; a missing key yields nine '0' characters.
		plan = M.setlen(sum,2);
		if(fi.equal("G06"+polTerm+polPlan+plan+age))
			return M.setlen(fi.get("totalPrem"),9);
		else
			return M.clears('0',9);
	}
	
	public String riderPrem(String sum,String planCode,String age,String sex,String mainPlan,String mainTerm,String mainSum,String policyDate) {
		return riderPrem(sum,planCode,age,sex,mainPlan,policyDate);
	}
	
	public String endowmentYear(String age,String salePeny,String sex,String polPlan,String policyDate) {
		// Age 35 with salePeny "20" compares 45 with 20 and keeps "20"; age 70 gives "10".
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
			// First-year commission is zero for a 13-character ID on or after the cutoff whose
			// part from index 3 on is a sale exception.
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
		// Returns the first band whose bound is not below age, so "33" gives 5 (bound 35); ages
		// above 70 stay at the last index, 12.
		for(i=0;i<xpAge.length;i++) if(M.cmps(age,M.itoc(xpAge[i])) <= 0) return i;
		return i-1;
	}
	
	public boolean ageRange(String mainAge,String mainPmt) {
		// The result is true when the final payment age and the year before it sit in different
		// bands: 30 plus 7 gives 36 (index 6) and 35 (index 5).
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
