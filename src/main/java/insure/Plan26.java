/*
 * Describes a second fixed plan through TLPlan. Here the sum assured, not the premium, is read
 * from a per-sex, per-age table in the Mrecord file obtained from RsumRate, and premium() returns
 * null. The payment and endowment terms depend on entry age, counted toward ages 60 and 99. The
 * age lookup is clamped into the table's range in the same way as in Plan25. The validation
 * methods set err when they fail, and lastError() reports it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan26 implements TLPlan {
	/**
	 * Only policy year 1 earns commission here; every other index, including the clamped years 6
	 * and beyond, is zero.
	 */
	private static final int[] comms1 = {0,3000,0,0,0,0,0};
	private static final int[] comms2 = {0,2500,500,500,500,500,500};
	private Mrecord file;
	private String err;
  /**
   * Returned directly by riderType(), so callers share this one array.
   */
  private static final String[] typeOfRider = {M.stou("\u00cd\u00ba1"),M.stou("\u00b7\u00aa")};


	/**
	 * Takes the record file and starting error text from RsumRate rather than RpmRate.
	 */
	Plan26() {
		file = RsumRate.getFile();
		err = RsumRate.err;
	}
	public String code() {
		return "26  ";
	}
	public String name() {
		return M.stou("\u00ca\u00d4\u00b9\u00c1\u00c3\u00b4\u00a1\u00a2\u00e9\u00d2\u00c3\u00d2\u00aa\u00a1\u00d2\u00c31");
	}
	public String pPayYear() {
		return "60";
	}
	public String pEndowmentYear() {
		return "99";
	}
	public String payType() {
		return "1";
	}
	public String endowmentType() {
		return "1";
	}
	public String payYear(String age) {
		// Payment runs until age 60; for example, age "30" gives "30" after M.setlen to 2
		// characters.
		return M.setlen(M.subnum("60",age),2);
	}
	public String endowmentYear(String age) {
		// Cover runs until age 99; for example, age "30" gives "69".
		return M.setlen(M.subnum("99",age),2);
	}
	public String accident() {
		return "1";
	}
	public String disable() {
		return "1";
	}
	public String discount() {
		return "1";
	}
	public String matureAmount() {
		return "100";
	}
	public String minAge() {
		return "18";
	}
	public String minAge(String code) {
		return "18";
	}
	public String maxAge(String code) {
		return "55";
	}
	public String maxAge(String code,String sex) {
		return "55";
	}
	public String minSum() {
		return "010000";
	}
	public String maxSum(String code) {
		return "250000";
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
		return "2";
	}
	public String apl() {
		return "0";
	}
	public String minPremium() {
		return "0100";
	}
	public String maxPremium() {
		return "2200";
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
		return "I";
	}
	public String approvedBy() {
		return "2";
	}
	public String issueDate() {
		return "25310901";
	}
	public String endDate() {
		return "25441201";
	}
	public String commissionRate(String year,String sex,String payTerm) {
		int t = Integer.parseInt(year);
		if (t >= 6) t =6;
		// Uses comms1 only, so year "1" returns 3000 and every other year returns 0.
		return M.setlen(M.itoc(comms1[t]),5);
	}
	public String commissionPeriod() {
		return "12";
	}
	public String premium(String payTerm,String age,String sex,String sum) {
	  // This plan takes its sum from the table through sum() and does not compute a premium.
	  return null;
	}
	public String sum(String payTerm,String age,String sex) {
	  // The payTerm argument is never used. Only sex and age choose the record.
	  String sage = "00", mage = "00";
		boolean found = false;
		// The key is the plan code "26  ", one more space, the sex and the two-digit age. Plan25
		// puts a "0" where this key has the extra space.
		if (file.equal("26   "+sex+age)) found = true;
		else if (file.equalGreat("26   "+sex+"00")) {
			// clamp the age into the range covered by the rate table
			sage = file.get("insuredAge");
			// The youngest age came from the equalGreat on "00", and this finds the oldest age for
			// the sex, giving the clamp bounds.
			if (file.equalLess("26   "+sex+"99")) {
				mage = file.get("insuredAge");
				// An age below or above the table's range is moved to the nearest end. For
				// example, with a table of 18 to 55, age "60" becomes "55".
				if (M.cmps(age,sage)<0) age = sage;
				else if (M.cmps(age,mage)>0) age = mage;
				found = file.equal("26   "+sex+age);
			}
		}
		// Returns the record's stored sum as it is, with no scaling. On a miss it returns null and
		// sets err.
		if (found) return file.get("sum");
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 26 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public String AmtOfCoverage(String sum) {
		// Sized to 6 characters, matching the six-digit form of minSum() and maxSum().
		return M.setlen(sum,6);
	}
	public boolean minMaxAge(String age,String sex) {
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 26 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
	}
	public boolean minMaxAge(String age,String sex,String mode) {
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 26 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
	}
	public boolean minMaxPm(String premium) {
		// The premium must fall between "0100" and "2200" inclusive under M.cmps, and the failure
		// message shows both bounds.
		if (M.cmps(premium,minPremium())>=0 && M.cmps(premium,maxPremium())<=0) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 26 : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minPremium())+"-"+M.edits(maxPremium())+")");
			return false;
		}
		}
	public boolean minMaxSum(String sum,String sex) {
		// Sum limits are not checked for this plan, so any sum passes.
		return true;
	}
	public boolean validPlan(String date) {
		// Inclusive string comparison against the eight-digit plan dates, so date needs the same
		// form to compare in date order.
		if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 26 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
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
        // Only modes starting with '0' are accepted. An empty string throws
        // StringIndexOutOfBoundsException.
        return mode.charAt(0)=='0';
    }
	public void close() {
		// Closes the file taken from RsumRate, which sum() needs for its lookups.
		file.close();
	}
	public String lastError() {
		return err;
	}
}
