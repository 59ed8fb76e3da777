/*
 * Describes one fixed insurance plan through the TLPlan interface: most methods return constant
 * plan settings, and premium() is the only one that reads data. premium() looks up a per-sex,
 * per-age rate record in the Mrecord file obtained from RpmRate and scales that rate by the sum
 * assured. If the exact age has no record, the age is clamped into the lowest-to-highest age range
 * the table holds for that sex. The validation methods and premium() store a message in err when
 * they fail, and lastError() returns the latest one.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan25 implements TLPlan {
	/**
	 * Commission table indexed by policy year; commissionRate() maps every year from 6 upward onto
	 * the last slot.
	 */
	private static final int[] comms1 = {0,0,800,600,500,500,300};
	/**
	 * Rider codes that riderType() returns directly, so every caller gets this same static array
	 * instance.
	 */
	private static final String[] typeOfRider = {M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),M.stou("\u00cd\u00ba1"),M.stou("\u00a6\u00a81"),M.stou("\u00cd\u00ba2"),M.stou("\u00a6\u00a82"),M.stou("\u00b7\u00be "),M.stou("\u00c3\u00be ")};
	private Mrecord file;
	/**
	 * Holds the last failure message; each failing check overwrites it and successful checks leave
	 * it unchanged.
	 */
	private String err;

	/**
	 * Shares the record file and starting error text that RpmRate holds at construction time.
	 */
	Plan25() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	public String code() {
		return "25  ";
	}
	public String name() {
		return M.stou("\u00ca\u00d4\u00b9\u00e4\u00be\u00ba\u00d9\u00c5\u00c2\u00ec (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}
	public String pPayYear() {
		return "15";
	}
	public String pEndowmentYear() {
		return "20";
	}
	public String payType() {
		return "0";
	}
	public String endowmentType() {
		return "0";
	}
	public String payYear(String age) {
		return "15";
	}
	public String endowmentYear(String age) {
		return "20";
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
		return "05";
	}
	public String minAge(String code) {
		return "05";
	}
	public String maxAge(String code) {
		return "50";
	}
	public String maxAge(String code,String sex) {
		return "50";
	}
	public String minSum() {
		return "000030000";
	}
	public String maxSum(String code) {
		// Codes that compare at or below "04" under M.cmps are capped at 300000; any other code
		// gets the 999999999 ceiling.
		if (M.cmps(code,"04")<=0)
			return "000300000";
		return "999999999";
	}
	public String lifePay() {
		return "0100";
	}
	public String accPay() {
		return "0100";
	}
	public String dividend() {
		return "0";
	}
	public String surrender() {
		return "1";
	}
	public String cashAt(String code,String sex) {
		return "3";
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
	public String rider() {
		return "1";
	}
	public String policyType() {
		return "O";
	}
	public String approvedBy() {
		return "3";
	}
	public String issueDate() {
		return "25131101";
	}
	public String endDate() {
		return "25340731";
	}
	public String commissionRate(String year,String sex,String payTerm) {
		// Throws NumberFormatException if year is not an integer string.
		int t = Integer.parseInt(year);
		// Example: year "3" reads comms1[3] = 500, while year "9" is clamped to index 6 and reads
		// 300.
		if (t >= 6) t =6;
		return M.setlen(M.itoc(comms1[t]),5);
	}
	public String commissionPeriod() {
		return "01";
	}
	/**
	 * The sum is read as units of 10000. For example, a sum of 200000 with a rate of 150 gives 20
	 * × 150 = 3000. Returns null and sets err when no rate record is found.
	 */
	public String premium(String payTerm,String age,String sex,String sum) {
		String sage = "00", mage = "00";
		boolean found = false;
		// The record key is the plan code, a literal "0", the sex and the two-digit age. An exact
		// hit skips the clamping.
		if (file.equal("25  0"+sex+age)) found = true;
		else if (file.equalGreat("25  0"+sex+"00")) {
			// clamp the age into the range covered by the rate table
			sage = file.get("insuredAge");
			// equalGreat on age "00" found the youngest age for this sex. equalLess on "99" finds
			// the oldest, and those two ages bound the clamp.
			if (file.equalLess("25  0"+sex+"99")) {
				mage = file.get("insuredAge");
				// Example: if the table covers 05 to 50, age "03" becomes "05" and age "60"
				// becomes "50". An age inside the range with no record of its own is left as it
				// is.
				if (M.cmps(age,sage)<0) age = sage;
				else if (M.cmps(age,mage)>0) age = mage;
				// After clamping, found is true only if a record exists at exactly the adjusted
				// age.
				found = file.equal("25  0"+sex+age);
			}
		}
		if (found) {
			String premium = file.get("premium");
			// The quotient keeps 4 decimal places and the product keeps 2.
			String x = M.multiply(M.divide(sum,"10000",4),premium,2);
			// Cuts the last three characters, the decimal part of a two-decimal product, so the
			// premium is truncated rather than rounded, then sizes it to 9 characters.
			return M.setlen(x.substring(0,x.length()-3),9);
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 25:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
  public String sum(String payTerm,String age,String sex) {
  	return null;
  }
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,10);
	}
	public boolean minMaxAge(String age,String sex) {
		// Both bounds are inclusive. The upper bound comes from maxAge(), which returns "50"
		// whatever argument it receives.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 25 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
	}
	/**
	 * The mode argument does not change the result; this check is the same as the two-argument
	 * form.
	 */
	public boolean minMaxAge(String age,String sex,String mode) {
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 25 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
	}
	public boolean minMaxPm(String premium) {
		return true;
	}
	public boolean minMaxSum(String sum,String sex) {
		// The upper bound comes from maxSum(), which receives sex here, so the cap follows
		// maxSum's "04" comparison applied to that value.
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 25 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
			return false;
		}
	}
	public boolean validPlan(String date) {
		// Plain string comparison, inclusive at both ends. It follows numeric order only when date
		// has the same eight-digit form as issueDate() and endDate().
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 25 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
							DateInfo.formatDate(1,issueDate())+
							" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	public String[] riderType() {
		return typeOfRider;
	}
	public Vector riderType(String sum,String code,String age,String sex) {
		return new Vector();
	}
	public Vector rider12To3(String payTerm,String rType,String age,String sex) {
		return new Vector();
	}
	public boolean MFMortality() {
		return false;
	}
	public boolean modeOK(String mode) {
		// Accepts modes starting with 1, 2 or 4. An empty mode string throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4';
	}
	public void close() {
		// Closes the file taken from RpmRate, which premium() needs for its lookups.
		file.close();
	}
	public String lastError() {
		return err;
	}
}
