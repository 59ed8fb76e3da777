/*
 * Describes plan LE72 for the TLPlan interface: a one-year payment over seven years, for ages 20
 * to 64 and sums from the nine-digit minimum upward. Constant getters feed the validation methods,
 * which compare caller input with those getters and record a failure message in err. lastError
 * returns that message, and a later success does not clear it. Sum, premium and rider-vector
 * queries are stubs returning null, true or empty results.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE72 implements TLPlan{
  /**
   * Shared by every instance and handed out as is by riderType(), so changes made through the
   * returned array are visible everywhere.
   */
  private static final String[] typeOfRider={"P39","A01"};
  /**
   * Last validation failure, or empty if none has failed yet. It survives later successful checks.
   */
  String err="";

  @Override
  public String code() { return "LE72"; }
  @Override
  public String name() { return M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23 Thai Smile Car"); }
  @Override
  public String pPayYear() { return "01"; }
  @Override
  public String pEndowmentYear() { return "07"; }
  @Override
  public String payType() { return "0"; }
  @Override
  public String endowmentType() { return "0"; }
  @Override
  public String payYear(String age) { return "01"; }
  @Override
  public String endowmentYear(String age) { return "07"; }
  @Override
  public String accident() { return "0"; }
  @Override
  public String disable() { return "1"; }
  @Override
  public String discount() { return "0"; }
  @Override
  public String matureAmount() { return "0"; }
  @Override
  public String minAge() { return "20"; }
  @Override
  public String minAge(String occupationType) { return "20"; }
  @Override
  public String maxAge(String effDate) { return "64"; }
  @Override
  public String maxAge(String effDate, String occupationType) { return "64"; }
  @Override
  public String minSum() { return "000100000"; }
  @Override
  public String maxSum(String insuredAge) { return "999999999"; }
  @Override
  public String lifePay() { return "0100"; }
  @Override
  public String accPay() { return "0000"; }
  @Override
  public String dividend() { return "0"; }
  @Override
  public String surrender() { return "1"; }
  @Override
  public String cashAt(String sex, String age) { return "0"; }
  @Override
  public String apl() { return "0"; }
  /**
   * Premium limits and both premium/sum conversions return null, and minMaxPm always returns true,
   * so no premium constraint is enforced for this plan.
   */
  @Override
  public String minPremium() { return null; }
  @Override
  public String maxPremium() { return null; }
  @Override
  public String interestRate() { return "500"; }
  @Override
  public String matureInterest() { return "000"; }
  @Override
  public String loanInterest() { return "000"; }
  @Override
  public String deVoid() { return "Y"; }
  @Override
  public String rider() { return "1"; }
  @Override
  public String policyType() { return "M"; }
  @Override
  public String approvedBy() { return "3"; }
  @Override
  public String issueDate() { return "25590101"; }
  /**
   * Equal to issueDate(), so validPlan accepts a single payDate value only.
   */
  @Override
  public String endDate() { return "25590101"; }
  @Override
  public String commissionRate(String polYear,String age,String effDate) { return "03600"; }
  @Override
  public String commissionPeriod() { return "01"; }
  @Override
  public String premium(String sex, String age, String mode, String sum) { return null; }
  @Override
  public String sum(String sex, String age, String premium) { return null; }
  @Override
  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

  @Override
  public boolean minMaxAge(String age, String effDate) {
    // Bounds come from minAge() and maxAge(effDate), which returns 64 whatever the date. For
    // example, age 65 fails the upper test, and err then names the plan and the range 20-64 as
    // formatted by M.edits.
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE72 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
        +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }

  @Override
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    // Same test as the two-argument form: the occupation type plays no part.
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE72 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
        +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }

  @Override
  public boolean minMaxPm(String premium) { return true; }

  @Override
  public boolean minMaxSum(String sum,String insuredAge) {
    // The sum must lie between minSum() and maxSum(). maxSum returns the all-nines value for every
    // insuredAge.
    if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE72 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
          +M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }

  @Override
  public boolean validPlan(String payDate) {
    // Plain String.compareTo is used, so the result follows date order only when payDate has the
    // same fixed-width digit form as the bounds.
    if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE72 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+
      " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
    return false;
  }

  @Override
  public String[] riderType() { return typeOfRider; }

  @Override
  public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
    // Each call returns a fresh empty Vector, whatever arguments are given.
    return new Vector();
  }
  @Override
  public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) {
    return new Vector();
  }
  @Override
  public boolean MFMortality() { return true; }
  public void close() { }

  @Override
  public boolean modeOK(String mode) {
    // Accepts only modes whose first character is '9'. A null or empty mode throws instead of
    // returning false.
    if (mode.charAt(0) == '9' ? true : false) return true;
    return false;
  }

  @Override
  public String lastError() { return err; }
}
