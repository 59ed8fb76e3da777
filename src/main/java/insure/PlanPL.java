/*
 * Answers the TLPlan questions for one fixed plan, mostly by returning constant fields as
 * fixed-width strings. Only premium, commissionRate, cashAt, AmtOfCoverage and the range and date
 * checks use their inputs. Premium rates are read from the record handle obtained from RpmRate
 * when the object is built. Each failed lookup or check overwrites err, which lastError returns,
 * and a passing check leaves the earlier message in place. Because close releases that handle,
 * premium lookups belong before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPL implements TLPlan {
  /**
   * Indexed by policy year: index 0 pays nothing, and commissionRate sends year six and every
   * later year to index 6.
   */
  private static final int[] commissionPercents={0,3500,1500,1000,400,400,400};
  private String err;
  /**
   * Field initialisers run before the constructor body, so the constructor reads RpmRate.err only
   * after getFile has been called.
   */
  private Mrecord file = RpmRate.getFile();

  PlanPL() {
    err=RpmRate.err;
  }
  public String code(){
    return "PL  ";
  }
  public String name(){
    return M.stou("คุ้มทวี10 เท่า  [มีเงินปันผล]");
  }
  public String pPayYear(){
    return "15";
  }
  public String pEndowmentYear(){
    return "15";
  }
  public String payType(){
    return "0";
  }
  public String endowmentType(){
    return "0";
  }
  public String payYear(String age){
    return "15";
  }
  public String endowmentYear(String age){
    return "15";
  }
  public String accident(){
    return "1";
  }
  public String disable(){
    return "1";
  }
  public String discount(){
    return "0";
  }
  public String matureAmount(){
    return "100";
  }
  public String minAge(){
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
  public String minSum() {
    return "000050000";
  }
  public String maxSum(String insuredAge){
    return "999999999";
  }
  public String lifePay(){
    return "1000";
  }
  public String accPay(){
    return "0100";
  }
  public String dividend(){
    return "1";
  }
  public String surrender(){
    return "1";
  }
  /**
   * Returns "2" for males aged 34 or under and females aged 33 or under, otherwise "1". Example: a
   * female aged 34 gets "1". A sex code starting with any letter other than M or F leaves cash
   * null.
   */
  public String cashAt(String sex, String age){
    String cash=null;
    int intAge=M.ctoi(age);
    switch(sex.charAt(0)) {
      case 'M':
        if(intAge<=34) {
          cash="2";
        } else {
          cash="1";
        }
        break;
      case 'F':
        if(intAge<=33) {
          cash="2";
        } else {
          cash="1";
        }
        break;
    }
    return cash;
  }
  public String apl(){
    return "1";
  }
  public String minPremium(){
    return null;
  }
  public String maxPremium(){
    return null;
  }
  public String interestRate(){
    return "400";
  }
  public String matureInterest(){
    return "400";
  }
  public String loanInterest(){
    return "0600";
  }
  public String deVoid() {
    return "Y";
  }
  public String rider() {
    return "1";
  }
  public String policyType(){
    return "O";
  }
  public String approvedBy(){
    return "1";
  }
  public String issueDate() {
    return "25460201";
  }
  public String endDate() {
    return "99999999";
  }

  /**
   * Example: polYear "2" picks 1500, and polYear "9" is clamped to 6 and picks 400. The value is
   * then set to a length of 5 characters.
   */
  public String commissionRate(String polYear, String agentStatus, String effDate) {
    int i=Integer.parseInt(polYear);
    i=i>=6?6:i;
    return M.setlen(M.itoc(commissionPercents[i]),5);
  }
  public String commissionPeriod() {
    return "01";
  }
  /**
   * Rate keys are "PL  " plus sex, mode and age. An age with no record of its own is clamped into
   * the range found by the two bounding searches, and the exact lookup is then retried. The
   * premium is sum/10000 times the rate.
   */
  public String premium(String sex, String age, String mode, String sum) {
    String minage="00", maxage="00";
    String temp;
    String pmRate;
    boolean ok=false;
    if(!file.equal("PL  "+sex+mode+age)) {
      // The lowest key from age "00" upward gives the youngest rated age, and the highest key at
      // or below "99" gives the oldest.
      if(file.equalGreat("PL  "+sex+mode+"00")) {
        minage=file.get("insuredAge");
        if(file.equalLess("PL  "+sex+mode+"99")) {
          maxage=file.get("insuredAge");
          if(M.cmps(age,minage)<0) {
            age=minage;
          } else if(M.cmps(age,maxage)>0) {
            age=maxage;
          }
          // This fails if the clamped age still has no record, for example when there is a gap
          // inside the table.
          ok=file.equal("PL  "+sex+mode+age);
        }
      }
    } else {
      ok=true;
    }

    if(ok) {
      pmRate=file.get("premium");
      // Example: a sum of 100000 and a rate of 250 give 10.0000, then 2500.00.
      temp=M.divide(sum,"10000",4);
      temp=M.multiply(temp,pmRate,2);
      // Cuts the last three characters, the point and two decimals in the example above, leaving
      // "2500", which is then set to 9 characters.
      return M.setlen(temp.substring(0,temp.length()-3),9);
    } else {
      err=M.stou("แบบประกัน PL:  ไม่พบเบี้ยประกัน");
    }
    return null;
  }
  public String sum(String sex, String age, String premium){
    return null;
  }
  public String AmtOfCoverage(String sum) {
    // Coverage is ten times the sum. Example: 50000 becomes 500000, set to 10 characters.
    return M.setlen(M.multiply(sum,"10",0),10);
  }
  public boolean minMaxAge(String age, String effDate) {
    // The occupation-free minAge is used, and maxAge ignores effDate here, so the range is always
    // 20 to 60.
    if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) {
      return true;
    }
    err=M.stou("แบบประกัน PL : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
      M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) {
      return true;
    }
    err=M.stou("แบบประกัน PL : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
      M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  public boolean minMaxPm(String premium){
    return true;
  }
  public boolean minMaxSum(String sum, String insuredAge) {
    if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) {
      return true;
    }
    err=M.stou("แบบประกัน PL : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
      M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }
  public boolean validPlan(String buyDate) {
    // The dates are compared as plain strings, which orders correctly only because both sides are
    // 8-digit year-month-day values. The all-nines endDate leaves the upper end open.
    if(buyDate.compareTo(issueDate())>=0 &&
       buyDate.compareTo(endDate())<=0) {
      return true;
    }
    err=M.stou(
      "แบบประกัน PL : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
      " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  private static final String typeOfRider[]={
    M.stou("อ01"),M.stou("ฆจ1"),
    M.stou("อ02"),M.stou("ฆจ2"),
    M.stou("อ03"),M.stou("ทพ "),
    M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"),M.stou("ภ20"),
    M.stou("ภ25"),M.stou("ภ30"),M.stou("ภ40"),
    M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),
    M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),
    M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),
    M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
    M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),
    M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
    "V01","V02","V03",
    M.stou("รพ "),M.stou("สร "),M.stou("สร1"),M.stou("ทร2"),M.stou("ทร3"),
    M.stou("ท11"),M.stou("ท44"),
    "D01", "D02",
    "G02","G04","G06","G08",
    "G10","G11","G12","G13","G14","G15",
    "H10", "H15", "H20","H25","H30", "H40", "H50","H60", "H80","H1K",
    "A03", M.stou("รพG"), "HCG", M.stou("สร2"),
    "CG1","CG2","CG3","CG4","CG5",
    "D09","D10","D11"
  };
  /**
   * Returns the shared static array itself, so a change made by a caller is seen by every
   * instance.
   */
  public String[] riderType() {
    return typeOfRider;
  }
  public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
    return new Vector();
  }
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
    return new Vector();
  }
  public boolean MFMortality(){
    return true;
  }
  /**
   * Only the mode codes 0, 1, 2 and 4 are accepted. An empty mode string would throw rather than
   * return false.
   */
  public boolean modeOK(String mode) {
    if(mode.charAt(0)=='0' || mode.charAt(0)=='1' ||
       mode.charAt(0)=='2' || mode.charAt(0)=='4' ) {
      return true;
    } else {
      return false;
    }
  }
  public void close(){
    file.close();
  }
  public String lastError() {
    return err;
  }
}
