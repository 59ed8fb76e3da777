/*
 * Describes one insurance plan through fixed settings and, unlike premium-based plans, finds the
 * sum assured from a rate table obtained from RsumRate, keyed by mode and age. The constructor
 * takes the shared record file and the starting error text from RsumRate. sum positions that file,
 * so it must stay open until close is called. The age, premium and sale-date checks store a
 * message in err on failure, and lastError returns it. premium returns null, and the sum limits
 * are not checked.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan10 implements TLPlan
{
	/**
	 * Commission by policy year: 4000 in year one and 1000 from year two on; index 0 is a zero
	 * entry and index 6 covers every later year.
	 */
	private static final int comms1[] = {0,4000,1000,1000,1000,1000,1000};

	/**
	 * Starts as RsumRate.err and is overwritten only by failures, so an older message can remain
	 * after later checks pass.
	 */
	private String err;
	private Mrecord file;

	Plan10() {
		file = RsumRate.getFile();
		err = RsumRate.err;
	}

	public String code() { return "10  "; }

	public String name() { return M.stou("\u00ca\u00d4\u00b9\u00be\u00d1\u00b2\u00b9\u00d2"); }

	public String pPayYear() { return "08"; }

	public String pEndowmentYear() { return "12"; }

	public String payType() { return "0"; }

	public String endowmentType() { return "0"; }

	public String payYear(String age) { return "08"; }

	public String endowmentYear(String age) { return "12"; }

	public String accident() { return "0"; }

	public String disable() { return "1"; }

	public String discount() { return "0"; }

	public String matureAmount() { return "100"; }

	public String minAge() { return "05"; }

	public String minAge(String s) { return "05"; }

	public String maxAge(String s) { return "50"; }

	public String maxAge(String s, String p) { return "50"; }

	public String minSum() { return null; }

	public String maxSum(String s) { return null; }

	public String lifePay() { return "0100"; }

	public String accPay() { return "0000"; }

	public String dividend() { return "0"; }

	public String surrender() { return "1"; }

	public String cashAt(String nYear,String sType) { return "3"; }

	public String apl() { return "0"; }

	public String minPremium() { return "0050"; }

	public String maxPremium() { return "0200"; }

	public String interestRate() { return "600"; }

	public String matureInterest() { return "600"; }

	public String loanInterest() { return "1000"; }

	public String deVoid() { return "Y"; }

	public String rider() { return "0"; }

	public String policyType() { return "I"; }

	public String approvedBy() { return "2"; }

	public String issueDate() { return "25131201"; }

	public String endDate() { return "25340831"; }

	/**
	 * Engagement period and age play no part; e.g. policy year 9 clamps to index 6 and returns
	 * 1000 set to five characters.
	 */
	public String commissionRate(String policyYear,String engagePeriod,String ageAtJuly) {
		int policyYearNo = Integer.parseInt(policyYear);
		int index = policyYearNo>=6?6:policyYearNo;
		return M.setlen(M.itoc(comms1[index]),5);
	}

	/**
	 * Get commission period.
	 */
	public String commissionPeriod()
	{
		return "12";
	}

	public String premium(String age,String term,String mode,String sum) {
		return null;
	}

	/**
	 * The second parameter is the one used as the age in the key; the first is not read.
	 */
	public String sum(String term, String age,String mode)
	{
		String lowAge="00",highAge="00";

		boolean found = false;
		// The key joins the space-padded plan code, mode and age, so term plays no part in the
		// lookup.
		if (!file.equal("10   "+mode+age)) {
			String kbegin = "10   "+mode+"00";
			String kend = "10   "+mode+"99";
			// If there is no exact match, the first and last records for this mode give the lowest
			// and highest age found in the table.
			if(file.equalGreat(kbegin)) {
				String ln = file.get("insuredAge");
				if(file.equalLess(kend)) {
					String tn = file.get("insuredAge");
					// clamp the age to the range found in the table
					if(M.cmps(age,ln)<0)
						age = ln;
					else if(M.cmps(age,tn)>0)
						age = tn;
					// If the table covers ages "05" to "50", age "03" becomes "05" and is looked
					// up again; a gap inside that range still leaves found false.
					found = file.equal("10   "+mode+age);
				}
			}
		}
		else found = true;
		if(found) {
			// Returns the table's sum field as stored; AmtOfCoverage sets it to six characters.
			return file.get("sum");
		}
		else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 10 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null; // didn't find
	}

	public String AmtOfCoverage(String sum)
	{
		return M.setlen((sum),6); 
	}

	public boolean minMaxAge(String age, String term) {
		if(M.cmps(age, minAge())<0 || M.cmps(age, maxAge(term))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
			return false;
		}
		return true;
	}

	public boolean minMaxAge(String age, String term, String beneAge) {
		if(M.cmps(age, minAge())<0 || M.cmps(age, maxAge(term))>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
			return false;
		}
		return true;
	}

	public boolean minMaxPm(String prem) {
		// Premium is compared as a string against "0050" and "0200", so it must be zero-padded to
		// four characters for the order to be numeric: "0120" passes and "0030" fails.
		if(M.cmps(prem, minPremium())<0 || M.cmps(prem, maxPremium())>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 10 : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minPremium())+"-"+M.edits(maxPremium())+")");
			return false;
		}
		return true;
	}

	public boolean minMaxSum(String sum,String age) {
		return true;
	}

	// see whether plan is valid during this day
	public boolean validPlan(String sysDate)
	{		
		// Both dates compare as eight-character strings with inclusive ends, so sysDate must use
		// that same form.
		if(sysDate.compareTo(issueDate())<0 || sysDate.compareTo(endDate())>0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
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
		// Only modes starting with '0' pass; an empty mode throws StringIndexOutOfBoundsException.
		return mode.charAt(0)=='0';
	}

	/**
	 * A terminate method to release resource.
	 */
	public void close() {
		// Closes the file from RsumRate, after which sum lookups are no longer possible.
		file.close();
	}
	public String lastError() {
		return err;
	}
}
