/*
 * Supplies the fixed rules of plan C3 through the TLPlan interface, with the same logic and
 * constants as PlanC2. The differences are the "C3  " code used in rate keys and messages, lifePay
 * returning "0300", and AmtOfCoverage multiplying by "03". The rate record handle file is taken
 * from RpmRate at construction, is read only by premium, and is released by close. Each failing
 * check leaves a message in err for lastError and returns false or null; passing checks leave err
 * as it was.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanC3 implements TLPlan
{
    static final long serialVersionUID = 25550720001L;
    /**
     * Commission amounts by policy year. commissionRate caps the year at 6, so for non-negative
     * years only these seven entries are read.
     */
    private static final int[] comms1 = {0, 4000, 1600, 600, 600, 600, 300};
    /**
     * Used only as an argument to Insure.planDiscount, which produces the amount premium passes to
     * M.subnum.
     */
    private static final int[][] pmDiscount = {{8, 100, 50, 0, 20},
            {12, 150, 70, 0, 30}, {16, 200, 100, 0, 50}};
    /**
     * The same array object is handed out by riderType(), so any change a caller makes to it is
     * seen by every PlanC3.
     */
    private static final String[] typeOfRider = new String[]{M.stou("\u00cd\u00ba0"),
            M.stou("\u00a6\u00a80"), M.stou("\u00cd\u00ba1"), M.stou("\u00a6\u00a81"), M.stou("\u00cd\u00ba2"),
            M.stou("\u00a6\u00a82"), M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c3 ")};

    /**
     * Set from RpmRate.err in the constructor and overwritten only by failing checks.
     */
    private String err;

    private Mrecord file;

    /**
     * Package-private constructor. Both fields come from RpmRate, and file stays open until
     * close().
     */
    PlanC3()
    {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    @Override
    public String code()
    {
        return "C3  ";
    }

    @Override
    public String name()
    {
        return M.stou("\u00bb\u00c3\u00d0\u00aa\u00d2\u00b9\u00d4\u00c2\u00c1 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
    }

    @Override
    public String pPayYear()
    {
        return "20";
    }

    @Override
    public String pEndowmentYear()
    {
        return "20";
    }

    @Override
    public String payType()
    {
        return "0";
    }

    @Override
    public String endowmentType()
    {
        return "0";
    }

    @Override
    public String payYear(String age)
    {
        return "20";
    }

    @Override
    public String endowmentYear(String age)
    {
        return "20";
    }

    @Override
    public String accident()
    {
        return "1";
    }

    @Override
    public String disable()
    {
        return "1";
    }

    @Override
    public String discount()
    {
        return "1";
    }

    @Override
    public String matureAmount()
    {
        return "100";
    }

    @Override
    public String minAge()
    {
        return "05";
    }

    @Override
    public String minAge(String sex)
    {
        return "05";
    }

    @Override
    public String maxAge(String planR)
    {
        return "50";
    }

    @Override
    public String maxAge(String planR, String sex)
    {
        return "50";
    }

    @Override
    public String minSum()
    {
        return "000030000";
    }

    @Override
    public String maxSum(String age)
    {
        // When M.cmps(age, "05") is zero or negative, the lower cap applies; any other age gets
        // "999999999". minMaxSum uses this as its upper bound.
        if (M.cmps(age, "05") <= 0)
            return "000500000";
        return "999999999";
    }

    @Override
    public String lifePay()
    {
        return "0300";
    }

    @Override
    public String accPay()
    {
        return "0100";
    }

    @Override
    public String dividend()
    {
        return "0";
    }

    @Override
    public String surrender()
    {
        return "1";
    }

    @Override
    public String cashAt(String age, String lastAge)
    {
        return "2";
    }

    @Override
    public String apl()
    {
        return "1";
    }

    @Override
    public String minPremium()
    {
        return null;
    }

    @Override
    public String maxPremium()
    {
        return null;
    }

    @Override
    public String interestRate()
    {
        return "600";
    }

    @Override
    public String matureInterest()
    {
        return "600";
    }

    @Override
    public String loanInterest()
    {
        return "0800";
    }

    @Override
    public String deVoid()
    {
        return "Y";
    }

    @Override
    public String rider()
    {
        return "1";
    }

    @Override
    public String policyType()
    {
        return "O";
    }

    @Override
    public String approvedBy()
    {
        return "1";
    }

    @Override
    public String issueDate()
    {
        return "25200301";
    }

    @Override
    public String endDate()
    {
        return "25350831";
    }

    @Override
    public String commissionRate(String polYear, String payMode, String payYear)
    {
        // payMode and payYear play no part. Worked case: polYear "02" gives comms1[2] = 1600, and
        // "12" becomes 6 and gives 300. Non-numeric input throws NumberFormatException from
        // Integer.parseInt.
        int py = Integer.parseInt(polYear);
        if (py >= 6)
            py = 6;
        return M.setlen(M.itoc(comms1[py]), 5);
    }

    @Override
    public String commissionPeriod()
    {
        return "01";
    }

    // Rate key: plan code, "0", sex, age; out-of-range ages are clamped to the table's first/last age
    @Override
    public String premium(String payType, String age, String sex, String sumIns)
    {
        // lastAge starts as "00" and ageFound is assigned only when the first exact lookup fails.
        String ageFound, lastAge = "00";
        boolean chkAge = false;
        // The exact key is tried first with the age as passed in; any padding must match the
        // stored keys.
        String id = "C3  " + "0" + sex + age;
        if (file.equal(id))
        {
            chkAge = true;
        }
        else
        {
            // For the fallback, the "00" and "99" keys fetch the insuredAge values at both ends of
            // the table for this sex. Both lookups must succeed before the age is adjusted.
            id = "C3  " + "0" + sex + "00";
            if (file.equalGreat(id))
            {
                ageFound = file.get("insuredAge");
                id = "C3  " + "0" + sex + "99";
                if (file.equalLess(id))
                {
                    lastAge = file.get("insuredAge");
                    if (M.cmps(age, ageFound) < 0) // age < ageFound
                        age = ageFound;
                    else if (M.cmps(age, lastAge) > 0)
                        age = lastAge;
                    id = "C3  " + "0" + sex + age;
                    // The retry result becomes chkAge directly. If either bracketing lookup fails,
                    // or the adjusted key is absent, chkAge stays false and the error branch runs.
                    chkAge = file.equal(id);
                }
            }
        }
        if (chkAge)
        {
            // premium is read from whichever record the last successful lookup reached. It is
            // combined with sumIns through M.divide and M.multiply, then passed with
            // Insure.planDiscount's result to M.subnum.
            String prem = file.get("premium");
            String tem = M.divide(sumIns, "10000", 4);
            tem = M.multiply(tem, prem, 2);
            tem = M.subnum(tem, Insure.planDiscount(pmDiscount, sumIns, sex), 2);
            // Three characters are cut from the end before M.setlen fixes the width at 9. A result
            // shorter than three characters would make substring throw.
            return M.setlen(tem.substring(0, tem.length() - 3), 9);
        }
        else
        {
            // null signals that no rate was found, and the reason is left in err for lastError.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C3:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    @Override
    public String sum(String payType, String age, String premium)
    {
        return null;
    }

    @Override
    public String AmtOfCoverage(String sumInsured)
    {
        return M.setlen(M.multiply(sumInsured, "03", 0), 10);
    }

    @Override
    public boolean minMaxAge(String age, String planR)
    {
        // minAge() and maxAge(planR) both return constants, so planR does not change the outcome.
        // The message shows the range through M.edits.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(planR)) <= 0)
            return true;
        else
        {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(planR))
                    + ")");
            return false;
        }
    }

    @Override
    public boolean minMaxAge(String age, String planR, String sex)
    {
        // The sex argument is dropped and the two-argument check decides.
        return minMaxAge(age, planR);
    }

    @Override
    public boolean minMaxPm(String p)
    {
        return true;
    }

    @Override
    public boolean minMaxSum(String sumIns, String age)
    {
        // The upper limit is taken from maxSum(age), so the allowed sum depends on the age passed
        // here.
        if (M.cmps(sumIns, minSum()) >= 0
                && M.cmps(sumIns, maxSum(age)) <= 0)
            return true;
        else
        {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C3 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
            return false;
        }
    }

    @Override
    public boolean validPlan(String tDate)
    {
        // The comparison is on strings, so tDate must have the same eight-digit layout as the plan
        // dates for the order to be right. Dates equal to either end pass.
        if (tDate.compareTo(issueDate()) >= 0
                && tDate.compareTo(endDate()) <= 0)
            return true;

        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                + DateInfo.formatDate(1, endDate()));
        return false;
    }

    @Override
    public String[] riderType()
    {
        return typeOfRider;
    }

    @Override
    public Vector riderType(String rider, String payType, String payYear,
            String age)
    {
        // The arguments are not read; each call returns a new empty Vector.
        return new Vector();
    }

    @Override
    public Vector rider12To3(String rider, String payType, String age,
            String sex)
    {
        // Returns a new empty Vector whatever the arguments.
        return new Vector();
    }

    @Override
    public boolean MFMortality()
    {
        return false;
    }

    @Override
    public boolean modeOK(String payMode)
    {
        // Only payMode's first character counts: '1', '2' or '4' pass. An empty string throws
        // StringIndexOutOfBoundsException.
        return (payMode.charAt(0) == '1' || payMode.charAt(0) == '2' || payMode
                .charAt(0) == '4');
    }

    public void close()
    {
        // Releases the record obtained in the constructor; premium relies on it, so premium calls
        // must come first.
        file.close();
    }

    @Override
    public String lastError()
    {
        return err;
    }
}
