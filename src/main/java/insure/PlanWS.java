/*
 * Describes one fixed plan for TLPlan: most methods return constant coded strings, and the rest
 * check an application's age, sum assured, payment mode and date against the plan's limits or work
 * out a premium. Only premium reads data: it finds a rate in the record file from
 * RpmRate.getFile() by plan code, gender, term and age, and scales it by the sum assured. Failed
 * age, sum, date and premium checks write a message to err and return false or null, and lastError
 * returns that message. close() closes the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWS implements TLPlan {
  /**
   * Starts as RpmRate.err and is only overwritten by a failing check, never cleared by a passing
   * one, so lastError may show an older failure.
   */
  private String        err;
  /**
   * premium moves this file's position and reads fields from the row it lands on.
   */
  private Mrecord       file = RpmRate.getFile();

  PlanWS() {
    err = RpmRate.err;
  }

  @Override
  public String code()   { return "WS  "; }
  @Override
  public String name()   { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 90/1"); }
  @Override
  public String pPayYear(){ return "01"; }
  @Override
  public String pEndowmentYear(){ return "90"; }
  @Override
  public String payType(){ return "0"; }
  @Override
  public String endowmentType(){ return "1"; }
  @Override
  public String payYear(String term){ return "01"; }
  @Override
  public String endowmentYear(String term){ return M.subnum("90",term); }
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
        String minage = "00", maxage = "00";
        boolean found = false;
        // Joins the four-character code, trailing spaces included, with gender, term and age, so
        // each part must match the widths the rate file is keyed with or no row matches.
        String key    = "WS  "+gender+term+age;
        if (file.equal(key)) found = true;
        else {
          // On a miss, the row reached by equalGreat from age 00 for this gender and term gives
          // the lowest tabled age, and the row reached by equalLess from 99 gives the highest.
          if (file.equalGreat("WS  "+gender+term+"00")) {
            minage = file.get("insuredAge");
            if (file.equalLess("WS  "+gender+term+"99")) {
              maxage = file.get("insuredAge");
              // For example, with rows for ages 20 to 60, age 15 becomes 20 and age 70 becomes 60;
              // an age inside that range with no row of its own is left as is and fails again
              // below.
              if (M.cmps(age,minage) < 0)
                age = minage;
              else if (M.cmps(age,maxage) > 0)
                age = maxage;
              // found stays false if either boundary lookup failed; on success the file is left on
              // the matched row for the premium read.
              found = file.equal("WS  "+gender+term+age);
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
          // The message goes to err and null is returned, so callers must test for null and then
          // read lastError.
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WS:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
          return null;
        }  
      }
      @Override
      public String sum(String gender,String age,String term){
        return null;
      }
      @Override
  public String AmtOfCoverage(String amount) {
	  return M.setlen(amount,10);
}

  @Override
  public boolean minMaxAge(String age,String gender){
    // Bounds are 00 and 75 for either gender, and the message is built from the same minAge() and
    // maxAge(gender) calls, so changing those methods changes both.
    if (M.cmps(age,minAge())<0||M.cmps(age,maxAge(gender))>0) {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WS : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         +M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");
      return false;
    }
    return true;
  }
  @Override
  public boolean minMaxAge(String age,String gender,String term){
    if (M.cmps(age,minAge())<0||M.cmps(age,maxAge(gender))>0) {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WS : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
         +M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");
      return false;
    }
    return true;
  }
  @Override
  public boolean minMaxPm(String premium){ return true; }
  @Override
  public boolean minMaxSum(String sum, String age){
    // The upper limit depends on age through maxSum, so the same sum can pass for an adult and
    // fail for a child aged 14 or under.
    if (M.cmps(sum,minSum())<0||M.cmps(sum,maxSum(age))>0) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WS : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          +M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
      return false;
    }
    return true;
  }
  @Override
  public boolean validPlan(String date){
    // Plain String comparison with both ends inclusive, so date must share the eight-digit layout
    // of issueDate() and endDate() for the order to hold.
    if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate()) > 0) {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WS : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
                            DateInfo.formatDate(1,issueDate())+
                            " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
                            DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
   }
  @Override
  public String[] riderType(){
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
                  // Only modes starting with 9 pass; an empty string makes charAt throw
                  // StringIndexOutOfBoundsException, and failing here sets no message in err.
                  char pay = mode.charAt(0);
  	return (pay == '9');
  }      
  
  public void close() {
    // Call this only after the last premium call, since premium reads from file.
    file.close();
  }
  @Override
  public String lastError(){ return err; }
}
