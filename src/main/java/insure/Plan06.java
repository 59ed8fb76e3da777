package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan06 implements TLPlan {
   /**
    * @supplierCardinality 1 
    */
   private Mrecord file;
   private static final int[] comms1= {0,4500,1200, 600,600,600,300};
   private static final int[] comms2= {0,4000,1600,1000,600,600,300};
   /**
    * Each row of this table is consumed by Insure.planDiscount. The meaning of each column is
    * defined by that method.
    */
   private static final int[][] pmDiscount= { {7,100, 50,0,20},
                                              {10,150,70,0,30},
                                              {16,200,100,0,50}};
   /**
    * This array is returned as-is by riderType(), so callers share and can modify it.
    */
   private static final String[] typeOfRider= {
   	M.stou("\u00cd\u00ba0"),
   	M.stou("\u00a6\u00a80"),
	M.stou("\u00cd\u00ba1"), M.stou("\u00cd01"), M.stou("\u00a6\u00a81"),
	M.stou("\u00cd\u00ba2"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
	M.stou("\u00cd\u00ba3"), M.stou("\u00cd03"),
	M.stou("\u00b7\u00be "),
	M.stou("\u00ca03"), M.stou("\u00ca05"), M.stou("\u00ca07"),
	M.stou("\u00ca09"), M.stou("\u00ca12"), M.stou("\u00ca15"),
	M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"),
	M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030"),
	M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"),
	M.stou("\u00c3\u00be "), M.stou("\u00a9\u00be "), M.stou("\u00b7\u00c3 "), M.stou("\u00a4\u00ba ")
   };
   private String err;   
   
   Plan06()
   {
   	// The record handle comes from RpmRate and is shared with the other plans. close() closes that
   	// shared handle.
   	file= RpmRate.getFile();
   	// Any error RpmRate reported while opening the file is carried over, so lastError() can show
   	// it before any other call.
   	err= RpmRate.err;
   }
  
   /**
    * Returns the insurance plan code.
    */
   public String code()
   {
   	return "06  ";
   }

   /**
    * Returns the insurance plan name.
    */
   public String name()
   {
	return M.stou("\u00ca\u00d0\u00ca\u00c1 200 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
   }

	/**
	 * Returns the policy's pay term in 'YY'.
	 */
   public String pPayYear()
   {
   	return "24";
   }
	/**
	 * Returns the policy's endowment term in 'YY'.
	 */
   public String pEndowmentYear()
   {
   	return "24";
   }
	
	/**
	 * Returns the policy's pePayPremiumType
	 */
   public String payType()
   {
   	return "0";	// fixed pay type
   }

	/**
	 * Returns the endowment pePayPremiumType
	 */
   public String endowmentType()
   {
   	return "0";	
   }

   /**
    * Returns the number of years (string con- taining 'YY') pay term when pay type is fixed pay.
    */
   public String payYear(String issueAge)
   {
   	return "24";
   }
   
   /**
    * Returns the number of years (string con- taining 'YY') endowment term.
    */
   public String endowmentYear(String issueAge)
   {
   	return "24";
   }
   
   /**
    * Returns whether the plan has an accident benefit: "1=yes", "0=no".
    */
   public String accident()
   {
   	return "1";
   }
   
   /**
    * Returns whether the plan has an disable benefit: "1=yes", "0=no".
    */
   public String disable()
   {
   	return "1";
   }
   
   
   /**
    * Returns whether the plan has a discount given with sum insured: "1=yes", "0=no".
    */
	public String discount()
	{
		return "1";
	}
   
   
   /**
    * Returns mature amount divided by sum insured.
    * Number of digit of result is 'DW', where
    * 'D' is decimal point number, and
    * 'W' is windholding decimal point number.
    * Use case: future value of mature/surredered benefit
    */
   public String matureAmount()
   {
   	return "125";
   }
   
   /**
    * Returns the minimum age.
    */
   public String minAge()
   {
   	return "00";
   }

   /**
    * Returns the minimum age which depend on pay type.
    */
   public String minAge(String payType)
   {
   	return "00";
   }

   /**
    * Returns maximum age which depend on pay type.
    */
   public String maxAge(String payType)
   {
   	return "65";
   }

   /**
    * Returns maximum age depends on payType and sum insured.
    */
   public String maxAge(String payType, String sumInsured)
   {
   	return "65";
   }

   /**
    * Returns minimum sum insured.
    */
   public String minSum()
   {
   	return "000050000";
   }

   /**
    * Returns maximum sum insured.
    */
   public String maxSum(String payType)
   {
//	returns "000300000" for pay type 0-4 and "999,999,999" for other. 
   	if (M.cmps(payType, "04") <= 0 )
		return "000300000";
	return "999999999";
   }
        	  
   /**
    * Returns number of life shares for prescribed premium, such as "0100"="1.0".
    */
   public String lifePay()
   {
   	return "0100";
   }
   
   /**
    * Returns number of accident shares for prescribed premium, such as "0100"="1.0". 
    */
   public String accPay()
   {
   	return "0100";
   }
   
   /**
    * Returns whether the plan is dividend: '1'=dividend, '0'=non-dividend.
    */
   public String dividend()
   {
   	return "1";
   }

   /**
    * Returns whether the plan is surriendered.
    */
   public String surrender()
   {
   	return "1";
   }
   
   /**
    * Returns whether the plan is surriendered at any time.
    * It has two digits, first digit is 1=yes, 0=no. 
    * If it's not, second digit is the last year when can be surriendered.
	* It should be called after the issueDate is known.
    */
   public String cashAt(String issueDate, String currentDate)
   {
	return "2";
   }
   
   /**
    * Returns whether plan has automatic premium loan: '1'=yes, '0'=no.
    */
   public String apl()
   {
   	return "1";
   }
   
   /**
    * Returns minimum premium.
    */
   public String minPremium()
   {
   	return null;
   }
   
   /**
    * Returns maximum premium.
    */
   public String maxPremium()
   {
   	return null;
   }
   
   /**
    * Returns interest rate on policy value.
    */
	public String interestRate()
	{
		return "600";
	}
    
   /**
    * Returns interest rate on mature benefit
    */
    public String matureInterest()
    {
    	return "600";
    }
    
   /**
    * Returns interest rate on loan.
    */
   public String loanInterest()
   {
   	return "0800";
   }
    
   /**
    * Returns whether plan has a de-void reserve: 'Y'=yes, 'N'=no)
    */
   public String deVoid()
   {
   	return "Y";
   }

   /**
    * Returns whether plan has rider: '1'=yes, '0'=no.
    */
   public String rider()
   {
   	return "1";
   }

	/*
    * Returns type of reserve: 'O'-Old type, 'N'-New type.
    */
   public String policyType()
   {
	   return "O";
   }
   
    
   /**
    * Returns who approved this plan: '1'-by Insurance Department of Thailand, '3'-by Life Assurance Committee.
    */
   public String approvedBy()
   {
   	return "3";
   }

   /**
    * Returns the first date when the plan was active in 'CCYYMMDD'.
    * This date must be not earlier than administration's plan table/file(RPMP).
    */
   public String issueDate()
   {
   	return "25360801";
   }

   /**
    * Returns the last date when the plan is active in 'CCYYMMDD'.
    * This date must be not earlier than administration's plan table/file(RPMP).
    */
   public String endDate()
   {
   	return "25441231";
   }
   
   /**
    * Returns agent's commission rate in '00000'. 
    * @payYear is pay term in 'YY'
    * @mfFlag is 'M'=male, 'F'=female, 'Z'=pregnant female.
    */
   public String commissionRate(String payYear, String mfFlag, String issueDate)
   {
	// payYear must be numeric, or parseInt throws NumberFormatException. Years 6 and above all
	// share the last table entry, so index 6 covers every later year.
	int n= Integer.parseInt(payYear);
	// This clamps the index to the comms arrays, which have 7 entries. Index 0 holds 0, so a pay
	// year of "00" yields a zero rate.
	if (n>=6)	n= 6;

	// Dates are compared as 'CCYYMMDD' strings, so the ordering is lexical and needs full 8-digit
	// input. Earlier issues use comms1, and later ones use comms2.
	if (issueDate.compareTo("25400101")<0)
		return M.setlen(M.itoc(comms1[n]), 5);
	return M.setlen(M.itoc(comms2[n]), 5);   	
   }
   
   /**
    * Returns the period of commission in 'YY'.
    */
   public String commissionPeriod()
   {
   	return "01";
   }
   
   /**
    * Returns the premium amount.
    * @payPremiumType depend on plan, refer to data description.
    * @mfFlag 'M'=male, 'F'=female, 'Z'=pregnant 
    */
   public String premium(String mfFlag, String issueAge, String payPremiumType, String sumInsured)
   {
	// key holds the clamped issue age used on the second lookup. okFlag decides whether a rate row
	// was positioned. If both lookups fail, the method stores an error and returns null.
	String key= "00", minage= "00";
	boolean okFlag= false;
		
	// first key
	if ( file.equal("06  0" + payPremiumType + issueAge) )
		okFlag= true;
	else
	// second key
	if ( file.equalGreat("06  0" + payPremiumType + "00") )
	{
		// If there is no exact age match, equalGreat positions on the lowest age at or above "00"
		// for this pay type. That age is the bottom of the table's range.
		minage= file.get("insuredAge");

		// equalLess positions on the highest age at or below "99", which gives the top of the
		// range. Ages outside the range are clamped to the nearer end rather than rejected.
		if ( file.equalLess("06  0" + payPremiumType + "99") )
		{
			String maxage= file.get("insuredAge");
			
			// clamp the issue age into the table's age range
			if ( M.cmps(issueAge, minage)<0 )
			key= minage;
			else
			if ( M.cmps(issueAge, maxage)>0 )
			key= maxage;
			else
			key= issueAge;
			
			// This re-reads with the clamped age. An age that falls inside the range but has no
			// row of its own fails here and leaves okFlag false.
			if ( file.equal("06  0" + payPremiumType + key) )
				okFlag= true;
			else
			{
			// we don't need to look up further!
				okFlag= false;
			}
		}
	}

	if (okFlag == true)
		{
		// if found, '/' sum insured by 10000 
			String result= file.get("premium");
			// The rate is per 10000 of sum insured. For example, a sum insured of 150000 gives
			// 15.0000 units; a rate of 120.50 then gives 1807.50 before the discount.
			String temp= M.divide(sumInsured, "10000", 4);
			String prem= M.multiply(temp, result, 2);
			// Insure.planDiscount reads the pmDiscount table for this sum insured and pay type.
			// The discount is taken off with two decimals, so prem still carries a decimal part.
			prem= M.subnum( prem, 
					Insure.planDiscount(pmDiscount, sumInsured, payPremiumType),2);
			int ln= prem.length();
			// This drops the last three characters. It assumes prem ends in a point and two
			// decimals, so the premium is truncated to whole units and never rounded up.
			prem= prem.substring(0, ln-3);	// drop the decimal part
			// The premium is returned padded to the 9-character field width used by the other
			// amount fields of this plan.
			return M.setlen(prem, 9);
		}
	// This is reached when the rate file has no row for this pay type, or no row for the clamped
	// age. Callers must check for null and read lastError().
	err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 06:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null;
   }
   
   /**
    * Returns the sum insured.
    * @payPremiumType depend on plan, refer to data description.
    */
   public String sum(String issueAge, String mfFlag, String payPremiumType)
   {
   	return null;
   }
   
   	/**
   	 * Returns amount of coverage as sum insured.
   	 */
	public String AmtOfCoverage(String sumInsured)
	{
		return M.setlen(sumInsured, 10);
	}
   	
   /**
    * Returns if issue Age between min/max age.
    * @payPremiumType depend on plan, refer to data description.
    */
   public boolean minMaxAge(String issueAge, String payPremiumType)
   {
   	// The age is compared as a string against the zero-padded "00" and "65". This works only for
   	// two-digit ages.
   	if ( M.cmps(issueAge, minAge())>=0 && M.cmps(issueAge, maxAge(payPremiumType))<=0 )
   		return true;
	String emsg= "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
		M.edits(minAge())+"-"+M.edits(maxAge(payPremiumType))+")";
	err= M.stou(emsg);
	return false;
   }
   
   /**
    * Returns if issue Age and sum insured is between min/max age.
    * @payPremiumType depend on plan, refer to data description.
    */
   public boolean minMaxAge(String issueAge, String payPremiumType, String sumInsured)
   {
   	// The sumInsured argument is not used. The check is the same as the two-argument minMaxAge.
   	if ( M.cmps(issueAge, minAge())>=0 && M.cmps(issueAge, maxAge(payPremiumType))<=0 )
   		return true;
	String emsg= "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
		M.edits(minAge())+"-"+M.edits(maxAge(payPremiumType))+")";
	err= M.stou(emsg);
	return false;
   }
   
   
   /**
    * Returns whether premium is between min/max premium.
    */
   public boolean minMaxPm(String premium)
   {
   	return true;
   }
   
   /**
    * Returns whether sum insured is between min/max sum.
    */
   public boolean minMaxSum(String sumInsured, String payType)
   {
   	// The string comparison is numeric only when sumInsured is zero-padded to 9 digits, like
   	// minSum() and maxSum().
   	if ( M.cmps(sumInsured, minSum())>=0 && M.cmps(sumInsured, maxSum(payType))<=0 )
   		return true;
	String emsg= "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 06 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
		M.edits(minSum())+"-"+M.edits(maxSum(payType))+")";
	err= M.stou(emsg);
	return false;
   }
   
    
   /**
    * Returns whether time validate is valid.
    * First date is the date that policy was issued,
    * and second date should be from system day. (CCYYMMDD)
    */
	public boolean validPlan(String compareDate)
	{
		// The range is inclusive at both ends. compareDate must be 'CCYYMMDD' for the lexical
		// comparison to match date order.
		if ( compareDate.compareTo(issueDate())<0 ||
		     compareDate.compareTo(endDate())>0 )
		{
			err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 06 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
				+DateInfo.formatDate(1, issueDate())+
				" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
				+DateInfo.formatDate(1,endDate()) );
			return false;
		}
		return true;
	}	

   
   /**
    * Returns types of riders as string array, based on descriptions in basic reference.
    * Each element is a byte for reference, or a byte exception flag.
    * 
    */
   public String[] riderType()
   {
   	return typeOfRider;
   }
  
	/**
	 * Return premium of planCode for rider not from group 1-2-3
	 */
	public Vector riderType(String riderCode, String fromDate, String maturityDate, String sumInsured)
	{
		return new Vector();
	}

	/**
	 * Return Premiums of planCode for rider from group 1-2-3
	 */
	public Vector rider12To3(String riderCode, String fromDate, String maturityDate, String sumInsured)
	{
		return new Vector();
	}

   /**
    * returns whether mortality rate is based on male/female code.
    * Actually, we'll say that it is based on male/female/pregnancy code.
    */
   public boolean MFMortality()
   {
   	return false;
   }
   
   /**
   	* Returns whether pay mode is ok in 'YN'.
   	* first byte is mode: 0=annual, 1=semi-annual, 2=quarterly, 4=monthly.
   	* second byte is method type: Y, N.
   	*/
	public boolean modeOK(String mode)
	{
		// Only the first character is checked, so the method throws on an empty string. Modes 0,
		// 1, 2 and 4 are accepted.
		if ( mode.charAt(0)=='0' ||
			mode.charAt(0)=='1' ||
			mode.charAt(0)=='2' ||
			mode.charAt(0)=='4' )
			return true;
		return false;
	}
   
   /**
    * Closes any resource aquired.
    */
   public void close()
   {
   	// This closes the record handle obtained from RpmRate.getFile().
   	file.close();
   }
   
   /**
    * Returns last message in case of any error.
    */
   public String lastError()
   {
   	return err;
   }

}
