/*
 * Describes a second plan to the same TLPlan interface with constant answers. The main difference
 * is that this plan computes no premium or sum: both return null, so callers must get them
 * elsewhere. The rate record handle from RmpmRate is opened at construction but used only by
 * close. Failed range or date checks store an escaped-text message in err for lastError, and
 * passing checks never clear it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPL01 implements TLPlan {
  private String err;
  /**
   * Opened before the constructor copies RmpmRate.err. No method here reads from it.
   */
  private Mrecord file = RmpmRate.getFile();
  PlanPL01() {
    err=RmpmRate.err;
  }
  public String code(){
    return "PL01";
  }
  public String name(){
    return M.stou("Acme Cash Protection (Life+TPD+TD)");
  }
  public String pPayYear(){
    return "01";
  }
  public String pEndowmentYear(){
    return "00";
  }
  public String payType(){
    return "0";
  }
  public String endowmentType(){
    return "0";
  }
  public String payYear(String age){
    return "01";
  }
  public String endowmentYear(String age){
    return "00";
  }
  public String accident(){
    return "0";
  }
  public String disable(){
    return "1";
  }
  public String discount(){
    return "0";
  }
  public String matureAmount(){
    return "0";
  }
  public String minAge(){
    return "18";
  }
  public String minAge(String occupationType) {
    return "18";
  }
  public String maxAge(String effDate){
    return "65";
  }
  public String maxAge(String effDate, String occupationType) {
    return "65";
  }
  public String minSum() {
    return "000100000";
  }
  public String maxSum(String insuredAge){
    return "999999999";
  }
  public String lifePay(){
    return "0100";
  }
  public String accPay(){
    return "0050";
  }
  public String dividend(){
    return "0";
  }
  public String surrender(){
    return "1";
  }
  public String cashAt(String sex, String age){
    return "0";
  }
  public String apl(){
    return "0";
  }
  public String minPremium(){
    return null;
  }
  public String maxPremium(){
    return null;
  }
  public String interestRate(){
    return "500";
  }
  public String matureInterest(){
    return "000";
  }
  public String loanInterest(){
    return "000";
  }
  public String deVoid() {
    return "Y";
  }
  public String rider() {
    return "1";
  }
  public String policyType(){
    return "M";
  }
  public String approvedBy(){
    return "3";
  }
  public String issueDate() {
    return "25591001";
  }
  public String endDate() {
    return "99999999";
  }

  /**
   * Commission is zero for every policy year, agent status and date.
   */
  public String commissionRate(String polYear, String agentStatus, String effDate) {
    return "00000";
  }
  public String commissionPeriod() {
    return "01";
  }
  /**
   * There is no rate lookup, so null is the only result and err is not set.
   */
  public String premium(String sex, String age, String mode, String sum) {
    return null;
  }
  public String sum(String sex, String age, String premium){
    return null;
  }
  public String AmtOfCoverage(String sum) {
    // Coverage equals the sum itself, only set to 10 characters. In the other plan the sum is
    // multiplied by ten.
    return M.setlen(sum,10);
  }
  /**
   * The range is always 18 to 65, because neither effDate nor occupationType changes the limits.
   */
  public boolean minMaxAge(String age, String effDate) {
    if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) {
      return true;
    }
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
      M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) {
      return true;
    }
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
      M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
  }
  public boolean minMaxPm(String premium){
    return true;
  }
  public boolean minMaxSum(String sum, String insuredAge) {
    // The 9-digit zero-padded sum is compared against 100000 and the open 999999999 ceiling.
    if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) {
      return true;
    }
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
      M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
  }
  public boolean validPlan(String buyDate) {
    if(buyDate.compareTo(issueDate())>=0 &&
       buyDate.compareTo(endDate())<=0) {
      return true;
    }
    err=M.stou(
      "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PL01 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
      " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  /**
   * This plan allows only these two rider codes, and riderType returns this same shared array to
   * every caller.
   */
  private static final String typeOfRider[]={
    "P06", "E04"
  };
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
  public boolean modeOK(String mode) {
    // Only mode code 9 is accepted, so the modes 0, 1, 2 and 4 allowed by the other plan are
    // rejected here.
    if(mode.charAt(0)=='9') {
      return true;
    } else {
      return false;
    }
  }
  public void close(){
    // Releases the handle taken from RmpmRate at construction.
    file.close();
  }
  public String lastError() {
    return err;
  }
}
