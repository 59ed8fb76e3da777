/*
 * Represents the P75 rider by answering each RiderPlan query with fixed values: names, age and sum
 * limits, an all-zero premium, zero commission and a sale window. Many methods ignore their
 * arguments. validRider is the only method that changes state: when the buy date falls outside
 * issueDate and endDate, it stores a message that lastError later returns. riderEndowment depends
 * on endowmentYear, and the eight-argument riderPrem forwards to the six-argument one.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP75 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;
	/**
	 * Written only when validRider fails and never cleared, so lastError gives null before any
	 * failure and keeps the old message after a later success.
	 */
	private String err;
	
    public String riderType() { return M.stou("P75"); }
    public String abbName() { return M.stou("P75"); }
    public String fullName() { return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)"); }
    public String issueDate() { return "25600717";}
    public String endDate(String effectiveDate,String branch) { return "99999999"; }
    public String minAge() { return "00"; }
    public String maxAge(String effDate) { return "65"; }
    public String minParentAge() { return "00"; }
    public String maxParentAge() { return "99"; }
    public String maxSum(String riderSum) { return "999999999"; }
	public boolean adjustPrem() { return false; }
	public String riderPrem(String insuredAge,String sum,String mode, String planCode, String sex,String payDate) { return "000000000";}
	/**
	 * riderSum goes into the sum slot, and endowmentYear and acTime are dropped; the six-argument
	 * overload returns the same zero string regardless of what is passed.
	 */
	public String riderPrem(String insuredAge,String endowmentYear,String mode, String planCode, String sex,
							String acTime, String riderSum,String payDate) {
		return riderPrem(insuredAge,riderSum,mode,planCode,sex,payDate);
	}
	
	public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode) {
		return M.setlen(endowmentYear,2); 
	}
	public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,String payYear,String uPayYear
								  ,String effectiveDate,String mode) {
		// Only endowmentYear affects the value compared with uPayYear, because endowmentYear()
		// ignores its other inputs; parentAge is not used.
		if(M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <= 0) return true;
		else return false;
	}
	public boolean ageRange(String insuredAge,String uPayYear) { return false; }
	public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) { return "0"; }
	public boolean validRiderSum() { return true; }
	public boolean validRider(String buyDate,String branch) {
		// Plain String comparison, so the bounds only work on same-length digit strings; with
		// endDate all nines, any eight-digit buyDate passes the upper bound, and a null buyDate
		// throws NullPointerException.
		if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate,branch)) <= 0) return true;
        err=M.stou("สัญญาพิเศษเพิ่มเติม P75 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
        return false;
		
	}
	public boolean validSales() { return true; }
	public boolean canVoid() { return true;}
	public boolean canCancel() { return false;}
	public String lastError() { return err; }
}
