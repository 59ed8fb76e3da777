/*
 * Implements RiderPlan for one rider. Its premium comes from the rate record supplied by
 * RpmrateTMO2017, and its sale window comes from an RproductLauncher built when the object is
 * created. riderPrem builds a lookup key from the rider code, sex, mode and age, and reads the
 * premium field when the record matches. validRider checks a buy date against the launcher's issue
 * and end dates, and on failure leaves a message that lastError returns.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderAp9 implements RiderPlan {

	static final long serialVersionUID = 25550720001l;
	private String    err;
	/**
	 * Taken once, when the instance is created; riderPrem reads rates only through this record.
	 */
	private Mrecord file = RpmrateTMO2017.getFile();
	private RproductLauncher pl;

	public RiderAp9() {

		// Starts as RpmrateTMO2017's error text, so lastError reports that value until a failing
		// validRider call replaces it.
		err = RpmrateTMO2017.err;
		// Built from this rider's code and the system date at construction; issueDate and endDate
		// both read their values from this one launcher.
		pl = new RproductLauncher(riderType(), DateInfo.sysDate());
		 
	}

	@Override
	public String riderType() {

		return M.stou("อพ9");
	}

	@Override
	public String abbName() {

		return M.stou("อพ ");
	}

	@Override
	public String fullName() {

		return M.stou("สัญญาเพิ่มเติมการประกันภัยอุบัติเหตุคุ้มครองการเสียชีวิต 88/5");
	}

	@Override
	public String issueDate() {

		return pl.issueDate;
	}

	/**
	 * effectiveDate and branch are ignored; every caller gets the launcher's end date.
	 */
	@Override
	public String endDate(String effectiveDate,String branch) {

		return pl.endDate;
	}

	@Override
	public String minAge() {

		return "00";
	}

	@Override
	public String maxAge(String effDate) {

		return "70";
	}

	@Override
	public String minParentAge() {

		return null;
	}

	@Override
	public String maxParentAge() {

		return null;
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
	public String riderPrem(String insuredAge, String riderSum, String mode,
			String occupationType, String sex, String payDate) {

		// The age is passed through M.setlen with length 2 first, and this reassigned value, not
		// the caller's, goes into the key and the printed line.
		insuredAge = M.setlen(insuredAge, 2);
		System.out.println("+++---"+ insuredAge + " " + riderSum +" "+ mode +" "+ occupationType +" "+ sex +" "+ payDate);
		// rate key: rider code, sex, mode, two-digit age
		String key = M.stou("อพ9 ")+sex+mode+insuredAge;
		System.out.println("Key : "+key);

		// Only a match reads the premium field; otherwise the method returns M.clears('0', 9), so
		// callers always get a string back.
		if (file.equal(key)) {
			String premium = file.get("premium");
			System.out.println("riderSum : "+riderSum+"  premium : "+premium);
			// The premium and riderSum go to M.multiply with 2, that result goes to M.divide by
			// "100000" with 0, and the quotient is passed through M.setlen with length 9.
			return M.setlen(M.divide(M.multiply (premium, riderSum, 2), "100000", 0), 9);
		}

		else
			return M.clears('0', 9);

	}

	/**
	 * Drops endowmentYear and acTime, and passes riderSum into the sum position of the
	 * six-argument form.
	 */
	@Override
	public String riderPrem(String insuredAge, String endowmentYear,
			String mode, String occupationType, String sex, String acTime, String riderSum, String payDate) {

		return riderPrem ( insuredAge, riderSum, mode, occupationType, sex, payDate);

	}

	@Override
	public String endowmentYear(String insuredAge, String endowmentYear,
			String payYear, String effectiveDate, String mode) {

		// payYear is returned unchanged; the other arguments are ignored.
		return payYear;
	}

	@Override
	public boolean riderEndowment(String insuredAge, String parentAge,
			String endowmentYear, String payYear, String uPayYear,
			String effectiveDate, String mode) {

		// Because endowmentYear returns payYear, this is true only when M.cmps(uPayYear, payYear)
		// is zero or less.
		if ( M.cmps ( uPayYear, endowmentYear ( insuredAge, endowmentYear, payYear, effectiveDate, mode ) ) <= 0 ) {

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

		// String.compareTo orders by character, so both inclusive bounds hold only when buyDate
		// has the same digit layout as the launcher dates.
		if ( buyDate.compareTo ( issueDate () ) >= 0 && buyDate.compareTo ( endDate ( buyDate ,branch ) ) <= 0 ) {

			return true;
		}
		else {

			// Only this failing branch writes err; a passing call leaves any earlier message in
			// place.
			err = M.stou("สัญญาพิเศษเพิ่มเติม อพ : เริ่มขาย  "
				 +DateInfo.formatDate(1, issueDate() )
				 +" วันสุดท้ายที่ขายได้  "
				 +DateInfo.formatDate(1, endDate (buyDate,branch) ));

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
