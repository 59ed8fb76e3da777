/*
 * Gives plan LE88's fixed terms to callers through TLPlan. Its constant values match LE86,
 * including the 07 endowment term, ages 18 to 65 and the 000080000 minimum sum, but with its own
 * code and name. Age, sum and sale-date checks return booleans and, only on failure, record a Thai
 * message in err for lastError. The sale window alone comes from outside, through an
 * RproductLauncher built with each instance.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE88 implements TLPlan  {

  /**
   * Holds the same four values as LE86's list but is a separate static array. riderType() hands
   * out this array itself, so all instances of this class share any change a caller makes to it.
   */
  private static final String[] typeOfRider = {"P36","B32","E17","M11"};
  /**
   * Set only by a failed check and not cleared by a later pass, so lastError may return a message
   * from an earlier call.
   */
  String err = "";
  /**
   * Calling code() during field initialization works because it returns a constant without reading
   * any field.
   */
  private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());

  @Override
  public String code() {
    return "LE88";
  }

  @Override
  public String name() {
    return M.stou("แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์");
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

  @Override
  public String premium(String sex, String age, String mode, String sum) { return null; }

  @Override
  public String sum(String sex, String age, String premium) { return null; }

  @Override
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }

  /**
   * Accepts ages from minAge() to maxAge(effDate) inclusive, here 18 to 65, judged by the sign of
   * M.cmps. Otherwise err gets a message quoting both limits.
   */
  @Override
  public boolean minMaxAge(String age, String effDate) {
    boolean ok = false;
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) ok = true;
    else err = M.stou("แบบประกัน LE88 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return ok;
  }
  
  /**
   * occupationType is ignored; the result and message are the same as for the two-argument form.
   */
  @Override
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    boolean ok = false;
    if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) ok = true;
    else err = M.stou("แบบประกัน LE88 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
    return ok;
  }

  @Override
  public boolean minMaxPm(String premium) {
    return true;
  }

  /**
   * maxSum ignores insuredAge, so every age gets the same inclusive range, 000080000 to 999999999.
   */
  @Override
  public boolean minMaxSum(String sum, String insuredAge) {
    boolean ok = false;
    if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) ok = true;
    else err = M.stou("แบบประกัน LE88 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
    return ok;
  }

  /**
   * The window test uses String.compareTo, inclusive at both ends. It agrees with calendar order
   * only when all three strings share one fixed-width layout, and a null payDate throws
   * NullPointerException.
   */
  @Override
  public boolean validPlan(String payDate) {
    boolean ok = false;
    if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) ok = true;
    else err = M.stou("แบบประกัน LE88 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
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
   * Accepts any mode whose first character is '9'; an empty string throws
   * StringIndexOutOfBoundsException.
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
   * Returns a new empty Vector whatever the arguments are.
   */
  public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){
	  return new Vector();
	}
  
  /**
   * Like the four-argument riderType, this ignores its arguments and returns a new empty Vector
   * each time.
   */
  public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){
	  return new Vector();
	}
}
