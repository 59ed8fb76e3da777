/*
 * Answers the TLPlan queries for one plan with fixed string codes, and checks an application's
 * age, sum and date against those codes. The constructor copies a record handle and error text
 * from RpmRate. Each range check that fails stores a message in err, which lastError returns. A
 * passing check leaves err as it was, so read lastError only after a false result. Apart from the
 * checks, the methods return literals and ignore their arguments.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZR implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    private String err;
    private Mrecord file;
	
	/**
	 * Until a check fails, lastError reports the RpmRate error text copied here rather than one of
	 * this plan's own messages.
	 */
	PlanZR(){
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	
	public String code(){
		return "ZR  ";
	}

	public String name(){
		return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec SET50(1)(\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5\u00aa\u00b9\u00d4\u00b4\u00cd\u00e9\u00d2\u00a7\u00cd\u00d4\u00a7\u00b4\u00d1\u00aa\u00b9\u00d5 SET50)");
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
		return "25510303";
	}
	
	public String endDate(){
		return "25510324";
	}
	
	public String commissionRate(String year,String calModeF, String py){	
		// Only year matters here: a positive M.cmps result for year against "01" gives "00000",
		// and anything else gives "00100"; calModeF and py are ignored.
		if(M.cmps(year, "01") > 0)
		  return "00000";
		else
		  return "00100";			
	}

	public String commissionPeriod(){
		return "01";
	}

	/**
	 * Passes prem back unchanged, so mode, sumStr and age have no effect on the premium.
	 */
	public String premium(String mode, String sumStr, String age, String prem){
		return prem;
	}
	
	public String sum(String pym,String prem,String age){
		return null;
	}
	public String AmtOfCoverage(String sss){
		return M.setlen(sss,10);
	}
	/**
	 * The lower bound is minAge() without mode and the upper bound is maxAge(mode); on failure err
	 * gets a message quoting both bounds through M.edits.
	 */
	public boolean minMaxAge(String entAge, String mode){
		if(M.cmps(entAge, minAge()) >= 0 && M.cmps(entAge, maxAge(mode)) <= 0)
			return true;
		else{
		  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZR : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(mode)) + ")");
		  return false;
		}
	}
	/**
	 * fy is unused, so this overload behaves exactly like the two-argument form.
	 */
	public boolean minMaxAge(String entAge, String mode, String fy){
		if(M.cmps(entAge, minAge()) >= 0 && M.cmps(entAge, maxAge(mode)) <= 0)
			return true;
		else{
		  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZR : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+ M.edits(minAge()) + "-" + M.edits(maxAge(mode)) + ")");
		  return false;
		}
	}
	public boolean minMaxPm(String prem){
		return true;
	}
	public boolean minMaxSum(String sumA,String mode){
		if(M.cmps(sumA, minSum()) >= 0 && M.cmps(sumA, maxSum(mode)) <= 0)
			return true;
		else{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZR : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			       + M.edits(minSum()) + "-"+ M.edits(maxSum(mode)) + ")");
			return false;
		}
	}
	/**
	 * String.compareTo orders character by character, so applD must have the same fixed width as
	 * issueDate() and endDate(); both ends are inclusive, and a null applD throws
	 * NullPointerException.
	 */
	public boolean validPlan(String applD){
		if(applD.compareTo(issueDate()) >= 0 && applD.compareTo(endDate()) <= 0)
			return true;
		else{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZR : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
				+ DateInfo.formatDate(1,issueDate())
				+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
				+ DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	/**
	 * Returns null, whereas the four-argument overload returns an empty Vector, so callers need a
	 * null check only here.
	 */
	public String[] riderType(){
		return null;
	}
	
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
	 * Accepts only modes whose first character is '9'; an empty string throws
	 * StringIndexOutOfBoundsException and null throws NullPointerException.
	 */
	public boolean modeOK(String mode){
		return mode.charAt(0) == '9';
	}
	
	public void close(){
	}

	/**
	 * Returns err as last set by a failed check, or by the constructor if no check has failed.
	 */
	public String lastError(){
		return err;
	}
}
