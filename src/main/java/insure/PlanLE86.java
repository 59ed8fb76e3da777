/*
 * Describes one fixed insurance plan, coded LE86, to the rest of the program through the TLPlan
 * interface. Nearly every getter returns a constant, so values such as the age range 18 to 65 and
 * the minimum sum 000080000 are fixed in this class. The age, sum and sale-date checks each return
 * a boolean and, only when they fail, store a Thai message in err for lastError to hand back. The
 * sale window is the only outside input, read from an RproductLauncher built once per instance.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE86 implements TLPlan {

  /**
   * Set only in the constructor from the plan code and the system date; its issueDate and endDate
   * fields are the only plan values not hard-coded here.
   */
  private RproductLauncher pl;
  /**
   * Static, so every instance shares this one array, and riderType() returns it directly; a write
   * into the returned array is seen by all later callers.
   */
  private static final String[] typeOfRider = {"P36","B32","E17","M11"};
  /**
   * Holds the message of the most recent failed check. Passing checks never clear it, so after a
   * failure and then a pass, lastError still returns the old message.
   */
  String err = "";

  PlanLE86() {
    pl = new RproductLauncher(code(),DateInfo.sysDate());
  }

  @Override
  public String code() {
    return "LE86";
  }

  @Override
  public String name() {
    return M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์");
  }

  @Override
  public String pPayYear() {
    return "01";
  }

  @Override
  public String pEndowmentYear() {
    return "07";
  }

  @Override
  public String payType() {
    return "0";
  }

  @Override
  public String endowmentType() {
    return "0";
  }

  @Override
  public String payYear(String age) {
    return "01";
  }

  @Override
  public String endowmentYear(String age) {
    return "07";
  }

  @Override
  public String accident() {
    return "0";
  }

  @Override
  public String disable() {
    return "1";
  }

  @Override
  public String discount() {
    return "0";
  }

  @Override
  public String matureAmount() {
    return "0";
  }

  @Override
  public String minAge() {
    return "18";
  }
  
  @Override
  public String minAge(String occupationType) {
    return "18";
  }

  @Override
  public String maxAge(String effDate) {
    return "65";
  }

  @Override
  public String maxAge(String effDate,String occupationType) {
    return "65";
  }

  @Override
  public String minSum() {
    return "000080000";
  }

  @Override
  public String maxSum(String insuredAge) {
    return "999999999";
  }

  @Override
  public String lifePay() {
    return "0100";
  }

  @Override
  public String accPay() {
    return "0000";
  }

  @Override
  public String dividend() {
    return "0";
  }

  @Override
  public String surrender() {
    return "1";
  }

  @Override
  public String cashAt(String sex,String age) {
    return "0";
  }

  @Override
  public String apl() {
    return "0";
  }

  @Override
  public String minPremium() { return null; }

  @Override
  public String maxPremium() { return null; }

  @Override
  public String interestRate() {
    return "500";
  }

  @Override
  public String matureInterest() {
    return "000";
  }

  @Override
  public String loanInterest() {
    return "000";
  }

  @Override
  public String deVoid() {
    return "Y";
  }

  @Override
  public String rider() {
    return "1";
  }

  @Override
  public String policyType() {
    return "M";
  }

  @Override
  public String approvedBy() {
    return "3";
  }

  @Override
  public String issueDate() {
    return pl.issueDate;
  }

  @Override
  public String endDate() {
    return pl.endDate;
  }

  @Override
  public String commissionRate(String polYear, String age, String effDate) {
    return "04600";
  }

  @Override
  public String commissionPeriod() {
    return "01";
  }

  /**
   * Returns null, as do sum, minPremium and maxPremium, so callers must handle a null result for
   * this plan.
   */
  @Override
  public String premium(String sex, String age, String mode, String sum) { return null; }

  @Override
  public String sum(String sex, String age, String premium) { return null; }

  @Override
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }

  /**
   * Both ends are inclusive: the M.cmps result is tested >= 0 against minAge() and <= 0 against
   * maxAge(effDate), so ages "18" and "65" pass. On failure err names both bounds.
   */
  @Override
  public boolean minMaxAge(String age, String effDate) {
    boolean ok = false;
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) ok = true;
    else err = M.stou("แบบประกัน LE86 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return ok;
  }
  
  /**
   * occupationType is ignored, so this gives the same result and message as the two-argument
   * version.
   */
  @Override
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    boolean ok = false;
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) ok = true;
    else err = M.stou("แบบประกัน LE86 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return ok;
  }

  @Override
  public boolean minMaxPm(String premium) { return true; }

  /**
   * insuredAge only reaches maxSum, which ignores it, so the bounds 000080000 and 999999999 are
   * the same for every age. Both ends are inclusive.
   */
  @Override
  public boolean minMaxSum(String sum, String insuredAge) {
    boolean ok = false;
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) ok = true;
    else err = M.stou("แบบประกัน LE86 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
    return ok;
  }

  /**
   * Uses String.compareTo, so the window test is character order, inclusive at both ends. It
   * matches date order only when payDate and the launcher dates share one fixed-width layout. A
   * null payDate throws NullPointerException.
   */
  @Override
  public boolean validPlan(String payDate) {
    boolean ok = false;
    if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) ok = true;
    else err = M.stou("แบบประกัน LE86 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
    return ok;
  }

  @Override
  public String[] riderType() {
    return typeOfRider;
  }

  @Override
  public boolean MFMortality() {
    return true;
  }

  /**
   * Only the first character is checked, so any mode starting with '9' is accepted whatever
   * follows. An empty string throws StringIndexOutOfBoundsException.
   */
  @Override
  public boolean modeOK(String mode) {
    if (mode.charAt(0) == '9') return true;
    else  return false;
  }

  @Override
  public String lastError() {
    return err;
  }

  public void close() {

  }
  
  /**
   * Ignores every argument and returns a new empty Vector on each call, so a caller may change the
   * result without affecting anything else.
   */
  public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){
	  return new Vector();
	}
	  
  /**
   * Same as the four-argument riderType: the arguments are unused and each call returns a new
   * empty Vector.
   */
  public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){
	  return new Vector();
	}
}
