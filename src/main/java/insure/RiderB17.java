/*
 * Describes rider B17 for RiderPlan through fixed answers: codes, a sales window that opens at
 * issueDate with an endDate independent of its inputs, age and sum limits, and constant flags.
 * validRider checks a buy date against that window and keeps a failure message in err for
 * lastError. riderEndowment compares a payment year with endowmentYear, and the premium ignores
 * every input.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB17 implements RiderPlan{
  
	/**
	 * Null until the first rejection in validRider; later successful checks leave it unchanged.
	 */
	private String err;
	
	public String riderType() { return M.stou("B17"); } 
	public String abbName() { return M.stou("B17"); }
	public String fullName() { return M.stou("อุบัติเหตุ(ADD)"); }
	public String issueDate() { return "25591101"; }
	public String endDate(String effectiveDate,String branch) { return "99999999"; }
	
	public String minAge() { return "00"; }
	public String maxAge(String effDate) { return "65";  }
	public String minParentAge()  { return "00"; }
	public String maxParentAge()  { return "99"; }
	public String maxSum(String riderSum) { return "999999999"; }
	
	public boolean adjustPrem() { return false; /* don't adjust this rider ? */ }
	
	public String riderPrem(String insuredAge,String sum,String mode,String occupationType,String sex,String payDate) {
		return M.clears('0',9);
	}
	
	/**
	 * Discards endowmentYear and acTime and hands riderSum to the shorter overload as sum.
	 */
	public String riderPrem(String insuredAge,String endowmentYear,String mode,String occupationType,String sex,String acTime,String riderSum,String payDate) {
		return riderPrem(insuredAge, riderSum,mode,occupationType,sex,payDate);
	}
	
	public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode) {
		return M.setlen(endowmentYear, 2);
	}
	
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
		// Only endowmentYear and uPayYear influence this result.
		if(M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) return true; else return false;
	}
	
	public boolean ageRange(String insuredAge, String uPayYear) { return false; }
	
	public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) {
		/* rider share the same commission rate of the "basic" policy */
		return lifeComms;
	}
	
	public boolean validRiderSum() { 
		return true;
	}

	public boolean validRider(String buyDate,String branch) {
		// This is a lexicographic comparison, so it orders correctly only for eight-digit buyDate
		// values. For example, "25591031" precedes "25591101" and fails, and nothing of that width
		// follows "99999999". A null buyDate throws NullPointerException.
		if(buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate(buyDate, branch))>0) {
			err = M.stou("สัญญาพิเศษเพิ่มเติม B17: เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate(buyDate,branch)));
			return false;
		}
		return true;
	}
	
	public boolean validSales() { return true; }
	
	public boolean canVoid() { return true; }
	
	public boolean canCancel() { return false; }
	
	public String lastError() {
		return err;
	}
	
}
