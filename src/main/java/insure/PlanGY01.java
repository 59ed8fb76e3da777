/*
 * Supplies the fixed rule values of plan GY01 through the TLPlan methods, mostly as constant
 * strings, plus premium lookup and range checks. premium looks up the rate record in the file
 * obtained from RpmRate.getFile() by code, sex, mode and age. When no exact record exists, it
 * moves the age to the table's lowest or highest age for that sex and mode and tries once more.
 * The rate is applied to the sum with no discount step. Failed lookups and checks write a message
 * to err, which lastError reads back, and close closes the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGY01 implements TLPlan {
  private String err;
  /**
   * Taken from RpmRate at construction; premium positions on records in it and close closes it.
   */
  private Mrecord file = RpmRate.getFile();
  /**
   * Returned as the same static array by riderType(), so edits by a caller would be seen by every
   * instance.
   */
  private static final String typeOfRider[] = { M.stou("D06") };

  PlanGY01()  {
    // err starts as RpmRate.err at construction, so lastError may report it before any local check
    // fails.
    err = RpmRate.err;
  }

  public String code()  {
    return "GY01";
  }

  public String name( )  {
    return M.stou("\u00ca\u00c1\u00d2\u00c3\u00ec\u00b7 \u00ab\u00d5\u00e0\u00b9\u00d5\u00c2\u00c3\u00ec90/10");
  }
  public String pPayYear() {
    return "10";
  }
  public String pEndowmentYear() {
    return "90";
  }
  public String payType()  {
    return "0";
  }
  public String endowmentType() {
    return "1";
  }
  public String payYear(String age)  {
    return "10";
  }
  public String endowmentYear(String age) {
    // Combines the "90" of pEndowmentYear with the age through M.subnum and passes the result to
    // M.setlen with width 2.
    return M.setlen(M.subnum("90",age),2);
  }
  public String accident()  {
    return "0";
  }
  public String disable() {
    return "0";
  }
  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "100";
  }

  public String minAge() {
    return "50";
  }
  public String minAge(String occupationType)   {
    return "50";
  }

  public String maxAge(String effDate) {
    return "75";
  }

  public String maxAge(String effDate , String occupationType) {
    return "75";
  }

  public String minSum() {
    return "000050000";
  }
  public String maxSum(String insuredAge) {
    return "000300000";
  }

  public String lifePay() {
    return "0100";
  }
  public String accPay()  {
    return "0100";
  }

  public String dividend() {
    return "0"; 
  }
  public String surrender() {
    return "1";
  }

  /**
   * Returns "1" whatever sex and age are passed.
   */
  public String cashAt(String sex, String age) {
      return "1";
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

  public String interestRate()  {
    return "300";
  }
  public String matureInterest()  {
    return "300";
  }
  public String loanInterest()  {
    return "0500";
  }

  public String deVoid()  {
    return "Y";
  }
  public String rider()  {
    return "1";
  }

  public String policyType() {
    return "O";   // ordinary
  }
  public String approvedBy()  {
	  return "3";
  }
  public String issueDate() {
	  return "25590101";
  }
  public String endDate() {
    return "99999999";
  }
  public String commissionRate(String polYear, String age, String effDate)  {
	  return "00000";
  }
  public String commissionPeriod() {
    return "01";
  }

  public String premium(String sex, String age, String mode, String sum) { 
    String minage="00"  , maxage="00";  
    boolean ok = false;
    // An exact key of code, sex, mode and age is tried first; only a miss leads to the clamping
    // path.
    if ( !file.equal("GY01" + sex + mode + age) ) {
      // no exact rate: clamp the age to the lowest/highest age in the table
      if ( file.equalGreat("GY01" + sex + mode + "00") ) {
        // lowAge is read right after equalGreat with suffix "00", and highAge right after
        // equalLess with suffix "99". get reads whichever record the last lookup reached, so this
        // order matters.
        String lowAge = file.get("insuredAge");
        if ( file.equalLess("GY01" + sex + mode + "99") ) {
          String highAge = file.get("insuredAge");
          // Where M.cmps orders two-digit ages numerically and the table runs from 50 to 75, an
          // age of 48 becomes 50 and 80 becomes 75. An age inside that range is left as it is.
          // Only the local parameter changes, not the caller's value.
          if ( M.cmps(age, lowAge) < 0 )
            age = lowAge;
          else
            if ( M.cmps(age, highAge) > 0 )
              age = highAge;
          // If an in-range age has no record, or either bound lookup fails, ok stays false and the
          // error path below runs.
          ok = file.equal("GY01" + sex + mode + age);
        }
      }
    }
    else {
          ok = true;
    }
    if ( ok ) {
      String pmRate = file.get("premium");
      // sum goes through M.divide by "10000" at scale 4 and M.multiply by the rate at scale 2;
      // there is no planDiscount step in this plan.
      String prem = M.multiply(M.divide(sum, "10000", 4),pmRate,2);
      // Dropping the last three characters throws StringIndexOutOfBoundsException if prem is
      // shorter than three characters.
      return M.setlen(prem.substring(0,prem.length()-3),9); 
    }
    else {
      // Sets err and returns null, so a null premium should be followed by lastError.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GY01: \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"); 
      return null;
    }
  }

  public String sum(String sex, String age, String premium)  {
    return null;
  }
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum,10);
  }

  public boolean minMaxAge(String age, String effDate) {
    if ( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0 )
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GY01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
  }
  /**
   * Gives the same result as the two-argument form for every occupationType, with bounds "50" and
   * "75".
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if ( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0 )
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GY01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
  }
  public boolean minMaxPm(String premium) {
    return true;
  }
  /**
   * maxSum returns "000300000" for any insuredAge, so every age gets the bounds "000050000" to
   * "000300000".
   */
  public boolean minMaxSum(String sum, String insuredAge) {
    // plan's sum / rider's sum
    if ( M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0 )
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GY01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
      return false;
    }
  }

  public boolean validPlan(String buyDate)  {
    // The inclusive range test uses String.compareTo, so buyDate must share the eight-digit layout
    // of issueDate and endDate.
    if ( buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0 )
      return true;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GY01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
        + DateInfo.formatDate(1,endDate()));
      return false;
    }
  }

  public String[] riderType() {
    return typeOfRider;
  }
  /**
   * Each call returns a new empty Vector, as does rider12To3, so no rider entries come from these
   * overloads.
   */
  public Vector riderType(String operation, String insuredAge, String occupationType,
          String PAplanNo) {
    return new Vector();
  }
  public Vector rider12To3(String operation, String insuredAge, String originalOcc,
          String PAplanNo) {
    return new Vector();
  }

  public boolean MFMortality()  {
    return true;
  }

  /**
   * Only the first character counts: "4x" passes, "3" fails, and an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
    if ( (mode.charAt(0) == '0' || mode.charAt(0) == '1' ||
          mode.charAt(0) == '2' || mode.charAt(0) == '4')  )
      return true;
    else
      return false;
  }

  /**
   * premium reads file, so this belongs after the last premium call on this instance.
   */
  public void close() {
    file.close();
  }

  /**
   * Keeps the last failure message; no successful check resets it.
   */
  public String lastError() {
    return err;
  }

}  // PlanGY01
