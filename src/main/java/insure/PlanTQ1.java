package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTQ1 implements TLPlan{
	
	/**
	 * Indexed by premium year after capping at 6; index 0 is year 0 and every later year pays
	 * 1000.
	 */
	private static final int[] comms1 = new int[]{0,1000,1000,1000,1000,1000,1000};
	private static final String[] typeOfRider =  new String[]{"DD ","ME ","MC ","MA ","BB "};
	/**
	 * Single-rider rates read [prem_year row][rider slot][sum, premium] as nine-digit zero-padded
	 * strings; row 1 DD gives sum "000500000" with premium "000001195".
	 */
	private static final String [][][] TQ11s ={
        {{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
        {{"000500000","000001195"},{"000040000","000001465"},{"000250000","000000000"},{"000250000","000000000"},{"000050000","000000700"}},
        {{"000700000","000001792"},{"000050000","000001828"},{"000350000","000000000"},{"000350000","000000000"},{"000060000","000000840"}},
        {{"001000000","000002390"},{"000060000","000002190"},{"000500000","000000000"},{"000500000","000000000"},{"000070000","000000980"}}    
    };
	private static final String [][][] TQ10s ={
        {{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
        {{"000500000","000000110"},{"000040000","000000130"},{"000250000","000000000"},{"000250000","000000000"},{"000040000","000000060"}},
        {{"000700000","000000160"},{"000050000","000000160"},{"000350000","000000000"},{"000350000","000000000"},{"000060000","000000080"}},
        {{"001000000","000000215"},{"000060000","000000197"},{"000500000","000000000"},{"000500000","000000000"},{"000070000","000000088"}}        
    }; 
	/**
	 * Combined-rider rates use the comboCodes slot order, so the ME and BB sums sit in slots 3 and
	 * 4 and slots 1 and 2 stay zero.
	 */
	private static final String [][][] TQ11c ={
        {{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
        {{"000500000","000001195"},{"000000000","000000000"},{"000000000","000000000"},{"000040000","000001465"},{"000050000","000000700"}},
        {{"000700000","000001792"},{"000000000","000000000"},{"000000000","000000000"},{"000050000","000001828"},{"000060000","000000840"}},
        {{"001000000","000002390"},{"000000000","000000000"},{"000000000","000000000"},{"000060000","000002190"},{"000070000","000000980"}}
    };
	private static final String [][][] TQ10c ={
        {{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
        {{"000500000","000000110"},{"000000000","000000000"},{"000000000","000000000"},{"000040000","000000130"},{"000050000","000000060"}},
        {{"000700000","000000160"},{"000000000","000000000"},{"000000000","000000000"},{"000050000","000000160"},{"000060000","00000080"}},
        {{"001000000","000000215"},{"000000000","000000000"},{"000000000","000000000"},{"000060000","000000197"},{"000070000","000000088"}}        
    };	
	/**
	 * Constructor
	 */
    PlanTQ1(){
    }
    
	/**
	 * Return the plan code like A99 
	 * @return code
	 */
    public String code(){
		return "TQ1 ";
	}
    
	/**
	 * Return the plan name Thai encoded.
	 * @return plan name
	 */
	public  String name(){
		return M.stou("พี.เอ. ซีเนียร์ โบน ชีลด์");
	}
    
    /**
     * Return the premium paying year for PLAN.
     * @return  01
     */
    public String pPayYear(){
        return "01";
    }
    
    /**
     * Return the endowment paying year for PLAN.
     * @return  01
     */

    public String pEndowmentYear(){
        return "01";
    }
    
    /**
     * Return the premium paying type for PLAN.
     * @return  0
     */
    public String payType(){
        return "0";
    }
   
    /**
     * Return the endowment type for PLAN.
     * @return  0
     */
    public String endowmentType(){
        return "0";
    }
    
    /**
     * Return the premium paying year for RIDER.
     * @return  01
     */
    public String payYear(String code){
    	return "01";
    }
    /**
     * Return the endowment year for PLAN.
     * @return  01
     */
    public String endowmentYear(String code){
        return "01";
    }
    
    
    /**
     * Return the flag for accident coverage.
     * @return  1
     */
    public  String accident(){
		return "1";
	}
	
    /**
     * Return the flag for disability coverage.
     * @return  1
     */
	public  String disable(){
		return "1";
	}
    

    /**
     * Return the pattern of discount.
     * @return 0
     */
	public  String discount(){
		return "0";
	}

    /**
     * Return the maturity amount 
     * @return  000
     */
	public  String matureAmount(){
		return "000";
	}
    
    
    /**
     * Return the allowble min age 
     * @return 40 years
     */
    public  String minAge(){
      return "40";
    }

    /**
     * Return the allowble min age 
     * @return 40 years for type 1 or 2, otherwise null
     */
    public  String minAge(String rider){
    	// Only rider types starting with '1' or '2' have a minimum of 40; for others null is
    	// returned, which callers have to handle.
    	switch(rider.charAt(0)){
            case '1':return "40";
            case '2':return "40";
            default: return null;
        }
    }

    /**
     * Return the allowble max age 
     * @return 75 years
     */
    public  String maxAge(String prem_pay){
        return "75";
    }
    /**
     * Return the allowble max age 
     * @return 75 years for type 1 or 2 in the second argument, otherwise null
     */
    public  String maxAge(String type,String prem_pay){
    	// The type argument is not read; only the first character of prem_pay picks the bound.
    	switch(prem_pay.charAt(0)){
            case '1':return "75";
            case '2':return "75";
            default: return null;
        }
        
    }
    

    /**
     * Return the allowble min sum assured.
     * @return 0 baht
     */    
	public  String minSum(){
	  return "000000000";
	}
    
    /**
     * Return the allowble max sum assured.
     * @return 0 baht
     */    
	public  String maxSum(String age){
	  return "000000000";
	}
    
    /**
     * Return the premium pay duration
     * @return 0000
     */    
	public String lifePay(){
		return "0000";
	}
    
    /**
     * Return the exempt premium  duration
     * @return 0100
     */    
	public  String accPay(){
	  return "0100";
	}
    
    /**
     * Return the dividend number
     * @return 0
     */    
	public String dividend(){
	  return "0";
	}
    
    /**
     * Return the surrender number
     * @return 0
     */    
	public  String surrender(){
	  return "0";
	}
    
    /**
     * Return the cash value at demand year
     * @return 0
     */    
	public  String cashAt(String prem_pay, String year){
	  return "0";
	}
    
    /**
     * Return the APL number
     * @return 0
     */    
	public  String apl(){
	  return "0";
	}
    
    /**
     * Return the minimum premium per mode
     * @return null now
     */    
	public  String minPremium(){
	  return null;
	}
    
    /**
     * Return the maximum premium per mode
     * @return null now
     */    
	public  String maxPremium(){
	  return null;
	}
    
    /**
     * Return the interest rate % 
     * @return 000
     */    
	public  String interestRate(){
	  return "000";
	}
    
    /**
     * Return the mature interest rate % 
     * @return 000
     */    
    public  String matureInterest(){
      return "000";
    }
    
    /**
     * Return the loan interest rate % 
     * @return 0000
     */    
    public  String loanInterest(){
      return "0000";
    }

    
    /**
     * Return flag to indicate voiding the contract when die.
     * @return Y=yes
     */    
	public  String deVoid(){
	  return "Y";
	}
    /**
     * Return flag to indicate accept the rider or not.
     * @return 1
     */    
	public  String rider(){
	  return "1";
	}
	
    /**
     * Return individual/group type
     * @return O
     */    
	public  String policyType(){
	  return "O";
	}

/**
     * Return the flag for committe to approve the plan.
     * @return 1
     */
    public  String approvedBy(){
        return "1";
    }
       
    /**
     * Return the starting date of offer for this plan(yyyymmdd)
     * @return 25610101
     */

    public  String issueDate(){
        return "25610101";
    }
       
    
    /**
     * Return the ending date of  offer for this plan(yyyymmdd)
     * @return 99999999
     */
    public  String endDate(){
        return "99999999";
    }
    
    
    /**
     * Return the commission rate for this plan. 
     * @param prem_year is paymenet year
     * @param payType is mode payed.
     * @param sex is sex of insured
     * @return 5 digit.
     */

      public String commissionRate(String prem_year,String payType,String sex){
    		  int x = Integer.parseInt(prem_year);
    		  // Years above 6 reuse the last entry, so year 9 returns the same 1000 as year 6; a
    		  // negative or non-numeric year is not handled here.
    		  x = x>=6 ? 6 : x;
    		  // The rate is padded or cut to 5 characters, so 1000 comes back as a five-character
    		  // string.
    		  return M.setlen(M.itoc(comms1[x]), 5);
      }
       
    /**
     * Return the commission period.
     * @return 99
     */

    public String commissionPeriod(){
		return "99";
	}
    
    /**
     * Return the premium for plan.
     * @param age is age of insured
     * @param sex is sex of insured
     * @param amt is sum assured
     * @param prem_pay is premium payment year
     * @return 0 baht
     */

    public  String premium(String age, String sex, String amt, String prem_pay){
        return "000000000";
    }
    
    
    /**
     * Return the max sum assured at demand age and payment year for plan.
     * @param age is age of insured
     * @param sex is sex of insured
     * @param prem_pay is premium payment year
     * @return null
     */

    public  String sum(String age, String sex, String prem_pay){
        return null;
    }
    
    /**
     * Return amount set to a length of 10 characters
     * @param amount to format
     * @return formatted amount
     */

    public  String AmtOfCoverage(String amount){
        return M.setlen(amount, 10);               
    }
    
    /**
     * This two-argument form always fails; the three-argument form does the real age check.
     */
    public  boolean minMaxAge(String age,String rider){
    	return false;
    }

    /**
     * Return true or false about demand min/max age of applicant 
     * @param age is age of insured
     * @param code is code of base plan
     * @param rider is code of rider 
     */
    public  boolean minMaxAge(String age,String code,String rider){
    	// The rider's first character picks the minimum age, and its first character is also what
    	// maxAge(code, rider) reads; any rider not starting with '1' or '2' makes both bounds null
    	// before the compare.
    	if (M.cmps(age,minAge(rider))<0 || M.cmps(age,maxAge(code,rider))>0){
            // The error text includes the allowed range from the same min and max calls, so it
            // always matches the bounds actually tested.
            err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TQ1 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
    			+M.edits(minAge(rider))+"-"+M.edits(maxAge(code,rider))+")");
          return false;
      }
      return true;
    }    
    
    /**
     * Return true or false about demand max premium 
     * @param premium is premium per year.
     */
    
    public  boolean minMaxPm(String premium){
        return true;
    }
    
    /**
     * Return true or false about demand max and min sum assured
     * @param amount  is sum assured
     * @param premium is premium per year
     */
    public  boolean minMaxSum(String amount,String premium){
        return true;
    }
        
    /**
     * Return true or false if this is valid plan for demand date (YYYYMMDD)
     * @param  issue_date is date plan issued for her
     */
    public   boolean validPlan(String issue_date){
        // Plain string comparison works here only because both dates are eight-digit yyyymmdd in
        // the same calendar as issueDate, "25610101".
        if (issue_date.compareTo(issueDate())>=0 && issue_date.compareTo(endDate())<=0) 
          return true; 
        else {
          // The message is kept in err for lastError; a later successful call does not clear it.
          err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TQ1 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "
          +DateInfo.formatDate(1,issueDate())
          +" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "
          + DateInfo.formatDate(1,endDate()));
          return false;
        }
    }
    
 	/**
	 * Return array for all types of rider.
	 * @return array of rider types of this policy.
	 */
	public  String[] riderType(){
		// The shared static array is returned directly, so a caller changing an element changes it
		// for every caller.
		return typeOfRider;
	}
	
	/**
	 * Return vector of all types of rider.
	 * @param type is type of rider (C,S), age is age of insured, prem_year selects the rate row
	 * @return rider records, or a vector holding null for an invalid request.
	 */

	public Vector riderType(String type,String age,String sex,String prem_year){
		Vector v = new Vector();
		if ( (type.charAt(0) != 'C' && type.charAt(0) != 'S') ||
			prem_year.charAt(0) =='0' || M.cmps(prem_year,M.itoc(TQ11s.length)) >= 0 ){
			// A single null element, not an empty vector, marks an invalid type or year; callers
			// must tell this apart from the empty vector returned for an over-age insured.
			v.addElement(null);
			return v;
		}
        // Age is checked against the plan maximum of "75" through M.cmps; an older insured gets an
        // empty vector with no error text set.
        if (M.cmps(age,maxAge("1"))>0)
            return v;
		
		// Rate tables are indexed [prem_year][rider slot][0=sum, 1=premium]; row 0 is all zeros
		// and rows 1 to 3 hold values, so prem_year must be "1" to "3" by the time it reaches
		// getPArider.
		return getPArider(type, sex, prem_year, TQ11c, TQ10c, TQ11s, TQ10s);
    }

	/**
	 * Build the rider records for type C (combined) or S (single) from the given rate tables.
	 */
	public Vector getPArider(String type,String sex,String prem_year,String[][][] cRates1,String[][][] cRates0,
			String[][][] sRates1,String[][][] sRates0){
		// Single codes follow the column order of TQ11s and TQ10s and match typeOfRider, so
		// reordering either the codes or the table columns pairs names with the wrong rates.
		String[] singleCodes = {"DD ","ME ","MC ","MA ","BB "};
		String[] singleNames = {"\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e35\u0e22\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e2a\u0e39\u0e0d\u0e40\u0e2a\u0e35\u0e22\u0e2d\u0e27\u0e31\u0e22\u0e27\u0e30 \u0e2a\u0e32\u0e22\u0e15\u0e32 \u0e2b\u0e23\u0e37\u0e2d\u0e17\u0e38\u0e1e\u0e1e\u0e25\u0e20\u0e32\u0e1e\u0e16\u0e32\u0e27\u0e23\u0e2a\u0e34\u0e49\u0e19\u0e40\u0e0a\u0e34\u0e07(\u0e2d\u0e1a1)",
				"\u0e01\u0e32\u0e23\u0e23\u0e31\u0e01\u0e29\u0e32\u0e1e\u0e22\u0e32\u0e1a\u0e32\u0e25\u0e15\u0e48\u0e2d\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38\u0e41\u0e15\u0e48\u0e25\u0e30\u0e04\u0e23\u0e31\u0e49\u0e07",
				"\u0e01\u0e32\u0e23\u0e02\u0e31\u0e1a\u0e02\u0e35\u0e48\u0e2b\u0e23\u0e37\u0e2d\u0e42\u0e14\u0e22\u0e2a\u0e32\u0e23\u0e23\u0e16\u0e08\u0e31\u0e01\u0e23\u0e22\u0e32\u0e19\u0e22\u0e19\u0e15\u0e4c",
				"\u0e01\u0e32\u0e23\u0e16\u0e39\u0e01\u0e06\u0e32\u0e15\u0e01\u0e23\u0e23\u0e21\u0e2b\u0e23\u0e37\u0e2d\u0e16\u0e39\u0e01\u0e17\u0e33\u0e23\u0e49\u0e32\u0e22\u0e23\u0e48\u0e32\u0e07\u0e01\u0e32\u0e22",
				"\u0e1c\u0e25\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21\u0e01\u0e23\u0e30\u0e14\u0e39\u0e01\u0e41\u0e15\u0e01\u0e2b\u0e31\u0e01 \u0e01\u0e32\u0e23\u0e44\u0e2b\u0e21\u0e49\u0e41\u0e25\u0e30\u0e19\u0e49\u0e33\u0e23\u0e49\u0e2d\u0e19\u0e25\u0e27\u0e01(\u0e2d\u0e1a.6)"};
		// Combined records keep the slot order of the C tables: slot 0 DD, slots 1 and 2 WI1 and
		// WI2 with zero sum and premium, slot 3 ME, slot 4 BB. A new code must line up with the
		// same column in TQ11c and TQ10c.
		String[] comboCodes = {"DD ","WI1","WI2","ME ","BB "};
		String[] comboNames = {"\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e35\u0e22\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e2a\u0e39\u0e0d\u0e40\u0e2a\u0e35\u0e22\u0e2d\u0e27\u0e31\u0e22\u0e27\u0e30 \u0e2a\u0e32\u0e22\u0e15\u0e32 \u0e2b\u0e23\u0e37\u0e2d\u0e17\u0e38\u0e1e\u0e1e\u0e25\u0e20\u0e32\u0e1e\u0e16\u0e32\u0e27\u0e23\u0e2a\u0e34\u0e49\u0e19\u0e40\u0e0a\u0e34\u0e07(\u0e2d\u0e1a1)",
				"\u0e17\u0e38\u0e1e\u0e1e\u0e25\u0e20\u0e32\u0e1e\u0e0a\u0e31\u0e48\u0e27\u0e04\u0e23\u0e32\u0e27\u0e2a\u0e34\u0e49\u0e19\u0e40\u0e0a\u0e34\u0e07",
				"\u0e17\u0e38\u0e1e\u0e1e\u0e25\u0e20\u0e32\u0e1e\u0e0a\u0e31\u0e48\u0e27\u0e04\u0e23\u0e32\u0e27\u0e1a\u0e32\u0e07\u0e2a\u0e48\u0e27\u0e19",
				"\u0e01\u0e32\u0e23\u0e23\u0e31\u0e01\u0e29\u0e32\u0e1e\u0e22\u0e32\u0e1a\u0e32\u0e25\u0e15\u0e48\u0e2d\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38\u0e41\u0e15\u0e48\u0e25\u0e30\u0e04\u0e23\u0e31\u0e49\u0e07",
				"\u0e1c\u0e25\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21\u0e01\u0e23\u0e30\u0e14\u0e39\u0e01\u0e41\u0e15\u0e01\u0e2b\u0e31\u0e01 \u0e01\u0e32\u0e23\u0e44\u0e2b\u0e21\u0e49\u0e41\u0e25\u0e30\u0e19\u0e49\u0e33\u0e23\u0e49\u0e2d\u0e19\u0e25\u0e27\u0e01(\u0e2d\u0e1a.6)"};
		String[] fields = {"riderType","riderName","sum","premium"};
		// Field widths are 3 for the code, 100 for the name and 9 for sum and premium, matching
		// the nine-digit strings in the rate tables.
		int[] lengths = {3,100,9,9};
		// selects which rate table set is used: "1" for the 11 tables, "0" for the 10 tables
		String rateSet = "1";
		Vector v = new Vector();
		// One Rtemp is reused for every record; each copy() is stored so that later set calls do
		// not overwrite records already added.
		Rtemp rtemp = new Rtemp(fields, lengths);
		// Only the first character of type is checked; any other type returns a vector holding one
		// null, the same marker riderType uses.
		switch (type.charAt(0)){
		case 'C':
			for ( int i=0 ; i < comboCodes.length ; i++) {
				rtemp.set("riderType", comboCodes[i]);
				rtemp.set("riderName", comboNames[i]);
                switch (rateSet.charAt(0)){
                case '0':
                    rtemp.set("sum", cRates0[M.ctoi(prem_year)][i][0]);
                    rtemp.set("premium", cRates0[M.ctoi(prem_year)][i][1]);break;
                case '1':
                    rtemp.set("sum", cRates1[M.ctoi(prem_year)][i][0]);
                    rtemp.set("premium", cRates1[M.ctoi(prem_year)][i][1]);break;
                default:
                    break;
                }
				v.addElement(rtemp.copy());
			}
			break;
		case 'S':
			for ( int i=0 ; i < singleCodes.length ; i++) {
				rtemp.set("riderType", singleCodes[i]);
				rtemp.set("riderName", singleNames[i]);
                switch (rateSet.charAt(0)){
                case '0':
                    rtemp.set("sum", sRates0[M.ctoi(prem_year)][i][0]);
                    rtemp.set("premium", sRates0[M.ctoi(prem_year)][i][1]);break;
                case '1':
                    rtemp.set("sum", sRates1[M.ctoi(prem_year)][i][0]);
                    rtemp.set("premium", sRates1[M.ctoi(prem_year)][i][1]);break;
                default:
                    break;
                }
				v.addElement(rtemp.copy());
			}
			break;
		default:
			v.addElement(null);
			break;
		}
		return v;
	}
    
    /**
      * Return the riders converted from 12 to 3.
      * @return null
      */
     public Vector rider12To3(String type,String age,String sy1,String sex){
     		
            return null;
            
    }       

	/**
	 * Return flag to say if age is monthly or yearly mortality
	 * @return true if monthly mortality otherwise false
	 */
	public boolean MFMortality(){
		return true;
	}

	/**
	 * Return true or false if this is valid mode for extra premium demand pay
	 * @param mode like 0,1,2,4,5
	 * @return true if valid ,false if invalid mode.
	 */
	public boolean modeOK(String mode) {
		// Only mode '1' is accepted; the first character alone decides, and an empty string
		// throws.
		return  mode.charAt(0)=='1'? true:false;
	}

	public void close(){
	}
    
    public String lastError(){
        return err;
    }
    
	/**
	 * Stays null until a failed age or date check, so lastError returns null before any failure.
	 */
	private String err;


}
