/*
 * Defines plan TR16, a single-premium plan with a 16-year term, through TLPlan; most answers are
 * fixed codes. A RproductLauncher built in the constructor supplies the sale window. premium reads
 * rates per 10000 of sum insured from the record returned by RmpmRate.getFile(). When validation
 * or the rate lookup fails, a message is left in err for lastError. close closes that record,
 * after which premium cannot be relied on.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR16 implements TLPlan
{
    static final long serialVersionUID = 25550720001L;
    private String err;
    private Mrecord file = RmpmRate.getFile();
    private RproductLauncher pl;
    private static final String[] typeOfRider =
    {
        M.stou("ทท ")
    };

    PlanTR16()
    {
        // Until a check here fails, lastError reports the value copied from RmpmRate.err; the
        // launcher is built for code() and today's system date.
        err = RmpmRate.err;
        pl = new RproductLauncher(code(), DateInfo.sysDate());
    }

    public String code()
    {
        return "TR16";
    }

    public String name()
    {
        return M.stou("ไทยธนพิทักษ์2");
    }

    public String pPayYear()
    {
        return "01";
    }

    public String pEndowmentYear()
    {
        return "16";
    }

    public String payType()
    {
        return "0";
    }

    public String endowmentType()
    {
        return "0";
    }

    public String payYear(String sex)
    {
        return "01";
    }

    public String endowmentYear(String sex)
    {
        return "16";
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
        return "15";
    }

    public String minAge(String sex)
    {
        return "15";
    }

    /**
     * With a 16-year term, the branch for terms under 5 is skipped, and the cap is 65 minus 16,
     * which is 49, kept to two characters.
     */
    public String maxAge(String sex)
    {
        int year = M.ctoi(pEndowmentYear());
        if (year < 5)
            return "60";
        return M.setlen(M.subnum("65", M.itoc(year)), 2);
    }

    public String maxAge(String date,String sex)
    {
        int year = M.ctoi(pEndowmentYear());
        if (year < 5)
            return "60";
        return M.setlen(M.subnum("65", M.itoc(year)), 2);
    }

    public String minSum()
    {
        return "000100000";
    }

    public String maxSum(String sex)
    {
        return "999999999";
    }

    public String lifePay()
    {
        return "0100";
    }

    public String accPay()
    {
        return "0000";
    }

    public String dividend()
    {
        return "0";
    }

    public String surrender()
    {
        return "1";
    }

    public String cashAt(String date, String sex)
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
        return "O";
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

    /**
     * The cut-over date is compared with M.cmps: earlier dates give 01500, and 25590901 onward
     * gives 01000, whatever the sex and age.
     */
    public String commissionRate(String sex, String age, String date)
    {
        if (M.cmps(date, "25590901") < 0)
            return "01500";
        else
            return "01000";
    }

    public String commissionPeriod()
    {
        return "01";
    }

    /**
     * First tries the exact key TR16 + sex + date + age. Otherwise it reads the smallest
     * insuredAge at or after 00 and the largest back from 99. It pulls age into that span and
     * looks it up once more, so an age past either end borrows that end's rate.
     */
    public String premium(String sex, String age, String date, String sumInsured)
    {
        String initA = "00";
        String initB = "00";
        boolean found = false;
        if (file.equal("TR16" + sex + date + (age)))
            found = true;
        else if (file.equalGreat("TR16" + sex + date + initA))
        {
            String lowAge = file.get("insuredAge");
            if (file.equalLess("TR16" + sex + date + "99"))
            {
                String highAge = file.get("insuredAge");
                if(M.cmps(age,lowAge)<0)
                    age=lowAge;
                else if(M.cmps(age,highAge)>0)
                    age=highAge;
                found = file.equal("TR16" + sex + date + (age));
            }
        }
        if (found)
        {
            String rate = M.endot(file.get("premium"), 1);
            // Worked case: sum 000200000 is 20 units of 10000, and at a rate of 12.25 the product
            // is 245.00.
            String premium = M.multiply(M.divide(sumInsured, "10000", 4), rate, 2);
            // Dropping the final three characters removes the fraction in a two-decimal product,
            // turning 245.00 into 245, then the result is set to 9 characters.
            return M.setlen(premium.substring(0,premium.length()-3),9);
        }
        // Either no row exists for this sex and date, or the clamped retry found nothing; null
        // goes back with the message.
        err = M.stou("แบบประกัน TR16:  ไม่พบเบี้ยประกัน");
        return null;
    }

    public String sum(String sex, String age, String date)
    {
        return null;
    }

    public String AmtOfCoverage(String sum)
    {
        return M.setlen(sum, 10);
    }

    /**
     * The accepted range is 15 to 49 inclusive, and the failure message quotes both bounds.
     */
    public boolean minMaxAge(String age, String sex)
    {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
            return true;
        err = M.stou("แบบประกัน TR16 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }

    public boolean minMaxAge(String age, String sex,String date)
    {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0)
            return true;
        err = M.stou("แบบประกัน TR16 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }

    public boolean minMaxPm(String premium)
    {
        return true;
    }

    public boolean minMaxSum(String sum, String sex)
    {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0)
            return true;
        err = M.stou("แบบประกัน TR16 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
        return false;
    }

    /**
     * The comparison is character by character through String.compareTo, so date must use the
     * launcher's fixed-width form; the issue and end dates themselves are valid.
     */
    public boolean validPlan(String date)
    {
        if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
            return true;
        err = M.stou("แบบประกัน TR16 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
        return false;
    }

    public String[] riderType()
    {
        return typeOfRider;
    }

    public Vector riderType(String sex, String age, String date, String sumInsured)
    {
        return new Vector();
    }

    public Vector rider12To3(String sex, String age, String date, String sumInsured)
    {
        return new Vector();
    }

    public boolean MFMortality()
    {
        return true;
    }

    /**
     * A mode passes only if its first character is 9; an empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode)
    {
        return mode.charAt(0) == '9';
    }

    public void close()
    {
        file.close();
    }

    /**
     * err is never cleared, so this can still hold a message from an earlier failure after later
     * checks succeed.
     */
    public String lastError()
    {
        return err;
    }
}
