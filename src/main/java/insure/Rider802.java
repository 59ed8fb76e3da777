/*
 * Supplies the plan rules for rider code 802, a rider priced from a rate record. RspRate provides
 * two Mrecord handles at construction, and riderPrem chooses between them by the pay date before
 * looking up a key of code, sex, occupation, age and mode. Unlike 801 and 804, endowmentYear does
 * not cap the term: it returns the caller's endowmentYear after M.setlen to two characters. Parent
 * ages are null, and ageIdx with ageRange report whether two consecutive ages land in different
 * xpAge bands.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class Rider802 implements RiderPlan {
  /**
   * Ten ascending limits; ageIdx yields an index from 0 to 9 into this array.
   */
  private static final int[] xpAge = {5, 20, 35, 40, 45, 50, 55, 60, 65, 70};
  private String             err;
  Mrecord                    fold, fnew;

  public Rider802() {
    // fnew takes element 0 and fold element 1; err is seeded with RspRate.err, so lastError
    // returns it until a failed validRider replaces it.
    Mrecord[] ff = RspRate.getFile();
    fnew = ff[0];
    fold = ff[1];
    err = RspRate.err;
  }

  public String riderType() { return M.stou( "802" ); }

  public String abbName() { return M.stou( "802" ); }

  public String fullName() { return M.stou( "ค่าชดเชยรายวัน กรณีเข้าพักรักษาในโรงพยาบาล(HA)" ); }

  public String issueDate() { return "25580601"; }

  public String endDate( String effectiveDate, String branch ) {

    return "99999999";
  }

  public String minAge() { return "00"; }

  public String maxAge( String effDate ) {
    return "60";

  }

  public String minParentAge() { return null; }

  public String maxParentAge() { return null; }

  public String maxSum( String riderSum ) {

    return null;
  }

  public boolean adjustPrem() {
    return true;
  }

  public String riderPrem( String insuredAge, String endowmentYear, String mode, String occupationType,
      String sex,
      String payDate ) {
    // payDate at or after RspRate.CHANGE_RATE_DATE by M.cmps selects fnew; anything else selects
    // fold.
    Mrecord file = M.cmps( payDate, RspRate.CHANGE_RATE_DATE ) >= 0 ? fnew : fold;

    insuredAge = M.setlen( insuredAge, 2 );
    // Field order in the key is fixed as plan code, sex, occupationType, padded age and mode; the
    // endowmentYear argument is not used.
    String key = "802" + sex + occupationType + insuredAge + mode;
    System.out.println( "KEY H = " + key );

    if ( file.equal( key ) ) return M.setlen( file.get( "totalPrem" ), 9 );

    // A lookup that finds no record gives the M.clears('0', 9) value, never null.
    return M.clears( '0', 9 );
  }

  public String riderPrem( String insuredAge, String endowmentYear, String mode, String occupationType,
      String sex,
      String acTime, String riderSum, String payDate ) {
    // acTime and riderSum are discarded, so the rider sum has no effect on the premium.
    return riderPrem( insuredAge, endowmentYear, mode, occupationType, sex, payDate );
  }

  public String endowmentYear( String insuredAge, String endowmentYear, String payYear, String effectiveDate,
      String mode ) {

    return M.setlen( endowmentYear, 2 );

  }

  public boolean riderEndowment( String insuredAge, String parentAge, String endowmentYear, String payYear,
      String uPayYear, String effectiveDate, String mode ) {

    // Because endowmentYear here only pads the caller's value, this compares uPayYear directly
    // with the requested term.
    if ( M.cmps( uPayYear, endowmentYear( insuredAge, endowmentYear, payYear, effectiveDate, mode ) ) <= 0 )
      return true;

    return false;
  }

  public String commissionRate( String polYear, String effectiveDate, String lifeComms, String branch ) {

    try {
      // first year at a sale-exception branch
      if ( M.ctoi( polYear ) == 1 && branch.length() == 13 && M.cmps( effectiveDate, "25570616" ) >= 0 &&
          SMSaleException.isSaleException( branch.substring( 3 ) ) ) return "00000";

      // Later policy years keep lifeComms; only "01" reaches the forbidden-branch check and the
      // fixed first-year rate.
      if ( M.cmps( polYear, "01" ) != 0 )
        // not first year
        return lifeComms;

      // first year
      if ( Insure.forbiddenBranch( effectiveDate, branch ) != 0 ) return "00000";

      return "01500";

    } catch (Exception e) {
      // An exception in any of the checks, such as from a null branch at branch.length(), gives
      // "00000".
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

    // After a full loop with no match i equals 10, so --i returns 9 and ages past every limit fall
    // into the last band.
    return --i;
  }

  // true when the current age falls in a different age band than the year before
  public boolean ageRange( String insuredAge, String uPayYear ) {

    // Two ages one M.dec step apart are built from insuredAge plus uPayYear; the result is true
    // just when their ageIdx indexes differ.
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
