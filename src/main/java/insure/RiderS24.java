package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderS24 implements RiderPlan
{
    /**
     * These ascending bounds define the bands that ageIdx and ageRange work with.
     */
    private static final int [] xpAge = { 5, 20, 35, 40, 45, 50, 55
                                           , 60, 65, 70 };
    private String err;
    Mrecord fold, fnew;

    public RiderS24()
    {
        // The constructor needs at least two records: the first becomes fnew and the second
        // becomes fold.
        Mrecord [] file = RspRate.getFile();
        fnew = file[0];
        fold = file[1];
        err = RspRate.err;
    }

    public String riderType() { return M.stou("S24"); }
    public String abbName  () { return M.stou("S24"); }

    public String fullName() { return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 80 (\u00ca\u00c0.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8"); }
    public String issueDate() { return "25580201"; }
    /**
     * The end date "99999999" means every eight-digit issue date passes the upper bound in
     * validRider, so only dates before issueDate are rejected.
     */
    public String endDate( String dummy, String dummy2 ) { return "99999999"; }
    public String minAge() { return "06"; }
    public String maxAge( String date ) {
        // The date is ignored, so the cap is "70" at every date.
        return "70";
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

        // The switch to fnew is inclusive of CHANGE_RATE_DATE itself.
        if ( M.cmps(date, RspRate.CHANGE_RATE_DATE) >= 0 )
            f = fnew;
        else f = fold;

        String key30;
        age   = M.setlen(age,2);
        // The key is "S24" plus sex, class, the two-character age and payMode, in that order.
        key30 = "S24" + sex + rclass + age + payMode;
        // A key with no matching record yields nine '0' characters, so the caller sees a zero
        // premium.
        if ( f.equal(key30) )
            return M.setlen(f.get("totalPrem"),9);
        else return M.clears('0',9);
    }
    public String riderPrem( String issueAge, String payTill
            , String payMode, String rclass, String sex
            , String specPrem, String dummy, String date )
    {
        // specPrem and dummy have no effect on the premium.
        return riderPrem( issueAge, payTill, payMode, rclass, sex
                          , date );
    }

    // -- Endowment year --
    public String endowmentYear( String issueAge, String term, String sex
            , String rclass, String date )
    {
        // The term is limited to the years remaining before age 80. Issue age 6 with term 80 gives
        // 74, and term 20 gives "20".
        String maxYear = M.subnum("80", issueAge, 0);
        return M.setlen((M.cmps(maxYear, term) < 0) ? maxYear : term,2);
    }

    // -- Eligible to pay endowment --
    public boolean riderEndowment( String issueAge,String payTill
            , String insTerm, String sex, String year, String rclass
            , String date )
    {
        // The check is inclusive: the endowment year itself returns true.
        if ( M.cmps(year, endowmentYear( issueAge, insTerm, sex, rclass
                ,date) ) <= 0 )
           return true;
         else return false;
    }

    public String commissionRate( String year, String dateIssue, String baseRate, String saleCode )
    {
        // No year, date or sale code changes this rate.
        return "00000";
    }

    // -- For any validation behavior --
    public boolean validRiderSum() { return true; }
    public boolean validRider( String dateIssue, String term )
    {
        // The check compares strings lexicographically, which follows date order for eight-digit
        // values.
        if ( ( dateIssue.compareTo(issueDate()) < 0 || dateIssue.compareTo(endDate(dateIssue,term)) > 0 ) )
        {
            // The failure message is kept in err and is not cleared by later passing calls.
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
        // Age "52" passes 5 through 50 and stops at 55, giving index 6.
        for (i=0; i<xpAge.length; i++ )
            if ( M.cmps(age, M.itoc(xpAge[i])) <= 0 )
                 return i;
        // Ages above 70 end the loop with i equal to 10, so 9 is returned.
        return i-1;
    }

    public boolean ageRange( String age, String term )
    {
        // The result is true when these two neighbouring derived ages sit in different xpAge
        // bands.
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
