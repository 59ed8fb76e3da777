/*
 * Describes one plan with code "17  " through TLPlan. Most methods return fixed strings: term, age
 * and sum limits, interest rates, flags and the sale window. premium() builds a key from the plan
 * code, term and age, looks it up in the rate file opened at construction, and moves the age into
 * the table's range when the exact key is absent. It then combines the stored rate with the sum
 * and a rebate from pmDiscount. Each check (age, sum, sale date) and the premium lookup return
 * false or null on failure and store a message in err, which lastError() returns.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan17  implements TLPlan {
  /**
   * Taken from RpmRate.getFile() when the object is built. premium() positions this record by key,
   * and close() releases it, so premium() calls belong before close().
   */
  private Mrecord file = RpmRate.getFile();
  /**
   * Starts as RpmRate.err and is overwritten only when a check or lookup fails. It is never reset
   * when one passes.
   */
  private String err;

/* commission rates by level, and premium discount table */
  private static final int[] comms1 = { 0,4500,1200,600,600,600,300 },
                             comms2 = { 0,4000,1600,1000,600,600,300 };
  /**
   * Rows go unchanged to Insure.planDiscount together with the sum and term. premium() then hands
   * the returned rebate to M.subnum along with the gross total.
   */
  private static final int[][] pmDiscount = {
    {7,100,  50, 0,20 },
    {10,150, 70, 0,30 },
    {16,200,100, 0,50 }
  };
 
  /**
   * riderType() returns this static array itself, not a copy, so an element replaced through the
   * result is seen by every instance.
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
   * The constructor is package-private, so only classes in package insure can create the plan.
   */
  Plan17() {
    err = RpmRate.err;
  }

  /**
   * The four characters, including two trailing spaces, match the literal prefix premium() writes
   * into its rate-file keys.
   */
  public String code()      { return "17  "; }
  public String name()      { return M.stou("\u00ca\u00d0\u00ca\u00c1 170 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }

  public String pPayYear()  { return "21"; }
  public String pEndowmentYear() { return "21"; }
  public String payType()   { return "0"; }
  public String endowmentType() { return "0"; }

  public String payYear(String age) {   
    return "21";
  }  

  public String endowmentYear(String age) { return "21"; }
  public String accident()  { return "1"; }          
  public String disable()   { return "1"; }  
  public String discount()  { return "1"; }
  public String matureAmount() { return  "110"; }            

  public String minAge() { return "00"; }
  public String minAge(String term) { return "00"; }
  public String maxAge(String term) { return "65"; }
  public String maxAge(String term,String sum) { return "65"; }
  public String minSum() { return "000050000"; }        
  /**
   * The cap is "000300000" when M.cmps ranks age at or below "04", and "999999999" otherwise.
   * minMaxSum() uses this bound and quotes it in its message.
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
  public String issueDate()  { return "25360801"; }
  public String endDate()    { return "25441231"; }
 
  /**
   * level must parse as an int and indexes comms1 or comms2, where entry 0 belongs to level 0.
   * Dates ordered before the cutoff by String.compareTo take comms1, and later ones take comms2.
   * Example: level "3" gives 600 before the cutoff and 1000 after. Level "9" is clamped to 6 and
   * gives 300 either way.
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

 /** premium
   * looks up the rate by term and age, clamping the age into the table's range */
  public String premium(String mode,String age,String term,String amount) {
    String pm = "00";   
    String rebate = "00";     
    boolean finded = false;

    // The key is the plan code, a '0', the term and then the age. For example, term "21" with age
    // "35" gives "17  02135".
    if (file.equal("17  0"+term+age))   finded = true;
    else if (file.equalGreat("17  0"+term+"00")) {        
      // Without an exact match, the insuredAge of the record reached from term+"00" becomes the
      // lower age bound, and the one reached from term+"99" becomes the upper.
      String minAge = file.get("insuredAge");
      if (file.equalLess("17  0"+term+"99")) {
        String maxAge = file.get("insuredAge");
        // Example: if those bounds are "01" and "60", age "00" becomes "01" and "70" becomes "60".
        // The repeated equal() on the adjusted key alone decides whether a rate is used.
        if (M.cmps(age,minAge) < 0) age = minAge;
        else if (M.cmps(age,maxAge) > 0) age = maxAge;
        finded = file.equal("17  0"+term+age);   
      }
    }    
    if (finded) {
      pm = file.get("premium");
      // amount goes through M.divide by "10000" at four places, then through M.multiply with the
      // stored rate at two places, before the rebate is taken off.
      String total = M.divide(amount,"10000",4);
      total = M.multiply(total,pm,2);

      // The rebate depends on both the sum and the term, through the pmDiscount rows.
      rebate = Insure.planDiscount(pmDiscount,amount,term);
      total = M.subnum(total,rebate,2);
      // cut off the decimal point and the two decimals
      total = total.substring(0,total.length()-3);
      return M.setlen(total,9);

    } else {    
     // Without a rate, err gets the plan-17 message and null is returned, so callers must test for
     // null before using the premium.
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 17:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"); 
     return null;
    }
  }

  /**
   * Always null; this plan gives no way to derive a sum from a premium.
   */
  public String sum(String age,String premium,String term)   { return null; }  

  public String AmtOfCoverage(String amount)  { return M.setlen(amount,10); }   

  /**
   * Both bounds are inclusive: ages from minAge() through maxAge(term) pass. Otherwise err gets a
   * message that embeds both bounds through M.edits.
   */
  public boolean minMaxAge(String age,String term)  {
    if (M.cmps(age,minAge()) >= 0)
      if (M.cmps(age,maxAge(term)) <= 0) return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 17 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                    M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
    return false;
  }
  /**
   * payMode is ignored, so every pay mode gets the same age limits.
   */
  public boolean minMaxAge(String age,String term,String payMode) {
     return minMaxAge(age,term);
  }  

  /**
   * No premium limit is checked, which matches minPremium() and maxPremium() returning null.
   */
  public boolean minMaxPm(String premium)  { return true; }
 
  /**
   * Both bounds are inclusive, and the upper one varies with age through maxSum(). A failure
   * stores a message quoting both bounds.
   */
  public boolean minMaxSum(String amount,String age) {
    if (M.cmps(amount,minSum()) >= 0)
      if (M.cmps(amount,maxSum(age)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 17 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                   M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
    return false;
 }      

 /**
  * The sale date must fall between issueDate() and endDate() inclusive. It is compared with
  * String.compareTo, so it must use the same 8-digit form. Outside that window, err quotes both
  * dates formatted by DateInfo.formatDate.
  */
 public boolean validPlan(String date)  {
  if (date.compareTo(issueDate()) >= 0) 
    if (date.compareTo(endDate())   <= 0) return true;
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 17 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
                " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
  return false;
 } 
 
  public String[] riderType() { return typeOfRider; }    
  /**
   * Each call returns a new empty Vector, so no rider is offered for any mode, sex or age.
   * rider12To3 behaves the same.
   */
  public Vector riderType(String pmMode,String planCode,String sex,String age) { return new Vector(); }    
  public Vector rider12To3(String pmMode,String planCode,String sex,String age) { return new Vector(); }    
  public boolean MFMortality() { return false; }

  /**
   * Only the first character counts. Modes starting with '0', '1', '2' or '4' pass, and '3' or
   * anything else fails. An empty string throws StringIndexOutOfBoundsException.
   */
  public boolean  modeOK(String mode) {
    return (mode.charAt(0)=='0' || mode.charAt(0)=='1' || 
            mode.charAt(0)=='2' || mode.charAt(0)=='4') ;
  } 

  public void close()   { file.close(); }
  /**
   * Returns the latest failure message, or the value copied from RpmRate.err if nothing has failed
   * since construction.
   */
  public String  lastError()  { return err; }
}
