package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderS25 implements RiderPlan
{
    /**
     * Ascending age-band ceilings; ageIdx assumes this ordering.
     */
    private static final int [] xpAge = { 5, 20, 35, 40, 45, 50, 55,
                                           60, 65, 70 };
    private String err;
    /**
     * The constructor sets both records once, and each riderPrem call reads one of them by date.
     */
    Mrecord fold, fnew;
    

    public RiderS25()
    {
        // The first array element is used as the new rates and the second as the old ones; err is
        // seeded from RspRate.err.
        Mrecord [] file = RspRate.getFile();
        fnew = file[0];
        fold = file[1];
        err = RspRate.err;
    }

    public String riderType() { return M.stou("S25"); }
    public String abbName  () { return M.stou("S25"); }

    public String fullName() { return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 80 (\u00ca\u00c0.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8"); }
    public String issueDate() { return "25540701"; }
    public String endDate( String dummy, String dummy2 ) { return "25580531"; }
    public String minAge() { return "00"; }
    public String maxAge( String date ) {
        // Dates on or after 25550302 raise the maximum age from "65" to "70".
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

        // The new-rate record applies from CHANGE_RATE_DATE inclusive.
        if ( M.cmps(date, RspRate.CHANGE_RATE_DATE) >= 0 )
            f = fnew;
        else f = fold;

        String key30;
        age   = M.setlen(age,2);
        // The key order is rider code, sex, class, two-character age, then payMode; the rate
        // records must use the same layout.
        key30 = "S25" + sex + rclass + age + payMode;
        // Without a match, the result is nine '0' characters, so the quote shows a zero premium
        // instead of failing.
        if ( f.equal(key30) )
            return M.setlen(f.get("totalPrem"),9);
        else return M.clears('0',9);
    }
    public String riderPrem( String issueAge, String payTill
            , String payMode, String rclass, String sex
            , String specPrem, String dummy, String date )
    {
        // The extra parameters specPrem and dummy are discarded.
        return riderPrem( issueAge, payTill, payMode, rclass, sex
                          , date );
    }

    // -- Endowment year --
    public String endowmentYear( String issueAge, String term, String sex
            , String rclass, String date )
    {
        // The term is capped so that cover does not pass age 80. Issue age 65 with term 20 gives
        // maxYear 15, so "15" is returned.
        String maxYear = M.subnum("80", issueAge, 0);
        return M.setlen((M.cmps(maxYear, term) < 0) ? maxYear : term,2);
    }

    // -- Eligible to pay endowment --
    public boolean riderEndowment( String issueAge,String payTill
            , String insTerm, String sex, String year, String rclass
            , String date )
    {
        // Policy years up to and including the endowment year return true.
        if ( M.cmps(year, endowmentYear( issueAge, insTerm, sex, rclass
                ,date) ) <= 0 )
           return true;
         else return false;
    }
    

    public String commissionRate( String year, String dateIssue, String baseRate, String saleCode )
    {
        // Any exception, for example a null saleCode reaching length() in year 1, produces
        // "00000".
        try {
            System.out.println( "PolYear - "+year+" "+dateIssue+" "+baseRate+" "+saleCode);
            
            if ( M.ctoi(year) == 1 )
            {
                // The exception list is consulted only for a 13-character code on issues from
                // 25570616 onward, using the code from its fourth character.
                if ( saleCode.length() == 13 && M.cmps(dateIssue,"25570616") >= 0)
                {
                    if ( SMSaleException.isSaleException(saleCode.substring(3)) == true )
                       return "00000";
                }
            }

            // Renewal years return baseRate before the branch test, so forbiddenBranch affects
            // only year "01".
            if ( M.cmps(year,"01") != 0 )
            {
               return baseRate;
            }
            // A nonzero result from forbiddenBranch zeroes the first-year rate; otherwise year 1
            // pays "01500".
            if ( Insure.forbiddenBranch(dateIssue, saleCode) != 0 )
            {
               return "00000";
            }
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
        // Lexicographic String comparison matches date order for eight-digit dates, and both ends
        // of the window are inclusive.
        if ( ( dateIssue.compareTo(issueDate()) < 0 || dateIssue.compareTo(endDate(dateIssue,term)) > 0 ) )
        {
            // This is the only assignment to err outside the constructor, and a later successful
            // check leaves the message in place.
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
        // Age "60" passes the bounds 5 through 55 and equals 60, so index 7 is returned.
        for (i=0; i<xpAge.length; i++ )
            if ( M.cmps(age, M.itoc(xpAge[i])) <= 0 )
                 return i;
        // An age above 70 leaves i at 10, so 9, the last band, is returned.
        return i-1;
    }

    public boolean ageRange( String age, String term )
    {
        // ageS and ageE are consecutive values built from age plus term; differing band indexes
        // mean a band boundary falls between them.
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
