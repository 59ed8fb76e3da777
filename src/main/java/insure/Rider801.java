/*
 * Supplies the plan rules for rider code 801, whose premium is read from a rate record rather than
 * computed. The constructor takes two Mrecord handles from RspRate.getFile() along with RspRate's
 * error text; riderPrem then picks the new or old record by comparing the pay date with
 * RspRate.CHANGE_RATE_DATE and looks up a key built from code, sex, occupation, age and mode.
 * endowmentYear caps the coverage year, riderEndowment tests a pay year against that cap, and
 * ageIdx with ageRange compare the xpAge band index of two consecutive ages.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class Rider801 implements RiderPlan {

  /**
   * Ten ascending band limits; ageIdx returns a position in this array, so its result always lies
   * between 0 and 9.
   */
  private static final int[] xpAge = {5, 20, 35, 40, 45, 50, 55, 60, 65, 70};
  private String             err;
  Mrecord                    fold, fnew;

  public Rider801() {
    // Element 0 becomes the new-rate record and element 1 the old one; err starts as RspRate.err,
    // so lastError reports that text until validRider overwrites it.
    Mrecord[] ff = RspRate.getFile();
    fnew = ff[0];
    fold = ff[1];
    err = RspRate.err;
  }

  public String riderType() { return M.stou( "801" ); }

  public String abbName() { return M.stou( "801" ); }

  public String fullName() { return M.stou( "ค่าชดเชยรายวัน กรณีเข้าพักรักษาในโรงพยาบาล(HA)" ); }

  public String issueDate() { return "25591101"; }

  public String endDate( String effectiveDate, String branch ) {

    return "99999999";
  }

  public String minAge() { return "00"; }

  public String maxAge( String effDate ) {
    return "60";

  }

  public String minParentAge() { return "00"; }

  public String maxParentAge() { return "99"; }

  public String maxSum( String riderSum ) {

    return null;
  }

  public boolean adjustPrem() {
    return true;
  }

  public String riderPrem( String insuredAge, String endowmentYear, String mode, String occupationType,
      String sex,
      String payDate ) {

    // When M.cmps of payDate against RspRate.CHANGE_RATE_DATE is zero or more the new record is
    // used, otherwise the old one.
    Mrecord file = M.cmps( payDate, RspRate.CHANGE_RATE_DATE ) >= 0 ? fnew : fold;

    insuredAge = M.setlen( insuredAge, 2 );
    // The key is built in this fixed order from plan code, sex, occupationType, the two-character
    // age and mode; endowmentYear plays no part, so the premium is the same for any term.
    String key = "801" + sex + occupationType + insuredAge + mode;
    System.out.println( "KEY H = " + key );

    // A failed lookup returns the M.clears('0', 9) value rather than null.
    if ( file.equal( key ) ) return M.setlen( file.get( "totalPrem" ), 9 );

    return M.clears( '0', 9 );
  }

  public String riderPrem( String insuredAge, String endowmentYear, String mode, String occupationType,
      String sex,
      String acTime, String riderSum, String payDate ) {
    // acTime and riderSum are dropped, so the premium never depends on the rider sum.
    return riderPrem( insuredAge, endowmentYear, mode, occupationType, sex, payDate );
  }

  public String endowmentYear( String insuredAge, String endowmentYear, String payYear, String effectiveDate,
      String mode ) {

    String pYear = M.subnum( "80", insuredAge, 0 ); // ปีที่ความคุ้มครองจะสิ้นสุด
    // Keeps pYear only when M.cmps ranks it below endowmentYear, otherwise keeps the caller's
    // endowmentYear; riderEndowment tests uPayYear against this capped value.
    pYear = M.cmps( pYear, endowmentYear ) < 0 ? pYear : endowmentYear;
    return M.setlen( pYear, 2 );


  }

  public boolean riderEndowment( String insuredAge, String parentAge, String endowmentYear, String payYear,
      String uPayYear,
      String effectiveDate, String mode ) {

    if ( M.cmps( uPayYear, endowmentYear( insuredAge, endowmentYear, payYear, effectiveDate, mode ) ) <= 0 )
      return true;

    return false;
  }


  public String commissionRate( String polYear, String effectiveDate, String lifeComms, String branch ) {

    try {
      // first year at a sale-exception branch
      if ( M.ctoi( polYear ) == 1 && branch.length() == 13 && M.cmps( effectiveDate, "25570616" ) >= 0 &&
          SMSaleException.isSaleException( branch.substring( 3 ) ) ) return "00000";

      // Any polYear other than "01" returns lifeComms unchanged and skips the forbidden-branch
      // test.
      if ( M.cmps( polYear, "01" ) != 0 )
        // not first year
        return lifeComms;

      // first year
      if ( Insure.forbiddenBranch( effectiveDate, branch ) != 0 ) return "00000";

      return "01500";

    } catch (Exception e) {
      // Any exception from the checks above, such as a null branch reaching branch.length(),
      // yields "00000".
      return "00000";
    }
  }


  public boolean validRiderSum() {

    return true;
  }


  public boolean validRider( String buyDate, String branch ) {

    if ( buyDate.compareTo( issueDate() ) < 0 || buyDate.compareTo( endDate( buyDate, branch ) ) > 0 ) {
      err = M.stou( "สัญญาพิเศษเพิ่มเติม สพ80 : เริ่มขาย  "
          + DateInfo.formatDate( 1, issueDate() ) + " วันสุดท้ายที่ขายได้  "
          + DateInfo.formatDate( 1, endDate( buyDate, branch ) ) );
      return false;
    }

    return true;
  }

  // index of the first age band covering the age; the last band when above all bands
  public int ageIdx( String age ) {
    int i;
    for ( i = 0; i < xpAge.length; i++ )
      if ( M.cmps( age, M.itoc( xpAge[i] ) ) <= 0 ) return i;

    // If no limit matched, i leaves the loop at 10 and --i makes it 9, so an age beyond every
    // limit falls into the last band.
    return --i;
  }

  // true when the current age falls in a different age band than the year before
  public boolean ageRange( String insuredAge, String uPayYear ) {

    // currentAge is derived from insuredAge and uPayYear and passed once through M.dec;
    // previousAge takes M.dec once more, and the result is true only when ageIdx gives the two
    // ages different indexes.
    String currentAge = M.addnum( insuredAge, uPayYear, 0 );
    currentAge = M.dec( currentAge );
    String previousAge = M.dec( currentAge );

    System.out.println( "age11 - " + ageIdx( currentAge ) + " " + ageIdx( previousAge ) );

    if ( ageIdx( currentAge ) != ageIdx( previousAge ) ) return true;

    return false;
  }

  public boolean validSales() {

    return true;
  }

  public boolean canVoid() { return true; }

  public boolean canCancel() { return true; }


  public String lastError() {
    return err;
  }
}
