/*
 * Implements RiderPlan for the B01 rider entirely from constants: a fixed issue date, an all-nines
 * end date, ages 00 to 65, parent ages 00 to 99, and a premium that is the same for every input.
 * The only changing state is err, which validRider sets when a buy date falls outside the sale
 * window and which lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB01 implements RiderPlan {

	/**
	 * Stays null until the first failing validRider call; a later passing call does not clear it.
	 */
	private String    err;

	@Override
	public String riderType() {

		return M.stou("B01");
	}

	@Override
	public String abbName() {

		return M.stou("B01");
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
	public String endDate(String effectiveDate,String branch) {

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

	/**
	 * Every argument is ignored: the same M.clears('0', 9) value comes back for any age, sum,
	 * mode, occupation, sex or pay date.
	 */
	@Override
	public String riderPrem(String insuredAge, String sum, String mode,String occupationType, String sex, String payDate) {

		return M.clears('0', 9);
	}

	/**
	 * Drops endowmentYear and acTime, and passes riderSum into the sum slot of the six-argument
	 * form.
	 */
	@Override
	public String riderPrem(String insuredAge, String endowmentYear,
			String mode, String occupationType, String sex, String acTime, String riderSum,String payDate) {

		return riderPrem ( insuredAge, riderSum, mode, occupationType, sex,payDate );
	}

	/**
	 * Only endowmentYear is used, passed through M.setlen with length 2; riderEndowment compares
	 * uPayYear against this result.
	 */
	@Override
	public String endowmentYear(String insuredAge, String endowmentYear,
			String payYear, String effectiveDate, String mode) {

		return M.setlen(endowmentYear, 2);
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge,
			String endowmentYear, String payYear, String uPayYear,
			String effectiveDate, String mode) {

		if ( M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0 ) {

			return true;
		}
		else
			return false;
	}

	@Override
	public boolean ageRange(String insuredAge, String uPayYear) {

		return false;
	}

	@Override
	public String commissionRate(String polYear, String effectiveDate,
			String lifeComms,String branch) {

		return lifeComms;
	}

	@Override
	public boolean validRiderSum() {

		return true;
	}

	@Override
	public boolean validRider(String buyDate,String branch) {

		// Both bounds are inclusive and use String.compareTo. Against the all-nines end date, only
		// the lower bound can fail for an eight-digit buyDate.
		if ( buyDate.compareTo ( issueDate () ) >= 0 && buyDate.compareTo ( endDate ( buyDate,branch ) ) <= 0 ) {

			return true;
		}
		else {

			err = M.stou("สัญญาพิเศษเพิ่มเติม B01: เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
				 +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate,branch)));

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
