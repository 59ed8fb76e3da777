/*
 * Supplies the fixed rules of one insurance plan through TLPlan, with the same structure as PlanTD
 * but its own code, terms, commission table and accepted modes. premium reads a rate row from the
 * Mrecord handed out by RpmRate and scales it by the amount. Failed checks and failed lookups
 * leave a message in err for lastError. The record is taken in the constructor and must stay open
 * until close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE implements TLPlan {
  static final long serialVersionUID = 25550720001L;

  /**
   * Commission values by policy year. Year 1 gives 3000, year 2 gives 1200, and every year from 6
   * on uses the last entry.
   */
  private static final int[] comms1 = {0,3000,1200,1000,400,400,400};
  /**
   * Shared through riderType() without copying, so all instances see the same array.
   */
  private static final String[] typeOfRider = { M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be " )};
  /**
   * Holds the last failure message, which starts as RpmRate.err.
   */
  private String err;
  private Mrecord file;

  /**
   * Takes the rate record from RpmRate once, and premium and close use that same Mrecord.
   */
  PlanTE() {
    file = RpmRate.getFile();
    this.err = RpmRate.err;
  }

  public String code() {
    return "TE  ";
  }

  public String name() {
    return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec  [\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
  }
  
  public String pPayYear() {
    return "05";
  }

  public String pEndowmentYear() {
    return "05";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }


  public String payYear(String genderCode) {
    return "05";
  }

  public String endowmentYear(String genderCode) {
    return "05";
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
    return "400";
  }

  public String matureInterest() {
    return "400";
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
    return "25460201";
  }

  public String endDate() {
    return "25540731";
  }

  /**
   * Parses year and caps it at 6 before indexing comms1. Year "3" gives 1000, and year "10" is
   * capped and gives 400. The value passes through M.itoc and M.setlen to 5. sex and mode are
   * ignored. A non-numeric year throws NumberFormatException, and a negative one falls outside the
   * array.
   */
  public String commissionRate( String year, String sex, String mode ) {
    int y = Integer.parseInt( year ); if ( y >= 6 ) y = 6;
    return M.setlen( M.itoc(comms1[y]), 5 );
  }

  public String commissionPeriod() { return "01"; }

  /**
   * Finds the rate row for plan code, gender, term and age. When no exact row exists, it clamps
   * the age between the lowest and highest stored ages for that gender and term and retries once.
   */
  public String premium(String genderCode, String insuredAge, String policyTerm, String currency ) {
    String face="00", ICD="00";
    String head = "TE  ";
    boolean found = false;
    if ( file.equal( head + genderCode + policyTerm + insuredAge)) found = true;
    else if ( file.equalGreat( head + genderCode + policyTerm + "00")) {
      // equalGreat with age "00" lands on the first row at or after the lowest possible age, and
      // that row's insuredAge becomes min.
      String min = file.get("insuredAge"); 
      // equalLess with age "99" lands on the last row at or before the highest possible age, and
      // that row's insuredAge becomes max.
      if ( file.equalLess( head + genderCode + policyTerm + "99")) {
        String max = file.get("insuredAge"); 
        // An age below min is priced as min, and one above max as max. An in-range age with no row
        // stays not found.
        if ( M.cmps( insuredAge, min ) < 0 ) insuredAge = min;
        else if ( M.cmps( insuredAge, max ) > 0 ) insuredAge = max;
        if ( file.equal( head + genderCode + policyTerm + insuredAge )) found = true;
      }
    }
    if ( found ) {
      String rate = file.get("premium");
      // The rate applies per 10000 of the amount. Currency 200000 with rate 8.00 gives a quotient
      // of 20 and a product of 160. The last three characters are dropped before M.setlen to 9.
      String result = M.multiply( M.divide( currency, "10000", 4), rate, 2 );
      return M.setlen(result.substring(0,result.length()-3),9);
    }
    else {
      // Returns null after setting err, so callers must test for null and read lastError.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
   * Inclusive age check between minAge() and maxAge(genderCode) using M.cmps. On failure, err
   * carries both bounds formatted by M.edits.
   */
  public boolean minMaxAge( String age, String genderCode ) {
     if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(genderCode)) <= 0 ) return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(genderCode))+")");
     return false;
  }

  /**
   * Same bounds as the two-argument form. policyPeriod has no effect.
   */
  public boolean minMaxAge( String age, String genderCode, String policyPeriod ) {
     if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(genderCode)) <= 0 ) return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(genderCode))+")");
     return false;
  }

  public boolean minMaxPm( String premium ) {
    return true;
  }

  /**
   * Inclusive check of amount against minSum() and maxSum(genderCode). An amount outside that
   * range sets err with both limits.
   */
  public boolean minMaxSum( String amount, String genderCode ) {
    if ( M.cmps( amount, minSum() ) >= 0 && M.cmps( amount, maxSum(genderCode) ) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(genderCode))+")");
    return false;
  }

  /**
   * Compares with String.compareTo, so saleDate needs the same fixed-width digit layout as
   * issueDate() and endDate(). The range is inclusive at both ends.
   */
  public boolean validPlan( String saleDate ) {
    if ( saleDate.compareTo( this.issueDate()) >= 0 && saleDate.compareTo( this.endDate()) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,this.issueDate())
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
   * Accepts only a mode starting with 1. An empty mode throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK( String mode ) {  return mode.charAt(0) == '1'; }

  /**
   * Closes the record from the constructor, so premium must not run afterwards.
   */
  public void close() {
    file.close();
  }

  /**
   * Returns the latest failure message. Passing checks do not reset it.
   */
  public String lastError() {
    return err;
  }

}
