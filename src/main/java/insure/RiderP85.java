/*
 * Gives constant answers to the RiderPlan queries for one rider plan: codes, names, sale window,
 * age and sum limits, a zero premium and a zero commission rate. The only comparisons happen in
 * validRider and riderEndowment, each testing a caller's string against another method's answer.
 * After validRider returns false, lastError returns the message it stored in err.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP85
implements RiderPlan
{
    static final long serialVersionUID = 25550720001L;
    
    
    /**
     * Last rejection message from validRider; it stays null until a rejection and is never cleared
     * afterwards.
     */
    private String err;
    
    public RiderP85()
    {
    }
    
    public String riderType()
    {
        return M.stou("P85");
    }
    
    public String abbName()
    {
        return M.stou("P85");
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
        // Discards endowmentYear and acTime and delegates to the six-argument form, which always
        // returns the zero string.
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
        // True when uPayYear sorts at or below endowmentYear's result for the same inputs under
        // M.cmps; the remaining arguments have no effect.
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
        // Uses plain String.compareTo, so inputs must share the constants' eight-digit form. For
        // example "25591231" sorts below "25600101", so the check fails and the message below is
        // built. The parameter issueDate does not hide the method issueDate().
        if((issueDate.compareTo(issueDate())>=0) && (issueDate.compareTo(endDate(issueDate, bchCode))<=0))
            return true;

        // Built from issueDate() and endDate, each passed through DateInfo.formatDate(1, ...).
        err = M.stou("สัญญาพิเศษเพิ่มเติม P85 : เริ่มขาย  "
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
