/*
 * Prices rider T35 from rate records and answers the other RiderPlan questions. The constructor
 * takes the new and old rate records from RspRate.getFile(). riderPrem then picks one of them by
 * payDate against RspRate.CHANGE_RATE_DATE and looks up a key built from rider code, sex,
 * occupation type, age and mode. endowmentYear limits the cover term using 80 and the entry age,
 * and riderEndowment builds on it. ageRange reports when a policy year moves the insured into
 * another of the ageIdx bands, where adjustPrem() returns true. validRider and the constructor
 * both write err, which lastError() returns.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderT35 implements RiderPlan
{
    /**
     * Upper bounds of the ten age bands, in ascending order; ageIdx depends on that order to
     * return the first band that fits.
     */
    private static final int xpAge[] =
    {
        5, 20, 35, 40, 45, 50, 55, 60, 65, 70
    };
    private String err;
    Mrecord fold, fnew;
//*****************************************************************
    public RiderT35()
    {
        // Index 0 becomes fnew and index 1 becomes fold; riderPrem relies on this pairing when it
        // chooses a rate record by pay date.
        Mrecord[] ff = RspRate.getFile();
        fnew = ff[0];
        fold = ff[1];
        // Copies RspRate.err at construction, so lastError() can report a rate-record problem
        // before any validRider call. The value stays until a failing validRider overwrites it.
        err = RspRate.err;
    }
//*****************************************************************
    public String riderType()
    {
        return M.stou("T35");
    }
//*****************************************************************
    public String abbName()
    {
        return M.stou("T35");
    }
//*****************************************************************
    public String fullName()
    {
        return M.stou("การประกันสุขภาพ 80 (สภ.) เบี้ยประกันปรับตามอายุ");
    }
//*****************************************************************
    public String issueDate()
    {
        return "25551102";
    }
//*****************************************************************
    public String endDate(String effectiveDate, String branch)
    {
        return "99999999";
    }
//*****************************************************************
    public String minAge()
    {
        return "00";
    }
//*****************************************************************
    public String maxAge(String effDate)
    {
        // Gives "70" when M.cmps places effDate at or after the literal, and "65" before it, so
        // the upper age depends on the effective date.
        if (M.cmps(effDate, "25550302") >= 0)
        {
            return "70";
        }
        return "65";
    }
//*****************************************************************
    public String minParentAge()
    {
        // This rider and the two after it return null rather than a bound string, so any caller
        // that reads these values must handle null.
        return null;
    }
//*****************************************************************
    public String maxParentAge()
    {
        return null;
    }
//*****************************************************************
    public String maxSum(String riderSum)
    {
        return null;
    }
//*****************************************************************
    public boolean adjustPrem()
    {
        return true;
    }
//*****************************************************************
    public String riderPrem(String insuredAge, String endowmentYear, String mode,
                            String occupationType, String sex, String payDate)
    {
        // fnew is used for pay dates at or after RspRate.CHANGE_RATE_DATE by M.cmps and fold for
        // earlier ones, so the same policy can price differently either side of the change.
        Mrecord file = M.cmps(payDate, RspRate.CHANGE_RATE_DATE)
            >= 0 ? fnew : fold;
        insuredAge = M.setlen(insuredAge, 2);
        // The key parts are concatenated with no separators, so their order and widths must match
        // the record keys. For example, sex "1", occupationType "2", age "35" and mode "0" give
        // "T3512350". The six-argument form receives occupationType in the slot other riders call
        // planCode.
        String key = "T35" + sex + occupationType + insuredAge + mode;

        if (file.equal(key))
        {
            // When file.equal(key) succeeds, the record's totalPrem field is returned through
            // M.setlen(..., 9). A key with no record falls through to the M.clears('0', 9) result
            // instead of throwing.
            return M.setlen(file.get("totalPrem"), 9);
        }
        return M.clears('0', 9);
    }
//*****************************************************************
    public String riderPrem(String insuredAge, String endowmentYear, String mode,
                            String occupationType, String sex, String acTime,
                            String riderSum, String payDate)
    {
        // Forwards endowmentYear and drops acTime and riderSum, so the premium depends only on the
        // key parts and the pay date.
        return riderPrem(insuredAge, endowmentYear, mode, occupationType, sex, payDate);
    }
