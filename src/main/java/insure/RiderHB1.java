/*
 * Describes the package-private HB1 rider, which follows HB's pattern with a later start date of
 * "25590922" and a minimum age of "20". riderPrem returns the "PA" marker instead of a premium,
 * and adjustPrem is true. endowmentYear limits the term by a value computed from "61" and
 * insuredAge, and riderEndowment compares uPayYear with that result. The only state is err, which
 * is null until validRider rejects a buy date and is then kept for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderHB1 implements RiderPlan {

    private String err;

    public String riderType() {
        // Three-character code with no trailing space.
        return M.stou("HB1");
    }

    public String abbName() {
        return M.stou("HB1");
    }

    public String fullName() {
        return M.stou("\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00aa\u00b4\u00e0\u00aa\u00c2\u00e0\u00a7\u00d4\u00b9\u00bb\u00c5\u00cd\u00ba\u00a2\u00c7\u00d1\u00ad \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)");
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
        // The same marker is returned for every combination of arguments.
        return "PA";
    }

    public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType,
            String sex, String acTime, String riderSum, String payDate) {
        // sex and acTime are not used. All other values pass on unchanged.
        return riderPrem(insuredAge, endowmentYear, mode, occupationType, riderSum, payDate);
    }

    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate,
            String mode) {
        // Figure derived from "61" and insuredAge, used as an upper bound on the term.
        String pYear = M.subnum("61", insuredAge, 0);
        // Chooses pYear only when M.cmps gives a negative result against endowmentYear, otherwise
        // endowmentYear, and passes the choice through M.setlen with 2.
        return M.setlen(M.cmps(pYear, endowmentYear) < 0 ? pYear : endowmentYear, 2);

    }

    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear,
            String uPayYear, String effectiveDate, String mode) {
        // Returns true when M.cmps of uPayYear against the bounded term is zero or below, and
        // false otherwise.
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
        // Both bounds are inclusive string comparisons. A buyDate of "25590921" fails and
        // "25590922" passes.
        if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate(buyDate, branch)) <= 0) {
            return true;
        }

        // Replaces any earlier message with one naming HB1 and the formatted window.
        err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 HB1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
                + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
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
        // Returns null until the first rejection, then the latest message.
        return err;
    }
}
