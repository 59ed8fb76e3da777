/*
 * Supplies the P78 rider's fixed answers to RiderPlan, including names, an age span, a sum cap, a
 * zero premium, zero commission and the sale dates. Most inputs to these methods go unused.
 * validRider alone keeps state: it checks the buy date against issueDate and endDate and, when the
 * date is out of range, stores the message that lastError reports. riderEndowment calls
 * endowmentYear, and the eight-argument riderPrem falls through to the six-argument version.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP78 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;
	/**
	 * Holds the message from the last failed validRider call; successful calls never reset it, and
	 * it stays null until a failure.
	 */
	private String err;

    public String riderType() { return M.stou("P78"); }
    public String abbName() { return M.stou("P78"); }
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
	 * Maps riderSum onto sum and drops endowmentYear and acTime; the callee returns nine zeros
	 * regardless.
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
		// parentAge is unused, and the other arguments besides endowmentYear are ignored by
		// endowmentYear(), so only uPayYear and endowmentYear decide the result.
		if(M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <= 0) return true;
		else return false;
	}
	public boolean ageRange(String insuredAge,String uPayYear) { return false; }
	public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) { return "0"; }
	public boolean validRiderSum() { return true; }
	public boolean validRider(String buyDate,String branch) {
		// Relies on String order, so the check only behaves as a date range for same-length digit
		// strings; the all-nines endDate accepts any eight-digit buyDate at the top end.
		if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate,branch)) <= 0) return true;
        err=M.stou("สัญญาพิเศษเพิ่มเติม P78 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
        return false;
		
	}
	public boolean validSales() { return true; }
	public boolean canVoid() { return true;}
	public boolean canCancel() { return false;}
	public String lastError() { return err; }
}
