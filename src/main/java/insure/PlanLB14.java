/*
 * Describes the plan coded LB14 to callers that use the TLPlan interface. Nearly every method
 * returns a fixed string. premium is the one method that reads data: it finds a rate row in the
 * record taken from RmpmRate by code, sex, term and age, then scales that rate by the sum. Failed
 * checks and failed lookups store a message in err, which lastError returns. Calls to premium must
 * come before close, because close closes that record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//----------------------------------------------------
//CODE 		- LB14
//POLICY TYPE   - O
//----------------------------------------------------
public class PlanLB14 implements TLPlan {
	/**
	 * Starts as RmpmRate.err and is overwritten only on failure, so a passing call leaves any
	 * earlier message in place.
	 */
	private String err;
	private Mrecord file = RmpmRate.getFile(); 
	/**
	 * Static, so every instance and every riderType() caller receives this same array object.
	 */
	private static final String[] typeOfRider = {
		M.stou("\u00b7\u00b7 ")
	};
	
	PlanLB14() {
		err = RmpmRate.err;	
	}
	
	public String code() {
		return "LB14";
		
	}
	
	public String name() {
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
		
	}
	
	public String pPayYear() {
		return "01";
		
	}
	
	public String pEndowmentYear() {
		return "14";
		
	}
	
	public String payType() {
		return "0";
		
	}
	
	public String endowmentType() {
		return "0";
		
	}
	
	public String payYear(String term) {
		return "14";
		
	}
	
	public String endowmentYear(String term) {
	return "14";
		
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
		return "15";
		
	}
	
	public String minAge(String sex) {
		return "00";

	}
	
	/**
	 * endowmentYear ignores its argument and returns "14", so ctoi is 14. The under-5 branch is
	 * never taken, the result comes from "65" and "14" at width 2, and term has no effect.
	 */
	public String maxAge(String term) {
		int ctoi = M.ctoi(endowmentYear(""));
		if(ctoi < 5)    	
			return "60";
		return M.setlen(M.subnum("65",M.itoc(ctoi)),2);
	
		
	}
	
	public String maxAge(String sex, String term) {
		int ctoi = M.ctoi(endowmentYear(""));
		if(ctoi < 5)    	
			return "60";
		return M.setlen(M.subnum("65",M.itoc(ctoi)),2);

	}
	
	public String minSum() {
	return "000100000";

	}
	
	public String maxSum(String term) {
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
	
	public String cashAt(String age, String term) {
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
		return "O";
		
	}
	
	public String approvedBy() {
		return "3";
		
	}
	
	public String issueDate() {
		return "25540801";
		
	}
	
	public String endDate() {
		return "99999999";
		
	}
	

	public String commissionRate(String sex, String age, String term) {
		return "02500";
	}
	
	public String commissionPeriod() {
		return "01";
		
	}
	

	/**
	 * Returns the premium for the sum, or null with err set when no row matches even after the age
	 * is moved into the stored range.
	 */
	public String premium (String sex, String age, String term, String sum) {
		String key = null;
		String t1 = "00";
		String t2 = "00";
		boolean found = false;
		// The parts are joined with no separators, so sex, term and age must already have the
		// widths the rate rows were keyed with.
		key = "LB14" + sex + term + age;
		if(file.equal(key))    	
			found = true;
			
		// no exact age row: clamp the age into the table's age range and retry
		else if(file.equalGreat("LB14" + sex + term + "00")) {
			// t1 is the insuredAge of the row reached from the "00" key, and t2 is the insuredAge
			// of the row reached from the "99" key.
			t1 = file.get("insuredAge");
			if(file.equalLess("LB14" + sex + term + "99")) {
				t2 = file.get("insuredAge");
				// If those rows hold "20" and "55", an age of "10" becomes "20" and "70" becomes
				// "55". An age between them is kept, so the retry still misses when that age has
				// no row.
				if(M.cmps(age,t1) < 0)
					age = t1;
				else if(M.cmps(age,t2) > 0)
					age = t2;
				key = "LB14" + sex + term + age;
				found = file.equal(key);
			}
		} 
		
		if(found) {
			t1 = M.endot(file.get("premium"),1);
			// The sum is divided by "10000" at scale 4, then multiplied by the row's rate at scale
			// 2.
			t2 = M.multiply(M.divide(sum,"10000",4),t1,2);
			// The last three characters of the product text are dropped. A product shorter than
			// three characters makes substring throw StringIndexOutOfBoundsException.
			return M.setlen(t2.substring(0,t2.length() - 3),9);
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB14:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	
	public String sum(String sex, String age, String term) {
	return null;
		
	}
	
	public String AmtOfCoverage(String amount) {
		return M.setlen(amount,10);

	} 
	
	public boolean minMaxAge(String age, String term) {
		if((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(term)) <= 0))
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
			M.edits(minAge()) + "-"+ M.edits(maxAge(term)) + ")");
		return false;
		
	}
	
	public boolean minMaxAge(String age, String term, String sex) {
		if((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(term)) <= 0))
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+M.edits(minAge()) + "-"+ M.edits(maxAge(term)) + ")");
		return false;
		
	}
	
	public boolean minMaxPm(String premium) {
	return true;
		
	}
	
	/**
	 * maxSum ignores the age passed in and returns "999999999", so the upper limit is the same for
	 * every age.
	 */
	public boolean minMaxSum(String sum, String age) {
		if((M.cmps(sum,minSum()) >= 0) && (M.cmps(sum, maxSum(age)) <= 0))
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB14 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+M.edits(minSum()) + "-"+ M.edits(maxSum(age)) + ")");
		return false;
		
	}
	
	/**
	 * String.compareTo orders by character, so date needs the same eight-digit form as issueDate.
	 * A shorter string sorts below any value it is a prefix of.
	 */
	public boolean validPlan(String date) {
		if((date.compareTo(issueDate()) >= 0)
		&& (date.compareTo(endDate()) <= 0)) 
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB14 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) 
			+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
		return false;
		
	}
	public String [] riderType(){
		return typeOfRider;
	}
	
	public Vector riderType(String sex, String age, String term, String sum){
		return new Vector();
		
	}
	public Vector rider12To3(String sex, String age, String term, String sum){
		return new Vector();
	}
	
	public boolean MFMortality() {
		return true;
		
	}
	
	/**
	 * Only a first character of '9' passes. An empty string throws
	 * StringIndexOutOfBoundsException, and null throws NullPointerException.
	 */
	public boolean modeOK(String mode) {
		if(mode.charAt(0) != '9')
			return false; 
		return true;
		
	}
	
	/**
	 * Closes the record shared with premium, so premium should not be called afterwards.
	 */
	public void close() {
		file.close();
		
	}
	
	public String lastError() {
		return err;
		
	}
	
}
