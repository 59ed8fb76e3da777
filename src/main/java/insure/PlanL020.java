/*
 * Describes insurance plan L020 through the TLPlan interface. Most methods return fixed code
 * strings. issueDate and endDate come from an RproductLauncher built with the plan code and the
 * system date when the instance is constructed. minMaxAge, minMaxSum and validPlan return false on
 * failure and record a message in err, read through lastError. Premium and sum are not calculated,
 * and the rider-list methods return empty Vectors.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanL020 implements TLPlan {
	/**
	 * Unlike an empty-string start, this is null until a check fails, so lastError returns null
	 * before any failure. A passing check does not reset it.
	 */
	private String err;
	/**
	 * Initialized during construction, before the constructor body runs, using code() and
	 * DateInfo.sysDate().
	 */
	private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());
	/**
	 * Static and returned uncopied by riderType(), so a caller writing into it affects every L020
	 * instance.
	 */
	private static final String typeOfRider[] = {"P48","E24","B42"};
	/**
	 * Package-private, so although the class is public, only code in package insure can create it.
	 */
	PlanL020(){}
	public String code() { return "L020";}
	public String name() { return M.stou("Auto loan Protection(Car 4 cash)"); }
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
	public String minSum() { return "000060000" ; }
	public String maxSum(String insuredAge) { return "999999999" ; }
	public String lifePay() { return "0100"; }
	/**
	 * The only one of these plans whose accPay value is not all zeros.
	 */
	public String accPay() { return "0050"; }
	public String dividend() { return "0"; }
	public String surrender() { return "1" ; }
	public String cashAt(String sex,String age) { return "0" ; }
	public String apl() { return "0" ; }
	/**
	 * There are no premium limits, so both bounds are null and minMaxPm accepts any value.
	 */
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "500"; }
	public String matureInterest() { return "000"; }
	public String loanInterest() { return "000"; }
	public String deVoid() { return "Y";}
	public String rider() { return"1"; }
	public String policyType() { return "M" ; }
	public String approvedBy() { return "3" ; }
	public String issueDate() { return pl.issueDate ; }
	public String endDate() { return pl.endDate ; }
	public String commissionRate(String polYear,String age,String effDate) { return "00000"; }
	public String commissionPeriod() { return "01" ; }
	/**
	 * No premium or sum is derived; both methods return null.
	 */
	public String premium(String sex,String age,String mode,String sum) {
		return null; }
	public String sum(String sex,String age,String premium) { return null; }
	public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

	/**
	 * Passes when M.cmps ranks age between 18 and 65 inclusive. effDate only reaches maxAge, which
	 * returns 65 regardless.
	 */
	public boolean minMaxAge(String age,String effDate) {
		if (M.cmps(age, minAge())>=0 && M.cmps( age, maxAge(effDate))<=0) return true;
		err = M.stou("แบบประกัน L020 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	/**
	 * Ignores occupationType and gives the same result and message as the two-argument form.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType) {
		if (M.cmps(age, minAge())>=0 && M.cmps( age, maxAge(effDate))<=0) return true;
		err = M.stou("แบบประกัน L020 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
	}
	public boolean minMaxPm(String premium) {
		return true;
	}
	/**
	 * Fails when M.cmps ranks sum below minSum or above maxSum, so both limits are inclusive. The
	 * result does not vary with insuredAge.
	 */
	public boolean minMaxSum( String sum,String insuredAge ) {
		if (M.cmps(sum, minSum())<0 || M.cmps(sum, maxSum(insuredAge))>0) {
			err = M.stou("แบบประกัน L020 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
			return false;
		}
		return true;
	}
	/**
	 * String.compareTo compares character by character, so payDate needs the same fixed-width
	 * format as issueDate and endDate. Both ends are inclusive, and a null payDate throws
	 * NullPointerException.
	 */
	public boolean validPlan(String payDate) {
		if (payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate()) <= 0) return true;
		err = M.stou("แบบประกัน L020 : เริ่มขาย  " + DateInfo.formatDate( 1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate( 1, endDate()));
		return false;
	}
	public String [] riderType() { return typeOfRider; }
	/**
	 * Returns a fresh empty Vector whatever the arguments; rider12To3 below does the same.
	 */
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		return new Vector();
	}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}
	public boolean MFMortality() { return true; }
	/**
	 * Only a mode beginning with '9' is accepted: "9" passes, "2" fails. An empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		if (mode.charAt(0)=='9') return true;
		return false;
	}
	public void close() {
	}
	/**
	 * Returns null if no check has failed yet, otherwise the latest failure message.
	 */
	public String lastError() {
		return err;
	}
}
