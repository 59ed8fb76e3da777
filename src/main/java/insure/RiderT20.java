/*
 * Defines rider T20, whose premium is looked up in rate records instead of being fixed. The
 * constructor takes two Mrecord objects from RspRate.getFile(), and riderPrem chooses between them
 * by payDate before looking up a composite key. The xpAge bands drive ageRange through ageIdx, and
 * endowmentYear caps the term using insuredAge. Commission depends on policy year, channel and
 * branch checks.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderT20 implements RiderPlan {

    /**
     * Ascending upper bounds of the age bands; ageIdx returns the position of the first bound the
     * age does not exceed.
     */
    private final static int[] xpAge = { 5, 20, 35, 40, 45, 50, 55, 60, 65, 70};

    private String err;
    Mrecord fold, fnew;
    /**
     * Takes element 0 as the new rates and element 1 as the old ones. It also copies RspRate.err
     * as it stands now, so lastError can return that message before validRider has ever failed.
     */
    public RiderT20() {
        Mrecord[] file = RspRate.getFile();
        this.fnew = file[0];
        this.fold = file[1];
        this.err = RspRate.err;
    }

    public String riderType() { return M.stou( "T20"); }

    public String abbName() { return M.stou( "T20"); }

    public String fullName() { return M.stou( "\u00ca\u00d1\u00ad\u00ad\u00d2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9\u00b5\u00d0\u00a1\u00d2\u00bf\u00d8\u00c5 \u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 80"); }

    public String issueDate() { return "25551102"; }

    public String endDate( String effectiveDate, String branch) { return "99999999"; }

    public String minAge() { return "00"; }

    public String maxAge( String effDate) {
        if( M.cmps( effDate, "25550302") >= 0)
            return "70";
        return "65";
    }

    public String minParentAge() { return null; }

    public String maxParentAge() { return null; }

    public String maxSum( String riderSum) { return null; }

    public boolean adjustPrem() { return true; }

    public String riderPrem( String insuredAge, String sum, String mode, String planCode, String sex, String payDate) {
        // A payDate at or after RspRate.CHANGE_RATE_DATE selects fnew; earlier dates select fold.
        Mrecord mrecord = ((M.cmps( payDate, RspRate.CHANGE_RATE_DATE) >= 0)? fnew: fold);
        String age = M.setlen( insuredAge, 2);

        // The key joins "T20", sex, planCode, the age after M.setlen and mode with no separators;
        // when equal rejects it, the M.clears result is returned.
        if( mrecord.equal( "T20" + sex + planCode + age + mode))
            return M.setlen( mrecord.get( "totalPrem"), 9);
        else
            return M.clears( '0', 9);
    }

    public String riderPrem( String insuredAge,
                             String endowmentYear, String mode, String planCode, String sex,
                             String acTime, String riderSum, String payDate) {
        // endowmentYear lands in the sum parameter, which the six-argument form never reads;
        // acTime and riderSum are dropped.
        return riderPrem( insuredAge, endowmentYear, mode, planCode, sex, payDate);
    }

    public String endowmentYear( String insuredAge, String endowmentYear, String payYear, String effectiveDate, String lifeRiderId) {
        // yearsLeft comes from M.subnum on "80" and insuredAge; whichever of it and endowmentYear
        // M.cmps ranks lower is kept.
        String yearsLeft = M.subnum( "80", insuredAge, 0);
        return M.setlen(( (M.cmps( yearsLeft, endowmentYear) < 0)? yearsLeft: endowmentYear), 2);
    }

    public boolean riderEndowment( String insuredAge, String parentAge, String endowmentYear, String payYear,
                                   String uPayYear, String effectiveDate, String lifeRiderId) {
        if( M.cmps( uPayYear, endowmentYear( insuredAge, endowmentYear, payYear, effectiveDate, lifeRiderId)) <= 0)
            return true;
        else
            return false;
    }

    public String commissionRate( String polYear, String effectiveDate, String lifeComms, String channel) {
        // Later policy years return lifeComms unchanged. The && tests short-circuit, so channel is
        // read only when M.ctoi(polYear) is 1, and substring(3) runs only once channel has 13
        // characters.
        try {
            // SM sale exception: no commission in the first policy year
            if( M.ctoi( polYear) == 1 && channel.length() == 13
                && M.cmps( effectiveDate, "25570616") >= 0
                && SMSaleException.isSaleException( channel.substring( 3)))
                return "00000";

            else if( M.cmps( polYear, "01") != 0)
                return lifeComms;
            // Reached only when polYear ranks equal to "01" and no SM exception applied; a nonzero
            // forbiddenBranch result gives "00000", otherwise "01500".
            if( Insure.forbiddenBranch( effectiveDate, channel) != 0)
                return "00000";
            else
                return "01500";
        }
        catch( Exception ex) {
            // Any exception from these checks, such as a null channel reaching channel.length(),
            // yields "00000".
            return "00000";
        }
    }

    public boolean validRiderSum() { return true; }

    public boolean validRider( String buyDate, String channel) {

        if( buyDate.compareTo( issueDate()) >= 0 && buyDate.compareTo( endDate( buyDate, channel)) <= 0)
        return true;
        else {
            err = M.stou( "\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00be80 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate( 1, issueDate())
                + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate( 1, endDate( buyDate, channel)));
            return false;
        }

    }

    public boolean validSales() { return true; }

    public boolean canVoid() { return true; }

    public boolean canCancel() { return true; }

    public String lastError() { return err; }

    // index of the rate age band the given age falls into
    public int ageIdx( String age) {
        // Ages above the last bound fall out of the loop and share index 9 with the last band, so
        // no crossing is reported beyond it.
        for( int i=0; i < xpAge.length; i++)
            if( M.cmps( age, M.itoc( xpAge[ i])) <= 0)
                return i;
        return (xpAge.length - 1);
    }

    // true when the age in the given pay year moves into a new age band
    public boolean ageRange( String insuredAge, String uPayYear) {
        // ageTotal is M.dec of the M.addnum of insuredAge and uPayYear, and ageTotalDec is M.dec
        // of that again. Their band indexes are compared, and both are also printed to standard
        // output on every call.
        String ageTotal = M.dec( M.addnum( insuredAge, uPayYear, 0));
        String ageTotalDec = M.dec( ageTotal);
        System.out.println( "age - " + ageIdx( ageTotal) + " " + ageIdx( ageTotalDec));
        if( ageIdx( ageTotal) != ageIdx( ageTotalDec))
            return true;
        return false;
    }

}
