/*
 * Supplies the fixed terms of plan code "23  " through the TLPlan methods and checks proposed
 * values against them. Most methods return constant strings. The checks (minMaxAge, minMaxPm,
 * validPlan) compare their input with those constants and, on failure, store a message in err for
 * lastError to return. sum is the one table lookup: it reads the Mrecord taken from RsumRate in
 * the constructor, keyed by plan code, sex and age. close closes that Mrecord, so every sum call
 * has to come before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan23 implements TLPlan {

   //------------------------
   // commission rates
   //------------------------
   private static final int[] comms1 = {     0,  3000,     0,    0,    0,    0,    0 };
   private static final int[] comms2 = {     0,  2500,   500,  500,  500,  500,  500 };

   /**
    * Returned as this same array by riderType(), so a caller that changes an element changes it
    * for every Plan23.
    */
   private static final String[] typeOfRider = { M.stou( "\u00cd\u00ba1" ), M.stou( "\u00b7\u00aa" ) };
   /**
    * The record file from RsumRate.getFile(); sum searches it and close closes it.
    */
   private Mrecord file;
   /**
    * Starts as RsumRate.err and is reassigned only when a check or lookup fails, so a later
    * success leaves the old message and lastError reports the latest failure, not the outcome of
    * the last call.
    */
   private String   err;

   Plan23()
   {
      file = RsumRate.getFile();
      err  = RsumRate.err;
   }

   public String code() { return "23  "; }
   public String name() { return M.stou( "\u00e0\u00ca\u00c3\u00d4\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00a2\u00e9\u00d2\u00c3\u00d2\u00aa\u00a1\u00d2\u00c33" ); }

   public String pPayYear()       { return "60"; }
   public String pEndowmentYear() { return "60"; }
   public String payType()        { return "1";  }
   public String endowmentType()  { return "1"; }
   /**
    * Both year methods return M.subnum("60", age) fitted to 2 characters by M.setlen.
    */
   public String payYear( String age )       { return M.setlen( M.subnum( "60", age ), 2 ); }
   public String endowmentYear( String age ) { return M.setlen( M.subnum( "60", age ), 2 ); }
   public String accident() { return "1"; }
   public String disable()  { return "1";  }
   public String discount() { return "1"; }
   public String matureAmount() { return "100"; }
   public String minAge() { return "18"; }
   public String minAge( String sex ) { return "18"; }
   public String maxAge( String sex ) { return "50"; }
   public String maxAge( String sex, String term) { return "50"; }
   public String minSum() { return "010000"; }
   public String maxSum( String sex ) { return "250000"; }

   // illustrate
   public String lifePay()         { return "0100"; }
   public String accPay()          { return "0100"; }
   public String dividend()        { return "1"; }
   public String surrender()       { return "1"; }
   public String cashAt( String year, String term ) { return "2"; }
   public String apl()             { return "0"; }

   public String minPremium() { return "0100"; }
   public String maxPremium() { return "2400"; }
   public String interestRate() { return "600"; }
   public String matureInterest() { return "600"; }
   public String loanInterest() { return "0800"; }
   public String deVoid() { return "Y"; }
   public String rider()  { return "1"; }
   public String policyType() { return "I"; }
   public String approvedBy() { return "2"; }
   public String issueDate() { return "25310901"; }
   public String endDate() { return "25441201"; }
   /**
    * years is parsed as an int and used as an index into comms1, capped at 6. For example, "1"
    * gives comms1[1] = 3000 and "9" gives comms1[6] = 0, each turned into text by M.itoc and
    * fitted to 5 characters. term and mode are not read. A non-numeric years throws
    * NumberFormatException and a negative one throws ArrayIndexOutOfBoundsException.
    */
   public String commissionRate( String years, String term, String mode )
   {
      int yy = Integer.parseInt( years );
      if ( yy >= 6 )       // years 6 and later share the last rate
         yy = 6;
      return M.setlen( M.itoc( comms1[yy] ), 5 );
   }
   public String commissionPeriod() { return "12"; }


   /**
    * Premium is not computed for this plan.
    */
   public String premium( String sum, String age, String sex, String py )
   { return null; }

   /**
    * Finds the sum stored for sex and age; pm is not read. The key is "23   " followed by sex and
    * age, so age must have the two-character form the table keys use.
    */
   public String sum( String pm, String age, String sex )
   {
      String ageMin = "00";
      String ageMax = "00";
      String qq = "",
          q1 = "23   " +
               sex +
               age;

      boolean flag = false;
      // An exact hit needs no clamping; the final file.get("sum") reads the record this lookup
      // reached.
      if ( file.equal( q1  ) )
         flag = true;
      else if ( file.equalGreat( "23   " + sex + "00" ) )
      {
         // clamp the age into the table's range and look it up again
         ageMin = file.get( "insuredAge" );
         // ageMin comes from the record found from age "00" and ageMax from the one found from age
         // "99". If the table held ages 18 to 50, age "16" would become "18" and "55" would become
         // "50" before the key is rebuilt and looked up again.
         if ( file.equalLess( "23   " + sex + "99" ) )
         {
            ageMax = file.get( "insuredAge" );
            if ( M.cmps( age, ageMin ) < 0 )
               age = ageMin;
            else if ( M.cmps( age, ageMax ) > 0 )
               age = ageMax;
            qq = "23   " + sex + age;
            // flag stays false if a bound lookup fails or the rebuilt key has no record, such as
            // an in-range age the table skips.
            flag = file.equal( qq );
         }
      }
      if ( flag )
         return file.get( "sum" );
      else
      {
         // A miss sets err and returns null, so callers must test for null and then read
         // lastError.
         err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 23 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9" );
         return null;
      }
   }

   //
   // quota
   //
   public boolean MFMortality() { return false; }

   /**
    * Fits qq to 6 characters with M.setlen, the width used by minSum and maxSum.
    */
   public String AmtOfCoverage( String qq )
   {
      return M.setlen( qq, 6 );
   }

   public boolean minMaxAge( String inAge, String sex )
   {
      // Both bounds are inclusive as ordered by M.cmps. maxAge ignores sex here, so the range is
      // "18" to "50" for every sex. On failure the message ends with that range, edited by
      // M.edits.
      if ( M.cmps( inAge, minAge() ) >= 0 && M.cmps( inAge, maxAge( sex ) ) <= 0 )
         return true;
      err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 23 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits( minAge() ) + "-" + M.edits( maxAge( sex ) )+ ")" );
      return false;
   }

   public boolean minMaxAge( String inAge, String sex, String covTime )
   {
      // covTime is not read, so this gives the same answer as the two-argument form.
      if ( M.cmps( inAge, minAge() ) >= 0 && M.cmps( inAge, maxAge( sex ) ) <= 0 )
         return true;
      err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 23 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits( minAge() ) + "-" + M.edits( maxAge( sex ) )+ ")" );
      return false;
   }

   public boolean minMaxPm( String pm )
   {
      // Accepts pm from "0100" to "2400" inclusive by M.cmps; otherwise err gets a message naming
      // that range.
      if ( M.cmps( pm, minPremium() ) >= 0 && M.cmps( pm, maxPremium() ) <= 0 )
         return true;
      err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 23 : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
            + M.edits( minPremium() ) + "-" + M.edits( maxPremium() )+ ")" );
      return false;
   }

   /**
    * No sum limit is checked, and minSum and maxSum are not consulted.
    */
   public boolean minMaxSum( String sum, String sex ) { return true; }

   public boolean validPlan( String date )
   {
      // String.compareTo orders character by character, which matches date order only when date
      // has the same 8-digit form as the bounds. Both bounds are inclusive: "25310901" passes and
      // "25441202" fails.
      if ( date.compareTo( issueDate() ) < 0 || date.compareTo( endDate() ) > 0 )
      {
         err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 23 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+
               " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate( 1,  endDate() ) );
         return false;
      }
      return true;
   }

   public String[] riderType() { return typeOfRider; }
   /**
    * Each call returns a new empty Vector, whatever the input.
    */
   public Vector riderType( String rider, String age, String sex, String py )
   { return new Vector(); }

   public Vector rider12To3( String sum, String age, String sex, String mode )
   { return new Vector(); }

   /**
    * True only when md starts with '0'; an empty md throws StringIndexOutOfBoundsException.
    */
   public boolean modeOK( String md ) { return md.charAt( 0 ) == '0'; }
   /**
    * Closes the Mrecord that sum searches.
    */
   public void close() { file.close(); }
   public String lastError() { return err; }
}
