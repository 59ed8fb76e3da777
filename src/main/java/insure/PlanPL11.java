package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//##############################################################################
//#				PL11 : CIMB Cash Protection (Life+TPD+TD)				      #
//##############################################################################

public class PlanPL11 implements TLPlan
{
   /**
    * Holds the last failure message. It starts as whatever RmpmRate.err held when this object was
    * built and is replaced only when a range or date check fails.
    */
   private String err;
   /**
    * Each instance takes its own rate file from RmpmRate. Nothing in this class reads it; close()
    * is the only use.
    */
   private Mrecord file = RmpmRate.getFile();

   /**
    * A shared static array. riderType() hands out this same array, so a caller that writes into it
    * changes the rider list for every PL11 instance.
    */
   private static final String[] typeOfRider = { "P06", "E04" };

   /**
    * constructor
    */
   PlanPL11()
   {
      // Copies the error text present at construction time, so lastError() can report it before
      // any check here has run.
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
      return "PL11";
   }

   /**
    * plan name
    * 
    * @return String
    */
   @Override
   public String name()
   {
      return M.stou("CIMB Cash Protection (Life+TPD+TD)");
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
      // Kept nine digits wide like maxSum, because minMaxSum compares the two as strings through
      // M.cmps.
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
      // Null means no premium bound. minMaxPm never reads this value.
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
      // Read in the 2digits.1decimal layout, "500" is 50.0.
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
      // Lower inclusive bound for validPlan. It must stay eight digits (yyyymmdd) for the string
      // comparison to order dates correctly.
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
      // Upper inclusive bound for validPlan. A date equal to this value is still accepted.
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
      // In the 2digits.3decimal layout, "00000" is 00.000, so this plan pays no commission.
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
        // No rate is computed for this plan. Callers receive null and must handle it.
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
      // Forces the sum to a fixed width of 10 characters through M.setlen.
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
      // Both bounds are inclusive, so ages "18" and "65" both pass. The age string must be two
      // digits wide like the bounds, or the string comparison misorders it.
      if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0)
         return true;

      // The message is built from minAge() and maxAge(term), so it follows any change to those
      // limits.
      err = M.stou("แบบประกัน PL11 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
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
	   // The mode argument plays no part in this check; the result is the same as the two-argument
	   // form.
	   if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0)
		   return true;

	   err = M.stou("แบบประกัน PL11 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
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
      // Every premium is accepted, which is consistent with minPremium and maxPremium both
      // returning null.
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
      // Inclusive on both ends. The sum must be nine digits wide, zero-padded, to compare
      // correctly with "000010000" and "999999999".
      if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(term)) <= 0)
         return true;

      err = M.stou("แบบประกัน PL11 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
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
      // Plain lexicographic String comparison, valid only because both sides are fixed-width
      // yyyymmdd digits. A null date throws NullPointerException.
      if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
         return true;
      
      // Both dates are formatted for the message, so the user sees the full selling window.
      err = M.stou("แบบประกัน PL11 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate()) +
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
      // Returns the static array itself, not a copy.
      return typeOfRider;
   }
   
   @Override
   public Vector riderType(String age, String term, String mode, String sum)
   {
      // A new empty Vector on every call, so callers can add to it without affecting other calls.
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
	   // Only modes whose first character is '9' are accepted. An empty string throws
	   // StringIndexOutOfBoundsException and null throws NullPointerException.
	   return mode.charAt(0) == '9';
   }
   
   public void close()
   {
      // Closes the rate file taken in the field initializer. Call it once, when this plan object
      // is finished with.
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
      // Returns the construction-time text until the first failed check overwrites it. A
      // successful check does not clear it.
      return err;
   }
}
