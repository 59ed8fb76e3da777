/*
 * Answers every RiderPlan question for one accident rider with fixed values: its code and names, a
 * sale-start string with an all-nines end, age limits, a sum cap and a premium that ignores its
 * inputs. Most methods ignore their arguments. validRider is the only method that changes state.
 * When the purchase date is outside the sale window it stores a message that lastError later
 * returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB43 implements RiderPlan{
	

	/**
	 * Set only by a failed validRider call. It stays null until the first failure, and a later
	 * successful call does not clear an earlier message.
	 */
	private String err;

	@Override
	public String riderType() {
		return M.stou("B43");
	}


	@Override
	public String abbName() {
		return M.stou("B43");
	}


	@Override
	public String fullName() {
		return M.stou("อุบัติเหตุ(ADD)");
	}

	
	@Override
	public String issueDate() {
		return "25591001";
	}
	

	@Override
	public String endDate(String effectiveDate, String branch) {
		return "99999999";
	}
	
	
	@Override
	public String minAge() {
		return "00";
	}

	@Override
	public String maxAge(String effDate) {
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
	public String maxSum(String riderSum) {
		return "999999999";
	}

	
	@Override
	public boolean adjustPrem() {
		return false;
	}
	
	
	@Override
	public String riderPrem(String insuredAge, String sum, String mode, String occupationType, String sex, String payDate) {
		return M.clears('0',9);
	}
	
	
	/**
	 * Hands off to the six-argument overload with riderSum in the sum position. endowmentYear and
	 * acTime are dropped, so both overloads agree whenever the shared inputs match.
	 */
	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) {
		return riderPrem(insuredAge,riderSum,mode,occupationType,sex,payDate);
	}
	
	
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		return M.setlen(endowmentYear,2);
	}
	
	
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
		// True when M.cmps of uPayYear against the endowmentYear result is zero or negative. Here
		// that result depends only on the endowmentYear argument.
		if (M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0) {
			return true;
		} else {
			return false;
		}
	}
	
	
	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {
		// Returns false for any input; neither argument is read.
		return false;
	}
	
	
	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		// The caller's lifeComms is returned unchanged; polYear, effectiveDate and branch play no
		// part.
		return lifeComms;
	}
	
	
	@Override
	public boolean validRiderSum() {
		return true;
	}


	@Override
	public boolean validRider(String buyDate, String branch) {
		// This is plain String.compareTo, so it acts as a date check only for eight-digit strings
		// in the same form as issueDate(). A buyDate of "1234" sorts before "25591001" and fails.
		// With the all-nines end, any such string at or after issueDate() passes. A null buyDate
		// throws NullPointerException.
		if ((buyDate.compareTo(issueDate())>=0) && (buyDate.compareTo(endDate(buyDate,branch))<=0)) {
			return true;
		} else {
			// DateInfo.formatDate runs only on this failure path. The message is built from
			// issueDate() and endDate() and replaces any earlier one.
			err = M.stou("สัญญาพิเศษเพิ่มเติม B43: เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate,branch)));
			return false;
		}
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
