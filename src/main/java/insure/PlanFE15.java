/*
 * Describes one insurance plan, FE15, through the TLPlan methods. Fixed codes and limits come from
 * constant methods, and premium, commissionRate and the range checks build on them. The
 * constructor takes a rate record set from RpmRate. premium moves that record set by key and reads
 * fields from the record it stops on, so the order of positioning and reading matters. Failing
 * checks return false and store a message in err for lastError, and a later success leaves that
 * message in place.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

// FE15 - T.L. Plan 25/15
// PlanFE15  15 year pay ,25 year endowment (TL. Plan)
public class PlanFE15 implements TLPlan {
    /**
     * Rate record set whose current position is moved by equal, equalGreat and equalLess and read
     * by get.
     */
    private Mrecord file;
    /**
     * Commission per policy year: entry 0 is a filler, and years 6 and above share the last value.
     */
    private static final int comms[] = {0,3000,1200,800,300,300,300};
    /**
     * Takes RpmRate.err so that lastError can report a problem from obtaining the rates before any
     * check runs.
     */
    PlanFE15() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }
    public String code() { return "FE15"; }
    public String name() { return M.stou("ทีแอลแพลน 25/15"); }
    public String pPayYear()   { return "15"; }
    public String pEndowmentYear()    { return "25"; }
    public String payType()   { return "0"; }
    public String endowmentType()    { return "0"; }
    public String payYear(String age) { return "15"; }
    public String endowmentYear(String age) { return "25"; }
    public String accident() { return "0"; }
    public String disable() { return "0"; }
    public String discount() { return "1"; }
    public String matureAmount() { return "150"; }
    public String minAge() { return "0"; }
    public String minAge(String occupationType) { return "0"; }
    public String maxAge(String effDate) { return "70"; }
    public String maxAge(String effDate, String occupationType) { return "70"; }
    public String minSum() { return "000050000"; }
    public String maxSum(String insuredAge) { return "999999999"; }
    public String lifePay() { return "0100"; }
    public String accPay() { return  "0000"; }
    public String dividend() { return "0"; }
    public String surrender() { return "1"; }
    public String cashAt(String sex, String age) { return "2"; }
    public String apl() { return "1"; }
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate() { return "450"; }
    public String matureInterest() { return "450"; }
    public String loanInterest() { return "0650"; }
    public String deVoid() { return "Y"; }
    public String rider() { return "1"; }

    public String policyType() { return "O"; }
    public String approvedBy() { return "3"; }
    public String issueDate() { return "25531201"; }
    public String endDate()   { return "99999999"; }
    
    /**
     * polYear must parse to a non-negative int, or parseInt or the index throws. Example: year "1"
     * gives 3000, and year "20" is clamped to 6 and gives 300. age and effDate are ignored.
     */
    public String commissionRate(String polYear, String age, String effDate) {
        int i = Integer.parseInt(polYear);
        i = (i >= 6 ? 6 : i);
        return M.setlen(M.itoc(comms[i]),5);
    }
    public String commissionPeriod() { return "01"; }
    /**
     * Lookup key is "FE15" plus sex, mode and age, so age needs the stored width for an exact
     * match.
     */
    public String premium(String sex, String age, String mode, String sum) {
        String minage = "00"; String maxage = "00";
        boolean ok = false;
        // clamp age to the range found in the rate table
        if (file.equal("FE15"+sex+mode+age)) ok = true;
        else if (file.equalGreat("FE15"+sex+mode+"00")) {
            // Must be read before equalLess repositions the record set.
            minage = file.get("insuredAge");
            if (file.equalLess("FE15"+sex+mode+"99")) {
                maxage = file.get("insuredAge");
                if (M.cmps(age,minage) < 0) age = minage;
                else if (M.cmps(age,maxage) > 0) age = maxage;
                ok = file.equal("FE15"+sex+mode+age);
            }
        }
        if (ok) {
            // Read right after the successful equal, so the rate matches the final age.
            String pmRate = file.get("premium");
            String temp = M.divide(sum,"10000",4); // sum / 10000
            temp = M.multiply(temp,pmRate,2); // multiply premium rate
            // Dropping three characters assumes the product ends in a point and two decimals. For
            // example, "987.65" gives "987", which truncates rather than rounds.
            return M.setlen(temp.substring(0,temp.length() - 3),9); // drop decimals
        } else { 
            err = M.stou("แบบประกัน FE15:  ไม่พบเบี้ยประกัน");
            return null;
        }
    }
    /**
     * Always null, so callers must handle a missing sum.
     */
    public String sum(String sex, String age, String planType) { return null; } // not support
    public String AmtOfCoverage(String sum) { return M.setlen(sum,3); }
    /**
     * effDate is passed to maxAge but leaves the bound at 70.
     */
    public boolean minMaxAge(String age, String effDate) { 
        if (M.cmps(age,minAge()) >= 0  && M.cmps(age,maxAge(effDate)) <= 0) return true;
        err = M.stou("แบบประกัน FE15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
        +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    /**
     * Identical to the two-argument check, and occupationType plays no part.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age,minAge()) >= 0  && M.cmps(age,maxAge(effDate)) <= 0) return true;
        err = M.stou("แบบประกัน FE15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
        +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    /**
     * No premium bounds are enforced, in line with the null minPremium and maxPremium.
     */
    public boolean minMaxPm(String premium) { return true; }
    /**
     * Bounds are nine-character zero-padded strings, and insuredAge has no effect on the upper
     * limit.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
        if (M.cmps(sum,minSum()) >= 0  && M.cmps(sum,maxSum(insuredAge)) <= 0) return true;
        err = M.stou("แบบประกัน FE15 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
        +M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
        return false;
    }
    public boolean validPlan(String buyDate) {
        // Uses String.compareTo, so buyDate must be eight digits like the bounds for text order to
        // match date order.
        if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) return true;
        err = M.stou("แบบประกัน FE15 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + 
        " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
        return false;
    }
// ------------------------ RIDER -------------------
    private static final String typeOfRider[] = {
/*0*/ M.stou("อ01"),
/*1*/ M.stou("ฆจ1"),
/*2*/ M.stou("อ02"),
/*3*/ M.stou("ฆจ2"),
/*4*/ M.stou("อ03"),
/*5*/ M.stou("ทพ "),
/*6*/ M.stou("พ09"),
/*7*/ M.stou("พ12"),
/*8*/ M.stou("พ17"),
/*9*/ M.stou("พ22"),
/*10*/   M.stou("พ28"),
/*11*/   M.stou("พ35"),
/*12*/   M.stou("พ45"),
/*13*/   M.stou("S10"),
/*14*/   M.stou("S15"),
/*15*/   M.stou("S20"),
/*16*/   M.stou("S25"),
/*17*/   M.stou("S30"),
/*18*/   M.stou("S40"),
/*19*/   M.stou("S50"),
/*20*/   M.stou("S60"),
/*21*/   M.stou("S80"),
/*22*/   M.stou("S1K"),
/*23*/   M.stou("วพ3"),
/*24*/   M.stou("วพ4"),
/*25*/   M.stou("วพ5"),
/*26*/   M.stou("วพ6"),
/*27*/   M.stou("วพ7"),
/*28*/   M.stou("วพ8"),
/*29*/   "V01",
/*30*/   "V02",
/*31*/   "V03",
/*32*/   M.stou("รพ "),
/*33*/   M.stou("สร1"),
/*34*/   M.stou("ฉพ2"),
/*35*/   M.stou("ฉพ3"),
/*36*/   M.stou("ฉพ4"),
/*37*/   M.stou("ทร2"),
/*38*/   M.stou("ทร3"),
/*39*/   M.stou("ท11"),
/*40*/   M.stou("ท44"),
/*41*/   "D01",
/*42*/   "D02",
/*43*/   M.stou("คบ2"),
/*44*/   "G02",
/*45*/   "G04",
/*46*/   "G06",
/*47*/   "G08",
/*48*/   "G10",
/*49*/   "G11",
/*50*/   "G12",
/*51*/   "G13",
/*52*/   "G14",
/*53*/   "G15",
/*54*/   "H10",
/*55*/   "H15",
/*56*/   "H20",
/*57*/   "H25",
/*58*/   "H30",
/*59*/   "H40",
/*60*/   "H50",
/*61*/   "H60",
/*62*/   "H80",
/*63*/   "H1K",
/*64*/   "A03",
/*65*/   M.stou("รพG"),
/*66*/   "HCG",
/*67*/   M.stou("สร2"),
/*68*/   "CG1",
/*69*/   "CG2",
/*70*/   "CG3",
/*71*/   "CG4",
/*72*/   "CG5",
/*73*/   "J01",
/*74*/   "J02",
/*75*/   "J03",
/*76*/   "D09",
/*77*/   "D10",
/*78*/   "D11",
/*79*/   "F01",
/*80*/   "F02",
/*81*/   "F03",
/*82*/   "F04",
/*83*/   "F05",
/*84*/   M.stou("รพL"),
/*85*/   "D12",
/*86*/   M.stou("สร4")
    };

    /**
     * Hands out the static array itself, with no copy, so edits by a caller affect all later
     * callers. Positions differ from PlanFE10's table, for example V01 is at 29 here, so an index
     * is only meaningful within this plan.
     */
    public String[] riderType() { return typeOfRider; }
    /**
     * Arguments are unused, and a fresh empty Vector comes back every time.
     */
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        return new Vector();
    }

    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector();
    }

    public boolean MFMortality() { return true; } // M F Mortality
    /**
     * Checks only the first character: 0, 1, 2 and 4 are accepted and any other is rejected. An
     * empty string throws.
     */
    public boolean modeOK(String mode) {
        if (mode.charAt(0) == '0' || mode.charAt(0) == '1' ||
            mode.charAt(0) == '2' || mode.charAt(0) == '4') return true;
        else return false;            
    }

    public void close() { file.close(); }
    /**
     * Latest message, set at construction and replaced whenever a check or premium lookup fails.
     */
    private String err;
    public String lastError() { return err; }
}
