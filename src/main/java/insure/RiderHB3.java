/*
 * Describes the package-private HB3 rider, which has the widest age range in this package, "00" to
 * "75", and a start date of "25570101". Like HB, it returns the "PA" marker instead of a premium
 * and reports adjustPrem as true. endowmentYear bounds the term with a figure derived from "76"
 * and insuredAge, and riderEndowment tests uPayYear against that bound. Only validRider writes
 * err, and only on rejection.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderHB3 implements RiderPlan {

    private String err;

    public String riderType() {
        return M.stou("HB3");
    }

    public String abbName() {
        return M.stou("HB3");
    }

    public String fullName() {
        return M.stou("การเสียชีวิต การสูญเสียอวัยวะ ทุพพลภาพถาวร");
    }

    public String issueDate() {
        return "25570101";
    }

    public String endDate(String effectiveDate, String branch) {
        return "99999999";
    }

    public String minAge() {
        // Accepts insured ages from "00", and the age string is used directly in endowmentYear's
        // subtraction.
        return "00";
    }

    public String maxAge(String effDate) {
        return "75";
    }

    public String minParentAge() {
        return null;
    }

    public String maxParentAge() {
        return null;
    }

    public String maxSum(String riderSum) {
        return "000000000";
    }

    public boolean adjustPrem() {
        return true;
    }

    public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType,
            String riderSum, String payDate) {
        // Marker value, the same for every input.
        return "PA";
    }

    public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType,
            String sex, String acTime, String riderSum, String payDate) {
        // Ignores sex and acTime and forwards the rest unchanged.
        return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate);
    }

    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
            String mode) {
        // Uses "76" rather than HB's "61", matching the higher maxAge of "75".
        String pYear = M.subnum("76", insuredAge, 0);
        // Keeps pYear only when M.cmps reports it below endowmentYear, then passes the result
        // through M.setlen with 2.
        return M.setlen(M.cmps(pYear, endowmentYear) < 0 ? pYear : endowmentYear, 2);

    }

    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear,
            String uPayYear, String effectiveDate, String mode) {
        // Returns true when uPayYear does not exceed the bounded term under M.cmps.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) {
            return true;
        }

        return false;
    }

    public boolean ageRange(String insuredAge, String uPayYear) {
        return false;
    }

    public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
        return lifeComms;
    }

    public boolean validRiderSum() {
        return true;
    }

    public boolean validRider(String buyDate, String branch) {
        // Inclusive string window from "25570101" to all nines.
        if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
            return true;
        }

        // Overwrites err with the HB3 label and both formatted dates.
        err = M.stou("สัญญาพิเศษเพิ่มเติม HB3: เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
                + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
        return false;
    }

    public boolean validSales() {
        return true;
    }

    public boolean canVoid() {
        return true;
    }

    public boolean canCancel() {
        return true;
    }

    public String lastError() {
        // Returns null until the first rejected buy date.
        return err;
    }
}
