/*
 * Defines the fixed terms of plan BR13 for the TLPlan interface. Most methods return constant
 * codes. The rest check a requested age, sum or date against those constants, or price the plan
 * from the rate file. premium looks up a rate record keyed by plan code, minPrem, pYear and age,
 * moves the age into the range the file holds, and scales the rate by the sum insured. Each failed
 * check or lookup stores a message in err, which lastError returns, while a success leaves err as
 * it was. close closes the rate file, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBR13 implements TLPlan {
  /**
   * Starts as RmpmRate.err when the object is built and is replaced only by a failing check or
   * lookup; lastError reads it.
   */
  private String err ;
  /**
   * Obtained from RmpmRate.getFile() when the field initializer runs, before the constructor body;
   * premium reads it and close closes it.
   */
  private Mrecord file = RmpmRate.getFile() ;

  PlanBR13() {
    err = RmpmRate.err ;
  }

  public String code() { return "BR13" ; }
  public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2") ; }
  public String pPayYear() { return "01" ; }
  public String pEndowmentYear() { return "13" ; }
  public String payType() { return "0" ; }
  public String endowmentType() { return "0" ; }
  /**
   * Both ignore qage and return the plan term, so the age limits below do not vary with the
   * applicant.
   */
  public String payYear(String qage) { return "13" ; }
  public String endowmentYear(String qage) { return "13" ; }
  public String accident() { return "0" ; }
  public String disable() { return "1" ; }
  public String discount() { return "0" ; }
  public String matureAmount() { return "0" ; }
  public String minAge() { return "15" ; }
  public String minAge(String qage) { return "00" ; }
  /**
   * endowmentYear ignores its empty-string argument, so y is always 13 here; the under-5 branch is
   * never taken and the result is built from "65" and 13 through M.subnum, then M.setlen with
   * length 2.
   */
  public String maxAge(String qage) {
    int y = M.ctoi(endowmentYear("")) ;
    if (y < 5)
      return "60" ;
    else {
      return M.setlen(M.subnum("65",M.itoc(y)),2) ;
    }
  }
  /**
   * Same computation as the one-argument form; minPrem and qage are not read.
   */
  public String maxAge(String minPrem,String qage) {
    int y = M.ctoi(endowmentYear("")) ;
    if (y < 5)
      return "60" ;
    else {
      return M.setlen(M.subnum("65",M.itoc(y)),2) ;
    }
  }
  /**
   * Nine-character zero-filled bounds that minMaxSum compares with M.cmps.
   */
  public String minSum() { return "000050000" ; }
  public String maxSum(String qage) { return "999999999" ; }
  public String lifePay() { return "0100" ; }
  public String accPay() { return "0000" ; }
  public String dividend() { return "0" ; }
  public String surrender() { return "1" ; }
  public String cashAt(String yr,String prem) { return "0" ; }
  public String apl() { return "0" ; }
  /**
   * No premium bounds: both return null, and minMaxPm accepts every value.
   */
  public String minPremium() { return null ; }
  public String maxPremium() { return null ; }
  public String interestRate() { return "500" ; }
  public String matureInterest() { return "000" ; }
  public String loanInterest() { return "000" ; }
  public String deVoid() { return "Y" ; }
  public String rider() { return "1" ; }
  public String policyType() { return "O" ; }
  public String approvedBy() { return "3" ; }

  /**
   * Eight-digit bounds for validPlan; both ends are inclusive there.
   */
  public String issueDate() { return "25521101" ; }
  public String endDate() { return "25540731" ; }
  public String commissionRate(String agnType,String agnLevel,
                               String skill) { return "02500" ; }
  public String commissionPeriod() { return "01" ; }
  public String premium(String minPrem,String qage,String pYear,String sum) {
    String qk = "00" ;
    String qt = "00" ;
    boolean found = false ;
    // The key is plain concatenation, e.g. code "BR13", minPrem "9", pYear "13" and qage "30" give
    // "BR1391330"; an exact hit skips the age adjustment.
    if (file.equal(code() + minPrem + pYear + qage))
      found = true ;
    else {
      // On a miss, keys ending in "00" and "99" are used to find the first and last rows for this
      // plan, minPrem and pYear, whose insuredAge values bound the table.
      if (file.equalGreat(code() + minPrem + pYear + "00")) {
        String as = file.get("insuredAge") ;  // age start
        if (file.equalLess(code() + minPrem + pYear + "99")) {
          String ae = file.get("insuredAge") ;  // age end
          // An age below the first row is raised to it and one above the last is lowered to it; an
          // age inside the range with no row of its own still fails the second lookup.
          if (M.cmps(qage,as) < 0)
            qage = as ;
          else if (M.cmps(qage,ae) > 0)
            qage = ae ;
          found = file.equal(code() + minPrem + pYear + qage) ;
        }
      }
    }
    if (found) {
      String rate = M.endot(file.get("premium"),1) ;
      // rate is per 10,000 of sum insured
      String p = M.multiply(M.divide(sum,"10000",4),rate,2) ;
      // Drops the last three characters of p and passes the rest to M.setlen with length 9; a p
      // shorter than three characters makes substring throw StringIndexOutOfBoundsException.
      return M.setlen(p.substring(0,p.length()-3),9) ;
    }
    else {
      // Reached when no row matched even after the age was adjusted, or when no rows exist for the
      // key prefix; callers get null and can read lastError.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR13:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
      return null ;
    }
  }
  public String sum(String minSum,String qage,String prem) { return null ; }
  public String AmtOfCoverage(String s) { return M.setlen(s,10) ; }

  public boolean minMaxAge(String qage,String minPrem) {
    // minPrem lands in maxAge's qage parameter, which is ignored, so the upper bound is the fixed
    // value derived from endowmentYear.
    if (M.cmps(qage,minAge()) >= 0 && M.cmps(qage,maxAge(minPrem)) <= 0)
      return true ;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
            M.edits(minAge()) + "-" + M.edits(maxAge(minPrem)) + ")") ;
      return false ;
    }
  }
  /**
   * Same check and message as the two-argument form; planCode is not read.
   */
  public boolean minMaxAge(String qAge,String minPrem,String planCode) {
    if (M.cmps(qAge,minAge()) >= 0 && M.cmps(qAge,maxAge(minPrem)) <= 0)
      return true ;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
            M.edits(minAge()) + "-" + M.edits(maxAge(minPrem)) + ")") ;
      return false ;
    }
  }
  public boolean minMaxPm(String minSum) { return true ; }
  /**
   * Here minSum is the requested sum, checked inclusively against minSum() and maxSum(qage).
   */
  public boolean minMaxSum(String minSum,String qage) {
    if (M.cmps(minSum,minSum()) >= 0 && M.cmps(minSum,maxSum(qage)) <= 0)
      return true ;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR13 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
            M.edits(minSum()) + "-" + M.edits(maxSum(qage)) + ")") ;
      return false ;
    }
  }
  /**
   * String.compareTo orders digit strings of equal length as their numbers, so today must use the
   * same eight-digit form as issueDate and endDate; a null today throws NullPointerException.
   */
  public boolean validPlan(String today) {
    if (today.compareTo(issueDate()) >= 0 &&
        today.compareTo(endDate()) <= 0)
      return true ;
    else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR13 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
             DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
             DateInfo.formatDate(1,endDate())) ;
      return false ;
    }
  }

  public String lastError() { return err ; }

  /**
   * One static array shared by every instance; riderType() returns the array itself.
   */
  private static final String[] typeOfRider = {
    M.stou("\u00b7\u00b7 ")
  } ;
  public String[] riderType() { return typeOfRider ; }
  /**
   * Both rider lookups return a new empty Vector on every call, so callers always get an empty
   * list.
   */
  public Vector riderType(String minPrem,String qAge,
                          String paceOfPay,String mainPrem) {
    return new Vector() ;
  }

  public Vector rider12To3(String minPrem,String qAge,String pYear,String prem) {
    return new Vector() ;
  }

  public boolean MFMortality() { return true ; }
  /**
   * Accepts only modes whose first character is '9'; an empty string makes charAt throw
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String s) { return (s.charAt(0) == '9') ; }
  /**
   * Closes the record obtained from RmpmRate.getFile(); premium reads that record, so it should
   * run before this.
   */
  public void close() { file.close() ; }
}
