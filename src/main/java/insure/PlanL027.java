/*
 * Describes one insurance plan to callers through the TLPlan interface, answering almost every
 * question with a fixed string and doing real work only in the check methods. The sale window
 * comes from a RproductLauncher built when the object is created, keyed by this plan's code and
 * the system date. minMaxAge, minMaxSum and validPlan each return a boolean and, on failure, write
 * a Thai message into err, which lastError hands back. A caller should read lastError right after
 * a false result, because a later passing check leaves the old text in place.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanL027 implements TLPlan {

  /**
   * Static and shared by every instance; riderType returns this array itself, so a caller that
   * writes into it changes the list for all L027 objects.
   */
  private static final String[] typeOfRider =
      { "P86", "B71", "E36", "M32" };

  String err = "";

  
  /**
   * Built during field initialisation, which calls code() before any constructor body runs; this
   * works because code() returns a constant and reads no instance state.
   */
  private RproductLauncher pl = new RproductLauncher( code(), DateInfo.sysDate());

  
  public String code() {
    return "L027";
  }

  public String name() {
    return M.stou( "TD Plan" );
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
   * Returns null, as do sum, minPremium and maxPremium, so callers must handle a null result.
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
      // Both bounds are fixed: minAge() gives "18", and maxAge ignores payDate and gives "65", so
      // only insuredAge decides the outcome.
      if (M.cmps(insuredAge, minAge() ) >= 0 && M.cmps(insuredAge, maxAge(payDate) ) <= 0 )
         return true;
    else {
      err = M.stou("แบบประกัน L027 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                      M.edits(minAge())+"-"+M.edits( maxAge(payDate) )+
                      ")");
      return false;
    }
  }

  /**
   * occupationType is never read; this overload gives the same result and message as the
   * two-argument one.
   */
  public boolean minMaxAge( String insuredAge, String payDate, String occupationType) {
      if (M.cmps(insuredAge, minAge() ) >= 0 && M.cmps(insuredAge, maxAge(payDate) ) <= 0 )
         return true;
    else {
      err = M.stou("แบบประกัน L027 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                      M.edits(minAge())+"-"+M.edits( maxAge(payDate) )+
                      ")");
      return false;
    }
  }


  public boolean minMaxPm( String premiumRate ) { 
    return true;
  }

  public boolean minMaxSum( String sumInsured, String insuredAge ) {
    // maxSum ignores insuredAge, so the upper bound is always "999999999" and the lower bound is
    // always "000100000".
    if (M.cmps( sumInsured, minSum() ) >= 0  && M.cmps( sumInsured, maxSum(insuredAge) ) <= 0)
        return true;
    else {
      err = M.stou("แบบประกัน L027 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                    M.edits( minSum() )+"-"+M.edits( maxSum(insuredAge) )+
                    ")");
      return false;
    }
  }

  public boolean validPlan(String payDate){
    // String.compareTo orders character by character, so payDate, issueDate and endDate must share
    // one fixed-width layout for this to follow date order; both ends are inclusive, and a null
    // payDate throws NullPointerException.
    if( payDate.compareTo( issueDate() )>=0 && payDate.compareTo(endDate())<=0)
      return true;
    else
    {
      err = M.stou("แบบประกัน L027 : เริ่มขาย  "+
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
     // All arguments are ignored, and a new empty Vector is returned on each call, so a caller's
     // additions never reach later calls.
     return new Vector();
  }
  public Vector rider12To3(String agentCode, String insuredAge, String originalOcc, String PAplanNo){
        return new Vector();
  }
  public boolean MFMortality(){
    return true;
  }
  public boolean modeOK( String modeCode) {
    // Only the first character is checked: "9" passes and "1" fails; an empty string throws
    // StringIndexOutOfBoundsException and null throws NullPointerException, in both cases without
    // setting err.
    if( modeCode.charAt(0) == '9')
      return true;
    else
      return false;
  }
  
  public void close(){
  }
  
  public String lastError() {
    // Holds "" until the first failed check; err is never reset, so it keeps the most recent
    // failure's message.
    return err;
  }

}
