package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * Rider plan E32 keeps the same rules as E31, with a maximum age of "60", and always has zero
 * premium and zero commission.
 */
public class RiderE32 implements RiderPlan {

	static final long serialVersionUID = 25550720001L;

	private String err;

	/**
	 * constructor
	 */
	public RiderE32() {
		super();
	}

	/**
	 * return riderType
	 * 
	 * @return riderType
	 */
	@Override
	public String riderType() {
		return M.stou("E32");
	}

	/**
	 * return rider abbreviation name
	 * 
	 * @return riderAbbName
	 */
	@Override
	public String abbName() {
		return M.stou("E32");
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
		// Only riderSum and the common arguments are passed on; the premium stays "000000000"
		// whatever they are.
		return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}

	/**
	 * 
	 * @return endowment year, two digits
	 */
	@Override
	public String endowmentYear( String insuredAge,  String endowmentYear,  String payYear,  String effectiveDate,  String mode) {
		// The term is returned as two characters so it matches uPayYear in width for the text
		// compare below.
		return M.setlen(endowmentYear, 2);
	}

	@Override
	public boolean riderEndowment( String insuredAge,  String parentAge,  String endowmentYear, //
			 String payYear,  String uPayYear,  String effectiveDate,  String mode) {
		// The text compare passes while the paid years do not exceed the term, for example "03"
		// against "05"; values of unequal width compare wrongly.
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
		// buyDate must be an eight-character CCYYMMDD string; with endDate at "99999999", only the
		// issueDate bound can reject it.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
			return true;
		} else {
			// err is written only on this path and is not reset when a later check passes.
			err = M.stou("สัญญาพิเศษเพิ่มเติม E32 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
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
