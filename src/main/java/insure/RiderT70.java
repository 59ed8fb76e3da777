/*
 * Supplies the fixed rules for the T70 rider through RiderPlan. Every limit, date and rate is a
 * constant, and both premium overloads end in the six-argument riderPrem, which returns nine
 * zeros. riderEndowment calls endowmentYear, so changing how the term is formed also changes the
 * endowment check. validRider is the only method that writes state: on rejection it stores a
 * message in err, which lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT70 implements RiderPlan {

	static final long serialVersionUID = 25550720001L;
    /**
     * Holds the last rejection message from validRider. It is null until the first rejection, and
     * a later passing check does not reset it.
     */
    private String err;
    public String riderType() { return M.stou("T70"); }
    public String abbName() { return M.stou("T70"); }
    public String fullName() {
    	return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");
    }
    public String issueDate() { 
       return "25591101";
    }
    /**
     * Returns the same sentinel for any arguments. Any eight-digit buyDate sorts at or below it as
     * a string, so in validRider only the start date limits sales.
     */
    public String endDate( String effectiveDate, String branch) {
        return "99999999";
    }
    public String minAge() { return "00"; }
    public String maxAge( String effDate) { return "65"; }
    public String minParentAge() { return "00"; }
    public String maxParentAge() { return "99"; }
    public String maxSum(String riderSum) { return "999999999"; }
    public boolean adjustPrem() { return false; }
    public String riderPrem( String insuredAge,
        String sum, String mode, String planCode, String sex, String payDate) {
            return "000000000";
    }
    /**
     * Drops endowmentYear and sivAcTime and passes riderSum into the sum slot. The result is still
     * the fixed zero premium.
     */
    public String riderPrem( String insuredAge, String endowmentYear,
        String mode, String planCode, String sex, String sivAcTime, String riderSum, String payDate) {
           return riderPrem( insuredAge, riderSum, mode, planCode, sex, payDate);
    }
    public String endowmentYear( String insuredAge,
      String endowmentYear, String payYear, String effectiveDate, String mode) {
        return M.setlen( endowmentYear, 2);
    }
    /**
     * True when M.cmps ranks uPayYear at or below the term from endowmentYear; equal values pass.
     */
    public boolean riderEndowment( String insuredAge, String parentAge,
      String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
        if (M.cmps(uPayYear,
          endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate,mode)) <= 0) {
            return true;
        }
        return false;
    }
    public boolean ageRange( String insuredAge, String uPayYear) {
        return false;
    }
    public String commissionRate( String polYear, String effectiveDate, String lifeComms, String branch) {
        return "0";
    }
    public boolean validRiderSum(){
      return true;	
    }    
    /**
     * buyDate must have the same fixed-width digit layout as issueDate, because String.compareTo
     * orders by characters, not by calendar value.
     */
    public boolean validRider(String buyDate, String branch) {
        if( buyDate.compareTo( issueDate()) >= 0
                && buyDate.compareTo( endDate(buyDate,branch)) <= 0) {
            return true;
        } else {
            // Each rejection overwrites err with a message holding both sale bounds, each
            // formatted by DateInfo.formatDate with style 1.
            err = M.stou("สัญญาพิเศษเพิ่มเติม T70  : เริ่มขาย  "+
                DateInfo.formatDate(1,issueDate())+
            	" วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate(buyDate,branch)));
            return false;
        }
    }
    public boolean validSales() {
    	return true;
    }
    public boolean canVoid(){
    	return true;
    }
    public boolean canCancel(){
    	return false;
    }
    public String lastError() {
        return err;
    }
}
