/*
 * Defines a second endowment plan for TLPlan in the same shape, with fixed terms and limits and
 * validation that writes err. Its rates come from RpmrateTMO2017, and its sales window comes from
 * an RproductLauncher built at construction for this plan's code and the system date. premium
 * accepts only an exact key match and scales the rate per 100000 of sum. Four payment modes are
 * allowed, and close closes the shared rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBE02 implements TLPlan{
static final long serialVersionUID = 25550720001L;
  
  /**
   * Commission by policy year; any year from comms1.length-1 on uses the last entry.
   */
  private static final int[] comms1 = {0, 3000, 1200, 800, 400};
  private static final String[] typeOfRider = {M.stou("\u0e15\u0e17\u0e1e")};

  private String err;
  private Mrecord file;
  /**
   * Built once in the constructor; issueDate and endDate read its fields on every call.
   */
  private RproductLauncher pl;
  
  /**
   * code() can be called here because it only returns a constant.
   */
  PlanBE02() {
    file = RpmrateTMO2017.getFile();
    err = RpmrateTMO2017.err;
    pl = new RproductLauncher(code(), DateInfo.sysDate());
  }
  
  /*****************   Plan information ***********************************/
  public String code() { return "BE02"; }
  public String name() { return M.stou("\u0e15\u0e30\u0e01\u0e32\u0e1f\u0e38\u0e25 15/8 (\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25)"); }
  public String pPayYear() { return "08"; }
  public String pEndowmentYear() { return "15"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String age) { return "08"; }
  public String endowmentYear(String age) { return "15"; }
  public String accident() { return "1"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "200"; }
  public String minAge() { return "00"; }
  public String minAge(String occupationType) { return "00"; }
  public String maxAge(String effDate) { return "65"; }
  public String maxAge(String effDate, String occupationType) { return "65"; }
  // amount
  public String minSum() { return "000100000"; }
  public String maxSum(String insuredAge) { return "003000000"; }
  // coverage rule
  public String lifePay() { return "0200"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String sex, String age) { return "1"; }
  public String apl() { return "0"; }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "360";}
  public String matureInterest() { return "360";}
  public String loanInterest() { return "0000"; }
  public String deVoid() { return "Y";}
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }
  /**
   * The sales window checked by validPlan comes from what RproductLauncher loaded, not from a
   * literal.
   */
  public String issueDate() { return pl.issueDate; }
  public String endDate() { return pl.endDate; }
  public String commissionRate(String polYear, String age, String effDate) {
    // Example: polYear "07" gives 7, which is at least 5, so it is clamped to index 4 and gives
    // 400.
    int i = Integer.parseInt(polYear); i = (i>=comms1.length ? comms1.length-1 : i);
    return M.setlen(M.itoc(comms1[i]),5);
  }
  public String commissionPeriod() { return "01"; }
  
  /*****************   Compute premium ********************************/
  /**
    @return null if no premium rate is found
  */
  public String premium(String sex, String age, String mode, String sum) {
    boolean found = false;
    String premiumRate, temp;
    // Only an exact key match counts; unlike PlanBE01 there is no clamping, so an age missing from
    // the table gives null and sets err.
    if (file.equal("BE02"+sex+mode+age)) found = true;
    if (found) {
      premiumRate = file.get("premium") ;
      // The rate applies per 100000. Example: sum 200000 becomes 2.0000, and times a rate of 1234
      // gives 2468.00, which is truncated to 2468.
      temp = M.divide(sum,"100000",4);
      temp = M.multiply(temp, premiumRate, 2);
      return M.setlen(temp.substring(0, temp.length()-3), 9);
    }
    else { 
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BE02:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
      return null;
    }
  }
  
  /**
   * Not supported; always returns null.
   */
  public String sum(String sex, String age, String premium) { return null; }
  public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }
  
  public boolean minMaxAge(String age, String effDate) {
    if(M.cmps(age, minAge())<0 || M.cmps(age, maxAge(effDate))>0) {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BE02 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                 + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
    return true;
  }
  
  /**
   * occupationType is ignored here.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if(M.cmps(age, minAge())<0 || M.cmps(age, maxAge(effDate))>0) {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BE02 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
                 + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
    }
    return true;
  }
  
  /**
   * Any premium is accepted.
   */
  public boolean minMaxPm(String premium) {
    return true;
  }
  
  public boolean minMaxSum(String sum, String insuredAge) {
    if((M.cmps(sum, minSum())<0) || (M.cmps(sum, maxSum(insuredAge))>0)) {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BE02: \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
               + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
      return false;
    }
    return true;
  }
 
  /**
   * The check is lexical, so payDate must have the same format as the launcher's dates.
   */
  public boolean validPlan(String payDate) {
    if(payDate.compareTo(issueDate())<0 || payDate.compareTo(endDate())>0) {
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BE02 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  " + DateInfo.formatDate(1,issueDate())
                  + " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  " + DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }
  
  /*******************   Riders  ***********************************/
  
  public String[] riderType() { return typeOfRider; }
  
  /**
   * Like rider12To3, this returns a new empty Vector on each call.
   */
  public Vector riderType(String op, String insuredAge, String occupationType,
                 String PAplanNo) { return new Vector(); }

  public Vector rider12To3(String op, String insuredAge, String originalOcc,
                 String PAplanNo) { return new Vector(); }
  
  public boolean MFMortality() { return true;}
  /**
   * Accepts modes whose first character is 0, 1, 2 or 4; an empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) { 
    if (mode.charAt(0)!='0' && mode.charAt(0)!='1' && mode.charAt(0)!='2' && mode.charAt(0)!='4')
      return false;
    return true; }
  
  /******************** Misc ***********************************************/
  public void close() { file.close(); }
  
  /**
   * This may still be the message copied from RpmrateTMO2017 at construction if no check has
   * failed since.
   */
  public String lastError() { return err; }
    
}
