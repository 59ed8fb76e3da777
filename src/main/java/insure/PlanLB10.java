/*
 * Defines the LB10 plan for the TLPlan interface. Most methods return fixed plan settings as
 * fixed-width digit strings, while premium looks up a per-age rate in the record file that the
 * constructor takes from RmpmRate. minMaxAge, minMaxSum, validPlan and premium store a message in
 * err when they fail, and callers read it back through lastError. The record file is shared state:
 * premium moves its position, and close releases it, so close belongs after all premium calls.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/*###########################################################################
 *
 *  LB10. Plan
 * 
 ###########################################################################*/

public class PlanLB10 implements TLPlan
{
  
  static final long serialVersionUID = 25550720001l;
  
  private String err;
  private Mrecord file;

  /**
   * err starts as whatever RmpmRate.err held when the object was built, so lastError can return
   * that text before any check runs.
   */
  PlanLB10()
  {
    file = insure.RmpmRate.getFile();
    err = insure.RmpmRate.err;
  }

  public String code()           { return "LB10"; }

  public String name()           { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");}

  public String pPayYear()       { return "01"; }

  public String pEndowmentYear() { return "10"; }

  public String payType()        { return "0"; }

  public String endowmentType()  { return "0"; }

  public String payYear(String age)          { return "10"; }

  public String endowmentYear(String age)    { return "10"; }

  public String accident()                { return "0"; }

  public String disable()                 { return "1"; }

  public String discount()                { return "0"; }

  public String matureAmount()            { return "0"; }

  public String minAge()                  { return "15"; }

  public String minAge(String plan)       { return "00";}

  /**
   * With the fixed 10-year term, pey is 10, so the result is 65 - 10 = 55, kept to two characters
   * to compare with two-digit ages. The sex argument does not change the result.
   */
  public String maxAge(String sex)                    
  {
    int pey = M.ctoi(endowmentYear("") ); // highest entry age is 65 minus the coverage term
    if( pey < 5 )
      return "60";

    return M.setlen(M.subnum("65", M.itoc(pey) ), 2);
  }

  public String maxAge(String sex, String plan)               
  {
    int pey = M.ctoi(endowmentYear("") ); // highest entry age is 65 minus the coverage term
    if( pey < 5 )
      return "60";

    return M.setlen(M.subnum("65", M.itoc(pey) ), 2);
  }

  public String minSum()                 { return "000100000";}  // 100,000

  public String maxSum(String plan)      { return "999999999";}

  public String lifePay()                { return "0100"; }

  public String accPay()                 { return "0000"; }

  public String dividend()               { return "0"; }

  public String surrender()              { return "1"; }

  public String cashAt(String year, String plan)            { return "0"; }

  public String apl()                    { return "0"; }

  public String minPremium()             { return null; }

  public String maxPremium()             { return null; }

  public String interestRate()           { return "500"; }    

  public String matureInterest()         { return "000"; }

  public String loanInterest()           { return "000"; }

  public String deVoid()                 { return "Y"; }

  public String rider()                  { return "1"; }
  
  public String policyType()             { return "O"; }
  
  public String approvedBy()             { return "3"; }

  public String issueDate()              { return "25540801"; }

  public String endDate()                { return "99999999"; }

  public String commissionRate(String n, String plan, String type) { return "02500"; }

  public String commissionPeriod()       { return "01"; }

  /**
   * The key is the plan code followed by sex, plan and age, so age must match the width of the
   * stored keys. Returns a 9-character premium, or null with err set when no rate row serves this
   * sex and plan.
   */
  public String premium(String sex, String age, String plan, String sum)
  {
    String pm = "00", s="00";
    boolean found = false;
    if( file.equal("LB10"+sex+plan+age ) )
      found = true;
    else
    {
      // age not in the rate table: clamp it to the lowest/highest age present
      if( file.equalGreat("LB10"+sex+plan+s) )
      {
        // lowAge comes from the record reached by probing with age 00, and highAge from the probe
        // with age 99. If the rows run from age 20 to 50, a request for 15 becomes 20 and a
        // request for 70 becomes 50.
        String lowAge = file.get("insuredAge");
        if( file.equalLess("LB10"+sex+plan+"99") )
        {
          String highAge = file.get("insuredAge");
          if( M.cmps(age, lowAge) < 0 ) 
            age = lowAge;
          else if( M.cmps(age, highAge) > 0 ) 
            age = highAge;
          
          // An age between the two ends that still has no row is not moved, so this lookup misses
          // and premium returns null.
          found = file.equal("LB10"+sex+plan+age );
        }
      }
    }
    if( found )
    {
      String rate = M.endot( file.get("premium"), 1);
      // The rate applies per 10,000 of sum. For sum 000100000 the quotient is 10, and a rate read
      // as 12.5 gives 125.00, which is cut to 125.
      String prem = M.multiply( M.divide(sum,"10000", 4), rate, 2 );
      return M.setlen( prem.substring(0,prem.length()-3), 9);// drop the decimal part
    }
    
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB10:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }
  
  public String sum(String sex, String age, String plan)      
  {
    return null;
  }
  public String AmtOfCoverage(String amt)
  {
    return M.setlen(amt, 10);
  }

  /**
   * Accepts ages from 15 through 55 inclusive. On failure, err quotes both limits.
   */
  public boolean minMaxAge(String age, String sex)
  {
    if(  (M.cmps( age, minAge()) >= 0 ) && (M.cmps( age, maxAge(sex) ) <= 0) )
      return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
              M.edits(minAge()) +"-" + M.edits(maxAge(sex)) + ")");
    return false;
  }
  public boolean minMaxAge(String age, String sex, String plan)    
  {
    if(  (M.cmps( age, minAge()) >= 0 ) && (M.cmps( age, maxAge(sex) ) <= 0) )
      return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
              M.edits(minAge()) +"-" + M.edits(maxAge(sex)) + ")");
    return false;

  }
  public boolean minMaxPm(String pm)
  {
    return true;  
  }
  /**
   * The bounds are 100,000 and 999999999 inclusive. sum needs the same 9-digit width for the
   * comparison to follow numeric order.
   */
  public boolean minMaxSum(String sum, String plan)
  {
    if((M.cmps( sum, minSum()) >= 0 )  && (M.cmps( sum, maxSum(plan) ) <= 0 ))
      return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB10 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
               M.edits(minSum()) +"-" + M.edits(maxSum(plan)) + ")");
    return false;
  }
  
  /**
   * String.compareTo is used, so date must be an 8-digit string in the same form as issueDate.
   */
  public boolean validPlan(String date)
  {
    if( ( date.compareTo( issueDate() ) >= 0 ) && 
        ( date.compareTo( endDate()   ) <= 0)   )
      return true;
    
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LB10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + 
         DateInfo.formatDate( 1, issueDate() ) +
         " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
         DateInfo.formatDate( 1, endDate() ));
    return false;
  }
  
  
  /**
   * riderType() returns this same array object on every call, so a change made by one caller is
   * seen by all later callers.
   */
  private final static String[] typeOfRider = 
  {
    M.stou("\u00b7\u00b7 ")
  };

  public String[] riderType() {   
    return typeOfRider;
  }

  public Vector  riderType(String sex, String age, String plan, String sum) {
      Vector rider = new Vector();
      return rider;
  }

  public Vector  rider12To3(String sex, String age, String plan, String sum)
  {  
      Vector rider = new Vector();
      return rider;
  }
  
  public boolean MFMortality(){  return true;}
  /**
   * Only pay modes starting with '9' pass. An empty string throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK( String payMode ) {return( payMode.charAt(0) == '9' ); }
  public void close(){ file.close(); }
  /**
   * A later successful check does not clear the message stored here.
   */
  public String lastError(){ return err; }
}
