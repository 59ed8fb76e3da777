/*
 * Describes a short single-rider plan to TLPlan callers, mostly through constant strings. premium
 * looks up a rate row in the Mrecord taken from RmpmRate, keyed by the "BR03" prefix, sex, term
 * and age. The lookup clamps an out-of-range age to the table's ends the same way as the other
 * plan. The validation methods set err for lastError when a check fails, and leave it unchanged
 * when the check passes. Sales are limited to a fixed window of issue dates, and only mode '9' is
 * accepted.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBR03 implements TLPlan {
  private String err;
  private Mrecord file;
  private static final String typeOfRider[]={
  M .stou ("\u00b7\u00b7 ")};
   

  /**
   * Both the record and the starting err come from RmpmRate's static members. lastError returns
   * that err value until a check or lookup replaces it.
   */
  PlanBR03(){
    file = RmpmRate.getFile();
    err = RmpmRate.err;
  }
  public String code () {
    return "BR03";
  }
  public String name () {
    return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
  }
  public String pPayYear () {
    return "01";
  }
  public String pEndowmentYear () {
    return "03";
  }
  public String payType () {
    return "0";
  }
  public String endowmentType () {
    return "0";
  }
  public String payYear (String age) {
    return "03";
  }
  public String endowmentYear (String age) {
      return "03";
  }
  public String accident () {
    return "0";
  }
  public String disable () {
    return "1";
  }
  public String discount () {
    return "0";
  }
  public String matureAmount () {
    return "0";
  }
  public String minAge () {
    return "15";
  }
  /**
   * This overload returns "00", but minMaxAge calls minAge() with no argument, so 15 is the floor
   * the checks enforce.
   */
  public String minAge (String sex) {
    return "00";
  }
  public String maxAge (String sex) {
      // Both maxAge overloads ignore their arguments and rely on endowmentYear. With that fixed at
      // "03", ey reads below 5 and "60" is returned. The 65-minus-term branch applies only if
      // endowmentYear is changed to 5 or more.
      String eyr=endowmentYear("");
      int ey=M.ctoi(eyr);
      if (ey<5) return "60";
    return M.setlen(M.subnum("65",M.itoc(ey)),2);
  }
  public String maxAge (String sex, String term) {
      String eyr=endowmentYear("");
      int ey=M.ctoi(eyr);
      if (ey<5) return "60";
    return M.setlen(M.subnum("65",M.itoc(ey)),2);
  }
  public String minSum () {
    return "000050000";
  }
  public String maxSum (String sex) {
    	return "999999999";
  }
  public String lifePay () {
    return "0100";
  }
  public String accPay () {
    return "0000";
  }
  public String dividend () {
    return "0";
  }
  public String surrender () {
    return "1";
  }

  public String cashAt(String sex,String age){
  	return "0";
  }
  public String apl () {
    return "0";
  }
  public String minPremium () {
    return null;
  }
  public String maxPremium () {
    return null;
  }
  public String interestRate () {
    return "500";
  }
  public String matureInterest () {
    return "000";
  }
  public String loanInterest () {
    return "000";
  }
  public String deVoid () {
    return "Y";
  }
  public String rider() {

    return "1";
  }
  public String policyType () {
    return "O";
  }
  public String approvedBy () {
    return "3";
  }
  public String issueDate(){
      return "25521101";
  }
  public String endDate(){
      return "25540731";
  }
  public String commissionRate(String year,String sex,String term){

      // The rate is flat, so every year, sex and term gets the same value.
      return "02500";
  }
  public String commissionPeriod(){
     return "01";
  }
  public String premium (String sex, String age, String term, String sum) {
    boolean found=false;
    String age_found="00",age_larger="00";
    // The key uses "BR03" with sex, term and age as passed, so the argument widths must match the
    // stored keys.
    String key="BR03"+sex+term+age;
    if(file.equal(key)){
      found=true;
    }else{
      // no exact age row: clamp the age into the table's age range and retry
      if(file.equalGreat("BR03"+sex+term+"00")){
        age_found=file.get("insuredAge");
        if(file.equalLess("BR03"+sex+term+"99")){
          age_larger=file.get("insuredAge");
          // Example: if rows exist for ages 15 to 60, age "10" is raised to "15" and "70" lowered
          // to "60". A gap inside the range still ends in the null return with err set.
          if(M.cmps(age,age_found)<0)age=age_found;
          else if(M.cmps(age,age_larger)>0)age=age_larger;
          if(file.equal("BR03"+sex+term+age))found=true;
        }
      }
    }
    if (found) {
      String p=file.get("premium");
      // Unlike the other plan, the stored premium goes through M.endot(p,1) before it is scaled by
      // sum over "10000". The last three characters are then cut and the result padded to 9.
      p=M.endot(p,1);
      p=M.multiply(M.divide(sum,"10000",4),p,2);
      p=p.substring(0,p.length()-3);
      p=M.setlen(p,9);
      return p;
    }else{
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR03:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }

  }
  public String sum (String sex, String age, String pm) {

      return null;
  }
  public String AmtOfCoverage(String sum) {

       // Coverage is the sum itself, only resized to 10 characters.
       return M.setlen(sum,10);

  }
  public boolean minMaxAge (String age, String term) {
    if (M.cmps(age,minAge()) < 0||M.cmps(age,maxAge(term)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
      M.edits(minAge() ) +
      "-" +
      M.edits(maxAge(term) ) + ")");
      return false;
    }
    return true;
  }

public boolean minMaxAge (String age, String term,String wp) {
    if (M.cmps(age,minAge()) < 0||M.cmps(age,maxAge(term)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
      M.edits(minAge() ) +
      "-" +
      M.edits(maxAge(term) ) + ")");
      return false;
    }
    return true;
  }
  public boolean minMaxPm (String pm) {

    return true;
  }
  public boolean minMaxSum (String sum, String term) {
    // maxSum returns the nine-nines value whatever it is passed, so in effect only the minimum of
    // 50000 limits the sum.
    if (M.cmps(sum,minSum()) < 0||M.cmps(sum,maxSum(term)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
      M.edits(minSum() ) +
      "-" +
      M.edits(maxSum(term) ) + ")");
      return false;
    }
    return true;
  }
  public boolean validPlan (String issueDate) {
    // Eight-digit string dates are compared lexicographically. A date before the start or after
    // the end fails, and the message shows both bounds through DateInfo.formatDate.
    if(issueDate.compareTo(issueDate())<0
    ||issueDate.compareTo(endDate())>0){
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BR03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                 +DateInfo.formatDate(1,issueDate())
                 +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                 +DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }

  public String[] riderType(){
    return typeOfRider;
  }
  public Vector riderType(String pPayYear,String pEndowmentYear,String payYear,String endowmentYear){
    Vector v=new Vector();
    return v;
  }
  public Vector rider12To3(String pPayYear,String pEndowmentYear,String payYear,String endowmentYear){
    Vector v=new Vector();
    return v;
  }
  public boolean MFMortality() {
    return true;
  }
  public boolean modeOK(String mode){
  	// Only a mode starting with '9' passes; an empty string throws from charAt.
  	return mode.charAt(0)=='9';
  }
  public void close(){
    // This closes the record taken from RmpmRate, which premium reads, so premium calls come
    // before this one.
    file.close();
  }
  public String lastError() {
    return err;
    }
}
