/*
 * Describes one fixed insurance plan, code "45  ", to TLPlan callers. Most methods return constant
 * padded strings for terms, limits, rates and dates, and a few compute from the caller's inputs.
 * The constructor takes the shared rate record from RpmRate. premium positions that record by key
 * and scales its rate by the sum assured. Each check that fails returns false, and premium returns
 * null, after storing a message in err, which lastError reports, so read lastError right after
 * such a result. close closes the record, so it must follow the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan45 implements TLPlan {
   /**
    * Commission rates indexed by policy year. Years 0 and 1 pay 0, and every year from 6 on uses
    * the last entry, 300.
    */
   private static final int[] comms1 =
      { 0, 0, 800, 600, 500, 500, 300 };
  
   /**
    * Eight rider type labels. riderType() hands out this same array, so a caller that changes an
    * element changes it for every instance.
    */
   private static final String[] typeOfRider = {
      M.stou( "\u00cd\u00ba0"   ), M.stou( "\u00a6\u00a80" ),
      M.stou( "\u00cd\u00ba1"    ), M.stou( "\u00a6\u00a81" ),
      M.stou( "\u00cd\u00ba2"  ), M.stou( "\u00a6\u00a82"    ),   
      M.stou( "\u00b7\u00be "    ),
      M.stou( "\u00c3\u00be "    ) };    
   /**
    * Last error message. It starts from RpmRate.err and is overwritten by each failed check or
    * failed premium lookup.
    */
   private String err;
   private Mrecord file;
   
   Plan45() { file = RpmRate.getFile();
              err  = RpmRate.err; }
   public String      code           ( ) { return "45  "; }
   public String      name           ( ) { 
      return (M.stou("\u00ca\u00d4\u00b9\u00ba\u00d3\u00b9\u00d2\u00ad"));
   }
   public String      pPayYear       ( ) { return      "50"; }
   public String      pEndowmentYear ( ) { return      "55"; }
   public String      payType        ( ) { return     "1"  ; }
   public String      endowmentType  ( ) { return     "1"  ; }
   /**
    * Years left to pay up to age 50, fitted to two characters. For example, age "30" gives 50 - 30
    * = "20".
    */
   public String      payYear        ( String age ) { return  M.setlen(M.subnum("50",age),2); }
   public String      endowmentYear  ( String age ) { return  M.setlen(M.subnum("55",age),2); }
   public String      accident       ( ) { return     "1"  ; }
   public String      disable        ( ) { return     "1"  ; }
   public String      discount       ( ) { return     "0"  ; }
   public String      matureAmount   ( ) { return  "112"; }
   public String      minAge         ( ) { return  "20"; }
   public String      minAge         (String term ) { return  "20"; }
   public String      maxAge         (String term ) { return  "45"; }
   public String      maxAge         (String term, String sex) { return  "45"; }
   public String      minSum         ( ) { return "000004000"; }
   public String      maxSum         (String term ) {
      // Terms that M.cmps orders at or below "04" cap the sum at 300000. Longer terms get the
      // 999999999 ceiling.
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
      // year must be numeric or Integer.parseInt throws, and a negative year throws
      // ArrayIndexOutOfBoundsException. For example, "03" gives comms1[3] = 600, fitted to five
      // characters, and "09" is capped to 6 and gives 300. sex and term are ignored.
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
      // Drops the last five characters, the point and the four fraction digits the divide was
      // asked for, leaving whole units of 10000. For example, sum 500000 gives u "50.0000" and
      // units "50".
      String units = u.substring(0,u.length()-5);
//    class = computed from sum assured in units of 10000 (1..4)
      String c;
      // Bands by M.cmps: up to 4 units is class 1, up to 19 is class 2, up to 49 is class 3, and
      // anything above is class 4. Units "50" is class 4.
      if      (M.cmps(units,"4")<=0)   c = "1";
      else if (M.cmps(units,"19")<=0)  c = "2";
      else if (M.cmps(units,"49")<=0)   c = "3";
      else                          c = "4";
      boolean f = false;
      String seach = "00";
      // The key joins plan code, class, sex and age. A hit leaves file positioned on the rate
      // record.
      if( !file.equal( "45  "+c+sex+age )) { // exact (sex, age) key not found
         String key = "45  "+c+sex+seach;// age = 00, 01, .., 99
         // With no exact hit, equalGreat from age "00" positions on the first key at or after it,
         // and smin is read from that record.
         if(file.equalGreat(key)) {
            String smin = file.get("insuredAge");
            key = "45  "+c+sex+"99";
            // equalLess from age "99" gives the highest stored age, smax. The age is clamped into
            // smin..smax and looked up again, so an age inside that range with no record of its
            // own still fails.
            if (file.equalLess(key)) { // at least 1 record with age
               String smax = file.get("insuredAge");
               if ( M.cmps(age,smin) < 0 ) { // age < min, use min
                  age = smin;
               }
               else if( M.cmps(age,smax) > 0 ) { // age > max, use max
                  age = smax;
               }
               f = file.equal( "45  "+c+sex+age);
            }  
         }
      } 
      else f = true;
      // The record's premium field is multiplied by the four-decimal unit count to two decimals.
      // The point and both decimals are then cut off, not rounded. For example, 50.0000 × 2500
      // gives 125000.00, which is returned as 125000 in nine characters.
      if( f ) {
         String cst = file.get("premium");
         u = M.multiply(u,cst,2);
         return M.setlen(u.substring(0,u.length()-3),9);
      } else {
         // Reached when no record matched after clamping, or when no stored ages were found. The
         // message goes to err and the caller gets null.
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 45:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
         return null;
      }
   }
         
   public String      sum            (String age, String term, String premium ) { // return null for error
      return null; }
   public String      AmtOfCoverage          (String sum) { 
      return M.setlen(sum,10);
   }
   public boolean     minMaxAge      ( String age, String term) { 
      // Both limits are inclusive and use minAge() and maxAge(term). On failure err gets a message
      // with the two limits formatted by M.edits.
      if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(term))<=0 ) return true;
      else {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 45 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                                   +M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
         return false;
      }
   }
   /**
    * Same check as the two-argument form, because sex does not change this plan's limits.
    */
   public boolean     minMaxAge      ( String age, String term, String sex) { 
      if( M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(term))<=0 ) return true;
      else {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 45 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                                   +M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
         return false;
      }
   }
   public boolean     minMaxPm      (String pm) { return  true; }
   public boolean     minMaxSum        ( String sum, String term) { 
      // Inclusive range from minSum() to maxSum(term), so a term at or below "04" also rejects
      // sums above 300000.
      if( M.cmps(sum, minSum())>=0 && M.cmps(sum, maxSum(term))<=0 ) return true;
      else {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 45 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                                   +M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
         return false;
      }
   }
   
   public boolean     validPlan      ( String date ) {
      // String.compareTo orders the dates correctly only when date has the same fixed-width
      // eight-digit form as issueDate() and endDate(). Both ends are inclusive.
      if( date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0 ) return true;
      else {
         err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 45 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate()) 
                    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                    +DateInfo.formatDate(1,endDate()) );
         return false;
      }
   }
   public String[]   riderType      ( ) {
      return typeOfRider;
   }
   public Vector     riderType      (String age, String term, String sex, String sum ) {
      // A fresh empty Vector on each call, so this plan lists no riders that depend on age or sum.
      return new Vector();
   }
   public Vector     rider12To3     (String age, String term, String sex, String sum ) {
      return new Vector();
   }
   public boolean    MFMortality    ( ) { return false; }
   public boolean    modeOK      ( String mode ) {
      // The first character must be 1, 2 or 4. An empty mode throws
      // StringIndexOutOfBoundsException.
      return (mode.charAt(0)=='1')||(mode.charAt(0)=='2')||(mode.charAt(0)=='4');
   }
   public void       close       ( ) {
      // Closes the record that premium reads through, so no premium call may follow.
      file.close();
   }
   public String     lastError   ( ) { return err; }
}
