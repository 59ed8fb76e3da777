/*
 * Describes the fixed plan GI01 through the TLPlan interface, with most methods returning constant
 * strings for terms, limits, rates and dates. premium builds a key from the code, pay years,
 * endowment years and age, reads a per-10000 rate from the RpmRate file and scales it by the given
 * amount. The check methods return false and put a message in err, and premium returns null and
 * does the same. lastError then reports that message. The rate file stays open until close is
 * called, which premium relies on.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI01 implements TLPlan
{
  private String err;
  /**
   * Rate table from RpmRate; premium positions it by key and reads fields from it, and close
   * releases it.
   */
  private Mrecord file = RpmRate.getFile();
  
  /**
   * Commission by index: 1 gives 400, 2 gives 200, and every other slot, including the clamped
   * last one, gives 0.
   */
  private static final int[] comms1 = {0,400,200,0,0,0,0};

  PlanGI01()
  {
    // lastError reports RpmRate's message until a check here replaces it.
    err = RpmRate.err;
  }

  public String code() { return "GI01";}
  public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d512/4"); }
  // Plan information
  public String pPayYear(){ return "04";}
  public String pEndowmentYear(){ return "12";}
  public String payType(){ return "0";}
  public String endowmentType(){ return "0";}
  public String payYear(String age){ return "04";}
  public String endowmentYear(String age){ return "12";}
  public String accident(){ return "0"; }
  public String disable(){ return "0"; }
  public String discount(){ return "0";}
  public String matureAmount(){ return "400";}
  
  public String minAge(){ return "00";}
  public String minAge(String age){ return "00"; }
  public String maxAge(String pyrs){ return "70";}
  public String maxAge(String pyrs, String pEnd){ return "70";}
  public String minSum(){ return "000020000";}
  public String maxSum(String age){ return "999999999";}
  public String lifePay(){ return "0100";}
  public String accPay(){ return "0000";}
  public String dividend(){ return "1"; }
  public String surrender(){ return "1"; }
  public String cashAt(String yrs, String premium){ return "1"; }
  public String apl(){ return "0";}
  public String minPremium(){ return null;}
  public String maxPremium(){ return null;}
  public String interestRate(){ return "500"; }
  public String matureInterest() { return "500";}
  public String loanInterest() { return "0700";}
  public String deVoid(){ return "Y";}
  public String rider(){ return "0";}
  public String policyType(){ return ("O");}
  public String approvedBy(){ return ("3");}
  public String issueDate(){ return "25540801"; }
  public String endDate(){ return "99999999"; }

  public String commissionRate( String age, String pay, String sum )
  {
    // The age argument is the index into comms1, and 7 or more is clamped to slot 6. For example
    // "01" gives 400 padded to five characters, while "09" gives 0. Non-numeric text throws
    // NumberFormatException.
    int duration = Integer.parseInt(age);

    if (duration >= comms1.length ) duration = comms1.length-1;
    String comm = M.setlen(M.itoc(comms1[duration]),5);
    return( comm );
  }

  public String commissionPeriod()
  {
    return( "01" );
  }

  public String premium(String pay, String age, String pend, String premium)
  {
    String lowAge, upAge;
    boolean foundRecord = false;
    
    lowAge = upAge = "00";
    // Exact key first, e.g. pay 04, endowment 12, age 35 gives GI01041235.
    if (file.equal("GI01"+pay+pend+age))  foundRecord=true;
    else
    {
     // step back to the head of same pay+endowment age
     if (file.equalGreat("GI01" +pay+pend+lowAge))
     {
       // equalGreat from age 00 lands on the first record at or after that key, whose insuredAge
       // is the table's lowest age.
       lowAge = file.get("insuredAge");

       // try to skip to last available record
       if (file.equalLess("GI01" +pay+pend+"99"))
       {
         upAge = file.get("insuredAge");

         // clamp age to the table's range
         if (M.cmps(age,lowAge) < 0) age = lowAge;
         else if (M.cmps(age,upAge) > 0) age = upAge;

         // An out-of-range age is clamped to the table's ends, e.g. ages 01 to 60 turn 00 into 01
         // and 65 into 60. A gap inside the range still misses and leaves foundRecord false.
         foundRecord = file.equal("GI01"+pay+pend+age);
       }
     }
    }
    if (foundRecord == true)
    {
      // rate is per 10000; the decimals are cut off
      String rate = file.get("premium");
      // With premium 100000 and rate 25, 100000/10000 = 10.0000, and times 25 gives 250.00.
      String amt=M.multiply(M.divide(premium,"10000",4),rate,2);

      // Removing the last three characters drops the point and both decimals, so 250.00 becomes
      // 250, fitted to nine characters.
      amt=M.setlen(amt.substring(0,amt.length()-3),9);
      return(amt);
    }
    // Neither the exact nor the clamped key matched.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI01:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  public String sum(String pay, String age, String pend)
  {
    return( null );
  }

  public String AmtOfCoverage(String premium)
       {
	 return( M.setlen( premium, 10 ) );
       }

  public boolean minMaxAge( String age, String pend )
  {
    // Both bounds, 00 and 70, are inclusive, and maxAge ignores pend.
    if( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(pend)) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(pend))+")");
 return false;
}

  public boolean minMaxAge( String age, String pay, String pend )
  {
    if( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(pay)) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI01 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(pay))+")");
    return false;
  }

  public boolean minMaxPm( String premium )
  {
    // Any premium passes, matching the null minPremium and maxPremium.
    return true;
  }

  public boolean minMaxSum( String amt, String age )
       {
	 // Accepts sums from 000020000 to 999999999 inclusive, whatever the age.
	 if( M.cmps(amt,minSum()) >= 0 && M.cmps(amt,maxSum(age)) <= 0 ) return true;
	 err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI01 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
	 return false;
       }

  public boolean validPlan( String date )
  {
    // Plain string comparison, so date must share issueDate's eight-character layout. Because
    // endDate is all nines, only the lower bound rejects in practice.
    if( date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0 ) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI01: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9"
            + "  "+DateInfo.formatDate(1,endDate()));
    return false;
  }

  public String[] riderType(){ return(null); }
  public Vector riderType( String age, String pay, String pend,String sum )
  {
   return( new Vector() );
  }

  public Vector rider12To3(String age, String pay, String term,String sum)
       {
           return( new Vector() );
       }

  public boolean MFMortality() { return true; }
  public boolean modeOK( String mode )
       {
    // Only modes starting with 1 pass, and an empty mode throws StringIndexOutOfBoundsException.
    if( mode.charAt( 0 ) == '1' ) return( true );
   return( false );
  }
  public void close(){ file.close(); }
  public String lastError(){ return err; }
}
