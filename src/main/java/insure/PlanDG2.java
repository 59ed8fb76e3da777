/*
 * Defines the DG2 plan, whose premiums come from the fixed in-memory table pmrate, not from a
 * record file. sum turns a plan choice from '1' to '3' into one of three sums, and premium accepts
 * only those same three sums. The validation methods match DG's pattern: each failure, and each
 * premium for an unmatched input, stores a message in err for lastError. The file field is never
 * assigned, so close has nothing to close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDG2 implements TLPlan {
	private static final String [] typeOfRider = {M.stou("HI ")};
	private Mrecord file;
	private String err;
	/**
	 * Indexed as [age band][sum tier][mode]. The age band is 0 for 18 to 39 and 1 for 40 to 55.
	 * The sum tier is 0, 1 or 2 for 60000, 80000 or 100000. The mode is 0 or 1.
	 */
	int [][][] pmrate = {{{8,128},{14,167},{20,216}},{{18,255},{27,350},{36,435}}};
	PlanDG2() {}
	// general
	public String code() {return "DG2 ";}
	public String name() {return M.stou("คุ้มทรัพย์:คุ้มครองค่ารักษาพยาบาลรายวัน");}
	public String pPayYear() {return "01";}
	public String pEndowmentYear() {return "01";}
	public String payType() {return "0";}
	public String endowmentType() {return "0";}
	public String payYear(String age) {return "01";}
	public String endowmentYear(String age) {return "01";}
	public String accident() {return "0";}
	public String disable() {return "0";}
	public String discount() {return "0";}
	public String matureAmount() {return "000";}
	// age
	public String minAge() {return "18";}
	public String minAge(String occupationType) {return "18";}
	public String maxAge(String effDate) {return "55";}
	public String maxAge(String effDate, String occupationType) {return "55";}
	// sum
	public String minSum() {return "000060000";}
	public String maxSum(String insuredAge) {return "000100000";}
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
	public String issueDate() {return "25531015";}
	public String endDate() {return "25610531";}
	// commission
	public String commissionRate(String polYear, String age, String effDate) {return "00000";}
	public String commissionPeriod() {return "01";}
	// premium/sum
	public String premium(String sex, String age, String mode, String sum) {
		// Ages above 17 and below 56, that is 18 to 55, get a band. Any other age yields -1.
		int d1 = M.cmps(age,"17") > 0 && M.cmps(age,"56") < 0 ? (M.cmps(age,"18") >= 0 && M.cmps(age,"39") <= 0 ? 0 : 1) : -1;
		// Only the three exact sums match. Any value between or outside them yields -1, so no
		// premium is returned.
		int d2 = M.cmps(sum,"60000") == 0 ? 0 : M.cmps(sum,"80000") == 0 ? 1 : M.cmps(sum,"100000") == 0 ? 2 : -1;
		int d3 = mode.compareTo("0") == 0 ? 0 : mode.compareTo("1") == 0 ? 1 : -1;
		// For example, age "30", sum "80000" and mode "1" give d1 0, d2 1 and d3 1, so
		// pmrate[0][1][1] is 27, padded to nine characters.
		if (d1 >= 0 && d2 >= 0 && d3 >= 0)
			return M.setlen(M.itoc(pmrate[d1][d2][d3]),9);
		else {
			err = M.stou("แบบประกัน DG2:  ไม่พบเบี้ยประกัน");
			return null;
		}
	}
	/**
	 * The third argument, named premium in DG, is read here as a plan choice. Its first character
	 * picks the sum that lines up with sum tiers 0, 1 and 2 in pmrate. Any other character returns
	 * null, and an empty string throws.
	 */
	public String sum(String sex, String age, String planType) {
		if (planType.charAt(0) == '1') return "000060000";
		else if (planType.charAt(0) == '2') return "000080000";
		else if (planType.charAt(0) == '3') return "000100000";
		return null;
	}
	public String AmtOfCoverage(String sum) {return M.setlen(sum,10);}
	// check error
	public boolean minMaxAge(String age, String effDate) {
		if (M.cmps(age,this.minAge()) >= 0 && M.cmps(age,this.maxAge(effDate)) <= 0) return true;
		err = M.stou("แบบประกัน DG2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
		return false;
	}
	/**
	 * As in the two-argument form, occupationType does not affect the bounds.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if (M.cmps(age,this.minAge()) >= 0 && M.cmps(age,this.maxAge(effDate)) <= 0) return true;
		err = M.stou("แบบประกัน DG2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium) {return true;}
	public boolean minMaxSum(String sum, String insuredAge) {
		if (M.cmps(sum,this.minSum()) >= 0 && M.cmps(sum,this.maxSum(insuredAge)) <= 0) return true;
		err = M.stou("แบบประกัน DG2 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(this.minSum())+"-"+M.edits(this.maxSum(insuredAge))+")");
		return false;
	}
	public boolean validPlan(String buyDate) {
		// A purchase date inside a second fixed window is also accepted. The error message below
		// still reports only the issueDate to endDate range.
		if ((buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0))
			return true;
		else if((buyDate.compareTo("25530810") >= 0 && buyDate.compareTo("25530816") <= 0))
			return true;
		err = M.stou("แบบประกัน DG2 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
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
		// Modes '0' and '1' match the two columns of pmrate. Only the first character is checked.
		if (mode.charAt(0) != '0' && mode.charAt(0) != '1') return false;
		else return true;
	}
	/**
	 * The null check is needed because file is never set in this class.
	 */
	public void close() {if (file != null) file.close();}
	public String lastError() {return err;}
}
