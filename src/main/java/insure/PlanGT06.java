/*
 * Describes one fixed insurance plan, coded "GT06", through the TLPlan interface. Most methods
 * return constants: a 19-year pay and endowment term, ages 20 to 60, and 000300000 as both the
 * lowest and the highest sum. The check methods compare an input against those constants and, on
 * failure, store a message in err for lastError() to return. premium() is the only method that
 * reads data: it looks up a rate row in the record handle taken from RpmRate at construction, so
 * every premium() call must come before close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGT06 implements TLPlan {
	private static final int[] comms1 = null;
	private static final String[] typeOfRider = {M.stou("\u0e2701"),M.stou("\u0e2702"),M.stou("\u0e2703")};
	private String err;
	/**
	 * Each instance takes its own handle at construction; premium() moves through it and reads it,
	 * and close() ends its use.
	 */
	private Mrecord file= RpmRate.getFile();
	/**
	 * err starts as RpmRate.err, so lastError() reports that value until a check on this instance
	 * fails.
	 */
	PlanGT06() { err= RpmRate.err; }
	public String code() { return "GT06"; }
	public String name() { return M.stou("\u0e04\u0e38\u0e49\u0e21\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c 19/19"); }
	public String pPayYear() { return "19"; }
	public String pEndowmentYear() { return "19"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear( String age ) { return "19"; }
	public String endowmentYear( String age ) { return "19"; }
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "000"; }
	public String minAge() {  return "20"; }
	public String minAge( String occupationType ) { return "20"; }
	public String maxAge( String effDate ) { return "60"; }
	public String maxAge( String effDate, String occupationType ) { return "60"; }
	public String minSum() { return "000300000"; }
	public String maxSum( String insuredAge ) { return "000300000"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend() { return "0"; }
	public String surrender() { return "0"; }
	/**
	 * No cash value is given for any sex or age; the result is always the empty string.
	 */
	public String cashAt( String sex,String age ) { return ""; }
	public String apl() { return "0"; }
	public String minPremium() { return "2.70"; }
	public String maxPremium() { return "57.70"; }
	public String interestRate() { return "400"; }
	public String matureInterest() { return "400"; }
	public String loanInterest() { return "0000"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }
	public String policyType() { return "O"; }
	
	public String approvedBy() {return "3";}
	public String issueDate() { return "25600803"; }
	public String endDate() { return "25610531"; }
	/**
	 * The arguments are ignored; every policy year, age and date gets the same four-character
	 * rate.
	 */
	public String commissionRate( String polYear, String age, String effDate ) { return "0000"; }
	public String commissionPeriod() { return "01"; }
	/**
	 * Returns the premium as a 9-character string, or null with err set when no rate row matches
	 * the key of plan code, sex, mode and age.
	 */
	public String premium( String sex, String age, String mode, String sum ) {
		String minage= "00";
		String maxage= "00";
		boolean ok= false;
		// sex, mode and age are joined as given, so each must have the width used in the stored
		// keys, or neither the exact lookup nor the clamped retry can match.
		if ( file.equal("GT06"+sex+mode+age) ) ok= true;
		else if ( file.equalGreat("GT06"+sex+mode+"00") ) { // found
			// no exact rate: clamp the age to the lowest/highest age in the table
			minage= file.get("insuredAge");
			// The "99" probe gives the highest age for the same sex and mode; if it fails, ok
			// stays false and the error path below runs.
			if ( file.equalLess("GT06"+sex+mode+"99") ) {
				maxage= file.get("insuredAge");
				// Only an age outside [minage, maxage] is moved to an edge: with table ages 20 to
				// 60, age 65 becomes 60. An in-range age with no row of its own is left as it is
				// and still fails the lookup below.
				if ( M.cmps(age,minage) < 0 ) age= minage;
				else if ( M.cmps(age,maxage) > 0 ) age= maxage;
				ok= file.equal("GT06"+sex+mode+age);
			}
		}
		if ( ok ) {
			String pmRate= file.get("premium");
			// Scales the sum by 10000 before applying the rate read from the matched row.
			String temp= M.divide(sum,"10000",4);
			temp= M.multiply(temp,pmRate,2);
			// Cuts the last three characters off the product, the width of a point and two digits,
			// before fixing the length at 9.
			return M.setlen(temp.substring(0,temp.length()-3),9);
		}
		// Both failed lookups end here, so callers must test for null before using the premium.
		err= M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GT06 :  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
		return null;
	}
	/**
	 * No sum is derived from a premium for this plan; the result is always null.
	 */
	public String sum( String sex, String age, String premium ) { return null; }
	public String AmtOfCoverage( String sum ) { return M.setlen(sum,10); }
	/**
	 * The age must lie in minAge()..maxAge(effDate), which is 20..60 for every effDate. The
	 * message stored in err quotes that range.
	 */
	public boolean minMaxAge( String age, String effDate ) {
		if ( M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0 ){
			err= M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GT06 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
		return true;
	}
	/**
	 * occupationType is not used, so this gives the same result as the two-argument form.
	 */
	public boolean minMaxAge( String age, String effDate, String occupationType ) {
		if ( M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0 ){
			err= M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GT06 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}return true;
	}

	/**
	 * Every premium passes; minPremium() and maxPremium() are not consulted here.
	 */
	public boolean minMaxPm( String premium ) { return true; }
	/**
	 * minSum() and maxSum() are both 000300000 for every age, so only a sum equal to that passes.
	 */
	public boolean minMaxSum( String sum, String insuredAge ) {
		if ( M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(insuredAge)) > 0 ){
			err= M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GT06 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
		return true;
	}
	public boolean validPlan( String buyDate ) {
		// The dates are compared as plain strings, so the order holds only when buyDate has the
		// same 8-digit form as issueDate() and endDate(). Both ends are inclusive.
		if ( buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0 ) {
			err= M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GT06 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())
					+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	/**
	 * Returns the same static array on every call, shared by all instances of this class.
	 */
	public String[] riderType() {	return typeOfRider;	}
	/**
	 * Ignores its arguments and returns a new empty Vector on each call.
	 */
	public Vector riderType( String op, String insuredAge, String occupationType, String PAplanNo ) { return new Vector(); }
	public Vector rider12To3( String op, String insuredAge, String originalOcc, String PAplanNo ) { return new Vector(); }
	public boolean MFMortality() { return true; }
	/**
	 * Only the first character counts: '0', '1', '2' and '4' pass and '3' fails. An empty mode
	 * throws StringIndexOutOfBoundsException and a null mode throws NullPointerException.
	 */
	public boolean modeOK( String mode ) {
		if ( mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' 
					|| mode.charAt(0) == '4' ) return true;
		return false;
	}
	/**
	 * After this, premium() must not be called on this instance.
	 */
	public void close() { file.close(); }
	/**
	 * err is never cleared, so a message from an earlier failed check remains after later checks
	 * pass.
	 */
	public String lastError() { return err; }
}
