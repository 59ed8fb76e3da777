/*
 * Gives the P81 rider's fixed RiderPlan answers: names, age limits, a sum cap, a zero premium,
 * zero commission and a sale window with its own issueDate. Most methods disregard their inputs.
 * validRider checks the buy date against issueDate and endDate and, when it fails, keeps a message
 * that lastError returns. riderEndowment uses endowmentYear, and the eight-argument riderPrem
 * passes its work to the six-argument one.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP81 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;
	/**
	 * Written only on validRider's failure path, so it is null until a rejection and keeps that
	 * message even after later successful checks.
	 */
	private String err;
	
    public String riderType() { return M.stou("P81"); }
    public String abbName() { return M.stou("P81"); }
    public String fullName() { return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)"); }
    public String issueDate() { return "25591001";}
    public String endDate(String effectiveDate,String branch) { return "99999999"; }
    public String minAge() { return "00"; }
    public String maxAge(String effDate) { return "65"; }
    public String minParentAge() { return "00"; }
    public String maxParentAge() { return "99"; }
    public String maxSum(String riderSum) { return "999999999"; }
	public boolean adjustPrem() { return false; }
	public String riderPrem(String insuredAge,String sum,String mode, String planCode, String sex,String payDate) { return "000000000";}
	/**
	 * Sends riderSum as sum and ignores endowmentYear and acTime; the six-argument overload
	 * returns the constant zero premium.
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
		// The result depends only on uPayYear and endowmentYear, because parentAge is unused and
		// endowmentYear() drops its other inputs.
		if(M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <= 0) return true;
		else return false;
	}
	public boolean ageRange(String insuredAge,String uPayYear) { return false; }
	public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) { return "0"; }
	public boolean validRiderSum() { return true; }
	public boolean validRider(String buyDate,String branch) {
		// A String comparison serves as a date-range check only for same-length digit strings; the
		// all-nines endDate accepts any eight-digit buyDate, so only issueDate can reject one.
		if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate,branch)) <= 0) return true;
        // The message uses the same issueDate and endDate calls as the check above, so the two
        // always agree.
        err=M.stou("สัญญาพิเศษเพิ่มเติม P81 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
        return false;
		
	}
	public boolean validSales() { return true; }
	public boolean canVoid() { return true;}
	public boolean canCancel() { return false;}
	public String lastError() { return err; }
}
