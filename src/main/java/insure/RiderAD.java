/*
 * Describes an AD rider whose premium is the marker "PA" rather than an amount. That value is
 * returned with adjustPrem true, so callers must treat the premium as settled somewhere other than
 * this class. The coverage term is capped by a value derived from insuredAge, and riderEndowment
 * tests uPayYear against that capped term. validRider checks the buy date against a window opening
 * at issueDate and records a failure message in err for lastError. This class is package-private,
 * so only code in package insure can create it.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderAD implements RiderPlan {
    private String err;
    public String riderType() {return M.stou("AD ");}
    public String abbName() {return M.stou("AD ");}
    public String fullName(){return M.stou("\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00a1\u00d2\u00c3\u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8");}
    public String issueDate(){return "25480701";}
    public String endDate(String effectiveDate, String branch) {return "99999999";}
    public String minAge() {return "00";}
    public String maxAge(String effDate) {return "75";}
    /**
     * Returns null rather than an age string, so any caller reading the parent age limits for this
     * plan must handle null.
     */
    public String minParentAge() {return null;}
    public String maxParentAge() {return null;}
    /**
     * The maximum sum here is the all-zero string "000000000", unlike the "999999999" used by the
     * ADB plans.
     */
    public String maxSum(String riderSum) {return "000000000";}
    public boolean adjustPrem() {return true;}
    public String riderPrem(String insuredAge, String sum, String mode,
                             String occupationType, String sex, String payDate) {
        // Returns the fixed marker "PA" for every input; the other methods never read it.
        return "PA";

    }
    public String riderPrem(String insuredAge, String endowmentYear, String mode,
                             String occupationType, String sex, String acTime, String riderSum, String payDate) {
        // Passes endowmentYear into the second slot and riderSum into the slot the six-argument
        // form names sex. Because that form returns a constant, neither placement changes the
        // result.
        return riderPrem(insuredAge, endowmentYear, mode,occupationType, riderSum, payDate);                            
    }    
    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {        
        
        // Computed as M.subnum of "76" and insuredAge with a last argument of 0, and kept under
        // the name ageReach65 even though it starts from "76".
        String ageReach65 = M.subnum("76", insuredAge,0);

        // Keeps ageReach65 when M.cmps ranks it below the requested endowmentYear, and otherwise
        // keeps endowmentYear; the chosen value then goes through M.setlen with width 2.
        return M.setlen(
                M.cmps(ageReach65, endowmentYear) < 0? 
                ageReach65 : 
                endowmentYear,2);
    }
    
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, 
                                   String payYear, String uPayYear, String effectiveDate, String mode) {
        // Uses the capped term from endowmentYear, so a younger insured and a shorter requested
        // term both move the bound that uPayYear is tested against.
        if(M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))<=0)
            return true;
        return false;                           
    }
    
    public boolean ageRange(String insuredAge, String uPayYear) {return false;}
    public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {        
        return lifeComms;
                            
    }     
    public boolean validRiderSum() {return true;}
    public boolean validRider(String buyDate, String branch) {
        // The window opens at "25480701" and has no practical end; for example, "25480630" sorts
        // before it and fails.
        if ( buyDate.compareTo(issueDate())>= 0 && buyDate.compareTo(endDate(buyDate, branch))<= 0)    return true;
        err = M.stou(new StringBuffer().
                    append("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 AD : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  ").
                    append(DateInfo.formatDate (1, issueDate())).
                    append(" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  ").
                    append(DateInfo.formatDate (1, endDate (buyDate, branch))).toString()
                    );
        return false;
        
    }
            
    public boolean validSales(){return true;}
    public boolean canVoid() {return true;};
    /**
     * Unlike the A06 and A07 plans, this rider reports that it can be cancelled.
     */
    public boolean canCancel() {return true;}
    public String lastError() {return err;}
}
