/*
 * Answers every RiderPlan query for the E25 rider with fixed values that ignore the arguments,
 * except in three methods. endowmentYear limits the requested term, riderEndowment passes uPayYear
 * and that limited term to M.cmps, and validRider brackets a purchase date between issueDate() and
 * endDate(). Only a failing validRider call writes err, so lastError() returns null until the
 * first failure and the latest failure text after that.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderE25 implements RiderPlan {
    /**
     * RiderE24 and RiderE26 to RiderE29 declare this same value.
     */
    static final long serialVersionUID = 25550720001L;
    private String err ;
    @Override
    public String riderType() {
        return M.stou("E25");
    }

    @Override
    public String abbName() {
        return M.stou("E25");
    }

    @Override
    public String fullName() {
        return M.stou("ทุพพลภาพถาวรสิ้นเชิงชั่วคราว(TD)");
    }

    @Override
    public String issueDate() {
        return "25591001";
    }
    
    // open-ended: no last sale date
    @Override
    public String endDate(String effectiveDate,String branch) {
        return "99999999";
    }

    @Override
    public String minAge() {
        return "00";
    }

    @Override
    public String maxAge(String effDate) {
        return "65";
    }

    @Override
    public String minParentAge() {
        return "00";
    }

    @Override
    public String maxParentAge() {
        return "99";
    }

    @Override
    public String maxSum(String riderSum) {
        return "999999999";
    }

    @Override
    public boolean adjustPrem() {
        return false;
    }

    @Override
    public String riderPrem(String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {
        return "000000000";
    }
    
    @Override
    public String riderPrem(String insuredAge,String endowmentYear,String mode,String planCode,String sex,String acTime,String riderSum,String payDate) {
        // Puts riderSum in the sum slot and drops endowmentYear and acTime, so the result is
        // always the nine-digit zero string.
        return riderPrem(insuredAge,riderSum,mode,planCode,sex,payDate);
    }
    
    // term is capped at 10 years
    @Override
    public String endowmentYear (String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode) {
        String edYear =  endowmentYear ;
        // The raw endowmentYear is tested, and edYear is what gets returned; for an input of "15",
        // a positive M.cmps result swaps in "10", while a non-positive result lets "15" reach
        // M.setlen unchanged.
        if( M.cmps(endowmentYear,"10") > 0 ) 
            edYear = "10";
        return M.setlen(edYear,2);
    }

    @Override
    public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,String payYear,String uPayYear,String effectiveDate,String mode) {
        // Uses the limited term, so for a requested term of "15" uPayYear is checked against "10"
        // whenever the limit applied.
        if( M.cmps(uPayYear, endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <= 0 ) {
            return true;
        } else {
            return false;
        }        
    }

    @Override
    public boolean ageRange(String insuredAge,String uPayYear) {
        return false;
    }

    @Override
    public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) {
        return "0";
    }

    @Override
    public boolean validRiderSum() {
        return true;
    }

    @Override
    public boolean validRider(String buyDate,String branch) {
        // String.compareTo orders characters, so buyDate must have the same eight-digit form as
        // issueDate(), and a null buyDate throws NullPointerException. With the all-nines endDate,
        // only the lower bound can reject an eight-digit buyDate.
        if( buyDate.compareTo(issueDate()) >= 0 &&  buyDate.compareTo(endDate(buyDate,branch)) <= 0 )
            return true ;
        this.err = M.stou(new StringBuilder("สัญญาพิเศษเพิ่มเติม E25 : เริ่มขาย  ")
                .append(DateInfo.formatDate(1,issueDate()))
                .append(" วันสุดท้ายที่ขายได้  ")
                .append(DateInfo.formatDate(1,endDate(buyDate,branch))).toString());
        return false ;
    }

    @Override
    public boolean validSales() {
        return true;
    }

    @Override
    public boolean canVoid() {
        return true;
    }

    @Override
    public boolean canCancel() {
        return false;
    }

    @Override
    public String lastError() {
        return this.err ;
    }
}
