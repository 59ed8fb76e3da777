/*
 * Answers every TLPlan query for plan PL50 with a fixed string or null, ignoring the arguments;
 * only the range and sale-window checks do any computing. An RproductLauncher built once per
 * instance from the plan code and the system date supplies issueDate and endDate. minMaxAge,
 * minMaxSum and validPlan share err: a failing check records its message there and returns false,
 * for lastError to return later.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL50 implements TLPlan
{
    /**
     * Null until some check fails; successful checks leave it untouched, so lastError may report
     * an older failure.
     */
    private String err;
    /**
     * riderType() returns this single static array on each call, and all instances share it.
     */
    private static final String[] typeOfRider = {"T16"};
    /**
     * Built during field initialisation, ahead of the constructor body; code() can be called here
     * because it returns a constant. The sale-window dates do not change after construction.
     */
    private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());

    PlanPL50()
    {
    }

    public String code()
    {
        return "PL50";
    }

    public String name()
    {
        return M.stou("แผนคุ้มครอง C (4) อัตราดอกเบี้ย 15%");
    }

    public String pPayYear()
    {
        return "01";
    }

    public String pEndowmentYear()
    {
        return "0";
    }

    public String payType()
    {
        return "0";
    }

    public String endowmentType()
    {
        return "0";
    }

    public String payYear(
        String age)
    {
        return "01";
    }

    public String endowmentYear(
        String age)
    {
        return "0";
    }

    public String accident()
    {
        return "0";
    }

    public String disable()
    {
        return "1";
    }

    public String discount()
    {
        return "0";
    }

    public String matureAmount()
    {
        return "0";
    }

    public String minAge()
    {
        return "18";
    }

    public String minAge(
        String occupationType)
    {
        return "18";
    }

    public String maxAge(
        String effDate)
    {
        return "65";
    }

    public String maxAge(
        String effDate,
        String occupationType)
    {
        return "65";
    }

    public String minSum()
    {
        return "000050000";
    }

    public String maxSum(
        String insuredAge)
    {
        return "999999999";
    }

    public String lifePay()
    {
        return "0100";
    }

    public String accPay()
    {
        return "0050";
    }

    public String dividend()
    {
        return "0";
    }

    public String surrender()
    {
        return "1";
    }

    public String cashAt(
        String sex,
        String age)
    {
        return "0";
    }

    public String apl()
    {
        return "0";
    }

    public String minPremium()
    {
        return null;
    }

    public String maxPremium()
    {
        return null;
    }

    public String interestRate()
    {
        return "500";
    }

    public String matureInterest()
    {
        return "000";
    }

    public String loanInterest()
    {
        return "000";
    }

    public String deVoid()
    {
        return "Y";
    }

    public String rider()
    {
        return "1";
    }

    public String policyType()
    {
        return "M";
    }

    public String approvedBy()
    {
        return "3";
    }

    public String issueDate()
    {
        return pl.issueDate;
    }

    public String endDate()
    {
        return pl.endDate;
    }

    public String commissionRate(
        String polYear,
        String age,
        String effDate)
    {
        return "04160";
    }

    public String commissionPeriod()
    {
        return "01";
    }

    public String premium(
        String sex,
        String age,
        String mode,
        String sum)
    {
        return null;
    }

    public String sum(
        String sex,
        String age,
        String premium)
    {
        return null;
    }

    public String AmtOfCoverage(
        String sum)
    {
        // Passes the sum through M.setlen with length 10. Range checking is left to minMaxSum.
        return M.setlen(sum, 10);
    }

    public boolean minMaxAge(
        String age,
        String effDate)
    {
        // Age must sit within minAge() and maxAge(effDate) as ordered by M.cmps; both bounds are
        // constants, so effDate has no influence.
        if ((M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(effDate)) > 0))
        {
            err = M.stou("แบบประกัน PL50   : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        }
        return true;
    }

    public boolean minMaxAge(
        String age,
        String effDate,
        String occupationType)
    {
        // occupationType plays no part, so this gives the same answer as the two-argument form.
        if ((M.cmps(age, minAge()) < 0) || (M.cmps(age, maxAge(effDate)) > 0))
        {
            err = M.stou("แบบประกัน PL50   : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        }
        return true;
    }

    public boolean minMaxPm(
        String premium)
    {
        // No premium bound is enforced; any value passes, matching minPremium and maxPremium
        // returning null.
        return true;
    }

    public boolean minMaxSum(
        String sum,
        String insuredAge)
    {
        // maxSum takes no account of insuredAge, so every insured has the same upper bound.
        if ((M.cmps(sum, minSum()) < 0) || (M.cmps(sum, maxSum(insuredAge)) > 0))
        {
            err = M.stou("แบบประกัน PL50   : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
            return false;
        }
        return true;
    }

    public boolean validPlan(
        String payDate)
    {
        // String.compareTo is character by character, so payDate must match the launcher dates'
        // layout and width to compare as a date. The window is inclusive: a payDate equal to
        // issueDate or endDate passes.
        if (payDate.compareTo(issueDate()) < 0 || payDate.compareTo(endDate()) > 0)
        {
            err = M.stou("แบบประกัน PL50   : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
            return false;
        }
        return true;
    }

    public String[] riderType()
    {
        return typeOfRider;
    }

    public Vector riderType(
        String op,
        String insuredAge,
        String occupationType,
        String PAplanNo)
    {
        // Returns a new empty Vector on every call, regardless of arguments.
        return new Vector();
    }

    public Vector rider12To3(
        String op,
        String insuredAge,
        String originalOcc,
        String PAplanNo)
    {
        return new Vector();
    }

    public boolean MFMortality()
    {
        return true;
    }

    public boolean modeOK(
        String mode)
    {
        // Only the leading character is checked: "9" and "912" pass, while "1" fails. An empty
        // string throws StringIndexOutOfBoundsException and null throws NullPointerException.
        if (mode.charAt(0) == '9')
            return true;
        return false;
    }

    public String lastError()
    {
        return err;
    }

} // end class PlanPL50
