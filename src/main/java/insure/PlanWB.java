/*
 * Answers the TLPlan queries for the plan whose code() is "WB  ", mostly with fixed strings, and
 * computes a premium from a rate record. premium builds a key from code(), sex, year and age and
 * looks it up in the record from RpmRate.getFile(). If that key misses, it retries at the nearest
 * end of the age range held for that sex and year, then scales the stored rate by the sum. The
 * range checks and validPlan return false on failure and leave a message in err for lastError.
 * close() releases the record, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWB implements TLPlan {
	
	/**
	 * Indexed by the number parsed in commissionRate. Index 0 gives 0, and every index from 6 up
	 * shares the last entry.
	 */
	private final static int comms1[] = {0,4000,2000,1000,400,400,400} ;

    private final static String typeOfRider[] = { M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be ")
			                                     ,M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030")
		                                         ,M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c31"), M.stou("\u00a4\u00ba1") } ;

    /**
     * Starts as RpmRate.err at construction and is overwritten only by a failed check or a failed
     * premium lookup. No successful call resets it, so lastError can still return an older
     * message.
     */
    private String err ;
    private Mrecord file = RpmRate.getFile() ;

	PlanWB() { err = RpmRate.err ; }
	public String code() { return "WB  " ; }
	public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)") ; }

	public String pPayYear() { return "60"; }
	public String pEndowmentYear()  { return "90"; }
	public String payType() { return "1"; }
	public String endowmentType()  { return "1"; }

	public String payYear(String ageOfIns) {
		String yearsToPay = M.subnum(pPayYear(),ageOfIns);
		return M.setlen(yearsToPay,2);
	}
	public String endowmentYear(String ageOfIns) {
		String endowmentLimit = M.subnum(pEndowmentYear(),ageOfIns);
		return M.setlen(endowmentLimit,2);
	}

	public String accident()  { return "1" ; }
	public String disable()   { return "1" ; }
	public String discount()  { return "0" ; }

	public String matureAmount() { return "100"; }
	public String minAge()  { return "15" ; }
	public String minAge(String age) { return "15" ; }
	public String maxAge(String year)  { return "50" ; }
	public String maxAge(String age,String year)  { return "50" ; }

	public String minSum() { return "000200000"; }
	public String maxSum(String pAge)  { return "999999999" ; }

	public String lifePay() { return "0100"; }
	public String accPay() { return "0100"; }
	public String dividend() { return "1"; }
	public String surrender() { return "1"; }
	public String cashAt(String planYear, String status) { return "2"; }
	public String apl() { return "1"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }

	public String interestRate() { return "600"; }
	public String matureInterest() { return "600" ; }
	public String loanInterest() { return "0800"; }
	public String deVoid() { return "Y" ; }
	public String rider() { return "1" ; }
	public String policyType() { return "O" ; }
	public String approvedBy() { return "3" ; }
	public String issueDate() { return "25440801" ; }
	public String endDate() { return "25460131" ; }

	/**
	 * planCode must parse as an int: otherwise Integer.parseInt throws NumberFormatException, and
	 * a negative value falls outside comms1. For example, "3" gives comms1[3] = 1000, while "9" is
	 * capped at 6 and gives 400. year and seq are not read.
	 */
	public String commissionRate(String planCode, String year, String seq) {
		int mode = Integer.parseInt(planCode);
		if (mode >= 6) mode = 6;
		return M.setlen(M.itoc(comms1[mode]),5);
	}
	public String commissionPeriod() { return "01" ; }

	public String premium(String sex, String age, String year, String sum) {
		// if the exact age has no rate, clamp it into the table's age range and look again
		String pmLow = "00", pmHigh = "00" ;
		boolean found = false ;
		if (!file.equal(code()+sex+year+age)) {
			// The row found from the "00" key via equalGreat supplies pmLow, and the row from the
			// "99" key via equalLess supplies pmHigh. If either search fails, found stays false
			// and the error path runs.
			if (file.equalGreat(code()+sex+year+"00")) {
				pmLow = file.get("insuredAge") ;
				if (file.equalLess(code()+sex+year+"99")) {
					pmHigh = file.get("insuredAge") ;
					// Only an age outside pmLow..pmHigh is moved. An age between them that still
					// has no row of its own keeps its value, so the retry below fails.
					if (M.cmps(age,pmLow) < 0) age = pmLow ;
					else if (M.cmps(age,pmHigh) > 0) age = pmHigh ;
					found = file.equal(code()+sex+year+age) ;
				}
			}
		}
		else found = true ;
		// match: rate is per 10000 of sum
		if (found) {
			String midSum = file.get("premium") ;
			String ans  = M.multiply(M.divide(sum,"10000",4),midSum,2) ;
			// Drops the last three characters of the M.multiply result before fixing the width at
			// 9. A result shorter than three characters makes substring throw.
			return M.setlen(ans.substring(0,ans.length()-3),9) ;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WB:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
		return null ;
	}

	public String sum(String age, String sex, String year) {
		return null ;
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,10) ;
	}

	/**
	 * Both bounds are inclusive. plan is passed to maxAge as its year argument, which maxAge
	 * ignores, so the upper bound is "50" for any plan.
	 */
	public boolean minMaxAge(String age,String plan) {
    	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(plan)) <= 0) return true ;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(plan))+")") ;
		return false ;
	}
	public boolean minMaxAge(String age,String plan,String rider) {
    	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(plan)) <= 0) return true ;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(plan))+")") ;
		return false ;
	}
	public boolean minMaxPm(String pm) { return true ; }

	public boolean minMaxSum(String sum,String plan) {
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(plan)) <= 0) return true ;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WB : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(plan))+")") ;
		return false ;
	}
	/**
	 * String.compareTo compares character by character. It matches date order only when date has
	 * the same eight-digit form as issueDate() and endDate(), and a null date throws
	 * NullPointerException.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true ;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WB : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate())) ;
		return false ;
	}

	public String[] riderType() { return typeOfRider ; }
	public Vector riderType(String age,String sex,String year,String sum) { return new Vector(); }
	public Vector rider12To3(String age,String sex,String year,String sum) { return new Vector(); }
	public boolean MFMortality() { return true ; }
	/**
	 * Only the first character is checked: 0, 1, 2 or 4 pass, while 3 and anything else fail. An
	 * empty string throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4' ;
	}
	public void close() { file.close() ; }
	/**
	 * If no check has failed since construction, this is still the value copied from RpmRate.err.
	 */
	public String lastError() { return err ; }
}
