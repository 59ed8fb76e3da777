/*
 * Describes insurance plan 55 through the TLPlan interface, mostly as fixed strings for a ten-year
 * term, ages 05 to 60, premium bounds and rates. sum reads the sum for a sex and age from the
 * record supplied by RsumRate, pulling an out-of-range age to the nearest stored age first. The
 * checks minMaxAge, minMaxPm and validPlan, and a failed sum lookup, write a message into err that
 * lastError returns. commissionRate reads one year-indexed table, and close releases the record
 * taken at construction.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan55 implements TLPlan {
   /**
    * Commission per policy year: slot 0 for year zero, 5000 for the first year, and 1000 from year
    * two on, with slot 6 covering every later year.
    */
   private static final int[] comms1 = { 0, 5000, 1000, 1000, 1000, 1000, 1000 };
   /**
    * Holds the latest failure message. It is seeded from RsumRate.err at construction and replaced
    * by each failed check.
    */
   private String err;
   /**
    * Record handle obtained from RsumRate when this plan is built. sum repositions it on each call
    * before reading fields.
    */
   private Mrecord file = RsumRate.getFile();

   Plan55() { err = RsumRate.err; }

   public String code()           { return "55  "; }
   public String name()           { return M.stou("\u00ca\u00d4\u00b9\u00ca\u00c1\u00ba\u00d9\u00c3\u00b3\u00ec (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }
   public String pPayYear()       { return "10"; }
   public String pEndowmentYear() { return "10"; }
   public String payType()        { return "0"; }
   public String endowmentType()  { return "0"; }
   public String payYear(String n)       { return "10"; }
   public String endowmentYear(String n) { return "10"; }
   public String accident() { return "0"; }
   public String disable()  { return "1"; }
   public String discount() { return "0"; }
   public String matureAmount()    { return "100"; }
   public String minAge()          { return "05"; }
   public String minAge(String id) { return "05"; }
   public String maxAge(String id) { return "60"; }
   public String maxAge(String id, String g) { return "60"; }
   public String minSum()          { return null; }
   public String maxSum(String id) { return null; }
   public String lifePay() { return "0100"; }
   public String accPay()  { return "0100"; }
   public String dividend() { return "1"; }
   public String surrender() { return "1"; }
   public String cashAt(String year, String sum) { return "2"; }
   public String apl()      { return "0"; }
   public String minPremium()        { return "0100"; }
   public String maxPremium()        { return "1000"; }
   public String interestRate()      { return "600"; }
   public String matureInterest()    { return "600"; }
   public String loanInterest()      { return "1000"; }
   public String deVoid()            { return "Y"; }
   public String rider()             { return "0"; }
   public String policyType()        { return "I"; }
   public String approvedBy()        { return "2"; }
   public String issueDate()         { return "25290301"; }
   public String endDate()           { return "25360630"; }
   public String commissionRate(String year, String sum, String date) {
      int y = Integer.parseInt(year);
      // Caps the year so that years 6 and beyond reuse the last table slot. A negative or
      // non-numeric year makes the parse or the index fail.
      if (y >= 6) y = 6;
      // Unlike plan 54, the date argument is not used here. Example: year "1" gives 5000, year "4"
      // gives 1000, and year "12" is capped to 6 and gives 1000.
      return M.setlen(M.itoc(comms1[y]),5);
   }
   public String commissionPeriod()  { return "06"; }

   public String premium(String id, String year, String sex, String mode) {
      return null;
   }

   public String sum(String id, String age, String sex) {
      String pMaxAge = "00";
      String pMinAge = "00";
      boolean tf = false;
      // The key is "55" padded to five characters, followed by sex and age. An exact match uses
      // that row directly.
      if (file.equal("55   "+sex+age)) tf = true;
      else if(file.equalGreat("55   "+sex+"00")) {
         // no exact row: clamp the age into the table's age range and look up again
         pMinAge = file.get("insuredAge");
         // The first row at or after the "00" suffix supplies the minimum insuredAge, and the last
         // row at or before "99" supplies the maximum.
         if(file.equalLess("55   "+sex+"99")) {
            pMaxAge = file.get("insuredAge");
            // Example: with stored ages "05" to "60", age "02" is raised to "05" before the retry.
            // An age inside the range still needs its own row.
            if (M.cmps(age, pMinAge) < 0) age = pMinAge;
            else if (M.cmps(age, pMaxAge) > 0) age = pMaxAge;
            tf = file.equal("55   "+sex+age);
         }
      }
      // A successful lookup returns the sum field. Otherwise null is returned and err explains
      // why.
      if (tf) return (file.get("sum"));
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 55 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
   }

   public String AmtOfCoverage(String s) { return M.setlen(s,6); }

   public boolean minMaxAge(String age, String t) {
      // Inclusive range from "05" to maxAge(t), which is "60" whatever t is. Example: "60" passes
      // and "61" fails.
      if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(t))<=0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 55 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                          M.edits(minAge()) + "-" + M.edits(maxAge(t))+ ")");
      return false;
   }

   /**
    * Identical test to the two-argument version; the extra argument r has no effect.
    */
   public boolean minMaxAge(String age, String t, String r) {
      if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(t))<=0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 55 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                          M.edits(minAge()) + "-" + M.edits(maxAge(t))+ ")");
      return false;
   }

   public boolean minMaxPm(String pm) {
      // Accepts premiums from "0100" to "1000" inclusive, compared as strings with M.cmps, so pm
      // should have the same width.
      if(  M.cmps(pm,minPremium())>=0  &&
           M.cmps(pm,maxPremium())<=0  ) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 55 : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
           M.edits(minPremium()) + "-" + M.edits(maxPremium())+ ")");
      return false;
   }

   public boolean minMaxSum(String age, String premium) {
      // No sum limit is checked; this always returns true.
      return true;
   }

   public boolean validPlan(String date) {
      // The plan accepts dates between issueDate and endDate inclusive, compared as strings of
      // equal width.
      if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 55 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate()) +
                                 " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,endDate()));
      return false;
   }

   public String[] riderType() { return null; }
   public Vector riderType(String plan, String age,String year,String sum) {
      return new Vector();
   }
   public Vector rider12To3(String plan, String age, String year,String sum) {
      return new Vector();
   }
   public boolean MFMortality() { return false; }

   /**
    * Accepts only a mode whose first character is '0'. An empty mode string throws.
    */
   public boolean modeOK(String mode) { return (mode.charAt(0) == '0' ? true : false); }

   /**
    * Releases the record handle this instance got from RsumRate.
    */
   public void   close() { file.close(); }
   public String lastError() { return err; }
}
