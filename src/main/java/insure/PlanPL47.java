/*
 * Supplies the fixed attributes of one insurance plan through TLPlan, together with range checks
 * on age, sum insured and sale date. The plan's launch and end dates come from an RproductLauncher
 * created with this plan code and the system date when the instance is built. Checks report
 * failure by returning false and writing a message to err, which lastError exposes to the caller.
 * A later successful check leaves that message in place, so callers should consult lastError only
 * after a failed check.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL47 implements TLPlan {
	/**
	 * Receives the message of the last failed check. Successful checks leave it untouched, and it
	 * stays null if no check has failed.
	 */
	private String err;
    private static final String typeOfRider[] = new String[]{"T12"};
    /**
     * Initialised with the object, so the sale dates are those the launcher gives for this code on
     * the day the instance is created.
     */
    private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());

    PlanPL47(){}
    public String code() { return "PL47"; }
    public String name() { return M.stou("แผนคุ้มครอง C (4) อัตราดอกเบี้ย 12%");}
    public String pPayYear() {return "01";}
	public String pEndowmentYear() {return "0";}
	public String payType() {return "0";}
	public String endowmentType() {return "0";}
	public String payYear(String age) {return "01";}
	public String endowmentYear(String age) {return "0";}
	public String accident() { return "0"; }
	public String disable() { return "1"; }
	public String discount() { return "0"; }
	public String matureAmount() { return "0"; }
	public String minAge() {return "18";}
	public String minAge(String additionalPackage) {return "18";}
	public String maxAge(String effDate) {return "65";}
	public String maxAge(String effDate,String additionalPackage) {return "65";}
	public String minSum() {return "000050000";}
	public String maxSum(String insuredAge) { return "999999999"; }
	public String lifePay() {return "0100";}
	public String accPay() {return "0050";}
	public String dividend() {return "0";}
	public String surrender() {return "1";}
	public String cashAt(String sex,String age) { return "0"; }
	public String apl() {return "0";}
	public String minPremium() {return null;}
	public String maxPremium() {return null;}
	public String interestRate() {return "500";}
	public String matureInterest() {return "000";}
	public String loanInterest() {return "000";}
	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }
	public String policyType() {return "M";}
	public String approvedBy() {return "3";}
	public String issueDate(){ return pl.issueDate; }
	public String endDate(){ return pl.endDate; }
	public String commissionRate(String polYear,String age,String opt){return "04160";}
	public String commissionPeriod(){return "01";}
	public String premium(String sex,String age, String mode,String sum){return null;}
	public String sum(String sex,String age, String premium){return null;}
	public String AmtOfCoverage(String sum) { return M.setlen(sum,10);}
	public boolean minMaxAge(String age,String effDate){
		// The age passes only when M.cmps places it at or above minAge() and at or below
		// maxAge(effDate). The bounds are the same for every effDate.
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
		err = M.stou("แบบประกัน PL47   : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	/**
	 * Produces the same result and message as the two-argument version, whatever occupation is
	 * passed.
	 */
	public boolean minMaxAge(String age,String effDate,String occupation){
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
		err = M.stou("แบบประกัน PL47   : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxPm(String pm){return true;}
	public boolean minMaxSum(String amt,String age){
		if(M.cmps(amt,minSum())>=0 && M.cmps(amt,maxSum(age))<=0) return true;
		err = M.stou("แบบประกัน PL47   : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
		return false;
	}
	public boolean validPlan(String inputDate){
		// a valid date means it is after the launch date and before end date.
		if(inputDate.compareTo(issueDate()) >= 0 && inputDate.compareTo(endDate()) <= 0) return true;
		// Dates are compared as plain strings with compareTo, so the check is correct only when
		// inputDate matches the format and length of issueDate and endDate. Dates equal to either
		// bound pass.
		err = M.stou("แบบประกัน PL47   : เริ่มขาย  "
			+ DateInfo.formatDate(1, issueDate())
			+ " วันสุดท้ายที่ขายได้  "
			+ DateInfo.formatDate(1, endDate()));
		return false;
	}
    public String[] riderType() { return typeOfRider; }
    /**
     * Always returns a newly created empty Vector, with no dependence on the arguments.
     */
    public Vector riderType(String op, String age, String occupation, String polNo) {
        return new Vector(); 
    }
    public Vector rider12To3(String op, String age, String occupation, String polNo) {
        return new Vector(); 
    }
    public boolean MFMortality() {return true;} // Male & Female has separate mortality table  
	public boolean modeOK(String mode){
		// Tests only the first character, so "9" and "91" both pass while "1" fails. An empty mode
		// throws StringIndexOutOfBoundsException.
		if( mode.charAt(0) == '9' ) return true;
		return false;
	}
	public String lastError(){ return err; }
}
