/*
 * Defines plan AG05 for the rest of the system through the TLPlan methods, most of which return
 * fixed codes and limits as zero-padded strings. The real work is the premium lookup in the rate
 * file taken from RpmRate at construction. It uses a key of plan code, sex, pay year and age, and
 * falls back to the table's nearest age. The validation methods compare inputs with the fixed
 * limits. A failed lookup or check stores a Thai message in err for lastError, so callers should
 * read it right after a null or false result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAG05 implements TLPlan
{
	/**
	 * Rate file taken from RpmRate.getFile() in the constructor; premium reads the insuredAge and
	 * premium fields from it after each keyed lookup.
	 */
	private Mrecord file;
	/**
	 * Commission values indexed by policy year, with index 0 used for year 0; commissionRate caps
	 * larger years before indexing.
	 */
	private static final int[]  comms1 = {0,1000,500,300,300,300,300};
	/**
	 * Starts as RpmRate.err and is overwritten by premium and the validation methods on failure;
	 * nothing here clears it on success.
	 */
	private String err;
	
	PlanAG05()
	{
		file = RpmRate.getFile();
		err  = RpmRate.err;		
	}
	
	public String code() 	{ return "AG05";	}
	public String name() 	{ return M.stou("ทรัพย์บำนาญ 55");	}
	public String pPayYear() 	{ return "05";	}
	public String pEndowmentYear() 	{ return "90";	}	
	public String payType() 		{ return "0";	} 	
	public String endowmentType()	{ return "1";	}
	public String payYear( String age) { return "05"; }
	/**
	 * Endowment term is 90 minus the pay year, padded to two characters, e.g. pYear 05 gives 85.
	 */
	public String endowmentYear( String pYear ) { return M.setlen(M.subnum("90",pYear), 2); }
	public String accident()		{ return "0";	}
	public String disable()			{ return "1";	}	
	public String discount()		{ return "0";	}
	public String matureAmount()	{ return "000";	}
	public String minAge() 			{ return "20";	}
	public String minAge(String sex){ return "20"; 	}
	public String maxAge(String sex){ return "50"; 	}
	public String maxAge(String sex, String payYear) { return "50"; 	}
	public String minSum() 			{ return "000050000";	}
	public String maxSum(String sex)		{ return "999999999";	}
	public String lifePay() 		{ return "0100";	}
	public String accPay() 			{ return "0000";}
	public String dividend()		{ return "1";	}
	public String surrender()		{ return "1";	}
	public String cashAt(String pYear,String mature) { return "1";	}
	public String apl()				{ return "1";		}
	public String minPremium()		{ return null;	}
	public String maxPremium()		{ return null;	}
	public String interestRate()	{ return "300";	}
	public String matureInterest()	{ return "300"; }
	public String loanInterest()	{ return "0500"; }
	public String deVoid()			{ return "Y";	}
	public String rider()			{ return "1";	}
	public String policyType()		{ return "O";	}
	public String approvedBy()		{ return "3";	}
	public String issueDate()		{ return PlanType.START_PENSION53; }
	/**
	 * With an all-nines end date, the upper check in validPlan cannot fail for eight-character
	 * dates.
	 */
	public String endDate()			{ return "99999999"; 	   }
	
	// policy years from the sixth on share the last rate
	public String commissionRate(String PY, String age, String sum )
	{
		// payYear ignores age and gives 5 here, so only the py < 6 branch can apply: PY 08 is
		// capped to 5, reads comms1[5] = 300, and is padded to width 5.
		int py = Integer.parseInt(payYear(age));
		int year = Integer.parseInt(PY);
		if (py < 6 && year > py) year = py;
		else if (py >= 6 && year >= 6 ) year = 6; 
		return M.setlen(M.itoc(comms1[year]),5); 
	}
	public String commissionPeriod() {	return "01";	}	
	
	public String premium( String sex, String age, String payYear, String sum)
	{
		String prem = "00";
    	int    k=0;
    
    	// The key parts are joined with no separator, so sex, payYear and age must match the
    	// stored key text exactly.
    	if (file.equal("AG05"+sex+payYear+age)) k=1;
    	else
    	{
    		// no rate for this age: clamp the age to the lowest/highest age in the table
    		if (file.equalGreat("AG05"+sex+payYear+"00"))
    		{
    			// minAge1 comes from the record equalGreat finds for age 00 and maxAge1 from the
    			// one equalLess finds for age 99; the age is pulled into that range and looked up
    			// once more.
    			String minAge1 = file.get("insuredAge");
    			if (file.equalLess("AG05"+sex+payYear+"99") )
    			{
    				String maxAge1 = file.get("insuredAge"); 
    				if (M.cmps(age, minAge1) < 0 ) age = minAge1;
    				else if (M.cmps(age, maxAge1) > 0 ) age = maxAge1;
    				if (file.equal("AG05"+sex+payYear+age)) k=1;	
    			}
    		}
    	}	
    	if (k==1) 		
    	{
    		String p = file.get("premium");
    		// Rate p is per 10,000 of sum: sum/10000 to four places times p to two places, then
    		// the last three characters are cut and the result padded to nine, e.g. sum 200000 at
    		// rate 450.00 gives 9000.00, kept as 9000.
    		String prem1 = M.multiply( M.divide(sum,"10000", 4),p, 2);
    		prem = M.setlen( prem1.substring(0,prem1.length()-3), 9);
    	}
    	else
    	{
    		// The caller gets null and must read lastError for the reason.
    		err = M.stou("แบบประกัน AG05:  ไม่พบเบี้ยประกัน");
    		return null;
    	}
		return prem;
	}
	
	
	/**
	 * This plan has no premium-to-sum conversion and always yields null.
	 */
	public String sum( String pYear, String pMode, String premium )  { return null; 	 }
	public String AmtOfCoverage( String amount ) { return M.setlen(amount,10);	 }
	
	public boolean minMaxAge( String age, String male)
	{
		// Ages compare as strings through M.cmps against 20 and 50, and the message shows both
		// bounds.
		if (M.cmps(age, minAge())  < 0 || 	M.cmps(age, maxAge(male) ) > 0)
		{
			err = M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+ M.edits(minAge())+"-"+M.edits(maxAge(male))+")");
			return false;
		}
		return true;
	}
	
	/**
	 * pYear is not consulted, so the result matches the two-argument form.
	 */
	public boolean minMaxAge( String age, String male, String pYear)
	{
		if (M.cmps(age, minAge())  < 0 || 	M.cmps(age, maxAge(male) ) > 0)
		{
			err = M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+ M.edits(minAge())+"-"+M.edits(maxAge(male))+")");
			return false;
		}
		return true;
	}	
	
	public boolean minMaxPm( String pMode)
	{
		return true;  
	}
	
	public boolean minMaxSum( String sum, String male)
	{
		// Sum must lie between 000050000 and 999999999 under M.cmps.
		if (M.cmps(sum, minSum())  < 0 || 	M.cmps(sum, maxSum(male) ) > 0)
		{
			err = M.stou("แบบประกัน "+code()+" : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+ M.edits(minSum())+"-"+M.edits(maxSum(male))+")");
			return false;
		}
		return true;
	}	
	
	public boolean validPlan(String date)
	{
		// Plain String comparison, so date must use the same fixed-width form as issueDate for the
		// order to be chronological.
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0 )
		{
			err = M.stou("แบบประกัน "+code()+" : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1,endDate()));
			return false;
		}			
		return true;
	} 
	private static final String[] typeOfRider = {M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),"V01","V02","V03",M.stou("รพ "),M.stou("สร1"),"G02","G04","G06","G08","G10","G11","G12","G13","G14","G15","H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K","A03",M.stou("รพG"),"HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5"};
	
	/**
	 * Returns the static array itself, so a caller that changes an element changes it for every
	 * later caller.
	 */
	public String[] riderType() 	{ return typeOfRider; }	
	/**
	 * Returns a new empty Vector on each call, whatever the arguments.
	 */
	public Vector riderType(String sex, String age, String payType, String amount) { return new Vector(); }
	public Vector rider12To3(String sex, String age, String payType, String amount) { return new Vector(); }

	public boolean MFMortality() { return true; }	
	/**
	 * Only the first character is checked: modes starting 0, 1, 2 or 4 pass, others such as 3
	 * fail, and an empty mode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK( String mode) { return (mode.charAt(0) == '0'  || mode.charAt(0) == '1' || mode.charAt(0) == '2'|| mode.charAt(0) == '4'); }	
	public String lastError()		{ return err; }
}
