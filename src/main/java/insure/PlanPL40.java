/*
 * Defines plan PL40 through the TLPlan interface: most methods return fixed coded strings, and a
 * few check an application against the plan's limits. The age, sum-insured and sale-date checks
 * return true when the value lies inside an inclusive range. Otherwise they store a Thai message
 * in err, which lastError() then returns. The sale window is read from a RproductLauncher built
 * when the instance is created. Premium and sum calculations return null, and premium limits are
 * not enforced.
 */
package insure;

import java.util.Vector;

public class PlanPL40 implements TLPlan  {
    /**
     * Holds the last failure message. It is null until a check fails, and a later passing check
     * never clears it, so read lastError() right after a false result.
     */
    private String err;
    /**
     * Shared by every PL40 instance and returned as-is by riderType(), so writing into the
     * returned array changes it for all of them.
     */
    private final static String[] typeOfRider = {"T04","B81"};
    /**
     * Built once per instance from code() and the system date at construction; issueDate() and
     * endDate() read its fields on each call.
     */
    private RproductLauncher pl = new RproductLauncher(this.code(), utility.support.DateInfo.sysDate()); 
    
    PlanPL40() { }

    public String code() { return "PL40"; }
    public String name() { return manit.M.stou("แผนคุ้มครอง B อัตราดอกเบี้ย 10%"); }
    public String pPayYear()         { return "01"; }
    public String pEndowmentYear()   { return "0"; }
    public String payType()          { return "0"; }
    public String endowmentType()    { return "0"; }
    public String payYear(String age)      { return "01"; }
    public String endowmentYear(String age){ return "0"; }
    public String accident()         { return "0"; }
    public String disable()          { return "1"; }
    public String discount()         { return "0"; }
    public String matureAmount()     { return "0"; }

    public String minAge()                { return "18"; }
    
    @Override
    public String minAge(String occupationType) { 
        return "18"; 
    }

    @Override
    public String maxAge(String effDate) { 
        return "65"; 
    }

    @Override
    public String maxAge(String effDate, String occupationType) { 
        return "65"; 
    }       
    
    public String minSum()                { return "000050000"; }
    /**
     * insuredAge is not used, so the ceiling is the same for every age and has the same
     * nine-character width as minSum().
     */
    public String maxSum(String insuredAge)  { return "999999999"; }
    public String lifePay()               { return "0100"; }
    public String accPay()                { return "0050"; }

    public String dividend()              { return "0"; }
    public String surrender()             { return "1"; }
    public String cashAt(String sex,String age) { return "0"; }
    public String apl()                   { return "0"; }

    /**
     * Neither premium bound is set, and minMaxPm accepts any premium, so callers must handle null
     * here.
     */
    public String minPremium()            { return null; }
    public String maxPremium()            { return null; }

    public String interestRate()          { return "500"; }
    public String matureInterest()        { return "000"; }
    public String loanInterest()          { return "000"; }

    public String deVoid()                { return "Y"; }

    public String rider()                 { return "1"; }
    public String policyType()            { return "M"; }
    public String approvedBy()            { return "3"; }
    public String issueDate()             { return this.pl.issueDate; }
    public String endDate()               { return this.pl.endDate; }

    public String commissionRate(String polYear, String age, String effDate)
                                          { return "04160"; }
    public String commissionPeriod()      { return "01"; }
    /**
     * Neither figure is computed; both methods give null, so a caller must check for null before
     * parsing.
     */
    public String premium(String sex, String age, String mode, String sum)
                                          { return null; }
    public String sum(String sex, String age, String premium)
                                          { return null; }

    public String AmtOfCoverage(String sum) {
        return manit.M.setlen(sum, 10);
    }

    /**
     * Both ends are inclusive. For age "40", cmps gives >= 0 against "18" and <= 0 against "65",
     * so the result is true. For "17", the first test fails, and err gets the bounds as formatted
     * by manit.M.edits.
     */
    public boolean minMaxAge(String age, String effDate) {
       if (manit.M.cmps(age, minAge()) >= 0 && manit.M.cmps(age, maxAge(effDate)) <= 0)
          return true;
       this.err = manit.M.stou(new StringBuilder("แบบประกัน PL40  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
                         .append( manit.M.edits(minAge()) )
                         .append("-")
                         .append( manit.M.edits( maxAge(effDate)) )
                         .append(")" ).toString()) ;
       return false;
    }

    /**
     * occupationType is not consulted, and the bounds are those of the two-argument form, so both
     * overloads accept and reject the same ages.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
       if (manit.M.cmps(age, minAge()) >= 0 && manit.M.cmps(age, maxAge(effDate)) <= 0)
          return true;
       this.err = manit.M.stou(new StringBuilder("แบบประกัน PL40  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
                         .append( manit.M.edits(minAge()) )
                         .append("-")
                         .append( manit.M.edits( maxAge(effDate)) )
                         .append(")" ).toString()) ;
       return false;
    }

    public boolean minMaxPm(String premium) {
          return true;
    }

    /**
     * The range runs inclusively from minSum() to maxSum(); a sum equal to "999999999" passes the
     * upper test. On failure, err lists both bounds.
     */
    public boolean minMaxSum(String sum, String insuredAge) {

        if (   (  manit.M.cmps(sum, minSum())  >= 0)
              && (manit.M.cmps(sum, maxSum(insuredAge))  <= 0) ){
           return true;
        }
        this.err = manit.M.stou(new StringBuilder("แบบประกัน PL40  : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
           .append( manit.M.edits( minSum()) )
           .append("-")
           .append( manit.M.edits( maxSum(insuredAge)) )
           .append(")" ).toString()) ;
        return false;
    }

    /**
     * String.compareTo compares lexicographically, so payDate must use the same fixed-width format
     * as the launcher's dates; both ends are inclusive. A null payDate throws NullPointerException
     * before err is set.
     */
    public boolean validPlan(String payDate) 
    {
       if (  (payDate.compareTo( issueDate() )>=0) &&
             (payDate.compareTo( endDate()   )<=0) ) return true;
       this.err = manit.M.stou(new StringBuilder("แบบประกัน PL40  : เริ่มขาย  ")
               .append( utility.support.DateInfo.formatDate(1, this.issueDate()) )
               .append( " วันสุดท้ายที่ขายได้  " )
               .append( utility.support.DateInfo.formatDate(1, this.endDate()) )
               .toString()) ;
       return false;
     }

     public String[] riderType() { return  typeOfRider; }
     /**
      * The arguments are ignored, and each call returns a new empty Vector.
      */
     public Vector riderType(String op, String insuredAge,
     String occupationType, String PAplanNo) {
           return new Vector<>();
     }
     /**
      * The arguments are ignored, and each call returns a new empty Vector, so callers always get
      * an empty result.
      */
     public Vector rider12To3(String op, String insuredAge,
     String originalOcc, String PAplanNo) {
	   return new Vector<>();
     
     }
    
    public boolean MFMortality() { return true; }
    
    /**
     * Only the first character is tested, so any string starting with '9' passes. An empty string
     * throws StringIndexOutOfBoundsException, and null throws NullPointerException.
     */
    public boolean modeOK(String mode){
        if ( mode.charAt(0) == '9' ) // only payment mode '9' is accepted
           return true;
        else
           return false;
    }//modeOK()

    public String lastError() { return err; }


}
