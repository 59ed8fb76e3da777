/*
 * Describes the MC1 rider for the RiderPlan interface, entirely from constants. M.stou wraps the
 * code and name strings. validRider bounds sales between issueDate() and endDate(), and when it
 * rejects a date it stores a message that lastError returns. endowmentYear takes the lower-ranked
 * of an M.subnum result and the policy term, and riderEndowment compares uPayYear with that
 * result.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderMC1 implements RiderPlan {
    /**
     * A constant held on the class. The methods shown do not read it.
     */
    static final long serialVersionUID = 25550720001l;
    /**
     * Null until validRider rejects a buy date. An accepted date does not reset it.
     */
    private String err;
    
    @Override public String  riderType()    { return M.stou("MC1"); }
    @Override public String  abbName()      { return M.stou("MC1"); }
    @Override public String  fullName()     { return M.stou("การขับขี่ หรือโดยสารรถจักรยานยนต์"); }
    @Override public String  issueDate()    { return "25460616"; }
    /**
     * Both arguments are ignored. With eight-digit dates, this value makes the upper bound in
     * validRider always pass.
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
     * Drops sex and acTime, so both overloads always give the same "PA" marker.
     */
    @Override public String  riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate)  {
        return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate); 
    }
    @Override public String  endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
        String pYear = M.subnum("76", insuredAge,0);
        // A strict less-than test, so when M.cmps reports the two values as equal, endowmentYear
        // is used. M.setlen then applies length 2.
        pYear = M.cmps(pYear, endowmentYear)<0 ? pYear : endowmentYear;
        return M.setlen(pYear, 2);
    }
    
    @Override public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
        // Recomputes the term through endowmentYear with the same arguments. The result is true
        // when uPayYear ranks at or below it. parentAge is not read.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))<=0) return true;
        return false;
    }
    
    @Override public boolean ageRange(String insuredAge, String uPayYear)   {  return false;  }
    @Override public String  commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) { return lifeComms; }
    @Override public boolean validRiderSum()                {  return true;  }

    @Override public boolean validRider(String buyDate, String branch)  {
        // String.compareTo on both bounds needs a non-null buyDate in the same fixed digit layout
        // as issueDate().
        if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate(buyDate, branch))<=0)
            return true;
        else {
            // The message states the rider code and both sale bounds, each formatted by
            // DateInfo.formatDate with 1 as the first argument.
            err = M.stou("สัญญาพิเศษเพิ่มเติม MC1: เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate, branch)));
            return false;
        }
    }
    
    @Override public boolean validSales()   {  return true;  }
    @Override public boolean canVoid()      {  return true;  }
    @Override public boolean canCancel()    {  return true;  }
    @Override public String  lastError()    {  return err;  }
}
