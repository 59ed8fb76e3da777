package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * Rider plan E30: a fixed set of sale rules with zero premium and zero commission; only the
 * sale-date check in validRider sets the error text.
 */
public class RiderE30 implements RiderPlan {

	static final long serialVersionUID = 25550720001L;

	private String err;

	/**
	 * constructor
	 */
	public RiderE30() {
		super();
	}

	/**
	 * return riderType
	 * 
	 * @return riderType
	 */
	@Override
	public String riderType() {
		return M.stou("E30");
	}

	/**
	 * return rider abbreviation name
	 * 
	 * @return riderAbbName
	 */
	@Override
	public String abbName() {
		return M.stou("E30");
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
	public String endDate(final String effectiveDate, final String branch) {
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
	public String maxAge(final String effDate) {
		// The maximum insured age for E30 is "65" for any effective date; E31 to E35 use "60".
		return "65";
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
	public String maxSum(final String riderSum) {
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
	public String riderPrem(final String insuredAge, final String sum, final String mode, final String planCode, //
			final String sex, final String payDate) {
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
	public String riderPrem(final String insuredAge, final String endowmentYear, final String mode, final String planCode, //
			final String sex, final String acTime, final String riderSum, final String payDate) {
		// The eight-argument form drops endowmentYear and acTime and passes riderSum as the sum,
		// so the premium is always the zero string from the six-argument form.
		return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
	}

	/**
	 * 
	 * @return endowment year, two digits
	 */
	@Override
	public String endowmentYear(final String insuredAge, final String endowmentYear, final String payYear, final String effectiveDate, final String mode) {
		// The given term is returned padded or cut to two characters, so riderEndowment compares
		// values of equal width.
		return M.setlen(endowmentYear, 2);
	}

	@Override
	public boolean riderEndowment(final String insuredAge, final String parentAge, final String endowmentYear, //
			final String payYear, final String uPayYear, final String effectiveDate, final String mode) {
		// The string compare is by text, so both sides need the same width; a uPayYear of "05"
		// against a term of "10" passes, since "05" sorts before "10".
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean ageRange(final String insuredAge, final String uPayYear) {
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
	public String commissionRate(final String polYear, final String effectiveDate, final String lifeComms, final String branch) {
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
	public boolean validRider(final String buyDate, final String branch) {
		// Dates are compared as eight-character strings, which orders correctly only when buyDate
		// has the same CCYYMMDD width as issueDate; a buyDate of "25600717" or later passes the
		// lower bound, and any eight-digit date passes the "99999999" upper bound.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
			return true;
		} else {
			// err is only set on failure and never cleared on success, so lastError can still hold
			// an older message after a later check passes.
			err = M.stou("สัญญาพิเศษเพิ่มเติม E30 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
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
