/*
 * Supplies the fixed terms of plan GW03 as padded numeric or code strings through the TLPlan
 * methods, and prices the plan from a rate record taken from RpmRate at construction. premium
 * finds the rate by plan code, sex, mode and age, scales it by the sum divided by 10000, and
 * subtracts an Insure.planDiscount amount only when the sum reaches 500000. A validation failure
 * in minMaxAge, minMaxSum or validPlan, or a failed rate lookup, stores a message in err for
 * lastError; err is never cleared on success. close releases the rate record, so pricing must come
 * before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGW03  implements TLPlan {
    /**
     * Fourteen rider codes handed out by riderType(); the same array instance is returned on every
     * call, so a caller that writes into it changes what later callers see.
     */
    private static final String[] typeOfRider = {M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("ทพ "), M.stou("S12"),M.stou("S18"),M.stou("S24"),M.stou("S32"),M.stou("รพ "), M.stou("คบ2"),M.stou("ว01"),M.stou("ว02"),M.stou("ว03")};

    /**
     * Starts as whatever RpmRate.err holds at construction and is overwritten only by a later
     * failure.
     */
    private String	err;
    private Mrecord file;

    /**
     * Takes the shared rate record and its current error text from RpmRate; every premium lookup
     * and close() work on this record.
     */
    PlanGW03() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }


    public String code() {
        return "GW03";
    }

    public String name() {
        return M.stou("คุ้มธนกิจ 99(N)");
    }

    public String pPayYear() {
        return "05";
    }

    public String pEndowmentYear() {
        return "99";
    }

    /** 0=ตลอดชีพ 1=ตามกำหนดเวลา ***/
    public String payType() {
        return "0";
    }

    /** 0=ตลอดชีพ 1=ตามกำหนดเวลา ***/
    public String endowmentType() {
        return "1";
    }

    public String payYear(String age) {
        return "05";
    }

    public String endowmentYear(String age) {
        // Years left to the endowment age, 99 minus the entry age held to two characters, so age
        // "30" gives "69".
        return M.setlen(M.subnum(pEndowmentYear(), age),2);
    }

    /** accidendt rider 1=มี 0=ไม่มี ***/
    public String accident() {
        return "1";
    }

    /** มี ความพิการ ***/
    public String disable() {
        return "1";
    }

    public String discount() {
        return "1";
    }

    /** ทุนครบกำหนดสัญญาคูณทุนประกัน ***/
    public String matureAmount() {
        return "100";
    }

    public String minAge() {
        return "00";
    }

    public String minAge(String occupationType) {
        return minAge();
    }

    public String maxAge(String effDate) {
        return "70";
    }

    public String maxAge(String effDate, String occupationType) {
        return maxAge(effDate);
    }

    public String minSum() {
        return "000300000";
    }

    public String maxSum(String insuredAge) {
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

    /** 2=ตลอดชีพ     1=ตามอายุ	    0=ไม่ได้ ***/
    public String cashAt(String sex, String age) {
        // Returns "2" up to age 38 for "M" and up to 43 for any other sex value, "1" for older
        // ages up to 70, and null for ages past 70.
        String ca = null;
        // The branches compare the insured age against the age bands.
        String xage = age;
        if (sex.equals("M")) {
            if (M.cmps(xage, "38") <= 0)
                ca = "2";
            else if (M.cmps(xage, "70") <= 0)
                ca = "1";
        } else {
            if (M.cmps(xage, "43") <= 0)
                ca = "2";
            else if (M.cmps(xage, "70") <= 0)
                ca = "1";
        }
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

    /** rider 1=มี 0=ไม่มี ***/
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
        return "25571001";		// yyyymmdd
    }

    public String endDate() {
        return "25610531";
    }

    public String commissionRate(String polYear, String age, String effDate) {
        return "00000";
    }

    public String commissionPeriod() {
        return "01";
    }

    public String premium(String sex, String age, String mode, String sum) {
        String minage = "00";
        String maxage = "00";
        String pmRate;
        String prem, temp;
        String d;
        boolean ok = false;

        // The exact key is plan, sex, mode and age run together, so age must be a two-digit string
        // to line up with the "00" and "99" probes below.
        if (file.equal("GW03"+sex+mode+age))
            ok = true;
        else if (file.equalGreat("GW03"+sex+mode+"00")) {
            minage = file.get("insuredAge");
            if (file.equalLess("GW03"+sex+mode+"99")) {
                maxage = file.get("insuredAge");
                if (M.cmps(age, minage) < 0)
                    age = minage;
                else if (M.cmps(age, maxage) > 0)
                    age = maxage;
                ok = file.equal("GW03"+sex+mode+age);
            }
        }

        if (ok) {
            // The rate applies per 10000 of sum: sum "500000" gives 50.0000 units, which are
            // multiplied by the rate and kept to two decimals.
            pmRate = file.get("premium");
            temp	 = M.divide(sum, "10000", 4);
            System.out.print("before prem > > > > >  : " + temp + "*" + pmRate + "=");
            temp	 = M.multiply(temp, pmRate, 2);
            System.out.println(temp);
            // Cutting the last three characters of the two-decimal amount drops the point and the
            // fraction, and the whole part is padded to nine characters; this value is only
            // printed, because both return paths recompute from temp.
            prem   = M.setlen(temp.substring(0, temp.length()-3), 9);

            //สำหรับกลุ่มนี้ Discount จะทำต่อเมื่อทุน >= 500000
            d = Insure.planDiscount((int[][])null, sum, code(), mode);
            System.out.println("before prem > > > > >  : " + prem );
            System.out.println("discount > > > > >  : " + d);
            // Sums under 500000 return the undiscounted amount cut to its whole part, and d goes
            // unused.
            if (M.cmps(sum,"500000") < 0) {
                prem = temp;
                return M.setlen(prem.substring(0, prem.length()-3), 9);
            }
            // The discount comes off the full two-decimal amount, so both fractions are combined
            // before the whole part is taken.
            prem = M.subnum(temp , d );
            System.out.println("prem > > > > >  " + temp + "-" + d + "=" + prem);
            System.out.println("after prem > > > > >  : " + prem );
            return M.setlen(prem.substring(0, prem.length()-3), 9);
        }

        // Reached when neither the exact nor the clamped lookup found a row; the null return tells
        // the caller to read lastError().
        err = M.stou("แบบประกัน GW03:  ไม่พบเบี้ยประกัน");
        return null;
    }

    public String sum(String sex, String age, String premium) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    public boolean minMaxAge(String age, String effDate) {
        // Both bounds are inclusive and are compared as strings through M.cmps against "00" and
        // "70"; effDate is passed along, but maxAge ignores it.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
            return true;
        else {
            err = M.stou("แบบประกัน GW03 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        }
    }

    public boolean minMaxAge(String age, String effDate, String occupationType) {
        // Same check as the two-argument form; occupationType does not change the bounds.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
            return true;
        else {
            err = M.stou("แบบประกัน GW03 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        }
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String insuredAge) {
        // Accepts sums from minSum() through maxSum() inclusive; maxSum ignores the insured age.
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
            return true;
        else {
            err = M.stou("แบบประกัน GW03 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
            return false;
        }
    }

    public boolean validPlan(String buyDate) {
        // String.compareTo is enough here because both sides are eight-digit yyyymmdd strings, for
        // which text order and date order agree; both ends of the sale window are included.
        if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
            return true;
        else {
            err = M.stou("แบบประกัน GW03 : เริ่มขาย  " +DateInfo.formatDate(8, issueDate())+ " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(8, endDate()));
            return false;
        }
    }

    public String[] riderType() {
        return typeOfRider;
    }

    /** no rider ***/
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        return new Vector();
    }

    /** no rider ***/
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    public boolean modeOK(String mode) {
        // Only the first character of mode is checked, so accepted modes start with 0, 1, 2 or 4;
        // an empty mode throws StringIndexOutOfBoundsException.
        if (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4')
            return true;
        else
            return false;
    }

    public void close() {
        // Closes the record taken from RpmRate in the constructor; premium needs that record open.
        file.close();
    }

    /** last error ***/
    public String lastError() {
        return err;
    }

}
