/*
 * Fills in the RiderPlan contract for one rider with constant answers: names, a sale window, age
 * and sum limits, a zero premium and no commission. Most parameter names here differ from the
 * sibling rider classes, but the logic matches theirs. validRider is the only method that sets
 * err, and riderEndowment is the only method that compares a pay term, via endowmentYear.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT47 implements RiderPlan {
    
    /**
     * Set only when validRider rejects a date, so it is null before any rejection and keeps its
     * text after a later accepted date.
     */
    private String err;
    static final long serialVersionUID = 25611203L;

    @Override
    public String riderType() { return M.stou("T47"); }

    @Override
    public String abbName() { return M.stou("T47"); }

    @Override
    public String fullName() { return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)"); }

    @Override
    public String issueDate() { return "25591101"; }

    /**
     * Eight nines compare at or above any eight-digit date string, so the end of the sale window
     * rejects no such date.
     */
    @Override
    public String endDate(String effectiveDate, String branch) { return "99999999"; }

    @Override
    public String minAge() { return "00"; }

    @Override
    public String maxAge(String effDate) { return "65"; }

    @Override
    public String minParentAge() { return "00"; }

    @Override
    public String maxParentAge() { return "99"; }

    @Override
    public String maxSum(String riderSum) { return "999999999"; }

    @Override
    public boolean adjustPrem() { return false; }

    @Override
    public String riderPrem(String iage, String sum, String mode, String ptype, String sex, String riderEffectiveDate) { return "000000000"; }

    /**
     * insuredSumCondition is forwarded as the sum while endowmentYear and acTime are dropped, so
     * the result is the same fixed zeros.
     */
    @Override
    public String riderPrem(String insuredAge, String endowmentYear, String mode, String planCode, String sex, String acTime, String insuredSumCondition, String riderEffectiveDate) { return riderPrem(insuredAge, insuredSumCondition, mode, planCode, sex, riderEffectiveDate); }

    @Override
    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String ymdEffDate, String mode) { return M.setlen(endowmentYear, 2); }

    @Override
    public boolean riderEndowment(String iage, String pyrs, String year, String imang, String payTerm, String effDate, String mode) {		
        // year is passed as endowmentYear and imang as payYear; pyrs is never read, and only
        // payTerm and year affect the result.
        if (M.cmps(payTerm, endowmentYear(iage, year, imang, effDate, mode)) <= 0) { return true; }
        
        return false;
    }

    @Override
    public boolean ageRange(String insuredAge, String uPayYear) { return false; }

    @Override
    public String commissionRate(String polYear, String insuredYmdEffDate, String planCode,String orderSource) { return "0"; }

    @Override
    public boolean validRiderSum() { return true; }

    @Override
    public boolean validRider(String issueYmdEffDate, String branch) {
        // Lexicographic String.compareTo gives date order only for equal-length digit strings; a
        // date equal to issueDate passes, and a null issueYmdEffDate throws NullPointerException.
        if (issueYmdEffDate.compareTo(issueDate()) >= 0 && issueYmdEffDate.compareTo(endDate(issueYmdEffDate, branch)) <= 0) { return true; }
        
        err = M.stou("สัญญาพิเศษเพิ่มเติม T47  : "	+ "เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(issueYmdEffDate, branch)));
        return false;
    }

    @Override
    public boolean validSales() { return true; }

    @Override
    public boolean canVoid() { return true; }

    @Override
    public boolean canCancel() { return false; }

    @Override
    public String lastError() { return err; }
}
