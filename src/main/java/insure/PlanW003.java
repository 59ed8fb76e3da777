/*
 * Describes one fixed insurance plan for the TLPlan interface: most methods return constant codes,
 * limits and rates, while premium, the range checks and validPlan do the real work. The
 * constructor takes the rate record and its starting error text from RpmrateTMO2017 and builds a
 * RproductLauncher whose issue and end dates bound validPlan. premium looks up the record keyed by
 * plan, gender, pay years and age and scales its stored premium by the sum. Failed checks return
 * false or null and leave a message in err, which lastError reports, and close releases the rate
 * record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanW003 implements TLPlan
{
  /**
   * Commission values indexed by age in commissionRate; index 0 holds 0 and every age from 6 up
   * shares the last slot.
   */
  private final static int    comms1[] = {0,3500,1500,1000, 400, 400, 400};
  private final static String typeOfRider[]  = { M.stou("TC") };
  /**
   * Holds the last failure message; it starts as RpmrateTMO2017.err and is only overwritten by
   * failed checks, never cleared on success, so lastError can return a message left by an earlier
   * call.
   */
  private String              err;
  private Mrecord             file;
  private RproductLauncher    launcher; 
  
  /**
   * Package-private, so only code in insure builds this plan; the launcher is created once here
   * with the current system date, and issueDate and endDate read its fields from then on.
   */
  PlanW003()
  {
    file     = RpmrateTMO2017.getFile();
    err      = RpmrateTMO2017.err;
    launcher = new RproductLauncher( code(), DateInfo.sysDate() );
  }

  public String code() { return "W003"; }
  public String name() { return M.stou("ไทยไลฟ์ เลกาซี ฟิต 99"); }

  /* Benefit  periods  */
  public String pPayYear()       { return "15"; }
  public String pEndowmentYear() { return "99"; }

  public String payType()        { return "0"; }
  public String endowmentType()  { return "1"; }
  public String payYear( String age )
                                 { return "15"; }
  public String endowmentYear( String payYear )
                                 { return "99"; }


  /* Benefit code  */

  public String accident() { return "0"; }

  public String disable()  { return "1"; }

  public String discount() { return "0"; }


  public String       matureAmount()              { return "100"; }

  /* Insurance amount period */ 
  public String       minAge()                    { return "00"; }
  public String       minAge( String gender )     { return "00"; }
  public String       maxAge( String gender )     { return "70"; }
  public String       maxAge( String gender, String PayYear )     { return "70"; }
  public String       minSum()                    { return null; }
  public String       maxSum( String gender )     { return null; }


  
  public String       lifePay()                   { return "0100"; }
  public String       accPay()                    { return "0000"; }
  public String       dividend()                  { return "0"; }
  public String       surrender()                 { return "1"; }
  public String       cashAt( String payYear,
                                       String age )           { return "2"; }
  public String       apl()                       { return "1"; }
  public String       minPremium()                { return null; }
  public String       maxPremium()                { return null; }
  
  /* Rate */
  public String       interestRate()              { return "400"; }
  public String       matureInterest()            { return "400"; }
  public String       loanInterest()              { return "0600"; }

  /* Misc. */
  public String       deVoid()                    { return "Y"; }
  public String       rider()                     { return "1";  }

  public String       policyType()                { return "O"; }
  public String       approvedBy()                { return "1"; }

  public String issueDate()           { return launcher.issueDate; }
  public String endDate()             { return launcher.endDate; }

  /* Commission */
  public String commissionRate( String age, String gender, String payYear )
  {
    // Age must parse as an int or Integer.parseInt throws NumberFormatException; for example age
    // "03" picks comms1[3], 1000, and "45" is capped to index 6, giving 400, before M.setlen sets
    // width 5. gender and payYear are not used.
    int a = Integer.parseInt( age );
    if (a>=6) a = 6;

    return M.setlen( M.itoc( comms1[a] ),5 );
  }
  public String commissionPeriod()            { return "00"; }

  /* Premium */
  public String premium( String gender, String age, String payYear,
                       String sum )
  {
    String  dbplanCode;
    String  insuredAge;
    String  premium;
    String  productNoTail;
    String  w001;

    // The record key joins plan code, gender, pay years and age exactly as given, so they must
    // already have the widths the rate table uses; no age clamping is tried here, unlike
    // PlanWA.premium.
    dbplanCode = "W003" + gender + payYear + age;
    if( file.equal( dbplanCode ) )
    {
      premium   = file.get( "premium" );
      // The sum goes through M.divide with 100000 and then M.multiply with the stored premium; the
      // last three characters of that product are cut off before M.setlen sets width 9.
      w001      = M.divide( sum, "100000", 4 );
      w001      = M.multiply( w001, premium, 2 );
      w001      = w001.substring( 0, w001.length() - 3 ); 
      return M.setlen( w001, 9 );
    }
    // Reached only when no record matches the key; the caller gets null and must read the reason
    // through lastError.
    err = M.stou("แบบประกัน W003:  ไม่พบเบี้ยประกัน");
    return null;
  }  

  public String sum( String gender, String age, String premium ) { return null; }

  public String AmtOfCoverage( String amt )
  {
    return M.setlen( amt, 10 );
  }
  
  public boolean minMaxAge( String age, String gender )
  {
    // Both minMaxAge overloads use the same bounds and ignore payYear; age is compared with M.cmps
    // against "00" and "70".
    if( M.cmps( age, minAge() ) >= 0 && M.cmps( age, maxAge(gender) ) <= 0 )
      return true;
    err = M.stou("แบบประกัน W003 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())
                          + "-" + M.edits(maxAge(gender))
                          + ")");
    return false;
  }

  public boolean minMaxAge( String age, String gender, String payYear )
  {
    if( M.cmps( age, minAge() ) >= 0 && M.cmps( age, maxAge(gender) ) <= 0 )
      return true;
    err = M.stou("แบบประกัน W003 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())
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
    // minSum and maxSum both return null in this plan, so the outcome here depends on how M.cmps
    // treats a null bound.
    if( M.cmps( sum, minSum() ) >= 0 && M.cmps( sum, maxSum(gender) ) <= 0 )
      return true;
    err = M.stou("แบบประกัน W003 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
        + M.edits(minSum()) + "-" + M.edits(maxSum(gender))
        + ")");
    return false;
  }

  public boolean validPlan( String date )
  {
    // Plain String.compareTo, so the date must share the launcher's digit format and width for
    // string order to match calendar order.
    if( date.compareTo( issueDate() ) >= 0 &&
        date.compareTo( endDate() ) <= 0 )
      return true;
    err = M.stou("แบบประกัน W003 : เริ่มขาย  "
                        + DateInfo.formatDate(1,issueDate())
                        + " วันสุดท้ายที่ขายได้  "
                        + DateInfo.formatDate(1,endDate()));
    return false;
  }

  public String[] riderType()                    { return typeOfRider; }
  public Vector riderType( String planCode, String age, String gender, String payYear )
  {
    return new Vector();
  }  
  public Vector rider12To3( String planCode ,  String age, String gender, String payYear )
  {
    return new Vector();
  }  


  public boolean MFMortality()                   { return true; }
  /**
   * Only pay modes whose first character is '1' are accepted; an empty string throws
   * StringIndexOutOfBoundsException from charAt.
   */
  public boolean modeOK( String paymode )        { return paymode.charAt(0) == '1'; }

  /**
   * Closes the rate record taken in the constructor; premium reads that record, so this belongs
   * after the last premium lookup.
   */
  public void close()                            { file.close(); }

  public String lastError()                      { return err; }

  }
