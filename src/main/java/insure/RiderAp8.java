/*
 * Prices one rider plan from the RpmrateTMO2017 record source using a key of rider code, sex, mode
 * and age. It requires an exact match and does not adjust the age. It combines the stored premium
 * with the sum using 100000 where the other plans use 10000. It allows parent ages 00 to 99.
 * endowmentYear returns its third argument, which riderEndowment fills with riderYear. A failed
 * pricing or date check leaves a message for lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderAp8 implements RiderPlan{
	private String err;                // error message buffer
	/**
	 * This field has package access, unlike err, so other classes in package insure can reach an
	 * instance's record source.
	 */
	Mrecord file;
	private RproductLauncher pl;

	public RiderAp8() {
		super();
		file=RpmrateTMO2017.getFile();
		err=RpmrateTMO2017.err;
		pl=new RproductLauncher(riderType(),DateInfo.sysDate());
	}

	public String riderType()             { return M.stou("อพ8"); }
	public String abbName()               { return M.stou("อพ "); }
	public String fullName()              { return M.stou("การจ่ายเงินทดแทนกรณีเสียชีวิตโดยอุบัติเหตุ"); }
	public String issueDate()             { return "25610601" ; }
	public String endDate(String buyDate,
		String lifeCom)               { return "99999999" ; }
	public String minAge()                { return "00" ; }
	public String maxAge(String issueDate){ return "65" ; }
	public String maxSum(String basicSum) { return "999999999" ; }
	public boolean adjustPrem()           { return false; }
	public String minParentAge()          { return "00" ; }      // อายุผู้ปกครอง
	public String maxParentAge()          { return "99" ; }      // อายุผู้ปกครอง
	
	public String riderPrem(String insuredAge,
		   String sum, String mode,
		   String occupationType,String sex, String uPayYear) {
		String pmRate,temp;
		String minage="00";
		String maxage="00";
		String pcode;
		boolean ok=false;
		pcode=M.stou("อพ8 ");
		System.out.println("AP3==:"+pcode+sex+mode+insuredAge);
		// Only the exact key counts. An age that is missing from the table returns null instead of
		// being retried.
		if ( file.equal(pcode+sex+mode+insuredAge) ) ok=true;
		if (ok) {
			pmRate=file.get("premium");
			// The sum goes through M.divide with 100000 and five decimals. The last three
			// characters of the product string are then cut, so 150.00 becomes 150.
			temp=M.divide(sum, "100000", 5);
			temp=M.multiply(temp, pmRate, 2);
			return M.setlen(temp.substring(0, temp.length()-3) ,9);
		}else {err=M.stou("แนบท้าย อพ3:  ไม่พบเบี้ยประกัน"); return null;}
	}

	public String riderPrem(String insuredAge,
		   String endowmentYear,
		   String mode,
		   String occupationType,
		   String sex,
		   String riderYear,
		   String basicSum, String uPayYear) {
		// endowmentYear, riderYear and occupation type are ignored. basicSum is passed on as the
		// sum.
		return riderPrem( insuredAge, basicSum,  mode, occupationType,sex,uPayYear );
	}


	public String endowmentYear( String insuredAge, String basicYear, String uPayYear, String purDate, String lifeComID) {
		return uPayYear;
	}

	public boolean riderEndowment( 
			String insuredAge,
			String parentAge,
			String basicYear,
			String riderYear,
			String uPayYear, String adjAc, String adjSa) {
		// riderYear fills the uPayYear slot of endowmentYear, so this returns true when M.cmps
		// ranks uPayYear at or below riderYear.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, basicYear, riderYear, adjAc, adjSa)) <= 0 )  return true;
		return false;
	}


	public boolean ageRange(String insuredAge, String basicYear) {
		return false;
	}


	public String commissionRate(String polYear, String effDate,String lifeYears,String cn) {
		return lifeYears;
	}

	public boolean validRiderSum() {
		return true;
	}

	public boolean validRider(String effDate, String cn) {
		// As the end date is 99999999, only effective dates before 25610601 fail.
		if ( effDate.compareTo(issueDate())>= 0 &&
				effDate.compareTo(endDate(effDate, cn))<=0 )  return true;
		err=M.stou("สัญญาพิเศษเพิ่มเติม อพ : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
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
		// Returns RpmrateTMO2017.err as it was at construction, until a failed riderPrem or
		// validRider replaces it.
		return err;
	}

}
