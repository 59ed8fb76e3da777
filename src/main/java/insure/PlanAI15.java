/*
 * Gives the TLPlan answers for the 15-year-payment variant of the same pension plan, with the same
 * shape of constants, checks and rate lookup as the 10-year plan, but its own commission table, an
 * upper age of 50 and a cashAt that ignores its inputs. The rate record and starting error come
 * from RpmRate at construction. premium reads rows keyed by the "AI15" code, and every failing
 * check leaves its message in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAI15 implements TLPlan
{
	/**
	 * Indexed by policy year in commissionRate: year 1 gives 2500, year 2 gives 1000, year 3 gives
	 * 800, and years 4 onward, capped to index 6, give 300.
	 */
	private static final int[] comms1 = { 0, 2500, 1000, 800, 300, 300, 300};
	/**
	 * riderType() hands out this same array object on every call and for every instance.
	 */
	private static final String[] typeOfRider= {M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),M.stou("พ09"),M.stou("พ12"),
		M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),
		M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
		"V01","V02","V03",M.stou("รพ "),M.stou("สร1"),M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),"D01","D02","G02","G04","G06","G08",
		"G10","G11","G12","G13","G14","G15","H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K","A03",M.stou("รพG"),"HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5","D09","D10"};
	/**
	 * Written at construction from RpmRate and later only on failure, so a passing check leaves
	 * the previous text in place.
	 */
	private String err;
	private Mrecord file;

	PlanAI15() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() {
		return "AI15";
	}

	public String name() {
		return M.stou("ทรัพย์บำนาญ 65");
	}

	public String pPayYear() {
		return "15";
	}

	public String pEndowmentYear() {
		return "90";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "1";
	}

	public String payYear(String pendowmentYear) {
		return "15";
	}

	public String endowmentYear(String pendowmentYear) {
		return (M.setlen(M.subnum("90", pendowmentYear), 2));
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "1";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "000";
	}

	public String minAge() {
		return "20";
	}

	public String minAge(String option) {
		return "20";
	}

	public String maxAge(String option) {
		// The option is not read; minMaxAge relies on this 50 for every SII value.
		return "50";
	}

	public String maxAge(String option,String SII) {
		return "50";
	}

	public String minSum() {
		return "000050000";
	}

	public String maxSum(String option) {
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0000";
	}

	public String dividend() {
		return "1";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt(String sex, String aPaidAge) {
		// Returns "1" whatever the sex and age, unlike the sex- and age-based result of the
		// 10-year plan.
		return "1";
	}

	public String apl() {
		return "1";
	}

	public String minPremium() {
		return null;
	}

	public String maxPremium() {
		return null;
	}

	public String interestRate() {
		return "300";
	}

	public String matureInterest() {
		return "300";
	}

	public String loanInterest() {
		return "0500";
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
		return PlanType.START_PENSION53;
	}

	public String endDate() {
		return "99999999";
	}

	public String commissionRate(String pendowmentyear, String paypeanyear, String type) {
		int  i;
		int  p    = 6;
		payYear(paypeanyear);
		// A non-numeric year throws NumberFormatException; "02" gives 1000 and "09" is capped to
		// 6, giving 300.
		i = Integer.parseInt(pendowmentyear);
		if (i >= p)
			i = p;
		return M.setlen(M.itoc(comms1[i]), 5);
	}

	public String commissionPeriod() {
		return "01";
	}

	public String premium(String payYear, String aPaidAge, String sex, String sum) {
	     String age,l,m;
	     boolean found;
	     l=m="00";
	     found = false;
	     age = aPaidAge;
	     if(file.equal("AI15" + payYear + sex + aPaidAge))
	         found = true;
	     else if (file.equalGreat("AI15" + payYear + sex + "00"))
	      {
	        // clamp the age to the range found in the rate table
	        l=file.get("insuredAge");
	        // l and m come from the first and last rows of the plan, pay-year and sex group; with
	        // ages 20 to 50 stored, 15 is moved to 20 and 52 to 50 before the retry.
	        if (file.equalLess("AI15" + payYear + sex + "99"))
	         {
	           m=file.get("insuredAge");
	           if(M.cmps(age,l)< 0)
	              age=l;
	           else
	             {if(M.cmps(age,m)> 0)
	                 age=m;
	             }
	           // If the adjusted age also has no row, found stays false and the code falls through
	           // to the error below.
	           if (file.equal("AI15" + payYear + sex + age))
	              found=true;
	         }
	      }
	     if (found==true)
	        {
	          String pr = (file.get("premium"));
	          age=M.divide(sum,"10000",4);
	          sum = M.multiply (age,pr,2);
	          // The last three characters of the product string are dropped before M.setlen with
	          // width 9 forms the returned premium.
	          pr=sum.substring(0,sum.length()-3);
	          return M.setlen(pr,9);
	        }
	     // null tells the caller no rate was found, and this message stays in err until the next
	     // failure.
	     err = M.stou("แบบประกัน AI15:  ไม่พบเบี้ยประกัน");
	     return null;
	}

	public String sum(String premium, String SII, String PremiumOption) {
		return null;
	}

	public String AmtOfCoverage(String premium) {
		return M.setlen(premium, 10);
	}

	public boolean minMaxAge(String age, String SII) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(SII)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน AI15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M
					.edits(maxAge(SII)) + ")");
			return false;
		}
	}

	/**
	 * premOpt is not read, so this behaves exactly like the two-argument check.
	 */
	public boolean minMaxAge(String age, String SII, String premOpt) {
		if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(SII)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน AI15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M
					.edits(maxAge(SII)) + ")");
			return false;
		}
	}

	public boolean minMaxPm(String premium) {
		return true;
	}

	public boolean minMaxSum(String sum, String SII) {
		// A rejected sum leaves a message naming both minSum and maxSum in err.
		if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(SII)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน AI15 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M
					.edits(maxSum(SII)) + ")");
			return false;
		}
	}

	public boolean validPlan(String date) {
		// Plain string comparison, valid here because issue and end dates are eight-digit strings
		// of equal length.
		if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน AI15 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) +
					" วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
	}

	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(String action, String attainedAge, String sex, String sum) {
		// Returns a new empty Vector for any arguments.
		Vector v = new Vector();
		return v;
	}

	public Vector rider12To3(String action, String attainedAge, String sex, String sum) {
		Vector v = new Vector();
		return v;
	}
	public boolean MFMortality() {
		return true;
	}

	public boolean modeOK(String mode) {
			// Only the first character is tested, and 0, 1, 2 or 4 pass; an empty mode throws.
			return ( mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4');
	}

	public String lastError() {
		return err;
	}

}
