/*
 * Describes one fixed endowment plan, coded BI02, through the TLPlan interface. Most methods
 * return constant plan attributes, and the rest check age, sum and sale date or compute a premium.
 * The premium comes from the rate record obtained from RpmRate, keyed by plan code, sex, payment
 * mode and two-character age, and is scaled by the sum insured per 10000. Every failing check or
 * lookup writes a message into err, which lastError returns, and a success leaves err as it was.
 * close shuts the rate record, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBI02 implements TLPlan {
static final long serialVersionUID = 25550720001L ;
/**
 * Commission by policy year, where index 4 covers year four and every later year.
 */
private static final int[] comms1 = { 0, 200, 100, 0, 0 } ;
/**
 * Starts as RpmRate.err and is only ever overwritten by failures, never cleared.
 */
private String err ;
private Mrecord file = RpmRate.getFile() ;
PlanBI02() { err = RpmRate.err ; }
public String code() { return "BI02" ; }
public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 10/2") ; }
public String pPayYear() { return "02" ; }
public String pEndowmentYear() { return "10" ; }
public String payType() { return "0" ; }
public String endowmentType() { return "0" ; }
public String payYear(String age) { return "02" ; }
public String endowmentYear(String age) { return "10" ; }
public String accident() { return "0" ; }
public String disable() { return "0" ; }
public String discount() { return "1" ; }
public String matureAmount() { return "200" ; }
public String minAge() { return "00" ; }
public String minAge(String occupationType) { return "00" ; }
public String maxAge(String effDate) { return "65" ; }
public String maxAge(String effDate, String occupationType) { return "65" ; }
public String minSum() { return "000020000" ; }
public String maxSum(String insuredAge) { return "999999999" ; }
public String lifePay() { return "0110" ; }
public String accPay() { return "0000" ; }
public String dividend() { return "0" ; }
public String surrender() { return "1" ; }
public String cashAt(String sex,String age) { return "1" ; }
public String apl() { return "0" ; }
public String minPremium() { return null ; }
public String maxPremium() { return null ; }
public String interestRate() { return "450" ; }
public String matureInterest() { return "450" ; }
public String loanInterest() { return "650" ; }
public String deVoid() { return "Y" ; }
public String rider() { return "0" ; }
public String policyType() { return "O" ; }
public String approvedBy() { return "1" ; }
public String issueDate() { return "25571001" ; }
public String endDate() { return "99999999" ; }
/**
 * polYear is parsed as an integer and capped at 4, so "01" gives 200, "02" gives 100, and "00",
 * "03" and "09" give 0. A non-numeric year throws NumberFormatException, and a negative one falls
 * outside the array.
 */
public String commissionRate(String polYear,String age,String effDate) {
	int yearNum = Integer.parseInt(polYear) ;
	int idx = (yearNum >= 4) ? 4 : yearNum ;
	return M.setlen(M.itoc(comms1[idx]),5) ;
}
public String commissionPeriod() { return "01" ; }
public String premium(String sex,String age,String mode,String sum) {
	String minAge = "00" , maxAge = "00" ;
	boolean ok = false ;
	// An exact key hit takes that row. Otherwise the rows found for age 00 and age 99 give the
	// lowest and highest ages tabled for this sex and mode, the requested age is clamped into that
	// span, and the exact lookup is retried. For example, with ages 20 to 60 tabled, age 65 is
	// priced as 60.
	if (!file.equal("BI02"+sex+mode+age)) {
		if (file.equalGreat("BI02"+sex+mode+"00")) {
			minAge = file.get("insuredAge") ;
			if (file.equalLess("BI02"+sex+mode+"99")) {
				maxAge = file.get("insuredAge") ;
				if (M.cmps(age,minAge) < 0) age = minAge ;
				else if (M.cmps(age,maxAge) > 0) age = maxAge ;
				ok = file.equal("BI02"+sex+mode+age) ;
			}
		}
	}    
        else 
        {
            ok=true;
        }    
	if (ok) 
        {
		// The rate is per 10000 of sum, so a sum of 300000 is divided to 30 and multiplied by the
		// rate at two places. The last three characters are then cut before the result is fitted
		// to nine characters.
		String rate = file.get("premium") ;    
		String fullPrem = M.multiply( M.divide(sum,"10000",4) , rate , 2 ) ;
		String beforeDisc = M.setlen(fullPrem.substring(0,fullPrem.length()-3),9) ;
		// Called with a null table, and the result is subtracted only on the larger-sum branch
		// below.
		String disc = Insure.planDiscount( (int[][])null, sum, code(), mode ) ;
		System.out.println("before prem > > > > >  : "+beforeDisc) ;
		System.out.println("discount > > > > >  : "+disc) ;
		// Sums below 200000 get the undiscounted premium. From 200000 up, disc is subtracted from
		// the full-precision product before trimming, so the cut applies to the discounted value.
		if (M.cmps(sum,"200000") < 0) {
			String premAmt = fullPrem ;
			return M.setlen(premAmt.substring(0,premAmt.length()-3),9) ;
		}
		else {
			String afterDisc = M.subnum( fullPrem , disc ) ;
			System.out.println("after prem > > > > >  : "+afterDisc) ;
			return M.setlen(afterDisc.substring(0,afterDisc.length()-3),9) ;
		}
	}
    else {
		// No row matched even after clamping, so null signals failure and err carries the reason.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BI02:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
		return null ;
	}
}
public String sum(String sex,String age,String premium) { return null ; }
public String AmtOfCoverage(String sum) { return M.setlen(sum,10) ; }
/**
 * Both bounds are inclusive, and the message shows the same limits formatted through M.edits.
 */
public boolean minMaxAge(String age,String effDate) {
	if ( (M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0) )
		return true ;
	else {
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BI02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
		return false ;
	}
}
/**
 * occupationType plays no part, so the result matches the two-argument form.
 */
public boolean minMaxAge(String age,String effDate,String occupationType) {
	if ( (M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0) )
		return true ;
	else {
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BI02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
		return false ;
	}
}
public boolean minMaxPm(String premium) { return true ; }
/**
 * A sum below minSum or above maxSum fails, and both ends are inclusive.
 */
public boolean minMaxSum(String sum,String insuredAge) {
	if ( (M.cmps(sum,minSum()) >= 0) && (M.cmps(sum,maxSum(insuredAge)) <= 0) )
		return true ;
	else {
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BI02 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")") ;
		return false ;
	}
}
/**
 * Uses plain String.compareTo on the date strings, so buyDate must share the eight-digit layout of
 * issueDate and endDate. A buyDate from issueDate through endDate passes, and a null buyDate
 * throws.
 */
public boolean validPlan(String buyDate) {
	if ( (buyDate.compareTo(issueDate()) >= 0) && (buyDate.compareTo(endDate()) <= 0) )
		return true ;
	else {
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BI02 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate())) ;
		return false ;
	}
}
public String[] riderType() { return null ; }
public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) { return new Vector() ; }
public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) { return new Vector() ; }
public boolean MFMortality() { return true ; }
/**
 * Accepts only modes starting with '1', and an empty mode throws StringIndexOutOfBoundsException.
 */
public boolean modeOK(String mode) { return (mode.charAt(0) == '1') ? true : false ; }
/**
 * Releases the shared rate record that premium reads, so call it last.
 */
public void close() { file.close() ; }
public String lastError() { return err ; }
}
