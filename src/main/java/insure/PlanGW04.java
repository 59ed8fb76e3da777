/*
 * Supplies the fixed terms of plan GW04 through the TLPlan methods and prices the plan from a rate
 * record taken from RpmRate at construction. premium finds the rate by plan code, sex, mode and
 * age, clamping the age into the tabled range when there is no exact row; it then scales the rate
 * by the sum divided by 10000 and takes off an Insure.planDiscount amount only for sums of 500000
 * or more. The plan reports no accident, disability or rider cover, returns "0" for cash value at
 * any age, and accepts only mode codes starting with '9'. A validation failure or a missing rate
 * stores a message in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGW04  implements TLPlan {
    private String	err;
    private Mrecord file;

    /**
     * Takes the shared rate record and its current error text from RpmRate; premium and close()
     * both use this record.
     */
    PlanGW04() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }


    public String code() {
        return "GW04";
    }

    public String name() {
        return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 99(N)");
    }

    public String pPayYear() {
        return "01";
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
        return "01";
    }

    public String endowmentYear(String age) {
        // Gives 99 minus the entry age without forcing a width, so the result keeps whatever
        // length M.subnum returns; age "05" yields the difference 94.
        return M.subnum(pEndowmentYear(), age);
    }

    /** accidendt rider 1=มี 0=ไม่มี ***/
    public String accident() {
        return "0";
    }

    /** ไม่มี ความพิการ ***/
    public String disable() {
        return "0";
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
        return "000150000";
    }

    public String maxSum(String insuredAge) {
        return "999999999";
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

    /** 2=ตลอดชีพ     1=ตามอายุ	    0=ไม่ได้ ***/
    public String cashAt(String sex, String age) {
        // Cash value is offered at no age, so sex and age are ignored.
        return "0";
    }

    public String apl() {
        return "0";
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

    /** rider 1=มี 0=ไม่มี ***/
    public String rider() {
        // Matches riderType() returning null and the Vector forms returning empty lists.
        return "0";
    }

    public String policyType() {
        return "O";
    }

    public String approvedBy() {
        return "3";
    }

    public String issueDate() {
        return "25580506";		// yyyymmdd
    }

    public String endDate() {
        // An upper bound of all nines leaves the sale window open for any eight-digit date at or
        // after the issue date.
        return "99999999";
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
        String av_prem;

        boolean ok = false;

        // The key joins plan, sex, mode and age, so age must be two digits to line up with the
        // "00" and "99" probes that follow.
        if (file.equal("GW04"+sex+mode+age))
            ok = true;
        else if (file.equalGreat("GW04"+sex+mode+"00")) {
            minage = file.get("insuredAge");
            if (file.equalLess("GW04"+sex+mode+"99")) {
                maxage = file.get("insuredAge");
                if (M.cmps(age, minage) < 0)
                    age = minage;
                else if (M.cmps(age, maxage) > 0)
                    age = maxage;
                ok = file.equal("GW04"+sex+mode+age);
            }
        }

        if (ok) {
            pmRate = file.get("premium");
            // The rate is per 10000 of sum: sum "500000" gives 50.0000 units, multiplied by the
            // rate and kept to two decimals.
            temp	 = M.multiply(M.divide(sum, "10000", 4), pmRate, 2);
            // Cuts off the point and the two decimals and pads the whole part to nine characters;
            // the result is only printed, and the branches below recompute from temp.
            prem   = M.setlen(temp.substring(0, temp.length()-3), 9);

            //สำหรับกลุ่มนี้ Discount จะทำต่อเมื่อทุน >= 500000
            d = Insure.planDiscount((int[][])null, sum, code(), mode);
            System.out.println("before prem > > > > >  : " + prem );
            System.out.println("discount > > > > >  : " + d);
            // Under 500000 the undiscounted amount is returned cut to its whole part, and d goes
            // unused.
            if (M.cmps(sum,"500000") < 0) {
                prem = temp;
                av_prem = M.setlen(prem.substring(0, prem.length()-3), 9);
            } else {
                // The discount comes off the full two-decimal amount before the fraction is
                // dropped.
                prem = M.subnum(temp , d );
                System.out.println("after prem > > > > >  : " + prem );
                av_prem = M.setlen(prem.substring(0, prem.length()-3), 9);
            }
            return av_prem;
        }

        // Reached when neither the exact nor the clamped lookup found a row; the null return
        // points the caller to lastError().
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW04:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        return null;
    }

    public String sum(String sex, String age, String premium) {
        return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    public boolean minMaxAge(String age, String effDate) {
        // Inclusive string comparison against "00" and "70"; effDate reaches maxAge, which ignores
        // it.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
            return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW04: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
    }

    public boolean minMaxAge(String age, String effDate, String occupationType) {
        // Same rule as the two-argument form, since occupationType does not alter the bounds.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
            return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW04: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum, String insuredAge) {
        // Accepts sums from minSum() through maxSum() inclusive, and insuredAge has no effect on
        // the upper bound.
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
            return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW04: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
            return false;
        }
    }

    public boolean validPlan(String buyDate) {
        // Eight-digit yyyymmdd strings sort the same as the dates, so compareTo gives an inclusive
        // window check.
        if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
            return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW04: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
            return false;
        }
    }

    public String[] riderType() {
        // Returns null rather than an empty array, so callers must check for null before
        // iterating.
        return null;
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
        // Only the first character is read, so any mode starting with '9' passes; an empty mode
        // throws StringIndexOutOfBoundsException.
        if (mode.charAt(0) == '9')
            return true;
        else
            return false;
    }

    public void close() {
        // Closes the record taken from RpmRate, after which premium can no longer read rates.
        file.close();
    }

    /** last error ***/
    public String lastError() {
        return err;
    }

}
