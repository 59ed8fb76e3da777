/*
 * Describes the ME rider for the RiderPlan interface. Its code is padded with a space to three
 * characters, and its name and error text are escaped literals passed through M.stou. validRider
 * checks a buy date against issueDate() and endDate(), which is a ceiling string, and on rejection
 * it records a message for lastError. endowmentYear computes a term from insuredAge and the policy
 * term, and riderEndowment compares uPayYear with that term. Premium, commission and the flags are
 * fixed or passed through.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderME implements RiderPlan {
    /**
     * Only validRider writes this field, and only on rejection. It is null before any rejection
     * and is never cleared.
     */
    private String err;
    
    /**
     * The trailing space keeps the code three characters wide, and callers matching on it must
     * include the space.
     */
    @Override public String  riderType()    { return M.stou("ME "); }
    @Override public String  abbName()      { return M.stou("ME "); }
    @Override public String  fullName()     { return M.stou("\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5"); }
    @Override public String  issueDate()    { return "25460616"; }
    /**
     * Both arguments are ignored. For eight-digit dates this makes the upper bound in validRider
     * always true.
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
     * Discards sex and acTime and returns whatever the six-argument overload returns.
     */
    @Override public String  riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String sex, String acTime, String riderSum, String payDate)  {
        return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate); 
    }
    @Override public String  endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
        String pYear = M.subnum("76", insuredAge,0);
        // Keeps the M.subnum result only when M.cmps ranks it strictly lower than endowmentYear.
        // Otherwise endowmentYear is used, and M.setlen then applies length 2.
        pYear = M.cmps(pYear, endowmentYear)<0 ? pYear : endowmentYear;
        return M.setlen(pYear, 2);
    }
    
    @Override public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
        // True when M.cmps ranks uPayYear at or below the term from endowmentYear. parentAge is
        // not used.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))<=0) return true;
        return false;
    }
    
    @Override public boolean ageRange(String insuredAge, String uPayYear)   {  return false;  }
    @Override public String  commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) { return lifeComms; }
    @Override public boolean validRiderSum()                {  return true;  }

    @Override public boolean validRider(String buyDate, String branch)  {
        // A null buyDate throws here. Otherwise the check relies on String ordering of
        // equal-length digit strings.
        if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate(buyDate, branch))<=0)
            return true;
        else {
            // The escaped literal surrounds "ME :", and the two bounds follow, each formatted by
            // DateInfo.formatDate with 1 as the first argument.
            err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 ME : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate(buyDate, branch)));
            return false;
        }
    }
    
    @Override public boolean validSales()   {  return true;  }
    @Override public boolean canVoid()      {  return true;  }
    @Override public boolean canCancel()    {  return true;  }
    @Override public String  lastError()    {  return err;  }
}
