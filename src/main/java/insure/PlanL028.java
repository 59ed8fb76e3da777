/*
 * Supplies the fixed parameters of plan L028 to TLPlan callers and validates a proposal's age, sum
 * insured, sale date and payment mode against them. The start and end of the sale window are read
 * from a RproductLauncher created per instance from code() and the system date. Each failed check
 * writes a Thai message into err and returns false, and lastError exposes that message. Since
 * successful checks do not clear err, its text belongs to the latest failure, not necessarily the
 * latest call.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanL028 implements TLPlan {

  /**
   * One static array for all instances; riderType hands out this same reference, so any element
   * written by a caller is seen by every L028 object.
   */
  private static final String[] typeOfRider =
      { "B72" };

  String err = "";

  
  /**
   * Field initialisers run before the constructor body, so code() is called on a partly built
   * object; this is fine only because code() returns a literal.
   */
  private RproductLauncher pl = new RproductLauncher( code(), DateInfo.sysDate());

  
  public String code() {
    return "L028";
  }

  public String name() {
    return M.stou( "ADD Plan" );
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
    return "000050000";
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
   * Gives null, like sum, minPremium and maxPremium; callers must check for null.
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
      // maxAge(payDate) does not use its argument, so the accepted range is "18" to "65" for every
      // pay date.
      if (M.cmps(insuredAge, minAge() ) >= 0 && M.cmps(insuredAge, maxAge(payDate) ) <= 0 )
         return true;
    else {
      err = M.stou("แบบประกัน L028 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                      M.edits(minAge())+"-"+M.edits( maxAge(payDate) )+
                      ")");
      return false;
    }
  }

  /**
   * occupationType plays no part here, so the result matches the two-argument minMaxAge.
   */
  public boolean minMaxAge( String insuredAge, String payDate, String occupationType) {
      if (M.cmps(insuredAge, minAge() ) >= 0 && M.cmps(insuredAge, maxAge(payDate) ) <= 0 )
         return true;
    else {
      err = M.stou("แบบประกัน L028 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                      M.edits(minAge())+"-"+M.edits( maxAge(payDate) )+
                      ")");
      return false;
    }
  }


  public boolean minMaxPm( String premiumRate ) { 
    return true;
  }

  public boolean minMaxSum( String sumInsured, String insuredAge ) {
    // The lower bound here is "000050000", and maxSum ignores insuredAge, so the upper bound stays
    // "999999999".
    if (M.cmps( sumInsured, minSum() ) >= 0  && M.cmps( sumInsured, maxSum(insuredAge) ) <= 0)
        return true;
    else {
      err = M.stou("แบบประกัน L028 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                    M.edits( minSum() )+"-"+M.edits( maxSum(insuredAge) )+
                    ")");
      return false;
    }
  }

  public boolean validPlan(String payDate){
    // Lexicographic String.compareTo stands in for date order, which holds only when all three
    // dates use the same fixed-width form; both the first and the last sale day pass, and a null
    // payDate throws NullPointerException.
    if( payDate.compareTo( issueDate() )>=0 && payDate.compareTo(endDate())<=0)
      return true;
    else
    {
      err = M.stou("แบบประกัน L028 : เริ่มขาย  "+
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
     // Arguments are ignored, and each call creates a new empty Vector.
     return new Vector();
  }
  public Vector rider12To3(String agentCode, String insuredAge, String originalOcc, String PAplanNo){
        return new Vector();
  }
  public boolean MFMortality(){
    return true;
  }
  public boolean modeOK( String modeCode) {
    // A mode is accepted only when its first character is '9'; an empty string or null throws
    // before err is touched.
    if( modeCode.charAt(0) == '9')
      return true;
    else
      return false;
  }
  
  public void close(){
  }
  
  public String lastError() {
    // Returns "" if no check has failed yet, otherwise the text from the last failure.
    return err;
  }

}
