/*
 * Describes one fixed insurance plan through the TLPlan interface, with its sale window taken from
 * a RproductLauncher built for this plan code and the system date. Premium lookups need an exact
 * rate row for code, sex, mode and age, with no clamping. They scale the rate by the sum and
 * discount only sums not ranked below 100000. Failed checks store a message in err for lastError,
 * and close releases the rate record opened at construction.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI31 implements TLPlan {

PlanGI31()
  {
	err = RpmRate.err;
	// issueDate and endDate read this object's fields, so validPlan depends on it; the file field
	// has already been set by its initializer when this runs.
	pl = new RproductLauncher( code() , DateInfo.sysDate() );
  }

/* เงือนไขต่ัางๆ ของ แบบประกันนี้  */

public String code() { return "GI31"; };
public String name() { return M.stou("ธนทวี1 10/5 (1)"); };
public String pPayYear() { return "05"; }
public String pEndowmentYear() { return "10"; }
public String payType() { return "0"; }
public String endowmentType() { return "0"; }
public String payYear(String age) { return "05"; }
public String endowmentYear(String age) { return "10"; }
public String accident() { return "0"; }
public String disable() { return "0"; }
public String discount() { return "1"; }
public String matureAmount() { return "500"; }
public String minAge() { return "00"; };
public String minAge( String occupationType) { return "00"; }
public String maxAge( String effDate ) { return "65"; }
public String maxAge( String effDate , String occupationType ) { return "65"; }
public String minSum() { return "000020000"; }
public String maxSum( String insuredAge ) { return "000200000"; }

public String lifePay() { return "0100"; } 
public String accPay() { return "0000"; } 

public String dividend() { return "0"; }
public String surrender() { return "1"; }
public String cashAt(String sex , String age) { return "1"; }
public String apl() { return "0"; }

public String minPremium( ) { return "000000985"; } // บ.
/**
 * Returns null rather than a limit, so callers reading it must handle null; minMaxPm consults
 * neither premium bound.
 */
public String maxPremium() { return null; } // บ.

public String interestRate() { return "375"; }
public String matureInterest() { return "375"; }
public String loanInterest() { return "0575"; }

public String deVoid(){ return "Y"; }
public String rider() { return "0"; }

public String policyType() { return "O"; } // TL version, sub type of plan
public String approvedBy() { return "3"; }

/**
 * The sale window is whatever pl held when this instance was built, not a constant as in the plan
 * above.
 */
public String issueDate()  { return pl.issueDate; }
public String endDate() { return pl.endDate; }

public String commissionRate( String polYear , String age , String effDate ) { return "00000"; }
public String commissionPeriod() { return "01"; }

public String premium( String sex , String age , String mode , String sum )
{
  String minage = "00", maxage = "00";
  boolean ok = false;
  
  System.out.println("CAL   premium >> "+code()+sex+mode+age);
  
  // The age joins the key unchanged, with no length fixing and no clamping, so it must already
  // match the stored age format; any miss falls through to the error at the end.
  if ( file.equal( code()+sex+mode+age ) ) ok = true;
  
  if ( ok ) {
      String pmRate = file.get("premium");
      String temp = M.divide( sum , "10000" , 4 );
      temp = M.multiply( temp , pmRate , 2 );
      String prem = M.setlen( temp.substring( 0 , temp.length() - 3 ) , 9 );
      // planDiscount receives the raw age, the same text that formed the lookup key.
      String d = Insure.planDiscount( (int [][]) null , sum , code() , mode , age );

        System.out.println("before prem > > > > >  : "+prem);
        System.out.println("discount > > > > >  : "+d);
        // When M.cmps ranks the sum below 100000, d is skipped and temp alone is cut and sized.
        if ( M.cmps( sum, "100000" ) < 0 ){
            prem=temp;
            return M.setlen( prem.substring( 0 , prem.length() - 3 ) , 9 );
        }
        // prem is replaced by the discounted amount; the earlier nine-character prem only feeds
        // the log line above.
        prem = M.subnum(temp, d);
        System.out.println("after prem > > > > >  : "+prem);
      return M.setlen( prem.substring( 0 , prem.length() - 3 ) , 9 );
  } // get record OK
 
  err = M.stou( "แบบประกัน "+code()+" :  ไม่พบเบี้ยประกัน" );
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

public boolean minMaxAge( String age , String effDate ) {
  if ( M.cmps( age , minAge() ) >= 0 && 
       M.cmps( age , maxAge( effDate ) ) <= 0 )
    return true;
  else {
    err = M.stou( "แบบประกัน "+code()+"  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" 
    		+ M.edits( minAge() ) + "-" + M.edits( maxAge( effDate ) ) + ")" );
    return false;
  }
}

/**
 * occupationType is ignored; the result always equals the two-argument form.
 */
public boolean minMaxAge( String age , String effDate , String occupationType ) {
  if ( M.cmps( age , minAge() ) >= 0 && 
       M.cmps( age , maxAge( effDate ) ) <= 0 )
    return true;
  else {
    err = M.stou( "แบบประกัน "+code()+"  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" 
    		+ M.edits( minAge() ) + "-" + M.edits( maxAge( effDate ) ) + ")" );
    return false;
  }
}

public boolean minMaxPm( String premium )
{ 
  return true;
}

/**
 * Both bounds are constants, so the permitted sum range does not vary with insuredAge.
 */
public boolean minMaxSum( String sum , String insuredAge ) {
  if ( M.cmps( sum , minSum() ) >= 0 && 
       M.cmps( sum , maxSum( insuredAge ) ) <= 0 )
    return true;
  else {
    err = M.stou( "แบบประกัน "+code()+"  : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" 
    		+ M.edits( minSum() ) + "-" + M.edits( maxSum( insuredAge ) ) + ")" );
    return false;
  }
} // minMaxSum

public boolean validPlan( String buyDate ) { 
  if ( buyDate.compareTo( issueDate() ) >= 0 && buyDate.compareTo( endDate() ) <= 0 )
    return true;
  else {
    err = M.stou( "แบบประกัน "+code()+" : เริ่มขาย  "+
           DateInfo.formatDate( 1 , issueDate() )+" วันสุดท้ายที่ขายได้  "+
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
  // Modes whose first character is 0 or 1 pass; an empty string makes charAt throw.
  if ( mode.charAt(0) == '0' || mode.charAt(0) == '1' ) 
    return true;
  else
    return false;
}

public void close()
{
  file.close();
}

public String lastError() {
  return err;
}

private String err;
private Mrecord file = RpmRate.getFile();
/**
 * Set once in the constructor and read by issueDate and endDate.
 */
private RproductLauncher pl;

} //class
