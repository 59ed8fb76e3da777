/*
 * Describes one insurance plan for code that works through the TLPlan interface; most methods
 * return fixed code strings and ignore their arguments. The constructor creates an
 * RproductLauncher from code() and the system date, and issueDate and endDate read its fields to
 * give the sale window that validPlan tests. minMaxAge, minMaxSum and validPlan return false for a
 * value outside its limits and leave a message in err, which lastError returns. close() closes the
 * record field when it is non-null.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanOD18 implements TLPlan
{
    static final long serialVersionUID = 25550720001L;
    /**
     * Message of the latest failed check; null until one fails, and left in place by later passing
     * checks, so it belongs to the most recent false result.
     */
    private String err;
    private Mrecord file;
    /**
     * Shared by all instances and returned unchanged by riderType(), so changing an element of the
     * returned array affects every caller.
     */
    private static final String[] typeOfRider =
       {"T32", "B88"};
    private RproductLauncher pl;

    /**
     * code() is called before any field is assigned, which works because it returns only a
     * constant; the launcher is given the system date read when this object is built.
     */
    PlanOD18() {
        pl = new RproductLauncher(code(), DateInfo.sysDate());
    }

    @Override
    public String code() {
        return "OD18";
    }

    @Override
    public String name() {
        return M.stou("Credit Life OD 3/1");
    }

    @Override
    public String pPayYear() {
        return "01";
    }

    @Override
    public String pEndowmentYear() {
        return "03";
    }

    @Override
    public String payType() {
        return "0";
    }

    @Override
    public String endowmentType() {
        return "0";
    }

    /**
     * The age is ignored: every age gets one payment year and three endowment years, the same as
     * pPayYear and pEndowmentYear.
     */
    @Override
    public String payYear(String age) {
        return "01";
    }

    @Override
    public String endowmentYear(String age) {
        return "03";
    }

    @Override
    public String accident() {
        return "0";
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
        return "0";
    }

    @Override
    public String minAge() {
        return "20";
    }

    @Override
    public String minAge(String occupationType) {
        return "20";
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
        return "000200000";
    }

    /**
     * Upper limit "010000000" with lower limit "000200000"; minMaxSum compares nine-digit sums
     * against both ends, inclusive.
     */
    @Override
    public String maxSum(String insuredAge) {
        return "010000000";
    }

    @Override
    public String lifePay() {
        return "0100";
    }

    @Override
    public String accPay() {
        return "0000";
    }

    @Override
    public String dividend() {
        return "0";
    }

    @Override
    public String surrender() {
        return "1";
    }

    @Override
    public String cashAt(String sex, String age) {
        return "0";
    }

    @Override
    public String apl() {
        return "0";
    }

    /**
     * No premium limits are set; both methods return null and minMaxPm accepts any premium.
     */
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
        return "500";
    }

    @Override
    public String matureInterest() {
        return "000";
    }

    @Override
    public String loanInterest() {
        return "000";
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
        return "M";
    }

    @Override
    public String approvedBy() {
        return "3";
    }

    /**
     * Read from the launcher on every call; the value is what the launcher holds for this plan
     * code and construction date.
     */
    @Override
    public String issueDate() {
        return this.pl.issueDate;
    }

    @Override
    public String endDate() {
        return this.pl.endDate;
    }

    /**
     * The same rate is returned for every policy year, age and effective date.
     */
    @Override
    public String commissionRate(String polYear, String age, String effDate) {
        return "02000";
    }

    @Override
    public String commissionPeriod() {
        return "01";
    }

    /**
     * Premium and sum are not derived for this plan; both methods return null, so callers must not
     * parse the result.
     */
    @Override
    public String premium(String sex, String age, String mode, String sum) {
        return null;
    }

    @Override
    public String sum(String sex, String age, String premium) {
        return null;
    }

    /**
     * Passes the sum through M.setlen with width 10; no range check is made here.
     */
    @Override
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }

    /**
     * Both ends are inclusive: with limits "20" and "60", age "60" passes, while "19" fails and
     * sets err to a message that shows both bounds.
     */
    @Override
    public boolean minMaxAge(String age, String effDate) {
        if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน OD18 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }

    /**
     * occupationType is not used, so the result matches the two-argument form.
     */
    @Override
    public boolean minMaxAge(String age, String effDate, String occupationType) {
        if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน OD18 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
        return false;
    }

    @Override
    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * The empty then-branch is the passing case; only the else-branch writes err and returns
     * false. For example "000200000" passes at the lower edge, and "000199999" fails.
     */
    @Override
    public boolean minMaxSum(String sum, String insuredAge) {
        if(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) {
        }
        else {
            err = M.stou("แบบประกัน OD18 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
            return false;
        }
        return true;
    }

    /**
     * Relies on String.compareTo, so payDate and the launcher's dates must share one fixed-width
     * format for text order to equal date order; both ends are inclusive, and a null launcher date
     * throws NullPointerException.
     */
    @Override
    public boolean validPlan(String payDate) {
        if(payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน OD18 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
        return false;
    }

    @Override
    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * A new empty Vector is built on each call, so a caller may add to it without changing the
     * plan.
     */
    @Override
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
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

    /**
     * Accepts only modes whose first character is '9'; mode must be non-empty, since charAt(0)
     * throws on an empty string.
     */
    @Override
    public boolean modeOK(String mode) {
        if(mode.charAt(0) == '9') {
            return true;
        }
        return false;
    }

    /**
     * Calls close() on the record field if it is set. It should be called once, when the plan is
     * no longer used.
     */
    public void close() {
        if(file != null) {
            file.close();
        }
    }

    /**
     * Returns err as last set, or null if no check on this instance has failed.
     */
    @Override
    public String lastError()
    {
        return this.err;
    }

}
