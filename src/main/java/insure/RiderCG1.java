/*
 * Prices and validates the CG1 rider as a RiderPlan. Most answers are fixed values. riderPrem
 * looks up a premium in the rate record from RpmRate.getFile, keyed by rider type, sex, plan and
 * age. If the exact age is missing, it clamps the age to the lowest or highest age found for that
 * prefix and retries. ageIdx maps an age onto the xpAge bands, and ageRange uses it to test
 * whether two derived ages fall in different bands; failed lookups and date checks leave a message
 * in err for lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderCG1 implements RiderPlan
    {
    /**
     * riderPrem calls get right after each lookup, so the fields it reads come from the record
     * that lookup just found; keep that lookup-then-get order.
     */
    private Mrecord file = RpmRate.getFile ();
    /**
     * Starts with whatever RpmRate.err holds when the instance is built, so lastError can return
     * that value before any call here fails.
     */
    private String err = RpmRate.err;
    /**
     * Upper bounds of 13 bands in ascending order; ageIdx returns the first bound the age does not
     * exceed, so this order matters.
     */
    private static final int xpAge[] = {20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70, 75, 80};

    public String riderType ()
        { return ("CG1"); }

    public String abbName ()
        { return ("CG1"); }

    public String fullName ()
        {
        return (M.stou("\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e04\u0e48\u0e32\u0e23\u0e31\u0e01\u0e29\u0e32\u0e1e\u0e22\u0e32\u0e1a\u0e32\u0e25\u0e08\u0e32\u0e01\u0e42\u0e23\u0e04\u0e21\u0e30\u0e40\u0e23\u0e47\u0e07"));
        }

    public String issueDate ()
        { return ("25601001"); }

    public String endDate (String baseDate, String baseSum)
        { return ("99999999"); }

    public String minAge ()
        { return ("21"); }

    public String maxAge (String sum)
        { return ("60"); }

    public String minParentAge ()
        { return ("00"); }

    public String maxParentAge ()
        { return ("99"); }

    public String maxSum (String sum)
        { return ("999999999"); }

    public boolean adjustPrem ()
        { return (false); }

    public String riderPrem (String age, String baseSum, String plan, String term, String sex, String risk)
        {
        String key = "00";
        String key2 = "00";
        boolean found = false;
        // Four characters, trailing space included, so keys read as CG1 and a space followed by
        // sex, plan and age.
        String riderType = "CG1 ";

        System.out.println("CG1==:" + riderType + sex + plan + age);

        if (file.equal(riderType + sex + plan + age))
            found = true;

        // no exact rate: clamp the age to the lowest/highest age in the rate table
        else if (file.equalGreat(riderType + sex + plan + key))
            {
            key = file.get("insuredAge");

            if (file.equalLess(riderType + sex + plan + "99"))
                {
                key2 = file.get("insuredAge");
                // Example: with ages 21 to 60 on file, age 18 becomes 21 and age 65 becomes 60. An
                // age inside that span with no record of its own stays as it is and fails the
                // retry.
                if (M.cmps(age, key) < 0)
                    age = key;
                else if (M.cmps(age, key2) > 0)
                    age = key2;
                found = file.equal(riderType + sex + plan + age);
                }
            }
        // Both the exact match and the clamped retry end here. The premium field of the found
        // record is returned after M.setlen with width 9.
        if (found)
            {
            System.out.println("Return Prem CG1==:" + M.setlen(file.get("premium"), 9));
            return M.setlen(file.get("premium"), 9);
            }

        // Any miss sets err and returns null, so the caller learns the reason only through
        // lastError.
        err = M.stou("\u0e41\u0e19" + "\u0e1a\u0e17\u0e49\u0e32\u0e22 " + "CG1:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b" + "\u0e23\u0e30\u0e01\u0e31\u0e19");
        System.out.println("Return Prem CG1==:" + (String) null);
        return (null);
        }

    /**
     * parentAge lands in the baseSum slot and parentSex in the risk slot. The six-argument version
     * reads neither, so the premium depends only on age, sex and plan.
     */
    public String riderPrem(String age, String baseSum, String plan, String term, String sex, String risk, String parentAge, String parentSex)
        { return riderPrem (age, parentAge, plan, term, sex, parentSex); }

    /**
     * Returns plan unchanged, so riderEndowment compares year directly with plan.
     */
    public String  endowmentYear (String age, String baseTerm, String plan, String sum, String sex)
        { return(plan); }

    public boolean riderEndowment (String age, String baseSum, String baseTerm, String plan, String year, String sum, String sex)
        {
        return ((M.cmps(year, endowmentYear(age, baseTerm, plan, sum, sex)) <= 0) ? true : false);
        }

    // index of the age band in xpAge that contains the age (last band if above all)
    public int ageIdx (String insuredAge)
        {
        int i;
        for (i = 0; i < xpAge.length; i++)
            if (M.cmps(insuredAge, M.itoc(xpAge[i])) <= 0)
                return (i);
        // Reached only when no bound passed the test. i has run to 13, so --i gives 12, the last
        // band. By contrast, age 33 stops at bound 35 and returns 3.
        return (--i);
        }

    public boolean ageRange (String insuredAge, String riderTerm)
        {
        // age2 is M.dec applied once more to age1. The result is true only when ageIdx puts the
        // two ages in different bands.
        String age1 = M.dec(M.addnum(insuredAge, riderTerm, 0));
        String age2 = M.dec(age1);

        System.out.println("age - " + ageIdx(age1) + " " + ageIdx(age2));

        if (ageIdx(age1) != ageIdx(age2))
            return (true);
        else
            return (false);
        }

    public String commissionRate (String year, String sum, String base1, String base2)
        { return(base1); }

    public boolean validRiderSum ()
        { return (true); }

    public boolean validRider (String today, String riderSum)
        {
        // Eight-digit string comparison: today before issueDate, or after the all-nines endDate,
        // fails.
        if (today.compareTo(issueDate()) < 0 || today.compareTo(endDate(today, riderSum)) > 0)
            {
            err = M.stou("\u0e2a\u0e31\u0e0d" +
                    "\u0e0d\u0e32" +
                    "\u0e1e\u0e34" +
                    "\u0e40\u0e28" +
                    "\u0e29\u0e40" +
                    "\u0e1e\u0e34" +
                    "\u0e48\u0e21" +
                    "\u0e40\u0e15" +
                    "\u0e34\u0e21" +
                    " \u0e2d\u0e1e" +
                    " : \u0e40\u0e23" +
                    "\u0e34\u0e48\u0e21" +
                    "\u0e02\u0e32" +
                    "\u0e22  " + DateInfo.formatDate(1, issueDate()) + " \u0e27\u0e31" +
                    "\u0e19\u0e2a" + "\u0e38\u0e14\u0e17" +
                    "\u0e49\u0e32" +
                    "\u0e22\u0e17" + "\u0e35\u0e48\u0e02" +
                    "\u0e32\u0e22" +
                    "\u0e44\u0e14" + "\u0e49  " + DateInfo.formatDate(1, endDate(today, riderSum)));
            // err keeps this message until something overwrites it; a later passing call does not
            // clear it.
            return (false);
            }
        return (true);
        }

    /**
     * CG1 can be voided but not cancelled, while validSales and validRiderSum answer true without
     * checks.
     */
    public boolean canCancel ()
        { return (false); }

    //-----------------------------------------------------------------------------

    public boolean validSales ()
        { return (true); }

    public boolean canVoid ()
        { return (true); }

    public String lastError ()
        { return (err); }

    }
