/*
 * Supplies the plan rules for rider code 702 to callers of RiderPlan, almost all of them as fixed
 * values: premium "0", a coverage year of "1", commission passed through unchanged and no age-band
 * checks. The only real logic is validRider, which tests a purchase date against the sales window
 * and stores a message that lastError later returns; err stays null until such a failure.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Rider702 implements RiderPlan {

  private Mrecord file;
  private String  err;

  public Rider702() {

  }


  public String riderType() { return M.stou( "702" ); }

  public String abbName() { return M.stou( "ADB" ); }

  public String fullName() { return M.stou( "ความคุ้มครองอุบัติเหตุ (ADB)" ); }

  /**
   * issueDate and endDate bound the sales window checked in validRider; both are eight-digit
   * strings, so String.compareTo orders them the same way as an eight-digit buy date.
   */
  public String issueDate() { return "25590101"; }

  public String endDate( String effectiveDate, String branch ) {

    return "99999999";
  }

  public String minAge() { return "00"; }

  public String maxAge( String effDate ) {
    return "70";

  }

  public String minParentAge() { return "00"; }

  public String maxParentAge() { return "99"; }

  public String maxSum( String riderSum ) {
    return "999999999";
  }

  public boolean adjustPrem() {
    return false;
  }


  public String riderPrem( String insuredAge, String sum, String mode, String occupationType, String sex,
      String payDate) {

    return "0";
  }


  /**
   * Delegates with riderSum in the sum slot; since the six-argument form ignores every argument,
   * the result is "0" for any input.
   */
  public String riderPrem( String insuredAge, String endowmentYear, String mode, String occupationType,
      String sex, String acTime, String riderSum, String payDate ) {

    return riderPrem( insuredAge, riderSum, mode, occupationType, sex,payDate );
  }


  public String endowmentYear( String insuredAge, String endowmentYear, String payYear, String effectiveDate,
      String mode ) {

    return "1";
  }


  public boolean riderEndowment( String insuredAge, String parentAge, String endowmentYear, String payYear,
      String uPayYear,
      String effectiveDate, String mode ) {

    // Compares against the fixed coverage year "1" from endowmentYear, so the result depends only
    // on uPayYear.
    if ( M.cmps( uPayYear, endowmentYear( insuredAge, endowmentYear, payYear, effectiveDate, mode ) ) <= 0 )
      return true;

    return false;
  }

  public boolean ageRange( String insuredAge, String uPayYear ) {

    return false;
  }


  /**
   * Returns lifeComms unchanged for every policy year, date and branch.
   */
  public String commissionRate( String polYear, String effectiveDate, String lifeComms, String branch ) {

    return lifeComms;
  }

  public boolean validRiderSum() {

    return true;
  }


  public boolean validRider( String buyDate, String branch ) {

    // Because endDate is all nines, an eight-digit buyDate can never exceed it, so only a buyDate
    // ordered before issueDate() fails; a null buyDate throws NullPointerException here.
    if ( buyDate.compareTo( issueDate() ) < 0 || buyDate.compareTo( endDate( buyDate, branch ) ) > 0 ) {
      err = M.stou( "สัญญาพิเศษเพิ่มเติม ADB : เริ่มขาย  "
          + DateInfo.formatDate( 1, issueDate() ) + " วันสุดท้ายที่ขายได้  "
          + DateInfo.formatDate( 1, endDate( buyDate, branch ) ) );
      return false;
    }

    // A passing check does not reset err, so lastError can still return the message from an
    // earlier failure.
    return true;
  }

  public boolean validSales() {

    return true;
  }

  public boolean canVoid() { return true; }

  public boolean canCancel() { return false; }

  public String lastError() {
    return err;
  }
}
