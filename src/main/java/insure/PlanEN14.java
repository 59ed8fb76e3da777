/*
 * Describes the EN14 endowment plan through TLPlan. Most methods return fixed plan terms as
 * strings. premium looks up a rate per 10,000 of sum insured in the shared rate file from RpmRate
 * and scales it by the sum. The min/max and validPlan checks compare inputs against these
 * constants; on failure they store a message in err, which lastError returns. err is never cleared
 * on success, so it keeps the last failure until another overwrites it. The rate file is opened
 * when the object is built, and close releases it, so premium must be called before close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN14 implements TLPlan {

	static final	long	serialVersionUID	= 25550720001L;

	/**
	 * Commission rates indexed by policy year: year 1 gives 100, year 2 gives 50, year 3 gives 25,
	 * and index 0 and years 4 to 6 give 0.
	 */
	private static final int comms1[] = {0,100,50,25,0,0,0};

	/**
	 * Last failure message, shared by every check and by premium and read back through lastError.
	 */
	private String err ;

	/**
	 * Rate record shared with RpmRate; premium repositions it on each lookup.
	 */
	private Mrecord file = RpmRate.getFile();

	PlanEN14() {
		super();
		// Starts from RpmRate's current error so lastError reports it until this plan records a
		// failure of its own.
		err = RpmRate.err;
	}

	public String code() {
		return "EN14";
	}

	public String name() {
		return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d5 3S 10/3");
	}

	public String pPayYear() {
		return "03";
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

	public String payYear(String age) {
		return "03";
	}

	public String endowmentYear(String age) {
		return "10";
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "0";
	}


	public String discount() {
		return "0";
	}


	public String matureAmount() {
		return "200";
	}

	public String minAge() {
		return "00";
	}


	public String minAge(String term) {
		return "00";
	}

	/**
	 * The argument is ignored. minMaxAge passes endowYear here and always gets the same upper age.
	 */
	public String maxAge(String age) {
		return "80";
	}


	public String maxAge(String age, String endowYear) {
		return "80";
	}

	public String minSum() {
		return "000050000";
	}

	public String maxSum(String age) {
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0000";
	}

	public String dividend() {
		return "0";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt(String term, String cashYear) {
		return "1";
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
		return "450";
	}

	public String matureInterest() {
		return "450";
	}


	public String loanInterest() {
		return "0650";
	}


	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "0";
	}

	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	/**
	 * issueDate and endDate bound the inclusive sales window that validPlan checks.
	 */
	public String issueDate() {
		return "25560815";
	}


	public String endDate() {
		return "25590804";
	}


	/**
	 * duration must parse as a non-negative integer. For example, duration "2" selects index 2, so
	 * rate 50 is formatted to length 5.
	 */
	public String commissionRate(String duration, String initAge, String issueDate) {
		int dur = Integer.parseInt(duration);
		// Any year of 6 or more maps to the last slot, which holds 0, so long durations cannot run
		// past the table.
		int idx = dur >= 6 ? 6 : dur;
		return M.setlen(M.itoc(comms1[idx]),5);
	}

	public String commissionPeriod() {
		return "01";
	}


	/**
	 * The rate key is the plan code followed by endowYear, sex and the two-character age, in that
	 * order.
	 */
	public String premium(String endowYear, String age, String sex, String sum) {

		String minage = "00";
		String maxage = "00";
		boolean ok = false;

		// out-of-table ages are clamped to the lowest/highest age in the rate file
		if (!file.equal("EN14"+endowYear+sex+age)) {
			// After an exact miss, the first record at or above age "00" gives the lowest age held
			// for this term and sex.
			if (file.equalGreat("EN14"+endowYear+sex+"00")) {
				minage = file.get("insuredAge");
				// The last record at or below age "99" gives the highest age. The age is then
				// raised or lowered to that range.
				if (file.equalLess("EN14"+endowYear+sex+"99")) {
					maxage = file.get("insuredAge");
					if (M.cmps(age,minage) < 0) {
						age = minage;
					}
					else if (M.cmps(age,maxage) > 0) {
						age = maxage;
					}
					// The lookup is retried with the clamped age. An age inside the range that has
					// no record still fails here.
					ok = file.equal("EN14"+endowYear+sex+age);
				}
			}
		}
		else {
			ok = true;
		}

		if (ok) {
			String yPremium = file.get("premium");
			// The sum is divided by 10000 to 4 places and then multiplied by the rate to 2 places.
			// For example, a product of "2500.00" loses its last three characters and becomes
			// "2500" before being set to width 9.
			String pm = M.multiply(M.divide(sum,"10000",4),yPremium,2);
			// drop last 3
			return M.setlen(pm.substring(0,pm.length()-3),9);
		}
		// ok is false only when no record could be found even after clamping; the message goes to
		// err and null is returned.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN14:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}

	public String sum(String premium, String age, String endowYear) {
		return null;
	}

	/**
	 * The premium is returned as coverage, only set to width 10.
	 */
	public String AmtOfCoverage(String premium) {
		return M.setlen(premium,10);
	}

	/**
	 * Ages are compared as strings with M.cmps against minAge() and maxAge(endowYear).
	 */
	public boolean minMaxAge(String age, String endowYear) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(endowYear)) <= 0) {
			return true;
		}
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+M.edits(minAge())+"-"+M.edits(maxAge(endowYear))+")");
		}
		return false;
	}

	/**
	 * sex is not used; the result is the same as the two-argument form.
	 */
	public boolean minMaxAge(String age, String endowYear, String sex) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(endowYear)) <= 0) {
			return true;
		}
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+M.edits(minAge())+"-"+M.edits(maxAge(endowYear))+")");
		}
		return false;
	}

	public boolean minMaxPm(String sum) {
		return true ;
	}

	/**
	 * Checks the sum against minSum() and maxSum(endowYear), with both limits inclusive.
	 */
	public boolean minMaxSum(String sum, String endowYear) {
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(endowYear)) <= 0) {
			return true;
		}
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN14 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+M.edits(minSum())+"-"+M.edits(maxSum(endowYear))+")");
		}
		return false;
	}

	public boolean validPlan(String issueDate) {
		// Both ends are inclusive. String comparison orders these date strings correctly only when
		// they share the eight-digit width of the limits.
		if (issueDate.compareTo(issueDate()) >= 0 && issueDate.compareTo(endDate()) <= 0) {
			return true;
		}
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN14 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
				+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		}
		return false;
	}

	public String[] riderType() {
		return null;
	}

	public Vector riderType(String planCode, String endYear, String polYear, String insAge) {
		Vector v = new Vector();
		return v;
	}

	public Vector rider12To3(String planCode, String endYear, String polYear, String insAge) {
		Vector v = new Vector();
		return v;
	}

	public boolean MFMortality() {
		return true;
	}

	/**
	 * mode must be non-empty; only a mode starting with '1' is accepted.
	 */
	public boolean modeOK(String mode) {
		return mode.charAt(0) == '1';
	}

	/**
	 * Releases the shared rate record; premium cannot look up rates afterwards.
	 */
	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}
}
