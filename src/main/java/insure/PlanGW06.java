/*
 * Supplies the fixed rules of plan GW06 through the TLPlan methods; it differs from GW05 in its
 * pay year of 10, its cashAt thresholds and one rider label. Most methods return constants, and
 * the checks compare caller input against those constants. premium reads a rate record from a file
 * shared out by RpmRate, clamping the age to the range the file holds, then scales the rate by the
 * sum and, for larger sums, subtracts a discount from Insure. Failures store a message in err for
 * lastError, and close releases the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Concreate Class รายละเอียดแผนประกันของแต่ละแผน  
 */
public class PlanGW06 implements TLPlan {    
	
    /**
     * Built once per class load through M.stou and returned as the same array by riderType().
     */
    private static final String[] typeOfRider =  {
    	M.stou("\u00b7\u00be"), M.stou("\u00a4\u00ba2") };  // Init type of rider 
    /**
     * Error text for lastError. It begins as RpmRate.err and is overwritten by each failing check;
     * a successful call leaves it unchanged.
     */
    private String err;
    /**
     * Lookup file read by premium and closed by close(); the class never reopens it.
     */
    private Mrecord file;
    /**
     * Package-private constructor, so only classes in insure can create the plan; both fields are
     * captured from RpmRate here.
     */
    PlanGW06() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }    
    public String code() { return "GW06"; };
	public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 99(N)"); };
    public String pPayYear() { return "10"; };
    public String pEndowmentYear() { return "99"; };
    public String payType() { return "0"; };
    public String endowmentType() { return "1"; };
    public String payYear(String term) { return "10"; };
    /**
     * The result depends on term: "99" and term pass through M.subnum, then M.setlen pads to width
     * 2.
     */
    public String endowmentYear(String term)
    { return M.setlen(M.subnum("99", term), 2); };
    public String accident() { return "1"; };
    public String disable() { return "1"; };
    public String discount() { return "1"; };
    public String matureAmount() { return "100"; };
    public String minAge() { return "00"; };
    public String minAge(String sex) { return "00"; };
    public String maxAge(String sex) { return "70"; };
    public String maxAge(String sex, String term) { return "70"; };
    public String minSum() { return "000150000"; };
    public String maxSum(String sex) { return "999999999"; };
    public String lifePay() { return "0100"; };
    public String accPay() { return "0100"; };
    public String dividend() { return "0"; };
    public String surrender() { return "1"; };
    /**
     * Returns "2", "1" or null. Only sex exactly "M" can get "1". Every other sex gets "2" or null
     * from a single comparison with "70". A null sex throws NullPointerException.
     */
    public String cashAt(String sex, String age) {
        String cash = null;
        if (sex.equals("M")){
        	if (M.cmps(age, "69") <= 0) cash = "2";
        	else if (M.cmps(age, "70") <= 0) cash = "1";
        } else if (M.cmps(age, "70") <= 0) cash = "2";
            	        
        return cash;
    }   
    public String apl() { return "1"; };
    public String minPremium() { return null; };
    public String maxPremium() { return null; };
    public String interestRate() { return "500"; };
    public String matureInterest() { return "500"; };
    public String loanInterest() { return "0700"; };
    public String deVoid() { return "Y"; };
    public String rider() { return "1"; };
    public String policyType() { return "O"; };
    public String approvedBy() { return "3"; };
    public String issueDate() { return "25580506"; };
    public String endDate() { return "99999999"; };
    public String commissionRate(String sex, String age, String term) { return "00000"; };
    public String commissionPeriod() { return "01"; };
    
    /**
     * Returns a 9-wide premium string, or null after setting err when no rate record exists for
     * the key.
     */
    public String premium(String sex, String age, String term, String sum) {
    	String nAge, oAge, prem, r = null;
        boolean e = false;
        // The key is the concatenation of code, sex, term and age, e.g. sex "F", term "10", age
        // "40" gives "GW06F1040". Age and term must keep the width used in the file keys, or no
        // exact match is possible.
        if (!file.equal(code() + sex +  term + age)) {
        	// On a miss, the lowest and highest ages stored for this code, sex and term are read
        	// from the records found at the "00" and "99" boundary keys.
        	if (file.equalGreat(code() + sex + term + "00")) {
        		oAge = file.get("insuredAge");   	        	
            	if (file.equalLess(code() + sex + term + "99")) {
                    nAge = file.get("insuredAge");
                    // An age below the stored range is raised to oAge, one above it is lowered to
                    // nAge, and the exact lookup is tried again. A gap inside the range still ends
                    // with e false.
                    if (M.cmps(age, oAge) < 0) age = oAge;
                    else if (M.cmps(age, nAge) > 0) age = nAge;
                    e = file.equal(code() + sex + term + age);
            	}
        	}
        } else e = true;
        if (e) {        	
            prem = file.get("premium");
            // The single value from which both branches below take their result.
            String premium = M.multiply(M.divide(sum, "10000", 4), prem, 2);  
            // substring removes the final three characters, so "1500.00" would keep "1500". Fewer
            // than three characters would throw StringIndexOutOfBoundsException.
            String beforePrem = M.setlen(premium.substring(0,premium.length()-3),9);
            // Insure.planDiscount is asked for this plan's discount with a null table, the sum and
            // the term.
            String discount = Insure.planDiscount((int[][])null,sum,code(),term);
            System.out.println("before prem > > > > >  : "+beforePrem);
            System.out.println("discount > > > > >  : "+discount);
              // Sums for which M.cmps against "500000" is negative skip the discount. Larger sums
              // pass premium and discount through M.subnum before trimming.
              if (M.cmps(sum, "500000") < 0){
            	r = M.setlen(premium.substring(0,premium.length()-3),9);
            }else{
            String afterPrem = M.subnum(premium,discount);
            System.out.println("after prem > > > > >  : "+afterPrem);
            // The discount is applied before the three-character trim, so it works on the
            // untrimmed value.
            afterPrem = M.setlen(afterPrem.substring(0,afterPrem.length()-3),9);
            r = afterPrem;
            }
        } else {
        	// Only when clamping still found no record; r remains null.
        	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW06:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        	}
        return r;
    }

    public String sum(String sex, String age, String term) { return null; };
    /**
     * Pads to width 10 through M.setlen, one more than the premium width.
     */
    public String AmtOfCoverage(String amount) { return M.setlen(amount, 10); };
    /**
     * Both bounds are inclusive constants. On failure, err quotes them after M.edits.
     */
    public boolean minMaxAge(String age, String sex) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
    }
    /**
     * Same check and same message as the two-argument form.
     */
    public boolean minMaxAge(String age, String sex, String term) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
    }
    /**
     * Accepts any pay mode; mode filtering happens in modeOK.
     */
    public boolean minMaxPm(String payMode) { return true; };
    /**
     * Inclusive limits minSum() and maxSum(sex), both quoted in err on failure.
     */
    public boolean minMaxSum(String sum, String sex) {
        if (M.cmps(sum, minSum()) >= 0 &&
            M.cmps(sum, maxSum(sex)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW06 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
        return false;
    }    
    /**
     * The lexicographic String.compareTo is only ordered correctly for eight-digit strings like
     * issueDate(); a shorter value such as "2558" sorts before the start and fails.
     */
    public boolean validPlan(String date) {
        if (date.compareTo(issueDate()) >= 0 &&
            date.compareTo(endDate()) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW06 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(8, issueDate()) +
            " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(8, endDate()));
        return false;
    }
    public String [] riderType() { return typeOfRider; }
    public Vector riderType(String sex, String age, String term, String sum) { return new Vector(); };
    public Vector rider12To3(String sex, String age, String term, String sum) { return new Vector(); };
    public boolean MFMortality() { return true; };
    /**
     * Looks only at the first character and accepts '0', '1', '2' or '4'; a rejection does not set
     * err. An empty string throws StringIndexOutOfBoundsException and null throws
     * NullPointerException.
     */
    public boolean modeOK(String mode) {
        return mode.charAt(0) == '0' ||
               mode.charAt(0) == '1' ||
               mode.charAt(0) == '2' ||
               mode.charAt(0) == '4';
    }
    /**
     * Closes the file taken from RpmRate when the plan was built.
     */
    public void close() { file.close(); }
    /**
     * Returns the latest failure message, or the value taken from RpmRate.err if no check has
     * failed.
     */
    public String lastError() { return err; }
}
