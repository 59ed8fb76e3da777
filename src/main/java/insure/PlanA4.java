/*
 * Supplies the fixed terms of plan code "A3  " to the TLPlan contract and computes its premium,
 * commission and coverage figures. Most methods return constant strings; premium reads a rate
 * record from the Mrecord the constructor takes from RpmRate, keyed by plan code, "0", sex and a
 * two-digit age. validPlan, minMaxAge and minMaxSum return false after storing a message in err,
 * and premium returns null after doing the same, so a caller reads lastError after a false or null
 * result. close closes the rate file, which premium needs.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanA4 implements TLPlan {
    /**
     * Commission amount per agent year, 0 through 6; years past 6 reuse the final entry.
     */
    private final static int[] comms1={0,2000,800,600,600,600,300};
    /**
     * Passed unchanged to Insure.planDiscount, which alone interprets its layout.
     */
    private final static int[][] pmDiscount={{8,100,50,0,20},{12,150,70,0,30},{16,200,100,0,50}};
    /**
     * Static labels returned by riderType(), shared by all instances.
     */
    private static final String[] typeOfRider = { M.stou("\u00cd\u00ba0"),
			M.stou("\u00a6\u00a80"),M.stou("\u00cd\u00ba1"),
			M.stou("\u00a6\u00a81"),M.stou("\u00cd\u00ba2"),
			M.stou("\u00a6\u00a82"),M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c3 ")};
    private Mrecord file;
    private String err; // Last error message
    PlanA4 () {
        // err is seeded from RpmRate.err, so lastError may report that message before any check in
        // this class fails.
        file= RpmRate.getFile(); err=RpmRate.err;
    }
    @Override public String code () { return "A4  "; }
    @Override public String name () { return M.stou("\u00bb\u00c3\u00d0\u00aa\u00d2\u00b9\u00d4\u00c2\u00c1 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }
    @Override public String pPayYear () { return "10"; }
    @Override public String pEndowmentYear () { return "10"; } 
     @Override public String payType () { return "0"; }
    @Override public String endowmentType () { return "0"; }
    @Override public String payYear (String age) { return "10"; }
    @Override public String endowmentYear (String age) {
        return "10";
    }
    @Override public String accident () { return "1"; }
    @Override public String disable () { return "1"; }
    @Override public String discount () { return "1";}
    @Override public String matureAmount () { return "100"; } 
    @Override public String minAge () { return "05"; }
    @Override public String minAge (String mode) { return "05";}
    @Override public String maxAge (String mode) { return "60";}
    @Override public String maxAge (String mode, String sex) {
        return "60"; }
    @Override public String minSum () { return "000010000"; }
    @Override public String maxSum (String age) {
        // The age is compared as a string: "05" or lower, e.g. "02", limits the sum to 500000;
        // older ages allow up to 999999999.
        return M.cmps(age,"05")<=0 ? "000500000" : "999999999";
    }
    @Override public String lifePay () { return "0400"; }
    @Override public String accPay () { return "0100"; }
    @Override public String dividend ()  { return "0"; }
    @Override public String surrender ()  { return "1"; }
    @Override public String cashAt (String year, String nousing) { return "2"; } 
    @Override public String apl () { return "1"; }
    @Override public String minPremium () { return null; }
    @Override public String maxPremium () { return null; }
    @Override public String interestRate () { return "600"; }   
    @Override public String matureInterest () { return "600"; }  
    @Override public String loanInterest () { return "0800"; }
    @Override public String deVoid () { return "Y"; } 
    @Override public String rider () { return "1"; }
    @Override public String policyType () { return "O"; }
    @Override public String approvedBy () {return "1"; }
       @Override public String issueDate () { return "25200301"; }  
    @Override public String endDate () { return "25350831"; }
    @Override public String commissionRate (String agentyear,String profile, String system) {
        // A non-numeric agentyear makes parseInt throw, and a negative one indexes outside comms1.
        int post_agent=Integer.parseInt(agentyear);   
        if(post_agent>=6){ post_agent=6;}
        // Example: "1" gives 2000, "4" gives 600, and "8" is clamped to 6 and gives 300, each
        // fitted to five characters.
        return M.setlen(M.itoc(comms1[post_agent]),5);
        
    }
    @Override public String commissionPeriod () { return "01"; }
    /**
     * 
     * @param age - age of insured person
     * @return premium, or null when no rate is found
     */
    @Override public String premium (String issue, String age, String sex, String sum){
    	String maxage="00",minage="00";
        boolean found=false;
        // An exact key for this sex and age, e.g. "A4  0" + sex + "40", leaves the file on the
        // record whose premium field is read below.
        if(file.equal("A4  0"+sex+age)){
        	found =true;
        }else if(file.equalGreat("A4  0"+sex+"00")){
		minage = file.get("insuredAge");
        	if(file.equalLess("A4  0"+sex+"99")){
        		maxage=file.get("insuredAge");
        		if(M.cmps(age, minage)<0){  // clamp age to the rated age range
        			age = minage;
        		}else if(M.cmps(age, maxage)>0){
        			age = maxage;
        		}
        		// Clamping lets out-of-range ages use the edge rate: with a table of 05 to 60,
        		// "01" is priced at "05" and "65" at "60"; a gap inside the table still leaves
        		// found false.
        		found = file.equal("A4  0"+sex+age);
        	}
        }
        if(found){
            String pm=file.get("premium");
            // Sum is scaled to units of 10000 before applying the rate: sum "50000" is 5.0000, and
            // a rate field of 40 gives 200.00.
            String pm1 = M.multiply(M.divide(sum,"10000",4) ,pm, 2);
            // The plan discount for this sum and sex is subtracted at two decimals.
            pm = M.subnum(pm1,Insure.planDiscount(pmDiscount,sum,sex),2);
            
            // Cutting the final three characters drops the point and two decimals without
            // rounding; the remaining whole part is fitted to nine characters.
            return M.setlen(pm.substring(0,pm.length()-3),9);    
        }
        else{
            // Stored for lastError; a null return signals that no rate was found.
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A4:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }
    @Override public String AmtOfCoverage(String sum){
        // Coverage is four times the sum at zero decimals, e.g. 100000 yields 400000, fitted to
        // ten characters.
        String amt=M.multiply(sum,"04",0);
        return M.setlen(amt,10);
    }
    @Override public String sum (String age, String mode, String sumPmY) { return null; }
    @Override public boolean validPlan (String issueDate) {
        // Lexical comparison matches date order only for eight-digit input in the layout of
        // issueDate() and endDate(); dates equal to either bound are accepted.
        if (issueDate.compareTo(issueDate())<0 ||    
                issueDate.compareTo(endDate())>0) {
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A4 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                +DateInfo.formatDate(1,issueDate())
                +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                +DateInfo.formatDate(1,endDate()));
            return false;
        }
        return true;
    }
    @Override public boolean minMaxAge (String age, String mode) {
        // Ages "05" through "60" inclusive pass; anything else fails and the message shows the
        // edited limits.
        if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(mode))>0) {
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A4 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
            return false;
        }
        return true;
    }
    /**
     * The extra modal argument does not affect the result.
     */
    @Override public boolean minMaxAge (String age, String mode,String modal) {     
        if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(mode))>0) {
        	err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A4 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
            return false;
        }
        return true;

    }
    @Override public boolean minMaxPm (String payYearly) {
        return true;
    }
    @Override public boolean minMaxSum (String sum, String payYears) {
        // Sums from 10000 to the maxSum limit for payYears pass, inclusive; a failure records both
        // edited limits.
        if (M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(payYears))>0) {
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 A4 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(payYears))+")");
            return false;
        }
        return true;
    }
    @Override public String[] riderType(){
    	// Hands out the static array itself, so edits by a caller persist for every caller.
    	return typeOfRider;
    }

    @Override public Vector riderType (String issueDate, String age, String mode, String sumInsure) {
        // Each call builds a new empty Vector, so adding to one does not affect another.
        Vector ret=new Vector(); return ret;
    }
    @Override public Vector rider12To3 (String issueDate, String age, String payYears, String sumInsure) {
        Vector ret=new Vector(); return ret;
    }
    @Override public boolean MFMortality () { // No MF mortality by default
        return false;
    }
    @Override public boolean modeOK (String mode) {
    	// Only the first character counts, so "21" passes like "2"; an empty string throws
    	// StringIndexOutOfBoundsException.
    	return mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4';
    }
    public void close () { file.close(); }
    @Override public String lastError () { return err; }
}
