/*
 * Answers TLPlan queries for the ML94 plan with fixed codes and limits, and checks an applicant's
 * age, sum and sale date against them. The constructor builds a RproductLauncher from the plan
 * code and the system date, and issueDate and endDate read the sale window from it. Failed checks
 * return false and leave a message in err that lastError hands back, while passing checks return
 * true without touching err.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML94 implements TLPlan
{
    /**
     * Because a successful check never clears it, lastError returns the most recent failure
     * message even after later checks pass, and null if none has failed.
     */
    private String err;
    /**
     * Static and returned directly by riderType(), so the same four-element array is shared by
     * every instance and by every caller that receives it.
     */
    private static final String typeOfRider[] = {"P54", "E41", "B94", "M38"};
    private RproductLauncher pl;
    PlanML94()
    {
        // Built with "ML94" from code() and the system date, and its issueDate and endDate fields
        // serve as the plan's sale window.
        pl = new RproductLauncher(code(), DateInfo.sysDate());
    }

    public String code()
    {
        return "ML94";
    }
    public String name()
    {
        return M.stou("Credit Care Super Plus Plan1 (Unsecured)");
    }
    public String pPayYear()
    {
        return "01";
    }
    public String pEndowmentYear()
    {
        return "00";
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
        return "65";
    }
    public String maxAge(String effDate, String occupationType)
    {
        return "65";
    }
    public String minSum()
    {
        // The sum range is stored as zero-padded nine-character strings that minMaxSum compares
        // against with M.cmps.
        return "000100000";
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
    public String cashAt(String sex, String age)
    {
        return "0";
    }
    public String apl()
    {
        return "0";
    }
    /**
     * No premium bounds are set (both null), and minMaxPm passes every premium.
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
	public String commissionRate(String polYear, String age, String effDate)
	{
		return "00000";
	}
	public String commissionPeriod()
	{
		return "01";
	}
    /**
     * No premium or sum is computed for this plan; both methods return null for all arguments.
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
     * Succeeds when M.cmps places age between minAge() and maxAge(effDate), both ends included;
     * effDate is unused because maxAge always answers "65".
     */
    public boolean minMaxAge(String age, String effDate)
    {
        if(M.cmps(age, minAge()) >= 0
            && M.cmps(age, maxAge(effDate)) <= 0) return true;

        err = M.stou("แบบประกัน ML94 : "+"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด("
                + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) +")");
        return false;
    }
    /**
     * The occupationType argument is not consulted, so the result matches minMaxAge(age, effDate).
     */
    public boolean minMaxAge(String age, String effDate, String occupationType)
    {
        if(M.cmps(age, minAge()) >= 0
            && M.cmps(age, maxAge(effDate)) <= 0) return true;

        err = M.stou("แบบประกัน ML94 : "+"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด("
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

        err = M.stou("แบบประกัน ML94 : "+"ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด("
                + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) +")");
        return false;
    }
    /**
     * The window test relies on String.compareTo, which orders strings character by character, so
     * it is correct only for dates in one fixed-width format; both ends are inclusive, and a null
     * payDate throws NullPointerException.
     */
    public boolean validPlan(String payDate)
    {
        if(payDate.compareTo(issueDate()) >= 0
            && payDate.compareTo(endDate()) <= 0) return true;

        err = M.stou("แบบประกัน ML94 : "+"เริ่มขาย  "+DateInfo.formatDate(1, issueDate())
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
     * Returns true only for a mode beginning with '9'; an empty string throws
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
