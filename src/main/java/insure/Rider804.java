/*
 * Supplies the plan rules for rider code 804; the premium comes from a rate record. At
 * construction, RspRate.getFile() provides a new and an old Mrecord and RspRate.err seeds the
 * error text. riderPrem selects a record by comparing the pay date with RspRate.CHANGE_RATE_DATE
 * and reads totalPrem for a key of code, sex, occupation, age and mode. endowmentYear limits the
 * term to the M.subnum result when that ranks lower, riderEndowment checks the pay year against
 * it, and ageRange uses ageIdx to detect a change of xpAge band between two consecutive ages.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class Rider804 implements RiderPlan {

  /**
   * Ten ascending age limits; every ageIdx result is an index from 0 to 9 into this array.
   */
  private static final int[] xpAge = {5, 20, 35, 40, 45, 50, 55, 60, 65, 70};
  private String             err;
  Mrecord                    fold, fnew;

  public Rider804() {
    // Index 0 is kept as the new-rate record and index 1 as the old one; err begins as RspRate.err
    // and lastError returns it until validRider sets a message.
    Mrecord[] ff = RspRate.getFile();
    fnew = ff[0];
    fold = ff[1];
    err = RspRate.err;
  }

  public String riderType() { return M.stou( "804" ); }

  public String abbName() { return M.stou( "804" ); }

  public String fullName() { return M.stou( "ค่าชดเชยรายวัน กรณีเข้าพักรักษาในโรงพยาบาล(HA)" ); }

  public String issueDate() { return "25591101"; }

  public String endDate( String effectiveDate, String branch ) { return "99999999"; }

  public String minAge() { return "00"; }

  public String maxAge( String effDate ) { return "60"; }

  public String minParentAge() { return "00"; }

  public String maxParentAge() { return "99"; }

  public String maxSum( String riderSum ) { return null; }

  public boolean adjustPrem() { return true; }


  public String riderPrem( String insuredAge, String endowmentYear, String mode, String occupationType,
      String sex,
      String payDate ) {

    // A payDate that M.cmps ranks at or after RspRate.CHANGE_RATE_DATE reads from fnew; an earlier
    // one reads from fold.
    Mrecord file = M.cmps( payDate, RspRate.CHANGE_RATE_DATE ) >= 0 ? fnew
                                                                    : fold;

    insuredAge = M.setlen( insuredAge, 2 );
    // The key joins the plan code, sex, occupationType, two-character age and mode in that order;
    // endowmentYear does not enter it, so every term gets the same premium.
    String key = "804" + sex + occupationType + insuredAge + mode;
    System.out.println( "KEY H = " + key );

    if ( file.equal( key ) ) return M.setlen( file.get( "totalPrem" ), 9 );

    // When no record matches the key, the M.clears('0', 9) value is returned instead of null.
    return M.clears( '0', 9 );
  }

  public String riderPrem( String insuredAge, String endowmentYear, String mode, String occupationType,
      String sex,
      String acTime, String riderSum, String payDate ) {
    // riderSum and acTime are not forwarded, so only the lookup fields set the premium.
    return riderPrem( insuredAge, endowmentYear, mode, occupationType, sex, payDate );
  }

  public String endowmentYear( String insuredAge, String endowmentYear, String payYear, String effectiveDate,
      String mode ) {

    String pYear = M.subnum( "80", insuredAge, 0 ); // ปีที่ความคุ้มครองจะสิ้นสุด
    // pYear is kept only if M.cmps puts it below the caller's endowmentYear; otherwise the
    // caller's value stands, and riderEndowment compares uPayYear against the result.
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

    // this is the same with rider801
    try {
      // first year at a sale-exception branch
      if ( M.ctoi( polYear ) == 1 &&
          branch.length() == 13 &&
          M.cmps( effectiveDate, "25570616" ) >= 0 &&
          SMSaleException.isSaleException( branch.substring( 3 ) ) )
        return "00000";

      // Policy years other than "01" return lifeComms and never reach the forbidden-branch test.
      if ( M.cmps( polYear, "01" ) != 0 )
        // not first year
        return lifeComms;

      // first year
      if ( Insure.forbiddenBranch( effectiveDate, branch ) != 0 ) return "00000";

      return "01500";

    } catch (Exception e) {
      // An exception in any of the checks, for example a null branch reaching branch.length(),
      // gives "00000".
      return "00000";
    }
  }


  public boolean validRiderSum() { return true; }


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

    // With no matching limit the loop ends at i = 10, and --i returns 9, placing the age in the
    // last band.
    return --i;
  }

  // true when the current age falls in a different age band than the year before
  public boolean ageRange( String insuredAge, String uPayYear ) {

    // The current age is built from insuredAge and uPayYear and then stepped once by M.dec, and
    // the previous age one more step; the method is true only if the two ages have different
    // ageIdx indexes.
    String currentAge = M.addnum( insuredAge, uPayYear, 0 );
    currentAge = M.dec( currentAge );
    String previousAge = M.dec( currentAge );

    System.out.println( "age11 - " + ageIdx( currentAge ) + " " + ageIdx( previousAge ) );

    if ( ageIdx( currentAge ) != ageIdx( previousAge ) ) return true;

    return false;
  }


  public boolean validSales() { return true; }

  public boolean canVoid() { return true; }

  public boolean canCancel() { return true; }


  public String lastError() { return err; }

}
