/*
 * Describes the GI09 plan behind TLPlan with constant attribute strings, checks of age, sum and
 * sale date, and a premium lookup in the rate record that the constructor takes from RpmRate.
 * premium() passes the age through M.setlen, tries an exact key, then clamps the age into the
 * table's range, tracing each step on standard output. Failures store a message in err and return
 * false or null, which lastError() reports until another failure replaces it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI09 implements TLPlan {
static final long serialVersionUID = 25550720001L;

/**
 * Initialised from RpmRate.err; only failing checks and lookups write it.
 */
private String err;
private Mrecord file;
PlanGI09() { file = RpmRate.getFile(); err = RpmRate.err; }
public String code() { return "GI09"; }
public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 10/5(4)");  }
public String pPayYear(){ return "05"; }
public String pEndowmentYear(){ return "10"; }
public String payType(){ return "0"; }
public String endowmentType(){ return "0"; }
public String payYear( String term ){ return "05"; }
public String endowmentYear( String term ){ return "10"; }
public String accident(){ return "1"; }
public String disable(){ return "0"; }
public String discount() { return "0"; }
public String matureAmount(){ return "500"; }
public String minAge(){ return "00"; }
public String minAge( String paytype ){ return "00"; }
public String maxAge( String paytype ){ return "70"; }
public String maxAge( String paytype, String second ){ return "70"; }
public String minSum(){ return "000030000"; }
public String maxSum( String ratcode ){ return "999999999"; }
public String lifePay(){ return "0100"; }
public String accPay(){ return "0100"; }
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
public String rider(){ return  "1"; }
public String policyType(){ return "O"; }
public String approvedBy(){ return "3"; }
public String issueDate(){ return "25560401"; }
public String endDate(){ return "99999999"; }


/**
 * Returns a fixed five-character zero for any plan year, gender or ratcode.
 */
public String commissionRate( String planyear, String gender, String ratcode ) {
  return "00000"; }
public String commissionPeriod( ){ return "01"; }


public String premium( String gender, String age, String term, String sum ) {
    // The numbered println calls mark the path taken through premium() on System.out: 1 on entry,
    // 4 with the product and table rate on success, and 2 and 3 around setting the error.
    System.out.println("GI09 premium - 1");
    String prem; boolean ok = false;
    String zage = "00", nearlo= "00";
// Age is rewritten with M.setlen at width 2 before any key is built, so the exact lookup, the
// clamp comparisons and the retried lookup all use that value.
age = M.setlen( age, 2 );
    if ( file.equal ( "GI09" + gender + term + age ) ) ok= true;

    // no exact rate: clamp the age into the table's age range and look up again
    else if ( file.equalGreat ( "GI09" + gender + term + "00" ) ) {
      // Reached only without an exact record: the insuredAge values found after equalGreat on "00"
      // and equalLess on "99" become lo and hi for this gender and term.
      String lo = file.get("insuredAge");

      if ( file.equalLess( "GI09" + gender + term + "99" ) ) {
        String hi = file.get("insuredAge");
        // An age outside lo..hi moves to that end and is looked up once more; an in-range age that
        // still misses falls to the error path.
        if ( M.cmps( age, lo ) < 0 ) age = lo;
        else if ( M.cmps( age, hi ) > 0 ) age = hi;

        if ( file.equal ( "GI09" + gender + term + age ) ) ok = true;
      }
    }
    if ( ok ) {
      prem = file.get("premium");
      String prem1 = M.multiply( M.divide( sum, "10000", 4 ),  prem, 2 );
      System.out.println("GI09 premium - 4 "+prem1+" "+prem);
      // The product from M.divide and M.multiply loses its last three characters before M.setlen
      // to 9 is applied.
      return M.setlen(prem1.substring( 0, prem1.length() - 3 ), 9 );
    }
    System.out.println("GI09 premium - 2");
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI09:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    System.out.println("GI09 premium - 3");
    return null;
  }

  /**
   * Always null: no sum is derived from a premium for this plan, and err is not set.
   */
  public String sum( String gender, String age, String strprem ){
                                                           return null; }
  public String AmtOfCoverage( String sumx )  {
                                           return M.setlen( sumx, 10 ); }


public boolean minMaxAge( String age, String paytype ){

  // Both bounds are inclusive; maxAge returns 70 whatever paytype is.
  if (( M.cmps( age, minAge() ) >= 0 ) &&
      ( M.cmps( age, maxAge( paytype ) ) <= 0 ) ) return true;

  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
         M.edits( minAge() )+"-"+M.edits( maxAge( paytype ) )+")");
  return false;
}

public boolean minMaxAge( String age, String paytype, String second ){
  if (( M.cmps( age, minAge() ) >= 0 ) &&
      ( M.cmps( age, maxAge( paytype ) ) <= 0 ) ) return true;

  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
         M.edits( minAge() )+"-"+M.edits( maxAge( paytype ) )+")");
  return false;
}


public boolean minMaxPm( String pm ){
  return true;
}

public boolean minMaxSum( String sum, String paytype ){

  // The sum must lie within the fixed nine-character bounds; paytype reaches maxSum but changes
  // nothing.
  if (( M.cmps( sum, minSum() ) >= 0 ) &&
      ( M.cmps( sum, maxSum( paytype ) ) <=0 ) ) return true;
  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI09 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
         M.edits( minSum() )+"-"+M.edits( maxSum( paytype ) )+")");
  return false;
}
public boolean validPlan( String currdate ){
  // With endDate all nines, only a currdate sorting before issueDate is rejected; both dates go
  // through DateInfo.formatDate for the message.
  if ( currdate.compareTo( issueDate() ) < 0 ||
  currdate.compareTo( endDate() ) > 0 ) {
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI09 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate( 1, issueDate() )+
         " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate( 1, endDate() ));
   return false; } return true; }

public String[] riderType(){ return null; }
public Vector riderType( String gender, String age, String paytype, String sum ) { return new Vector(); }
public Vector rider12To3( String gender, String age, String paytype, String sum ){ return new Vector(); }

public boolean MFMortality(){ return true; }

/**
 * Accepts only modes starting with '1'; a null mode throws NullPointerException and an empty one
 * StringIndexOutOfBoundsException.
 */
public boolean modeOK( String mode ){ return mode.charAt( 0 ) == '1'; }

public void close()       { file.close(); }
public String lastError() { return err;   }


}
