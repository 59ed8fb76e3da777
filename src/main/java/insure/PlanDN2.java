/*
 * Supplies the fixed parameters of the plan coded "DN2 " as strings. It turns a premium into a sum
 * by looking it up in the record file that RsumRate.getFile() hands over in the constructor;
 * premium() does not compute anything for this plan. The age, premium and submit-date checks
 * compare against the constants below. On failure they store a message in err, which lastError()
 * returns, and nothing here clears err after a success. The file stays open across calls until
 * close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDN2 implements TLPlan {
  /**
   * Commission amounts indexed by level from 0 to 6; commissionRate clamps higher levels to index
   * 6, so level 1 yields 2500 and every level from 2 upward yields 1000.
   */
  private static final int[] comms1={0x0,2500,1000,1000,1000,1000,1000};
  /**
   * Starts as RsumRate.err and is replaced only by a failing lookup or check, never cleared by a
   * successful one.
   */
  private String err;
  /**
   * Rate table read by sum(), which calls get() right after each equal, equalGreat or equalLess
   * probe and relies on that probe to leave the matched record current.
   */
  private Mrecord file;

  /**
   * Package-private, so plans are built inside this package; the shared rate file and the starting
   * error text both come from RsumRate.
   */
  PlanDN2(){
    file = RsumRate.getFile();
    err = RsumRate.err;
  }


  public String code (){
    return "DN2 ";
  }

  public String name (){
    return M.stou("\u00b7\u00d8\u00b9\u00b7\u00c7\u00d5 \u00be\u00c5\u00d1\u00ca");
  }

  public String pPayYear(){
    return "20";
  }
  public String pEndowmentYear(){
    return "20";
  }

  public String payType () {
    return "0";
  }

  public String endowmentType () {
    return "0";
  }

  public String payYear (String mf) {
    return "20";
  }

  public String endowmentYear (String mf) {
    return "20";
  }

  public String accident(){
    return "0";
  }

  public String disable(){
    return "0";
  }

  public String discount (){
    return "1";
  }

  public String matureAmount(){
    return "150";
  }

  public String minAge (){
    return "00";
  }

  public String minAge (String mf){
    return minAge();
  }

  public String maxAge (String mf){
    return "55";
  }

  public String maxAge (String mf , String agentCode){
    return maxAge(mf);
  }

  public String minSum(){
    return null;
  }

  public String maxSum (String mf){
    return null;
  }

  public String lifePay (){
    return "0150";
  }
  public String accPay (){
    return "0000";
  }
  public String dividend(){
    return "0";
  }

  public String surrender(){
    return "1";
  }
  public String cashAt(String month,String mode){
    return "2";
  }
  public String apl (){
    return "0";
  }
  public String minPremium(){
    return "0500";
  }

  public String maxPremium(){
    return "1000";
  }

  public String interestRate (){
    return "400";
  }

  public String matureInterest (){
    return "400";
  }

  public String loanInterest(){
    return "0700";
  }

  public String deVoid(){
    return "Y";
  }

  public String rider(){
    return "0";
  }

  public String policyType(){
    return "I";
  }

  public String approvedBy(){
    return "";
  }

  public String issueDate(){
    return "25561001";
  }

  public String endDate(){
    return "99999999";
  }

  public String commissionRate(String level,String mf,String pm){
    // Integer.parseInt throws NumberFormatException for a non-numeric level; e.g. level "9" is
    // clamped to 6 and yields comms1[6] = 1000 before M.itoc and M.setlen to width 5.
    int lv = Integer.parseInt( level );
    if (lv>=6) lv=6;
    return M.setlen(M.itoc(comms1[lv]),5);
  }

  public String commissionPeriod(){
    return "12";
  }

  /**
   * Always null for this plan; pricing runs from premium to sum through sum() instead.
   */
  public String premium(String mf,String age,
                               String term,String sum){
    return null;
  }

  /**
   * Builds the key from the plan code, mf, the premium set to width 4 and the age set to width 2,
   * and returns that record's "sum" field. The fallback probes with ages "00" and "99" give the
   * lowest and highest ages stored for this mf and premium. An age between those bounds that has
   * no entry of its own is not moved, so it still fails, sets err and returns null.
   */
  public String sum(String mf,String age,String premium){
    System.out.println("sum mf 1 "+mf+" "+age+" "+premium) ;
    String mf0="00";
    String age0="00";
    premium=M.setlen(premium,4);
    age=M.setlen(age,2);
    System.out.println("sum mf 2 DN2 "+mf+premium+age) ;
    boolean canFound=false;
    if(file.equal("DN2 "+mf+premium+age)){
      canFound=true;
    }else {
      System.out.println("sum mf 3 ") ;
      // no exact entry: clamp the age into the table's age range for this premium
      if(file.equalGreat("DN2 "+mf+premium+"00")){
        System.out.println("sum mf 4") ;
        String minAge = file.get("insuredAge");
        if(file.equalLess("DN2 "+mf+premium+"99")){
          String maxAge = file.get("insuredAge");
          if(M.cmps(age,minAge)<0){
            age=minAge;
          }else if(M.cmps(age,maxAge)>0){
            age=maxAge;
          }
          System.out.println("sum mf 5") ;
          if(file.equal("DN2 "+mf+premium+age)){
            canFound=true;
          }
        }
      }
    }
    if (canFound){
      System.out.println("sum mf 6") ;
      return file.get("sum");
    } else {
      System.out.println("sum mf 7") ;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DN2 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }

  /**
   * Passes the premium through M.setlen at width 6; no table is consulted.
   */
  public String AmtOfCoverage( String premium ){
    return M.setlen(premium,6);
  }

  /**
   * Accepts an age that M.cmps places between "00" and maxAge(mf) "55", both inclusive; mf does
   * not change the bound, so age "56" fails and sets err.
   */
  public boolean minMaxAge (String age,String mf){
    boolean xx = true;
    if(M.cmps(age,minAge()) < 0 ||
      (M.cmps(age,maxAge(mf)) > 0)   ){
      xx = false;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DN2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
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
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DN2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                   M.edits(minAge())+"-"+M.edits(maxAge(mf))+")");
    }
    return xx;
  }

  /**
   * Bounds are minPremium() "0500" and maxPremium() "1000", both inclusive; e.g. "0450" fails and
   * sets err.
   */
  public boolean minMaxPm(String premium){
    boolean xx = true;
    if(M.cmps(premium,minPremium()) < 0 ||
      (M.cmps(premium,maxPremium()) > 0)   ){
      xx = false;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DN2 : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                 M.edits(minPremium())+"-"+M.edits(maxPremium())+")");
    }
    return xx;
  }

  /**
   * Always true, because this plan's minSum and maxSum are null and no sum range is enforced.
   */
  public boolean minMaxSum(String sum,String mf){
    return true;
  }

  public boolean validPlan (String submitDate){
    boolean xx = true;
    // String.compareTo orders these as text. Because endDate() is all nines, any 8-digit digit
    // string passes the upper check and only the issueDate() bound can fail. A null submitDate
    // throws NullPointerException.
    if(submitDate.compareTo(issueDate()) < 0 ||
       submitDate.compareTo(endDate())>0 ){
      err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DN2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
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

  public Vector riderType(String mf,String age
                              ,String term,String sum){
      return null;
  }

  public Vector rider12To3(String mf,String age
                                   ,String term,String sum){
      return new Vector();
  }

  public boolean MFMortality(){
      return true;
  }

  /**
   * Accepts only modes whose first character is '0'; an empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode){
    return (  mode.charAt(0) == '0');
  }

  /**
   * Closes the rate file that sum() reads, so call this only once lookups are finished.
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
