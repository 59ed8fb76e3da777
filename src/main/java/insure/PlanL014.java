/*
 * Describes the insurance plan coded L014 through the TLPlan interface, with ages 18 to 65, a
 * lower sum bound of 8000, three rider codes and mostly constant terms. Unlike the other plans,
 * its sale window comes from an RproductLauncher built from the plan code and the system date when
 * the object is created, and issueDate, endDate and validPlan read that launcher's fields. The
 * checks minMaxAge, minMaxSum and validPlan write a Thai message into err on failure, and
 * lastError returns it.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

//-------------------------------------------------------------------
//	class PlanL014
//-------------------------------------------------------------------
public class PlanL014 implements TLPlan
{
    /**
     * No initializer, so err starts null and lastError returns null until a check fails; passing
     * checks leave it unchanged.
     */
    private String err;
    /**
     * Created during field initialization, before the constructor body, from this plan's code and
     * DateInfo.sysDate(); issueDate() and endDate() read its fields, so the sale window is fixed
     * when the instance is made.
     */
    private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());
    /**
     * Three rider codes kept in one static array; riderType() hands out this same array, so
     * changes through it are shared.
     */
    private static final String[] typeOfRider = new String[]{"P49","B39","M15"};
    
    /**
     * Does nothing itself; all setup happens in the field initializers above.
     */
    PlanL014()
    {
    }
    
    public String code() 
    {
        return "L014";
    }
    
    public String name()
    {
        return M.stou("สินเชื่อเช่าซื้อจักรยานยนต์");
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
        return "05";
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
        return "05";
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
        return "18";
    }
    /**
     * occupationType is ignored; every occupation gets a lower bound of 18.
     */
    public String minAge(String occupationType)
    {
        return "18";
    }
    /**
     * effDate is ignored; the upper bound is always 65.
     */
    public String maxAge(String effDate)
    {
        return "65";
    }
    public String maxAge(String effDate, String occupationType)
    {
        return "65";
    }
    
    /**
     * Zero-padded to nine characters like maxSum; minMaxSum checks sums against both bounds
     * inclusively.
     */
    public String minSum()
    {
        return "000008000";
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
        return "0050";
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
     * No premium limits; both return null and minMaxPm never reads them.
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
        // Comes from the launcher's stored field rather than a constant, and serves as validPlan's
        // inclusive lower bound.
        return pl.issueDate;
    }
    /**
     * Read from pl like issueDate; if either field is null, validPlan's compareTo throws
     * NullPointerException.
     */
    public String endDate()
    {
        return pl.endDate;
    }
    
    public String commissionRate(String polYear, String age, String effDate)
    {
        return  "05200";
    }
    public String commissionPeriod()
    {
        return "01";
    }
    /**
     * Returns null for every input; callers must handle null before using a premium or sum.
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
     * Passes the sum to M.setlen with length 10; its range is not checked here.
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
        // Inclusive bounds: ages comparing equal to "18" or "65" through M.cmps pass, and anything
        // outside sets err.
        if (M.cmps(age, this.minAge()) >= 0 && M.cmps(age, this.maxAge(effDate)) <= 0)
            return true;
        err = M.stou("แบบประกัน "+this.code()+" : "+
                     "อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                     M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
        return false;
    }
    
    public boolean minMaxAge(String age, String effDate, String occupationType)
    {
        // occupationType is unused, so this behaves exactly like the two-argument overload.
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
        // Accepts any premium, null included, without touching err.
        return true;
    }
    //---------------------------------------------
    //  interface minMaxSum
    //---------------------------------------------
    public boolean minMaxSum(String sum, String insuredAge)
    {
        // Inclusive on both ends; a sum of "000008000" passes, and a failure replaces err with the
        // plan code and both bounds.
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
        // String.compareTo is lexicographic, so payDate must match the launcher dates' digit
        // format; the window moves with whatever RproductLauncher stored.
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
        // Ignores its arguments and returns a new empty Vector each call.
        Vector V = new Vector();
        return V;
    }
    //---------------------------------------------
    //  interface rider12To3
    //---------------------------------------------
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
    {
        // Also returns a new empty Vector whatever the arguments.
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
        // Only a mode starting with '9' passes; an empty mode throws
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
        // Returns null before any failed check, otherwise the latest failure message.
        return err;
    }
    
}
