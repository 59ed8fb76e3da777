/*
 * Describes the NG plan, which pays and endows over fifteen years, by returning fixed strings for
 * the TLPlan queries, and prices it from the rate file obtained from RpmRate. It differs from NF
 * in its commission table, in a lower sum ceiling for young insured ages and in the value cashAt
 * returns. premium finds a rate by plan code, sex, mode and age, clamping the age into the range
 * the file covers, and scales it by the sum. The validation methods compare inputs with the fixed
 * limits and leave a message in err for lastError when they fail.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNG implements TLPlan {
    /**
     * Commission by policy year; slot 0 stays 0, and year 6 stands for every later year as well.
     */
    private static final int comms1[];
    /**
     * Rider codes for this plan, handed out unchanged by riderType; only some entries go through
     * M.stou.
     */
    private static final String[] typeOfRider;
    private String err;
    /**
     * Rate file searched by premium; field reads depend on the record the last search landed on.
     */
    private Mrecord file = RpmRate.getFile();

    static {
        comms1 = new int[7];
        comms1[1] = 3500;
        comms1[2] = 1500;
        comms1[3] = 1000;
        comms1[4] = 400;
        comms1[5] = 400;
        comms1[6] = 400;
        typeOfRider = new String[]{M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"), M.stou("ทพ "), M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"), M.stou("พ35"), M.stou("พ45"), M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"),
                M.stou("S60"), M.stou("S80"), M.stou("S1K"), M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), "V01", "V02", "V03", M.stou("รพ "), M.stou("สร "),
                M.stou("สร1"), M.stou("ฉพ2"), M.stou("ฉพ3"), M.stou("ฉพ4"), M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"), M.stou("ท44"), "D01", "D02", M.stou("คบ2"), "G02", "G04", "G06",
                "G08", "G10", "G11", "G12", "G13", "G14", "G15", "H10", "H15", "H20", "H25", "H30", "H40", "H50",
                "H60", "H80", "H1K", "A03", M.stou("รพG"), "HCG", M.stou("สร2"), "CG1", "CG2", "CG3",
                "CG4", "CG5", "J01", "J02", "J03", "D09", "D10", "D11", "F01", "F02", "F03", "F04",
                "F05", M.stou("รพL"), "D12", M.stou("สร4")};
    }

    PlanNG() {
        // Inherits the current RpmRate message so lastError has a value before any check runs.
        err = RpmRate.err;
    }

    public String code() {
        return "NG  ";
    }

    public String name() {
        return M.stou("ทรัพย์ปันผล 1 [มีเงินปันผล]");
    }

    public String pPayYear() {
        return "15";
    }

    public String pEndowmentYear() {
        return "15";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String age) {
        return "15";
    }

    public String endowmentYear(String age) {
        return "15";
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

    public String minAge(String occupationType) {
        return "00";
    }

    public String maxAge(String effDate) {
        return "70";
    }

    public String maxAge(String effDate, String occupationType) {
        return "70";
    }

    public String minSum() {
        return "000050000";
    }

    public String maxSum(String insuredAge) {
        // Young insured ages get a lower ceiling: age 03 or 05 is capped at 000500000, while age
        // 06 gets 999999999.
        return M.cmps(insuredAge, "05") <= 0 ? "000500000" : "999999999";
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0100";
    }

    public String dividend() {
        return "1";
    }

    public String surrender() {
        return "1";
    }

    public String cashAt(String sex, String age) {
        // Returns 2 for every sex and age.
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
        return "400";
    }

    public String matureInterest() {
        return "400";
    }

    public String loanInterest() {
        return "0600";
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
        // Lower bound used by validPlan; dates comparing below it are refused.
        return "25520401";
    }   // validPlan checks

    public String endDate() {
        return "99999999";
    } //	date > endDate

    public String commissionRate(String polYear, String age, String effDate) {
        // A non-numeric polYear throws NumberFormatException, and a negative value falls outside
        // comms1.
        int i = Integer.parseInt(polYear);
        // Years past 6 reuse the last slot, so polYear 8 gives 400 and polYear 1 gives 3500.
        i = i >= 6 ? 6 : i;
        return M.setlen(M.itoc(comms1[i]), 5);
    }

    public String commissionPeriod() {
        return "01";
    }

    public String premium(String sex, String age, String mode, String sum) {
        String minage = "00";
        String maxage = "00";
        boolean ok;
        // An exact match on plan code, sex, mode and age needs no clamping.
        if (file.equal("NG  " + sex + mode + age))
        	ok = true;
        else if (!file.equalGreat("NG  " + sex + mode+"00"))
        	ok = false;
    	else {
    		// The first record from age 00 upward for this sex and mode supplies the lowest priced
    		// age.
    		minage = file.get("insuredAge");
    		if (!file.equalLess("NG  " + sex + mode+"99"))
    			ok = false;
			else {
        		// The last record from age 99 downward supplies the highest priced age; an age
        		// beyond either end takes that end's value.
        		maxage = file.get("insuredAge");
        		if (M.cmps(age, minage) < 0) // age < min age
        			age = minage;
        		else if (M.cmps(age, maxage) > 0) // age > max age
        			age = maxage;
				// Second search with the clamped age; a gap in the file at that age still leaves
				// ok false.
				ok = file.equal("NG  " + sex + mode+ age);
			}
		}
        if (ok) {
            String pmRate = file.get("premium");
            // Rates are per 10,000 of sum: 250000 becomes 25.0000, and a rate of 420 makes
            // 10500.00.
            String temp = M.divide(sum, "10000", 4);
            temp = M.multiply(temp, pmRate, 2);
            // Cutting three characters drops the point and both decimals, so 10500.00 gives 10500
            // truncated, then sized to nine characters.
            return M.setlen(temp.substring(0, temp.length() - 3), 9);
        }
        // Set on any failed search; premium then returns null.
        err = M.stou("แบบประกัน NG:  ไม่พบเบี้ยประกัน");
        return null;
    }

    public String sum(String sex, String age, String premium) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    // validate
    public boolean minMaxAge(String age, String effDate) {
        // Ages outside 00 to 70 fail; effDate only reaches maxAge, which ignores it.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            err = M.stou("แบบประกัน NG : อายุไม่อยู่ใน" + "ช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
                    + M.edits(maxAge(effDate)) + ")");
            return false;
        }
        return true;
    }

    public boolean minMaxAge(String age, String effDate, String occupationType) {
        // occupationType plays no part, so this matches the two-argument check.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0) {
            err = M.stou("แบบประกัน NG : อายุไม่อยู่ใน" + "ช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-"
                    + M.edits(maxAge(effDate)) + ")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String insuredAge) {
        // Because maxSum depends on age, a sum of 000600000 passes at age 06 but fails at age 04.
        if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0) {
            err = M.stou("แบบประกัน NG : ทุนประกันไม่อยู่ใน" + "ช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-"
                    + M.edits(maxSum(insuredAge)) + ")");
            return false;
        }
        return true;
    }

    public boolean validPlan(String buyDate) {
        // Dates compare as strings, so they must be eight digits in the same form as issueDate;
        // the endDate of 99999999 leaves only the start bound effective.
        if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0) {
            err = M.stou("แบบประกัน NG : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  "
                    + DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType() {
        // Returns the shared static array itself rather than a copy.
        return typeOfRider;
    }

    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        return new Vector();
    }

    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String mode) {
        // Accepts modes whose first character is 0, 1, 2 or 4; an empty mode throws
        // StringIndexOutOfBoundsException.
        return mode.charAt(0) != '0' && mode.charAt(0) != '1' && mode.charAt(0) != '2' && mode.charAt(0) != '4' ? false : true;
    }

    public void close() {
    	// Releases the rate file, after which premium has nothing to search.
    	file.close();
    }

    public String lastError() {
        return err;
    }
}
