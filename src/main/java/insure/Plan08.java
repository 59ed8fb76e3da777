/*
 * Describes one insurance plan by returning fixed plan settings as fixed-width strings, and
 * computes its premium from a rate table obtained from RpmRate. The constructor takes the shared
 * record file and the starting error text from RpmRate. premium positions that file by key, so
 * lookups need it open until close is called. The minMaxAge, minMaxSum and validPlan checks, and a
 * failed premium lookup, store a message in err, which lastError returns. commissionRate picks a
 * commission amount by endowment-year band and policy year.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan08 implements TLPlan {

	/**
	 * Commission amounts by policy year: index 0 is a zero entry, 1 to 5 are years one to five,
	 * and 6 covers year six and later. Each array serves one band of endowment years chosen in
	 * commissionRate, and the arrays differ only in the first two years.
	 */
	private static final int comms1 [] = {0,2500,800,600,600,600,300};
	private static final int comms2 [] = {0,3000,800,600,600,600,300};
	private static final int comms3 [] = {0,3500,1200,600,600,600,300};
	private static final int comms4 [] = {0,4000,1200,600,600,600,300};
	private static final int comms5 [] = {0,4500,1600,600,600,600,300};
	private static final int comms6 [] = {0,5000,1600,600,600,600,300};
	
	/**
	 * Holds the message from the last failed check, starting from RpmRate.err; a passing check
	 * never clears it, so lastError can return an older message.
	 */
	private String err;
	private Mrecord file;

	Plan08() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() { return "08  "; }
	public String name() { return M.stou("\u00e0\u00a7\u00d4\u00b9\u00b7\u00d8\u00b9\u00e0\u00c2\u00d2\u00c7\u00aa\u00b9"); }

	public String pPayYear() { return "18"; }
	public String pEndowmentYear() { return "18"; }
	public String payType() { return "1"; }
	public String endowmentType() { return "1"; }
	/**
	 * Computed with M.subnum against 18 and fixed at two characters by M.setlen; endowmentYear
	 * uses the same rule, which commissionRate relies on.
	 */
	public String payYear(String age) { return M.setlen(M.subnum("18",age),2); }
	public String endowmentYear(String age) { return M.setlen(M.subnum("18",age),2); }

	public String accident() { return "0"; }
	public String disable() { return "0"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "100"; }
	
	public String minAge() { return "00"; }
	public String minAge(String s) { return "00"; }
	public String maxAge(String s) { return "10"; }
	public String maxAge(String s, String p) { return "10"; }

	public String minSum() { return "000050000"; }
	/**
	 * Ages compare as zero-padded two-character strings, so "04" and younger allow up to 300000
	 * and older ages up to 200000.
	 */
	public String maxSum(String s) {
		if(M.cmps(s,"04")<=0) return "000300000";
		return "000200000";
	}
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }

	public String dividend() { return "0"; }
	public String surrender() { return "1"; }
	public String cashAt(String nYear,String sType) { return "2"; }
	public String apl() { return "0"; }

	public String minPremium() { return null; }
	public String maxPremium() { return null; }

	public String interestRate() { return "600"; }
	public String matureInterest() { return "600"; }
	public String loanInterest() { return "0800"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "0"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "3"; }
	public String issueDate() { return "25210501"; }
	public String endDate()
	{
		return "25350915";
	}

	public String commissionRate(String policyYear,String engagePeriod,String ageAtJuly)
	{
		String endowYear = endowmentYear(engagePeriod);
		int policyYearNo = Integer.parseInt(policyYear);
		// Years from 6 upward share the last slot; a year of 0 reads the zero entry, and a
		// negative year falls outside the array.
		int index = policyYearNo>=6?6:policyYearNo;
		// first group
		if(M.cmps(endowYear,"11")<=0)
			return M.setlen(M.itoc(comms1[index]),5);
		// second group
		if(M.cmps(endowYear,"13")<=0)
			return M.setlen(M.itoc(comms2[index]),5);
		// third group
		if(M.cmps(endowYear,"15")<=0)
			return M.setlen(M.itoc(comms3[index]),5);
		// forth group
		if(M.cmps(endowYear,"17")<=0)
			return M.setlen(M.itoc(comms4[index]),5);
		// fifth group
		if(M.cmps(endowYear,"19")<=0)
			return M.setlen(M.itoc(comms5[index]),5);

		// sixth group
		return M.setlen(M.itoc(comms6[index]),5);
	}

	/**
	 * Get commission period.
	 */
	public String commissionPeriod()
	{
		return "01";
	}

	public String premium(String age,String term,String mode,String sum) {
		String subCode="1";
		String ageGroup;
		int nAge = M.ctoi(age);
		// Age bands used in the table key: up to 45 is "1", 46 to 50 is "2", and older ages are
		// "3".
		if(nAge<=45)
			ageGroup="1";
		else if(nAge<=50)
			ageGroup="2";
		else
			ageGroup="3";
		String lowTerm="00",highTerm="00";

		boolean found = false;
		// The key joins plan code, age group, mode and term; an exact hit needs no clamping.
		if (!file.equal("08  "+ageGroup+mode+term)) {
			String kbegin = "08  "+ageGroup+mode+"00";
			String kend = "08  "+ageGroup+mode+"99";
			// Otherwise the first and last records between kbegin and kend give the lowest and
			// highest term, both read from the insuredAge field.
			if(file.equalGreat(kbegin)) {
				String ln = file.get("insuredAge");
				if(file.equalLess(kend)) {
					String tn = file.get("insuredAge");
					// clamp the term to the range found in the table
					if(M.cmps(term,ln)<0)
						term = ln;
					else if(M.cmps(term,tn)>0)
						term = tn;
					// If the table covers terms "05" to "15", term "20" becomes "15" and is looked
					// up again; a clamped term with no record still leaves found false.
					found = file.equal("08  "+ageGroup+mode+term);
				}
			}
		}
		else found = true;
		if(found) {
			// table rate is per 50000 of sum assured
			String prem = file.get("premium");
			// The sum is turned into a count of 50000 units at four decimals, e.g. 100000 gives
			// 2.0000, and is multiplied by the table rate at scale 2.
			String n = M.multiply(M.divide(sum,"50000",4),prem,2);
			// Cutting the last three characters drops the point and both decimals, so the amount
			// is truncated, not rounded, before being set to nine characters.
			prem = M.setlen(n.substring(0,n.length()-3),9);
			return prem;
		}
		else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 08:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null; // didn't find
	}
	public String sum(String age,String term,String mode)
	{
		return null;
	}

	public String AmtOfCoverage(String sum)
	{
		return M.setlen((sum),10); 
	}

	public boolean minMaxAge(String age,String term) {
		// Both bounds are fixed here, so any age outside "00" to "10" fails, and the message
		// quotes that range.
		if(M.cmps(age,minAge())<0 ||
			M.cmps(age,maxAge(term))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
			return false;
		}
		return true;
	}

	/**
	 * The beneficiary age is not used; this behaves the same as the two-argument form.
	 */
	public boolean minMaxAge(String age,String term,String beneAge) {
		if(M.cmps(age,minAge())<0 ||
			M.cmps(age,maxAge(term))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
			return false;
		}
		return true;
	}

	public boolean minMaxPm(String prem) {
		return true;
	}

	public boolean minMaxSum(String sum,String age) {
		// Limits come from minSum and the age-dependent maxSum, so the same sum can pass at age
		// "04" and fail at age "05".
		if(M.cmps(sum,minSum())<0 ||
			M.cmps(sum,maxSum(age))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 08 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
			return false;
		}
		return true;
	}

	public boolean validPlan(String sysDate) {		
		// Dates compare as strings, so sysDate must use the same eight-digit form as issueDate and
		// endDate; both ends are inclusive.
		if(sysDate.compareTo(issueDate())<0 || sysDate.compareTo(endDate())>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 08 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	
	public String[] riderType() {
		return null;
	}

	public Vector riderType(String age,String term,String mode,String sum)
	{
		return new Vector();
	}
	
	public Vector rider12To3(String age,String term,String mode,String sum)
	{
		return new Vector();
	}
	
	public boolean MFMortality() {
		return false;
	}

	public boolean modeOK(String mode) {
		// Only modes starting with 1, 2 or 4 pass; an empty mode throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4';
	}

	public void close() {
		// Closes the file from RpmRate, after which premium can no longer look up rates.
		file.close();
	}
	public String lastError() {
		return err;
	}
}
