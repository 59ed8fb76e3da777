/*
 * Defines the fixed rules of one insurance plan behind the TLPlan interface. Ages, sums, periods,
 * rates and a sale window are returned as constant fixed-width strings, and checks test a request
 * against them. The premium method looks up a rate row in the record from RpmRate by a key of plan
 * code, sex, mode and two-character age. When no exact row exists it clamps the age into the
 * table's range, then scales the rate by the sum. Every failing check writes a message to err,
 * which lastError reports, and passing checks leave err as it was.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI30 implements TLPlan {

PlanGI30()
  {
	// Starts with whatever message RpmRate.err holds, so lastError can report a rate-file problem
	// before any check has run; the file field is already set here because field initializers run
	// before this body.
	err = RpmRate.err;
  }

/* เงือนไขต่ัางๆ ของ แบบประกันนี้  */

public String code() { return "GI30"; };
public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 14/6"); };
public String pPayYear() { return "06"; }
public String pEndowmentYear() { return "14"; }
public String payType() { return "0"; }
public String endowmentType() { return "0"; }
public String payYear(String age) { return "06"; }
public String endowmentYear(String age) { return "14"; }
public String accident() { return "0"; }
public String disable() { return "0"; }
public String discount() { return "1"; }
public String matureAmount() { return "400"; }
public String minAge() { return "00"; };
public String minAge( String occupationType) { return "00"; }
public String maxAge( String effDate ) { return "70"; }
public String maxAge( String effDate , String occupationType ) { return "70"; }
public String minSum() { return "000030000"; }
public String maxSum( String insuredAge ) { return "999999999"; }

public String lifePay() { return "0110"; } 
public String accPay() { return "0000"; } 

public String dividend() { return "0"; }
public String surrender() { return "1"; }
public String cashAt(String sex , String age) { return "1"; }
public String apl() { return "0"; }

public String minPremium( ) { return "01000"; } // บ.
public String maxPremium() { return "01000"; } // บ.

public String interestRate() { return "375"; }
public String matureInterest() { return "375"; }
public String loanInterest() { return "0575"; }

public String deVoid(){ return "Y"; }
public String rider() { return "0"; }

public String policyType() { return "O"; } // TL version, sub type of plan
public String approvedBy() { return "3"; }

public String issueDate()  { return "25600301"; }
public String endDate() { return "99999999"; }

public String commissionRate( String polYear , String age , String effDate ) { return "00000"; }
public String commissionPeriod() { return "01"; }

public String premium( String sex , String age , String mode , String sum )
{
  String minage = "00", maxage = "00";
  // Keys in the rate table carry the age at a fixed width of two, so the age is set to that length
  // before it joins the key.
  String ageCode = M.setlen( age, 2);
  boolean ok = false;
  
  // no exact rate row: clamp the age to the lowest / highest age in the table
  if ( file.equal( code()+sex+mode+ageCode ) ) ok = true;
  else if ( ! file.equalGreat( code()+sex+mode+"00") ) ;
  else {
    // The row found by equalGreat from the key ending in 00 supplies the lowest stored age for
    // this plan, sex and mode; if there is none, ok stays false and the error path runs.
    minage = file.get("insuredAge");
    if ( ! file.equalLess( code()+sex+mode+"99") ) ;
    else {
      maxage = file.get("insuredAge");
      // Example: with sex 1, mode 1 and age 75 and no row GI301175, if the last row is GI301170
      // then maxage is 70, ageCode becomes 70 and the lookup is retried on GI301170. An age inside
      // the range but missing from the table still fails the retry.
      if ( M.cmps( ageCode , minage ) < 0 ) ageCode = minage;
      else if ( M.cmps( ageCode , maxage ) > 0 ) ageCode = maxage;
      ok = file.equal( code()+sex+mode+ageCode );
    }
  }
    
  if ( ok ) {
      String pmRate = file.get("premium");
      // The sum goes through M.divide with 10000 to four places, then M.multiply with the row's
      // rate to two places; the substring below drops the last three characters of temp before the
      // result is set to nine characters.
      String temp = M.multiply( M.divide( sum , "10000" , 4 ) , pmRate , 2 );
      String prem = M.setlen( temp.substring( 0 , temp.length() - 3 ) , 9 );
      // The discount is requested with no table and the possibly clamped ageCode, so a clamped age
      // is priced and discounted at the same age.
      String d = Insure.planDiscount( ( int [][] ) null , sum , code() , mode , ageCode );

        System.out.println("before prem > > > > >  : "+prem);
        System.out.println("discount > > > > >  : "+d);
        // For sums that M.cmps ranks below 100000 no discount is taken: the premium is temp
        // itself, cut and sized as above, and d is not used.
        if ( M.cmps( sum, "100000" ) < 0 ){
            prem=temp;
            return M.setlen( prem.substring( 0 , prem.length() - 3 ) , 9 );
        }
        // Otherwise d is subtracted from the full temp before its last three characters are cut,
        // so the discount is applied before the cut.
        String netPrem = M.subnum(temp, d);
        System.out.println("after prem > > > > >  : "+netPrem);
      return M.setlen( netPrem.substring( 0 , netPrem.length() - 3 ) , 9 );
  } // get record OK
 
  // Reached when neither the exact nor the clamped lookup finds a row; callers get null and must
  // read lastError for the reason.
  err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+":  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9" );
  return null;
};

