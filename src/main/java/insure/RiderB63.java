/*
 * Defines accident (ADD) rider B63 for the RiderPlan interface as fixed values: its labels, a sale
 * window, age and sum limits, and yes/no flags. Most methods ignore their arguments. Only
 * validRider changes state: it stores a Thai message describing the sale window, which lastError
 * then returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB63 implements RiderPlan {
	/**
	 * Null until validRider first fails; a later call that passes does not clear it.
	 */
	private String err;

	@Override
	public String riderType() {
		return M.stou("B63");
	}

	@Override
	public String abbName() {
		return M.stou("B63"); 
	}

	@Override
	public String fullName() {
		return M.stou("อุบัติเหตุ(ADD)");
	}

	@Override
	public String issueDate() {
		return "25600717";
	}

	/**
	 * Both arguments are ignored, and the all-nines value means no eight-digit effective date can
	 * fail the upper bound in validRider.
	 */
	@Override
	public String endDate(String effectiveDate,String bsn) {
		return "99999999";
	}

	@Override
	public String minAge() {
		return "00";
	}

	@Override
	public String maxAge(String eff) {
		return "65";
	}
	
	@Override
	public String minParentAge() {
		return "00";
	}

	@Override
	public String maxParentAge() {
		return "99";
	}
	
	@Override
	public String maxSum(String lifeSum) {
		return "999999999";
	}

	@Override
	public boolean adjustPrem() {
		return false;
	}

	@Override
	public String riderPrem(String age,String sum,String mode,String job,String sex,String currentDate){
		return M.clears('0',9);
	}

	/**
	 * Forwards to the six-argument form, whose result never depends on its inputs.
	 */
	@Override
	public String riderPrem(String age,String year,String mode,String job,String sex,String issueDate,String sum,String bdate) {
		return riderPrem(age, sum, mode, job, sex, bdate);
	}

	@Override
	public String endowmentYear(String age,String sum,String year,String eff,String mode){
		return M.setlen(sum,2);
	}
	/**
	 * dataChoose is passed as the sum and beforPayFG as the year of endowmentYear; the method
	 * returns true when M.cmps of lifeEndowment against that result is zero or below.
	 */
	@Override
	public boolean riderEndowment(String age,String parentAge,String dataChoose,String beforPayFG,String lifeEndowment,String eff,String mode){
		if (M.cmps(lifeEndowment, endowmentYear(age,dataChoose,beforPayFG,eff,mode))<=0 ) {
			return true;
		}
		return false;		
	};

	@Override
	public boolean ageRange(String insuredAge, String lifePayFG) {
		return false;
	}
	
	@Override
	public String commissionRate(String comYear,String comEff, String comLife,String bsn) {
		return comLife ;
	}
	
	@Override
	public boolean validRiderSum() {
		return true;
	}

	/**
	 * String.compareTo works as a date test because the dates are digit strings of the same width,
	 * where text order matches numeric order; a null effDate throws NullPointerException.
	 */
	@Override
	public boolean validRider(String effDate,String bsn) {
		if(effDate.compareTo(issueDate()) >= 0 && effDate.compareTo(endDate(effDate, bsn)) <= 0) return true;
		err = M.stou("สัญญาพิเศษเพิ่มเติม B63: เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(effDate, bsn)));
		return false;
	}

	@Override
	public boolean validSales() {
		return true;
	}
	
	@Override
	public boolean canVoid() {
		return true;
	}

	@Override
	public boolean canCancel() {
		return false;
	}

	@Override
	public String lastError() {
		return err;
	}
}
