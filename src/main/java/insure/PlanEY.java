/*
 * Describes one insurance plan through the TLPlan interface. Most methods return fixed plan
 * settings as strings, while premium looks up a per-10000 rate in the rate file obtained from
 * RpmRate and scales it by the sum. The validation methods and premium report failure by returning
 * false or null and storing a message in err, which lastError returns, so callers should read
 * lastError right after a failed call. The rate file is opened at construction and released by
 * close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEY implements TLPlan {

    /**
     * Rate record cursor from RpmRate. Each premium call repositions it by key, and file.get reads
     * from wherever the last lookup landed.
     */
    private Mrecord file;
    // commission rate indexed by policy year; years beyond 6 use the last entry
    private static final int[] comms1 = {0, 3000, 1200, 800, 400, 400, 400};
    /**
     * Last error message. It starts as RpmRate.err's reference, and later assignments here change
     * only this instance's field.
     */
    private String err;

    PlanEY() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    @Override
    public String code() {
        return "EY  ";
    }

    @Override
    public String name() {
     return M.stou("ธนทวี30/15 [มีเงินปันผล]");
    }

    @Override
    public String pPayYear() {
        return "15";
    }

    @Override
    public String pEndowmentYear() {
        return "30";
    }

    @Override
    public String payType() {
        return "0";
    }

    @Override
    public String endowmentType() {
        return "0";
    }

    @Override
    public String payYear(String age) {
        return "15";
    }

    @Override
    public String endowmentYear(String age) {
        return "30";
    }

    @Override
    public String accident() {
        return "1";
    }

    @Override
    public String disable() {
        return "1";
    }

    @Override
    public String discount() {
        return "0";
    }

    @Override
    public String matureAmount() {
        return "110";
    }

    @Override
    public String minAge() {
        return "00";
    }

    @Override
    public String minAge(String occupationType) {
        return "00";
    }

    @Override
    public String maxAge(String effDate) {
        return "60";
    }

    @Override
    public String maxAge(String effDate, String occupationType) {
        return "60";
    }

    @Override
    public String minSum() {
        return "000050000";
    }

    @Override
    public String maxSum(String insuredAge) {
        return "999999999";
    }

    @Override
    public String lifePay() {
        return "0200";
    }

    @Override
    public String accPay() {
        return "0000";
    }

    @Override
    public String dividend() {
        return "1";
    }

    @Override
    public String surrender() {
        return "1";
    }

    @Override
    public String cashAt(String sex, String age) {
        return "2";
    }

    @Override
    public String apl() {
        return "1";
    }

    @Override
    public String minPremium() {
        return null;
    }

    @Override
    public String maxPremium() {
        return null;
    }

    @Override
    public String interestRate() {
        return "400";
    }

    @Override
    public String matureInterest() {
        return "400";
    }

    @Override
    public String loanInterest() {
        return "0600";
    }

    @Override
    public String deVoid() {
        return "Y";
    }

    @Override
    public String rider() {
        return "1";
    }

    @Override
    public String policyType() {
        return "O";
    }

    @Override
    public String approvedBy() {
        return "3";
    }

    @Override
    public String issueDate() {
        return "25470701";
    }

    @Override
    public String endDate() {
        return "99999999";
    }

    @Override
    public String commissionRate(String polYear, String age, String effDate) {
        // polYear must be numeric, and a negative value indexes below the array and throws.
        // Example: polYear "02" picks comms1[2] = 1200, which M.setlen then sizes to width 5; year
        // "00" gives 0.
        int i = Integer.parseInt(polYear);
        i = i >= 6 ? 6 : i;
        return M.setlen(M.itoc(comms1[i]), 5);
    }

    @Override
    public String commissionPeriod() {
        return "01";
    }

    @Override
    public String premium(String sex, String age, String mode, String sum) {

        String pmRate, temp, minage = "00", maxage = "00";

        boolean ok = false;
        // The key is the plan code, sex, mode and age concatenated, so sex, mode and age must have
        // the widths the table is keyed with.
        if (!file.equal("EY  " + sex + mode + age)) {
            // no exact rate row: clamp the age into the table's age range and retry
            if (file.equalGreat("EY  " + sex + mode + "00")) {
                minage = file.get("insuredAge");
                if (file.equalLess("EY  " + sex + mode + "99")) {
                    maxage = file.get("insuredAge");
                    if (M.cmps(age, minage) < 0) {
                        age = minage;
                    } else if (M.cmps(age, maxage) > 0) {
                        age = maxage;
                    }

                    // An age inside the bounds that still has no row leaves ok false.
                    ok = file.equal("EY  " + sex + mode + age);
                }
            }
        } else {
            ok = true;
        }

        if (ok == true) {
            pmRate = file.get("premium");
            // The rate is per 10000 of sum. Example: sum 200000 divides to 20.0000, a rate of
            // 35.50 multiplies to 710.00, and cutting the last three characters leaves 710 before
            // padding to width 9.
            temp = M.divide(sum, "10000", 4);
            temp = M.multiply(temp, pmRate, 2);
            temp = temp.substring(0, temp.length() - 3);
            return M.setlen(temp, 9);
        } else {
            // Failure returns null and leaves this message for lastError.
            err = M.stou("แบบประกัน EY:  ไม่พบเบี้ยประกัน");
            return null;
        }
    }

    @Override
    public String sum(String sex, String age, String premium) {
        // There is no reverse calculation from premium to sum, so this always returns null.
        return null;
    }

    @Override
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    @Override
    public boolean minMaxAge(String age, String effDate) {
        // The occupationType overload below does the same test. Both compare with M.cmps against
        // the fixed bounds 00 and 60, whatever effDate is.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน EY : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minAge()) + "-"
                + M.edits(maxAge(effDate)) + ")");
        return false;
    }

    @Override
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน EY : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minAge()) + "-"
                + M.edits(maxAge(effDate)) + ")");
        return false;
    }

    @Override
    public boolean minMaxPm(String premium) {
        return true;
    }

    @Override
    public boolean minMaxSum(String sum, String insuredAge) {
        // maxSum ignores insuredAge and returns all nines, so in practice only the 9-digit minimum
        // limits the sum.
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน EY : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minSum()) + "-"
                + M.edits(maxSum(insuredAge)) + ")");
        return false;
    }

    @Override
    public boolean validPlan(String payDate) {
        // This uses plain String.compareTo, so payDate must have the same 8-digit form as
        // issueDate and endDate for the range test to hold.
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน EY : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
                + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
        return false;
    }

    /**
     * Rider codes listed for this plan, mixing M.stou-converted and plain literals. riderType
     * returns this array itself, so a change a caller makes is seen by every PlanEY.
     */
    private static final String typeOfRider[] = {
        M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"),
        M.stou("ทพ "), M.stou("ภ07"), M.stou("ภ10"), M.stou("ภ15"), M.stou("ภ20"), M.stou("ภ25"),
        M.stou("ภ30"), M.stou("ภ40"), M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"),
        M.stou("พ28"), M.stou("พ35"), M.stou("พ45"), M.stou("S10"), M.stou("S15"), M.stou("S20"),
        M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"),
        M.stou("S1K"), M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"),
        M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), "V01", "V02", "V03",
        M.stou("รพ "), M.stou("สร "), M.stou("สร1"), M.stou("ฉพ2"), M.stou("ฉพ3"),M.stou("ฉพ4"), M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"), M.stou("ท44"), "D01", "D02",
        M.stou("คบ2"),
        "G02", "G04", "G06", "G08", "G10", "G11", "G12", "G13", "G14", "G15", "H10", "H15", "H20",
        "H25", "H30", "H40", "H50", "H60", "H80", "H1K", "A03",M.stou("รพG"),
        "HCG", M.stou("สร2"), "CG1", "CG2", "CG3", "CG4", "CG5", "J01", "J02", "J03", "D09",
        "D10", "D11" , "F01" , "F02" , "F03" , "F04" , "F05", M.stou("รพL"), "D12" 
        ,M.stou("สร4")
    };

    @Override
    public String riderType()[] {
        return typeOfRider;
    }

    @Override
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        // Returns a fresh empty Vector on each call, with no filtering by age, occupation or PA
        // plan; rider12To3 below does the same.
        return new Vector();
    }

    @Override
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector();
    }

    @Override
    public boolean MFMortality() {
        return true;
    }

    @Override
    public boolean modeOK(String mode) {
        // Only the first character is checked: modes starting with 0, 1, 2 or 4 pass, and an empty
        // mode throws StringIndexOutOfBoundsException.
        if (mode.charAt(0) != '0' && mode.charAt(0) != '1'
                && mode.charAt(0) != '2' && mode.charAt(0) != '4') {
            return false;
        }
        return true;
    }

    @Override
    public String lastError() {
        return err;
    }

    public void close() {
        // Releases the rate file that premium reads, so call this only when finished with the
        // plan.
        file.close();
    }
}
