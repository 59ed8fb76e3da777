/*
 * Describes one fixed-term plan to TLPlan callers. Most methods return constant codes, limits and
 * rates as padded strings. premium is the only method that reads the Mrecord taken from RpmRate at
 * construction: it looks up a rate row by sex, term and age. minMaxAge, minMaxSum and validPlan
 * check inputs against the constant limits, and on failure store a message in err for lastError.
 * err is never cleared on success, so it can hold an older message. premium uses file, which close
 * closes.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBPH implements TLPlan {
  /**
   * Indexed by policy year in commissionRate. Year 1 reads 3500, year 2 reads 1500 and year 3
   * reads 1000. Years 4 and above all read 400 because the index is capped at 6.
   */
  private static final int comms1[]={0,3500,1500,1000,400,400,400};
  private String err;
  private Mrecord file;
  private static final String typeOfRider[]={
  M .stou ("\u00cd\u00be "), M .stou ("\u00b7\u00be ")};

  PlanBPH(){
    file = RpmRate.getFile();
    err = RpmRate.err;
  }
  public String code () {
    return "BPH  ";
  }
  public String name () {
    return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c7\u00d55 \u00e0\u00b7\u00e8\u00d2 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
  }
  public String pPayYear () {
    return "15";
  }
  public String pEndowmentYear () {
    return "15";
  }
  public String payType () {
    return "0";
  }
  public String endowmentType () {
    return "0";
  }
  public String payYear (String age) {
    return "15";
  }
  public String endowmentYear (String age) {
    return "15";
  }
  public String accident () {
    return "1";
  }
  public String disable () {
    return "1";
  }
  public String discount () {
    return "0";
  }
  public String matureAmount () {
    return "100";
  }
  public String minAge () {
    return "20";
  }
  public String minAge (String sex) {
    return "20";
  }
  public String maxAge (String sex) {
    return "60";
  }
  public String maxAge (String sex, String term) {
    return "60";
  }
  public String minSum () {
    return "000050000";
  }
  public String maxSum (String sex) {
  	// The cap turns on M.cmps of the argument against "05". Zero or below gives the 500000 limit,
  	// and anything else gives the nine-nines ceiling. minMaxSum passes its term here.
  	if(M.cmps(sex,"05")<=0)
    	return "000500000";
    else
    	return "999999999";  
  }
  public String lifePay () {
    return "0500";
  }
  public String accPay () {
    return "0100";
  }
  public String dividend () {
    return "1";
  }
  public String surrender () {
    return "1";
  }
  
  public String cashAt(String sex,String age){
    String cash=null;
    int ageNum=M.ctoi(age);
    // Only 'F' or 'M' as the first character sets cash; any other code returns null, and an empty
    // sex throws from charAt. Example: 'F' gives "2" at age 41 and "1" at 42, while 'M' switches
    // at 40.
    switch(sex.charAt(0)){
      case 'F':
        if(ageNum<=41)cash="2";
        else cash="1";
        break;
      case 'M':
        if(ageNum<=39)cash="2";
        else cash="1";
        break;
    }
    return cash;
  }
  public String apl () {
    return "1";
  }
  public String minPremium () {
    return null;
  }
  public String maxPremium () {
    return null;
  }
  public String interestRate () {
    return "400";
  }
  public String matureInterest () {
    return "400";
  }
  public String loanInterest () {
    return "0600";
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
    return "1";
  }
  public String issueDate(){
    return "25460201";
  }
  public String endDate(){
    return "99999999";
  }
  public String commissionRate(String year,String sex,String term){
    // A non-numeric year throws NumberFormatException, and a negative year fails the array index.
    // Year "9" is capped to 6 and reads 400. sex and term never change the rate.
    int yr=Integer.parseInt(year);
    if(yr>=6)yr=6;
    return M.setlen(M.itoc(comms1[yr]),5);
  }
  public String commissionPeriod(){
    return "01";
  }
  public String premium (String sex, String age, String term, String sum) {
    boolean found=false;
    String age_found="00",age_larger="00";
    // The key prefix is "PH  ", not code(), followed by sex, term and age exactly as passed. Their
    // widths must therefore match the stored keys.
    String key="PH  "+sex+term+age;
    if(file.equal(key)){
      found=true;
    }else{
      // no exact age row: clamp the age into the table's age range and retry
      if(file.equalGreat("PH  "+sex+term+"00")){
        age_found=file.get("insuredAge");
        if(file.equalLess("PH  "+sex+term+"99")){
          age_larger=file.get("insuredAge");
          // Example: if the rows for this sex and term run from age 20 to 60, age "65" becomes
          // "60" and "15" becomes "20". An age inside the range that has no row of its own stays
          // unchanged, and the retry still misses.
          if(M.cmps(age,age_found)<0)age=age_found;
          else if(M.cmps(age,age_larger)>0)age=age_larger;
          if(file.equal("PH  "+sex+term+age))found=true;
        }
      }
    }
    if (found) {
      String p=file.get("premium");
      // The sum, scaled with "10000" at 4 places, is combined with the row's premium at 2 places.
      // The substring then cuts the last three characters before padding to 9, so a result shorter
      // than three characters would throw.
      p=M.multiply(M.divide(sum,"10000",4),p,2);
      p=p.substring(0,p.length()-3);
      p=M.setlen(p,9);
      return p;
    }else{
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BPH:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }
  public String sum (String sex, String age, String pm) {

    return null;
  }
  public String AmtOfCoverage(String sum) {

      return M.setlen(M.multiply(sum,"05",0),10);
  }

  public boolean minMaxAge (String age, String term) {
    // The limits come from minAge() and maxAge(term), so the sex-specific minAge overload plays no
    // part here. On failure, err carries both limits.
    if (M.cmps(age,minAge()) < 0||M.cmps(age,maxAge(term)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BPH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
      M.edits(minAge() ) +
      "-" +
      M.edits(maxAge(term) ) + ")");
      return false;
    }
    return true;
  }
   
public boolean minMaxAge (String age, String term,String wp) {
    if (M.cmps(age,minAge()) < 0||M.cmps(age,maxAge(term)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BPH : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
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
    if (M.cmps(sum,minSum()) < 0||M.cmps(sum,maxSum(term)) > 0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BPH : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
      M.edits(minSum() ) +
      "-" +
      M.edits(maxSum(term) ) + ")");
      return false;
    }
    return true;
  }
  public boolean validPlan (String issueDate) {
    // Dates are compared as strings, which keeps their order only while both have eight digits.
    // With the all-nines end date, any eight-digit date at or after the start passes.
    if(issueDate.compareTo(issueDate())<0
    ||issueDate.compareTo(endDate())>0){
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BPH : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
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
    // Accepts only modes starting with 0, 1, 2 or 4; an empty mode throws from charAt.
    return(mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4');
  }
  public void close(){
    file.close();
  }
  public String lastError() {
    return err;
    }
}
