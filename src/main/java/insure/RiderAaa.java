/*
 * Describes a rider plan with a coverage term capped at 15 and a premium that comes from one fixed
 * M.clears call. The insured age limit is 65, and the sale window opens at "25540901" with no
 * practical end. riderEndowment tests uPayYear against the capped term from endowmentYear.
 * validRider sets err on a date outside the window, and lastError returns it later.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderAaa implements RiderPlan {
    private String err;
    public String riderType() {return M.stou("\u00cd\u00cd\u00cd");}
    public String abbName() {return M.stou("\u00cd\u00cd\u00cd");}
    public String fullName(){return M.stou("MRTA - \u00cd\u00cd\u00cd");}
    public String issueDate(){return "25540901";}
    public String endDate(String effectiveDate, String branch) {return "99999999";}
    public String minAge() {return "00";}
    public String maxAge(String effDate) {return "65";}
    public String minParentAge() {return "00";}
    public String maxParentAge() {return "99";}
    public String maxSum(String riderSum) {return "999999999";}
    public boolean adjustPrem() {return false;}
    public String riderPrem(String insuredAge, String sum, String mode,
                             String occupationType, String sex, String payDate) {
    
        // Depends on no argument; every call returns the result of M.clears('0', 9).
        return M.clears ('0', 9);

    }
    public String riderPrem(String insuredAge, String endowmentYear, String mode,
                             String occupationType, String sex, String acTime, String riderSum, String payDate) {
        // Forwards riderSum into the sum slot. The six-argument form ignores all of its inputs, so
        // the result is the same for any arguments.
        return riderPrem(insuredAge, riderSum, mode,occupationType, sex, payDate);                            
    }
    
    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {        
        // A term whose M.ctoi value is above 15 is replaced by the literal "15". Any other term
        // goes through M.setlen with width 2, so a caller always receives a two-character term
        // from that branch.
        return M.ctoi(endowmentYear) > 15? "15" :  M.setlen(endowmentYear,2);  
                            
    }
    
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, 
                                   String payYear, String uPayYear, String effectiveDate, String mode) {
        // True while M.cmps ranks uPayYear at or below the capped term, so pay years past 15
        // always fail for long requested terms.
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
        // Buy dates sort as strings against "25540901" and "99999999"; for example, "25540831"
        // sorts before the start and fails.
        if ( buyDate.compareTo(issueDate())>= 0 && buyDate.compareTo(endDate(buyDate, branch))<= 0)    return true;
        err = M.stou(new StringBuffer().
                    append("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00cd\u00cd\u00cd : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  ").
                    append(DateInfo.formatDate (1, issueDate())).
                    append(" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  ").
                    append(DateInfo.formatDate (1, endDate (buyDate, branch))).toString()
                    );
        return false;
        
    }
            
    public boolean validSales(){return true;}
    public boolean canVoid() {return true;};
    /**
     * Unlike the AD, Ac0 and Ac01 riders, this plan reports that it cannot be cancelled.
     */
    public boolean canCancel() {return false;}
    public String lastError() {return err;}
}
