package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Insurance plan "EM": fixed rule values are returned as zero-padded strings, and premium rates
 * come from the shared rate file given by RpmRate.
 */
public class PlanEM implements TLPlan {
	/**
	 * Commission rates by policy year: index 0 is unused, and years 6 and above share index 6.
	 * comms1 is for pay terms up to 10 years, comms2 up to 15, comms3 above that.
	 */
	private static final int comms1 [] =
		new int [] { 0,3000, 1200, 1000, 400, 400, 400};
	private static final int comms2 [] =
		new int [] { 0, 3500, 1500, 1000, 400, 400, 400};
	private static final int comms3 [] =
	    new int [] { 0, 4000, 2000, 1000, 400, 400, 400};

	private Mrecord file = RpmRate.getFile();


	PlanEM() {
		err = RpmRate.err;
	}


	public String code() {return "EM  ";}


	public String name() {return M.stou("ทรัพย์เกษียณ  [มีเงินปันผล]");}


	public String pPayYear () {return "60";}


	public String pEndowmentYear () {return "60";}


	public String payType () {return "1";}


	public String endowmentType () {return "1";}


	public String payYear (String age) {
		// The premium-paying term is 60 minus the issue age, padded to two characters. Example:
		// age 45 gives "15".
		return M.setlen(M.subnum(pPayYear(), age), 2);
	}


	public String endowmentYear (String age) {
		return M.setlen(M.subnum(pEndowmentYear(), age), 2);
	}


	public String accident () {
		// Type of accident rider of The Insured.
		// 1 = pays for accident if premium has been paid.
		// 0 = free for accident death.
		return "1";
	}


	public String disable () {
		// Type of disability rider.
		// 1 = pays
		// 0 = free
		return "1";
	}


	public String discount () {
		// Type of discount
		// 1 = there is a discount.
		// 0= there is no discount at all.
		return "0";  // 0 = no discount
	}


	public String matureAmount () {
		// Percentage of mature premium
		return "100";
	}


	public String minAge () {
		// Minimum age of the insured at issue.
		return "15";
	}


	public String minAge (String occupationType) {
		// Minimum age of the insured at issue.
		return "15";
	}


	public String maxAge(String effDate) {
		// Maximum age of the insured at issue.
		return "50";
	}


	public String maxAge(String effDate, String occupationType) {
		// Maximum age of the insured at issue.
		return "50";
	}


	public String minSum () {
		// Minimum sum assured
		return "000050000";
	}


	public String maxSum (String insuredAge) {
		// Maximum sum assured
		return "999999999";
	}


	public String lifePay () {
		//dividen of the policy.
		//Issue with yearly premium
		return "0100";
	}


	public String accPay () {
		//dividen of the policy.
		//Issue with yearly premium
		return "0100";
	}


	public String dividend () {
		//dividen of the policy.
		return "1";   //---- 0 = No dividend, 1 = pays dividend.
	}


	public String surrender () {
		// can surrender at paid date.
		return "1";  //---- 0 = No surrender, 1 = can surrender.
	}


	public String cashAt (String sex, String age) {
		// can surrender at paid date.
		// "1"  get penalty.
		// "2"  full surrender.
		// "0"  not applied.
		String ca = null;
		// Only 'M' and 'F' are handled. Any other first letter of sex leaves the result null.
		int iage = M.ctoi(age);
		switch (sex.charAt(0)) {
		case 'M' :
			ca = iage <= 43 ? "2" : "1";
			break;
		case 'F' :
			ca = iage <= 42 ? "2" : "1";
			break;
		}
		return ca;
	}


	public String apl () {
		// cash loan
		// "1", "2", "3" means can take immediately upon first premium.
		// "0" means must wait at lease for one year.
		return "1";
	}


	public String minPremium () {
		return null;
	}


	public String maxPremium () {
		return null;
	}


	public String interestRate () {
		// interest rate used in computing dividend.
		// 1750 = 17.50%
		// 1000 = 10.00%
		return "400";
	}


	public String matureInterest () {
		// interest rate used in computing matured-value.
		return "400";
	}


	public String loanInterest () {
		// interest rate for cash loaned
		return "0600";
	}


	public String deVoid () {
		// dividend of voided policy, the full protection left, called fopl.
		return "Y";   //---- Y = pays fopl, N = does not pay fopl.
	}


	public String rider () {
		return "1";   //---- 0 = does not apply any rider, 1 = apply Term Insurance rider.
	}


	public String policyType () {
		// O = Ordinary
		// S = Side fund
		return "O";   //---- O = Ordinary
	}


	public String approvedBy () {
		// 1 = Committee, 2 = First Secretary, 3 First M:., 4 = Second M:.
		return "3";
	}


	/**
	 * Plan sales start on this date, and validPlan rejects any earlier purchase date.
	 */
	public String issueDate () {
		// issueDate 2546 (Buddhist era) February 1
		return "25460201";
	}


	public String endDate () {
		// last date, unspecified.
		return "99999999";
	}


