/*
 * Describes one fixed plan, coded FB05, by answering each TLPlan query with a constant, and
 * computes premiums from a rate record handle taken from RpmRate when the object is built. premium
 * looks up a rate keyed by plan code, sex, mode and age, and moves an out-of-range age to the
 * nearest age the table holds for that sex and mode. The checks minMaxAge, minMaxSum, validPlan
 * and premium store a message in err only when they fail, and lastError returns the latest one; a
 * success leaves the old message in place. close closes the handle, so premium lookups belong
 * before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFB05 implements TLPlan {
	/**
	 * Indexed directly by policy year: index 0 serves year 0, indexes 1 to 5 serve years 1 to 5,
	 * and index 6 serves year 6 and later. For example polYear "03" gives 500, and "09" is clamped
	 * to 6 and gives 300.
	 */
	private static final int comms[] = { 0, 2000, 800, 500, 300, 300, 300 } ;
	private String err ;
	private Mrecord file ;
	/**
	 * Starts err from RpmRate.err, so lastError can return that message before any check in this
	 * plan has failed.
	 */
	PlanFB05() { file = RpmRate.getFile(); err = RpmRate.err ; }

	public String code() { return "FB05" ; }
	public String name() { return M.stou("ทีแอลแพลน 18/05") ; } // TL Plan 18/05
	public String pPayYear() { return "05" ; }
	public String pEndowmentYear() { return "18" ; }
	public String payType() { return "0" ; }
	public String endowmentType() { return "0" ; }
	public String payYear(String age) { return "05" ; }
	public String endowmentYear(String age) { return "18" ; }
	public String accident() { return "0" ; }
	public String disable() { return "0" ; }
	public String discount() { return "1" ; }
	public String matureAmount() { return "150" ; }
	public String minAge() { return "0" ; }
	public String minAge(String occupationType) { return "0" ; }
	public String maxAge(String effDate) { return "70" ; }
	public String maxAge(String effDate, String occupationType) { return "70" ; }
	public String minSum() { return "000050000" ; }
	public String maxSum(String insuredAge) { return "999999999" ; }
	public String lifePay() { return "0100" ; }
	public String accPay() { return "0000"; }
	public String dividend() { return "0" ; }
	public String surrender() { return "1" ; }
	public String cashAt(String sex, String age) { return "1" ; }
	public String apl() { return "1" ; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }

	//===============// Interest Rates
	public String interestRate() { return "450"; }
	public String matureInterest() { return "450"; }
	public String loanInterest() { return "0650"; }

	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "3"; }

	public String issueDate() { return "25531201"; }
	public String endDate() { return "99999999"; }
	
	/**
	 * polYear must parse as a decimal integer, or Integer.parseInt throws NumberFormatException.
	 */
	public String commissionRate(String polYear, String age, String effDate) 
		{ int i = Integer.parseInt(polYear) ;
		  i = i >= 6 ? 6 : i ; // 6th year onward uses the last rate
		  return M.setlen(M.itoc(comms[i]),5) ; 
	}
	public String commissionPeriod() { return "01" ; }
	public String premium(String sex, String age, String mode, String sum) {
		String minage = "00", maxage = "00" ;
		boolean ok = false ;
		// The key is plain concatenation, e.g. sex "1", mode "2", age "35" gives "FB051235"; the
		// fallback probes with "00" and "99", so ages are keyed as two characters.
		if (!file.equal(code()+sex+mode+age)) {
		    // On a miss, the first record at or after age "00" and the last at or before age "99"
		    // for this plan, sex and mode give the lowest and highest ages on file; an age outside
		    // them is moved to that bound and looked up again.
		    if (file.equalGreat(code()+sex+mode+"00")) {
		        minage = file.get("insuredAge") ;
		        if (file.equalLess(code()+sex+mode+"99")) {
					maxage = file.get("insuredAge") ;
					if (M.cmps(age,minage)<0) age = minage ;
					else if (M.cmps(age,maxage)>0) age = maxage ;
					// An age inside the range that still has no record is left as is, so this
					// retry fails and ok stays false.
					ok = file.equal(code()+sex+mode+age) ;
		        }//if
		    }//if
		} else ok = true ;
		if (ok) {
		    String pmRate = file.get("premium") ;
		    // The sum goes through M.divide with "10000" and then M.multiply with the record's
		    // premium field, and the last three characters of that result are dropped.
		    String temp = M.divide(sum,"10000",4);
		    temp = M.multiply(temp,pmRate,2);
		    return M.setlen(temp.substring(0,temp.length()-3),9);
		}//if
		err = M.stou("แบบประกัน "+code()+":  ไม่พบเบี้ยประกัน") ;
		return null ;
	}
	public String sum(String sex, String age, String planType) {
		return null ;
	}
	public String AmtOfCoverage(String sum) { return M.setlen(sum,3) ; }
	public boolean minMaxAge(String age, String effDate) { 
		// effDate only feeds maxAge, which returns "70" whatever it is given.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true ;
		err = M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" 
			+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")") ;
		return false ;
	}
	/**
	 * occupationType is not consulted, so this gives the same result as the two-argument form.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType) { 
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true ;
		err = M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" 
			+ M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")") ;
		return false ;
	}
	public boolean minMaxPm(String premium) { return true ; } // fix here if some plans REQUIRE premium
	public boolean minMaxSum(String sum, String insuredAge) {
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true ;
		err = M.stou("แบบประกัน "+code()+" : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" 
			+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")") ;
		return false ;
	}
	//============// Valid Date is dependant on plans.		
	public boolean validPlan(String buyDate) {
		// Uses String.compareTo, so the range matches date order only when buyDate has the same
		// eight-digit form as issueDate and endDate; the all-nines endDate sets no last sale date.
		if (buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0) return true ;
		err = M.stou( "แบบประกัน "+code()+" : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  "
			           + DateInfo.formatDate(1,endDate()) ) ;
		return false ;
	}
	//====// All riders which can be purchased with this plan
	public String[] riderType() { 
		// Returns the static array itself, so a caller writing into it changes the list for every
		// PlanFB05.
		return typeOfRider; 
	}
	/**
	 * Each call returns a new empty Vector whatever the arguments; rider12To3 does the same.
	 */
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { 
	    Vector list = new Vector();
	    return list;
	}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
	    Vector list = new Vector();
	    return list;
	}
	public boolean MFMortality() { return true; }
	/**
	 * Only the first character is tested: modes starting with 0, 1, 2 or 4 pass, and an empty
	 * string makes charAt throw StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		if (mode.charAt(0)!='0' && mode.charAt(0)!='1' 
				&& mode.charAt(0)!='2' && mode.charAt(0)!='4') return false ;
		return true ;
	}
	/**
	 * Closes the handle premium reads through; premium lookups should come before this call.
	 */
	public void close() { file.close(); }
	//============ Error Handler ===============
	public String lastError() { return err ; }
	// rider codes allowed with this plan
	  private static final String typeOfRider[] = {
		             M.stou("อ01"),M.stou("ฆจ1"),
		             M.stou("อ02"),M.stou("ฆจ2"),
		             M.stou("อ03"),M.stou("ทพ "),M.stou("พ09"),
		             M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),
		             M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),
		             M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),
		             M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
		             M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),
		             M.stou("วพ8"),M.stou("รพ "),M.stou("สร1"),M.stou("ฉพ2"),M.stou("ฉพ3"),
		             M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),
		             M.stou("ท44"),"D01","D02",M.stou("คบ2"),"V01","V02","V03","G02","G04","G06",
		             "G08","G10","G11","G12","G13","G14","G15","H10","H15","H20","H25","H30","H40",
		             "H50","H60","H80","H1K","A03",M.stou("รพG"),
		             "HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5","J01","J02","J03","D11",
		             "F01","F02","F03","F04","F05",M.stou("รพL"),"D12",M.stou("สร4")
		 };
}
