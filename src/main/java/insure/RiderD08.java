/*
 * Defines a rider priced by direct lookup rather than by scaling. riderPrem appends sex, mode,
 * insuredAge and a one-character riderSum to "D08 ", then returns the premium field from the
 * Mrecord supplied by Rpremiumpackage, or null. The age band is 16 to 60, and the sales window
 * runs from issueDate to the all-nines endDate. validRider records a failure message in err, which
 * lastError returns.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderD08 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;

	private String err;

	/**
	 * Comes from Rpremiumpackage, not RpmRate, so this rider reads a different rate source from
	 * D06 and D07.
	 */
	private Mrecord file = Rpremiumpackage.getFile();

	public RiderD08() {
		this.err = Rpremiumpackage.err;
	}

	public String riderType() {
		return M.stou("D08");
	}

	public String abbName() {
		return M.stou("D08");
	}

	public String fullName() {
		return M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7");
	}

	public String issueDate() {
		return "25560815";
	}

	public String endDate(String effectiveDate, String branch) {
		return "99999999";
	}

	public String minAge() {
		return "16";
	}

	public String maxAge(String effDate) {
		return "60";
	}

	public String minParentAge() {
		return null;
	}

	public String maxParentAge() {
		return null;
	}

	public String maxSum(String riderSum) {
		return "00001000";

	}

	public boolean adjustPrem() {
		return false;
	}

	/**
	 * null stands for both a rejected sum and a missing record, so callers cannot tell the two
	 * apart from the result.
	 */
	public String riderPrem(String insuredAge, String endowmentYear, String mode,
			String sex, String riderSum, String payDate) {

		// Only the trimmed length is tested: "2" and " 2" both continue while "10" returns null,
		// and the untrimmed value still goes into the key.
		if (riderSum.trim().length() > 1) {
			return null;
		}
		System.out.println("KEY : D08 " + sex + mode + insuredAge + riderSum);

		// insuredAge is appended exactly as passed, with no width fixing; for example, sex "F",
		// mode "4", age "35" and sum "2" give "D08 F4352".
		if (file.equal("D08 " + sex + mode + insuredAge + riderSum))
			return file.get("premium");
		else
			return null;
	}

	public String riderPrem(String insuredAge, String endowmentYear,
			String mode, String occupationType, String sex, String acTime,
			String riderSum, String payDate) {
		// occupationType and acTime are dropped before the lookup.
		return riderPrem(insuredAge, endowmentYear, mode, sex, riderSum,
				payDate);
	}

	public String endowmentYear(String insuredAge, String endowmentYear,
			String payYear, String effectiveDate, String mode) {

		return endowmentYear;
	}
	
	public boolean riderEndowment(String insuredAge, String parentAge,
			String endowmentYear, String payYear, String uPayYear,
			String effectiveDate, String mode) {
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear,
				effectiveDate, mode)) <= 0) {
			return true;
		} else {
			return false;
		}
	}
	public String commissionRate(String polYear, String effectiveDate,
			String lifeComms, String branch) {
		return lifeComms;
	}

	public boolean validRiderSum() {
		return true;
	}

	public boolean validRider(String buyDate, String branch) {

		if ((buyDate.compareTo(issueDate()) >= 0)
				&& (buyDate.compareTo(endDate(buyDate, branch)) <= 0)) {
			return true;
		} else {
			err = M
					.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 D08 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
							+ DateInfo.formatDate(1, issueDate())
							+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
							+ DateInfo.formatDate(1, endDate(buyDate, branch)));
			return false;
		}

	}

	public boolean validSales() {
		return true;
	}

	public boolean canVoid() {
		return true;
	}

	public boolean canCancel() {
		return false;
	}

	public boolean ageRange(String insuredAge,String uPayYear) {
		return false;
	}

	public String lastError() {
		return err;
	}

}
