/*
 * Describes one fixed insurance plan through TLPlan, mostly as constant strings, and validates
 * age, sum, sale date and mode against them. Failed checks set err for lastError, and close
 * releases the Mrecord taken from RmpmRate at construction. Unlike its neighbours, it caps the sum
 * at 007000000 and gives endowmentYear a value that differs from pEndowmentYear.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanOD02 implements TLPlan {
	
	static final long serialVersionUID = 25550720001L;             
	/**
	 * Seeded from RmpmRate.err and overwritten only by a failing check, so a later successful
	 * check leaves the old text in place.
	 */
	private String err;                  
	private Mrecord file;       

	/**
	 * Package-private, so only code in package insure creates this plan. The record obtained here
	 * is the one close later closes.
	 */
	PlanOD02() {    
		file = RmpmRate.getFile();         
		err = RmpmRate.err;        
	}

	private final static String typeOfRider[] = {M.stou("ททท")};

	public String code() {
		return "OD02";
	}
	public String name() {
		return  M.stou("Credit Life Product 5 (Life+TPD)");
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
	/**
	 * Ignores age and returns 03, while pEndowmentYear returns 00. Code reading either one gets a
	 * different term.
	 */
	public String endowmentYear(String age) {
		return "03";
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
	public String maxSum(String insuredAge) {
		return "007000000";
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
		return "25560422";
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
	 * Always null, like sum, so premium and sum assured are not derived by this plan.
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
	public boolean minMaxAge(String age, String effDate) {
		if(M.cmps(age, minAge()) < 0
				|| M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou(new StringBuilder("แบบประกัน OD02 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
					.append(M.edits(minAge())).append("-")
					.append(M.edits(maxAge(effDate))).append(")").toString());
			return false;
		}
		return true;
	}
	/**
	 * occupationType is not consulted, so the bounds and message match the two-argument form
	 * exactly.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if(M.cmps(age, minAge()) < 0
				|| M.cmps(age, maxAge(effDate)) > 0) {
			err = M.stou(new StringBuilder("แบบประกัน OD02 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
					.append(M.edits(minAge())).append("-")
					.append(M.edits(maxAge(effDate))).append(")").toString());
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String premium) {
		return true;
	}
	/**
	 * Both bounds are nine-digit strings, 000200000 and 007000000. On failure, err lists them
	 * through M.edits and false is returned.
	 */
	public boolean minMaxSum(String sum, String insuredAge) {
		if((M.cmps(sum, minSum()) < 0) || (M.cmps(sum, maxSum(insuredAge)) > 0)) {
			err = M.stou(new StringBuilder("แบบประกัน OD02 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
				.append(M.edits(minSum())).append("-")
				.append(M.edits(maxSum(insuredAge))).append(")").toString());	
			return false;
		}
		return true;
	}
	/**
	 * Lexicographic compareTo matches date order only for eight-digit strings like issueDate and
	 * endDate. A payDate equal to either bound is accepted.
	 */
	public boolean validPlan(String payDate) {
    	if((payDate.compareTo(issueDate()) <0) || (payDate.compareTo(endDate()) >0)) {
    		err = M.stou(new StringBuilder("แบบประกัน OD02 : เริ่มขาย  ")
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
	 * Returns a new empty Vector on every call, ignoring all four arguments.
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
	 * The first character must be 9. An empty mode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		if (mode.charAt(0)=='9') {
			return true;
		}
		return false;
	}
	/**
	 * Closes the record from the constructor. Call it after the last use of this plan.
	 */
	public void close() {
		file.close();	
	}
	public String lastError() {
		return err;
	}	

}
