/*
 * Reports a rider plan entirely through constant answers: premium "000000000", commission "0", age
 * limits and a sum cap that ignore their arguments. validRider is the one check with a branch: it
 * compares the buy date string with issueDate() and endDate() and writes a failure message to err.
 * lastError() reads err back. riderEndowment depends on endowmentYear for its comparison value.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP03 implements RiderPlan {

    static final long serialVersionUID = 25550720001L;

    /**
     * Stays null until validRider returns false. It is overwritten only by the next failure, never
     * cleared by a success.
     */
    private String err;

    public String riderType() { return M.stou("P03"); }

    public String abbName() { return M.stou("P03"); }

    public String fullName() { return M.stou("\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(TPD)"); }

    public String issueDate() { return "25591001"; }

    public String endDate(String effectiveDate, String branch) { return "99999999"; }

    public String minAge() { return "00"; }

    public String maxAge(String riderSum) { return "65"; }

    public String minParentAge() { return "00"; }

    public String maxParentAge() { return "99"; }

    public String maxSum(String riderSum) { return "999999999"; }

    public boolean adjustPrem() { return false; }

    public String riderPrem(String insuredAge, String riderSum, String mode, String planCode, String sex, String acTime) { return "000000000"; }

    /**
     * Forwards vlBasePrem into the riderSum slot and smBasePrem into the acTime slot of the
     * six-argument form. That form ignores them and returns "000000000".
     */
    public String riderPrem(String insuredAge, String parentAge, String mode, String planCode, String sex, String payYear, String vlBasePrem, String smBasePrem) {
            return riderPrem(insuredAge, vlBasePrem, mode, planCode, sex, smBasePrem);
    }

    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {
            return M.setlen(endowmentYear, 2);
    }

    /**
     * Returns true when M.cmps on uPayYear and endowmentYear()'s value gives zero or less. That
     * value comes from the endowmentYear argument alone.
     */
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, String payYear, String uPayYear, String effectiveDate, String mode) {
        return ((M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))) <= 0);
    }

    public boolean ageRange(String parentAge, String accidentAge) {
        return false;
    }

    public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) { return "0"; }

    public boolean validRiderSum() { return true; }

    public boolean validRider(String buyDate, String branch) {
        // The bounds test relies on lexicographic String comparison of equal-length digit strings.
        // For example, "25591001" itself passes, since the lower bound is inclusive, while
        // "25590901" fails. Any eight-digit date passes the "99999999" upper bound.
        if ((buyDate.compareTo(issueDate()) >= 0) && (buyDate.compareTo(endDate(buyDate, branch)) <= 0)) {
            return true;
        }
        err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 P03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
        return false;
    }

    public boolean validSales() { return true; }

    public boolean canVoid() { return true; }

    public boolean canCancel() { return false; }

    public String lastError() {
        return err;
    }

}
