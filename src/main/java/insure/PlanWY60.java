/*
 * Defines the WY60 plan for the TLPlan interface: most methods return fixed strings describing its
 * terms, while premium, commissionRate and the validation checks do real work. premium reads a
 * rate from the record file obtained from RpmRate, keyed by plan code, sex, mode and age, scales
 * it by the sum and, for larger sums, takes off the amount from Insure.planDiscount. Each check
 * that fails stores a message in err, which lastError returns; only the latest message is kept.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWY60 implements TLPlan {

	private String err ;
	/**
	 * Record file shared with RpmRate; premium moves its position with each lookup, and close()
	 * closes this same object.
	 */
	private Mrecord file = RpmRate.getFile() ;

    /**
     * Indexed directly by policy year: year 1 gives 3000, year 2 gives 1500, and every year from 6
     * up uses index 6 (400). Index 0 yields 0.
     */
    private static final int comms1[] = { 0,3000,1500,1000, 400, 400, 400 }; // commission rate by policy year

	/**
	 * Rider codes allowed with this plan; riderType() hands back this array itself, not a copy.
	 */
	private static final String[] typeOfRider =
        { M.stou("อ01"), 
          M.stou("ฆจ1"), 
          M.stou("อ02"), 
          M.stou("ฆจ2"), 
          M.stou("อ03"), 
          M.stou("ทพ "), 
          M.stou("ภ07"), 
          M.stou("ภ10"), 
          M.stou("ภ15"), 
          M.stou("ภ20"), 
          M.stou("ภ25"), 
          M.stou("ภ30"), 
          M.stou("ภ40"), 
          M.stou("พ09"), 
          M.stou("พ12"), 
          M.stou("พ17"), 
          M.stou("พ22"), 
          M.stou("พ28"), 
          M.stou("พ35"), 
          M.stou("พ45"), 
          M.stou("S10"), 
          M.stou("S15"), 
          M.stou("S20"), 
          M.stou("S25"), 
          M.stou("S30"), 
          M.stou("S40"), 
          M.stou("S50"), 
          M.stou("S60"), 
          M.stou("S80"), 
          M.stou("S1K"), 
          M.stou("วพ1"), 
          M.stou("วพ2"), 
          M.stou("วพ3"), 
          M.stou("วพ4"), 
          M.stou("วพ5"), 
          M.stou("วพ6"), 
          M.stou("วพ7"), 
          M.stou("วพ8"), 
          "V01", 
          "V02", 
          "V03", 
          M.stou("รพ "), 
          M.stou("สร "), 
          M.stou("สร1"), 
          M.stou("ทร2"), 
          M.stou("ทร3"),
          M.stou("ท11"), 
          M.stou("ท44"),
          "D01", 
          "D02", 
          M.stou("คบ2"), 
          "G02", 
          "G04", 
          "G06", 
          "G08", 
          "G10", 
          "G11", 
          "G12", 
          "G13", 
          "G14", 
          "G15", 
          "H10", 
          "H15", 
          "H20", 
          "H25", 
          "H30", 
          "H40", 
          "H50", 
          "H60", 
          "H80", 
          "H1K", 
          "A03", 
          M.stou("รพG"), 
          "HCG", 
          M.stou("สร2"), 
          "CG1", 
          "CG2", 
          "CG3", 
          "CG4", 
          "CG5", 
          "J01", 
          "J02",
          "J03", 
          "D09",
          "D10",
          "D11",
          "F01",
          "F02",
          "F03",
          "F04",
          "F05",
          M.stou("รพL"),
          "D12",
          M.stou("สร4")};

	/**
	 * Starts err from RpmRate.err, so lastError reports that value until a check here overwrites
	 * it.
	 */
	PlanWY60() {
		err = RpmRate.err ;
	}

	public String code() {
        return "WY60";
	}
	public String name() {
        return M.stou("คุ้มธนกิจ 99(1)");
	}

	public String pPayYear() { 
        return "60"; 
	}
	public String pEndowmentYear() { 
        return "99" ; 
	}
	public String payType() { 
        return "1"; 
	}
	public String endowmentType() { 
        return "1"; 
	}

	public String payYear(String age) {
		return M.setlen( M.subnum( pPayYear(),age ) , 2 );
	}
	public String endowmentYear(String age) {
		return M.setlen( M.subnum( pEndowmentYear(),age ) , 2 );
	}

	public String accident() { return "1"; }
	public String disable() { return "1"; }
	public String discount() { return "1"; }

	public String matureAmount() { 
        return "100";
	}

	public String minAge() { 
        return "00";
	}

	public String minAge(String occupationType) { 
        return "00";
	}

	public String maxAge(String effDate) { 
        return "50"; 
	}

	public String maxAge(String effDate, String occupationType) { 
        return "50"; 
	}

	public String minSum() {
		return "000200000" ;
	}

	public String maxSum(String insuredAge) {
		return "999999999" ; // ไม่จำกัด
	}

	public String lifePay() {
		return "0100" ;
	}
	public String accPay() {
		return "0000" ;
	}

	public String dividend() { 
        return "0"; 
	}

	public String surrender() { 
        return "1"; 
	}

	public String cashAt(String sex,String age) { 
        return "2"; 
	}

	public String apl() { 
        return "1"; 
	}

	public String minPremium() { return null; }
	public String maxPremium() { return null; }

	public String interestRate() {
		return "500" ;
	}
	public String matureInterest() {
		return "500" ;
	}
	public String loanInterest() { 
        return "0700"; 
	}

	public String deVoid() { 
        return "Y"; 
	}

	public String rider() { 
        return "1"; 
	}

	public String policyType() { 
        return "O"; 
	}

	public String approvedBy() { 
        return "3"; 
	}

	public String issueDate() {
		 return "25570901" ; 
	}

	public String endDate() {
		 return "99999999" ;
	}

	/**
	 * polYear must parse as an int; for example "9" is capped to 6 and gives 400. A negative year
	 * falls outside the array and throws.
	 */
	public String commissionRate( String polYear , String age , String effDate ) {
		int i = Integer.parseInt(polYear) ;
		i = (i>=6)? 6:i ;
		return M.setlen( M.itoc( comms1[ i ] ) , 5 );
	}
	public String commissionPeriod() {
        return "01" ;
	}

	public String premium(String sex,String age,String mode,String sum) {

		String minage="00",maxage="00" ;
		String pmRate ;
		boolean ok=false ;

		// Tries the exact key first; ok becomes true at once when that record exists.
		if (!file.equal( "WY60" + sex + mode + age ) ) { 
				
			// Otherwise it reads the insuredAge of the records found from the "00" and "99" ends
			// of this sex and mode, giving the lowest and highest tabulated ages.
			if ( file.equalGreat( "WY60" + sex + mode + "00" ) ) {
				
				minage = file.get("insuredAge") ;
				
				if ( file.equalLess( "WY60" + sex + mode + "99" ) ) { 
					
					maxage = file.get("insuredAge") ;

					// An age below the lowest or above the highest tabulated age is replaced by
					// that bound, so out-of-range ages are priced at the edge of the table.
					if ( M.cmps( age , minage ) < 0 ) 
						age = minage ;
					else if ( M.cmps( age , maxage ) > 0 )
						age = maxage ;

					// Looks up again with the adjusted age; if it still fails, ok stays false and
					// the method reports no premium.
					ok = file.equal( "WY60" + sex + mode + age ) ;
				}
					
			}
		}
		else 
			ok = true ;

		if ( ok ) {
			pmRate = file.get("premium") ;

            // temp keeps the full scaled figure; every return drops its last three characters
            // before fitting it to nine.
            String temp = M.divide(sum,"10000",4);
			temp = M.multiply(temp , pmRate ,2 );
			String prem = M.setlen(temp.substring(0,temp.length()-3),9);

			// === service discount ==============
			String d =  Insure.planDiscount(null , sum , code() , mode);
			System.out.println("before prem > > > > >  : " + prem);
			System.out.println("discount > > > > >  : " + d);
			if(M.cmps(sum, "500000") < 0){
				prem =  temp ;
				return M.setlen(prem.substring(0,prem.length()-3),9);
			} 
			prem = M.subnum(temp , d);
			System.out.println("after prem > > > > >  : " + prem);


			return M.setlen( prem.substring(0,prem.length()-3) , 9 ) ;
		}
		
		// Reached when no rate record matches, even after the age adjustment; callers must check
		// for null and read lastError.
		err = M.stou("แบบประกัน WY60 : ไม่พบเบี้ยประกัน") ;
		return null ;
	}

	/**
	 * Working back from premium to sum is not offered for this plan, so callers always get null.
	 */
	public String sum(String sex,String age,String premium) {  
        return null; 
	} 


	public String AmtOfCoverage( String sum ) {
		return M.setlen(sum , 10) ;
	}

	public boolean minMaxAge(String age,String effDate) {
		if (M.cmps( age , minAge() ) >= 0 && M.cmps(age , maxAge(effDate)) <= 0)
			return true ;
		else
			err = M.stou("แบบประกัน WY60 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")" ) ;
		return false ;
	}

	/**
	 * occupationType is ignored; the check is the same as the two-argument form.
	 */
	public boolean minMaxAge(String age,String effDate, String occupationType) {
		if (M.cmps( age , minAge() ) >= 0 && M.cmps(age , maxAge(effDate)) <= 0)
			return true ;
		else
			err = M.stou("แบบประกัน WY60 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")" ) ;
		return false ;
	}

	/**
	 * Premium limits are not enforced for this plan.
	 */
	public boolean minMaxPm(String premium) {
        return true;
	}

	public boolean minMaxSum(String sum,String insuredAge) {
		if (M.cmps( sum , minSum() ) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
			return true ;
		else
			err = M.stou("แบบประกัน WY60 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")" ) ;
		return false ;
	}

	/**
	 * Plain string comparison orders the dates correctly only because both sides are fixed-width
	 * digit strings; a null buyDate throws.
	 */
	public boolean validPlan(String buyDate) {
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
			return true ;
		else
			err = M.stou("แบบประกัน WY60 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate())) ;
		return false ;
	}

	public String[] riderType() {
        return typeOfRider;
	}

	/**
	 * Returns a new empty Vector each call, so no rider list is built from these arguments.
	 */
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		 return new Vector(); 
	}

	public Vector rider12To3(String op, String insuredAge,String originalOcc, String PAplanNo) {
		return new Vector() ;
	}

	public boolean MFMortality() { 
        return true; 
	}

	/**
	 * Only modes whose first character is 0, 1, 2 or 4 pass; an empty mode throws on charAt(0).
	 */
	public boolean modeOK(String mode) {
		if (mode.charAt(0) != '0' &&
			mode.charAt(0) != '1' &&
			mode.charAt(0) != '2' &&
			mode.charAt(0) != '4' )
			return false ;
		return true ;
	}

	/**
	 * Closes the file shared with RpmRate, so premium lookups must not follow this.
	 */
	public void close() { file.close() ; }

	public String lastError() { return err ; }

}
