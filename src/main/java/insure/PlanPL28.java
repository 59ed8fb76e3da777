/*
 * Describes plan PL28 for the TLPlan interface, mostly as fixed padded strings. The validation
 * methods test caller values against those getters and against sale dates from a launcher object
 * created with each instance. When a check fails it records a message in err, returned by
 * lastError. Success does not clear err, so an old message can remain. Premium and sum are not
 * computed here and are returned as null.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL28 implements TLPlan {
	private String err;
	private static final String[] typeOfRider = {"P72","B60"};
	/**
	 * Runs during field initialization, ahead of the constructor body, with the plan code and the
	 * current system date, so the sale dates are fixed when the object is created.
	 */
	private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());
	/**
	 * Package-private, so only the insure package can create the plan.
	 */
	PlanPL28() {
	}
	public String code() {return "PL28";}
	public String name() {return M.stou("Lakeside Educators Fund Group");}
	public String pPayYear() {return "01";}
	public String pEndowmentYear() {return "10";}
	public String payType() {return "0";}
	public String endowmentType() {return "0";}
	public String payYear(String age) {return "01";}
	public String endowmentYear(String age) {return "10";}
	public String accident() {return "0";}
	public String disable() {return "1";}
	public String discount() {return "0";}
	public String matureAmount() {return "0";}
	public String minAge() {return "18";}
	public String minAge(String occupationType) {return "18";}
	public String maxAge(String effDate) {return "65";}
	public String maxAge(String effDate,String occupationType) {return "65";}
	public String minSum() {return "000100000";}
	public String maxSum(String insuredAge) {return "999999999";}
	public String lifePay() {return "0100";}
	public String accPay() {return "0050";}
	public String dividend() {return "0";}
	public String surrender() {return "1";}
	public String cashAt(String sex,String age) {return "0";}
	public String apl() {return "0";}
	public String minPremium() {return null;}
	public String maxPremium() {return null;}
	public String interestRate() {return "500";}
	public String matureInterest() {return "000";}
	public String loanInterest() {return "000";}
	public String deVoid() {return "Y";}
	public String rider() {return "1";}
	public String policyType() {return "M";}
	public String approvedBy() {return "3";}
	public String issueDate() {
		return pl.issueDate;
	}
	public String endDate() {
		return pl.endDate;
	}
	public String commissionRate(String polYear,String age,String effDate) {return "04680";}
	public String commissionPeriod() {return "01";}
	
	public String premium(String sex,String age,String mode,String sum) {
		// no premium included in plan
		return null;
	}
	public String sum(String sex,String age,String premium) {
		// no sum included in plan
		return null;
	}
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,10);
	}
	/**
	 * The range includes both bounds, and the error text reuses minAge and maxAge, so the message
	 * always matches the limits tested.
	 */
	public boolean minMaxAge(String age,String effDate) {
		if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0)) 
			return true;
		err = M.stou("แบบประกัน PL28 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	/**
	 * Applies the same limits as the shorter overload; occupationType is ignored.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType) {
		if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0)) 
			return true;
		err = M.stou("แบบประกัน PL28 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	/**
	 * Always true, leaving err untouched.
	 */
	public boolean minMaxPm(String premium) {
			return true;
	}
public boolean minMaxSum(String sum,String insuredAge) {
		if ((M.cmps(sum,minSum()) >= 0) && (M.cmps(sum,maxSum(insuredAge)) <= 0)) 
			return true;
		err = M.stou("แบบประกัน PL28 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}
	/**
	 * compareTo works character by character, so payDate must be written in the same layout as the
	 * stored dates; a payDate on either end date passes, and a null payDate throws
	 * NullPointerException.
	 */
	public boolean validPlan(String payDate) {
		if ((payDate.compareTo(issueDate()) >= 0) && (payDate.compareTo(endDate()) <=0))
			return true;
		err = M.stou("แบบประกัน PL28 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
	}
	/**
	 * Every caller gets the one static array, so changes to its contents affect all instances.
	 */
	public String[] riderType() {return typeOfRider;}
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
		return (new Vector());
	}
	public Vector rider12To3(String op,String insuredAge,String originalOcc, String PAplanNo) {
		return (new Vector());
	}
	
	public boolean MFMortality() {return true;}
	/**
	 * Decided by the first character alone: "9" passes, "12" fails, and "" throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		if (mode.charAt(0) == '9') return true;
		return false;
	}
	public void close() {};
	/**
	 * Null before the first failed check.
	 */
	public String lastError() {return err;}
}
