/*
 * Describes the HD1 rider: its sale window comes from an RproductLauncher built in the
 * constructor, and its premiums come from the record given by Rpremiumpackage.getFile(). riderPrem
 * accepts only a single-character sex and returns the stored premium as it is, or null. The
 * endowment year is fixed at five, and validRider stores a message for lastError when a date is
 * outside the window.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderHD1 implements RiderPlan {
     // error string
     private String err;									// error string

	 /**
	  * Rate record; riderPrem must position it with equal before reading premium.
	  */
	 private Mrecord file=Rpremiumpackage.getFile();		// use global file
	 /**
	  * Set in the constructor; issueDate and endDate only read it.
	  */
	 private RproductLauncher pl; 						// product date info
	    private final static int[] rpAge = {39,55};					// age range index

     //--  constructor --
     public RiderHD1() {
       err = Rpremiumpackage.err;   
       // Built after err, from the rider type and the system date.
       pl = new RproductLauncher(riderType(), DateInfo.sysDate());
	 }
	 
     
    //-- RiderClass Interface --
	 public String riderType() {
     	// Three characters, so it can head the rate key at a fixed width.
     	return M.stou("HD1");
	 }
	 
	  public String abbName() {
     	return M.stou("HD1");
	 }
	 
	 public String fullName() {
     	return M.stou("สัญญาชดเชยค่ารักษาพยาบาล");
	 }
	 
	 public String issueDate() {
		return pl.issueDate;
	 }
	 public String endDate(String age, String term) {
		return pl.endDate;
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
		
		// Sex codes longer than one character after trimming return null.
		if (sex.trim().length() > 1) return null;	// if invalid sex
		// "HD1" plus one space keeps the product code four characters wide, followed by term,
		// mode, age and sex.
		if (file.equal("HD1 "+term+mode+age+sex))
			return file.get("premium");
		else
			return null;
	 }
	 
	 public String riderPrem(String age,String plan,String mode,String term,String nationality,
							 String occupation,String sex,String channel) {
		 // The seventh argument is passed on as sex; nationality and occupation are ignored.
		 return riderPrem(age,plan,mode,term,sex,channel); 
	 }
	
	public String endowmentYear (String insureAge, String levelTerm, String modePay, String mDate, String sex )
	 {
		// Fixed "05", so riderEndowment holds through policy year five.
		return "05";
	}
	
	public boolean riderEndowment (String iInsureAge, String pPlan, String pTerm, String pMode, String pMyear, String mDate, String sex )
	{
		if (M.cmps(pMyear,endowmentYear(iInsureAge,pTerm,pMode,mDate,sex )) <= 0)
			return true;
		else
			return false;
	}

	public String commissionRate(String agentType, String branchCode, String rate, String typePay) {
		if (M.cmps(agentType, "01") == 0) {
			// Agent type 01 in a forbidden branch gets "000"; all others keep the rate.
			if(Insure.forbiddenBranch(branchCode, typePay) == 1) return "000";
			return rate;
		}
		return rate;		
	}
	
	public boolean validRiderSum() {
		return true;
	}
	 
	public boolean validRider(String effDate,String term) {
		
		// Passes when the effective date is between the launcher's issue and end dates, inclusive.
		if((effDate.compareTo(issueDate()) >= 0 ) && (effDate.compareTo(endDate(effDate, term)) <= 0))
			return true;
		else {
			// The message shows both dates in format 1 from DateInfo.formatDate.
			err = M.stou("สัญญาพิเศษเพิ่มเติม HD1 : เริ่มขาย  "
									+ DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+
									DateInfo.formatDate(1, endDate(effDate,term)) );
			return false;
		}
	}
	 
	public boolean validSales() {
		return true;
	}
	
	public boolean canVoid() {
			return true;
	}
	
	public boolean canCancel() {
		return false;
	}

	public boolean ageRange(String insureAge, String term){
		String current,before;

		// End age is one less than insure age plus term; before is the year prior.
		current = M.dec(M.addnum(insureAge,term,0));
		before = M.dec(current);
		
		if(ageIdx(current) != ageIdx(before) )return true;
			return false;  
	}
	
	/**
	 * Example: 39 fits the first bound and returns 0; 56 passes both bounds and returns 1.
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
