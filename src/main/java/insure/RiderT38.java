/*
 * Describes one rider plan through fixed answers to the RiderPlan queries: a zero premium, no
 * commission, ages 00 to 65, and a sale period that opens at its issue date with no practical end.
 * Its only state is err, which validRider fills when a buy date falls outside that period and
 * lastError returns. err starts null and a later passing check does not clear it. It is held per
 * instance, so lastError must be read from the object that ran validRider.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT38 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;
    private String err;
   /**
      Total permanent disability (TPD) rider
    */

    public String riderType() {return M.stou("T38");}
    public String abbName() {return M.stou("T38");}
    public String fullName() {return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");}

    public String issueDate() {return "25591001";}
    /**
     * "99999999" sorts after any eight-digit date string, so validRider's upper bound never
     * rejects such a date.
     */
    public String endDate(String effectiveDate, String branch) {return "99999999";}

    public String minAge() {return "00";}
    public String maxAge(String effDate) {
    	// effDate is ignored, so the limit is the same for every effective date.
    	return "65";
    }

    public String minParentAge() {return "00";}

    public String maxParentAge() {return "99";}

    public String maxSum(String riderSum) {return "999999999";}    // unlimited amount

    public boolean adjustPrem() {return false;} // ปรับปรุงเบี้ยประกันอัตโนมัติ
    public String riderPrem(String insuredAge,
                  String sum,
                  String mode,
                  String planCode, String sex, String payDate) {
    	return "000000000";
    }

    public String riderPrem(String insuredAge,
                  String endowmentYear,
                  String mode,
                  String planCode, String sex, String acTime, String riderSum, String payDate) {
    	// Passes riderSum as the sum and drops endowmentYear and acTime, so this overload gives
    	// the same nine-zero premium.
    	return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
    }

    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
            return M.setlen(endowmentYear, 2);
    }

    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
        // True when M.cmps of uPayYear against the two-place endowment year is zero or negative;
        // every other argument only reaches endowmentYear, which ignores it.
        if(M.cmps(uPayYear,endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) return true;
        return false;
    }

    public boolean ageRange(String insuredAge, String uPayYear) {
    	// rating only one grade
            return false;
    }

    public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
    	// no commission
    	return "0"; 
    }

    public boolean validRiderSum() {
    	// check rider sum validity
        return true;
    }

    /**
     * Plain string comparison needs eight-digit year-month-day dates: "25590930" is below
     * "25591001" and fails, while "25591001" passes. A null buyDate throws.
     */
    public boolean validRider(String buyDate, String branch) {    // check rider validity on buying date
    	// check rider period
        if (buyDate.compareTo(issueDate()) >= 0
            && buyDate.compareTo(endDate(buyDate,branch)) <= 0) return true;
        // The message carries the rider code and both sale dates formatted by DateInfo.formatDate,
        // and it stays in err until a later failing check replaces it.
        err = M.stou("สัญญาพิเศษเพิ่มเติม T38 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(buyDate, branch)));
        return false;
    }

    public boolean validSales() {
    	return true;
    }
    
    public boolean canVoid() {return true;}

    public boolean canCancel() {return false;}

    public String lastError() {return err;} // last error

}
