/*
 * Supplies the fixed rules of one insurance plan through TLPlan. Most methods return constant
 * codes, while premium reads a rate row from the Mrecord handed out by RpmRate and scales it by
 * the given amount. The validation methods and premium store a message in err when they fail, and
 * lastError returns it. A passing call leaves err as it was. The record is taken once in the
 * constructor and must stay open for every premium call until close is called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTD implements TLPlan {
  /**
   * Commission values indexed by policy year. Index 0 gives 0, and every year from 6 on shares
   * index 6.
   */
  private static final int[] comms1 = {0,4000,2000,1000,400,400,400};
  /**
   * riderType() returns this array itself, so every caller and instance shares the same array.
   */
  private static final String[] typeOfRider = { M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be " )};
  /**
   * Holds the last failure message. It starts as RpmRate.err when the plan is built.
   */
  private String err;
  private Mrecord file;

  /**
   * Package-private, so plans are built only within insure. It fetches the rate record from
   * RpmRate once, and premium and close both work on that same Mrecord.
   */
  PlanTD() {
    file = RpmRate.getFile();
    this.err = RpmRate.err;
  }

  public String code() {
    return "TD  ";
  }

  public String name() {
    return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
  }
  
  public String pPayYear() {
    return "19";
  }

  public String pEndowmentYear() {
    return "19";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }


  public String payYear(String genderCode) {
    return "19";
  }

  public String endowmentYear(String genderCode) {
    return "19";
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
    return "000";
  }

  public String minAge() {
    return "20";
  }

  public String minAge(String genderCode) {
    return "20";
  }

  public String maxAge(String genderCode) {
    return "60";
  }

  public String maxAge(String genderCode, String policyTerm) {
    return "60";
  }

  public String minSum() {
    return "000200000";
  }
  public String maxSum(String genderCode) {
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
    return "0";
  }

  public String cashAt(String year, String mod ) {
    return "";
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
    return "600";
  }

  public String matureInterest() {
    return "600";
  }

  public String loanInterest() {
    return "0000";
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
    return "1";
  }

  public String issueDate() {
    return "25440801";
  }

  public String endDate() {
    return "25460131";
  }

  /**
   * Parses year as an int and caps it at 6 before indexing comms1, then formats the value with
   * M.itoc and M.setlen to length 5. Year "2" gives 2000, and year "9" is capped to 6 and gives
   * 400. sex and mode do not affect the result. A non-numeric year throws NumberFormatException,
   * and a negative one falls outside the array.
   */
  public String commissionRate( String year, String sex, String mode ) {
    int y = Integer.parseInt( year ); if ( y >= 6 ) y = 6;
    return M.setlen( M.itoc(comms1[y]), 5 );
  }

  public String commissionPeriod() { return "01"; }

  /**
   * Looks up the rate row keyed by plan code, gender, term and age. When no exact row exists, it
   * clamps the age into the stored range for that gender and term and tries once more.
   */
  public String premium(String genderCode, String insuredAge, String policyTerm, String currency ) {
    String face="00", ICD="00";
    String head = "TD  ";
    boolean found = false;
    // An exact key match needs no clamping.
    if ( file.equal( head + genderCode + policyTerm + insuredAge)) found = true;
    else if ( file.equalGreat( head + genderCode + policyTerm + "00")) {
      // equalGreat with age "00" positions on the first row at or after the lowest possible age
      // for this gender and term, and that row's insuredAge becomes min.
      String min = file.get("insuredAge"); 
      // equalLess with age "99" positions on the last row at or before the highest possible age,
      // and that row's insuredAge becomes max.
      if ( file.equalLess( head + genderCode + policyTerm + "99")) {
        String max = file.get("insuredAge"); 
        // An age below min is priced as min, and one above max as max. With ages 20 to 60 stored,
        // a request for 18 is priced at 20. An age inside the range that still has no row stays
        // not found.
        if ( M.cmps( insuredAge, min ) < 0 ) insuredAge = min;
        else if ( M.cmps( insuredAge, max ) > 0 ) insuredAge = max;
        if ( file.equal( head + genderCode + policyTerm + insuredAge )) found = true;
      }
    }
    if ( found ) {
      String rate = file.get("premium");
      // The rate applies per 10000 of the amount. For currency 500000 and rate 12.50, the quotient
      // is 50 and the product 625. The last three characters of the product are dropped before
      // M.setlen to 9.
      String result = M.multiply( M.divide( currency, "10000", 4), rate, 2 );
      return M.setlen(result.substring(0,result.length()-3),9);
    }
    else {
      // On failure the message goes into err and null is returned, so callers must test for null
      // and read lastError.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TD:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null; 
    }
  }

  public String sum(String premium, String currency, String genderCode ) {
    return null;
  }

  public String AmtOfCoverage( String premium) {
    return M.setlen( premium, 10 );
  }

  /**
   * Inclusive check of age against minAge() and maxAge(genderCode) using M.cmps. On failure, err
   * carries both bounds formatted by M.edits.
   */
  public boolean minMaxAge( String age, String genderCode ) {
     if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(genderCode)) <= 0 ) return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(genderCode))+")");
     return false;
  }

  /**
   * Uses the same bounds as the two-argument form. policyPeriod does not change them.
   */
  public boolean minMaxAge( String age, String genderCode, String policyPeriod ) {
     if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(genderCode)) <= 0 ) return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(genderCode))+")");
     return false;
  }

  public boolean minMaxPm( String premium ) {
    return true;
  }

  /**
   * Inclusive check of amount between minSum() and maxSum(genderCode). An amount outside that
   * range sets err with both limits.
   */
  public boolean minMaxSum( String amount, String genderCode ) {
    if ( M.cmps( amount, minSum() ) >= 0 && M.cmps( amount, maxSum(genderCode) ) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TD : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(genderCode))+")");
    return false;
  }

  /**
   * Uses plain String.compareTo, so saleDate must share the fixed-width digit layout of
   * issueDate() and endDate() for the inclusive range to hold. A null saleDate throws
   * NullPointerException.
   */
  public boolean validPlan( String saleDate ) {
    if ( saleDate.compareTo( this.issueDate()) >= 0 && saleDate.compareTo( this.endDate()) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TD : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,this.issueDate())
      +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +DateInfo.formatDate(1,this.endDate()));
    return false;
  }
  
  public String[] riderType() {
    return typeOfRider;
  }

  public Vector riderType(String genderCode, String policyTerm, String insuredAge, String face) {  return new Vector(); }
  public Vector rider12To3(String genderCode, String policyTerm, String insuredAge, String faceAmt) {  return new Vector(); }
  
  public boolean MFMortality() {  return true;  }
  /**
   * Accepts a mode whose first character is 0, 1, 2 or 4. An empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK( String mode ) {  return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4'; }

  /**
   * Closes the record taken in the constructor, so call it only after the last premium lookup.
   */
  public void close() {
    file.close();
  }

  /**
   * Returns the latest failure message. Successful calls never clear it.
   */
  public String lastError() {
    return err;
  }

}
