/*
 * Describes a plan through TLPlan with mostly constant parameters and a ten-year pay and endowment
 * term for every age. premium looks up a rate in the record from RpmRate.getFile(), keyed by plan
 * code, a fixed band 0, sex and age. When the exact age is missing it clamps the age into the
 * range on file, then scales the rate by the coverage. Commission depends on both the policy year
 * and the sale date, through two tables. Failed checks leave a message in err for lastError, and
 * close releases the rate record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan61  implements TLPlan {
  static final long serialVersionUID = 25550720001L;
  /**
   * Set from RpmRate.err in the constructor and replaced only on failure; premium stores its
   * message here without printing it.
   */
  private String err; // Last error message
  /**
   * Fetched once per instance; premium reads rates from it and close closes it.
   */
  private Mrecord file = RpmRate.getFile();
  /**
   * Table used by commissionRate for sale dates that sort before its cut-off string, indexed by
   * policy year 0 to 6.
   */
  private static final int[] comms1 = {0,2500,1000,500,500,500,500};
  /**
   * Table used from the cut-off onward; it differs from comms1 only at year 3, 1000 instead of
   * 500.
   */
  private static final int[] comms2 = {0,2500,1000,1000,500,500,500};
  /**
   * The same twelve M.stou entries, returned as is by riderType().
   */
  private static final String[] typeOfRider=
             {M.stou("\u00cd\u00ba0"),//0
              M.stou("\u00a6\u00a80"),
              M.stou("\u00cd\u00ba1"),//1
              M.stou("\u00cd01"),
              M.stou("\u00a6\u00a81"),
              M.stou("\u00cd\u00ba2"),//2
              M.stou("\u00cd02"),
              M.stou("\u00a6\u00a82"),
              M.stou("\u00cd\u00ba3"),//3
              M.stou("\u00cd03"),
              M.stou("\u00b7\u00be "),//4
              M.stou("\u00c3\u00be ") };//5
