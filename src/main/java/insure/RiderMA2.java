/*
 * Describes the MA2 rider for the RiderPlan interface, built from fixed values. Its sale window
 * starts at its own issueDate() and has no effective end. Premium and commission are passed
 * through or held constant. endowmentYear works out a term that riderEndowment compares uPayYear
 * against. The single field err connects validRider to lastError: it holds a message only after a
 * rejected buy date.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderMA2 implements RiderPlan {
    /**
     * Null until validRider rejects a date. Each later rejection overwrites it, and an accepted
     * date leaves it unchanged.
     */
    private String err;
    
    @Override public String  riderType()    { return M.stou("MA2"); }
    @Override public String  abbName()      { return M.stou("MA2"); }
    @Override public String  fullName()     { return M.stou("การเสียชีวิต การสูญเสียอวัยวะ ทุพพลภาพถาวร"); }
    @Override public String  issueDate()    { return "25570101"; }
    /**
     * No buyDate made of eight digits can compare above this value, so the end check in validRider
     * always passes for such dates.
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
     * The sex and acTime arguments are discarded, and the answer comes from the six-argument
     * overload.
     */
    @Override public String  riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate)  {
        return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate); 
    }
    @Override public String  endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
        String pYear = M.subnum("76", insuredAge,0);
        // M.cmps chooses between the M.subnum result and the given endowmentYear. The lower-ranked
        // one wins, and ties go to endowmentYear.
        pYear = M.cmps(pYear, endowmentYear)<0 ? pYear : endowmentYear;
        return M.setlen(pYear, 2);
    }
    
    @Override public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
        // Reuses endowmentYear with the same arguments, so any change to that term also changes
        // this check. parentAge plays no part.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))<=0) return true;
        return false;
    }
    
    @Override public boolean ageRange(String insuredAge, String uPayYear)   {  return false;  }
    @Override public String  commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) { return lifeComms; }
    @Override public boolean validRiderSum()                {  return true;  }

    @Override public boolean validRider(String buyDate, String branch)  {
        // Both bounds use plain String.compareTo, which holds only while dates share one
        // fixed-width digit layout. A null buyDate throws.
        if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate(buyDate, branch))<=0)
            return true;
        else {
            err = M.stou("สัญญาพิเศษเพิ่มเติม MA2: เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(buyDate, branch)));
            return false;
        }
    }
    
    @Override public boolean validSales()   {  return true;  }
    @Override public boolean canVoid()      {  return true;  }
    @Override public boolean canCancel()    {  return true;  }
    @Override public String  lastError()    {  return err;  }
}
