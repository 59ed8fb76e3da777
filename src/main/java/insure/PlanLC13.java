/*
 * Describes one fixed insurance plan as constant answers to the TLPlan queries, and prices it from
 * the rate record supplied by RmpmRate. premium builds a key from the plan code, payment, year and
 * age, clamps the age into the range the record holds for that group, and scales the stored rate
 * by the amount. The checks compare inputs with the constant limits. On failure they store a
 * message in err for lastError; a passing check leaves err as it was. close releases the record,
 * so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLC13 implements TLPlan {
   private String err;
   /**
    * Taken once per instance; premium reads it and close releases it.
    */
   private Mrecord file = RmpmRate.getFile();

   /**
    * Starting from RmpmRate.err means a problem met while the rate file was obtained is already
    * reported by lastError before any check runs.
    */
   PlanLC13()            { err = RmpmRate.err; }

   public String code    () { return "LC13"; }
   public String name    () { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");}
   public String pPayYear() { return "01"; }
   public String pEndowmentYear () { return "13"; }
   public String payType () { return "0"; }
   public String endowmentType  () { return "0";    }
   public String payYear        (String t)  { return "13"; }
   public String endowmentYear  (String t)  { return "13"; }
   public String accident()  { return "0"; }
   public String disable ()  { return "1"; }
   public String discount()  { return "0"; }
   public String matureAmount() { return "0"; }
   public String minAge ()   { return "15"; }
   public String minAge (String term) { return "00"; }
   /**
    * Worked from the 13-year term: 65 - 13 = 52, padded to two digits as "52". A term under 5
    * would give "60". The term argument is not consulted.
    */
   public String maxAge (String t)   {
      int y = M.ctoi(endowmentYear(""));
      if (y < 5) return "60";
      return M.setlen(M.subnum("65",M.itoc(y)), 2);
   }
   /**
    * Same derivation as the one-argument form, also yielding "52".
    */
   public String maxAge (String t, String t2) {
      int y = M.ctoi(endowmentYear(""));
      if (y < 5) return "60";
      return M.setlen(M.subnum("65",M.itoc(y)), 2);
   }
   public String minSum     ()   { return "000050000"; }
   public String maxSum     (String t) { return "999999999"; }
   public String lifePay    ()   { return "0100"; }
   public String accPay     ()   { return "0000"; }
   public String dividend   ()   { return "0"; }
   public String surrender  ()   { return "1"; }
   public String cashAt     (String t, String t2)   { return "0"; }
   public String apl        ()   { return "0"; }
   public String minPremium     () { return null; }
   public String maxPremium     () { return null; }
   public String interestRate ()   { return "500"; }
   public String matureInterest ()   { return "000"; }
   public String loanInterest ()   { return "000"; }
   public String deVoid ()   { return "Y"; }
   public String rider()     { return "1"; }
   public String policyType(){ return "O"; }
   public String approvedBy() { return "3"; }
   public String issueDate   () { return "25540801"; }
   public String endDate     () { return "99999999"; }
   public String commissionRate(String p, String p1,String p2) { return "02500"; }
   public String commissionPeriod()	{return "01";}
   public String premium(String payment, String premium, String year, String ratePerMillion)
   { // look up the rate row; an age outside the table is clamped to the table's range
     String ageCode;
     String code = "00";
     String rate = "00";
     boolean found = false;
     // An exact hit on plan code + payment + year + age skips the range search entirely.
     if( file.equal(code() + payment + year + premium) )
     { found = true;
     } else {
        // Keying with "00" positions on the first row at or after the lowest age for this plan,
        // payment and year, so its insuredAge serves as the table minimum.
        if( file.equalGreat(code() + payment + year + "00") )
        {  ageCode = file.get("insuredAge");
        // Keying with "99" positions on the last row at or before the highest age, giving the
        // table maximum. rate briefly holds this age before it is reused for the premium rate.
        if( file.equalLess(code() + payment + year + "99") )
        { rate = file.get("insuredAge");
        if( M.cmps(premium, ageCode)< 0)
        {  // tha age less than minimum -> use minimum
           premium = ageCode;
        } else  if( M.cmps(premium, rate)>0)
        {  // the age greater than maximum -> use maximum
           premium = rate;
        }
        // After clamping, for example age "10" against a minimum of "15", the lookup is retried
        // with "15". found stays false if even that row is absent.
        found = file.equal(code() + payment+ year + premium);

      }}}
      if( found )
      {  // scale the table rate by amount / 10000 and drop the decimals
         // Reads the premium field of whichever row the last successful equal left current, so it
         // must follow the lookup.
         rate = M.endot(file.get("premium"),1);
         // For an amount of "100000" this gives 10.0000. If the rate read is 25.50, the product at
         // two decimals is 255.00. Cutting the last three characters leaves "255", truncated
         // rather than rounded, and setlen sizes it to nine characters.
         ratePerMillion = M.divide(ratePerMillion, "10000",4);
         ratePerMillion = M.multiply(ratePerMillion, rate,2);
         return M.setlen(ratePerMillion.substring(0,ratePerMillion.length()-3),9);
     }
      // A miss returns null with the reason left in err.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC13:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
   }
   public String sum   (String premium, String payment,String age) { return null; }
   public String AmtOfCoverage(String Sum) { return M.setlen(Sum, 10); }

   /**
    * Accepts ages from "15" to "52" inclusive. The message quotes both limits through M.edits.
    */
   public boolean minMaxAge(String age, String term) {
      if( M.cmps(age, minAge()) >= 0
      &&  M.cmps(age, maxAge(term)) <= 0 ) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4"+
      " (" +M.edits(minAge())+"-"+ M.edits(maxAge(term))+")");
      return false;
   }
   public boolean minMaxAge(String age, String term, String nuse) {
      if( M.cmps(age, minAge()) >= 0
      &&  M.cmps(age, maxAge(term)) <= 0 ) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4"+
      " (" +M.edits(minAge())+"-"+ M.edits(maxAge(term))+")");
      return false;
   }
   public boolean minMaxPm (String premium){ return true; }
   /**
    * Bounds are "000050000" and "999999999" inclusive, both nine digits wide.
    */
   public boolean minMaxSum(String sum, String term)
   {  if( M.cmps(sum, minSum()) >= 0
       && M.cmps(sum, maxSum(term)) <= 0 ) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC13 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4"+
      " (" +M.edits(minSum())+"-"+ M.edits(maxSum(term))+")");
      return false;
   }
   /**
    * Plain string comparison orders dates correctly only when they have the same length and
    * year-month-day layout as issueDate. The all-nines endDate sets no practical upper bound.
    */
   public boolean validPlan(String date)
   {  if( date.compareTo(issueDate()) >= 0
       && date.compareTo(endDate())   <= 0     ) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC13 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
       " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
      return false;
   }
   /**
    * One array is shared by every instance and handed out as is, so changing an element changes it
    * for all callers.
    */
   private static final String[] typeOfRider = { M.stou("\u00b7\u00b7 ") };
   public String[] riderType  ()
   {  return typeOfRider;
   }
   public Vector riderType(String sex, String age, String pay, String mode) { return new Vector(); }
   public Vector rider12To3(String sex, String age, String pay, String mode) { return new Vector(); }
   public boolean MFMortality() { return true; }
   /**
    * Only modes starting with '9' pass. An empty string throws StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String paymentMode)
   {  return paymentMode.charAt(0) == '9';
   }
   /**
    * Releases the record that premium reads, so call it after the last lookup.
    */
   public void close() {
      file.close();
   }
   public String lastError(){ return err; }
}
