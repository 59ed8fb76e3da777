/*
 * Defines plan LE27 for TLPlan as fixed constants, with a shorter term getter value than the other
 * plans and a lower minimum sum. Limits are read back through the getters by minMaxAge, minMaxSum
 * and validPlan. Each of these returns true inside the limits, and otherwise records a readable
 * message in err and returns false for the caller to fetch with lastError(). Premium and sum
 * calculation return null, and close() has no effect.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE27 implements TLPlan {
	/**
	 * Shared by all instances and returned directly by riderType(), so any change a caller makes
	 * to an element is seen everywhere.
	 */
	private static final String typeOfRider[] = {"P32", "B22", "E13", "M09"};

	/**
	 * Overwritten only when a check fails and never reset, so lastError() reports the latest
	 * failure, not the latest call.
	 */
	String err = "";

	public String code() { return "LE27"; }
	public String name() { return M.stou("แผนความคุ้มครองสินเชื่อเช่าซื้อรถมอเตอร์ไซด์"); }
	public String pPayYear() { return "01"; }
	public String pEndowmentYear() { return "04"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String age) { return "01"; }
	/**
	 * Returns the same constant as pEndowmentYear() for every age, so the age argument does not
	 * change the term.
	 */
	public String endowmentYear(String age) { return "04"; }
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "0"; }
	public String minAge() { return "18"; }
	public String minAge(String occupationType) { return "18"; }
	public String maxAge(String effDate) { return "65"; }
	public String maxAge(String effDate, String occupationType) { return "65"; }
	public String minSum() { return "000015000"; } //15000
	public String maxSum(String insuredAge) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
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
	public String issueDate() { return "25601001"; }
	public String endDate() { return "99999999"; }
	public String commissionRate(String polYear, String age, String effDate) { return "04600"; }
	public String commissionPeriod() { return "01"; }
	// calculate
	public String premium(String sex, String age, String mode, String sum) {
		return null;
	}
	public String sum(String sex, String age, String premium) {
		return null;
	}
	/**
	 * The sum is passed unchanged with 10 to M.setlen, and that call alone shapes the coverage
	 * value.
	 */
	public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
	// check validity
	public boolean minMaxAge(String age, String effDate) { // check age range
		// Inclusive on both sides as judged by M.cmps: a result of 0 against minAge() or against
		// maxAge(effDate) still returns true.
		if(M.cmps(age,this.minAge())>=0 && M.cmps(age,this.maxAge(effDate))<=0) 
			return true;
		err = M.stou("แบบประกัน LE27 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
		return false;
	}
	
	public boolean minMaxAge(String age, String effDate, String occupationType) { // check age range
		// Same bounds and message as the two-argument minMaxAge, so callers get the same answer
		// from either overload.
		if(M.cmps(age,this.minAge())>=0 && M.cmps(age,this.maxAge(effDate))<=0) 
			return true;
		err = M.stou("แบบประกัน LE27 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium) { return true; } // always true
	public boolean minMaxSum(String sum, String insuredAge) { // check sum insured range
		// Accepted when M.cmps places sum not below minSum() and not above maxSum(insuredAge);
		// otherwise the message shows both limits after M.edits.
		if(M.cmps(sum,this.minSum())>=0 && M.cmps(sum,this.maxSum(insuredAge))<=0) return true;
		
		err = M.stou("แบบประกัน LE27 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(this.minSum())+"-"+M.edits(this.maxSum(insuredAge))+")" );

		return false;
	}
	public boolean validPlan(String payDate) {
		// Relies on character-by-character String.compareTo, so payDate must have the same digit
		// layout as issueDate(). The all-nines endDate() lets any eight-digit payDate pass the
		// upper bound.
		if(payDate.compareTo(this.issueDate())>=0 && payDate.compareTo(this.endDate())<=0) return true;
		err = M.stou("แบบประกัน LE27 : เริ่มขาย  "+DateInfo.formatDate(1,this.issueDate())+
				" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, this.endDate()));
		return false;
	}
	public String[] riderType() { return typeOfRider; }
	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		return new Vector();
		}
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
		}
	public boolean MFMortality() { return true; }
	public boolean modeOK(String mode) {
		// Only a first character of '9' is accepted. An empty mode throws
		// StringIndexOutOfBoundsException and null throws NullPointerException.
		if(mode.charAt(0)=='9') return true;
		return false;
		}
	public void close(){}
	public String lastError() { return err; }
}
