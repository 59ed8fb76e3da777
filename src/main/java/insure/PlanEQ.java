/*
 * Describes one insurance plan through the TLPlan interface. Most plan parameters are returned as
 * fixed strings. The premium is looked up in a rate file obtained from RpmRate when the plan is
 * constructed. premium() builds its key from the plan code, sex, payment mode and age, pulls an
 * out-of-range age back to the first or last age in the table, and scales the rate per 10000 of
 * sum. minMaxAge, minMaxSum, validPlan and premium report failure by storing a message in err,
 * which lastError() returns. close() closes the rate file and belongs after the last lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEQ implements TLPlan 
{
	/**
	 * Rate file cursor taken from RpmRate; every premium() lookup repositions it, and close()
	 * closes it.
	 */
	private Mrecord file;
	/**
	 * Last error message; it starts as RpmRate.err at construction and is overwritten by each
	 * failing check or lookup but never cleared on success.
	 */
	private String err;

	/**
	 * Commission rates indexed by policy year; index 6 serves year 6 and every later year, and
	 * index 0 yields 0.
	 */
	private static final int comms1[] = { 0, 4000, 2000, 1000, 400, 400, 400 };
	/**
	 * Rider codes offered with this plan; riderType() hands out this same array instance, so
	 * callers share it and must not change its elements.
	 */
	private static final String typeOfRider[] = {
								  M.stou("\u0e2d01"), M.stou("\u0e06\u0e081"), M.stou("\u0e2d02"), M.stou("\u0e06\u0e082"), M.stou("\u0e2d03"),
								  M.stou("\u0e17\u0e1e "), M.stou("\u0e2007"), M.stou("\u0e2010"), M.stou("\u0e2015"), M.stou("\u0e2020"),
								  M.stou("\u0e2025"), M.stou("\u0e2030"), M.stou("\u0e2040"), M.stou("\u0e1e09"), M.stou("\u0e1e12"),
								  M.stou("\u0e1e17"), M.stou("\u0e1e22"), M.stou("\u0e1e28"), M.stou("\u0e1e35"), M.stou("\u0e1e45"),
								  M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
								  M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
								  M.stou("\u0e27\u0e1e1"), M.stou("\u0e27\u0e1e2"), M.stou("\u0e27\u0e1e3"), M.stou("\u0e27\u0e1e4"), M.stou("\u0e27\u0e1e5"),
								  M.stou("\u0e27\u0e1e6"), M.stou("\u0e27\u0e1e7"), M.stou("\u0e27\u0e1e8"),
								   "V01",         "V02",        "V03" ,        M.stou("\u0e23\u0e1e "), M.stou("\u0e2a\u0e23 "),
								  M.stou("\u0e2a\u0e231"), M.stou("\u0e09\u0e1e2"), M.stou("\u0e09\u0e1e3"), M.stou("\u0e09\u0e1e4"), M.stou("\u0e17\u0e232"),
								  M.stou("\u0e17\u0e233"), M.stou("\u0e1711"), M.stou("\u0e1744"),  "D01",         "D02",
								  M.stou("\u0e04\u0e1a2"), "G02", "G04", "G06", "G08",
								  "G10", "G11", "G12", "G13", "G14",
								  "G15", "H10", "H15", "H20", "H25",
								  "H30", "H40", "H50", "H60", "H80",
								  "H1K", "A03", M.stou("\u0e23\u0e1eG"), "HCG", M.stou("\u0e2a\u0e232"), "CG1", "CG2", "CG3", "CG4", "CG5",
								  "J01", "J02", "J03", "D09", "D10",
								  "D11", "F01", "F02", "F03", "F04", "F05",
								  M.stou("\u0e23\u0e1eL"), "D12", M.stou("\u0e2a\u0e234")
								};


	/**
	 * Package-private, so only code in package insure creates plans; the rate file comes from
	 * RpmRate and stays open until close().
	 */
	PlanEQ()
	{
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	/**
	 * The two trailing spaces are part of the code and go into every rate-file key that premium()
	 * builds.
	 */
	public String code() { return "EQ  "; }
	public String name() { return M.stou("\u0e18\u0e19\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c20/20 [\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25]"); }
	public String pPayYear() { return "20"; }
	public String pEndowmentYear() { return "20"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String age) { return "20"; }
	public String endowmentYear(String age) { return "20"; }
	public String accident() { return "1"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "100"; }
	public String minAge() { return "00"; }
	public String minAge(String occupationType) { return "00"; }
	public String maxAge(String effDate) { return "70"; }
	public String maxAge(String effDate, String occupationType) { return "70"; }
	public String minSum() { return "000050000"; }
	public String maxSum(String insuredAge) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend() { return "0"; }
	public String surrender() { return "1"; }
	public String cashAt(String sex, String age) { return "2"; }
	public String apl() { return "1"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "400"; }
	public String matureInterest() { return "400"; }
	public String loanInterest() { return "0600"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "3"; }
	public String issueDate() { return "25460601"; }
	public String endDate() { return "99999999"; }
	/**
	 * Policy year 1 gives comms1[1]=4000 and year 3 gives 1000, while year 9 is capped to index 6
	 * and gives 400; age and effDate are not used. polYear must parse as a non-negative integer,
	 * otherwise parseInt or the array index throws.
	 */
	public String commissionRate(String polYear, String age, String effDate) {
		int i = Integer.parseInt(polYear);
		i = (i >= 6 ? 6 : i);
		return M.setlen(M.itoc(comms1[i]), 5);
	}
	public String commissionPeriod() { 
		return "01"; 
	}

	/**
	 * Returns the premium for sum, set to length 9, or null with err set when no rate row matches
	 * code, sex, mode and the possibly adjusted age.
	 */
	public String premium(String sex, String age, String mode, String sum)
	{
		String minage = "00";
		String maxage = "00";
		boolean ok = false;
	  	
		// an age outside the rate table is clamped to its first/last entry
		if( !file.equal(code()+sex+mode+age) ) {
			// Finds the first row for this plan, sex and mode to learn the lowest tabulated age,
			// then the last row up to 99 to learn the highest. With rows for ages 01 to 60, age 65
			// becomes 60 and 00 becomes 01. An in-range age that is missing from the table is left
			// as is, so the lookup below fails and ok stays false.
			if( file.equalGreat(code()+sex+mode+"00") ) {
				minage = file.get("insuredAge");
				if( file.equalLess	 (code()+sex+mode+"99") ) {
					maxage = file.get("insuredAge");
					if( M.cmps(age,minage)<0 ) age = minage;
					else if( M.cmps(age,maxage)>0 ) age = maxage;
	  			  // Looks up the row again with the adjusted age so the cursor rests on the row
	  			  // whose premium field is read next.
	  			  ok = file.equal(code()+sex+mode+age);
				}
			}
		}
		else ok = true;

		if( ok ) {
			String pmRate;
			pmRate = file.get("premium");
			// The rate applies per 10000 of sum: sum 100000 divides to 10.0000, and a rate of 250
			// then gives 2500.00.
			String temp = M.divide(sum,"10000",4);
			temp = M.multiply(temp,pmRate,2);
                // Cuts the last three characters of the two-decimal product, the point and both
                // decimals, so 2500.00 becomes 2500 before it is set to length 9.
                return M.setlen(temp.substring(0,temp.length()-3),9);
		}
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EQ:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
		return null;
	}
	/**
	 * This plan gives no sum for a premium; the result is null for every input.
	 */
	public String sum(String sex, String age, String premium) { return null; }
	/**
	 * Coverage is the sum itself, only set to length 10.
	 */
	public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

	/**
	 * Passes an age from 00 to 70 inclusive, compared with M.cmps; effDate does not change the
	 * limit. On failure err is set with both bounds shown through M.edits.
	 */
	public boolean minMaxAge(String age, String effDate) {
		if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0 ) return true;
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EQ : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
			+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");

		return false;
	}
	/**
	 * occupationType is ignored, so the result matches the two-argument form.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if( M.cmps(age, minAge())>=0 && M.cmps(age,maxAge(effDate))<=0 ) return true;
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EQ : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
			+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	/**
	 * This plan sets no premium limits, so every premium passes.
	 */
	public boolean minMaxPm(String premium) { return true; }

	/**
	 * The sum must lie from minSum() to maxSum(), both nine-digit strings compared with M.cmps;
	 * insuredAge does not change the upper limit.
	 */
	public boolean minMaxSum(String sum, String insuredAge) {
		if( M.cmps(sum, minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0 ) return true;
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EQ: \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
			 +M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");

		return false;
	}

	/**
	 * Uses String.compareTo, so payDate follows numeric order only when it is a digit string as
	 * long as issueDate() and endDate().
	 */
	public boolean validPlan(String payDate) {
		if( payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0 ) return true;
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EQ : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "
			   +DateInfo.formatDate(1,endDate()));
		return false;
	}

	public String[] riderType() { return typeOfRider; }
	/**
	 * Both rider queries ignore their arguments and return a new empty Vector.
	 */
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { return new Vector(); }
 	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return new Vector(); }

	public boolean MFMortality() { return true; }  	// mortality of main & rider combine else separate

	/**
	 * Checks only the first character, which must be 0, 1, 2 or 4; mode must be non-empty because
	 * charAt(0) is read.
	 */
	public boolean modeOK(String mode) {
		if( (mode.charAt(0)!='0') && (mode.charAt(0)!='1') && (mode.charAt(0)!='2') && (mode.charAt(0)!='4') ) return false;
		return true;
	}


	/**
	 * Closes the rate file this plan got from RpmRate; no premium lookup can follow.
	 */
	public void close()	{ file.close(); }
	public String lastError() { return err; }
}
