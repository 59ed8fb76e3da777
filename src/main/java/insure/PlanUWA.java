/*
 * Describes one plan for the TLPlan interface, mostly as fixed text values, plus range checks and
 * a commission lookup. Callers run minMaxAge, minMaxSum or validPlan, and on a false result read
 * the message that check left in err through lastError. Because err is instance state, the message
 * belongs to the last failing check on this object. commissionRate picks an entry from one of two
 * static tables using the policy year, the issue date and the system year. premium and sum return
 * null and the rider vectors come back empty, so rider codes are reachable through the static
 * array that riderType() returns.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanUWA implements TLPlan {
   /**
    * Both tables are indexed by the policy year after commissionRate folds it into the range 0 to
    * 5, and the chosen entry is turned into text of width 5.
    */
   private static final int[] comms1 =
      {0, 4000, 1600, 1000, 400, 200, 200,};
   private static final int[] comms2 =
      {0, 3000, 1200,  800, 400, 200, 200,};
   /**
    * Returned as-is by riderType(); some entries pass through M.stou and the rest are plain
    * literals.
    */
   private static final String[] typeOfRider=
      {M.stou("\u0e2d01"),M.stou("\u0e06\u0e08" +"1"), M.stou("\u0e2d" +
      "0"+"2"), M.stou("\u0e06\u0e08"+"2"),M.stou("\u0e2d03"),M.stou("S10"),M.stou("S1"+
      "5"), M.stou("S20" ), M.stou("S25" ), M.stou("S30"), M.stou("S40"),
      M.stou("S5"+
      "0"),M.stou("S60"), M.stou("S80"), M.stou("S1K" ),M.stou("\u0e23\u0e1e "), "G02",
      "G04", "G06", "G08", "G10", "G11", "G12", "G13", "G14", "G15", "H10",
      "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K", "A0"+
      "3",M.stou("\u0e23\u0e1eG"), "HCG",M.stou("\u0e2a\u0e232"), "J01", "J02", "J03",M.stou("\u0e27\u0e1e3")
      ,M.stou("\u0e27\u0e1e4"),M.stou("\u0e27\u0e1e5"),M.stou("\u0e27\u0e1e6"),M.stou("\u0e27\u0e1e7"), M.stou("\u0e27\u0e1e8")};
   /**
    * Set only by a failing check and never cleared on success, so it is null before any failure
    * and lastError can still show an old one.
    */
   private String err;
   PlanUWA(){    }
   public String code()      { return "UWA "; }
   public String name()      {
   return M.stou("\u0e17\u0e35\u0e41\u0e2d\u0e25 \u0e22\u0e39\u0e19\u0e34\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e41\u0e0b\u0e25\u0e44\u0e25\u0e1f\u0e4c 90/90"); }
   public String pPayYear()  { return "90"; }
   public String pEndowmentYear() { return "90"; }
   public String payType()   { return "1"; }
   public String endowmentType() { return "1"; }
   /**
    * Pay and cover end at the same fixed figure, so both year methods give the same result for a
    * given age.
    */
   public String payYear(String age)
     {return M.setlen(M.subnum("90",age),2); }
   public String endowmentYear(String age)
      { return M.setlen(M.subnum("90",age),2); }
   public String accident()   { return "1"; }
   public String disable()    { return "1"; }
   public String discount()   { return "0"; }
   public String matureAmount() { return "100"; }
   public String minAge()     { return "00"; }
   public String minAge(String planCode)  { return "00"; }
   public String maxAge(String planCode)  { return "70"; }
   public String maxAge(String planCode,String mixCode)  { return "70"; }
   public String minSum()     { return "000100000";}
   public String maxSum(String planCode)     { return "999999999"; }
   public String lifePay()    { return "0100"; }
   public String accPay()     { return "0100"; }
   public String dividend()   { return "1"; }
   public String surrender()  { return "1"; }
   public String cashAt(String year,String payMode)  { return "1"; }
   public String apl()        { return "0"; }
   public String minPremium() { return null; }
   public String maxPremium() { return null; }
   public String interestRate() { return "400"; }
   public String matureInterest() { return "400"; }
   public String loanInterest() {return "0600"; }
   public String deVoid()     { return "Y"; }
   public String rider()      { return "1"; }
   public String policyType() { return "U"; }
   public String approvedBy() { return "3"; }
   public String issueDate() { return "25540801"; }
   public String endDate()  { return "99999999"; }
   /**
    * Parses polYear as an int, so a non-numeric value throws NumberFormatException and a negative
    * one throws ArrayIndexOutOfBoundsException. Example: polYear 02 with issue date 25600101 gives
    * comms1[2], 1600, as text of width 5. polYear 12 folds to index 5 and gives 200 from either
    * table.
    */
   public String commissionRate(
      String polYear,String planCode,String issueDate) {
      System.out.println("commissionRate --- "+polYear+" "+
                      issueDate);
      int year=Integer.parseInt(polYear);
      String str ="";
      // years after 9 use the rate at index 5, years 4 to 9 the one at index 4
      if(year > 9)
        year=5;
      else if(year >=4 && year <=9)
        year=4;
       // years elapsed since 2555 (Buddhist era)
       String curPolYear =
          M.subnum((DateInfo.sysDate().substring(0,4)),"2555");
       // Writes to standard output on every call, like the trace printed at the start of the
       // method.
       System.out.println(""+"curPolYear"+curPolYear);
      	// Dates are compared as text, which orders fixed-width eight-digit year-month-day strings
      	// correctly. Any issue date before 25610101 uses comms1.
      	if (issueDate.compareTo("25610101")<0)
       		str = M.setlen(M.itoc(comms1[year]), 5);
      	else{
      	    // A difference of 00 is replaced by 01 before it is compared with polYear.
      	    if(curPolYear.compareTo("00")==0)
      	      curPolYear = "01";
      	    // When M.cmps ranks curPolYear below polYear the rate comes from comms1, otherwise
      	    // from comms2. The comparison uses the raw polYear string, not the folded index.
      	    if(M.cmps(curPolYear,polYear) < 0)
       			str = M.setlen(M.itoc(comms1[year]), 5);
      	    else
       			str = M.setlen(M.itoc(comms2[year]), 5);
      	}
      return str;
   }

   public String     commissionPeriod() { return "01";}

   public String premium(String age,String sumAssure,
                         String payMode,String yearPay) {
     return null;
   }

   public String sum(String age,String planCode, String payMode)
   {
	return null;
   }
   /**
    * Applies no range check; only M.setlen with width 10 is applied to the input.
    */
   public String AmtOfCoverage(String sumAssure) {
     return M.setlen(sumAssure,10); }

   /**
    * Bounds come from minAge() and maxAge(planCode), so changing those methods changes both the
    * check and the range shown in the message.
    */
   public boolean minMaxAge(String age,String planCode)   {
     if (M.cmps(age,minAge()) >=0 &&
         M.cmps(age,maxAge(planCode)) <=0)
       return true;
     else {
        err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UWA : "+
           "\u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
           M.edits(minAge())+
           "-"+M.edits(maxAge(planCode))+")");
     }
     return false;
   }
   /**
    * Behaves like the two-argument check; mixCode is not read.
    */
   public boolean minMaxAge(String age,String planCode,String mixCode)   {
     if (M.cmps(age,minAge()) >=0 &&
         M.cmps(age,maxAge(planCode)) <=0)
       return true;
     else {
        err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UWA : "+
           "\u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
           M.edits(minAge())+
           "-"+M.edits(maxAge(planCode))+")");
     }
    return false;
  }
   public boolean minMaxPm(String pm) {
     return true; }


   /**
    * Bounds come from minSum() and maxSum(planCode), which also supply the range shown in the
    * message.
    */
   public boolean minMaxSum(String sum,String planCode )   {
     if (M.cmps(sum,minSum()) >=0 &&
         M.cmps(sum,maxSum(planCode)) <=0)
       return true;
     else {
        err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UWA : "+
             "\u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+
             "-"+M.edits(maxSum(planCode))+")");
     }
    return false;
  }

   /**
    * currenDate is compared as text, so it must be an eight-digit date in the same form as
    * 25540801. Any such string at or after that date passes, since none sorts above 99999999, and
    * a null argument throws NullPointerException.
    */
   public boolean validPlan(String currenDate)   {
     if (currenDate.compareTo(issueDate()) >= 0 &&
         currenDate.compareTo(endDate()) <= 0)
    	 return true;
     else
    	 err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 UWA : "+
               "\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+
                      DateInfo.formatDate(1,issueDate())+
                      " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+
                      DateInfo.formatDate(1,endDate()));
     return false;
   }

   /**
    * Returns the static array itself, so a caller that changes an element changes it for every
    * PlanUWA.
    */
   public String[] riderType() {
	return typeOfRider;
   }

   public Vector riderType(String Age, String sumAssure,
      String modePay, String numOfYear) { return new Vector(); }
   public Vector rider12To3(String Age, String sumAssure,
      String modePay, String numOfYear) { return new Vector(); }
   public boolean   MFMortality() { return true;}
   /**
    * An empty string throws StringIndexOutOfBoundsException and null throws NullPointerException,
    * because only the first character is read.
    */
   public boolean modeOK(String mode) {
      char ch = mode.charAt(0);
      return (ch == '0' || ch=='1' || ch=='2' || ch=='4');
   }

   public void close() {  }
   /**
    * Returns null until a check has failed.
    */
   public String lastError() { return err; }
}
