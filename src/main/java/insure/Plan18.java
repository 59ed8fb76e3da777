/*
 * Describes one plan with code "18  " through TLPlan, using an 18-year term and entry ages up to
 * 60. Fixed limits, rates and flags come back as constant strings. premium() finds a rate in the
 * file opened at construction by plan code, term and age, moving the age into the table's range
 * when needed, then applies the sum and a rebate from pmDiscount. Failed checks and lookups store
 * a message in err that lastError() returns, and close() releases the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan18  implements TLPlan {
  /**
   * This record is positioned by premium() on every lookup and closed by close(), so lookups must
   * come before close().
   */
  private Mrecord file = RpmRate.getFile();
  /**
   * Set from RpmRate.err in the constructor and replaced only on a failure. A later successful
   * check leaves the old message in place.
   */
  private String err;

/* commission rates by level, and premium discount table */
  private static final int[] comms1 = { 0,3000,1200,600,600,600,300 },
                             comms2 = { 0,3000,1200,1000,600,600,300 };
  /**
   * Passed whole to Insure.planDiscount with the sum and term. The rebate it returns is handed to
   * M.subnum with the gross total in premium().
   */
  private static final int[][] pmDiscount = {
    {7,100,  50, 0,20 },
    {10,150, 70, 0,30 },
    {16,200,100, 0,50 }
  };
 
  /**
   * Shared by all instances, and riderType() hands out this same array.
   */
  private static final String[] typeOfRider = {
           M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"), M.stou("\u00cd\u00ba1"), M.stou("\u00cd01"), M.stou("\u00a6\u00a81"),  
           M.stou("\u00cd\u00ba2"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd\u00ba3"), M.stou("\u00cd03"),
           M.stou("\u00b7\u00be "), M.stou("\u00ca03"), M.stou("\u00ca05"), M.stou("\u00ca07"), M.stou("\u00ca09"),
           M.stou("\u00ca12"), M.stou("\u00ca15"), M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"),
           M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030"),          
           M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"),  M.stou("\u00c3\u00be "), M.stou("\u00a9\u00be "), M.stou("\u00b7\u00c3 "), M.stou("\u00a4\u00ba "), 
         };  

  /**
   * Package-private, so the plan is created only from within package insure.
   */
  Plan18() {
    err = RpmRate.err;
  }

  /**
   * The same four characters, with two trailing spaces, begin every key premium() builds.
   */
  public String code()      { return "18  "; }
  public String name()      { return M.stou("\u00a1\u00e9\u00d2\u00c7\u00cb\u00b9\u00e9\u00d2 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }

  public String pPayYear()  { return "18"; }
  public String pEndowmentYear() { return "18"; }
  public String payType()   { return "0"; }
  public String endowmentType() { return "0"; }

  public String payYear(String age)      { return "18"; }  
  public String endowmentYear(String age) { return "18"; }

  public String accident()  { return "1"; }          
  public String disable()   { return "1"; }  
  public String discount()  { return "1"; }
  public String matureAmount() { return  "100"; }            

  public String minAge() { return "00"; }
  public String minAge(String term) { return "00"; }
  public String maxAge(String term) { return "60"; }
  public String maxAge(String term,String sum) { return "60"; }
  public String minSum() { return "000050000"; }        
  /**
   * At ages M.cmps ranks at or below "04", the sum cap is "000300000". Above that it is
   * "999999999".
   */
  public String maxSum(String age) { return (M.cmps(age,"04") <= 0) ? "000300000" : "999999999"; }   

  public String lifePay() { return  "0100"; }
  public String accPay()  { return  "0100";  }
  public String dividend() { return  "1"; }
  public String surrender() { return "1"; }         
  public String cashAt(String year,String term) { return "2"; }
  public String apl() { return  "1"; }  
  public String minPremium()   { return  null; }
  public String maxPremium()   { return null; }     
  public String interestRate() { return  "600"; }
  public String matureInterest() { return  "600"; }
  public String loanInterest() { return  "0800"; }
  public String deVoid()     { return "Y";  }  
  public String rider()      { return "1";  }   
  public String policyType() { return "O"; }   
  public String approvedBy() { return "3"; }  
  public String issueDate()  { return "25300209"; }
  public String endDate()    { return "25360731"; }
  /**
   * level is parsed as an int and used as an index into a seven-entry table, with entry 0 for
   * level 0. Dates before the cutoff use comms1 and later ones use comms2. Example: level "3"
   * yields 600 before the cutoff and 1000 after. Level "7" is clamped to 6 and yields 300.
   */
  public String commissionRate(String level,String branch,String date) {        
    int i = Integer.parseInt(level);    
    if (i >= 6) i = 6;    // levels above 6 use the last rate
    if (date.compareTo("25400101") < 0)      
      return M.setlen(M.itoc(comms1[i]),5);
    else  
      return M.setlen(M.itoc(comms2[i]),5);
  }    

  public String commissionPeriod() { return "01"; }

 /* looks up the rate by term and age, clamping the age into the table's range */
  public String premium(String mode,String age,String term,String amount) {
    String pm = "00";   
    String rebate = "00";     
    boolean finded = false;

    // For example, term "18" with age "20" gives the key "18  01820"; an exact hit uses that
    // record directly.
    if (file.equal("18  0"+term+age))   finded = true;
    else if (file.equalGreat("18  0"+term+"00")) {        
      // Without an exact hit, this insuredAge is the table's first age for the term, and the one
      // read after equalLess from term+"99" is its last.
      String minAge = file.get("insuredAge");
      if (file.equalLess("18  0"+term+"99")) {
        String maxAge = file.get("insuredAge");
        // Example: with table ages "01" to "55", age "00" is looked up as "01" and "58" as "55".
        // The retried equal() decides the outcome.
        if (M.cmps(age,minAge) < 0) age = minAge;
        else if (M.cmps(age,maxAge) > 0) age = maxAge;
        finded = file.equal("18  0"+term+age);   
      }
    }    
    if (finded) {
      pm = file.get("premium");
      // The gross premium comes from amount run through M.divide by "10000", then through
      // M.multiply with the stored rate.
      String total = M.divide(amount,"10000",4);
      total = M.multiply(total,pm,2);

      // The rebate varies with both the sum and the term.
      rebate = Insure.planDiscount(pmDiscount,amount,term);
      total = M.subnum(total,rebate,2);
      // cut off the decimal point and the two decimals
      total = total.substring(0,total.length()-3);
      return M.setlen(total,9);

    } else {    
     // Without a rate, the plan-18 message goes into err and null is returned, so callers must
     // check for null.
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 18:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"); 
     return null;
    }
  }

  /**
   * No sum is derived from a premium for this plan; the result is always null.
   */
  public String sum(String age,String premium,String term)   { return null; }  

  public String AmtOfCoverage(String amount)  { return M.setlen(amount,10); }   

  /**
   * Ages from minAge() to maxAge(term) pass, both ends included. Otherwise err gets a message
   * quoting both limits through M.edits.
   */
  public boolean minMaxAge(String age,String term)  {
    if (M.cmps(age,minAge()) >= 0)
      if (M.cmps(age,maxAge(term)) <= 0) return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 18 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                    M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
    return false;
  }
  /**
   * The pay mode has no effect on the age limits.
   */
  public boolean minMaxAge(String age,String term,String payMode) {
     return minMaxAge(age,term);
  }  

  /**
   * Always true, consistent with minPremium() and maxPremium() being null.
   */
  public boolean minMaxPm(String premium)  { return true; }
 
  /**
   * Both limits are inclusive, and the upper one depends on age via maxSum().
   */
  public boolean minMaxSum(String amount,String age) {
    if (M.cmps(amount,minSum()) >= 0)
      if (M.cmps(amount,maxSum(age)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 18 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                   M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
    return false;
 }      

 /**
  * The date is compared with String.compareTo against issueDate() and endDate(), both inclusive,
  * so it must be in the same 8-digit form. A date outside the window stores both dates, formatted
  * by DateInfo.formatDate, in err.
  */
 public boolean validPlan(String date)  {
  if (date.compareTo(issueDate()) >= 0) 
    if (date.compareTo(endDate())   <= 0) return true;
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 18 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
                "\u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
  return false;
 } 
 
  public String[] riderType() { return typeOfRider; }    
  /**
   * Both Vector-returning rider methods give a new empty Vector whatever mode, sex or age is
   * passed.
   */
  public Vector riderType(String pmMode,String planCode,String sex,String age) { return new Vector(); }    
  public Vector rider12To3(String pmMode,String planCode,String sex,String age) { return new Vector(); }    
  public boolean MFMortality() { return false; }

  /**
   * Only modes whose first character is '1', '2' or '4' pass; '0', '3' and others are refused. An
   * empty mode throws StringIndexOutOfBoundsException.
   */
  public boolean  modeOK(String mode) {
    return (mode.charAt(0)=='1' || 
            mode.charAt(0)=='2' || mode.charAt(0)=='4') ;
  } 

  public void close()   { file.close(); }
  /**
   * Gives the most recent failure message, or the constructor's RpmRate.err value if nothing has
   * failed.
   */
  public String  lastError()  { return err; }
}
