/*
 * Defines plan PL59 under the TLPlan interface: constant plan attributes, plus checks of an
 * applicant's age, sum and start date against the plan's limits. The only values taken from
 * outside are the first and last sale dates, held by a RproductLauncher made in the constructor
 * from code() and the system date. Checks return false on failure after setting err, and lastError
 * returns the most recent such message.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

// แบบประกันคุ้มครองสินเชื่อ C (Plan PL59)

public class PlanPL59 implements TLPlan {

    /**
     * This is the failure message from the most recent failing check. It is null before any
     * failure and is not cleared when a later check passes.
     */
    private String err;
    /**
     * The array is static and returned as is, so all PL59 objects and their callers share it.
     */
    private static final String [] typeOfRider = {"T46"};

    private RproductLauncher pl;

    /**
     * The launcher is created with "PL59" from code() and the date of construction. issueDate and
     * endDate return its fields.
     */
    PlanPL59 () {
        super();
        pl = new RproductLauncher(code(), DateInfo.sysDate());
    }

    public String code () { return "PL59"; }
    public String name () { return M.stou("แผนคุ้มครอง C อัตราดอกเบี้ย 8%(ส่วนลด 7%)"); }
    public String pPayYear () { return "01"; }
    public String pEndowmentYear () { return "0" ; }

    public String payType () { return "0"; }
    public String endowmentType () { return "0"; }

    public String payYear (String age) { return "01"; }
    public String endowmentYear (String age) { return "0"; }

    public String accident () { return "0"; }
    public String disable () { return "1"; }
    public String discount () { return "0" ; }

    public String matureAmount () { return "0"; }

    public String minAge () { return "18"; }
    public String minAge (String occupationType) { return "18"; }
    /**
     * Neither effDate nor an occupation type changes the upper limit, which is always 65.
     */
    public String maxAge (String effDate) { return "65"; }
    public String maxAge (String effDate, String occupationType) { return "65"; }
    public String minSum () { return "000100000"; }
    public String maxSum (String insuredAge) { return "999999999"; } // 999,999,999

    public String lifePay () { return "0100"; }
    public String accPay () { return "0050"; }
    public String dividend () { return "0" ; }
    public String surrender () { return "1" ; }
    public String cashAt (String sx, String inAge) { return "0"; }

    public String apl () { return "0" ; }

    public String minPremium () { return null; }
    public String maxPremium () { return null; }
    public String interestRate () { return "500" ; }
    public String matureInterest () { return "000" ; }
    public String loanInterest () { return "000" ; }

    public String deVoid () { return "Y"; }
    public String rider () { return "1" ; }
    public String policyType () { return "M"; }
    public String approvedBy () { return "3"; }

    // launch date
    public String issueDate () { return pl.issueDate; }
    public String endDate () { return pl.endDate; }
    /**
     * The arguments play no part, so the commission rate string is constant.
     */
    public String commissionRate (String py, String inAge, String effDate) {
        return "04160";
    }
    public String commissionPeriod () { return "01"; }

    /**
     * This plan computes neither a premium nor a sum, and sum below likewise returns null.
     */
    public String premium (String sx, String inAge, String mode, String sumInsured) {
        return null;
    }

    public String sum (String sx, String inAge, String premiumInSatang) {
        return null;
    }

    // amount of coverage as a 10-character string
    public String AmtOfCoverage (String sumInsured) {
        return M.setlen(sumInsured, 10);
    }

    // string comparison
    public boolean minMaxAge (String ageInString, String frDate) {
        // Ages on either bound pass. For example, "18" compares as zero with minAge, and "65"
        // compares as zero with maxAge.
        if (M.cmps(ageInString, minAge()) >= 0 && M.cmps(ageInString, maxAge(frDate)) <= 0)
            return true;
            err = M.stou("แบบประกัน PL59  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                                        M.edits(minAge()) + "-" + M.edits(maxAge(frDate)) + ")");
        return false;
    }

    // the occupation type does not change the age range
    public boolean minMaxAge (String ageInString, String frDate, String occupationType) {
        // This overload ignores occupationType and gives the same result and message as the
        // two-argument version.
        if (M.cmps(ageInString, minAge()) >= 0 && M.cmps(ageInString, maxAge(frDate)) <= 0)
                return true;
        err = M.stou("แบบประกัน PL59  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(frDate)) + ")");
        return false;
    }

    public boolean minMaxPm (String pmInSatang) { return true; } // always success

    // string-number comparison
    public boolean minMaxSum(String sumInSatang, String insuredAgeInString) {
        // The sum must lie between the floor "000100000" and the ceiling inclusive. The insured
        // age does not move either bound.
        if (M.cmps(sumInSatang, minSum()) >= 0 && M.cmps(sumInSatang, maxSum(insuredAgeInString)) <= 0)
            return true;
        err = M.stou("แบบประกัน PL59  : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                                    M.edits(minSum()) + "-" + M.edits(maxSum(insuredAgeInString)) + ")");
        return false;
    }

    /**
     * The window test uses lexicographic String order, inclusive at both dates. It therefore
     * relies on frDate using the launcher's date format and throws NullPointerException for null.
     */
    public boolean validPlan (String frDate) {
        if (frDate.compareTo(issueDate()) >= 0 && frDate.compareTo(endDate()) <= 0)
            return true;
        err = M.stou("แบบประกัน PL59  : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) +
                                    " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
        return false;
    }

    public String [] riderType () { return typeOfRider; }
    /**
     * No riders are produced here: each call returns a new empty Vector for any arguments.
     */
    public Vector riderType (String op, String insuredAge, String occupationType, String PAplanNo) {
        return new Vector();
    }

    public Vector rider12To3 (String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector();
    }

    public boolean MFMortality () { return true; }
    /**
     * The mode is accepted only when its first character is '9'. An empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK (String mode) { if(mode.charAt(0) == '9') return true; else return false; }

    public String lastError() { return err; }
}
