/*
 * Defines the fixed parameters and checks of plan GI16 and works out its premium from a rate
 * record file shared through RpmRate. Most methods return constant strings. premium builds a key
 * from the plan code, sex, pay term and age and looks it up in that file. If the exact age has no
 * row, it clamps the age to the lowest and highest insuredAge stored for that sex and term and
 * tries again. The range checks store a message in err on failure, which lastError hands back, and
 * close closes the file this object took when it was created.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI16 implements TLPlan {
	static final long serialVersionUID = 255570813001L;
	
	/**
	 * Holds the message of the latest failed check or lookup. It starts as RpmRate.err and is
	 * never cleared on success, so lastError can return a message left by an earlier call.
	 */
	private String err;
	/**
	 * Each plan object takes its record file from RpmRate.getFile when it is built; premium looks
	 * keys up in it and close closes it, so premium should not be called after close.
	 */
	private Mrecord file = RpmRate.getFile();
	
	PlanGI16() {
		err = RpmRate.err;
	}
	
	public String code() { return "GI16"; }
	
	public String name() { return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d53 7/3"); }
	public String pPayYear() { return "03"; }
	public String pEndowmentYear() { return "07"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String age)  { return "03"; }
	public String endowmentYear(String age) { return "07"; }
	public String accident() { return "0"; }
	public String disable() { return "0"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "300"; }
	public String minAge() { return "00"; }
	public String minAge(String sex) { return "00"; }
	public String maxAge(String sex) { return "70"; }
	public String maxAge(String sex, String payTerm) { return "70"; }
	public String minSum() { return "000050000"; }
	public String maxSum(String payTerm) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend() {	return "0"; }
	public String surrender() { return "1"; }
	public String cashAt(String mode, String year) { return "1"; }
	public String apl() { return "0"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "450"; }
	public String matureInterest() { return "450"; }
	public String loanInterest() { return "0650"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "0"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "3"; }
	public String issueDate() { return "99999999"; }
	public String endDate() { return "99999999"; }
	// commission rate by policy year
	private static final int[] comms1 = {0, 0, 0, 0, 0, 0, 0};
	/**
	 * Any year of 6 or more becomes 6, the last index of comms1, so year 9 reads comms1[6]. Every
	 * entry is 0, so each year that indexes the array yields 0 through M.setlen with length 5. The
	 * year must parse as an integer.
	 */
	public String commissionRate(String year, String age, String payTerm) {
		int y = Integer.parseInt(year);
		if(y >= 6) y = 6;
		return M.setlen(M.itoc(comms1[y]), 5);
	}
	public String commissionPeriod() { return "01"; }
	
	/** rider */
	public String [] riderType() { return null; }
	public Vector riderType(String sex, String age,
			String payTerm, String sumAssured) { 
		return new Vector(); 
	}
	public Vector rider12To3(String sex, String age, 
			String payTerm, String sumIn) {
		return new Vector();  // to prevent null return
	}
	
	public String premium(String sex, String age, String payTerm, String sumAssured) {
		String premium = "00";
		String discount = "00";
		boolean fetch = false;
		// The key is the plan code followed by sex, pay term and age, so with pay term 03 and age
		// 35 it ends in 0335; an exact match needs no clamping.
		if(file.equal(code() + sex + payTerm + age)) {
			fetch = true;
		}else{
			// clamp the age into the range found in the rate table
			boolean lower = file.equalGreat(code() + sex + payTerm + "00");
			if(lower) {
				String minInsure = file.get("insuredAge");
				// insuredAge is read straight after each lookup, so the lower read must come
				// before this lookup replaces the record.
				boolean upper = file.equalLess(code() + sex + payTerm + "99");
				if(upper) {
					String maxInsure = file.get("insuredAge");
					if(M.cmps(age, minInsure) < 0) {
						age = minInsure;
					}else if(M.cmps(age, maxInsure) > 0) {
						age = maxInsure;
					}
					// Retries with the clamped age. An age already inside the range that simply
					// had no row is unchanged here, so this fails again and fetch stays false.
					fetch = file.equal(code() + sex + payTerm + age);
				}
			}
		}
		if(fetch) {
			String rate = file.get("premium");
			// Treats the rate as applying per 10000 of sum assured: the sum goes to M.divide with
			// 10000 and 4, and the result to M.multiply with the rate and 2.
			premium = M.divide(sumAssured, "10000", 4);
			premium = M.multiply(premium, rate, 2);
			// Drops the last three characters of the product; a product string such as 1234.56
			// would become 1234.
			premium = premium.substring(0, premium.length() - 3);
			return M.setlen(premium, 9);
		}else{
			// A missing row, or no bounds found for this sex and term, sets err and returns null,
			// so callers must check for null before using the premium.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI16:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	
	public String sum(String sex, String age, String payTerm) {
		return null;
	}

	public String AmtOfCoverage(String sumAssured) {
		return M.setlen(sumAssured, 10);
	}
	
	// true = OK, false = not OK
	public boolean minMaxAge(String age, String payTerm) {
		// maxAge ignores its argument, so passing payTerm where it takes sex still gives 70; the
		// accepted range is 00 to 70 when M.cmps returns neither a negative result against the
		// lower bound nor a positive one against the upper.
		if(M.cmps(age, minAge()) < 0
		|| M.cmps(age, maxAge(payTerm)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(payTerm)) + ")");
			return false;
		}
		return true;
	}
	
	public boolean minMaxAge(String age, String sex, String payTerm) {
		if(M.cmps(age, minAge()) < 0
		|| M.cmps(age, maxAge(sex)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" 
					+ M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false;
		}
		return true;
	}
	
	public boolean minMaxPm(String premium) {

		return true;
	}
	
	public boolean minMaxSum(String sumAssured, String payTerm) {
		// The bounds are the nine-digit strings 000050000 and 999999999, and the message built on
		// failure shows them through M.edits.
		if(M.cmps(sumAssured, minSum()) < 0
		|| M.cmps(sumAssured, maxSum(payTerm)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI16 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minSum()) + "-" + M.edits(maxSum(payTerm)) + ")");
			return false;
		}
		return true;
	}
	
	public boolean validPlan(String date) { // date YYYYMMDD
		// String comparison orders YYYYMMDD values by date only when every value has eight digits;
		// here both bounds are 99999999.
		if(date.compareTo(issueDate()) < 0 
		|| date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI16 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) 
					+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}
	
	public boolean MFMortality() {
		return true;
	}
	
	public boolean modeOK(String payMode) {
		// Only a pay mode whose first character is 1 passes; an empty string throws
		// StringIndexOutOfBoundsException.
		return payMode.charAt(0) == '1';
	}
	
	public void close() { file.close(); }
	public String lastError() { return err; }
}
