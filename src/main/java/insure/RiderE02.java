/*
 * Defines the E02 rider for RiderPlan callers as a rider with no premium and no commission. It is
 * sold from issueDate with no practical end, to insured ages "00" through "65". endowmentYear
 * keeps the requested term as it is, and riderEndowment compares each paying year against it.
 * validRider records its failure text in err, which lastError reports afterwards.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

/** <li>รหัส E02
 * <li>ไม่ต้องเสียเบี้ย
*/

public class RiderE02 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;
		
	/**
	 * Null until validRider fails; after that it keeps the last failure message, because nothing
	 * resets it.
	 */
	private String err;
	
	public String riderType() { return M.stou("E02"); }
	
	public String abbName() { return M.stou("E02"); }

	/**
	 * @return full name
	 */
	public String fullName() { return M.stou("ทุพพลภาพถาวรสิ้นเชิงชั่วคราว(TD)"); }
	
	public String issueDate() { return "25591001"; }
	
	public String endDate(String effectiveDate, String branch) { return "99999999"; }
	
	public String minAge() { return "00"; }	// 0 days
	
	public String maxAge(String effDate) { return "65";	}
	
	public String minParentAge() { return "00"; }

	public String maxParentAge() { return "99"; }
	
	public String maxSum(String riderSum) { return "999999999";	}
		
	public boolean adjustPrem() { return false; }

	public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {
		return "000000000";	// ไม่ต้องเสียค่าเบี้ย
	}
	
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime, String riderSum, String payDate) {
		// Places riderSum in the sum position of the six-argument overload, which returns zeros
		// for any input.
		return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}
	
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		// There is no cap here, so the caller's term only passes through M.setlen with 2.
		return M.setlen(endowmentYear, 2);
	}
	
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
		// True while M.cmps puts uPayYear at or below the requested term as shaped by
		// endowmentYear.
		if (M.cmps(uPayYear, endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <= 0) return true;
		else return false;
	}

	public boolean ageRange(String insuredAge, String uPayYear) { return false; }
	
	public String commissionRate(String i_PolYear, String effectiveDate, String lifeComms, String branch) { 
		// Always returns "0", whatever lifeComms the caller passes.
		return "0";
	}
	
	public boolean validRiderSum() { return true; }
	
	public boolean validRider(String buyDate, String branch) {
		// With endDate all nines, only a buyDate ordered before issueDate can fail, and only when
		// both strings share the eight-digit form.
		if (buyDate.compareTo(issueDate()) < 0 ||  buyDate.compareTo(endDate(buyDate, branch)) > 0 ) {				
			err = M.stou("สัญญาพิเศษเพิ่มเติม E02 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,  endDate(buyDate, branch) ));
			return false;
		}
		return true;
	}

	public boolean validSales() { return true; }
	
	public boolean canVoid() { return true; }

	/**
	 * Cancelling is refused, but voiding is still allowed.
	 */
	public boolean canCancel() { return false; }
	
	public String lastError() { return err; }	
}
