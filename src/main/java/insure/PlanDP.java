/*
 * Supplies the fixed parameters of the plan coded "DP  " and prices it. premium() reads a rate
 * from the record file that RpmRate.getFile() hands over in the constructor and scales it by the
 * sum divided by 10000. sum() maps the first character of a premium code to one of eight fixed
 * sums. The age, sum and submit-date checks compare against the constants here and store a message
 * in err on failure, which lastError() returns until another failure replaces it. The file stays
 * open until close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDP implements TLPlan {
  /**
   * Every level maps to zero commission; commissionRate still clamps levels above 6 to index 6.
   */
  private static final int[] comms1={0x0,0,0,0,0,0,0};
  /**
   * Starts as RpmRate.err and is overwritten only by a failing lookup or check.
   */
  private String err;
  /**
   * Rate table keyed by plan code, mf, term and age, whose "premium" field premium() scales; get()
   * is called right after each probe.
   */
  private Mrecord file;

  PlanDP(){
    file = RpmRate.getFile();
    err = RpmRate.err;
  }

  public String code (){
    return "DP  ";
  }

  public String name (){
    return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d52 10/5");
  }

  public String pPayYear(){
    return "05";
  }
  public String pEndowmentYear(){
    return "10";
  }

  public String payType () {
    return "0";
  }

  public String endowmentType () {
    return "0";
  }

  public String payYear (String mf) {
    return "05";
  }

  public String endowmentYear (String mf) {
    return "10";
  }

  public String accident(){
    return "0";
  }

  public String disable(){
    return "0";
  }

  public String discount (){
    return "0";
  }

  public String matureAmount(){
    return "500";
  }

  public String minAge (){
    return "00";
  }

  public String minAge (String mf){
    return minAge();
  }

  public String maxAge (String mf){
    return "70";
  }

  public String maxAge (String mf , String agentCode){
    return maxAge(mf);
  }

  /**
   * Inclusive lower bound for minMaxSum; every nonzero value that sum() returns lies between this
   * and maxSum.
   */
  public String minSum(){
    return "000030000";
  }

  public String maxSum (String mf){
    return "999999999";
  }

  public String lifePay (){
    return "0100";
  }
  public String accPay (){
    return "0000";
  }
  public String dividend(){
    return "1";
  }

  public String surrender(){
    return "1";
  }
  public String cashAt(String month,String mode){
    return "1";
  }
  public String apl (){
    return "0";
  }
  public String minPremium(){
    return null;
  }
  public String maxPremium(){
    return null;
  }
  public String interestRate (){
    return "450";
  }

  public String matureInterest (){
    return "450";
  }

  public String loanInterest(){
    return "0650";
  }

  public String deVoid(){
    return "Y";
  }

  public String rider(){
    return "0";
  }

  public String policyType(){
    return "O";
  }

  public String approvedBy(){
    return "3";
  }

  public String issueDate(){
    return "25521116";
  }

  public String endDate(){
    return "99999999";
  }

  public String commissionRate(String level,String mf,String pm){
    // Level "9" clamps to 6 and, like every level, yields 0 before M.itoc and width-5 M.setlen; a
    // non-numeric level throws NumberFormatException.
    int lv = Integer.parseInt( level );
    if (lv>=6) lv=6;
    return M.setlen(M.itoc(comms1[lv]),5);
  }

  public String commissionPeriod(){
    return "01";
  }

  /**
   * The key joins the plan code, mf, term and age, with term and age used exactly as passed.
   * Probing with ages "00" and "99" finds the table's age range for this mf and term, and a
   * missing age outside it moves to the nearer end. A missing age inside that range is not moved,
   * so it still fails, sets err and returns null.
   */
  public String premium(String mf,String age
                               ,String term,String sum){
    String mf0="00";
    String age0="00";
    boolean canFound=false;
    if(file.equal("DP  "+mf+term+age)){
      canFound=true;
    }else if(file.equalGreat("DP  "+mf+term+"00")){
      // no exact entry: clamp the age into the table's age range for this term
      String minAge = file.get("insuredAge");
      if(file.equalLess("DP  "+mf+term+"99")){
        String maxAge = file.get("insuredAge");
        if(M.cmps(age,minAge)<0){
          age=minAge;
        }else if(M.cmps(age,maxAge)>0){
          age=maxAge;
        }
        if(file.equal("DP  "+mf+term+age)){
          canFound=true;

        }
      }
    }
    if (canFound){
      String pp= file.get("premium");
      // Divides the sum by 10000 (scale 4) and multiplies by the table rate (scale 2); e.g. sum
      // 100000 and rate 25.50 give 10 × 25.50 = 255.00.
      String str =  M.multiply(M.divide(sum,"10000",4),pp,2);
      // Drops the last three characters before M.setlen to width 9; if the product reads "255.00",
      // this leaves "255", the whole part.
      return M.setlen(str.substring(0,str.length()-3),9);
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DP:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  /**
   * Ignores mf and age. A first premium character from '1' to '8' picks 30000 up to 100000 in
   * steps of 10000, e.g. '3' gives 50000. Any other first character leaves "000000000", and an
   * empty premium throws StringIndexOutOfBoundsException.
   */
  public String sum(String mf,String age,String premium){
    String sum = "000000000";
    switch( premium.charAt(0)){
    case '1': sum="000030000"; break;
    case '2': sum="000040000"; break;
    case '3': sum="000050000"; break;
    case '4': sum="000060000"; break;
    case '5': sum="000070000"; break;
    case '6': sum="000080000"; break;
    case '7': sum="000090000"; break;
    case '8': sum="000100000"; break;
    }
    return sum;
  }

  /**
   * Passes the premium through M.setlen at width 10; no table is consulted.
   */
  public String AmtOfCoverage( String premium ){
    return M.setlen(premium,10);
  }

  /**
   * Accepts an age that M.cmps places between "00" and "70", both inclusive; mf does not change
   * the bound, so "71" fails and sets err.
   */
  public boolean minMaxAge (String age,String mf){
    boolean xx = true;
    if(M.cmps(age,minAge()) < 0 ||
      (M.cmps(age,maxAge(mf)) > 0)   ){
      xx = false;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DP : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                    M.edits(minAge())+"-"+M.edits(maxAge(mf))+")");
    }
    return xx;
  }

  /**
   * Same check as the two-argument form; term is ignored.
   */
  public boolean minMaxAge (String age,String mf
                                          ,String term){
    boolean xx = true;
    if(M.cmps(age,minAge()) < 0 ||
      (M.cmps(age,maxAge(mf)) > 0)   ){
      xx = false;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DP : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                   M.edits(minAge())+"-"+M.edits(maxAge(mf))+")");
    }
    return xx;
  }

  /**
   * Always true, because this plan's premium bounds are null.
   */
  public boolean minMaxPm(String premium){
    return true;
  }

  /**
   * Inclusive range from minSum() to maxSum(mf); e.g. "000020000" falls below the lower bound and
   * sets err.
   */
  public boolean minMaxSum(String sum,String mf){
    boolean xx = true;
    if(M.cmps(sum,minSum()) < 0 ||
      (M.cmps(sum,maxSum(mf)) > 0)   ){
      xx = false;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DP : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                 M.edits(minSum())+"-"+M.edits(maxSum(mf))+")");
    }
    return xx;
  }

  public boolean validPlan (String submitDate){
    boolean xx = true;
    // Text comparison via String.compareTo; with endDate() all nines, only the issueDate() bound
    // can reject an 8-digit digit string, and a null submitDate throws NullPointerException.
    if(submitDate.compareTo(issueDate()) < 0 ||
       submitDate.compareTo(endDate())>0 ){
      err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DP : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
           DateInfo.formatDate(1,issueDate())+
           " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
       DateInfo.formatDate(1,endDate()));
      xx = false;
    }
    return xx;
  }

  public String [] riderType(){
    return null;
  }

  /**
   * Returns an empty Vector, whereas riderType() with no arguments returns null.
   */
  public Vector riderType(String mf,String age
                              ,String term,String sum){
      return new Vector();
  }

  public Vector rider12To3(String mf,String age
                                   ,String term,String sum){
      return new Vector();
  }

  public boolean MFMortality(){
      return true;
  }

  /**
   * Accepts only modes whose first character is '1'; an empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode){
    return (mode.charAt(0) == '1');
  }

  /**
   * Closes the rate file that premium() reads, so call this only once lookups are finished.
   */
  public void close(){
    file.close();
  }

  /**
   * May report a failure from an earlier call, since successful calls leave err untouched.
   */
  public String lastError(){
    return err;
  }

}
