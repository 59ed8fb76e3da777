/*
 * Supplies fixed plan data for the T09 rider through RiderPlan: constant dates and limits, a zero
 * premium, zero commission, and an endowment term taken from the caller. riderEndowment compares
 * the paid-year count against that term. validRider compares the purchase date with the sale
 * window and records a failure message that lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT09 implements RiderPlan
{
 /**
  * Only written when a date is rejected and never reset. lastError gives null until then, and the
  * most recent rejection message afterwards.
  */
 private String err;
 static final long serialVersionUID = 25550720001L ;
   public RiderT09() { }
   public String riderType() { return(M.stou("T09")); }
   public String abbName() { return(M.stou("T09")); }
   public String fullName() { return(M.stou("\u0E17\u0E38\u0E1E\u0E1E\u0E25\u0E20\u0E32\u0E1E\u0E16\u0E32\u0E27\u0E23\u0E2A\u0E34\u0E49\u0E19\u0E40\u0E0A\u0E34\u0E07(TPD)")); } // \u0E17\u0E38\u0E1E\u0E1E\u0E25\u0E20\u0E32\u0E1E\u0E16\u0E32\u0E27\u0E23\u0E2A\u0E34\u0E49\u0E19\u0E40\u0E0A\u0E34\u0E07(TPD)
   public String issueDate() { return("25591101"); }
   public String endDate(String effectiveDate, String branch) { return("99999999"); }
   public String minAge() { return("00"); }
   public String maxAge(String effDate) { return("65"); }
   public String minParentAge() { return("00"); }
   public String maxParentAge() { return("99"); }
   public String maxSum(String riderSum) { return("999999999"); }
   public boolean adjustPrem() { return(false); }
   /**
    * The arguments play no part; the premium is always the nine-character zero string.
    */
   public String riderPrem(String insuredAge, String sum, String mode,
                           String planCode, String sex, String payDate)
   { return("000000000"); }
   /**
    * Passes riderSum in the sum slot and ignores endowmentYear and acTime, so the zero string
    * comes back.
    */
   public String riderPrem(String insuredAge, String endowmentYear, String mode,
                           String planCode, String sex, String acTime,
                           String riderSum, String payDate) { return(riderPrem(insuredAge,riderSum,mode,planCode,sex,payDate)); }
   public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) { return(M.setlen(endowmentYear, 2)); }
   public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear,
                                 String payYear, String uPayYear, String effectiveDate, String mode)
   {
     // Relies on this class's endowmentYear, which only applies M.setlen to the given term; false
     // when M.cmps of uPayYear against it is positive.
     if (M.cmps(uPayYear, endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) > 0) return(false);
     return(true);
   }
   public boolean ageRange(String insuredAge, String uPayYear) { return(false); }
   public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) { return("0"); }
   public boolean validRiderSum() { return(true); }
   public boolean validRider(String buyDate, String branch)
   {
       // Comparison is character by character. "25591031" is below issueDate "25591101" and is
       // rejected, while no eight-digit date passes "99999999". A null buyDate throws
       // NullPointerException.
       if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate(buyDate,branch)) > 0)
       {
         err = "\u0E2A\u0E31\u0E0D\u0E0D\u0E32\u0E1E\u0E34\u0E40\u0E28\u0E29\u0E40\u0E1E\u0E34\u0E48\u0E21\u0E40\u0E15\u0E34\u0E21 T09  : ";
         err += "\u0E40\u0E23\u0E34\u0E48\u0E21\u0E02\u0E32\u0E22  " + DateInfo.formatDate(1,issueDate());
         err += " \u0E27\u0E31\u0E19\u0E2A\u0E38\u0E14\u0E17\u0E49\u0E32\u0E22\u0E17\u0E35\u0E48\u0E02\u0E32\u0E22\u0E44\u0E14\u0E49  " + DateInfo.formatDate(1,endDate(buyDate,branch));
         err = M.stou(err);
         return(false);
       }
       return(true);
    }
   public boolean validSales() { return(true); }
   public boolean canVoid()    { return(true); }
   public boolean canCancel()  { return(false); }
   public String  lastError()  { return(err); }
}
