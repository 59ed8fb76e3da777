/*
 * Describes a rider priced from a fixed base rate scaled by payment mode through pmFact and
 * combined with totPrem, for insured ages 00 to 64 with maximum sum "002000000". The rate ignores
 * payDate, age, term and sex, so only mode and totPrem change the result. The eight-argument
 * riderPrem forwards to the six-argument one. endowmentYear caps the term, riderEndowment compares
 * against that cap, and validRider checks the sale window, with lastError returning the message
 * from a failed validRider.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderKg1 implements RiderPlan {
  /**
   * Set only when validRider fails and never cleared afterwards.
   */
  private String err;
  public String riderType() {
    return M.stou("\u00a6\u00a81");
  }
  public String abbName() {
    return M.stou("\u00a6\u00a81");
  }
  public String fullName() {
    return M.stou("\u00a1\u00d2\u00c3\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00e8\u00d2-\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2-\u00a8\u00c5\u00d2\u00a8\u00c5 \u00cf\u00c5\u00cf");
  }
  public String issueDate() {
    return "25300101";
  }
  public String endDate(String effectiveDate, String branch) {
    return "99999999";
  }
  public String minAge() {
    return "00";
  }
  public String maxAge(String riderSum) {
    return "64";
  }
  public String minParentAge() {
    return null;
  }
  public String maxParentAge() {
    return null;
  }
  public String maxSum(String riderSum) {
    return "002000000";
  }
  public boolean adjustPrem() {
    return false;
  }
  /**
   * M.ctoi(mode) selects the factor: 0 reads 9, 1 reads 100, 2 reads 52, 4 reads 27; index 3 is
   * never read.
   */
  private static final int[] pmFact = { 9, 100,  52,   0, 27 };
  public String riderPrem(String parentAge, String endowmentYear,
      String mode, String sex, String totPrem, String payDate) {
    // The base 00007.5 and logKg1 0.05 are fixed, so payDate has no effect on the rate.
    String rPrem  = "00007.5";
    String logKg1  = "0.05";
    // Modes whose first character is '3' or sorts above '4' return nine zeros.
    if (mode.charAt(0) != '3' && mode.charAt(0) <= '4') {
      // The three-character mode factor is passed through M.endot with 2 and combined with the
      // base. logKg1 then goes in through M.addnum before M.undot and the one-character shifts.
      rPrem = M.multiply(rPrem,
          M.endot(M.setlen(M.itoc(pmFact[M.ctoi(mode)]),3),2),2);
      rPrem = M.addnum(rPrem, logKg1, 2);
      rPrem = M.undot(rPrem);
      rPrem = M.rshift(rPrem, 1, '0');
      rPrem = M.lshift(rPrem, 1, '0');
      // totPrem, shifted by four with '0', meets the rate, and three trailing characters are
      // dropped before padding to nine.
      rPrem = M.multiply(M.rshift(totPrem, 4, '0'), M.endot(rPrem,2), 2);
      rPrem = M.setlen(rPrem.substring(0, rPrem.length() - 3), 9);
    } else {
      rPrem =  "000000000";
    }
    return rPrem;
  }
  /**
   * Only the fourth argument reaches riderPrem as sex; parentSex and acTime are dropped.
   */
  public String riderPrem(String parentAge, String endowmentYear,
      String mode, String sex, String parentSex, String acTime,
      String totPrem, String payDate) {
    return riderPrem(parentAge,endowmentYear,mode,sex,totPrem,payDate);
  }
  /**
   * The cap is M.subnum("65", insuredAge, 0) when M.cmps ranks it below parentAge, otherwise
   * parentAge, padded to two characters.
   */
  public String endowmentYear(String insuredAge, String parentAge,
      String payYear, String effectiveDate, String mode) {
    String case65 = M.subnum("65", insuredAge, 0);
    return M.setlen((M.cmps(case65, parentAge) < 0) ? case65 : parentAge,2);
  }
  /**
   * The third argument, not the second, feeds endowmentYear as parentAge.
   */
  public boolean riderEndowment(String insuredAge, String endowmentYear,
      String parentAge, String payYear, String uPayYear,
      String effectiveDate, String mode) {
    if (M.cmps(uPayYear,endowmentYear(
        insuredAge, parentAge, payYear, effectiveDate, mode)) <= 0)
      return true;
    return false;
  }
  public boolean ageRange(String insuredAge, String uPayYear) {
    return false;
  }
  public String commissionRate(String polYear, String effectiveDate,
      String lifeComms, String branch) {
    return lifeComms;
  }
  public boolean validRiderSum() {
    return true;
  }
  /**
   * The window runs from issueDate to an all-nines endDate, compared as strings.
   */
  public boolean validRider(String buyDate, String branch) {
    if (buyDate.compareTo(issueDate()) >= 0 &&
        buyDate.compareTo(endDate(buyDate, branch)) <= 0)
          return true;
    err = M.stou(new StringBuffer().append("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00a6\u00a81 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  ")
        .append(DateInfo.formatDate(1,issueDate()))
        .append(" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  ")
        .append(DateInfo.formatDate(1,endDate(buyDate, branch)))
        .toString());
    return false;
  }
  public boolean validSales() {
    return true;
  }
  public boolean canVoid() {
    return true;
  }
  public boolean canCancel() {
    return true;
  }
  public String lastError() {
    return err;
  }
}
