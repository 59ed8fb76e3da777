/*
 * Defines a fixed plan for TLPlan callers, mostly as constant code strings for its years, limits,
 * interest and dates. premium builds a key from "BI01", sex, term and age and reads the rate table
 * from the Mrecord supplied by RpmRate.getFile(). If that age has no row, it clamps the age to the
 * table's first or last age. The age, sum and date checks and failed lookups leave their message
 * in err for lastError. close releases the rate file and should follow the last rate lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBI01 implements TLPlan {
static final long serialVersionUID  = 25550720001L;

    private String err;
    /**
     * Commission by age index 0 to 6, falling from 800 at age 1 to 100 from age 4 onward; ages
     * above 6 use the last slot.
     */
    private final static int comms1[]= 
	{0,800,400,200,100,100,100};
    private Mrecord file;

    /**
     * Takes the rate file and the current RpmRate.err at construction, so lastError reports that
     * message until a check here overwrites it.
     */
    PlanBI01() {
	file = RpmRate.getFile();
	err = RpmRate.err;
    }

    public String code() {
	return "BI01";
    }
    public String name() {
	return M.stou("\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5 10/5");
    }
    public String pPayYear() {
	return "05";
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
	return "05";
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
	return "500" ;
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
     * Inclusive sum bounds for minMaxSum, as nine-character zero-padded strings.
     */
    public String minSum() {
	return "000020000";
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
	return "0";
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
	return "450" ;
    }
    public String matureInterest() {
	return "450" ;
    }
    public String loanInterest() {
	return "000";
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
	return "1";
    }

    public String issueDate() {
	return "25570401";
    }
    public String endDate() {
	return "99999999";
    }	

    /**
    comm. rate only for age 0-6  
    **/
    public String commissionRate(String age, String sex, String term) {
	// Example: age "02" gives comms1[2] = 400, padded to five characters; age "30" is capped to 6
	// and gives 100. A non-numeric age throws NumberFormatException.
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
	// Try the exact row for this sex, term and age before any clamping.
	if (file.equal("BI01"+sex+term+age))
	    found = true;
	else
	    // age not in the table: clamp it to the first/last age listed
	    if (file.equalGreat("BI01"+sex+term+"00")) { 
		fage = file.get("insuredAge");
		if (file.equalLess ("BI01"+sex+term+"99")) { 
		    lage = file.get("insuredAge");
		    // Ages below the first row use the first row, and ages above the last use the last. A
		    // gap inside the range is not filled, so the re-lookup fails.
		    if (M.cmps(age,fage) < 0)
			age = fage;
		    else
			if (M.cmps(age,lage) > 0) 
			    age = lage;
		    found = file.equal("BI01"+sex+term+age);
		}
	    }
	if (found) {
	    String premium = file.get("premium");
	    // The premium is scaled by rate/10000, so rate "10000" keeps the table figure and "20000"
	    // doubles it. The last three characters of the two-decimal product are cut before it is
	    // padded to nine.
	    String toper = M.divide(rate,"10000",4);
	    premium = M.multiply(toper,premium,2);
	    premium = premium.substring(0, premium.length() - 3);
	    return M.setlen(premium,9);
	}
	// A failed lookup returns null with this message in err.
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BI01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null;
    }

    public String sum(String sex, String age, String term) {
	return null;
    }

    public  String AmtOfCoverage(String amt){
	return M.setlen(amt,10);
    }

    /**
     * Both age checks use the inclusive range 00 to 70 from minAge() and maxAge(sex).
     */
    public  boolean minMaxAge(String age, String sex) {
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
	    return true;
	else {
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BI01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
		M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	    return false;
	}
    }
    /**
     * Same bounds as above for any term.
     */
    public  boolean minMaxAge(String age, String sex, String term) {
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
	    return true;
	else {
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BI01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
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
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BI01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
		M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
	    return false;
	}
    }


    /**
     * Lexicographic comparison of eight-digit year-month-day strings against issueDate and the
     * all-nines endDate, so only dates before issueDate fail.
     */
    public boolean validPlan(String sdate) {
	boolean valid = false;
	if (sdate.compareTo(issueDate()) >= 0 && 
	    sdate.compareTo(endDate()) <= 0)
	    valid = true;

	if (valid)  
	    return true;
	else {
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BI01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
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
     * Only mode "1" is accepted, judged by its first character; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
    return mode.charAt(0)=='1';
    }

  /**
   * Closes the Mrecord obtained in the constructor; premium needs it open.
   */
  public void close() {file.close();}

    public String lastError() {
	return err;
    }
    
}
