/*
 * Describes the BEK plan through TLPlan in the same shape as PlanBE03: fixed terms as strings, a
 * rate-table premium, and range checks that record a message in err for lastError(). Its rates
 * come from RpmRate.getFile(), and its sale window is a fixed issueDate() and endDate() pair
 * rather than a launcher. Unlike BE03, premium falls back to the table's lowest or highest age
 * when the exact age has no record, and the maximum age depends on the effective date. close()
 * closes the record file, so premium belongs before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBEK implements TLPlan {
  
  /**
   * Commission by policy year; index 6 is the cap, so years 4 to 6 and every later year read 400.
   */
  private static final int[] comms1 = {0, 3500, 1500, 1000, 400, 400, 400}; 
  private static final String[] typeOfRider = {M.stou("\u00cd\u00be "), M.stou("\u00b7\u00be ")};
  private String err;
  /**
   * Record file that premium() searches with keys starting "EK  ".
   */
  private Mrecord file = RpmRate.getFile();
   
  PlanBEK() {
    // Starts with RpmRate's error so a file problem is reported through lastError() before any
    // check runs.
    err = RpmRate.err;
  }
  
  /**
   * The code carries two trailing spaces; anything matching it must keep that width.
   */
  public String code() { return "BEK  "; }
  public String name() {
    return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5  [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
  }
  public String pPayYear() { return "15"; }
  public String pEndowmentYear() {  return "15"; }
  public String payType() {  return "0"; }
  public String endowmentType() {  return "0"; }
  public String payYear(String age) { return "15"; }
  public String endowmentYear(String age) {  return "15"; }
  public String accident() { return "1"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "100"; }
  public String minAge() {   return "00"; }
  public String minAge(String occupationType) {  return "00"; }
  public String maxAge(String effDate) {   
    // An effDate on or before 25460331 allows 65 and any later one allows 70; the comparison is on
    // the strings as given.
    return (M.cmps( effDate, "25460331")<=0) ? "65" : "70"; }
  public String maxAge(String effDate, String occupationType) { 
    // occupationType does not change the limit.
    return (M.cmps( effDate, "25460331")<=0) ? "65" : "70"; }
  public String minSum() { return "000050000"; }
  /**
   * The upper bound is all nines, so among nine-digit sums only the lower bound can reject one.
   */
  public String maxSum(String insuredAge) { return "999999999"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0100"; }
  public String dividend() { return "1"; }
  public String surrender() { return "1"; }
  public String cashAt(String sex, String age) { return "1"; }
  public String apl() { return "1"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "400"; }
  public String matureInterest() {   return "400"; }
  public String loanInterest() { return "0600"; }
  public String deVoid() {  return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }
  public String issueDate() { return "25460201"; } 
  /**
   * An all-nines end date leaves the sale window open from issueDate() onward.
   */
  public String endDate() {    return "99999999"; }
  
  public String commissionRate(String polYear, String age, String effDate) {
    int i;
  
    i = Integer.parseInt(polYear);
    // e.g. polYear "02" reads 1500, and "12" is cut to 6 and reads 400.
    i = i >= 6 ? 6: i;
    return M.setlen(M.itoc(comms1[i]), 5);
  }
  
  public String commissionPeriod() {  return "01"; }
  
  public String premium(String sex, String age, String mode, String sum) {
    String pad1, pad2;
    String rate;
    pad1 = "00";
    pad2 = "00";
    boolean found = false;
    // Exact match first; if it fails, the lowest and highest ages stored for this sex and mode are
    // found so that age can be clamped.
    if( !file.equal("EK  "+sex+mode+age) ) {
      // The insuredAge of the record that equalGreat lands on from age 00 is used as the lowest
      // age.
      if( file.equalGreat("EK  "+sex+mode+"00") ) {
        String lowAge = file.get("insuredAge");
        // Likewise, equalLess from age 99 supplies the highest age.
        if( file.equalLess("EK  "+sex+mode+"99") ) {
          String highAge = file.get("insuredAge");
          if( M.cmps(age, lowAge) < 0 )             // below the lowest age
             age = lowAge;
          else
            if( M.cmps(age, highAge) > 0 )             // above the highest age
              age = highAge;
          // e.g. with ages 01 to 60 on file, age 65 becomes 60 and age 00 becomes 01; an age
          // inside the range with no record of its own still fails, since only out-of-range ages
          // are moved.
          found = file.equal("EK  "+sex+mode+age);
        }
      }
    } 
    else found = true;
     
    if( found ) {  
      rate = file.get("premium");
      // The rate is per 10000 of sum: e.g. sum 50000 gives 5.0000, and with a rate of 350 the
      // product 1750.00 loses its last three characters and becomes 1750.
      String product = M.multiply(M.divide(sum, "10000", 4), rate, 2);
      return M.setlen(product.substring(0,product.length()-3),9);
    }
    // Reached when neither the exact key nor the clamped age finds a record; premium returns null.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BEK:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  public String sum(String sex, String age, String premium) { return null; }
                             
  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }
  
  public boolean minMaxAge(String age, String effDate) {
    // Inclusive bounds; the upper one shifts with effDate through maxAge.
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
      return true;
    err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BEK : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" 
        + M.edits(minAge()) + "-" + M.edits(maxAge(effDate))+")");
    return false;
  }
  
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if ( M.cmps(age, minAge()) >= 0 && M.cmps(age,  maxAge(effDate)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BEK : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + M.edits(minAge()) + "-"   + M.edits(maxAge(effDate))+")");
    return false;
  }

  public boolean minMaxPm(String premium) { return true; }

  public boolean minMaxSum(String sum, String insuredAge) {
    if( M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0)
      return true;  
    err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BEK : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" 
        + M.edits(minSum()) + "-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }
  
  public boolean validPlan(String payDate) {
    // Text comparison of eight-digit dates, inclusive; with an all-nines endDate, only the start
    // date can reject a payDate of that width.
    if( payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BEK : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())
        + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
        + DateInfo.formatDate(1, endDate()));
    return false;
  }

  /**
   * Returns the shared static array, so callers see the same two entries and any change made to
   * them.
   */
  public String [] riderType() { return typeOfRider; }
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { Vector v = new Vector(); return v; }
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { Vector v = new Vector(); return v; }
  
  public boolean MFMortality() {  return true; }

  public boolean modeOK(String mode) {
    // Same accepted modes as PlanBE03; an empty mode cannot be tested because charAt(0) is read
    // first.
    if ( mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4' )
      return true;
    return false;
  }
  
  public void close() { file.close(); }
  public String lastError() {  return err; }

}
