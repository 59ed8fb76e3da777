/*
 * Describes plan code ML96 to callers of TLPlan, mostly as constant strings. Its sale window is
 * read from a RproductLauncher created when the object is built. The age, sum and sale-date checks
 * return true inside their bounds. Outside those bounds they store a Thai message with the plan
 * code and limits in err and return false, and lastError() hands that message back. Premium, sum,
 * minimum and maximum premium come back as null, and the per-occupation rider lookups return new
 * empty vectors.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML96 implements TLPlan {
private String err;
private RproductLauncher pl;
/**
 * Returned directly by riderType(), so the same array object is seen by all callers and instances.
 */
private static final String[] typeOfRider = {"P54","E41"};
	/**
	 * Reads the current system date through DateInfo and passes it with code() to the launcher,
	 * whose issueDate and endDate fields back the sale-window methods below.
	 */
	PlanML96() {
		pl = new RproductLauncher(code(),DateInfo.sysDate());
	}

	public String code() {
		return "ML96";
	}
	public String name() {
		return M.stou("Credit Care Super Plus Plan3 (Unsecured)");
	}
	public String pPayYear() {
		return "01";
	}
	public String pEndowmentYear() {
		return "00";
	}
	public String payType() {
		return "0";		
	}
	public String endowmentType() {
		return "0";
	}
	public String payYear(String age) {
		return "01";
	}
	public String endowmentYear(String age) {
		return "00";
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
		return "0";
	}
	public String minAge() {
		return "18";
	}
	public String minAge(String occupationType) {
		return "18";
	}
	public String maxAge(String effDate) {
		return "65";
	}
    public String maxAge(String effDate,String occupationType) {
        return "65";
    }

	public String minSum() {
		return "000100000"; 
	}
	public String maxSum(String insuredAge) {
		return "999999999";
	}
	public String lifePay() {
		return "0100";
	}
	public String accPay() {
		return "0050";
	}
	public String dividend() {
		return "0";
	}
	public String surrender() {
		return "1";
	}
	public String cashAt(String sex,String age) {
		return "0";
	}
	public String apl() {
		return "0";
	}
	public String minPremium() {
		return null;
	}
	public String maxPremium() {
		return null;
	}
	public String interestRate() {
		return "500";
	}
	public String matureInterest() {
		return "000";
	}

	public String loanInterest() {
		return "000";
	}

	public String deVoid() {
		return "Y";
	}
	public String rider(){
		return "1";
	}
	public String policyType(){
		return "M";
	}
	public String approvedBy(){
		return "3";
	}
	public String issueDate() {
		return pl.issueDate;
	}
	public String endDate() {
		return pl.endDate;
	}

	public String commissionRate(String polYear,String age,String effDate) {
		return "00000";
	}

	public String commissionPeriod() {
		return "01";
	}
	public String premium(String sex,String age,String mode,String sum) {
		return null;
	}
	public String sum(String sex,String age,String premium) {
		return null;
	}

	public String AmtOfCoverage(String sum){
		return M.setlen(sum,10);
	}
	public boolean minMaxAge(String age,String effDate) {
		// Succeeds only when the age sits at or above minAge() and at or below maxAge(effDate) by
		// the sign of M.cmps. On failure the message is assigned to err and compared with itself,
		// so equals is true and the negation gives false. Success does not clear err.
		return   M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0 ? true : !(err = M.stou("แบบประกัน ML96 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")")).equals(err);
	}
	/**
	 * occupationType has no effect; this runs the same bounds and message as the two-argument
	 * check.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType) {
		return   M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0 ? true : !(err = M.stou("แบบประกัน ML96 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")")).equals(err);
	}

	public boolean minMaxPm(String premium) {
		return true;
	}
	public boolean minMaxSum(String sum,String insuredAge) {
		// Uses the same assign-then-compare pattern with minSum() and maxSum(insuredAge);
		// insuredAge does not change the upper bound here.
		return   M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0 ? true : !(err = M.stou("แบบประกัน ML96 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")")).equals(err);
	}
	public boolean validPlan(String payDate) {
		// Uses String.compareTo, so the comparison is character by character and only orders dates
		// correctly when payDate matches the launcher's fixed-width format; the window includes
		// both ends.
		return  payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0 ? true : !(err = M.stou("แบบประกัน ML96 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()))).equals(err);
	}
	
    public String[] riderType(){
        return typeOfRider;
    }
   public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){
        return new Vector();
    }

    public Vector rider12To3(String op,String insuredAge,String originalOcc, String PAplanNo){
        return new Vector();
    }
    public boolean MFMortality() {return true;}
	
	
	public boolean modeOK(String mode) {
		// Only the first character is examined and must be '9'; an empty mode throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0) == '9' ? true : false;
	}
	public void close() {
	}
    public String lastError() {
        // Left as the message of the last failed check; it is null until a check fails.
        return err;
    }

}
