/*
 * Describes one fixed plan through the TLPlan interface: most methods return constant strings for
 * its terms, limits and validity window, and minMaxAge, minMaxSum and validPlan check caller
 * values against those same constants. A failing check writes a message into err, which
 * lastError() then returns; passing checks leave err as it was. The constructor takes a record
 * file and a starting err from RmpmRate, and close() closes that file, so close() comes after the
 * plan has been used.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPL02 implements TLPlan{

    /**
     * Latest validation message; set only by a failing check, never cleared by a passing one.
     */
    private String err;
    /**
     * Record file obtained from RmpmRate at construction; this class never reads it and only
     * closes it.
     */
    private Mrecord file;
    /**
     * One array shared by every instance; riderType() returns this same array, so changing its
     * elements changes it for all callers.
     */
    private static final String[] typeOfRider = {"P07"};

    /**
     * Copies RmpmRate.err once here, so a later reassignment of that static field is not seen
     * through lastError().
     */
    PlanPL02() {file = RmpmRate.getFile(); err = RmpmRate.err;}

    public String code() {return "PL02";}
    public String name() {return M.stou("Sample Bank Cash Protection @ Work (Life+TPD)");}	
    public String pPayYear() {return "01";}
    public String pEndowmentYear() {return "00";}
    public String payType() {return "0";}
    public String endowmentType() {return "0";}
    public String payYear(String state) {return "01";}
    public String endowmentYear(String sex) {return "00";}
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
    public String issueDate() {return "25591001";}
    public String endDate() {return "99999999";}
    public String commissionRate(String modeOfPay,String agentCode,String sex) {return "00000";}
    public String commissionPeriod() {return "01";}

    public String premium(String sex, String payYear, String endYear, String sum) {return null;}
    public String sum(String sex, String payYear, String endYear) {return null;}

    public String AmtOfCoverage(String amount)
    {
        // The width of 10 is fixed here and applies whatever amount is passed in; the padding or
        // cutting itself is done by M.setlen.
        return M.setlen(amount,10);
    }	
    public boolean minMaxAge(String age, String sex)
    {

        // Both bounds are inclusive: an age equal to minAge() or to maxAge(sex) passes. maxAge
        // returns the same bound for every sex, so sex does not change the outcome.
        if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(sex)) <= 0)
        {
            return true;
        } 
        else {
             // The range text is built from minAge() and maxAge(sex) through M.edits, so changing
             // those methods also changes the message.
             err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
             return false;
        }
    }
    public boolean minMaxAge(String age, String sex, String state)
    {
        // state is not consulted; the bounds match the two-argument form, and maxAge(sex,state)
        // returns the same value anyway.
        if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(sex)) <= 0)
        {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
            return false;
        }
    }
    public boolean minMaxPm(String premium)
    {
        // Accepts every premium and never sets err, in line with minPremium() and maxPremium()
        // returning null.
        return true;
    }

    public boolean minMaxSum(String sum, String sex)
    {

        // Inclusive on both ends; the upper bound is the same for every sex.
        if(M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(sex)) <= 0)
        {
            return true;
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL02 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
            return false;
        }
    }

    /**To check whether plan is valid
     */
    public boolean validPlan(String planDate)
    {

        // String.compareTo is lexicographic, so planDate compares digit by digit only when it has
        // eight digits like issueDate(). A shorter prefix of issueDate() sorts below it and is
        // rejected, and because endDate() is all nines, any eight-digit string at or above
        // issueDate() passes. A null planDate throws NullPointerException.
        if(planDate.compareTo(issueDate())>= 0 && planDate.compareTo(endDate()) <= 0)
        {
            return true;
        } else {
            // The message shows both ends of the validity window, each formatted through
            // DateInfo.formatDate.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL02 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2" + "  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9" + "  " + DateInfo.formatDate(1,endDate()));
            return false;
        }
    }

    public String[] riderType()
    {
        return typeOfRider;
    }

    public Vector riderType(String plan,String payYear, String endYear,String sex)
    {
        // Ignores every argument and builds a new empty Vector on each call, so callers can add to
        // it without touching this plan.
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
     * Closes the file received from RmpmRate; the plan is not meant for further use after this
     * call.
     */
    public void close()
    {file.close();}

    /**
     * Returns the message from the most recent failed check, or the value copied from RmpmRate.err
     * if no check has failed yet.
     */
    public String lastError () {return err;}
}
