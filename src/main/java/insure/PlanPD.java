/*
 * Same fixed-plan structure as its sibling plan, under code "PD  ". It has a 10-year pay and
 * endowment term, lifePay "1000", its own commission table, and coverage of ten times the premium.
 * premium() finds a rate row keyed by code, sex, term and age, clamps the age into the table's
 * range when there is no exact row, and scales the rate by the amount in planCode. The range
 * checks record a message in err for lastError(); close() releases the record file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPD implements TLPlan {
	/**
	 * Slot i is the rate for policy year i; years 6 and later all read slot 6. For example, year
	 * "1" gives 3000 and year "9" gives 400.
	 */
	private static final int comms1[] = { 0, 3000, 1200, 1000, 400, 400, 400 };

	private static final String[] typeOfRider = { M.stou("\u00cd01"),
			M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"),
			M.stou("\u00b7\u00be "), M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"),
			M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030"), M.stou("\u00c7\u00be1"),
			M.stou("\u00c7\u00be2"), M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c31"), };
	
	/**
	 * Seeded from RpmRate.err and replaced only on failure, so read lastError() right after the
	 * call it is meant to explain.
	 */
	private String err;

	PlanPD() {
		err = RpmRate.err;
	}

	public String code() {
		return "PD  ";
	}

	public String name() {
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c7\u00d510 \u00e0\u00b7\u00e8\u00d2 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}

	public String pPayYear() {
		return "10";
	}

	public String pEndowmentYear() {
		return "10";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "0";
	}

	public String payYear(String planCode) {
		return "10";
	}

	public String endowmentYear(String planCode) {
		return "10";
	}

	public String accident() {
		return "1";
	}

	public String disable() {
		return "1";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "100";
	}

	public String minAge() {
		return "20";
	}

	public String minAge(String planCode) {
		return "20";
	}

	public String maxAge(String planCode) {
		return "60";
	}

	public String maxAge(String planCode, String sex) {
		return "60";
	}

	public String minSum() {
		return "000050000";
	}

	public String maxSum(String planCode) {
		// For example, planCode "03" gives a cap of 500000, while "10" gives 999999999.
		return M.cmps(planCode, "05") <= 0 ? "000500000" : "999999999";
	}

	public String lifePay() {
		return "1000";
	}

	public String accPay() {
		return "0100";
	}

	public String dividend() {
		return "1";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt(String sex, String age) {
		return "2";
	}

	public String apl() {
		return "1";
	}

	public String minPremium() {
		return null;
	}

	public String maxPremium() {
		return null;
	}

	public String interestRate() {
		return "600";
	}

	public String matureInterest() {
		return "600";
	}

	public String loanInterest() {
		return "0800";
	}

	public String deVoid() {
		return "Y";
	}

	/**
	 * This instance's own reference from RpmRate.getFile(); lookups in premium() move its
	 * position, so a read must directly follow the lookup that set it.
	 */
	private Mrecord file = RpmRate.getFile();

	public String premium(String sex, String age, String term, String planCode) {
		String minage = "00";
		String maxage = "00";
		boolean b = false;
		// An exact row for this sex, term and age needs no clamping.
		if (file.equal("PD  " + sex + term + age))
			b = true;
		else if (file.equalGreat("PD  " + sex + term + minage)) {
			// no exact rate: clamp the age to the lowest/highest age in the table
			minage = file.get("insuredAge");
			if (file.equalLess("PD  " + sex + term + "99")) {
				maxage = file.get("insuredAge");
				// Ages below the table minimum take the minimum; ages above the maximum take the
				// maximum. For example, with rows for 20 to 60, age "65" becomes "60".
				age = M.cmps(age, minage) < 0 ? minage : M.cmps(age, maxage) > 0 ? maxage
						: age;
				b = file.equal("PD  " + sex + term + age);
			}
		}
		if (b) {
			age = file.get("premium");
			// The amount in planCode divided by 10000 gives the number of rate units. For example,
			// "250000" gives 25.0000, times rate "40" gives 1000.00, which becomes "1000" padded
			// to 9.
			age = M.multiply(M.divide(planCode, "10000", 4), age, 2);
			return M.setlen(age.substring(0, age.length() - 3), 9);
		}
		// Reached both when no row exists and when the clamped age has no exact row.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PD:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
		
	public String sum(String sex, String age, String premium) {
		return null;
	}

	public String commissionRate(String policyYear, String mode, String plan) {
		// Year 0 reads slot 0, which is 0. A negative or non-numeric year throws.
		int i = Integer.parseInt(policyYear);
		if (i >= 6)
			i = 6;
		return M.setlen(M.itoc(comms1[i]), 5);
	}

	public String AmtOfCoverage(String premium) {
		// For example, premium "3000" gives coverage 30000, padded to 10 characters.
		return M.setlen(M.multiply(premium, "10", 0), 10);
	}

	public String commissionPeriod() {
		return "01";
	}

	public boolean minMaxAge(String age, String plan) {
		// Both bounds are inclusive, so ages 20 and 60 are accepted.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(plan)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(plan)) + ")");
		return false;
	}

	/**
	 * The extra planCode does not affect the result.
	 */
	public boolean minMaxAge(String age, String plan, String planCode) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(plan)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(plan)) + ")");
		return false;
	}

	public boolean minMaxPm(String plan) {
		return true;
	}

	public boolean minMaxSum(String sum, String plan) {
		// The message is built from the same minSum() and maxSum(plan) used in the test, so it
		// matches the limit actually applied.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(plan)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PD : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(plan)) + ")");
		return false;
	}

	public boolean validPlan(String date) {
		// Lexicographic comparison, valid only for 8-digit strings of the same form as issueDate()
		// and endDate().
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PD : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
				+ DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
				+ DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String issueDate() {
		return "25440801";
	}

	public String endDate() {
		return "25460131";
	}

	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "1";
	}
	public boolean MFMortality(){
		return true;
		}	

	public void close() {
		// Releases the rate file; premium() depends on this file, so it should not be called after
		// close().
		file.close();
	}

	public String[] riderType() {
		// The static array is shared, not copied.
		return typeOfRider;
	}

	public Vector riderType(String s, String s1, String s2, String s3) {
		return new Vector();
	}

	public Vector rider12To3(String s, String s1, String s2, String s3){
		return new Vector();
	}
	
	public String rider() {
		return "1";
	}

	public boolean modeOK(String pmMode) {
		// Any other leading character is rejected; the rest of pmMode is not examined.
		return pmMode.charAt(0) == '0' || pmMode.charAt(0) == '1'
				|| pmMode.charAt(0) == '2' || pmMode.charAt(0) == '4';
	}

	public String lastError() {
		return err;
	}

}
