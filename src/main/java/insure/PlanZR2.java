/*
 * Supplies fixed plan parameters through TLPlan and validates age, sum and application date
 * against them. The constructor takes a record handle and error text from RpmRate. validPlan,
 * minMaxAge and minMaxSum each return false and overwrite err when their input is outside the
 * range. Success leaves err unchanged, so lastError is meaningful only straight after a false
 * result. The remaining methods return constants: premium echoes its input, and sum gives null.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZR2 implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    private String err;
    private Mrecord file;
	
	/**
	 * err starts as RpmRate's text, so lastError returns that message until one of this plan's
	 * checks fails.
	 */
	PlanZR2(){
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	
	public String code(){
		return "ZR2 ";
	}

	public String name(){
		return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec SET50(2)(\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5\u00aa\u00b9\u00d4\u00b4\u00cd\u00e9\u00d2\u00a7\u00cd\u00d4\u00a7\u00b4\u00d1\u00aa\u00b9\u00d5 SET50)");
	}
	
	public String pPayYear(){
		return "01";
	}
	public String pEndowmentYear(){
		return "05"; 
	}

	public String payType(){
		return "0";
	}
	
	public String endowmentType(){
		return "0";
	}
	
	public String payYear(String mode){
		return "01";
	}
	
	public String endowmentYear(String mode){
		return "05";
	}
	
	public String accident(){
		return "0";
	}

	public String disable(){
		return "0";
	}
	
	public String discount(){
		return "0";
	}
	
	public String matureAmount(){
		return "100";
	}
	
	public String minAge(){
		return "00";
	}
	
	public String minAge(String mode){
		return "00";
	}
	
	public String maxAge(String mode){
		return "65";
	}
	
	public String maxAge(String mode, String fy){
		return "65";
	}
	
	public String minSum(){
		return "000050000";
	}
	public String maxSum(String mode){
		return "999999999";
	}
	public String lifePay(){
		return "0100";
	}
	public String accPay(){
		return "0000";
	}
	public String dividend(){
		return "1";
	}
	
	public String surrender(){
		return "1";
	}
	
	public String cashAt(String payY,String mode){
		return "0";
	}
	
	public String apl(){
		return "0";
	}
	
	public String minPremium(){
		return null;
	}
	
	public String maxPremium(){
		return null;
	}
	
	public String interestRate(){
		return "400";
	}
	
	public String matureInterest(){
		return "400";
	}
	
	public String loanInterest(){
		return "0600";
	}

	public String deVoid(){
		return "Y";
	}

	public String rider(){
		return "0";
	}
	
	public String policyType(){
		return "O";
	}

	public String approvedBy(){
		return "1";
	}

	public String issueDate(){
		return "25510506";
	}
	
	public String endDate(){
		return "25510530";
	}
	
	/**
	 * The rate depends on year alone: when M.cmps puts year above "01" the result is "00000",
	 * otherwise "00100"; calModeF and py are not read.
	 */
	public String commissionRate(String year,String calModeF, String py){	
		if(M.cmps(year, "01") > 0)
		  return "00000";
		else
		  return "00100";			
	}

	public String commissionPeriod(){
		return "01";
	}

	public String premium(String mode, String sumStr, String age, String prem){
		return prem;
	}
	
	/**
	 * Always null, so a caller deriving the sum from the premium has to handle a missing value.
	 */
	public String sum(String pym,String prem,String age){
		return null;
	}
	public String AmtOfCoverage(String sss){
		return M.setlen(sss,10);
	}
	/**
	 * Uses minAge() rather than minAge(mode) for the lower bound and maxAge(mode) for the upper
	 * bound; on failure it stores a message with both bounds formatted by M.edits.
	 */
	public boolean minMaxAge(String entAge, String mode){
		if(M.cmps(entAge, minAge()) >= 0 && M.cmps(entAge, maxAge(mode)) <= 0)
			return true;
		else{
		  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZR2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(mode)) + ")");
		  return false;
		}
	}
	public boolean minMaxAge(String entAge, String mode, String fy){
		if(M.cmps(entAge, minAge()) >= 0 && M.cmps(entAge, maxAge(mode)) <= 0)
			return true;
		else{
		  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZR2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(mode)) + ")");
		  return false;
		}
	}
	public boolean minMaxPm(String prem){
		return true;
	}
	/**
	 * Bounds come from minSum() and maxSum(mode); the failure message repeats both after M.edits.
	 */
	public boolean minMaxSum(String sumA,String mode){
		if(M.cmps(sumA, minSum()) >= 0 && M.cmps(sumA, maxSum(mode)) <= 0)
			return true;
		else{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZR2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			       + M.edits(minSum()) + "-"+ M.edits(maxSum(mode)) + ")");
			return false;
		}
	}
	/**
	 * The comparison is lexicographic, so a shorter or differently padded applD can fall inside or
	 * outside the window wrongly; applD equal to either bound passes.
	 */
	public boolean validPlan(String applD){
		if(applD.compareTo(issueDate()) >= 0 && applD.compareTo(endDate()) <= 0)
			return true;
		else{
			// Both window bounds appear in the message through DateInfo.formatDate with style 1.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZR2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
				+ DateInfo.formatDate(1,issueDate())
				+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
				+ DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	public String[] riderType(){
		return null;
	}
	
	/**
	 * Ignores its arguments and returns a new empty Vector on every call.
	 */
	public Vector riderType(String ages,String pays,String endowY,String munType){
		return new Vector();
	}
		
	public Vector rider12To3(String  papType,String sumA,String age,String riderText){
	   return new Vector();
	}
	public boolean MFMortality(){
	   return true;	
	}
	
	/**
	 * A mode is valid only if its first character is '9'; empty or null input throws rather than
	 * returning false.
	 */
	public boolean modeOK(String mode){
		return mode.charAt(0) == '9';
	}
	
	public void close(){
	}

	/**
	 * Returns err as last set, which after a passing check can still hold an earlier failure
	 * message.
	 */
	public String lastError(){
		return err;
	}
}
