/*
 * Describes plan "46  " to TLPlan callers through mostly constant padded strings. Payment runs to
 * age 55, endowment to 60, and entry ages are 20 to 50. The rate record from RpmRate is taken once
 * at construction. premium keys into that record by sum class, sex and age, clamping the age to
 * the stored range, and multiplies the rate by the sum in units of 10000. Failed checks and
 * lookups leave a message in err for lastError. close ends use of the record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan46 implements TLPlan {
   /**
    * Per-year commission table. Index 0 and 1 yield 0, and commissionRate caps the index at 6.
    */
   private static final int[] comms1 =
      { 0, 0, 800, 600, 500, 500, 300 };
  
   /**
    * Rider type labels. riderType() returns this array itself rather than a copy.
    */
   private static final String[] typeOfRider = {
      M.stou( "\u00cd\u00ba0"   ), M.stou( "\u00a6\u00a80" ),
      M.stou( "\u00cd\u00ba1"    ), M.stou( "\u00a6\u00a81" ),
      M.stou( "\u00cd\u00ba2"  ), M.stou( "\u00a6\u00a82"    ),   
      M.stou( "\u00b7\u00be "    ),
      M.stou( "\u00c3\u00be "    ) };    
   /**
    * Message from the most recent failure, seeded from RpmRate.err when the plan is built.
    */
   private String err;
   /**
    * Rate record read by premium. It is obtained in the constructor and closed by close().
    */
   private Mrecord file;
   
   Plan46() { file = RpmRate.getFile();
              err  = RpmRate.err; }
   public String      code           ( ) { return "46  "; }
   public String      name           ( ) { return M.stou("\u00ca\u00d4\u00b9\u00ba\u00d3\u00b9\u00d2\u00ad"); }
   public String      pPayYear       ( ) { return      "55"; }
   public String      pEndowmentYear ( ) { return      "60"; }
   public String      payType        ( ) { return     "1"  ; }
   public String      endowmentType  ( ) { return     "1"  ; }
   /**
    * Years to pay up to age 55. For example, age "30" gives 55 - 30 = "25", set to two characters.
    */
   public String      payYear        ( String age ) { return  M.setlen(M.subnum("55",age),2); }
   public String      endowmentYear  ( String age ) { return  M.setlen(M.subnum("60",age),2); }
   public String      accident       ( ) { return     "1"  ; }
   public String      disable        ( ) { return     "1"  ; }
   public String      discount       ( ) { return     "0"  ; }
   public String      matureAmount   ( ) { return  "107"; }
   public String      minAge         ( ) { return  "20"; }
   public String      minAge         (String term ) { return  "20"; }
   public String      maxAge         (String term ) { return  "50"; }
   public String      maxAge         (String term, String sex) { return  "50"; }
   public String      minSum         ( ) { return "000004000"; }
   public String      maxSum         (String term ) {
      // M.cmps decides whether the term counts as at most "04". If so, the sum ceiling is 300000;
      // otherwise it is 999999999.
      return M.cmps(term,"04")<=0 ? "000300000" : "999999999";
   }
   public String      lifePay        ( ) { return "0100"; }
   public String      accPay         ( ) { return "0100"; }
   public String      dividend       ( ) { return "0"; }
   public String      surrender      ( ) { return "1"; }
   public String      cashAt         (String year, String sum ) { return "3"; }
   public String      apl            ( ) { return   "1"; }
   public String      minPremium     ( ) { return  null; }
   public String      maxPremium     ( ) { return  null; }
   public String      interestRate   ( ) { return "600"; }
   public String      matureInterest ( ) { return "600"; }
   public String      loanInterest  ( )  { return "0800"; }
   public String      deVoid         ( ) { return   "Y"; }
   public String      rider          ( ) { return   "1"; }
   public String      policyType     ( ) { return   "O"; }
   public String      approvedBy     ( ) { return   "3"; }
   public String      issueDate      ( ) { return "25161201"; } 
   public String      endDate        ( ) { return "25340731"; } 
   public String      commissionRate (String year, String sex, String term) {
      // A non-numeric year makes Integer.parseInt throw, and a negative one falls outside comms1.
      // For example, year "02" gives 800 and year "12" is capped to 6 and gives 300, each set to
      // five characters.
      int i = Integer.parseInt(year);
      if (i>=6) i = 6;
      return  M.setlen(M.itoc(comms1[i]),5); }
   public String      commissionPeriod()  { return "01"; }
   public String      premium( String pterm, String age, String sex, String sum ) {
//    Input:
//          pterm       premium payment term
//          age         insured age
//          sex         insured sex
//          sum         sum assured
//    Output: null for error, else premium without fraction digits
      String u = M.divide(sum,"10000",4);
      // The divide keeps four decimals. Removing the point and those digits leaves whole units, so
      // sum 200000 gives "20.0000" and units "20".
      String units = u.substring(0,u.length()-5);
//    class = computed from sum assured in units of 10000 (1..4)
      String c;
      // Class 1 up to 4 units, class 2 up to 19, class 3 up to 49, and class 4 above that, all
      // compared with M.cmps.
      if      (M.cmps(units,"4")<=0)   c = "1";
      else if (M.cmps(units,"19")<=0)  c = "2";
      else if (M.cmps(units,"49")<=0)   c = "3";
      else                          c = "4";
      boolean f = false;
      String seach = "00";
      // An exact hit on code, class, sex and age positions file on the needed record at once.
      if( !file.equal( "46  "+c+sex+age )) { // exact (sex, age) key not found
         String key = "46  "+c+sex+seach;// age = 00, 01, .., 99
         // Otherwise the first key at or after age "00" for this class and sex supplies the lowest
         // age, smin.
         if(file.equalGreat(key)) {
            String smin = file.get("insuredAge");
            key = "46  "+c+sex+"99";
            // The last key at or before age "99" supplies smax. The age is moved to smin or smax
            // when outside them and looked up again, and a missing age inside the range still
            // fails.
            if (file.equalLess(key)) { // at least 1 record with age
               String smax = file.get("insuredAge");
               if ( M.cmps(age,smin) < 0 ) { // age < min, use min
                  age = smin;
               }
               else if( M.cmps(age,smax) > 0 ) { // age > max, use max
                  age = smax;
               }
               f = file.equal( "46  "+c+sex+age);
            }  
         }
      } 
      else f = true;
      // The rate from the record times the unit count, at two decimals, with the last three
      // characters removed. For example, 20.0000 × 3100 gives 62000.00, which is returned as 62000
      // padded to nine characters.
      if( f ) {
         String cst = file.get("premium");
         u = M.multiply(u,cst,2);
         return M.setlen(u.substring(0,u.length()-3),9);
      } else {
         // Sets err and returns null whenever the lookup chain did not end on a record.
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 46:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
         return null;
      }

   }      
   public String sum(String age,String term,String premium){return null;}
   public String      AmtOfCoverage          (String sum) { 
      return M.setlen(sum,10);
   }
   public boolean     minMaxAge      ( String age, String term) { 
      // Inclusive check against minAge() and maxAge(term). On failure err gets the
      // M.edits-formatted bounds.
      if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(term))<=0 ) return true;
      else {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 46 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                                   +M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
         return false;
      }
   }
   public boolean     minMaxAge      ( String age, String term, String sex) { 
      // sex is ignored, so this behaves exactly like the two-argument check.
      if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(term))<=0 ) return true;
      else {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 46 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                                   +M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
         return false;
      }
   }
   public boolean     minMaxPm      (String pm) { return  true; }
   public boolean     minMaxSum        ( String sum, String term) { 
      // Sum bounds are inclusive, and the upper bound depends on the term through maxSum.
      if( M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(term))<=0 ) return true;
      else {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 46 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                                   +M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
         return false;
      }
   }
   
   public boolean     validPlan      ( String date ) {
      // The dates are compared as plain strings, which works only for eight-digit values in the
      // same order of fields as issueDate() and endDate(). The window is inclusive.
      if( date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0 ) return true;
      else {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 46 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate()) 
                    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                    +DateInfo.formatDate(1,endDate()) );
         return false;
      }
   }
   public String[]   riderType      ( ) {
      return typeOfRider;
   }
   public Vector     riderType      (String age, String term, String sex, String sum ) {
      // Each call builds a new empty Vector, so callers get no riders here.
      return new Vector();
   }
   public Vector     rider12To3     (String age, String term, String sex, String sum ) {
      return new Vector();
   }
   public boolean    MFMortality    ( ) { return false; }
   public boolean    modeOK      ( String mode ) {
      // Only modes starting with 1, 2 or 4 pass. An empty string throws on charAt(0).
      return (mode.charAt(0)=='1')||(mode.charAt(0)=='2')||(mode.charAt(0)=='4');
   }
   public void       close       ( ) {
      // premium depends on this record, so close only after the last premium lookup.
      file.close();
   }
   public String     lastError   ( ) { return err; }
}
