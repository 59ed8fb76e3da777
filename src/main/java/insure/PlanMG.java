/*
 * Supplies the MG plan's fixed parameters and checks through the TLPlan interface, and looks up a
 * sum in a rate file by term, age and amount. Its constants differ from the MF plan's in premium
 * floor, interest and commission. Its commission comes from one table whatever the date. Range
 * checks compare inputs against the constant strings character by character, so inputs must use
 * the same padded width. sum positions the shared record cursor and close releases the file.
 * Failures leave a message in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanMG implements TLPlan
{
    /**
     * Commission by policy year; index 6 covers year 6 and every later year.
     */
    private static final int[] comms1 = {0, 2500, 1000, 1000, 1000, 1000, 1000};
    /**
     * Holds RsumRate.err from construction until a failed check or lookup overwrites it; successes
     * never clear it.
     */
    private String             err;
    /**
     * The last search on this record decides which record file.get reads in sum.
     */
    private Mrecord file = RsumRate.getFile();

    PlanMG()
    {
        err = RsumRate.err;
    }
    public String code()
    {
        return "MG  ";
    }
    public String name()
    {
        return M.stou("\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c\u0e17\u0e27\u0e35 150 \u0e1e\u0e25\u0e31\u0e2a");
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
        return "0500";
    }
    public String maxPremium()
    {
        return "1000";
    }
    public String interestRate()
    {
        return "400";
    }
    public String matureInterest()
    {
        return "500";
    }
    public String loanInterest()
    {
        return "0700";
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
        return "25560501";
    }
    public String endDate()
    {
        return "99999999";
    }
    public String commissionRate(String year, String mode, String date)
    {
        // A non-numeric year throws NumberFormatException, and a negative one falls outside the
        // table.
        int y = Integer.parseInt(year);
        if (y >= 6)
            y = 6;
        // For example, year "2" gives 1000 and year "12" is read as year 6, also 1000. The result
        // is fitted to length 5; mode and date do not affect it.
        return M.setlen(M.itoc(comms1[y]), 5);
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
        // An amount whose last two characters are not '0' per M.itis gets 80 added by M.addnum. It
        // is then fitted to four characters by M.setlen.
        if (!M.itis(amount.substring(amount.length() - 2), '0'))
            amount = M.addnum(amount, "80");
        amount = M.setlen(amount, 4);
        plan = "MG  " + term + amount + age;
        System.out.println("sum mf 2 " + plan);
        if (file.last())
            System.out.println("PLAN = " + file.get("planCode"));
        // Exact search on the full key; the fallback below runs only when this fails.
        boolean found = file.equal(plan);
        if (!found)
        {
            System.out.println("sum mf 3 ");
            // not found , find age at least
            plan = "MG  " + term + amount + "00";
            // The first record at or after age "00" supplies the lowest insuredAge. The search
            // ending "99" supplies the highest.
            found = file.equalGreat(plan);
            if (found)
            {
                System.out.println("sum mf 4");
                String minAge = file.get("insuredAge");
                plan = "MG  " + term + amount + "99";
                found = file.equalLess(plan);
                if (found)
                {
                    String maxAge = file.get("insuredAge");
                    // An age below the lowest, such as "02" against "05", is raised to it; one
                    // above the highest is lowered. The key is then searched once more.
                    if (M.cmps(age, minAge) < 0)
                        age = minAge;
                    else if (M.cmps(age, maxAge) > 0)
                        age = maxAge;
                    System.out.println("sum mf 5");
                    found = file.equal("MG  " + term + amount + age);
                }
            }
        }
        // Returns the sum field of the record found by the last successful search.
        if (found)
        {
            System.out.println("sum mf 6");
            return file.get("sum");
        }
        else
        {
            System.out.println("sum mf 7");
            // Each null result from sum is paired with this message.
            err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 MG :  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
            return null;
        }
    }

    /**
     * Only fits the string to six characters; no lookup happens.
     */
    public String AmtOfCoverage(String s)
    {
        int n = 6;
        return M.setlen(s, n);
    }


    /**
     * Inclusive string comparison with "05" and "55", so age must have two digits; date does not
     * change the bounds.
     */
    public boolean minMaxAge(String age, String date)
    {
        if ((M.cmps(age, minAge()) < 0) ||
            (M.cmps(age, maxAge(date)) > 0))
        {
            err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 MG : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + M.edits(minAge()) + "-" + M.edits(maxAge(date)) + ")");
            return false;
        }
        return true;
    }

    /**
     * Identical test; the plan argument changes nothing.
     */
    public boolean minMaxAge(String age, String date, String plan)
    {
        if ((M.cmps(age, minAge()) < 0) ||
            (M.cmps(age, maxAge(date)) > 0))
        {
            err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 MG : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + M.edits(minAge()) + "-" + M.edits(maxAge(date)) + ")");
            return false;
        }
        return true;
    }

    /**
     * The premium must be four digits. "0499" fails and "0500" through "1000" pass.
     */
    public boolean minMaxPm(String premium)
    {
        if ((M.cmps(premium, minPremium()) < 0) ||
            (M.cmps(premium, maxPremium()) > 0))
        {
            err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 MG : \u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 (" + M.edits(minPremium()) + "-" + M.edits(maxPremium()) + ")");
            return false;
        }
        return true;
    }

    public boolean minMaxSum(String sum, String plan)
    {
        return true;
    }
    /**
     * plan is treated as an eight-digit date and must fall between issueDate and endDate
     * inclusive.
     */
    public boolean validPlan(String plan)
    {
        if ((plan.compareTo(issueDate()) < 0) ||
            (plan.compareTo(endDate()) > 0))
        {
            err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 MG : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  " + DateInfo.formatDate(1, issueDate()) + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  " + DateInfo.formatDate(1, endDate()));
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
     * Only a mode beginning with '0' passes; an empty string throws.
     */
    public boolean modeOK(String mode)
    {
        return (mode.charAt(0) == '0');
    }
    /**
     * sum cannot search the file after this call.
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
