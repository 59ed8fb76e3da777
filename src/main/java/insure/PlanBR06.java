/*
 * Describes one fixed-term rider plan with the code "BR06" to callers that work through TLPlan.
 * Most methods return constant fixed-width strings for its terms, limits and sale window. premium
 * is the only method that reads data: it looks up a rate by plan code, sex, ptime and age in the
 * record source taken from RmpmRate, and moves an age that has no row to the nearer end of the
 * table. Failed checks and failed lookups store a message in err, which lastError returns. close
 * releases the record source, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBR06 implements TLPlan
{
    private String err;
    /**
     * Taken once per instance while fields are initialised; every lookup and field read in premium
     * goes through this one object.
     */
    private Mrecord file = RmpmRate.getFile();
    /**
     * One entry shared by all instances; riderType() returns this same array rather than a copy,
     * so a caller that writes into it changes it for every plan.
     */
    private static final String typeOfRider[] = {M.stou("·· ")};

    /**
     * Package-private, so only code in insure creates plans; err starts as whatever RmpmRate.err
     * holds now, and lastError reports that value until a check or premium replaces it.
     */
    PlanBR06()
    {
        err = RmpmRate.err;
    }

    public String code()
    {
        return "BR06";
    }

    public String name()
    {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
    }

    public String pPayYear()
    {
        return "01";
    }

    public String pEndowmentYear()
    {
        return "06";
    }

    public String payType()
    {
        return "0";
    }

    public String endowmentType()
    {
        return "0";
    }

    /**
     * time is not read; the result is always the same as pEndowmentYear.
     */
    public String payYear(String time)
    {
        return "06";
    }

    public String endowmentYear(String time)
    {
        return "06";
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

    /**
     * The argument is not read, and the result differs from the no-argument minAge used by the age
     * checks.
     */
    public String minAge(String age)
    {
        return "00";
    }

    /**
     * ptime is not read. The period comes from endowmentYear(""), which always gives "06", so
     * every call returns the same value. "60" is returned only when M.ctoi turns that value into a
     * number below 5; otherwise the result is M.subnum of "65" and the period, sized by M.setlen
     * to 2.
     */
    public String maxAge(String ptime)
    {
        int period;
        if((period = M.ctoi(endowmentYear(""))) < 5)
            return "60";
        else
            return M.setlen(M.subnum("65", M.itoc(period)), 2);
    }

    /**
     * Same computation as maxAge(ptime); neither age nor ptime is read.
     */
    public String maxAge(String age, String ptime)
    {
        int period;
        if((period = M.ctoi(endowmentYear(""))) < 5)
            return "60";
        else
            return M.setlen(M.subnum("65", M.itoc(period)), 2);
    }

    public String minSum()
    {
        return "000050000";
    }

    /**
     * sex is not read; the limit is the widest nine-digit value, the same width as minSum.
     */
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

    public String cashAt(String surr, String time)
    {
        return "0";
    }

    public String apl()
    {
        return "0";
    }

    /**
     * No premium bounds exist, and minMaxPm accepts every mode without consulting either one.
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
        return "O";
    }

    public String approvedBy()
    {
        return "3";
    }

    public String issueDate()
    {
        return "25521101";
    }

    public String endDate()
    {
        return "25540731";
    }

    public String commissionRate(String age, String sex, String fix)
    {
        return "02500";
    }

    public String commissionPeriod()
    {
        return "01";
    }

    /**
     * The key is "BR06" followed by sex, ptime and age, so each part must already have the width
     * the table keys use. An age outside the table is moved to the nearer end instead of being
     * rejected. Each get reads the record that the lookup just before it reached, so the order of
     * steps matters.
     */
    public String premium(String sex, String age, String ptime, String mode)
    {
        // During the search these hold the table's age bounds; afterwards they are reused for the
        // computed amount.
        String min = "00";
        String max = "00";
        boolean found = false;
        if(!file.equal("BR06" + sex + ptime + age))
        {
            // no exact rate: clamp the age into the table's age range and retry
            if(file.equalGreat("BR06" + sex + ptime + "00"))
            {
                // The record reached from the "00" suffix supplies the low age bound for this sex
                // and ptime.
                min = file.get("insuredAge");
                if(file.equalLess("BR06" + sex + ptime + "99"))
                {
                    // The record reached from the "99" suffix supplies the high bound. For
                    // example, with ages 20 to 50 on file, 15 is retried as 20 and 60 as 50, while
                    // an age inside that range with no row of its own is left unchanged, so the
                    // retry misses as well.
                    max = file.get("insuredAge");
                    if(M.cmps(age, min) < 0)
                        age = min;
                    else
                    if(M.cmps(age, max) > 0)
                        age = max;
                    // If this second lookup also misses, found stays false and the method returns
                    // null.
                    found = file.equal("BR06" + sex + ptime + age);
                }
            }
        } else
        {
            found = true;
        }
        if(found)
        {
            // The record's premium field goes through M.endot with 1. mode goes through M.divide
            // with "10000" and 4, and M.multiply with 2 combines the two values.
            min = M.endot(file.get("premium"), 1);
            max = M.multiply(M.divide(mode, "10000", 4), min, 2);
            // substring removes the last three characters of the product, so the product must be
            // at least three characters long; M.setlen then sizes the result to 9.
            min = max.substring(0, max.length() - 3);
            min = M.setlen(min, 9);
        } else
        {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR06:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
        return min;
    }

    public String sum(String age, String ptime, String sex)
    {
        return null;
    }

    /**
     * The premium string goes straight to M.setlen with 10; no rate lookup is made.
     */
    public String AmtOfCoverage(String premium)
    {
        return M.setlen(premium, 10);
    }

    /**
     * Accepts ages from minAge() to maxAge(ptime), both ends included, as ordered by M.cmps; on
     * failure err gets a message that embeds both limits through M.edits.
     */
    public boolean minMaxAge(String age, String ptime)
    {
        if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(ptime)) <= 0)
        {
            return true;
        } else
        {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(ptime)) + ")");
            return false;
        }
    }

    /**
     * rtype is not read, so this behaves exactly like the two-argument form.
     */
    public boolean minMaxAge(String age, String ptime, String rtype)
    {
        if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(ptime)) <= 0)
        {
            return true;
        } else
        {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(ptime)) + ")");
            return false;
        }
    }

    public boolean minMaxPm(String mode)
    {
        return true;
    }

    /**
     * Accepts sums from minSum to maxSum, ends included. The age argument is passed to maxSum,
     * which does not read it, so the upper bound never changes.
     */
    public boolean minMaxSum(String sum, String age)
    {
        if(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(age)) <= 0)
        {
            return true;
        } else
        {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR06 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(age)) + ")");
            return false;
        }
    }

    /**
     * String.compareTo orders equal-length digit strings the same way as the dates they spell, so
     * a date inside the issueDate..endDate window, ends included, passes. A null date throws
     * NullPointerException.
     */
    public boolean validPlan(String date)
    {
        if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
        {
            return true;
        } else
        {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR06 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
            return false;
        }
    }

    public String[] riderType()
    {
        return typeOfRider;
    }

    /**
     * Returns a new empty Vector on every call; no argument is read.
     */
    public Vector riderType(String age, String sex, String code, String ptime)
    {
        return new Vector();
    }

    public Vector rider12To3(String age, String sex, String code, String ptime)
    {
        return new Vector();
    }

    public boolean MFMortality()
    {
        return true;
    }

    /**
     * True only when mode starts with '9'; mode must not be empty, because charAt(0) throws on an
     * empty string.
     */
    public boolean modeOK(String mode)
    {
        return mode.charAt(0) == '9';
    }

    /**
     * premium reads this same file, so call close only once the plan needs no more lookups.
     */
    public void close()
    {
        file.close();
    }

    /**
     * A later successful check does not clear err, so this returns the most recent failure
     * message, or the constructor's value if nothing has failed yet.
     */
    public String lastError()
    {
        return err;
    }
}
