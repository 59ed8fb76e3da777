/*
 * Describes insurance plan L018 through the TLPlan interface. Most methods return fixed code
 * strings. issueDate and endDate read fields of an RproductLauncher built from the plan code and
 * the system date when the object is created. minMaxAge, minMaxSum and validPlan return false on
 * failure and store a message in err, which lastError hands back. No premium, sum or rider list is
 * computed.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanL018 implements TLPlan {
	/**
	 * Returned as-is by riderType(). Because the array is static and not copied, a caller that
	 * writes into it changes it for every L018 instance.
	 */
	private static final String typeOfRider[] = {"P47","B41","M14"};
	/**
	 * Holds the message of the last failed check. It starts empty and is not cleared when a later
	 * check passes, so lastError can still report an older failure.
	 */
	String err = "";
	/**
	 * Runs as a field initializer, so code() and DateInfo.sysDate() are taken once, at
	 * construction. issueDate and endDate then read whatever pl holds.
	 */
	private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());
	public String code() { return "L018";}
	public String name() { return M.stou("โครงการแผนคุ้มครองสินเชื่อเช่าซื้อรถยนต์"); }
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "07"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String age) { return "01"; }
	public String endowmentYear(String age) { return "07"; }
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0" ; }
	public String matureAmount() { return "0" ; }
	public String minAge() { return "18"; }
	public String minAge(String occupationType) { return "18" ; }
	public String maxAge(String effDate) { return "65" ; }
	public String maxAge(String effDate,String occupationType) { return "65" ; }
	public String minSum() { return "000050000" ; }
	public String maxSum(String insuredAge) { return "999999999" ; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend() { return "0"; }
	public String surrender() { return "1" ; }
	public String cashAt(String sex,String age) { return "0" ; }
	public String apl() { return "0" ; }
	/**
	 * There are no premium limits: both bounds are null, and minMaxPm accepts any premium.
	 */
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "500"; }
	public String matureInterest() { return "000"; }
	public String loanInterest() { return "000"; }
	public String deVoid() { return "Y";}
	public String rider() { return "1" ; }
	public String policyType() { return "M" ; }
	public String approvedBy() { return "3" ; }
	public String issueDate() { return pl.issueDate ; }
	public String endDate() { return pl.endDate ; }
	public String commissionRate(String polYear,String age,String effDate) { return "03000"; }
	public String commissionPeriod() { return "01" ; }
	/**
	 * No premium or sum is calculated. Both methods return null, so callers must cope with null.
	 */
	public String premium(String sex,String age,String mode,String sum) {
		return null; }
	public String sum(String sex,String age,String premium) { return null; }
	public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

	/**
	 * Passes when M.cmps ranks age at or above minAge and at or below maxAge, so both 18 and 65
	 * are inclusive. effDate only reaches maxAge, which returns 65 whatever it is given.
	 */
	public boolean minMaxAge(String age,String effDate) {
		if (M.cmps(age, minAge())>=0 && M.cmps( age, maxAge(effDate))<=0) return true;
		err = M.stou("แบบประกัน L018 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	/**
	 * occupationType is not consulted, so the bounds and the message are the same as in the
	 * two-argument form.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType) {
		if (M.cmps(age, minAge())>=0 && M.cmps( age, maxAge(effDate))<=0) return true;
		err = M.stou("แบบประกัน L018 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	/**
	 * No premium bound applies: every value passes and err is left untouched.
	 */
	public boolean minMaxPm(String premium) {
		return true;
	}
	/**
	 * Fails when M.cmps ranks sum below minSum or above maxSum, so both limits are inclusive.
	 * insuredAge has no effect because maxSum returns the same value for any age.
	 */
	public boolean minMaxSum( String sum,String insuredAge ) {
		if (M.cmps(sum, minSum())<0 || M.cmps(sum, maxSum(insuredAge))>0) {
			err = M.stou("แบบประกัน L018 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
			return false;
		}
		return true;
	}
	/**
	 * Uses String.compareTo, which compares character by character, so payDate must share the
	 * fixed-width format of issueDate and endDate for the order to follow the calendar. Both ends
	 * are inclusive, and a null payDate throws NullPointerException.
	 */
	public boolean validPlan(String payDate) {
		if (payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate()) <= 0) return true;
		err = M.stou("แบบประกัน L018 : เริ่มขาย  " + DateInfo.formatDate( 1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate( 1, endDate()));
		return false;
	}
	public String [] riderType() { return typeOfRider; }
	/**
	 * Returns a new empty Vector on every call whatever the arguments, so this plan offers no
	 * rider choices here; rider12To3 behaves the same way.
	 */
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		return new Vector();
	}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}
	public boolean MFMortality() { return true; }
	/**
	 * Only a mode whose first character is '9' is accepted: for example "9" passes and "1" fails.
	 * An empty string throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		if (mode.charAt(0)=='9') return true;
		return false;
	}
	/**
	 * The plan holds nothing to release, so close does nothing.
	 */
	public void close() {
	}
	/**
	 * Returns the message from the most recent failed check, or the empty initial value if no
	 * check has failed.
	 */
	public String lastError() {
		return( err);
	}
}
