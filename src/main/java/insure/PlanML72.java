/*
 * Describes plan ML72 to callers of TLPlan, with nearly every getter returning a fixed coded
 * string. The sale window is the exception: the constructor creates an RproductLauncher keyed by
 * code() and the system date, and issueDate and endDate read its fields on each call. The checks
 * minMaxAge, minMaxSum and validPlan compare input with these values and return a boolean. On a
 * false result they leave a readable message in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML72 implements TLPlan {
    /**
     * Written only by a failing check and never reset, so lastError can return a message from an
     * earlier call even after later checks pass.
     */
    private String err ;
    /**
     * Holds the same three codes as ML71. The array is static and is returned directly by
     * riderType(), so its contents are shared state.
     */
    private static final String [] typeOfRider = {"P52", "E27", "B44"};
    private RproductLauncher pl ;
    
    /**
     * The launcher is created once per instance, so the sale window is fixed from construction
     * onward.
     */
    PlanML72() {
        pl = new RproductLauncher(code(), DateInfo.sysDate()) ;
    }
    
    public String  code()                       { return "ML72" ;} 
    public String  name()                       { return M.stou("SME CREDIT CARE 5 (Life+TPD+TD+ADD)")   ; } 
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
    public String  minSum()                     { return "000100000";}
    public String  maxSum(String insuredAge)    { return "999999999";}
    public String  lifePay()                    { return "0100";}
    public String  accPay()                     { return "0050";}
    public String  dividend()                   { return "0"   ;}
    public String  surrender()                  { return "1"   ;}
    public String  cashAt(String sex, String age) { return "0" ;} 
    public String  apl()                        { return "0" ;} 
    /**
     * Both premium limits are null, and minMaxPm does not consult them. It returns true for any
     * premium.
     */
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
     * Returns null for every input, so callers must handle a null premium or sum.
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
        err = (M.stou("แบบประกัน ML72 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
                          M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")" )) ;
        return false ;
    }
    /**
     * Ignores occupationType and applies the same 18 to 65 range as the two-argument form.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) >= 0  &&  M.cmps(age, maxAge(effDate)) <= 0) return true ;
        err = (M.stou("แบบประกัน ML72 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
                M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")" )) ;
        return false ;
    }
    public boolean minMaxPm(String premium)     { return true ; }
    public boolean minMaxSum(String sum, String insuredAge) {
        // Accepts the sum only when it lies between minSum and the maxSum for the given
        // insuredAge, bounds included. insuredAge does not change maxSum here.
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0 ) return true ;
        err =( M.stou("แบบประกัน ML72 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
                      M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")" )) ;
        return false ;
    }
    public boolean validPlan(String payDate) {
        // The sale window is taken from the launcher, and the check is inclusive at both ends. The
        // failure message formats both dates through DateInfo.formatDate.
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true ;
        err = (M.stou("แบบประกัน ML72 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate())));
        return false ;
    }
    public String [] riderType() { return typeOfRider ; }
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)   { return new Vector() ; }
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)  { return new Vector() ; }
  
    public boolean MFMortality()               { return true ; }
    public boolean modeOK(String mode) {
        // Accepts a mode only when its first character is '9'. An empty or null mode throws rather
        // than returning false.
        if (mode.charAt(0)=='9') return true ;
        return false ;
    }
    
    public void    close()      { }
    public String  lastError()  { return err ;}
}
