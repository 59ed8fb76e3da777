/*
 * Defines the DU5A plan for TLPlan with the same constants, commission tables, rate-table premium
 * lookup and validation as PlanDU5. It differs in the code and key prefix "DU5A", in the issueDate
 * value, and in the plan code inside error messages. premium searches the Mrecord handle from
 * RpmRate using code, sex, term and the value passed as dob. On a miss, it clamps that value to
 * the insuredAge bounds stored for the sex and term before a second try. Validators return false
 * and write a message to err on failure; lastError exposes it, and nothing resets it on success.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDU5A implements TLPlan {
   /**
    * Per-year commission amounts; commissionRate indexes them by policy year capped at 6, so year
    * 1 gives 1000, 1500 or 2500 and every year from 6 on gives 300.
    */
   private static final int[] comms1={0,1000,500,300,300,300,300};
   private static final int[] comms2={0,1500,600,400,300,300,300};
   private static final int[] comms3={0,2500,1000,800,300,300,300};
   /**
    * Holds RpmRate.err after construction and afterwards the message from the most recent failed
    * check or lookup.
    */
   private String err;
   /**
    * premium reads insuredAge and premium from this handle right after its equalGreat, equalLess
    * and equal calls.
    */
   private Mrecord file;
   PlanDU5A() {
      file = RpmRate.getFile();
      err=RpmRate.err;
   }
   /**
    * Four characters, matching the key prefix in premium and the width of "DU5 " in PlanDU5.
    */
   public String code() { return "DU5A"; }
   public String name() { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00adG 60"); }
   public String pPayYear() { return "60"; }
   public String pEndowmentYear() { return "90"; }
   public String payType() { return "1"; }
   public String endowmentType() { return "1"; }
   /**
    * dob is passed to M.subnum with pPayYear and the result is set to width 2; commissionRate
    * calls this with its age argument to get the term.
    */
   public String payYear( String dob )
    { return M.setlen(M.subnum(pPayYear(),dob),2); }
   public String endowmentYear( String dob )
   { return M.setlen(M.subnum(pEndowmentYear(),dob),2); }
   public String accident() { return "0"; }
   public String disable() { return "1"; }
   public String discount() { return "0"; }
   public String matureAmount() { return "000"; }
   public String minAge() { return "20"; }
   public String minAge( String dob ) { return "20"; }
   public String maxAge( String dob ) { return "55"; }
   public String maxAge( String dob, String mode ) { return "55"; }
   public String minSum() { return "000050000"; }
   public String maxSum( String amtOfPrem ) { return "000500000"; }
   public String lifePay() { return "0105"; }
   public String accPay() { return "0000"; }
   public String dividend() { return "0"; }
   public String surrender() { return "1"; }
   /**
    * The year argument is unused; M.ctoi of the age decides, with 46 as the first value giving
    * "1".
    */
   public String cashAt( String year, String age ) { return M.ctoi(age)>=46 ? "1": "2"; }
   public String apl() { return "1"; }
   public String minPremium() { return null; }
   public String maxPremium() { return null; }
   public String interestRate() { return "275"; }
   public String matureInterest() { return "275"; }
   public String loanInterest() { return "0475"; }
   public String deVoid() { return "Y"; }
   public String rider() { return "1"; }
   public String policyType() { return "O"; }
   public String approvedBy() { return "3"; }
   /**
    * Earliest value validPlan accepts for today; it is compared as a string, not parsed.
    */
   public String issueDate() { return "25581211"; }
   public String endDate() { return "99999999"; }
   /**
    * Example: year "1" selects index 1 and yields 1000, 1500 or 2500 depending on which term
    * threshold is met; a year of "0" yields 0.
    */
   public String commissionRate(String year, String age, String mm) {
    String term = payYear( age );
    int yr = Integer.parseInt(year);
    // Caps the index at 6, the last slot of each table, so long-running policies keep the year-6
    // rate.
    yr = yr>=6 ? 6:yr;
    if ( M.cmps(term,"9")<=0 ) return M.setlen( M.itoc(comms1[yr]),5 );
    if ( M.cmps(term,"14")<=0 ) return M.setlen( M.itoc(comms2[yr]),5 );
    return M.setlen( M.itoc(comms3[yr]),5 );
   }
   public String commissionPeriod() { return "01"; }
   /**
    * Looks up the rate by exact key first. On a miss it reads the smallest and largest insuredAge
    * stored for this sex and term, moves dob into that range and retries, returning null with err
    * set if no record matches.
    */
   public String premium(String sex,String dob,String term,String amtOfSum) {
    String smode="00";
    String mode="00";
    boolean found=false;
      if ( !file.equal( "DU5A"+sex+term+dob ) ) {
         // clamp the age to the range present in the rate table
         if ( file.equalGreat( "DU5A"+sex+term+"00" ) ) {
            String minAge = file.get("insuredAge");
            if ( file.equalLess( "DU5A"+sex+term+"99" ) ) {
               String maxAge = file.get("insuredAge");
               // dob holds the key's age part here; a value below the stored minimum or above the
               // stored maximum is replaced by that bound, otherwise it stays unchanged and the
               // retry misses again.
               if ( M.cmps(dob,minAge)<0 ) dob = minAge;
               else
               if ( M.cmps(dob,maxAge)>0 ) dob = maxAge;
               found = file.equal( "DU5A"+sex+term+dob );
            }
         }
      }
      else found=true;
      if ( found ) {
         String sPrem = file.get("premium");
         // The sum passes through M.divide with "10000" at argument 4, then through M.multiply
         // with the table premium at argument 2.
         String reSult = M.multiply( M.divide(amtOfSum,"10000",4),sPrem,2 );
         // Removes the final three characters before M.setlen sets the width to 9; a result
         // shorter than three characters would make substring throw.
         reSult = reSult.substring(0,reSult.length()-3);
         return M.setlen( reSult,9 );
      }
      else {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU5A:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9" );
         return null;
      }
   }
   public String sum(String amtOfPrem,String year,String age) { return null; }
   public String AmtOfCoverage(String amtOfPrem) { return M.setlen(amtOfPrem,10); }
   /**
    * Fails when age is outside minAge to maxAge(dob), the constants "20" and "55", and puts both
    * bounds, formatted by M.edits, into the message.
    */
   public boolean minMaxAge(String age,String dob) {
      if ( M.cmps(age,minAge())<0 || M.cmps(age,maxAge(dob))>0 ) {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU5A : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
            M.edits(minAge())+"-"+M.edits(maxAge(dob))+")" );
         return false;
      }
      return true;
   }
   public boolean minMaxAge(String age,String dob,String mode) {
      if ( M.cmps(age,minAge())<0 || M.cmps(age,maxAge(dob))>0 ) {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU5A : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
            M.edits(minAge())+"-"+M.edits(maxAge(dob))+")" );
         return false;
      }
      return true;
   }
   public boolean minMaxPm(String pm) { return true; }
   /**
    * Compares amtOfSum with M.cmps against minSum and maxSum(dob), the fixed strings "000050000"
    * and "000500000", and writes both into err on failure.
    */
   public boolean minMaxSum(String amtOfSum,String dob) {
      if ( M.cmps(amtOfSum,minSum())<0 || M.cmps(amtOfSum,maxSum(dob))>0 ) {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU5A : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
           M.edits(minSum())+"-"+M.edits(maxSum(dob))+")" );
         return false;
      }
      return true;
   }
   /**
    * String comparison only: today must share the eight-character form of issueDate, so that
    * "25581211" itself passes while "25581210" does not.
    */
   public boolean validPlan(String today) {
      if ( today.compareTo( issueDate() )<0 || today.compareTo( endDate() )>0 ) {
         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU5A : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate( 1,issueDate()) +
             " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate( 1,endDate()) );
         return false;
      }
      return true;
   }
   public String[] riderType() { return null; }
   public Vector riderType(String dob,String plan,String mode,String amtOfSum) { return new Vector(); }
   public Vector rider12To3(String dob,String plan,String mode,String amtOfSum) { return new Vector(); }
   public boolean MFMortality() { return true; }
   /**
    * Accepts modes whose first character is 0, 1, 2 or 4; an empty mode throws
    * StringIndexOutOfBoundsException from charAt.
    */
   public boolean modeOK(String mode) {
     return mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4';
   }
   /**
    * Not cleared by successful calls, so a stale message may remain after a later success.
    */
   public String lastError() { return err; }
}
