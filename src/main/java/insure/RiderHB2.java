/*
 * Describes the package-private HB2 rider, which matches HB1 in its dates, ages, "PA" premium
 * marker and term rule but has its own code and description. endowmentYear bounds the requested
 * term using "61" and insuredAge, and riderEndowment accepts uPayYear only within that bound. err
 * is the only field, and only a failed validRider sets it.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderHB2 implements RiderPlan {

    private String err;

    public String riderType() {
        return M.stou("HB2");
    }

    public String abbName() {
        return M.stou("HB2");
    }

    public String fullName() {
        return M.stou("ผลประโยชน์ชดเชยเงินปลอบขวัญ อันเนื่องมาจากอุบัติเหตุ(อบ7)");
    }

    public String issueDate() {
        return "25590922";
    }

    public String endDate(String effectiveDate, String branch) {
        return "99999999";
    }

    public String minAge() {
        return "20";
    }

    public String maxAge(String effDate) {
        return "60";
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
        // Constant marker returned instead of a premium amount.
        return "PA";
    }

    public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType,
            String sex, String acTime, String riderSum, String payDate) {
        // Forwards everything except sex and acTime.
        return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate);
    }

    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
            String mode) {
        // Starting point for the age-based bound on the term.
        String pYear = M.subnum("61", insuredAge, 0);
        // pYear wins only on a negative M.cmps result. Otherwise the caller's endowmentYear is
        // kept.
        pYear = M.cmps(pYear, endowmentYear) < 0 ? pYear : endowmentYear;
        // The chosen value is passed through M.setlen with width argument 2 before it is returned.
        return M.setlen(pYear, 2);
    }

    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear,
            String uPayYear, String effectiveDate, String mode) {
        // Returns true when M.cmps of uPayYear against the bounded term is zero or below.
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
        // Inclusive on both ends and lexicographic, so buyDate needs the same eight-digit layout
        // as "25590922".
        if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
            return true;
        }

        // The message includes the HB2 label and both window dates, each formatted by
        // DateInfo.formatDate with style 1.
        err = M.stou("สัญญาพิเศษเพิ่มเติม HB2 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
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
        // Returns null until validRider fails for the first time.
        return err;
    }
}