public String sum( String sex , String age , String premium )
{
  return null;
}

public String AmtOfCoverage( String sum )
{
  return M.setlen( sum , 10 );
}

/**
 * Both bounds are compared as strings through M.cmps against minAge and maxAge; effDate only
 * selects the maximum, which is fixed for this plan.
 */
public boolean minMaxAge( String age , String effDate ) {
  if ( M.cmps( age , minAge() ) >= 0 && 
       M.cmps( age , maxAge( effDate ) ) <= 0 )
    return true;
  else {
    err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" 
    		+ M.edits( minAge() ) + "-" + M.edits( maxAge( effDate ) ) + ")" );
    return false;
  }
}

/**
 * occupationType is accepted but not consulted, so this returns the same result as the
 * two-argument form.
 */
public boolean minMaxAge( String age , String effDate , String occupationType ) {
  if ( M.cmps( age , minAge() ) >= 0 && 
       M.cmps( age , maxAge( effDate ) ) <= 0 )
    return true;
  else {
    err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" 
    		+ M.edits( minAge() ) + "-" + M.edits( maxAge( effDate ) ) + ")" );
    return false;
  }
}

public boolean minMaxPm( String premium )
{ 
  return true;
}

public boolean minMaxSum( String sum , String insuredAge ) {
  if ( M.cmps( sum , minSum() ) >= 0 && 
       M.cmps( sum , maxSum( insuredAge ) ) <= 0 )
    return true;
  else {
    err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" 
    		+ M.edits( minSum() ) + "-" + M.edits( maxSum( insuredAge ) ) + ")" );
    return false;
  }
} // minMaxSum

/**
 * Dates are compared with String.compareTo, which follows date order only when buyDate has the
 * same eight-character layout as issueDate; the end date of all nines sets no practical upper
 * bound.
 */
public boolean validPlan( String buyDate ) { 
  if ( buyDate.compareTo( issueDate() ) >= 0 && buyDate.compareTo( endDate() ) <= 0 )
    return true;
  else {
    err = M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code()+" : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
           DateInfo.formatDate( 1 , issueDate() )+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
           DateInfo.formatDate( 1 , endDate() )
         );
    return false;
  }
}

/*  การทำ rider ต่างๆ ให้เขียนไว้ ณ ที่นี้ ยกเว้น method อื่นๆนี้ ให้เขียนที่ class : Insure */

public String[] riderType() {
	return null;
}

	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
		return new Vector();
	}

	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();
	}

public boolean MFMortality()
  { return true; }

public boolean modeOK( String mode ) 
{
  // Only modes whose first character is 1 are accepted; an empty mode string makes charAt throw
  // StringIndexOutOfBoundsException.
  return mode.charAt(0) == '1';
}

public void close()
{
  // Closes the record obtained from RpmRate when this instance was built; call it only once this
  // instance needs no more premium lookups.
  file.close();
}

public String lastError() {
  return err;
}

private String err;
/**
 * Obtained once per instance at construction and used by both premium and close.
 */
private Mrecord file = RpmRate.getFile();

} //class
