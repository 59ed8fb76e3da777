/*
 * Supplies the terms of plan code YH through the TLPlan methods, most of which return constant
 * fixed-width strings. The parts with logic are the premium lookup in the rate record from
 * RpmrateTMO2017, the commission table indexed by policy year, and the age, sum, payment-mode and
 * sale-window checks. The sale-window bounds come from an RproductLauncher built at construction
 * from this code and the system date. A failed check stores a message in err, which lastError
 * returns. A later successful check does not reset err, so read lastError right after a false or
 * null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanYH implements TLPlan {

  /**
   * Commission by policy year: index 0 is year zero, and index 6 serves year six and every later
   * year.
   */
  private static final int comms1[] = { 0, 2000, 1000, 1000, 400,  400 , 400 };

  public String code() {
    return "YH  ";
  }
    public String name() {
        return M.stou("ทรัพย์มิ่งขวัญ  90/15");
    }

  public String pPayYear() {
    return "15";
  }

  public String pEndowmentYear() {
    return "90";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "1";
  }

  public String payYear( String age) {
    return "15";
  }

  public String endowmentYear(String age) {
    // The end year is derived from 90 and the age by M.subnum, then passed to M.setlen with width
    // 2.
    String d = M.subnum("90", age);
    return M.setlen(d, 2);
  }

  public String accident() {
    return "0";
  }

  public String disable(){
    return "0";
  }
  public String discount() {
    return "0";
  }

  public String matureAmount()  {  // สูงสุดที่ผู้เอาประกันจะได้ เมื่อครบกำหนดเท่ากับสูงสุด %
    return "150";
  }

  public String minAge()  {
    return "60";
  }
  public String minAge(String payyear) {
    return "60";
  }

  public String maxAge(String payyear) {
    return "75";
  }

  public String maxAge(String payyear, String endyear) {
    return "75";
  }

  public String minSum() {
    return "000100000";
  }

  public String maxSum(String payyear)  {
    return "000500000";
  }

  public String lifePay()   {
    return "0100";
  }

  public String accPay() {
    return "0000";
  }

  public String dividend() {
    return "0";
  }

  public String surrender() {
    return "1";
  }
  public String cashAt(String policyYear, String last2Digit){
    return "2";
  }

  public String apl()  {   // 0:50%, 1:A/P Loan
    return "1";
  }

  public String minPremium()        {
    return null;
  }
  public String maxPremium()   {
    return null;
  }

  public String interestRate() {
    return "400";
  }

  public String matureInterest() {
    return "400";
  }

  public String loanInterest() {
    return "0600";
  }

  public String deVoid()       {
    return "Y";
  }

  public String rider() {
    return "0";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy()  {  /// =1 อำนาจสาขา, =2 อำนาจค.ค., =3 ทั้ง 2 อำนาจ
    return "3";
  }

  public String issueDate() {
    return pl.issueDate;
  }

  public String endDate(){
    return pl.endDate;
  }

   public String commissionRate(String policyyear, String payyear, String lastdigit2Year) {
     // Integer.parseInt throws on a non-numeric year, and a negative year would index outside
     // comms1. Years above 6 are clamped, so "9" reads comms1[6] = 400 while "3" reads comms1[3] =
     // 1000.
     int py = Integer.parseInt(policyyear) ;
     py = py >= 6 ? 6 : py;
     return M.setlen(M.itoc(comms1[py]), 5);
   }

   public String commissionPeriod() {   // '01' เดือน
     return "01";
   }

   public String premium(String sex, String insuredAge, String payYear,String amtOfCoverage) {

     String p1 = "00";
     String p2 = "00";
     int    i1 = 0;

     // The key joins the four-character code, sex, pay year and age with no separators, so each
     // part must already have the width the file's key expects. Unlike PlanZB, no nearby age is
     // tried when the exact row is missing.
     if (file.equal(code() + sex + payYear + insuredAge)) {
       String premium = file.get("premium");
       // Coverage goes to M.divide with 100000 and 5 places, then to M.multiply with the table
       // rate. substring drops the last three characters of that product before M.setlen gives
       // width 9.
       String pm = M.divide(amtOfCoverage, "100000", 5);
       pm = M.multiply(pm, premium, 2);
       return M.setlen(pm.substring(0,pm.length()-3),9);
     }else{
         // With no matching row, err is set and null is returned, so callers must check for null
         // before using the premium.
         err= M.stou("แบบประกัน YH :  ไม่พบเบี้ยประกัน");}
     return null;
  }

  public String sum(String sex, String insuredAge, String mainPremium) {
    return null;
  }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }

  /**
   * maxAge ignores its argument, so enDate has no effect here. The accepted range is 60 to 75,
   * with both ends admitted by the >= and <= tests.
   */
  public boolean minMaxAge(String age, String enDate) {
      //--ถ้าไม่อยู่ในช่วงอายุ min max ให้แจ้ง error
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(enDate)) <= 0) {
          return true;
      }
      else {
          err= M.stou("แบบประกัน YH : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+ M.edits(minAge())+"-"+M.edits(maxAge(enDate))+")" );
          return false;
      }
  }
  /**
   * Runs the same test as the two-argument form; payYear is not used.
   */
  public boolean minMaxAge(String insuredAge, String enDate, String payYear) {
      //--ถ้าไม่อยู่ในช่วงอายุ min max ให้แจ้ง error
      if (M.cmps(insuredAge, minAge()) >= 0 && M.cmps(insuredAge, maxAge(enDate)) <= 0 ) {
          return true;}
      else {
          err= M.stou("แบบประกัน YH : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+ M.edits(minAge())+"-"+M.edits(maxAge(enDate))+")" );
          return false;
      }
  }

  public boolean minMaxPm(String premium) {
    return true;
  }

  /**
   * The age argument only reaches maxSum, which ignores it, so the bounds are always 000100000 and
   * 000500000.
   */
  public boolean minMaxSum(String sum,String age) {
    //ทุนประกันต้องไม่น้อยกว่าต่ำสุดและไม่เกินสูงสุด
    if (M.cmps(sum,minSum())>= 0 && M.cmps(sum, maxSum(age))<=0)
      return true;
    else{
        err = M.stou("แบบประกัน YH : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+ M.edits(minSum())+"-"+M.edits(maxSum(age))+")" );
        return false;}
  }

  /**
   * String.compareTo compares character by character, so issuedate must use the same fixed-width
   * layout as issueDate() and endDate() for the order to hold. Both bounds are accepted.
   */
  public boolean validPlan(String issuedate) {

    if (issuedate.compareTo(issueDate()) >= 0 && issuedate.compareTo(endDate()) <= 0)
      return true;
    else{
        err = M.stou("แบบประกัน YH : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) +" วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1,endDate()));
        return false;}
  }

  public String[] riderType() {
    return null;
  }

  public Vector riderType(String proposle, String insuredage,String insurepay, String coverage) {
    return new Vector();
  }

   public Vector rider12To3(String proposle, String insuredage,
                          String insurepay, String coverage){

   return new Vector();
   }

  public boolean MFMortality(){

    return true;
  }

  /**
   * Only the first character is checked: a mode starting with 1, 2 or 4 passes. An empty string
   * throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode) {
    return (mode.charAt(0) == '1'  ||
            mode.charAt(0) == '2'  ||
            mode.charAt(0) == '4');
  }
    public void close() {  file.close();   }

   public String lastError() {
     return err;
   }

  private String   err;
  /**
   * Field initialisers run before the constructor body, so this record is obtained before err is
   * copied from RpmrateTMO2017.err.
   */
  private Mrecord  file = RpmrateTMO2017.getFile();
  /**
   * Holds the sale window that issueDate and endDate read and that validPlan depends on.
   */
  private RproductLauncher pl = null;

  /**
   * Seeding err from RpmrateTMO2017.err lets lastError report a message left there before any
   * check has run. The launcher is keyed by this plan's code and the system date.
   */
  PlanYH(){
     err = RpmrateTMO2017.err;
     pl = new RproductLauncher(code(),utility.support.DateInfo.sysDate());
  }

}
