package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * Describes rider H05 for RiderPlan with the same rules as H04 but its own code and name. It reads
 * no rate file: premium lookups return the marker "PA", commission returns cm0 unchanged, and
 * ageRange never reports a band change. The only state is err, which stays null until validRider
 * rejects a date, so lastError returns null before any failed check.
 */
class RiderH05 implements RiderPlan {
	private String err;

	public String riderType() {
		// rider code
		return (M.stou("H05"));
	}

	public String abbName() {
		// short name
		return (M.stou("H05"));
	}

	public String fullName() {
		// full name
		return (M.stou("ค่าชดเชยรายวัน กรณีเข้ารักษาในห้องผู้ป่วยหนัก (ICU)"));
	}

	public String issueDate() {
		// rider is now saleable
		return ("25610601");
	}

	public String endDate(String issue, String branch) {
		return ("99999999");
	}

	public String minAge() {
		// minimum age
		return ("00");
	}

	public String maxAge(String idob) {
		// maximum age
		return ("75");
	}

	public String minParentAge() {
		// minimum parent's age
		return (null);
	}

	public String maxParentAge() {
		// maximum parent's age
		return (null);
	}

	public String maxSum(String sumin) {
		// maximum rider SumInsured
		return ("000000000");
	}

	public boolean adjustPrem() {
		// if need to adjust Rider Premium by module
		// then return true and use RiderPlan.riderPrem()
		return (true);
	}

	public String riderPrem(String age, String term, String mode, String cls, String sex, String date) {
		// The fixed "PA" marker stands in place of any figure, and the eight-argument form
		// delegates here with its sex argument.
		return ("PA");
	}

	public String riderPrem(String age, String term, String mode, String cls, String ls, String actime, String sex,
			String date) {

		return (riderPrem(age, term, mode, cls, sex, date));
	}

	public String endowmentYear(String age, String term, String pterm, String issue, String mode) {

		// The term is tRider when that compares below term, and term otherwise, so the age limit
		// can only shorten it.
		String tRider = M.subnum("76", age, 0);
		String ret = M.cmps(tRider, term) < 0 ? tRider : term;
		ret = M.setlen(ret, 2);
		return (ret);

	}

	public boolean riderEndowment(String age, String mage, String term, String pterm, String uside, String issue,
			String mode) {

		// True while uside compares at or below the capped term from endowmentYear.
		if (M.cmps(uside, endowmentYear(age, term, pterm, issue, mode)) <= 0)
			return (true);
		return (false);
	}

	public boolean ageRange(String age, String year) {

		return (false);
	}

	public String commissionRate(String polyear, String appdate, String cm0, String branch) {

		return (cm0);
	}

	public boolean validRiderSum() {
		return (true);
	}

	public boolean validRider(String date, String branch) {

		// The window check works on the strings as text, and on failure it stores the H05 message
		// with both formatted dates in err.
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate(date, branch)) <= 0)
			return (true);
		err = M.stou("สัญญาพิเศษเพิ่มเติม H05: เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
				+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(date, branch)));
		return (false);
	}

	public boolean validSales() {

		// rider purchase on every sales rules
		return (true);
	}

	public boolean canVoid() {
		return (true);
	}

	public boolean canCancel() {
		return (true);
	}

	public String lastError() {
		return (err);
	}
}
