/*
 * Describes one fixed insurance plan through the TLPlan methods: nearly every getter returns a
 * constant, and minMaxAge, minMaxSum and validPlan test an input against those same getters. A
 * failed check stores a message in err, which lastError returns, so a caller should read lastError
 * right after a check that gave false. Only err ever changes, and premium and sum give no figures.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanLE77 implements TLPlan{

    /**
     * Shared by every instance; riderType() returns this same array, so a caller that writes into
     * it changes the codes every instance reports.
     */
    private final static String[] typeOfRider = {"P40", "B02"};

  /**
   * Starts empty and is assigned only by failing checks, so a later successful check leaves the
   * earlier message in place.
   */
  String err = "";
  PlanLE77() {
  }

  public String code()  { return "LE77";}
  public String name()  { return M.stou("โครงการคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Thai Smile Car Plus");}
  public String pPayYear() { return "01";}
  public String pEndowmentYear() { return "07";}
  public String payType() {return "0";}
  public String endowmentType() {return "0";}
  /**
   * The age argument is ignored, so every age gets the same value as pPayYear.
   */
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
  public String cashAt(String sex, String age) { return "0";}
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
  public String issueDate() {return "25590101";}
  public String endDate(){return "99999999";}
  public String commissionRate(String polYear, String age, String effDate) {return "03600";}
  public String commissionPeriod() {return "01";}
  /**
   * Gives null rather than a computed premium, so callers must cope with a missing value; sum does
   * the same.
   */
  public String premium(String sex, String age, String mode, String sum) {return null;}
  public String sum(String sex, String age, String premium) {return null;}
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }
  /**
   * Both bounds are inclusive: the M.cmps result against minAge must be at least 0 and the one
   * against maxAge at most 0. effDate only reaches maxAge, which ignores it.
   */
  public boolean minMaxAge(String age, String effDate) {
    if (M.cmps(age, minAge()) >=0 && M.cmps(age, maxAge(effDate)) <=0 ) return true;
    else  { err = M.stou("แบบประกัน LE77 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"+
                         " ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
    }
  }
  /**
   * occupationType is not used, so this gives the same answer and message as the two-argument
   * version.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
        if (M.cmps(age, minAge()) >=0 && M.cmps(age, maxAge(effDate)) <=0 ) return true;
        else  { err = M.stou("แบบประกัน LE77 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"+
                " ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
            return false;
        }
  }
  /**
   * Accepts any premium, including null.
   */
  public boolean minMaxPm(String premium) {
    return true;
  }
  /**
   * maxSum ignores insuredAge, so the upper limit is the same at every age.
   */
  public boolean minMaxSum(String sum, String insuredAge){
    if (M.cmps(sum, minSum()) >= 0 &&
        M.cmps(sum, maxSum(insuredAge)) <= 0 ) return true;
    else  { err = M.stou("แบบประกัน LE77 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด"+
                         " ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
                         return false;
    }
  }
  /**
   * Plain String.compareTo orders digit strings numerically only when they have equal length. For
   * example, "25600315" sorts at or after issueDate and at or before endDate, so it passes. A null
   * payDate throws NullPointerException.
   */
  public boolean validPlan(String payDate) {
          if (
                  payDate.compareTo(issueDate()) >= 0 &&
                  payDate.compareTo(endDate()) <= 0) return true;
          else  { err = M.stou("แบบประกัน LE77 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())  + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate()));
                  return false;
          }
  }

  public String[] riderType() { return typeOfRider; }

  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        return new Vector();
  }
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
          return new Vector();
  }

  public boolean MFMortality() {
          return true;
  }

  /**
   * Only the first character is read, so "9" and "95" both pass; an empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
          if (mode.charAt(0)=='9') return true;
          else return false;
  }

public void close() { }
 /**
  * Returns the message from the most recent failed check on this instance, or the empty string if
  * none has failed.
  */
 public String lastError() {return err;}
}
