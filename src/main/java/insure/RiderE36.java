package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * Rider plan E36 differs from E30 only in its earlier issueDate and in its rider code; its maximum
 * age is "65", and premium and commission are zero.
 */
public class RiderE36 implements RiderPlan {
	
	static final long serialVersionUID = 25550720001L;
	
	private String err;
	
	/**
	 *  constructor
	 */
	public RiderE36() {
		super();
	}
	
	/**
	 * return riderType
	 * @return riderType
	 */
	@Override
	public String riderType() {
		return M.stou("E36");
	}
	
	/**
	 * return rider abbreviation name
	 * @return riderAbbName
	 */
	@Override
	public String abbName() {
		return M.stou("E36");
	}
	
	/**
	 * return rider full name
	 * @return fullName
	 */
	@Override
	public String fullName() {
		return M.stou("ทุพพลภาพถาวรสิ้นเชิงชั่วคราว(TD)");
	}
	
	/**
	 * return issue date
	 * @return issueDate : Date CC,YY,MM,DD
	 */
	@Override
	public String issueDate() {
		// E36 starts selling at "25600101", earlier than the other plans at "25600717", so
		// validRider accepts buyDates in that gap only for E36.
		return "25600101";
	}
	
	/**
	 *	return	end sale date
	 * @param effectiveDate
	 * @param branch
	 * @return endDate
	 */
	@Override
	public String endDate(String effectiveDate, String branch) {
		return "99999999";
	}
	
	/**
	 * 
	 * @return minAge
	 */
	@Override
	public String minAge() {
		return "00";
	}
	
	/** 
	 * 
	 * @param effDate
	 * @return	maxAge 
	 * <p>Max insured age by effective date
	 */
	@Override
	public String maxAge(String effDate) {
		return "65";
	}


	/**
	 * return min parent age
	 * @return  parent min age
	 */
	@Override
	public String minParentAge() {
		return "00";
	}

	/**
	 * return max parent age
	 * @return  parent max age
	 */
	@Override
	public String maxParentAge() {
 		return "99";
	}

	/**
	 * 
	 * @param riderSum
	 * @return maxSum
	 * <p>Max rider sum insure
	 */
	@Override
	public String maxSum(String riderSum) {
		return "999999999";
	}
	
	/**
	 * 
	 * @return true/false : premium lavel by rider sum insure 
	 * <p> Default is false.
	 */
	@Override
	public boolean adjustPrem() {
		return false;
	}
	
	/**
	 * premium of this rider, always zero
	 * @param insuredAge
	 * @param sum
	 * @param mode payment mode
	 * @param planCode
	 * @param sex
	 * @param payDate
	 * @return premium
	 */
	@Override
	public String riderPrem(String insuredAge, String sum, String mode, String planCode, //
			String sex, String payDate) {		
		return "000000000";
	}
	
	/**
	 *	premium of this rider, calculated on riderSum
	 * 
	 * @param insuredAge
	 * @param endowmentYear
	 * @param mode  payment mode
	 * @param planCode
	 * @param sex
	 * @param acTime
	 * @param riderSum
	 * @param payDate
	 * @return premium
	 */
	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, //
			String sex, String acTime, String riderSum, String payDate) {
		// Only riderSum and the common arguments are forwarded; the result is always "000000000".
		return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}
	
	/**
	 * 
	 * @return endowment year, two digits
	 */
	@Override	
	public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
		// The two-character term lets riderEndowment compare it with uPayYear as text of equal
		// width.
		return M.setlen(endowmentYear, 2);
	}
	
	@Override
	public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, //
			String payYear, String uPayYear, String effectiveDate, String mode) {
		// The text compare gives true while uPayYear is at or below the term; inputs with unequal
		// width break the ordering.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {
		return false;
	}

	
	/**
	 * 
	 * @param polYear
	 * @param effectiveDate
	 * @param lifeComms
	 * @param branch
	 * @return commRate
	 */
	@Override
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		return "0";
	}	
	
	/**
	 * 
	 * @return true/false  Riber sum insure ceil/flow validate
	 * <p> Default is true
	 */
	@Override
	public boolean validRiderSum() {
		return true;
	}
	
	/**
	 * 
	 * @param buyDate
	 * @param branch
	 * @return true/false : validate rider by buy sale date
	 */
	@Override
	public boolean validRider(String buyDate, String branch) {
		// buyDate must be in CCYYMMDD form; anything from "25600101" through "99999999" passes.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
			return true;
		} else {
			// Only this failure path writes err, and it is never cleared afterward.
			err = M.stou("สัญญาพิเศษเพิ่มเติม E36 : เริ่มขาย  "
					+ DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
					+ DateInfo.formatDate(1, endDate(buyDate, branch)));
			return false;
		}
		
		
	}

	/**
	 * 
	 * @return true/false 
	 * <p> Default is true
	 */
	@Override
	public boolean validSales() {
		return true;
	}
		
	/**
	 * can endorse void ?
	 * @return true = can void rider
	 */
	@Override
	public boolean canVoid() {
		return true;
	}
	
	/**
	 * can endorse cancellation ?
	 * @return true = can cancel rider
	 */
	@Override
	public boolean canCancel() {
		return false;
	}

	@Override
	/**
	 * @return error message
	 */
	public String lastError() {
		return err;
	}	

}
