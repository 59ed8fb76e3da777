/*
 * Describes the MA1 rider for the RiderPlan interface, built from constants. Codes and names pass
 * through M.stou, the sale window runs from issueDate() to endDate(), and the premium is the fixed
 * marker "PA". endowmentYear chooses a term from insuredAge and the policy term, and
 * riderEndowment checks uPayYear against that same term. The only state is err, which validRider
 * sets when it rejects a buy date and which lastError reads back.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderMA1 implements RiderPlan {
    /**
     * Stays null until validRider fails. A later passing call does not clear it, so the old
     * message stays.
     */
    private String err;
    
    @Override public String  riderType()    { return M.stou("MA1"); }
    @Override public String  abbName()      { return M.stou("MA1"); }
    @Override public String  fullName()     { return M.stou("การถูกฆาตกรรม ลอบทำร้าย"); }
    @Override public String  issueDate()    { return "25460616"; }
    /**
     * Both arguments are ignored. Any eight-digit buyDate compares at or below this string, so
     * validRider sets no upper limit.
     */
    @Override public String  endDate(String effectiveDate, String branch)  { return "99999999"; }
    @Override public String  minAge()       { return "00"; }
    @Override public String  maxAge(String effDate)       { return "75"; }
    @Override public String  minParentAge() { return null; }
    @Override public String  maxParentAge() { return null; }
    @Override public String  maxSum(String riderSum)       { return "000000000"; }
    @Override public boolean adjustPrem()   { return true; }
    
    
    @Override public String  riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String riderSum, String payDate) { return "PA"; }
    /**
     * Drops sex and acTime and delegates, so both overloads give the same answer.
     */
    @Override public String  riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate)  {
        return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate); 
    }
    @Override public String  endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
        String pYear = M.subnum("76", insuredAge,0);
        // Keeps the M.subnum result when M.cmps ranks it below endowmentYear, and otherwise takes
        // endowmentYear. The pick then passes through M.setlen with 2.
        pYear = M.cmps(pYear, endowmentYear)<0 ? pYear : endowmentYear;
        return M.setlen(pYear, 2);
    }
    
    @Override public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
        // parentAge is not used. The other arguments go to endowmentYear, and the result is true
        // when M.cmps ranks uPayYear at or below that term.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))<=0) return true;
        return false;
    }
    
    @Override public boolean ageRange(String insuredAge, String uPayYear)   {  return false;  }
    @Override public String  commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) { return lifeComms; }
    @Override public boolean validRiderSum()                {  return true;  }

    @Override public boolean validRider(String buyDate, String branch)  {
        // String.compareTo needs a non-null buyDate written in the same digit format as
        // issueDate(). A null buyDate throws NullPointerException.
        if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate(buyDate, branch))<=0)
            return true;
        else {
            err = M.stou("สัญญาพิเศษเพิ่มเติม MA1: เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate, branch)));
            return false;
        }
    }
    
    @Override public boolean validSales()   {  return true;  }
    @Override public boolean canVoid()      {  return true;  }
    @Override public boolean canCancel()    {  return true;  }
    @Override public String  lastError()    {  return err;  }
}
