/*
 * Describes the ML92 plan to callers through the TLPlan methods, most of which return fixed string
 * codes, and checks applicant values against the plan's limits. The sale window comes from a
 * RproductLauncher built once in the constructor from the plan code and the system date, and
 * issueDate and endDate read its fields. minMaxAge, minMaxSum and validPlan return true inside
 * their ranges and otherwise write a message to err, which lastError returns.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML92 implements TLPlan
{
    /**
     * Only a failing check writes this, and a passing check never resets it, so lastError can
     * return a message left by an earlier failure, or null if no check has failed yet.
     */
    private String err;
    /**
     * riderType() returns this array as is, and since it is static one array is shared by every
     * instance, so a change to an element shows up everywhere.
     */
    private static final String typeOfRider[] = {"T53"};
    private RproductLauncher pl;
    PlanML92()
    {
        // The launcher gets "ML92" via code() and today's system date, and issueDate and endDate
        // read from it for the life of this object.
        pl = new RproductLauncher(code(), DateInfo.sysDate());
    }

    public String code()
    {
        return "ML92";
    }
    public String name()
    {
        return M.stou("โครงการคุ้มนิรันดร์บ้านล้านหลัง");
    }
    public String pPayYear()
    {
        return "01";
    }
    public String pEndowmentYear()
    {
        return "30";
    }
    public String payType()
    {
        return "0";
    }
    public String endowmentType()
    {
        return "0";
    }
    public String payYear(String age)
    {
        return "01";
    }
    public String endowmentYear(String age)
    {
        return "00";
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
    public String minAge(String occupationType)
    {
        return "18";
    }
    public String maxAge(String effDate)
    {
        return "70";
    }
    public String maxAge(String effDate, String occupationType)
    {
        return "70";
    }
    public String minSum()
    {
        // Sum bounds are kept as zero-padded nine-character strings, and minMaxSum compares the
        // given sum against them with M.cmps.
        return "000050000";
    }
    public String maxSum(String insuredAge)
    {
        return "999999999";
    }
    public String lifePay()
    {
        return "0100";
    }
    public String accPay()
    {
        return "0100";
    }
    public String dividend()
    {
        return "0";
    }
    public String surrender()
    {
        return "1";
    }
    public String cashAt(String sex, String age)
    {
        return "0";
    }
    public String apl()
    {
        return "0";
    }
    /**
     * No premium limits are kept: both bounds are null and minMaxPm accepts any premium.
     */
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
        return "200";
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
    public String commissionRate(String polYear, String age, String effDate)
    {
        return "02800";
    }
    public String commissionPeriod()
    {
        return "01";
    }
    /**
     * Nothing is computed here, and null comes back for every input.
     */
    public String premium(String sex, String age, String mode, String sum)
    {
        return null;
    }
    public String sum(String sex, String age, String premium)
    {
        return null;
    }
    public String AmtOfCoverage(String sum)
    {
        return M.setlen(sum, 10);
    }
    /**
     * Passes when M.cmps puts age at or above minAge() and at or below maxAge(effDate); maxAge
     * gives "70" for any effDate, so the date has no effect on the result.
     */
    public boolean minMaxAge(String age, String effDate)
    {
        if(M.cmps(age, minAge()) >= 0
            && M.cmps(age, maxAge(effDate)) <= 0) return true;

        err = M.stou("แบบประกัน ML92 : "+"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด("
                + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) +")");
        return false;
    }
    /**
     * occupationType is ignored, so the bounds and the message match the two-argument form.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType)
    {
        if(M.cmps(age, minAge()) >= 0
            && M.cmps(age, maxAge(effDate)) <= 0) return true;

        err = M.stou("แบบประกัน ML92 : "+"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด("
                + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) +")");
        return false;
    }
    public boolean minMaxPm(String premium)
    {
        return true;
    }
    public boolean minMaxSum(String sum, String insuredAge)
    {
        if(M.cmps(sum, minSum()) >= 0
            && M.cmps(sum, maxSum(insuredAge)) <= 0)
            return true;

        err = M.stou("แบบประกัน ML92 : "+"ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด("
                + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) +")");
        return false;
    }
    /**
     * String.compareTo orders character by character, so this window test is right only when
     * payDate, issueDate and endDate share one fixed-width format; both ends are inclusive, and a
     * null payDate throws NullPointerException.
     */
    public boolean validPlan(String payDate)
    {
        if(payDate.compareTo(issueDate()) >= 0
            && payDate.compareTo(endDate()) <= 0) return true;

        err = M.stou("แบบประกัน ML92 : "+"เริ่มขาย  "+DateInfo.formatDate(1, issueDate())
                           +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
        return false;
    }
    public String[] riderType()
    {
        return typeOfRider;
    }
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
    {
            return new Vector();
    }
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
    {
        return new Vector();
    }
    public boolean MFMortality()
    {
        return true;
    }
    /**
     * Only a mode whose first character is '9' is accepted; an empty string throws
     * StringIndexOutOfBoundsException and null throws NullPointerException.
     */
    public boolean modeOK(String mode)
    {
        if(mode.charAt(0) == '9') return true; else return false;
    }
    public void close()
    {
    }
    public String lastError()
    {
        return err;
    }
}
