/*
 * Describes insurance plan 54 through the TLPlan interface. Most methods return fixed strings for
 * terms, age and premium limits, and rates. sum reads the sum from the record supplied by
 * RsumRate. The checks minMaxAge, minMaxPm and validPlan, and a failed sum lookup, leave a message
 * in err, so a caller should read lastError right after a false or null result. commissionRate
 * chooses between two year-indexed tables according to the date it is given. close releases the
 * record handle taken at construction.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan54 implements TLPlan {
   /**
    * Commission amounts indexed by policy year, with slot 0 for year zero and slot 6 for year six
    * onward. commissionRate uses comms1 for dates before its cutoff and comms2 for dates on or
    * after it.
    */
   private static final int[] comms1 = { 0, 5000, 1000, 1000, 1000, 1000, 1000 };
   private static final int[] comms2 = { 0, 4000, 2000, 1000, 1000, 1000, 1000 };
   /**
    * Last validation message. It starts as RsumRate.err at construction, so a problem with the
    * shared record shows through lastError before any check runs, and each failed check overwrites
    * it.
    */
   private String err;
   /**
    * Record handle from RsumRate, taken when the instance is created. sum moves it between rows
    * and reads fields, so its position changes with every lookup.
    */
   private Mrecord file = RsumRate.getFile();

   Plan54() { err = RsumRate.err; }

   public String code()           { return "54  "; }
   public String name()           { return M.stou("\u00ca\u00d4\u00b9\u00b7\u00c7\u00d5 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }
   public String pPayYear()       { return "20"; }
   public String pEndowmentYear() { return "20"; }
   public String payType()        { return "0"; }
   public String endowmentType()  { return "0"; }
   public String payYear(String n)       { return "20"; }
   public String endowmentYear(String n) { return "20"; }
   public String accident() { return "1"; }
   public String disable()  { return "1"; }
   public String discount() { return "0"; }
   public String matureAmount()    { return "190"; }
   public String minAge()          { return "05"; }
   public String minAge(String id) { return "05"; }
   public String maxAge(String id) { return "55"; }
   public String maxAge(String id, String g) { return "55"; }
   public String minSum()          { return null; }
   public String maxSum(String id) { return null; }
   public String lifePay() { return "0100"; }
   public String accPay()  { return "0300"; }
   public String dividend() { return "1"; }
   public String surrender() { return "1"; }
   public String cashAt(String year, String sum) { return "2"; }
   public String apl()      { return "0"; }
   public String minPremium()        { return "0100"; }
   public String maxPremium()        { return "0800"; }
   public String interestRate()      { return "600"; }
   public String matureInterest()    { return "600"; }
   public String loanInterest()      { return "1000"; }
   public String deVoid()            { return "Y"; }
   public String rider()             { return "0"; }
   public String policyType()        { return "I"; }
   public String approvedBy()        { return "2"; }
   public String issueDate()         { return "25360701"; }
   public String endDate()           { return "25441231"; }
   public String commissionRate(String year, String sum, String date) {
      int y = Integer.parseInt(year);
      // Every year from 6 up shares the last slot. year must parse as an integer no lower than 0,
      // or the parse or the array index fails.
      if (y >= 6) y = 6;
      // The cutoff test is a plain string comparison, so it orders correctly only for same-width
      // digit strings. Example: year "1" gives 5000 before the cutoff and 4000 from it on, and
      // year "9" is capped to 6 and gives 1000.
      return M.setlen(M.itoc(date.compareTo("25400101") < 0 ? comms1[y] : comms2[y]),5);
   }
   public String commissionPeriod()  { return "12"; }

   public String premium(String id, String year, String sex, String mode) {
      return null;
   }

   public String sum(String id, String age, String sex) {
      String pMaxAge = "00";
      String pMinAge = "00";
      boolean tf = false;
      // The key is the plan code padded to five characters, then sex, then age. age must therefore
      // use the stored width, such as two digits.
      if (file.equal("54   "+sex+age)) tf = true;
      else if(file.equalGreat("54   "+sex+"00")) {
         // no exact row: clamp the age into the table's age range and look up again
         pMinAge = file.get("insuredAge");
         // The row reached from the "00" suffix gives the lowest insuredAge for this plan and sex,
         // and the row reached back from "99" gives the highest.
         if(file.equalLess("54   "+sex+"99")) {
            pMaxAge = file.get("insuredAge");
            // Example: if the rows cover ages "05" to "50" and age is "60", age becomes "50" and
            // that row's sum is returned. An in-range age that has no row of its own still fails
            // the second lookup.
            if (M.cmps(age, pMinAge) < 0) age = pMinAge;
            else if (M.cmps(age, pMaxAge) > 0) age = pMaxAge;
            tf = file.equal("54   "+sex+age);
         }
      }
      // A null return always comes with a message in err, whether no row exists for the sex or the
      // age matched nothing.
      if (tf) return (file.get("sum"));
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 54 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
   }

   public String AmtOfCoverage(String s) { return M.setlen(s,6); }

   public boolean minMaxAge(String age, String t) {
      // Both bounds are inclusive. t only selects maxAge, which is "55" for every argument here,
      // so "05" and "55" pass and "04" fails.
      if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(t))<=0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 54 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                          M.edits(minAge()) + "-" + M.edits(maxAge(t))+ ")");
      return false;
   }

   /**
    * Same test as the two-argument form; r is ignored.
    */
   public boolean minMaxAge(String age, String t, String r) {
      if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(t))<=0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 54 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
                          M.edits(minAge()) + "-" + M.edits(maxAge(t))+ ")");
      return false;
   }

   public boolean minMaxPm(String pm) {
      // The premium is compared with M.cmps against "0100" and "0800", inclusive at both ends, so
      // pm should use the same four-character form.
      if(  M.cmps(pm,minPremium())>=0  &&
           M.cmps(pm,maxPremium())<=0  ) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 54 : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
           M.edits(minPremium()) + "-" + M.edits(maxPremium())+ ")");
      return false;
   }

   public boolean minMaxSum(String age, String premium) {
      // Always accepts, so this plan puts no limit on the sum against age or premium.
      return true;
   }

   public boolean validPlan(String date) {
      // The date must fall in the inclusive window from issueDate to endDate. The failure message
      // shows both bounds formatted by DateInfo.
      if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 54 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate()) +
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
    * Only modes whose first character is '0' pass, and mode must hold at least one character.
    */
   public boolean modeOK(String mode) { return (mode.charAt(0) == '0' ? true : false); }

   /**
    * Closes the record handle obtained at construction, which sum relies on.
    */
   public void   close() { file.close(); }
   public String lastError() { return err; }
}
