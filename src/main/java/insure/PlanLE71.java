/*
 * Supplies the fixed parameters of plan LE71 through TLPlan and checks an application against
 * them. Most getters return constant strings. The checks minMaxAge, minMaxSum and validPlan read
 * their limits back from those getters, so changing a limit getter changes both the test and the
 * bounds quoted in its message. A failing check stores its message in err for lastError, and a
 * passing check leaves err as it was, so lastError is only meaningful right after a false result.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE71 implements TLPlan{
  /**
   * Returned by reference from riderType(). Because the array is static, every instance shares
   * this one array, and a write into it by a caller changes the list for all instances.
   */
  private static final String[] typeOfRider={"P11","B06"};
  /**
   * Starts empty and is only overwritten by a failing check. No method resets it to empty.
   */
  String err="";

  @Override
  public String code() { return "LE71"; }
  @Override
  public String name() { return M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e0a\u0e48\u0e32\u0e0b\u0e37\u0e49\u0e2d\u0e23\u0e16\u0e22\u0e19\u0e15\u0e4c Orico Smile Care ADD"); }
  @Override
  public String pPayYear() { return "01"; }
  @Override
  public String pEndowmentYear() { return "06"; }
  @Override
  public String payType() { return "0"; }
  @Override
  public String endowmentType() { return "0"; }
  @Override
  public String payYear(String age) { return "01"; }
  @Override
  public String endowmentYear(String age) { return "06"; }
  @Override
  public String accident() { return "0"; }
  @Override
  public String disable() { return "1"; }
  @Override
  public String discount() { return "0"; }
  @Override
  public String matureAmount() { return "0"; }
  @Override
  public String minAge() { return "18"; }
  @Override
  public String minAge(String occupationType) { return "18"; }
  @Override
  public String maxAge(String effDate) { return "65"; }
  @Override
  public String maxAge(String effDate, String occupationType) { return "65"; }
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
   * This plan has no premium bounds and no premium or sum calculation. These getters, premium and
   * sum all return null, and minMaxPm accepts any premium, so callers must expect null here.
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
  /**
   * issueDate and endDate return the same value, so the range in validPlan holds one value and
   * only an equal payDate passes.
   */
  @Override
  public String issueDate() { return "25590101"; }
  @Override
  public String endDate() { return "25590101"; }
  @Override
  public String commissionRate(String polYear,String age,String effDate) { return "05564"; }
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
    // The age is compared through M.cmps with minAge() and maxAge(effDate). The upper limit is the
    // same for any effDate. An age of 17 fails the lower bound of 18, and err then quotes both
    // limits formatted by M.edits.
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE71 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
        +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }

  @Override
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    // occupationType is ignored, so this overload runs exactly the same test as the two-argument
    // one.
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE71 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
        +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }

  @Override
  public boolean minMaxPm(String premium) { return true; }

  @Override
  public boolean minMaxSum(String sum,String insuredAge) {
    // minSum() and maxSum() are nine-digit, zero-padded strings, and maxSum ignores insuredAge.
    if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE71 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
          +M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }

  @Override
  public boolean validPlan(String payDate) {
    // String.compareTo orders character by character, so payDate must follow the same digit layout
    // as issueDate() for this to match date order. A null payDate throws NullPointerException.
    if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true;
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 LE71 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+
      " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
    return false;
  }

  @Override
  public String[] riderType() { return typeOfRider; }
  @Override
  public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
    // Both rider lookups ignore their arguments and return a new empty Vector on each call.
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
    // Only a mode starting with '9' passes. An empty mode throws StringIndexOutOfBoundsException,
    // and a null mode throws NullPointerException.
    if (mode.charAt(0) == '9' ? true : false) return true;
    return false;
  }

  @Override
  public String lastError() { return err; }
}
