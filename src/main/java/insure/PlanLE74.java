/*
 * Describes plan LE74 to the TLPlan interface as constant strings for terms, age and sum limits,
 * selling window, commission and riders, plus checks that compare caller input against those
 * constants. When an input falls outside its bounds, minMaxAge, minMaxSum and validPlan return
 * false and store a Thai message in err, and lastError hands that message back. The err field is
 * the only mutable state and is written only on failure, so a later passing check leaves an
 * earlier message in place.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE74 implements TLPlan   {
   String err="";
public String code() { return "LE74"; }
public String name() { return M.stou("โครงการ Thai Smile Car");  }
public String pPayYear(){ return "01"; }
public String pEndowmentYear () {return "07";}
public String payType () {return "0";}
public String endowmentType () {return "0";}
public String payYear(String age) {return "01";}
public String endowmentYear(String age) {return "07";}
public String accident() {return "0";}
public String disable ()    { return "1"; }
public String discount()    { return "0"; }
public String matureAmount(){ return "0"; }
public String minAge()   { return "20"; }
public String minAge(String occupationType)   { return "20"; }
public String maxAge(String effDate)   { return "64"; }
public String maxAge(String effDate,String occupationType)  { return "64"; }
public String minSum()   { return "000100000"; }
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
 * Same string as issueDate, so validPlan accepts only a payDate equal to it.
 */
public String endDate()     { return "25590101"; }
public String commissionRate(String polYear,String age,String effDate) { return "03600"; }
public String commissionPeriod(){return "01";}
public String premium(String sex,String age,String mode,String sum) { return null; }
public String sum(String sex,String age,String premium) { return null; }

public String AmtOfCoverage(String sum) {return M.setlen(sum,10);}
   /**
    * Bounds are the strings 20 and 64, and maxAge ignores effDate. The check fails when the M.cmps
    * result against minAge is negative or the result against maxAge is positive.
    */
   public boolean minMaxAge(String age,String effDate)
   {
      if( M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0) {
       err = M.stou("แบบประกัน LE74 : อายุไม่อยู่ในช่วงต่ำสุด "
			    + "และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
       return false;
      }
      return true;
   }
   /**
    * occupationType is not read, so this gives the same result as the two-argument overload.
    */
   public boolean minMaxAge(String age,String effDate,String occupationType)
   {
      if( M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0) {
       err = M.stou("แบบประกัน LE74 : อายุไม่อยู่ในช่วงต่ำสุด "
			    + "และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
       return false;
      }
      return true;
   }
   /**
    * Always passes. minPremium and maxPremium return null, so no premium bound exists to test.
    */
   public boolean minMaxPm(String premium)
   {
      return true;
   }
   public boolean minMaxSum(String sum,String insuredAge)
   {
     if( M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0  ) {
       err = M.stou("แบบประกัน LE74 : ทุนประกันไม่อยู่ในช่วงต่ำสุด "
			   + "และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
       return false;
     }
      return true;
   }
   /**
    * String.compareTo is lexicographic, which orders equal-length digit strings correctly. With
    * both bounds at 25590101, a payDate of 25590102 compares greater than endDate, so it is
    * rejected with a message showing both dates.
    */
   public boolean validPlan(String payDate)
   {
      if( payDate.compareTo(issueDate())<0 || payDate.compareTo(endDate())>0 ) {
       err = M.stou("แบบประกัน LE74 : เริ่มขาย  " +
           DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()) );
       return false;
      }
      return true;
   }
   /**
    * Empty, so riderType() offers no normal riders. Callers receive this shared static array
    * itself, not a copy.
    */
   private final static String[] typeOfRider = {
   };
   public String[] riderType()   { return typeOfRider; }        // normal rider
   public Vector riderType(String op,String insuredAge,String occupationType, String PAplanNo)  { return new Vector(); }
   public Vector rider12To3(String op,String insuredAge,String originalOcc, String PAplanNo) { return new Vector(); }
   public boolean MFMortality() { return true;  }
   /**
    * Only the first character is tested, so any mode beginning with 9 passes. An empty string
    * throws StringIndexOutOfBoundsException, and null throws NullPointerException.
    */
   public boolean modeOK(String mode) { if(mode.charAt(0)=='9')  return true;else return false;}
   public void close()         { }
   public String lastError()   { return err;}
}
