/*
 * Supplies the fixed terms of plan 9012 through the TLPlan interface. Nearly every method returns
 * a constant coded string. The sale window comes from an RproductLauncher created in the
 * constructor, and validPlan checks buy dates against it. The checks minMaxAge, minMaxSum and
 * validPlan return a boolean and, when they fail, leave a message in err for lastError() to
 * return.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan9011 implements TLPlan {
  /**
   * Rider codes for this plan. riderType() hands out this shared static array itself, so any
   * change a caller makes to it is seen by every instance.
   */
  private static final String[] typeOfRider = {"205","501","802"};
  /**
   * Starts null and is written only by a failing check, never cleared. After a later check passes,
   * lastError() still returns the older message.
   */
  private String err;
  private RproductLauncher pl;
  Plan9011() {
    // Built with code "9011" and the system date. issueDate() and endDate() read its fields, and
    // validPlan depends on both.
    this.pl = new RproductLauncher(this.code(),DateInfo.sysDate());
  }
  public String code() {
    return "9011";
  }
  public String name() {
    return M.stou("โครงการ My Family Protection ");
  }
  public String pPayYear() {
    return "01";
  }
  public String pEndowmentYear() {
    return "01";
  }
  public String payType() {
    return "0";
  }
  public String endowmentType() {
    return "0";
  }
  public String payYear(String age){
    return "01";
  }
  public String endowmentYear(String age) {
    return "01";
  }
  public String accident() {
    return "1";
  }
  public String disable() {
    return "1";
  }
  public String discount() {
    return "1";
  }
  public String matureAmount() {
    return "000";
  }
  public String minAge() {
    return "20";
  }
  public String minAge(String occupationType) {
    return "20";
  }
  public String maxAge(String effDate){
    return "60";
  }
  public String maxAge(String effDate, String occupationType) {
    return "60";
  }
  public String minSum(){
    return "000100000";
  }
  public String maxSum(String insuredAge) {
    return "000600000";
  }
  public String lifePay() {
    return "0000";
  }
  public String accPay() {
    return "0100";
  }
  public String dividend() {
    return "1";
  }
  public String surrender() {
    return "1";
  }
  public String cashAt(String sex, String age) {
    return "0";
  }
  public String apl() {
    return "1";
  }
  public String minPremium() {
    return null;
  }
  public String maxPremium() {
    return null;
  }
  public String interestRate() {
    return "000";
  }
  public String matureInterest() {
    return "000";
  }
  public String loanInterest() {
    return "000";
  }
  public String deVoid() {
    return "Y";
  }
  public String rider() {
    return "1";
  }
  public String policyType() {
    return "M";
  }
  public String approvedBy(){
		return "3";
	}
  public String issueDate() {
    return pl.issueDate;
  }
  public String endDate() {
    return pl.endDate;
  }
  public String commissionRate(String polYear, String age, String effDate){
    return "03000";
  }
  public String commissionPeriod() {
    return "01";
  }
  public String premium(String sex, String age, String mode, String sum){
    // Ignores all four arguments and always returns this nine-digit zero.
    String prem = "000000000";

    return prem;

  }
  public int getGroupAge(String age) {
    // Tests run from the lowest bound upward, so an age falls into the first band whose bound it
    // does not exceed. For "25", the test against "30" is the first to pass, giving 2. Ages under
    // 18 and over 65 both give 0.
    if (M.cmps(age,"18") < 0) return 0;
    else if (M.cmps(age,"20") <= 0) return 1;
    else if (M.cmps(age,"30") <= 0) return 2;
    else if (M.cmps(age,"40") <= 0) return 3;
    else if (M.cmps(age,"45") <= 0) return 4;
    else if (M.cmps(age,"50") <= 0) return 5;
    else if (M.cmps(age,"55") <= 0) return 6;
    else if (M.cmps(age,"60") <= 0) return 7;
    else if (M.cmps(age,"65") <= 0) return 8;
    else return 0;
  }
  public String sum(String sex, String age, String planNo){
    String sum = "000000000";

    return sum;
  }
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum,10);
  }
  public boolean minMaxAge(String age, String effDate){
    // Both bounds are inclusive, so "20" and "60" pass. The message quotes the same bounds through
    // M.edits.
    if (M.cmps(age, this.minAge()) >= 0 && M.cmps(age,this.maxAge(effDate)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน 9011 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +M.edits(this.minAge()) + "-" + M.edits(this.maxAge(effDate)) +")");
      return false;
    }
  }
	public boolean minMaxAge(String age, String effDate, String occupationType){
    // occupationType is ignored, and the bounds and message match the two-argument form.
    if (M.cmps(age, this.minAge()) >= 0 && M.cmps(age,this.maxAge(effDate)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน 9011 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +M.edits(this.minAge()) + "-" + M.edits(this.maxAge(effDate)) +")");
      return false;
    }
	}
  public boolean minMaxPm(String premium) {
    return true;
  }
  public boolean minMaxSum(String sum,String insuredAge){
    // maxSum ignores insuredAge, so every age gets the same "000600000" ceiling, and both ends are
    // inclusive.
    if (M.cmps(sum, this.minSum()) >= 0 && M.cmps(sum,this.maxSum(insuredAge)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน 9011 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +M.edits(this.minSum()) + "-" + M.edits(this.maxSum(insuredAge)) +")");
      return false;
    }
  }
  public boolean validPlan(String buyDate){
    // String.compareTo orders the dates character by character, so buyDate must use the same
    // fixed-width format as the launcher's dates. The first and last sale days are both accepted.
    if (buyDate.compareTo(this.issueDate()) >= 0 && buyDate.compareTo(this.endDate()) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน 9011" + " : เริ่มขาย  " +
          DateInfo.formatDate(1, this.issueDate()) +
          " วันสุดท้ายที่ขายได้  " +
          DateInfo.formatDate(1, this.endDate()));
      return false;
    }
  }
  public String[] riderType(){
    return typeOfRider;
  }
  public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo) {
    Vector vpa = new Vector();
    return vpa;
  }
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
    return new Vector();
  }
  public boolean MFMortality() {
    return false;
  }

  public boolean modeOK(String mode) {
    // Only the first character is examined. An empty mode makes charAt(0) throw
    // StringIndexOutOfBoundsException.
    if (mode.charAt(0) != '1' && mode.charAt(0) != '2' && mode.charAt(0) != '4') return false;
    return true;
  }

  public void close() {

  }
  public String lastError() {
    return err;
  }
}
