/*
 * Answers the RiderPlan queries for one rider plan, mostly with fixed strings. These cover the
 * codes and names, the sale window, the age and sum limits, a zero premium and a zero commission
 * rate. Only validRider and riderEndowment decide anything, each by comparing a caller's string
 * with another method's answer. When validRider fails it stores a message in err, which lastError
 * returns afterwards.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP82
implements RiderPlan
{
    static final long serialVersionUID = 25550720001L;
    
    
    /**
     * Message from the latest failed validRider call; it is null until one fails and is not
     * cleared when a later call passes.
     */
    private String err;
    
    public RiderP82()
    {
    }
    
    public String riderType()
    {
        return M.stou("P82");
    }
    
    public String abbName()
    {
        return M.stou("P82");
    }
    
    public String fullName()
    {
        return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");
    }
    
    public String issueDate()
    {
        return "25591001";
    }
    
    public String endDate(String effectiveDate,String branch)
    {
        return "99999999";
    }
    
    public String minAge()
    {
        return "00";
    }
    
    public String maxAge(String effectiveDate)
    {
        return "65";
    }
    
    public String minParentAge()
    {
        return "00";
    }
    
    public String maxParentAge()
    {
        return "99";
    }
    
    public String maxSum(String insuredAge)
    {
        return "999999999";
    }
    
    public boolean adjustPrem()
    {
        return false;
    }
    
    public String riderPrem(String insuredAge,String sum,String mode,String planCode,
    String sex,String paidDate)
    {
        return "000000000";
    }
    
    public String riderPrem(String insuredAge,String endowmentYear,String mode,String planCode,String sex,
                 String acTime,String riderSum,String paidDate)
    {
        // Ignores endowmentYear and acTime and reuses the six-argument form, so this overload also
        // yields the fixed zero string.
        return riderPrem(insuredAge,riderSum,mode,planCode,sex,paidDate);
    }
    
    public String endowmentYear( String insuredAge,String endowmentYear,
    String payYear,String effectiveDate, String mode)
    {
        return M.setlen(endowmentYear,2);
    }
    
    public boolean riderEndowment(String insuredAge,String parentAge,
    String endowmentYear,String payYear,String uPayYear,String effectiveDate, String mode)
    {
        // True when uPayYear is at or below endowmentYear's result for the same inputs under
        // M.cmps; the other arguments are passed along but change nothing.
        if(M.cmps(uPayYear,
                   endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate, mode) )<=0)
            return true;
        else
            return false;
    }
    
    
    public boolean ageRange(String insuredAge,String uPayYear)
    {
        return false;
    }
    public String commissionRate(String polYear, String riderSum,String life_fsr,String riderEndowment)
    {
         return "0";
    }
    
    public boolean validRiderSum()
    {
        return true;
    }
    
     public boolean validRider(String issueDate, String bchCode)
     {
        // A plain String.compareTo, so the window works only for dates written in the same
        // eight-digit form as the constants. For example "25600101" is at or after "25591001" and
        // at or before "99999999", so it passes. The parameter issueDate does not hide the method
        // issueDate().
        if((issueDate.compareTo(issueDate())>=0) && (issueDate.compareTo(endDate(issueDate, bchCode))<=0))
            return true;

        err = M.stou("สัญญาพิเศษเพิ่มเติม P82 : เริ่มขาย  "
                            +DateInfo.formatDate(1,issueDate())+
                            " วันสุดท้ายที่ขายได้  "+
                             DateInfo.formatDate(1,endDate(issueDate, bchCode)));
        return false;
     }
     
      
     public boolean validSales()
     {
          return true;
     }
    public boolean canVoid()
    {
        return true; // true for can void proposal
    }
    public boolean canCancel()
    {
        return false; // false CANNOT CANCEL.
    }

    public java.lang.String lastError()
    {
         return err;
    }

}
