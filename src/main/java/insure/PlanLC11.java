/*
 * Holds the fixed parameters of plan LC11 behind the TLPlan methods, looks up its premium in the
 * rate file supplied by RmpmRate, and checks age, sum and sale date against those parameters. Most
 * methods return constant strings; premium, the minMax checks and validPlan are the ones that
 * compute. A failing check stores a message in err and returns false or null, so callers read
 * lastError after a failed call. The rate file is held from construction until close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLC11 implements TLPlan {
  /**
   * Message of the last failure; it starts as whatever RmpmRate.err holds when the plan is built,
   * is overwritten by each failing check and is never cleared by a successful one.
   */
  private String err;
  /**
   * Rate file taken once per instance at construction; premium positions it on records and close
   * releases it.
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * One array shared by all instances; riderType() returns this same array, so a caller writing
   * into it changes it for every LC11 object.
   */
  private final static String[] typeOfRider =  {M.stou("·· ")};

  PlanLC11() {
    err = RmpmRate.err;
  }

  public String code() {
    return "LC11";
  }

  public String name() {
    return M.stou("ä·Â¸¹¾Ô·Ñ¡Éì2");
  }

  public String pPayYear() {
    return "01";
  }

  public String pEndowmentYear() {
    return "11";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String pad) {
    return "11";
  }

  public String endowmentYear(String pad) {
    return pEndowmentYear();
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
    return "0";
  }

  public String minAge() {
    return "15";
  }

  public String minAge(String pad) {
    return "00";
  }

  public String maxAge(String pad) {
    // endowmentYear ignores its argument, so year is the fixed term parsed from "11"; that is not
    // below 5, so the result comes from M.subnum on "65" and the term, sized to two characters by
    // M.setlen.
    int year = M.ctoi(endowmentYear(""));
    if(year < 5)
      return "60";
    else
      return M.setlen(M.subnum("65",M.itoc(year)),2);
  }

  /**
   * Same computation as maxAge(pad); neither age nor pad is read.
   */
  public String maxAge(String age, String pad) {
    int year = M.ctoi(endowmentYear(""));
    if(year < 5)
      return "60";
    else
      return M.setlen(M.subnum("65",M.itoc(year)),2);
  }

  public String minSum() {
    return "000050000";
  }

  public String maxSum(String pad) {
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
    return "1";
  }

  public String cashAt(String pad1, String pad2) {
    return "0";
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
    return "500";
  }

  public String matureInterest() {
    return "000";
  }

  public String loanInterest() {
    return "000";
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
    return "3";
  }

  public String issueDate() {
    return "25540801";
  }

  public String endDate() {
    return "99999999";
  }

  public String commissionRate(String planCode, String age, String gen) {
    return "02500";
  }

  public String commissionPeriod() {
    return "01";
  }

  /**
   * Returns the premium for a coverage, sex and issue age, or null with err set when no usable
   * rate record is found.
   */
  public String premium(String coverage, String issAge, String sex, String FM) {
    String lowAge = "00";
    String highAge = "00";
    boolean ok = false;
    // Keys are the plan code, coverage, sex and a two-digit age; an exact hit on the given issAge
    // skips the fallback.
    if(file.equal("LC11"+coverage+sex+issAge))
      ok = true;
    else if(file.equalGreat("LC11"+coverage+sex+"00")) {
      // In the fallback, the insuredAge read after the search on age "00" serves as the lowest age
      // for this coverage and sex, and the one read after the search on "99" as the highest.
      lowAge = file.get("insuredAge");
      if(file.equalLess("LC11"+coverage+sex+"99")) {
        highAge = file.get("insuredAge");
        // An issAge outside that range is moved to the nearer end, so the lowest or highest row is
        // used; an age inside the range that has no row still fails the retry below.
        if(M.cmps(issAge, lowAge) < 0)
          issAge = lowAge;
        else if(M.cmps(issAge, highAge) > 0)
          issAge = highAge;
        if(file.equal("LC11"+coverage+sex+issAge))
          ok = true;
      }
    }
    if(ok) {
      String pm = M.endot(file.get("premium"),1);
      // The premium field goes through M.endot, then is multiplied by FM divided by "10000" at
      // four places, keeping two places in the product.
      String result = M.multiply(M.divide(FM,"10000",4),pm,2);
      // Cuts the last three characters off the product before sizing to nine, so the product
      // string must be at least three characters long or substring throws.
      return M.setlen(result.substring(0,result.length()-3),9);
    } else {
      // The null return is the caller's signal that err now holds the reason.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC11:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  public String sum(String coverage, String issAge, String sex) {
    return null;
  }

  public String AmtOfCoverage(String premium) {
    // The premium string itself, sized to ten characters, is returned; no rate is applied.
    return M.setlen(premium,10);
  }

  public boolean minMaxAge(String issAge, String pad) {
    // Tests against minAge() ("15"), not minAge(pad), and maxAge(pad); both bounds are inclusive
    // and compared as strings, so issAge should be two digits like the bounds.
    if(M.cmps(issAge,minAge()) >= 0 && M.cmps(issAge,maxAge(pad)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
               M.edits(minAge()) + "-" + M.edits(maxAge(pad)) + ")");
    return false;
  }

  public boolean minMaxAge(String issAge, String pad1, String pad2) {
    // pad2 is not read; this is the two-argument check with pad1 as the pad.
    if(M.cmps(issAge,minAge()) >= 0 && M.cmps(issAge,maxAge(pad1)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
               M.edits(minAge()) + "-" + M.edits(maxAge(pad1)) + ")");
    return false;
  }

  public boolean minMaxPm(String premium) {
    return true;
  }

  public boolean minMaxSum(String sum, String pad) {
    // Both bounds are inclusive nine-digit strings, so sum should be given at that same width for
    // the string comparison to match numeric order.
    if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(pad)) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC11 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
               M.edits(minSum()) + "-" + M.edits(maxSum(pad)) + ")");
    return false;
  }

  public boolean validPlan(String date) {
    // String.compareTo orders these eight-digit dates correctly only when date has the same width;
    // a null date throws NullPointerException, and the all-nines endDate leaves the upper end
    // open.
    if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC11 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate())
               + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
    return false;
  }

  public String[] riderType() {
    return typeOfRider;
  }

  public Vector riderType(String planCode, String issAge,
                                            String face, String FM) {
    // A new empty Vector on every call, whatever the arguments.
    return new Vector();
  }

  public Vector rider12To3(String planCode, String year,
                           String issAge, String problem) {
    return new Vector();
  }

  public boolean MFMortality() {
    return true;
  }

  public boolean modeOK(String mode) {
    // Accepts only modes starting with '9'; an empty mode throws StringIndexOutOfBoundsException.
    return mode.charAt(0) == '9';
  }

  public void close() {
     // Releases the rate file that premium reads, so call it only after the last premium lookup.
     file.close();
   }

  public String lastError() {
    // Message of the most recent failure, or the RmpmRate.err value copied at construction if
    // nothing has failed yet.
    return err;
  }
}
