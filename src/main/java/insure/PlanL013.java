/*
 * Describes one fixed insurance plan, coded L013, to callers that go through TLPlan. Nearly every
 * term method returns a constant string, such as age range 20 to 60, sum bounds, terms, rates and
 * commission. The minMaxAge, minMaxSum and validPlan checks compare inputs with those constants
 * and, when one fails, write a Thai message into err, which lastError returns. err starts from
 * RmpmRate.err at construction and no passing check clears it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//-------------------------------------------------------------------
//	class PlanL013
//-------------------------------------------------------------------
class PlanL013 implements TLPlan
{
    /**
     * Overwritten by every failed check and untouched by passing ones, so it always reflects the
     * latest failure or the constructor's value.
     */
    private String err = "";
    private Mrecord file = null;
    /**
     * A one-element array returned directly by riderType(); callers share this reference, so
     * writes through it affect all instances.
     */
    private static final String[] typeOfRider = new String[]{""}; // ตัวย่อของ rider ที่เป็นสัญญาเสริม
    
    /**
     * Copies RmpmRate's record and current error text; until a check fails, lastError returns that
     * copied text.
     */
    PlanL013()
    {
         file = RmpmRate.getFile();      	
        err = RmpmRate.err;
    }

    public String code() 
    {
        return "L013";
    }


    public String name()
    {
        return M.stou("Thai Safety Car plan 3");
    }
    
    //---------------------------------------------
    //  interface  pPayYear, pEndowmentYear
    //---------------------------------------------
    public String pPayYear()
    {
        return "01";
    }
    public String pEndowmentYear()
    {
        return "07";
    }
    
    
    //---------------------------------------------
    //  interface  payType, endowmentType
    //---------------------------------------------
    public String payType()
    {
        return "0";
    }
    public String endowmentType()
    {
        return "0";
    }
    
    
    //---------------------------------------------
    //  interface  payYear
    //---------------------------------------------
    public String payYear(String age)
    {
        return "01";
    }
    public String endowmentYear(String age)
    {
        return "07";
    }
    

    public String accident()
    {
        return "0";
    }
    
    public String disable()
    {
        return "1";
    }

    //---------------------------------------------
    //  interface discount matureAmount
    //---------------------------------------------
    public String discount()
    {
        return "0";
    }
    public String matureAmount()
    {
        return "0";
    }

    //---------------------------------------------
    //  interface minAge maxAge
    //---------------------------------------------
    public String minAge()
    {
        return "20";
    }
    /**
     * occupationType has no effect; the lower bound is the same for every occupation.
     */
    public String minAge(String occupationType)
    {
        return "20";
    }
    /**
     * effDate has no effect on the upper bound.
     */
    public String maxAge(String effDate)
    {
        return "60";
    }
    public String maxAge(String effDate, String occupationType)
    {
        return "60";
    }
    
    /**
     * Nine-character zero-padded form matching maxSum's width, used as the inclusive lower bound
     * in minMaxSum.
     */
    public String minSum()
    {
        return "000100000";
    }
    public String maxSum(String insuredAge)
    {
        return "999999999";
    }

    public String lifePay()
    {
        return "0100";
    }
    public String accPay()
    {
        return "0000";
    }
    public String dividend()
    {
        return "0";
    }
    public String surrender()
    {
        return "1";
    }
    public String cashAt(String sex, String age)
    {
        return "0";
    }
    public String apl()
    {
        return "0";
    }
    /**
     * No premium bounds exist; both limits return null and minMaxPm ignores them.
     */
    public String minPremium()
    {
        return null;
    }
    public String maxPremium()
    {
        return null;
    }
    public String interestRate()
    {
        return "500";
    }
    public String matureInterest()
    {
        return "000";
    }
    public String loanInterest()
    {
        return "000";
    }
    public String deVoid()
    {
        return "Y";
    }
    public String rider()
    {
        return "1";
    }
    public String policyType()
    {
        return "M";
    }
    public String approvedBy()
    {
        return "3";
    }
    
    //---------------------------------------------
    //  interface issueDate endDate
    //---------------------------------------------
    public String issueDate()
    {
        // Same value as endDate(), so validPlan passes only a payDate that equals this string.
        return  "25590101";
    }
    public String endDate()
    {
        return  "25590101";
    }
    
    
    public String commissionRate(String polYear, String age, String effDate)
    {
        return  "03500";
    }
    public String commissionPeriod()
    {
        return "01";
    }
    /**
     * Returns null for any input; premiums are not derived here, and callers must check for null.
     */
    public String premium(String sex, String age, String mode, String sum)
    {
        return null;
    }
    public String sum(String sex, String age, String premium)
    {
        return null;
    }
    

    /**
     * Hands the sum to M.setlen with length 10; no range check is made here.
     */
    public String AmtOfCoverage(String sum)
    {
        return M.setlen(sum, 10);
    }
    
    //---------------------------------------------
    //  interface minMaxAge
    //---------------------------------------------
    public boolean minMaxAge(String age, String effDate)
    {
        // Both bounds inclusive: an age comparing equal to "20" or "60" through M.cmps passes;
        // anything else falls through and sets err.
        if (M.cmps(age, this.minAge()) >= 0 && M.cmps(age, this.maxAge(effDate)) <= 0)
             return true;
        // Builds the message from the plan code and the two bounds run through M.edits, replacing
        // any earlier err.
        err = M.stou("แบบประกัน "+this.code()+" : "+
                        "อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                        M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
        return false;
    }
    
    public boolean minMaxAge(String age, String effDate, String occupationType)
    {
        // occupationType is unused, so result and message match the two-argument overload exactly.
        if (M.cmps(age, this.minAge()) >= 0 && M.cmps(age, this.maxAge(effDate)) <= 0)
             return true;
        err = M.stou("แบบประกัน "+this.code()+" : "+
                        "อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                        M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
        return false;
    }
    
    //---------------------------------------------
    //  interface minMaxPm
    //---------------------------------------------
    public boolean minMaxPm(String premium)
    {
        // Every premium passes, null included, and err is never touched.
        return true;
    }
    //---------------------------------------------
    //  interface minMaxSum
    //---------------------------------------------
    public boolean minMaxSum(String sum, String insuredAge)
    {
        // Inclusive range test; for example a sum of "000100000" passes, and a failure overwrites
        // err with the code and both bounds.
        if (M.cmps(sum, this.minSum()) >=0 && M.cmps(sum, this.maxSum(insuredAge)) <= 0)
             return true;
        err = M.stou("แบบประกัน "+this.code()+" : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                        M.edits(this.minSum())+"-"+M.edits(this.maxSum(insuredAge))+")");
        return false;
    }
    //---------------------------------------------
    //  interface validPlan
    //---------------------------------------------
    public boolean validPlan(String payDate)
    {
         // Lexicographic String.compareTo, so payDate must share issueDate()'s fixed-width digit
         // form; null payDate throws NullPointerException before err changes.
         if (payDate.compareTo(this.issueDate()) >= 0 && payDate.compareTo(this.endDate()) <= 0)
             return true;
        err = M.stou("แบบประกัน "+this.code()+" : เริ่มขาย  "+DateInfo.formatDate(1, this.issueDate())+
                     " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, this.endDate()));
        return false;
    }
    //---------------------------------------------
    //  interface riderType
    //---------------------------------------------
    public String[] riderType()
    {
        return typeOfRider;
    }
    //---------------------------------------------
    //  interface riderType
    //---------------------------------------------
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
    {
        // Arguments are ignored and a new empty Vector comes back each call.
        Vector V = new Vector();
        return V;
    }
    //---------------------------------------------
    //  interface rider12To3
    //---------------------------------------------
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
    {
        // Likewise returns a new empty Vector regardless of arguments.
        Vector V = new Vector();
        return V;
    }
    //---------------------------------------------
    //  interface MFMortality
    //---------------------------------------------
    public boolean MFMortality()
    {
        return true;
    }
    public boolean modeOK(String mode) // mode pay รับได้
    {
        // Accepts a mode only when its first character is '9'; an empty mode throws
        // StringIndexOutOfBoundsException and null throws NullPointerException.
        if(mode.charAt(0) == '9')
            return true;
        return false;
    }
    //---------------------------------------------
    //  interface close
    //---------------------------------------------
    public void close()
    {
    }

    //---------------------------------------------
    //  interface lastError
    //---------------------------------------------
    public String lastError()
    {
        // Gives the last value written to err; reading does not reset it.
        return err;
    }
}
