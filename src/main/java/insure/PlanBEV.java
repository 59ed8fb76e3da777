/*
 * Describes one insurance plan to callers of TLPlan: most methods hand back fixed, zero-padded
 * code strings for the plan's terms, limits and dates. premium is the one lookup; it reads rate
 * records from the Mrecord taken from RpmRate.getFile() at construction, keyed by "EV  " followed
 * by sex, term and age. minMaxAge, minMaxSum and validPlan, and a failed premium lookup, store a
 * message in err, which lastError returns. A passing check leaves the earlier message in place.
 * close closes the rate file, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBEV implements TLPlan {

    private String err;
    /**
     * Commission per age, positions 0 to 6; commissionRate caps the index at 6, so the last entry
     * covers every age from 6 upward.
     */
    private final static int comms1[]= 
	{0,400,200,0,0,0,0};
    private Mrecord file;

    /**
     * err starts as whatever RpmRate.err holds now, so lastError returns that text until a check
     * here replaces it.
     */
    PlanBEV() {
	file = RpmRate.getFile();
	err = RpmRate.err;
    }

    public String code() {
	return "BEV  ";
    }
    public String name() {
	return M.stou("\u00b8\u00b9\u00b7\u00c3\u00d1\u00be\u00c2\u00ec 130 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
    }
    public String pPayYear() {
	return "02";
    }
    public String pEndowmentYear() {
	return "10";
    }
    public String payType() {
	return "0";
    }
    public String endowmentType() {
	return "0";
    }
    public String payYear(String sex) {
	return "02";
    }
    public String endowmentYear(String sex) {
	return "10";
    }
    public String accident() {
	return"0";
    }
    public String disable() {
	return "0";
    }

    public  String discount() {
	return"0";
    }

    public String matureAmount() {
	return "130" ;
    }

    public String minAge() {
	return "00" ;
    }	
    public String minAge(String sex) {
	return "00" ;
    }	
    public String maxAge(String sex) {
	return "70";
    }	
    public String maxAge(String sex, String term) {
	return "70";
    }

    /**
     * Both sum limits are nine-character zero-padded strings that minMaxSum uses as inclusive
     * bounds.
     */
    public String minSum() {
	return "000050000";
    }	
    public  String maxSum(String sex) {
	return "010000000";
    }	


    public String lifePay() {
	return "0100";
    }
    public String accPay() {
	return "0000";
    }

    public String dividend() {
	return "1";
    }
    public String surrender() {
	return "1";
    }

    public String cashAt(String sex, String term){
	return "1";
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

    public String interestRate() {
	return "400" ;
    }
    public String matureInterest() {
	return "400" ;
    }
    public String loanInterest() {
	return "0600";
    }

    public String deVoid() {
	return "Y";
    }
    
    public String rider() {
	return "0";
    }

    public String policyType() {
	return "O";
    }

    public String approvedBy() {
	return "3";
    }

    public String issueDate() {
	return "25470301";
    }
    public String endDate() {
	return "99999999";
    }	

    /**
    comm. rate only for age 0-6  
    **/
    public String commissionRate(String age, String sex, String term) {
	// A non-numeric age makes parseInt throw NumberFormatException, and a negative one indexes
	// below the array. Example: age "01" picks 400, which M.setlen brings to five characters; age
	// "45" is capped to 6 and picks 0.
	int a = Integer.parseInt(age);
	if (a>=6) a=6;
	return  M.setlen(M.itoc(comms1[a]),5) ;
    }

    public String commissionPeriod() {
	return "01";
    }

    public String premium(String sex, String age, String term, String rate) {
	boolean found = false;
	String fage = "00", lage="00";
	// Exact row first: key "EV  " + sex + term + age.
	if (file.equal("EV  "+sex+term+age))
	    found = true;
	else
	    // age not in the table: clamp it to the first/last age listed
	    if (file.equalGreat("EV  "+sex+term+"00")) { 
		fage = file.get("insuredAge");
		if (file.equalLess("EV  "+sex+term+"99")) { 
		    lage = file.get("insuredAge");
		    // Example: if the rows run from 01 to 65, age "70" becomes "65" and "00" becomes "01".
		    // An age inside the range with no row of its own is left as it is, so the second
		    // lookup fails.
		    if (M.cmps(age,fage) < 0)
			age = fage;
		    else
			if (M.cmps(age,lage) > 0) 
			    age = lage;
		    // This lookup also leaves the record cursor on the row whose premium is read below.
		    found = file.equal("EV  "+sex+term+age);
		}
	    }
	if (found) {
	    String premium = file.get("premium");
	    // rate is taken per ten thousand: "10000" gives a factor of 1.0000 and keeps the table
	    // premium, while "5000" halves it. The product is asked for with two decimals, and the
	    // substring cuts the last three characters before padding to nine.
	    String toper = M.divide(rate,"10000",4);
	    premium = M.multiply(toper,premium,2);
	    premium = premium.substring(0, premium.length() - 3);
	    return M.setlen(premium,9);
	}
	// Reached when no row exists for this sex and term, or the clamped age has no row; callers get
	// null and read the reason from lastError.
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EV:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null;
    }

    public String sum(String sex, String age, String term) {
	return null;
    }

    public  String AmtOfCoverage(String amt){
	return M.setlen(amt,10);
    }

    /**
     * Inclusive range from minAge() to maxAge(sex), here 00 to 70.
     */
    public  boolean minMaxAge(String age, String sex) {
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
	    return true;
	else {
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EV : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
		M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	    return false;
	}
    }
    /**
     * Applies the same bounds as the two-argument form for every term.
     */
    public  boolean minMaxAge(String age, String sex, String term) {
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
	    return true;
	else {
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EV : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
		M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	    return false;
	}
    }

    public  boolean minMaxPm(String pm) {
	return true;
    }

    public  boolean minMaxSum(String amt, String sex) {
	if (M.cmps(amt,minSum()) >= 0 && M.cmps(amt,maxSum(sex)) <= 0)
	    return true;
	else {
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EV : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
		M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
	    return false;
	}
    }


    /**
     * Dates are eight-digit year-month-day strings compared with String.compareTo, which orders
     * them correctly only when sdate has the same eight-digit form. The all-nines endDate means no
     * later date fails the upper test.
     */
    public boolean validPlan(String sdate) {
	boolean valid = false;
	if (sdate.compareTo(issueDate()) >= 0 && 
	    sdate.compareTo(endDate()) <= 0)
	    valid = true;

	if (valid)  
	    return true;
	else {
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EV : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
		+DateInfo.formatDate(1,issueDate())
		+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
		+DateInfo.formatDate(1,endDate())) ;
	    return false;
	}
    }

    public  String [] riderType() {
	return null;
    }

    public Vector riderType(String sex, String age, String term, String amount) {
	return new Vector();
    }

    public Vector rider12To3(String sex, String age, String term, String amount) {
	return new Vector();
    }

    public  boolean MFMortality() {
	return true;
    }


    /**
     * Only the first character counts, so "1X" passes; an empty mode throws
     * StringIndexOutOfBoundsException. Modes 0, 1, 2 and 4 are accepted.
     */
    public boolean modeOK(String mode) {
	return mode.charAt(0)=='0' || mode.charAt(0)=='1' ||
	       mode.charAt(0)=='2' || mode.charAt(0)=='4';
    }

  /**
   * After this, premium cannot read rates through this object.
   */
  public void close() {file.close();}

    public String lastError() {
	return err;
    }

}
