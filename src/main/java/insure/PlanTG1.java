/*
 * Describes the TG1 plan through TLPlan, with the same fixed terms, limits and rate-table premium
 * lookup as the TG layout. Its rate keys use the prefix "TG1 ". Unlike TG, the start and end dates
 * of sale come from an RproductLauncher that the constructor builds for this plan code and the
 * system date. Failed lookups and checks leave a message in err, which lastError reports.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTG1 implements TLPlan {

	/**
	 * Seeded from RpmRate.err and overwritten only on a failed lookup or check, never cleared on
	 * success.
	 */
	private String err;
	private Mrecord file = RpmRate.getFile() ;
	/**
	 * Built once in the constructor, so the sale window reflects the system date at the moment the
	 * plan object was created.
	 */
	private RproductLauncher pl ;

	PlanTG1() {
		err = RpmRate.err ;
		// code() is called here during construction, so it must not depend on any field set later.
		pl = new RproductLauncher(code(),DateInfo.sysDate()) ;
	}

	public String code() {	return "TG1 " ;	}

	public String name() {
		return M.stou("คุ้มทรัพย์  [ไม่มีเงินปันผล]") ;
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
		// Read straight from the launcher field; validPlan compares against this value as a plain
		// string.
		return pl.issueDate ;
	}

	public String endDate() {
		return pl.endDate ;
	}

	private static final int[] comms1 = {00,3500,1500,1000, 400, 400,400} ;

	/**
	 * Years above 6 are capped to 6, so slot "10" pays the same 400 as slot "06"; the result is
	 * padded to 5 characters.
	 */
	public String commissionRate(String mFaceSlot,String sex,String pPayType){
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
		// The lookup key is "TG1 " plus slot, pay type and a two-character age; an exact hit skips
		// clamping.
		if( file.equal("TG1 "+mFaceSlot+pPayType+age)) {
			found = true ;
		} else
		if(!file.equalGreat("TG1 "+mFaceSlot+pPayType+"00"))
			;
		else {
			// clamp the age into the range covered by the rate table
			String minAge = file.get("insuredAge") ;
			// The lowest table age is found searching up from "00" and the highest searching down
			// from "99"; both must exist before the age is clamped.
			if(!file.equalLess("TG1 "+mFaceSlot+pPayType+"99"))
				;
			else {
				String maxAge = file.get("insuredAge") ;
				// An age below the table range is raised to its first age, and one above is
				// lowered to its last; the key is then tried once more.
				if(M.cmps(age,minAge) < 0) age = minAge ;
				else
				if(M.cmps(age,maxAge) > 0) age = maxAge ;
				found = file.equal("TG1 "+mFaceSlot+pPayType+age) ;
			}
		}
		if(found) 	{
			String premiumRate = file.get("premium") ;
			// The face amount is scaled per 10000 and multiplied by the rate, e.g. 300000 with
			// rate 40 gives 30 × 40 = 1200 before truncation.
			String pm = M.multiply(M.divide(faceAmount,"10000",4),premiumRate, 2) ;
			// Three trailing characters are removed and the remainder padded to 9 characters.
			return M.setlen(pm.substring(0,pm.length()-3),9) ;
		}
		else {
			// A null return means no rate row matched even after clamping; the reason is left in
			// err.
			err = M.stou("แบบประกัน TG1:  ไม่พบเบี้ยประกัน") ;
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
		// Both bounds are inclusive, so ages 20 through 60 pass.
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(mFaceSlot)) <= 0)
			return true ;
		else	{
			err = M.stou("แบบประกัน TG1 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				       	M.edits(minAge())+"-"+M.edits(maxAge(mFaceSlot))+")") ;
			return false ;
		}
	}
	public boolean minMaxAge(String age,String mFaceSlot,String inout){
            // Applies the same bounds as the two-argument overload, whatever inout holds.
            if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(mFaceSlot)) <= 0)
                    return true ;
            else	{
                    err = M.stou("แบบประกัน TG1 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                                    M.edits(minAge())+"-"+M.edits(maxAge(mFaceSlot))+")") ;
                    return false ;
            }
	}

	public boolean minMaxPm(String pm) {
		return true ;
	}

	public boolean minMaxSum(String sum, String mFaceSlot) {
		// Compares against the 9-character limits, so the sum should use the same fixed width.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(mFaceSlot)) <= 0)
			return true ;
		else	{
			err = M.stou("แบบประกัน TG1 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
					M.edits(minSum())+"-"+M.edits(maxSum(mFaceSlot))+")") ;
			return false ;
		}
	}

	public boolean validPlan(String date){
		// The date is rejected if it is before issueDate or after endDate, compared as strings;
		// both bounds come from the launcher.
		if(date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
			err = M.stou("แบบประกัน TG1 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
								" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate())) ;
			return false ;
		}
		return true ;
	}

	/**
	 * The list extends TG's rider codes with the "A03", "HCG" and "G11" to "G15" entries.
	 */
	private static final String[] typeOfRider = {
		M.stou("อ01"),
		M.stou("ฆจ1"),
		M.stou("อ02"),
		M.stou("ฆจ2"),
		M.stou("อ03"),
		M.stou("ทพ "),
		M.stou("รพ "),
		"A03",
		M.stou("รพG"),
		"HCG",
		"G11",
		"G12",
		"G13",
		"G14",
		"G15"
        } ;

	public String[] riderType() { return typeOfRider ; }

	public Vector riderType(String insType,String mode,String age,String parms) {
		return new Vector() ;
	}

	public Vector rider12To3(String insType,String mode,String age,String parms) {
		return new Vector() ;
	}

	public boolean MFMortality() { return  true ; } ;
	/**
	 * An empty mode string throws here, because charAt(0) needs at least one character.
	 */
	public boolean modeOK(String mode) { return mode.charAt(0) == '1' ; }
	public String  lastError() {
		return err ;
	}

}
