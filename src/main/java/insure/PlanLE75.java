/*
 * Supplies plan LE75 to the TLPlan interface as fixed constants for pay and endowment terms, ages
 * 20 to 65, a minimum sum of 000050000, a selling window, commission and four normal riders. The
 * validator methods check an age, sum or pay date against those constants. On a miss, each
 * validator writes a Thai message naming the limits into err and returns false, and lastError
 * reads err back. Nothing clears err after a passing check, so it keeps the last failure.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE75 implements TLPlan   {
   String err="";
public String code() { return "LE75"; }
public String name() { return M.stou("โครงการคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Thai Smile Car Plus");  }
public String pPayYear(){ return "01"; }
public String pEndowmentYear () {return "07";}
public String payType () {return "0";}
public String endowmentType () {return "0";}
public String payYear(String age) { return "01"; }
public String endowmentYear(String age) {return "07";}
public String accident() {return "0";}
public String disable ()    { return "1"; }
public String discount()    { return "0"; }
public String matureAmount(){ return "0"; }
public String minAge()   { return "20"; }
public String minAge(String occupationType)   { return "20"; }
public String maxAge(String effDate)   { return "65"; }
public String maxAge(String effDate,String occupationType)  { return "65"; }
public String minSum()   { return "000050000"; }
public String maxSum(String insuredAge){ return  "999999999";  }         
public String lifePay()     { return "0100"; }
public String accPay()      { return "0000"; }
public String dividend()    { return "0"; }
public String surrender()   { return "1"; }
public String cashAt(String sex,String age){ return "0";}
public String apl()         { return "0"; }
public String minPremium()  { return null; }
public String maxPremium()  { return null; }
public String interestRate(){ return "500"; }
public String matureInterest(){ return "000"; }
public String loanInterest(){ return "000"; }
public String deVoid()      { return "Y"; }
public String rider()       { return "1"; }
public String policyType()  { return "M"; }
public String approvedBy()  { return "3"; }
public String issueDate()   { return "25590101"; } // iss <= payDate <= end
/**
 * Equal to issueDate, so the selling window is a single date string.
 */
public String endDate()     { return "25590101"; }
public String commissionRate(String polYear,String age,String effDate) { return "03600"; }
public String commissionPeriod(){return "01";}
public String premium(String sex,String age,String mode,String sum) { return null; }
public String sum(String sex,String age,String premium) { return null; }

public String AmtOfCoverage(String sum) {return M.setlen(sum,10);}
   /**
    * Fails when M.cmps against minAge is negative or against maxAge is positive. The message then
    * shows both limits, formatted through M.edits.
    */
   public boolean minMaxAge(String age,String effDate)
   {
      if( M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0) {
       err = M.stou("แบบประกัน LE75 : อายุไม่อยู่ในช่วงต่ำสุด "
			    + "และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
       return false;
      }
      return true;
   }
   /**
    * Ignores occupationType and repeats the two-argument check.
    */
   public boolean minMaxAge(String age,String effDate,String occupationType)
   {
      if( M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0) {
       err = M.stou("แบบประกัน LE75 : อายุไม่อยู่ในช่วงต่ำสุด "
			    + "และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
       return false;
      }
      return true;
   }
   /**
    * No premium limits exist (minPremium and maxPremium are null), so every premium is accepted.
    */
   public boolean minMaxPm(String premium)
   {
      return true;
   }
     /**
      * The upper bound from maxSum is 999999999 whatever insuredAge is. In practice only the
      * minSum floor of 000050000 can reject a sum.
      */
     public boolean minMaxSum(String sum,String insuredAge)
   {
     if( M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0  ) {
       err = M.stou("แบบประกัน LE75 : ทุนประกันไม่อยู่ในช่วงต่ำสุด "
			   + "และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
       return false;
     }
      return true;
   }
   /**
    * payDate must lie between issueDate and endDate under String.compareTo. Because both bounds
    * are the same string, any other date fails, and the message then shows the start and last
    * selling dates.
    */
   public boolean validPlan(String payDate)
   {
      if( payDate.compareTo(issueDate())<0 || payDate.compareTo(endDate())>0 ) {
       err = M.stou("แบบประกัน LE75 : เริ่มขาย  " +
           DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()) );
       return false;
      }
      return true;
   }
   /**
    * Normal rider codes offered for LE75, returned by riderType() as this shared array. The
    * variant taking op and age ignores this list and returns an empty Vector.
    */
   private final static String[] typeOfRider = {
	   "P40",
	   "E19",
	   "B35",
	   "M02",
   };
   public String[] riderType()   { return typeOfRider; }        // normal rider
   public Vector riderType(String op,String insuredAge,String occupationType, String PAplanNo)  { return new Vector(); }
   public Vector rider12To3(String op,String insuredAge,String originalOcc, String PAplanNo) { return new Vector(); }
   public boolean MFMortality() { return true;  }
   /**
    * Accepts only modes whose first character is 9. An empty or null mode throws instead of
    * returning false.
    */
   public boolean modeOK(String mode) { if(mode.charAt(0)=='9')  return true;else return false;}
   public void close()         { }
   /**
    * Returns the most recent failure text, or the empty string if no check has failed yet.
    */
   public String lastError()   { return err;}
}
