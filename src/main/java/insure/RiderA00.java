/*
 * Answers the RiderPlan queries for one rider whose premium is the string "0" and whose other
 * answers are mostly fixed. The constructor takes a rate file and error text from RpmRate.
 * validRider checks a buy date against the issue and end dates, storing a message in err on
 * failure for lastError to return. Commission is the life commission passed in, and the term is
 * fixed at one year.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

////////////////////////////////////////////////////////////////////////
//  Accident Death Rider
////////////////////////////////////////////////////////////////////////

public class RiderA00 implements RiderPlan{
    
   private Mrecord file;
   private String err;
   
   public RiderA00(){
      file = RpmRate.getFile();
      // err begins as RpmRate's error text and is reported by lastError until validRider sets a
      // message.
      err = RpmRate.err;
   }
   
   public String riderType(){ return M.stou("A00"); }
   
   public String abbName(){  return M.stou("ADB"); }
   public String fullName(){ return M.stou("\u00a4\u00c7\u00d2\u00c1\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8 (ADB)"); }
   
   public String issueDate(){ return "25590101"; }
   public String endDate(String effectiveDate, String branch){ return "99999999"; }
   
   public String minAge(){ return "00"; }
   public String maxAge(String effDate){ return "70"; }
   
   public String minParentAge(){ return "00"; }
   public String maxParentAge(){ return "99"; }
   
   public String maxSum(String riderSum){ return "999999999"; }
   
   public boolean adjustPrem(){ return false; }

   /**
    * Every argument is ignored and the premium is the string "0".
    */
   public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String payDate){ return "0"; }
   
   public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime,String riderSum, String payDate){
      // Delegates to the six-argument form, so the result is "0" whatever is passed.
      return riderPrem(insuredAge, riderSum, mode, occupationType, sex, payDate);
   }
   
   public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode){ return "1"; }
   public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear
                               , String uPayYear, String effectiveDate, String mode){
      // With the term fixed at "1", this holds only while uPayYear compares at or below "1" under
      // M.cmps.
      return M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))<=0 ? true:false;
   }
   
   /**
    * Never reports an age-band change.
    */
   public boolean ageRange(String insuredAge, String uPayYear){ return false; }
  
   public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch){ return lifeComms; }
   
   public boolean validRiderSum(){ return true; }
   public boolean validRider(String buyDate, String branch){
      // String.compareTo on the fixed-width digit dates orders them by date; a buy date outside
      // the window sets err and fails.
      if(buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate(buyDate,branch))>0){
         err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00cd\u00be : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())
                 +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate(buyDate,branch)));
         return false;
      }
      return true;
   }

   public boolean validSales(){ return true; }

   public boolean canVoid(){ return true; }
   /**
    * Voiding is allowed but cancelling this rider is refused.
    */
   public boolean canCancel(){ return false; }

   public String lastError(){ return err; }  
  
}