//*****************************************************************
    public String endowmentYear(String insuredAge, String endowmentYear,
                                String payYear, String effectiveDate, String mode)
    {
        // Takes M.subnum("80", insuredAge, 0). The next line keeps it when M.cmps places it before
        // endowmentYear, and otherwise keeps endowmentYear.
        String pYear = M.subnum("80", insuredAge, 0);
        pYear = M.cmps(pYear, endowmentYear) < 0 ? pYear : endowmentYear;
        return M.setlen(pYear, 2);
    }
//*****************************************************************
    public boolean riderEndowment(String insuredAge, String parentAge,
                                  String endowmentYear, String payYear,
                                  String uPayYear, String effectiveDate, String mode)
    {
        // Returns true when M.cmps(uPayYear, endowmentYear(...)) is zero or below. Because
        // endowmentYear() can be capped by the 80-based term, the same uPayYear can be in range
        // for a young entrant and out of range for an older one.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear,
                                           effectiveDate, mode)) <= 0)
        {
            return true;
        }
        return false;
    }
//*****************************************************************
    public String commissionRate(String polYear, String effectiveDate,
                                 String lifeComms, String branch)
    {
        try
        {
            // Applies only in policy year 1 for 13-character branch codes. The length test runs
            // before branch.substring(3). A null branch or any other exception in this block
            // reaches the catch and gives "00000".
            if (M.ctoi(polYear) == 1
                && branch.length() == 13
                && M.cmps(effectiveDate, "25570616") >= 0
                && SMSaleException.isSaleException(branch.substring(3)))
            {
                return "00000";
            }
            // Years other than "01" return the caller's lifeComms unchanged; only first-year
            // commission is set here.
            if (M.cmps(polYear, "01") != 0)
            {
                return lifeComms;
            }
            // A nonzero result from Insure.forbiddenBranch cancels first-year commission.
            if (Insure.forbiddenBranch(effectiveDate, branch) != 0)
            {
                return "00000";
            }
        }
        catch (Exception e)
        {
            return "00000";
        }
        // Reached only in policy year "01" when no exclusion applied.
        return "01500";
    }
//*****************************************************************
    public boolean validRiderSum()
    {
        return true;
    }
//*****************************************************************
    public boolean validRider(String buyDate, String branch)
    {
        // String.compareTo orders the date strings lexically, and a null buyDate throws
        // NullPointerException here. With endDate() fixed at "99999999", only strings sorting
        // after that literal fail the upper test.
        if (buyDate.compareTo(issueDate()) < 0 ||
            buyDate.compareTo(endDate(buyDate, branch)) > 0)
        {
            // The message embeds both bounds through DateInfo.formatDate(1, ...) and goes to err
            // for lastError(). A passing check leaves err unchanged.
            err = M.stou("สัญญาพิเศษเพิ่มเติม สพ80 : เริ่มขาย  " +
                         DateInfo.formatDate(1, issueDate()) +
                         " วันสุดท้ายที่ขายได้  " +
                         DateInfo.formatDate(1, endDate(buyDate, branch)));
            return false;
        }
        return true;
    }
//*****************************************************************
    public int ageIdx(String age)
    {
        // Returns the first index i where M.cmps(age, M.itoc(xpAge[i])) <= 0, scanning from the
        // lowest bound.
        for (int i = 0; i < xpAge.length; i++)
        {
            if (M.cmps(age, M.itoc(xpAge[i])) <= 0)
            {
                return i;
            }
        }
        // Ages past every bound share index 9 with the last band, so moving beyond it never counts
        // as a band change.
        return xpAge.length - 1;
    }
//*****************************************************************
    public boolean ageRange(String insuredAge, String uPayYear)
    {
        // currentAge is M.dec applied to M.addnum(insuredAge, uPayYear, 0), and previousAge
        // applies M.dec once more. The method returns true only when ageIdx gives the two ages
        // different bands, which marks a year that enters a new band.
        String currentAge = M.addnum(insuredAge, uPayYear, 0);
        currentAge = M.dec(currentAge);

        String previousAge = M.dec(currentAge);
        System.out.println("age - " + ageIdx(currentAge)
                           + " " + ageIdx(previousAge));
        if (ageIdx(currentAge) != ageIdx(previousAge))
        {
            return true;
        }
        return false;
    }
//*****************************************************************
    public boolean validSales()
    {
        return true;
    }
//*****************************************************************
    public boolean canVoid()
    {
        return true;
    }
//*****************************************************************
    public boolean canCancel()
    {
        // Unlike the fixed-literal riders, this rider allows cancellation as well as voiding.
        return true;
    }
//*****************************************************************
    public String lastError()
    {
        return err;
    }
}
