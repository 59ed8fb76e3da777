/*
 * Defines rider plan DD1, which behaves like DD under its own code, name and error text. It has
 * fixed limits and a constant sale window, and riderPrem returns "PA" instead of an amount. The
 * term is capped so cover ends by age 76, and commission is the life commission passed in.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderDD1 implements RiderPlan 
{
	/**
	 * Stays null until validRider fails, since nothing else assigns it.
	 */
	private String		err;
	
	public String riderType() { return M.stou("DD1"); }
	
	public String abbName() { return M.stou("DD1"); }
	
	public String fullName() { return M.stou("การเสียชีวิต การสูญเสียอวัยวะ ทุพพลภาพถาวร"); }
	
	public String issueDate() { return "25460616"; }
	
	public String endDate(String effectiveDate,String branch) { return "99999999"; }
	
	public String minAge() { return "00"; }
	
	public String maxAge(String effDate) { return "75"; }
	
	public String minParentAge() {return null;}
	
	public String maxParentAge() {return null;}
	
	public String maxSum(String riderSum) { return "000000000"; }
	
	public boolean adjustPrem() { return true; }
	
	public String riderPrem(String insuredAge,String endowmentYear,String mode,String occupationType,String riderSum,String payDate) {
		// The literal "PA" is returned for every input instead of a premium figure.
		return "PA";
	}
	
	public String riderPrem(String insuredAge,String endowmentYear,String mode,
	    String occupationType,String sex,String acTime,String riderSum, String payDate) {
	    // sex and acTime are dropped when forwarding.
	    return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate);
	}

	public String endowmentYear(String insuredAge,String endowmentYear,String payYear, String effectiveDate,String mode) {
		// At age 70 the cap is 6, so a requested 10 becomes 6 and a requested 5 stays 5.
		String pYear = M.subnum("76", insuredAge, 0);
		pYear = M.cmps(pYear, endowmentYear) < 0 ? pYear : endowmentYear;
		return M.setlen(pYear,2);
	}
	
	public boolean riderEndowment(String insuredAge,String parentAge, String endowmentYear,String payYear, String uPayYear,String effectiveDate,String mode) {
		// True while uPayYear does not exceed the capped term.
		return M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) > 0 ? false : true;
	}

	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	public String commissionRate(String polYear,String effectiveDate,String lifeComms, String branch) {
		// Passes the life commission through unchanged.
		return lifeComms;
	}
	
	public boolean validRiderSum() { return true; }
	
	public boolean validRider(String buyDate,String branch) {
		// With an end date of all nines, only a buyDate before issueDate is rejected.
		if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate(buyDate,branch))>0) {
			err = M.stou("สัญญาพิเศษเพิ่มเติม DD1: เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
			return false;
		}
		return true;
	}
	
	public boolean validSales() { return true; }
	
	public boolean canVoid() { return true; }
	
	public boolean canCancel() { return true; }
	
	public String lastError() { return err; }
}
