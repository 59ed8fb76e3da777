package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//##############################################################################
//#				PL12 : CIMB Thai Cash Protection @ Work (Life+TPD)			  #
//##############################################################################

public class PlanPL12 implements TLPlan
{
   /**
    * Holds the last failure message. It starts as RmpmRate.err at construction and is replaced
    * only when a check fails.
    */
   private String err;
   /**
    * Each instance opens its own rate file from RmpmRate. It is released only by close().
    */
   private Mrecord file = RmpmRate.getFile();

   /**
    * A single rider code. The static array is shared by every PL12 instance through riderType().
    */
   private static final String[] typeOfRider = { "P07"};
   
   /**
    * constructor
    */
   PlanPL12()
   {
      // Carries over the error text present at construction, so lastError() can return it before
      // any check runs.
      err = RmpmRate.err;
   }
   
   /**
    * plan code in CST
    * 
    * @return String
    */
   @Override
   public String code() 
   {
      return "PL12";
   }

   /**
    * plan name
    * 
    * @return String
    */
   @Override
   public String name()
   {
      return M.stou("CIMB Thai Cash Protection @ Work (Life+TPD)");
   }

   /**
    * premium payment year
    * 
    * @return String
    */
   @Override
   public String pPayYear()
   {
      return "01"; 
   }

   /**
    * end of endowment year
    * 
    * @return String
    */
   @Override
   public String pEndowmentYear()
   {
      return "00"; 
   }

   /**
    * premium payment type
    * 
    * @return String = 0=regular, 1=1st year, 2=other
    */
   @Override
   public String payType()
   {
      return "0";
   }

   /**
    * endowment type
    * 
    * @return String = 0=at period term, 1=at specific age
    */
   @Override
   public String endowmentType()
   {
      return "0";
   }

   /**
    * length/age of premium payment period upto
    * 
    * @param term = policyytem
    * @return String = length of year
    */
   @Override
   public String payYear(String term)
   {
      return "01";
   }

   /**
    * length/age of endowment upto
    * 
    * @param term = policytem
    * @return String = length of year
    */
   @Override
   public String endowmentYear(String term)
   {
      return "00";
   }

   /**
    * Accidental death benefit
    * 
    * @return String = 0=no, 1=own policy, 2=own policy + reverse
    */
   @Override
   public String accident()
   {
      return "0";
   }

   /**
    * disability benefit
    * 
    * @return String = 0=no, 1=yes
    */
   @Override
   public String disable()
   {
      return "1";
   }

   /**
    * premium discount
    * 
    * @return = 0=no, 1=computed by computer
    */
   @Override
   public String discount()
   {
      return "0";
   }

   /**
    * mature benefit amount
    * 
    * @return = 0=equal basic sa
    * @return = 1=equal total payment
    */
   @Override
   public String matureAmount()
   {
      return "0";
   }

   /**
    * minimum age at which life insurance is allowed
    * 
    * @return String
    */
   @Override
   public String minAge()
   {
      return "18";
   }

   /**
    * minimum age at which life insurance is allowed
    * 
    * @param term = premium term
    * @return String
    */
   @Override
   public String minAge(String term)
   {
      return "18";
   }

   /**
    * maximum age at which life insurance is allowed
    * 
    * @param term = premium term select
    * @return String
    */
   @Override
   public String maxAge(String term)
   {
      return "65";
   }

   /**
    * maximum age at which life insurance is allowed
    * 
    * @param term = premium term select
    * @param mode = payment mode select
    * @return String
    */
   @Override
   public String maxAge(String term, String mode)
   {
      return "65";
   }

   /**
    * minimum sum at which life insurance is allowed
    * 
    * @return String
    */
   @Override
   public String minSum()
   {
      // Kept nine digits wide to match maxSum for the string comparison in minMaxSum.
      return "000010000";
   }

   /**
    * maximum sum at which life insurance is allowed by premium period select
    * 
    * @param term = policy term
    * @return String
    */
   @Override
   public String maxSum(String term)
   {
      return "999999999";
   }

