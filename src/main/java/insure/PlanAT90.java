/*
 * Describes the AT90 annuity plan through TLPlan. Most methods return fixed codes, limits and
 * rates as zero-padded strings, while premium, the range checks and validPlan compute their
 * answers. The constructor takes the rate file and the starting error text from RpmrateTMO2017,
 * plus a RproductLauncher that supplies the sale window. premium first positions the rate file by
 * key and then reads fields from the row it landed on, so each lookup must come before the get
 * calls that follow it. Failed checks store a message in err, which lastError returns, and close
 * closes the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAT90 implements TLPlan {
	static final long serialVersionUID = 25550720001l;
	RproductLauncher pl ;

	private String err ;
	/**
	 * Rows are keyed by plan code, gender, term and age joined in that order, and premium moves
	 * this record's position before reading age or premium.
	 */
	private Mrecord file = RpmrateTMO2017.getFile() ;

	PlanAT90() {
		// Starts from whatever error text RpmrateTMO2017 holds, so lastError can report that text
		// before any check here has run.
		err = RpmrateTMO2017.err ;
		// Built for this plan's code and the current system date; issueDate and endDate read their
		// values from it.
		pl = new RproductLauncher(code(), DateInfo.sysDate()) ;
	}

	public String code()      { return "AT90" ; }
	public String name()      { return M.stou("เกษมบำนาญA65 90/1 (บำนาญแบบลดหย่อนได้)") ; }
	public String pPayYear()  { return "01" ; }
	public String pEndowmentYear() { return "90" ; }
	public String payType()   { return "0" ; }
	public String endowmentType()  { return "1" ; }

	public String payYear(String term) { return "01" ; }
	/**
	 * Subtracts the pay years from 90 and sizes the result to two characters, so "01" gives 89.
	 */
	public String endowmentYear(String payYear) { return M.setlen(M.subnum("90",payYear),2) ; }

	public String accident()  { return "0" ; }
	public String disable()   { return "0" ; }
	public String discount()  { return "0" ; }
	public String matureAmount() { return "000" ; }

	public String minAge() { return "55" ; }
	public String minAge(String id) { return "55" ; }
	public String maxAge(String term) { return "63" ; }
	public String maxAge(String id,String term) { return "63" ; }

	public String minSum() { return "000200000" ; }
	public String maxSum(String term) { return "999999999" ; }

	public String lifePay() { return "0100" ; }
	public String accPay()  { return "0000" ; }
	public String dividend() { return "0" ; }        // dividend
	public String surrender() { return "1" ; }
	public String cashAt(String year,String term) { return "0" ; }
	public String apl()       { return "0" ; }
	public String minPremium() { return null ; }
	public String maxPremium() { return null ; }
	public String interestRate() { return "300" ; }
	public String matureInterest() { return "000" ; }
		// loan interest
	public String loanInterest() {
		return "0500" ;
	}

	public String deVoid()    { return "Y" ; }      // deVoid
	public String rider()     { return "0" ; }
	public String policyType() { return "O" ; }
	public String approvedBy() { return "3" ; }

	public String issueDate() { return pl.issueDate ; }
	public String endDate()   { return pl.endDate ; }

	public String commissionRate(String liabilityPeriod,String proposalCode, String term)
	{
		// Only a liability period compared as "01" or lower earns "00050"; any later period gets
		// all zeros.
		if(M.cmps(liabilityPeriod,"01") > 0)
			return "00000" ;

		return "00050" ;
	}
	public String commissionPeriod() { return "01" ; }

	public String premium(String gender,String age,String term,String sum_assured)  {
		String temp ;
		String minage, maxage ;
		boolean found = false ;

		minage = "00" ;
		maxage = "00" ;

		if(file.equal("AT90" + gender + term + age)) {
			found = true ;
		}
		else {
			// no exact row: clamp the age to the lowest/highest age in the rate table
			if(file.equalGreat("AT90" + gender + term + "00")) {
				// The first row at or after age "00" for this gender and term gives the lowest
				// age, and equalLess with "99" below gives the highest.
				minage = file.get("age") ;
				if(file.equalLess("AT90" + gender + term + "99")) {
					maxage = file.get("age") ;
					// An age under the table becomes the lowest age and one over it the highest;
					// an age inside the range that has no row stays as it is, and the second
					// lookup then fails.
					if(M.cmps(age,minage) < 0)
						age = minage ;
					else	if(M.cmps(age,maxage) > 0)
						age = maxage ;
					found = file.equal("AT90" + gender + term + age) ;
				}
			}
		}

		if(found) {
			System.out.println("premium :: " + file.get("premium") );
			temp = file.get("premium") ;
			// The rate is per 100000 of sum assured: a sum of 500000 gives 5.0000, and times a
			// rate of 1234 that gives 6170.00.
			temp = M.multiply(M.divide(sum_assured,"100000",4),temp,2) ;
			// Drops the last three characters, the point and two decimals at scale 2, so 6170.00
			// becomes 6170; used only in the trace line.
			String beforePrem = M.setlen(temp.substring(0,temp.length() - 3),9);
			// The discount is fetched for every sum but subtracted only when the sum assured is
			// 300000 or more.
			String discount = Insure.planDiscount((int[][]) null, sum_assured,code(),term);
			System.out.println("before prem > > > > >  : "+beforePrem+"  "+temp);
			System.out.println("discount > > > > >  : "+discount);
			if(M.cmps(sum_assured,"300000") < 0) {
			}else{
				temp = M.subnum(temp,discount);
			}
			System.out.println("after prem > > > > >  : "+temp);
			// Cuts the fraction the same way, so the caller gets a whole premium sized to nine
			// characters.
			return M.setlen(temp.substring(0,temp.length() - 3),9);
		}

		// Reached when neither the exact key nor the clamped age matched a row; the caller gets
		// null and reads the reason from lastError.
		err = M.stou("แบบประกัน AT90 : ไม่พบเบี้ยประกัน") ;
		return null ;
	}
	public String sum(String gender,String age,String premium) { return null ; }
	public String AmtOfCoverage(String usersum){
		return M.setlen(usersum,10) ;
	}

	public boolean minMaxAge(String age,String term) {
		// Inclusive range 55 to 63; maxAge ignores term, and the overload below does not use
		// paymentLimit.
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0)
			return true ;

		err = M.stou("แบบประกัน AT90 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")") ;
		return false ;
	}
	public boolean minMaxAge(String age,String term,String paymentLimit) {
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0)
			return true ;

		err = M.stou("แบบประกัน AT90 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")") ;
		return false ;
	}
	public boolean minMaxPm(String firstPremium) {
		return true ;
	}
	public boolean minMaxSum(String sumAssured,String term) {
		// Inclusive range 200000 to 999999999, compared against the padded strings from minSum and
		// maxSum.
		if(M.cmps(sumAssured,minSum()) >= 0 && M.cmps(sumAssured,maxSum(term)) <= 0)
			return true ;

		err = M.stou("แบบประกัน AT90 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(term)) + ")") ;
		return false ;
	}
	public boolean validPlan(String purchDate) {
		// This is a plain string comparison, so purchDate must use the same fixed-width format as
		// the launcher's dates, and both ends are inclusive.
		if(purchDate.compareTo(issueDate()) >= 0 && purchDate.compareTo(endDate()) <=  0)
			return true ;

		err = M.stou("แบบประกัน AT90 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate())) ;
		return false ;
	}

	public String []riderType() { return null ; }
	public Vector riderType(String iAge, String ageM, String ageWhole, String paymentLimit){ return new Vector(); }
	public Vector rider12To3(String iAge, String ageM, String ageWhole, String paymentLimit){ return new Vector(); }

	public boolean MFMortality()  {
		return true ;
	}
	public boolean modeOK(String mode) {
		// Accepts only modes starting with '9'; an empty mode throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0) == '9' ;
	}
	public void close() {
		// Closes the record obtained from RpmrateTMO2017 when this plan was built.
		file.close() ;
	}

	public String lastError() {
		return err ;
	}
}
