package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan07 implements TLPlan {
   /**
    * @supplierCardinality 1 
    */
   private Mrecord file;
   private static final int[] comms1= {0,2500,800,600,600,600,300};
   private static final int[] comms2= {0,3000,800,600,600,600,300};
   private static final int[] comms3= {0,3500,1200,600,600,600,300};
   private static final int[] comms4= {0,4000,1200,600,600,600,300};
   private static final int[] comms5= {0,4500,1600,600,600,600,300}; 
   private static final int[] comms6= {0,5000,1600,600,600,600,300}; 
   private static final int[] comms11= {0,2500,1000,1000,600,600,300};
   private static final int[] comms22= {0,3000,1200,1000,600,600,300};
   private static final int[] comms33= {0,3500,1400,1000,600,600,300};
   private static final int[] comms44= {0,3500,1400,1000,600,600,300};
   private static final int[] comms55= {0,4000,1600,1000,600,600,300};
   private static final int[] comms66= {0,4000,2500,1000,600,600,300};
   private static final int[][] pmDiscount= { {7,100, 50,0,20},
                                              {10,150,70,0,30},
                                              {16,200,100,0,50}};
   private static final String[] typeOfRider= {
		M.stou("\u00cd\u00ba0"),	M.stou("\u00cd\u00ba2"),	M.stou("\u00cd02"),
		M.stou("\u00b7\u00be ")
   };
   private String err;   
   
   Plan07()
   {
   	// The record handle is shared through RpmRate, and any opening error is kept for lastError().
   	file= RpmRate.getFile();
   	err= RpmRate.err;
   }
  
   /**
    * Returns the insurance plan code.
    */
   public String code()
   {
   	return "07  ";
   }

   /**
    * Returns the insurance plan name.
    */
   public String name()
   {
	return M.stou("\u00ca\u00d0\u00ca\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00cd\u00d2\u00c2\u00d8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
   }

	/**
	 * Returns the policy's pay term in 'YY'.
	 */
   public String pPayYear()
   {
   	return "60";
   }
	/**
	 * Returns the policy's endowment term in 'YY'.
	 */
   public String pEndowmentYear()
   {
   	return "60";	
   }
	
	/**
	 * Returns the policy's pePayPremiumType
	 */
   public String payType()
   {
   	return "1";
   }

	/**
	 * Returns the policy's endoment pePayPremiumType
	 */
   public String endowmentType()
   {
   	return "1";
   }

   /**
    * Returns the number of years (string con- taining 'YY') pay term when pay type is fixed pay.
    */
   public String payYear(String issueAge)
   {
   		// The term runs to the plan's age 60. For example, an issue age of 35 gives "25". An issue
   		// age above 60 would make this negative, but minMaxAge caps ages at 50.
   		return M.setlen(M.subnum("60", issueAge), 2); 	// pay type is until endowment
   }
   
   /**
    * Returns the number of years (string con- taining 'YY') endowment term.
    */
   public String endowmentYear(String issueAge)
   {	
		// This is the same as payYear, because premiums are paid until the endowment.
		return M.setlen(M.subnum("60", issueAge), 2); 	// pay type is until endowment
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
		return "0";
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
   	return "100";
   }
        
   
   /**
    * Returns the minimum age.
    */
   public String minAge()
   {
   	return "15";
   }

   /**
    * Returns the minimum age which depend on pay type.
    */
   public String minAge(String payType)
   {
   	return "15";
   }

   /**
    * Returns maximum age which depend on pay type.
    */
   public String maxAge(String payType)
   {
   	return "50";
   }

   /**
    * Returns maximum age depends on payType and sum insured.
    */
   public String maxAge(String payType, String sumInsured)
   {
   	return "50";
   }

   /**
    * Returns minimum sum insured.
    * Must be 'sssssss'.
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
    * Must be 'FIXED'.
    */
   public String lifePay()
   {
   	return "0100";
   }
   
   /**
    * Returns number of accident shares for prescribed premium, such as "0100"="1.0". 
    * Must be 'FIXED'.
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
	  * It should be called after the issueDate is known..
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

   /**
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
   	return "1";
   }

   /**
    * Returns the first date when the plan was active in 'CCYYMMDD'.
    * This date must be not earlier than administration's plan table/file(RPMP).
    */
   public String issueDate()
   {
   	return "25201101";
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
    * @issueAge is the insured's age at issue.
    */
   public String commissionRate(String payYear, String issueAge, String issueDate)
   {
   	// The commission tier depends on the endowment term, which is 60 minus the issue age. An issue
   	// age of 45 gives "15", which selects comms3 or comms33.
   	String endowYear= endowmentYear(issueAge);
   	
	int n= Integer.parseInt(payYear);
	// The index is clamped to 6 because each comms array has 7 entries. payYear must be numeric,
	// or parseInt throws.
	if (n>=6)	n=6;

	// Issues dated before this date use comms1 to comms6, and later ones use comms11 to comms66.
	// Dates are compared as 'CCYYMMDD' strings.
	if (issueDate.compareTo("25400101")<0)
	{
		// The tiers are checked in ascending order, so the first upper bound that is not exceeded
		// wins. Terms of 20 years or more fall through to the last table.
		if ( M.cmps(endowYear,"11")<=0 )	
		return M.setlen( M.itoc( comms1[n]), 5);
		if ( M.cmps(endowYear,"13")<=0 )	
		return M.setlen( M.itoc( comms2[n]), 5);
		if ( M.cmps(endowYear,"15")<=0 )	
		return M.setlen( M.itoc( comms3[n]), 5);
		if ( M.cmps(endowYear,"17")<=0 )	
		return M.setlen( M.itoc( comms4[n]), 5);
		if ( M.cmps(endowYear,"19")<=0 )	
		return M.setlen( M.itoc( comms5[n]), 5);
		return M.setlen( M.itoc( comms6[n]), 5);
	}
	
	if ( M.cmps(endowYear,"11")<=0 )	
	return M.setlen( M.itoc( comms11[n]), 5);
	if ( M.cmps(endowYear,"13")<=0 )	
	return M.setlen( M.itoc( comms22[n]), 5);
	if ( M.cmps(endowYear,"15")<=0 )	
	return M.setlen( M.itoc( comms33[n]), 5);
	if ( M.cmps(endowYear,"17")<=0 )	
	return M.setlen( M.itoc( comms44[n]), 5);
	if ( M.cmps(endowYear,"19")<=0 )	
	return M.setlen( M.itoc( comms55[n]), 5);
	return M.setlen( M.itoc( comms66[n]), 5);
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
    * @payType depend on plan, refer to data description.
    * @mfFlag 'M'=male, 'F'=female, 'Z'=pregnant 
    */
   public String premium(String mfFlag, String issueAge, String payType, String sumInsured)
   {
	String key= "0", key2= "00";	// rate table key.
	boolean okFlag= false;
		
	// For example, 200000 becomes 20.0000. The same value scales the rate for pay types other than
	// 0 further down.
	String temp= M.divide(sumInsured, "10000", 4);
		
// for pay type 0, map the sum insured (in units of 10000) to a table key
	if ( payType.charAt(0)=='0' )
	{	
		// This strips ".0000" to get the whole units of 10000, for example "20". A fractional sum
		// gives a key that matches none of the listed values and maps to "0".
		key= temp.substring(0, temp.length()-5);
		// Under pay type 0 the rate table is keyed by fixed sums only. Any other sum falls to key
		// "0", whose row may not exist.
		if ( M.cmps(key, "5")==0 )		// 5 is key 4
		key= "4";
		else
		if ( M.cmps(key, "10")==0 )		// 10 is key 1
		key= "1";
		else
		if ( M.cmps(key, "20")==0 )		// 20 is key 2
		key= "2";
		else
		if ( M.cmps(key, "30")==0 )		// 30 is key 3
		key= "3";
		else
		key= "0";
	}
	
	// first key
	if ( file.equal("07  " + key + payType + issueAge) )
		okFlag= true;
	else
	// second key
	if ( file.equalGreat("07  " + key + payType + "00") )
	{
		// If there is no exact age match, this positions on the lowest age at or above "00". That
		// age is the lower clamp.
		key2= file.get("insuredAge");

		// This positions on the highest age at or below "99", which gives the upper clamp. key2 is
		// then reused to hold the clamped age.
		if ( file.equalLess("07  " + key + payType + "99") )
		{
			String maxage= file.get("insuredAge");
			
			// clamp the issue age into the table's age range
			if ( M.cmps(issueAge, key2)<0 )
			key2= key2;
			else
			if ( M.cmps(issueAge, maxage)>0 )
			key2= maxage;
			else
			key2= issueAge;
			
			// Ages that lie inside the range but have no row still fail here, and the method
			// returns null.
			if ( file.equal("07  " + key + payType + key2) )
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
			String rawPrem= file.get("premium");
			String result;
			// Under pay type 0 the stored premium is already the amount for the fixed sum, so it
			// is not scaled and gets no discount.
			if( payType.charAt(0)=='0' )
			{
				result= M.setlen( rawPrem, 9);
				return result;
			}
						
			// premium rate is per 10000 of sum insured
			result= M.multiply(temp, rawPrem, 2);
			result= M.subnum(result,
				Insure.planDiscount(pmDiscount, sumInsured, payType),2);
			int ln= result.length();
			// This drops a point and two decimals, which truncates the premium to whole units.
			result= result.substring(0, ln-3);	// drop the decimal part
			return M.setlen(result, 9);
		}
	// This is reached when no rate row is found for the sum key, pay type and age. Callers get
	// null and must read lastError().
	err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 07:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
    * @payType depend on plan, refer to data description.
    */
   public boolean minMaxAge(String issueAge, String payType)
   {
   	if ( M.cmps(issueAge, minAge())>=0 && M.cmps(issueAge, maxAge(payType))<=0 )
   		return true;
	String emsg= "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
		M.edits(minAge())+"-"+M.edits(maxAge(payType))+")";
	err= M.stou(emsg);
	return false;
   }
   
   /**
    * Returns if issue Age and sum insured is between min/max age.
    * @payPremiumType depend on plan, refer to data description.
    */
   public boolean minMaxAge(String issueAge, String payType, String sumInsured)
   {
   	// The sumInsured argument is not used in this check.
   	if ( M.cmps(issueAge, minAge())>=0 && M.cmps(issueAge, maxAge(payType))<=0 )
   		return true;
	String emsg= "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
		M.edits(minAge())+"-"+M.edits(maxAge(payType))+")";
	err= M.stou(emsg);
	return false;
   }
   

   /*   Returns if basic plan premium is between min/max.
    */
     public boolean minMaxPm(String basicPremium)
     {
   	return true;
     }
           
   
   /*
    * Returns whether sum insured is between min/max sum.
    */
   public boolean minMaxSum(String sumInsured, String payType)
   {
   	// sumInsured must be zero-padded to 9 digits for the string comparison to act as a numeric
   	// one.
   	if ( M.cmps(sumInsured, minSum())>=0 && M.cmps(sumInsured, maxSum(payType))<=0 )
   		return true;
	String emsg= "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 07 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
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
		// The date range is inclusive and compared as 'CCYYMMDD' strings.
		if ( compareDate.compareTo(issueDate())<0 ||
		     compareDate.compareTo(endDate())>0 )
		{
			err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 07 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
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
   	// The shared static array is returned, not a copy.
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
		// Only annual mode is accepted. The method throws on an empty mode string.
		if ( mode.charAt(0)=='0' )
			return true;
		return false;
	}
   
   
   /**
    * Closes any resource aquired.
    */
   public void close()
   {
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
