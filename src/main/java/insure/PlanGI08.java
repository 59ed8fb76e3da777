/*
 * Describes the GI08 plan behind TLPlan: constant attribute strings, range checks on age, sum and
 * sale date, and a premium looked up in the rate record that the constructor takes from RpmRate.
 * premium() builds its key from plan code, gender, term and age, and when no exact record exists
 * it clamps the age into the range found for that gender and term. Each failed check or lookup
 * leaves a message in err and returns false or null for lastError() to report.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI08 implements TLPlan { 

/**
 * Seeded from RpmRate.err at construction and overwritten only when a check or lookup fails.
 */
private String err;    
private Mrecord file;
PlanGI08() { file = RpmRate.getFile(); err = RpmRate.err; }
public String code() { return "GI08"; }
public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d512/4 (1)");  }
public String pPayYear(){ return "04"; }
public String pEndowmentYear(){ return "12"; }
public String payType(){ return "0"; }
public String endowmentType(){ return "0"; }
public String payYear( String term ){ return "04"; }
public String endowmentYear( String term ){ return "12"; }
public String accident(){ return "0"; }
public String disable(){ return "0"; }
public String discount() { return "0"; }
public String matureAmount(){ return "410"; }
public String minAge(){ return "00"; }
public String minAge( String paytype ){ return "00"; }
public String maxAge( String paytype ){ return "70"; }
public String maxAge( String paytype, String second ){ return "70"; }
public String minSum(){ return "000050000"; } 
public String maxSum( String ratcode ){ return "999999999"; } 
public String lifePay(){ return "0100"; } 
public String accPay(){ return "0000"; } 
public String dividend(){ return "1"; } 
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
public String issueDate(){ return "25560401"; }
public String endDate(){ return "99999999"; }

/**
 * Every plan year, gender and ratcode yields the same four-character zero, so planyear is never
 * parsed and bad input cannot throw here.
 */
public String commissionRate( String planyear, String gender, String ratcode ) {
   return "0000"; }

public String commissionPeriod( ){ return "01"; }

public String premium( String gender, String age, String term, String sum ) {

    String prem; boolean ok = false;
    String zage = "00", nearlo= "00"; 
    // An exact key match skips the clamp; the age string is used as given, so it must already have
    // the same width as the "00" and "99" suffixes.
    if ( file.equal( "GI08" + gender + term + age ) ) ok= true;
    
    // no exact rate: clamp the age into the table's age range and look up again
    else if ( file.equalGreat( "GI08" + gender + term + "00" ) ) {
      // With no exact match, the insuredAge values read after equalGreat on "00" and after
      // equalLess on "99" serve as lo and hi for this gender and term.
      String lo = file.get("insuredAge");  
      if ( file.equalLess( "GI08" + gender + term + "99" ) ) {
        String hi = file.get("insuredAge");
        // An age below lo is raised to lo and one above hi is lowered to hi; if neither test moves
        // it, the repeated equal fails again and the error path runs.
        if ( M.cmps( age, lo ) < 0 ) age = lo;
        else if ( M.cmps( age, hi ) > 0 ) age = hi;
      
        if ( file.equal ( "GI08" + gender + term + age ) ) ok = true;
      }
    }
    if ( ok ) {
      prem = file.get("premium");
      String prem1 = M.multiply( M.divide( sum, "10000", 4 ),  prem, 2 );
      // The last three characters of the product string are dropped before M.setlen pads the
      // result to 9.
      return M.setlen(prem1.substring( 0, prem1.length() - 3 ), 9 );
    }
    
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI08:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;  
  }

  public String sum( String gender, String age, String strprem ){ 
                                                           return null; }
  /**
   * Only reformats through M.setlen with width 10; no plan rule is applied to the amount.
   */
  public String AmtOfCoverage( String sumx )  { 
                                           return M.setlen( sumx, 10 ); } 
    

public boolean minMaxAge( String age, String paytype ){  
                
  if (( M.cmps( age, minAge() ) >= 0 ) &&
      ( M.cmps( age, maxAge( paytype ) ) <= 0 ) ) return true;

  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
         M.edits( minAge() )+"-"+M.edits( maxAge( paytype ) )+")");
  return false;
}

public boolean minMaxAge( String age, String paytype, String second ){  
  // Ignores second and checks the same 00 to 70 range as the two-argument form.
  if (( M.cmps( age, minAge() ) >= 0 ) &&
      ( M.cmps( age, maxAge( paytype ) ) <= 0 ) ) return true;

  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI08 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
         M.edits( minAge() )+"-"+M.edits( maxAge( paytype ) )+")");
  return false;
}


/**
 * Accepts every premium, matching the null minPremium and maxPremium.
 */
public boolean minMaxPm( String pm ){ 
  return true;
}

public boolean minMaxSum( String sum, String paytype ){  
                
  if (( M.cmps( sum, minSum() ) >= 0 ) &&
      ( M.cmps( sum, maxSum( paytype ) ) <=0 ) ) return true;
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI08 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
   M.edits( minSum() )+"-"+M.edits( maxSum( paytype ) )+")");
  return false;
}

public boolean validPlan( String currdate ){ 
  // Lexicographic String comparison, so currdate must use the same eight-digit layout as issueDate
  // for the order to hold.
  if ( currdate.compareTo( issueDate() ) < 0 ||
  currdate.compareTo( endDate() ) > 0 ) { 
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI08: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate( 1, issueDate() )+
         " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate( 1, endDate() ));
   return false; } return true; }
   
/**
 * Callers get null here but an empty Vector from the four-argument overload and from rider12To3.
 */
public String[] riderType(){ return null; }
public Vector riderType( String gender, String age, String paytype, String sum ) { return new Vector(); }
public Vector rider12To3( String gender, String age, String paytype, String sum ){ return new Vector(); }

public boolean MFMortality(){ return true; }

public boolean modeOK( String mode ){ return mode.charAt( 0 ) == '1'; }

/**
 * Closes the Mrecord obtained at construction, the one every premium() lookup reads.
 */
public void close()       { file.close(); }
public String lastError() { return err;   }


}
