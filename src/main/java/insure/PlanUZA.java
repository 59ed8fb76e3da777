/*
 * Describes another plan for the TLPlan interface through fixed text values, range checks and a
 * one-table commission lookup. Each failing check among minMaxAge, minMaxSum and validPlan stores
 * a message in err for lastError to return, and that message stays until a later failure replaces
 * it. Unlike PlanUWA it offers no rider codes: riderType() returns null, the vector variants are
 * empty, and modeOK accepts a single mode. premium and sum return null.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanUZA implements TLPlan {
   /**
    * Indexed by the policy year capped at 6; index 1 holds the only non-zero entry.
    */
   private static final int[] comms1 =
      {0, 100, 0, 0, 0, 0, 0,};
   /**
    * Null until a check fails; a successful check leaves it unchanged.
    */
   private String err;
   PlanUZA(){    }
   public String code()      { return "UZA "; }
   public String name()      { return M.stou("\u0e17\u0e35\u0e41\u0e2d\u0e25 "+
   "\u0e22\u0e39\u0e19\u0e34\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e41\u0e0b\u0e25\u0e44\u0e25\u0e1f\u0e4c 10"+"/1"); }
   public String pPayYear()  { return "01"; }
   public String pEndowmentYear() { return "10"; }
   public String payType()   { return "0"; }
   public String endowmentType() { return "0"; }
   /**
    * The year values are fixed and do not depend on age, unlike PlanUWA.
    */
   public String payYear(String age) {return "01"; }
   public String endowmentYear(String age)
      { return "10"; }
   public String accident()   { return "1"; }
   public String disable()    { return "1"; }
   public String discount()   { return "0"; }
   public String matureAmount() { return "100"; }
   public String minAge()     { return "00"; }
   public String minAge(String planCode)  { return "00"; }
   public String maxAge(String planCode)  { return "75";}
   public String maxAge(String planCode,String mixCode)  { return "75";}
   public String minSum()     { return "000050000";}
   /**
    * Twelve digits against minSum's nine; both pass through M.cmps in the check and M.edits in the
    * failure message.
    */
   public String maxSum(String planCode)     { return "999999999999"; }
   public String lifePay()    { return "0100"; }
   public String accPay()     { return "0100"; }
   public String dividend()   { return "1"; }
   public String surrender()  { return "1"; }
   public String cashAt(String year,String payMode)  { return "1"; }
   public String apl()        { return "0"; }
   /**
    * minMaxPm returns true for any input, so this floor does not affect that check.
    */
   public String minPremium() { return "50000"; }
   public String maxPremium() { return null; }
   public String interestRate() { return "400"; }
   public String matureInterest() { return "400"; }
   public String loanInterest() {return "0600"; }
   public String deVoid()     { return "Y"; }
   public String rider()      { return "0"; }
   public String policyType() { return "U"; }
   public String approvedBy() { return "3"; }
   public String issueDate() { return "25540801"; }
   public String endDate()   { return "99999999"; }
   /**
    * Parses polYear as an int and caps it at 6, so year 6 and every later year read comms1[6].
    * Example: polYear 01 gives 100 and 03 gives 0, each as text of width 5. The plan code and
    * issue date do not change the result. A non-numeric polYear throws NumberFormatException and a
    * negative one throws ArrayIndexOutOfBoundsException.
    */
   public String commissionRate(String polYear,String planCode,String issueDate) {
      int year=Integer.parseInt(polYear);
      if (year >= 6) year=6;
      return M.setlen(M.itoc(comms1[year]), 5);
   }

   public String     commissionPeriod() { return "01";}

   public String premium(String age,String sumAssure,
                         String payMode,String yearPay) {
     return null;
   }

   public String sum(String age,String planCode, String payMode) {
	return null;
   }
   public String AmtOfCoverage(String sumAssure) {
     return M.setlen(sumAssure,10); }

   /**
    * Accepts ages from minAge() to maxAge(planCode); on failure the message lists that same range.
    */
   public boolean minMaxAge(String age,String planCode)   {
     if (M.cmps(age,minAge()) >=0 &&
         M.cmps(age,maxAge(planCode)) <=0)
       return true;
     else {
        err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UZA : "+
           "\u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
           M.edits(minAge())+
           "-"+M.edits(maxAge(planCode))+")");
     }
     return false;
   }
   /**
    * mixCode is not read, so this gives the same answer as the two-argument check.
    */
   public boolean minMaxAge(String age,String planCode,String mixCode)   {
     if (M.cmps(age,minAge()) >=0 &&
         M.cmps(age,maxAge(planCode)) <=0)
       return true;
     else {
        err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UZA : "+
           "\u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
           M.edits(minAge())+
           "-"+M.edits(maxAge(planCode))+")");
     }
    return false;
  }
   public boolean minMaxPm(String pm) {
     return true; }


   public boolean minMaxSum(String sum,String planCode )   {
     if (M.cmps(sum,minSum()) >=0 &&
         M.cmps(sum,maxSum(planCode)) <=0)
       return true;
     else {
        err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UZA : "+
             "\u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+
             "-"+M.edits(maxSum(planCode))+")");
     }
    return false;
  }

   /**
    * Dates are compared as text, so currenDate must be an eight-digit string in the same form as
    * issueDate(); null throws NullPointerException.
    */
   public boolean validPlan(String currenDate)   {
     if (currenDate.compareTo(issueDate()) >= 0 &&
         currenDate.compareTo(endDate()) <= 0)
    	 return true;
     else
        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UZA : "+
              "\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+
                DateInfo.formatDate(1,issueDate())+
                " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+
                DateInfo.formatDate(1,endDate()));
     return false;
   }

   /**
    * Returns null rather than an empty array, so callers must check for null before reading rider
    * codes.
    */
   public String[] riderType() {
	return null;
   }

   public Vector riderType(String Age, String sumAssure,String modePay, String numOfYear) {
     return new Vector(); }
   public Vector rider12To3(String Age, String sumAssure,String modePay, String numOfYear) {
     return new Vector(); }
   public boolean   MFMortality() { return true;}
   /**
    * Only a mode whose first character is 9 passes; an empty string throws
    * StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String mode) {
      char ch = mode.charAt(0);
      return (ch == '9');
   }

   public void close() {  }
   public String lastError() { return err; }
}
