/*
 * Implements TLPlan for plan code "WA  " with mostly constant codes, limits and rates and a fixed
 * sale window. The rate record and initial error text come from RpmRate at construction. premium
 * keys that record by plan code, gender, pay years and age; when no exact record exists it clamps
 * the age into the range of ages the table holds for that gender and pay years and retries once,
 * then scales the stored premium by the sum. Each failed check writes a message to err for
 * lastError, and close releases the record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWA implements TLPlan
{
  /**
   * Commission values indexed by age in commissionRate, with every age from 6 up sharing the last
   * slot.
   */
  private final static int    comms1[] = {0,4000,2000,1000, 400, 400, 400};
  /**
   * Seventeen rider codes, returned as this very static array by riderType(), so a caller that
   * changes an element changes it for every instance.
   */
  private final static String typeOfRider[]  = { M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
        M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd03"),
        M.stou("\u00b7\u00be "),M.stou("\u00c007"),M.stou("\u00c010"),
        M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),
        M.stou("\u00c030"),M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),
        M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c31"),M.stou("\u00a4\u00ba1") };
  /**
   * Starts as RpmRate.err and is only replaced by failed checks, so it keeps the last failure even
   * after later successful calls.
   */
  private String              err;
  private Mrecord             file;


  PlanWA()
  {
    file = RpmRate.getFile();
    err  = RpmRate.err;
  }

  /**
   * The code keeps its two trailing spaces; premium builds record keys with the same
   * four-character prefix.
   */
  public String code() { return "WA  "; }
  public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)"); }

  /* Benefit  periods  */
  public String pPayYear()       { return "20"; }
  public String pEndowmentYear() { return "90"; }

  public String payType()        { return "0"; }
  public String endowmentType()  { return "1"; }
  public String payYear( String age )
                                 { return "20"; }
  /**
   * Unlike the fixed pEndowmentYear, this passes "90" and payYear to M.subnum and fits the result
   * to two characters with M.setlen.
   */
  public String endowmentYear( String payYear )
                                 { return M.setlen( M.subnum( "90", payYear ), 2 ); }


  /* Benefit code  */
  public String accident() { return "1"; }
  public String disable()  { return "1"; }
  public String discount() { return "0"; }


  public String       matureAmount()          { return "100"; }

  /* Insurance amount period */
  public String       minAge()                { return "15"; }
  public String       minAge( String gender ) { return "15"; }
  public String       maxAge( String gender ) { return "65"; }
  public String       maxAge( String gender, String payYear ) { return "65"; }
  public String       minSum()                { return "000200000"; }
  public String       maxSum( String gender ) { return "999999999"; }


  public String       lifePay()      { return "0100"; }
  public String       accPay()       { return "0100"; }
  public String       dividend()     { return "1"; }
  public String       surrender()    { return "1"; }
  public String       cashAt( String payYear, String age )
                                     { return "2"; }
  public String       apl()          { return "1"; }
  public String       minPremium()   { return null; }
  public String       maxPremium()   { return null; }

  /* Rate */
  public String       interestRate()   { return "600"; }
  public String       matureInterest() { return "600"; }
  public String       loanInterest()   { return "0800"; }

  /* Misc. */
  public String       deVoid()  { return "Y"; }
  public String       rider()   { return "1";  }

  public String       policyType()  { return "O"; }
  public String       approvedBy()  { return "3"; }

  /**
   * Fixed eight-digit date strings that validPlan compares as text, so the date passed to it must
   * have the same width and form.
   */
  public String issueDate()  { return "25440801"; }
  public String endDate()    { return "25460131"; }


  /* Commission */
  public String commissionRate( String age, String gender, String payYear )
  {
    // Age must parse as an int; age "02" uses comms1[2], 2000, and any age of 6 or more uses index
    // 6, 400. gender and payYear are ignored.
    int a = Integer.parseInt( age );
    if (a>=6) a = 6;

    return M.setlen( M.itoc( comms1[a] ),5 );
  }
  public String commissionPeriod()   { return "01"; }

  public String premium( String gender, String age, String payYear,
                       String sum )
  {
    String  dbplanCode;
    String  insuredAge;
    String  premium;
    String  productNoTail;
    String  w001;
    boolean found = false;

    // An exact match sets found directly; otherwise the fallback below tries one clamped age.
    dbplanCode = "WA  " + gender + payYear + age;
    if( file.equal( dbplanCode ) )
    {
      found = true;
    }
    else
    {
      // clamp the age into the range of ages present in the rate table
      if( file.equalGreat( "WA  " + gender + payYear + "00" ) )
      {
        // Lowest age: read from the first record at or after the key ending in "00".
        insuredAge = file.get( "insuredAge" );
        if( file.equalLess( "WA  " + gender + payYear + "99" ) )
        {
          // Highest age: read from the last record at or before the key ending in "99". If the
          // table holds ages 20 to 60, age "15" becomes "20", "70" becomes "60", and "35" stays,
          // then the exact lookup is retried once; an age inside the range with no record of its
          // own still fails.
          productNoTail = file.get( "insuredAge" );
          if( M.cmps( age, insuredAge ) < 0 )
            age = insuredAge;
          else
            if( M.cmps( age, productNoTail ) > 0 )
              age = productNoTail;
          found = file.equal( "WA  " + gender + payYear + age );
        }
      }
    }
      if( found )
      {
        premium   = file.get( "premium" );
        // Same scaling shape as PlanW003 but with 10000: M.divide with the sum, M.multiply with
        // the premium, last three characters cut, then width 9.
        w001      = M.divide( sum, "10000", 4 );
        w001      = M.multiply( w001, premium, 2 );
        w001      = w001.substring( 0, w001.length() - 3 );
        return M.setlen( w001, 9 );
      }
    // Reached when neither the exact nor the clamped lookup matched, including when either range
    // query finds nothing.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WA:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  public String sum( String gender, String age, String premium )
  {
    return null;
  }

  public String AmtOfCoverage( String amt )
  {
    return M.setlen( amt, 10 );
  }

  public boolean minMaxAge( String age, String gender )
  {
    // Both minMaxAge overloads check the same range, "15" to "65", with M.cmps and ignore payYear.
    if( M.cmps( age, minAge() ) >= 0 && M.cmps( age, maxAge(gender) ) <= 0 )
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
                        + "-" + M.edits(maxAge(gender))
                        + ")");
    return false;
  }

  public boolean minMaxAge( String age, String gender, String payYear )
  {
    if( M.cmps( age, minAge() ) >= 0 && M.cmps( age, maxAge(gender) ) <= 0 )
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())
                        + "-" + M.edits(maxAge(gender))
                        + ")");
    return false;
  }

  public boolean minMaxPm( String payMode )
  {
    return true;
  }

  public boolean minMaxSum( String sum, String gender )
  {
    // The sum is compared with M.cmps against the nine-character bounds from minSum and maxSum.
    if( M.cmps( sum, minSum() ) >= 0 && M.cmps( sum, maxSum(gender) ) <= 0 )
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        + M.edits(minSum()) + "-" + M.edits(maxSum(gender))
        + ")");
    return false;
  }

  public boolean validPlan( String date )
  {
    // String.compareTo against the fixed issue and end dates; date must be in the same eight-digit
    // form for text order to match calendar order.
    if( date.compareTo( issueDate() ) >= 0 &&
        date.compareTo( endDate() ) <= 0 )
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                        + DateInfo.formatDate(1,issueDate())
                        + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                        + DateInfo.formatDate(1,endDate()));
    return false;
  }

  public String[] riderType() { return typeOfRider; }
  public Vector riderType( String planCode, String age, String gender, String payYear )
  {
    return new Vector();
  }
  public Vector rider12To3( String planCode ,  String age, String gender, String payYear )
  {
    return new Vector();
  }

  public boolean MFMortality() { return true; }

  public boolean modeOK( String paymode )
  {
    // Accepts pay modes whose first character is 0, 1, 2 or 4; an empty string throws
    // StringIndexOutOfBoundsException from charAt.
    return paymode.charAt(0) == '0' || paymode.charAt(0) == '1'  ||
           paymode.charAt(0) == '2' || paymode.charAt(0) == '4';
  }

  /**
   * Closes the rate record taken from RpmRate; premium reads it, so this belongs after the last
   * premium lookup.
   */
  public void close () { file.close(); }

  public String lastError () { return err; }

}
