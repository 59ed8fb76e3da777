/*
 * Describes one endowment plan with dividends for the TLPlan interface. Most methods return fixed
 * codes, limits and rates as padded strings, and a few compute from their inputs. premium looks up
 * a rate per 10000 of sum in the record file from RpmRate, keyed by plan prefix, sex, pay mode and
 * age, and clamps the age to the table's range. commissionRate picks one of six tables by
 * effective date and pay years. The range and date checks return false and leave a message in err,
 * which lastError reports, and close releases the record file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNB implements TLPlan {
    /**
     * Last failure message. It starts as RpmRate.err at construction and is overwritten by each
     * failing check or lookup; a success never clears it.
     */
    private String err;
    /**
     * Record file taken from RpmRate when the instance is built. premium repositions it on every
     * lookup, so a field read means something only right after a successful equal.
     */
    private Mrecord file = RpmRate.getFile();

    PlanNB() {
        err = RpmRate.err;
    }

    // Commission rates by policy year (index 1..6); chosen by pay period and effective date
    private static final int[] comms1 = { 0, 2500, 1000, 800, 400, 400, 400 };
    /**
     * comms1 to comms3 serve contracts effective before the cutoff in commissionRate, for pay
     * years up to 10, up to 15 and above 15. Index 0 holds 0 and is read only when polYear is 0.
     */
    private static final int[] comms2 = { 0, 3000, 1200, 1000, 400, 400, 400 };
    private static final int[] comms3 = { 0, 3500, 1500, 1000, 400, 400, 400 };
    /**
     * comms4 to comms6 take the same roles from the cutoff on, each with a lower first-year rate
     * than its earlier counterpart.
     */
    private static final int[] comms4 = { 0, 2000, 1000, 800, 400, 400, 400 };
    private static final int[] comms5 = { 0, 2500, 1200, 1000, 400, 400, 400 };
    private static final int[] comms6 = { 0, 3000, 1500, 1000, 400, 400, 400 };

    public String code() {
        // Same four-character width as the "NB  " prefix that premium builds into its rate-file
        // keys.
        return "NB  ";
    }

    public String name() {
        return M.stou("เกษมบำเหน็จ  (มีเงินปันผล)");
    }

    public String pPayYear() {
        return "60";
    }

    public String pEndowmentYear() {
        return "60";
    }

    public String payType() {
        return "1";
    }

    public String endowmentType() {
        return "1";
    }

    public String payYear(String age) {
        // Pay years run to age 60: M.subnum of 60 and the entry age, fixed to two characters by
        // M.setlen. endowmentYear uses the same rule.
        return M.setlen(M.subnum("60", age), 2);
    }

    public String endowmentYear(String age) {
        return M.setlen(M.subnum("60", age), 2);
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
        return "110";
    }

    public String minAge() {
        return "15";
    }

    public String minAge(String occupationType) {
        return "15";
    }

    public String maxAge(String effDate) {
        return "50";
    }

    public String maxAge(String effDate, String occupationType) {
        return "50";
    }

    public String minSum() {
        // Built as a nine-digit string, the same width as maxSum, for the comparisons in
        // minMaxSum.
        return "000" + "050000";
    }

    public String maxSum(String insuredAge) {
        return "99" + "9999999";
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0000";
    }

    public String dividend() {
        return "1";
    }

    public String surrender() {
        return "1";
    }

    /**
     * Returns "1" when the pay years from payYear fall below 17 for sex "M", or below 18 for any
     * other sex value, and "2" otherwise. For example, a male entering at 45 has 15 pay years and
     * gets "1".
     */
    public String cashAt(String sex, String age) {
        String ca = null;
        String xage = payYear(age);
        if( sex.equals("M") )
            if( M.cmps(xage, "17") < 0 )
                ca = "1";
            else ca = "2";
        else
            if( M.cmps(xage, "18") < 0 )
                ca = "1";
            else ca = "2";
        return ca;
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
        return "25520601";
    }

    public String endDate() {
        return "99991231";
    }

    /**
     * Caps the policy year at 6, so every later year earns the year-6 rate, then picks a table by
     * effective date and pay years. For example, polYear "3" with 12 pay years, effective on or
     * after the cutoff, uses comms5[3], 1000, padded to five characters.
     */
    public String commissionRate(String polYear, String age, String effDate) {
        String py = payYear(age);
        // A non-numeric polYear throws NumberFormatException, and a negative one fails on the
        // array index.
        int i = Integer.parseInt(polYear);
        i = (i >= 6) ? 6 : i;


        // Effective dates are eight-digit strings, so compareTo orders them by date. Dates before
        // the cutoff use the first three tables, and later ones fall through to the last three.
        if( effDate.compareTo("25520902") < 0 ) {
            if( M.cmps(py, "10") <= 0 )
                return M.setlen(M.itoc(comms1[i]), 5);
            else
                if( M.cmps(py, "15") <= 0 )
                    return M.setlen(M.itoc(comms2[i]), 5);
                else
                    return M.setlen(M.itoc(comms3[i]), 5);
        }

        if( M.cmps(py, "10") <= 0 )
            return M.setlen(M.itoc(comms4[i]), 5);
        else
            if( M.cmps(py, "15") <= 0 )
                return M.setlen(M.itoc(comms5[i]), 5);
            else
                return M.setlen(M.itoc(comms6[i]), 5);
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * Tries the exact key first. If it is missing, the method reads the lowest and highest ages
     * stored for that sex and mode, clamps age into that range and retries; for example, age "55"
     * against a table ending at "50" is priced as "50". Returns null and sets err when no record
     * matches.
     */
    public String premium(String sex, String age, String mode, String sum) {
    String minage = "00", maxage = "00";
        boolean ok = false;

        if( !file.equal("NB  "+sex+mode+age) ) {
            if( file.equalGreat("NB  "+sex+mode+"00") ) {
                minage = file.get("insuredAge");
                if( file.equalLess("NB  "+sex+mode+"99") ) {
                    maxage = file.get("insuredAge");
                    if( M.cmps(age, minage) < 0 ) age = minage;
                    else if( M.cmps(age, maxage) > 0 ) age = maxage;
                    ok = file.equal("NB  "+sex+mode+age);
                }
            }
        }
        else
            ok = true;

        if( ok ) {
            // Read only after a successful equal, so the rate comes from the record for the exact
            // or clamped age.
            String pmRate = file.get("premium");
            // The rate applies per 10000 of sum: sum is divided by 10000 to four decimals and
            // multiplied by the rate to two decimals. The last three characters are then cut
            // before padding to nine, which drops the fraction. A sum of 100000 at rate 250 gives
            // 2500.
            String temp = M.divide(sum, "10000", 4);
            temp = M.multiply(temp, pmRate, 2);
            return M.setlen(temp.substring(0, temp.length()-3), 9);
        }

        err = M.stou("แบบประกัน NB:  ไม่พบเบี้ยประกัน");
        return null;
    }

    public String sum(String sex, String age, String premium) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    /**
     * Inclusive range check on age strings through M.cmps. On failure err holds a message that
     * includes both bounds.
     */
    public boolean minMaxAge(String age, String effDate) {
        if( M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0 )
            return true;
        else {
            err = M.stou("แบบประกัน NB : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
    }

    /**
     * Same check as the two-argument form, because occupationType does not change this plan's
     * limits.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if( M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0 )
            return true;
        else {
            err = M.stou("แบบประกัน NB : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * Sum must lie inclusively between minSum and maxSum. insuredAge is passed through, but
     * neither limit here depends on it.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
        if( M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0 )
            return true;
        else {
            err = M.stou("แบบประกัน NB : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
            return false;
        }
    }

    /**
     * Inclusive window check. Eight-digit date strings compare in date order, so a buyDate equal
     * to issueDate or endDate is accepted. On failure err gets both dates formatted by DateInfo.
     */
    public boolean validPlan(String buyDate) {
        if( buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0 )
            return true;
        else {
            err = M.stou("แบบประกัน NB : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
                " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
            return false;
        }
    }

    /**
     * Rider codes this plan accepts, handed out directly by riderType. Some are converted by
     * M.stou and the rest are plain literals.
     */
    private static final String typeOfRider[] = {
        M.stou("อ01"), M.stou("ฆจ1"),
        M.stou("อ02"), M.stou("ฆจ2"),
        M.stou("อ03"), M.stou("ทพ "),
        M.stou("พ09"),  M.stou("พ12"), M.stou("พ17"),  M.stou("พ22"),
        M.stou("พ28"),  M.stou("พ35"), M.stou("พ45"),
        M.stou("S10"),  M.stou("S15"), M.stou("S20"),   M.stou("S25"),
        M.stou("S30"),  M.stou("S40"), M.stou("S50"),   M.stou("S60"),
        M.stou("S80"),  M.stou("S1K"),  M.stou("วพ1"),     M.stou("วพ2"),
        M.stou("วพ3"),  M.stou("วพ4"), M.stou("วพ5"),   M.stou("วพ6"),
        M.stou("วพ7"),  M.stou("วพ8"),  "V01",             "V02",
        "V03",              M.stou("รพ "), M.stou("สร "),       M.stou("สร1"),
        M.stou("ทร2"), M.stou("ทร3"),    M.stou("ท11"),     M.stou("ท44"),
        "D01",              "D02",         M.stou("คบ2"),     M.stou("ฉพ4"), "G02",
        "G04",  "G06",  "G08", "G10",
        "G11",  "G12",  "G13",
        "G14",  "G15",
        "H10",  "H15",  "H20", "H25", "H30",
        "H40",  "H50",  "H60", "H80", "H1K",
        "A03",  M.stou("รพG"), "HCG",      M.stou("สร2"),
        "CG1",              "CG2",          "CG3",
        "CG4",              "CG5",          "D09",
        "D10",              "D11",          "F01",
        "F02",              "F03",          "F04",
        "F05",              M.stou("รพL"),        "D12",
        M.stou("สร4")
    };
    /**
     * Returns the static array itself, not a copy, so a write by any caller changes the list for
     * every PlanNB.
     */
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Returns a fresh empty Vector on each call, whatever the arguments.
     */
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        return new Vector();
    }

    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Accepts a mode whose first character is 0, 1, 2 or 4. An empty mode throws
     * StringIndexOutOfBoundsException from charAt.
     */
    public boolean modeOK(String mode) {
        if( mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' ||
            mode.charAt(0) == '4' )
            return true;
        else
            return false;
    }


    public void close() {
        file.close();
    }

    /**
     * Returns the message from the latest failed check or lookup, or the RpmRate.err value copied
     * at construction if nothing has failed since.
     */
    public String lastError() {
        return err;
    }
}
