/*
 * Gives one rider's RiderPlan answers as constants: age bounds, sum cap, zero premium, zero
 * commission and fixed flags. validRider compares the effective date as text against issueDate and
 * endDate. When the date is outside them, it stores a message for lastError. riderEndowment
 * compares the insured period with the value endowmentYear takes from paidUpAge.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP91 implements RiderPlan {
  static final long serialVersionUID = 25550720001L;
  public RiderP91() {
    super();
  }
  
  public String riderType() { return M.stou("P91"); }
  public String abbName() { return M.stou("P91"); }
  public String fullName() { return M.stou("ทุพพลภาพถาวรสิ้นเชิง(TPD)"); }
  public String issueDate() { return "25591101"; }
  public String endDate( String effDate, String branch ) { return "99999999"; }
  public String minAge() { return "00"; }
  public String maxAge( String effDate ) { return "65"; }
  public String minParentAge() { return "00"; }
  public String maxParentAge( ) { return "99"; }
  public String maxSum( String lifeSum ) { return "999999999"; }
  public boolean adjustPrem( ) {return false;}
  //premium 
  public String riderPrem( String age, String sum, String mode, String planCode
                           , String sex, String payDate ) {
    // Every combination of arguments yields the zero string; no rate lookup takes place.
    return "000000000";
  }
   public String riderPrem( String age,String year,String mode, String planCode, String sex
                         , String acTime, String riderSum, String payDate ) {
      // Delegates with riderSum in the sum slot, so year and acTime have no effect on the zero
      // premium.
      return riderPrem( age, riderSum, mode, planCode, sex, payDate );
  }

  public String endowmentYear( String age, String paidUpAge, String canAge, String effDate, String sex ) {
    return M.setlen( paidUpAge, 2 );
  }
   public boolean riderEndowment(String age,String parentAge, String paidUpAge, String canAge
                              , String insurePeriod,String effDate, String mode) {
  // Returns true when M.cmps ranks insurePeriod no higher than endowmentYear's value; only
  // paidUpAge of the age inputs reaches that value.
  if( M.cmps(insurePeriod,endowmentYear(age,paidUpAge,canAge,effDate,mode))<=0) return true;
  else return false;
    
  }
  public boolean ageRange( String age, String sex ) { return false; }
  public String commissionRate( String polYear, String effDate, String commCode, String branch ) { return "0"; }
  public boolean validRiderSum( ) { return true; }
  
  public boolean validRider( String effDate, String branch ) {
    // Both bounds are compared as strings, so effDate needs the eight-digit form of issueDate; a
    // shorter prefix of issueDate sorts before it and is rejected.
    if( effDate.compareTo( issueDate() )>=0 && effDate.compareTo(endDate(effDate,branch ))<=0 ) return true;
    err = M.stou( "สัญญาพิเศษเพิ่มเติม P91 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate() ) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(effDate, branch ) ) );
    return false;
  }
  public boolean validSales( ) { return true; }
  public boolean canVoid( ) { return true; }
  public boolean canCancel( ) { return false; }
  
  private String err;
  public String lastError( ) { return err; }  
    
  
}
