/*
 * Defines a limited-pay plan with the same TLPlan shape: premiums run for 20 years and cover runs
 * to age 99. Entry ages are 20 to 55, the sum must lie between 200,000 and 1,000,000, and sales
 * are open only within a closed window of dates. premium reads a per-age rate from the rate file
 * under a space-padded four-character code and clamps ages the file does not hold. It then
 * multiplies the rate by the sum per 10,000 and deducts the plan discount from 500,000 upward.
 * Failed checks and missing rates leave a message in err for lastError, and close releases the
 * file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWZ implements TLPlan
{
    static final long serialVersionUID = 25550720001L;

    /**
     * Commission per policy year; year 0 pays 0, and years 6 and beyond share the last entry.
     */
    private static final int comms1[] =
    {
        0, 3000, 1500, 1000,  400, 400, 400
    };

    /**
     * Rider codes allowed with this plan; riderType() returns this static array itself, so changes
     * made through it affect every instance.
     */
    private static final String typeOfRider[] =
    {
        M.stou("\u00b7\u00be "), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), "D02", M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c3 "),
        M.stou("\u00ca\u00c31"), "G02", "G04", "G06", "G08", "G10"
    };

    /**
     * file is already set by its field initializer when err is copied from RpmRate.err.
     */
    PlanWZ()
    {
        err = RpmRate.err;
    }

    public String code()
    {
        // Padded with two spaces to four characters so rate keys built from it keep the age at the
        // same offset as other plan codes.
        return "WZ  ";
    }

    public String name()
    {
        return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 99(N)");
    }

    public String pPayYear()
    {
        return "20";
    }

    public String pEndowmentYear()
    {
        return "99";
    }

    public String payType()
    {
        return "0";
    }

    public String endowmentType()
    {
        return "1";
    }

    public String payYear(String age)
    {
        // The paying term is fixed at 20 years for any age, while endowmentYear still counts to
        // 99: age "40" gives 59.
        return "20";
    }

    public String endowmentYear(String age)
    {
        return M.setlen(M.subnum("99", age), 2);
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
        return "1";
    }

    public String matureAmount()
    {
        return "100";
    }

    public String minAge()
    {
        return "20";
    }

    public String minAge(String occupationType)
    {
        return "20";
    }

    /**
     * Both maxAge overloads ignore their arguments.
     */
    public String maxAge(String effDate)
    {
        return "55";
    }

    public String maxAge(String effDate, String occupationType)
    {
        return "55";
    }

    public String minSum()
    {
        return "000200000";
    }

    public String maxSum(String insuredAge)
    {
        // Caps the sum at 1,000,000 in the same nine-digit padded form as minSum, so M.cmps
        // compares like with like.
        return "001000000";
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

    public String cashAt(String sex, String age)
    {
        return "2";
    }

    public String apl()
    {
        return "1";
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
        return "25580115";
    }

    public String endDate()
    {
        return "25580531";
    }

    public String commissionRate(String polYear, String age, String effDate)
    {
        // A non-numeric polYear throws NumberFormatException, and a negative one falls outside
        // comms1.
        int i = Integer.parseInt(polYear);
        // Year 3 gives comms1[3] = 1000 and year 12 is capped to comms1[6] = 400, sized to five
        // characters.
        i = i >= 6 ? 6 : i;
        return M.setlen(M.itoc(comms1[i]), 5);
    }

    public String commissionPeriod()
    {
        return "01";
    }

    /**
     * Gives the premium as a nine-character whole-unit string, or null after setting err when no
     * rate is found.
     */
    public String premium(String sex, String age, String mode, String sum)
    {
        String minage = "00";
        String maxage = "00";
        boolean ok = false;
        // An exact key of code, sex, mode and two-digit age leaves the matching record current for
        // the later file.get.
        if (!file.equal("WZ  " + sex + mode + age)) {
            // On a miss, the first record from age 00 and the last up to age 99 give the lowest
            // and highest ages held; this relies on those records sharing the same sex and mode.
            if (file.equalGreat("WZ  " + sex + mode + "00")) {
                minage = file.get("insuredAge");
                if (file.equalLess("WZ  " + sex + mode + "99")) {
                    maxage = file.get("insuredAge");
                    // An age under the lowest held is raised to it and one above the highest is
                    // lowered to it: with ages 20 to 55 on file, 18 is priced as 20; the exact
                    // lookup is then retried.
                    if (M.cmps(age, minage) < 0)
                        age = minage;
                    else
                    if (M.cmps(age, maxage) > 0)
                        age = maxage;
                    ok = file.equal("WZ  " + sex + mode + age);
                }
            }
        } else {
            ok = true;
        }
        if (ok) {
            String pmRate = file.get("premium");
            // With the rate per 10,000 of sum, a sum of 800000 gives 80.0000, and times a rate of
            // 25.50 that gives 2040.00.
            String temp = M.divide(sum, "10000", 4);
            temp = M.multiply(temp, pmRate, 2);
            String prem = M.setlen(temp.substring(0, temp.length() - 3), 9);
            // The discount is fetched for every priced call but only taken off below when the sum
            // reaches 500000.
            String d = Insure.planDiscount((int[][]) null, sum, code(), mode);
            System.out.println("before prem > > > > >  : " + prem);
            System.out.println("discount > > > > >  : " + d);
            if (M.cmps(sum, "500000") < 0) {
                // Under 500000 the undiscounted amount is returned, with the last three characters
                // (point and two decimals) cut off.
                return M.setlen((prem = temp).substring(0, prem.length() - 3), 9);
            } else {
                // From 500000 up, the discount is subtracted before truncation: 2040.00 less 40
                // gives 2000.00, returned as 2000.
                prem = M.subnum(temp, d);
                System.out.println("after prem > > > > >  : " + prem);
                return M.setlen(prem.substring(0, prem.length() - 3), 9);
            }
        } else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WZ : \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }

    public String sum(String sex, String age, String premium)
    {
        return null;
    }

    public String AmtOfCoverage(String sum)
    {
        // The coverage amount equals the sum, sized to ten characters.
        return M.setlen(sum, 10);
    }

    public boolean minMaxAge(String age, String effDate)
    {
        // Ages are compared as strings with M.cmps against 20 and 55, so they must be two digits
        // for the order to hold.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0)
        {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WZ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * occupationType is ignored; the check is the same as the two-argument form.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType)
    {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(effDate)) > 0)
        {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WZ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
            return false;
        } else
        {
            return true;
        }
    }

    public boolean minMaxPm(String premium)
    {
        return true;
    }

    public boolean minMaxSum(String sum, String insuredAge)
    {
        // A sum of 1500000 fails the upper bound and sets err with both limits formatted by
        // M.edits.
        if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(insuredAge)) > 0)
        {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WZ : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
            return false;
        } else
        {
            return true;
        }
    }

    public boolean validPlan(String buyDate)
    {
        // The sale window is checked by String.compareTo, which orders correctly only for digit
        // strings of the same length as issueDate and endDate; a buyDate after the window's end
        // fails even though the plan once sold.
        if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate()) > 0)
        {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WZ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
            return false;
        } else
        {
            return true;
        }
    }

    public String[] riderType()
    {
        return typeOfRider;
    }

    /**
     * Both filtered rider queries return a fresh empty Vector, whatever the arguments.
     */
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
    {
        Vector v = new Vector();
        return v;
    }

    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
    {
        Vector v = new Vector();
        return v;
    }

    public boolean MFMortality()
    {
        return true;
    }

    /**
     * Only the first character is tested: 0, 1, 2 and 4 pass, and an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode)
    {
        if ('0' == mode.charAt(0) || '1' == mode.charAt(0) || '2' == mode.charAt(0) || '4' == mode.charAt(0))
            return true;
        else
            return false;
    }

    /**
     * Releases the rate file used by premium, so pricing belongs before this call.
     */
    public void close()
    {
        file.close();
    }

    public String lastError()
    {
        return err;
    }

    /**
     * Obtained from RpmRate.getFile() as each instance is created.
     */
    private Mrecord file = RpmRate.getFile();
    /**
     * Holds the last failure message for lastError; calls that succeed do not clear it.
     */
    private String err;
}
