/*
 * Computes accident-rider premiums from an occupation rate and a payment-mode factor, combined
 * into one rounded rate and applied to riderSum. Unsupported mode or occupation codes give
 * "000000000". The coverage term is capped by a value derived from age 65, and riderEndowment uses
 * that capped term. The sale window opens at "25430401" with no practical end, and validRider
 * stores a failure message for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderAc01 implements RiderPlan {
    private String err;

    /**
     * Indexed by occupation code 0 to 3; for example, occupation "2" gives 300.
     */
    private static final int[] amtRate = {0,200,300,400};
    /**
     * Indexed by mode code 0 to 4. Mode 1 gives 100, mode 2 gives 52 and mode 4 gives 27; index 3
     * is 0 but is never reached, because mode '3' is filtered out.
     */
    private static final int[] pmFact = {9,100,52,0,27};
        
    public String riderType() {return M.stou("\u00cd01");}
    public String abbName() {return M.stou("\u00cd01");}
    public String fullName(){
    return M.stou("\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00e1\u00c5\u00d0\u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0");
    
    }
    public String issueDate(){return "25430401";}
    public String endDate(String effectiveDate, String branch) {return "99999999";}
    public String minAge() {return "00";}
    public String maxAge(String effDate) {return  "64";}
    public String minParentAge() {return null;}
    public String maxParentAge() {return null;}
    public String maxSum(String riderSum) {return "006000000";}
    public boolean adjustPrem() {return false;}

    /**
     * The endowmentYear parameter and the local endowYear are not read in this body. The premium
     * depends only on mode, occupationType and riderSum.
     */
    public String riderPrem(String insuredAge, String endowmentYear, String mode,
                             String occupationType, String riderSum, String payDate) {
        String basePremLow = "000000";
        String endowYear = "000";
        
        
        // The same filter as the Ac0 rider: mode first characters at or below '4' except '3', and
        // occupation first characters at or below '3'. This keeps both array indexes in range for
        // digit codes.
        if((mode.charAt(0)!='3') && (mode.charAt(0)<='4') && (occupationType.charAt(0)<='3')){
            
            // occupation rate times mode factor, rounded to one decimal
            String tempRate = M.itoc(amtRate[M.ctoi(occupationType)]);
            String tempPm = M.itoc(pmFact[M.ctoi(mode)]);
            // The constant "0.05" is added to the product, and the result then goes through
            // M.undot, M.rshift and M.lshift, each shift with a count of 1 and fill '0'.
            String returnRate = M.lshift (
                                    M.rshift (
                                        M.undot (M.addnum (M.multiply (M.endot (tempRate, 1), M.endot(tempPm, 2),2), "0.05",2 )
                                                  ),1,'0'), 
                                                1,'0');
            
            
            // riderSum goes through M.rshift with count 4 and fill '0' before it is multiplied by
            // returnRate marked with M.endot at 2.
            String temp = M.multiply(M.rshift (riderSum,4,'0'), M.endot (returnRate, 2), 2);
            // As in the Ac0 rider, the last three characters of the product are dropped and the
            // remainder is set to width 9.
            return M.setlen( temp.substring(0, temp.length() - 3), 9);
        }
        return "000000000";
        
    }
    public String riderPrem(String insuredAge, String endowmentYear, String mode,
                             String occupationType, String sex, String acTime, String riderSum, String payDate) {
        // Forwards endowmentYear into the second slot, which the six-argument form does not read;
        // acTime and sex are dropped.
        return riderPrem(insuredAge, endowmentYear, mode,occupationType, riderSum, payDate);                            
    }
    
    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {        
        
        // Here ageReach65 is M.subnum of "65" and insuredAge. The shorter of it and the requested
        // term, as M.cmps ranks them, becomes the term.
        String ageReach65 = M.subnum("65", insuredAge,0);

        return M.setlen(
                M.cmps(ageReach65, endowmentYear) < 0? 
                ageReach65 : 
                endowmentYear,2);
    }
    
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, 
                                   String payYear, String uPayYear, String effectiveDate, String mode) {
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
        // Buy dates sort as strings; "25430331" sorts before the start date "25430401" and fails,
        // while "25430401" itself passes.
        if ( buyDate.compareTo(issueDate())>= 0 && buyDate.compareTo(endDate(buyDate, branch))<= 0)    return true;
        err = M.stou(new StringBuffer().
                    append("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00cd01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  ").
                    append(DateInfo.formatDate (1, issueDate())).
                    append(" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  ").
                    append(DateInfo.formatDate (1, endDate (buyDate, branch))).toString()
                    );
        return false;
    }

    public boolean validSales(){return true;}
    public boolean canVoid() {return true;};
    public boolean canCancel() {return true;}
    public String lastError() {return err;}

}
