/*
 * Describes one insurance plan, coded TR08, through the TLPlan interface, where most methods
 * return fixed attribute strings and only premium, the range checks and validPlan do any work.
 * premium finds a rate record in the Mrecord taken from RmpmRate, using a key built from the plan
 * code, sex, mode and age, and scales that rate by the sum. The age, sum and sale-date checks
 * return false on failure and leave a message in err, which lastError hands back. The sale window
 * comes from the RproductLauncher built in the constructor, and close releases the record file
 * after the last premium lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR08 implements TLPlan {
    static final long       serialVersionUID = 25550720001L;

    /**
     * Set only by the constructor and by failing checks or lookups, and never cleared on success,
     * so it holds the latest failure message.
     */
    private String          err;
    /**
     * Each instance gets its record from RmpmRate when the object is built, before the constructor
     * body runs.
     */
    private Mrecord         file             = RmpmRate.getFile();
    /**
     * Static and shared: riderType returns this same array, so a caller that changes it changes it
     * for every instance.
     */
    private static final String [] typeOfRider = { M.stou("ทท ") };
    /**
     * Source of issueDate and endDate, which bound the sale window checked in validPlan.
     */
    RproductLauncher        pl;

    /**
     * err is copied after the field initializers run, so it reflects RmpmRate.err as left by the
     * getFile call above.
     */
    PlanTR08() {
        err = RmpmRate.err;
        pl = new RproductLauncher( code(), DateInfo.sysDate() );
    }

    public String code() {
        return "TR08";
    }

    public String name() {
        return M.stou("ไทยธนพิทักษ์2");
    }

    public String pPayYear() {
        return "01";
    }

    public String pEndowmentYear() {
        return "08";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear( String age ) {
        return "01";
    }

    public String endowmentYear( String age ) {
        return "08";
    }

    public String accident() {
        return "0";
    }

    public String disable() {
        return "1";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "0";
    }

    public String minAge() {
        return "15";
    }

    public String minAge( String occupationType ) {
        return "15";
    }

    /**
     * Both maxAge overloads give the same answer. Here pEndowmentYear is "08", so the under-5
     * branch returning "60" is not taken, and the result comes from M.subnum on "65" and that
     * year, passed through M.setlen to two characters.
     */
    public String maxAge( String effDate ) {
        int iyear = M.ctoi( pEndowmentYear() );
        if( iyear < 5 ) return "60";
        return M.setlen( M.subnum( "65", M.itoc( iyear ) ), 2 );
    }

    public String maxAge( String effDate, String occupationType ) {
        int iyear = M.ctoi( pEndowmentYear() );
        if( iyear < 5 ) return "60";
        return M.setlen( M.subnum( "65", M.itoc( iyear ) ), 2 );
    }
    
    /**
     * Nine characters wide, like maxSum and the premium result, so minMaxSum compares values of
     * equal width.
     */
    public String minSum() {
        return "000100000";
    }

    public String maxSum( String insuredAge ) {
        return "999999999";
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0000";
    }

    public String dividend() {
        return "0";
    }

    public String surrender() {
        return "1";
    }

    public String cashAt( String sex, String age ) {
        return "0";
    }

    public String apl() {
        return "0";
    }

    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
    }

    public String interestRate() {
        return "200";
    }

    public String matureInterest() {
        return "000";
    }

    public String loanInterest() {
        return "000";
    }

    public String deVoid() {
        return "Y";
    }

    public String rider() {
        return "1";
    }

    public String policyType() {
        return "O";
    }

    public String approvedBy() {
        return "3";
    }

    /**
     * issueDate and endDate are read from pl fresh on every call.
     */
    public String issueDate() {
        return pl.issueDate;
    }

    public String endDate() {
        return pl.endDate;
    }

    public String commissionRate( String polYear, String age, String effDate ) {
        return "01000";
    }

    public String commissionPeriod() {
        return "01";
    }

  
    /**
     * On success, returns the premium as a nine-character string. On failure, returns null and
     * sets err. The sex, mode and age strings are joined into the record key as given, so they
     * must have the widths used in the rate table.
     */
    public String premium( String sex, String age, String mode, String sum ) {
        String minage = "00", maxage = "00";
        String pmRate;
        String temp;
        boolean ok = false;

        // The bound keys below end in "00" and "99", so age is expected as two characters for an
        // exact match here.
        if( file.equal( "TR08" + sex + mode + age ) ) {
            ok = true;
        } else if( file.equalGreat( "TR08" + sex + mode + "00" ) ) {
            // no rate for this exact age: clamp it to the table's age range
            minage = file.get( "insuredAge" );
            // Runs only if the lower positioning succeeded. If either positioning call fails, ok
            // stays false and the method falls through to the error branch.
            if( file.equalLess( "TR08" + sex + mode + "99" ) ) {
                maxage = file.get( "insuredAge" );
                if( M.cmps( age, minage ) < 0 ) {
                    age = minage;
                } else if( M.cmps( age, maxage ) > 0 ) {
                    age = maxage;
                }
                // Second lookup with the clamped age. An age inside the range that has no row of
                // its own still fails here.
                ok = file.equal( "TR08" + sex + mode + age );
            }
        }
        if( ok ) {
            pmRate = file.get( "premium" );
            pmRate = M.endot( pmRate, 1 );
            temp = M.divide( sum, "10000", 4 );
            temp = M.multiply( temp, pmRate, 2 );
            // Drops the last three characters of the product before passing it to M.setlen with
            // width 9.
            return M.setlen( temp.substring( 0, temp.length() - 3 ), 9 );
        } else {
            err = M.stou( "แบบประกัน TR08:  ไม่พบเบี้ยประกัน" );
            return null;
        }
    }


    public String sum( String sex, String age, String premium ) {
        return null;
    }

    /**
     * Ten characters wide, one more than the sum bounds.
     */
    public String AmtOfCoverage( String sum ) {
        return M.setlen( sum, 10 );
    }

    /**
     * Both bounds are inclusive. On failure, the message shows the range through M.edits.
     */
    public boolean minMaxAge( String age, String effDate ) {
        if( M.cmps( age, minAge() ) >= 0 && 
            M.cmps( age, maxAge(effDate) ) <= 0 ) return true;
        err = M.stou( "แบบประกัน TR08 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
                       M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")" );
        return false;
    }
 
    public boolean minMaxAge( String age, String effDate, String occupationType ) {
        if( M.cmps( age, minAge() ) >= 0 && 
            M.cmps( age, maxAge(effDate) ) <= 0 ) return true;
        err = M.stou( "แบบประกัน TR08 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
                        M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")" );
        return false;
    }
    
    public boolean minMaxPm( String premium ) {
        return true;
    }

    /**
     * Inclusive bounds. maxSum ignores insuredAge, so the upper limit is the same for every age.
     */
    public boolean minMaxSum( String sum, String insuredAge ) {
        if( M.cmps( sum, minSum() ) >= 0 && 
            M.cmps( sum, maxSum(insuredAge) ) <= 0 ) return true;
        err = M.stou( "แบบประกัน TR08 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + 
                      M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")" );
        return false;
    }


    /**
     * Compares with String.compareTo, which orders characters, so payDate must use the same
     * fixed-width, largest-unit-first format as the launcher's dates. Both ends are inclusive, and
     * a null payDate throws NullPointerException.
     */
    public boolean validPlan( String payDate ) {
        if( payDate.compareTo(issueDate()) >= 0 && 
            payDate.compareTo(endDate()) <= 0 ) return true;
        err = M.stou( "แบบประกัน TR08 : เริ่มขาย  " +  DateInfo.formatDate(1,issueDate()) + 
                         " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()) );
        return false;
    }
    
    /**
     * Gives back the shared static array, not a copy.
     */
    public String[] riderType() { return typeOfRider; }
	public Vector riderType( String op, String insuredAge, String occupationType, String PAplanNo ) {	return new Vector(); }
	public Vector rider12To3( String op, String insuredAge, String originalOcc, String PAplanNo ) {	return new Vector(); }
    
    public boolean MFMortality() {
    	return true;
    }

    /**
     * Accepts only modes whose first character is '9'. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
    	if(mode.charAt(0)=='9' ) 	return true;
    	return false;
    }

    /**
     * premium reads through file, so call this after the last premium lookup.
     */
    public void close() {
        file.close();
    }
    
    /**
     * May return the value copied from RmpmRate at construction if no check has failed yet.
     */
    public String lastError() {
        return err;
    }

}