	public String commissionRate (String polYear, String age, String effDate) {
		String py = payYear(age);
		int i = Integer.parseInt(polYear);
		// Any policy year from 6 up uses the last slot. Without the cap, year 7 would run past the
		// end of the array.
		i = i >= 6 ? 6 : i;
		// The pay term is a two-character string, so the string compare works like a numeric one.
		// Example: age 45 gives "15", which skips comms1 and takes comms2. In year 2 that gives
		// "01500".
		if (M.cmps(py, "10") <= 0) return M.setlen(M.itoc(comms1[i]), 5);
		if (M.cmps(py, "15") <= 0) return M.setlen(M.itoc(comms2[i]), 5);
		return M.setlen(M.itoc(comms3[i]), 5);
	}


	public String commissionPeriod () {
		return "01";
	}


	public String premium(String sex, String age, String mode, String sum) {
		String minage = "00";
		String maxage = "00";
		String pmRate;
		boolean ok = false;
		//************************************************************
		// Looking for premium
		if (file.equal("EM  " + sex + mode + age)) ok = true;    //---------
		else if (file.equalGreat("EM  " + sex + mode + "00")) {   //---------
			// These two range searches only set the bounds. The exact lookup after them decides
			// whether a rate was found.
			minage = file.get("insuredAge");
			if (file.equalLess("EM  " + sex + mode + "99")) {     //---------
				maxage = file.get("insuredAge");
				// Auto correct age
				if (M.cmps(age, minage) < 0) age = minage;
				else if (M.cmps(age, maxage) > 0) age = maxage;
				ok = file.equal("EM  " + sex + mode + age);       //---------
			}
		}
		//************************************************************
		// Premium = sum / 10000 * rate
		if (ok) {
			pmRate = file.get("premium");
			// The rate is per 10000 of sum assured. Example: sum 100000 with rate 250.00 gives
			// 10.0000 × 250.00 = 2500.00.
			String temp = M.divide(sum, "10000", 4);
			temp = M.multiply(temp, pmRate, 2);
			// The last three characters (the point and two decimals) are dropped, so the premium
			// is truncated to whole units and padded to 9 characters.
			return M.setlen(temp.substring(0, temp.length() - 3), 9) ;
		}
		else err = M.stou("แบบประกัน EM:  ไม่พบเบี้ยประกัน");
		return null;
	}


	public String sum(String sex, String age, String premium) {
		return null;
	}


	public String AmtOfCoverage (String sum) {
		return M.setlen(sum, 10);
	}


	public boolean minMaxAge (String age, String effDate) {
		// Ages are compared as strings, so they must be given with the same width as the limits,
		// for example "15".
		if ( M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou("แบบประกัน EM : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
				M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
		return true;
	}


	public boolean minMaxAge (String age, String effDate, String occupationType) {
		if ( M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou("แบบประกัน EM : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
				M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false;
		}
		return true;
	}


	public boolean minMaxPm (String premium) {
		return true;
	}


	public boolean minMaxSum (String sum, String insuredAge) {
		// The sum must be zero-padded to 9 digits, because the compare is on strings against
		// "000050000".
		if ( M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0) {
			err = M.stou("แบบประกัน EM : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
				M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
			return false;
		}
		return true;
	}


	public boolean validPlan(String buyDate) {
		// Dates are in yyyymmdd form in the Buddhist era. The string order of this form matches
		// date order.
		if (buyDate.compareTo(issueDate()) < 0 ||
			buyDate.compareTo(endDate()) > 0) {
			err = M.stou("แบบประกัน EM : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())  +
				" วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
		return true;
	}


/*
	Rider codes that may be attached to this plan.
	The order of the riders is significant.
*/
	private static final String [] typeOfRider = new String [] {
		// Standard rider
		M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"), M.stou("ทพ "),
		// Term Insurance rider
		M.stou("ภ07"), M.stou("ภ10"), M.stou("ภ15"), M.stou("ภ20"), M.stou("ภ25"), M.stou("ภ30"), M.stou("ภ40"),
		// SP
		M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"), M.stou("พ35"), M.stou("พ45"),
		// AD
		M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
		M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),

		// Waiver of premium
		M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"),
		M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"),

		// I Special Cover
		"V01", "V02", "V03",
		// Women Money Back
		M.stou("รพ "), M.stou("สร "), M.stou("สร1"), M.stou("ทร2"), M.stou("ฉพ4"), M.stou("ทร3"),
		// Junior rider
		M.stou("ท11"), M.stou("ท44"),

		"D01", "D02",

		// TLP rider.
		M.stou("คบ2"),
		"G02", "G04", "G06", "G08", "G10", "G11", "G12", "G13", "G14", "G15",
		"H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K",
		"A03", M.stou("รพG"), "HCG", M.stou("สร2"), "CG1", "CG2", "CG3", "CG4", "CG5",
		"D09", "D10", "D11", "F01", "F02", "F03", "F04", "F05",
		// Women WOP
		M.stou("รพL"), "D12", M.stou("สร4"),

	};


	public String [] riderType () { return typeOfRider; }


	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		return new Vector();
	}


	public Vector rider12To3 (String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}



	public String lastError () {return err;}


	public boolean MFMortality () {return true;}


	public boolean modeOK (String mode) {
		// Only modes starting with 0, 1, 2 or 4 are accepted. Any other first character is
		// rejected.
		if (mode.charAt(0) != '0' &&
			mode.charAt(0) != '1' &&
			mode.charAt(0) != '2' &&
			mode.charAt(0) != '4') return false;
		return true;
	}


	private String err;


	public void close() {
		// The shared rate file is closed here, after which no more premium lookups can be made.
		file.close();
	}


}
