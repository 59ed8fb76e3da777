/*
 * Gives the TLPlan interface the fixed data for plan LE76: term, age, sum, commission and
 * selling-date constants, plus three normal riders. Its checks compare input strings with those
 * constants. A failing check records a Thai message in err and returns false, and lastError
 * exposes that message. err is overwritten only by failures and is never reset, so a caller should
 * read it right after a false result.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE76 implements TLPlan   {
   String err="";
public String code() { return "LE76"; }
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
 * Matches issueDate, so validPlan accepts only a payDate equal to this exact string.
 */
public String endDate()     { return "25590101"; }
public String commissionRate(String polYear,String age,String effDate) { return "03600"; }
public String commissionPeriod(){return "01";}
public String premium(String sex,String age,String mode,String sum) { return null; }
public String sum(String sex,String age,String premium) { return null; }

public String AmtOfCoverage(String sum) {return M.setlen(sum,10);}
   /**
    * Limits are 20 and 65 for every effDate. A negative M.cmps result against minAge or a positive
    * one against maxAge causes rejection.
    */
   public boolean minMaxAge(String age,String effDate)
   {
      if( M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0) {
       err = M.stou("แบบประกัน LE76 : อายุไม่อยู่ในช่วงต่ำสุด "
			    + "และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
       return false;
      }
      return true;
   }
   /**
    * occupationType has no effect; the logic mirrors the two-argument form.
    */
   public boolean minMaxAge(String age,String effDate,String occupationType)
   {
      if( M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0) {
       err = M.stou("แบบประกัน LE76 : อายุไม่อยู่ในช่วงต่ำสุด "
			    + "และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
       return false;
      }
      return true;
   }
   /**
    * Returns true for any input, since this plan defines no premium range.
    */
   public boolean minMaxPm(String premium)
   {
      return true;
   }
     /**
      * Rejects a sum only when M.cmps places it below 000050000 or above 999999999. insuredAge
      * does not change either bound.
      */
     public boolean minMaxSum(String sum,String insuredAge)
   {
     if( M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0  ) {
       err = M.stou("แบบประกัน LE76 : ทุนประกันไม่อยู่ในช่วงต่ำสุด "
			   + "และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
       return false;
     }
      return true;
   }
   /**
    * Lexicographic String.compareTo against identical bounds means, for example, that 25581231
    * falls before issueDate and fails.
    */
   public boolean validPlan(String payDate)
   {
      if( payDate.compareTo(issueDate())<0 || payDate.compareTo(endDate())>0 ) {
       err = M.stou("แบบประกัน LE76 : เริ่มขาย  " +
           DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()) );
       return false;
      }
      return true;
   }
   /**
    * Rider codes P40, B35 and M02 are offered as normal riders.
    */
   private final static String[] typeOfRider = {
	   "P40",
	   "B35",
	   "M02",
   };
   /**
    * Returns the static array itself, so callers share one instance.
    */
   public String[] riderType()   { return typeOfRider; }        // normal rider
   public Vector riderType(String op,String insuredAge,String occupationType, String PAplanNo)  { return new Vector(); }
   public Vector rider12To3(String op,String insuredAge,String originalOcc, String PAplanNo) { return new Vector(); }
   public boolean MFMortality() { return true;  }
   /**
    * Decides on the first character alone. A mode of 91 passes and 12 fails, while an empty string
    * throws StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String mode) { if(mode.charAt(0)=='9')  return true;else return false;}
   public void close()         { }
   /**
    * Yields the empty string until some check fails.
    */
   public String lastError()   { return err;}
}
