/*
 * Supplies the MF plan's fixed parameters and checks through the TLPlan interface, and looks up a
 * sum in a rate file by term, age and amount. Most getters return constant digit strings.
 * minMaxAge, minMaxPm and validPlan compare inputs against these strings character by character,
 * so inputs must use the same padded width. The rate file is obtained when the object is built,
 * sum moves its record cursor, and close releases it. A failed check or lookup stores a message in
 * err, which lastError returns until another failure replaces it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanMF implements TLPlan
{
    /**
     * Commission by policy year for dates before the cutoff in commissionRate; index 6 also serves
     * every later year.
     */
    private static final int[] comms1 = {0, 3000, 1500, 1000, 1000, 1000, 1000};
    /**
     * Same layout as comms1, used for dates on or after the cutoff; only years 1 and 2 differ.
     */
    private static final int[] comms2 = {0, 2500, 1000, 1000, 1000, 1000, 1000};
    /**
     * Starts as RsumRate.err at construction and is changed only by failures, so a passing check
     * leaves an older message in place.
     */
    private String             err;
    /**
     * Every search in sum moves this record's cursor, and file.get reads whichever record the last
     * search positioned.
     */
    private Mrecord            file = RsumRate.getFile();

    PlanMF()
    {
        err = RsumRate.err;
    }
    public String code()
    {
        return "MF  ";
    }
    public String name()
    {
        return M.stou("\u00b7\u00d8\u00b9\u00b7\u00c7\u00d5 20/20");
    }
    public String pPayYear()
    {
        return "20";
    }
    public String pEndowmentYear()
    {
        return "20";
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
        return "20";
    }
    public String endowmentYear(String age)
    {
        return "20";
    }
    public String accident()
    {
        return "1";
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
        return "500";
    }
    public String minAge()
    {
        return "05";
    }
    public String minAge(String date)
    {
        return "05";
    }
    public String maxAge(String date)
    {
        return "55";
    }
    public String maxAge(String date, String plan)
    {
        return "55";
    }
    public String minSum()
    {
        return null;
    }
    public String maxSum(String plan)
    {
        return null;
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
    public String cashAt(String age, String date)
    {
        return "2";
    }
    public String apl()
    {
        return "0";
    }
    public String minPremium()
    {
        return "0300";
    }
    public String maxPremium()
    {
        return "1000";
    }
    public String interestRate()
    {
        return "500";
    }
    public String matureInterest()
    {
        return "500";
    }
    public String loanInterest()
    {
        return "0900";
    }
    public String deVoid()
    {
        return "Y";
    }
    public String rider()
    {
        return "0";
    }
    public String policyType()
    {
        return "I";
    }
    public String approvedBy()
    {
        return "2";
    }
    public String issueDate()
    {
        return "25510101";
    }
    public String endDate()
    {
        return "99999999";
    }
    public String commissionRate(String year, String mode, String date)
    {
        // year must parse to an integer of 0 or more because it indexes the table directly.
        int y = Integer.parseInt(year);
        // Year 9 is read as year 6, giving 1000 from either table.
        if (y >= 6)
            y = 6;
        // The date is compared as a string against the cutoff, so it must be eight digits. For
        // year "1", an earlier date gives 3000 and a later one gives 2500, fitted to length 5 by
        // M.setlen. mode is not used.
        if (M.cmps(date, "25560701") < 0)
            return M.setlen(M.itoc(comms1[y]), 5);
        else
            return M.setlen(M.itoc(comms2[y]), 5);
    }
    public String commissionPeriod()
    {
        return "12";
    }
    public String premium(String plan, String term, String sum, String age)
    {
        return null;
    }

    // rate key: plan code + term + amount + age
    public String sum(String term, String age, String amount)
    {
        System.out.println("sum mf 1 " + term + " " + age + " " + amount);
        String zeros = "00";
        String plan = "";
        // If M.itis finds the last two characters are not '0', M.addnum adds 80 before the amount
        // is fitted to four characters for the key. amount needs at least two characters or
        // substring throws.
        if (!M.itis(amount.substring(amount.length() - 2), '0'))
            amount = M.addnum(amount, "80");
        amount = M.setlen(amount, 4);
        plan = "MF  " + term + amount + age;
        System.out.println("sum mf 2 " + plan);
        if (file.last())
            System.out.println("PLAN = " + file.get("planCode"));
        // The caller's age goes into the key as given, so "7" and "07" make different keys.
        boolean found = file.equal(plan);
        if (!found)
        {
            System.out.println("sum mf 3 ");
            // not found , find age at least
            plan = "MF  " + term + amount + "00";
            // Reads the lowest insuredAge from the first record at or after the key ending "00".
            // The equalLess search from "99" then reads the highest.
            found = file.equalGreat(plan);
            if (found)
            {
                System.out.println("sum mf 4");
                String minAge = file.get("insuredAge");
                plan = "MF  " + term + amount + "99";
                found = file.equalLess(plan);
                if (found)
                {
                    String maxAge = file.get("insuredAge");
                    // Clamps the age into the file's range before retrying. For example, "03" with
                    // ages "05" to "55" is retried as "05". An in-range age missing from the file
                    // still fails.
                    if (M.cmps(age, minAge) < 0)
                        age = minAge;
                    else if (M.cmps(age, maxAge) > 0)
                        age = maxAge;
                    System.out.println("sum mf 5");
                    found = file.equal("MF  " + term + amount + age);
                }
            }
        }
        if (found)
        {
            System.out.println("sum mf 6");
            return file.get("sum");
        }
        else
        {
            System.out.println("sum mf 7");
            // Every null return from sum sets this message.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MF :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    public String AmtOfCoverage(String s)
    {
        int n = 6;
        return M.setlen(s, n);
    }


    /**
     * Both bounds are inclusive string comparisons, so age must be two digits. "04" fails and "05"
     * passes.
     */
    public boolean minMaxAge(String age, String date)
    {
        if ((M.cmps(age, minAge()) < 0) ||
            (M.cmps(age, maxAge(date)) > 0))
        {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(date)) + ")");
            return false;
        }
        return true;
    }

    /**
     * Same test as the two-argument form; plan has no effect.
     */
    public boolean minMaxAge(String age, String date, String plan)
    {
        if ((M.cmps(age, minAge()) < 0) ||
            (M.cmps(age, maxAge(date)) > 0))
        {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(date)) + ")");
            return false;
        }
        return true;
    }

    /**
     * Premium must be four digits to compare correctly with "0300" and "1000"; both ends pass.
     */
    public boolean minMaxPm(String premium)
    {
        if ((M.cmps(premium, minPremium()) < 0) ||
            (M.cmps(premium, maxPremium()) > 0))
        {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MF : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minPremium()) + "-" + M.edits(maxPremium()) + ")");
            return false;
        }
        return true;
    }

    public boolean minMaxSum(String sum, String plan)
    {
        return true;
    }
    /**
     * plan is compared as an eight-digit date string with issueDate and endDate, both inclusive.
     */
    public boolean validPlan(String plan)
    {
        if ((plan.compareTo(issueDate()) < 0) ||
            (plan.compareTo(endDate()) > 0))
        {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MF : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
            return false;
        }

        return true;
    }
    public String[] riderType()
    {
        return null;
    }
    public Vector riderType(String plan, String age, String maxtime, String term)
    {
        return null;
    }
    public Vector rider12To3(String plan, String riderplan, String age, String term)
    {
        return new Vector();
    }
    public boolean MFMortality()
    {
        return true;
    }

    /**
     * Accepts only modes starting with '0'; an empty mode throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode)
    {
        return (mode.charAt(0) == '0');
    }
    /**
     * After this, sum cannot search the file.
     */
    public void close()
    {
        file.close();
    }
    public String lastError()
    {
        return err;
    }

}
