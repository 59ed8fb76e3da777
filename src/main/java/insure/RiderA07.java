/*
 * Describes a second fixed rider plan with the same limits as the A06 plan: a sale window opening
 * at issueDate with no practical end, insured ages 00 to 70, and a premium that is always "0". It
 * differs in its type code and its error label. Both fields take their starting values from
 * RpmRate when an instance is built, so lastError returns RpmRate.err as it stood then until
 * validRider first fails. validRider is the only method that replaces err.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderA07 implements RiderPlan {
    /**
     * Filled once per instance from RpmRate.getFile(); no method shown here reads it.
     */
    private Mrecord file = RpmRate.getFile();
    private String  err = RpmRate.err;
    public String riderType() {return M.stou("A07");}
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
     * Returns "0" whatever the age, sum, mode, occupation, sex or pay date.
     */
    public String riderPrem(String insuredAge, String sum, String mode, 
                             String occupationType, String sex, String payDate) {

        return "0";

    }



    /**
     * Forwards riderSum into the sum slot and drops endowmentYear and acTime, so this form also
     * yields "0".
     */
    public String riderPrem(String insuredAge, String endowmentYear, String mode, 
                             String occupationType, String sex,  String acTime, String riderSum, String payDate) {

          return riderPrem(insuredAge, riderSum, mode, occupationType, sex, payDate);

    }

    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {return "1";}                                    
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, 
                                   String payYear, String uPayYear, String effectiveDate, String mode) {
        // The endowment year is the constant "1", so this holds only while M.cmps ranks uPayYear
        // at or below "1".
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
        // Eight-character date strings are compared character by character. A buy date passes when
        // it sorts at or after "25590101" and at or before "99999999".
        if ( buyDate.compareTo(issueDate())>= 0 && buyDate.compareTo(endDate(buyDate, branch))<= 0)    return true;
        // The label in the message differs from A06, but it carries the same two dates formatted
        // by DateInfo.formatDate(1, ...).
        err = M.stou("สัญญาพิเศษเพิ่มเติม อพ : เริ่มขาย  " + DateInfo.formatDate(1,  issueDate()) + 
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
