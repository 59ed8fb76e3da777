/*
 * Describes one fixed rider plan through the RiderPlan methods: constant codes and names, a sale
 * window opening at issueDate with no practical end, insured ages 00 to 70, and a premium that is
 * always "0". Only validRider changes state. When the buy date falls outside the window it stores
 * a Thai message in err, which lastError returns afterwards. err is null until such a failure, and
 * a later passing call leaves the old message in place.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderA06 implements RiderPlan {
    private Mrecord file;
    private String  err ;
    public String riderType() {return M.stou("A06");}
    public String abbName() {return M.stou("ADB");}
    public String fullName(){return M.stou("ความคุ้มครองอุบัติเหตุ (ADB)");}
    public String issueDate(){return "25590101";}
    public String endDate(String effectiveDate, String branch) {return "99999999";}
    public String minAge() {return "00";}
    public String maxAge(String effDate) {return "70";}
    public String minParentAge() {return "00";}
    public String maxParentAge() {return "99";}
    public String maxSum(String riderSum) {return "999999999";}
    public boolean adjustPrem() {return false;}
    /**
     * Returns "0" for every input, so no argument has any effect on this rider's premium.
     */
    public String riderPrem(String insuredAge, String sum, String mode, 
                             String occupationType, String sex, String payDate) {

        return "0";

    }

    /**
     * Drops endowmentYear and acTime and passes riderSum into the sum slot, so the result is also
     * "0".
     */
    public String riderPrem(String insuredAge, String endowmentYear, String mode, 
                             String occupationType, String sex,  String acTime, String riderSum, String payDate) {

         return riderPrem(insuredAge, riderSum, mode, occupationType, sex, payDate);
    }

    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {return "1";}                                    
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, 
                                   String payYear, String uPayYear, String effectiveDate, String mode) {
        // The term compared against is always "1", because endowmentYear ignores its arguments;
        // the result is true while M.cmps of uPayYear against "1" is zero or below.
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
        // Dates are compared as plain strings, so buyDate must have the same fixed width as
        // issueDate. For example, "25600315" sorts after "25590101" and before "99999999", so it
        // passes.
        if ( buyDate.compareTo(issueDate())>= 0 && buyDate.compareTo(endDate(buyDate, branch))<= 0)    return true;
        // The message carries the sale start date and the last sale date, each passed through
        // DateInfo.formatDate with first argument 1.
        err = M.stou("สัญญาพิเศษเพิ่มเติม ADB : เริ่มขาย  " + DateInfo.formatDate(1,  issueDate()) + 
                    " วันสุดท้ายที่ขายได้  " + 
                    DateInfo.formatDate(1, 
                     endDate(buyDate, branch)));
        return false;
    }
            
    public boolean validSales(){return true;}
    public boolean canVoid() {return true;};
    public boolean canCancel() {return false;}
    public String lastError() {return err;}

}
