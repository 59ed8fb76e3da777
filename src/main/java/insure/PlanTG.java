/*
 * Describes the TG plan to the rest of the insure package through the TLPlan interface. Most
 * methods return fixed, zero-padded strings for its terms, limits, interest, commission and sale
 * window. premium is the only method that reads data: it looks up a rate in the record shared
 * through RpmRate, keyed by plan code, slot, pay type and age, and moves an out-of-range age to
 * the nearest age the table holds. The premium and check methods write a message into err on
 * failure, and lastError returns it afterwards.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTG implements TLPlan {

	/**
	 * Starts as RpmRate.err and is replaced only when a lookup or check fails, so lastError can
	 * still return an older message after a later call succeeds.
	 */
	private String err;
	/**
	 * The rate record comes from RpmRate and each premium call repositions it, so its current
	 * record is whatever the last lookup found.
	 */
	private Mrecord file = RpmRate.getFile() ;

	PlanTG() {
		err = RpmRate.err ;
	}

	/**
	 * The two trailing spaces pad the code to four characters, the same prefix premium uses in its
	 * rate keys.
	 */
	public String code() {	return "TG  " ;	}

	public String name() {
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec  [\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]") ;
	}

	// -------- plan ----------
	public String pPayYear() {
		return "15" ;
	}

	public String pEndowmentYear() {
		return "15" ;
	}

	public String payType() {
		return "0" ;
	}

	public String endowmentType() {
		return "0" ;
	}

	public String payYear(String mFaceSlot) {
		return "15" ;
	}

	public String endowmentYear(String mFaceSlot) {
		return "15" ;
	}

	public String accident() {
		return "0" ;
	}

	public String disable() {
		return "1" ;
	}

	public String discount() {
		return "0" ;
	}

	public String matureAmount() {
		return "000" ;
	}

	public String minAge() {
		return "20" ;
	}

	public String minAge(String mFaceSlot) {
		return "20" ;
	}

	public String maxAge(String mFaceSlot) {
		return "60" ;
	}
	
	public String maxAge(String mFaceSlot, String inout) {
		return "60" ;
	}

	public String minSum() {
		return "000200000" ;
	}

	public String maxSum(String mFaceSlot) {
		return "999999999" ;
	}

	public String lifePay() {
		return "0100" ;
	}

	public String accPay() {
		return "0000" ;
	}

	public String dividend() {
		return "0" ;
	}

	public String surrender() {
		return "0" ;
	}

	public String cashAt(String mFaceSlot, String month) {
		return "" ;
	}

	public String apl() {
		return "0" ;
	}

	public String minPremium() {
		return null ;
	}

	public String maxPremium() {
		return null ;
	}

	public String interestRate() {
		return "400" ;
	}

	public String matureInterest() {
		return "400" ;
	}

	public String loanInterest() {
		return "0000" ;
	}

	public String deVoid() {
		return "Y" ;
	}

	public String rider() {
		return "1" ;
	}

	public String policyType() {
		return "O" ;
	}

	public String approvedBy() {
		return "1" ;
	}

	public String issueDate() {
		return "25460201" ;
	}

	public String endDate() {
		return "25540731" ;
	}

	/**
	 * Indexed by slot year; index 0 holds 0, and every year from 6 onward shares the last entry.
	 */
	private static final int[] comms1 = {00,3500,1500,1000, 400, 400,400} ;

	public String commissionRate(String mFaceSlot,String sex,String pPayType){
		// For example, slot "02" gives 1500 and slot "09" is capped to 6, giving 400, before the
		// value is padded to 5 characters.
		int year = Integer.parseInt(mFaceSlot) ;
		if(year >= 6) year = 6 ;
		return M.setlen(M.itoc(comms1[year]),5) ;
	}

	public String commissionPeriod() {
		return "01" ;
	}

	public String premium(String mFaceSlot, String age, String pPayType, String faceAmount ) {
		String male   = "00" ;
		String female = "00" ;
		boolean found = false ;
		// The key is "TG  " followed by slot, pay type and age, so age must be two characters for
		// the key to line up with table rows.
		if( file.equal("TG  "+mFaceSlot+pPayType+age)) {
			found = true ;
		} else
		if(!file.equalGreat("TG  "+mFaceSlot+pPayType+"00"))
			;
		else {
			// clamp the age into the range covered by the rate table
			String minAge = file.get("insuredAge") ;
			// The existing comment covers why; the bounds used are the record found from age "00"
			// upward, giving minAge, and the record found from "99" downward, giving maxAge.
			if(!file.equalLess("TG  "+mFaceSlot+pPayType+"99"))
				;
			else {
				String maxAge = file.get("insuredAge") ;
				// For example, with table ages 20 to 60, age "18" becomes "20" and "65" becomes
				// "60"; any age in between is looked up again unchanged.
				if(M.cmps(age,minAge) < 0) age = minAge ;
				else
				if(M.cmps(age,maxAge) > 0) age = maxAge ;
				found = file.equal("TG  "+mFaceSlot+pPayType+age) ;
			}
		}
		if(found) 	{
			String premiumRate = file.get("premium") ;
			// The face amount is divided by 10000 and multiplied by the table rate, so the rate is
			// taken per 10000 of cover.
			String pm = M.multiply(M.divide(faceAmount,"10000",4),premiumRate, 2) ;
			// The last three characters of the product are cut off before the result is padded to
			// a 9-character premium.
			return M.setlen(pm.substring(0,pm.length()-3),9) ;
		}
		else {
			// Reached when the exact key misses and no bounding records exist for this slot and
			// pay type; callers get null and must read lastError.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TG:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
			return null ;
		}
	}

	public String sum(String mFaceSlot, String pm, String age) {
		return null ;
	}

	public String AmtOfCoverage(String faceAmount) {
		return M.setlen(faceAmount,10) ;
	}

	//-------------------- check for error
	public boolean minMaxAge(String age,String mFaceSlot){
		// Both bounds are inclusive, so ages "20" and "60" pass and "61" fails.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(mFaceSlot)) <= 0)
			return true ;
		else	{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                                    M.edits(minAge())+"-"+M.edits(maxAge(mFaceSlot))+")") ;
			return false ;
		}
	}
	public boolean minMaxAge(String age,String mFaceSlot,String inout){
            if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(mFaceSlot)) <= 0)
                    return true ;
            else	{
                    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                                    M.edits(minAge())+"-"+M.edits(maxAge(mFaceSlot))+")") ;
                    return false ;
            }
	}

	public boolean minMaxPm(String pm) {
		return true ;
	}

	public boolean minMaxSum(String sum, String mFaceSlot) {
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(mFaceSlot)) <= 0)
			return true ;
		else	{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TG : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
					M.edits(minSum())+"-"+M.edits(maxSum(mFaceSlot))+")") ;
			return false ;
		}
	}

	public boolean validPlan(String date){
		// The dates are compared as strings, which matches date order only when the argument has
		// the same fixed-width digit layout as issueDate and endDate.
		if(date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TG : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
								" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate())) ;
			return false ;
		}
		return true ;
	}

	private static final String[] typeOfRider = {
		M.stou("\u00cd01"),
		M.stou("\u00a6\u00a81"),
		M.stou("\u00cd02"),
		M.stou("\u00a6\u00a82"),
		M.stou("\u00cd03"),
		M.stou("\u00b7\u00be "),
		M.stou("\u00c3\u00be "),
		M.stou("\u00c3\u00beG") } ;

	/**
	 * This returns the static array itself, so a change made by one caller is seen by every
	 * instance.
	 */
	public String[] riderType() { return typeOfRider ; }

	public Vector riderType(String insType,String mode,String age,String parms) {
		return new Vector() ;
	}

	public Vector rider12To3(String insType,String mode,String age,String parms) {
		return new Vector() ;
	}

	public boolean MFMortality() { return  true ; } ;
	/**
	 * Only modes whose first character is '1' are accepted; an empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) { return mode.charAt(0) == '1' ; }
	public String  lastError() {
		return err ;
	}}
