/*
 * Describes one fixed insurance plan, coded "WR  ", through the TLPlan interface, with a 15-year
 * payment period and 95 as the endowment limit. Constant methods report terms, limits, rates and
 * flags as fixed-width strings. premium reads a rate record from the Mrecord supplied by RpmRate
 * and scales it by the payment mode. Failed checks store a message in err for lastError, and close
 * ends use of the rate file, so premium must come before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWR implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    /**
     * Commission figures by agent type; types 6 and above all read index 6.
     */
    private static final int[] comms1 = {0, 3000, 1200, 1000, 400, 400, 400};
    /**
     * Rider codes returned unchanged by riderType(); entries wrapped in M.stou are converted, the
     * ASCII ones are kept as written.
     */
    private static final String[] typeOfRider = {
            M.stou("Í01"), M.stou("¦¨1"), M.stou("Í02"), M.stou("¦¨2"), M.stou("Í03"), M.stou("·¾ "), M.stou("¾09"),
            M.stou("¾12"), M.stou("¾17"), M.stou("¾22"), M.stou("¾28"), M.stou("¾35"), M.stou("¾45"),
            M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"),
            M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
            M.stou("Ç¾1"), M.stou("Ç¾2"), M.stou("Ç¾3"), M.stou("Ç¾4"), M.stou("Ç¾5"), M.stou("Ç¾6"), M.stou("Ç¾7"), M.stou("Ç¾8"),
            "V01", "V02", "V03",
            M.stou("Ã¾ "), M.stou("ÊÃ "), M.stou("ÊÃ1"), M.stou("·Ã2"), M.stou("·Ã3"), M.stou("·11"), M.stou("·44"),
            "D01", "D02", M.stou("¤º2"), "G02", "G04", "G06", "G08", "G10",
            "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K"};
    /**
     * Last failure message, seeded from RpmRate.err at construction and overwritten by each
     * failing check; success leaves it as it was.
     */
    private String err;
    /**
     * Rate file read by premium and closed by close.
     */
    private Mrecord file = RpmRate.getFile();

    PlanWR() {
        err = RpmRate.err;
    }

    public String code() {
        return "WR  ";
    }

    public String name() {
        return M.stou("¤ØéÁ¸¹¡Ô¨95(äÁèÁÕà§Ô¹»Ñ¹¼Å)");
    }

    public String pPayYear() {
        return "15";
    }

    public String pEndowmentYear() {
        return "95";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "1";
    }

    public String payYear(String age) {
        return "15";
    }

    public String endowmentYear(String age) {
        // 95 minus the entry age, fixed at two characters: age "40" gives "55".
        return M.setlen(M.subnum("95", age), 2);
    }

    public String accident() {
        return "1";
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
        return "00";
    }

    public String minAge(String term) {
        return "00";
    }

    public String maxAge(String term) {
        return "70";
    }

    public String maxAge(String term, String pmode) {
        return "70";
    }

    public String minSum() {
        return "000100000";
    }

    public String maxSum(String mode) {
        return "999999999";
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0100";
    }

    public String dividend() {
        return "0";
    }

    public String surrender() {
        return "1";
    }

    public String cashAt(String p1, String p2) {
        // Always "2" for this plan, whatever p1 and p2 hold.
        return "2";
    }

    public String apl() {
        return "1";
    }

    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
    }

    public String interestRate() {
        return "500";
    }

    public String matureInterest() {
        return "500";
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
        return "3";
    }

    public String issueDate() {
            return "25501001";
    }

    public String endDate() {
            return "25570930";
    }

    public String commissionRate(String type, String pmode, String ppy) {
        String fyc;
        // Non-numeric type makes Integer.parseInt throw NumberFormatException; pmode and ppy are
        // not used.
        int type1 = Integer.parseInt(type);
        if (type1 >= 6)
            type1 = 6;
        // Example: type "1" reads 3000, set to five characters.
        fyc = M.setlen(M.itoc(comms1[type1]), 5);
        return fyc;
    }

    public String commissionPeriod() {
        return "01";
    }

    public String premium(String sex, String age, String term, String mode) {
        String fromAge = "00";
        String toAge = "00";
        boolean found = false;
        // The key joins the plan code, sex, term and age, so the argument widths must match the
        // rate file's key layout.
        if (file.equal("WR  " + sex + term + age))
            found = true;
        else {
            // clamp the age to the range found in the rate file
            if (file.equalGreat("WR  " + sex + term + fromAge)) {
                fromAge = file.get("insuredAge");
                if (file.equalLess("WR  " + sex + term + "99")) {
                    toAge = file.get("insuredAge");
                    if (M.cmps(age, fromAge) < 0)
                        age = fromAge;
                    else if (M.cmps(age, toAge) > 0)
                        age = toAge;
                    found = file.equal("WR  " + sex + term + age);
                }
            }
        }
        if (found) {
            String pm = file.get("premium");
            // The factor is mode divided by 10000 to four decimals; mode "5000" on a rate of
            // "2000" gives "1000.00". Dropping the last three characters removes the point and two
            // decimals, truncating to "1000" before setting nine characters.
            String pm1 = M.multiply(M.divide(mode, "10000", 4), pm, 2);
            pm1 = pm1.substring(0, pm1.length() - 3);
            return M.setlen(pm1, 9);
        } else {
            // A missing rate sets err and returns null; callers must check for null.
            err = M.stou("áºº»ÃÐ¡Ñ¹ WR:  äÁè¾ºàºÕéÂ»ÃÐ¡Ñ¹");
            return null;
        }
    }

    public String sum(String sex, String age, String mode) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    public boolean minMaxAge(String age, String term) {
        // Inclusive bounds from minAge and maxAge; term has no effect on either.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0)
            return true;
        err = M.stou("áºº»ÃÐ¡Ñ¹ WR : ÍÒÂØäÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
        return false;
    }

    public boolean minMaxAge(String age, String term, String mode) {
        // Identical to the two-argument form; mode is ignored.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(term)) <= 0)
            return true;
        err = M.stou("áºº»ÃÐ¡Ñ¹ WR : ÍÒÂØäÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
        return false;
    }

    public boolean minMaxPm(String prem) {
        return true;
    }

    public boolean minMaxSum(String sum, String age) {
        // The upper bound is the same whatever is passed to maxSum.
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(age)) <= 0)
            return true;
        err = M.stou("áºº»ÃÐ¡Ñ¹ WR : ·Ø¹»ÃÐ¡Ñ¹äÁèÍÂÙèã¹ªèÇ§µèÓÊØ´ áÅÐ ÊÙ§ÊØ´ ("
                + M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
        return false;
    }

    public boolean validPlan(String date) {
        // Dates compare as text with String.compareTo, so date must share the fixed-width digit
        // form of issueDate and endDate; both ends count as valid.
        if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
            return true;
        err = M.stou("áºº»ÃÐ¡Ñ¹ WR : àÃÔèÁ¢ÒÂ  "
                + DateInfo.formatDate(8, issueDate()) + " ÇÑ¹ÊØ´·éÒÂ·Õè¢ÒÂä´é  "
                + DateInfo.formatDate(8, endDate()));
        return false;
    }

    public String[] riderType() {
        // Gives out the static array itself, shared by all instances.
        return typeOfRider;
    }

    public Vector riderType(String sex, String age, String term, String mode) {
        // Returns a fresh empty Vector each time; no rider list depends on the arguments.
        return new Vector();
    }

    public Vector rider12To3(String sex, String age, String term, String mode) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String mode) {
        // Accepts modes whose first character is 0, 1, 2 or 4; the rest of mode is not examined.
        return mode.charAt(0) == '0' || mode.charAt(0) == '1'
                || mode.charAt(0) == '2' || mode.charAt(0) == '4';
    }

    public void close() {
        // Closes the rate file; premium cannot be used after this.
        file.close();
    }

    public String lastError() {
        return err;
    }
}
