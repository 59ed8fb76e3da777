package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * GI36
 * ธนทวี8 5/3
 */
 public class PlanGI36 implements TLPlan {
    static final long serialVersionUID = 25550720001L;

	/**
	 * Commission rates by policy year, with index 0 unused and year 1 paying 100. The entries from
	 * year 6 onward are zero.
	 */
	private	static final int[]	comms1 =	{0,100,50,50,0,0,0};
	
	private	String				err;
	
	/**
	 * rate file, key : GI36 + SEX + MODE + AGE
	 */
	private	Mrecord file = RpmrateTMO2017.getFile();	
	
	RproductLauncher pl ;
	
	/** Constructor */
	PlanGI36()
	{
		// The message comes from the rate file's loader, so a failure to open the file shows up in
		// lastError before any call is made.
		err	= RpmrateTMO2017.err;
		pl = new RproductLauncher (code(), DateInfo.sysDate());
	}
	
	/** Code of Plan */
	public String code() { return "GI36"; }

	/** Name of Plan */
	public String name() { return M.stou("ธนทวี8 5/3"); }

	/** Length of Insurance Period */
	public String pPayYear() { return "03"; }

	/** Length of Endowment Period */
	public String pEndowmentYear() { return "05"; }
	
	/** premium Payment Period TYPE  'L'=Lump-Sum  'A'=Annually */
	public String payType() { return "0"; }

	/** premium Payment Period TYPE  'L'=Lump-Sum  'A'=Annually */
	public String endowmentType() { return "0"; }

	/** Length of Insurance Period of Insured 35 year old */
	public String payYear( String age ) { return "03"; }

	/** Endowment Period of Insured 35 year old */
	public String endowmentYear( String age ) { return "05"; }
	
	/** The temporary rid. in case of accident 0=>nochance only dead rate */
	public String accident() { return "0"; }
	
	/** The temporary rid. in case of disable 0=>nochance only dead rate */
	public String disable() { return "0"; }
	
	/** Discount flag */
	public String discount() { return "1"; }
	
	/** a New Number to fill AmountAtMature */
	public String matureAmount() { return "316"; }
	
	/** a String of minimum age */
	public String minAge() { return "00"; }

	/** a String of minimum age */
	public String minAge( String occupationType ) { return "00"; }
	
	/** a String of maximum age */
	public String maxAge( String effDate ) { return "70"; }
	
	/** a String of maximum age */
	public String maxAge( String effDate, String occupationType ) { return "70"; }
	
	/** a String of minimum sum insured */
	public String minSum() { return "000100000"; }
	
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
	
	/** a String of minimum premium */
	public String minPremium() { return "990"; }
	
	/** a String of maximum premium */
	public String maxPremium() { return "993"; }
	
	/** Dividend Interest Rate */
	 public String interestRate(){ return "300"; }
	
	/** Interest Rate at Maturity Date */
	 public String matureInterest(){ return "300"; }

	/** Interest Rate at Loan */
	 public String loanInterest(){ return "0500"; }

	/** defect VOID on application; Y or N */
	 public String deVoid(){ return "Y"; }

	/** Number of Rider */
	public String rider(){ return "0"; }
	
	/** Type of policy; P=>produce, O=>Old for modifying data of O */
	public String policyType(){ return "O"; }

	/** Approved by whom; 1(พนง) 2(ผจก) 3(อธก) 4(กก) */
	public String approvedBy(){ return "" ; }
	
	/** Issue date of plan */
	public String issueDate() { return pl.issueDate; }
	
	/** End date of plan */
	public String endDate()   { return pl.endDate; }
	
	/** Commission rate */
	public String commissionRate(String polYear, String age, String effDate)
	{
		int p = Integer.parseInt(polYear);
		// Policy years 6 and above share the last table entry, so comms1 needs at least seven
		// entries. A year below zero or text that is not a number throws instead of returning a
		// rate.
		p = p >= 6 ? 6 : p;
		return M.setlen(M.itoc(comms1[p]),5);
		
	}
	
	/** Year of payment commission */
	public String commissionPeriod(){ return "01"; }
	
	/** Premium Calculation */
	public String premium( String sex, String age, String mode, String sum )
	{
		String ageLow = "00", ageHigh = "00" ;
		boolean ok = false;

		// Clamp age to the lowest and highest age found in the rate file
		if ( file.equal( "GI36" + sex + mode + age ) ) ok = true;
		else if ( file.equalGreat( "GI36" + sex + mode + "00" ) )
		{
			// No exact key was found, so the lowest age on file for this sex and mode is read as
			// the lower bound.
			ageLow = file.get( "age" );
			// Seeking at or below age 99 yields the highest age on file, which becomes the upper
			// bound for clamping.
			if ( file.equalLess( "GI36" + sex + mode + "99" ) )
			{
				ageHigh = file.get( "age" );
				if ( M.cmps(age,ageLow) < 0 ) age = ageLow;
				else if ( M.cmps(age,ageHigh) > 0 )   age = ageHigh;
				// The age is clamped into the range on file and then looked up again. An age
				// inside the range that still has no row leaves ok false.
				ok = file.equal( "GI36" + sex + mode + age );
			}
		}
		if ( ok )
		{
			String pmRate = file.get( "premium" );
			// The rate is quoted per 100000 of sum insured. For example, a sum of 200000 with rate
			// 5000 gives 2.0000 times 5000, which is 10000.00.
			String temp   = M.multiply ( M.divide(sum, "100000", 4), pmRate, 2 );
			// Cutting the last three characters drops the decimal point and the two decimals. What
			// remains is the premium padded to 9 characters.
			String prem   = M.setlen( temp.substring(0, temp.length()-3), 9 );
			String discount = Insure.planDiscount((int[][])null, sum, code());
			System.out.println("before prem > > > > >  : "+prem);
			System.out.println("discount > > > > >  : "+discount);
			
			// A sum below 500000 skips the discount and returns the premium from the rate alone.
			// The discount is still looked up first, even though it goes unused on this path.
			if (M.cmps(sum, "500000") < 0) return M.setlen( temp.substring(0, temp.length()-3), 9 );
			else
				prem = M.subnum(temp,discount);
			
			System.out.println("after prem > > > > >  : "+prem);
			// The discounted value still carries two decimals, so the same cut as the undiscounted
			// path is applied here.
			prem = M.setlen( prem.substring(0, prem.length()-3), 9 );
			return prem;
		}
		// When no rate row is found the message is kept for lastError, and the caller gets null
		// instead of a premium.
		err = M.stou("แบบประกัน GI36:  ไม่พบเบี้ยประกัน");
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
		// Ages are compared as strings, so they only order correctly when both sides have the same
		// two-digit width as minAge and maxAge.
		if ( M.cmps(age, minAge() )  >= 0 && 
			 M.cmps(age, maxAge(effDate) ) <= 0 ) return true;
		err = M.stou( "แบบประกัน GI36 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")" );
		return false;
	}

	/** Have you valid age? */
	public boolean minMaxAge( String age, String effDate, String occupationType )
	{
		if ( M.cmps(age, minAge() )  >= 0 && 
			 M.cmps(age, maxAge(effDate) ) <= 0 ) return true;
		err = M.stou( "แบบประกัน GI36 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")" );
		return false;
	}
	
	/** Have you valid premium? Always accepted */
	public boolean minMaxPm( String premium )
	{
		return true;
	}
	
	/** Have you valid sum insured? */
	public boolean minMaxSum( String sum, String insuredAge )
	{
		if ( M.cmps(sum, minSum() )  >= 0 && 
			 M.cmps(sum, maxSum(insuredAge) ) <= 0 ) return true;
		err = M.stou( "แบบประกัน GI36 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					+ M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")" );
		return false;
	}
	
	/** Have you valid date of buy? */
	public boolean validPlan( String buyDate )
	{
		// Dates are compared as plain strings, so buyDate has to use the same format and width as
		// the plan's issue and end dates. Both bounds are inclusive.
		if ( buyDate.compareTo(issueDate()) >= 0 &&
			 buyDate.compareTo(endDate() )  <= 0 ) return true;
		err = M.stou( "แบบประกัน GI36 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate())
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
		// This plan accepts only modes whose first character is '1'. An empty mode throws.
		return ( mode.charAt(0) == '1' );
	}
	
	/** Close file */
	public void close(){ file.close(); }
	
	/** get last error message */
	public String lastError(){ return err; }
}
