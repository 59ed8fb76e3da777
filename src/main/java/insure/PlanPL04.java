/*
 * Holds the fixed terms of one plan behind TLPlan, and validates an age, a sum and a plan date
 * against those fixed values. Unlike the constructor-bound variants, its constructor takes nothing
 * from RmpmRate, so file stays null and err stays null until a check fails. Failed checks write
 * err for lastError() and passing checks leave it as it was; close() is guarded so it does nothing
 * while file is null.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPL04 implements TLPlan{

    /**
     * Starts as null, so lastError() returns null until the first failed check.
     */
    private String err;
    /**
     * Never assigned anywhere in this class, so it stays null and only the null guard in close()
     * refers to it.
     */
    private Mrecord file;
    /**
     * Shared static array; riderType() returns it directly, so callers see and can change the same
     * elements.
     */
    private static final String[] typeOfRider = {"P26"};


    /**
     * Leaves both fields null, in contrast to constructors that load them from RmpmRate.
     */
    PlanPL04() {}

    public String code() {return "PL04";}
    public String name() {return M.stou("Example Member Fund Group");}	
    public String pPayYear() {return "01";}
    public String pEndowmentYear() {return "10";}
    public String payType() {return "0";}
    public String endowmentType() {return "0";}
    public String payYear(String state) {return "01";}
    public String endowmentYear(String sex) {return "10";}
    public String accident() {return "0";}
    public String disable() {return "1";}
    public String discount() {return "0";}
    public String matureAmount() {return "0";}

    public String minAge() {return "18";}
    public String minAge(String sex) {return "18";}
    public String maxAge(String sex) {return "65";}
    public String maxAge(String sex,String state) {return "65";}
    public String minSum() {return "000100000";}
    public String maxSum(String sex) {return "999999999";}
    public String lifePay() {return "0100";}
    public String accPay() {return "0050";}

    public String dividend() {return "0";}
    public String surrender() {return "1";}
    public String cashAt(String year,String payMethod) {return "0";}
    public String apl() {return "0";}

    public String minPremium() {return null;}
    public String maxPremium() {return null;}
    public String interestRate() {return "500";}
    public String matureInterest() {return "000";}
    public String loanInterest() {return "000";}
    public String deVoid() {return "Y";}
    public String rider() {return "1";}
    public String policyType() {return "M";}

    public String approvedBy() {return "3";}
    public String issueDate() {return "25591201";}
    public String endDate() {return "99999999";}
    public String commissionRate(String modeOfPay,String agentCode,String sex) {return "00000";}
    public String commissionPeriod() {return "01";}

    public String premium(String sex, String payYear, String endYear, String sum) {return null;}
    public String sum(String sex, String payYear, String endYear) {return null;}

    public String AmtOfCoverage(String amount)
    {
        // Applies the fixed width 10 through M.setlen regardless of the incoming length.
        return M.setlen(amount,10);
    }	
    public boolean minMaxAge(String age, String sex)
    {

        // Inclusive range; maxAge(sex) returns one limit for every sex, so only age decides.
        if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(sex)) <= 0)
        {
            return true;
        } else {
            // The message limits come from the same minAge() and maxAge(sex) calls used in the
            // test.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
        }
    }
    public boolean minMaxAge(String age, String sex, String state)
    {
        // Ignores state and applies exactly the two-argument test.
        if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(sex)) <= 0)
        {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
        }
    }
    public boolean minMaxPm(String premium)
    {
        // Always passes and never writes err; no premium limits are defined, as minPremium() and
        // maxPremium() return null.
        return true;
    }

    public boolean minMaxSum(String sum, String sex)
    {

        // Inclusive on both ends, with the same upper limit for every sex.
        if(M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(sex)) <= 0)
        {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL04 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
            return false;
        }
    }

    /**To check whether plan is valid
     */
    public boolean validPlan(String planDate)
    {

        // compareTo orders strings character by character, so an eight-digit planDate at or above
        // issueDate() passes, since endDate() is all nines. A shorter string that is a prefix of
        // issueDate() sorts before it and fails, and a null planDate throws NullPointerException.
        if(planDate.compareTo(issueDate())>= 0 && planDate.compareTo(endDate()) <= 0)
        {
            return true;
        } else {
            // Each end of the window is formatted by DateInfo.formatDate for the message.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL04 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2" + "  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9" + "  " + DateInfo.formatDate(1,endDate()));
            return false;
        }
    }

    public String[] riderType()
    {
        return typeOfRider;
    }

    public Vector riderType(String plan,String payYear, String endYear,String sex)
    {
        // A new empty Vector on every call; the arguments are not read.
        return new Vector();
    }
    public Vector rider12To3(String plan,String payYear, String endYear,String sex)
    {
        return new Vector();
    }

    public boolean MFMortality()
    {
        return true;
    }

    /**
     * Check valid mode of pay
     */
    public boolean modeOK(String modeOfPay)
    {return modeOfPay.charAt(0) == '9';}



    /**
     * Because file is never set in this class, the guard skips the call and close() has no effect.
     */
    public void close()
    {if (file != null) file.close();}

    /**
     * Returns null until some check fails, then the message from the most recent failure.
     */
    public String lastError () {return err;}
}
