/*
 * Prices one rider plan from the RpmRate record source. riderPrem builds a key from the rider
 * code, occupation type, sum, sex, age and mode. If that exact key is missing, it moves the age
 * into the table's range and tries again, then combines the stored premium with the sum through
 * M.divide and M.multiply. endowmentYear limits the term by age and basic term, and riderEndowment
 * checks the payment years against that limit. Failed pricing or a failed date check leaves a
 * message for lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderAp6 implements RiderPlan{
	private String err;
	private Mrecord file;
	private static final int[][] acRate={
		{0,22,31,40},
		{0,240,340,440},
		{0,125,177,229},
		{0,0,0,0},
		{0,65,92,119}
	};

	/**
	 * The constructor is not public, so only code in package insure can create this plan. file and
	 * err are taken from RpmRate at this point.
	 */
	RiderAp6() {
		file=RpmRate.getFile();
		err=RpmRate.err;
	}

	public String riderType()             { return M.stou("อพ6"); }
	public String abbName()               { return M.stou("อพ6"); }
	public String fullName()              { return M.stou("ค่ารักษาพยาบาลเนื่องจากอุบัติเหตุ"); }
	public String issueDate()             { return "25581026" ; }
	public String endDate(String buyDate,
			String lifeCom)               { return "99999999" ; }
	public String minAge()                { return "50" ; }
	public String maxAge(String issueDate){ return "79" ; }
	public String minParentAge()          { return null ; }
	public String maxParentAge()          { return null ; }
	public String maxSum(String basicSum) { return M.setlen("100000",9) ; }
	public boolean adjustPrem()           { return true ; }
	public String riderPrem(String insuredAge,
		   String sum, String mode,
		   String occupationType,String sex, String uPayYear) {
		String temp;
		String minage="00";
		String maxage="00";
		String pcode;
		boolean ok=false;
		
		pcode=M.stou("อพ6 ");
		System.out.println("AP6==:"+pcode+occupationType+sum+sex+insuredAge+mode);
		if ( !file.equal(pcode+occupationType+sum+sex+insuredAge+mode) ) {
			// clamp the age into the range found in the rate table, then retry
			if (file.equalGreat(pcode+occupationType+sum+sex+"00") ) {
				minage=file.get("insuredAge");
				if (file.equalLess(  pcode+occupationType+sum+sex+"99") ) {
					maxage=file.get("insuredAge");
					if (M.cmps(insuredAge,minage)<0) insuredAge=minage;
					else if (M.cmps(insuredAge,maxage)>0) insuredAge=maxage;
				    ok=file.equal(pcode+occupationType+sum+sex+insuredAge+mode);
				}
			}
		}else ok=true;
		// Either the exact key or the retried key must have matched. Otherwise err is set and null
		// is returned, so callers should read lastError after a null.
		if (!ok) {   err=M.stou("แนบท้าย อพ6:  ไม่พบเบี้ยประกัน"); return null;}
		String pmRate=file.get("premium");
		temp=M.divide(sum, "10000", 4);
		temp=M.multiply(temp, pmRate, 2);
		// The last three characters of the product string are dropped, so a product written as
		// 2500.00 becomes 2500 before M.setlen sets it to width 9.
		return M.setlen(temp.substring(0, temp.length()-3) ,9);
	}

	public String riderPrem(String insuredAge,
		   String endowmentYear,
		   String mode,
		   String occupationType,
		   String sex,
		   String riderYear,
		   String basicSum, String uPayYear) {
		// endowmentYear and riderYear are ignored. basicSum becomes the sum used both in the key
		// and in the premium calculation.
		return riderPrem( insuredAge, basicSum,  mode, occupationType,sex,uPayYear );
	}

	public String endowmentYear( String insuredAge, String basicYear, String uPayYear, String purDate, String lifeComID) {
		String pYear;
		// pYear is kept when M.cmps ranks it below basicYear; otherwise basicYear is used. For
		// example, if M.subnum gives 19 for age 60 and basicYear is 25, then 19 is kept.
		pYear=M.subnum("79", insuredAge,0);
		pYear=(M.cmps(pYear, basicYear)<0) ? pYear : basicYear;
		return M.setlen(pYear, 2);
	}

	public boolean riderEndowment( 
			String insuredAge,
			String parentAge,
			String basicYear,
			String riderYear,
			String uPayYear, String adjAc, String adjSa) {
		// Only insuredAge and basicYear matter to this plan's endowmentYear. The other three
		// arguments go into slots it does not use, so the check compares uPayYear with the
		// age-limited term.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, basicYear, riderYear, adjAc, adjSa)) <= 0 )  return true;
		return false;
	}

	public boolean ageRange(String insuredAge, String basicYear) {
		return false;
	}

	public String commissionRate(String polYear, String effDate,String lifeYears,String cn) {
		// Policy year 01 gets the fixed rate 01500. Later years pass lifeYears through.
		if ( M.cmps(polYear,"01") ==0 ) return "01500";
		return lifeYears;
	}

	public boolean validRiderSum() {
		return true;
	}

	public boolean validRider(String effDate, String cn) {
		// With the open end date 99999999, only effective dates before 25581026 fail.
		if ( effDate.compareTo(issueDate())>= 0 &&
				effDate.compareTo(endDate(effDate, cn))<=0 )  return true;
		err=M.stou("สัญญาพิเศษเพิ่มเติม อพ6 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
				" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(effDate, cn))) ;
		return false;
	}
	public boolean validSales() {
		return true;
	}
	public boolean canVoid() {
		return true;
	}
	public boolean canCancel() {
		return false;
	}

	public String lastError() {
		return err;
	}

}
