/*
 * Reports the terms of plan 9012 to callers that use the TLPlan interface. Limits, flags and rates
 * are constant strings. The sale dates are read from an RproductLauncher built for this code when
 * the object is constructed. Each validating method returns false on failure and stores a message
 * in err, which lastError() exposes.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan9012 implements TLPlan {
  /**
   * Six rider codes, shared by all instances. riderType() returns the array itself rather than a
   * copy.
   */
  private static final String[] typeOfRider = {"207","302","401","601","701","702"};
  /**
   * Null until a check fails, and never reset afterwards. lastError() therefore reflects the most
   * recent failure, not the most recent call.
   */
  private String err;
  private RproductLauncher pl;
  Plan9012() {
    // Loads the sale window for "9012" as of today's system date. Both issueDate() and endDate()
    // return fields of this object.
    this.pl = new RproductLauncher(this.code(),DateInfo.sysDate());
  }
  public String code() {
    return "9012";
  }
  public String name() {
    return M.stou("โครงการ Super Protection ");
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
    // Returns the same zero premium whatever the sex, age, mode or sum.
    String prem = "000000000";

    return prem;

  }
  public int getGroupAge(String age) {
    // Each age maps to the first band whose upper bound it does not exceed. For example, "42"
    // passes neither "40" nor anything lower, passes "45" and yields 4. Anything below 18 or above
    // 65 yields 0.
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
    // Accepts ages from "20" to "60" inclusive. The failure message embeds those same bounds,
    // formatted with M.edits.
    if (M.cmps(age, this.minAge()) >= 0 && M.cmps(age,this.maxAge(effDate)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน 9012 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +M.edits(this.minAge()) + "-" + M.edits(this.maxAge(effDate)) +")");
      return false;
    }
  }
	public boolean minMaxAge(String age, String effDate, String occupationType){
    // Same test and message as minMaxAge(age, effDate); the occupation type has no effect.
    if (M.cmps(age, this.minAge()) >= 0 && M.cmps(age,this.maxAge(effDate)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน 9012 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +M.edits(this.minAge()) + "-" + M.edits(this.maxAge(effDate)) +")");
      return false;
    }
	}
  public boolean minMaxPm(String premium) {
    return true;
  }
  public boolean minMaxSum(String sum,String insuredAge){
    // Inclusive range "000100000" to "000600000". The ceiling does not vary with insuredAge.
    if (M.cmps(sum, this.minSum()) >= 0 && M.cmps(sum,this.maxSum(insuredAge)) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน 9012 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +M.edits(this.minSum()) + "-" + M.edits(this.maxSum(insuredAge)) +")");
      return false;
    }
  }
  public boolean validPlan(String buyDate){
    // Both ends of the sale window are inclusive. The comparison is plain string order, so buyDate
    // must share the launcher's date format.
    if (buyDate.compareTo(this.issueDate()) >= 0 && buyDate.compareTo(this.endDate()) <= 0)
      return true;
    else {
      err = M.stou("แบบประกัน 9012" + " : เริ่มขาย  " +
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
    // Returns null, unlike rider12To3, so callers must test for null before iterating.
    return null;
  }
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
    return new Vector();
  }
  public boolean MFMortality() {
    return false;
  }

  public boolean modeOK(String mode) {
    // Modes whose first character is '1', '2' or '4' pass. An empty string throws from charAt(0).
    if (mode.charAt(0) != '1' && mode.charAt(0) != '2' && mode.charAt(0) != '4') return false;
    return true;
  }

  public void close() {

  }
  public String lastError() {
    return err;
  }
}