// ---------------------------------------------------------------------------
Plan61(){
        // lastError reports the RpmRate.err value copied here until a check in this class fails.
        err = RpmRate.err;
        }
  // ---------------------------------------------------------------------------
  public String code(){
	  // premium builds its keys with the same four-character prefix "61  ", spaces included.
	  return "61  ";  // Plan code (AGLPLCOD)
  }
  // ---------------------------------------------------------------------------
  public String name(){
	  return M.stou("\u00e0\u00a9\u00be\u00d2\u00d0\u00a1\u00d2\u00c5 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); //Plan name (AGLPLNAM)
  }
  // ---------------------------------------------------------------------------
  public String pPayYear(){
          return "10";
  }
  // ---------------------------------------------------------------------------
  public String pEndowmentYear(){
          return "10";
  }
  // ---------------------------------------------------------------------------
  public String payType(){
  		return "0";                    // Fix period (AGLPPYTY)
  }
  // ---------------------------------------------------------------------------
  public String endowmentType(){
  		return "0";
  }
  // ---------------------------------------------------------------------------
  public String payYear(String age){
          // Returns 10 for every age, matching pPayYear().
          return "10";              // Premium pay year (AGLPPYRS)
  }
  // ---------------------------------------------------------------------------
  public String endowmentYear(String age){
          // Returns 10 for every age, matching pEndowmentYear().
          return "10";  // Endowment year (AGLPEYRS)
  }
  // ---------------------------------------------------------------------------
  public String accident(){
  		return "0";                    // End accident (AGLPEACC)
  }
  // ---------------------------------------------------------------------------
  public String disable(){
  		return "0";                    // End disabled (AGLPEDAB)
  }
  // ---------------------------------------------------------------------------
  public String discount(){
  		return "0";                    // Rebate factor (AGLPDISC)
  }
  // ---------------------------------------------------------------------------
  public String matureAmount(){
  		return "000";                    // Maturity Amount (AGLPAMT1)
  }
  // ---------------------------------------------------------------------------
  public String minAge(){
  		return "20";                   // Minimum age (AGLPAMIN)
  }
  // ---------------------------------------------------------------------------
  public String minAge(String sex){
          return "20";
  }
  // ---------------------------------------------------------------------------
  public String maxAge(String sex) {
	 return "55" ; // Maximum age (AGLPAMAX)
  }
// ---------------------------------------------------------------------------
  public String maxAge(String sex, String x){
      return "55" ; // Maximum age (AGLPAMAX)
  }
// ---------------------------------------------------------------------------
  public String minSum(){return "000200000";}  // Minimum sum insured (AGLPSMIN)
// ---------------------------------------------------------------------------
  public String maxSum(String age){            // Maximum sum insured (AGLPSMAX)
           // Ages that M.cmps places at or below 04 get the 000300000 ceiling and older ages get
           // the all-nines ceiling.
           if( M.cmps(age,"04") <= 0)
           return "000300000";
           else return "999999999";
  }
  // ---------------------------------------------------------------------------
  public String lifePay(){
  		return "0100";                 // Life amount (AGLPLIFE)
  }
  // ---------------------------------------------------------------------------
  public String accPay(){
	  return "0000";                // Accident amount (AGLPACCI)
  }
  // ---------------------------------------------------------------------------
  public String dividend(){
	  return "0";                  // Dividend (AGLPDVCD)
  }
  // ---------------------------------------------------------------------------
  public String surrender(){
	  return "0";                  // Surrender (AGLPSRCD)
  }
  // ---------------------------------------------------------------------------
  public String cashAt(String year, String ins){
	  return "";                  // Cash value  (AGLPCSFL)
  }
  // ---------------------------------------------------------------------------
  public String apl(){
	  return "0";                  // Auto Premium Loan (AGLPAPLN)
  }
  // ---------------------------------------------------------------------------
  public String minPremium(){return null;}    // Minimum premium   (APLPPMIN)
  // ---------------------------------------------------------------------------
  public String maxPremium(){return null;}    // Maximum premium   (APLPPMAX)
  // ---------------------------------------------------------------------------
  public String interestRate(){
  		return "600";                 // Interest rate (APLPIRRT)
  }
  // ---------------------------------------------------------------------------
  public String matureInterest(){
  		return "600";                 // Maturity Interest rate(APLPINRT)
  }
  // ---------------------------------------------------------------------------
  public String loanInterest(){
  		return "0000";               // Loan Interest rate(AGLPPNRT)
  }
  // ---------------------------------------------------------------------------

  public String deVoid(){
  		return "Y";                    // Days to void policy (AGLPVDCD)
  }
  // ---------------------------------------------------------------------------
  public String rider(){
  		return "1";               // Rider available (AGLPRIDE)
  }
  // ---------------------------------------------------------------------------
  public String policyType(){
  		return "O";              // Type (AGLPPCTY)
  }
  // ---------------------------------------------------------------------------
  public String approvedBy(){
  		return "3";                 // Authorizen by (AGLPRULE)
  }
  // ---------------------------------------------------------------------------
  public String issueDate(){
  		return "25320116";           // Effective date (AGLPINDT)
  }
  // ---------------------------------------------------------------------------
  public String endDate(){
  		return "25441231";             // End date (AGLPEFDT)
  }
  // ---------------------------------------------------------------------------
  public String commissionRate(String sex,String pm,String date){
          // The parameter named sex carries the policy year as an integer index, so it must hold
          // digits; years of six or more share the last entry.
          int x = Integer.parseInt(sex);
          if(x >= 6) x=6;    // Limit policy year
          // date is compared as a string with a fixed cut-off, so it needs the same fixed-width
          // digit layout; year 3 yields 500 before the cut-off and 1000 on or after it.
          if(date.compareTo("25400101") < 0) return M.setlen(M.itoc(comms1[x]),5);
          return M.setlen(M.itoc(comms2[x]),5);
  }
  // ---------------------------------------------------------------------------
  public String commissionPeriod(){
	  return "01";                 // Commission period (AGLPPDFL)
  }
  // ---------------------------------------------------------------------------
  public String premium(String pm, String age, String sex, String cov){
          // found marks an exact key hit; premium holds the lowest age on file and later the
          // result, and ins ends up holding the highest age.
          boolean found = false;
          String premium ="00";
          String ins ="00";

          // The key joins plan code, the fixed band 0, sex and age, so sex 2 and age 40 give "61
          // 0240"; coverage never selects a band here.
          if (file.equal("61  0"+sex+age))  found=true;
          else {
            // Used when the exact age is absent: positions at or after age 00 and reads insuredAge
            // as the lowest age on file; if this call fails, found stays false.
            if(file.equalGreat("61  0"+sex+"00")){
               premium = file.get("insuredAge");
               // Reads insuredAge at or before age 99 into ins, which serves here as the upper age
               // bound.
               if(file.equalLess("61  0"+sex+"99")){
                 ins = file.get("insuredAge");
                 // Clamps the age into the range on file, so an age under the lowest age becomes
                 // that age; an age inside the range is kept, so a gap still ends unfound.
                 if(M.cmps(age,premium) < 0)  // problem outside age range
                  age = premium;
                 else if (M.cmps(age,ins) > 0)
                  age = ins;
                 // Retries the exact lookup with the clamped age.
                 if( file.equal("61  0"+sex+age)) found = true;
                }
            }
          }
          if(found){
          	// Reads the rate first; the coverage is divided by 10000 only in the next step,
          	// because it plays no part in the key.
          	premium = file.get("premium");
          	premium = M.multiply(M.divide(cov,"10000",4),premium,2);
            // Drops the last three characters of the product before M.setlen with width 9.
            return M.setlen(premium.substring(0,premium.length()-3),9);
           }
           else {
             // The failure message replaces err with no console output, and null is returned.
             err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 61:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
           }
           return null;
  }
  // ---------------------------------------------------------------------------
  public String sum(String pm, String age, String sex){
	  return null;                   // SUM (AGLPSUM1)
  }
  // --------------------------------------------------------------------
    public String AmtOfCoverage(String coverage){
       // Passes the coverage to M.setlen with width 10 and performs no range check.
       return  M.setlen(coverage,10);
    }
    // ---------------------------------------------------------------------------
    public boolean minMaxAge(String age,String sex){
        // Check for Minimum and Maximum Age
             if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) {
               // Both bounds are inclusive, from minAge() through maxAge(sex); here maxAge returns
               // the same value for every sex.
               return true;
             }
             else {
               // The message embeds both bounds through M.edits and stays in err until the next
               // failure.
               err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 61 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
               return false;
             }
   }
    // --------------------------------------------------------------------
    public boolean minMaxAge(String age,String sex, String typepm){
        // Check for Minimum and Maximum Age
             if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) {
               // Runs the same inclusive check, with the same message, as the two-argument form.
               return true;
             }
             else {
               err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 61 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
               return false;
             }
   }
  // ---------------------------------------------------------------------------
  // Checks for premium terms ok for this plan
  // Returns true if OK, for use by subclasses
  public boolean minMaxPm(String period){
  		return true;              // All premium period allowed
  }
  // ---------------------------------------------------------------------------
  public boolean minMaxSum(String sum, String age){
		// Check for Minimum and Maximum sum
		     if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(age)) <= 0) {
		       // The sum must lie between minSum() and maxSum(age) inclusive, so younger ages face
		       // the lower ceiling.
		       return true;
		     }
		     else {
		       err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 61 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
		       return false;
		     }
   }
  // ---------------------------------------------------------------------------
   public boolean validPlan(String date){
		// Check for sales effects date
		     if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
		       // Lexicographic compareTo needs date in the same fixed-width digit layout as
		       // issueDate() and endDate(); both ends are inclusive.
		       return true;
		     }
		     else {
		       // The message shows both limits, each formatted through DateInfo.formatDate with
		       // format 1.
		       err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 61 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		       return false;
		     }
    }
//  ---------------------------------------------------------------------------
  public String[] riderType() {
  		// Returns the static array itself, not a copy, so every instance and caller shares the
  		// same array.
  		return typeOfRider;
  }
  // ---------------------------------------------------------------------------
  public Vector riderType(String x, String y, String z,String w) { return new Vector();}
    /**
     * Both four-argument methods return a new empty Vector whatever the arguments.
     */
    public Vector rider12To3(String x, String y, String z,String w) { return new Vector();}

  public boolean MFMortality(){return false;}
  // ===========================================================================
  public boolean modeOK(String pm) {
    // Only the first character of pm is read, so pm must not be empty; modes starting with 1, 2 or
    // 4 pass and every other mode is refused.
    if (pm.charAt(0) == '1' || pm.charAt(0) == '2' || pm.charAt(0) == '4')
      return true;
    return false;
  }
  // ---------------------------------------------------------------------------
  public void close(){
	  // Closes the record premium reads from; call it only after the last premium lookup on this
	  // instance.
	  file.close();
  }
  // ---------------------------------------------------------------------------
  public String lastError(){
	  // Can still be the message copied from RpmRate.err if no check in this class has failed.
	  return err;
  }
}
