/*
 * Describes insurance plan L010 through fixed string attributes, and validates age, sum and pay
 * date against those same attributes. The check methods call the plan's getters instead of
 * repeating the limits, so editing a getter changes both the test and the range shown in its error
 * text. Only failures write err. lastError therefore reflects the last failed check rather than
 * the last call. issueDate and endDate hold the same value, so validPlan accepts exactly one
 * payDate.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanL010 implements TLPlan {
	private String err;
	/**
	 * Fetched from RmpmRate when the plan is created and used only by close.
	 */
	private Mrecord file = RmpmRate.getFile();
	/**
	 * An empty array, so riderType() lists no rider codes for this plan. Callers iterating it
	 * simply do nothing.
	 */
	private static final String[] typeOfRider = new String[0]; 
	/**
	 * Copies RmpmRate.err at construction. lastError returns this copy until a check in this class
	 * fails.
	 */
	PlanL010() { err = RmpmRate.err; }
	public String code() { return "L010"; }
	public String name() { return M.stou("Thai Safety Car 3"); }
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "07"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String age) { return "01"; }
	public String endowmentYear(String age) { return "07"; }
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "0"; }
	public String minAge() { return "20"; }
	public String minAge(String occupationType) { return "20"; }
	public String maxAge(String effDate) { return "60"; }
	public String maxAge(String effDate,String occupationType) { return "60"; }
	/**
	 * Nine-character zero-padded, matching the width of maxSum. minMaxSum compares against it
	 * directly.
	 */
	public String minSum() { return "000100000"; }
	public String maxSum(String insuredAge) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0050"; }
	public String dividend() { return "0"; }
	public String surrender() { return "1"; }
	public String cashAt(String sex, String age) { return "0"; }
	public String apl() { return "0"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "500"; }
	public String matureInterest() { return "000"; }
	public String loanInterest() { return "000"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }
	public String policyType() { return "M"; }
	public String approvedBy() { return "3"; }
	public String issueDate() { return "25590101"; }
	/**
	 * Equal to issueDate. In validPlan, a payDate must be both not before and not after this
	 * value, so only an exactly equal string passes.
	 */
	public String endDate() { return "25590101"; }
	public String commissionRate(String polYear,String age,String effDate) {
		return "03500";
	}
	public String commissionPeriod() { return "01"; }
	public String premium(String sex, String age, String mode, String sum) {
		return null;
	}
	public String sum(String sex,String age,String premium) { return null; }
	public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
	public boolean minMaxAge(String age,String effDate) {
		// Inclusive on both ends. The overload taking occupationType performs the identical test
		// and ignores that argument.
		if (M.cmps(age,minAge()) >= 0
		   && (M.cmps(age,maxAge(effDate)) <= 0))
		return true;
		err = M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด "
			+"และ สูงสุด"
		 	+" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false; 
	}
	public boolean minMaxAge(String age,String effDate,String occupationType) {
		if (M.cmps(age,minAge()) >= 0
		   && (M.cmps(age,maxAge(effDate)) <= 0))
		return true;
		err = M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด "
			+"และ สูงสุด"
		 	+" ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false; 
	}
	public boolean minMaxPm(String premium) { return true; }
	public boolean minMaxSum(String sum,String insuredAge) {
		// On failure, the message is built from minSum and maxSum(insuredAge), so it always shows
		// the range actually tested.
		if (M.cmps(sum,minSum()) >= 0
		   && (M.cmps(sum,maxSum(insuredAge)) <= 0))
		return true;
		err = M.stou("แบบประกัน "+code()+" : ทุนประกันไม่อยู่ในช่วงต่ำสุด "
			+"และ สูงสุด"
			+" ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}
	public boolean validPlan(String payDate) {
		// Uses plain String.compareTo. This is correct only for same-width digit strings, and a
		// null payDate throws NullPointerException.
		if (payDate.compareTo(issueDate()) < 0
		   || (payDate.compareTo(endDate()) > 0)) {
			err = M.stou("แบบประกัน "+code()+" : เริ่มขาย "
				+" "+DateInfo.formatDate(1,issueDate())
				+" วันสุดท้ายที่ขายได้ "
				+" "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}
	public String[] riderType() { return typeOfRider; }
	public Vector riderType(String op,String insuredAge,
			String occupationType,String PAplanNo) {
		Vector riderlist = new Vector();
		return riderlist;
	}
	public Vector rider12To3(String op,String insuredAge,
			String originalOcc,String PAplanNo) {
		Vector riderlist = new Vector();
		return riderlist;
	}
	public boolean MFMortality() { return true; }
	/**
	 * M is the mode string here, shadowing the class M. Only modes starting with '9' return true,
	 * and an empty mode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String M) { 
		if (M.charAt(0) == '9')
			return true;
		return false;
	}
	/**
	 * Closes the record file obtained at construction. Call it after the plan's last use.
	 */
	public void close() { file.close(); }
	/**
	 * Not cleared by passing checks, so read it only after a method returns false.
	 */
	public String lastError() { return err; }
}
