/*
 * Defines the DG plan, whose fixed answers to the TLPlan queries are mostly constant strings,
 * while its premium comes from rate records in the file shared through RpmRate. A caller would
 * typically check modeOK, minMaxAge, minMaxSum and validPlan, then call premium. Each check that
 * fails, and each premium lookup that finds no rate, stores a message in err for lastError to
 * return. close closes the shared file, so premium cannot be used after it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDG implements TLPlan {
	private static final String [] typeOfRider = {M.stou("สร "), M.stou("รพ ")};
	private Mrecord file;
	private String err;
	/**
	 * The record file and the starting error text both come from RpmRate; err keeps only the value
	 * RpmRate.err had at construction.
	 */
	PlanDG() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	// general
	public String code() {return "DG  ";}
	public String name() {return M.stou("คุ้มทรัพย์:คุ้มครองโรคร้ายแรง");}
	public String pPayYear() {return "10";}
	public String pEndowmentYear() {return "10";}
	public String payType() {return "0";}
	public String endowmentType() {return "0";}
	public String payYear(String age) {return "10";}
	public String endowmentYear(String age) {return "10";}
	public String accident() {return "0";}
	public String disable() {return "0";}
	public String discount() {return "0";}
	public String matureAmount() {return "000";}
	// age
	public String minAge() {return "20";}
	public String minAge(String occupationType) {return "20";}
	public String maxAge(String effDate) {return "55";}
	public String maxAge(String effDate, String occupationType) {return "55";}
	// sum
	public String minSum() {return "000010000";}
	public String maxSum(String insuredAge) {return "000010000";}
	// premium
	public String lifePay() {return "0100";}
	public String accPay() {return "0000";}
	public String dividend() {return "0";}
	public String surrender() {return "0";}
	public String cashAt(String sex, String age) {return "";}
	public String apl() {return "0";}
	public String minPremium() {return null;}
	public String maxPremium() {return null;}
	public String interestRate() {return "400";}
	public String matureInterest() {return "400";}
	public String loanInterest() {return "0000";}
	public String deVoid() {return "Y";}
	public String rider() {return "1";}
	public String policyType() {return "O";}
	public String approvedBy() {return "3";}
	public String issueDate() {return "25510401";}
	public String endDate() {return "25510901";}
	// commission
	public String commissionRate(String polYear, String age, String effDate) {return "00000";}
	public String commissionPeriod() {return "01";}
	// calculate premium
	public String premium(String sex, String age, String mode, String sum) {
		String minage = "00";
		String maxage = "00";
		boolean ok = false;
		// Tries the exact key first; the range search below runs only when this age has no record.
		if (file.equal("TF  "+sex+mode+age)) ok = true;
		else if (file.equalGreat("TF  "+sex+mode+"00")) {
			minage = file.get("insuredAge");
			if (file.equalLess("TF  "+sex+mode+"99")) {
				maxage = file.get("insuredAge");
				if (M.cmps(age,minage) < 0) age = minage; else if (M.cmps(age,maxage) > 0) age = maxage;
				// ok is set again after clamping, so a gap inside the stored age range still
				// fails.
				ok = file.equal("TF  "+sex+mode+age);
			}
		}
		if (ok) {
			String pmRate = file.get("premium");
			// The sum is scaled to units of 10000 at four decimals, then multiplied by the rate at
			// two decimals. The last three characters, the point and two decimals written at scale
			// 2, are cut off, leaving whole units padded to nine characters.
			String temp = M.divide(sum, "10000", 4);
			temp = M.multiply(temp, pmRate, 2);
			return M.setlen(temp.substring(0,temp.length()-3),9);
		} else {
			err = M.stou("แบบประกัน DG :  ไม่พบเบี้ยประกัน");
			return null;
		}
	}
	public String sum(String sex, String age, String premium) {return null;}
	public String AmtOfCoverage(String sum) {return M.setlen(sum,10);}
	// check error
	public boolean minMaxAge(String age, String effDate) {
		// occupationType plays no part in either overload, so both apply the same 20 to 55 bounds.
		if (M.cmps(age,this.minAge()) >= 0 && M.cmps(age,this.maxAge(effDate)) <= 0) return true;
		err = M.stou("แบบประกัน DG : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age,this.minAge()) >= 0 && M.cmps(age,this.maxAge(effDate)) <= 0) return true;
		err = M.stou("แบบประกัน DG : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium) {return true;}
	public boolean minMaxSum(String sum, String insuredAge) {
		if (M.cmps(sum,this.minSum()) >= 0 && M.cmps(sum,this.maxSum(insuredAge)) <= 0) return true;
		err = M.stou("แบบประกัน DG : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(this.minSum())+"-"+M.edits(this.maxSum(insuredAge))+")");
		return false;
	}
	public boolean validPlan(String buyDate) {
		// A plain string comparison orders these values correctly only when buyDate has the same
		// fixed-width digit layout as issueDate and endDate.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) return true;
		err = M.stou("แบบประกัน DG : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	// rider
	public String[] riderType() {return typeOfRider;}
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {return new Vector();}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {return new Vector();}
	// mortality
	public boolean MFMortality() {return true;}
	// other
	public boolean modeOK(String mode) {
		// Only the first character is checked. An empty mode throws
		// StringIndexOutOfBoundsException.
		if (mode.charAt(0) != '1' && mode.charAt(0) != '0') return false;
		else return true;
	}
	/**
	 * This closes the file shared through RpmRate, not a private copy.
	 */
	public void close() {file.close();}
	public String lastError() {return err;}
}
