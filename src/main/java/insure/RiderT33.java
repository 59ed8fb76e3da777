/*
 * Answers the RiderPlan questions for rider T33 mostly with fixed literals: age limits, an
 * open-ended sale window, a zero premium and zero commission. It matches the T31 and T32 classes
 * except that maxAge returns "62". validRider tests the buy date against issueDate() and endDate()
 * and, on failure, stores a message in err that lastError() returns. riderEndowment tests uPayYear
 * against endowmentYear(). The eight-argument riderPrem forwards to the six-argument one.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderT33 implements RiderPlan
{
    static final long serialVersionUID = 25550720001L;
    /**
     * Holds the message from the most recent failing validRider call. It starts null and nothing
     * here resets it, so after a later passing check lastError() still returns the earlier
     * message.
     */
    private String err;
//*****************************************************************
    public String riderType()
    {
        return M.stou("T33");
    }
//*****************************************************************
    public String abbName()
    {
        return M.stou("T33");
    }
//*****************************************************************
    public String fullName()
    {
        return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)");
    }
//*****************************************************************
    public String issueDate()
    {
        return "25591101";
    }
//*****************************************************************
    public String endDate(String effectiveDate, String branch)
    {
        return "99999999";
    }
//*****************************************************************
    public String minAge()
    {
        return "20";
    }
//*****************************************************************
    public String maxAge(String effDate)
    {
        // Unlike the other fixed-literal riders, which return "60", the upper age here is "62";
        // effDate is ignored.
        return "62";
    }
//*****************************************************************
    public String minParentAge()
    {
        return "00";
    }
//*****************************************************************
    public String maxParentAge()
    {
        return "99";
    }
//*****************************************************************
    public String maxSum(String riderSum)
    {
        return "999999999";
    }
//*****************************************************************
    public boolean adjustPrem()
    {
        return false;
    }
//*****************************************************************
    public String riderPrem(String insuredAge, String sum, String mode,
                            String planCode, String sex, String payDate)
    {
        // Returns a fixed literal whatever the age, sum, mode, plan, sex or pay date, so this
        // rider adds the same constant to any premium total.
        return "000000000";
    }
//*****************************************************************
    public String riderPrem(String insuredAge, String endowmentYear, String mode,
                            String planCode, String sex, String acTime,
                            String riderSum, String payDate)
    {
        // Passes riderSum into the sum position and drops endowmentYear and acTime. The
        // six-argument form ignores its inputs, so the result is the same constant.
        return riderPrem(insuredAge, riderSum, mode, planCode, sex, payDate);
    }
//*****************************************************************
    public String endowmentYear(String insuredAge, String endowmentYear,
                                String payYear, String effectiveDate, String mode)
    {
        // Only the endowmentYear argument is used, passed through M.setlen(..., 2). The remaining
        // arguments have no effect.
        return M.setlen(endowmentYear, 2);
    }
//*****************************************************************
    public boolean riderEndowment(String insuredAge, String parentAge,
                                  String endowmentYear, String payYear, String uPayYear,
                                  String effectiveDate, String mode)
    {
        // Returns true when M.cmps(uPayYear, endowmentYear(...)) is zero or below. endowmentYear()
        // here depends only on its own endowmentYear argument.
        if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear,
            effectiveDate, mode)) <= 0)
            return true;
        return false;
    }
//*****************************************************************
    public boolean ageRange(String insuredAge, String uPayYear)
    {
        // No year is ever reported as crossing an age band, which fits a premium that never
        // changes.
        return false;
    }
//*****************************************************************
    public String commissionRate(String polYear, String effectiveDate,
                                 String lifeComms, String branch)
    {
        return "0";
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
        // NullPointerException here. Because endDate() returns "99999999" for any input, the upper
        // test rejects only strings that sort after that literal.
        if (buyDate.compareTo(issueDate()) < 0 ||
            buyDate.compareTo(endDate(buyDate, branch)) > 0)
        {
            // The message embeds both bounds through DateInfo.formatDate(1, ...) and is kept in
            // err rather than thrown; callers must read lastError() after a false result.
            err = M.stou("สัญญาพิเศษเพิ่มเติม T33 : เริ่มขาย  " +
                         DateInfo.formatDate(1, issueDate()) +
                         " วันสุดท้ายที่ขายได้  " +
                         DateInfo.formatDate(1, endDate(buyDate, branch)));
            return false;
        }
        // A passing check leaves err as it was.
        return true;
    }
//*****************************************************************
    public boolean validSales() {return true;}
//*****************************************************************
    public boolean canVoid()
    {
        return true;
    }
//*****************************************************************
    public boolean canCancel()
    {
        return false;
    }
//*****************************************************************
    public String lastError()
    {
        return err;
    }

}
