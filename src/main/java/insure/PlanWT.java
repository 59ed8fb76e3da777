/*
 * Describes a second fixed plan built the same way as PlanWS; the code differs only in the plan
 * code WT, the name, the 95 used for the endowment years and the code inside its messages. Limits,
 * rates and dates are constant strings. premium reads its rate from the record file from
 * RpmRate.getFile(). Failed age, sum, date and premium checks leave a message in err for
 * lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWT implements TLPlan {
  /**
   * Failure message returned by lastError; a later passing check leaves it untouched.
   */
  private String        err;
  private Mrecord       file = RpmRate.getFile();

  PlanWT() {
    // Starts from RpmRate.err, so lastError can report something before any check has run.
    err = RpmRate.err;
  }

  @Override
  public String code()   { return "WT  "; }
  @Override
  public String name()   { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 95/1"); }
  @Override
  public String pPayYear(){ return "01"; }
  @Override
  public String pEndowmentYear(){ return "95"; }
  @Override
  public String payType(){ return "0"; }
  @Override
  public String endowmentType(){ return "1"; }
  @Override
  public String payYear(String term){ return "01"; }
  /**
   * Depends on term, through M.subnum on 95 and term, while pEndowmentYear returns the fixed 95.
   */
  @Override
  public String endowmentYear(String term){ return M.subnum("95",term); }
  @Override
  public String accident(){ return "0"; }
  @Override
  public String disable(){ return "0"; }
  @Override
  public String discount(){ return "0"; }
  @Override
  public String matureAmount(){ return "100"; }
  @Override
  public String minAge(){ return "00"; }
  @Override
  public String minAge(String gender){ return "00"; }
  @Override
  public String maxAge(String gender){ return "75"; }
  @Override
  public String maxAge(String gender,String age){ return "75"; }
  @Override
  public String minSum(){ return "000050000"; }
  @Override
  public String maxSum(String age){
	  if(M.cmps(age,"14")<=0){
		  return "001000000";  //Age 0-14, maxSum 1,000,000
	  }
	  return "999999999";  //Older ages, maxSum unlimited
  }
  @Override
  public String lifePay(){ return "0100"; }
  @Override
  public String accPay(){ return "0000"; }
  @Override
  public String dividend(){ return "0"; }
  @Override
  public String surrender(){ return "1"; }
  @Override
  public String cashAt(String year,String gender){ return "1"; }
  @Override
  public String apl(){ return "0"; }
  @Override
  public String minPremium(){ return null; }
  @Override
  public String maxPremium(){ return null; }
  @Override
  public String interestRate(){ return "375"; }
  @Override
  public String matureInterest(){ return "375"; }
  @Override
  public String loanInterest(){ return "0575"; }
  @Override
  public String deVoid(){ return "Y"; }
  @Override
  public String rider(){ return "0"; }
  @Override
  public String policyType(){ return "O"; }
  @Override
  public String approvedBy(){ return "3"; }
  @Override
  public String issueDate(){ return "25531201"; }
  @Override
  public String endDate(){ return "25570930"; }

  //--- Commission is paid in the first year only
  @Override
  public String commissionRate(String year,String gender,String term){
    // gender and term are not used; only the year decides the rate.
    if(M.cmps(year,"01")>0){
      return "000";
    }
    return "00500";
  }
  @Override
  public String commissionPeriod(){ return "01"; }
  
  
  //-- Ages outside the rate table are clamped to its lowest or highest age
  @Override
  public String premium(
        String gender, String age
      , String term, String sumAssured){
    // These defaults are never used for clamping: the clamp runs only after both boundary lookups
    // have succeeded and replaced them.
    String minage = "00", maxage = "00";
    boolean found = false;
    String key    = "WT  "+gender+term+age;
    if (file.equal(key)) found = true;
    else {
      // If equalGreat fails, nothing further is tried and premium returns null with the message
      // below.
      if (file.equalGreat("WT  "+gender+term+"00")) {
        minage = file.get("insuredAge");
        if (file.equalLess("WT  "+gender+term+"99")) {
          maxage = file.get("insuredAge");
          // For instance, if the rows for this gender and term start at 05 and end at 70, age 02
          // is looked up as 05 and age 74 as 70.
          if (M.cmps(age,minage) < 0)
            age = minage;
          else if (M.cmps(age,maxage) > 0)
            age = maxage;
          // This second exact lookup both decides found and positions the file for reading
          // premium.
          found = file.equal("WT  "+gender+term+age);
        };
      };
    };
    if (found) {
      String base = file.get("premium");
      //** Rate is per 10,000 sum assured, result rounded to 2 decimals
      String preCal=M.multiply(M.divide(sumAssured,"10000",4),base,2);
      //** Drop the decimal part and set the len = 9
      preCal= M.setlen(preCal.substring(0,preCal.length()-3),9);
      return preCal;
    }
    else {
      // Callers receive null and must read lastError for the reason.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WT:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }  
  }
  @Override
  public String sum(String gender,String age,String term){
    // This plan derives no sum from the other inputs; null is returned for every input.
    return null;
    }
    @Override
  public String AmtOfCoverage(String amount) {
	  return M.setlen(amount,10);
}


  @Override
  public boolean minMaxAge(String age,String gender){
    // Ages run from 00 to 75 inclusive whichever gender is given, because maxAge ignores its
    // argument here.
    if (M.cmps(age,minAge())<0||M.cmps(age,maxAge(gender))>0) {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         +M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");
      return false;
    }
    return true;
  }
  @Override
  public boolean minMaxAge(String age,String gender,String term){
    if (M.cmps(age,minAge())<0||M.cmps(age,maxAge(gender))>0) {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         +M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");
      return false;
    }
    return true;
  }
  @Override
  public boolean minMaxPm(String premium){ return true; }
  @Override
  public boolean minMaxSum(String sum, String age){
    // A sum passes only between minSum() and maxSum(age), e.g. age 14 caps it at 001000000 while
    // age 15 has the 999999999 ceiling.
    if (M.cmps(sum,minSum())<0||M.cmps(sum,maxSum(age))>0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WT : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          +M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
      return false;
    }
    return true;
  }
  @Override
  public boolean validPlan(String date){
    // String.compareTo orders digit strings correctly only when they are the same length, so date
    // needs the same eight-digit form as issueDate() and endDate(); both bounds are allowed.
    if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WT : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
                            DateInfo.formatDate(1,issueDate())+
                            " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
                            DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
   }
  @Override
  public String[] riderType(){
    // Returns null, whereas both Vector forms return a new empty Vector.
    return null;
  }
  @Override
  public Vector riderType(String gender, String age, String term, String sumAssured){
    return new Vector();
  }
  @Override
  public Vector rider12To3(String gender, String age, String term, String sumAssured){
    return new Vector();
  }
            
  @Override
  public boolean MFMortality(){
      return true;
  }
  
  @Override
  public boolean modeOK(String mode){
                  // Only the first character of mode is looked at, and only 9 is accepted; mode
                  // must be non-empty.
                  char pay = mode.charAt(0);
  	return (pay == '9');
  }
  
  public void close() {
    // Belongs after the last premium call, which reads from this file.
    file.close();
  }
  @Override
  public String lastError(){ return err; }
}
