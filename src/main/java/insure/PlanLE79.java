/*
 * Describes a single plan with constant TLPlan answers and three range checks that compare inputs
 * with those constants. A failed check writes its reason into err. lastError returns that reason,
 * so it is only meaningful just after a check returned false. The premium and sum methods return
 * null. Its sale start date and rider list differ from the neighbouring plans.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanLE79 implements TLPlan{

    /**
     * One static array serves every instance and is handed out directly by riderType().
     */
    private final static String[] typeOfRider = {"P40", "B35", "M02"};

  /**
   * Written only in the failure branches, so a passing check does not clear an earlier message.
   */
  String err = "";
  PlanLE79() {
  }

  public String code()  { return "LE79";}
  public String name()  { return M.stou("โครงการคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Thai Smile Car Plus");}
  public String pPayYear() { return "01";}
  public String pEndowmentYear() { return "07";}
  public String payType() {return "0";}
  public String endowmentType() {return "0";}
  public String payYear(String age) {return "01";}
  public String endowmentYear(String age) {return "07";}
  public String accident() {return "0";}
  public String disable() {return "1";}
  public String discount() {return "0";}
  public String matureAmount() {return "0";}
  public String minAge() {return "20";}
  public String minAge(String occupationType) {return "20";}
  public String maxAge(String effDate) {return "65";}
  public String maxAge(String effDate, String occupationType) {return "65";}
  public String minSum() {return "000080000";}
  public String maxSum(String insuredAge) {return "999999999";}
  public String lifePay() {return "0100";}
  public String accPay() {return "0100";}
  public String dividend() {return "0";}
  public String surrender() {return "1";}
  public String cashAt(String sex, String age) { return "1";}
  public String apl() {return "0";}
  public String minPremium() {return null;}
  public String maxPremium() {return null;}
  public String interestRate() {return "500";}
  public String matureInterest() {return "000";}
  public String loanInterest() {return "000";}
  public String deVoid() {return "Y";}
  public String rider() {return "1";}
  public String policyType() {return "M";}
  public String approvedBy() {return "3";}
  /**
   * validPlan rejects any pay date string that sorts before this value.
   */
  public String issueDate() {return "25560401";}
  public String endDate(){return "99999999";}
  public String commissionRate(String polYear, String age, String effDate) {return "03600";}
  public String commissionPeriod() {return "01";}
  /**
   * Returns null for every input, so a premium has to come from elsewhere.
   */
  public String premium(String sex, String age, String mode, String sum) {return null;}
  public String sum(String sex, String age, String premium) {return null;}
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }
  /**
   * Inclusive range: the M.cmps result against minAge must be at least 0 and the one against
   * maxAge at most 0. effDate is passed only to maxAge, which does not use it.
   */
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) >=0 && M.cmps(age, maxAge(effDate)) <=0 ) return true;
    else  { err = M.stou("แบบประกัน LE79 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"+
                         " ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
    }
  }
  /**
   * Same test and message as the two-argument form; occupationType is ignored.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) >=0 && M.cmps(age, maxAge(effDate)) <=0 ) return true;
        else  { err = M.stou("แบบประกัน LE79 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"+
                " ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
  }
  public boolean minMaxPm(String premium) {
    return true;
  }
  /**
   * Accepts a sum from minSum up to maxSum inclusive; insuredAge changes nothing because maxSum
   * ignores it.
   */
  public boolean minMaxSum(String sum, String insuredAge){
    if (M.cmps(sum, minSum()) >= 0 &&
        M.cmps(sum, maxSum(insuredAge)) <= 0 ) return true;
    else  { err = M.stou("แบบประกัน LE79 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด"+
                         " ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
                         return false;
    }
  }
  /**
   * String order stands in for date order, which holds only for equal-length digit strings. The
   * failure message shows the start date and the last sale date.
   */
  public boolean validPlan(String payDate) {
          if (
                  payDate.compareTo(issueDate()) >= 0 &&
                  payDate.compareTo(endDate()) <= 0) return true;
          else  { err = M.stou("แบบประกัน LE79 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())  + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
                  return false;
          }
  }

  /**
   * Returns the shared static array, not a copy.
   */
  public String[] riderType() { return typeOfRider; }

  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        return new Vector();
  }
  /**
   * Each call creates a new empty Vector, so no riders are ever offered through this path.
   */
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
          return new Vector();
  }

  /**
   * Constant answer; it takes no input.
   */
  public boolean MFMortality() {
          return true;
  }

  /**
   * Accepts a mode whose first character is '9'. An empty mode throws
   * StringIndexOutOfBoundsException and a null mode throws NullPointerException.
   */
  public boolean modeOK(String mode) {
          if (mode.charAt(0)=='9') return true;
          else return false;
  }

public void close() { }
 /**
  * Returns the most recent failure message, or the empty string if no check has failed.
  */
 public String lastError() {return err;}
}
