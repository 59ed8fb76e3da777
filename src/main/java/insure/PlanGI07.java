/*
 * Describes the GI07 plan behind the TLPlan interface as constant attribute strings, a per-year
 * commission table, range checks and a premium lookup in a rate record. The constructor takes its
 * Mrecord and starting error text from RpmRate. premium() reads that record by a key of plan code,
 * gender, term and age, and the checks compare inputs with the constant getters. A failing check
 * or lookup stores a message in err and returns false or null, which lastError() then returns.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI07 implements TLPlan { 
static final long serialVersionUID = 25550720001L;

// commission rate by plan year
private static final int [] comms1 =
  {   0, 100, 50, 50, 0, 0, 0  };

/**
 * Starts as RpmRate.err and is replaced only on a failure; success paths never clear it, so
 * lastError() may still hold an older message.
 */
private String err;    
private Mrecord file;
PlanGI07() { file = RpmRate.getFile(); err = RpmRate.err; }
public String code() { return "GI07"; }
public String name() { return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d53 6/3");  }
public String pPayYear(){ return "03"; }
public String pEndowmentYear(){ return "06"; }
public String payType(){ return "0"; }
public String endowmentType(){ return "0"; }
public String payYear( String term ){ return "03"; }
public String endowmentYear( String term ){ return "06"; }
public String accident(){ return "0"; }
public String disable(){ return "0"; }
public String discount() { return "0"; }
public String matureAmount(){ return "300"; }
public String minAge(){ return "00"; }
public String minAge( String paytype ){ return "00"; }
public String maxAge( String paytype ){ return "70"; }
public String maxAge( String paytype, String second ){ return "70"; }
public String minSum(){ return "000020000"; } 
public String maxSum( String ratcode ){ return "999999999"; } 
public String lifePay(){ return "0100"; } 
public String accPay(){ return "0000"; } 
public String dividend(){ return "0"; } 
public String surrender(){ return "1"; } 
public String cashAt( String year, String pm ){ return "1"; } 
public String apl(){ return "0"; } 
public String minPremium(){ return null; }
public String maxPremium(){ return  null; }
public String interestRate(){ return  "450"; } 
public String matureInterest(){ return  "450"; } 
public String loanInterest(){ return  "0650"; } 


public String deVoid(){ return "Y"; }
public String rider(){ return  "0"; }
public String policyType(){ return "O"; } 
public String approvedBy(){ return "3"; }
public String issueDate(){ return "25560302"; }
public String endDate(){ return "99999999"; }


/**
 * For example "03" gives comms1[3] = 50, and "09" is capped to 6 and gives 0; gender and ratcode
 * are ignored. A non-numeric planyear makes parseInt throw NumberFormatException, and a negative
 * one indexes outside comms1.
 */
public String commissionRate( String planyear, String gender, String ratcode ) {
  int pyear = Integer.parseInt( planyear );
  if ( pyear >= 6 ) pyear = 6;
  return M.setlen( M.itoc( comms1[ pyear ] ) , 5 );
}

public String commissionPeriod( ){ return "01"; }


public String premium( String gender, String age, String term, String sum ) {

    String prem; boolean ok = false;
    String zage = "00", nearlo= "00";
    // The key is a plain concatenation of plan code, gender, term and age, so each part must
    // already match the width used in the rate file keys; nothing here pads them.
    if ( file.equal ( "GI07" + gender + term + age ) ) ok= true;
   
    // no exact rate: clamp the age into the table's age range and look up again
    else if ( file.equalGreat ( "GI07" + gender + term + "00" ) ) {
      // The insuredAge read after equalGreat on suffix "00" becomes the lower bound lo, and the
      // one read after equalLess on "99" becomes the upper bound hi.
      String lo = file.get("insuredAge");  
  
      if ( file.equalLess( "GI07" + gender + term + "99" ) ) {
        String hi = file.get("insuredAge");
        // Only an age outside lo..hi is moved, to that end; an in-range age with no record still
        // fails the second equal and falls through to the error.
        if ( M.cmps( age, lo ) < 0 ) age = lo;
        else if ( M.cmps( age, hi ) > 0 ) age = hi;
      
        if ( file.equal ( "GI07" + gender + term + age ) ) ok = true;
      }
    }  
    if ( ok ) {
      prem = file.get("premium");
      String prem1 = M.multiply( M.divide( sum, "10000", 4 ),  prem, 2 );
      // The product from M.divide and M.multiply loses its last three characters before M.setlen
      // to 9. premium() never calls minMaxSum, so callers check the sum range separately.
      return M.setlen(prem1.substring( 0, prem1.length() - 3 ), 9 );
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI07:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;  
  }

  /**
   * No premium-to-sum calculation exists for this plan; null comes back and err is left as it was.
   */
  public String sum( String gender, String age, String strprem ){ 
                                                           return null; }
  public String AmtOfCoverage( String sumx )  { 
                                           return M.setlen( sumx, 10 ); } 
    

public boolean minMaxAge( String age, String paytype ){  
                
  if (( M.cmps( age, minAge() ) >= 0 ) &&
      ( M.cmps( age, maxAge( paytype ) ) <= 0 ) ) return true;

  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
         M.edits( minAge() )+"-"+M.edits( maxAge( paytype ) )+")");
  return false;
}

/**
 * The second argument is ignored: same inclusive bounds and message as the two-argument form.
 */
public boolean minMaxAge( String age, String paytype, String second ){  
  if (( M.cmps( age, minAge() ) >= 0 ) &&
      ( M.cmps( age, maxAge( paytype ) ) <= 0 ) ) return true;

  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
         M.edits( minAge() )+"-"+M.edits( maxAge( paytype ) )+")");
  return false;
}


public boolean minMaxPm( String pm ){ 
  return true;
}

public boolean minMaxSum( String sum, String paytype ){  
                
  // maxSum ignores its argument, so the bounds are the same nine-character strings for every
  // paytype.
  if (( M.cmps( sum, minSum() ) >= 0 ) &&
      ( M.cmps( sum, maxSum( paytype ) ) <=0 ) ) return true;
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI07 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
         M.edits( minSum() )+"-"+M.edits( maxSum( paytype ) )+")");
  return false;
}
public boolean validPlan( String currdate ){ 
  // Plain String order; because endDate is all nines, an eight-character currdate never exceeds
  // it, so only dates sorting before issueDate fail.
  if ( currdate.compareTo( issueDate() ) < 0 ||
  currdate.compareTo( endDate() ) > 0 ) { 
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI07 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate( 1, issueDate() )+
         " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate( 1, endDate() ));
   return false; } return true; }
   
public String[] riderType(){ return null; }
public Vector riderType( String gender, String age, String paytype, String sum ) { return new Vector(); }
public Vector rider12To3( String gender, String age, String paytype, String sum ){ return new Vector(); }

public boolean MFMortality(){ return true; }

/**
 * Only modes whose first character is '1' pass; an empty string throws
 * StringIndexOutOfBoundsException.
 */
public boolean modeOK( String mode ){ return mode.charAt( 0 ) == '1'; }

public void close()       { file.close(); }
public String lastError() { return err;   }


}
