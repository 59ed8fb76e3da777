/*
 * Describes the HD rider with a fixed sale window, age and sum limits, and premiums read directly
 * from the record given by Rpremiumpackage.getFile(). riderPrem needs a single-character sex code
 * and returns the stored premium unscaled, or null when nothing matches. The endowment year is
 * fixed at five, and validRider leaves a message in err for lastError when a date falls outside
 * the window.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderHD implements RiderPlan {
     // error string
     private String err;									// error string

	 /**
	  * Record from Rpremiumpackage.getFile(); riderPrem positions it by key and then reads the
	  * premium field.
	  */
	 private Mrecord file=Rpremiumpackage.getFile();		// use global file
	 /**
	  * Two band bounds, so ageIdx returns only 0 or 1.
	  */
	 private final static int[] rpAge={39,55};				// age range index
	

     //--  constructor --
     public RiderHD() {
       // Starts from the package error text; validRider replaces it on failure.
       err = Rpremiumpackage.err;   
	 }
	 
     
    //-- RiderClass Interface --
	 public String riderType() {
     	// Three characters with a trailing space, matching the padded code used in the rate key.
     	return M.stou("HD ");
	 }
	 
	  public String abbName() {
     	return M.stou("HD ");
	 }
	 
	 public String fullName() {
     	return M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5");
	 }
	 
	 public String issueDate() {
		return "25560815";
	 }
	 public String endDate(String age, String term) {
		// All nines makes the upper bound of validRider accept any eight-digit date.
		return "99999999";
	 }
	 public String minAge() {	// minimum insure age
		return "16";
	 }
	  
	public String maxAge(String term) {
	  return "60";
	}
	
	public String minParentAge () { 
		return null;	// for only insure only  rider
	}
	
	public String maxParentAge(){
		return null; 	// for only insure only  rider
	}
	
	public String maxSum(String term) {		// maximum coverage sum
		return "000100000";
	 }
	 
	 public boolean adjustPrem() {
		return true;
	 }
	
	public String riderPrem(String age,String plan,String mode,String term,String sex,String channel) {
		
		// Sex codes longer than one character after trimming give null instead of a premium.
		if (sex.trim().length() > 1) return null;	// if invalid sex
		// Key is "HD" plus two spaces, then term, mode, age and sex; the premium is returned as
		// stored, with no scaling by sum.
		if (file.equal("HD  "+term+mode+age+sex))
			return file.get("premium");
		else
			return null;
	 }
	 
	 public String riderPrem(String age,String plan,String mode,String term,String nationality,
							 String occupation,String sex,String channel) {
		 // Nationality and occupation are dropped; the seventh argument becomes sex.
		 return riderPrem(age,plan,mode,term,sex,channel); 
	 }
	
	public String endowmentYear (String insureAge, String levelTerm, String modePay, String mDate, String sex )
	 {
		// Fixed at "05" whatever the age, term, mode or date.
		return "05";
	}
	
	public boolean riderEndowment (String iInsureAge, String pPlan, String pTerm, String pMode, String pMyear, String mDate, String sex )
	{
		// True for policy years up to and including "05".
		if (M.cmps(pMyear,endowmentYear(iInsureAge,pTerm,pMode,mDate,sex )) <= 0)
			return true;
		else
			return false;
	}

	public String commissionRate(String agentType, String branchCode, String rate, String typePay) {
		if (M.cmps(agentType, "01") == 0) {
			// Commission drops to "000" only for agent type 01 in a forbidden branch.
			if(Insure.forbiddenBranch(branchCode, typePay) == 1) return "000";
			return rate;
		}
		return rate;	// ** for non-normal agent ** 
					   
	}
	
	public boolean validRiderSum() {
		return true;	// ** return true for no sumInsured / return false for wrong sumInsured **
	}
	 
	public boolean validRider(String effDate,String term) {
		
					  
		// Inclusive window check on eight-digit date strings.
		if((effDate.compareTo(issueDate()) >= 0 ) && (effDate.compareTo(endDate(effDate, term)) <= 0))
			return true;
		else {
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 HD : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
									+ DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
									DateInfo.formatDate(1, endDate(effDate,term)) );
			return false;
		}
	}
	 
	public boolean validSales() {
		return true;	// ** for non validate rider sales **
	}
	
	public boolean canVoid() {
			return true;
	}
	
	public boolean canCancel() {
		return false;
	}

	public boolean ageRange(String insureAge, String term){
		String current,before;
		// endAge
		current = M.dec(M.addnum(insureAge,term,0));
		before = M.dec(current);
		
		// True when the last two ages straddle a band bound, e.g. 40 and 39.
		if(ageIdx(current) != ageIdx(before) )return true;
			return false;  
	}
	
	/**
	 * Example: 40 is above 39 but at most 55, giving 1; 60 passes both bounds and also returns 1.
	 */
	public int ageIdx(String age) {
		  int i;
		  for(i=0;i<rpAge.length;i++)
			if(M.cmps(age,M.itoc(rpAge[i])) <= 0) return i;  
		  return (i - 1);   // minus for last index + 1
	}
	
	public String lastError() {
		return err;
	}


}
