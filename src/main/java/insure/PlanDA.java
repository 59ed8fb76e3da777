/*
 * Answers each TLPlan query for a ten-year plan with a constant, except sum, which reads the
 * amount from the Rtaxmrate table by an exact sex, term and age key. premium always returns null.
 * Limits come as a premium range, while minSum and maxSum are null. Failed age and sale-date
 * checks return false and leave a message in err for lastError. Sales are bounded at both ends by
 * issueDate and endDate, and the table handle is kept until close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDA implements TLPlan {
    /**
     * Starts as Rtaxmrate.err and is replaced by each failed check or lookup; success never clears
     * it, so lastError can return a stale message.
     */
    private String err;
    /**
     * Table cursor read only by sum; close() ends its use.
     */
    private Mrecord file;
    /**
     * Static, so every instance shares it, and riderType() hands out this same array, so a caller
     * writing into it changes it for all instances.
     */
    private static final String [] typeOfRider = {M.stou("\u00b7\u00be ")};

    PlanDA() {
        file = Rtaxmrate.getFile();
        err = Rtaxmrate.err;
    }

    public String code() {
        // Two trailing spaces make the four-character prefix "DA  " that sum also uses in its key.
        return "DA  ";
    }

    public String name() {
        return M.stou("\u00e1\u00b7\u00a1\u00ab\u00ec\u00e4\u00c1\u00b9\u00d1\u00ca");
    }

    public String pPayYear() {
        return "10";
    }

    public String pEndowmentYear() {
        return "10";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String age) {
        return "10";
    }

    public String endowmentYear(String age) {
        return "10";
    }

    public String accident() {
        return "0";
    }

    public String disable() {
        return "1";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "100";
    }

    public String minAge() {
        // Both minAge forms give "20", but minMaxAge reads only the no-argument one.
        return "20";
    }

    public String minAge(String sex) {
        return "20";
    }

    public String maxAge(String sex) {
        return "60";
    }

    public String maxAge(String sex, String age) {
        return "60";
    }

    public String minSum() {
        return null;
    }

    public String maxSum(String sex) {
        return null;
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0000";
    }

    public String dividend() {
        return "0";
    }

    public String surrender() {
        return "1";
    }

    public String cashAt(String year, String period) {
        return "1";
    }

    public String apl() {
        return "1";
    }

    public String minPremium() {
        return "000010000";
    }

    public String maxPremium() {
        return "000050000";
    }

    public String interestRate() {
        return "500";
    }

    public String matureInterest() {
        return "600";
    }

    public String loanInterest() {
        return "0700";
    }

    public String deVoid() {
        return "Y";
    }

    public String rider() {
        return "1";
    }

    public String policyType() {
        return "O";
    }

    public String approvedBy() {
        return "1";
    }

    public String issueDate() {
        return "25451101";
    }

    public String endDate() {
        return "25510901";
    }

    public String commissionRate(String sex, String age, String term) {
        return "00000";
    }

    public String commissionPeriod() {
        return "00";
    }

    public String premium(String sex, String age, String term, String rate) {
        // This plan offers no premium lookup; the table is read through sum instead.
        return null;
    }

    public String sum(String sex, String age, String term) {
        // Exact match only: unlike a clamped search, an age with no row fails outright and sets
        // err. Sex, term and age must come at the key's fixed widths, such as "35" for age.
        if (file.equal("DA  " + sex + term + age)) {
            // The row's sum column is returned as stored, without resizing.
            return file.get("sum");
        }
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DA :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }

    public String AmtOfCoverage(String amount) {
        // Fixed at ten characters by M.setlen.
        return M.setlen(amount, 10);
    }

    public boolean minMaxAge(String age, String sex) {
        // Inclusive 20 to 60, so "19" fails and "20" and "60" pass; the term overload applies the
        // same bounds and ignores the term.
        if (M.cmps(age, minAge()) >= 0 &&
            M.cmps(age, maxAge(sex)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                     M.edits(minAge()) + "-" +
                     M.edits(maxAge(sex)) + ")");
        return false;
    }

    public boolean minMaxAge(String age, String sex, String term) {
        if (M.cmps(age, minAge()) >= 0 &&
            M.cmps(age, maxAge(sex)) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                     M.edits(minAge()) + "-" +
                     M.edits(maxAge(sex)) + ")");
        return false;
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String sex) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            +M.edits(minSum())
            +"-"
            +M.edits(maxSum(sex))
            +")");
        return false;
    }

    public boolean validPlan(String date) {
        // A text comparison on eight-digit strings; here both ends are real limits, so any date
        // after endDate fails and the message names both the start and end dates.
        if (date.compareTo(issueDate()) >= 0
            && date.compareTo(endDate()) <= 0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
            +DateInfo.formatDate(1, issueDate())
            +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
            +DateInfo.formatDate(1, endDate()));
        return false;
    }

    public String[] riderType() {
        // Returns the shared static array itself, not a copy.
        return typeOfRider;
    }

    /**
     * All arguments are ignored, and a new empty Vector is returned each time.
     */
    public Vector riderType(String sex, String age, String term, String rate) {
        return new Vector();
    }

    public Vector rider12To3(String sex, String age, String term, String rate) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String mode) {
      // Only the first character is checked: "0", "1", "2" and "4" pass, any other leading
      // character fails, and an empty string throws StringIndexOutOfBoundsException.
      return (mode.charAt(0) == '0' ||
              mode.charAt(0) == '1' ||
              mode.charAt(0) == '2' ||
              mode.charAt(0) == '4');
    }

    public void close() {
        // Closes the table taken in the constructor; sum must not be called afterwards.
        file.close();
    }

    public String lastError() {
        // Returns the last message stored in err.
        return err;
    }
}
