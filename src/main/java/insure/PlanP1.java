/*
 * Describes plan P1 behind the TLPlan interface: limits are constants, while premium and
 * commission are computed from tables. premium looks up a rate record by mode and age in the
 * shared rate file taken from RpmRate. It clamps the age into the table's range, scales the rate
 * by the sum, and subtracts a discount that Insure.planDiscount derives from pmDiscount.
 * commissionRate picks one of two yearly tables by effective date. Failed checks store a message
 * in err for lastError, and close() closes the rate file, so premium must not be called after it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanP1 implements TLPlan {
	/**
	 * Indexed by policy year, where index 0 covers year 0 and index 6 also covers every later
	 * year; comms1 applies before the cutoff date in commissionRate and comms2 from then on.
	 */
	private static final int	comms1[] =  {0,  5000,  1600,   600,   600,   600,   300};
	private static final int	comms2[] =  {0,  4000,  2500,  1000,   600,   600,   300};
	/**
	 * Passed whole to Insure.planDiscount together with the sum and mode, which choose the
	 * discount taken off the premium.
	 */
	private static final int	pmDiscount[][] = { {07,  100,  50,  00,  20},
										 	   {10,  150,  70,  00,  30},
										 	   {16,  200, 100,  00,  50}};


	/**
	 * Each entry goes through M.stou once when the class loads, and riderType() returns this same
	 * array to every caller.
	 */
	private static final String typeOfRider[] = {M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"),
			M.stou("\u00cd\u00ba1"), M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd\u00ba2"),
			M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd\u00ba3"), M.stou("\u00cd03"),
			M.stou("\u00b7\u00be "), M.stou("\u00ca03"), M.stou("\u00ca05"), M.stou("\u00ca07"), M.stou("\u00ca09"),
			M.stou("\u00ca12"), M.stou("\u00ca15"), M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"),
			M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030"), M.stou("\u00c7\u00be1"),
			M.stou("\u00c7\u00be2"), M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c3 ")};

	/**
	 * Starts with whatever error RpmRate held when the plan was built, so lastError can report a
	 * rate-file problem before any check has run.
	 */
	private String err;
	/**
	 * Taken from RpmRate at construction; premium moves its position with equal, equalGreat and
	 * equalLess lookups.
	 */
	private Mrecord file = RpmRate.getFile();
	
	PlanP1(){
    	err = RpmRate.err;
    }

	public String code() { return "P1  "; }
	public String name()	{ return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00b8\u00d8\u00c3\u00a1\u00d4\u00a8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
	public String pPayYear(){ return "20"; }
    public String pEndowmentYear(){ return "99"; }
    public String payType()	{ return "0"; }
    public String endowmentType(){ return "1"; }
    public String payYear(String age) { return "20"; }
    /**
     * Runs from entry age to 99, for example age "30" gives "69" at width 2.
     */
    public String endowmentYear(String age) { return M.setlen(M.subnum("99",age),2); }
    public String accident() { return "1"; }
    public String disable() { return "1"; }
    public String discount(){ return "1"; }

    public String matureAmount() { return "100"; }
    public String minAge() { return "15"; }
    public String minAge(String occupationType) { return "15"; }
    public String maxAge(String effDate) { return "55"; }
    public String maxAge(String effDate, String occupationType) { return "55"; }
    public String minSum() { return "000200000"; }
    public String maxSum(String insuredAge) { 
    	// Ages up to "05" are capped at 500000; older ages get "999999999".
    	return (M.cmps(insuredAge,"05")<=0)?"000500000":"999999999";	
    }; 
	public String lifePay()  { return "0100"; }
    public String accPay() { return "0100"; }
    public String dividend(){ return "1"; }
    public String surrender() { return "1"; }
    public String cashAt(String sex, String age) { return "3"; }
    public String apl()  { return "1"; }
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate(){ return "600"; }
	public String matureInterest(){ return "600"; }
    public String loanInterest() { return "0800"; }
    public String deVoid()	{ return "Y"; }
    public String rider()	{ return "1"; }
    public String policyType() { return "O"; }
	public String approvedBy(){ return "3"; }
	public String issueDate() { return "25270801";}
	public String endDate()    { return "25441231"; }
	public String commissionRate(String polYear, String age, String effDate){ 
		// A non-numeric polYear makes parseInt throw NumberFormatException. Example: polYear "03"
		// before the cutoff gives comms1[3] = 600, which is formatted to width 5.
		int p=Integer.parseInt(polYear);
		if (p>=6) p = 6;
		if (effDate.compareTo("25400101")<0) {
			return M.setlen(M.itoc(comms1[p]),5);
		} 
		return M.setlen(M.itoc(comms2[p]),5);
	}
	public String commissionPeriod() { return "01"; }
    public String premium(String sex, String age, String mode, String sum)  { 
    	String ag = "00";
    	String ag2 = "00";
    	boolean found = false;
    	// The key is plan code, "0", mode and a two-digit age; an exact match skips the clamping
    	// path.
    	if (file.equal("P1  0"+mode+age)) {
    		found = true;
    	} else {
			// The first record at or after age "00" gives the lowest age in the table, and the
			// last record at or before "99" gives the highest.
			if (file.equalGreat("P1  0"+mode+"00")) {
		        ag = file.get("insuredAge");
		        if (file.equalLess("P1  0"+mode+"99")) {
			        ag2 = file.get("insuredAge");
			        // clamp the age into the range present in the rate table
			        if (M.cmps(age,ag)<0) age = ag;
			        else if (M.cmps(age,ag2)>0) age = ag2;
			        // Clamping fixes only ages outside the range; an age inside the range that has
			        // no record still fails here.
			        found = file.equal("P1  0"+mode+age);
		        }
			}	  
    	}
    	if (found) {
    		String pm = file.get("premium");
    		// The rate is per 10000 of sum: a sum of "000200000" becomes 20.0000, and a rate of
    		// 25.00 gives 500.00.
    		pm = M.multiply(M.divide(sum,"10000",4),pm,2);
    		// Dropping the last three characters of the two-decimal result keeps only the whole
    		// part, so fractions are cut off, not rounded.
    		String dd = M.subnum(pm,Insure.planDiscount(pmDiscount,sum,mode),2);
    		return M.setlen(dd.substring(0,dd.length()-3),9);
    	}
		// Returns null with this message when no rate record matches the mode and age.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    	return null; 
    }
    public boolean modeOK(String mode){ 
    	// Only the first character counts: modes starting with '1', '2' or '4' pass, and an empty
    	// string makes charAt throw.
    	return mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4';
    }
    public String sum(String sex, String age, String premium)  { return null; }
    public String AmtOfCoverage(String sum){ return M.setlen(sum,10); }
     
    /**
     * Closes the shared rate file, after which premium can no longer read rates.
     */
    public void close()	{	file.close();	}

    public boolean	minMaxAge( String age, String effDate)	 {
    	// Both bounds are inclusive, so ages "15" and "55" pass.
    	if ( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) {
    		return true;
    	} else {
    		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    		return false;
    	 }
    }
    /**
     * occupationType is ignored, so this matches the two-argument check.
     */
    public boolean	minMaxAge( String age, String effDate, String occupationType)	 {
    	if ( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) {
    		return true;
    	} else {
    		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    		return false;
    	 }
    }
    public boolean	minMaxPm( String premium)	 {
		return true;
    }
    public boolean	minMaxSum( String sum, String insuredAge)	 {
    	// Because maxSum depends on the insured age, the upper bound changes at age "05".
    	if ( M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
    }
    public boolean validPlan(String payDate) {
    	// Both window dates are fixed strings and are compared to payDate as text, both ends
    	// inclusive.
    	if (payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0) {
    		return true;
    	} else {
    		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 P1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    		return false;
    	}
    }

  	public String[] riderType(){ return typeOfRider; }
   	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo){ return new Vector(); }
   	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return new Vector(); }
	public boolean MFMortality(){
		return false;	//  Not use MFMORT YR table
	}

	public String lastError(){ return err; }

}
