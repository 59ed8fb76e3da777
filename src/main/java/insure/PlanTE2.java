/*
 * Describes one life plan for the TLPlan interface: most methods return fixed code strings, while
 * premium, the range checks and validPlan do real work. Premiums come from a rate record looked up
 * by a key built from plan code, sex, term and entry age. The sale window comes from an
 * RproductLauncher built with the object. Each failed check or lookup stores a message in err,
 * which lastError hands back; err is never cleared on success, so read it right after a false or
 * null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/** Plan TE2, five-year term; sale dates come from RproductLauncher. */
public class PlanTE2 implements TLPlan {
	/**
	 * The rate record is taken from RpmrateTMO2017 when the object is built and is held until
	 * close(); err starts as RpmrateTMO2017.err, so lastError reports that value until a check
	 * fails.
	 */
	private Mrecord file = RpmrateTMO2017.getFile(); private String err;
	/**
	 * Indexed by policy year, with slot 0 for year zero and slot 6 used for every year from 6 on.
	 */
	private static final int[] comms1 = {  0, 2000, 800,500,400,400,400 } ;
	private static final String typeOfRider[] = { M.stou("อ01"),M.stou("ฆจ1"),
		M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),M.stou("รพ "),
		"A03", M.stou("รพG"), "HCG"
	};
	private RproductLauncher pl;

	/**
	 * pl is built once here from code() and DateInfo.sysDate(), and issueDate and endDate only
	 * read its fields.
	 */
	PlanTE2() { err = RpmrateTMO2017.err ;
		pl = new RproductLauncher(code(),DateInfo.sysDate());
	}
	public String code() { return "TE2 " ; }
	public String name() { return M.stou("คุ้มทรัพย์  (T)") ; }
	public String pPayYear() { return "05"; } // ชำระอายุ
	public String pEndowmentYear() { return "05"; } // ครบสัญญา
	public String payType() { return "0" ; }
	public String endowmentType() { return "0"; }
	public String payYear(String term) { return "05" ; }
	public String endowmentYear(String term) { return "05"; }
	public String accident() { return "0" ; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "000" ; }
	public String minAge() { return "20" ; }
	public String minAge(String entryAge) { return "20" ; }
	public String maxAge(String entryAge) { return "60" ; }
	public String maxAge(String term,String entryAge) { return "60" ; }
	public String minSum() { return "000500000" ; }
	public String maxSum(String entryAge) { return "999999999" ; }
	public String lifePay() { return "0100" ; }
	public String accPay() { return "0000" ; }
	public String dividend() { return "0" ; }
	public String surrender() { return "0" ; }
	public String cashAt(String year,String sum) { return "" ; } // ไม่มีค่าเวนคืน
	public String apl() { return "0" ; }
	public String minPremium() { return null ; } // ไม่มีข้อจำกัด
	public String maxPremium() { return null ; }
	public String interestRate() { return "200"; }
	public String matureInterest() { return "000" ; } // ดอกเบี้ยเงินครบกำหนด
	public String loanInterest() { return "0000" ; } // ดอกเบี้ยเงินกู้
	public String deVoid() { return "Y"; }
	public String rider() { return "1" ; } // แนบได้
	public String policyType() { return "O" ; } // คุ้มครองสามัญ
	public String approvedBy() { return "1" ; }
	public String issueDate() { return pl.issueDate ; }
	public String endDate() { return pl.endDate ; }
	public String commissionRate(String policyYear,String payType,String term) {
		// Year "03" parses to 3 and yields comms1[3], 500; year "09" is clamped to 6 and yields
		// 400. A non-numeric year throws NumberFormatException and a negative one
		// ArrayIndexOutOfBoundsException.
		int x = Integer.parseInt(policyYear) ;
		if ( x>=6 ) x = 6 ;
		return M.setlen( M.itoc(comms1[x]),5) ;
	}
	public String commissionPeriod() { return "01"; }
	/**
	 * The key is the four-character code "TE2 " plus sex, term and entry age, so each part must
	 * already have the width the rate record uses; there is no fallback to a nearby age when no
	 * exact row exists.
	 */
	public String premium(String sex,String entryAge,String term,String amount) {
		String order = "00" , orderb = "00" ;
		int found = 0 ;
		String recKey = "TE2 " + sex + term + entryAge ;
		System.out.println("equal = " + file.equal(recKey) + " " + file.lastError() + " " + entryAge ) ;
		if ( file.equal(recKey) ) {
			String prem = file.get("premium") ;
			// The amount goes through M.divide with "100000" and 5, the result through M.multiply
			// with the row's premium and 2, and the last three characters of that string are cut
			// off before M.setlen sets the width to 9.
			String amt = M.divide(amount,"100000",5) ;
			String x = M.multiply(amt,prem,2) ;
			return M.setlen( x.substring(0,x.length()-3),9) ;
		}
		// A missing row gives null as the result and leaves this message in err.
		err = M.stou("แบบประกัน TE2:  ไม่พบเบี้ยประกัน") ;
		return null ;
	}
	public String sum(String policyYear,String payType,String term) { return null; }
	public String AmtOfCoverage(String amount) { return M.setlen(amount,10);}
	public boolean minMaxAge(String entryAge, String term) {
		// maxAge(term) resolves to maxAge(String entryAge), and both bounds are fixed strings, so
		// the range is "20" to "60" whatever the arguments.
		if ( M.cmps(entryAge,minAge())>=0 &&
			M.cmps(entryAge,maxAge(term))<=0 ) return true ;
		else {
			err = M.stou("แบบประกัน TE2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
				M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")") ;
			return false ;
		}
	}
	/**
	 * Same test as the two-argument form; policyYear is not read.
	 */
	public boolean minMaxAge(String entryAge,String term,String policyYear){
		if ( M.cmps(entryAge,minAge())>=0 &&
			M.cmps(entryAge,maxAge(term))<=0 ) return true ;
		else {
			err = M.stou("แบบประกัน TE2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
				M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")") ;
			return false ;
		}
	}
	public boolean minMaxPm(String amount) { return true ; }
	public boolean minMaxSum(String amount,String entryAge) {
		// amount is compared with the nine-character minSum and maxSum strings, so it is expected
		// in the same zero-padded form.
		if ( M.cmps(amount,minSum())>=0 &&
			M.cmps(amount,maxSum(entryAge))<=0 ) return true ;
		else {
			err = M.stou("แบบประกัน TE2 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
				M.edits(minSum()) + "-" + M.edits(maxSum(entryAge)) + ")") ;
			return false ;
		}
	}
	/**
	 * String.compareTo orders character by character, which matches date order only when date has
	 * the same fixed-width digit form as issueDate and endDate; both ends are inclusive.
	 */
	public boolean validPlan(String date) {
		if ( date.compareTo(issueDate())>=0 &&
			date.compareTo(endDate())<=0 ) return true ;
		else {
			err = M.stou("แบบประกัน TE2 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) +
				" วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate())) ;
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
	public void close() { file.close() ; }
	public String lastError() { return err ; }
}