   /**
    * living premium payment period upto
    * 
    * @return String = age of insured
    */
   @Override
   public String lifePay()
   {
      return "0100";
   }

   /**
    * age of the insured that insured has to pay accidental premium
    * 
    * @return String = age of insured
    */
   @Override
   public String accPay()
   {
      return "0050";
   }

   /**
    * dividend type
    * 
    * @return String = 0=no, 1=X
    */
   @Override
   public String dividend()
   {
      return "0";
   }

   /**
    * surrender allowed
    * 
    * @return String = 0=none, 1=cash value on timed basis
    *    2=cash value matching with maturity sum
    */
   @Override
   public String surrender()
   {
      return "1";
   }

   /**
    * cash surrender value
    * 
    * @param years = policy year
    * @param term = policy term
    * @return String
    */
   @Override
   public String cashAt(String years, String term)
   {
      return "0"; 
   }

   /**
    * automatic premium loan
    * 
    * @return String = 0=no, 1=yes
    */
   @Override
   public String apl()
   {
      return "0";
   }

   /**
    * minimum annual premium allowed
    * 
    * @return String
    */
   @Override
   public String minPremium()
   {
      // Null means no bound. minMaxPm always returns true and never reads this value.
      return null;
   }

   /**
    * maximum annual premium allowed
    * 
    * @return String
    */
   @Override
   public String maxPremium()
   {
      return null;
   }

   /**
    * interest rate charged for untimed premiums
    * 
    * @return String = 2digits.1decimal
    */
   @Override
   public String interestRate()
   {
      // In the 2digits.1decimal layout, "500" is 50.0.
      return "500";
   }

   /**
    * interest rate charged for loan during matured or dead claim
    * 
    * @return String = 2digits.1decimal
    */
   @Override
   public String matureInterest()
   {
      return "000";
   }

   /**
    * interest rate charged for policy loan
    * 
    * @return String = 2digits.1decimal
    */
   @Override
   public String loanInterest()
   {
      return "000";
   }

   /**
    * MO/DD co-inured allowed on HB or CI product
    * 
    * @return String = Y=allow, N=not allowed
    */
   @Override
   public String deVoid()
   {
      return "Y";
   }

   /**
    * rider flag allowed
    * 
    * @return String = 0=WP, 1=OS, 3=ON
    */
   @Override
   public String rider()
   {
      return "1";
   }

   /**
    * default individual/juristic policy
    * 
    * @return String = M=Mono/Joint policy, S=Single policy
    */
   @Override
   public String policyType()
   {
      return "M";
   }

   /**
    * default approver
    * 
    * @return String
    */
   @Override
   public String approvedBy()
   {
      return "3";
   }

   /**
    * plan active issue date
    * 
    * @return String = yyyymmdd
    */
   @Override
   public String issueDate()
   {
      // Inclusive start of the selling window, compared as an eight-digit yyyymmdd string.
      return "25591001";
   }

   /**
    * plan active end date
    * 
    * @return String = yyyymmdd
    */
   @Override
   public String endDate()
   {
      // Inclusive end of the selling window. A date equal to it still passes validPlan.
      return "25600101";
   }

   /**
    * after tax commission rate
    * 
    * @param y = duration of policy
    *        pp = policy term period
    *        mode = payment code 2,4,6,8,9
    * @return String = 2digits.3decimal
    */
   @Override
   public String commissionRate(String y, String pp, String mode)
   {
      // In the 2digits.3decimal layout, "00000" is 00.000, meaning no commission.
      return "00000";
   }
   
   /**
    * commission payment year upto
    * 
    * @return String
    */
   @Override
   public String commissionPeriod()
   {
      return "01";
   }

