package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * GI37
 * ธนทวี1 10/5 (1)
 */
public class PlanGI37 implements TLPlan 
{
	private	String				err;	
	/**
	 * rate file, key : GI37 + SEX + MODE + AGE
	 */
	private	Mrecord file = RpmRate.getFile();	
	
	private RproductLauncher pl ;
	
	/** Constructor */
	PlanGI37()
	{
		// The message is taken from the rate file's loader so that an open failure is visible
		// through lastError.
		err	= RpmRate.err;
		pl = new RproductLauncher (code(), DateInfo.sysDate());
	}
	
	/** Code of Plan */
	public String code() { return "GI37"; }

	/** Name of Plan */
	public String name() { return M.stou("ธนทวี1 10/5 (1)"); }

	/** Length of Insurance Period */
	public String pPayYear() { return "05"; }

	/** Length of Endowment Period */
	public String pEndowmentYear() { return "10"; }
	
	/** premium Payment Period TYPE  'L'=Lump-Sum  'A'=Annually */
	public String payType() { return "0"; }

	/** premium Payment Period TYPE  'L'=Lump-Sum  'A'=Annually */
	public String endowmentType() { return "0"; }

	/** Length of Insurance Period of Insured 35 year old */
	public String payYear( String age ) { return "05"; }

	/** Endowment Period of Insured 35 year old */
	public String endowmentYear( String age ) { return "10"; }
	
	/** The temporary rid. in case of accident 0=>nochance only dead rate */
	public String accident() { return "0"; }
	
	/** The temporary rid. in case of disable 0=>nochance only dead rate */
	public String disable() { return "0"; }
	
	/** Discount flag */
	public String discount() { return "1"; }	
	
	/** a New Number to fill AmountAtMature */
	public String matureAmount() { return "500"; }
	
	/** a String of minimum age */
	public String minAge() { return "20"; }

	/** a String of minimum age */
	public String minAge( String occupationType ) { return "20"; }
	
	/** a String of maximum age */
	public String maxAge( String effDate ) { return "60"; }
	
	/** a String of maximum age */
	public String maxAge( String effDate, String occupationType ) { return "60"; }
	
	/** a String of minimum sum insured */
	public String minSum() { return "000020000"; }
	
	/** a String of maximum sum insured */
	public String maxSum( String insuredAge ) { return "999999999"; }
	
	/** Number of life payment period(early payment) */
	public String lifePay() { return "0100"; }
	
	/** Number of accident payment period */
	public String accPay() { return "0000"; }
	
	/** dividend; 1 = I'd like ... 0 = willn't */
	public String dividend() { return "0"; }
	
	/** surrender; 1 = permit    0 = no permission */
	public String surrender() { return "1"; }
	
	/** cash value at; 1 = year 1 ... ... 5 = year 5 etc.  0 = no cash value */
	public String cashAt ( String sex, String age ) { return "1"; }	
	
	/** auto policy loan; 0=>no, 1=>automatic */
	public String apl () { return "0"; }
	
	/** a String of minimum primium */
	public String minPremium() { return "000000000"; }
	
	/** a String of maximum premium */
	public String maxPremium() { return null; }
	
	/** Dividend Interest Rate */
	 public String interestRate(){ return "375"; }
	
	/** Interest Rate at Maturity Date */
	 public String matureInterest(){ return "375"; }

	/** Interest Rate at Loan */
	 public String loanInterest(){ return "0575"; }

	/** defect VOID on application; Y or N */
	 public String deVoid(){ return "Y"; }

	/** Number of Rider */
	public String rider(){ return "0"; }
	
	/** Type of policy; P=>produce, O=>Old for modifying data of O */
	public String policyType(){ return "O"; }

	/** Approved by whom; 1(พนง) 2(ผจก) 3(อธก) 4(กก) */
	public String approvedBy(){ return "3"; }
	
	/** Issue date of plan */
	public String issueDate() { return pl.issueDate; }
	
	/** End date of plan */
	public String endDate()   { return pl.endDate; }
	
	/** Commission rate */
	public String commissionRate(String polYear, String age, String effDate)
	{
		// This plan pays no commission in any year. The value keeps the five-character width used
		// by other plans.
		return "00000";		
	}
	
	/** Year of payment commission */
	public String commissionPeriod() { return "01"; }
	
