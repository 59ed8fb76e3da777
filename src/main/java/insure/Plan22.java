/*
 * Supplies the fixed rules of plan 22 through the TLPlan methods, mostly constant strings for age,
 * sum and premium limits, an issue window, rates and a commission schedule. sum is the only
 * lookup, searching the Mrecord obtained from RsumRate at construction. The boolean checks record
 * a message in err only when they fail, and lastError returns it, so an old message can outlive
 * later passing checks. close closes the record and should follow the last sum call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan22 implements TLPlan {
	
	/**
	 * Commission per policy year, indexed by year with years from 6 on clamped to the last slot;
	 * this plan's commissionRate reads this table.
	 */
	private final static int comms1[] = {0,3000,0,0,0,0,0};
	private final static int comms2[] = {0,2500,500,500,500,500,500};
	private String				err;
	/**
	 * Repositioned by every sum call and closed by close.
	 */
	private Mrecord				file = RsumRate.getFile();
	private static final String	typeOfRider[] = {M.stou("\u00cd\u00ba1"), M.stou("\u00b7\u00aa")};
	/**
	 * Copies RsumRate.err, so lastError reports that message until one of this plan's checks
	 * fails.
	 */
	Plan22() {
		err = RsumRate.err;
	}
	public String	code() { return "22  "; }
	public String	name() { return M.stou("\u00e0\u00ca\u00c3\u00d4\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00a2\u00e9\u00d2\u00c3\u00d2\u00aa\u00a1\u00d2\u00c32"); }
	public String	pPayYear() { return "60"; }
	public String	pEndowmentYear() { return "60"; }
	public String	payType() { return "1"; }
	public String	endowmentType() { return "1"; }
	public String	payYear(String insuredAge) { return M.setlen(M.subnum("60",insuredAge),2); }
	public String	endowmentYear(String insuredAge) { return M.setlen(M.subnum("60",insuredAge),2); }
	public String	accident() { return "1"; }
	public String	disable() { return "1"; }
	public String	discount() { return "1"; }
	public String	matureAmount() { return "100"; }
	public String	minAge() { return "18"; }
	public String	minAge(String position) { return "18"; }
	public String	maxAge(String position) { return "50"; }
	public String	maxAge(String position,String period) { return "50"; }
	public String	minSum() { return "010000"; }
	public String	maxSum(String position) { return "250000"; }
	public String	lifePay() { return "0100"; }
	public String	accPay() { return "0100"; }
	public String	dividend() { return "0"; }
	public String	surrender() { return "1"; }
	public String	cashAt(String year,String age) { return "2"; }
	public String	apl() { return "0"; }
	public String	minPremium() { return "0100"; }
	public String	maxPremium() { return "2000"; }
	public String	interestRate() { return "600"; }
	public String	matureInterest() { return "600"; }
	public String	loanInterest() { return "0800"; }
	public String	deVoid() { return "Y"; }
	public String	rider() { return "1"; }
	public String	policyType() { return "I"; }
	public String	approvedBy() { return "2"; }
	public String	issueDate() { return "25310901"; }
	public String	endDate() { return "25441201"; }
	/**
	 * A non-numeric year makes Integer.parseInt throw NumberFormatException. Example: "1" gives
	 * comms1[1] = 3000, while "0", "4" and "12" (clamped to 6) all give 0, each passed through
	 * M.setlen with width 5.
	 */
	public String	commissionRate(String year, String branch, String position) {
		int	y = Integer.parseInt(year);
		if (y >= 6) y = 6;

		return M.setlen(M.itoc(comms1[y]),5);
	}
	public String	commissionPeriod() { return "12"; }
	public String	premium(String sum, String age, String payType, String payYear) { return null; }
	/**
	 * Looks up the sum field under the key plan code, age, year. Without an exact match it takes
	 * insuredAge from the records found by equalGreat at year "00" and equalLess at year "99" as
	 * bounds, moves year into them and retries the exact key; on failure it sets err and returns
	 * null.
	 */
	public String	sum(String endowmentType, String year, String age) {
		boolean found = false;
		String lowAg = "00", higAg = "00";

		if (file.equal("22   "+age+year)) found = true;
		else if (file.equalGreat("22   "+age+"00")) {
			lowAg = file.get("insuredAge");			
			if (file.equalLess("22   "+age+"99")) {
				higAg = file.get("insuredAge");
				// clamp to the lowest/highest age present in the rate table
				if (M.cmps(year,lowAg) < 0) year = lowAg;
				else if (M.cmps(year,higAg) > 0) year = higAg;
				// Example: year "70" with higAg "45" becomes "45" here; a year already between the
				// bounds is retried unchanged, so a key with no record still fails.
				found = file.equal("22   "+age+year);
			}
		}
		if (found) return file.get("sum"); 
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 22 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	public String	AmtOfCoverage(String s) {return M.setlen(s,6);}
	/**
	 * Ages 18 to 50 inclusive pass by M.cmps, whatever the position; "51" fails and err quotes the
	 * bounds.
	 */
	public boolean	minMaxAge(String insureAge,String position) {
		if (M.cmps(insureAge,minAge()) >= 0 && M.cmps(insureAge,maxAge(position)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 22 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(minAge())+"-"+M.edits(maxAge(position))+")");
		return false;
	}
	/**
	 * Identical test; period is not used.
	 */
	public boolean	minMaxAge(String insureAge,String position,String period) {
		if (M.cmps(insureAge,minAge()) >= 0 && M.cmps(insureAge,maxAge(position)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 22 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(minAge())+"-"+M.edits(maxAge(position))+")");
		return false;
	}
	/**
	 * Premiums "0100" to "2000" inclusive pass by M.cmps; otherwise err quotes both limits.
	 */
	public boolean	minMaxPm(String premium) {
		if (M.cmps(premium,minPremium()) >= 0 && M.cmps(premium,maxPremium()) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 22 : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
				M.edits(minPremium())+"-"+M.edits(maxPremium())+")");
			return false;
		}
	}
	/**
	 * Accepts every sum.
	 */
	public boolean	minMaxSum(String sum, String position) { return true; }
	public boolean	validPlan(String date) {
		// Lexicographic compareTo gives a correct inclusive window only for values in the same
		// eight-digit form as issueDate and endDate.
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 22 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
			" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	/**
	 * Hands out the static array, so changes made by one caller are seen by all instances.
	 */
	public String[]riderType() {return typeOfRider; }
	public Vector	riderType(String plan,String sex,String age,String typeOfPlan) {return new Vector(); }
	public Vector	rider12To3(String plan,String sex,String age,String typeOfPlan) {return new Vector();}
	public boolean 	MFMortality() {return false;}
	/**
	 * Only modes starting with '0' pass, and an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean	modeOK(String mode) {return (mode.charAt(0) == '0');}
	
	public void close()								{ file.close(); }
	public String lastError()						{ return err; }
}
