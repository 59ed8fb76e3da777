package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * Rider plan E34 matches E32 except that its term is always one year, whatever term the caller
 * passes.
 */
public class RiderE34 implements RiderPlan {

	static final long serialVersionUID = 25550720001L;

	private String err;

	/**
	 * constructor
	 */
	public RiderE34() {
		super();
	}

	/**
	 * return riderType
	 * 
	 * @return riderType
	 */
	@Override
	public String riderType() {
		return M.stou("E34");
	}

	/**
	 * return rider abbreviation name
	 * 
	 * @return riderAbbName
	 */
	@Override
	public String abbName() {
		return M.stou("E34");
	}

	/**
	 * return rider full name
	 * 
	 * @return fullName
	 */
	@Override
	public String fullName() {
		return M.stou("ทุพพลภาพถาวรสิ้นเชิงชั่วคราว(TD)");
	}

	/**
	 * return issue date
	 * 
	 * @return issueDate : Date CC,YY,MM,DD
	 */
	@Override
	public String issueDate() {
		return "25600717";
	}

	/**
	 * return end sale date
	 * 
	 * @param effectiveDate
	 * @param branch
	 * @return endDate
	 */
	@Override
	public String endDate( String effectiveDate, String branch) {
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
	 * @return maxAge
	 *         <p>
	 *         Max insured age by effective date
	 */
	@Override
	public String maxAge(String effDate) {
		return "60";
	}

	/**
	 * return min parent age
	 * 
	 * @return parent min age
	 */
	@Override
	public String minParentAge() {
		return "00";
	}

	/**
	 * return max parent age
	 * 
	 * @return parent max age
	 */
	@Override
	public String maxParentAge() {
		return "99";
	}

	/**
	 * 
	 * @param riderSum
	 * @return maxSum
	 *         <p>
	 *         Max rider sum insure
	 */
	@Override
	public String maxSum( String riderSum) {
		return "999999999";
	}

	/**
	 * 
	 * @return true/false : premium lavel by rider sum insure
	 *         <p>
	 *         Default is false.
	 */
	@Override
	public boolean adjustPrem() {
		return false;
	}

	/**
	 * premium of this rider, always zero
	 * 
	 * @param insuredAge
	 * @param sum
	 * @param mode
	 *            payment mode
	 * @param planCode
	 * @param sex
	 * @param payDate
	 * @return premium
	 */
	@Override
	public String riderPrem( String insuredAge,  String sum,  String mode,  String planCode, //
			 String sex,  String payDate) {
		return "000000000";
	}

	/**
	 * premium of this rider, calculated on riderSum
	 * 
	 * @param insuredAge
	 * @param endowmentYear
	 * @param mode
	 *            payment mode
	 * @param planCode
	 * @param sex
	 * @param acTime
	 * @param riderSum
	 * @param payDate
	 * @return premium
	 */
	@Override
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, //
			 String sex,  String acTime,  String riderSum, String payDate) {
		// endowmentYear and acTime are dropped; riderSum is passed as sum, so the result is
		// "000000000".
		return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}

	/**
	 * 
	 * @return endowment year, always one year
	 */
	@Override
	public String endowmentYear( String insuredAge,  String endowmentYear,  String payYear,  String effectiveDate,  String mode) {
		// The passed endowmentYear is ignored and the term is always "1" set to two characters, so
		// every call gives the same value.
		return M.setlen("1", 2);
	}

	@Override
	public boolean riderEndowment( String insuredAge,  String parentAge,  String endowmentYear, //
			 String payYear,  String uPayYear,  String effectiveDate,  String mode) {
		// Since the term is fixed, this is true only when uPayYear sorts at or below the padded
		// one-year value, which means a one-year payment in matching form.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean ageRange( String insuredAge,  String uPayYear) {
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
	public String commissionRate( String polYear,  String effectiveDate,  String lifeComms,  String branch) {
		return "0";
	}

	/**
	 * 
	 * @return true/false Riber sum insure ceil/flow validate
	 *         <p>
	 *         Default is true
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
	public boolean validRider( String buyDate,  String branch) {
		// Dates compare as text and need the eight-character CCYYMMDD form; the upper bound
		// "99999999" never rejects an eight-digit date.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
			return true;
		} else {
			// A failed check leaves its message in err until another failure replaces it.
			err = M.stou("สัญญาพิเศษเพิ่มเติม E34 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
			return false;
		}

	}

	/**
	 * 
	 * @return true/false
	 *         <p>
	 *         Default is true
	 */
	@Override
	public boolean validSales() {
		return true;
	}

	/**
	 * can endorse void ?
	 * 
	 * @return true = can void rider
	 */
	@Override
	public boolean canVoid() {
		return true;
	}

	/**
	 * can endorse cancellation ?
	 * 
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
