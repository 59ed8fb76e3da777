/*
 * Describes another TLPlan with mostly fixed attributes, a sale window fixed in issueDate and
 * endDate, and a premium lookup in the record from RpmRate. premium first tries an exact row for
 * plan code, sex, term and age. When none exists, it reads the lowest and highest ages stored for
 * that sex and term, clamps the age into them and tries again. Failed lookups and range checks
 * leave a message in err for lastError, and nothing resets it on success.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/** Plan TF, ten-year term, sold 25460201..25540731. */
public class PlanTF implements TLPlan {
	/**
	 * The record comes from RpmRate at construction and stays open until close(); err starts as
	 * RpmRate.err.
	 */
	private Mrecord file = RpmRate.getFile(); private String err;
	/**
	 * Years 1 to 5 have their own entry, and every year from 6 on shares slot 6.
	 */
	private static final int[] comms1 = { 0, 3000, 1200, 1000, 400, 400, 400 } ;
	private static final String typeOfRider[] = {
		M.stou("\u00cd01"), M.stou("\u00a6\u00a81"),
		M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
		M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be "), M.stou("\u00c3\u00beG")
	};

	PlanTF() {
		err = RpmRate.err ;
	}
	public String code() { return "TF  " ; }
	public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec  [\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]") ; }
	public String pPayYear() { return "10" ; }
	public String pEndowmentYear() { return "10" ; }
	public String payType() { return "0" ; }
	public String endowmentType() { return "0" ; }
	public String payYear(String term) { return "10" ; }
	public String endowmentYear(String term) { return "10" ; }
	public String accident() { return "0" ; }
	public String disable() { return "1" ; }
	public String discount() { return "0" ; }
	public String matureAmount() { return "000" ; }
	public String minAge() { return "20" ; }
	public String minAge(String entryAge) { return "20" ; }
	public String maxAge(String entryAge) { return "60" ; }
	public String maxAge(String term,String entryAge) { return "60" ; }
	public String minSum() { return "000200000" ; }
	public String maxSum(String entryAge) { return "999999999" ; }
	public String lifePay() { return "0100" ; }
	public String accPay() { return "0000" ; }
	public String dividend() { return "0" ; }
	public String surrender() { return "0" ; }
	public String cashAt(String year,String sum) { return "" ; } // ไม่มีค่าเวนคืน
	public String apl() { return "0" ; }
	public String minPremium() { return null ; } // ไม่มีข้อจำกัด
	public String maxPremium() { return null ; }
	public String interestRate() { return "400" ; }
	public String matureInterest() { return "400" ; } // ดอกเบี้ยเงินครบกำหนด
	public String loanInterest() { return "0000" ; } // ดอกเบี้ยเงินกู้
	public String deVoid() { return "Y" ; }
	public String rider() { return "1" ; }
	public String policyType() { return "O" ; } // คุ้มครองสามัญ
	public String approvedBy() { return "1" ; }
	public String issueDate() { return "25460201"; }
	public String endDate() { return "25540731" ; }
	/**
	 * Year "02" gives comms1[2], 1200; year "11" is clamped to 6 and gives 400; a non-numeric year
	 * throws NumberFormatException.
	 */
	public String commissionRate(String policyYear,String payType,String term) {
		int x = Integer.parseInt(policyYear) ;
		if ( x>=6 ) x = 6 ;
		return M.setlen( M.itoc(comms1[x]),5) ;
	}
	public String commissionPeriod() { return "01"; }
	/**
	 * Keys are the code "TF  " with two trailing spaces plus sex, term and entry age, so the
	 * caller's fields must match the widths in the rate record.
	 */
	public String premium(String sex,String entryAge,String term,String amount) {
		String entryAgeLow = "00", entryAgeHigh = "00" ; // lowest and highest ages in the rate table
		String recKey ;
		boolean ok = false ;
		recKey = "TF  " + sex + term + entryAge ;
		if ( file.equal(recKey) ) {
			ok = true ;
		} else if ( file.equalGreat(recKey=("TF  " + sex + term + "00")) ) {
			// no exact row: clamp the age into the table's range
			entryAgeLow = file.get("insuredAge") ;
			// The "99" suffix mirrors this from above to get the highest stored age; if equalLess
			// fails, ok stays false and the error path runs.
			if ( file.equalLess(recKey=("TF  " + sex + term + "99")) ) {
				entryAgeHigh = file.get("insuredAge") ;
				// Example: with stored ages 20 to 60, an age of "18" becomes "20" and "65" becomes
				// "60"; an in-range age with no row of its own is left as it is, so the retry
				// still fails.
				if ( M.cmps(entryAge,entryAgeLow)<0 ) entryAge = entryAgeLow ;
				else if ( M.cmps(entryAge,entryAgeHigh)>0 ) entryAge = entryAgeHigh ;
				// recKey is reassigned in each condition, and only this last assignment is the key
				// behind a true ok on the fallback path.
				ok = file.equal(recKey=("TF  " + sex + term + entryAge)) ;
			}
		}
		if ( ok ) {
			String prem = file.get("premium") ;
			// The amount goes through M.divide with "10000" and 4, one zero and one place fewer
			// than the TE2 lookup, then M.multiply with the row's premium at 2; the last three
			// characters are dropped and M.setlen sets width 9.
			String amt = M.divide(amount,"10000",4) ;
			String x = M.multiply(amt,prem,2) ;
			return M.setlen( x.substring(0,x.length()-3),9) ;
		} else {
			// Reached when the exact key, the lowest-age search, the highest-age search or the
			// clamped retry fails; null is returned.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
			return null ;
		}
	}
	public String sum(String policyYear,String payType,String term) { return null ; }
	public String AmtOfCoverage(String amount) { return M.setlen(amount,10) ; }
	/**
	 * Both bounds are fixed, so ages from "20" to "60" pass for any term.
	 */
	public boolean minMaxAge(String entryAge, String term) {
		if ( M.cmps(entryAge,minAge())>=0 &&
			 M.cmps(entryAge,maxAge(term))<=0 ) return true ;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")") ;
			return false ;
		}
	}
	/**
	 * polYear is not read; the test equals the two-argument form.
	 */
	public boolean minMaxAge(String entryAge,String term,String polYear){
		if ( M.cmps(entryAge,minAge())>=0 &&
			M.cmps(entryAge,maxAge(term))<=0 ) return true ;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")") ;
			return false ;
		}
	}
	public boolean minMaxPm(String premium) { return true ; }
	/**
	 * minSum is the nine-character "000200000", so amount is expected zero-padded to the same
	 * width.
	 */
	public boolean minMaxSum(String amount,String entryAge) {
		if ( M.cmps(amount,minSum())>=0 &&
			M.cmps(amount,maxSum(entryAge))<=0 ) return true ;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minSum()) + "-" + M.edits(maxSum(entryAge)) + ")") ;
			return false ;
		}
	}
	/**
	 * Both bounds are eight-digit strings, so date must use the same eight-digit form for
	 * String.compareTo to order it correctly; both ends are inclusive.
	 */
	public boolean validPlan(String date) {
		if ( date.compareTo(issueDate())>=0 &&
			date.compareTo(endDate())<=0 ) return true ;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) +
				" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate())) ;
			return false ;
		}
	}
	/**
	 * Hands out the shared static array itself, not a copy.
	 */
	public String[] riderType() { return typeOfRider ; }
	/**
	 * Each call returns a new empty Vector.
	 */
	public Vector riderType(String sex,String entryAge,String term,String sumAssured) {
		return new Vector() ;
	}
	public Vector rider12To3(String sex,String entryAge,String term,String sumAssured) {
		return new Vector() ;
	}
	public boolean MFMortality() { return true ; }
	/**
	 * Only a mode starting with '1' passes; an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) { return mode.charAt(0)=='1' ; }
	/**
	 * premium reads from this record, so close belongs after the last premium call.
	 */
	public void close() { file.close() ; }
	public String lastError() { return err ; }
}
