/*
 * Prices and validates the CG3 rider as a RiderPlan, with mostly fixed answers. riderPrem looks up
 * a premium in the rate record from RpmRate.getFile, keyed by rider type, sex, plan and age. An
 * age without its own record is clamped to the lowest or highest age found for the prefix, then
 * looked up again. ageIdx maps ages to the xpAge bands, and ageRange checks whether two derived
 * ages straddle a band edge; errors from premium lookup and the sale-date check are kept in err
 * for lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderCG3 implements RiderPlan
    {
    /**
     * riderPrem reads insuredAge and premium through get right after each lookup, so those values
     * belong to the record just found; do not reorder the lookup and get.
     */
    private Mrecord file = RpmRate.getFile ();
    /**
     * Initialised from RpmRate.err when the instance is built, so lastError can return that value
     * before this class records any failure.
     */
    private String err = RpmRate.err;
    /**
     * Band upper bounds from 20 to 80 in steps of 5; ageIdx assumes they are ascending.
     */
    private static final int xpAge[] = {20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70, 75, 80};

    public String riderType ()
        { return ("CG3"); }

    public String abbName ()
        { return ("CG3"); }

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
        // Includes a trailing space, giving a four-character prefix before sex, plan and age.
        String riderType = "CG3 ";

        System.out.println("CG3==:" + riderType + sex + plan + age);

        if (file.equal(riderType + sex + plan + age))
            found = true;

        // no exact rate: clamp the age to the lowest/highest age in the rate table
        else if (file.equalGreat(riderType + sex + plan + key))
            {
            key = file.get("insuredAge");

            if (file.equalLess(riderType + sex + plan + "99"))
                {
                key2 = file.get("insuredAge");
                // Example: with ages 21 to 60 on file, age 18 moves up to 21 and age 65 down to
                // 60. An age between them that lacks a record is not moved, and the retry fails.
                if (M.cmps(age, key) < 0)
                    age = key;
                else if (M.cmps(age, key2) > 0)
                    age = key2;
                found = file.equal(riderType + sex + plan + age);
                }
            }
        // Either an exact match or a clamped retry leads here. The premium field goes through
        // M.setlen with width 9 before it is returned.
        if (found)
            {
            System.out.println("Return Prem CG3==:" + M.setlen(file.get("premium"), 9));
            return M.setlen(file.get("premium"), 9);
            }

        // On any miss, err is set and null returned; the caller reads the reason from lastError.
        err = M.stou("\u0e41\u0e19" + "\u0e1a\u0e17\u0e49\u0e32\u0e22 " + "CG3:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b" + "\u0e23\u0e30\u0e01\u0e31\u0e19");
        System.out.println("Return Prem CG1==:" + (String) null);
        return (null);
        }

    /**
     * parentAge is passed as baseSum and parentSex as risk. The six-argument version reads
     * neither, so the premium rests on age, sex and plan alone.
     */
    public String riderPrem(String age, String baseSum, String plan, String term, String sex, String risk, String parentAge, String parentSex)
        { return riderPrem (age, parentAge, plan, term, sex, parentSex); }

    /**
     * plan is returned unchanged as the endowment year, which riderEndowment compares with year.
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
        // Only reached when every bound failed the test. i equals 13 after the loop, so --i yields
        // 12, the last band. By contrast, age 20 matches the first bound and returns 0.
        return (--i);
        }

    public boolean ageRange (String insuredAge, String riderTerm)
        {
        // age2 is M.dec applied once more to age1. The result is true only when ageIdx assigns the
        // two ages to different bands.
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
        // Eight-digit string comparison. Today before issueDate, or after the all-nines endDate,
        // makes the rider invalid.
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
            // This message stays in err after later passing calls, until another failure
            // overwrites it.
            return (false);
            }
        return (true);
        }

    /**
     * CG3 allows voiding but not cancelling, while validSales and validRiderSum return true
     * unconditionally.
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
