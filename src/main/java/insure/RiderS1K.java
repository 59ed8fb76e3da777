/*
 * Supplies the S1K rider's rules through the RiderPlan methods: a fixed issue window, age limits,
 * a premium lookup, the endowment term, first-year commission and an age-band check. The
 * constructor takes two rate records from RspRate. Each premium call picks one of them by
 * comparing the quote date with RspRate.CHANGE_RATE_DATE. validRider is the only method that
 * writes err, and lastError returns whatever it last left there.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderS1K implements RiderPlan
{
    /**
     * Upper bounds of the age bands in ascending order; ageIdx depends on this order because it
     * stops at the first bound the age does not exceed.
     */
    private static final int [] xpAge = { 5, 20, 35, 40, 45, 50, 55,
                                            60, 65, 70 };
    private String err;
    /**
     * fnew serves quote dates from RspRate.CHANGE_RATE_DATE onward and fold serves earlier ones;
     * the constructor is the only place they are set.
     */
    Mrecord fold, fnew;
    

    public RiderS1K()
    {
        // Element 0 becomes the new-rate record and element 1 the old one, so the array must hold
        // at least two entries; err starts as RspRate.err.
        Mrecord [] file = RspRate.getFile();
        fnew = file[0];
        fold = file[1];
        err = RspRate.err;
    }

    public String riderType() { return M.stou("S1K"); }
    public String abbName  () { return M.stou("S1K"); }

    public String fullName() { return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 80 (\u00ca\u00c0.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8"); }
    public String issueDate() { return "25560402"; }
    public String endDate( String dummy, String dummy2 ) { return "25580531"; }
    public String minAge() { return "00"; }
    /**
     * Quote dates from 25550302 onward allow issue ages up to "70", and earlier dates stop at
     * "65".
     */
    public String maxAge( String date ) {
        if ( M.cmps(date,"25550302") >= 0 )
           return "70";
        else return "65";
    }

    public String minParentAge() { return null; }
    public String maxParentAge() { return null; }
    public String maxSum( String issueDate ) { return null; }

    //-- Adjust premium --
    public boolean adjustPrem() { return true; }
    public String riderPrem( String age
            , String payTill, String payMode, String rclass, String sex
            , String date )
    {
        Mrecord f;

        // A date equal to CHANGE_RATE_DATE already uses the new rates.
        if ( M.cmps(date, RspRate.CHANGE_RATE_DATE) >= 0 )
            f = fnew;
        else f = fold;

        String key30;
        age   = M.setlen(age,2);
        // The key is the rider code followed by sex, class, the two-character age and pay mode; a
        // different field order would not match the rate records.
        key30 = "S1K" + sex + rclass + age + payMode;
        // When f.equal rejects the key, nine '0' characters are returned instead of an error, so a
        // missing rate shows up as a zero premium.
        if ( f.equal(key30) )
            return M.setlen(f.get("totalPrem"),9);
        else return M.clears('0',9);
    }
    public String riderPrem( String issueAge, String payTill
            , String payMode, String rclass, String sex
            , String specPrem, String dummy, String date )
    {
        // specPrem and dummy are dropped; the premium depends only on the rate table.
        return riderPrem( issueAge, payTill, payMode, rclass, sex
                          , date );
    }

    // -- Endowment year --
    public String endowmentYear( String issueAge, String term, String sex
            , String rclass, String date )
    {
        // Cover stops at age 80, so the term is cut to the years left before 80 when those are
        // fewer. For issue age 30, term 60 gives maxYear 50 and returns "50", while term 40
        // returns "40".
        String maxYear = M.subnum("80", issueAge, 0);
        return M.setlen((M.cmps(maxYear, term) < 0) ? maxYear : term,2);
    }

    // -- Eligible to pay endowment --
    public boolean riderEndowment( String issueAge,String payTill
            , String insTerm, String sex, String year, String rclass
            , String date )
    {
        // Endowment is payable in every policy year up to and including the year endowmentYear
        // returns.
        if ( M.cmps(year, endowmentYear( issueAge, insTerm, sex, rclass
                ,date) ) <= 0 )
           return true;
         else return false;
    }
    

    public String commissionRate( String year, String dateIssue, String baseRate, String saleCode )
    {
        // Any exception yields "00000" instead of propagating; for example, a null saleCode in
        // year 1 throws at length().
        try {
            if ( M.ctoi(year) == 1 )
            {
                // The SMSaleException check runs only for a 13-character sale code on issues from
                // 25570616 onward, and it uses the code from its fourth character; a match zeroes
                // the first-year commission.
                if ( saleCode.length() == 13 && M.cmps(dateIssue,"25570616") >= 0)
                {
                    if ( SMSaleException.isSaleException(saleCode.substring(3)) == true )
                       return "00000";
                }
            }
            
            // Every year other than "01" returns baseRate at this point, so forbiddenBranch
            // affects only the first year.
            if ( M.cmps(year,"01") != 0 )
            {
               return baseRate;
            }
            if ( Insure.forbiddenBranch(dateIssue, saleCode) != 0 )
            {
               return "00000";
            }
            // This is the first-year rate when neither zeroing case applies.
            return "01500";
        }
        catch ( Exception e)
        {
           return "00000";
        }
    }
    
    // -- For any validation behavior --
    public boolean validRiderSum() { return true; }
    public boolean validRider( String dateIssue, String term )
    {
        // String.compareTo orders the values lexicographically, which matches date order for
        // eight-digit dates; both window ends are inclusive.
        if ( ( dateIssue.compareTo(issueDate()) < 0 || dateIssue.compareTo(endDate(dateIssue,term)) > 0 ) )
        {
            // The message contains both window dates formatted by DateInfo. A later passing call
            // does not clear it.
            err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00be80 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                +DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                +DateInfo.formatDate(1, endDate(dateIssue,term)));
            return false;
        }
        return true;
    }

    // Index of the age band that holds the age; the last band if above all
    public int ageIdx( String age )
    {
        int i;
        // Age "37" exceeds 5, 20 and 35 but not 40, so the loop returns 3.
        for (i=0; i<xpAge.length; i++ )
            if ( M.cmps(age, M.itoc(xpAge[i])) <= 0 )
                 return i;
        // This line is reached only when the age is above 70; i then equals xpAge.length, so 9 is
        // returned.
        return i-1;
    }

    public boolean ageRange( String age, String term )
    {
        // ageS is age plus term put through M.dec, and ageE is ageS put through M.dec once more;
        // the method returns true when the two fall in different xpAge bands.
        String ageS = M.dec(M.addnum(age,term,0));
        String ageE = M.dec(ageS);
        System.out.println( "age - "+ageIdx(ageS)+" "+ageIdx(ageE));
        if ( ageIdx(ageS) != ageIdx(ageE) )
           return true;
        return false;
    }

    public boolean validSales()
    {
        return true;
    }

    public boolean canVoid() { return true; }

    public boolean canCancel() { return true; }

    // For print error --
    public String lastError()
    {
        return err;
    }
}
