/*
 * Describes insurance plan L019 through the TLPlan interface. Nearly every method returns a fixed
 * code string. The sale window comes from an RproductLauncher created with the plan code and the
 * system date when the object is built. minMaxAge, minMaxSum and validPlan return false on failure
 * and leave a message in err for lastError. Premium and sum calculations return null, and rider
 * lists are empty.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanL019 implements TLPlan {
	/**
	 * Shared static array with four entries, handed out uncopied by riderType(). A write into it
	 * by any caller is seen by every L019 instance.
	 */
	private static final String typeOfRider[] = {"P56","B46","E30","M20"};
	/**
	 * Starts as an empty string and is only overwritten by a failing check. A passing check leaves
	 * the previous message in place.
	 */
	String err = "";
	/**
	 * The field initializer calls code() and DateInfo.sysDate() during construction. issueDate and
	 * endDate read pl's fields afterwards rather than recomputing them.
	 */
	private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());
	public String code() { return "L019";}
	public String name() { return M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถจักรยานยนต์"); }
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "03"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String age) { return "01"; }
	public String endowmentYear(String age) { return "03"; }
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0" ; }
	public String matureAmount() { return "0" ; }
	public String minAge() { return "18"; }
	public String minAge(String occupationType) { return "18" ; }
	/**
	 * Returns 50 for any effDate, so the upper age bound never depends on the date.
	 */
	public String maxAge(String effDate) { return "50" ; }
	public String maxAge(String effDate,String occupationType) { return "50" ; }
	public String minSum() { return "000030000" ; }
	public String maxSum(String insuredAge) { return "999999999" ; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend() { return "0"; }
	public String surrender() { return "1" ; }
	public String cashAt(String sex,String age) { return "0" ; }
	public String apl() { return "0" ; }
	/**
	 * No premium limits exist for this plan, so callers receive null.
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
	public String commissionRate(String polYear,String age,String effDate) { return "04000"; }
	public String commissionPeriod() { return "01" ; }
	/**
	 * No premium table exists here: premium and sum both return null for any input.
	 */
	public String premium(String sex,String age,String mode,String sum) {
		return null; }
	public String sum(String sex,String age,String premium) { return null; }
	public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

	/**
	 * Passes when M.cmps ranks age at or above 18 and at or below 50, so both bounds are
	 * inclusive. On failure, err gets a message naming the plan and the bounds 18-50.
	 */
	public boolean minMaxAge(String age,String effDate) {
		if (M.cmps(age, minAge())>=0 && M.cmps( age, maxAge(effDate))<=0) return true;
		err = M.stou("แบบประกัน L019 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	/**
	 * Ignores occupationType and applies exactly the same bounds as the two-argument form.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType) {
		if (M.cmps(age, minAge())>=0 && M.cmps( age, maxAge(effDate))<=0) return true;
		err = M.stou("แบบประกัน L019 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	/**
	 * Accepts every premium and never sets err.
	 */
	public boolean minMaxPm(String premium) {
		return true;
	}
	/**
	 * Fails when M.cmps ranks sum below minSum or above maxSum, so both limits are inclusive.
	 * insuredAge does not change the outcome because maxSum returns one fixed value.
	 */
	public boolean minMaxSum( String sum,String insuredAge ) {
		if (M.cmps(sum, minSum())<0 || M.cmps(sum, maxSum(insuredAge))>0) {
			err = M.stou("แบบประกัน L019 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
			return false;
		}
		return true;
	}
	/**
	 * String.compareTo orders character by character, so the dates must share one fixed-width
	 * layout for this to match calendar order. The window includes both issueDate and endDate, and
	 * a null payDate throws NullPointerException.
	 */
	public boolean validPlan(String payDate) {
		if (payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate()) <= 0) return true;
		err = M.stou("แบบประกัน L019 : เริ่มขาย  " + DateInfo.formatDate( 1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate( 1, endDate()));
		return false;
	}
	public String [] riderType() { return typeOfRider; }
	/**
	 * Creates a new empty Vector on each call and ignores every argument; rider12To3 does the
	 * same.
	 */
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		return new Vector();
	}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}
	public boolean MFMortality() { return true; }
	/**
	 * Accepts only a mode starting with '9': "9" passes, "4" fails. An empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		if (mode.charAt(0)=='9') return true;
		return false;
	}
	/**
	 * There is nothing to release, so close is empty.
	 */
	public void close() {
	}
	/**
	 * Returns the message of the most recent failed check, or an empty string if none has failed.
	 */
	public String lastError() {
		return( err);
	}
}
