/*
 * Defines plan ML73 for the TLPlan interface as a set of constant coded strings plus a few range
 * checks. At construction an RproductLauncher is made from the plan code and today's system date,
 * and issueDate and endDate later read the sale window from it. minMaxAge, minMaxSum and validPlan
 * return true when the input is in range. Otherwise they put a message into err, which lastError
 * returns.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML73 implements TLPlan {
    /**
     * Failure message shared by all checks of this instance. A passing check does not clear it, so
     * lastError reflects the most recent failure, not the most recent call.
     */
    private String err ;
    /**
     * Unlike ML71 and ML72, this plan lists its own three rider codes. riderType() returns this
     * static array itself, not a copy.
     */
    private static final String [] typeOfRider = {"P53", "E28", "B45"};
    private RproductLauncher pl ;
    
    /**
     * Package-private constructor. Each instance gets its own launcher, built once.
     */
    PlanML73() {
        pl = new RproductLauncher(code(), DateInfo.sysDate()) ;
    }
    
    public String  code()                       { return "ML73" ;} 
    public String  name()                       { return M.stou("SME CREDIT CARE 2 (Life+TPD+TD+ADD")   ; } 
    public String  pPayYear()                   { return "01" ;}
    public String  pEndowmentYear()             { return "00" ;}
    public String  payType()                    { return "0" ; }
    public String  endowmentType()              { return "0" ;}
    public String  payYear(String age)          { return "01" ;}
    public String  endowmentYear(String age)    { return "00" ;}
    public String  accident()                   { return "0" ;}
    public String  disable()                    { return "1" ;} 
    public String  discount()                   { return "0" ;} 
    public String  matureAmount()               { return "0" ;}
    public String  minAge()                     { return "18";}
    public String  minAge(String occupationType){ return "18";}
    public String  maxAge(String effDate)       { return "65";}
    public String  maxAge(String effDate, String occupationType)  { return "65";}
    /**
     * The minimum sum is higher than in ML71 and ML72, but uses the same nine-character
     * zero-padded width as maxSum.
     */
    public String  minSum()                     { return "020000000";}
    public String  maxSum(String insuredAge)    { return "999999999";}
    public String  lifePay()                    { return "0100";}
    public String  accPay()                     { return "0050";}
    public String  dividend()                   { return "0"   ;}
    public String  surrender()                  { return "1"   ;}
    public String  cashAt(String sex, String age) { return "0" ;} 
    public String  apl()                        { return "0" ;} 
    public String  minPremium()                 { return null; }
    public String  maxPremium()                 { return null; }
    public String  interestRate()               { return "500" ; } 
    public String  matureInterest()             { return "000" ; } 
    public String  loanInterest()               { return "000" ; }      
    public String  deVoid()                     { return "Y" ; } 
    public String  rider()                      { return "1" ;} 
    public String  policyType()                 { return "M" ; } 
    public String  approvedBy()                 { return "3" ;}
    public String  issueDate()                  { return pl.issueDate ;}
    public String  endDate()                    { return pl.endDate ;}
    public String  commissionRate(String polYear, String age, String effDate)     { return "00000" ; } 
    public String  commissionPeriod()           { return "01" ; }
    /**
     * Returns null for any input, as sum does below. No premium or sum is derived here.
     */
    public String  premium(String sex, String age, String mode, String sum) {     
        return  null;
    }
    public String  sum(String sex, String age, String premium) {                
        return null ;
    } 
    public String AmtOfCoverage(String sum) { return M.setlen(sum, 10) ; }
    public boolean minMaxAge(String age, String effDate) {
        if (M.cmps(age, minAge()) >= 0  &&  M.cmps(age, maxAge(effDate)) <= 0) return true ;
        err = M.stou("แบบประกัน ML73 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
                          M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")" ) ;
        return false ;
    }
    /**
     * occupationType is not used: the bounds come from minAge() and maxAge(effDate), just as in
     * the two-argument version.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) >= 0  &&  M.cmps(age, maxAge(effDate)) <= 0) return true ;
        err = M.stou("แบบประกัน ML73 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
                M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")" ) ;
        return false ;
    }
    
    public boolean minMaxPm(String premium)     { return true ; }
    public boolean minMaxSum(String sum, String insuredAge) {
        // Bounds are inclusive, so a sum equal to minSum is accepted. maxSum ignores insuredAge
        // and gives the same ceiling for every age.
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0 ) return true ;
        err = M.stou("แบบประกัน ML73 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
                      M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")" ) ;
        return false ;
    }
    
    public boolean validPlan(String payDate) {
        // Compares the pay date with issueDate and endDate by String.compareTo, so the dates must
        // share one layout for the order to hold. A null payDate throws NullPointerException.
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true ;
        err = M.stou("แบบประกัน ML73 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
        return false ;
    }
    public String [] riderType() { return typeOfRider ; }
    /**
     * Both rider lookups return a new empty Vector on each call, whatever the arguments.
     */
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)   { return new Vector() ; }
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)  { return new Vector() ; }
 
    public boolean MFMortality()               { return true ; }
    public boolean modeOK(String mode) {
        // Only modes starting with '9' pass. charAt(0) throws on an empty string, and a null mode
        // throws NullPointerException.
        if (mode.charAt(0)=='9') return true ;
        return false ;
    }
    /**
     * Releases nothing, since the plan holds no resource that needs closing.
     */
    public void    close()      { }
    public String  lastError()  { return err ;}
}
