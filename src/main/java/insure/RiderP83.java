/*
 * Answers the RiderPlan queries for one rider plan with fixed strings for its codes, names, sale
 * window, age and sum limits, premium and commission. Only validRider and riderEndowment compare
 * anything, each checking a caller's string against another method's answer. A failed validRider
 * call leaves its message in err for lastError to return.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP83
implements RiderPlan
{
    static final long serialVersionUID = 25550720001L;
    
    
    /**
     * Written only on the failing path of validRider, so it stays null before any failure and
     * keeps the last message after later successful checks.
     */
    private String err;
    
    public RiderP83()
    {
    }
    
    public String riderType()
    {
        return M.stou("P83");
    }
    
    public String abbName()
    {
        return M.stou("P83");
    }
    
    public String fullName()
    {
        return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");
    }
    
    public String issueDate()
    {
        return "25600101";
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
    
    public String riderPrem(String insuredAge,String endowmentYear,String mode,String planCode,
    String sex,String acTime,String riderSum,String paidDate)
    {
        // endowmentYear and acTime are dropped here; the result is the six-argument form's
        // constant zero string.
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
        // Compares uPayYear with the value endowmentYear gives for the same inputs; a M.cmps
        // result of zero or below means true.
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
        // Lexicographic String.compareTo against the constants, so callers must pass the same
        // eight-digit form. For example "25591231" sorts below "25600101", so the first test
        // fails, err is set and false is returned.
        if((issueDate.compareTo(issueDate())>=0) && (issueDate.compareTo(endDate(issueDate, bchCode))<=0))
            return true;

        // The message embeds issueDate() and endDate, each passed through DateInfo.formatDate(1,
        // ...).
        err = M.stou("สัญญาพิเศษเพิ่มเติม P83 : เริ่มขาย  "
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
