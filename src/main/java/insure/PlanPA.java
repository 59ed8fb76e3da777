/*
 * Describes the plan with code "PA  " through the TLPlan interface. Most methods return fixed
 * strings for terms, ages, sums, rates and dates, and the validation methods test input against
 * those constants. premium is the only method that reads data: it looks up a rate in the Mrecord
 * taken from RpmRate in the constructor. Failures return false or null and store a message in err
 * for lastError; success never resets err, so an older message can remain. close() closes that
 * record, so premium lookups belong before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPA implements TLPlan {
	
	//------------------------------------
	private static final int[] comms1 = {0,3000,1200,1000,400,400,400};	
	/**
	 * Built once when the class loads, by running M.stou on each literal, and handed out unchanged
	 * by riderType().
	 */
	private static final String[] typeOfRider = {
	        M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),
	        M.stou("\u00b7\u00be "),
	        M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),
	        M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c31"),
	};	
	//------------------------------------
	private String err;
	/**
	 * Rate record searched by premium with keys of the form code + age + sum + term.
	 */
	private Mrecord file;
	//------------------------------------
	PlanPA()		{ file=RpmRate.getFile(); err = RpmRate.err; }
	public String code() 			{ return "PA  "; }
	public String name()			{ return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c7\u00d5 5 \u00e0\u00b7\u00e8\u00d2 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }
	public String pPayYear()		{ return "10"; }
	public String pEndowmentYear()	{ return "10"; }
	public String payType()			{ return "0"; }
	public String endowmentType()	{ return "0"; }
	public String payYear(String i)	{ return "10"; }
	public String endowmentYear(String i)	{ return "10"; }
	public String accident()		{ return "1"; }
	public String disable()			{ return "1"; }
	public String discount() 		{ return "0"; }
	public String matureAmount()	{ return "100"; }
	public String minAge()   		{ return "20"; }
	public String minAge(String i)	{ return "20"; }
	public String maxAge(String i)	{ return "60"; }
	public String maxAge(String i1,String i2){ return "60"; }
	public String minSum()			{ return "000050000"; }
	/**
	 * The cap depends on comparing py with "05": at or below it the cap is 000500000, otherwise
	 * 999999999.
	 */
	public String maxSum(String py)	{ if ( M.cmps(py,"05")<=0 ) return "000500000"; 
                                      else return "999999999"; }
	public String lifePay()  		{ return "0500"; }
	public String accPay()  		{ return "0100"; }	
	public String dividend()		{ return "1"; }
	public String surrender()		{ return "1"; }
	public String cashAt(String a,String b) { return "2"; }
	public String apl()				{ return "1"; }
	public String minPremium()		{ return null; }
	public String maxPremium()		{ return null; }
	public String interestRate()		{ return "600"; }
	public String matureInterest()		{ return "600"; }
	public String loanInterest()		{ return "0800"; }
	public String deVoid()			{ return "Y"; }
	public String rider()			{ return "1"; }
	public String policyType()		{ return "O"; }
	public String approvedBy()		{ return "1"; }
	public String issueDate()		{ return "25440801"; }
	public String endDate()			{ return "25460131"; }
	/**
	 * Example: a="2" gives comms1[2]=1200; a="9" is cut to 6 and gives 400; a must parse as a
	 * non-negative int, or parseInt throws or the index falls outside comms1.
	 */
	public String commissionRate(String a,String b,String c) { int y=Integer.parseInt(a); if ( y>=6 ) y=6; 
															 return M.setlen(M.itoc(comms1[y]),5);  }
	public String commissionPeriod(){ return "01"; }

	//-----------------------------------------
	public String premium(String age,String term,String sum,String mMode) {
		String payYear = "00";
		String periodRB="00";
		boolean found=false;
		
		// Exact match first; age, sum and term are joined with no separators, so each must already
		// have the width the record's keys use.
		if ( file.equal("PA  "+age+sum+term) ) {
			found = true;
		}else {
			// no exact rate: clamp term into the range present in the rate file
			if ( file.equalGreat("PA  "+age+sum+periodRB)) {
				String age1 = file.get("insuredAge");
				// "99" is the highest two-digit term and bounds the search from above for the same
				// age and sum.
				if ( file.equalLess("PA  "+age+sum+"99")) {
					String age2 = file.get("insuredAge");
					// The bounds come from the insuredAge field. If age1="05" and age2="20", then
					// term "25" becomes "20", term "03" becomes "05", and a term between them is
					// kept.
					if ( M.cmps(term,age1)<0 ) term=age1; else if ( M.cmps(term,age2)>0 ) term=age2; 
					// A clamped term can still have no entry of its own; found then stays false.
					if ( file.equal("PA  "+age+sum+term)) found = true;
				}
			}
		}
		if ( found ) {
			String pm = file.get("premium");
			// mMode goes to M.divide with "10000" and four places, and that result goes to
			// M.multiply with the stored premium and two places.
			String d = M.multiply(M.divide(mMode,"10000",4),pm,2);
			// Drops the last three characters, for example "1234.56" becomes "1234", then fits the
			// result to nine characters.
			return M.setlen(d.substring(0,d.length()-3),9);		
		}else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PA:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null; // not available
		}		
	}
	//-----------------------------------------
	public String sum(String rpmCode, String payYear,String premium) {
		return null;
	}	
	public String AmtOfCoverage(String sa) {
		// maxAge ignores term, so the age bounds here are always 20 and 60 inclusive.
		return M.setlen(M.multiply(sa,"05",0),10);
	}	
	public boolean minMaxAge(String age,String term) {
		if ( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(term))<=0 ) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
								M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
			return false;
		}
	}
	public boolean minMaxAge(String age,String term,String payYear) {
		// Same check as the two-argument form; payYear plays no part in it.
		if ( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(term))<=0 ) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
								M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
			return false;
		}
	}
	public boolean minMaxPm(String pm) {
		// Always true, matching minPremium and maxPremium, which return null.
		return true;
	}
	public boolean minMaxSum(String sum,String pyc) {
		// Both bounds are inclusive, nine-digit and zero-padded, so sum should be given at that
		// width.
		if ( M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(pyc))<=0 ) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
							M.edits(minSum())+"-"+M.edits(maxSum(pyc))+")");
			return false;
		}
	}
	//-------------------------------------------
	public boolean validPlan(String d) {
		// Plain String comparison, which matches date order only when d has the same eight-digit
		// year-month-day form as issueDate() and endDate().
		if ( d.compareTo(issueDate())>=0 && d.compareTo(endDate())<=0 ) return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
								+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	public String[] riderType(){
	    // Returns the static array itself, so a change made by a caller is seen by every PlanPA.
	    return typeOfRider;
	}
	public Vector riderType(String age,String term,String payYear,String sum){
	    // A new empty Vector on each call, so this plan offers no riders by age or sum.
	    Vector v=new Vector();
	    return v;
	}
    public Vector rider12To3(String age,String term,String payYear,String sum){
        Vector v=new Vector();
        return v;
    }
	public boolean MFMortality() {return true;}
	/**
	 * Accepts only modes whose first character is 0, 1, 2 or 4; an empty string throws and null
	 * throws.
	 */
	public boolean modeOK(String mMode) 	{ return (mMode.charAt(0) == '0' ) || (mMode.charAt(0) == '1') ||
											    (mMode.charAt(0) == '2' ) || (mMode.charAt(0) == '4'); }
	public void close() {
		// After this call premium still uses the same record.
		file.close();
	}
	/**
	 * Holds the message from the latest failed check or lookup, or the constructor's starting
	 * value if none failed.
	 */
	public String lastError() { return err; }
	
}