	/** Premium Calculation */
	public String premium( String sex, String age, String mode, String sum )
	{
		String ageLow = "00", ageHigh = "00" ;
		boolean ok = false;
		System.out.println("CAL   premium >> GI37"+sex+mode+ age );
		// There is no age clamping for this plan. Any age without an exact row in the rate file
		// fails.
		if ( file.equal( "GI37" + sex + mode + age ) ) ok = true;			
		if ( ok )
		{
			String pmRate = file.get( "premium" );
			// Unlike GI36, this plan's rate is quoted per 10000 of sum insured. For example, a sum
			// of 50000 with rate 120 gives 5.0000 times 120, which is 600.00.
			String temp   = M.divide(sum, "10000", 4);			
			temp = M.multiply (temp, pmRate, 2 );	
			
			String  prem   = M.setlen( temp.substring(0, temp.length()-3), 9 );
			 
			// The discount lookup here also takes mode and age, unlike the three-argument form
			// used elsewhere. It runs even when the result will not be used.
			String discount = Insure.planDiscount(null, sum, code(),mode,age);
		   
			// A sum below 100000 gets no discount. Cutting three characters drops the decimal
			// point and the two decimals before padding to 9 characters.
			if (M.cmps(sum, "100000") < 0) {    
				prem = temp;				
				return M.setlen( prem.substring(0, prem.length()-3), 9 );	
			}			
			else{
				// The discount is subtracted from the two-decimal premium before the decimals are
				// cut, so the result is the discounted premium padded to 9 characters.
				prem = M.subnum(temp,discount);				
				return M.setlen( prem.substring(0, prem.length()-3), 9 );	
			}		
		}
		// On a missing rate the message is stored for lastError and null is returned.
		err = M.stou("แบบประกัน GI37 :  ไม่พบเบี้ยประกัน");
		return null;
	}
	
	/** Sum insured from premium; not supported */
	public String sum( String sex, String age, String premium )
	{
		return null;
	}
	
	/** จำนวนความคุ้มครอง */
	public String AmtOfCoverage( String sum ){ return M.setlen(sum,10); }
		
	/** Have you valid age? */
	public boolean minMaxAge( String age, String effDate )
	{
		// Age strings must have two digits, like minAge and maxAge, for this string comparison to
		// match numeric order.
		if ( M.cmps(age, minAge() )  >= 0 && 
			 M.cmps(age, maxAge(effDate) ) <= 0 ) return true;
		err = M.stou( "แบบประกัน GI37  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")" );
		return false;
	}

	/** Have you valid age? */
	public boolean minMaxAge( String age, String effDate, String occupationType )
	{
		if ( M.cmps(age, minAge() )  >= 0 && 
			 M.cmps(age, maxAge(effDate) ) <= 0 ) return true;
		err = M.stou( "แบบประกัน GI37  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")" );
		return false;
	}
	
	/** Have you valid premium? Always accepted */
	public boolean minMaxPm( String premium )
	{
		return true;	
	}
	
	/** Have you valid sum insured? */
	public boolean minMaxSum( String sum, String insuredAge ){
		// Sums are compared as strings and so need the nine-character zero padding of minSum and
		// maxSum.
		if ( M.cmps(sum, minSum() )  >= 0 &&
			 M.cmps(sum, maxSum(insuredAge) ) <= 0 ) return true;
		err = M.stou( "แบบประกัน GI37  : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")" );
		return false;
	}
	
	/** Have you valid date of buy? */
	public boolean validPlan( String buyDate )
	{
		// Both bounds are inclusive, and buyDate must match the date format of issueDate and
		// endDate for the string comparison to hold.
		if ( buyDate.compareTo(issueDate()) >= 0 &&
			 buyDate.compareTo(endDate() )  <= 0 ) return true;
		  err = M.stou( "แบบประกัน GI37 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate())
					+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate())  );
		return false;
	}
	
	/** list of All rider */
	public String[] riderType()
	{
		return null;
	}
	
	/** list of allowed rider */
	public Vector riderType( String op, String insuredAge, String occupationType, String PAplanNo )
	{
		return new Vector();
	}
	
	/** list of normal rider from 12 to 3 */
	public Vector rider12To3( String op, String insuredAge, String originalOcc, String PAplanNo )
	{
		return new Vector();
	}
	
	/** Have you M or F vary mortality rate? */
	public boolean MFMortality()
	{
		return true;	
	}
	
	/** Have you  modeOK? */
	public boolean modeOK(String mode)
	{
		 // Modes starting with '0' or '1' are accepted. An empty mode throws.
		 if (mode.charAt(0) == '0' || mode.charAt(0) == '1') return true;
		return false;
	}	
	/** Close file */
	public void close(){ file.close(); }
	
	/** get last error message */
	public String lastError(){ return err; }
}