  	/**
	 * get premium rate
	 * 
	 * @param age = age of insured user
	 * @param term = premium term
	 * @param mode = payment mode
     * @param sumInsure = sum insured
	 * @return String =  rate
	 */  
	@Override
	public String premium(String age, String term, String mode, String sumInsure)
    {
        // No premium is computed here. Callers get null.
        return null;
    }
	
	/**
	 * calculated sum insured of policy
	 * 
	 * @param premium = total premium for all
	 * @param term = policy term
	 * @param mode = payment mode
	 * @return String = sum insured rate
	 */  
	@Override
	public String sum(String premium, String term, String mode) 
	{
		return null;
	}

	/**
	 * amount of coverage
	 * 
	 * @param sum = sum inured
	 * @return String
	 */
	@Override
   public String AmtOfCoverage(String sum)
   {
      // Forces the sum to a 10-character width through M.setlen.
      return M.setlen(sum,10);
   }

   /**
    * min-max age at which life insurance is allowed
    * 
    * @param age string = age of the for check
    * @param term = premium term
    * @return true if OK
    */
   @Override
   public boolean minMaxAge(String age, String term)
   {
      // Inclusive on both ends, so "18" and "65" pass. The age must be two characters wide for the
      // string comparison to hold.
      if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0)
         return true;

      // The limits in the message come from minAge() and maxAge(term), so the text stays in step
      // with them.
      err = M.stou("แบบประกัน PL12 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
      return false;
   }

   /**
    * min-max age at which life insurance is allowed
    * 
    * @param age string = age of the for check
    * @param term = premium term
    * @param mode = payment mode
    * @return true if OK
    */
   @Override
   public boolean minMaxAge(String age, String term,String mode)
   {
	   // The mode argument is not used; the check matches the two-argument form.
	   if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0)
		   return true;

	   err = M.stou("แบบประกัน PL12 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
	   return false;
   }

   /**
    * min-max annual premium allowed
    * 
    * @return true if OK
    */
   @Override
   public boolean minMaxPm(String premium)
   {
      // Accepts every premium.
      return true;
   }
  
   /**
    * min-max sum insured of policy
    * 
    * @param sum = sum inured for check
    * @param term = premium term
    * @return true if OK
    */
   @Override
   public boolean minMaxSum(String sum, String term)
   {
      // Inclusive range. The sum must be zero-padded to nine digits to compare correctly against
      // the bounds.
      if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(term)) <= 0)
         return true;

      err = M.stou("แบบประกัน PL12 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
      return false;
   }

   /**
    * valid check for active plan
    * 
    * @param date = date for check yyyymmdd
    * @return String = true if OK
    */
   @Override
   public boolean validPlan(String date)
   {
      // Lexicographic comparison is correct only for fixed-width yyyymmdd strings. A null date
      // throws NullPointerException.
      if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
         return true;
      
      // The message shows both the start and end of the selling window.
      err = M.stou("แบบประกัน PL12 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate()) +
                   " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
      return false;
   }

   /**
    * rider type for standard plan
    * 
    * @return String = rider code
    */
   @Override
   public String[] riderType()
   {
      // Hands out the shared static array, not a copy. Writing into it affects every PL12
      // instance.
      return typeOfRider;
   }
   
   @Override
   public Vector riderType(String age, String term, String mode, String sum)
   {
      // A fresh empty Vector on each call.
      return new Vector();
   }

   @Override
   public Vector rider12To3(String age, String term, String mode, String sum)
   {
      return new Vector();
   }

   @Override
   public boolean MFMortality()
   {
      return true;
   }
   
   @Override
   public boolean modeOK(String mode)
   {
	   // Accepts only modes starting with '9'. An empty mode throws
	   // StringIndexOutOfBoundsException.
	   return mode.charAt(0) == '9';
   }
   
   public void close()
   {
      // Releases the rate file opened when this object was created.
      file.close();
   }

   /**
    * return last error
    * 
    * @return String
    */
   @Override
   public String lastError()
   {
      // Still returns the construction-time text until a check fails. Successful checks do not
      // reset it.
      return err;
   }
}
