/*
 * Supplies the fixed rule values of plan GW18 through the TLPlan methods, mostly as constant
 * strings, plus premium lookup and range checks. premium looks up a rate record in the file
 * obtained from RpmrateTMO2017.getFile() by code, sex, mode and age, and applies that rate to the
 * sum. From a sum of 500000 up, it also brings in the value returned by Insure.planDiscount.
 * minMaxAge, minMaxSum and validPlan return false on failure and leave a message in err, which
 * lastError reports. premium reads file, so close belongs after the last premium call on this
 * instance.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGW18 implements TLPlan {
  /**
   * Handed out as-is by riderType(), and the array is static, so a caller that writes into it
   * changes what every instance returns.
   */
  private static final String typeOfRider[] = { M.stou("\u0e17\u0e1e "), M.stou("\u0e04\u0e1a2") };
  private String err;
  /**
   * Taken from RpmrateTMO2017 when the instance is built; premium positions on records in it and
   * close closes it.
   */
  private Mrecord file = RpmrateTMO2017.getFile();

  PlanGW18()  {
    // err starts with whatever RpmrateTMO2017 held when this object was created, so lastError can
    // report that value before any check here fails.
    err = RpmrateTMO2017.err;            
  }

  public String code()  {
    return "GW18";
  }

  public String name( )  {
    return M.stou("\u0e04\u0e38\u0e49\u0e21\u0e18\u0e19\u0e01\u0e34\u0e08 99(N)");
  }
  public String pPayYear() {
    return "05";
  }
  public String pEndowmentYear() {
    return "99";
  }
  public String payType()  {
    return "0";
  }
  public String endowmentType() {
    return "1";
  }
  public String payYear(String age)  {
    return "05";
  }
  public String endowmentYear(String age) {
    // Built from the same "99" that pEndowmentYear returns, combined with the age through M.subnum
    // and given to M.setlen with a width of 2.
    return M.setlen(M.subnum("99",age),2);
  }
  public String accident()  {
    return "1";
  }
  public String disable() {
    return "1";
  }
  public String discount() {
    return "1";
  }

  public String matureAmount() {
    return "100";
  }

  public String minAge() {
    return "00";
  }
  public String minAge(String occupationType)   {
    return "00";
  }

  public String maxAge(String effDate) {
    return "70";
  }

  public String maxAge(String effDate , String occupationType) {
    return "70";
  }

  public String minSum() {
    return "000150000";
  }
  public String maxSum(String insuredAge) {
    return "999999999";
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
   * Returns "2" or "1" from the nested tests, with a cut point of "38" for sex "M" and "43" for
   * any other sex. When neither M.cmps test in a branch passes, ca stays null and null is
   * returned. A null sex throws NullPointerException at sex.equals.
   */
  public String cashAt(String sex, String age) {
    String ca = null;
    String xage = age;
    if ( sex.equals("M") ) {
      if ( M.cmps(xage,"38") <= 0 ) {
        ca = "2";
      }
      else {
        if ( M.cmps(xage,"70") <= 0 )
          ca = "1";
      }
    }
    else {
      if ( M.cmps(xage,"43") <= 0 ) {
        ca = "2";
      }
      else {
        if ( M.cmps(xage,"70") <= 0 )
          ca = "1";
      }
    }
    return ca;
  }
  public String apl() {
    return "1";
  }

  public String minPremium() {
	  return null;
  }

  public String maxPremium() {
	  return null;
  }

  public String interestRate()  {
    return "500";
  }
  public String matureInterest()  {
    return "500";
  }
  public String loanInterest()  {
    return "0700";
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
	  return "25611123";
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
    // Logged before the lookup because a null file would throw NullPointerException at equalGreat
    // on the next statement.
    System.out.println("premium file == null "  +  (file == null));
    // first rate record at or above the requested key
    if ( file.equalGreat("GW18" + sex + mode + age) ) {
      ok = true;
    }                            
    if ( ok ) {
      // file.get reads from the record that the equalGreat call positioned on, so it must follow
      // that call.
      String pmRate = file.get("premium");  
      String temp = M.divide(sum, "100000", 5);
      temp = M.multiply(temp,pmRate,2);
      // substring drops the last three characters, so a temp shorter than three characters throws
      // StringIndexOutOfBoundsException; the same trim is repeated in both return branches.
      String prem = M.setlen(temp.substring(0,temp.length()-3),9);  
      // Fetched and logged for every sum, but d only reaches the returned value in the branch for
      // sums not below 500000.
      String d = Insure.planDiscount(null,sum, code(),mode);
      System.out.println(("before prem > > > > >  : " +  prem) );
      System.out.println(("discount > > > > >  : " +  d) );
      // no discount below 500,000
      if ( M.cmps(sum,"500000") < 0 ){
    	  prem = temp;
    	  return M.setlen(prem.substring(0,prem.length()-3),9);
      }else{
    	  // Only this branch passes temp and d through M.subnum before the same three-character
    	  // trim and M.setlen width of 9.
    	  prem = M.subnum(temp,d);
    	  System.out.println(("after prem > > > > >  : " +  prem) );
    	  return M.setlen(prem.substring(0,prem.length()-3),9);
	  }
    }
    else {
      // Reached only when equalGreat finds no record; err is set and null returned, so a null
      // premium should be followed by lastError.
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GW18:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19"); 
      return null;
    }
  }

  public String sum(String sex, String age, String premium)  {
    return null;
  }
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum,10);
  }

  /**
   * The bounds are minAge() and maxAge(effDate), the constants "00" and "70". On failure the
   * message carries both bounds and replaces err.
   */
  public boolean minMaxAge(String age, String effDate) {
    if ( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0 )
      return true;
    else {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GW18 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
  }
  /**
   * Gives the same result as the two-argument form for every occupationType.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if ( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0 )
      return true;
    else {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GW18 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
  }
  public boolean minMaxPm(String premium) {
    return true;
  }
  /**
   * maxSum returns "999999999" for any insuredAge, so the bounds are always "000150000" to
   * "999999999".
   */
  public boolean minMaxSum(String sum, String insuredAge) {
    // plan's sum / rider's sum
    if ( M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0 )
      return true;
    else {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GW18 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                    + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
      return false;
    }
  }

  public boolean validPlan(String buyDate) {
    // String.compareTo compares character by character. The inclusive range test therefore orders
    // correctly only when buyDate has the same eight-digit layout as issueDate and endDate.
    if ( buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0 )
      return true;
    else {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GW18 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+ DateInfo.formatDate(8,issueDate()) + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "
        + DateInfo.formatDate(8,endDate()));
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
   * Only the first character is examined: "12" passes and "3" fails. An empty mode throws
   * StringIndexOutOfBoundsException, and a null mode throws NullPointerException.
   */
  public boolean modeOK(String mode) {
    if ( (mode.charAt(0) == '0' || mode.charAt(0) == '1' ||
          mode.charAt(0) == '2' || mode.charAt(0) == '4')  )
      return true;
    else
      return false;
  }

  public void close() {
    file.close();
  }

  /**
   * Holds the latest failure message. Successful checks never clear it, so an older message can
   * remain after a later success.
   */
  public String lastError() {
    return err;
  }

}  // PlanGW18
