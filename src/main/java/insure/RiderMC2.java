/*
 * Describes the MC2 rider for the RiderPlan interface, built from fixed strings passed through
 * M.stou. Sale starts at its own issueDate(), and endDate() puts no practical ceiling on that
 * window. endowmentYear chooses a term from insuredAge and the policy term, and riderEndowment
 * checks uPayYear against it. validRider sets the err field on rejection, and lastError returns
 * it.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderMC2 implements RiderPlan {
    /**
     * Null until the first rejected buy date. After that it keeps the latest rejection message.
     */
    private String err;
    
    @Override public String  riderType()    { return M.stou("MC2"); }
    @Override public String  abbName()      { return M.stou("MC2"); }
    @Override public String  fullName()     { return M.stou("การเสียชีวิต การสูญเสียอวัยวะ ทุพพลภาพถาวร"); }
    @Override public String  issueDate()    { return "25570101"; }
    /**
     * Both parameters are unused. An eight-digit buyDate never compares above this value, so sales
     * stay open from issueDate() on.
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
     * The extra arguments sex and acTime are dropped before delegating.
     */
    @Override public String  riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate)  {
        return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate); 
    }
    @Override public String  endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
        String pYear = M.subnum("76", insuredAge,0);
        // M.cmps picks between the M.subnum result and endowmentYear, and ties go to
        // endowmentYear. The pick is passed to M.setlen with length 2.
        pYear = M.cmps(pYear, endowmentYear)<0 ? pYear : endowmentYear;
        return M.setlen(pYear, 2);
    }
    
    @Override public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
        // Shares the term logic with endowmentYear, so both stay consistent when that method
        // changes. parentAge is ignored.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))<=0) return true;
        return false;
    }
    
    @Override public boolean ageRange(String insuredAge, String uPayYear)   {  return false;  }
    @Override public String  commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) { return lifeComms; }
    @Override public boolean validRiderSum()                {  return true;  }

    @Override public boolean validRider(String buyDate, String branch)  {
        // Comparison is plain String ordering, so dates must keep one fixed-width digit layout. A
        // null buyDate throws NullPointerException.
        if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate(buyDate, branch))<=0)
            return true;
        else {
            // Builds the message from the rider code and both sale bounds, each formatted by
            // DateInfo.formatDate with 1 as the first argument.
            err = M.stou("สัญญาพิเศษเพิ่มเติม MC2: เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate, branch)));
            return false;
        }
    }
    
    @Override public boolean validSales()   {  return true;  }
    @Override public boolean canVoid()      {  return true;  }
    @Override public boolean canCancel()    {  return true;  }
    @Override public String  lastError()    {  return err;  }
}
