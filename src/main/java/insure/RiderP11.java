/*
 * Supplies fixed P11 rider rules through RiderPlan, with zero premium and commission, ages 00 to
 * 65 and a sum limit of "999999999". validRider is the one check with logic. It accepts buy dates
 * from issueDate on and records a rejection message in err that lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP11 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Null until validRider first rejects a date, and never reset by a later pass, so lastError
	 * can return a stale message.
	 */
	private String err;
	
	public String riderType() { return M.stou ("P11"); }
	public String abbName() { return M.stou ("P11"); }
	public String fullName() { return M.stou ("ทุพพลภาพถาวรสิ้นเชิง(TPD)"); }
	
	public String issueDate() { return "25591101"; }
	public String endDate(String effectiveDate,String branch) { return "99999999"; }
	public String minAge() { return "00"; }
	public String maxAge(String effDate) { return "65"; }
	public String minParentAge() { return "00"; }
	public String maxParentAge() { return "99"; }
	public String maxSum(String riderSum) { return "999999999"; }
	public boolean adjustPrem() { return false; }
	
	public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) { 
		return "000000000";
	}
	
	public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String acTime, String riderSum, String payDate) { 
		// Forwards riderSum as the sum and ignores acTime, so both forms yield "000000000".
		return riderPrem(insuredAge,riderSum,mode,planCode,sex,payDate);
	}
	
	public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode) {
		return M.setlen(endowmentYear, 2);
	}
	
	public boolean riderEndowment(String insuredAge,String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
		if(M.cmps(uPayYear, endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0) return (true);
		return false;
	}
	
	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) { 
		return "0";	
	}
	
	public boolean validRiderSum() { return true; }
	// Buy date must fall within the sales period
	public boolean validRider(String buyDate,String branch) { 
		// Text comparison of 8-digit dates: "25591101" passes, "25591031" sorts before it and
		// fails. Nothing 8 digits long sorts above "99999999". A null buyDate throws before any
		// message is built.
		if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate(buyDate,branch))<=0) return true; 
		// The message names P11 and embeds both bounds from DateInfo.formatDate with argument 1.
		err = M.stou("สัญญาพิเศษเพิ่มเติม P11 : เริ่มขาย  "+ DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "
				+DateInfo.formatDate(1, endDate(buyDate,branch)));
		return false;
	}
	public boolean validSales() { return true; }
	
	//Cancel verify
	public boolean canVoid() { return true; }
	public boolean canCancel() { return false; }
	//Last error message
	public String lastError() { return err; }
}
