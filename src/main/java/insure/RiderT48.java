/*
 * Fixed RiderPlan rules for rider T48: constant names, limits, a sale window and a premium of nine
 * zeros, so the rider adds no charge. Only riderEndowment and validRider compute anything.
 * validRider is the only writer of err, which lastError reports.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * <p>TH:  ความคุ้มครอง ทุพพลภาพสิ้นเชิงถาวร ให้ฟรีแก่ผู้เอาประกันภัยเมื่อคำนวณเบี้ยประกันที่ต้องชำระแล้ว
 */

public class RiderT48 implements RiderPlan
{
   /**
    * Null until validRider fails once; a later passing call leaves the old message in place.
    */
   private String err;
   static final long serialVersionUID = 25611203L;

   public RiderT48()
   {
   }

   public String riderType()
   {
      return M.stou("T48");
   }

   public String abbName()
   {
      return M.stou("T48");
   }

   public String fullName()
   {
      return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");
   }

   public String issueDate()
   {
      return "25591101";
   }
   //-- Return "99999999" if product have no end date
   public String endDate(String effectiveDate, String productCode)
   {
      return "99999999";
   }

   public String minAge()
   {
      return "00";
   }

   public String maxAge(String effectiveDate)
   {
      return "65";
   }

   public String minParentAge()
   {
      return "00";
   }

   public String maxParentAge()
   {
      return "99";
   }

   public String maxSum(String riderSum)
   {
      return "999999999";
   }

   public boolean adjustPrem()
   {
      return false;
   }

   public String riderPrem(String insurableAge, String riderSum, String payment, String plan, String gender, String effectiveDate)
   {
      return "000000000";
   }

   /**
    * policyYear is not used; the call goes to the six-argument form, which returns the same zero
    * premium.
    */
   public String riderPrem(String insurableAge, String policyYear, String payment, String plan, String gender, String effectiveDate, String riderSum, String productCode)
   {
      return riderPrem(insurableAge, riderSum, payment, plan, gender, productCode);
   }

   /**
    * The endowment year is payYear set to two characters by M.setlen; the other arguments are
    * ignored.
    */
   public String endowmentYear(String insurableAge, String payYear, String uPayYear, String effectiveDate, String productCode)
   {
      return M.setlen(payYear, 2);
   }

   public boolean riderEndowment(String insurableAge, String gender, String payYear, String uPayYear, String uPayYearlNext, String effectiveDate, String productCode)
   {
      // True until uPayYearlNext passes the endowment year. With payYear 10, a next year of 10
      // gives M.cmps 0 and true, while 11 gives false.
      if (M.cmps(uPayYearlNext, endowmentYear(insurableAge, payYear, uPayYear, effectiveDate, productCode)) <= 0) {
         return true;
      } else {
         return false;
      }
   }

   public boolean ageRange(String insurableAge, String uPayYear)
   {
	   return false;
   }

   public String commissionRate(String polYear, String paymentYear, String comms, String salesCode)
   {
   	return "0";
   }

   public boolean validRiderSum()
   {
      return true;
   }

   public boolean validRider(String effectiveDate, String productCode)
   {
      // Both bounds are inclusive. Against the all-nines end string every eight-digit effective
      // date passes the upper test, so only dates before issueDate fail.
      if (effectiveDate.compareTo(issueDate()) >= 0 && effectiveDate.compareTo(endDate(effectiveDate, productCode)) <= 0) {
         return true;
      } else {
         // The message shows both bounds formatted by DateInfo.formatDate with style 1, and stays
         // in err for lastError.
         err = M.stou("สัญญาพิเศษเพิ่มเติม T48 " + " : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
               + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(effectiveDate, productCode)));
         return false;
      }
   }

   public boolean validSales()
   {
      return true;
   }

   public boolean canVoid()
   {
      return true;
   }

   public boolean canCancel()
   {
      return false;
   }

   public String lastError()
   {
      return err;
   }
}
