/*
 * Describes the P79 rider through constant RiderPlan answers: names, an age span, a sum limit, an
 * all-zero premium, no commission and the sale window. Many methods ignore their parameters. State
 * changes only in validRider, which tests the buy date against issueDate and endDate and, on
 * failure, records a message that lastError returns. riderEndowment is built on endowmentYear, and
 * the fuller riderPrem overload delegates to the shorter one.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP79 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;
	/**
	 * Assigned only when validRider rejects a date and never reset, so lastError can return a
	 * message from an earlier call, or null if no call has failed.
	 */
	private String err;

    public String riderType() { return M.stou("P79"); }
    public String abbName() { return M.stou("P79"); }
    public String fullName() { return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)"); }
    public String issueDate() { return "25600717";}
    public String endDate(String effectiveDate,String branch) { return "99999999"; }
    public String minAge() {return "00";}
    public String maxAge(String effDate) { return "65"; }
    public String minParentAge() { return "00"; }
    public String maxParentAge() { return "99"; }
    public String maxSum(String riderSum) { return "999999999"; }
	public boolean adjustPrem() { return false; }
	public String riderPrem(String insuredAge,String sum,String mode, String planCode, String sex,String payDate) { return "000000000";}
	/**
	 * riderSum becomes sum, and endowmentYear and acTime are dropped; the result does not depend
	 * on any argument.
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
		// Of all the arguments, only uPayYear and endowmentYear can change this result, because
		// endowmentYear() reads just its second parameter.
		if(M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <= 0) return true;
		else return false;
	}
	public boolean ageRange(String insuredAge,String uPayYear) { return false; }
	public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) { return "0"; }
	public boolean validRiderSum() { return true; }
	public boolean validRider(String buyDate,String branch) {
		// Compares plain strings, so dates must be fixed-width digits; any eight-digit buyDate is
		// at or below the all-nines endDate, leaving issueDate as the real limit, and a null
		// buyDate throws.
		if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate,branch)) <= 0) return true;
        err=M.stou("สัญญาพิเศษเพิ่มเติม P79 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
        return false;
		
	}
	public boolean validSales() { return true; }
	public boolean canVoid() { return true;}
	public boolean canCancel() { return false;}
	public String lastError() { return err; }
}
