/*
 * Describes one insurance plan as a set of fixed attribute strings, plus checks of age, sum and
 * sale date against those constants. Each failing check writes a message into err, which lastError
 * returns. A passing check leaves err as it was, so lastError is only meaningful right after a
 * false result. The sale window comes from an RproductLauncher built at construction for this
 * plan's code and the system date.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE89 implements TLPlan {
  /**
   * Rider codes for this plan; riderType() returns this same static array, not a copy, so every
   * instance shares it.
   */
  private static final String[] typeOfRider = { "P37","B33","E18","M12" };
  private RproductLauncher pl;
  String err;
  PlanLE89() {
    err = "";
    // Built once per instance; issueDate() and endDate() read its fields, so validPlan depends on
    // what this launcher held for code "LE89" when the plan was constructed.
    pl = new RproductLauncher(code(), DateInfo.sysDate());
  }
  public String  code() { return "LE89"; }
  public String  name() { return M.stou("แผนความคุ้มครองสินเชื่อเช่าซื้อรถมอเตอร์ไซค์"); }
  public String  pPayYear() { return("01"); }
  public String  pEndowmentYear() { return("05"); }
  public String  payType() { return "0"; }
  public String  endowmentType() { return "0"; }
  public String  payYear(String age) { return("01"); }
  public String  endowmentYear(String age) { return("05"); }
  public String  accident() { return "0"; }
  public String  disable() { return "1"; }
  public String  discount() { return("0"); }
  public String  matureAmount() { return("0"); }
  public String  minAge() { return "18"; }
  @Override
  public String  minAge(String occupationType) {
  	return minAge();
  }
  public String  maxAge(String effDate) { return "65"; }
  @Override
  public String  maxAge(String effDate, String occupationType) {
    return maxAge(effDate);
  }
  public String  minSum() { return("000015000"); }
  public String  maxSum(String insuredAge) { return("999999999"); }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String  dividend() { return("0"); }
  public String  surrender() { return("1"); }
  public String  cashAt(String sex, String age) { return("0"); }
  public String  apl() { return("0"); }
  public String  minPremium() { return(null); }
  public String  maxPremium() { return(null); }
  public String  interestRate() { return("500"); }
  public String  matureInterest() { return("000"); }
  public String  loanInterest() { return("000"); }
  public String  deVoid() { return("Y"); }
  public String  rider() { return("1"); }
  public String  policyType() { return("M"); }
  public String  approvedBy() { return("3"); }
  public String  issueDate() { return (pl.issueDate); }
  public String  endDate() { return (pl.endDate); }
  public String  commissionRate(String polYear, String age, String effDate) { return("04600"); }
  public String  commissionPeriod() { return("01"); }
  public String  premium(String sex, String age, String mode, String sum) {
    return(null);
  }
  public String  sum(String sex, String age, String premium) {
    return(null);
  }
  public String  AmtOfCoverage(String sum) { return(M.setlen(sum, 10)); }
  public boolean minMaxAge(String age, String effDate) {
    // Accepts the age when M.cmps puts it at or above minAge() and at or below maxAge(effDate);
    // effDate does not change the range here, which is always "18" to "65".
    if ((M.cmps(age, minAge()) >= 0) &&
        (M.cmps(age, maxAge(effDate)) <= 0)) return true;
    // Failure message names the plan and the allowed range; err is replaced only on failure and
    // never cleared by a passing check.
    err = M.stou("แบบประกัน LE89 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
        M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return false;
  }
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    return minMaxAge(age, effDate);
  }
  public boolean minMaxPm(String premium) { return true; }
  public boolean minMaxSum(String sum, String insuredAge) {
    // Same bounds test as the age check, using minSum() "000015000" and maxSum() "999999999";
    // insuredAge has no effect on the range.
    if ((M.cmps(sum, minSum()) >= 0) &&
        (M.cmps(sum, maxSum(insuredAge)) <= 0)) return true;
    err = M.stou("แบบประกัน LE89 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
        M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
    return false;
  }
  public boolean validPlan(String payDate) {
    // String.compareTo is lexicographic, so payDate and both window dates must share one digit
    // layout and width for this to act as a date-range check; a null payDate throws
    // NullPointerException.
    if ((payDate.compareTo(issueDate()) >= 0) &&
        (payDate.compareTo(endDate()) <= 0)) return true;
    err = M.stou("แบบประกัน LE89 : เริ่มขาย  " +
        DateInfo.formatDate(1,issueDate())+
        " วันสุดท้ายที่ขายได้  "+
        DateInfo.formatDate(1,endDate()));
    return false;
  }
  public String[]  riderType() {
    return typeOfRider;
  }
  /**
   * Returns a new empty Vector whatever the arguments, so no riders are offered through this
   * lookup.
   */
  public Vector  riderType (String op, String insuredAge, String occupationType, String PAplanNo) {
    return new Vector();
  }
  public Vector rider12To3 (String op, String insuredAge, String originalOcc, String PAplanNo) {
        return new Vector();
  }
   public boolean MFMortality() {
    return true;
  }
   public boolean modeOK(String mode){
	    // Accepts only modes whose first character is '9'; an empty string throws
	    // StringIndexOutOfBoundsException and null throws NullPointerException.
	    return (mode.charAt(0)=='9')?true:false;
   }
  public void close() {
  }
  /**
   * Returns the latest failure message, or the empty string set in the constructor if no check has
   * failed yet.
   */
  public String lastError() { return err; }
}
