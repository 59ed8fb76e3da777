/*
 * Holds the fixed settings of plan L029 for callers using TLPlan, together with checks on age, sum
 * insured, sale date and payment mode. A RproductLauncher made for each instance from code() and
 * the system date supplies issueDate and endDate. The boolean checks store a Thai failure message
 * in err, and lastError returns it. The message is only overwritten by another failure, so it
 * should be read straight after a false result.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanL029 implements TLPlan {

  /**
   * Static, and riderType returns this array directly, so edits by a caller reach every L029
   * instance.
   */
  private static final String[] typeOfRider =
        { "T23", "B85", "M35" }; // rider ที่ขายพร้อม Base

  String err = "";

  
  /**
   * Initialised before any constructor code, so code() runs early; it depends on no fields, so the
   * key is already correct.
   */
  private RproductLauncher pl = new RproductLauncher( code(), DateInfo.sysDate());

  
  public String code() {
    return "L029";
  }

  public String name() {
    return M.stou( "Acme Auto Finance (ADD Plan)" );
  }
  
  public String pPayYear() {
    return "01";
  }
  
  public String pEndowmentYear() {
    return "07";
  }
  
  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  public String payYear(String strAge) {
    return "01";
  }

  public String endowmentYear(String strAge) {
    return "07";
  }

/**
   *
   * อุบัติเหตุ 0 = ไม่รวมอุบัติเหตุ 1 = รวมอุบัติเหตุ
   * @return String
   */

  public String accident() {
    return "0";
  }
  
  public String disable() {
    return "1";
  }

  public String discount() {
    return "0";
  }
  public String matureAmount() {
    return "0";
  }

  public String minAge() {
    return "18";
  }

  public String minAge(String occupationType){
    return "18";
  }

  public String maxAge(String effDate) {
    return "65";
  }

  public String maxAge(String effDate, String occupationType) {
    return "65";
  }

  public String minSum() {
    return "000100000";
  }

  public String maxSum(String strAge) {
    return "999999999";
  }

  public String lifePay() {
    return "0100";
  }

  public String accPay() {
    return "0000";
  }

  public String dividend() {
    return "0";
  }

  public String surrender() {
    return "1"; // 0=ไม่มี ; 1=มี
  }

  public String cashAt(String strSex, String strAge) {
    return "0";
  }

  public String apl() {
    return "0"; // 0 = Do (PPR); 1 = Do Not
  }

  public String minPremium() {
    return null;
  }

  public String maxPremium() {
    return null;
  }

  public String interestRate() {
    return "500";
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
    return "1"; // 1=มี; 0=ไม่มี
  }

  public String policyType() {
    return "M";
  }
  
  public String approvedBy() {
    return "3";
  }
  
  public String issueDate() {
    return pl.issueDate;
  }
  
  public String endDate() {
    return pl.endDate;
  }
  
  public String commissionRate(String polYear, String insuredAge, String payDate) {
    return "05600";
  }
  
  public String commissionPeriod() {
    return "01";
  }

  /**
   * Returns null, as do sum, minPremium and maxPremium; callers need a null check.
   */
  public String premium( String sex, String insuredAge, String modeCode, String sumInsured) {
    return null;
  }

  public String sum( String sex, String insuredAge, String premium ) {
    return null;
  }
  
    public String AmtOfCoverage(String sum) {
    return M.setlen(sum,10);
  }

  
    public boolean minMaxAge( String insuredAge, String payDate) {
      // minAge() is "18", and maxAge returns "65" whatever payDate is, so the check depends on
      // insuredAge alone.
      if (M.cmps(insuredAge, minAge() ) >= 0 && M.cmps(insuredAge, maxAge(payDate) ) <= 0 )
         return true;
    else {
      err = M.stou("แบบประกัน L029 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                      M.edits(minAge())+"-"+M.edits( maxAge(payDate) )+
                      ")");
      return false;
    }
  }

  /**
   * The extra occupationType argument is unused; the bounds and the message are the same as in the
   * two-argument form.
   */
  public boolean minMaxAge( String insuredAge, String payDate, String occupationType) {
      if (M.cmps(insuredAge, minAge() ) >= 0 && M.cmps(insuredAge, maxAge(payDate) ) <= 0 )
         return true;
    else {
      err = M.stou("แบบประกัน L029 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                      M.edits(minAge())+"-"+M.edits( maxAge(payDate) )+
                      ")");
      return false;
    }
  }


  public boolean minMaxPm( String premiumRate ) { 
    return true;
  }

  public boolean minMaxSum( String sumInsured, String insuredAge ) {
    // Bounds are "000100000" and "999999999"; insuredAge is passed to maxSum but does not change
    // the result.
    if (M.cmps( sumInsured, minSum() ) >= 0  && M.cmps( sumInsured, maxSum(insuredAge) ) <= 0)
        return true;
    else {
      err = M.stou("แบบประกัน L029 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                    M.edits( minSum() )+"-"+M.edits( maxSum(insuredAge) )+
                    ")");
      return false;
    }
  }

  public boolean validPlan(String payDate){
    // compareTo works on characters, so the three date strings must have the same fixed-width
    // layout for this to match calendar order; the range is inclusive, and null payDate throws
    // NullPointerException.
    if( payDate.compareTo( issueDate() )>=0 && payDate.compareTo(endDate())<=0)
      return true;
    else
    {
      err = M.stou("แบบประกัน L029 : เริ่มขาย  "+
          DateInfo.formatDate(1,issueDate())+
          " วันสุดท้ายที่ขายได้  "+
          DateInfo.formatDate(1,endDate()));
    return false;
    }
  }

  public String[] riderType() {
    return typeOfRider;
  }
  
  public Vector riderType(String agentCode, String insuredAge, String occupationType, String PAplanNo){
     // Every argument is ignored; each call returns its own new empty Vector.
     return new Vector();
  }
  public Vector rider12To3(String agentCode, String insuredAge, String originalOcc, String PAplanNo){
        return new Vector();
  }
  public boolean MFMortality(){
    return true;
  }
  public boolean modeOK( String modeCode) {
    // Tests only charAt(0) against '9': "9" is accepted and "4" is rejected; empty or null input
    // throws, and err stays unchanged.
    if( modeCode.charAt(0) == '9')
      return true;
    else
      return false;
  }
  
  public void close(){
  }
  
  public String lastError() {
    // Empty until a check fails; afterwards it keeps the newest failure message, because no path
    // clears err.
    return err;
  }

}
