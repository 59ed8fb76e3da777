/*
 * Defines the "ZM  " plan for callers of TLPlan, with twelve-year pay and endowment periods. Most
 * members return fixed, padded strings for terms, limits and the sale window. premium finds a rate
 * record by sex, mode and age in the Mrecord from RpmRate.getFile, falls back to the nearer end of
 * the table's age range, and scales the rate by the sum in two steps. First-year commission also
 * depends on the effective date. Failing checks store a message in err and return false, and
 * lastError reads that message back.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZM implements TLPlan {
 static final long serialVersionUID = 25550720001L;
 /**
  * Seeded from RpmRate.err and overwritten only by failures. Successful calls never clear it.
  */
 private String err;
  private Mrecord file = RpmRate.getFile();

  PlanZM() {
    err = RpmRate.err;
  }

  public String code(){
    return "ZM  ";
  }

  public String name() {
    return M.stou("ธนรักษ์ 8 [มีเงินปันผล]");
  }

  public String pPayYear() {
    return "01";
  }

  public String pEndowmentYear() {
    return "12";
  }

  public String payType(){
    return "0";
  }

  public String endowmentType() {
    return "0";
  }


  public String payYear( String age ) {
    return "12";
  }

  public String endowmentYear( String age ) {
    return "12";
  }

  public String accident(){
    return "0";
  }

  public String disable(){
    return "0";
  }



  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "100";
  }

  public String minAge(){
    return "00";
  }

  public String minAge(String occupationType){
    return "00";
  }

  public String maxAge( String effDate ){
    return "75";
  }

  public String maxAge( String effDate, String occupationType ){
    return "75";
  }

  public String minSum() {
    return "000050000";
  }

  public String maxSum( String insuredAge ) {
    return "999999999";
  }

  public String lifePay(){
    return "0100";
  }

  public String accPay() {
    return "0000";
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
    return "0";
  }

  public String minPremium() {
    return null;
  }

  public String maxPremium() {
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

  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "0";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "3";
  }

  public String issueDate() {
    return "25470701";
  }

  public String endDate() {
    return "25600630";
  }

  public String commissionRate( String polYear, String age, String effDate ) {
    // After the first policy year the rate is always "00000". In the first year, an effDate that
    // M.cmps ranks at or before the cut-off gets "00300", and any later one gets "00100". This
    // assumes effDate uses the same eight-character form as the cut-off.
    if( 0 < M.cmps(polYear,"01")) return "00000";
    if(M.cmps(effDate,"25511231")<=0) return "00300";
    return "00100";
  }

  public String commissionPeriod() {
    return "01";
  }

  public String premium( String sex, String age, String mode, String sum ) {
    String minage="00",maxage="00";
    boolean ok=false;

    // The key is plain concatenation, so sex, mode and age must already match the rate file's key
    // widths. Age is expected as two characters, in line with the "00" and "99" probes.
    if( file.equal("ZM  "+sex+mode+age ) ) {
      ok=true;
    } else if( file.equalGreat("ZM  "+sex+mode+"00" ) ){
      // no exact rate: clamp the age into the range covered by the rate table
      minage = file.get("insuredAge");
      if( file.equalLess("ZM  "+sex+mode+"99" ) ){
        maxage = file.get("insuredAge");
        // Example: with table ages "20" to "60", "15" is raised to "20" and "70" lowered to "60".
        // A missing age inside that range still fails the next lookup.
        if( 0 > M.cmps(age,minage)) age=minage;
        else if( 0 < M.cmps(age,maxage)) age=maxage;
        ok = file.equal("ZM  "+sex+mode+age );
      }
    }
    if( ok ){
      String pmRate = file.get("premium");
      // The result is the same as the nested call form: M.divide with "10000" and 4, then
      // M.multiply with the rate and 2.
      String temp = M.divide(sum,"10000",4);
      temp = M.multiply(temp,pmRate,2);
      // Cutting the last three characters turns a value such as "1234.56" into "1234" before it is
      // set to width 9.
      return M.setlen(temp.substring(0,temp.length()-3),9);
    }
    // The caller receives null, with this message left for lastError.
    err = M.stou("แบบประกัน ZM:  ไม่พบเบี้ยประกัน");
    return null;
  }


  public String sum( String sex, String age, String premium ) {
    return null;
  }

  public String AmtOfCoverage( String sum ) {
    return M.setlen( sum, 10 );
  }

  public boolean minMaxAge(String age, String effDate) {
    if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(effDate))<=0) return true;
    err = M.stou(new StringBuilder("แบบประกัน ZM : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
        .append(M.edits(minAge())).append("-").append(M.edits(maxAge(effDate))).
        append(")").toString());
    return false;
  }

  /**
   * occupationType plays no part, so the bounds and message are identical to the two-argument
   * form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(effDate))<=0) return true;
    err = M.stou(new StringBuilder("แบบประกัน ZM : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
        .append(M.edits(minAge())).append("-").append(M.edits(maxAge(effDate))).
        append(")").toString());
    return false;
  }

  public boolean minMaxPm(String premium) {
    // No premium limit exists, consistent with the null minPremium and maxPremium.
    return true;
  }

  public boolean minMaxSum(String sum, String insuredAge) {
    if(M.cmps(sum,minSum())>=0&&M.cmps(sum,maxSum(insuredAge))<=0) return true;
    err = M.stou(new StringBuilder("แบบประกัน ZM : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
        .append(M.edits(minSum())).append("-").append(M.edits(maxSum(insuredAge))).
        append(")").toString());
    return false;
  }

  public boolean validPlan(String payDate) {
    // Lexicographic comparison of equal-width digit strings gives numeric order, so payDate must
    // be eight characters like issueDate and endDate. A null payDate throws NullPointerException.
    if(payDate.compareTo(issueDate())>=0&&payDate.compareTo(endDate())<=0) return true;
    err = M.stou("แบบประกัน ZM : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
        " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
    return false;
  }

  /**
   * Null here, but empty vectors from both Vector overloads.
   */
  public String[] riderType(){
    return null;
  }

  public Vector riderType( String op, String insuredAge , String occupationType, String PAplanNo){
    return new Vector();
  }

  public Vector rider12To3( String op, String insuredAge , String originalOcc, String PAplanNo){
    return new Vector();
  }


  public boolean MFMortality() {
    return true;
  }
  public boolean modeOK(String mode){
    // Only a first character of '9' passes. An empty string throws
    // StringIndexOutOfBoundsException.
    if( mode.charAt(0)=='9' ) return true;
    return false;
  }
public void close(){
    // Closes the record file that premium looks rates up in.
    file.close();
  }
  public String lastError(){ return err; }
}
