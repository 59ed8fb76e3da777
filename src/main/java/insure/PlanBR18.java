/*
 * Describes the fixed plan BR18 to the rest of the program through the TLPlan methods, most of
 * which return constant codes, limits and dates as fixed-width strings. The constructor takes a
 * rate record file and an initial error text from RmpmRate. premium looks up a rate row in that
 * file by plan code, sex, pay year and age, moving an out-of-range age to the nearest age in the
 * table, and works the premium out from the rate and the mode argument. Failed range checks and
 * failed lookups store a message in err, so callers read lastError right after a false or null
 * result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBR18 implements TLPlan {
	private String err;
	private Mrecord file;
	/**
	 * Shared by every instance; riderType() returns this same array, so a caller that changes an
	 * element changes it for all BR18 objects.
	 */
	private static final String typeOfRider[] = { M.stou("\u00b7\u00b7 ") }; 
	/**
	 * Package-private; err starts as whatever RmpmRate.err holds now, so lastError can report a
	 * problem from getting the file before any check has run.
	 */
	PlanBR18() {
		file = RmpmRate.getFile();
		this.err = RmpmRate.err;
	}
	public String code() { return "BR18"; }
	public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "18"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String mode) 
	{ return "18"; }
	public String endowmentYear(String mode) { return "18"; }
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "0"; }
	public String minAge() { return "15"; }
	public String minAge(String a) { return "00"; }
	/**
	 * The mode argument is ignored; endowmentYear here is always 18, so the < 5 branch is never
	 * taken and the limit always comes from 65 and 18.
	 */
	public String maxAge(String mode) {	int endow = M.ctoi(endowmentYear(""));
	  if (endow < 5) return "60";
	  else return M.setlen(M.subnum("65", M.itoc(endow)), 2); 
	}
	/**
	 * Gives the same result as the one-argument overload; both arguments are ignored.
	 */
	public String maxAge(String mode,String a) {
    int endow = M.ctoi(endowmentYear(""));
	  if (endow < 5) return "60";
	  else return M.setlen(M.subnum("65", M.itoc(endow)), 2); 
  }
	public String minSum() { return "000050000"; }
	public String maxSum(String sex) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend() { return "0"; }
	public String surrender() { return "1"; }
	public String cashAt(String duration, String mode) { return "0"; }
	public String apl() { return "0"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "500"; }
	public String matureInterest() { return "000"; }
	public String loanInterest() { return "000"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "3"; }
	public String issueDate() {	return "25521101"; }
	public String endDate() { return "25540731"; }
	public String commissionRate(String duration,String agentType,String mode) { return "02500"; }
	public String commissionPeriod() { return "01"; }
	/**
	 * Returns null and sets err when no row matches, even after the age is moved into range;
	 * otherwise file is left on the matching row, which the later get("premium") reads.
	 */
	public String premium(String sex,String issueAge,String payYear,String mode) {
		String pYear = "00",			// premium payment year
			    age = "00";				// age to check
		boolean found = false;
	{
	  // check if the original key can hit the first hit
	  if (file.equal(code() + sex + payYear + issueAge)) found = true;
	  // or else check for the best match
	  else if (file.equalGreat(code() + sex + payYear + "00")) {
		// lowest age in the table for this code/sex/pay year
		String lage = file.get("insuredAge");
		// Reached only after equalGreat found a row, so lage is the lowest age under this key
		// prefix; if equalLess fails, found stays false.
		if (file.equalLess(code() + sex + payYear + "99")) {
		  // highest age in the table for this code/sex/pay year
		  String hage = file.get("insuredAge");
		   // check issueAge against lage and hage
		  age = issueAge; // default to original age
		  // With table ages 20 through 50, issueAge "10" is looked up as "20" and "60" as "50",
		  // while "35" stays as it is.
		  if (M.cmps(issueAge, lage) < 0) age = lage;
		  else if (M.cmps(issueAge, hage) > 0) age = hage;
		  // check if checking key match
		  found = file.equal(code() + sex + payYear + age);
		}
	  }// searching for best match
	} 
	// found is true only when the last equal call succeeded, so file.get reads the row that call
	// positioned on.
	if (found) { 
	  // premium is per unit (per 10 K baht)
	  String prem = M.endot(file.get("premium"),1);
	  prem = M.multiply(M.divide(mode, "10000", 4), prem, 2);
	  // drop the decimal point and the 2 decimal digits
	  prem = M.setlen(prem.substring(0, prem.length() - 3), 9);
	  return prem;
	} else {
	  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR18:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	  return null;
	}
	}
	/**
	 * This plan gives no sum for a premium; callers always get null.
	 */
	public String sum(String payYear,String premium,String payOption) {
		return null;
	}	
	public String AmtOfCoverage(String size) { return M.setlen(size, 10); }
	/**
	 * age must lie between minAge() and maxAge(payYear), both inclusive; on failure err gets a
	 * message that shows both bounds.
	 */
	public boolean minMaxAge(String age,String payYear) {
		if (M.cmps(age, minAge()) >= 0 
		 && M.cmps(age, maxAge(payYear)) <= 0)
			 return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR18 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" 
				  + M.edits(minAge()) + "-" + M.edits(maxAge(payYear)) + ")");
			return false;
		}
	}
	/**
	 * The third argument is ignored, so this behaves exactly like the two-argument form.
	 */
	public boolean minMaxAge(String age,String payYear, String a) {
		if (M.cmps(age, minAge()) >= 0 
			 && M.cmps(age, maxAge(payYear)) <= 0)
			 return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR18 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" 
				  + M.edits(minAge()) + "-" + M.edits(maxAge(payYear)) + ")");
			return false;
		}
	}
	public boolean minMaxPm(String size) { 
		return true;
	}
	/**
	 * maxSum ignores its argument, so the allowed range is fixed at minSum() through maxSum(),
	 * both inclusive.
	 */
	public boolean minMaxSum(String sumAssured, String payYear) {
		if (M.cmps(sumAssured, minSum()) >= 0 
		 && M.cmps(sumAssured, maxSum(payYear)) <= 0)
			 return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR18 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" 
				  + M.edits(minSum()) + "-" + M.edits(maxSum(payYear)) + ")");
			return false;
		}
	}
	/**
	 * date must be non-null and in the same eight-character form as issueDate() and endDate(),
	 * because the bounds are compared as plain strings; both ends count as valid.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0
		 && date.compareTo(endDate()) <= 0 ) {
       return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR18 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) 
				 + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
		return false;
	}
	// riders
	public String[] riderType() { return typeOfRider; }
	public Vector riderType(String payYear, String pYear, String endowmentYear,String issueAge) { return new Vector(); }
	public Vector rider12To3(String code, String payYear, String pYear, String endowYear) { return new Vector(); }
	public boolean MFMortality() {
		return true;
	}
	/**
	 *  For being sold
		Return true if the mode is ok; only mode 9 is accepted.
	 */
	public boolean modeOK(String mode) {
		// mode must be non-empty, or charAt(0) throws; only the first character is checked, so any
		// mode starting with 9 passes.
		return mode.charAt(0) == '9';
	}
	public void close() { 
    // This closes the record file taken in the constructor, so premium must not be called on this
    // object afterward.
    file.close();
  }
  /**
   * Holds RmpmRate.err from construction until a failed check or lookup replaces it; a check that
   * passes never clears it.
   */
  public String lastError() { return err; }
}
