/*
 * Describes one plan to the rest of the package through the TLPlan interface. Most methods return
 * fixed codes, limits and flags as padded strings, while premium looks up a rate in the record
 * file that the constructor gets from RpmRate. The checks (minMaxAge, minMaxSum, validPlan) and
 * premium store a message in err on failure, and callers read it back through lastError. err is
 * never reset on success, so it may still hold an earlier message. commissionRate picks one of
 * three commission tables from payYear(age) and the policy year. close releases the record file,
 * so premium must be called before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanED implements TLPlan {

  private String err;
  static final long serialVersionUID = 25550720001L;
  /**
   * Returned as-is by riderType(), not copied, so changing an element there changes it for every
   * later caller.
   */
  private static final String[] typeOfRider =
    { M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),
      M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00c007"),M.stou("\u00c010"),
      M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),
      M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c31"),
      M.stou("\u00a4\u00ba1") };

  /**
   * Commission tables indexed by policy year 0 through 6. commissionRate caps the year at 6, so
   * entry 6 covers year 6 and every later year. The three tables differ only in years 1 and 2, and
   * commissionRate picks one by the payment period.
   */
  private static final int[] comms1 = {0,3000,1200,1000,400,400,400};
  private static final int[] comms2 = {0,3500,1500,1000,400,400,400};
  private static final int[] comms3 = {0,4000,2000,1000,400,400,400};

  /**
   * Rate record read by premium; it comes from RpmRate.getFile() and is closed by close().
   */
  private Mrecord file;

  /**
   * Package-private, so plans are built only inside this package; err starts with whatever
   * RpmRate.err holds at construction.
   */
  PlanED() {
    file = RpmRate.getFile();
    err  = RpmRate.err;
  }

  public void close() {
    file.close();
  }

  // code & name of plan
  public String code() {
    return "ED  ";
  }

  public String name() {
    return M.stou(
    "\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00e0\u00a1\u00c9\u00d5\u00c2\u00b3 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
  }

  // Payment period
  public String pPayYear() {
    return "60";
  }

  public String pEndowmentYear() {
    return "60";
  }

  public String payType() {
    return "1";
  }

  public String endowmentType() {
    return "1";
  }

  public String payYear(String age) {
    return M.setlen(M.subnum("60",age),2);
  }

  public String endowmentYear(String age) {
    return M.setlen(M.subnum("60",age),2);
  }

  public String accident() {
    return "1";
  }

  public String disable() {
    return "1";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "100";
  }

  // Minimum & Maximum age of insured
  public String minAge() {
    return "15";
  }

  public String minAge(String term) {
    return "15";
  }

  public String maxAge(String term) {
    return "50";
  }

  /**
   * The mode argument is ignored, so the age limit is the same for every payment mode.
   */
  public String maxAge(String term,String mode) {
    return maxAge(term);
  }

  // Minimum acceptable premium
  public String minPremium() {
    // No premium bounds; minMaxPm matches this by always returning true.
    return null;
  }

  // Maximum acceptable premium
  public String maxPremium() {
    return null;
  }

  // Minimum & Maximum Sum
  public String minSum() {
    return "000050000";
  }

  public String maxSum(String term) {
    return "999999999";
  }

  // LifePay & AccPay
  public String lifePay() {
    return "0100";
  }

  public String accPay() {
    return "0100";
  }

  // Dividend option
  public String dividend() {
    return "1";
  }

  public String surrender() {
    return "1";
  }

  public String cashAt(String age, String term) {
    return "2";
  }

  public String apl() {
    return "1";
  }

  // Interest rate
  public String interestRate() {
    return "600";
  }

  public String matureInterest() {
    return "600";
  }

  public String loanInterest() {
    return "0800";
  }

  // deVoid flag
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

  // Issue and end date of plan
  public String issueDate() {
    return "25440801";
  }

  public String endDate() {
    return "25460131";
  }

  // commission
  public String commissionRate(String year, String age, String term) {
    // The table is chosen from payYear(age), not from term, so the term argument has no effect
    // here.
    String t = payYear(age);
    // A year that is not a number throws NumberFormatException, and a negative one indexes outside
    // the tables. Example: year "2" with t past the "10" test but not the "15" test gives
    // comms2[2], 1500; year "9" becomes 6 and gives 400 from any table.
    int y = Integer.parseInt(year);
    if(y >= 6) y = 6;
    if(M.cmps(t,"10") <= 0)
      return M.setlen(M.itoc(comms1[y]),5);
    if(M.cmps(t,"15") <= 0)
      return M.setlen(M.itoc(comms2[y]),5);
    return M.setlen(M.itoc(comms3[y]),5);
  }

  public String commissionPeriod() {
    return "01";
  }

  // premium
  public String premium(String sex, String age, String term, String sum) {
    String premium,my="00",ay="00";
    boolean success=false;
    // Keys are the plan code followed by sex, term and age, so age must have the same width as the
    // stored insuredAge for an exact hit.
    if(file.equal("ED  "+sex+term+age))
      success = true;
    else {
      // clamp the age into the range held in the rate file
      if(file.equalGreat("ED  "+sex+term+"00")) {
        ay = file.get("insuredAge");
        if(file.equalLess("ED  "+sex+term+"99")) {
          my = file.get("insuredAge");
          if(M.cmps(age,ay) < 0) age = ay;
          else if(M.cmps(age,my) > 0) age = my;
          success = file.equal("ED  "+sex+term+age);
        }
      }
    }
    // success stays false when either range lookup fails or the retried key is still missing, for
    // example an in-range age that has no row of its own.
    if(success) {
      premium = file.get("premium");
      // The age variable is reused to hold the computed premium, built from sum, the constant
      // 10000 and the stored rate. The last three characters of the result are cut off before
      // padding to nine, so the result must be at least three characters long.
      age = M.multiply(M.divide(sum,"10000",4),premium,2);
      return M.setlen(age.substring(0,age.length()-3),9);
    }
    // On any miss the message is stored and null is returned, so callers must check for null
    // before using the premium.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ED:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  /**
   * There is no reverse calculation from premium to sum; callers always get null.
   */
  public String sum(String age, String term, String premium) { return null; }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum,10);
  }

  public boolean minMaxAge(String age, String term) {
    // The bounds come from minAge() and maxAge(term), so changing those methods also changes this
    // check and the range shown in the message.
    if(M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(term)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ED : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
        M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
      return false;
    }
    return true;
  }

  public boolean minMaxAge(String age, String term, String mode) {
    if(M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(term)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ED : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
        M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm(String pm) {
    return true; // no limit
  }

  public boolean minMaxSum(String sum,String term) {
    if(M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(term)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ED : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                   M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
        return false;
      }
    return true;
  }

  public boolean validPlan(String date){
    // Plain String comparison, so date must use the same eight-character form as issueDate() and
    // endDate(); a null date throws NullPointerException.
    if(date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0){
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ED : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
                   DateInfo.formatDate(1,issueDate())+
                   " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
                   DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }

  // Rider Plans
  public String[] riderType() {
    return typeOfRider;
  }

  /**
   * A new empty Vector on each call, so there are no riders that depend on age, term, sex or sum.
   */
  public Vector riderType(String age,String term,String sex,String sum) {
    return new Vector();
  }

  public Vector rider12To3(String age,String term,String sex,String sum) {
    return new Vector();
  }

  public boolean MFMortality() { return true; }

  public boolean modeOK(String mode) {
    // Only the first character is checked: any mode starting with 0, 1, 2 or 4 passes, so "12" is
    // accepted and "3" is not. An empty string throws StringIndexOutOfBoundsException.
    return mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4';
  }

  /**
   * Returns the most recent failure message; later successful calls do not clear it.
   */
  public String lastError() {
    return err;
  }
}
