/*
 * Describes one fixed insurance plan through the TLPlan interface: most methods return constant
 * strings regardless of their arguments, and the check methods compare caller input against those
 * constants. A failing check (minMaxAge, minMaxSum or validPlan) stores a message in err and
 * returns false, and the caller reads it back through lastError. The constructor takes an Mrecord
 * from RmpmRate, and close releases it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanOD01 implements TLPlan {
	
	static final long serialVersionUID = 25550720001L;             
	/**
	 * Last validation message. It starts as RmpmRate.err and is replaced only when a check fails,
	 * never cleared when one passes, so lastError is meaningful only after a false result.
	 */
	private String err;                  
	private Mrecord file;       

	PlanOD01() {    
		file = RmpmRate.getFile();         
		err = RmpmRate.err;        
	}

	private final static String typeOfRider[] = {M.stou("ททท")};

	public String code() {
		return "OD01";
	}
	public String name() {
		return  M.stou("EXAMPLEBANK SAFETY CREDIT");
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
	public String matureAmount() {               //จำนวนเงินทุนรับ
		return "0";
	}
	public String minAge() {
		return "20";
	}

	public String minAge(String occupationType) {
		return "20";
	}

	public String maxAge(String effDate) {
		return "60";
	}

	public String maxAge(String effDate, String occupationType) {
		return "60";
	}

	public String minSum() {
		return "000200000";
	}
	/**
	 * insuredAge is ignored. With minSum this gives the nine-digit range 000200000 to 999999999
	 * that minMaxSum enforces for every age.
	 */
	public String maxSum(String insuredAge) {
		return "999999999";
		}
	public String lifePay() {
		return "0100";
	}
	public String accPay() {
		return "0000";
	}
	public String dividend() {
		return "0";
	}	
	public String surrender() {
		return "1";
	}
	public String cashAt(String sex, String age) {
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
	public String rider() {
		return "1";
	}
	public String policyType() {
		return "M";
	}	
	public String approvedBy() {
		return "3";
	}	
	public String issueDate() {
		return "25540901";
	}	
	public String endDate() {
		return "25610531";
	}	
	public String commissionRate(String polYear, String age, String effDate) {
		return "02500";
	}	
	public String commissionPeriod() {
		return "01";
	}										
	/**
	 * Returns null for any input, as sum does, so callers cannot get a premium or sum assured
	 * computed by this plan.
	 */
	public String premium(String sex, String age, String mode, String sum) {
		return null;
	}	
	public String sum(String sex, String age, String premium) {
		return null;
	}	
	public String AmtOfCoverage(String sum) {
		return (M.setlen(sum, 10)); 
	}																
	/**
	 * Fails when M.cmps places age below minAge or above maxAge(effDate). The bounds are 20 and 60
	 * for every effDate, and both are written into err before false is returned.
	 */
	public boolean minMaxAge(String age, String effDate) {
		if(M.cmps(age, minAge()) < 0
				|| M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou(new StringBuilder("แบบประกัน OD01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
					.append(M.edits(minAge())).append("-")
					.append(M.edits(maxAge(effDate)))
					.append(")").toString());
			return false;
		}
		return true;
	}
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if(M.cmps(age, minAge()) < 0
				|| M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou(new StringBuilder("แบบประกัน OD01 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
					.append(M.edits(minAge())).append("-")
					.append(M.edits(maxAge(effDate)))
					.append(")").toString());
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String premium) {
		return true;
	}
	public boolean minMaxSum(String sum, String insuredAge) {
		if((M.cmps(sum, minSum()) < 0) || (M.cmps(sum, maxSum(insuredAge)) > 0)) {
			err = M.stou(new StringBuilder("แบบประกัน OD01 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
				.append(M.edits(minSum())).append("-")
				.append(M.edits(maxSum(insuredAge))).append(")").toString());	
			return false;
		}
		return true;
	}
	/**
	 * String.compareTo orders equal-length digit strings the same as their numeric values, so
	 * payDate must be in the same eight-digit form as issueDate and endDate. Equal dates pass, so
	 * both ends are inclusive.
	 */
	public boolean validPlan(String payDate) {
    	if((payDate.compareTo(issueDate()) <0) || (payDate.compareTo(endDate()) >0)) {
    		err = M.stou(new StringBuilder("แบบประกัน OD01 : เริ่มขาย  ")
			.append(DateInfo.formatDate(1,issueDate()))
			.append(" วันสุดท้ายที่ขายได้  ")
			.append(DateInfo.formatDate(1,endDate()))
			.toString());
    		return false;
    	}
    	return true;	
    }
	
	public String[] riderType(){  
		return typeOfRider;
	}

	/**
	 * All arguments are ignored and a fresh empty Vector comes back on each call, so neither
	 * lookup yields a rider here.
	 */
	public Vector riderType(String op, String insuredAge, 	String occupationType,
			String PAplanNo) {
		return new Vector();
	}

	public Vector rider12To3(String op, String insuredAge, String originalOcc,
			String PAplanNo) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	}	
	/**
	 * Only a mode whose first character is 9 is accepted. An empty string throws
	 * StringIndexOutOfBoundsException and null throws NullPointerException.
	 */
	public boolean modeOK(String mode) {
		if (mode.charAt(0)=='9') {
			return true;
		}
		return false;
	}
	public void close() {
		file.close();	
	}
	public String lastError() {
		return err;
	}	

}
