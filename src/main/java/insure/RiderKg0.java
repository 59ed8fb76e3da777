/*
 * Describes a rider priced from a flat base rate that is scaled per payment mode through pmFact
 * and then combined with totPrem, for insured ages 05 to 64 and maximum sum "002000000". riderPrem
 * picks the base rate and the logKg0 value by comparing payDate with a fixed cutoff, and the
 * eight-argument overload forwards to it. endowmentYear caps the term, and riderEndowment checks a
 * requested term against that cap. validRider checks a buy date against the sale window and leaves
 * a message for lastError on failure.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderKg0 implements RiderPlan {
  /**
   * Set only by a failed validRider and never cleared, so lastError keeps the last failure message
   * or stays null.
   */
  private String err;
  public String riderType() {
    return M.stou("\u00a6\u00a80");
  }
  public String abbName() {
    return M.stou("\u00a6\u00a80");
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
    return "05";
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
   * Indexed by M.ctoi(mode): mode 0 reads 9, 1 reads 100, 2 reads 52 and 4 reads 27; index 3 is
   * never read because mode 3 is rejected before the lookup.
   */
  private static final int[] pmFact = { 9, 100,  52,   0, 27 };
  public String riderPrem(String parentAge, String endowmentYear,
      String mode, String sex, String totPrem, String payDate) {
    String rPrem  = "0";
    String logKg0  = "0.00";
    // Below the cutoff the base is 00015.0 with logKg0 0.05; from the cutoff on, the base is
    // 00012.5 and logKg0 stays 0.00.
    if (M.cmps(payDate, "25481001") < 0) {
      rPrem = "00015.0";
      logKg0 = "0.05";
    } else {
      rPrem = "00012.5";
    }
    // Only modes whose first character is not '3' and sorts at or below '4' are priced; others,
    // such as 3 or 5, return nine zeros. parentAge, endowmentYear and sex take no part.
    if (mode.charAt(0) != '3' && mode.charAt(0) <= '4') {
      // The mode factor is fixed to three characters, passed through M.endot with 2 and combined
      // with the base rate. logKg0 then goes in through M.addnum, and M.undot plus the
      // one-character shifts reshape the rate string.
      rPrem = M.multiply(rPrem,
          M.endot(M.setlen(M.itoc(pmFact[M.ctoi(mode)]),3),2),2);
      rPrem = M.addnum(rPrem, logKg0, 2);
      rPrem = M.undot(rPrem);
      rPrem = M.rshift(rPrem, 1, '0');
      rPrem = M.lshift(rPrem, 1, '0');
      // totPrem, shifted by four with '0', is combined with the rate, and three trailing
      // characters are cut before padding to nine.
      rPrem = M.multiply(M.rshift(totPrem, 4, '0'), M.endot(rPrem,2), 2);
      rPrem = M.setlen(rPrem.substring(0, rPrem.length() - 3), 9);
    } else {
      rPrem =  "000000000";
    }
    return rPrem;
  }
  /**
   * Forwards the fourth argument as sex; parentSex and acTime are ignored, and riderPrem does not
   * read sex either.
   */
  public String riderPrem(String parentAge, String endowmentYear,
      String mode, String sex, String parentSex, String acTime,
      String totPrem, String payDate) {
    return riderPrem(parentAge,endowmentYear,mode,sex,totPrem,payDate);
  }
  /**
   * Returns, as two characters, M.subnum("65", insuredAge, 0) when M.cmps ranks it below
   * parentAge, otherwise parentAge; payYear, effectiveDate and mode are ignored.
   */
  public String endowmentYear(String insuredAge, String parentAge,
      String payYear, String effectiveDate, String mode) {
    String case65 = M.subnum("65", insuredAge, 0);
    return M.setlen((M.cmps(case65, parentAge) < 0) ? case65 : parentAge,2);
  }
  /**
   * The second argument is not read, and the third is passed on as parentAge. The result is true
   * when M.cmps ranks uPayYear at or below the derived term.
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
   * Same-width eight-digit strings compare as numbers under compareTo, so any buyDate at or after
   * issueDate passes, since endDate is all nines.
   */
  public boolean validRider(String buyDate, String branch) {
    if (buyDate.compareTo(issueDate()) >= 0 &&
        buyDate.compareTo(endDate(buyDate, branch)) <= 0)
          return true;
    err = M.stou(new StringBuffer().append("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00a6\u00a80 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  ")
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
